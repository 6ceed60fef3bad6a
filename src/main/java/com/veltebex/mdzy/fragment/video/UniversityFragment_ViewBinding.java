/*
 * Fills UniversityFragment's rv and smartRefresh from the layout, failing with
 * IllegalStateException if either id is missing or has the wrong type.
 */
package com.veltebex.mdzy.fragment.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds UniversityFragment's views to its fields; unbind undoes it once.
 */
public class UniversityFragment_ViewBinding implements Unbinder {
  private UniversityFragment target;

  @UiThread
  public UniversityFragment_ViewBinding(final UniversityFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes a second unbind() throw instead of
    // running again.
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
  }
}
