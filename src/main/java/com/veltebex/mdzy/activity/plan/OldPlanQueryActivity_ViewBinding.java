/*
 * Binds the views of OldPlanQueryActivity's filter screen (a drawer, tag layouts, text inputs, a
 * refresh layout and a list) to the activity's fields, and sends clicks from eight views to one
 * onViewClicked(View). The activity tells those eight apart by the id of the view it receives.
 * Lookups run in the order written, and the first missing or wrongly typed view throws, leaving
 * the later fields unset. unbind nulls every bound field, detaches all eight listeners, and throws
 * if it is called twice.
 */
package com.veltebex.mdzy.activity.plan;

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
 * Binds 21 views of OldPlanQueryActivity's layout to its fields and routes 8 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class OldPlanQueryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private OldPlanQueryActivity target;

  /**
   * Each of these eight fields holds a clickable view only so that unbind can detach its listener.
   */
  private View backImgView;

  private View imgView;

  private View subjectTvView;

  private View batchTvView;

  private View areaTvView;

  private View yearTvView;

  private View tvDetermineView;

  private View tvResetView;

  @UiThread
  public OldPlanQueryActivity_ViewBinding(OldPlanQueryActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldPlanQueryActivity_ViewBinding(final OldPlanQueryActivity target, View source) {
    this.target = target;

    View view;
    // back_img and the other clickable views take two steps: findRequiredView, then castView to
    // check the type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, so the activity separates the eight buttons by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call for views that get no
    // listener.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    // Bound as a plain View with findRequiredView, so no type check is made.
    target.viewDrawerLayout = Utils.findRequiredView(source, R.id.view_drawerLayout, "field 'viewDrawerLayout'");
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gkSubjectTv gets a field but no click handler, unlike the subjectTv lookup just above it.
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    batchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'areaTv' and method 'onViewClicked'");
    target.areaTv = Utils.castView(view, R.id.area_tv, "field 'areaTv'", TextView.class);
    areaTvView = view;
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
    // These eight views are only stored; none of them gets a listener.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    // TagFlowLayout comes from the flowlayout library, and SmartRefreshLayout above from the
    // SmartRefreshLayout library; a layout using another type under these ids fails here.
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.majorEt = Utils.findRequiredViewAsType(source, R.id.major_et, "field 'majorEt'", EditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    // The two drawer buttons are the last lookups, so they are bound only if every earlier lookup
    // succeeded.
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the other seven clickable views; the id of p0 decides what happens.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldPlanQueryActivity target = this.target;
    // A null target means unbind already ran, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no views after
    // unbind.
    target.imgBack = null;
    target.img = null;
    target.rv = null;
    target.drawerLayout = null;
    target.constraintLayout = null;
    target.viewDrawerLayout = null;
    target.subjectTv = null;
    target.gkSubjectTv = null;
    target.batchTv = null;
    target.areaTv = null;
    target.yearTv = null;
    target.smartRefresh = null;
    target.tvType = null;
    target.textView = null;
    target.tvLabel = null;
    target.tfType = null;
    target.tfProvince = null;
    target.majorEt = null;
    target.nameEt = null;
    target.tvDetermine = null;
    target.tvReset = null;

    // Listeners are removed in the order they were set, and each stored view is nulled after its
    // listener is detached.
    backImgView.setOnClickListener(null);
    backImgView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    batchTvView.setOnClickListener(null);
    batchTvView = null;
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    yearTvView.setOnClickListener(null);
    yearTvView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    // Once all eight listeners are detached, no anonymous handler keeps a reference to the
    // activity through a view.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
