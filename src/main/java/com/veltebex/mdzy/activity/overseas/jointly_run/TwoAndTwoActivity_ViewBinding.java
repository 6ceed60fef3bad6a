/*
 * Wires the back_img and img_top views of a TwoAndTwoActivity so that a click on either one calls
 * target.onViewClicked with the clicked view, which lets a single handler tell the two apart. Each
 * click passes through a DebouncingOnClickListener. The one-argument constructor searches the
 * window's decor view, so it must run after the content view is set. unbind drops both listeners
 * and references and may run only once.
 */
package com.veltebex.mdzy.activity.overseas.jointly_run;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class TwoAndTwoActivity_ViewBinding implements Unbinder {
  private TwoAndTwoActivity target;

  private View view7f080076;

  private View view7f0801a9;

  @UiThread
  public TwoAndTwoActivity_ViewBinding(TwoAndTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwoAndTwoActivity_ViewBinding(final TwoAndTwoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f080076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top, "method 'onViewClicked'");
    view7f0801a9 = view;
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
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f0801a9.setOnClickListener(null);
    view7f0801a9 = null;
  }
}
