/*
 * Binds EmploymentActivity's back image, school name text, pie chart, tag flow layout and list
 * from a root view, and routes back-image clicks to the no-argument onViewClicked(). unbind nulls
 * all five fields and removes the one listener. It throws if the bindings were already cleared.
 */
package com.veltebex.mdzy.activity.volunteer.query.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EmploymentActivity_ViewBinding implements Unbinder {
  private EmploymentActivity target;

  private View view2131230838;

  @UiThread
  public EmploymentActivity_ViewBinding(EmploymentActivity target) {
    // The one-argument form roots the lookups at the window's decor view, so the content view must
    // be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmploymentActivity_ViewBinding(final EmploymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131230838 = view;
    // The listener captures target, which is why unbind removes it before dropping the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType both finds and type-checks, throwing if the id is absent or the view
    // is of another type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.tf = Utils.findRequiredViewAsType(source, R.id.tf, "field 'tf'", TagFlowLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmploymentActivity target = this.target;
    // A repeat call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.nameTv = null;
    target.pieChart = null;
    target.tf = null;
    target.rv = null;

    view2131230838.setOnClickListener(null);
    view2131230838 = null;
  }
}
