/*
 * Wires VideoFragment's view fields and tab clicks to a laid-out view tree, and undoes that wiring
 * on unbind. The constructor looks up each view by id under source, assigns it into the fragment's
 * package-visible fields, and sends clicks on both tab TextViews to onViewClicked. The two
 * clickable views are kept so unbind can detach their listeners, and unbind can succeed only once.
 */
package com.veltebex.mdzy.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;
    private View universityTvClickView;
    private View majorTvClickView;

    @UiThread
    public VideoFragment_ViewBinding(VideoFragment target,View source) {
        this.target=target;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error.
        View view=Utils.findRequiredView(source,R.id.university_tv,"field 'universityTv' and method 'onViewClicked'");
        target.universityTv= Utils.castView(view,R.id.university_tv,"field 'universityTv'",TextView.class);
        universityTvClickView=view;
        // The debouncing listener drops repeat clicks that arrive before the previous one is
        // handled, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view1=Utils.findRequiredView(source,R.id.major_tv,"field 'majorTv' and method 'onViewClicked'");
        target.majorTv= Utils.castView(view1,R.id.major_tv,"field 'majorTv'",TextView.class);
        majorTvClickView=view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewPager=Utils.findRequiredViewAsType(source, R.id.viewPager,"field 'viewPager'", ViewPager.class);
        target.universityView=Utils.findRequiredView(source,R.id.university_view,"field 'universityView'");
        target.majorView=Utils.findRequiredView(source,R.id.major_view,"field 'majorView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFragment target=this.target;
        // A null target means unbind has already run, so a second call fails instead of touching
        // cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target=null;
            target.universityTv=null;
            target.majorTv=null;
            target.viewPager=null;
            target.universityView=null;
            target.majorView=null;
            // Removing the listeners stops the views from holding a reference back to the
            // fragment.
            universityTvClickView.setOnClickListener(null);
            universityTvClickView=null;
            majorTvClickView.setOnClickListener(null);
            majorTvClickView=null;
        }
    }
}
