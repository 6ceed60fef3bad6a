/*
 * Connects ProspectFragment's two pie charts and two tag layouts to their layout ids, each looked
 * up as a required view of the expected type. On unbind, all four fields are set to null again, so
 * the fragment no longer holds those views.
 */
package com.veltebex.mdzy.fragment.art.major.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProspectFragment_ViewBinding implements Unbinder {
  private ProspectFragment target;

  @UiThread
  public ProspectFragment_ViewBinding(ProspectFragment target, View source) {
    this.target = target;

    target.industryChart = Utils.findRequiredViewAsType(source, R.id.industry_chart, "field 'industryChart'", PieChart.class);
    target.industryTf = Utils.findRequiredViewAsType(source, R.id.industry_tf, "field 'industryTf'", TagFlowLayout.class);
    target.jobTf = Utils.findRequiredViewAsType(source, R.id.job_tf, "field 'jobTf'", TagFlowLayout.class);
    target.jobChart = Utils.findRequiredViewAsType(source, R.id.job_chart, "field 'jobChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectFragment target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industryChart = null;
    target.industryTf = null;
    target.jobTf = null;
    target.jobChart = null;
  }
}
