/*
 * Connects UniversityCompareLandActivity to back_img, title_tv and base_info_rv, and routes
 * back_img clicks to its no-argument onViewClicked. unbind clears the three fields and removes
 * that listener, and it may run only once.
 */
package com.veltebex.mdzy.activity.volunteer.query;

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
 * Binds UniversityCompareLandActivity's views to its fields and routes its clicks; unbind undoes it once.
 */
public class UniversityCompareLandActivity_ViewBinding implements Unbinder {
  private UniversityCompareLandActivity target;

  /**
   * back_img is kept here so unbind can remove its listener.
   */
  private View viewBackImg;

  @UiThread
  public UniversityCompareLandActivity_ViewBinding(UniversityCompareLandActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set; otherwise
    // the back_img lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniversityCompareLandActivity_ViewBinding(final UniversityCompareLandActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored, because the target method takes no argument.
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.baseInfoRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'baseInfoRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversityCompareLandActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.baseInfoRv = null;

    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
