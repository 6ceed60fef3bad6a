package com.veltebex.mdzy.fragment.volunteer.university.info.major.line;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds 3 views of MajorLineFragment's layout to its fields; unbind() undoes this. Written by hand
 * in place of the code butterknife's annotation processor would generate (the build runs without
 * it).
 */
public class MajorLineFragment_ViewBinding implements Unbinder {
  private MajorLineFragment target;

  @UiThread
  public MajorLineFragment_ViewBinding(MajorLineFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.tv = null;
  }
}
