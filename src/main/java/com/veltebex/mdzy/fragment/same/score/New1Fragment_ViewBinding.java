/*
 * Connects New1Fragment to its inflated layout. The constructor looks up each required view by id
 * in source, casts it and stores it in the fragment's fields. For six clickable views it installs
 * a debouncing listener that forwards to onViewClicked and keeps the view so its listener can be
 * removed later. unbind nulls every view field the constructor set and detaches those listeners,
 * and it works only once: a second call throws IllegalStateException.
 */
package com.veltebex.mdzy.fragment.same.score;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class New1Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private New1Fragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View searchTvClick;
  private View yearTvClick;
  private View sectionTvClick;
  private View subTvClick;
  private View queryBtnClick;
  private View viewBgClick;

  @UiThread
  public New1Fragment_ViewBinding(final New1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvClick = view;
    // DebouncingOnClickListener suppresses repeated clicks fired in quick succession, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.section_tv, "field 'sectionTv' and method 'onViewClicked'");
    target.sectionTv = Utils.castView(view, R.id.section_tv, "field 'sectionTv'", TextView.class);
    sectionTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sub_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.sub_tv, "field 'chooseTv'", TextView.class);
    subTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_sub_tv, "field 'gkChooseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    queryBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // viewBg is declared as a plain View, so no cast is needed.
    target.viewBg = view;
    viewBgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // subRv is bound to the id recyclerview, while rv is bound to the id rv.
    target.subRv = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'subRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    New1Fragment target = this.target;
    // This guard makes a second unbind call fail instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the guard above.
    this.target = null;

    target.searchTv = null;
    target.provinceTv = null;
    target.yearTv = null;
    target.scoreEt = null;
    target.gkScoreTv = null;
    target.sectionTv = null;
    target.showEmptyTv = null;
    target.chooseTv = null;
    target.gkChooseTv = null;
    target.queryBtn = null;
    target.cl = null;
    target.viewBg = null;
    target.rv = null;
    target.smartRefresh = null;
    target.subRv = null;

    // Removing the listeners stops these views from calling back into the fragment after unbind.
    searchTvClick.setOnClickListener(null);
    searchTvClick = null;
    yearTvClick.setOnClickListener(null);
    yearTvClick = null;
    sectionTvClick.setOnClickListener(null);
    sectionTvClick = null;
    subTvClick.setOnClickListener(null);
    subTvClick = null;
    queryBtnClick.setOnClickListener(null);
    queryBtnClick = null;
    viewBgClick.setOnClickListener(null);
    viewBgClick = null;
  }
}
