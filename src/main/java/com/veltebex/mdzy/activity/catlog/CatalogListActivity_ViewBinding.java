/*
 * Resolves CatalogListActivity's back image, title, list and refresh layout under a root view, and
 * wires the back image's click to the no-argument onViewClicked.
 */
package com.veltebex.mdzy.activity.catlog;

import android.view.View;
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

/**
 * Binds CatalogListActivity's views to its fields and routes its clicks; unbind undoes it once.
 */
public class CatalogListActivity_ViewBinding implements Unbinder {
  private CatalogListActivity target;

  private View viewBackImg;

  @UiThread
  public CatalogListActivity_ViewBinding(CatalogListActivity target) {
    // The decor view is the search root here, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogListActivity_ViewBinding(final CatalogListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The SmartRefreshLayout is only bound here; CatalogListActivity attaches its refresh and
    // load-more listeners itself.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.rv = null;
    target.smartRefresh = null;

    // The listener is removed through the binder's own reference, since imgBack is already null.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
