/*
 * Connects ChooseBatchActivity to its layout. It looks up the recycler view and routes taps on the
 * confirm and back views to onViewClicked, with rapid repeat taps filtered out; unbind undoes
 * this.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class ChooseBatchActivity_ViewBinding implements Unbinder {
  private ChooseBatchActivity target;

  private View view7f0800ac;

  private View view7f080076;

  @UiThread
  public ChooseBatchActivity_ViewBinding(ChooseBatchActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBatchActivity_ViewBinding(final ChooseBatchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here rather than leaving the field null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view7f0800ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f080076 = view;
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
    ChooseBatchActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // Removing the listeners drops the views' hold on the activity.
    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
