/*
 * Connects XinGaoKaoBActivity's annotated fields to views found by id in its layout and routes
 * both buttons to onViewClicked, then undoes all of it in unbind.
 */
package com.veltebex.mdzy.activity.pingce.xingaokao;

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

public class XinGaoKaoBActivity_ViewBinding implements Unbinder {
  private XinGaoKaoBActivity target;

  private View backImgView;

  private View nextBtnView;

  @UiThread
  public XinGaoKaoBActivity_ViewBinding(XinGaoKaoBActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinGaoKaoBActivity_ViewBinding(final XinGaoKaoBActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, so a layout without
    // back_img or next_btn fails here rather than later.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, guarding against
    // a double tap calling onViewClicked twice.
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
    XinGaoKaoBActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.rv = null;
    target.numTv = null;
    target.nextBtn = null;

    // Removing the listeners drops the views' reference back to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
