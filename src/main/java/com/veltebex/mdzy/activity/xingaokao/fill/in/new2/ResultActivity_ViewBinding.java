/*
 * Binds ResultActivity's view fields to views found by id and sends clicks on the back, save and
 * modify views to onViewClicked; unbind undoes all of it. The one-argument constructor searches
 * the window's decor view, so any id in the activity's content is found. Clicks go through
 * ButterKnife's DebouncingOnClickListener, which filters quick repeat taps.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class ResultActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private ResultActivity target;

    /**
     * The three clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f080076;
    private View view7f0802f6;
    private View view7f080228;

    @UiThread
    public ResultActivity_ViewBinding(ResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResultActivity_ViewBinding(final ResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming both the field and
        // the method in its message.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view7f080076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step and throws if either
        // fails.
        target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
        target.subject1Tv = Utils.findRequiredViewAsType(source, R.id.subject1_tv, "field 'subject1Tv'", TextView.class);
        target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
        target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
        target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
        view7f0802f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_tv, "field 'modifyTv' and method 'onViewClicked'");
        target.modifyTv = Utils.castView(view, R.id.modify_tv, "field 'modifyTv'", TextView.class);
        view7f080228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // bgView is declared as a plain View, so no cast is needed.
        target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
        target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, so any later unbind call hits the check above.
        this.target = null;

        target.imgBack = null;
        target.provinceTv = null;
        target.subject1Tv = null;
        target.scoreTv = null;
        target.batchTv = null;
        target.saveTv = null;
        target.modifyTv = null;
        target.rv = null;
        target.bgView = null;
        target.loadingImg = null;
        target.cl = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous click handlers.
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
        view7f0802f6.setOnClickListener(null);
        view7f0802f6 = null;
        view7f080228.setOnClickListener(null);
        view7f080228 = null;
    }
}
