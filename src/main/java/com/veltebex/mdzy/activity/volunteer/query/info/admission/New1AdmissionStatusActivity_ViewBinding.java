/*
 * Finds the views of a NewOne admission status screen under a root view with ButterKnife, stores
 * them in the activity's fields, and routes taps on six of them to the activity's one
 * onViewClicked(View) handler. The constructor keeps each clickable view in a private field here
 * as well. unbind() clears the activity's twelve bound fields and then uses those kept views to
 * detach the listeners. It may run only once per binding, and after it the activity must not read
 * those fields.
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

public class New1AdmissionStatusActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private New1AdmissionStatusActivity target;

  /**
   * The clickable views are held here because unbind() nulls the activity's fields first and still
   * needs these references to remove their listeners.
   */
  private View chooseTvView;

  private View choose1TvView;

  private View yearTvView;

  private View universityTvView;

  private View university1TvView;

  private View year1TvView;

  @UiThread
  public New1AdmissionStatusActivity_ViewBinding(New1AdmissionStatusActivity target) {
    // The window's decor view is the search root, so this constructor only works once the
    // activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public New1AdmissionStatusActivity_ViewBinding(final New1AdmissionStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view has
    // another type. The quoted text appears in the message, so a layout without R.id.area_tv fails
    // naming field 'areaTv'.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    // Clickable views are fetched as plain Views first, so the same reference can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    chooseTvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // re-enable has run, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same handler, passing the tapped view along.
        target.onViewClicked(p0);
      }
    });
    target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_choose_tv, "field 'gkChooseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose1_tv, "field 'choose1Tv' and method 'onViewClicked'");
    target.choose1Tv = Utils.castView(view, R.id.choose1_tv, "field 'choose1Tv'", TextView.class);
    choose1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gkChoose1Tv = Utils.findRequiredViewAsType(source, R.id.gk_choose1_tv, "field 'gkChoose1Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    New1AdmissionStatusActivity target = this.target;
    // Guards the once-only rule: a second call finds target null and fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be released
    // along with it.
    target.tv = null;
    target.areaTv = null;
    target.chooseTv = null;
    target.gkChooseTv = null;
    target.choose1Tv = null;
    target.gkChoose1Tv = null;
    target.yearTv = null;
    target.universityTv = null;
    target.uRv = null;
    target.university1Tv = null;
    target.year1Tv = null;
    target.majorRv = null;

    // Each anonymous listener captured the final target, so removing it breaks the
    // view-to-activity reference.
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    choose1TvView.setOnClickListener(null);
    choose1TvView = null;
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
