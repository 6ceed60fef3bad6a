/*
 * Binds MyVolunteerListActivity's views. The constructor looks up each required view by ID inside
 * the source view, stores it in the matching activity field and wires the back image to
 * onViewClicked. unbind reverses this by clearing the fields and the listener.
 */
package com.veltebex.mdzy.activity.my;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVolunteerListActivity_ViewBinding implements Unbinder {
  private MyVolunteerListActivity target;

  /**
   * Holds the back image so unbind can still remove its listener after target.backImg has been
   * cleared.
   */
  private View view7f080076;

  @UiThread
  public MyVolunteerListActivity_ViewBinding(MyVolunteerListActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVolunteerListActivity_ViewBinding(final MyVolunteerListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f080076 = view;
    // The debouncing listener drops rapid repeat taps, so finish is not triggered several times by
    // one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVolunteerListActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.recyclerview = null;
    target.smartRefresh = null;

    // The listener is removed from the stored view rather than from the field, which is already
    // null at this point.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
