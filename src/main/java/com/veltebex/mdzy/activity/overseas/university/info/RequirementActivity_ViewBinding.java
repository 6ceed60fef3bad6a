/*
 * Connects RequirementActivity's two text views to its fields, sends clicks on the back icon to
 * onViewClicked, and undoes both in unbind. The title_tv, tv and back_img ids must all exist in
 * the layout, or construction throws.
 */
package com.veltebex.mdzy.activity.overseas.university.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class RequirementActivity_ViewBinding implements Unbinder {
  private RequirementActivity target;

  /**
   * Kept so that unbind can remove the back icon's listener, since the activity has no field for
   * that view.
   */
  private View backImgView;

  @UiThread
  public RequirementActivity_ViewBinding(RequirementActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequirementActivity_ViewBinding(final RequirementActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first means a repeated unbind throws IllegalStateException rather than
    // nulling fields twice.
    RequirementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tv = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
