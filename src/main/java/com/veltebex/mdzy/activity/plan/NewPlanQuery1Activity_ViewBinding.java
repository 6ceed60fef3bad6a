/*
 * Connects NewPlanQuery1Activity's layout to the activity and routes clicks on six of its views to
 * the activity's onViewClicked method; unbind reverses both. The constructor finds each view by
 * resource id under a root view and stores it in an activity field. Clickable views also get a
 * debouncing listener that passes the clicked View to the handler. Those six views are held in
 * private fields as well, because four of them have no activity field. The constructor must finish
 * before unbind, and unbind may run only once.
 */
package com.veltebex.mdzy.activity.plan;

import android.view.View;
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

public class NewPlanQuery1Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind; a null value is how unbind detects
     * that the bindings were already cleared.
     */
    private NewPlanQuery1Activity target;

    /**
     * Each field holds the exact instance that received a listener, so unbind can detach it
     * without another lookup. For back_img, img_screen, tv_reset and tv_determine these fields are
     * the only references, since the activity keeps no field for them.
     */
    private View viewBatchTv;
    private View viewChooseTv;
    private View viewBackImg;
    private View viewImgScreen;
    private View viewTvReset;
    private View viewTvDetermine;

    @UiThread
    public NewPlanQuery1Activity_ViewBinding(NewPlanQuery1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPlanQuery1Activity_ViewBinding(final NewPlanQuery1Activity target, View source) {
        this.target = target;

        target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
        target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
        // batch_tv is both stored and clickable, so it is looked up once as a plain View. It is
        // then cast for the field, and the same instance receives the listener.
        View view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
        target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
        viewBatchTv = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables itself.
        // It captures target, so the view keeps the activity reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views forward to one handler, which must tell them apart by
                // the View it receives.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
        target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
        viewChooseTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_choose_tv, "field 'gkChooseTv'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.universityEt = Utils.findRequiredViewAsType(source, R.id.university_et, "field 'universityEt'", EditText.class);
        target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
        target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        // Needed only for its click, so no activity field is set here.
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
        // Target is read and then nulled first, so a second call throws here instead of failing
        // later on the already-null view fields.
        NewPlanQuery1Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yearTv = null;
        target.provinceTv = null;
        target.batchTv = null;
        target.chooseTv = null;
        target.gkChooseTv = null;
        target.textView = null;
        target.subRv = null;
        target.rv = null;
        target.smartRefresh = null;
        target.universityEt = null;
        target.tfProvince = null;
        target.tfType = null;
        target.constraintLayout = null;
        target.drawerLayout = null;

        // Removing each listener drops the activity reference captured by the anonymous listener,
        // so these views no longer keep the activity alive if they outlive it.
        viewBatchTv.setOnClickListener(null);
        viewBatchTv = null;
        viewChooseTv.setOnClickListener(null);
        viewChooseTv = null;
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
