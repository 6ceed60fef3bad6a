/*
 * Binds OccupationInfoActivity's views by resource id into its fields. The back image and the
 * follow text both send their clicks to onViewClicked(View), passing the clicked view so the
 * activity can switch on its id. unbind clears every field and removes both click listeners. Each
 * lookup is required, so a missing id or a view of the wrong type fails during construction.
 */
package com.veltebex.mdzy.activity.occupation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OccupationInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private OccupationInfoActivity target;

  /**
   * Holds the back image view so its listener can be removed in unbind.
   */
  private View view7f080076;

  /**
   * Holds the follow text view so its listener can be removed in unbind.
   */
  private View view7f080055;

  @UiThread
  public OccupationInfoActivity_ViewBinding(OccupationInfoActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OccupationInfoActivity_ViewBinding(final OccupationInfoActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so no cast is needed.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view7f080076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, which lets the activity's switch tell back from follow.
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewPager.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_follow_tv, "field 'addFollowTv' and method 'onViewClicked'");
    target.addFollowTv = Utils.castView(view, R.id.add_follow_tv, "field 'addFollowTv'", TextView.class);
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OccupationInfoActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.imgBack = null;
    target.content = null;
    target.nameTv = null;
    target.addFollowTv = null;
    target.magicIndicator = null;

    // Both listeners are removed so neither view keeps a reference to the activity.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
  }
}
