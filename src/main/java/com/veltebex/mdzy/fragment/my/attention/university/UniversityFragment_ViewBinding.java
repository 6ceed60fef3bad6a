/*
 * Looks up the RecyclerView, SmartRefreshLayout and TextView in a UniversityFragment's root view
 * by id and writes them into the fragment's fields when constructed. unbind nulls those same
 * fields and may run only once.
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

public class UniversityFragment_ViewBinding implements Unbinder {
  private UniversityFragment target;

  @UiThread
  public UniversityFragment_ViewBinding(UniversityFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvSmartRefresh = Utils.findRequiredViewAsType(source, R.id.rv_smart_refresh, "field 'rvSmartRefresh'", SmartRefreshLayout.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rvSmartRefresh = null;
    target.addTv = null;
  }
}
