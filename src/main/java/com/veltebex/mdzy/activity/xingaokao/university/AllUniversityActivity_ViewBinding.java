/*
 * Connects the views of an AllUniversityActivity screen to the activity's fields through Butter
 * Knife, and tears that connection down in unbind(). The constructor resolves each id under a root
 * view and casts it to the declared type. Seven views also get a debouncing click listener that
 * funnels into the activity's one onViewClicked method. unbind() clears the target, nulls the
 * activity's view fields, then detaches each listener through the View references this class
 * saved.
 */
package com.veltebex.mdzy.activity.xingaokao.university;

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
   * Non-null from construction until the first unbind(), which checks it to reject a repeat call.
   */
  private AllUniversityActivity target;

  /**
   * This and the six View fields below exist only for unbind(). They let it remove listeners even
   * after the activity's own fields have been nulled.
   */
  private View backImgView;

  private View imgScreenView;

  private View etSearchView;

  private View tvCancelView;

  private View tvResetView;

  private View tvDetermineView;

  /**
   * Unlike the others, this field has no counterpart on the activity, so it is the only reference
   * through which the clear-search view's listener can later be removed.
   */
  private View searchClearImgView;

  @UiThread
  public AllUniversityActivity_ViewBinding(AllUniversityActivity target) {
    // Looks up views from the window's decor view. The activity's layout therefore has to be
    // inflated before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllUniversityActivity_ViewBinding(final AllUniversityActivity target, View source) {
    this.target = target;

    View view;
    // viewTop is a plain View field, so no cast step is needed after the required lookup.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The search EditText gets a click listener as well, so taps on it reach onViewClicked
    // alongside the buttons.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // The listener holds a reference to target, keeping the activity reachable from the view until
    // unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners in this binding call this one method; the activity must branch on
        // clickedView's id to tell cancel, reset, search and the rest apart.
        target.onViewClicked(clickedView);
      }
    });
    // The activity field named view is bound to id R.id.view like any other required View; it is
    // unrelated to the local variable view used above.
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
    // The id view_drawerLayout is bound as a plain View, separate from the DrawerLayout bound to
    // drawer_layout further down.
    target.viewDrawerLayout = Utils.findRequiredView(source, R.id.view_drawerLayout, "field 'viewDrawerLayout'");
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description names only the method because no activity field receives this view; the
    // listener is all that is bound.
    view = Utils.findRequiredView(source, R.id.search_clear_img, "method 'onViewClicked'");
    searchClearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllUniversityActivity target = this.target;
    // Calling unbind() twice throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling order has no effect on the views; it only releases the activity's references so
    // they no longer point into the hierarchy.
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

    // Listeners are detached last, through the saved View fields. The activity's fields are
    // already null at this point, and searchClearImgView never had one.
    backImgView.setOnClickListener(null);
    backImgView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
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
