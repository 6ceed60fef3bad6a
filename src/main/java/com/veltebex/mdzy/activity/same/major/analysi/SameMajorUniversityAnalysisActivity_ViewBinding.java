/*
 * Connects SameMajorUniversityAnalysisActivity's views to its fields and sends taps on the
 * clickable ones to a single onViewClicked method, which has to tell them apart by view id. The
 * views include the back image, subject and year selectors, three tabs, a major input with a query
 * button, a result list inside a SmartRefreshLayout, and search and background views. Every lookup
 * is required and throws if an id is missing. unbind nulls the activity's fields, then removes
 * each listener through the references this class keeps.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltebex.mdzy.R;

/**
 * Binds 16 views of SameMajorUniversityAnalysisActivity's layout to its fields and routes 11
 * clickable views to its onViewClicked method; unbind() undoes this. Written by hand in place of
 * the code butterknife's annotation processor would generate (the build runs without it).
 */
public class SameMajorUniversityAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is caught.
   */
  private SameMajorUniversityAnalysisActivity target;

  /**
   * This field and the ten after it hold the clickable views so their listeners can be removed
   * once the activity's fields are null.
   */
  private View imgBackView;

  private View subjectTvView;

  private View yearTvView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View queryBtnView;

  private View addTv1View;

  private View numTvView;

  private View searchTvView;

  private View viewBgView;

  @UiThread
  public SameMajorUniversityAnalysisActivity_ViewBinding(SameMajorUniversityAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameMajorUniversityAnalysisActivity_ViewBinding(final SameMajorUniversityAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // This screen uses the id img_back rather than back_img, so a layout shared with the ranking
    // screens would not match.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores a tap that closely follows an accepted one, guarding against
    // double submits.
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
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three tabs go to the same handler, which has to branch on the id to know which tab was
    // tapped.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The major input has no click handler; it is only read from the field.
    target.majorEt = Utils.findRequiredViewAsType(source, R.id.major_et, "field 'majorEt'", EditText.class);
    // The query button is cast to Button, so its layout element must be a Button or subclass, or
    // the cast fails.
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result list, container and province text are looked up by type because they take no
    // taps.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    // add_tv1 is both a field and a click target, so the activity can update its text and react to
    // taps.
    view = Utils.findRequiredView(source, R.id.add_tv1, "field 'addTv1' and method 'onViewClicked'");
    target.addTv1 = Utils.castView(view, R.id.add_tv1, "field 'addTv1'", TextView.class);
    addTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // numTv is clickable here, unlike a plain count label, and forwards its taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.num_tv, "field 'numTv' and method 'onViewClicked'");
    target.numTv = Utils.castView(view, R.id.num_tv, "field 'numTv'", TextView.class);
    numTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // SmartRefreshLayout comes from the smartrefresh library; the layout must use that class for
    // this cast.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBg stays an untyped View; taps on it reach onViewClicked like any other.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    viewBgView = view;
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
    SameMajorUniversityAnalysisActivity target = this.target;
    // A second unbind throws rather than failing later on null listener references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's sixteen view fields are cleared before the listeners are detached.
    target.imgBack = null;
    target.subjectTv = null;
    target.yearTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.majorEt = null;
    target.queryBtn = null;
    target.rv = null;
    target.cl = null;
    target.provinceTv = null;
    target.addTv1 = null;
    target.numTv = null;
    target.smartRefresh = null;
    target.searchTv = null;
    target.viewBg = null;

    // Each listener is removed and then its reference dropped, so no view keeps a handler pointing
    // at the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    yearTvView.setOnClickListener(null);
    yearTvView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    addTv1View.setOnClickListener(null);
    addTv1View = null;
    numTvView.setOnClickListener(null);
    numTvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
  }
}
