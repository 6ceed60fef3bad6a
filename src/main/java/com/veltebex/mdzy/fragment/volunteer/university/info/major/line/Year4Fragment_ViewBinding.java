package com.veltebex.mdzy.fragment.volunteer.university.info.major.line;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds 1 view of Year4Fragment's layout to its field; unbind() undoes this. Written by hand in
 * place of the code butterknife's annotation processor would generate (the build runs without it).
 */
public class Year4Fragment_ViewBinding implements Unbinder {
  private Year4Fragment target;

  @UiThread
  public Year4Fragment_ViewBinding(Year4Fragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Year4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
