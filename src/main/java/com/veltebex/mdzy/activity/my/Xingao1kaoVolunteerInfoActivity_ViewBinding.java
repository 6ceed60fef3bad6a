/*
 * Binds the back icon, list view and five header text views of Xingao1kaoVolunteerInfoActivity,
 * and sends back-icon taps to its onClick. The constructor assigns the seven fields, and only the
 * back icon gets a listener, so only that view is kept for unbind. unbind clears the fields and
 * that listener and may be called only once.
 */
package com.veltebex.mdzy.activity.my;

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

/**
 * 历史志愿表信息查询
 */
public class Xingao1kaoVolunteerInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second call throw.
     */
    private Xingao1kaoVolunteerInfoActivity target;

    /**
     * Kept only so unbind can clear the back icon's listener.
     */
    private View view7f080076;

    @UiThread
    public Xingao1kaoVolunteerInfoActivity_ViewBinding(Xingao1kaoVolunteerInfoActivity target) {
        // The decor view is the lookup root, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Xingao1kaoVolunteerInfoActivity_ViewBinding(final Xingao1kaoVolunteerInfoActivity target, View source) {
        this.target = target;

        View view;
        // Fails here if back_img is missing or is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view7f080076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is not passed on because onClick takes no arguments.
                target.onClick();
            }
        });
        //findRequiredViewAsType
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
                RecyclerView.class);
        //province_tv
        target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'",
                TextView.class);
        //subject1_tv
        target.subject1Tv = Utils.findRequiredViewAsType(source, R.id.subject1_tv, "field 'subject1Tv'",
                TextView.class);
        //subject2_tv
        target.subject2Tv = Utils.findRequiredViewAsType(source, R.id.subject2_tv, "field 'subject2Tv'",
                TextView.class);
        //score_tv
        target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'",
                TextView.class);
        //batch_tv
        target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Xingao1kaoVolunteerInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The text views and list are cleared along with the back icon so the activity stops
        // pointing at views after the layout is gone.
        target.imgBack = null;
        target.rv = null;
        target.provinceTv = null;
        target.subject1Tv = null;
        target.subject2Tv = null;
        target.scoreTv = null;
        target.batchTv = null;

        // Dropping the listener releases the anonymous class that captured the activity.
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
    }
}
