/*
 * Binds the views of a ranking conversion screen to fields of RankingConversionOldActivity and
 * routes clicks on seven of them to its single onViewClicked handler. The constructor resolves
 * each required id under a root view and casts it to the field's declared type. Clickable views
 * are also kept in private fields and given a DebouncingOnClickListener that forwards the clicked
 * view to the activity. unbind, which may be called once, nulls the activity's fields and detaches
 * those listeners so the views no longer reach the activity.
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
 * The target field doubles as the bound/unbound flag: non-null from construction until the first
 * unbind.
 */
public class RankingConversionOldActivity_ViewBinding implements Unbinder {
  private RankingConversionOldActivity target;

  /**
   * These fields exist only so unbind can remove the listeners. Two of the views, query_btn and
   * back_img, are never stored on the activity.
   */
  private View searchTvView;

  private View noticeImgView;

  private View yearTvView;

  private View subjectTvView;

  private View viewBgView;

  private View queryBtnView;

  private View backImgView;

  @UiThread
  public RankingConversionOldActivity_ViewBinding(RankingConversionOldActivity target) {
    // This overload searches from the decor view of the activity's window. The layout therefore
    // has to be set first, or the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingConversionOldActivity_ViewBinding(final RankingConversionOldActivity target,
      View source) {
    // The target is assigned before the lookups. A missing or mistyped view makes this constructor
    // throw, leaving no usable binding.
    this.target = target;

    View view;
    // The description string appears in the exception message if search_tv is missing or castView
    // finds it is not a TextView.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // Every click handler passes the clicked view, so onViewClicked must tell the seven sources
    // apart by the view itself. Debouncing suppresses further clicks on any debounced view until a
    // posted reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call. No private copy is kept because they get
    // no listener to remove.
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
    // gkSubjectTv and gkScoreTv are required like the other views, so the layout must contain both
    // ids.
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // viewBg is stored as a plain View, so no cast is applied before it gets its click listener.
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
    // query_btn has only a method binding, so its view goes to queryBtnView alone.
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
    RankingConversionOldActivity target = this.target;
    // The null check rejects a repeated unbind. Setting this.target to null next is what makes the
    // check fail on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null, including gkSubjectTv. Code that reads them after
    // unbinding sees null.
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
    target.gkSubjectTv = null;
    target.gkScoreTv = null;
    target.scoreEt = null;
    target.cl = null;
    target.viewBg = null;
    target.tf = null;

    // Detaching each listener drops the anonymous listener that captured the activity. These
    // fields are all set, since the constructor assigns all seven or throws.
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
