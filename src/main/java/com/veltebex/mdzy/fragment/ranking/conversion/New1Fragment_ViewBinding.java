/*
 * Finds each view by id in source, casts it to its field's type and stores it in New1Fragment.
 * Five of the views with fields, plus query_btn, get a listener that passes the tapped view to
 * onViewClicked, so that method must tell them apart by id. The separate *View fields exist only
 * so unbind can detach those listeners. unbind must run at most once.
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

/**
 * Binds 19 views of New1Fragment's layout to its fields and routes 6 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class New1Fragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already cleared.
   */
  private New1Fragment target;

  /**
   * Held apart from the target's fields because query_btn has no field, and because the target's
   * fields are nulled before the listeners are removed.
   */
  private View noticeImgView;

  private View yearTvView;

  private View searchTvView;

  private View subjectTvView;

  private View viewBgView;

  private View queryBtnView;

  /**
   * Each required lookup throws if its id is missing, with the description string naming the field
   * or method in the error. The first missing view therefore stops binding partway through.
   */
  @UiThread
  public New1Fragment_ViewBinding(final New1Fragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same view needs both a typed field
    // and a listener; castView checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.notice_img, "field 'noticeImg' and method 'onViewClicked'");
    target.noticeImg = Utils.castView(view, R.id.notice_img, "field 'noticeImg'", ImageView.class);
    noticeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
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
    // These views have no listener, so findRequiredViewAsType finds and casts them in one call.
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tf = Utils.findRequiredViewAsType(source, R.id.tf, "field 'tf'", TagFlowLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    // viewBg is stored as a plain View, so no cast is needed; it still routes taps to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here, and the lookup uses R.id.gk_subject_tv, so renaming
    // the field alone does not change which view is bound.
    target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkChooseTv'", TextView.class);
    target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.tv2z = Utils.findRequiredViewAsType(source, R.id.tv2z, "field 'tv2z'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // query_btn gets only a listener and has no field on the target, so queryBtnView is the
    // binding's only reference to it.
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
    // target is copied into a local and this.target is nulled before anything else, so a repeated
    // call fails the check instead of clearing twice.
    New1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 19 fields are nulled so the fragment holds no views once its layout is gone.
    target.noticeImg = null;
    target.yearTv = null;
    target.searchTv = null;
    target.subjectTv = null;
    target.scoreEt = null;
    target.cl = null;
    target.lineChart = null;
    target.tf = null;
    target.rv1 = null;
    target.rv2 = null;
    target.viewBg = null;
    target.gkChooseTv = null;
    target.gkScoreTv = null;
    target.rankTv = null;
    target.numTv = null;
    target.scoreTv = null;
    target.provinceTv = null;
    target.tv2z = null;
    target.tv2 = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // fragment reachable; it is removed through the stored reference, because the target's fields
    // are already null.
    noticeImgView.setOnClickListener(null);
    noticeImgView = null;
    yearTvView.setOnClickListener(null);
    yearTvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
  }
}
