/*
 * Binds the six view fields of MajorIntroduceFragment by resource id and clears them again on
 * unbind.
 */
package com.veltebex.mdzy.fragment.art;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MajorIntroduceFragment_ViewBinding implements Unbinder {
  private MajorIntroduceFragment target;

  /**
   * Each lookup is required: a view missing from source, or of another type, makes the lookup
   * throw instead of leaving the field null.
   */
  @UiThread
  public MajorIntroduceFragment_ViewBinding(MajorIntroduceFragment target, View source) {
    this.target = target;

    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.abilityTv = Utils.findRequiredViewAsType(source, R.id.ability_tv, "field 'abilityTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.tf = Utils.findRequiredViewAsType(source, R.id.tf, "field 'tf'", TagFlowLayout.class);
  }

  /**
   * target is nulled first, so a second call finds nothing and throws; afterwards every bound
   * field of the fragment is null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    MajorIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introduceTv = null;
    target.abilityTv = null;
    target.classTv = null;
    target.rv = null;
    target.pieChart = null;
    target.tf = null;
  }
}
