/*
 * Wires PayActivity's layout to the activity. Three ConstraintLayout sections, the two payment
 * radio buttons, the buy and cancel buttons and a set of text views are stored in its fields.
 * Every clickable view forwards its click, with the view, to onViewClicked. The activate text,
 * back image and to-order text get listeners but no fields. The constructor must run after the
 * layout is set. unbind nulls all fields, removes the listeners and throws if called again.
 */
package com.veltebex.mdzy.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds 23 views of PayActivity's layout to its fields and routes 7 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as the sign that the binding is still
   * live.
   */
  private PayActivity target;

  /**
   * One reference for each listened view, so unbind can reach views that have no field in the
   * activity.
   */
  private View wechatRadioView;

  private View alipayRadioView;

  private View buyBtnView;

  private View cancelBtnView;

  private View activateTvView;

  private View backImgView;

  private View toOrderTvView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches the whole window from its decor view. Every required id must exist there, or
    // construction throws part-way and leaves the fields assigned before it set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // The three sections only get typed lookups, and nothing here changes their visibility.
    target.failCl = Utils.findRequiredViewAsType(source, R.id.fail_cl, "field 'failCl'", ConstraintLayout.class);
    target.successCl = Utils.findRequiredViewAsType(source, R.id.success_cl, "field 'successCl'", ConstraintLayout.class);
    target.buyCl = Utils.findRequiredViewAsType(source, R.id.buy_cl, "field 'buyCl'", ConstraintLayout.class);
    // Radio buttons get the shared click handler rather than a checked-change listener, so a tap
    // reaches onViewClicked even when the button is already checked.
    view = Utils.findRequiredView(source, R.id.wechat_radio, "field 'wechatRadio' and method 'onViewClicked'");
    target.wechatRadio = Utils.castView(view, R.id.wechat_radio, "field 'wechatRadio'", RadioButton.class);
    wechatRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_radio, "field 'alipayRadio' and method 'onViewClicked'");
    target.alipayRadio = Utils.castView(view, R.id.alipay_radio, "field 'alipayRadio'", RadioButton.class);
    alipayRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds the view and checks its class. It throws
    // IllegalStateException if the view exists but is of another type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // The buy and cancel buttons are both stored and listened to, unlike the last three clickable
    // views, which are only listened to.
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buyBtn' and method 'onViewClicked'");
    target.buyBtn = Utils.castView(view, R.id.buy_btn, "field 'buyBtn'", Button.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Thirteen display-only views follow. Each is found and type-checked but gets no listener, so
    // unbind only has to null its field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvz = Utils.findRequiredViewAsType(source, R.id.tvz, "field 'tvz'", TextView.class);
    target.tvzz = Utils.findRequiredViewAsType(source, R.id.tvzz, "field 'tvzz'", TextView.class);
    target.payWayTv = Utils.findRequiredViewAsType(source, R.id.pay_way_tv, "field 'payWayTv'", TextView.class);
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
    target.passwordTv = Utils.findRequiredViewAsType(source, R.id.password_tv, "field 'passwordTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.nameeTv = Utils.findRequiredViewAsType(source, R.id.namee_tv, "field 'nameeTv'", TextView.class);
    target.timeeTv = Utils.findRequiredViewAsType(source, R.id.timee_tv, "field 'timeeTv'", TextView.class);
    target.originalPriceTv = Utils.findRequiredViewAsType(source, R.id.original_price_tv, "field 'originalPriceTv'", TextView.class);
    target.nowPriceTv = Utils.findRequiredViewAsType(source, R.id.now_price_tv, "field 'nowPriceTv'", TextView.class);
    target.payWayyTv = Utils.findRequiredViewAsType(source, R.id.pay_wayy_tv, "field 'payWayyTv'", TextView.class);
    // Listened to without a field, so the activity reaches this view only through the clicked view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.activate_tv, "method 'onViewClicked'");
    activateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_order_tv, "method 'onViewClicked'");
    toOrderTvView = view;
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
    PayActivity target = this.target;
    // Guards against a second call, which would otherwise call setOnClickListener on view
    // references the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds the view tree after
    // unbind.
    target.failCl = null;
    target.successCl = null;
    target.buyCl = null;
    target.wechatRadio = null;
    target.alipayRadio = null;
    target.nameTv = null;
    target.priceTv = null;
    target.timeTv = null;
    target.buyBtn = null;
    target.cancelBtn = null;
    target.img = null;
    target.tvz = null;
    target.tvzz = null;
    target.payWayTv = null;
    target.cardNumTv = null;
    target.passwordTv = null;
    target.orderNumTv = null;
    target.goodsNameTv = null;
    target.nameeTv = null;
    target.timeeTv = null;
    target.originalPriceTv = null;
    target.nowPriceTv = null;
    target.payWayyTv = null;

    // Each listener is detached before its reference is dropped. The anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable through the view
    // tree.
    wechatRadioView.setOnClickListener(null);
    wechatRadioView = null;
    alipayRadioView.setOnClickListener(null);
    alipayRadioView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    activateTvView.setOnClickListener(null);
    activateTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    toOrderTvView.setOnClickListener(null);
    toOrderTvView = null;
  }
}
