/*
 * Binds CatalogActivity's back image and content text view from a root view and sends back-image
 * clicks to the no-argument onViewClicked(). unbind clears both fields and the one listener, and
 * it may be called only once.
 */
package com.veltebex.mdzy.activity.volunteer.query.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class CatalogActivity_ViewBinding implements Unbinder {
  private CatalogActivity target;

  private View view2131230838;

  @UiThread
  public CatalogActivity_ViewBinding(CatalogActivity target) {
    // The root is the window's decor view, so the layout must be inflated before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogActivity_ViewBinding(final CatalogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view2131230838 = view;
    // The listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // contentTv is only bound and gets no listener.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogActivity target = this.target;
    // Throws on a repeat call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.contentTv = null;

    view2131230838.setOnClickListener(null);
    view2131230838 = null;
  }
}
