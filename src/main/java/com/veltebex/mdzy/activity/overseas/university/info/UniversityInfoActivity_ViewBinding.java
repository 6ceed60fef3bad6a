/*
 * Binds UniversityInfoActivity's annotated fields to views found by id under a root view, and
 * routes clicks on four views to its onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. unbind reverses the work: it clears the
 * activity's view fields, detaches the listeners and drops its own references, and a second call
 * throws.
 */
package com.veltebex.mdzy.activity.overseas.university.info;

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

public class UniversityInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private UniversityInfoActivity target;

    /**
     * Views with click listeners are kept here so unbind can detach their listeners.
     */
    private View requirementTvView;
    private View majorTvView;
    private View backImgView;
    private View imgShareView;
    @UiThread
    public UniversityInfoActivity_ViewBinding(UniversityInfoActivity target) {
        // The decor view is the window's top view, so every id in the activity layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UniversityInfoActivity_ViewBinding(final UniversityInfoActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type; the quoted text names the field
        // in that error.
        target.imgBadge = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'imgBadge'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.enameTv = Utils.findRequiredViewAsType(source, R.id.ename_tv, "field 'enameTv'", TextView.class);
        target.allRankingTv = Utils.findRequiredViewAsType(source, R.id.all_ranking_tv, "field 'allRankingTv'", TextView.class);
        target.rankingTv = Utils.findRequiredViewAsType(source, R.id.ranking_tv, "field 'rankingTv'", TextView.class);
        target.natureTv = Utils.findRequiredViewAsType(source, R.id.nature_tv, "field 'natureTv'", TextView.class);
        target.baseInfoRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'baseInfoRv'", RecyclerView.class);
        View view;
        // requirement_tv is both a field and a click target, so it is found once, cast for the
        // field, and given a listener.
        view = Utils.findRequiredView(source, R.id.requirement_tv, "field 'requirementTv' and method 'onViewClicked'");
        target.requirementTv = Utils.castView(view, R.id.requirement_tv, "field 'requirementTv'", TextView.class);
        requirementTvView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.major_tv, "field 'majorTv' and method 'onViewClicked'");
        target.majorTv = Utils.castView(view, R.id.major_tv, "field 'majorTv'", TextView.class);
        majorTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sceneryRv = Utils.findRequiredViewAsType(source, R.id.scenery_rv, "field 'sceneryRv'", RecyclerView.class);
        target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
        // back_img and img_share are click targets only and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
        imgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local and the field nulled first, so any later call hits the check and
        // throws.
        UniversityInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBadge = null;
        target.nameTv = null;
        target.enameTv = null;
        target.allRankingTv = null;
        target.rankingTv = null;
        target.natureTv = null;
        target.baseInfoRv = null;
        target.requirementTv = null;
        target.majorTv = null;
        target.sceneryRv = null;
        target.introduceTv = null;

        // Removing the listeners means the views no longer hold the anonymous listeners that
        // reference the activity.
        requirementTvView.setOnClickListener(null);
        requirementTvView = null;
        majorTvView.setOnClickListener(null);
        majorTvView = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
    }
}
