/*
 * Binds AdmissionStatusXinGaoKaoActivity's annotated fields and click handler to its layout views.
 * The constructor finds each id under the root view, stores the typed view in the activity's
 * field, and puts a debounced click listener on back_img that forwards to onViewClicked. unbind
 * undoes this exactly once, clearing the fields and the listener.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.admission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AdmissionStatusXinGaoKaoActivity_ViewBinding implements Unbinder {
  private AdmissionStatusXinGaoKaoActivity target;

  private View backImgView;

  @UiThread
  public AdmissionStatusXinGaoKaoActivity_ViewBinding(AdmissionStatusXinGaoKaoActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionStatusXinGaoKaoActivity_ViewBinding(
      final AdmissionStatusXinGaoKaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    // The view is kept so unbind can remove its click listener.
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionStatusXinGaoKaoActivity target = this.target;
    // target is nulled on the first unbind, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.viewPager = null;
    target.magicIndicator = null;

    // Removing the listener stops further clicks from reaching the unbound activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
