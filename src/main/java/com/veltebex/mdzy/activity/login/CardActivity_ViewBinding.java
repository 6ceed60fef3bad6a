/*
 * Binds CardActivity's login-screen fields to views found in a source view tree. Clicks on five of
 * them (login button, phone-login text, back image and two agreement texts) go to the activity's
 * onViewClicked through debouncing listeners. The one-argument constructor binds against the
 * window's decor view. Clickable views are kept in private fields so that unbind can detach their
 * listeners after clearing the activity's fields, and a second unbind throws.
 */
package com.veltebex.mdzy.activity.login;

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

public class CardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CardActivity target;

    /**
     * These fields hold the views given a click listener, kept only so unbind can clear those
     * listeners. Plain bound views are not tracked.
     */
    private View view7f0800ac;
    private View view7f08041a;
    private View view7f080076;
    private View view7f08005d;
    private View view7f08005c;

    @UiThread
    public CardActivity_ViewBinding(CardActivity target) {
        // This relies on the content view already being set, because every lookup below is
        // required and throws when its id is absent.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardActivity_ViewBinding(final CardActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and type check happen in one call. The view gets no listener, so it is not
        // tracked for unbind.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // findRequiredView fails with the quoted description if the id is missing, and castView
        // fails if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view7f0800ac = view;
        // Debouncing filters rapid repeat taps, so one press triggers one login attempt. Every
        // listener calls the same method, which must branch on view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone' and method 'onViewClicked'");
        target.tvLoginPhone = Utils.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
        view7f08041a = view;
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
        view7f080076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // checkBox has no handler here, so its checked state must be read by the activity itself.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onViewClicked'");
        target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
        view7f08005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two agreement texts have separate ids but share the click method with the others.
        view = Utils.findRequiredView(source, R.id.agreement1_tv, "field 'agreement1Tv' and method 'onViewClicked'");
        target.agreement1Tv = Utils.castView(view, R.id.agreement1_tv, "field 'agreement1Tv'", TextView.class);
        view7f08005c = view;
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
        CardActivity target = this.target;
        // Throws on a second unbind. target is nulled right after, so this check fires on every
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the views be released. Any use of them after unbind
        // gets null.
        target.img = null;
        target.btnLogin = null;
        target.tvLoginPhone = null;
        target.imgPhone = null;
        target.imgPassword = null;
        target.etPhone = null;
        target.etPassword = null;
        target.imgBack = null;
        target.checkBox = null;
        target.agreementTv = null;
        target.agreement1Tv = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped, leaving nothing reachable from the view.
        this.view7f0800ac.setOnClickListener(null);
        this.view7f0800ac = null;
        this.view7f08041a.setOnClickListener(null);
        this.view7f08041a = null;
        this.view7f080076.setOnClickListener(null);
        this.view7f080076 = null;
        this.view7f08005d.setOnClickListener(null);
        this.view7f08005d = null;
        this.view7f08005c.setOnClickListener(null);
        this.view7f08005c = null;
    }
}
