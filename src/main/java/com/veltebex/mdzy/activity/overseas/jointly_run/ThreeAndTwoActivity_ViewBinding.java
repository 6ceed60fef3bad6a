/*
 * Attaches a click listener to the back image and the top image of ThreeAndTwoActivity, passing
 * the clicked view so that the activity can switch on its id. Neither view is stored in an
 * activity field, so unbind only clears its own target and detaches the two listeners.
 */
package com.veltebex.mdzy.activity.overseas.jointly_run;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds ThreeAndTwoActivity's views to its fields and routes its clicks; unbind undoes it once.
 */
public class ThreeAndTwoActivity_ViewBinding implements Unbinder {
  private ThreeAndTwoActivity target;

  /**
   * These two fields exist only so that unbind can detach the listeners.
   */
  private View viewBackImg;

  private View viewImgTop;

  @UiThread
  public ThreeAndTwoActivity_ViewBinding(ThreeAndTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeAndTwoActivity_ViewBinding(final ThreeAndTwoActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method, since no activity field receives this view; a missing
    // view still throws.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, and the activity's switch on its id tells the back image from
        // the top image.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top, "method 'onViewClicked'");
    viewImgTop = view;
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
    ThreeAndTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any second unbind throw at the check above.
    this.target = null;


    // There are no activity fields to clear, so unbind only removes the listeners.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewImgTop.setOnClickListener(null);
    viewImgTop = null;
  }
}
