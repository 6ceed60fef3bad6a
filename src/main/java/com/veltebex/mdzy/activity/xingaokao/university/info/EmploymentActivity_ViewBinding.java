/*
 * Connects EmploymentActivity's annotated fields to the views in its layout and sends back-button
 * clicks to onViewClicked. Each lookup goes through ButterKnife's Utils, which throws
 * IllegalStateException naming the field when a required id is missing or has the wrong type.
 * unbind reverses this: it clears every field and removes the click listener.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EmploymentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, and that null marks the bindings as cleared.
   */
  private EmploymentActivity target;

  /**
   * The back button is kept here so unbind can detach its listener.
   */
  private View view2131230838;

  @UiThread
  public EmploymentActivity_ViewBinding(EmploymentActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmploymentActivity_ViewBinding(final EmploymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view2131230838 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one tap
    // finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.tf = Utils.findRequiredViewAsType(source, R.id.tf, "field 'tf'", TagFlowLayout.class);
    target.lineView3 = Utils.findRequiredView(source, R.id.line_view3, "field 'lineView3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.lineView4 = Utils.findRequiredView(source, R.id.line_view4, "field 'lineView4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmploymentActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.viewLine1 = null;
    target.view = null;
    target.nameTv = null;
    target.viewLine = null;
    target.view3 = null;
    target.pieChart = null;
    target.tf = null;
    target.lineView3 = null;
    target.view4 = null;
    target.rv = null;
    target.lineView4 = null;
    target.view5 = null;
    target.lineChart = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
  }
}
