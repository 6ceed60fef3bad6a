/*
 * Binds ScoreLineActivity's imgBack, provinceTv and rv fields to views under a source view, and
 * routes back-image clicks to onViewClicked with the clicked view. unbind nulls the fields and
 * removes the listener. It may run once; a repeat call throws IllegalStateException.
 */
package com.veltebex.mdzy.activity.art.query.university.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class ScoreLineActivity_ViewBinding implements Unbinder {
    private ScoreLineActivity target;

    private View view7f080076;

    @UiThread
    public ScoreLineActivity_ViewBinding(ScoreLineActivity target) {
        // Without a source, the window's decor view is searched, so the layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreLineActivity_ViewBinding(final ScoreLineActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view7f080076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because ScoreLineActivity's handler switches on
                // its id.
                target.onViewClicked(v);
            }
        });
        // Each view is looked up by id and checked against its type, so a missing or mismatched
        // view fails at bind time.
        target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreLineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.provinceTv = null;
        target.rv = null;

        // The view held in view7f080076 is the only one with a listener, so it is the only one
        // cleared here.
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
    }
}
