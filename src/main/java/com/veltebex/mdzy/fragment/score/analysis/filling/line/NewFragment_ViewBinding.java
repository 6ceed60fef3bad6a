/*
 * Binds a second fragment's layout to its fields and click handling in the same way, through
 * Butter Knife's runtime helpers. The constructor resolves each resource id under the root view,
 * assigns typed references on the target, and gives six views a debouncing listener. Each listener
 * forwards to the fragment's single onViewClicked. Among these six, choose1_tv and choose2_tv are
 * cast to CheckedTextView. unbind reverses the work: it clears the target, nulls each fragment
 * field, and removes the six listeners through the stored views.
 */
package com.veltebex.mdzy.fragment.score.analysis.filling.line;

import android.view.View;
import android.widget.CheckedTextView;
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

public class NewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private NewFragment target;

  /**
   * These six fields exist only so unbind can detach the click listeners; three of the views have
   * no fragment field at all.
   */
  private View batchTvView;

  private View choose1TvView;

  private View choose2TvView;

  private View imgScreenView;

  private View tvResetView;

  private View tvDetermineView;

  @UiThread
  public NewFragment_ViewBinding(final NewFragment target, View source) {
    this.target = target;

    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up untyped, then cast, so the plain
    // View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    batchTvView = view;
    // The listener drops rapid repeat clicks and holds the final target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.universityEt = Utils.findRequiredViewAsType(source, R.id.university_et, "field 'universityEt'", EditText.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // choose1_tv must be a CheckedTextView in the layout; a plain TextView with this id makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.choose1_tv, "field 'choose1Tv' and method 'onViewClicked'");
    target.choose1Tv = Utils.castView(view, R.id.choose1_tv, "field 'choose1Tv'", CheckedTextView.class);
    choose1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The same handler serves every clickable view here, so onViewClicked has to branch on
        // clickedView's id to tell choose1 from choose2 and the others.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose2_tv, "field 'choose2Tv' and method 'onViewClicked'");
    target.choose2Tv = Utils.castView(view, R.id.choose2_tv, "field 'choose2Tv'", CheckedTextView.class);
    choose2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // type1_tv and type2_tv are bound as fields only and get no click listener.
    target.type1Tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1Tv'", TextView.class);
    target.type2Tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2Tv'", TextView.class);
    // The last three views are bound only for clicks; their private fields are the only references
    // to them.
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
    NewFragment target = this.target;
    // Calling unbind again throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields stops the fragment from holding views of a destroyed layout.
    target.yearTv = null;
    target.provinceTv = null;
    target.batchTv = null;
    target.subRv = null;
    target.rv = null;
    target.smartRefresh = null;
    target.universityEt = null;
    target.tfProvince = null;
    target.tfType = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.choose1Tv = null;
    target.choose2Tv = null;
    target.type1Tv = null;
    target.type2Tv = null;

    // Removing the listeners drops their captured target, so views that outlive the fragment do
    // not keep it reachable; each stored view is then nulled.
    batchTvView.setOnClickListener(null);
    batchTvView = null;
    choose1TvView.setOnClickListener(null);
    choose1TvView = null;
    choose2TvView.setOnClickListener(null);
    choose2TvView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
