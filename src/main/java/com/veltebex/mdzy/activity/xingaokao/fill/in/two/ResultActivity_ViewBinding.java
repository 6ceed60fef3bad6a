/*
 * Binds ResultActivity's views and clicks for Butter Knife. The constructor looks up each required
 * view in the source view, stores it in the activity's fields, and routes clicks on back_img,
 * save_tv and modify_tv to onViewClicked. It keeps those three views so unbind can later detach
 * their listeners, and unbind clears every field so the activity holds no views afterwards.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.two;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  /**
   * These three fields keep the back_img, save_tv and modify_tv views, in that order, so unbind
   * can remove each listener.
   */
  private View view7f080076;

  private View view7f0802f6;

  private View view7f080228;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // With no source given, views are looked up from the window's decor view, so the activity's
    // content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, so a layout change fails at bind time
    // rather than later.
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f080076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
    view7f0802f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_tv, "method 'onViewClicked'");
    view7f080228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // A second unbind call throws instead of passing silently, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceTv = null;
    target.subjectTv = null;
    target.scoreTv = null;
    target.batchTv = null;
    target.rv = null;
    target.bgView = null;
    target.loadingImg = null;
    target.cl = null;

    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f0802f6.setOnClickListener(null);
    view7f0802f6 = null;
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
  }
}
