/*
 * Connects the start screen's register button and two login links to TitlePageActivity. Each view
 * is found under the given root, cast and stored in the activity's field, and its clicks pass
 * through a debounced listener to onViewClicked(View). unbind() clears those fields and listeners
 * once, and calling it again throws.
 */
package com.veltebex.mdzy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class TitlePageActivity_ViewBinding implements Unbinder {
  private TitlePageActivity target;

  private View btnRegisterView;

  private View loginPhoneView;

  private View loginCardView;

  /**
   * Searches from the window's decor view, so the content layout must already be set.
   */
  @UiThread
  public TitlePageActivity_ViewBinding(TitlePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TitlePageActivity_ViewBinding(final TitlePageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a Button, stops construction with an exception whose
    // message names the field.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // Clicks that follow too closely on an earlier one are dropped before onViewClicked runs, and
    // the activity then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone' and method 'onViewClicked'");
    target.tvLoginPhone = Utils.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    loginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_card, "field 'tvLoginCard' and method 'onViewClicked'");
    target.tvLoginCard = Utils.castView(view, R.id.tv_login_card, "field 'tvLoginCard'", TextView.class);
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
    TitlePageActivity target = this.target;
    // target is cleared right after this check, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegister = null;
    target.tvLoginPhone = null;
    target.tvLoginCard = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    loginCardView.setOnClickListener(null);
    loginCardView = null;
  }
}
