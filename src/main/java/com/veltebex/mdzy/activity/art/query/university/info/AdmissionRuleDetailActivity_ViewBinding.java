/*
 * Binds the back button of the admission-rule detail screen. The constructor finds the back image
 * view under the given root, stores it on the activity and sends its clicks through a debouncing
 * listener to the activity's click handler. unbind clears the field and the listener, and it works
 * once only.
 */
package com.veltebex.mdzy.activity.art.query.university.info;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class AdmissionRuleDetailActivity_ViewBinding implements Unbinder {
  private AdmissionRuleDetailActivity target;

  private View view7f080076;

  @UiThread
  public AdmissionRuleDetailActivity_ViewBinding(AdmissionRuleDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionRuleDetailActivity_ViewBinding(final AdmissionRuleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f080076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionRuleDetailActivity target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;

    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
