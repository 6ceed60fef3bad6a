/*
 * Connects the layout's views to the activity's fields and sends its clickable views to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id and
 * assigns the typed view to the matching field. For the back, year, subject and data-explain
 * views, it also keeps the view and sets a click listener that forwards the tapped view. unbind
 * must run only once, after the constructor.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The target is held only until unbind, which then clears it.
 */
public class FractionalSegmentActivity_ViewBinding implements Unbinder {
  private FractionalSegmentActivity target;

  /**
   * These views are kept so unbind can remove the listeners set on them.
   */
  private View backImgClickView;
  private View yearTvClickView;
  private View subjectTvClickView;
  private View dataExplainImgClickView;

  @UiThread
  public FractionalSegmentActivity_ViewBinding(FractionalSegmentActivity target) {
    // With no root view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FractionalSegmentActivity_ViewBinding(final FractionalSegmentActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id cannot be found in
    // source.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgClickView = view;
    // The debouncing listener drops taps that come in quick succession, so onViewClicked does not
    // start a second picker or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The data-explain image has no field; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.data_explain_img, "method 'onViewClicked'");
    dataExplainImgClickView = view;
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
    FractionalSegmentActivity target = this.target;
    // A second unbind call fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.provinceTv = null;
    target.yearTv = null;
    target.rv = null;
    target.subjectTv = null;
    target.smartRefresh = null;

    // The listeners are removed so the views no longer hold the activity through these anonymous
    // classes.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    yearTvClickView.setOnClickListener(null);
    yearTvClickView = null;
    subjectTvClickView.setOnClickListener(null);
    subjectTvClickView = null;
    dataExplainImgClickView.setOnClickListener(null);
    dataExplainImgClickView = null;
  }
}
