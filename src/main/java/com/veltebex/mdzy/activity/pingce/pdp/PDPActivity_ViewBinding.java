/*
 * Connects PDPActivity's fields to its views and routes clicks on back_img and next_btn to the
 * single onViewClicked(View), which tells them apart by id. The constructor keeps both clickable
 * views so that unbind can detach their listeners after nulling the activity's fields. unbind may
 * run only once.
 */
package com.veltebex.mdzy.activity.pingce.pdp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class PDPActivity_ViewBinding implements Unbinder {
  private PDPActivity target;

  private View backImgView;

  private View nextBtnView;

  @UiThread
  public PDPActivity_ViewBinding(PDPActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDPActivity_ViewBinding(final PDPActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked's switch choose the back branch or the
        // submit branch.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    // findRequiredView throws with this description if next_btn is missing, so a layout without it
    // fails during binding.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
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
    PDPActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.rv = null;
    target.numTv = null;
    target.nextBtn = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    // Both buttons' listeners capture the activity, so each is removed here.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
