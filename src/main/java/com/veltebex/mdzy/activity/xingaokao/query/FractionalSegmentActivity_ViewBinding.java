/*
 * Binds FractionalSegmentActivity's province label, year label, list and refresh layout from a
 * root view, and sends clicks on the year label and the back button to onViewClicked. The
 * constructor must run on the UI thread after the layout is set, because each lookup is required.
 * unbind nulls the fields, detaches both listeners, and throws if called a second time.
 */
package com.veltebex.mdzy.activity.xingaokao.query;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FractionalSegmentActivity_ViewBinding implements Unbinder {
  private FractionalSegmentActivity target;

  private View view7f0804d3;

  private View view7f080076;

  @UiThread
  public FractionalSegmentActivity_ViewBinding(FractionalSegmentActivity target) {
    // The decor view serves as the search root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FractionalSegmentActivity_ViewBinding(final FractionalSegmentActivity target, View source) {
    this.target = target;

    View view;
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    // year_tv is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    view7f0804d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // back_img only gets a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f080076 = view;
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
    FractionalSegmentActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceTv = null;
    target.yearTv = null;
    target.rv = null;
    target.smartRefresh = null;

    // Removing the listeners releases their references to the activity.
    view7f0804d3.setOnClickListener(null);
    view7f0804d3 = null;
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
