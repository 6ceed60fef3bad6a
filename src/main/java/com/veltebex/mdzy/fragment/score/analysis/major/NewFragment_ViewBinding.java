/*
 * Attaches NewFragment's layout views to its fields and sends clicks from six views to its single
 * onViewClicked handler, then releases everything in unbind. Every lookup is by id under the
 * source root and throws, citing the field, for a missing id or wrong class. choose1Tv and
 * choose2Tv are cast to CheckedTextView, so the layout must declare them as that class or a
 * subclass. The image, reset and determine views get listeners but no fragment field, which is why
 * their private View fields are kept for unbind.
 */
package com.veltebex.mdzy.fragment.score.analysis.major;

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
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private NewFragment target;

  /**
   * These fields hold each click source so unbind can remove its listener even after the
   * fragment's fields are gone. Three of them have no fragment field at all.
   */
  private View batchTvView;

  private View choose1TvView;

  private View choose2TvView;

  private View imgScreenView;

  private View tvResetView;

  private View tvDetermineView;

  /**
   * Runs on the UI thread against a root containing every id below. If a lookup throws, the fields
   * bound before it remain assigned.
   */
  @UiThread
  public NewFragment_ViewBinding(final NewFragment target, View source) {
    this.target = target;

    View view;
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    // Looked up untyped so one instance serves both as the batchTv field and as a click source.
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    batchTvView = view;
    // The debounced listener ignores a click that arrives while a previous debounced click is
    // pending. It captures target, so the view references the fragment until unbind detaches it.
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
    target.majorEt = Utils.findRequiredViewAsType(source, R.id.major_et, "field 'majorEt'", EditText.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.choose1_tv, "field 'choose1Tv' and method 'onViewClicked'");
    // Cast to CheckedTextView, so a plain TextView at this id fails binding even though the lookup
    // itself finds it.
    target.choose1Tv = Utils.castView(view, R.id.choose1_tv, "field 'choose1Tv'", CheckedTextView.class);
    choose1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The choose views and the other four sources share this handler. It gets the clicked view
        // and has to distinguish them itself.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose2_tv, "field 'choose2Tv' and method 'onViewClicked'");
    target.choose2Tv = Utils.castView(view, R.id.choose2_tv, "field 'choose2Tv'", CheckedTextView.class);
    choose2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.type1Tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1Tv'", TextView.class);
    target.type2Tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2Tv'", TextView.class);
    // Bound only to a click handler, with no field and no cast; imgScreenView is the sole
    // reference, as it is for the reset and determine views below.
    view = Utils.findRequiredView(source, R.id.img_screen, "method 'onViewClicked'");
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Overrides must call through to this method. A second call throws because target was already
   * cleared by the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen fragment fields the constructor assigned, so no view outlives the binding
    // through the fragment.
    target.yearTv = null;
    target.provinceTv = null;
    target.batchTv = null;
    target.subRv = null;
    target.rv = null;
    target.smartRefresh = null;
    target.universityEt = null;
    target.majorEt = null;
    target.tfProvince = null;
    target.tfType = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.choose1Tv = null;
    target.choose2Tv = null;
    target.type1Tv = null;
    target.type2Tv = null;

    // Each of the six listeners is removed so no view keeps the fragment reachable through its
    // captured target.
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
