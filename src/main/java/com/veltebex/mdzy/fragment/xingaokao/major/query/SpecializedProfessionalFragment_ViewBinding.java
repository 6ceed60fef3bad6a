/*
 * Links the fragment's bound fields to views in the inflated layout and sends clicks on add_tv1,
 * num_tv, next_btn and view_bg to onViewClicked. unbind later clears those fields and detaches the
 * listeners. The constructor must run on the UI thread once the layout exists, and unbind may run
 * only once.
 */
package com.veltebex.mdzy.fragment.xingaokao.major.query;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class SpecializedProfessionalFragment_ViewBinding implements Unbinder {
  private SpecializedProfessionalFragment target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View addTv1ClickView;

  private View numTvClickView;

  private View nextBtnClickView;

  private View viewBgClickView;

  @UiThread
  public SpecializedProfessionalFragment_ViewBinding(SpecializedProfessionalFragment target,
      View source) {
    this.target = target;

    // findRequiredView and its typed form throw IllegalStateException naming the field when the id
    // is missing from source. castView throws when the view is not of the given type.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_tv1, "field 'addTv1' and method 'onViewClicked'");
    target.addTv1 = Utils.castView(view, R.id.add_tv1, "field 'addTv1'", TextView.class);
    addTv1ClickView = view;
    // DebouncingOnClickListener drops a tap that arrives before clicks are re-enabled on the main
    // thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_tv, "field 'numTv' and method 'onViewClicked'");
    target.numTv = Utils.castView(view, R.id.num_tv, "field 'numTv'", TextView.class);
    numTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.selectRv = Utils.findRequiredViewAsType(source, R.id.select_rv, "field 'selectRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // view_bg is kept as a plain View, so no cast is needed.
    target.viewBg = view;
    viewBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecializedProfessionalFragment target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.addTv1 = null;
    target.numTv = null;
    target.nextBtn = null;
    target.cl = null;
    target.selectRv = null;
    target.viewBg = null;
    target.rv1 = null;

    // Detaching the listeners removes the views' references to the fragment, which each listener
    // holds through the captured target.
    addTv1ClickView.setOnClickListener(null);
    addTv1ClickView = null;
    numTvClickView.setOnClickListener(null);
    numTvClickView = null;
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
    viewBgClickView.setOnClickListener(null);
    viewBgClickView = null;
  }
}
