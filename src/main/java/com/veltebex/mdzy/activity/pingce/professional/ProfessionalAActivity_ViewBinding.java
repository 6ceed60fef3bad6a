/*
 * Wires ProfessionalAActivity's annotated views and its click handler to views in the layout. The
 * one-argument constructor passes the window's decor view as the search root to the two-argument
 * one. The two-argument constructor looks up each id, checks its type, stores it on the activity,
 * and sends clicks from back_img and next_btn to onViewClicked. unbind clears the fields and the
 * listeners and throws if called a second time.
 */
package com.veltebex.mdzy.activity.pingce.professional;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class ProfessionalAActivity_ViewBinding implements Unbinder {

  private ProfessionalAActivity target;

  /**
   * backImgView and nextBtnView are kept because unbind must detach their click listeners once the
   * activity's fields are nulled.
   */
  private View backImgView;

  private View nextBtnView;

  @UiThread
  public ProfessionalAActivity_ViewBinding(ProfessionalAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalAActivity_ViewBinding(final ProfessionalAActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so the layout must provide back_img,
    // title_tv, rv, num_tv and next_btn.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once and does not open BActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalAActivity target = this.target;
    // target is set to null on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.rv = null;
    target.numTv = null;
    target.nextBtn = null;

    // Listeners are cleared before the view references are dropped, so the views stop calling into
    // the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
