/*
 * Wires the views of the layout on a ModifyInfoDialogActivity into its fields and sends every
 * click on the bound controls to its single onViewClicked method. The two-argument constructor
 * does all lookups at once and throws if an id is missing or has the wrong type. unbind undoes
 * this: it clears the activity's view fields, detaches each click listener and drops the activity
 * reference. It may be called only once per binding.
 */
package com.veltebex.mdzy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ModifyInfoDialogActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and clicks. It is set in the constructor and nulled in
   * unbind; a null value means the bindings are already cleared.
   */
  private ModifyInfoDialogActivity target;

  /**
   * This and the following view fields keep each clickable view so that unbind can remove its
   * listener, including the views that have no field on the activity.
   */
  private View viewWenTv;

  private View viewLiTv;

  private View viewNew312WuliTv;

  private View viewNew312LishiTv;

  private View viewOldBtn;

  private View viewOldImgCancel;

  private View viewNew33Img;

  private View viewNew33Btn;

  private View viewNew312Btn;

  private View viewNew312Img;

  @UiThread
  public ModifyInfoDialogActivity_ViewBinding(ModifyInfoDialogActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInfoDialogActivity_ViewBinding(final ModifyInfoDialogActivity target, View source) {
    // The reference is captured before any lookup so that unbind can later reach the same
    // activity.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // an EditText. The quoted text names the field in that error message.
    target.oldScoreEt = Utils.findRequiredViewAsType(source, R.id.old_score_et, "field 'oldScoreEt'", EditText.class);
    target.oldProvinceTv = Utils.findRequiredViewAsType(source, R.id.old_province_tv, "field 'oldProvinceTv'", TextView.class);
    // A view that needs both a field and a click handler is found once, then cast, so the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.wen_tv, "field 'wenTv' and method 'onViewClicked'");
    target.wenTv = Utils.castView(view, R.id.wen_tv, "field 'wenTv'", TextView.class);
    viewWenTv = view;
    // The debouncing listener filters out rapid repeat clicks before passing the view on.
    // onViewClicked must then switch on v.getId(), since all of these views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tv, "field 'liTv' and method 'onViewClicked'");
    target.liTv = Utils.castView(view, R.id.li_tv, "field 'liTv'", TextView.class);
    viewLiTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings such as these three ConstraintLayouts and the TagFlowLayouts get no
    // listener and need no extra reference here.
    target.oldCl = Utils.findRequiredViewAsType(source, R.id.old_cl, "field 'oldCl'", ConstraintLayout.class);
    target.new33ProvinceTv = Utils.findRequiredViewAsType(source, R.id.new_33_province_tv, "field 'new33ProvinceTv'", TextView.class);
    target.new33TfSubs = Utils.findRequiredViewAsType(source, R.id.new_33_tf_subs, "field 'new33TfSubs'", TagFlowLayout.class);
    target.new33ScoreEt = Utils.findRequiredViewAsType(source, R.id.new_33_score_et, "field 'new33ScoreEt'", EditText.class);
    target.new33Cl = Utils.findRequiredViewAsType(source, R.id.new_33_cl, "field 'new33Cl'", ConstraintLayout.class);
    target.new312ScoreEt = Utils.findRequiredViewAsType(source, R.id.new_312_score_et, "field 'new312ScoreEt'", EditText.class);
    target.new312ProvinceTv = Utils.findRequiredViewAsType(source, R.id.new_312_province_tv, "field 'new312ProvinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_312_wuli_tv, "field 'new312WuliTv' and method 'onViewClicked'");
    target.new312WuliTv = Utils.castView(view, R.id.new_312_wuli_tv, "field 'new312WuliTv'", TextView.class);
    viewNew312WuliTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_312_lishi_tv, "field 'new312LishiTv' and method 'onViewClicked'");
    target.new312LishiTv = Utils.castView(view, R.id.new_312_lishi_tv, "field 'new312LishiTv'", TextView.class);
    viewNew312LishiTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.new312TfSubs = Utils.findRequiredViewAsType(source, R.id.new_312_tf_subs, "field 'new312TfSubs'", TagFlowLayout.class);
    target.new312Cl = Utils.findRequiredViewAsType(source, R.id.new_312_cl, "field 'new312Cl'", ConstraintLayout.class);
    // From here on the views are bound only for clicks. The activity gets no field for them, so
    // this class's own fields are the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.old_btn, "method 'onViewClicked'");
    viewOldBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.old_img_cancel, "method 'onViewClicked'");
    viewOldImgCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_33_img, "method 'onViewClicked'");
    viewNew33Img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_33_btn, "method 'onViewClicked'");
    viewNew33Btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_312_btn, "method 'onViewClicked'");
    viewNew312Btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_312_img, "method 'onViewClicked'");
    viewNew312Img = view;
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
    ModifyInfoDialogActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the activity fields are cleared, so a call made during
    // clearing would also fail.
    this.target = null;

    target.oldScoreEt = null;
    target.oldProvinceTv = null;
    target.wenTv = null;
    target.liTv = null;
    target.oldCl = null;
    target.new33ProvinceTv = null;
    target.new33TfSubs = null;
    target.new33ScoreEt = null;
    target.new33Cl = null;
    target.new312ScoreEt = null;
    target.new312ProvinceTv = null;
    target.new312WuliTv = null;
    target.new312LishiTv = null;
    target.new312TfSubs = null;
    target.new312Cl = null;

    // Removing each listener releases the anonymous listeners, which hold the activity, before the
    // view references are dropped.
    viewWenTv.setOnClickListener(null);
    viewWenTv = null;
    viewLiTv.setOnClickListener(null);
    viewLiTv = null;
    viewNew312WuliTv.setOnClickListener(null);
    viewNew312WuliTv = null;
    viewNew312LishiTv.setOnClickListener(null);
    viewNew312LishiTv = null;
    viewOldBtn.setOnClickListener(null);
    viewOldBtn = null;
    viewOldImgCancel.setOnClickListener(null);
    viewOldImgCancel = null;
    viewNew33Img.setOnClickListener(null);
    viewNew33Img = null;
    viewNew33Btn.setOnClickListener(null);
    viewNew33Btn = null;
    viewNew312Btn.setOnClickListener(null);
    viewNew312Btn = null;
    viewNew312Img.setOnClickListener(null);
    viewNew312Img = null;
  }
}
