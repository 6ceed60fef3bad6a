/*
 * Binds the fields of FillIngInActivity to views in its layout and sends clicks on the back image,
 * the modify button, the province text and the type text to the activity's onViewClicked. The
 * two-argument constructor does every lookup against a given root view. The one-argument
 * constructor uses the activity window's decor view as that root. Four fields keep the clickable
 * views so unbind can detach their listeners later. unbind then nulls every bound field on the
 * activity. It can run only once for each binding.
 */
package com.veltebex.mdzy.activity.simulated.filling.in;

import android.view.View;
import android.widget.Button;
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

public class FillIngInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FillIngInActivity target;

  /**
   * Holds the back image view so unbind can remove the click listener attached to it.
   */
  private View view2131230838;

  private View view2131230955;

  private View view2131231273;

  private View view2131231478;

  @UiThread
  public FillIngInActivity_ViewBinding(FillIngInActivity target) {
    // Searches the whole window, so each id must exist anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillIngInActivity_ViewBinding(final FillIngInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view2131230838 = view;
    // All four listeners call the same onViewClicked, so that method must tell the views apart by
    // the view passed in. The debouncing listener drops a click that arrives right after another
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only get fields and no listener, so unbind just nulls them.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_btn, "field 'modifyBtn' and method 'onViewClicked'");
    target.modifyBtn = Utils.castView(view, R.id.modify_btn, "field 'modifyBtn'", Button.class);
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.province_tv, "field 'provinceTv' and method 'onViewClicked'");
    target.provinceTv = Utils.castView(view, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    view2131231478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.province1Tv = Utils.findRequiredViewAsType(source, R.id.province1_tv, "field 'province1Tv'", TextView.class);
    target.type1Tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillIngInActivity target = this.target;
    // A second call fails here before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.magicIndicator = null;
    target.numTv = null;
    target.scoreTv = null;
    target.batchTv = null;
    target.viewPager = null;
    target.subjectTv = null;
    target.modifyBtn = null;
    target.provinceTv = null;
    target.typeTv = null;
    target.province1Tv = null;
    target.type1Tv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
  }
}
