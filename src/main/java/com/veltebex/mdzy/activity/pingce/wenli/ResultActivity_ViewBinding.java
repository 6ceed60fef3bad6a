/*
 * Binds the result screen's views into ResultActivity's fields and wires its back image to
 * onViewClicked, and unbind reverses this. The two-argument constructor does the work. It looks
 * each view up by id under the given root and fails with the quoted field description when a view
 * is absent or of the wrong type, so the layout must contain every id listed here.
 */
package com.veltebex.mdzy.activity.pingce.wenli;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.veltebex.mdzy.R;

public class ResultActivity_ViewBinding implements Unbinder {
    private ResultActivity target;

    /**
     * Holds the back image so unbind can detach its click listener after the target's fields are
     * cleared.
     */
    private View view7f080076;

    @UiThread
    public ResultActivity_ViewBinding(ResultActivity target) {
        // Uses the window's decor view as root, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResultActivity_ViewBinding(final ResultActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view7f080076 = view;
        // The debouncing listener collapses rapid repeat clicks into one, and this one calls the
        // no-argument onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", BarChart.class);
        target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", BarChart.class);
        target.wenScoreTv = Utils.findRequiredViewAsType(source, R.id.wen_score_tv, "field 'wenScoreTv'", TextView.class);
        target.liScoreTv = Utils.findRequiredViewAsType(source, R.id.li_score_tv, "field 'liScoreTv'", TextView.class);
        target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultActivity target = this.target;
        // A second unbind fails here rather than running on cleared state, and nulling target
        // right after is what makes this check hold.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.userTv = null;
        target.timeTv = null;
        target.chart1 = null;
        target.chart2 = null;
        target.wenScoreTv = null;
        target.liScoreTv = null;
        target.subTv = null;
        target.rv1 = null;
        target.rv2 = null;

        view7f080076.setOnClickListener(null);
        view7f080076 = null;
    }
}
