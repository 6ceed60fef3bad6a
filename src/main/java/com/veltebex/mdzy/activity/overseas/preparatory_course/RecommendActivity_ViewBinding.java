/*
 * Binds RecommendActivity's title text and list views into its fields and routes clicks on the
 * back image to onViewClicked. unbind clears those fields and the listener. Lookups throw when an
 * id is missing or the view has the wrong type, so the layout must be in place first.
 */
package com.veltebex.mdzy.activity.overseas.preparatory_course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class RecommendActivity_ViewBinding implements Unbinder {
    private RecommendActivity target;

    private View backImgView;

    @UiThread
    public RecommendActivity_ViewBinding(RecommendActivity target) {
        // The decor view is the root of the activity's whole window, so every id in the content
        // layout is reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        backImgView = view;
        // The debouncing listener ignores further clicks posted in the same frame, so finishSelf
        // runs once for a quick burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The copy in a local lets the activity's fields still be cleared after this.target is
        // nulled, which makes a second unbind throw.
        RecommendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.rv = null;

        backImgView.setOnClickListener(null);
        backImgView = null;
    }
}
