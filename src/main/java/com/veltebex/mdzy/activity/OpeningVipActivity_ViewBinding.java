/*
 * Binds the views of the OpeningVipActivity layout to its fields and sends clicks on back_img,
 * buy_tv and activate_tv to its onViewClicked. Lookups fail fast with an exception if an id is
 * missing. unbind clears the fields, detaches the listeners and works only once.
 */
package com.veltebex.mdzy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.lzj.gallery.library.views.BannerViewPager;

public class OpeningVipActivity_ViewBinding implements Unbinder {
  private OpeningVipActivity target;

  /**
   * These fields keep the three clickable views so that unbind can remove their listeners; buy_tv
   * and activate_tv have no field on the activity.
   */
  private View viewBackImg;

  private View viewActivateTv;

  private View viewBuyTv;

  @UiThread
  public OpeningVipActivity_ViewBinding(OpeningVipActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpeningVipActivity_ViewBinding(final OpeningVipActivity target, View source) {
    this.target = target;

    View view;
    // back_img is both a field and a click target, so it is looked up once and cast, and then gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
    target.crowdTv = Utils.findRequiredViewAsType(source, R.id.crowd_tv, "field 'crowdTv'", TextView.class);
    target.originalTv = Utils.findRequiredViewAsType(source, R.id.original_tv, "field 'originalTv'", TextView.class);
    target.nowTv = Utils.findRequiredViewAsType(source, R.id.now_tv, "field 'nowTv'", TextView.class);
    // buy_tv and activate_tv are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.buy_tv, "method 'onViewClicked'");
    viewBuyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activate_tv, "method 'onViewClicked'");
    viewActivateTv = view;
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
    OpeningVipActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.banner = null;
    target.nameTv = null;
    target.provinceTv = null;
    target.projectTv = null;
    target.crowdTv = null;
    target.originalTv = null;
    target.nowTv = null;

    // Detaching the listeners releases the anonymous click handlers, which hold the activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewBuyTv.setOnClickListener(null);
    viewBuyTv = null;
    viewActivateTv.setOnClickListener(null);
    viewActivateTv = null;
  }
}
