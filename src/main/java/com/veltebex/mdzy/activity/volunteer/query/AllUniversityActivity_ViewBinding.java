/*
 * Connects the views in AllUniversityActivity's layout to its fields and sends taps on eight of
 * those views to its single onViewClicked method, then undoes both in unbind. The constructor
 * looks up each id under a root view and casts the result to the field's type. A missing id, or a
 * view of the wrong class, throws an IllegalStateException that names the field. The eight
 * clickable views are also kept in private fields here, so unbind can still reach them to remove
 * listeners after it has nulled the activity's own fields. Build it once after the layout is set,
 * and call unbind at most once.
 */
package com.veltebex.mdzy.activity.volunteer.query;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllUniversityActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AllUniversityActivity target;

  /**
   * Private handles to the clickable views, one per listener. They are kept apart from the
   * activity's fields because unbind clears those fields before it detaches the listeners.
   */
  private View backImgView;
  private View imgScreenView;
  private View tvCancelView;
  private View tvResetView;
  private View tvDetermineView;
  private View addTvView;
  private View numTvView;
  private View searchClearImgView;

  /**
   * Uses the window's decor view as the search root, so each id is found anywhere in the
   * activity's window. The layout must already be set, or every required lookup throws.
   */
  @UiThread
  public AllUniversityActivity_ViewBinding(AllUniversityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllUniversityActivity_ViewBinding(final AllUniversityActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result long enough to cast it
    // into the activity's field and to keep the raw View for removing the listener later.
    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The description string appears only in the exception message when the id is absent or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // All eight listeners forward to the same onViewClicked, which has to tell views apart by id.
    // The debouncing base class ignores a repeat click until the previous one has been reset on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and need no private handle.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tfLabel = Utils.findRequiredViewAsType(source, R.id.tf_label, "field 'tfLabel'", TagFlowLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tvSubjection = Utils.findRequiredViewAsType(source, R.id.tv_subjection, "field 'tvSubjection'", TextView.class);
    target.tfSubjection = Utils.findRequiredViewAsType(source, R.id.tf_subjection, "field 'tfSubjection'", TagFlowLayout.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.tfNature = Utils.findRequiredViewAsType(source, R.id.tf_nature, "field 'tfNature'", TagFlowLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tfOther = Utils.findRequiredViewAsType(source, R.id.tf_other, "field 'tfOther'", TagFlowLayout.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.viewDrawerLayout = Utils.findRequiredView(source, R.id.view_drawerLayout, "field 'viewDrawerLayout'");
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    addTvView = view;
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
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_clear_img, "field 'searchClearImg' and method 'onViewClicked'");
    target.searchClearImg = Utils.castView(view, R.id.search_clear_img, "field 'searchClearImg'", ImageView.class);
    searchClearImgView = view;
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
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity while this.target already reads null. A second call therefore hits the check and
    // throws.
    AllUniversityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all bound views.
    target.viewTop = null;
    target.imgBack = null;
    target.imgScreen = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.view = null;
    target.rvSearch = null;
    target.tvLabel = null;
    target.tfLabel = null;
    target.tvType = null;
    target.tfType = null;
    target.tvSubjection = null;
    target.tfSubjection = null;
    target.tvNature = null;
    target.tfNature = null;
    target.tvOther = null;
    target.tfOther = null;
    target.tvProvince = null;
    target.tfProvince = null;
    target.viewDrawerLayout = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.drawerLayout = null;
    target.constraintLayout = null;
    target.addTv = null;
    target.numTv = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.searchClearImg = null;

    // The anonymous listeners capture the activity, so removing them stops each view from keeping
    // the activity reachable. The handles are nulled afterwards, which is why the target check
    // above must guard against a repeat call.
    backImgView.setOnClickListener(null);
    backImgView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    numTvView.setOnClickListener(null);
    numTvView = null;
    searchClearImgView.setOnClickListener(null);
    searchClearImgView = null;
  }
}
