/*
 * Binds ScoreQueryActivity's backImg, rv and titleTv fields to views under a source view, and
 * routes back-image clicks to onViewClicked. unbind nulls the fields and removes the click
 * listener. A second unbind throws IllegalStateException.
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

public class ScoreQueryActivity_ViewBinding implements Unbinder {
    private ScoreQueryActivity target;

    private View view7f080076;

    @UiThread
    public ScoreQueryActivity_ViewBinding(ScoreQueryActivity target) {
        // With no source given, the search starts at the window's decor view, so the content view
        // must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreQueryActivity_ViewBinding(final ScoreQueryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        view7f080076 = view;
        // The debouncing listener ignores rapid repeat clicks before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // titleTv must exist in the shared layout, because initView writes to it.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreQueryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.rv = null;
        target.titleTv = null;

        // view7f080076 holds the back image so that its listener can be detached here.
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
    }
}
