/*
 * Binds New1Fragment's layout views to its fields and sends clicks from five views to its one
 * onViewClicked handler; unbind reverses both. Each lookup is by id under the given root and
 * throws, naming the field, when the id is absent or the view is of another class. The batch and
 * choose views are both fields and click sources. The image, reset and determine views are bound
 * only for clicks, so the private View fields are unbind's sole path to their listeners. Calling
 * unbind twice throws.
 */
package com.veltebex.mdzy.fragment.score.analysis.major;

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

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class New1Fragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and doubles as the already-cleared flag.
   */
  private New1Fragment target;

  /**
   * Listener hosts are kept apart from the fragment's fields so unbind can still reach them after
   * those fields are nulled.
   */
  private View batchTvView;

  private View chooseTvView;

  private View imgScreenView;

  private View tvResetView;

  private View tvDetermineView;

  /**
   * Requires the UI thread and a root that contains every id used here. A failure partway through
   * leaves the earlier fields already assigned.
   */
  @UiThread
  public New1Fragment_ViewBinding(final New1Fragment target, View source) {
    this.target = target;

    View view;
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onViewClicked'");
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", TextView.class);
    batchTvView = view;
    // Debouncing drops a repeat click that comes while an earlier debounced click is still
    // pending. The anonymous listener captures target, which keeps the fragment reachable from the
    // view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // subRv and rv are separate RecyclerViews found under different ids, so each needs its own
    // entry in the layout.
    target.subRv = Utils.findRequiredViewAsType(source, R.id.sub_rv, "field 'subRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    chooseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gkChooseTv = Utils.findRequiredViewAsType(source, R.id.gk_choose_tv, "field 'gkChooseTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.universityEt = Utils.findRequiredViewAsType(source, R.id.university_et, "field 'universityEt'", EditText.class);
    target.majorEt = Utils.findRequiredViewAsType(source, R.id.major_et, "field 'majorEt'", EditText.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Click-only lookup, with no cast and no fragment field, so imgScreenView is the only
    // reference kept to this view. The same holds for the reset and determine views below.
    view = Utils.findRequiredView(source, R.id.img_screen, "method 'onViewClicked'");
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Overrides must call this method. The null check turns a second call into an
   * IllegalStateException rather than a silent no-op.
   */
  @Override
  @CallSuper
  public void unbind() {
    New1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field the constructor set, so later access yields null instead of a
    // detached view.
    target.yearTv = null;
    target.provinceTv = null;
    target.batchTv = null;
    target.subRv = null;
    target.chooseTv = null;
    target.gkChooseTv = null;
    target.rv = null;
    target.smartRefresh = null;
    target.universityEt = null;
    target.majorEt = null;
    target.tfProvince = null;
    target.tfType = null;
    target.constraintLayout = null;
    target.drawerLayout = null;

    // Detaching listeners drops each view's captured reference to the fragment, which clearing the
    // fields alone leaves in place.
    batchTvView.setOnClickListener(null);
    batchTvView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
