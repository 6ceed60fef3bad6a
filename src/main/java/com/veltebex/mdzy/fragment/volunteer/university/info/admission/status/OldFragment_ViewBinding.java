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

/**
 * Binds OldFragment's views by id and sends clicks on five of the text views to one method,
 * target.onViewClicked. unbind() releases all of it.
 */
public class OldFragment_ViewBinding implements Unbinder {
  private OldFragment target;

  private View subjectTvView;

  private View universityTvView;

  private View subject1TvView;

  private View university1TvView;

  private View year1TvView;

  /**
   * Every lookup is required. The layout must contain each id with the expected view type, or
   * construction throws an exception that names the field.
   */
  @UiThread
  public OldFragment_ViewBinding(final OldFragment target, View source) {
    this.target = target;

    View view;
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    // All five listeners call the same onViewClicked, so that method has to tell the views apart
    // by v. The debouncing listener also suppresses repeated clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.university_tv, "field 'universityTv' and method 'onViewClicked'");
    target.universityTv = Utils.castView(view, R.id.university_tv, "field 'universityTv'", TextView.class);
    universityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.uRv = Utils.findRequiredViewAsType(source, R.id.u_rv, "field 'uRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.subject1_tv, "field 'subject1Tv' and method 'onViewClicked'");
    target.subject1Tv = Utils.castView(view, R.id.subject1_tv, "field 'subject1Tv'", TextView.class);
    subject1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gkSubject1Tv = Utils.findRequiredViewAsType(source, R.id.gk_subject1_tv, "field 'gkSubject1Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.university1_tv, "field 'university1Tv' and method 'onViewClicked'");
    target.university1Tv = Utils.castView(view, R.id.university1_tv, "field 'university1Tv'", TextView.class);
    university1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.year1_tv, "field 'year1Tv' and method 'onViewClicked'");
    target.year1Tv = Utils.castView(view, R.id.year1_tv, "field 'year1Tv'", TextView.class);
    year1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.majorRv = Utils.findRequiredViewAsType(source, R.id.major_rv, "field 'majorRv'", RecyclerView.class);
  }

  /**
   * unbind() may run only once. A second call finds target already null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    OldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the other fields is what lets the guard above reject a repeated
    // call.
    this.target = null;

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

    // The listeners are detached because each one holds the fragment through target. Detaching
    // them keeps a retained view from keeping the fragment alive.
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
  }
}
