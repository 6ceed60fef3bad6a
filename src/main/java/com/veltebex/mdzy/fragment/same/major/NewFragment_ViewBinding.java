/*
 * Connects a fragment's fields to views found in an inflated layout and sends taps on ten of those
 * views to the fragment's onViewClicked. The constructor must run on the UI thread once the layout
 * exists: it looks up each id under source, checks its type, stores it on the fragment and, for
 * clickable views, keeps a private handle and attaches a debounced listener. unbind reverses this.
 * It clears all seventeen fragment fields, then detaches each listener through the private
 * handles. After that the binding can't be used again.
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

public class NewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as spent.
   */
  private NewFragment target;

  /**
   * Each of the ten Click fields keeps a view apart from the fragment field. unbind can then still
   * reach the view to detach its listener after that fragment field has been nulled.
   */
  private View searchTvClick;

  private View yearTvClick;

  private View tv1Click;

  private View tv2Click;

  private View tv3Click;

  private View queryBtnClick;

  private View clClick;

  private View viewBgClick;

  private View addTv1Click;

  private View numTvClick;

  /**
   * Lookups run top to bottom. If an id is missing or has the wrong type, the library throws
   * IllegalStateException naming the field from the description string. The fields already set
   * stay assigned, and no binding object is returned to unbind them.
   */
  @UiThread
  public NewFragment_ViewBinding(NewFragment target, View source) {
    this.target = target;

    View view;
    // Finding and casting in two steps lets the same untyped view also serve as the click handle.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvClick = view;
    // The debouncing listener swallows further clicks until the main thread runs its reset, so a
    // fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with the view itself, which is the only cue
        // to which one was tapped.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_tv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.year_tv, "field 'yearTv'", TextView.class);
    yearTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call and get no handle field.
    target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    queryBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl, "field 'cl' and method 'onViewClicked'");
    target.cl = Utils.castView(view, R.id.cl, "field 'cl'", ConstraintLayout.class);
    clClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // Stored as a plain View with no type check, so any widget with this id satisfies the binding.
    target.viewBg = view;
    viewBgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_tv1, "field 'addTv1' and method 'onViewClicked'");
    target.addTv1 = Utils.castView(view, R.id.add_tv1, "field 'addTv1'", TextView.class);
    addTv1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_tv, "field 'numTv' and method 'onViewClicked'");
    target.numTv = Utils.castView(view, R.id.num_tv, "field 'numTv'", TextView.class);
    numTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two are the last lookups. A layout lacking either still fails the whole binding after
    // every earlier listener is attached.
    target.noSubTv = Utils.findRequiredViewAsType(source, R.id.no_sub_tv, "field 'noSubTv'", TextView.class);
    target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFragment target = this.target;
    // A second unbind call fails fast here instead of silently nulling an already cleared
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so the guard above trips even if a later step throws.
    this.target = null;

    // Once cleared, the fragment's view fields are null. Code in the fragment that touches them
    // after unbind will get a NullPointerException.
    target.searchTv = null;
    target.yearTv = null;
    target.showEmptyTv = null;
    target.rv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.typeTv = null;
    target.queryBtn = null;
    target.cl = null;
    target.imgBack = null;
    target.viewBg = null;
    target.smartRefresh = null;
    target.addTv1 = null;
    target.numTv = null;
    target.noSubTv = null;
    target.subRv = null;

    // Each listener captured the constructor's target parameter, not the field. Removing the
    // listeners drops the views' hold on the fragment.
    searchTvClick.setOnClickListener(null);
    searchTvClick = null;
    yearTvClick.setOnClickListener(null);
    yearTvClick = null;
    tv1Click.setOnClickListener(null);
    tv1Click = null;
    tv2Click.setOnClickListener(null);
    tv2Click = null;
    tv3Click.setOnClickListener(null);
    tv3Click = null;
    queryBtnClick.setOnClickListener(null);
    queryBtnClick = null;
    clClick.setOnClickListener(null);
    clClick = null;
    viewBgClick.setOnClickListener(null);
    viewBgClick = null;
    addTv1Click.setOnClickListener(null);
    addTv1Click = null;
    numTvClick.setOnClickListener(null);
    numTvClick = null;
  }
}
