/*
 * Copies views from FillIngInActivity's layout into the activity's fields and sends clicks on
 * thirteen of those views to its single onViewClicked method, under ButterKnife's Unbinder
 * contract. The one-argument constructor takes the window's decor view as the search root and
 * hands off to the two-argument constructor. That constructor looks up each required id, casts it
 * where the field has a concrete type, and attaches a debouncing click listener. unbind undoes all
 * of this once: it clears the activity's fields, then detaches and drops every stored clickable
 * view.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.two;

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
   * Kept so unbind knows which activity's fields to clear. Its null value also marks the binding
   * as already unbound.
   */
  private FillIngInActivity target;

  /**
   * Each clickable view is stored only so unbind can take its listener off again. The anonymous
   * listeners capture the final target, so they would keep the activity reachable.
   */
  private View bgViewClickable;
  private View cancelImgClickable;
  private View provinceTvClickable;
  private View typeTvClickable;
  private View tv2Clickable;
  private View tv3Clickable;
  private View tv4Clickable;
  private View modifyTvClickable;
  private View backImgClickable;
  private View tv1Clickable;
  private View btnClickable;
  private View searchTvClickable;
  private View queryBtnClickable;

  @UiThread
  public FillIngInActivity_ViewBinding(FillIngInActivity target) {
    // Searching from the decor view reaches every id in the activity's window. This only works
    // after the content view is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillIngInActivity_ViewBinding(final FillIngInActivity target, View source) {
    this.target = target;

    // Temporary for ids that are both a field and a click target. Each such view is found once as
    // a plain View, then cast, so one instance fills the field and gets the listener.
    View view;
    // The quoted description names the field in the error raised when the id is missing from the
    // layout or has an incompatible type.
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.previewNumTv = Utils.findRequiredViewAsType(source, R.id.preview_num_tv, "field 'previewNumTv'", TextView.class);
    // bgView is typed as plain View, so no cast is done and any view class under bg_view is
    // accepted. The field itself is reused as the clickable reference.
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView' and method 'onViewClicked'");
    bgViewClickable = target.bgView;
    // A debouncing listener drops a second click that arrives before the first one is released, so
    // a fast double tap reaches onViewClicked once.
    bgViewClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked must tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.school_name_tv, "field 'schoolNameTv'", TextView.class);
    target.speNameTv = Utils.findRequiredViewAsType(source, R.id.spe_name_tv, "field 'speNameTv'", TextView.class);
    target.tvv1 = Utils.findRequiredViewAsType(source, R.id.tvv1, "field 'tvv1'", TextView.class);
    target.tvv2 = Utils.findRequiredViewAsType(source, R.id.tvv2, "field 'tvv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_img, "field 'cancelImg' and method 'onViewClicked'");
    // Casting the already-found view rather than looking it up again keeps the field and the
    // listener on the same object.
    target.cancelImg = Utils.castView(view, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    cancelImgClickable = view;
    cancelImgClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.simRv1 = Utils.findRequiredViewAsType(source, R.id.sim_rv1, "field 'simRv1'", RecyclerView.class);
    target.simRv2 = Utils.findRequiredViewAsType(source, R.id.sim_rv2, "field 'simRv2'", RecyclerView.class);
    target.simRv3 = Utils.findRequiredViewAsType(source, R.id.sim_rv3, "field 'simRv3'", RecyclerView.class);
    // Two ConstraintLayouts are bound as fields only; no listener is attached to either.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.cll = Utils.findRequiredViewAsType(source, R.id.cll, "field 'cll'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.province_tv, "field 'provinceTv' and method 'onViewClicked'");
    target.provinceTv = Utils.castView(view, R.id.province_tv, "field 'provinceTv'", TextView.class);
    provinceTvClickable = view;
    provinceTvClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    typeTvClickable = view;
    typeTvClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both search inputs are bound without listeners; any reaction to their text has to be set up
    // by the activity itself.
    target.majorSearchEt = Utils.findRequiredViewAsType(source, R.id.major_search_et, "field 'majorSearchEt'", EditText.class);
    target.universitySearchEt = Utils.findRequiredViewAsType(source, R.id.university_search_et, "field 'universitySearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2Clickable = view;
    tv2Clickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3Clickable = view;
    tv3Clickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4Clickable = view;
    tv4Clickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // modify_tv has no matching field on the activity, so the view is held only here. This
    // reference is the only way unbind can reach it.
    modifyTvClickable = Utils.findRequiredView(source, R.id.modify_tv, "method 'onViewClicked'");
    modifyTvClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // back_img, tv1, btn, search_tv and query_btn follow the same listener-only pattern as
    // modify_tv.
    backImgClickable = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tv1Clickable = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    tv1Clickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    btnClickable = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    searchTvClickable = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    searchTvClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    queryBtnClickable = Utils.findRequiredView(source, R.id.query_btn, "method 'onViewClicked'");
    queryBtnClickable.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fields and listeners
   * below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before being nulled, so the clearing below still has the
    // activity to work on.
    FillIngInActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    // After this block the activity's view fields are null. Activity code that runs after unbind
    // must not read them.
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

    // Removing each listener drops its captured reference to the target. The view reference is
    // nulled afterwards so the binding holds no views either.
    bgViewClickable.setOnClickListener(null);
    bgViewClickable = null;
    cancelImgClickable.setOnClickListener(null);
    cancelImgClickable = null;
    provinceTvClickable.setOnClickListener(null);
    provinceTvClickable = null;
    typeTvClickable.setOnClickListener(null);
    typeTvClickable = null;
    tv2Clickable.setOnClickListener(null);
    tv2Clickable = null;
    tv3Clickable.setOnClickListener(null);
    tv3Clickable = null;
    tv4Clickable.setOnClickListener(null);
    tv4Clickable = null;
    modifyTvClickable.setOnClickListener(null);
    modifyTvClickable = null;
    backImgClickable.setOnClickListener(null);
    backImgClickable = null;
    tv1Clickable.setOnClickListener(null);
    tv1Clickable = null;
    btnClickable.setOnClickListener(null);
    btnClickable = null;
    searchTvClickable.setOnClickListener(null);
    searchTvClickable = null;
    queryBtnClickable.setOnClickListener(null);
    queryBtnClickable = null;
  }
}
