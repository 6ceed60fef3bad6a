/*
 * Connects RequirementActivity's annotated fields to its layout views and routes clicks on both
 * the back button and the province text to onViewClicked(View). ButterKnife's Utils throws
 * IllegalStateException naming the field if a required id is missing. unbind clears the fields and
 * detaches both listeners.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class RequirementActivity_ViewBinding implements Unbinder {
  private RequirementActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View view2131230838;

  private View view2131231412;

  @UiThread
  public RequirementActivity_ViewBinding(RequirementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequirementActivity_ViewBinding(final RequirementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked chooses its action by that view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.province_tv, "field 'provinceTv' and method 'onViewClicked'");
    target.provinceTv = Utils.castView(view, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view2131231412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequirementActivity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.nameTv = null;
    target.provinceTv = null;
    target.rv = null;

    // Detaching the listeners drops the views' references to the activity.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131231412.setOnClickListener(null);
    view2131231412 = null;
  }
}
