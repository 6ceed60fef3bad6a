/*
 * Connects OldFragment to its inflated layout. The constructor looks up nineteen views by id and
 * stores each in a field of the fragment. Six views also get a click listener that forwards to the
 * fragment's single onViewClicked handler, which must tell the clicked view apart by its id. Each
 * clickable view is also kept in a field here, so unbind can later detach its listener. The
 * constructor runs on the UI thread with the layout already inflated, and unbind may run only
 * once; after it, the fragment's view fields are null.
 */
package com.veltebex.mdzy.fragment.ranking.conversion;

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

public class OldFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private OldFragment target;

  /**
   * Clickable views are held here rather than read back from the fragment, because the query
   * button has no fragment field and unbind clears the fragment fields before it removes
   * listeners.
   */
  private View searchTvView;

  private View noticeImgView;

  private View yearTvView;

  private View subjectTvView;

  private View viewBgView;

  private View queryBtnView;

  @UiThread
  public OldFragment_ViewBinding(final OldFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field and method that needed it, so a layout missing any of these ids fails at bind time
    // instead of later with a null.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    // castView throws at bind time if the view found is not a TextView.
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // The debouncing listener ignores a repeated tap that arrives before the first one has been
    // dispatched, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step by findRequiredViewAsType.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notice_img, "field 'noticeImg' and method 'onViewClicked'");
    target.noticeImg = Utils.castView(view, R.id.notice_img, "field 'noticeImg'", ImageView.class);
    noticeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // The background view is stored as a plain View, so no cast or type check is needed.
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tf = Utils.findRequiredViewAsType(source, R.id.tf, "field 'tf'", TagFlowLayout.class);
    // The query button has only a click handler and no fragment field, so queryBtnView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.query_btn, "method 'onViewClicked'");
    queryBtnView = view;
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
    OldFragment target = this.target;
    // A second unbind fails here instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be released while the
    // fragment object itself lives on.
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
    target.gkSubjectTv = null;
    target.gkScoreTv = null;
    target.cl = null;
    target.viewBg = null;
    target.tf = null;

    // Removing each listener drops the views' hold on the anonymous listener and, through it, on
    // the fragment; the local reference is then nulled.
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
  }
}
