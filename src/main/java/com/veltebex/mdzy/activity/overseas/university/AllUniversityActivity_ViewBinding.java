/*
 * Connects an AllUniversityActivity layout to the activity's view fields, sends clicks on six of
 * those views to its onViewClicked method, and undoes both in unbind. The two-argument constructor
 * looks every id up under a given root view, and the one-argument form uses the activity window's
 * decor view as that root. Each lookup goes through ButterKnife's Utils, which throws if an id is
 * missing or has the wrong view type, so the layout must define all fifteen ids. The fields are
 * usable only after construction, and unbind may run once, after which they are null.
 */
package com.veltebex.mdzy.activity.overseas.university;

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
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * caught.
   */
  private AllUniversityActivity target;

  /**
   * The clickable views are also kept here so that unbind can still reach them to remove their
   * click listeners after the activity's fields have been cleared.
   */
  private View backImgView;

  private View imgScreenView;

  private View tvCancelView;

  private View tvResetView;

  private View tvDetermineView;

  private View searchClearImgView;

  /**
   * Binds against the whole window, so the layout must already have been set as the content view,
   * or the first required lookup throws.
   */
  @UiThread
  public AllUniversityActivity_ViewBinding(AllUniversityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllUniversityActivity_ViewBinding(final AllUniversityActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent; castView
    // then checks the type, and the same View reference also gets the listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // ButterKnife's debouncing listener drops a click that comes in before the previous click's
    // reset has run, so a double tap calls onViewClicked once; the activity tells the six sources
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference here.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    // Each TagFlowLayout field is tied only to its own id, so exchanging ids in the layout would
    // silently exchange the groups these fields hold.
    target.tfIntention = Utils.findRequiredViewAsType(source, R.id.tf_intention, "field 'tfIntention'", TagFlowLayout.class);
    target.tfAllRanking = Utils.findRequiredViewAsType(source, R.id.tf_all_ranking, "field 'tfAllRanking'", TagFlowLayout.class);
    target.tfRanking = Utils.findRequiredViewAsType(source, R.id.tf_ranking, "field 'tfRanking'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_clear_img, "field 'searchClearImg' and method 'onViewClicked'");
    target.searchClearImg = Utils.castView(view, R.id.search_clear_img, "field 'searchClearImg'", ImageView.class);
    searchClearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any other work makes a repeated
    // unbind throw IllegalStateException at once instead of clearing fields a second time.
    AllUniversityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so any use of these views through the activity after unbind
    // meets null.
    target.imgBack = null;
    target.imgScreen = null;
    target.searchEt = null;
    target.tvCancel = null;
    target.rvSearch = null;
    target.tfIntention = null;
    target.tfAllRanking = null;
    target.tfRanking = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.searchClearImg = null;

    // Each anonymous listener holds the activity, so removing the listeners cuts the link from
    // views that may outlive this binding to the activity.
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
    searchClearImgView.setOnClickListener(null);
    searchClearImgView = null;
  }
}
