/*
 * Connects ChooseBatchActivity to its layout by filling its RecyclerView field and routing taps on
 * the confirm and back views to its onViewClicked. unbind undoes all of this once.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new1;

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

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View view2131230892;

  private View view2131230838;

  @UiThread
  public ChooseBatchActivity_ViewBinding(ChooseBatchActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBatchActivity_ViewBinding(final ChooseBatchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view2131230892 = view;
    // Both listeners pass the tapped view on, so onViewClicked switches on its id; the debouncing
    // listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view2131230838 = view;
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
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
  }
}
