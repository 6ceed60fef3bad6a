/*
 * Binds the views of the registration layout into RegisterActivity's fields and sends every click
 * on its eight clickable views to onViewClicked(View), which tells them apart by the view passed
 * in. The constructor looks each id up in order under the source view, and a missing id or wrong
 * view type stops it with an exception from the ButterKnife Utils helpers. Each clickable view is
 * also kept in a private field here so that unbind() can detach its listener later. unbind() may
 * run only once: it drops the activity's view fields and every listener.
 */
package com.veltebex.mdzy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(); a null value marks the binding as already cleared.
   */
  private RegisterActivity target;

  private View btnRegisterView;

  private View btnGetCodeView;

  private View codeImgView;

  private View backImgView;

  private View agreementTvView;

  private View agreement1TvView;

  private View loginPhoneView;

  private View loginCardView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups throw.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // img and checkBox are only looked up and cast into fields, and get no click listener.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // The lookup and the cast are separate steps because the same view is needed both as a typed
    // activity field and as the listener holder kept for unbind().
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a burst
    // of taps does not reach onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etMessageCode = Utils.findRequiredViewAsType(source, R.id.et_message_code, "field 'etMessageCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // codeImg is clickable and routed like the buttons, while imgCode further down is a different
    // id bound only as a field.
    view = Utils.findRequiredView(source, R.id.code_img, "field 'codeImg' and method 'onViewClicked'");
    target.codeImg = Utils.castView(view, R.id.code_img, "field 'codeImg'", ImageView.class);
    codeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onViewClicked'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement1_tv, "field 'agreement1Tv' and method 'onViewClicked'");
    target.agreement1Tv = Utils.castView(view, R.id.agreement1_tv, "field 'agreement1Tv'", TextView.class);
    agreement1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    // The two login links have no activity field; only their listener is set, and the view is kept
    // here solely so unbind() can remove it.
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "method 'onViewClicked'");
    loginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_card, "method 'onViewClicked'");
    loginCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // this.target is cleared right after this check, so a second unbind() fails here instead of
    // working on fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds references to these views.
    target.img = null;
    target.checkBox = null;
    target.btnRegister = null;
    target.etPhone = null;
    target.etCode = null;
    target.etMessageCode = null;
    target.etPassword = null;
    target.btnGetCode = null;
    target.codeImg = null;
    target.imgBack = null;
    target.agreementTv = null;
    target.agreement1Tv = null;
    target.imgCode = null;

    // Removing each listener detaches the anonymous callbacks, which capture the activity, from
    // the views.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    codeImgView.setOnClickListener(null);
    codeImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    agreement1TvView.setOnClickListener(null);
    agreement1TvView = null;
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    loginCardView.setOnClickListener(null);
    loginCardView = null;
  }
}
