/*
 * Connects PhoneActivity to its layout. The constructor finds 13 required views under the source
 * root and casts each one into the activity's field. Six of them (login button, back image, code
 * image, forget-password, register and card-login links) get a debounced listener that calls
 * onViewClicked with the tapped view. Those six are also kept here, so that unbind() can null
 * every field on the activity and then remove each listener. The constructor must run after the
 * layout is set; unbind() may run only once.
 */
package com.veltebex.mdzy.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds 13 views of PhoneActivity's layout to its fields and routes 6 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class PhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is detected and rejected.
   */
  private PhoneActivity target;

  private View btnLoginView;

  private View backImgView;

  private View codeImgView;

  private View tvForgetPasswordView;

  private View tvRegisterView;

  private View tvLoginCardView;

  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // The decor view is the window's root, so every id inside the activity's content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It throws IllegalStateException naming
    // the field if the id is missing or the view is of another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // For clickable views the lookup and the cast are split, so the raw view can be saved for
    // unbind() and given its listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener ignores a tap that comes while an earlier one is still pending, so
    // one onViewClicked runs per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.imgPassword = Utils.findRequiredViewAsType(source, R.id.img_password, "field 'imgPassword'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    // code_img is both a bound field and a click target, so PhoneActivity.onViewClicked receives
    // its taps under the R.id.code_img id.
    view = Utils.findRequiredView(source, R.id.code_img, "field 'codeImg' and method 'onViewClicked'");
    target.codeImg = Utils.castView(view, R.id.code_img, "field 'codeImg'", ImageView.class);
    codeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_card, "field 'tvLoginCard' and method 'onViewClicked'");
    target.tvLoginCard = Utils.castView(view, R.id.tv_login_card, "field 'tvLoginCard'", TextView.class);
    tvLoginCardView = view;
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
    PhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call fails fast with IllegalStateException.
    this.target = null;

    target.img = null;
    target.btnLogin = null;
    target.imgPhone = null;
    target.imgPassword = null;
    target.etPhone = null;
    target.etPassword = null;
    target.imgBack = null;
    target.etCode = null;
    target.imgCode = null;
    target.codeImg = null;
    target.tvForgetPassword = null;
    target.tvRegister = null;
    target.tvLoginCard = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it once unbound.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    codeImgView.setOnClickListener(null);
    codeImgView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvLoginCardView.setOnClickListener(null);
    tvLoginCardView = null;
  }
}
