/*
 * Finds each view the university comparison screen uses under a root view, stores it in the
 * matching field of the activity, and sends clicks on fifteen of those views to the activity's one
 * onViewClicked method. The constructor binds everything in one pass. unbind then reverses it: it
 * nulls the activity's view fields and detaches every click listener, and it works only once per
 * instance. The clickable views are also kept in this object's own fields, because unbind clears
 * the activity's fields before it detaches the listeners and still needs to reach those views.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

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
 * Implements Unbinder, so the caller can keep the instance and call unbind once the views should
 * no longer be reachable through the activity.
 */
public class UniversityCompareActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and reset to null by unbind, and that
   * null is how a second unbind call is detected.
   */
  private UniversityCompareActivity target;

  /**
   * Each of these fields keeps one clickable view, for example back_img here, so unbind can remove
   * its listener without reading the activity's field, which it has already cleared.
   */
  private View view7f080076;

  private View view7f080117;

  private View view7f080131;

  private View view7f080056;

  private View view7f0800ed;

  private View view7f080105;

  private View view7f08013f;

  private View view7f0804d3;

  private View view7f080089;

  private View view7f080374;

  private View view7f08018e;

  private View view7f08018d;

  private View view7f08018c;

  private View view7f08018b;

  private View view7f0800b6;

  /**
   * Binds against the window's decor view, so lookups search the activity's whole view tree. The
   * content view must already be set when this runs, or the required lookups find nothing and
   * fail.
   */
  @UiThread
  public UniversityCompareActivity_ViewBinding(UniversityCompareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws if its id is not found under source or the view has the wrong type. A
   * layout change that removes or retypes any of these views therefore breaks construction here
   * rather than later. The quoted string only names the field and method in that error message.
   */
  @UiThread
  public UniversityCompareActivity_ViewBinding(final UniversityCompareActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, which is looked up untyped, cast into the
    // activity field, kept in a local field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f080076 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been handled. It passes the clicked view through, so onViewClicked must tell the fifteen
    // sources apart by the view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_tv, "field 'editorTv' and method 'onViewClicked'");
    target.editorTv = Utils.castView(view, R.id.editor_tv, "field 'editorTv'", TextView.class);
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No local copy is kept because unbind has no listener to remove from them.
    target.imgTips = Utils.findRequiredViewAsType(source, R.id.img_tips, "field 'imgTips'", ImageView.class);
    target.mvTips = Utils.findRequiredViewAsType(source, R.id.mv_tips, "field 'mvTips'", MarqueeView.class);
    target.recommendUniversityRv = Utils.findRequiredViewAsType(source, R.id.recommend_university_rv, "field 'recommendUniversityRv'", RecyclerView.class);
    // Button, unlike the other clickable views, which are image or text views; the activity field
    // must be declared as a Button or a supertype of it.
    view = Utils.findRequiredView(source, R.id.fast_compare_btn, "field 'fastCompareBtn' and method 'onViewClicked'");
    target.fastCompareBtn = Utils.castView(view, R.id.fast_compare_btn, "field 'fastCompareBtn'", Button.class);
    view7f080131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recommendCl = Utils.findRequiredViewAsType(source, R.id.recommend_cl, "field 'recommendCl'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    view7f080056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.compare_tv, "field 'compareTv' and method 'onViewClicked'");
    target.compareTv = Utils.castView(view, R.id.compare_tv, "field 'compareTv'", TextView.class);
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound between the add/compare and delete handlers only because of the order of the lookups;
    // nothing in this class depends on that order.
    target.bottomConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bottom_constraintLayout, "field 'bottomConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    view7f080105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.normalConstraint = Utils.findRequiredViewAsType(source, R.id.normal_constraint, "field 'normalConstraint'", ConstraintLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.baseInfoView = Utils.findRequiredView(source, R.id.base_info_view, "field 'baseInfoView'");
    view = Utils.findRequiredView(source, R.id.full_screen_tv, "field 'fullScreenTv' and method 'onViewClicked'");
    target.fullScreenTv = Utils.castView(view, R.id.full_screen_tv, "field 'fullScreenTv'", TextView.class);
    view7f08013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.baseInfoRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'baseInfoRv'", RecyclerView.class);
    // Year, subject and batch views share the same handler as every other clickable view here, so
    // the branch for each lives inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    view7f0804d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    view7f080374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    view7f080089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Three text views and a bar chart are bound for each chart section: line difference, score
    // line and ranking trend.
    target.baseDataRv = Utils.findRequiredViewAsType(source, R.id.base_data_rv, "field 'baseDataRv'", RecyclerView.class);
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
    // Four image and MarqueeText pairs, each matched by one of the four cancel images bound below,
    // plus a cancel-all view.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", MarqueeText.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", MarqueeText.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", MarqueeText.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", MarqueeText.class);
    // The cancel images are bound in order 1 to 4, and their local fields are assigned in that
    // order as well; the names of those fields do not run in sequence.
    view = Utils.findRequiredView(source, R.id.img_cancel_1, "field 'imgCancel1' and method 'onViewClicked'");
    target.imgCancel1 = Utils.castView(view, R.id.img_cancel_1, "field 'imgCancel1'", ImageView.class);
    view7f08018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_2, "field 'imgCancel2' and method 'onViewClicked'");
    target.imgCancel2 = Utils.castView(view, R.id.img_cancel_2, "field 'imgCancel2'", ImageView.class);
    view7f08018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_3, "field 'imgCancel3' and method 'onViewClicked'");
    target.imgCancel3 = Utils.castView(view, R.id.img_cancel_3, "field 'imgCancel3'", ImageView.class);
    view7f08018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_4, "field 'imgCancel4' and method 'onViewClicked'");
    target.imgCancel4 = Utils.castView(view, R.id.img_cancel_4, "field 'imgCancel4'", ImageView.class);
    view7f08018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_all_tv, "field 'cancelAllTv' and method 'onViewClicked'");
    target.cancelAllTv = Utils.castView(view, R.id.cancel_all_tv, "field 'cancelAllTv'", TextView.class);
    view7f0800b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversityCompareActivity target = this.target;
    // A second call finds target already null and throws, so callers must make sure unbind runs at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so that, once this method starts, the instance counts as
    // unbound.
    this.target = null;

    // Nulling every view field in the activity stops it from holding the view tree after unbind.
    // Code in the activity that reads these fields after this point gets null.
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

    // Each anonymous listener captures the final target parameter, so leaving it attached would
    // keep the activity reachable through the view. Setting the listener to null drops that link,
    // and the local field is then cleared too.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f080105.setOnClickListener(null);
    view7f080105 = null;
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f0804d3.setOnClickListener(null);
    view7f0804d3 = null;
    view7f080374.setOnClickListener(null);
    view7f080374 = null;
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
    // The cancel views are detached in order 1 to 4, matching the order in which they were bound.
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
    view7f08018c.setOnClickListener(null);
    view7f08018c = null;
    view7f08018d.setOnClickListener(null);
    view7f08018d = null;
    view7f08018e.setOnClickListener(null);
    view7f08018e = null;
    // The last clickable view. After this line the instance holds no views and no activity, and it
    // cannot be used again.
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
  }
}
