/*
 * Connects UniversityScoreLineNewActivity to its layout. Each view is looked up by id in the given
 * root and stored in the activity's field, and seven views get a listener that passes the clicked
 * view to onViewClicked. choose1_tv and choose2_tv are bound as CheckedTextView, the other text
 * views as TextView. The clickable views are also kept here, because unbind clears the activity's
 * fields first and then needs these references to remove the listeners.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.xingaokao;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds 16 views of UniversityScoreLineNewActivity's layout to its fields and routes 7 clickable
 * views to its onViewClicked method; unbind() undoes this. Written by hand in place of the code
 * butterknife's annotation processor would generate (the build runs without it).
 */
public class UniversityScoreLineNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private UniversityScoreLineNewActivity target;

  /**
   * Click sources kept for unbind. back_img, img_screen, tv_determine and tv_reset are reachable
   * only through these, since the activity has no fields for them.
   */
  private View batchTvView;

  private View choose1TvView;

  private View choose2TvView;

  private View backImgView;

  private View imgScreenView;

  private View tvDetermineView;

  private View tvResetView;

  @UiThread
  public UniversityScoreLineNewActivity_ViewBinding(UniversityScoreLineNewActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    // Otherwise drawer_layout, the first lookup, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniversityScoreLineNewActivity_ViewBinding(final UniversityScoreLineNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view's class
    // does not match, naming the field from the quoted text.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    // Looked up once as View, cast to TextView for the field, and the same instance takes the
    // listener. A type mismatch throws before any listener is set on it.
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    batchTvView = view;
    // The debouncing listener drops a click that comes before the re-enable posted after the
    // previous click, across all such listeners. So rapid taps on two of these views call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // choose1_tv and choose2_tv must be CheckedTextView in the layout; a plain TextView under
    // these ids makes the cast throw.
    view = Utils.findRequiredView(source, R.id.choose1_tv, "field 'choose1Tv' and method 'onViewClicked'");
    target.choose1Tv = Utils.castView(view, R.id.choose1_tv, "field 'choose1Tv'", CheckedTextView.class);
    choose1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose2_tv, "field 'choose2Tv' and method 'onViewClicked'");
    target.choose2Tv = Utils.castView(view, R.id.choose2_tv, "field 'choose2Tv'", CheckedTextView.class);
    choose2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.universityEt = Utils.findRequiredViewAsType(source, R.id.university_et, "field 'universityEt'", EditText.class);
    // type1_tv and type2_tv are bound as fields only and never receive a click listener here.
    target.type1Tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1Tv'", TextView.class);
    target.type2Tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2Tv'", TextView.class);
    target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
    // Bound for its click only; the quoted text names just the method.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "method 'onViewClicked'");
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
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
    UniversityScoreLineNewActivity target = this.target;
    // Throws on a second call, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are cleared in the order they were bound.
    target.drawerLayout = null;
    target.constraintLayout = null;
    target.rv = null;
    target.smartRefresh = null;
    target.yearTv = null;
    target.batchTv = null;
    target.tfType = null;
    target.tfProvince = null;
    target.textView = null;
    target.choose1Tv = null;
    target.choose2Tv = null;
    target.provinceTv = null;
    target.universityEt = null;
    target.type1Tv = null;
    target.type2Tv = null;
    target.subRv = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    // This relies on the constructor having set all seven.
    batchTvView.setOnClickListener(null);
    batchTvView = null;
    choose1TvView.setOnClickListener(null);
    choose1TvView = null;
    choose2TvView.setOnClickListener(null);
    choose2TvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
