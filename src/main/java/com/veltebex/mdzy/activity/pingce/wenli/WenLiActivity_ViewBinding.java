/*
 * Binds WenLiActivity's title, list, counter, back image and next button from the layout, and
 * routes clicks on both the back image and the next button to the single onViewClicked(View),
 * which tells them apart by id. unbind nulls the fields and removes both listeners.
 */
package com.veltebex.mdzy.activity.pingce.wenli;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class WenLiActivity_ViewBinding implements Unbinder {
    private WenLiActivity target;

    /**
     * Kept so unbind can remove the back image's listener.
     */
    private View view7f080076;

    /**
     * Kept so unbind can remove the next button's listener.
     */
    private View view7f080259;

    @UiThread
    public WenLiActivity_ViewBinding(WenLiActivity target) {
        // Roots lookups at the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WenLiActivity_ViewBinding(final WenLiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view7f080076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
        view7f080259 = view;
        // Passes the clicked view on so onViewClicked can switch on its id, and debouncing ignores
        // rapid repeat taps.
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
        WenLiActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.titleTv = null;
        target.rv = null;
        target.numTv = null;
        target.nextBtn = null;

        // Listeners are removed after the fields are nulled, using the stored views because the
        // fields no longer reach them.
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
        view7f080259.setOnClickListener(null);
        view7f080259 = null;
    }
}
