/*
 * Binds XinGaoKaoPlanActivity's view fields and click handler to a layout. The constructor looks
 * up each required view under a root view and stores it in the activity's field. It also attaches
 * debouncing click listeners that forward to onViewClicked, keeping each clickable view so unbind
 * can detach it again. unbind clears the fields and listeners and may run only once.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.plan;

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

public class XinGaoKaoPlanActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null and uses that to detect a second call.
     */
    private XinGaoKaoPlanActivity target;

    /**
     * The clickable views are held here only so unbind can remove their listeners.
     */
    private View view7f080076;
    private View view7f0800ff;
    private View view7f080462;

    @UiThread
    public XinGaoKaoPlanActivity_ViewBinding(XinGaoKaoPlanActivity target) {
        // Uses the window's decor view as the root for lookups, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XinGaoKaoPlanActivity_ViewBinding(final XinGaoKaoPlanActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout. The text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view7f080076 = view;
        // Drops clicks that repeat in quick succession before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.university_tv, "field 'universityTv' and method 'onViewClicked'");
        target.universityTv = Utils.castView(view, R.id.university_tv, "field 'universityTv'", TextView.class);
        view7f080462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // data_explain_img only gets a click listener, because the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.data_explain_img, "method 'onViewClicked'");
        view7f0800ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XinGaoKaoPlanActivity target = this.target;
        // Throws on a second call. The target is cleared before the field cleanup below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rv = null;
        target.yearTv = null;
        target.areaTv = null;
        target.universityTv = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
        view7f080462.setOnClickListener(null);
        view7f080462 = null;
        view7f0800ff.setOnClickListener(null);
        view7f0800ff = null;
    }
}
