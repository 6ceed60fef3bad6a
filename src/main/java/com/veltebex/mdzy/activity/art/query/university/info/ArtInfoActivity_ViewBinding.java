/*
 * Connects ArtInfoActivity's layout to its fields: each view is found under the root, type-checked
 * and stored, and each clickable one also gets a debounced listener that calls onViewClicked with
 * the tapped view. Every clickable view is also kept in its own field so that unbind can detach
 * its listener. unbind clears target first, so it works once and throws on any later call.
 */
package com.veltebex.mdzy.activity.art.query.university.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds 20 views of ArtInfoActivity's layout to its fields and routes 11 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class ArtInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private ArtInfoActivity target;

  /**
   * Each View field of this kind holds one clickable view only so that unbind can remove its
   * listener; nothing else in this class reads them.
   */
  private View majorTvView;

  private View admissionQueryTvView;

  private View scoreQueryTvView;

  private View admissionRuleTvView;

  private View analysisTvView;

  private View planTvView;

  private View scoreLineTvView;

  private View introduceTvView;

  private View backImgView;

  private View moreTvView;

  private View tvFollowView;

  @UiThread
  public ArtInfoActivity_ViewBinding(ArtInfoActivity target) {
    // Searches from the window's decor view, so lookups cover the whole activity, but only after
    // its content has been set; otherwise the first required view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtInfoActivity_ViewBinding(final ArtInfoActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is looked up, cast into the field, saved
    // and given a listener before being reassigned.
    View view;
    // The quoted description names the field and method in the failure message if major_tv is
    // missing; castView additionally fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.major_tv, "field 'majorTv' and method 'onViewClicked'");
    target.majorTv = Utils.castView(view, R.id.major_tv, "field 'majorTv'", TextView.class);
    majorTvView = view;
    // The debouncer ignores a click that comes before its posted reset, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so onViewClicked has to tell its sources apart
        // from that view alone.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as for major_tv; only the id, the field and the saved View differ.
    view = Utils.findRequiredView(source, R.id.admission_query_tv, "field 'admissionQueryTv' and method 'onViewClicked'");
    target.admissionQueryTv = Utils.castView(view, R.id.admission_query_tv, "field 'admissionQueryTv'", TextView.class);
    admissionQueryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_query_tv, "field 'scoreQueryTv' and method 'onViewClicked'");
    target.scoreQueryTv = Utils.castView(view, R.id.score_query_tv, "field 'scoreQueryTv'", TextView.class);
    scoreQueryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.admission_rule_tv, "field 'admissionRuleTv' and method 'onViewClicked'");
    target.admissionRuleTv = Utils.castView(view, R.id.admission_rule_tv, "field 'admissionRuleTv'", TextView.class);
    admissionRuleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.analysis_tv, "field 'analysisTv' and method 'onViewClicked'");
    target.analysisTv = Utils.castView(view, R.id.analysis_tv, "field 'analysisTv'", TextView.class);
    analysisTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plan and score-line entries follow the same pattern, each with its own saved View for
    // unbind.
    view = Utils.findRequiredView(source, R.id.plan_tv, "field 'planTv' and method 'onViewClicked'");
    target.planTv = Utils.castView(view, R.id.plan_tv, "field 'planTv'", TextView.class);
    planTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_line_tv, "field 'scoreLineTv' and method 'onViewClicked'");
    target.scoreLineTv = Utils.castView(view, R.id.score_line_tv, "field 'scoreLineTv'", TextView.class);
    scoreLineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduce_tv, "field 'introduceTv' and method 'onViewClicked'");
    target.introduceTv = Utils.castView(view, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    introduceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler views, the name text and, further down, the two images take no clicks, so
    // findRequiredViewAsType looks each up and casts it in one step, and nothing is saved for
    // unbind.
    target.universityInfoRv = Utils.findRequiredViewAsType(source, R.id.university_info_rv, "field 'universityInfoRv'", RecyclerView.class);
    target.labelRv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'labelRv'", RecyclerView.class);
    target.baseInfoRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'baseInfoRv'", RecyclerView.class);
    target.catalogRv = Utils.findRequiredViewAsType(source, R.id.catalog_rv, "field 'catalogRv'", RecyclerView.class);
    target.newsRv = Utils.findRequiredViewAsType(source, R.id.news_rv, "field 'newsRv'", RecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.rank_rv, "field 'rankRv'", RecyclerView.class);
    // back_img is an ImageView rather than a text view, yet it goes to the same onViewClicked as
    // the text entries.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", TextView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_follow is the last clickable view; like the others, its listener only forwards the view.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only so the activity can fill them; they get no listener.
    target.badgeImg = Utils.findRequiredViewAsType(source, R.id.badge_img, "field 'badgeImg'", ImageView.class);
    target.locationImg = Utils.findRequiredViewAsType(source, R.id.location_img, "field 'locationImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and then nulling the field lets a second unbind throw instead of
    // clearing the views again.
    ArtInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all bound fields, so the activity stops referring to these views after unbind.
    target.majorTv = null;
    target.admissionQueryTv = null;
    target.scoreQueryTv = null;
    target.admissionRuleTv = null;
    target.analysisTv = null;
    target.planTv = null;
    target.scoreLineTv = null;
    target.introduceTv = null;
    target.universityInfoRv = null;
    target.labelRv = null;
    target.baseInfoRv = null;
    target.catalogRv = null;
    target.newsRv = null;
    target.nameTv = null;
    target.rankRv = null;
    target.backImg = null;
    target.moreTv = null;
    target.tvFollow = null;
    target.badgeImg = null;
    target.locationImg = null;

    // Each saved view loses its listener, which refers to target, and then the reference is
    // dropped; the constructor set all of them, so none is null here.
    majorTvView.setOnClickListener(null);
    majorTvView = null;
    admissionQueryTvView.setOnClickListener(null);
    admissionQueryTvView = null;
    scoreQueryTvView.setOnClickListener(null);
    scoreQueryTvView = null;
    admissionRuleTvView.setOnClickListener(null);
    admissionRuleTvView = null;
    analysisTvView.setOnClickListener(null);
    analysisTvView = null;
    planTvView.setOnClickListener(null);
    planTvView = null;
    scoreLineTvView.setOnClickListener(null);
    scoreLineTvView = null;
    introduceTvView.setOnClickListener(null);
    introduceTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
  }
}
