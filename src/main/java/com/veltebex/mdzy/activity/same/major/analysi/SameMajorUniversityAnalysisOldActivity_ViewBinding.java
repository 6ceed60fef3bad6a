/*
 * Binds the views of an activity's layout to the activity's fields by resource id, and routes
 * clicks on twelve of them to the activity's single onViewClicked method. The constructor looks up
 * each id under a root view, casts it to the field's type, stores it on the activity and, for
 * clickable views, also keeps the view in a private field here. unbind later clears every activity
 * field and detaches the listeners through those private fields. The activity must be laid out
 * before construction and unbind must be called once.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SameMajorUniversityAnalysisOldActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private SameMajorUniversityAnalysisOldActivity target;

  /**
   * Each ClickedView field holds the same View object that was assigned to the matching activity
   * field, so unbind can detach its listener even after the activity field is nulled.
   */
  private View searchTvClickedView;

  private View yearTvClickedView;

  private View subjectTvClickedView;

  private View tv1ClickedView;

  private View tv2ClickedView;

  private View tv3ClickedView;

  private View queryBtnClickedView;

  private View clClickedView;

  private View backImgClickedView;

  private View viewBgClickedView;

  private View addTv1ClickedView;

  private View numTvClickedView;

  /**
   * Uses the window's decor view as the search root, so every id below must be findable somewhere
   * in the whole window hierarchy.
   */
  @UiThread
  public SameMajorUniversityAnalysisOldActivity_ViewBinding(
      SameMajorUniversityAnalysisOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameMajorUniversityAnalysisOldActivity_ViewBinding(
      final SameMajorUniversityAnalysisOldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view has this id; the description string
    // names the field and method for that message, and fields bound before the failure stay set.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvClickedView = view;
    // ButterKnife's debouncing listeners share one enabled flag that is reset by a post to the
    // main thread. So a tap on search_tv followed by a tap on query_btn in the same frame delivers
    // only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve listeners call the same method, so onViewClicked has to tell the views apart
        // by clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    // province_tv is bound without a listener, so it gets no ClickedView field and unbind only
    // nulls it.
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    queryBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl, "field 'cl' and method 'onViewClicked'");
    target.cl = Utils.castView(view, R.id.cl, "field 'cl'", ConstraintLayout.class);
    clClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // viewBg is stored as a plain View with no cast, so any widget type under view_bg is accepted.
    target.viewBg = view;
    viewBgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call, used here because no
    // listener needs the uncast view.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_tv1, "field 'addTv1' and method 'onViewClicked'");
    target.addTv1 = Utils.castView(view, R.id.add_tv1, "field 'addTv1'", TextView.class);
    addTv1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_tv, "field 'numTv' and method 'onViewClicked'");
    target.numTv = Utils.castView(view, R.id.num_tv, "field 'numTv'", TextView.class);
    numTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.target is set
    // to null.
    SameMajorUniversityAnalysisOldActivity target = this.target;
    if (target == null) {
      // A second unbind throws instead of returning quietly, so callers must call it exactly once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Marks the binding as cleared before any field is touched, so a later call fails fast even if
    // this one stops partway.
    this.target = null;

    // After this, the activity's view fields read null, and code that runs after unbind and uses
    // them gets a NullPointerException.
    target.searchTv = null;
    target.provinceTv = null;
    target.yearTv = null;
    target.showEmptyTv = null;
    target.subjectTv = null;
    target.gkSubjectTv = null;
    target.rv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.queryBtn = null;
    target.cl = null;
    target.imgBack = null;
    target.viewBg = null;
    target.smartRefresh = null;
    target.addTv1 = null;
    target.numTv = null;

    // Each anonymous listener captures the activity, so clearing it stops the view from keeping
    // the activity reachable.
    searchTvClickedView.setOnClickListener(null);
    searchTvClickedView = null;
    yearTvClickedView.setOnClickListener(null);
    yearTvClickedView = null;
    subjectTvClickedView.setOnClickListener(null);
    subjectTvClickedView = null;
    tv1ClickedView.setOnClickListener(null);
    tv1ClickedView = null;
    tv2ClickedView.setOnClickListener(null);
    tv2ClickedView = null;
    tv3ClickedView.setOnClickListener(null);
    tv3ClickedView = null;
    queryBtnClickedView.setOnClickListener(null);
    queryBtnClickedView = null;
    clClickedView.setOnClickListener(null);
    clClickedView = null;
    backImgClickedView.setOnClickListener(null);
    backImgClickedView = null;
    viewBgClickedView.setOnClickListener(null);
    viewBgClickedView = null;
    addTv1ClickedView.setOnClickListener(null);
    addTv1ClickedView = null;
    numTvClickedView.setOnClickListener(null);
    numTvClickedView = null;
  }
}
