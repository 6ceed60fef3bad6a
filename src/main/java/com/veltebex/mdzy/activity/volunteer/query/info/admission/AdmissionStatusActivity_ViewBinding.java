/*
 * Connects AdmissionStatusActivity's annotated fields and click handler to views in its layout.
 * The constructor looks up each id under the given root, assigns the typed view to the matching
 * activity field, and puts a debounced click listener on back_img that calls onViewClicked. unbind
 * reverses this once by nulling those fields and removing the listener.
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

public class AdmissionStatusActivity_ViewBinding implements Unbinder {
  private AdmissionStatusActivity target;

  private View backImgView;

  @UiThread
  public AdmissionStatusActivity_ViewBinding(AdmissionStatusActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionStatusActivity_ViewBinding(final AdmissionStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    // The view is kept so unbind can detach its click listener later.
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
    AdmissionStatusActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.viewPager = null;
    target.magicIndicator = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
