/*
 * Attaches New1Fragment to its inflated layout. The constructor finds each required view in source
 * by id and stores thirteen of them on the fragment's fields. It sets a debounced listener that
 * forwards to the fragment's onViewClicked(View) on five views. Two of those five, batch_tv and
 * choose_tv, are also fields; img_screen, tv_reset and tv_determine are held only in this object's
 * click-view fields. unbind, callable once, nulls the thirteen fields and removes the five
 * listeners.
 */
package com.veltebex.mdzy.fragment.score.analysis.university;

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
   * Set in the constructor and nulled by unbind, which treats null as already cleared and throws.
   */
  private New1Fragment target;

  /**
   * Click views are kept here because unbind clears the fragment's fields before it detaches
   * listeners, and three of them have no fragment field at all.
   */
  private View batchTvClickView;

  private View chooseTvClickView;

  private View imgScreenClickView;

  private View tvResetClickView;

  private View tvDetermineClickView;

  /**
   * Utils throws, naming the quoted field or method, if source lacks one of these ids or the view
   * there has a different type; this must run on the UI thread.
   */
  @UiThread
  public New1Fragment_ViewBinding(final New1Fragment target, View source) {
    this.target = target;

    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    batchTvClickView = view;
    // Every listener captures the final target parameter and passes the clicked View through, so
    // onViewClicked has to branch on that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    // choose_tv is both a field and a click target, so it is cleared in both halves of unbind.
    View choose_tv = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(choose_tv, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    chooseTvClickView = choose_tv;
    choose_tv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_choose_tv, "field 'gkChooseTv'", TextView.class);
    // Bound for its click only, with no fragment field assigned, so this field is the only
    // reference to the view that unbind can use.
    View view_img_screen = Utils.findRequiredView(source, R.id.img_screen, "method 'onViewClicked'");
    imgScreenClickView = view_img_screen;
    view_img_screen.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_reset and tv_determine are also click-only and reach the same onViewClicked as the other
    // three views.
    View view_tv_reset = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetClickView = view_tv_reset;
    view_tv_reset.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view_tv_determine = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
    tvDetermineClickView = view_tv_determine;
    view_tv_determine.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    New1Fragment target = this.target;
    // Guards against a second call, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the thirteen fields assigned in the constructor are cleared here; the click-only views
    // never appear on the fragment.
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
    target.chooseTv = null;
    target.gkChooseTv = null;

    // All five listener views are detached, including the three that exist only in this binding.
    batchTvClickView.setOnClickListener(null);
    batchTvClickView = null;
    chooseTvClickView.setOnClickListener(null);
    chooseTvClickView = null;
    imgScreenClickView.setOnClickListener(null);
    imgScreenClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvDetermineClickView.setOnClickListener(null);
    tvDetermineClickView = null;
  }
}
