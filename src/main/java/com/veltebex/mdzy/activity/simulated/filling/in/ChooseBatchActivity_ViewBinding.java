/*
 * Binds ChooseBatchActivity's RecyclerView field and sends clicks on the confirm and back views to
 * onViewClicked. unbind clears the field and both listeners, and throws if the bindings were
 * already cleared.
 */
package com.veltebex.mdzy.activity.simulated.filling.in;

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

  private View btnLoginView;
  private View backImgView;

  @UiThread
  public ChooseBatchActivity_ViewBinding(ChooseBatchActivity target) {
    // Uses the decor view, so binding needs the content view already inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBatchActivity_ViewBinding(final ChooseBatchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // For btn_login and back_img only the click is bound; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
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
    // The first call nulls target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // Removing the listeners releases their references to the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
