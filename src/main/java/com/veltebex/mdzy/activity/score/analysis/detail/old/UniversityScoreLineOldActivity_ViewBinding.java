/*
 * Connects UniversityScoreLineOldActivity to its layout. The constructor looks up each view by
 * resource id and stores it in the matching field of the activity. For seven views it also
 * installs a click listener that forwards to the activity's single onViewClicked method. Those
 * seven views are kept in fields of this object as well, because unbind needs them to detach the
 * listeners after it has cleared the activity's fields.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.old;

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

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class UniversityScoreLineOldActivity_ViewBinding implements Unbinder {
  private UniversityScoreLineOldActivity target;

  /**
   * Each of these seven fields keeps a view that got a click listener, so unbind can remove that
   * listener even after the activity's own field for it is null.
   */
  private View backImgView;

  private View subjectView;

  private View segmentView;

  private View imgScreenView;

  private View tvResetView;

  private View tvDetermineView;

  private View dataExplainImgView;

  @UiThread
  public UniversityScoreLineOldActivity_ViewBinding(UniversityScoreLineOldActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniversityScoreLineOldActivity_ViewBinding(
          UniversityScoreLineOldActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes this lookup throw, and a view of another class makes
    // the cast on the next line throw, so dropping or retyping one of these ids fails when the
    // activity binds rather than later on.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // The debouncing listener drops rapid repeat clicks; all seven listeners call the same
    // onViewClicked and pass the clicked view, whose id is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so unbind only has to null the
    // activity field for them.
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfYear = Utils.findRequiredViewAsType(source, R.id.tf_year, "field 'tfYear'", TagFlowLayout.class);
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    target.tvSubjection = Utils.findRequiredViewAsType(source, R.id.tv_subjection, "field 'tvSubjection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.segment_tv, "field 'segmentTv' and method 'onViewClicked'");
    target.segmentTv = Utils.castView(view, R.id.segment_tv, "field 'segmentTv'", TextView.class);
    segmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The data explanation image is bound for its click only: it has no activity field, so its
    // view is reachable only through dataExplainImgView.
    view = Utils.findRequiredView(source, R.id.data_explain_img, "method 'onViewClicked'");
    dataExplainImgView = view;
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
    UniversityScoreLineOldActivity target = this.target;
    // A second call to unbind fails here instead of acting on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first keeps this object marked as unbound even if a later step throws.
    this.target = null;

    // Setting the activity's view fields to null drops its references to the view tree.
    target.imgBack = null;
    target.provinceTv = null;
    target.yearTv = null;
    target.subjectTv = null;
    target.gkSubjectTv = null;
    target.imgScreen = null;
    target.tfProvince = null;
    target.tfType = null;
    target.tfYear = null;
    target.scoreEt = null;
    target.tvSubjection = null;
    target.segmentTv = null;
    target.searchEt = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.rv = null;
    target.smartRefresh = null;

    // Detaching each listener releases the anonymous instance that captured the activity as
    // target, so the views no longer point back to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    segmentView.setOnClickListener(null);
    segmentView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    dataExplainImgView.setOnClickListener(null);
    dataExplainImgView = null;
  }
}
