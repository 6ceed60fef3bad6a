/*
 * Attaches ScoreLineActivity's back image and title to its fields and wires five clickable views
 * (the back image plus tv1 to tv4) to onViewClicked(View).
 */
package com.veltebex.mdzy.activity.art.score.line;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds ScoreLineActivity's views to its fields and routes its clicks; unbind undoes it once.
 */
public class ScoreLineActivity_ViewBinding implements Unbinder {
  private ScoreLineActivity target;

  private View viewBackImg;

  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewTv4;

  @UiThread
  public ScoreLineActivity_ViewBinding(ScoreLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreLineActivity_ViewBinding(final ScoreLineActivity target, View source) {
    this.target = target;

    View view;
    // back_img is both the imgBack field and a click target, so the description names both; an
    // absent view makes findRequiredView throw IllegalStateException with this text.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleTv has no click handler, so a single typed lookup binds it.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // tv1 to tv4 have no field in the activity, only a click handler. The binder's viewTvN fields
    // are therefore the only references kept, and unbind() uses them to detach the listeners.
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    viewTv1 = view;
    // All five listeners call the same method, and the activity branches on the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "method 'onViewClicked'");
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "method 'onViewClicked'");
    viewTv4 = view;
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
    ScoreLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw at the check above.
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;

    // The listeners are removed last, through the held views, since imgBack was just nulled and
    // tv1 to tv4 never had fields.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewTv4.setOnClickListener(null);
    viewTv4 = null;
  }
}
