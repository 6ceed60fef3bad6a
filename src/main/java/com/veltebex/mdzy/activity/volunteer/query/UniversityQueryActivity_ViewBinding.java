/*
 * Wires the views of UniversityQueryActivity's layout into the activity's fields and attaches
 * click handling, then undoes both in unbind. The constructor finds each view under a root and
 * casts it to the field's type. For the eight clickable views, it also keeps the view in a private
 * field and installs a debouncing listener. That listener forwards the clicked view to the
 * activity's single onViewClicked(View) method. unbind may run only once after construction, and
 * it releases the activity and every listener so the views stop referring to it.
 */
package com.veltebex.mdzy.activity.volunteer.query;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UniversityQueryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private UniversityQueryActivity target;

  /**
   * Each of these eight fields keeps a clickable view so unbind can remove the listener it was
   * given. view2131230838 holds back_img, and the rest follow the order in which the constructor
   * binds them.
   */
  private View view2131230838;

  private View view2131231017;

  private View view2131231749;

  private View view2131231800;

  private View view2131231762;

  private View view2131231752;

  private View view2131230956;

  private View view2131231511;

  @UiThread
  public UniversityQueryActivity_ViewBinding(UniversityQueryActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniversityQueryActivity_ViewBinding(final UniversityQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under the root and puts the description
    // string into the message. castView throws when the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view2131230838 = view;
    // Every clickable view calls the same onViewClicked with the clicked view, so the activity
    // tells them apart by id. The debouncing listener drops further clicks until the current one
    // has been handled and re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search EditText also gets the click handler, so a tap on the field reaches onViewClicked
    // as well as starting text entry.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131231749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vs, "field 'tvVs' and method 'onViewClicked'");
    target.tvVs = Utils.castView(view, R.id.tv_vs, "field 'tvVs'", TextView.class);
    view2131231800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without a listener, so no View field is kept for them and unbind only
    // nulls the activity's fields.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSmartRefresh = Utils.findRequiredViewAsType(source, R.id.rv_smart_refresh, "field 'rvSmartRefresh'", SmartRefreshLayout.class);
    target.attentionNumTv = Utils.findRequiredViewAsType(source, R.id.attention_num_tv, "field 'attentionNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.compare_num_tv, "field 'compareNumTv' and method 'onViewClicked'");
    target.compareNumTv = Utils.castView(view, R.id.compare_num_tv, "field 'compareNumTv'", TextView.class);
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear_img, "field 'searchClearImg' and method 'onViewClicked'");
    target.searchClearImg = Utils.castView(view, R.id.search_clear_img, "field 'searchClearImg'", ImageView.class);
    view2131231511 = view;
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
    UniversityQueryActivity target = this.target;
    // A repeat call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.imgBack = null;
    target.etSearch = null;
    target.tvAll = null;
    target.tvVs = null;
    target.tvFollow = null;
    target.view = null;
    target.rv = null;
    target.rvSearch = null;
    target.tvCancel = null;
    target.rvSmartRefresh = null;
    target.attentionNumTv = null;
    target.compareNumTv = null;
    target.searchClearImg = null;

    // Each listener captured target, so removing it breaks the path from the view back to the
    // activity.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131231749.setOnClickListener(null);
    view2131231749 = null;
    view2131231800.setOnClickListener(null);
    view2131231800 = null;
    view2131231762.setOnClickListener(null);
    view2131231762 = null;
    view2131231752.setOnClickListener(null);
    view2131231752 = null;
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
  }
}
