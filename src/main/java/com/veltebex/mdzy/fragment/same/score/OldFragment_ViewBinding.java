/*
 * Connects OldFragment's annotated fields to views in its inflated layout and routes clicks on
 * five of those views to onViewClicked. The constructor does all lookups at once and keeps each
 * clickable view in a field. unbind later clears the fragment's view fields and removes those
 * listeners. The constructor must run before the fragment touches any bound field, and unbind may
 * run only once.
 */
package com.veltebex.mdzy.fragment.same.score;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class OldFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private OldFragment target;

    /**
     * Kept so that unbind can remove the click listeners. search_tv and query_btn have no field in
     * the fragment, so these fields are the only references to them here.
     */
    private View subjectTvView;
    private View sectionTvView;
    private View viewBgView;
    private View searchTvView;
    private View queryBtnView;

    @UiThread
    public OldFragment_ViewBinding(final OldFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout mismatch fails here instead of as a later null.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
        target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
        subjectTvView = view;
        // DebouncingOnClickListener drops clicks that follow each other in quick succession, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
        target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
        target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.section_tv, "field 'sectionTv' and method 'onViewClicked'");
        target.sectionTv = Utils.castView(view, R.id.section_tv, "field 'sectionTv'", TextView.class);
        sectionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
        // viewBg is declared as a plain View, so this field needs no cast.
        target.viewBg = view;
        viewBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
        searchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.query_btn, "method 'onViewClicked'");
        queryBtnView = view;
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
        OldFragment target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
        target.provinceTv = null;
        target.subjectTv = null;
        target.scoreEt = null;
        target.gkSubjectTv = null;
        target.gkScoreTv = null;
        target.sectionTv = null;
        target.showEmptyTv = null;
        target.cl = null;
        target.viewBg = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // reference the fragment.
        subjectTvView.setOnClickListener(null);
        subjectTvView = null;
        sectionTvView.setOnClickListener(null);
        sectionTvView = null;
        viewBgView.setOnClickListener(null);
        viewBgView = null;
        searchTvView.setOnClickListener(null);
        searchTvView = null;
        queryBtnView.setOnClickListener(null);
        queryBtnView = null;
    }
}
