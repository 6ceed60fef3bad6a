/*
 * Stores the back image, the title and the list found under a root view into ArtMajorActivity's
 * fields and routes back taps to onViewClicked; unbind undoes this. The one-argument constructor
 * looks under the window's decor view, which must already contain the layout. unbind may run once,
 * since it nulls target and a second call throws.
 */
package com.veltebex.mdzy.activity.art.query.university.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds ArtMajorActivity's views to its fields and routes its clicks; unbind undoes it once.
 */
public class ArtMajorActivity_ViewBinding implements Unbinder {
  private ArtMajorActivity target;

  /**
   * Kept only so unbind can clear the listener set on the back image.
   */
  private View viewBackImg;

  @UiThread
  public ArtMajorActivity_ViewBinding(ArtMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtMajorActivity_ViewBinding(final ArtMajorActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if back_img is absent, and castView fails if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewBackImg = view;
    // Clicks that arrive before the debouncer's posted reset are ignored, so one finish per double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtMajorActivity target = this.target;
    // target is read and nulled before anything else, so a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.rv = null;

    // Removing the listener drops the view's path back to the activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
