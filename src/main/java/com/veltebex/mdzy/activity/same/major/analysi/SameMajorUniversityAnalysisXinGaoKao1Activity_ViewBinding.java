/*
 * Binds an activity's layout views to its fields by resource id, with click handling on twelve of
 * them sent to one onViewClicked method. Construction finds each id under a root view, type-checks
 * it, assigns it to the activity and, for clickable views, keeps a private reference here. unbind
 * nulls all eighteen activity fields and removes the listeners through those private references.
 * It differs from the neighbouring binding by choose_tv and gk_choose_tv in place of the subject
 * views, and by the extra no_sub_tv and sub_rv.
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

public class SameMajorUniversityAnalysisXinGaoKao1Activity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which treats null as a sign that the bindings were already
   * cleared.
   */
  private SameMajorUniversityAnalysisXinGaoKao1Activity target;

  /**
   * These private views exist only so unbind can remove the click listeners it attached here.
   */
  private View searchTvClickedView;

  private View yearTvClickedView;

  private View chooseTvClickedView;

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
   * The one-argument form searches from the decor view, so the activity's content must already be
   * set.
   */
  @UiThread
  public SameMajorUniversityAnalysisXinGaoKao1Activity_ViewBinding(
      SameMajorUniversityAnalysisXinGaoKao1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameMajorUniversityAnalysisXinGaoKao1Activity_ViewBinding(
      final SameMajorUniversityAnalysisXinGaoKao1Activity target, View source) {
    this.target = target;

    View view;
    // A missing id raises IllegalStateException quoting this description, and the remaining
    // bindings are skipped.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    // castView also throws IllegalStateException if the found view is not a TextView.
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvClickedView = view;
    // The debounce flag is shared by every such listener, so only the first of several
    // near-simultaneous taps on any of these views reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // choose_tv stands where the sibling binding has subject_tv, and it is routed to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    chooseTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // gk_choose_tv, show_empty_tv and rv take no clicks, so they have no ClickedView fields and
    // are only nulled in unbind.
    target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_choose_tv, "field 'gkChooseTv'", TextView.class);
    target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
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
    // view_bg is assigned uncast, so its field accepts whatever view type the layout uses.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    viewBgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    // no_sub_tv and sub_rv are bound last and have no listeners; if either id is missing,
    // construction throws after all the other fields are set.
    target.noSubTv = Utils.findRequiredViewAsType(source, R.id.no_sub_tv, "field 'noSubTv'", TextView.class);
    target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field clearing below proceed after this.target has been nulled.
    SameMajorUniversityAnalysisXinGaoKao1Activity target = this.target;
    if (target == null) {
      // Calling unbind twice ends here with IllegalStateException.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the binding counts as released even if a later step throws.
    this.target = null;

    // This list covers all eighteen fields set in the constructor; a binding added there needs a
    // matching line here.
    target.searchTv = null;
    target.yearTv = null;
    target.chooseTv = null;
    target.gkChooseTv = null;
    target.showEmptyTv = null;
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
    target.noSubTv = null;
    target.subRv = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it alive.
    searchTvClickedView.setOnClickListener(null);
    searchTvClickedView = null;
    yearTvClickedView.setOnClickListener(null);
    yearTvClickedView = null;
    chooseTvClickedView.setOnClickListener(null);
    chooseTvClickedView = null;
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
