/*
 * Connects BindingPhoneActivity's annotated view fields and click handler to the inflated layout.
 * The constructor finds each view by id in source, assigns it to the matching field on target, and
 * gives the four clickable views listeners that all call onViewClicked, which then switches on the
 * view id. unbind undoes this in reverse, clearing the fields and detaching the listeners. The
 * layout must already be set when the constructor runs, since each lookup is required.
 */
package com.veltebex.mdzy.activity;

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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BindingPhoneActivity target;

  /**
   * Clickable views are held here so unbind can still remove their listeners after the target's
   * fields have been cleared.
   */
  private View competeClickView;
  private View loginPhoneClickView;
  private View backClickView;
  private View getCodeClickView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has a different type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_compete, "field 'btnCompete' and method 'onViewClicked'");
    target.btnCompete = Utils.castView(view, R.id.btn_compete, "field 'btnCompete'", Button.class);
    competeClickView = view;
    // A debouncing listener ignores clicks that follow another too closely, so a quick double tap
    // does not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone' and method 'onViewClicked'");
    target.tvLoginPhone = Utils.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    loginPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.imgMessageCode = Utils.findRequiredViewAsType(source, R.id.img_message_code, "field 'imgMessageCode'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMessageCode = Utils.findRequiredViewAsType(source, R.id.et_message_code, "field 'etMessageCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    getCodeClickView = view;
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
    BindingPhoneActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.btnCompete = null;
    target.tvLoginPhone = null;
    target.imgPhone = null;
    target.imgMessageCode = null;
    target.etPhone = null;
    target.etMessageCode = null;
    target.imgBack = null;
    target.btnGetCode = null;

    // Removing the listeners drops the anonymous callbacks that reference target, so the views no
    // longer keep the activity reachable.
    competeClickView.setOnClickListener(null);
    competeClickView = null;
    loginPhoneClickView.setOnClickListener(null);
    loginPhoneClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
  }
}
