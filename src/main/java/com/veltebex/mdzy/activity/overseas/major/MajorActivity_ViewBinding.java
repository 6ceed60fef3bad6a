/*
 * Butter Knife binding for MajorActivity. It writes the search box, tree container, result list
 * and message view into the activity's fields. It also wires back_img to onViewClicked, passing
 * the clicked view along. back_img is not stored on the activity; view7f080076 alone keeps it, so
 * unbind can detach the listener after nulling the four fields.
 */
package com.veltebex.mdzy.activity.overseas.major;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class MajorActivity_ViewBinding implements Unbinder {
    private MajorActivity target;

    private View view7f080076;

    @UiThread
    public MajorActivity_ViewBinding(MajorActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MajorActivity_ViewBinding(final MajorActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must contain all four views with these types.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        view7f080076 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked back image, so the switch in onViewClicked matches it on
                // R.id.back_img.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MajorActivity target = this.target;
        // target is cleared on the first call, so calling unbind twice throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.content = null;
        target.rv = null;
        target.tv = null;

        view7f080076.setOnClickListener(null);
        view7f080076 = null;
    }
}
