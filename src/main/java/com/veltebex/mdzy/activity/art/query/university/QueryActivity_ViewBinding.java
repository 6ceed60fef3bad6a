/*
 * Attaches the university query screen's views to QueryActivity's fields. It mixes plain lookups
 * with seven clickable views, each of which gets a debouncing listener that calls onViewClicked.
 * The clickable views are remembered in seven private fields, which unbind reads to remove the
 * listeners once it has nulled all eighteen activity fields. A second unbind throws.
 */
package com.veltebex.mdzy.activity.art.query.university;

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
 * Binds 18 views of QueryActivity's layout to its fields and routes 7 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class QueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private QueryActivity target;

  /**
   * Each of these holds the view for one click target, set once in the constructor and read only
   * by unbind.
   */
  private View backImgView;

  private View imgScreenView;

  private View tvResetView;

  private View tvDetermineView;

  private View etSearchView;

  private View tvCancelView;

  private View searchClearImgView;

  @UiThread
  public QueryActivity_ViewBinding(QueryActivity target) {
    // The decor view is the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    // Found as a View, cast to ImageView, stored and then given a listener; the description string
    // is what the error names if back_img is missing.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_screen is both a field and a click target, handled the same way as back_img.
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are found and type-checked in one step, with no listener.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    // None of the five tag layouts gets a click listener here.
    target.tfRanking = Utils.findRequiredViewAsType(source, R.id.tf_ranking, "field 'tfRanking'", TagFlowLayout.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfNature = Utils.findRequiredViewAsType(source, R.id.tf_nature, "field 'tfNature'", TagFlowLayout.class);
    target.tfSpecial = Utils.findRequiredViewAsType(source, R.id.tf_special, "field 'tfSpecial'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    // Both drawer actions are cast to TextView; a Button at these ids still passes, because Button
    // extends TextView.
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm are wired the same way; both end in onViewClicked, which tells them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_et and et_search are distinct ids: the first is bound only as a field, while the
    // second also gets a click listener below.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear_img, "field 'searchClearImg' and method 'onViewClicked'");
    target.searchClearImg = Utils.castView(view, R.id.search_clear_img, "field 'searchClearImg'", ImageView.class);
    searchClearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on the et_search field itself also reaches onViewClicked, through the same debounced
    // path as the buttons.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the fields be cleared through it after this.target is
    // nulled.
    QueryActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the stored views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen activity fields are nulled, so the activity must not touch them after unbind.
    target.imgBack = null;
    target.imgScreen = null;
    target.rv = null;
    target.smartRefresh = null;
    target.drawerLayout = null;
    target.constraintLayout = null;
    target.tfRanking = null;
    target.tfProvince = null;
    target.tfType = null;
    target.tfNature = null;
    target.tfSpecial = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.searchEt = null;
    target.searchClearImg = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.rvSearch = null;

    // Each listener is removed before its stored view is dropped, so no view keeps a reference to
    // the activity through the listener.
    backImgView.setOnClickListener(null);
    backImgView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    searchClearImgView.setOnClickListener(null);
    searchClearImgView = null;
  }
}
