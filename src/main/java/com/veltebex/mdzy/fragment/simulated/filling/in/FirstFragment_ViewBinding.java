/*
 * Binds FirstFragment's layout: seventeen views are looked up and assigned to the fragment's
 * fields. Eight of them also forward clicks to the fragment's single onViewClicked method, while
 * the two RecyclerViews, the layouts, the refresh container and several text views are only
 * assigned. Construction must happen on the UI thread with a root view containing every id.
 * unbind() reverses it once by nulling the fragment's fields and removing the eight listeners.
 */
package com.veltebex.mdzy.fragment.simulated.filling.in;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(), which uses a null here to reject a repeated call.
   */
  private FirstFragment target;

  /**
   * Only clickable views get a stored copy, since these are the ones whose listeners unbind() must
   * later clear. Views bound without a listener need no entry.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View bgView;

  private View cancelImgView;

  private View btnView;

  @UiThread
  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and throws if rv1 is absent or is not a
    // RecyclerView.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomCl = Utils.findRequiredViewAsType(source, R.id.bottom_cl, "field 'bottomCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView' and method 'onViewClicked'");
    // bg_view is stored without any cast, so target.bgView is a plain View and any widget type in
    // the layout satisfies it.
    target.bgView = view;
    // This assigns the binding's own private bgView field, not the fragment's field of the same
    // name set just above.
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // As with the other clickable views, the fragment must branch on clickedView's id, because
        // bg_view, cancel_img, btn and tv1 to tv5 share this handler.
        target.onViewClicked(clickedView);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tvv1 = Utils.findRequiredViewAsType(source, R.id.tvv1, "field 'tvv1'", TextView.class);
    target.tvv2 = Utils.findRequiredViewAsType(source, R.id.tvv2, "field 'tvv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_img, "field 'cancelImg' and method 'onViewClicked'");
    target.cancelImg = Utils.castView(view, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.tv1NumTv = Utils.findRequiredViewAsType(source, R.id.tv1_num_tv, "field 'tv1NumTv'", TextView.class);
    // The refresh container comes from the SmartRefreshLayout library. A layout that uses a
    // different refresh widget under rv_smart_refresh would fail the type check here.
    target.rvSmartRefresh = Utils.findRequiredViewAsType(source, R.id.rv_smart_refresh, "field 'rvSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the seventeen assigned fragment fields is nulled, including those that never
    // had a listener.
    target.rv1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.bottomCl = null;
    target.bgView = null;
    target.nameTv = null;
    target.tvv1 = null;
    target.tvv2 = null;
    target.cancelImg = null;
    target.btn = null;
    target.rv2 = null;
    target.cl = null;
    target.tv1NumTv = null;
    target.rvSmartRefresh = null;

    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    // Refers to the binding's private bgView, which is still set at this point even though
    // target.bgView was cleared earlier.
    bgView.setOnClickListener(null);
    bgView = null;
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    // The last listener removed. After this, none of the eight clickable views keeps a reference
    // back to the fragment through its listener.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
