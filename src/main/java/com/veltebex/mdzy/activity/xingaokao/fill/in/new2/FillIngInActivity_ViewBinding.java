/*
 * Wires the filling screen's views into FillIngInActivity. The constructor finds each id in the
 * source view and stores 23 of the views in the activity's fields. It gives 13 views a debouncing
 * listener that passes the clicked view to the single onViewClicked method, so the view's id is
 * all that tells the taps apart. Six of the clickable views (back_img, tv1, search_tv, query_btn,
 * modify_tv, btn) have no activity field, and their only references are kept here. unbind()
 * reverses both steps once, after construction.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new2;

import android.view.View;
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

import com.veltebex.mdzy.R;

/**
 * Binds 23 views of FillIngInActivity's layout to its fields and routes 13 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class FillIngInActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(), so a repeated unbind() throws.
   */
  private FillIngInActivity target;

  /**
   * The thirteen View fields below hold only the clickable views, so that unbind() can detach
   * their listeners; for six of them they are the only reference outside the layout.
   */
  private View cancelImgView;

  private View bgViewView;

  private View provinceTvView;

  private View typeTvView;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View backImgView;

  private View tv1View;

  private View searchTvView;

  private View queryBtnView;

  private View modifyTvView;

  private View btnView;

  @UiThread
  public FillIngInActivity_ViewBinding(FillIngInActivity target) {
    // Searches from the decor view, so ids anywhere in the activity's window are found; call it
    // only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillIngInActivity_ViewBinding(final FillIngInActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from source, and each typed lookup also throws if the
    // view is not of the class given; the quoted description goes into that error message.
    target.previewNumTv = Utils.findRequiredViewAsType(source, R.id.preview_num_tv, "field 'previewNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_img, "field 'cancelImg' and method 'onViewClicked'");
    target.cancelImg = Utils.castView(view, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    cancelImgView = view;
    // Repeat taps in quick succession are debounced, so onViewClicked runs once for them rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cll = Utils.findRequiredViewAsType(source, R.id.cll, "field 'cll'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView' and method 'onViewClicked'");
    // bg_view is stored as a plain View with no cast, so any view class under that id is accepted,
    // and taps on it reach onViewClicked too.
    target.bgView = view;
    bgViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.province_tv, "field 'provinceTv' and method 'onViewClicked'");
    target.provinceTv = Utils.castView(view, R.id.province_tv, "field 'provinceTv'", TextView.class);
    provinceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both search fields are typed as EditText, so the lookup fails if the layout puts a view that
    // is not an EditText under these ids.
    target.universitySearchEt = Utils.findRequiredViewAsType(source, R.id.university_search_et, "field 'universitySearchEt'", EditText.class);
    target.majorSearchEt = Utils.findRequiredViewAsType(source, R.id.major_search_et, "field 'majorSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    typeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.school_name_tv, "field 'schoolNameTv'", TextView.class);
    target.speNameTv = Utils.findRequiredViewAsType(source, R.id.spe_name_tv, "field 'speNameTv'", TextView.class);
    // tvv1, simRv1, tvv2, simRv2 and simRv3 are plain fields with no listener, so no View field
    // tracks them here.
    target.tvv1 = Utils.findRequiredViewAsType(source, R.id.tvv1, "field 'tvv1'", TextView.class);
    target.simRv1 = Utils.findRequiredViewAsType(source, R.id.sim_rv1, "field 'simRv1'", RecyclerView.class);
    target.tvv2 = Utils.findRequiredViewAsType(source, R.id.tvv2, "field 'tvv2'", TextView.class);
    target.simRv2 = Utils.findRequiredViewAsType(source, R.id.sim_rv2, "field 'simRv2'", RecyclerView.class);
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
    target.simRv3 = Utils.findRequiredViewAsType(source, R.id.sim_rv3, "field 'simRv3'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // From here on, the clickable views get no activity field; only their listener and the
    // reference kept for unbind() are set.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.modify_tv, "method 'onViewClicked'");
    modifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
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
    FillIngInActivity target = this.target;
    // unbind() can run once per binding; the second call stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewNumTv = null;
    target.cancelImg = null;
    target.cll = null;
    target.bgView = null;
    target.scoreTv = null;
    target.batchTv = null;
    target.subjectTv = null;
    target.provinceTv = null;
    target.universitySearchEt = null;
    target.majorSearchEt = null;
    target.typeTv = null;
    target.rv = null;
    target.schoolNameTv = null;
    target.speNameTv = null;
    target.tvv1 = null;
    target.simRv1 = null;
    target.tvv2 = null;
    target.simRv2 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.simRv3 = null;
    target.cl = null;

    // Each anonymous listener holds target, so a listener left in place would keep the finished
    // activity reachable from its view.
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    bgViewView.setOnClickListener(null);
    bgViewView = null;
    provinceTvView.setOnClickListener(null);
    provinceTvView = null;
    typeTvView.setOnClickListener(null);
    typeTvView = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    modifyTvView.setOnClickListener(null);
    modifyTvView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
