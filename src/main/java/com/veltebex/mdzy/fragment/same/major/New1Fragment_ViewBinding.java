/*
 * Connects New1Fragment to its inflated layout. The constructor finds eighteen views by id and
 * stores them in the fragment's fields. Eleven of them also get a click listener that forwards to
 * the fragment's one onViewClicked method, which must distinguish them by id. References to the
 * clickable views are kept here too, so unbind can detach their listeners after the fragment's
 * fields are cleared. The constructor needs the layout already inflated and runs on the UI thread;
 * unbind may be called only once, and afterwards the fragment's view fields are null.
 */
package com.veltebex.mdzy.fragment.same.major;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
   * Bound fragment, nulled by unbind; a null here marks the bindings as already cleared.
   */
  private New1Fragment target;

  /**
   * One field per clickable view, each holding the same object as the matching fragment field, so
   * unbind can still reach it once the fragment's fields are null.
   */
  private View searchTvView;

  private View yearTvView;

  private View chooseTvView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View queryBtnView;

  private View clView;

  private View viewBgView;

  private View addTv1View;

  private View numTvView;

  @UiThread
  public New1Fragment_ViewBinding(final New1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if the layout lacks search_tv, naming the field and
    // method in its message, so a missing id never shows up later as a null.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    // castView checks the type and throws if the view is not a TextView.
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // Taps are debounced, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // year_tv and choose_tv follow the same find, cast, store and listen steps; the stored view is
    // what unbind later detaches.
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    chooseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are found and cast in one call by findRequiredViewAsType.
    target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_choose_tv, "field 'gkChooseTv'", TextView.class);
    target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The query button is both a fragment field, typed as Button, and a click target.
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ConstraintLayout cl is itself given a listener, so taps on it also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cl, "field 'cl' and method 'onViewClicked'");
    target.cl = Utils.castView(view, R.id.cl, "field 'cl'", ConstraintLayout.class);
    clView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field imgBack is bound from the id back_img; the names differ, so searching the layout
    // for the field name will not find it.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // viewBg is stored as a plain View, so no cast is needed.
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is bound only as a field; no listener is attached to it here.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_tv1, "field 'addTv1' and method 'onViewClicked'");
    target.addTv1 = Utils.castView(view, R.id.add_tv1, "field 'addTv1'", TextView.class);
    addTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_tv, "field 'numTv' and method 'onViewClicked'");
    target.numTv = Utils.castView(view, R.id.num_tv, "field 'numTv'", TextView.class);
    numTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two views get fields only and take no clicks.
    target.noSubTv = Utils.findRequiredViewAsType(source, R.id.no_sub_tv, "field 'noSubTv'", TextView.class);
    target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    New1Fragment target = this.target;
    // Calling unbind a second time throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first, so the fragment no longer holds views from the destroyed
    // layout.
    target.searchTv = null;
    target.yearTv = null;
    target.chooseTv = null;
    target.gkChooseTv = null;
    target.showEmptyTv = null;
    target.rv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.queryBtn = null;
    target.cl = null;
    target.imgBack = null;
    target.viewBg = null;
    target.smartRefresh = null;
    target.addTv1 = null;
    target.numTv = null;
    target.noSubTv = null;
    target.subRv = null;

    // Each listener is removed so the views stop holding the anonymous listener and, with it, the
    // fragment; the local copies are then nulled.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    yearTvView.setOnClickListener(null);
    yearTvView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    clView.setOnClickListener(null);
    clView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    addTv1View.setOnClickListener(null);
    addTv1View = null;
    numTvView.setOnClickListener(null);
    numTvView = null;
  }
}
