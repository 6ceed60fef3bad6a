/*
 * Binds New1Fragment's views from an inflated layout and sends clicks on six text views to the
 * fragment's single onViewClicked handler. The constructor looks up each view by id in source and
 * casts it to TextView or RecyclerView. For each clickable view it also keeps a private reference,
 * so unbind can later remove that view's listener. unbind clears the fragment's view fields,
 * detaches every listener and nulls target, so it may run only once per binding.
 */
package com.veltebex.mdzy.fragment.volunteer.university.info.admission.status;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class New1Fragment_ViewBinding implements Unbinder {
    private New1Fragment target;

    /**
     * These six references exist only so unbind can still reach the clickable views after the
     * target's own fields have been nulled.
     */
    private View chooseTvView;
    private View choose1TvView;
    private View yearTvView;
    private View universityTvView;
    private View university1TvView;
    private View year1TvView;

    @UiThread
    public New1Fragment_ViewBinding(final New1Fragment target, View source) {
        this.target = target;

        // Reused for each clickable view: one findRequiredView result is both cast into the target
        // field and given a listener.
        View view;
        // The description string names the field in the exception ButterKnife throws when the id
        // is missing from source or the view has the wrong type.
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
        target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
        chooseTvView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself, so a fast
        // double tap reaches onViewClicked once. All six views share that handler, which must tell
        // them apart by the clicked view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_choose_tv, "field 'gkChooseTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose1_tv, "field 'choose1Tv' and method 'onViewClicked'");
        target.choose1Tv = Utils.castView(view, R.id.choose1_tv, "field 'choose1Tv'", TextView.class);
        choose1TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.gkChoose1Tv = Utils.findRequiredViewAsType(source, R.id.gk_choose1_tv, "field 'gkChoose1Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
        target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
        yearTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.university_tv, "field 'universityTv' and method 'onViewClicked'");
        target.universityTv = Utils.castView(view, R.id.university_tv, "field 'universityTv'", TextView.class);
        universityTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only TextViews receive listeners in this constructor; uRv and majorRv are bound as plain
        // fields.
        target.uRv = Utils.findRequiredViewAsType(source, R.id.u_rv, "field 'uRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.university1_tv, "field 'university1Tv' and method 'onViewClicked'");
        target.university1Tv = Utils.castView(view, R.id.university1_tv, "field 'university1Tv'", TextView.class);
        university1TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.year1_tv, "field 'year1Tv' and method 'onViewClicked'");
        target.year1Tv = Utils.castView(view, R.id.year1_tv, "field 'year1Tv'", TextView.class);
        year1TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.majorRv = Utils.findRequiredViewAsType(source, R.id.major_rv, "field 'majorRv'", RecyclerView.class);
    }

    /**
     * A subclass binding that overrides unbind must call super so these fields and listeners are
     * still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        New1Fragment target = this.target;
        // target is nulled on the next line, so a second unbind call fails here instead of
        // dereferencing already cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's references lets the old view hierarchy be garbage collected
        // while the fragment object itself survives.
        target.areaTv = null;
        target.chooseTv = null;
        target.gkChooseTv = null;
        target.choose1Tv = null;
        target.gkChoose1Tv = null;
        target.yearTv = null;
        target.universityTv = null;
        target.uRv = null;
        target.university1Tv = null;
        target.year1Tv = null;
        target.majorRv = null;

        // Each listener is removed before its reference is dropped, because the listener captures
        // target and would keep the fragment reachable from the view.
        chooseTvView.setOnClickListener(null);
        chooseTvView = null;
        choose1TvView.setOnClickListener(null);
        choose1TvView = null;
        yearTvView.setOnClickListener(null);
        yearTvView = null;
        universityTvView.setOnClickListener(null);
        universityTvView = null;
        university1TvView.setOnClickListener(null);
        university1TvView = null;
        year1TvView.setOnClickListener(null);
        year1TvView = null;
    }
}
