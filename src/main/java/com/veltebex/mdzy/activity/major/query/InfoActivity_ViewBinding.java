/*
 * Connects InfoActivity to its layout. The constructor finds 20 required views under the source
 * root and casts each one into the activity's field. These include an indicator and pager, text
 * fields, a drawer with two tag flow layouts, a marquee and a score input. Five views (back image,
 * add-follow, segment, reset, determine) get a debounced listener that forwards the tapped view to
 * onViewClicked. Those five are kept here too, so that unbind() can null the activity's fields and
 * then detach each listener. Binding runs once after the layout is set; unbind() runs at most
 * once.
 */
package com.veltebex.mdzy.activity.major.query;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds 20 views of InfoActivity's layout to its fields and routes 5 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second call sees the null and throws IllegalStateException.
   */
  private InfoActivity target;

  private View backImgView;

  private View addFollowTvView;

  private View segmentTvView;

  private View tvResetView;

  private View tvDetermineView;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // The window's decor view is the root, so ids inside the drawer and the main content are all
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first so it can be cast into the field, saved for unbind() and given
    // a listener. A missing back_img makes butterknife throw, with this description.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still pending, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MagicIndicator, MarqueeView and TagFlowLayout come from third-party libraries. The cast
    // fails at bind time if the layout uses another class for these ids.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.imgTips = Utils.findRequiredViewAsType(source, R.id.img_tips, "field 'imgTips'", ImageView.class);
    target.mvTips = Utils.findRequiredViewAsType(source, R.id.mv_tips, "field 'mvTips'", MarqueeView.class);
    target.majorTv = Utils.findRequiredViewAsType(source, R.id.major_tv, "field 'majorTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.eduLevelTv = Utils.findRequiredViewAsType(source, R.id.edu_level_tv, "field 'eduLevelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_follow_tv, "field 'addFollowTv' and method 'onViewClicked'");
    target.addFollowTv = Utils.castView(view, R.id.add_follow_tv, "field 'addFollowTv'", TextView.class);
    addFollowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The DrawerLayout is bound before the drawer's own views, but order does not matter here
    // because every lookup starts from the same source root.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.segment_tv, "field 'segmentTv' and method 'onViewClicked'");
    target.segmentTv = Utils.castView(view, R.id.segment_tv, "field 'segmentTv'", TextView.class);
    segmentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tfType and tfProvince get no listener here, so any tag click handling has to be set up by
    // InfoActivity itself.
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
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
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    // scoreEt is the last field bound, and unbind() clears it last as well.
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    // The target is nulled before any field is cleared, so a repeated unbind() fails fast without
    // touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.imgTips = null;
    target.mvTips = null;
    target.majorTv = null;
    target.typeTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.eduLevelTv = null;
    target.addFollowTv = null;
    target.drawerLayout = null;
    target.segmentTv = null;
    target.tfType = null;
    target.tfProvince = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.constraintLayout = null;
    target.scoreEt = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener.
    backImgView.setOnClickListener(null);
    backImgView = null;
    addFollowTvView.setOnClickListener(null);
    addFollowTvView = null;
    segmentTvView.setOnClickListener(null);
    segmentTvView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
