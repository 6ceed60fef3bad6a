package com.veltebex.mdzy.fragment.art.university.query;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltebex.mdzy.R;

/**
 * Binds 2 views of ArtSpecializedProfessionalFragment's layout to its fields; unbind() undoes this.
 * Written by hand in place of the code butterknife's annotation processor would generate (the build
 * runs without it).
 */
public class ArtSpecializedProfessionalFragment_ViewBinding implements Unbinder {
  private ArtSpecializedProfessionalFragment target;

  @UiThread
  public ArtSpecializedProfessionalFragment_ViewBinding(ArtSpecializedProfessionalFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtSpecializedProfessionalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefresh = null;
  }
}
