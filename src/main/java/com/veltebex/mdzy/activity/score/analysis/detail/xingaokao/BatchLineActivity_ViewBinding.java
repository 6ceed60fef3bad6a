/*
 * Connects BatchLineActivity to its layout: the constructor finds each view by id, assigns it to
 * the activity's field, and sends clicks on the year text and the back image to onViewClicked;
 * unbind clears the fields and detaches those listeners.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.xingaokao;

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

public class BatchLineActivity_ViewBinding implements Unbinder {
  private BatchLineActivity target;

  private View yearTvView;

  private View backImgView;

  @UiThread
  public BatchLineActivity_ViewBinding(BatchLineActivity target) {
    // Searching from the decor view means the ids below are looked up across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchLineActivity_ViewBinding(BatchLineActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The back image has no activity field; backImgView keeps it only so unbind can detach its
    // listener.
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
    BatchLineActivity target = this.target;
    // A second unbind throws instead of clearing already-null fields, and the target is cleared
    // first so this object counts as unbound from here on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.provinceTv = null;
    target.yearTv = null;
    target.rv = null;
    target.smartRefresh = null;

    yearTvView.setOnClickListener(null);
    yearTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
