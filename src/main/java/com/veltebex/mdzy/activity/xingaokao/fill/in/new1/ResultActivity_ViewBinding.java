/*
 * Wires the result screen's views into ResultActivity. The constructor finds each id in the source
 * view and stores the views in the activity's fields. It also gives back_img, modify_tv and
 * save_tv a debouncing click listener. All three listeners call the same onViewClicked with the
 * clicked view, so that view's id is what tells the taps apart. unbind() reverses both steps and
 * may run only once, after the constructor.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new1;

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

/**
 * Binds 11 views of ResultActivity's layout to its fields and routes 3 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class ResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private ResultActivity target;

  /**
   * These three View fields hold the clickable views only so that unbind() can detach their
   * listeners.
   */
  private View backImgView;

  private View modifyTvView;

  private View saveTvView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's window is found;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_img is absent from source, and castView throws if it is not an ImageView; the
    // quoted description goes into that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // Each anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_tv, "field 'modifyTv' and method 'onViewClicked'");
    target.modifyTv = Utils.castView(view, R.id.modify_tv, "field 'modifyTv'", TextView.class);
    modifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.subject1Tv = Utils.findRequiredViewAsType(source, R.id.subject1_tv, "field 'subject1Tv'", TextView.class);
    // bg_view is taken as a plain View with no cast, so any view class under that id is accepted.
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // A second call stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.batchTv = null;
    target.modifyTv = null;
    target.provinceTv = null;
    target.rv = null;
    target.saveTv = null;
    target.scoreTv = null;
    target.subject1Tv = null;
    target.bgView = null;
    target.cl = null;
    target.loadingImg = null;

    // Removing the listeners drops the activity reference they hold, which views that outlive the
    // activity would otherwise keep.
    backImgView.setOnClickListener(null);
    backImgView = null;
    modifyTvView.setOnClickListener(null);
    modifyTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
