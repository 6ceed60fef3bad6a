/*
 * Connects HuoLanDeActivity to its layout. Each field is looked up by id in the source view and
 * checked against its type. The back image and the next button both forward debounced clicks to
 * onViewClicked(View), which tells them apart by id. unbind works once: it clears the fields and
 * both listeners so the views no longer refer back to the activity.
 */
package com.veltebex.mdzy.activity.pingce.holland;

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

public class HuoLanDeActivity_ViewBinding implements Unbinder {
  private HuoLanDeActivity target;

  private View backImgView;
  private View nextBtnView;

  @UiThread
  public HuoLanDeActivity_ViewBinding(HuoLanDeActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoLanDeActivity_ViewBinding(final HuoLanDeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    // The clickable views are kept so unbind can remove their listeners.
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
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
    HuoLanDeActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.rv = null;
    target.numTv = null;
    target.nextBtn = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
