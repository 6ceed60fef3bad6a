/*
 * Connects FillIngInActivity to its layout by id. It fills twenty-three view fields and routes
 * taps on thirteen views to the single onViewClicked. Some clickable views are also stored as
 * fields, and some only get a listener. unbind clears the fields and then the listeners, and may
 * run only once.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in;

import android.view.View;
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

public class FillIngInActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private FillIngInActivity target;

  /**
   * This and the other view fields each keep one clickable view so that unbind can remove its
   * listener.
   */
  private View view7f08008d;

  private View view7f0800b8;

  private View view7f0802b4;

  private View view7f080452;

  private View view7f0803d0;

  private View view7f0803de;

  private View view7f0803e6;

  private View view7f080228;

  private View view7f080076;

  private View view7f0803c5;

  private View view7f080098;

  private View view7f080320;

  private View view7f0802b9;

  @UiThread
  public FillIngInActivity_ViewBinding(FillIngInActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillIngInActivity_ViewBinding(final FillIngInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, so a
    // layout change surfaces at bind time.
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.previewNumTv = Utils.findRequiredViewAsType(source, R.id.preview_num_tv, "field 'previewNumTv'", TextView.class);
    // bg_view is stored as a plain View, with no cast, and also gets a tap listener.
    view = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView' and method 'onViewClicked'");
    target.bgView = view;
    view7f08008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.school_name_tv, "field 'schoolNameTv'", TextView.class);
    target.speNameTv = Utils.findRequiredViewAsType(source, R.id.spe_name_tv, "field 'speNameTv'", TextView.class);
    target.tvv1 = Utils.findRequiredViewAsType(source, R.id.tvv1, "field 'tvv1'", TextView.class);
    target.tvv2 = Utils.findRequiredViewAsType(source, R.id.tvv2, "field 'tvv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_img, "field 'cancelImg' and method 'onViewClicked'");
    // A view that is both a field and a tap target is found once and then cast, so the field and
    // the listener refer to the same instance.
    target.cancelImg = Utils.castView(view, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four recycler views and the two constraint layouts are fields only and get no listener
    // here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.simRv1 = Utils.findRequiredViewAsType(source, R.id.sim_rv1, "field 'simRv1'", RecyclerView.class);
    target.simRv2 = Utils.findRequiredViewAsType(source, R.id.sim_rv2, "field 'simRv2'", RecyclerView.class);
    target.simRv3 = Utils.findRequiredViewAsType(source, R.id.sim_rv3, "field 'simRv3'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.cll = Utils.findRequiredViewAsType(source, R.id.cll, "field 'cll'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.province_tv, "field 'provinceTv' and method 'onViewClicked'");
    target.provinceTv = Utils.castView(view, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    view7f080452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two search boxes are bound only as fields; no click listener is set on them.
    target.majorSearchEt = Utils.findRequiredViewAsType(source, R.id.major_search_et, "field 'majorSearchEt'", EditText.class);
    target.universitySearchEt = Utils.findRequiredViewAsType(source, R.id.university_search_et, "field 'universitySearchEt'", EditText.class);
    // tv2, tv3 and tv4 are both fields and tap targets, while tv1 further down only gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view7f0803d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view7f0803de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    view7f0803e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // modify_tv, back_img, tv1, btn, search_tv and query_btn are looked up only to attach
    // listeners, so the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.modify_tv, "method 'onViewClicked'");
    view7f080228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f080076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    view7f0803c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    view7f080320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every listener here, this one passes the tapped view to onViewClicked and ignores taps
    // that follow too quickly.
    view = Utils.findRequiredView(source, R.id.query_btn, "method 'onViewClicked'");
    view7f0802b9 = view;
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
    FillIngInActivity target = this.target;
    // A second unbind throws instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so any activity code running after unbind sees null views.
    target.subjectTv = null;
    target.scoreTv = null;
    target.batchTv = null;
    target.previewNumTv = null;
    target.bgView = null;
    target.schoolNameTv = null;
    target.speNameTv = null;
    target.tvv1 = null;
    target.tvv2 = null;
    target.cancelImg = null;
    target.rv = null;
    target.simRv1 = null;
    target.simRv2 = null;
    target.simRv3 = null;
    target.cl = null;
    target.cll = null;
    target.provinceTv = null;
    target.typeTv = null;
    target.majorSearchEt = null;
    target.universitySearchEt = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Each listener is removed before its holding field is cleared, because the listener keeps a
    // reference to the activity.
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f080452.setOnClickListener(null);
    view7f080452 = null;
    view7f0803d0.setOnClickListener(null);
    view7f0803d0 = null;
    view7f0803de.setOnClickListener(null);
    view7f0803de = null;
    view7f0803e6.setOnClickListener(null);
    view7f0803e6 = null;
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f0803c5.setOnClickListener(null);
    view7f0803c5 = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f080320.setOnClickListener(null);
    view7f080320 = null;
    view7f0802b9.setOnClickListener(null);
    view7f0802b9 = null;
  }
}
