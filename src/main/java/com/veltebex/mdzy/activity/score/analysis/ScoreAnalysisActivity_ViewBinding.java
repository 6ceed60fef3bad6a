/*
 * Looks up views by resource id under a root view, stores them in ScoreAnalysisActivity's fields,
 * and gives seven of them a debounced click listener that passes the clicked view to the
 * activity's single onViewClicked(View). Lookups run top to bottom. A missing id or a widget of
 * the wrong type throws IllegalStateException partway, and any fields and listeners set before
 * that point stay in place. The private View fields let unbind detach those listeners later.
 */
package com.veltebex.mdzy.activity.score.analysis;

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
 * Binds ScoreAnalysisActivity's views to its fields and routes its clicks; unbind undoes it once.
 */
public class ScoreAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind reads it and then nulls it, so a null value is
   * what rejects a second call.
   */
  private ScoreAnalysisActivity target;

  /**
   * Each private View field keeps one clickable view for unbind. Unbind needs them because it
   * clears the activity's fields first, and segment_tv has no activity field at all.
   */
  private View viewBackImg;

  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewOldTv;

  private View viewNewTv;

  private View viewSegmentTv;

  @UiThread
  public ScoreAnalysisActivity_ViewBinding(ScoreAnalysisActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreAnalysisActivity_ViewBinding(final ScoreAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message if back_img is absent; castView then
    // checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    viewBackImg = view;
    // All seven listeners call the same method with the clicked view, so its id is the only thing
    // that tells the clicks apart. The debouncing base class drops any click that comes before the
    // re-enable it posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display only: found and type-checked in one step, with no listener and therefore no private
    // View field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as plain View, so no type check runs and any widget with these ids is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.old_tv, "field 'oldTv' and method 'onViewClicked'");
    target.oldTv = Utils.castView(view, R.id.old_tv, "field 'oldTv'", TextView.class);
    viewOldTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_tv, "field 'newTv' and method 'onViewClicked'");
    target.newTv = Utils.castView(view, R.id.new_tv, "field 'newTv'", TextView.class);
    viewNewTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable but never given to the activity; viewSegmentTv is the only reference unbind has
    // for removing this listener.
    view = Utils.findRequiredView(source, R.id.segment_tv, "method 'onViewClicked'");
    viewSegmentTv = view;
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
    ScoreAnalysisActivity target = this.target;
    // Makes a repeated unbind fail at once with a clear message, rather than with a
    // NullPointerException on the View fields already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.oldTv = null;
    target.newTv = null;

    // Each listener is an anonymous class that captured target, so removing it cuts the link from
    // the view back to the activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewOldTv.setOnClickListener(null);
    viewOldTv = null;
    viewNewTv.setOnClickListener(null);
    viewNewTv = null;
    viewSegmentTv.setOnClickListener(null);
    viewSegmentTv = null;
  }
}
