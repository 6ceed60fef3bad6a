/*
 * Connects CatalogActivity's view fields to the views in its layout by id, and routes clicks on
 * six of those views to onViewClicked. The constructor looks up each view under the given root and
 * casts it to the field's type. For each clickable view it keeps the view in a private field and
 * sets a debounced listener. unbind reverses this: it nulls the activity's view fields, removes
 * each stored listener and drops the stored views, and it may run only once per binding.
 */
package com.veltebex.mdzy.activity.art.catalog;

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

import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CatalogActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private CatalogActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners set on them.
   */
  private View view7f0a0298;

  private View view7f0a012e;

  private View view7f0a025a;

  private View view7f0a0714;

  private View view7f0a02ac;

  private View view7f0a02cf;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  @UiThread
  public CatalogActivity_ViewBinding(CatalogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogActivity_ViewBinding(final CatalogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The quoted text names the field
    // and the method in that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view7f0a0298 = view;
    // The debouncing listener ignores repeat clicks that come in quick succession. It passes the
    // clicked view on, so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    view7f0a012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view7f0a025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here.
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f0a0714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    view7f0a02ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.search_clear_img, "field 'searchClearImg' and method 'onViewClicked'");
    target.searchClearImg = Utils.castView(view, R.id.search_clear_img, "field 'searchClearImg'", ImageView.class);
    view7f0a02cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is already null by then. Each view
   * field on the activity is nulled, then each stored view loses its listener and the reference to
   * it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CatalogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgScreen = null;
    target.etSearch = null;
    target.provinceTv = null;
    target.rv = null;
    target.rvSearch = null;
    target.tfProvince = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.searchClearImg = null;

    // Removing the listener drops the anonymous listener, which holds the activity as its target.
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
    view7f0a012e.setOnClickListener(null);
    view7f0a012e = null;
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a0714.setOnClickListener(null);
    view7f0a0714 = null;
    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
    view7f0a02cf.setOnClickListener(null);
    view7f0a02cf = null;
  }
}
