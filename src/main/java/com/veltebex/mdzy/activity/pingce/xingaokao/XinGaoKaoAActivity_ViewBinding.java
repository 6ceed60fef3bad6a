/*
 * Finds XinGaoKaoAActivity's back image, title, list, counter text and next button, assigns them
 * to its fields, and sends clicks on the back image and the next button to a single
 * onViewClicked(View). The activity tells the two apart by the id of the view it receives. unbind
 * nulls the five fields and detaches both listeners.
 */
package com.veltebex.mdzy.activity.pingce.xingaokao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds XinGaoKaoAActivity's views to its fields and routes its clicks; unbind undoes it once.
 */
public class XinGaoKaoAActivity_ViewBinding implements Unbinder {
  private XinGaoKaoAActivity target;

  /**
   * Both click views are kept here so that unbind can remove their listeners.
   */
  private View viewBackImg;

  private View viewNextBtn;

  @UiThread
  public XinGaoKaoAActivity_ViewBinding(XinGaoKaoAActivity target) {
    // Searches the window's decor view, so it has to run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinGaoKaoAActivity_ViewBinding(final XinGaoKaoAActivity target, View source) {
    this.target = target;

    View view;
    // Throws, quoting this description, if back_img is absent; castView then throws if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that the activity's switch can read its id.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    // next_btn is both a field and a click source, so it takes the two-step lookup rather than
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    viewNextBtn = view;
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
    XinGaoKaoAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws at the null check above.
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.rv = null;
    target.numTv = null;
    target.nextBtn = null;

    // Detaching the listeners drops the anonymous classes, which hold the activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
