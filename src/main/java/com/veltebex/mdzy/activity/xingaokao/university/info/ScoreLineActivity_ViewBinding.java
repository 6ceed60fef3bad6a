/*
 * Connects ScoreLineActivity's annotated fields to views found under a source view, and routes
 * clicks on the university, year and back views to its onViewClicked. The one-argument constructor
 * uses the window's decor view as the source. unbind reverses this by clearing the fields and the
 * listeners, and it may run only once per instance.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScoreLineActivity_ViewBinding implements Unbinder {
  private ScoreLineActivity target;

  private View view7f080462;

  private View view7f0804d3;

  private View view7f080076;

  @UiThread
  public ScoreLineActivity_ViewBinding(ScoreLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreLineActivity_ViewBinding(final ScoreLineActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is absent from source or has the wrong type, and
    // the message names the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.university_tv, "field 'universityTv' and method 'onViewClicked'");
    target.universityTv = Utils.castView(view, R.id.university_tv, "field 'universityTv'", TextView.class);
    // Each clickable view is kept in a field so that unbind can remove its listener later.
    view7f080462 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    view7f0804d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvSmartRefresh = Utils.findRequiredViewAsType(source, R.id.rv_smart_refresh, "field 'rvSmartRefresh'", SmartRefreshLayout.class);
    // back_img has no field in the activity, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f080076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreLineActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.provinceTv = null;
    target.universityTv = null;
    target.yearTv = null;
    target.rv = null;
    target.rvSmartRefresh = null;

    // Removing the listeners drops their references to the activity that is being released.
    view7f080462.setOnClickListener(null);
    view7f080462 = null;
    view7f0804d3.setOnClickListener(null);
    view7f0804d3 = null;
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
