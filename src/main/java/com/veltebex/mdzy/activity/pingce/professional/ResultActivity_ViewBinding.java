/*
 * Connects the result screen's views to its fields for Butter Knife: the constructor looks up each
 * view by id under the given root, stores it on the activity and wires a debounced click on the
 * back image to onViewClicked. unbind later clears those fields and that listener, and may run
 * only once, since a second call throws IllegalStateException.
 */
package com.veltebex.mdzy.activity.pingce.professional;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  /**
   * Keeps the back image view so unbind can remove its click listener after the activity fields
   * are cleared.
   */
  private View view7f080076;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method given here, if
    // the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view7f080076 = view;
    // The debouncing listener drops clicks that arrive before the main thread has run again after
    // the first, so a fast double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup also checks the view's class and throws if the id belongs to a different widget
    // type.
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarChart.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'rv4'", RecyclerView.class);
    target.characterAnalysisInfoTv = Utils.findRequiredViewAsType(source, R.id.character_analysis_info_tv, "field 'characterAnalysisInfoTv'", TextView.class);
    target.occupationRv = Utils.findRequiredViewAsType(source, R.id.occupation_rv, "field 'occupationRv'", RecyclerView.class);
    target.tfMajor = Utils.findRequiredViewAsType(source, R.id.tf_major, "field 'tfMajor'", TagFlowLayout.class);
    target.majorRv = Utils.findRequiredViewAsType(source, R.id.major_rv, "field 'majorRv'", RecyclerView.class);
    target.characterAnalysisTv = Utils.findRequiredViewAsType(source, R.id.character_analysis_tv, "field 'characterAnalysisTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // Clearing target first makes any later call fail here instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.userTv = null;
    target.timeTv = null;
    target.codeTv = null;
    target.radarChart = null;
    target.rv = null;
    target.rv2 = null;
    target.rv3 = null;
    target.rv4 = null;
    target.characterAnalysisInfoTv = null;
    target.occupationRv = null;
    target.tfMajor = null;
    target.majorRv = null;
    target.characterAnalysisTv = null;

    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
