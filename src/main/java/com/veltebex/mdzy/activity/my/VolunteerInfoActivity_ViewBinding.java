/*
 * Binds VolunteerInfoActivity's back icon and list view, and sends back-icon taps to its onClick.
 * unbind clears both fields and the back icon's listener, and may be called only once.
 */
package com.veltebex.mdzy.activity.my;

import android.view.View;
import android.widget.ImageView;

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
public class VolunteerInfoActivity_ViewBinding implements Unbinder {
    private VolunteerInfoActivity target;

    private View view7f080076;

    @UiThread
    public VolunteerInfoActivity_ViewBinding(VolunteerInfoActivity target) {
        // Looks views up under the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VolunteerInfoActivity_ViewBinding(final VolunteerInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing back_img or wrong view type fails here with this field and method description.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        view7f080076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no view, so the tapped view p0 is ignored.
                target.onClick();
            }
        });
        //findRequiredViewAsType
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VolunteerInfoActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rv = null;

        // Removing the listener releases the captured activity.
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
    }
}
