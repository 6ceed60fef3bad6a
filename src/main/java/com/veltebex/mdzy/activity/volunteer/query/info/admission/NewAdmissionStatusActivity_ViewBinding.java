/*
 * Binds a NewAdmissionStatusActivity layout with ButterKnife. Required views are looked up under a
 * root view, and the five clickable ones, including back_img, are wired to the activity's
 * onViewClicked(View). The activity receives eleven bound fields, while the clickable views are
 * also remembered here so unbind() can detach their listeners after clearing those fields.
 * unbind() must be called at most once.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.admission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class NewAdmissionStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A later unbind() sees the null and throws.
   */
  private NewAdmissionStatusActivity target;

  private View yearTvView;

  private View universityTvView;

  private View university1TvView;

  private View year1TvView;

  private View backImgView;

  @UiThread
  public NewAdmissionStatusActivity_ViewBinding(NewAdmissionStatusActivity target) {
    // The search starts at the decor view, so the content layout must already be in place, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAdmissionStatusActivity_ViewBinding(final NewAdmissionStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    // If the layout lacks R.id.area1_tv, findRequiredViewAsType throws IllegalStateException
    // naming field 'area1Tv'.
    target.area1Tv = Utils.findRequiredViewAsType(source, R.id.area1_tv, "field 'area1Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    // A debounced listener drops a tap arriving before the previous debounced tap has re-enabled
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.university_tv, "field 'universityTv' and method 'onViewClicked'");
    target.universityTv = Utils.castView(view, R.id.university_tv, "field 'universityTv'", TextView.class);
    universityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uRv = Utils.findRequiredViewAsType(source, R.id.u_rv, "field 'uRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.university1_tv, "field 'university1Tv' and method 'onViewClicked'");
    target.university1Tv = Utils.castView(view, R.id.university1_tv, "field 'university1Tv'", TextView.class);
    university1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year1_tv, "field 'year1Tv' and method 'onViewClicked'");
    target.year1Tv = Utils.castView(view, R.id.year1_tv, "field 'year1Tv'", TextView.class);
    year1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.majorRv = Utils.findRequiredViewAsType(source, R.id.major_rv, "field 'majorRv'", RecyclerView.class);
    // The divider lines are bound as plain Views, so no type cast is done for them.
    target.rvLeftViewLine = Utils.findRequiredView(source, R.id.rv_left_view_line, "field 'rvLeftViewLine'");
    target.rvRightViewLine = Utils.findRequiredView(source, R.id.rv_right_view_line, "field 'rvRightViewLine'");
    // back_img has no field in the activity, only a click handler, so backImgView is the one
    // reference to it and is needed to remove its listener.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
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
    NewAdmissionStatusActivity target = this.target;
    // Calling unbind() twice fails here with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity holds no views after unbinding and must not use them.
    target.tv = null;
    target.areaTv = null;
    target.area1Tv = null;
    target.yearTv = null;
    target.universityTv = null;
    target.uRv = null;
    target.university1Tv = null;
    target.year1Tv = null;
    target.majorRv = null;
    target.rvLeftViewLine = null;
    target.rvRightViewLine = null;

    // The listeners hold the activity through the captured target, so they are detached from every
    // kept view.
    yearTvView.setOnClickListener(null);
    yearTvView = null;
    universityTvView.setOnClickListener(null);
    universityTvView = null;
    university1TvView.setOnClickListener(null);
    university1TvView = null;
    year1TvView.setOnClickListener(null);
    year1TvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
