/*
 * Connects PlanActivity's annotated fields to views found in a root view and sends clicks on the
 * back image, subject text, school text and data-explain image to onViewClicked. That method then
 * branches on the view id. unbind reverses this: it nulls the activity's view fields and detaches
 * the four listeners. A second call to unbind throws.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class PlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a repeated unbind is detected.
   */
  private PlanActivity target;

  private View backImgView;
  private View subjectTvView;
  private View universityTvView;
  private View dataExplainImgView;

  @UiThread
  public PlanActivity_ViewBinding(PlanActivity target) {
    // Searches for views under the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanActivity_ViewBinding(final PlanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.university_tv, "field 'universityTv' and method 'onViewClicked'");
    target.universityTv = Utils.castView(view, R.id.university_tv, "field 'universityTv'", TextView.class);
    universityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has only a click binding and no field, so unbind detaches its listener but clears
    // no field.
    view = Utils.findRequiredView(source, R.id.data_explain_img, "method 'onViewClicked'");
    dataExplainImgView = view;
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
    PlanActivity target = this.target;
    // Fails on a second call instead of clearing fields on an object that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.subjectTv = null;
    target.gkSubjectTv = null;
    target.rv = null;
    target.yearTv = null;
    target.areaTv = null;
    target.universityTv = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // click classes.
    backImgView.setOnClickListener(null);
    backImgView = null;
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    universityTvView.setOnClickListener(null);
    universityTvView = null;
    dataExplainImgView.setOnClickListener(null);
    dataExplainImgView = null;
  }
}
