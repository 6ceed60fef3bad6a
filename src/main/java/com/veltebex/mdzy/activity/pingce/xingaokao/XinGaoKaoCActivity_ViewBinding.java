/*
 * Connects XinGaoKaoCActivity's back image, list and button to their views and sends both clicks
 * to onViewClicked; unbind reverses it.
 */
package com.veltebex.mdzy.activity.pingce.xingaokao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class XinGaoKaoCActivity_ViewBinding implements Unbinder {
  private XinGaoKaoCActivity target;

  private View backImgView;

  private View btnView;

  @UiThread
  public XinGaoKaoCActivity_ViewBinding(XinGaoKaoCActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinGaoKaoCActivity_ViewBinding(final XinGaoKaoCActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores a click that follows another too quickly, guarding against a
    // double tap calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // A layout without the btn id makes this required lookup throw at bind time.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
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
    XinGaoKaoCActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rv = null;
    target.btn = null;

    // Detaching the listeners drops the views' reference back to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
