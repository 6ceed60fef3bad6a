/*
 * Looks up every view the university comparison screen needs inside a source view tree and stores
 * each one in the matching field of the activity. It also wires fifteen of those views to the
 * activity's single onViewClicked handler through ButterKnife's debouncing listener. The
 * constructor does every lookup at once and stops with an exception if a required view is missing
 * or has the wrong type. Each clickable view is also kept in a private field so that unbind can
 * later detach its listener, and unbind reverses the binding exactly once.
 */
package com.veltebex.mdzy.activity.volunteer.query;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.view.MarqueeText;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;

/**
 * Implements ButterKnife's Unbinder so the activity can hold one object that undoes every binding;
 * the activity reference is kept only from construction until unbind.
 */
public class UniversityCompareActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means unbind has already run, which
   * is what the guard in unbind tests.
   */
  private UniversityCompareActivity target;

  /**
   * This field and the fourteen like it below each keep one clickable view only so that unbind can
   * remove the listener set on it; no other method reads them.
   */
  private View view2131230838;

  private View view2131230999;

  private View view2131231025;

  private View view2131230806;

  private View view2131230957;

  private View view2131230981;

  private View view2131231039;

  private View view2131231955;

  private View view2131231604;

  private View view2131230857;

  private View view2131231115;

  private View view2131231116;

  private View view2131231117;

  private View view2131231118;

  private View view2131230902;

  /**
   * Searches the activity's whole window, because the decor view is the root of the window's
   * hierarchy and so contains whatever setContentView installed. It must run after the content
   * view is set, or the first required lookup throws.
   */
  @UiThread
  public UniversityCompareActivity_ViewBinding(UniversityCompareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which must contain every id looked up below. Lookups run top to
   * bottom, so a missing view aborts binding partway, with earlier fields and listeners already
   * assigned and later fields left untouched.
   */
  @UiThread
  public UniversityCompareActivity_ViewBinding(final UniversityCompareActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result just long enough to cast it,
    // record it in its private field and attach the listener.
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from source; the
    // description string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws an IllegalStateException naming
    // the field if the layout declares an incompatible type, so a layout mismatch surfaces here
    // instead of later inside the activity.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131230838 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener set in this constructor forwards to the same onViewClicked, so that
        // method has to tell the fifteen views apart using the clicked view passed in as p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_tv, "field 'editorTv' and method 'onViewClicked'");
    target.editorTv = Utils.castView(view, R.id.editor_tv, "field 'editorTv'", TextView.class);
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in one step by findRequiredViewAsType,
    // which makes the same missing-view and wrong-type checks but needs no private field, since no
    // listener has to be removed later.
    target.imgTips = Utils.findRequiredViewAsType(source, R.id.img_tips, "field 'imgTips'", ImageView.class);
    target.mvTips = Utils.findRequiredViewAsType(source, R.id.mv_tips, "field 'mvTips'", MarqueeView.class);
    target.recommendUniversityRv = Utils.findRequiredViewAsType(source, R.id.recommend_university_rv, "field 'recommendUniversityRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fast_compare_btn, "field 'fastCompareBtn' and method 'onViewClicked'");
    target.fastCompareBtn = Utils.castView(view, R.id.fast_compare_btn, "field 'fastCompareBtn'", Button.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendCl = Utils.findRequiredViewAsType(source, R.id.recommend_cl, "field 'recommendCl'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compare_tv, "field 'compareTv' and method 'onViewClicked'");
    target.compareTv = Utils.castView(view, R.id.compare_tv, "field 'compareTv'", TextView.class);
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bottom_constraintLayout, "field 'bottomConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    view2131230981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.normalConstraint = Utils.findRequiredViewAsType(source, R.id.normal_constraint, "field 'normalConstraint'", ConstraintLayout.class);
    // baseInfoView is looked up with findRequiredView and no cast, so the field gets a plain View
    // and any view type with this id is accepted.
    target.baseInfoView = Utils.findRequiredView(source, R.id.base_info_view, "field 'baseInfoView'");
    view = Utils.findRequiredView(source, R.id.full_screen_tv, "field 'fullScreenTv' and method 'onViewClicked'");
    target.fullScreenTv = Utils.castView(view, R.id.full_screen_tv, "field 'fullScreenTv'", TextView.class);
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseInfoRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'baseInfoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    view2131231955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    view2131231604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseDataRv = Utils.findRequiredViewAsType(source, R.id.base_data_rv, "field 'baseDataRv'", RecyclerView.class);
    // Each of the three chart sections binds three TextViews followed by one BarChart; a layout
    // that uses another chart class for these ids fails the type check here.
    target.lineDifferenceChar1Tv = Utils.findRequiredViewAsType(source, R.id.line_difference_char1_tv, "field 'lineDifferenceChar1Tv'", TextView.class);
    target.lineDifferenceChar2Tv = Utils.findRequiredViewAsType(source, R.id.line_difference_char2_tv, "field 'lineDifferenceChar2Tv'", TextView.class);
    target.lineDifferenceChar3Tv = Utils.findRequiredViewAsType(source, R.id.line_difference_char3_tv, "field 'lineDifferenceChar3Tv'", TextView.class);
    target.lineDifferenceBarChart = Utils.findRequiredViewAsType(source, R.id.line_difference_BarChart, "field 'lineDifferenceBarChart'", BarChart.class);
    target.scoreLineChar1Tv = Utils.findRequiredViewAsType(source, R.id.score_line_char1_tv, "field 'scoreLineChar1Tv'", TextView.class);
    target.scoreLineChar2Tv = Utils.findRequiredViewAsType(source, R.id.score_line_char2_tv, "field 'scoreLineChar2Tv'", TextView.class);
    target.scoreLineChar3Tv = Utils.findRequiredViewAsType(source, R.id.score_line_char3_tv, "field 'scoreLineChar3Tv'", TextView.class);
    target.scoreLineBarChart = Utils.findRequiredViewAsType(source, R.id.score_line_BarChart, "field 'scoreLineBarChart'", BarChart.class);
    target.rankingTrendChar1Tv = Utils.findRequiredViewAsType(source, R.id.ranking_trend_char1_tv, "field 'rankingTrendChar1Tv'", TextView.class);
    target.rankingTrendChar2Tv = Utils.findRequiredViewAsType(source, R.id.ranking_trend_char2_tv, "field 'rankingTrendChar2Tv'", TextView.class);
    target.rankingTrendChar3Tv = Utils.findRequiredViewAsType(source, R.id.ranking_trend_char3_tv, "field 'rankingTrendChar3Tv'", TextView.class);
    target.rankingTrendBarChart = Utils.findRequiredViewAsType(source, R.id.ranking_trend_BarChart, "field 'rankingTrendBarChart'", BarChart.class);
    target.resultScroll = Utils.findRequiredViewAsType(source, R.id.result_scroll, "field 'resultScroll'", ScrollView.class);
    target.clcl = Utils.findRequiredViewAsType(source, R.id.clcl, "field 'clcl'", ConstraintLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // tv1 through tv4 are bound as MarqueeText rather than TextView, so the layout must declare
    // that class or a subclass of it for these ids.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", MarqueeText.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", MarqueeText.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", MarqueeText.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", MarqueeText.class);
    // The four cancel images each get their own listener and private field, yet all of them share
    // onViewClicked, so adding another slot takes a new field, a new lookup here and a matching
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.img_cancel_1, "field 'imgCancel1' and method 'onViewClicked'");
    target.imgCancel1 = Utils.castView(view, R.id.img_cancel_1, "field 'imgCancel1'", ImageView.class);
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_2, "field 'imgCancel2' and method 'onViewClicked'");
    target.imgCancel2 = Utils.castView(view, R.id.img_cancel_2, "field 'imgCancel2'", ImageView.class);
    view2131231116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_3, "field 'imgCancel3' and method 'onViewClicked'");
    target.imgCancel3 = Utils.castView(view, R.id.img_cancel_3, "field 'imgCancel3'", ImageView.class);
    view2131231117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_4, "field 'imgCancel4' and method 'onViewClicked'");
    target.imgCancel4 = Utils.castView(view, R.id.img_cancel_4, "field 'imgCancel4'", ImageView.class);
    view2131231118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view; the private view fields and the listener removals in unbind must stay
    // one-to-one, or unbind will miss a listener or dereference a field that was never set.
    view = Utils.findRequiredView(source, R.id.cancel_all_tv, "field 'cancelAllTv' and method 'onViewClicked'");
    target.cancelAllTv = Utils.castView(view, R.id.cancel_all_tv, "field 'cancelAllTv'", TextView.class);
    view2131230902 = view;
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
    UniversityCompareActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object drops its own reference to the activity as soon as unbinding
    // starts, and the guard above rejects any later call.
    this.target = null;

    // Nulling every bound field means the activity's code sees null rather than a detached view if
    // it touches these fields after unbind.
    target.backImg = null;
    target.editorTv = null;
    target.imgTips = null;
    target.mvTips = null;
    target.recommendUniversityRv = null;
    target.fastCompareBtn = null;
    target.recommendCl = null;
    target.rv = null;
    target.noTv = null;
    target.addTv = null;
    target.compareTv = null;
    target.bottomConstraintLayout = null;
    target.deleteTv = null;
    target.normalConstraint = null;
    target.baseInfoView = null;
    target.fullScreenTv = null;
    target.baseInfoRv = null;
    target.yearTv = null;
    target.subjectTv = null;
    target.batchTv = null;
    target.baseDataRv = null;
    target.lineDifferenceChar1Tv = null;
    target.lineDifferenceChar2Tv = null;
    target.lineDifferenceChar3Tv = null;
    target.lineDifferenceBarChart = null;
    target.scoreLineChar1Tv = null;
    target.scoreLineChar2Tv = null;
    target.scoreLineChar3Tv = null;
    target.scoreLineBarChart = null;
    target.rankingTrendChar1Tv = null;
    target.rankingTrendChar2Tv = null;
    target.rankingTrendChar3Tv = null;
    target.rankingTrendBarChart = null;
    target.resultScroll = null;
    target.clcl = null;
    target.img1 = null;
    target.tv1 = null;
    target.img2 = null;
    target.tv2 = null;
    target.img3 = null;
    target.tv3 = null;
    target.img4 = null;
    target.tv4 = null;
    target.imgCancel1 = null;
    target.imgCancel2 = null;
    target.imgCancel3 = null;
    target.imgCancel4 = null;
    target.cancelAllTv = null;

    // Each listener is an anonymous class that captures target, so setting it to null removes the
    // path from the view back to the activity; the private field is dropped right after so this
    // object no longer holds the view either.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230981.setOnClickListener(null);
    view2131230981 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231955.setOnClickListener(null);
    view2131231955 = null;
    view2131231604.setOnClickListener(null);
    view2131231604 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131231116.setOnClickListener(null);
    view2131231116 = null;
    view2131231117.setOnClickListener(null);
    view2131231117 = null;
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    // Final pair of steps; after this, neither the activity nor any bound view is referenced by
    // this object, and any further unbind call fails at the guard.
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
  }
}
