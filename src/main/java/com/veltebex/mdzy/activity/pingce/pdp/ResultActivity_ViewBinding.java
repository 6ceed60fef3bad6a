/*
 * Binds the PDP ResultActivity's back image, user and time text views, and its two RecyclerViews
 * rv and rvv. Each is looked up by id under the source view and cast to the field's type.
 * Back-image clicks go to the no-argument onViewClicked. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
package com.veltebex.mdzy.activity.pingce.pdp;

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
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if back_img is missing, so the failure
    // surfaces during binding.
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
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // rvv is bound separately from rv, matching the activity's two lists.
    target.rvv = Utils.findRequiredViewAsType(source, R.id.rvv, "field 'rvv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.userTv = null;
    target.timeTv = null;
    target.rv = null;
    target.rvv = null;

    // The listener captures target, so it is removed even though the fields were already nulled.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
