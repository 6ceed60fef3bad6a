/*
 * Wires a fragment's layout to its fields and click handling, using the Butter Knife library's
 * runtime helpers. The constructor looks up each view by resource id inside the given root view,
 * stores typed references on the target fragment, and attaches a debouncing click listener to five
 * views. Every click is sent to the single target method onViewClicked, passing the clicked view.
 * The private View fields keep those five clickable views so that unbind can later detach their
 * listeners, clear every fragment field and drop the fragment reference.
 */
package com.veltebex.mdzy.fragment.score.analysis.filling.line;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class New1Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; non-null exactly while bindings are live, since unbind sets it to
   * null first.
   */
  private New1Fragment target;

  /**
   * Each of these five fields holds a view that received a click listener, kept only so unbind can
   * remove that listener.
   */
  private View batchTvView;

  private View chooseTvView;

  private View imgScreenView;

  private View tvResetView;

  private View tvDetermineView;

  @UiThread
  public New1Fragment_ViewBinding(final New1Fragment target, View source) {
    this.target = target;

    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    View view;
    // The view is fetched untyped first because it serves as both a typed field and a click
    // target; the untyped reference is what gets stored for unbind.
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    batchTvView = view;
    // The debouncing listener drops repeat clicks that come in quick succession. The anonymous
    // class captures the final target, which keeps the fragment reachable until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same method, so onViewClicked must tell the buttons apart by
        // the id of clickedView.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    chooseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_choose_tv, "field 'gkChooseTv'", TextView.class);
    target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.universityEt = Utils.findRequiredViewAsType(source, R.id.university_et, "field 'universityEt'", EditText.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Only a click handler is bound here, with no fragment field; imgScreenView is the sole
    // reference to this view.
    view = Utils.findRequiredView(source, R.id.img_screen, "method 'onViewClicked'");
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    New1Fragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearTv = null;
    target.provinceTv = null;
    target.batchTv = null;
    target.chooseTv = null;
    target.gkChooseTv = null;
    target.subRv = null;
    target.rv = null;
    target.smartRefresh = null;
    target.universityEt = null;
    target.tfProvince = null;
    target.tfType = null;
    target.constraintLayout = null;
    target.drawerLayout = null;

    // Clearing the listeners releases their captured target, so views that outlive the fragment do
    // not keep it alive.
    batchTvView.setOnClickListener(null);
    batchTvView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
