/*
 * Binds ScoreAnalysisActivity's backImg and rv fields to views found under a source view, and
 * routes back-image clicks to onViewClicked. unbind clears those fields and the listener, and a
 * second call throws IllegalStateException.
 */
package com.veltebex.mdzy.activity.art.query.university.info;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class ScoreAnalysisActivity_ViewBinding implements Unbinder {
    private ScoreAnalysisActivity target;

    private View view7f080076;

    @UiThread
    public ScoreAnalysisActivity_ViewBinding(ScoreAnalysisActivity target) {
        // With no source given, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreAnalysisActivity_ViewBinding(final ScoreAnalysisActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        view7f080076 = view;
        // The debouncing listener drops rapid repeat clicks before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.rv = null;

        // The clicked view is held in view7f080076 so that its listener can be removed here.
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
    }
}
