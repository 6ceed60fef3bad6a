/*
 * Looks up the views of an InfoActivity, stores them in the activity's fields, and routes clicks
 * on six of them to the activity's onViewClicked, then later undoes all of that. The constructor
 * finds each view by id under a source view and casts it to the field's type. The clickable views
 * are also kept here, because unbind needs them to detach their listeners. Call unbind only once
 * per binding, since a second call throws IllegalStateException.
 */
package com.veltebex.mdzy.activity.xingaokao.major;

import android.view.View;
import android.widget.CheckedTextView;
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

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the bound activity plus the six click-wired views, so that unbind can clear the activity's
 * fields and listeners.
 */
public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so a null value means this binding has already been
   * released.
   */
  private InfoActivity target;

  /**
   * This and the following five fields hold the same views as imgBack, imgScreen, tvReset,
   * tvDetermine, choose1Tv and choose2Tv, in that order, so unbind can still detach their
   * listeners after it nulls the activity fields.
   */
  private View view7f080076;

  private View view7f0801a3;

  private View view7f080429;

  private View view7f08040c;

  private View view7f0800d1;

  private View view7f0800d2;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // Searches the window's decor view, so the activity must already have its content view set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when no view with this id exists, which
    // makes a missing id fail here rather than later.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view7f080076 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity, and every
    // wired view calls the same onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Finds and casts the view in one step, for fields that need no click handler.
    target.tfMajor = Utils.findRequiredViewAsType(source, R.id.tf_major, "field 'tfMajor'", TagFlowLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.rvSub = Utils.findRequiredViewAsType(source, R.id.rv_sub, "field 'rvSub'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    view7f0801a3 = view;
    // Opens the filter panel entry point, handled in the shared onViewClicked like the back
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tfLabel = Utils.findRequiredViewAsType(source, R.id.tf_label, "field 'tfLabel'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfSubjection = Utils.findRequiredViewAsType(source, R.id.tf_subjection, "field 'tfSubjection'", TagFlowLayout.class);
    target.tfNature = Utils.findRequiredViewAsType(source, R.id.tf_nature, "field 'tfNature'", TagFlowLayout.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    // The search box is only bound here, so any text listeners must be attached by the activity
    // itself.
    target.schoolSearchEt = Utils.findRequiredViewAsType(source, R.id.school_search_et, "field 'schoolSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f080429 = view;
    // The reset and determine buttons both forward to onViewClicked, which has to tell them apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    view7f08040c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.choose1_tv, "field 'choose1Tv' and method 'onViewClicked'");
    // The two choice views are CheckedTextView, so their checked state can be toggled by the
    // activity when they are clicked.
    target.choose1Tv = Utils.castView(view, R.id.choose1_tv, "field 'choose1Tv'", CheckedTextView.class);
    view7f0800d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose2_tv, "field 'choose2Tv' and method 'onViewClicked'");
    target.choose2Tv = Utils.castView(view, R.id.choose2_tv, "field 'choose2Tv'", CheckedTextView.class);
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // type1Tv and type2Tv are bound without click listeners, unlike choose1Tv and choose2Tv.
    target.type1Tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1Tv'", TextView.class);
    target.type2Tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2Tv'", TextView.class);
    target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local variable and clears the field first, so a repeated unbind hits
    // the exception instead of nulling fields twice.
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this binding set, so the activity no longer points at the released views.
    target.imgBack = null;
    target.tfMajor = null;
    target.tv1 = null;
    target.rvSub = null;
    target.imgScreen = null;
    target.rv = null;
    target.smartRefresh = null;
    target.tfLabel = null;
    target.tfType = null;
    target.tfSubjection = null;
    target.tfNature = null;
    target.tfProvince = null;
    target.schoolSearchEt = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.choose1Tv = null;
    target.choose2Tv = null;
    target.type1Tv = null;
    target.type2Tv = null;
    target.subRv = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, which
    // in turn holds the activity.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
    view7f080429.setOnClickListener(null);
    view7f080429 = null;
    view7f08040c.setOnClickListener(null);
    view7f08040c = null;
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
  }
}
