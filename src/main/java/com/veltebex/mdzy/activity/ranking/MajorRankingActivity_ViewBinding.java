/*
 * Connects MajorRankingActivity's view fields to views found under a root view and sends taps on
 * back_img and major_tv to onViewClicked. The one-argument constructor uses the activity's decor
 * view as that root. The two clickable views are kept in their own fields so that unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.veltebex.mdzy.activity.ranking;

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

/**
 * Binds MajorRankingActivity's views to its fields and routes its clicks; unbind undoes it once.
 */
public class MajorRankingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private MajorRankingActivity target;

  private View viewBackImg;

  private View viewMajorTv;

  @UiThread
  public MajorRankingActivity_ViewBinding(MajorRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorRankingActivity_ViewBinding(final MajorRankingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back_img. The string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    viewBackImg = view;
    // The debouncing listener drops a tap that arrives right after an accepted one, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleTv only needs a typed lookup because it has no click handler.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.major_tv, "field 'majorTv' and method 'onViewClicked'");
    target.majorTv = Utils.castView(view, R.id.major_tv, "field 'majorTv'", TextView.class);
    viewMajorTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorRankingActivity target = this.target;
    // A second call throws; target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.majorTv = null;
    target.rv = null;

    // The activity's fields are already null, so the listeners are removed through the references
    // kept here.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewMajorTv.setOnClickListener(null);
    viewMajorTv = null;
  }
}
