/*
 * Connects an OldAdmissionStatusActivity layout to the activity through ButterKnife. The
 * two-argument constructor resolves each id under the given root, fills eleven fields of the
 * activity, and attaches debounced click listeners to six views that all forward to
 * onViewClicked(View). back_img is clickable but has no activity field. The clickable views are
 * kept in this binding so unbind() can clear the activity's fields and still detach every
 * listener, and a second unbind() throws.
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

public class OldAdmissionStatusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(), which is the state the repeat-call
   * check relies on.
   */
  private OldAdmissionStatusActivity target;

  /**
   * Listener views are stored here because unbind() clears the activity's own fields before
   * detaching the listeners.
   */
  private View subjectTvView;

  private View universityTvView;

  private View subject1TvView;

  private View university1TvView;

  private View year1TvView;

  private View backImgView;

  @UiThread
  public OldAdmissionStatusActivity_ViewBinding(OldAdmissionStatusActivity target) {
    // Uses the decor view as root, so the activity's layout must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldAdmissionStatusActivity_ViewBinding(final OldAdmissionStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    // This lookup serves both the subjectTv field and the click handler, so it throws if
    // R.id.subject_tv is missing, quoting both in its message.
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    // Debouncing means a second tap landing before the first tap's re-enable is processed is
    // ignored rather than calling onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A wrong view type under R.id.gk_subject_tv makes this cast fail with an
    // IllegalStateException naming field 'gkSubject1Tv' only for the next lookup, and
    // 'gkSubjectTv' here.
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.subject1_tv, "field 'subject1Tv' and method 'onViewClicked'");
    target.subject1Tv = Utils.castView(view, R.id.subject1_tv, "field 'subject1Tv'", TextView.class);
    subject1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gkSubject1Tv = Utils.findRequiredViewAsType(source, R.id.gk_subject1_tv, "field 'gkSubject1Tv'", TextView.class);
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
    // Only the listener is bound for back_img, because the activity declares no field for it.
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
    OldAdmissionStatusActivity target = this.target;
    // A second call lands here and throws, so the caller must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these eleven fields drops the activity's view references; reading them after unbind
    // yields null.
    target.tv = null;
    target.areaTv = null;
    target.subjectTv = null;
    target.gkSubjectTv = null;
    target.universityTv = null;
    target.uRv = null;
    target.subject1Tv = null;
    target.gkSubject1Tv = null;
    target.university1Tv = null;
    target.year1Tv = null;
    target.majorRv = null;

    // Detaching each listener removes the view's reference to the activity captured as target.
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    universityTvView.setOnClickListener(null);
    universityTvView = null;
    subject1TvView.setOnClickListener(null);
    subject1TvView = null;
    university1TvView.setOnClickListener(null);
    university1TvView = null;
    year1TvView.setOnClickListener(null);
    year1TvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
