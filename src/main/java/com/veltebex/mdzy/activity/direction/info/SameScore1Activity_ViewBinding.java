/*
 * Connects SameScore1Activity to its layout. The constructor looks up each required view under the
 * source root and stores it in the activity's field. It also gives the back image and the two text
 * tabs a debounced click listener that forwards to onViewClicked. Those three clickable views are
 * kept here as well, so that unbind() can clear the activity's fields and then detach their
 * listeners. Bind once, after the layout is set and before the fields are used; unbind() may run
 * only once.
 */
package com.veltebex.mdzy.activity.direction.info;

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
 * Binds 6 views of SameScore1Activity's layout to its fields and routes 3 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class SameScore1Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a second unbind() sees the null and throws.
   */
  private SameScore1Activity target;

  private View backImgView;

  private View tv1View;

  private View tv2View;

  @UiThread
  public SameScore1Activity_ViewBinding(SameScore1Activity target) {
    // The decor view is the window's root, so any id in the content view can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameScore1Activity_ViewBinding(final SameScore1Activity target, View source) {
    this.target = target;

    View view;
    // If the layout has no back_img, butterknife throws IllegalStateException with this
    // description, so the failure happens at bind time instead of as a null field later.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // The debouncing listener drops a second tap that arrives before the first click is handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view1 and view2 are kept as plain View, with no cast and no listener.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameScore1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tv1 = null;
    target.tv2 = null;
    target.view1 = null;
    target.view2 = null;
    target.viewPager = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
