/*
 * Binds SettingActivity's back image, version text and logout button to its fields and hooks six
 * views to its onViewClicked(View). Four of those views, the change-password, feedback and two
 * agreement entries, are found only to attach a listener and have no field in the activity. Each
 * listened view is held here so unbind can detach it. unbind also nulls the three fields and can
 * run only once.
 */
package com.veltebex.mdzy.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds SettingActivity's views to its fields and routes its clicks; unbind undoes it once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewBackImg;

  private View viewBtn;

  private View viewChangePasswordTv;

  private View viewFeedBackTv;

  private View viewAgreementTv;

  private View viewAgreement1Tv;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports every binding that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version text has no listener, so it is found and type-checked in one call and needs no
    // view field here.
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    // The debouncing listener drops a click that follows another before the main thread's next
    // pass. This keeps a double tap from running logout or launching a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found by id only, yet findRequiredView still throws IllegalStateException if the layout
    // lacks this entry.
    view = Utils.findRequiredView(source, R.id.change_password_tv, "method 'onViewClicked'");
    viewChangePasswordTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_tv, "method 'onViewClicked'");
    viewFeedBackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onViewClicked'");
    viewAgreementTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement1_tv, "method 'onViewClicked'");
    viewAgreement1Tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Throwing on a repeat call keeps the listener loop below from calling methods on view fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.versionTv = null;
    target.btn = null;

    // Only the three field-backed views were nulled in the activity. The four entry views never
    // had fields there and are released only through these references.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewChangePasswordTv.setOnClickListener(null);
    viewChangePasswordTv = null;
    viewFeedBackTv.setOnClickListener(null);
    viewFeedBackTv = null;
    viewAgreementTv.setOnClickListener(null);
    viewAgreementTv = null;
    viewAgreement1Tv.setOnClickListener(null);
    viewAgreement1Tv = null;
  }
}
