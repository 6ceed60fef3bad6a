/*
 * Butter Knife binding for InfoActivity. The constructor finds the three views under the given
 * root, writes them into the activity's fields and wires the back image to onViewClicked through a
 * debouncing listener. unbind reverses each step, using view7f080076 to reach the back view again
 * and remove its listener.
 */
package com.veltebex.mdzy.activity.overseas.major;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class InfoActivity_ViewBinding implements Unbinder {
    private InfoActivity target;

    private View view7f080076;

    @UiThread
    public InfoActivity_ViewBinding(InfoActivity target) {
        // The one-argument form uses the window's decor view as the root, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoActivity_ViewBinding(final InfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if back_img is absent; the description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view7f080076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails loudly instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tv1 = null;
        target.contentTv = null;

        view7f080076.setOnClickListener(null);
        view7f080076 = null;
    }
}
