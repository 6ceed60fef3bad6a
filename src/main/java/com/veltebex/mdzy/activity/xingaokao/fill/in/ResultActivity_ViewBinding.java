/*
 * Wires ResultActivity to its layout: the constructor looks up each required view in source, casts
 * it and stores it in the activity's fields. It attaches debounced click listeners to save_tv,
 * modify_tv and back_img that all forward to onViewClicked. unbind reverses this by nulling the
 * fields and removing the listeners, and may run only once.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in;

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
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private ResultActivity target;

  /**
   * Views holding click listeners, kept so unbind can detach them; back_img has no activity field,
   * so backImgView is its only reference here.
   */
  private View saveTvView;
  private View modifyTvView;
  private View backImgView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type; the text passed names
    // the field in that error.
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.subject1Tv = Utils.findRequiredViewAsType(source, R.id.subject1_tv, "field 'subject1Tv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_tv, "field 'modifyTv' and method 'onViewClicked'");
    target.modifyTv = Utils.castView(view, R.id.modify_tv, "field 'modifyTv'", TextView.class);
    modifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // back_img is looked up only for its click listener.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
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
    ResultActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceTv = null;
    target.subject1Tv = null;
    target.scoreTv = null;
    target.batchTv = null;
    target.saveTv = null;
    target.modifyTv = null;
    target.rv = null;
    target.bgView = null;
    target.loadingImg = null;
    target.cl = null;

    // Listeners are removed so the views no longer call into the released activity.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    modifyTvView.setOnClickListener(null);
    modifyTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
