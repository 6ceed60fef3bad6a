/*
 * Binds NewFragment's views by id into its fields and sends taps on five of them to onViewClicked,
 * and unbind undoes all of it. The constructor must run against the inflated layout before the
 * fragment uses these fields. unbind may run only once, and it leaves every bound field null.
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

public class NewFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target means the bindings were already released.
   */
  private NewFragment target;

  /**
   * The five views that have tap listeners, kept so that unbind can detach those listeners.
   */
  private View searchTvClickView;
  private View yearTvClickView;
  private View sectionTvClickView;
  private View queryBtnClickView;
  private View viewBgClickView;

  @UiThread
  public NewFragment_ViewBinding(final NewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the given field and method, if the id is missing from the
    // layout, so each of these views must exist in it.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvClickView = view;
    // A debounced listener, so a tap that closely follows another is ignored before it can reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvClickView = view;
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
    sectionTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    queryBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // viewBg is declared as a plain View, so it needs no cast.
    target.viewBg = view;
    viewBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.subRv = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'subRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTv = null;
    target.provinceTv = null;
    target.yearTv = null;
    target.scoreEt = null;
    target.gkScoreTv = null;
    target.sectionTv = null;
    target.showEmptyTv = null;
    target.typeTv = null;
    target.queryBtn = null;
    target.cl = null;
    target.viewBg = null;
    target.rv = null;
    target.smartRefresh = null;
    target.subRv = null;

    // The listeners are removed so that the views stop holding the fragment through their
    // callbacks.
    searchTvClickView.setOnClickListener(null);
    searchTvClickView = null;
    yearTvClickView.setOnClickListener(null);
    yearTvClickView = null;
    sectionTvClickView.setOnClickListener(null);
    sectionTvClickView = null;
    queryBtnClickView.setOnClickListener(null);
    queryBtnClickView = null;
    viewBgClickView.setOnClickListener(null);
    viewBgClickView = null;
  }
}
