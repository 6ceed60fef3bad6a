/*
 * Looks up each view that SameMajorUniversityAnalysisXinGaoKaoActivity needs in a root view, casts
 * it, and stores it in the activity's matching field. Eleven of these views also get a click
 * listener that forwards to the activity's single onViewClicked method. The listener-bearing views
 * are also kept in this object's own fields, because unbind must reach them later to detach the
 * listeners. The constructor must run before the activity reads any bound field. unbind may be
 * called only once, and afterwards every bound field on the activity is null.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

import android.view.View;
import android.widget.Button;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * SameMajorUniversityAnalysisXinGaoKaoActivity viewBinding
 */
public class SameMajorUniversityAnalysisXinGaoKaoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null in unbind, and unbind uses that null
     * as the marker that the bindings are already cleared.
     */
    private SameMajorUniversityAnalysisXinGaoKaoActivity target;

    /**
     * These eleven fields hold exactly the views that get a click listener, so unbind can detach
     * each one. Views bound without a listener are not kept here.
     */
    private View view2131231520;
    private View view2131231955;
    private View view2131231685;
    private View view2131231696;
    private View view2131231710;
    private View view2131231417;
    private View view2131230936;
    private View view2131230838;
    private View view2131231891;
    private View view2131230807;
    private View view2131231336;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs, or the lookups throw.
     */
    @UiThread
    public SameMajorUniversityAnalysisXinGaoKaoActivity_ViewBinding(SameMajorUniversityAnalysisXinGaoKaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each view is found under the given source, cast to its field's type, and assigned to the
     * target. Any id missing from the layout, or any wrong widget type, throws and stops the
     * binding partway through.
     */
    @UiThread
    public SameMajorUniversityAnalysisXinGaoKaoActivity_ViewBinding(final SameMajorUniversityAnalysisXinGaoKaoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The quoted text names the field and
        // method, so the error message shows which binding failed.
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
        view2131231520 = view;
        // The debouncing listener drops a click that comes too soon after another, so a fast
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view calls this same method, so onViewClicked must tell the
                // views apart by the id of the clicked view.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
        target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
        view2131231955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views that need no listener are found and cast in one call and are not kept in a local
        // field, because unbind has nothing to detach from them.
        target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        view2131231685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        view2131231696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
        target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
        view2131231710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
        target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
        view2131231417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl, "field 'cl' and method 'onViewClicked'");
        target.cl = Utils.castView(view, R.id.cl, "field 'cl'", ConstraintLayout.class);
        view2131230936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view2131230838 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // viewBg is stored as a plain View, so no cast is needed, but it still gets a click
        // listener like the others.
        view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
        target.viewBg = view;
        view2131231891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.add_tv1, "field 'addTv1' and method 'onViewClicked'");
        target.addTv1 = Utils.castView(view, R.id.add_tv1, "field 'addTv1'", TextView.class);
        view2131230807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.num_tv, "field 'numTv' and method 'onViewClicked'");
        target.numTv = Utils.castView(view, R.id.num_tv, "field 'numTv'", TextView.class);
        view2131231336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These last two views are bound without listeners, so unbind only nulls them on the
        // activity.
        target.noSubTv = Utils.findRequiredViewAsType(source, R.id.no_sub_tv, "field 'noSubTv'", TextView.class);
        target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
    }

    /**
     * The order matters: the target is nulled first so a second call throws, then the activity's
     * fields are cleared, then the listeners are removed. Each listener captured the target, so
     * clearing them stops the views from holding the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        SameMajorUniversityAnalysisXinGaoKaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchTv = null;
        target.yearTv = null;
        target.showEmptyTv = null;
        target.rv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.typeTv = null;
        target.queryBtn = null;
        target.cl = null;
        target.imgBack = null;
        target.viewBg = null;
        target.smartRefresh = null;
        target.addTv1 = null;
        target.numTv = null;
        target.noSubTv = null;
        target.subRv = null;

        // Every view stored by the constructor is detached and dropped here, one pair per field.
        // If a clickable view is added to the constructor, it needs a matching pair here.
        view2131231520.setOnClickListener(null);
        view2131231520 = null;
        view2131231955.setOnClickListener(null);
        view2131231955 = null;
        view2131231685.setOnClickListener(null);
        view2131231685 = null;
        view2131231696.setOnClickListener(null);
        view2131231696 = null;
        view2131231710.setOnClickListener(null);
        view2131231710 = null;
        view2131231417.setOnClickListener(null);
        view2131231417 = null;
        view2131230936.setOnClickListener(null);
        view2131230936 = null;
        view2131230838.setOnClickListener(null);
        view2131230838 = null;
        view2131231891.setOnClickListener(null);
        view2131231891 = null;
        view2131230807.setOnClickListener(null);
        view2131230807 = null;
        view2131231336.setOnClickListener(null);
        view2131231336 = null;
    }
}
