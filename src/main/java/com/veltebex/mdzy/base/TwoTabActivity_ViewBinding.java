/*
 * Connects a two-tab screen's header and pager views to the activity's fields, and sends clicks on
 * the back image and both tab labels to the activity's single onViewClicked handler. The
 * constructor looks up every view by id and stops with an exception at the first one that is
 * missing or of the wrong type. unbind may run once afterwards: it nulls the fields and removes
 * the three listeners.
 */
package com.veltebex.mdzy.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds TwoTabActivity's views to its fields and routes its clicks; unbind undoes it once.
 */
public class TwoTabActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled on the first unbind; that null is how a repeated unbind is
   * caught.
   */
  private TwoTabActivity target;

  /**
   * Kept apart from target.imgBack so unbind can detach the listener after the activity's fields
   * are already cleared; viewTv1 and viewTv2 do the same for the tab labels.
   */
  private View viewBackImg;

  private View viewTv1;

  private View viewTv2;

  @UiThread
  public TwoTabActivity_ViewBinding(TwoTabActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run first;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwoTabActivity_ViewBinding(final TwoTabActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    viewBackImg = view;
    // DebouncingOnClickListener passes a click on to doClick only while its static enabled flag is
    // set, then clears the flag until a posted task resets it, so two fast taps on these views
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoTabActivity target = this.target;
    // A second unbind throws instead of passing quietly, so a doubled teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.view1 = null;
    target.view2 = null;
    target.viewPager = null;

    // Each anonymous listener holds the final target, so detaching them stops the views from
    // keeping the activity reachable.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
  }
}
