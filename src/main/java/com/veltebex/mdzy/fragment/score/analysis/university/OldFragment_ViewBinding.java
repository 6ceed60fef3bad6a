/*
 * Binds an OldFragment's view fields to views looked up by id inside a root view, and sends clicks
 * on five of them (subject, screen image, segment, reset, determine) to the fragment's one
 * onViewClicked handler. The constructor does every lookup at once and fails if a required id is
 * absent or has the wrong type. unbind later clears all those fields and detaches the five
 * listeners, and may run only once per instance.
 */
package com.veltebex.mdzy.fragment.score.analysis.university;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OldFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to tell a second call from the first.
   */
  private OldFragment target;

  /**
   * Kept apart from target.subjectTv because unbind nulls the fragment's fields before it removes
   * listeners, so it needs its own handle on each clickable view.
   */
  private View subjectView;

  private View imgScreenView;

  private View segmentView;

  private View resetView;

  private View determineView;

  @UiThread
  public OldFragment_ViewBinding(final OldFragment target, View source) {
    this.target = target;

    View view;
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    // Clickable views are found as raw View first so the same object can get a listener and be
    // stored for removal, then cast for the fragment field.
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectView = view;
    // The debouncing listener drops a quick repeat tap instead of calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so onViewClicked must branch on v's id to
        // know which was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling just need a typed lookup; no listener or extra reference is
    // stored for them.
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfYear = Utils.findRequiredViewAsType(source, R.id.tf_year, "field 'tfYear'", TagFlowLayout.class);
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    target.tvSubjection = Utils.findRequiredViewAsType(source, R.id.tv_subjection, "field 'tvSubjection'", TextView.class);
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.segment_tv, "field 'segmentTv' and method 'onViewClicked'");
    target.segmentTv = Utils.castView(view, R.id.segment_tv, "field 'segmentTv'", TextView.class);
    segmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field before anything else makes a repeat call hit the
    // check and throw.
    OldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceTv = null;
    target.yearTv = null;
    target.subjectTv = null;
    target.imgScreen = null;
    target.tfProvince = null;
    target.tfType = null;
    target.tfYear = null;
    target.scoreEt = null;
    target.tvSubjection = null;
    target.gkSubjectTv = null;
    target.segmentTv = null;
    target.searchEt = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.rv = null;
    target.smartRefresh = null;

    // The anonymous listeners hold the fragment, so leaving them on views that outlive it would
    // keep the fragment reachable.
    subjectView.setOnClickListener(null);
    subjectView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    segmentView.setOnClickListener(null);
    segmentView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
