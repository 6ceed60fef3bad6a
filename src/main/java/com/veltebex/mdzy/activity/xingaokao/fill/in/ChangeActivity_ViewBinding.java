/*
 * Connects ChangeActivity's annotated fields and click handler to the inflated layout, and undoes
 * that link on unbind. The constructor looks up each required view by id, casts it to the field's
 * type and stores it on the target. Four views get debouncing click listeners that all call
 * onViewClicked, and those views are kept so unbind can detach the listeners. unbind clears the
 * target's view fields and the listeners, and can run only once.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. Null means the bindings are gone, and a second unbind call throws.
   */
  private ChangeActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove each listener.
   */
  private View choose1ClickView;

  private View choose2ClickView;

  private View btnLoginView;

  private View backImgView;

  @UiThread
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // Uses the window's decor view as the root for id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.sub1Tv = Utils.findRequiredViewAsType(source, R.id.sub1_tv, "field 'sub1Tv'", TextView.class);
    target.sub2Tv = Utils.findRequiredViewAsType(source, R.id.sub2_tv, "field 'sub2Tv'", TextView.class);
    target.recyclerview0 = Utils.findRequiredViewAsType(source, R.id.recyclerview0, "field 'recyclerview0'", RecyclerView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    // The same found view is stored in the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.choose1_tv, "field 'choose1Tv' and method 'onViewClicked'");
    target.choose1Tv = Utils.castView(view, R.id.choose1_tv, "field 'choose1Tv'", CheckedTextView.class);
    choose1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose2_tv, "field 'choose2Tv' and method 'onViewClicked'");
    target.choose2Tv = Utils.castView(view, R.id.choose2_tv, "field 'choose2Tv'", CheckedTextView.class);
    choose2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button and the back image are bound only for clicks and have no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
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
    ChangeActivity target = this.target;
    // Guards against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreEt = null;
    target.provinceTv = null;
    target.subTv = null;
    target.sub1Tv = null;
    target.sub2Tv = null;
    target.recyclerview0 = null;
    target.recyclerview1 = null;
    target.choose1Tv = null;
    target.choose2Tv = null;

    // Detaching the listeners drops their references to the target.
    choose1ClickView.setOnClickListener(null);
    choose1ClickView = null;
    choose2ClickView.setOnClickListener(null);
    choose2ClickView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
