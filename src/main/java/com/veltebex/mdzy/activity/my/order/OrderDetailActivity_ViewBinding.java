/*
 * Connects OrderDetailActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casting it to the field's type, and wires
 * state_tv and back_img to onViewClicked through debouncing listeners. unbind reverses all of it.
 * The one-argument constructor uses the activity's decor view as the search root.
 */
package com.veltebex.mdzy.activity.my.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses null to detect a second call.
     */
    private OrderDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners attached here.
     */
    private View stateTvClickView;
    private View backImgView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity activity) {
        // Searches the whole window's decor view, so the activity's layout must already be set or
        // the required-view lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.nameeTv = Utils.findRequiredViewAsType(source, R.id.namee_tv, "field 'nameeTv'", TextView.class);
        target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
        target.passwordTv = Utils.findRequiredViewAsType(source, R.id.password_tv, "field 'passwordTv'", TextView.class);
        target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
        target.timeeTv = Utils.findRequiredViewAsType(source, R.id.timee_tv, "field 'timeeTv'", TextView.class);
        target.payWayyTv = Utils.findRequiredViewAsType(source, R.id.pay_wayy_tv, "field 'payWayyTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        // state_tv is both a field and a click source, so it is found once, cast for the field,
        // and reused for the listener; back_img has no field and is only wired for clicks.
        view = Utils.findRequiredView(source, R.id.state_tv, "field 'stateTv' and method 'onViewClicked'");
        target.stateTv = Utils.castView(view, R.id.state_tv, "field 'stateTv'", TextView.class);
        stateTvClickView = view;
        // Both listeners call the same onViewClicked, which tells the two views apart by id.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind throws instead of running again on already cleared bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is nulled so the activity stops holding the views; the activity must
        // not touch these fields afterwards.
        target.img = null;
        target.nameeTv = null;
        target.cardNumTv = null;
        target.passwordTv = null;
        target.orderNumTv = null;
        target.goodsNameTv = null;
        target.timeeTv = null;
        target.payWayyTv = null;
        target.priceTv = null;
        target.stateTv = null;

        // Detaching the listeners means the views no longer hold closures that reference the
        // activity.
        stateTvClickView.setOnClickListener(null);
        stateTvClickView = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
    }
}
