package com.veltebex.mdzy.fragment.major;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds 2 views of UndergraduateProgramFragment's layout to its fields; unbind() undoes this.
 * Written by hand in place of the code butterknife's annotation processor would generate (the build
 * runs without it).
 */
public class UndergraduateProgramFragment_ViewBinding implements Unbinder {
  private UndergraduateProgramFragment target;

  @UiThread
  public UndergraduateProgramFragment_ViewBinding(UndergraduateProgramFragment target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UndergraduateProgramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tv = null;
  }
}
