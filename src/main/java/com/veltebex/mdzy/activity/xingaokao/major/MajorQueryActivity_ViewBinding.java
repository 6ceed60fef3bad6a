/*
 * Finds MajorQueryActivity's views by id under a given root view, assigns them to the activity's
 * fields, and sends clicks on five of them to the activity's single onViewClicked handler. The
 * constructor has to run on the UI thread once the layout exists, because every lookup is required
 * and fails when an id is missing or the view has the wrong type. unbind undoes the binding: it
 * nulls the activity's fields, detaches each click listener, and can be called only once.
 */
package com.veltebex.mdzy.activity.xingaokao.major;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MajorQueryActivity_ViewBinding implements Unbinder {
  private MajorQueryActivity target;

  /**
   * Each of the five clickable views is kept in its own field so that unbind can remove its
   * listener later.
   */
  private View view7f080076;

  private View view7f080057;

  private View view7f080268;

  private View view7f080259;

  private View view7f080493;

  @UiThread
  public MajorQueryActivity_ViewBinding(MajorQueryActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorQueryActivity_ViewBinding(final MajorQueryActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view7f080076 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so onViewClicked runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.add_tv1, "field 'addTv1' and method 'onViewClicked'");
    target.addTv1 = Utils.castView(view, R.id.add_tv1, "field 'addTv1'", TextView.class);
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_tv, "field 'numTv' and method 'onViewClicked'");
    target.numTv = Utils.castView(view, R.id.num_tv, "field 'numTv'", TextView.class);
    view7f080268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view7f080259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectRv = Utils.findRequiredViewAsType(source, R.id.select_rv, "field 'selectRv'", RecyclerView.class);
    // viewBg is stored as a plain View with no cast, because the field only needs a click target.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    view7f080493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorQueryActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.addTv1 = null;
    target.numTv = null;
    target.nextBtn = null;
    target.selectRv = null;
    target.viewBg = null;
    target.tv = null;
    target.rv1 = null;

    // Clearing the listeners drops the anonymous inner classes, which hold a reference to the
    // activity.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
    view7f080493.setOnClickListener(null);
    view7f080493 = null;
  }
}
