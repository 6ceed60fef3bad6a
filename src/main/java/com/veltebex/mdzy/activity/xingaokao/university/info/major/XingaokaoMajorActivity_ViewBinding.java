/*
 * Binds the major-list screen's views. It looks up back_img, rv and name_tv in a root view and
 * fails if any of them is missing or has the wrong type. Clicks on back_img are routed to
 * onViewClicked. unbind reverses all of this, and only one call to it is allowed.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info.major;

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

public class XingaokaoMajorActivity_ViewBinding implements Unbinder {
  private XingaokaoMajorActivity target;

  /**
   * Keeps the back_img view so that unbind can remove its click listener.
   */
  private View view7f080076;

  @UiThread
  public XingaokaoMajorActivity_ViewBinding(XingaokaoMajorActivity target) {
    // With no root given, the search covers the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingaokaoMajorActivity_ViewBinding(final XingaokaoMajorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f080076 = view;
    // The debouncing listener ignores rapid repeat clicks before it forwards a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingaokaoMajorActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of running on fields that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.rv = null;
    target.nameTv = null;

    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
