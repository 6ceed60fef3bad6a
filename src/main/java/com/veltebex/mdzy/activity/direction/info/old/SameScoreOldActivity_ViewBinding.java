/*
 * Connects SameScoreOldActivity's fields to the views in its layout and sends clicks on six of
 * them to onViewClicked. The constructor looks up each required view by id, assigns the target's
 * fields and keeps every clickable view in its own field. unbind later uses those fields to detach
 * the listeners and nulls the target's references. unbind works only once; a second call throws
 * IllegalStateException because the target reference is already cleared.
 */
package com.veltebex.mdzy.activity.direction.info.old;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SameScoreOldActivity_ViewBinding implements Unbinder {
  private SameScoreOldActivity target;

  private View subjectTvView;
  private View sectionTvView;
  private View viewBgView;
  private View searchTvView;
  private View queryBtnView;
  private View backImgView;

  @UiThread
  public SameScoreOldActivity_ViewBinding(SameScoreOldActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameScoreOldActivity_ViewBinding(final SameScoreOldActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with this description when the id is absent or the view has another
    // type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    // subject_tv is both a field and a click source, so it is found as a plain View, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.section_tv, "field 'sectionTv' and method 'onViewClicked'");
    target.sectionTv = Utils.castView(view, R.id.section_tv, "field 'sectionTv'", TextView.class);
    sectionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // viewBg is typed as View, so no cast is needed.
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_tv, query_btn and back_img only take clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_btn, "method 'onViewClicked'");
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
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
    SameScoreOldActivity target = this.target;
    // The target is cleared before anything else, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.provinceTv = null;
    target.subjectTv = null;
    target.gkSubjectTv = null;
    target.gkScoreTv = null;
    target.scoreEt = null;
    target.sectionTv = null;
    target.showEmptyTv = null;
    target.cl = null;
    target.viewBg = null;

    // Removing the listeners stops these views from holding the activity through the click
    // callbacks.
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    sectionTvView.setOnClickListener(null);
    sectionTvView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
