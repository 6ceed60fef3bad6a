/*
 * Wires the views of a SameScoreNew1Activity layout to that activity's fields and sends their
 * clicks to its onViewClicked method. The constructor looks up each view by id under a root view
 * and casts it to the field's type. For clickable views it also attaches a debouncing listener and
 * keeps the raw view in a private field. unbind reverses this: it nulls the activity's fields,
 * detaches each stored listener and drops the stored views, and it may run only once per binding.
 */
package com.veltebex.mdzy.activity.direction.info.xingaokao;

import android.view.View;
import android.widget.Button;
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

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SameScoreNew1Activity_ViewBinding implements Unbinder {
  private SameScoreNew1Activity target;

  /**
   * Each of these holds a clicked view as a plain View, so unbind can still remove its listener
   * after the activity's own field has been cleared.
   */
  private View searchTvView;

  private View yearTvView;

  private View sectionTvView;

  private View chooseTvView;

  private View queryBtnView;

  private View imgBackView;

  private View viewBgView;

  @UiThread
  public SameScoreNew1Activity_ViewBinding(SameScoreNew1Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameScoreNew1Activity_ViewBinding(final SameScoreNew1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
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
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.section_tv, "field 'sectionTv' and method 'onViewClicked'");
    target.sectionTv = Utils.castView(view, R.id.section_tv, "field 'sectionTv'", TextView.class);
    sectionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
    target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
    // The view with id sub_tv is stored in the chooseTv field and also sends its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.sub_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.sub_tv, "field 'chooseTv'", TextView.class);
    chooseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_sub_tv, "field 'gkChooseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // viewBg is declared as a plain View, so no cast is needed.
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.subRv = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'subRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameScoreNew1Activity target = this.target;
    // A second call finds target already null and throws, because the line below clears it on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTv = null;
    target.provinceTv = null;
    target.yearTv = null;
    target.scoreEt = null;
    target.sectionTv = null;
    target.gkScoreTv = null;
    target.showEmptyTv = null;
    target.chooseTv = null;
    target.gkChooseTv = null;
    target.queryBtn = null;
    target.cl = null;
    target.imgBack = null;
    target.viewBg = null;
    target.rv = null;
    target.smartRefresh = null;
    target.subRv = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so these views no
    // longer keep it reachable.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    yearTvView.setOnClickListener(null);
    yearTvView = null;
    sectionTvView.setOnClickListener(null);
    sectionTvView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
  }
}
