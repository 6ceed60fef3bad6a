/*
 * Wires the back and top images of PreparatoryCourseActivity to its onViewClicked handler and
 * undoes that wiring on unbind. The required-view lookups throw when an id is not in the view
 * tree, so the layout must already be inflated before the constructor runs. unbind may run only
 * once.
 */
package com.veltebex.mdzy.activity.overseas.preparatory_course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class PreparatoryCourseActivity_ViewBinding implements Unbinder {
    private PreparatoryCourseActivity target;

    private View backImgView;
    private View imgTopView;

    @UiThread
    public PreparatoryCourseActivity_ViewBinding(PreparatoryCourseActivity target) {
        // Without an explicit root, views are searched under the window's decor view, which holds
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreparatoryCourseActivity_ViewBinding(final PreparatoryCourseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        backImgView = view;
        // ButterKnife's debouncing listener drops extra clicks posted in the same frame, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_top, "method 'onViewClicked'");
        imgTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Clearing the listeners and view references lets the activity be released after
        // unbinding.
        backImgView.setOnClickListener(null);
        backImgView = null;
        imgTopView.setOnClickListener(null);
        imgTopView = null;
    }
}
