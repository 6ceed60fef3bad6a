/*
 * Binds the layout's views for MajorScoreLineOldActivity: each id is looked up in the source view
 * and cast to its type, and the result goes into the activity field. The header, drawer, filter
 * tags, search and score inputs, list and refresh layout are all bound here. Seven views also get
 * a click listener that passes the tapped view to the activity's onViewClicked. Each of those
 * seven views is also stored in this object, and unbind uses these references to remove the
 * listeners. unbind then nulls every bound field, and a second call throws.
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
 * Keeps the activity reference only until unbind runs.
 */
public class MajorScoreLineOldActivity_ViewBinding implements Unbinder {
  private MajorScoreLineOldActivity target;

  /**
   * One reference per clickable view, kept only so unbind can remove its listener.
   */
  private View backImgClickView;
  private View subjectTvClickView;
  private View imgScreenClickView;
  private View segmentTvClickView;
  private View tvResetClickView;
  private View tvDetermineClickView;
  private View dataExplainImgClickView;

  @UiThread
  public MajorScoreLineOldActivity_ViewBinding(MajorScoreLineOldActivity target) {
    // Binds against the window's decor view when no explicit root view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorScoreLineOldActivity_ViewBinding(final MajorScoreLineOldActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if back_img is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgClickView = view;
    // Each clickable view gets its own debouncing listener, and all of them call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    // Unlike in the segment screen, yearTv is bound here as a field only, with no click handler.
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three TagFlowLayout filters are bound as fields only; any tag selection handling is not
    // set up here.
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfYear = Utils.findRequiredViewAsType(source, R.id.tf_year, "field 'tfYear'", TagFlowLayout.class);
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.segment_tv, "field 'segmentTv' and method 'onViewClicked'");
    target.segmentTv = Utils.castView(view, R.id.segment_tv, "field 'segmentTv'", TextView.class);
    segmentTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubjection = Utils.findRequiredViewAsType(source, R.id.tv_subjection, "field 'tvSubjection'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset and determine views both get listeners, so the activity can tell the two drawer
    // actions apart by id.
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineClickView = view;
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
    // data_explain_img is looked up only for its listener, since there is no field for it.
    view = Utils.findRequiredView(source, R.id.data_explain_img, "method 'onViewClicked'");
    dataExplainImgClickView = view;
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
    MajorScoreLineOldActivity target = this.target;
    // Clearing target first turns any later unbind call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor so the activity stops pointing at views it no
    // longer uses.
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
    target.segmentTv = null;
    target.tvSubjection = null;
    target.searchEt = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.rv = null;
    target.smartRefresh = null;

    // Removes the seven click listeners, the same views that were given one in the constructor.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    subjectTvClickView.setOnClickListener(null);
    subjectTvClickView = null;
    imgScreenClickView.setOnClickListener(null);
    imgScreenClickView = null;
    segmentTvClickView.setOnClickListener(null);
    segmentTvClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvDetermineClickView.setOnClickListener(null);
    tvDetermineClickView = null;
    dataExplainImgClickView.setOnClickListener(null);
    dataExplainImgClickView = null;
  }
}
