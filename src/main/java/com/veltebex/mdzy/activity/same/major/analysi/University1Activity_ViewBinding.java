/*
 * Finds University1Activity's back image, title text, pager and indicator under a root view and
 * stores them in its fields, and routes back-image clicks to onViewClicked. unbind, callable once,
 * clears the fields and the single listener.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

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

/**
 * 同专业院校
 */
public class University1Activity_ViewBinding implements Unbinder {
    private University1Activity target;

    /**
     * Only the back image gets a listener, so it is the only view kept for detaching in unbind.
     */
    private View view2131230838;

    @UiThread
    public University1Activity_ViewBinding(University1Activity target) {
        // The decor view is the lookup root, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public University1Activity_ViewBinding(final University1Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view2131230838 = view;
        // The debouncing listener ignores a click that comes too close after another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling the target first makes a second call throw. Clearing the listener at the end
        // stops the back image from holding the activity.
        University1Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.titleTv = null;
        target.viewPager = null;
        target.magicIndicator = null;

        view2131230838.setOnClickListener(null);
        view2131230838 = null;
    }
}
