/*
 * Connects UniversityInfoActivity to the views of its layout and routes the clicks of nine of them
 * to onViewClicked, passing the clicked view. Most views are looked up by id and checked against
 * the type of the activity's field; three are bound as plain View with no type check. Each
 * clickable view is also kept in a field here, because unbind clears the activity's fields first
 * and then needs these references to remove the listeners. The constructor needs the layout
 * already in place, and unbind may run only once.
 */
package com.veltebex.mdzy.activity.volunteer.query.info;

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

import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.view.TextView.ExpandableAnimationTextView;

/**
 * Binds 32 views of UniversityInfoActivity's layout to its fields and routes 9 clickable views to
 * its onViewClicked method; unbind() undoes this. Written by hand in place of the code
 * butterknife's annotation processor would generate (the build runs without it).
 */
public class UniversityInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so null marks the bindings as cleared.
   */
  private UniversityInfoActivity target;

  /**
   * Click sources kept only for unbind. choose_tv and more_tv have no activity field, so these two
   * references are the only handle on them.
   */
  private View addFollowTvView;

  private View backImgView;

  private View planTvView;

  private View majorTvView;

  private View admissionStatusTvView;

  private View employmentStatusTvView;

  private View imgShareView;

  private View chooseTvView;

  private View moreTvView;

  @UiThread
  public UniversityInfoActivity_ViewBinding(UniversityInfoActivity target) {
    // Searches the whole window through its decor view. If setContentView has not run, the first
    // lookup, img_badge, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniversityInfoActivity_ViewBinding(final UniversityInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException when the id is missing or the view is not of
    // the given class. The quoted text names the field in that message.
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'imgBadge'", ImageView.class);
    // Fetched once as View, cast for the field, and the same view gets the listener, so the field
    // and the click source are one object.
    view = Utils.findRequiredView(source, R.id.add_follow_tv, "field 'addFollowTv' and method 'onViewClicked'");
    target.addFollowTv = Utils.castView(view, R.id.add_follow_tv, "field 'addFollowTv'", TextView.class);
    addFollowTvView = view;
    // DebouncingOnClickListener ignores a click until the re-enable posted after the last one
    // runs, and its flag is shared by every instance. So quick taps on, say, plan_tv then major_tv
    // reach onViewClicked once. onViewClicked receives the clicked view and can tell the nine
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id back_img is stored in a field named imgBack; the quoted text uses the field name.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoCl = Utils.findRequiredViewAsType(source, R.id.info_cl, "field 'infoCl'", ConstraintLayout.class);
    target.actionBarCl = Utils.findRequiredViewAsType(source, R.id.action_bar_cl, "field 'actionBarCl'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.img985 = Utils.findRequiredViewAsType(source, R.id.img_985, "field 'img985'", ImageView.class);
    target.img211 = Utils.findRequiredViewAsType(source, R.id.img_211, "field 'img211'", ImageView.class);
    target.imgShuang = Utils.findRequiredViewAsType(source, R.id.img_shuang, "field 'imgShuang'", ImageView.class);
    target.imgBo = Utils.findRequiredViewAsType(source, R.id.img_bo, "field 'imgBo'", ImageView.class);
    target.imgShuo = Utils.findRequiredViewAsType(source, R.id.img_shuo, "field 'imgShuo'", ImageView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // view_location, view_type and view_subjection are bound as plain View, so any view class
    // under these ids is accepted.
    target.viewLocation = Utils.findRequiredView(source, R.id.view_location, "field 'viewLocation'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.viewType = Utils.findRequiredView(source, R.id.view_type, "field 'viewType'");
    target.tvSubjection = Utils.findRequiredViewAsType(source, R.id.tv_subjection, "field 'tvSubjection'", TextView.class);
    target.viewSubjection = Utils.findRequiredView(source, R.id.view_subjection, "field 'viewSubjection'");
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.sceneryRv = Utils.findRequiredViewAsType(source, R.id.scenery_rv, "field 'sceneryRv'", RecyclerView.class);
    target.alumnusRv = Utils.findRequiredViewAsType(source, R.id.alumnus_rv, "field 'alumnusRv'", RecyclerView.class);
    target.baseInfoRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'baseInfoRv'", RecyclerView.class);
    // The included menu's root must be a ConstraintLayout for this cast to pass.
    target.includeVolunteerUniversityInfoMenu = Utils.findRequiredViewAsType(source, R.id.include_volunteer_university_info_menu, "field 'includeVolunteerUniversityInfoMenu'", ConstraintLayout.class);
    // des_tv must be the app's ExpandableAnimationTextView in the layout; a plain TextView under
    // this id makes the lookup throw.
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", ExpandableAnimationTextView.class);
    target.catalogRv = Utils.findRequiredViewAsType(source, R.id.catalog_rv, "field 'catalogRv'", RecyclerView.class);
    target.imgTips = Utils.findRequiredViewAsType(source, R.id.img_tips, "field 'imgTips'", ImageView.class);
    // mv_tips must be a MarqueeView, or the lookup throws.
    target.mvTips = Utils.findRequiredViewAsType(source, R.id.mv_tips, "field 'mvTips'", MarqueeView.class);
    // plan_tv, major_tv, admission_status_tv, employment_status_tv and img_share are each both a
    // field and a click source, bound the same way as add_follow_tv.
    view = Utils.findRequiredView(source, R.id.plan_tv, "field 'planTv' and method 'onViewClicked'");
    target.planTv = Utils.castView(view, R.id.plan_tv, "field 'planTv'", TextView.class);
    planTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_tv, "field 'majorTv' and method 'onViewClicked'");
    target.majorTv = Utils.castView(view, R.id.major_tv, "field 'majorTv'", TextView.class);
    majorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.admission_status_tv, "field 'admissionStatusTv' and method 'onViewClicked'");
    target.admissionStatusTv = Utils.castView(view, R.id.admission_status_tv, "field 'admissionStatusTv'", TextView.class);
    admissionStatusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.employment_status_tv, "field 'employmentStatusTv' and method 'onViewClicked'");
    target.employmentStatusTv = Utils.castView(view, R.id.employment_status_tv, "field 'employmentStatusTv'", TextView.class);
    employmentStatusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // choose_tv and more_tv are bound for their clicks only; the quoted text names just the
    // method.
    view = Utils.findRequiredView(source, R.id.choose_tv, "method 'onViewClicked'");
    chooseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    moreTvView = view;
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
    UniversityInfoActivity target = this.target;
    // A second unbind throws here, because the first one nulled target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 32 fields, so any later use of them in the activity meets null.
    target.imgBadge = null;
    target.addFollowTv = null;
    target.imgBack = null;
    target.infoCl = null;
    target.actionBarCl = null;
    target.tvName = null;
    target.img985 = null;
    target.img211 = null;
    target.imgShuang = null;
    target.imgBo = null;
    target.imgShuo = null;
    target.imgLocation = null;
    target.tvLocation = null;
    target.viewLocation = null;
    target.tvType = null;
    target.viewType = null;
    target.tvSubjection = null;
    target.viewSubjection = null;
    target.tvNature = null;
    target.sceneryRv = null;
    target.alumnusRv = null;
    target.baseInfoRv = null;
    target.includeVolunteerUniversityInfoMenu = null;
    target.desTv = null;
    target.catalogRv = null;
    target.imgTips = null;
    target.mvTips = null;
    target.planTv = null;
    target.majorTv = null;
    target.admissionStatusTv = null;
    target.employmentStatusTv = null;
    target.imgShare = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped. All
    // nine were set in the constructor, so none is null here.
    addFollowTvView.setOnClickListener(null);
    addFollowTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    planTvView.setOnClickListener(null);
    planTvView = null;
    majorTvView.setOnClickListener(null);
    majorTvView = null;
    admissionStatusTvView.setOnClickListener(null);
    admissionStatusTvView = null;
    employmentStatusTvView.setOnClickListener(null);
    employmentStatusTvView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
  }
}
