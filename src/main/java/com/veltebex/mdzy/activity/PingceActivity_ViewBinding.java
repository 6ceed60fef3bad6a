/*
 * Connects PingceActivity's views to its click handling through ButterKnife. The constructor looks
 * up each image id in the root view, stores it in the activity's matching field and attaches a
 * debouncing listener that passes every tap to target.onViewClicked. Each found view is also kept
 * in a private field so that unbind can remove its listener later. unbind may run once after the
 * constructor; it clears the activity's fields and every listener so the views stop calling into
 * the activity.
 */
package com.veltebex.mdzy.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class PingceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private PingceActivity target;

    /**
     * These fields are kept only so unbind can remove the listener from the same view. back_img
     * has no field on the activity, so backImgClickView is the only reference to it here.
     */
    private View img1ClickView;
    private View img2ClickView;
    private View img3ClickView;
    private View img4ClickView;
    private View img5ClickView;
    private View img6ClickView;
    private View img7ClickView;
    private View img8ClickView;
    private View img9ClickView;
    private View img10ClickView;
    private View img11ClickView;
    private View img12ClickView;
    private View backImgClickView;

    @UiThread
    public PingceActivity_ViewBinding(PingceActivity target) {
        // Binds against the window's decor view, so the layout must already be inflated and every
        // id must exist somewhere in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PingceActivity_ViewBinding(final PingceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, putting the description string into
        // the error message. castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
        target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
        // Kept so unbind can remove this listener.
        img1ClickView = view;
        // DebouncingOnClickListener drops clicks that arrive before an earlier click's re-enable
        // step has run on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same lookup, cast, store and listener steps repeat for img2 through img12. Each
        // listener passes the tap to the single onViewClicked, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
        target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
        img2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
        target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
        img3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img4, "field 'img4' and method 'onViewClicked'");
        target.img4 = Utils.castView(view, R.id.img4, "field 'img4'", ImageView.class);
        img4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img5, "field 'img5' and method 'onViewClicked'");
        target.img5 = Utils.castView(view, R.id.img5, "field 'img5'", ImageView.class);
        img5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img6, "field 'img6' and method 'onViewClicked'");
        target.img6 = Utils.castView(view, R.id.img6, "field 'img6'", ImageView.class);
        img6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img7, "field 'img7' and method 'onViewClicked'");
        target.img7 = Utils.castView(view, R.id.img7, "field 'img7'", ImageView.class);
        img7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img8, "field 'img8' and method 'onViewClicked'");
        target.img8 = Utils.castView(view, R.id.img8, "field 'img8'", ImageView.class);
        img8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img9, "field 'img9' and method 'onViewClicked'");
        target.img9 = Utils.castView(view, R.id.img9, "field 'img9'", ImageView.class);
        img9ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img10, "field 'img10' and method 'onViewClicked'");
        target.img10 = Utils.castView(view, R.id.img10, "field 'img10'", ImageView.class);
        img10ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img11, "field 'img11' and method 'onViewClicked'");
        target.img11 = Utils.castView(view, R.id.img11, "field 'img11'", ImageView.class);
        img11ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img12, "field 'img12' and method 'onViewClicked'");
        target.img12 = Utils.castView(view, R.id.img12, "field 'img12'", ImageView.class);
        img12ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // back_img is only looked up and given a listener; there is no activity field to fill, so
        // castView is not called.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        backImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and set to null before any other cleanup. A second call therefore hits
        // the null check and throws instead of repeating the work.
        PingceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removes the activity's references to the bound ImageViews.
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;
        target.img6 = null;
        target.img7 = null;
        target.img8 = null;
        target.img9 = null;
        target.img10 = null;
        target.img11 = null;
        target.img12 = null;

        // Each anonymous listener holds target, so removing it breaks the link from the view back
        // to the activity. The stored view is then cleared as well.
        img1ClickView.setOnClickListener(null);
        img1ClickView = null;
        img2ClickView.setOnClickListener(null);
        img2ClickView = null;
        img3ClickView.setOnClickListener(null);
        img3ClickView = null;
        img4ClickView.setOnClickListener(null);
        img4ClickView = null;
        img5ClickView.setOnClickListener(null);
        img5ClickView = null;
        img6ClickView.setOnClickListener(null);
        img6ClickView = null;
        img7ClickView.setOnClickListener(null);
        img7ClickView = null;
        img8ClickView.setOnClickListener(null);
        img8ClickView = null;
        img9ClickView.setOnClickListener(null);
        img9ClickView = null;
        img10ClickView.setOnClickListener(null);
        img10ClickView = null;
        img11ClickView.setOnClickListener(null);
        img11ClickView = null;
        img12ClickView.setOnClickListener(null);
        img12ClickView = null;
        backImgClickView.setOnClickListener(null);
        backImgClickView = null;
    }
}
