/*
 * Looks up each of the fragment's bound views by id, assigns them to its fields, and sends clicks
 * on add_tv1, num_tv, next_btn and view_bg to onViewClicked through debouncing listeners. unbind
 * undoes this: it nulls the fields, removes the listeners, and rejects a second call.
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

public class UndergraduateProgramFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private UndergraduateProgramFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener after the fragment fields are
   * nulled.
   */
  private View addTv1ClickView;

  private View numTvClickView;

  private View nextBtnClickView;

  private View viewBgClickView;

  @UiThread
  public UndergraduateProgramFragment_ViewBinding(UndergraduateProgramFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and uses the
    // quoted description in the message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_tv1, "field 'addTv1' and method 'onViewClicked'");
    target.addTv1 = Utils.castView(view, R.id.add_tv1, "field 'addTv1'", TextView.class);
    addTv1ClickView = view;
    // DebouncingOnClickListener lets through only the first of several clicks that arrive close
    // together, so onViewClicked does not run twice for one tap.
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
    // viewBg is declared as a plain View, so no cast is needed.
    target.viewBg = view;
    viewBgClickView = view;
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
    UndergraduateProgramFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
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

    // Listeners are removed so these views no longer call into the fragment after unbinding.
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
