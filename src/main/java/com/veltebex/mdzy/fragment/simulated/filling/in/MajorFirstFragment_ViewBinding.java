/*
 * Wires MajorFirstFragment to its layout. The constructor visits the views in a fixed order,
 * storing each one on the fragment's matching field. Eleven of them also get a debouncing
 * listener, and every one of those listeners calls the same onViewClicked(View), which must branch
 * on the view's id. The binding keeps its own reference to each clickable view so that unbind()
 * can detach the listeners after nulling the fragment's fields; unbind() may run only once per
 * binding.
 */
package com.veltebex.mdzy.fragment.simulated.filling.in;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltebex.mdzy.R;

/**
 * Binds 27 views of MajorFirstFragment's layout to its fields and routes 11 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class MajorFirstFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); unbind() nulls it first, and a later call
   * sees null and throws.
   */
  private MajorFirstFragment target;

  /**
   * These eleven fields mirror the views that received listeners. They are needed because unbind()
   * detaches listeners from them after the fragment's own fields have already been set to null.
   */
  private View btnView;

  private View tv1View;

  private View nextBtnView;

  private View cancelImgView;

  private View addTv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View addTvView;

  private View viewBgView;

  @UiThread
  public MajorFirstFragment_ViewBinding(final MajorFirstFragment target, View source) {
    this.target = target;

    // Reused for every view that is both a field and a click source: findRequiredView fetches it
    // once, castView checks its type, and the same object gets the listener.
    View view;
    // A missing id or a view of the wrong class throws IllegalStateException with the quoted
    // description, leaving the views bound before it already assigned on the fragment.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // Clicks pass through butterknife's debouncer, which drops any second click that arrives
    // before the main thread has processed the first. This applies across all debounced views, so
    // tapping btn and then tv1 in the same instant delivers only btn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1_num_tv is display only: it is stored but gets no listener, and so it has no counterpart
    // among the fields above.
    target.tv1NumTv = Utils.findRequiredViewAsType(source, R.id.tv1_num_tv, "field 'tv1NumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_img, "field 'cancelImg' and method 'onViewClicked'");
    target.cancelImg = Utils.castView(view, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_tv1, "field 'addTv1' and method 'onViewClicked'");
    target.addTv1 = Utils.castView(view, R.id.add_tv1, "field 'addTv1'", TextView.class);
    addTv1View = view;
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
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bg_view is bound as a plain View with no listener. It is a different id from view_bg below,
    // which is clickable.
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tvv1 = Utils.findRequiredViewAsType(source, R.id.tvv1, "field 'tvv1'", TextView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.tvv2 = Utils.findRequiredViewAsType(source, R.id.tvv2, "field 'tvv2'", TextView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectRv = Utils.findRequiredViewAsType(source, R.id.select_rv, "field 'selectRv'", RecyclerView.class);
    target.bottomCl = Utils.findRequiredViewAsType(source, R.id.bottom_cl, "field 'bottomCl'", ConstraintLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    // view_bg is the one clickable view assigned without castView, so the fragment field accepts
    // whatever view class the layout uses.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvSmartRefresh and cl are bound last. A lookup failure anywhere earlier in the constructor
    // leaves them unassigned.
    target.rvSmartRefresh = Utils.findRequiredViewAsType(source, R.id.rv_smart_refresh, "field 'rvSmartRefresh'", SmartRefreshLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorFirstFragment target = this.target;
    // Throws rather than returning quietly, so an unbind() paired twice with one bind shows up as
    // an error instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled here, including bgView and viewBg, so the
    // fragment holds no views after its layout is gone.
    target.content = null;
    target.btn = null;
    target.tv1 = null;
    target.tv1NumTv = null;
    target.nextBtn = null;
    target.cancelImg = null;
    target.etSearch = null;
    target.rv1 = null;
    target.addTv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.bgView = null;
    target.nameTv = null;
    target.tvv1 = null;
    target.rv2 = null;
    target.tvv2 = null;
    target.cl1 = null;
    target.cl2 = null;
    target.addTv = null;
    target.selectRv = null;
    target.bottomCl = null;
    target.numTv = null;
    target.viewBg = null;
    target.rvSmartRefresh = null;
    target.cl = null;

    // Each listener is an anonymous class that captured the fragment. Setting the listener to
    // null, then dropping the stored view, breaks that reference in both directions.
    btnView.setOnClickListener(null);
    btnView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    addTv1View.setOnClickListener(null);
    addTv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
  }
}
