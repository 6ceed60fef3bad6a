/*
 * Connects FillIngInActivity to its layout. The constructor fills 23 view fields on the activity
 * by id and gives 13 views click listeners that all call the activity's single onViewClicked. Each
 * lookup demands the view, so binding fails at once if the layout lacks an id. The private View
 * fields of this class keep the clickable views, so unbind can later detach their listeners, null
 * every activity field and refuse a second call.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new1;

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
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FillIngInActivity target;

  /**
   * Each private View field below pairs with one listener set in the constructor and exists only
   * so unbind can remove that listener again.
   */
  private View view2131230861;

  private View view2131230904;

  private View view2131231412;

  private View view2131231826;

  private View view2131231696;

  private View view2131231710;

  private View view2131231718;

  private View view2131230838;

  private View view2131231272;

  private View view2131230872;

  private View view2131231685;

  private View view2131231520;

  private View view2131231417;

  @UiThread
  public FillIngInActivity_ViewBinding(FillIngInActivity target) {
    // Defaults the lookup root to the window's decor view, so the activity's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillIngInActivity_ViewBinding(final FillIngInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException carrying the given description when
    // the id is missing or the view has another type, so a layout change shows up here at bind
    // time.
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.previewNumTv = Utils.findRequiredViewAsType(source, R.id.preview_num_tv, "field 'previewNumTv'", TextView.class);
    // bg_view is both stored on the activity and clickable; it is kept as a plain View, so no cast
    // is needed.
    view = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView' and method 'onViewClicked'");
    target.bgView = view;
    view2131230861 = view;
    // Every listener forwards the tapped view, so onViewClicked must tell the 13 sources apart by
    // id; debouncing collapses rapid repeated taps into one call.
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
    // A view that is both a field and clickable is found once as a View for the listener and then
    // cast for the typed field, so one object serves both.
    target.cancelImg = Utils.castView(view, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv and the three simRv lists are only stored here; none of them gets a listener in this
    // class.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.simRv1 = Utils.findRequiredViewAsType(source, R.id.sim_rv1, "field 'simRv1'", RecyclerView.class);
    target.simRv2 = Utils.findRequiredViewAsType(source, R.id.sim_rv2, "field 'simRv2'", RecyclerView.class);
    target.simRv3 = Utils.findRequiredViewAsType(source, R.id.sim_rv3, "field 'simRv3'", RecyclerView.class);
    // cl and cll are stored as ConstraintLayout and are not clickable here.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.cll = Utils.findRequiredViewAsType(source, R.id.cll, "field 'cll'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.province_tv, "field 'provinceTv' and method 'onViewClicked'");
    target.provinceTv = Utils.castView(view, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view2131231412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    view2131231826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two search inputs are stored without listeners.
    target.majorSearchEt = Utils.findRequiredViewAsType(source, R.id.major_search_et, "field 'majorSearchEt'", EditText.class);
    target.universitySearchEt = Utils.findRequiredViewAsType(source, R.id.university_search_et, "field 'universitySearchEt'", EditText.class);
    // tv2, tv3 and tv4 follow the same find, cast and listen pattern, and their clicks reach
    // onViewClicked like all the others.
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131231696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    view2131231718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are clickable but not stored on the activity, so only this class's
    // private View fields hold them for unbind.
    view = Utils.findRequiredView(source, R.id.modify_tv, "method 'onViewClicked'");
    view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    view2131231685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_btn, "method 'onViewClicked'");
    view2131231417 = view;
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
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's 23 fields drops its references to the views once binding ends.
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

    // Each listener is removed before its reference is dropped, so the detached views no longer
    // call into the activity.
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131231412.setOnClickListener(null);
    view2131231412 = null;
    view2131231826.setOnClickListener(null);
    view2131231826 = null;
    view2131231696.setOnClickListener(null);
    view2131231696 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
    view2131231718.setOnClickListener(null);
    view2131231718 = null;
    view2131231272.setOnClickListener(null);
    view2131231272 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131231685.setOnClickListener(null);
    view2131231685 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
  }
}
