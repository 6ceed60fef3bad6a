/*
 * Connects ArtFragment's three view fields to views in the inflated layout and routes clicks on
 * add_tv to onViewClicked. unbind undoes both by clearing the fields and detaching the listener.
 * The constructor runs on the UI thread after inflation, and unbind may be called once per
 * binding.
 */
package com.veltebex.mdzy.fragment.my.attention.university;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArtFragment_ViewBinding implements Unbinder {
  private ArtFragment target;

  private View addTvClickView;

  @UiThread
  public ArtFragment_ViewBinding(final ArtFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has a different type,
    // naming the field in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvSmartRefresh = Utils.findRequiredViewAsType(source, R.id.rv_smart_refresh, "field 'rvSmartRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    // The clicked view is kept so unbind can remove its listener later.
    addTvClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rvSmartRefresh = null;
    target.addTv = null;

    addTvClickView.setOnClickListener(null);
    addTvClickView = null;
  }
}
