/*
 * Assigns University1Fragment's rv, rvSmartRefresh and addTv from the inflated layout, and clears
 * them again in unbind. No click listener is attached to addTv here. Binding runs on the UI thread
 * after inflation, and unbind may run once.
 */
package com.veltebex.mdzy.fragment.my.attention.university;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class University1Fragment_ViewBinding implements Unbinder {
  private University1Fragment target;

  @UiThread
  public University1Fragment_ViewBinding(University1Fragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvSmartRefresh = Utils.findRequiredViewAsType(source, R.id.rv_smart_refresh, "field 'rvSmartRefresh'", SmartRefreshLayout.class);
    // Each lookup throws if source lacks the id or the found view has a different type.
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    University1Fragment target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rvSmartRefresh = null;
    target.addTv = null;
  }
}
