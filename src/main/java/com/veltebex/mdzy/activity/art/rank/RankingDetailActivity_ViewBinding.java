/*
 * Binds RankingDetailActivity's back image, province label, list and refresh layout by id into its
 * fields. Clicks on the first two go to the shared onViewClicked, which gets the clicked view so
 * it can switch on its id. unbind clears the fields and detaches both listeners.
 */
package com.veltebex.mdzy.activity.art.rank;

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

public class RankingDetailActivity_ViewBinding implements Unbinder {
  private RankingDetailActivity target;

  /**
   * The view is kept here so unbind can remove its click listener; the activity's own field is
   * nulled separately.
   */
  private View backImgView;

  private View provinceTvView;

  @UiThread
  public RankingDetailActivity_ViewBinding(RankingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingDetailActivity_ViewBinding(final RankingDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.province_tv, "field 'provinceTv' and method 'onViewClicked'");
    target.provinceTv = Utils.castView(view, R.id.province_tv, "field 'provinceTv'", TextView.class);
    provinceTvView = view;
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
    RankingDetailActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.provinceTv = null;
    target.rv = null;
    target.smartRefresh = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    provinceTvView.setOnClickListener(null);
    provinceTvView = null;
  }
}
