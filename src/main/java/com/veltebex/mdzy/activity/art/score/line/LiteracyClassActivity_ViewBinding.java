/*
 * Connects a LiteracyClassActivity to its layout: the constructor finds the back image, year,
 * province and subject text views, the RecyclerView and the SmartRefreshLayout by id and assigns
 * them to the activity's fields. Clicks on the back image, year and subject views go to the
 * activity's single onViewClicked, which tells them apart by view id. The binding keeps those
 * three views so that unbind can remove their listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.veltebex.mdzy.activity.art.score.line;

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

public class LiteracyClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null value as already unbound.
   */
  private LiteracyClassActivity target;

  /**
   * Holds the back_img view only so that unbind can remove its click listener.
   */
  private View view7f080076;

  private View view7f0804d3;

  private View view7f080374;

  @UiThread
  public LiteracyClassActivity_ViewBinding(LiteracyClassActivity target) {
    // Uses the decor view of the activity's window as the root for all lookups, so the layout must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiteracyClassActivity_ViewBinding(LiteracyClassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view7f080076 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // year_tv is clickable here, unlike on the province score line screen, because this activity
    // opens a year picker from it.
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    view7f0804d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    view7f080374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiteracyClassActivity target = this.target;
    // Stops a second unbind, which would otherwise call methods on view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.yearTv = null;
    target.provinceTv = null;
    target.subjectTv = null;
    target.rv = null;
    target.smartRefresh = null;

    // Removing the listeners releases the activity, which the anonymous listeners capture.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f0804d3.setOnClickListener(null);
    view7f0804d3 = null;
    view7f080374.setOnClickListener(null);
    view7f080374 = null;
  }
}
