/*
 * Resolves views by resource id under a root and writes them into FillingLineOldActivity's fields,
 * covering everything from the back image and search box through the drawer, three TagFlowLayout
 * groups and the RecyclerView to tv_reset and tv_determine. Every lookup is required. A missing id
 * or wrong widget class throws IllegalStateException mid-constructor, leaving the fields bound so
 * far set and their listeners attached. Each click listener captures target and forwards the
 * clicked view to onViewClicked. The private View fields keep those clickable views so unbind can
 * detach them after clearing the activity's fields.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds 19 views of FillingLineOldActivity's layout to its fields and routes 7 clickable views to
 * its onViewClicked method; unbind() undoes this. Written by hand in place of the code
 * butterknife's annotation processor would generate (the build runs without it).
 */
public class FillingLineOldActivity_ViewBinding implements Unbinder {
  /**
   * Live from construction until unbind, which nulls it before anything else so that a second
   * unbind is refused.
   */
  private FillingLineOldActivity target;

  /**
   * Kept only for unbind, as are the six fields after it. dataExplainImgView is the sole reference
   * to a view the activity never receives.
   */
  private View backImgView;

  private View imgScreenView;

  private View subjectTvView;

  private View segmentTvView;

  private View tvResetView;

  private View tvDetermineView;

  private View dataExplainImgView;

  @UiThread
  public FillingLineOldActivity_ViewBinding(FillingLineOldActivity target) {
    // Binds against the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillingLineOldActivity_ViewBinding(final FillingLineOldActivity target, View source) {
    this.target = target;

    View view;
    // back_img must exist and be an ImageView; the description only names the field and method in
    // the exception message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // The debounced listener ignores a click on any debounced view that comes before the re-enable
    // it posted to the main thread has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_screen is both stored and clickable, so it takes the two-step path: find, cast, then
    // keep the uncast view for unbind.
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType is the one-step form, used for views that only need a field and no
    // click handling.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    // A layout that uses a refresh container other than SmartRefreshLayout under this id fails the
    // type check here.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tfType, tfProvince and tfYear must each be a TagFlowLayout under its own required id.
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    // scoreEt and searchEt are the two EditTexts, and neither gets a listener from this binding.
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    // segment_tv is stored as a TextView and is also clickable; if the id resolved to another
    // widget type, the constructor would throw before the listener is set.
    view = Utils.findRequiredView(source, R.id.segment_tv, "field 'segmentTv' and method 'onViewClicked'");
    target.segmentTv = Utils.castView(view, R.id.segment_tv, "field 'segmentTv'", TextView.class);
    segmentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tfYear = Utils.findRequiredViewAsType(source, R.id.tf_year, "field 'tfYear'", TagFlowLayout.class);
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    // The drawer and the constraint layout are bound like any other field; nothing in this class
    // opens or closes the drawer.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.tvSubjection = Utils.findRequiredViewAsType(source, R.id.tv_subjection, "field 'tvSubjection'", TextView.class);
    // tv_reset and tv_determine come after the lists and filters, so they get listeners only if
    // every earlier lookup succeeded.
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
    // data_explain_img is clickable but has no activity field, so its error message names only the
    // method.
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
    FillingLineOldActivity target = this.target;
    // Refuses a second call instead of failing on the View fields that the first call already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all nineteen fields releases the activity's references into the view tree; activity
    // code that reads them after unbind sees null.
    target.imgBack = null;
    target.imgScreen = null;
    target.searchEt = null;
    target.subjectTv = null;
    target.yearTv = null;
    target.smartRefresh = null;
    target.rv = null;
    target.tfType = null;
    target.tfProvince = null;
    target.scoreEt = null;
    target.segmentTv = null;
    target.tfYear = null;
    target.gkSubjectTv = null;
    target.drawerLayout = null;
    target.constraintLayout = null;
    target.provinceTv = null;
    target.tvSubjection = null;
    target.tvReset = null;
    target.tvDetermine = null;

    // Listeners are detached as well as the fields being nulled, because each listener holds
    // target; a view that outlives the activity would otherwise keep it reachable.
    backImgView.setOnClickListener(null);
    backImgView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    segmentTvView.setOnClickListener(null);
    segmentTvView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    // The last listener removed is the one on data_explain_img, whose only reference was this
    // field.
    dataExplainImgView.setOnClickListener(null);
    dataExplainImgView = null;
  }
}
