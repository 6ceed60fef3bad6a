/*
 * Binds XingaokaoFragment's province TextView and the seven image entries of its menu to a
 * laid-out view tree. The constructor resolves each id under soucrce, storing provinceTv into the
 * fragment and each image view into its own field here, and gives every image a listener that
 * forwards the click to onViewClicked, where the view id picks the action. unbind clears the
 * fragment field, detaches all seven listeners and drops the stored views; it can succeed only
 * once.
 */
package com.veltebex.mdzy.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class XingaokaoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private XingaokaoFragment target;
    /**
     * The image views are held only so unbind can remove their listeners; the fragment keeps no
     * field for them.
     */
    private View imgXin1View;
    private View imgXin2View;
    private View imgXin3View;
    private View imgXin4View;
    private View imgXin5View;
    private View imgXin6View;
    private View imgXin7View;

    @UiThread
    public XingaokaoFragment_ViewBinding(XingaokaoFragment target,View soucrce) {
        this.target=target;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, naming
        // the field in the message.
        target.provinceTv= Utils.findRequiredViewAsType(soucrce, R.id.province_tv,"field 'provinceTv'",TextView.class);
        // The description mentions only the method, since this view has no matching field on the
        // fragment.
        View view=Utils.findRequiredView(soucrce,R.id.img_xin1,"method 'onViewClicked'");
        imgXin1View=view;
        // The same forwarding listener is repeated for each image; the debouncing base class drops
        // repeat clicks that arrive before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view1=Utils.findRequiredView(soucrce,R.id.img_xin2,"method 'onViewClicked'");
        imgXin2View=view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view2= Utils.findRequiredView(soucrce, R.id.img_xin3,"method 'onViewClicked'");
        imgXin3View=view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3=Utils.findRequiredView(soucrce,R.id.img_xin4,"method 'onViewClicked'");
        imgXin4View=view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4= Utils.findRequiredView(soucrce, R.id.img_xin5 ,"method 'onViewClicked'");
        imgXin5View=view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view5=Utils.findRequiredView(soucrce,R.id.img_xin6,"method 'onViewClicked'");
        imgXin6View=view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view6=Utils.findRequiredView(soucrce,R.id.img_xin7,"method 'onViewClicked'");
        imgXin7View=view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XingaokaoFragment target=this.target;
        // A second unbind finds a null target and throws rather than touching the already cleared
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target=null;
            target.provinceTv=null;
            // Clearing each listener removes the view's reference to the anonymous listener, which
            // in turn refers to the fragment.
            imgXin1View.setOnClickListener(null);
            imgXin1View=null;
            imgXin2View.setOnClickListener(null);
            imgXin2View=null;
            imgXin3View.setOnClickListener(null);
            imgXin3View=null;
            imgXin4View.setOnClickListener(null);
            imgXin4View=null;
            imgXin5View.setOnClickListener(null);
            imgXin5View=null;
            imgXin6View.setOnClickListener(null);
            imgXin6View=null;
            imgXin7View.setOnClickListener(null);
            imgXin7View=null;
        }
    }
}
