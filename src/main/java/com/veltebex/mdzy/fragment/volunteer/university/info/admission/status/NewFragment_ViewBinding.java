/*
 * Binds views from a layout into fields of NewFragment and sends clicks on four of its text views
 * to the fragment's onViewClicked handler. The constructor looks up each view by id under the
 * given root, and each lookup must succeed. It keeps the four clickable views in its own fields so
 * that unbind can later detach their listeners. unbind releases every binding and may be called
 * only once per instance; a second call throws.
 */
package com.veltebex.mdzy.fragment.volunteer.university.info.admission.status;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class NewFragment_ViewBinding implements Unbinder {
  private NewFragment target;

  /**
   * Held apart from the target's field so unbind can still reach the view to remove its listener
   * after the target's fields are nulled.
   */
  private View yearTvView;

  private View universityTvView;

  private View university1TvView;

  private View year1TvView;

  @UiThread
  public NewFragment_ViewBinding(final NewFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is absent from the layout or
    // the view has another type.
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.area1Tv = Utils.findRequiredViewAsType(source, R.id.area1_tv, "field 'area1Tv'", TextView.class);
    // The view is looked up once and reused, because the same view fills the field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.university_tv, "field 'universityTv' and method 'onViewClicked'");
    target.universityTv = Utils.castView(view, R.id.university_tv, "field 'universityTv'", TextView.class);
    universityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.uRv = Utils.findRequiredViewAsType(source, R.id.u_rv, "field 'uRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.university1_tv, "field 'university1Tv' and method 'onViewClicked'");
    target.university1Tv = Utils.castView(view, R.id.university1_tv, "field 'university1Tv'", TextView.class);
    university1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.year1_tv, "field 'year1Tv' and method 'onViewClicked'");
    target.year1Tv = Utils.castView(view, R.id.year1_tv, "field 'year1Tv'", TextView.class);
    year1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.majorRv = Utils.findRequiredViewAsType(source, R.id.major_rv, "field 'majorRv'", RecyclerView.class);
    // The two line views are bound as plain View, so no cast is checked.
    target.rvLeftViewLine = Utils.findRequiredView(source, R.id.rv_left_view_line, "field 'rvLeftViewLine'");
    target.rvRightViewLine = Utils.findRequiredView(source, R.id.rv_right_view_line, "field 'rvRightViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listeners capture the fragment, so clearing them stops the views from keeping
    // it reachable.
    yearTvView.setOnClickListener(null);
    yearTvView = null;
    universityTvView.setOnClickListener(null);
    universityTvView = null;
    university1TvView.setOnClickListener(null);
    university1TvView = null;
    year1TvView.setOnClickListener(null);
    year1TvView = null;
  }
}
