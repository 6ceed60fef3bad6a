/*
 * Connects ResultActivity's fields to views in the result layout and sends clicks on the back
 * image, the save text and the modify text to onViewClicked. That method tells the three apart by
 * view id. The two-argument constructor looks up every field against a root view. The one-argument
 * form uses the window's decor view as that root. unbind nulls all the fields and removes the
 * three listeners. A second unbind call throws.
 */
package com.veltebex.mdzy.activity.simulated.filling.in;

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
   * Cleared by unbind, which marks the bindings as released.
   */
  private ResultActivity target;

  private View view2131230838;

  private View view2131231167;

  private View view2131231272;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Lookups cover the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when back_img is missing from the layout. The string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view2131230838 = view;
    // The debouncing listener drops a click that comes right after another. The activity's switch
    // then picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    // save_tv gets the same onViewClicked handler, which opens the confirmation dialog for this
    // id.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_tv, "field 'modifyTv' and method 'onViewClicked'");
    target.modifyTv = Utils.castView(view, R.id.modify_tv, "field 'modifyTv'", TextView.class);
    view2131231167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // bgView is kept as a plain View, so no cast is needed here.
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    // cl is the loading layout that the activity shows and hides around save().
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // Makes a repeated unbind fail instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.provinceTv = null;
    target.subjectTv = null;
    target.scoreTv = null;
    target.batchTv = null;
    target.saveTv = null;
    target.modifyTv = null;
    target.rv = null;
    target.bgView = null;
    target.loadingImg = null;
    target.cl = null;

    // Removing the listeners stops these views from keeping the activity reachable after
    // unbinding.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131231272.setOnClickListener(null);
    view2131231272 = null;
    view2131231167.setOnClickListener(null);
    view2131231167 = null;
  }
}
