/*
 * Binding class for BaseInfoFragment. Its constructor looks up each view by id in the inflated
 * layout, checks its type and stores it in the matching field of the target fragment. unbind then
 * sets those fields back to null and drops the target, so the fragment keeps no views once they
 * are released.
 */
package com.veltebex.mdzy.fragment.major.info;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.view.TextView.ExpandableAnimationTextView;

public class BaseInfoFragment_ViewBinding implements Unbinder {
  private BaseInfoFragment target;

  @UiThread
  public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
    this.target = target;

    // Each lookup passes the field name so that a missing or wrongly typed view can be reported by
    // name; a required view that is absent stops binding.
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", ExpandableAnimationTextView.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv1Content = Utils.findRequiredViewAsType(source, R.id.tv1_content, "field 'tv1Content'", TextView.class);
    target.mainMajorTv = Utils.findRequiredViewAsType(source, R.id.main_major_tv, "field 'mainMajorTv'", TextView.class);
    target.practitionersTv = Utils.findRequiredViewAsType(source, R.id.practitioners_tv, "field 'practitionersTv'", TextView.class);
    target.celebritiesTv = Utils.findRequiredViewAsType(source, R.id.celebrities_tv, "field 'celebritiesTv'", TextView.class);
    target.celebritiesInfoTv = Utils.findRequiredViewAsType(source, R.id.celebrities_info_tv, "field 'celebritiesInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoFragment target = this.target;
    // unbind runs once per binding. A second call finds target already null and throws instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desTv = null;
    target.progress1 = null;
    target.sexTv = null;
    target.progress2 = null;
    target.subTv = null;
    target.tv1 = null;
    target.tv1Content = null;
    target.mainMajorTv = null;
    target.practitionersTv = null;
    target.celebritiesTv = null;
    target.celebritiesInfoTv = null;
  }
}
