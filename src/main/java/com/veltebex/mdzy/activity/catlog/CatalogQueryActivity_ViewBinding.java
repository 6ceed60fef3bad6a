/*
 * Connects CatalogQueryActivity's layout, searched from a root view, to its fields. Plain views go
 * through a single typed lookup. Tappable views, including the search EditText, go through a
 * lookup plus a cast, then the binder remembers each one and gives it a listener that calls
 * onViewClicked(View). The activity therefore gets every tap through one method and must branch on
 * the view's id. unbind() drops the target, nulls the activity's fields, then detaches the
 * listeners through the binder's references.
 */
package com.veltebex.mdzy.activity.catlog;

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
 * Binds 19 views of CatalogQueryActivity's layout to its fields and routes 9 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class CatalogQueryActivity_ViewBinding implements Unbinder {
  private CatalogQueryActivity target;

  private View backImgView;

  private View etSearchView;

  private View imgScreenView;

  private View searchClearImgView;

  private View tvResetView;

  private View tvDetermineView;

  private View tv1View;

  private View tv2View;

  private View tvCancelView;

  @UiThread
  public CatalogQueryActivity_ViewBinding(CatalogQueryActivity target) {
    // With the window's decor view as the root, this constructor must run after the layout is set,
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogQueryActivity_ViewBinding(final CatalogQueryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search EditText is wired for clicks too, so tapping the field also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // After one click, the debouncing listener ignores further clicks on any view that uses it
    // until a runnable posted to the clicked view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are looked up and cast in one call; a missing or wrongly
    // typed view throws here with the given description.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // Two EditTexts are bound: et_search above, which takes clicks, and search_et below, which is
    // only a field.
    view = Utils.findRequiredView(source, R.id.search_clear_img, "field 'searchClearImg' and method 'onViewClicked'");
    target.searchClearImg = Utils.castView(view, R.id.search_clear_img, "field 'searchClearImg'", ImageView.class);
    searchClearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    // tfProvince, tfSubjection, tfLabel and tfNature are bound as plain fields, and no listener is
    // attached to them here.
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.tfSubjection = Utils.findRequiredViewAsType(source, R.id.tf_subjection, "field 'tfSubjection'", TagFlowLayout.class);
    target.tfLabel = Utils.findRequiredViewAsType(source, R.id.tf_label, "field 'tfLabel'", TagFlowLayout.class);
    target.tfNature = Utils.findRequiredViewAsType(source, R.id.tf_nature, "field 'tfNature'", TagFlowLayout.class);
    // tv1, tv2 and tvCancel are both fields and click targets, so each is cast and also remembered
    // for unbind().
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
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
    // drawerLayout is bound last. If an earlier lookup threw, the fields after the failure stay
    // unset while the listeners attached before it remain.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogQueryActivity target = this.target;
    // This check makes unbind() one-shot: the first call nulls target, so a second call throws
    // here instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.imgBack = null;
    target.etSearch = null;
    target.imgScreen = null;
    target.rv = null;
    target.smartRefresh = null;
    target.searchClearImg = null;
    target.searchEt = null;
    target.searchRv = null;
    target.tfProvince = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.constraintLayout = null;
    target.tfSubjection = null;
    target.tfLabel = null;
    target.tfNature = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvCancel = null;
    target.drawerLayout = null;

    // The listeners are detached through the binder's copies because the activity's fields are
    // null by now; removing each listener also releases its hold on the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    searchClearImgView.setOnClickListener(null);
    searchClearImgView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
