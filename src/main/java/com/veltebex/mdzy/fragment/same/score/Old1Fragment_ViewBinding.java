/*
 * Butter Knife view binding for Old1Fragment. The constructor looks up each view by id in `source`
 * and writes it into the fragment's fields. For five ids it also attaches a debouncing click
 * listener that forwards to onViewClicked. unbind() reverses this: it clears the fields and
 * listeners, and it can run only once.
 */
package com.veltebex.mdzy.fragment.same.score;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class Old1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() uses null to detect a second call.
   */
  private Old1Fragment target;

  /**
   * The clickable views are kept so that unbind() can remove their listeners.
   */
  private View subjectTvView;

  private View sectionTvView;

  private View viewBgView;

  private View searchTvView;

  private View queryBtnView;

  @UiThread
  public Old1Fragment_ViewBinding(final Old1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is absent or the view has
    // the wrong type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    // Looked up once, then used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    // DebouncingOnClickListener ignores a click that arrives straight after another, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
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
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_tv and query_btn have no fragment field; they are bound only for clicks.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    Old1Fragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references so the fragment no longer points at the released
    // views.
    target.magicIndicator = null;
    target.viewPager = null;
    target.provinceTv = null;
    target.subjectTv = null;
    target.scoreEt = null;
    target.gkScoreTv = null;
    target.gkSubjectTv = null;
    target.sectionTv = null;
    target.showEmptyTv = null;
    target.cl = null;
    target.viewBg = null;

    // Removes each listener so the views no longer reference this binding or the fragment.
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
  }
}
