/*
 * Connects ResultActivity's six annotated view fields and its back button click to views found
 * under a source view, and releases them on unbind. Only back_img gets a listener, and it calls
 * the no-argument onViewClicked, so the clicked view is not passed on.
 */
package com.veltebex.mdzy.activity.pingce.personality;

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

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View backImgView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // The decor view is the root covering the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // back_img is both assigned to the field and kept in backImgView so unbind can later remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // A null target means unbind already ran; calling it twice throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgBack = null;
    target.userTv = null;
    target.timeTv = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;

    // Only the back button had a listener, so it is the only one detached.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
