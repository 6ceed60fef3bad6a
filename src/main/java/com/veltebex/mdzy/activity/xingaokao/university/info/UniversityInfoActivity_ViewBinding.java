/*
 * Connects UniversityInfoActivity to its layout by looking up each view by ID and storing it in
 * the activity's matching field. Eight of the views also get click listeners that forward to
 * onViewClicked. Every clickable view is kept in a field here so that unbind can remove its
 * listener later. unbind clears the activity's view fields and these references, and it may run
 * only once per binding.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info;

import android.view.View;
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

public class UniversityInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets this to null and uses it to detect a second call.
   */
  private UniversityInfoActivity target;

  /**
   * This and the next seven fields keep the clickable views only so that unbind can detach their
   * listeners.
   */
  private View backImgView;

  private View imgShareView;

  private View addFollowTvView;

  private View scoreLineTvView;

  private View planTvView;

  private View majorTvView;

  private View employmentStatusTvView;

  private View requirementTvView;

  @UiThread
  public UniversityInfoActivity_ViewBinding(UniversityInfoActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, which covers
    // the whole content set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniversityInfoActivity_ViewBinding(final UniversityInfoActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup fails when the ID is absent, and the description string names
    // the field and method for its error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive before it re-enables
    // itself, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and cast to their field type in a single call.
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'imgBadge'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSubjection = Utils.findRequiredViewAsType(source, R.id.tv_subjection, "field 'tvSubjection'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.imgShuo = Utils.findRequiredViewAsType(source, R.id.img_shuo, "field 'imgShuo'", ImageView.class);
    target.imgBo = Utils.findRequiredViewAsType(source, R.id.img_bo, "field 'imgBo'", ImageView.class);
    target.img211 = Utils.findRequiredViewAsType(source, R.id.img_211, "field 'img211'", ImageView.class);
    target.img985 = Utils.findRequiredViewAsType(source, R.id.img_985, "field 'img985'", ImageView.class);
    target.imgShuang = Utils.findRequiredViewAsType(source, R.id.img_shuang, "field 'imgShuang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_follow_tv, "field 'addFollowTv' and method 'onViewClicked'");
    target.addFollowTv = Utils.castView(view, R.id.add_follow_tv, "field 'addFollowTv'", TextView.class);
    addFollowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.infoCl = Utils.findRequiredViewAsType(source, R.id.info_cl, "field 'infoCl'", ConstraintLayout.class);
    target.actionBarCl = Utils.findRequiredViewAsType(source, R.id.action_bar_cl, "field 'actionBarCl'", ConstraintLayout.class);
    target.baseInfoRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'baseInfoRv'", RecyclerView.class);
    target.includeVolunteerUniversityInfoMenu = Utils.findRequiredViewAsType(source, R.id.include_volunteer_university_info_menu, "field 'includeVolunteerUniversityInfoMenu'", ConstraintLayout.class);
    target.sceneryRv = Utils.findRequiredViewAsType(source, R.id.scenery_rv, "field 'sceneryRv'", RecyclerView.class);
    target.alumnusRv = Utils.findRequiredViewAsType(source, R.id.alumnus_rv, "field 'alumnusRv'", RecyclerView.class);
    // These three are bound as plain View, matching their declared type in the activity, and are
    // only ever hidden by it.
    target.viewLocation = Utils.findRequiredView(source, R.id.view_location, "field 'viewLocation'");
    target.viewType = Utils.findRequiredView(source, R.id.view_type, "field 'viewType'");
    target.viewSubjection = Utils.findRequiredView(source, R.id.view_subjection, "field 'viewSubjection'");
    // Views bound only for clicks, such as this one, get no activity field; only the local
    // reference kept for unbind remains.
    view = Utils.findRequiredView(source, R.id.score_line_tv, "method 'onViewClicked'");
    scoreLineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_tv, "method 'onViewClicked'");
    planTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_tv, "method 'onViewClicked'");
    majorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.employment_status_tv, "method 'onViewClicked'");
    employmentStatusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.requirement_tv, "method 'onViewClicked'");
    requirementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the activity fields can still be cleared after
    // this.target is nulled to mark the binding as spent.
    UniversityInfoActivity target = this.target;
    // A second unbind call fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgShare = null;
    target.imgBadge = null;
    target.tvName = null;
    target.imgLocation = null;
    target.tvLocation = null;
    target.tvType = null;
    target.tvSubjection = null;
    target.tvNature = null;
    target.imgShuo = null;
    target.imgBo = null;
    target.img211 = null;
    target.img985 = null;
    target.imgShuang = null;
    target.addFollowTv = null;
    target.infoCl = null;
    target.actionBarCl = null;
    target.baseInfoRv = null;
    target.includeVolunteerUniversityInfoMenu = null;
    target.sceneryRv = null;
    target.alumnusRv = null;
    target.viewLocation = null;
    target.viewType = null;
    target.viewSubjection = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold a
    // listener that reaches the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    addFollowTvView.setOnClickListener(null);
    addFollowTvView = null;
    scoreLineTvView.setOnClickListener(null);
    scoreLineTvView = null;
    planTvView.setOnClickListener(null);
    planTvView = null;
    majorTvView.setOnClickListener(null);
    majorTvView = null;
    employmentStatusTvView.setOnClickListener(null);
    employmentStatusTvView = null;
    requirementTvView.setOnClickListener(null);
    requirementTvView = null;
  }
}
