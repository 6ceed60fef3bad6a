/*
 * Resolves views by id under a root into MajorScoreLineNew1Activity's fields and attaches
 * debounced listeners that send the clicked view to its onViewClicked(View). batch_tv and
 * choose_tv are stored and clickable. back_img, img_screen, tv_determine and tv_reset are
 * click-only, and this class's View fields are their only handles for unbind. Each lookup is
 * required and runs in order, so a missing id or wrong type throws IllegalStateException and
 * leaves the earlier fields and listeners set. unbind undoes the binding once and refuses a
 * repeat.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.xingaokao;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds 14 views of MajorScoreLineNew1Activity's layout to its fields and routes 6 clickable views
 * to its onViewClicked method; unbind() undoes this. Written by hand in place of the code
 * butterknife's annotation processor would generate (the build runs without it).
 */
public class MajorScoreLineNew1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which clears it before touching anything else.
   */
  private MajorScoreLineNew1Activity target;

  /**
   * Retains batch_tv so its listener can still be removed once target.batchTv is null.
   */
  private View batchTvView;

  private View chooseTvView;

  /**
   * backImgView and the three fields after it reference views the activity is never handed.
   */
  private View backImgView;

  private View imgScreenView;

  private View tvDetermineView;

  private View tvResetView;

  @UiThread
  public MajorScoreLineNew1Activity_ViewBinding(MajorScoreLineNew1Activity target) {
    // Binds against the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorScoreLineNew1Activity_ViewBinding(final MajorScoreLineNew1Activity target, View source) {
    this.target = target;

    View view;
    // rv is the first lookup; if it is missing, no other field or listener is bound.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    // Stored as a TextView and also clickable, so it takes find, then castView, then keeps the
    // uncast view.
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    batchTvView = view;
    // Debounced: clicks on any debounced view are ignored until the re-enable posted to the main
    // thread has run, which stops a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    // subRv is a RecyclerView separate from rv, under its own required id.
    target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
    // gkChooseTv is display only; the clickable choose_tv follows.
    target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_choose_tv, "field 'gkChooseTv'", TextView.class);
    // Every click forwards to the same onViewClicked, so the view passed in is the only clue to
    // which control was tapped.
    view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    chooseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    // majorEt and universityEt are the two EditTexts, and neither gets a listener from this
    // binding.
    target.majorEt = Utils.findRequiredViewAsType(source, R.id.major_et, "field 'majorEt'", EditText.class);
    target.universityEt = Utils.findRequiredViewAsType(source, R.id.university_et, "field 'universityEt'", EditText.class);
    // Click-only: no cast, so the view under back_img may be of any type.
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
    // tv_determine and tv_reset are wired last; a throw above leaves them without listeners.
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
    MajorScoreLineNew1Activity target = this.target;
    // Stops a second unbind before it dereferences the View fields the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fourteen fields, releasing the activity's hold on the views; later reads in the
    // activity return null.
    target.rv = null;
    target.yearTv = null;
    target.batchTv = null;
    target.smartRefresh = null;
    target.drawerLayout = null;
    target.tfProvince = null;
    target.tfType = null;
    target.subRv = null;
    target.gkChooseTv = null;
    target.chooseTv = null;
    target.provinceTv = null;
    target.constraintLayout = null;
    target.majorEt = null;
    target.universityEt = null;

    // Each listener captured target, so detaching it keeps a surviving view from pinning the
    // activity.
    batchTvView.setOnClickListener(null);
    batchTvView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    // After this line the binding holds no views and no activity.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
