/*
 * Binds ChooseProvinceActivity's views for ButterKnife. The constructor looks up each id in the
 * given source view, stores the result in the activity's fields and sends clicks on the back image
 * to onViewClicked. unbind clears those fields and the listener, and it can run only once per
 * binding.
 */
package com.veltebex.mdzy.activity.xingaokao;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChooseProvinceActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null in unbind, which is how a second unbind
     * call is detected.
     */
    private ChooseProvinceActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View backImgView;

    @UiThread
    public ChooseProvinceActivity_ViewBinding(ChooseProvinceActivity activity){
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // layout is found.
        this(activity,activity.getWindow().getDecorView());
    }

    @UiThread
    public ChooseProvinceActivity_ViewBinding(final ChooseProvinceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if back_img is missing from the
        // source, rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
        backImgView = view;
        // The debouncing listener filters rapid repeated clicks before calling the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

        target.cl = Utils.findRequiredViewAsType(source,R.id.cl,"field 'cl'",ConstraintLayout.class);
        target.label1 = Utils.findRequiredViewAsType(source,R.id.label1,"field 'label1'",TagFlowLayout.class);
        target.label2 = Utils.findRequiredViewAsType(source,R.id.label2,"field 'label2'",TagFlowLayout.class);
        target.label3 = Utils.findRequiredViewAsType(source,R.id.label3,"field 'label3'",TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseProvinceActivity target = this.target;
        // A second call throws here, because the first call set target to null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.cl = null;
        target.label1 = null;
        target.label2 = null;
        target.label3 = null;

        // Detaches the listener so the view no longer calls back into the cleared activity.
        backImgView.setOnClickListener(null);
        backImgView = null;
    }
}
