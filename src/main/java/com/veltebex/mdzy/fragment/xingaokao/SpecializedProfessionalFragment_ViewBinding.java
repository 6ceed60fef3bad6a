/*
 * Connects SpecializedProfessionalFragment to its inflated layout. The constructor finds each
 * annotated view in source, stores it in the fragment's field, and routes clicks on add_tv1,
 * num_tv, next_btn and view_bg to onViewClicked through DebouncingOnClickListener. unbind nulls
 * those fields, detaches the four listeners, and may run once only.
 */
package com.veltebex.mdzy.fragment.xingaokao;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private SpecializedProfessionalFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View addTv1Click;
  private View numTvClick;
  private View nextBtnClick;
  private View viewBgClick;

  @UiThread
  public SpecializedProfessionalFragment_ViewBinding(final SpecializedProfessionalFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // Looked up and cast in two steps because the same view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.add_tv1, "field 'addTv1' and method 'onViewClicked'");
    target.addTv1 = Utils.castView(view, R.id.add_tv1, "field 'addTv1'", TextView.class);
    addTv1Click = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset it posts to the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_tv, "field 'numTv' and method 'onViewClicked'");
    target.numTv = Utils.castView(view, R.id.num_tv, "field 'numTv'", TextView.class);
    numTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.selectRv = Utils.findRequiredViewAsType(source, R.id.select_rv, "field 'selectRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // viewBg is a plain View, so no cast is needed.
    target.viewBg = view;
    viewBgClick = view;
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
    SpecializedProfessionalFragment target = this.target;
    // A second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.content = null;
    target.addTv1 = null;
    target.numTv = null;
    target.nextBtn = null;
    target.cl = null;
    target.selectRv = null;
    target.viewBg = null;

    // Listeners are removed so the views stop pointing at the fragment after unbinding.
    addTv1Click.setOnClickListener(null);
    addTv1Click = null;
    numTvClick.setOnClickListener(null);
    numTvClick = null;
    nextBtnClick.setOnClickListener(null);
    nextBtnClick = null;
    viewBgClick.setOnClickListener(null);
    viewBgClick = null;
  }
}
