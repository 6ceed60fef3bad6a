/*
 * Binds the views of a ranking conversion screen to fields of RankingConversionNewActivity and
 * sends clicks on seven of them to its onViewClicked method. The constructor finds each id under a
 * root view and casts it to the field's type. For each clickable view, it keeps the view in a
 * private field and attaches a DebouncingOnClickListener that calls the activity. unbind undoes
 * this by clearing the activity's view fields and removing every listener, and it may run only
 * once per binding. Construction runs on the UI thread after the layout exists, because every
 * lookup is required.
 */
package com.veltebex.mdzy.activity.ranking.conversion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Keeps the activity and the clickable views so that unbind can reach them later. A null target
 * means the binding has already been cleared.
 */
public class RankingConversionNewActivity_ViewBinding implements Unbinder {
  private RankingConversionNewActivity target;

  /**
   * The seven private view fields hold the click-bound views. This includes query_btn and
   * back_img, which have no activity field, so unbind can still remove their listeners.
   */
  private View searchTvView;

  private View noticeImgView;

  private View yearTvView;

  private View subjectTvView;

  private View viewBgView;

  private View queryBtnView;

  private View backImgView;

  @UiThread
  public RankingConversionNewActivity_ViewBinding(RankingConversionNewActivity target) {
    // The window's decor view is the root, so ids are searched across the whole window. If this
    // runs before the content view is set, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingConversionNewActivity_ViewBinding(final RankingConversionNewActivity target,
      View source) {
    // The target is stored before any lookup. If a lookup throws, the constructor does not
    // complete and no binding is returned.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description, when the id is
    // absent. castView then checks the type, so a search_tv that is not a TextView also fails
    // here.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // The listener captures target, which is why unbind must detach it. After one click it ignores
    // further clicks on any debounced view until a posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views the activity only reads or updates are found and cast in one call, with no private
    // reference kept.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notice_img, "field 'noticeImg' and method 'onViewClicked'");
    target.noticeImg = Utils.castView(view, R.id.notice_img, "field 'noticeImg'", ImageView.class);
    noticeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv2z = Utils.findRequiredViewAsType(source, R.id.tv2z, "field 'tv2z'", TextView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // The viewBg field is a plain View, so it is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tf = Utils.findRequiredViewAsType(source, R.id.tf, "field 'tf'", TagFlowLayout.class);
    // No activity field exists for query_btn, so the description names only the method. The view
    // is kept solely so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.query_btn, "method 'onViewClicked'");
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingConversionNewActivity target = this.target;
    // Because this.target is cleared right after the check, a second unbind finds null and throws
    // instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, these fields read as null, so the activity must not touch them again.
    target.searchTv = null;
    target.lineChart = null;
    target.rankTv = null;
    target.numTv = null;
    target.scoreTv = null;
    target.noticeImg = null;
    target.rv1 = null;
    target.tv2 = null;
    target.tv2z = null;
    target.rv2 = null;
    target.provinceTv = null;
    target.yearTv = null;
    target.subjectTv = null;
    target.scoreEt = null;
    target.gkScoreTv = null;
    target.cl = null;
    target.viewBg = null;
    target.tf = null;

    // Each listener is cleared to cut the link from view to activity. None of these fields is null
    // here, because a finished constructor has set all seven.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    noticeImgView.setOnClickListener(null);
    noticeImgView = null;
    yearTvView.setOnClickListener(null);
    yearTvView = null;
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
