/*
 * Finds views under a root view, assigns them to the compare activity's fields, and attaches a
 * debouncing listener to some of them that forwards each click to the activity's onViewClicked.
 * The constructor fills the fields first and then attaches listeners, keeping each listener's view
 * in a private field of this object. unbind relies on those fields to detach the listeners later
 * and on the target field to reject a second call. The order of calls is construct once, then
 * unbind once.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

import android.view.View;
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

/**
 * Binds 28 views of XinGaoKaoUniversityCompareActivity's layout to its fields and routes 15
 * clickable views to its onViewClicked method; unbind() undoes this. Written by hand in place of
 * the code butterknife's annotation processor would generate (the build runs without it). The
 * numeric ids are kept as the OnClick annotation lists them.
 */
public class XinGaoKaoUniversityCompareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private XinGaoKaoUniversityCompareActivity target;

  /**
   * This and the following fourteen fields keep the views that received listeners, in the order
   * the listener blocks assign them, starting with back_img and ending with cancel_all_tv.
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
   * Uses the decor view as the search root, which only finds the ids once the activity's content
   * view is set; called earlier, the first lookup throws.
   */
  @UiThread
  public XinGaoKaoUniversityCompareActivity_ViewBinding(XinGaoKaoUniversityCompareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source; the activity's fields are written directly, so they
   * must be visible to this class.
   */
  @UiThread
  public XinGaoKaoUniversityCompareActivity_ViewBinding(final XinGaoKaoUniversityCompareActivity target, View source) {
    this.target = target;

    View view;
    // Fields are bound in this order and the first missing or mistyped id throws, so the order
    // decides only which id is reported when several are wrong; fields assigned before the failure
    // keep their views.
    target.baseInfoRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'baseInfoRv'", RecyclerView.class);
    target.baseDataRv = Utils.findRequiredViewAsType(source, R.id.base_data_rv, "field 'baseDataRv'", RecyclerView.class);
    // Each chart id must hold the charting library's BarChart, or the class check fails.
    target.lineDifferenceBarChart = Utils.findRequiredViewAsType(source, R.id.line_difference_BarChart, "field 'lineDifferenceBarChart'", BarChart.class);
    target.scoreLineBarChart = Utils.findRequiredViewAsType(source, R.id.score_line_BarChart, "field 'scoreLineBarChart'", BarChart.class);
    target.rankingTrendBarChart = Utils.findRequiredViewAsType(source, R.id.ranking_trend_BarChart, "field 'rankingTrendBarChart'", BarChart.class);
    // year, subject and batch views are also click targets below; the later lookup finds the same
    // view object.
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.normalConstraint = Utils.findRequiredViewAsType(source, R.id.normal_constraint, "field 'normalConstraint'", ConstraintLayout.class);
    target.resultScroll = Utils.findRequiredViewAsType(source, R.id.result_scroll, "field 'resultScroll'", ScrollView.class);
    target.recommendUniversityRv = Utils.findRequiredViewAsType(source, R.id.recommend_university_rv, "field 'recommendUniversityRv'", RecyclerView.class);
    target.recommendCl = Utils.findRequiredViewAsType(source, R.id.recommend_cl, "field 'recommendCl'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // deleteTv and editorTv are likewise looked up again to get listeners.
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    target.editorTv = Utils.findRequiredViewAsType(source, R.id.editor_tv, "field 'editorTv'", TextView.class);
    target.bottomConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bottom_constraintLayout, "field 'bottomConstraintLayout'", ConstraintLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.imgCancel1 = Utils.findRequiredViewAsType(source, R.id.img_cancel_1, "field 'imgCancel1'", ImageView.class);
    target.imgCancel2 = Utils.findRequiredViewAsType(source, R.id.img_cancel_2, "field 'imgCancel2'", ImageView.class);
    target.imgCancel3 = Utils.findRequiredViewAsType(source, R.id.img_cancel_3, "field 'imgCancel3'", ImageView.class);
    target.imgCancel4 = Utils.findRequiredViewAsType(source, R.id.img_cancel_4, "field 'imgCancel4'", ImageView.class);
    // The four tv ids must be MarqueeText views in the layout; a plain TextView fails the class
    // check.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", MarqueeText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", MarqueeText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", MarqueeText.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", MarqueeText.class);
    // findRequiredView only requires the id to exist; the quoted description names the handler in
    // the exception if it does not.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view2131230838 = view;
    // The debouncing listener shares one enabled flag with every other such listener and
    // re-enables it through a posted task, so clicks landing before that task runs are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final target; p0 is the clicked view and is the only thing telling the
        // shared handler which of these views fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editor_tv, "method 'onViewClicked'");
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fast_compare_btn, add_tv, compare_tv, full_screen_tv, back_img and cancel_all_tv have no
    // activity field; their listener fields here are the only references kept.
    view = Utils.findRequiredView(source, R.id.fast_compare_btn, "method 'onViewClicked'");
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onViewClicked'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compare_tv, "method 'onViewClicked'");
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onViewClicked'");
    view2131230981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen_tv, "method 'onViewClicked'");
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_tv, "method 'onViewClicked'");
    view2131231955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_tv, "method 'onViewClicked'");
    view2131231604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_tv, "method 'onViewClicked'");
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One listener per cancel image, each forwarding to the same handler with its own view.
    view = Utils.findRequiredView(source, R.id.img_cancel_1, "method 'onViewClicked'");
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_2, "method 'onViewClicked'");
    view2131231116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_3, "method 'onViewClicked'");
    view2131231117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_4, "method 'onViewClicked'");
    view2131231118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any earlier lookup threw, this and later views stay without listeners while earlier ones
    // keep theirs.
    view = Utils.findRequiredView(source, R.id.cancel_all_tv, "method 'onViewClicked'");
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
    XinGaoKaoUniversityCompareActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields read null, so no code of the activity may touch
    // them after unbind.
    target.baseInfoRv = null;
    target.baseDataRv = null;
    target.lineDifferenceBarChart = null;
    target.scoreLineBarChart = null;
    target.rankingTrendBarChart = null;
    target.yearTv = null;
    target.subjectTv = null;
    target.batchTv = null;
    target.normalConstraint = null;
    target.resultScroll = null;
    target.recommendUniversityRv = null;
    target.recommendCl = null;
    target.rv = null;
    target.deleteTv = null;
    target.editorTv = null;
    target.bottomConstraintLayout = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.imgCancel1 = null;
    target.imgCancel2 = null;
    target.imgCancel3 = null;
    target.imgCancel4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // The listeners reference the activity through the captured target, so detaching them keeps a
    // lingering view from holding the activity; the fields are then cleared so this object holds
    // no views either.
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
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
  }
}
