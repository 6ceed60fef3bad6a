/*
 * Binds the major-introduction screen's views. It looks up back_img, tf_major, rv, name_tv,
 * smart_refresh and content_tv in a root view, and fails with an exception if any of them is
 * missing or has the wrong type. Clicks on back_img are routed to onViewClicked through a
 * debouncing listener. unbind nulls every bound field and detaches that listener. A second call
 * throws, because target has already been cleared.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class XingaokaoMajorIntroduceActivity_ViewBinding implements Unbinder {
  private XingaokaoMajorIntroduceActivity target;

  /**
   * Keeps the back_img view so that unbind can detach its click listener.
   */
  private View view7f080076;

  @UiThread
  public XingaokaoMajorIntroduceActivity_ViewBinding(XingaokaoMajorIntroduceActivity target) {
    // With no root given, the search covers the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingaokaoMajorIntroduceActivity_ViewBinding(final XingaokaoMajorIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    // This lookup serves both the backImg field and the click binding, so the view is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f080076 = view;
    // Rapid repeat clicks are dropped before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each findRequiredViewAsType throws when the id is absent or the view is not of the requested
    // class, so the screen fails at bind time instead of at first use.
    target.tfMajor = Utils.findRequiredViewAsType(source, R.id.tf_major, "field 'tfMajor'", TagFlowLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingaokaoMajorIntroduceActivity target = this.target;
    // target is cleared before the fields are nulled, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.tfMajor = null;
    target.rv = null;
    target.nameTv = null;
    target.smartRefresh = null;
    target.contentTv = null;

    // Removing the listener stops the back_img view from keeping a reference to the screen through
    // target.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
