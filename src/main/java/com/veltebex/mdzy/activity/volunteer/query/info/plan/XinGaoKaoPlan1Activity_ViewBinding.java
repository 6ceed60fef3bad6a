/*
 * Binds the activity's views and clicks by id. The constructor finds each required view in source,
 * assigns it to a field of the target and attaches a debounced listener for four clickable ids;
 * each listener forwards to onViewClicked. Those four views are kept so unbind can remove their
 * listeners, null the target's fields and drop the target. A second unbind throws.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.plan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class XinGaoKaoPlan1Activity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private XinGaoKaoPlan1Activity target;

    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View view2131231604;
    private View view2131231842;
    private View view2131230838;
    private View view2131230975;

    @UiThread
    public XinGaoKaoPlan1Activity_ViewBinding(XinGaoKaoPlan1Activity target) {
        // The default source is the window's decor view, so the layout must already be set, or the
        // required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XinGaoKaoPlan1Activity_ViewBinding(final XinGaoKaoPlan1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
        target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
        view2131231604 = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views are only looked up and cast; they have no click handling.
        target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.university_tv, "field 'universityTv' and method 'onViewClicked'");
        target.universityTv = Utils.castView(view, R.id.university_tv, "field 'universityTv'", TextView.class);
        view2131231842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        view2131230838 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.data_explain_img, "method 'onViewClicked'");
        view2131230975 = view;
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
        XinGaoKaoPlan1Activity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the guard above holds even though fields are nulled
        // afterwards.
        this.target = null;

        target.subjectTv = null;
        target.gkSubjectTv = null;

        target.rv = null;

        target.yearTv = null;
        target.areaTv = null;
        target.universityTv = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call back into the activity.
        view2131231604.setOnClickListener(null);
        view2131231604 = null;

        view2131231842.setOnClickListener(null);
        view2131231842 = null;

        view2131230838.setOnClickListener(null);
        view2131230838 = null;

        view2131230975.setOnClickListener(null);
        view2131230975 = null;
    }
}
