/*
 * Links ArtNormalScoreLineActivity's fields to views in its layout and sends clicks on the back
 * image and the year text to onViewClicked. The one-argument constructor binds against the
 * window's decor view. unbind clears every field and both stored click views, and it may be called
 * only once.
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

public class ArtNormalScoreLineActivity_ViewBinding implements Unbinder {
  private ArtNormalScoreLineActivity target;

  /**
   * Kept so unbind can remove the click listener from the back image; view7f0804d3 does the same
   * for the year text.
   */
  private View view7f080076;

  private View view7f0804d3;

  @UiThread
  public ArtNormalScoreLineActivity_ViewBinding(ArtNormalScoreLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtNormalScoreLineActivity_ViewBinding(final ArtNormalScoreLineActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, naming the field and method in its message, so
    // a layout without back_img fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view7f080076 = view;
    // DebouncingOnClickListener drops rapid repeat taps before passing the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtNormalScoreLineActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.provinceTv = null;
    target.yearTv = null;
    target.rv = null;
    target.smartRefresh = null;

    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f0804d3.setOnClickListener(null);
    view7f0804d3 = null;
  }
}
