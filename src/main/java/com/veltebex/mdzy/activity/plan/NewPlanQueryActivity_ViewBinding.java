/*
 * Binds NewPlanQueryActivity's layout to the activity. Each needed view is found by resource id
 * beneath a root view and written into an activity field. Seven of them also get a debouncing
 * click listener that passes the clicked View to the activity's single onViewClicked handler.
 * Those seven views are held in private fields too, since back_img, img_screen, tv_reset and
 * tv_determine have no activity field. The constructor must complete before unbind, which may run
 * only once: it clears the activity fields, removes every listener and drops the held views.
 */
package com.veltebex.mdzy.activity.plan;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewPlanQueryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared,
     * and a further unbind then throws.
     */
    private NewPlanQueryActivity target;

    /**
     * These hold the instances that received listeners, so unbind can detach them without
     * searching the layout again.
     */
    private View viewBatchTv;
    private View viewChoose1Tv;
    private View viewChoose2Tv;
    private View viewBackImg;
    private View viewImgScreen;
    private View viewTvReset;
    private View viewTvDetermine;

    @UiThread
    public NewPlanQueryActivity_ViewBinding(NewPlanQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPlanQueryActivity_ViewBinding(final NewPlanQueryActivity target, View source) {
        this.target = target;

        target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
        target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
        // Looked up once as a plain View because it serves both the field and the click: the cast
        // copy goes to the activity, and the same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
        target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
        viewBatchTv = view;
        // The debouncing wrapper drops repeat clicks delivered before it resets. The anonymous
        // listener captures target, tying the view to the activity until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same handler, so onViewClicked has to branch on the
                // View it is given to know which of the seven views was clicked.
                target.onViewClicked(v);
            }
        });
        // Lookup-only views get no listener; unbind releases them just by nulling the activity
        // field.
        target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.universityEt = Utils.findRequiredViewAsType(source, R.id.university_et, "field 'universityEt'", EditText.class);
        target.majorEt = Utils.findRequiredViewAsType(source, R.id.major_et, "field 'majorEt'", EditText.class);
        target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
        target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.choose1_tv, "field 'choose1Tv' and method 'onViewClicked'");
        // choose1_tv must be a CheckedTextView in the layout; castView rejects any other class,
        // including a plain TextView.
        target.choose1Tv = Utils.castView(view, R.id.choose1_tv, "field 'choose1Tv'", CheckedTextView.class);
        viewChoose1Tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose2_tv, "field 'choose2Tv' and method 'onViewClicked'");
        // Same requirement for choose2_tv: the layout element must be a CheckedTextView or binding
        // fails here.
        target.choose2Tv = Utils.castView(view, R.id.choose2_tv, "field 'choose2Tv'", CheckedTextView.class);
        viewChoose2Tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.type1Tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1Tv'", TextView.class);
        target.type2Tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2Tv'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        // Bound only for its click, so viewBackImg keeps the sole reference needed to remove the
        // listener later.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        viewBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_screen, "method 'onViewClicked'");
        viewImgScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        viewTvReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
        viewTvDetermine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is copied and then nulled before any other work, so a repeated unbind fails at
        // the check above instead of on the null view fields.
        NewPlanQueryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yearTv = null;
        target.provinceTv = null;
        target.batchTv = null;
        target.subRv = null;
        target.rv = null;
        target.smartRefresh = null;
        target.universityEt = null;
        target.majorEt = null;
        target.tfProvince = null;
        target.tfType = null;
        target.constraintLayout = null;
        target.drawerLayout = null;
        target.choose1Tv = null;
        target.choose2Tv = null;
        target.type1Tv = null;
        target.type2Tv = null;
        target.textView = null;

        // Detaching each listener releases the activity captured inside it; without this, views
        // that outlive the activity would keep it reachable.
        viewBatchTv.setOnClickListener(null);
        viewBatchTv = null;
        viewChoose1Tv.setOnClickListener(null);
        viewChoose1Tv = null;
        viewChoose2Tv.setOnClickListener(null);
        viewChoose2Tv = null;
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
        viewImgScreen.setOnClickListener(null);
        viewImgScreen = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        viewTvDetermine.setOnClickListener(null);
        viewTvDetermine = null;
    }
}
