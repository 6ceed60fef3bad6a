/*
 * Binds MyXinGaoKaoVolunteerListActivity's back image, title, list and refresh layout into the
 * activity's fields by ID, and routes back-image taps to onViewClicked. unbind clears these fields
 * and detaches the listener. After unbind the binding refuses a second call.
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

public class MyXinGaoKaoVolunteerListActivity_ViewBinding implements Unbinder {
  private MyXinGaoKaoVolunteerListActivity target;

  /**
   * Holds the back image so unbind can detach its listener once the activity field has been
   * nulled.
   */
  private View view7f080076;

  @UiThread
  public MyXinGaoKaoVolunteerListActivity_ViewBinding(MyXinGaoKaoVolunteerListActivity target) {
    // The decor view serves as the search root, so the activity's layout must be set before
    // binding or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyXinGaoKaoVolunteerListActivity_ViewBinding(final MyXinGaoKaoVolunteerListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f080076 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so one burst of taps
    // calls onViewClicked once.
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
    MyXinGaoKaoVolunteerListActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.recyclerview = null;
    target.smartRefresh = null;

    // The listener is removed through the stored view because target.backImg is already null here.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
