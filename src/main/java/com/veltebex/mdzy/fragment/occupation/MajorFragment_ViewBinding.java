/*
 * Fills MajorFragment's tv and tf fields from its root view by id on construction. unbind nulls
 * both fields and drops the fragment reference, and a second unbind throws.
 */
package com.veltebex.mdzy.fragment.occupation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MajorFragment_ViewBinding implements Unbinder {
  private MajorFragment target;

  @UiThread
  public MajorFragment_ViewBinding(MajorFragment target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // Throws, naming the field, if tf's id is missing or the view is not a TagFlowLayout.
    target.tf = Utils.findRequiredViewAsType(source, R.id.tf, "field 'tf'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tf = null;
  }
}
