/*
 * Connects AttentionUniversityActivity's layout views to its fields and sends taps on the back,
 * add and number views to its onViewClicked, then undoes both in unbind. Each lookup throws
 * IllegalStateException, naming the field, if the id is missing or the view is of the wrong type.
 * The three clickable views are kept here so their listeners can be removed after the activity's
 * fields are cleared. unbind may run only once.
 */
package com.veltebex.mdzy.activity.volunteer.query;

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

public class AttentionUniversityActivity_ViewBinding implements Unbinder {
  private AttentionUniversityActivity target;

  private View backImgView;
  private View addTvView;
  private View numTvView;

  @UiThread
  public AttentionUniversityActivity_ViewBinding(AttentionUniversityActivity target) {
    // Searches the whole window through the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionUniversityActivity_ViewBinding(final AttentionUniversityActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores a repeat click until the previous one has been reset on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvSmartRefresh = Utils.findRequiredViewAsType(source, R.id.rv_smart_refresh, "field 'rvSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_tv, "field 'numTv' and method 'onViewClicked'");
    target.numTv = Utils.castView(view, R.id.num_tv, "field 'numTv'", TextView.class);
    numTvView = view;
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
    // The local copy keeps the activity for the nulling below, and the cleared field makes a
    // second call throw.
    AttentionUniversityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.imgBack = null;
    target.rv = null;
    target.rvSmartRefresh = null;
    target.addTv = null;
    target.numTv = null;

    // The listeners capture the activity, so detaching them stops these views from keeping it
    // reachable.
    backImgView.setOnClickListener(null);
    backImgView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    numTvView.setOnClickListener(null);
    numTvView = null;
  }
}
