/*
 * Binds UniversityActivity's back image, title, pager and indicator from a root view into its
 * fields, and routes back-image clicks to onViewClicked. unbind, allowed once, clears them all.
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
public class UniversityActivity_ViewBinding implements Unbinder {
    private UniversityActivity target;

    /**
     * The only view given a listener, kept here so unbind can detach it.
     */
    private View view2131230838;

    @UiThread
    public UniversityActivity_ViewBinding(UniversityActivity target) {
        // The decor view is the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UniversityActivity_ViewBinding(final UniversityActivity target, View source) {
        this.target = target;

        View view;
        // This call throws if the layout lacks back_img, and the description in the message names
        // the failed binding.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view2131230838 = view;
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
        // Nulling the target first makes a repeat call throw. Removing the listener last releases
        // the back image's reference to the activity.
        UniversityActivity target = this.target;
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
