/*
 * Looks up twenty required views from one root and assigns them to PlanQueryActivity's fields. It
 * then looks up eight click targets again by id and gives each one a debouncing listener that
 * calls onViewClicked with the clicked view. Seven of those targets are also field views, so they
 * are found twice; editor_tv is a click target only. Each click target is kept in its own field,
 * which unbind uses to detach the listener after nulling the activity's twenty fields.
 */
package com.veltebex.mdzy.activity;

import android.view.View;
import android.widget.Button;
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
 * Binds 20 views of PlanQueryActivity's layout to its fields and routes 8 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it). The numeric ids are kept as the
 * OnClick annotation lists them.
 */
public class PlanQueryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value means the bindings are
   * already cleared.
   */
  private PlanQueryActivity target;

  /**
   * Each of these eight fields holds one click target from the constructor and is read only by
   * unbind.
   */
  private View view2131230999;

  private View view2131231381;

  private View view2131230783;

  private View view2131231649;

  private View view2131230804;

  private View view2131230978;

  private View view2131231521;

  private View view2131231492;

  @UiThread
  public PlanQueryActivity_ViewBinding(PlanQueryActivity target) {
    // Binding against the decor view requires setContentView to have run already, since every
    // lookup is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanQueryActivity_ViewBinding(final PlanQueryActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are assigned first; none of them gets a listener in this block, even those that
    // become click targets below.
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    // Found without a type check, unlike the other fields.
    target.viewDrawerLayout = Utils.findRequiredView(source, R.id.view_drawerLayout, "field 'viewDrawerLayout'");
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    // tvReset and tvDetermine are checked as Button here, so a different widget type at these ids
    // fails at bind time.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", Button.class);
    target.tvDetermine = Utils.findRequiredViewAsType(source, R.id.tv_determine, "field 'tvDetermine'", Button.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.majorEt = Utils.findRequiredViewAsType(source, R.id.major_et, "field 'majorEt'", EditText.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // Click targets are found again as a plain View; the description names only the method, so a
    // missing id reports that onViewClicked could not be bound.
    view = Utils.findRequiredView(source, R.id.editor_tv, "method 'onViewClicked'");
    view2131230999 = view;
    // Every listener forwards the clicked view itself, so onViewClicked receives it and can tell
    // the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textView was already bound as a field above; this second lookup finds the same id and only
    // adds the listener.
    view = Utils.findRequiredView(source, R.id.textView, "method 'onViewClicked'");
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_tv, "method 'onViewClicked'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "method 'onViewClicked'");
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "method 'onViewClicked'");
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two drawer buttons bound as Button above get their listeners here, through the same
    // debouncing wrapper.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view2131231521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
    view2131231492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call hits the check above and throws instead of nulling the
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlanQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled, including those that also carry listeners, before any listener
    // is removed.
    target.areaTv = null;
    target.batchTv = null;
    target.subjectTv = null;
    target.imgBack = null;
    target.img = null;
    target.textView = null;
    target.yearTv = null;
    target.drawerLayout = null;
    target.constraintLayout = null;
    target.viewDrawerLayout = null;
    target.tvLabel = null;
    target.tvType = null;
    target.tfType = null;
    target.tfProvince = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.rv = null;
    target.nameEt = null;
    target.majorEt = null;
    target.smartRefresh = null;

    // Each stored click target drops its listener, releasing the anonymous listener that refers to
    // the activity, and then the stored reference is cleared.
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131231649.setOnClickListener(null);
    view2131231649 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231521.setOnClickListener(null);
    view2131231521 = null;
    view2131231492.setOnClickListener(null);
    view2131231492 = null;
  }
}
