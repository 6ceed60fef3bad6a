/*
 * Binding class for EmploymentFragment. It looks up the three RecyclerViews by id and assigns them
 * to the fragment, and unbind clears them again. unbind may be called only once per binding.
 */
package com.veltebex.mdzy.fragment.major.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class EmploymentFragment_ViewBinding implements Unbinder {
  private EmploymentFragment target;

  @UiThread
  public EmploymentFragment_ViewBinding(EmploymentFragment target, View source) {
    this.target = target;

    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmploymentFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
  }
}
