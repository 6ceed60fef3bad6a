/*
 * Fills ResultActivity's chart, list and text fields from the window and makes the back image call
 * onViewClicked. Lookups run in the order written and stop at the first view that is missing or of
 * the wrong type, which throws. unbind nulls the fields and detaches the listener, and throws if
 * it is called again.
 */
package com.veltebex.mdzy.activity.pingce.xingaokao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.veltebex.mdzy.R;

/**
 * Binds 8 views of ResultActivity's layout to its fields and routes 1 clickable view to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View backImgView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView; findRequiredViewAsType below does the
    // lookup and the check in one call.
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // BarChart and RadarChart come from the MPAndroidChart library; a layout that declares another
    // type under these ids fails here.
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", BarChart.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    // This is the last lookup, so all eight fields are set only if every earlier lookup succeeded.
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radar_chart, "field 'radarChart'", RadarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the null check instead of repeating the work.
    this.target = null;

    target.imgBack = null;
    target.chart1 = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.timeTv = null;
    target.userTv = null;
    target.radarChart = null;

    // Detaching the listener drops the anonymous class, which holds a reference to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
