/*
 * Connects FillInfoActivity's fields to the views in its layout and routes taps on nine of those
 * views to its onViewClicked method. Each clickable view is kept in its own field so unbind can
 * later detach its listener. Construction looks every view up by id and stores it on the activity;
 * unbind clears those activity fields, removes the listeners and can run only once.
 */
package com.veltebex.mdzy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class FillInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private FillInfoActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener; they are set
   * in the constructor and never reassigned.
   */
  private View view2131230838;

  private View view2131231119;

  private View view2131230892;

  private View view2131231120;

  private View view2131231121;

  private View view2131231765;

  private View view2131231770;

  private View view2131231782;

  private View view2131231793;

  /**
   * Uses the activity window's decor view as the root for every id lookup.
   */
  @UiThread
  public FillInfoActivity_ViewBinding(FillInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is missing from source, so the layout must contain all
   * eleven views.
   */
  @UiThread
  public FillInfoActivity_ViewBinding(final FillInfoActivity target, View source) {
    this.target = target;

    View view;
    // The same local view is reused for each clickable view: looked up, cast into the activity
    // field, saved for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131230838 = view;
    // A debouncing listener collapses rapid repeated taps before forwarding the view to
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone' and method 'onViewClicked'");
    target.tvLoginPhone = Utils.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    view2131231782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view2131231765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject' and method 'onViewClicked'");
    target.tvSubject = Utils.castView(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    view2131231770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two edit texts are only stored; they get no click listener and no field here.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etScore = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'etScore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_choose_province, "field 'imgChooseProvince' and method 'onViewClicked'");
    target.imgChooseProvince = Utils.castView(view, R.id.img_choose_province, "field 'imgChooseProvince'", ImageView.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_choose_subject, "field 'imgChooseSubject' and method 'onViewClicked'");
    target.imgChooseSubject = Utils.castView(view, R.id.img_choose_subject, "field 'imgChooseSubject'", ImageView.class);
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_choose_grade, "field 'imgChooseGrade' and method 'onViewClicked'");
    target.imgChooseGrade = Utils.castView(view, R.id.img_choose_grade, "field 'imgChooseGrade'", ImageView.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, per the CallSuper annotation.
   */
  @Override
  @CallSuper
  public void unbind() {
    FillInfoActivity target = this.target;
    // A second call fails here, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps the activity from holding these views after
    // unbinding.
    target.btnLogin = null;
    target.tvLoginPhone = null;
    target.tvProvince = null;
    target.tvGrade = null;
    target.tvSubject = null;
    target.etName = null;
    target.etScore = null;
    target.imgBack = null;
    target.imgChooseProvince = null;
    target.imgChooseSubject = null;
    target.imgChooseGrade = null;

    // Each saved view loses its click listener before its field is cleared, so a later tap cannot
    // reach the released activity.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131231782.setOnClickListener(null);
    view2131231782 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
    view2131231765.setOnClickListener(null);
    view2131231765 = null;
    view2131231770.setOnClickListener(null);
    view2131231770 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
  }
}
