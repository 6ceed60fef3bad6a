/*
 * Binds SameScoreNewActivity's view fields to views found in a source view tree. Clicks on six of
 * them (search text, year text, section text, query button, back image and background view) go to
 * the activity's single onViewClicked method through debouncing listeners. The one-argument
 * constructor uses the activity window's decor view as the source, and the two-argument
 * constructor does the lookups. Each clickable view is also kept in a private field so that unbind
 * can detach its listener later. unbind clears the activity's fields and then the listeners, and a
 * second call throws.
 */
package com.veltebex.mdzy.activity.direction.info.xingaokao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class SameScoreNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private SameScoreNewActivity target;

    /**
     * These fields hold the views that received a click listener, kept only so unbind can remove
     * those listeners. Views bound without a listener are not tracked here.
     */
    private View view7f080320;
    private View view7f0804d3;
    private View view7f080323;
    private View view7f080076;
    private View view7f0802b9;
    private View view7f080493;

    @UiThread
    public SameScoreNewActivity_ViewBinding(SameScoreNewActivity target) {
        // Lookups run against the whole window content, so this must run after the activity's
        // content view is set, or the required views will not be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SameScoreNewActivity_ViewBinding(final SameScoreNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the tree, and the description string names
        // the field and method in that error. castView then checks the view against the field's
        // type and throws on a mismatch.
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
        view7f080320 = view;
        // The debouncing listener filters rapid repeat clicks, so a double tap reaches
        // onViewClicked once. All six views share that method, so it must tell them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and type-checked in one call, and they are
        // not kept for unbind.
        target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
        target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
        view7f0804d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
        target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.section_tv, "field 'sectionTv' and method 'onViewClicked'");
        target.sectionTv = Utils.castView(view, R.id.section_tv, "field 'sectionTv'", TextView.class);
        view7f080323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
        target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
        view7f0802b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view7f080076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
        // viewBg is typed as a plain View, so it is assigned without a cast.
        target.viewBg = view;
        view7f080493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // subRv is bound to the generic recyclerview id rather than an id named after the field.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.subRv = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'subRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SameScoreNewActivity target = this.target;
        // Guards against unbinding twice. target is cleared before the fields, so any later call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases the views after teardown. Activity code that
        // touches them after unbind will see null.
        target.searchTv=null;
        target.provinceTv=null;
        target.yearTv=null;
        target.scoreEt=null;
        target.gkScoreTv=null;
        target.sectionTv=null;
        target.showEmptyTv=null;
        target.queryBtn=null;
        target.cl=null;
        target.imgBack=null;
        target.viewBg=null;
        target.rv=null;
        target.smartRefresh = null;
        target.subRv = null;

        // Listeners are removed before the references are dropped, because each listener captures
        // the activity and would otherwise keep it reachable from the views.
        this.view7f080320.setOnClickListener(null);
        this.view7f080320 = null;
        this.view7f0804d3.setOnClickListener(null);
        this.view7f0804d3 = null;
        this.view7f080323.setOnClickListener(null);
        this.view7f080323 = null;
        this.view7f0802b9.setOnClickListener(null);
        this.view7f0802b9 = null;
        this.view7f080076.setOnClickListener(null);
        this.view7f080076 = null;
        this.view7f080493.setOnClickListener(null);
        this.view7f080493 = null;
    }
}
