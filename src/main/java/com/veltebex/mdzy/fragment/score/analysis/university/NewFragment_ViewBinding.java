/*
 * Binds NewFragment to its inflated layout. The constructor finds every required view in source by
 * id, casts it to the field type, and stores fifteen of them on the fragment. Six views get a
 * debounced listener forwarding to the fragment's onViewClicked(View): batch_tv and the two choose
 * views are fields as well as click targets, while img_screen, tv_reset and tv_determine are held
 * only in this binding. unbind, callable once, nulls the fifteen fields and removes all six
 * listeners.
 */
package com.veltebex.mdzy.fragment.score.analysis.university;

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
   * Non-null only between construction and unbind; a null value makes unbind throw.
   */
  private NewFragment target;

  /**
   * The six click-view fields let unbind reach each view with a listener, including the three that
   * the fragment has no field for.
   */
  private View batchTvClickView;

  private View choose1TvClickView;

  private View choose2TvClickView;

  private View imgScreenClickView;

  private View tvResetClickView;

  private View tvDetermineClickView;

  /**
   * Must run on the UI thread; a missing id or wrong view type makes Utils throw with the quoted
   * description.
   */
  @UiThread
  public NewFragment_ViewBinding(final NewFragment target, View source) {
    this.target = target;

    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    batchTvClickView = view;
    // Each listener calls the same onViewClicked with the clicked View, so that method
    // distinguishes the six sources by its argument.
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
    // choose1_tv must be a CheckedTextView in the layout, or castView throws; this binding does
    // not change its checked state.
    View choose1Tv = Utils.findRequiredView(source, R.id.choose1_tv, "field 'choose1Tv' and method 'onViewClicked'");
    target.choose1Tv = Utils.castView(choose1Tv, R.id.choose1_tv, "field 'choose1Tv'", CheckedTextView.class);
    choose1TvClickView = choose1Tv;
    choose1Tv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // choose2_tv follows the same rule as choose1_tv and also reports to onViewClicked.
    View choose2Tv = Utils.findRequiredView(source, R.id.choose2_tv, "field 'choose2Tv' and method 'onViewClicked'");
    target.choose2Tv = Utils.castView(choose2Tv, R.id.choose2_tv, "field 'choose2Tv'", CheckedTextView.class);
    choose2TvClickView = choose2Tv;
    choose2Tv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // type1Tv and type2Tv are bound as fields only, with no listener.
    target.type1Tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1Tv'", TextView.class);
    target.type2Tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2Tv'", TextView.class);
    // Bound for its click only: no fragment field is set, so imgScreenClickView is the sole
    // reference kept.
    View view_img_screen = Utils.findRequiredView(source, R.id.img_screen, "method 'onViewClicked'");
    imgScreenClickView = view_img_screen;
    view_img_screen.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_reset and tv_determine are likewise click-only and held just in this binding.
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

  /**
   * Nulls the fragment's fields and detaches all listeners so neither side keeps the other
   * reachable through this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewFragment target = this.target;
    // A second call throws here, because this.target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fifteen fields assigned in the constructor, using the local copy of the
    // target.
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

    // Each listener is removed before its field is nulled; the three click-only views are cleared
    // only here.
    batchTvClickView.setOnClickListener(null);
    batchTvClickView = null;
    choose1TvClickView.setOnClickListener(null);
    choose1TvClickView = null;
    choose2TvClickView.setOnClickListener(null);
    choose2TvClickView = null;
    imgScreenClickView.setOnClickListener(null);
    imgScreenClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvDetermineClickView.setOnClickListener(null);
    tvDetermineClickView = null;
  }
}
