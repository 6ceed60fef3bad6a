/*
 * Wires ChooseActivity's views to its fields and sends all fourteen clicks to its single
 * onViewClicked handler. The constructor finds each view by id under the given root and stores it
 * in the activity field, casting where the field is narrower than View. It also keeps a private
 * reference for cleanup and installs a debouncing click listener. unbind reverses this by clearing
 * the activity fields and detaching every listener it installed. It may be called only once.
 */
package com.veltebex.mdzy.activity.pingce.choose.sub;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ChooseActivity target;

  /**
   * Each of these keeps a view that received a listener, so unbind can still detach it after the
   * activity's fields are cleared.
   */
  private View backImgClick;
  private View subView11Click;
  private View subView12Click;
  private View subView13Click;
  private View subView14Click;
  private View subView15Click;
  private View subView16Click;
  private View btn11Click;
  private View btn12Click;
  private View btn13Click;
  private View btn14Click;
  private View btn15Click;
  private View btn16Click;
  private View btnClick;

  @UiThread
  public ChooseActivity_ViewBinding(ChooseActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method and goes into that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, failing with the
    // field description otherwise.
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgClick = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view11, "field 'subView11' and method 'onViewClicked'");
    // Row views are plain View fields, so no cast is needed. Each row shares onViewClicked with
    // its matching btn1x, so tapping either has the same effect.
    target.subView11 = view;
    subView11Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view12, "field 'subView12' and method 'onViewClicked'");
    target.subView12 = view;
    subView12Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view13, "field 'subView13' and method 'onViewClicked'");
    target.subView13 = view;
    subView13Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view14, "field 'subView14' and method 'onViewClicked'");
    target.subView14 = view;
    subView14Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view15, "field 'subView15' and method 'onViewClicked'");
    target.subView15 = view;
    subView15Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view16, "field 'subView16' and method 'onViewClicked'");
    target.subView16 = view;
    subView16Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn11, "field 'btn11' and method 'onViewClicked'");
    target.btn11 = Utils.castView(view, R.id.btn11, "field 'btn11'", ImageButton.class);
    btn11Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn12, "field 'btn12' and method 'onViewClicked'");
    target.btn12 = Utils.castView(view, R.id.btn12, "field 'btn12'", ImageButton.class);
    btn12Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn13, "field 'btn13' and method 'onViewClicked'");
    target.btn13 = Utils.castView(view, R.id.btn13, "field 'btn13'", ImageButton.class);
    btn13Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn14, "field 'btn14' and method 'onViewClicked'");
    target.btn14 = Utils.castView(view, R.id.btn14, "field 'btn14'", ImageButton.class);
    btn14Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn15, "field 'btn15' and method 'onViewClicked'");
    target.btn15 = Utils.castView(view, R.id.btn15, "field 'btn15'", ImageButton.class);
    btn15Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn16, "field 'btn16' and method 'onViewClicked'");
    target.btn16 = Utils.castView(view, R.id.btn16, "field 'btn16'", ImageButton.class);
    btn16Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button, whose click builds the joined choice string in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClick = view;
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
    ChooseActivity target = this.target;
    // The first call nulls target below, so a repeated call stops here instead of failing on the
    // already-cleared click references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every view field in ChooseActivity is null, so code running later must not
    // touch them.
    target.imgBack = null;
    target.subView11 = null;
    target.subView12 = null;
    target.subView13 = null;
    target.subView14 = null;
    target.subView15 = null;
    target.subView16 = null;
    target.btn11 = null;
    target.btn12 = null;
    target.btn13 = null;
    target.btn14 = null;
    target.btn15 = null;
    target.btn16 = null;
    target.btn = null;

    // Each anonymous listener captures target, so detaching them keeps the views from holding on
    // to the activity.
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    subView11Click.setOnClickListener(null);
    subView11Click = null;
    subView12Click.setOnClickListener(null);
    subView12Click = null;
    subView13Click.setOnClickListener(null);
    subView13Click = null;
    subView14Click.setOnClickListener(null);
    subView14Click = null;
    subView15Click.setOnClickListener(null);
    subView15Click = null;
    subView16Click.setOnClickListener(null);
    subView16Click = null;
    btn11Click.setOnClickListener(null);
    btn11Click = null;
    btn12Click.setOnClickListener(null);
    btn12Click = null;
    btn13Click.setOnClickListener(null);
    btn13Click = null;
    btn14Click.setOnClickListener(null);
    btn14Click = null;
    btn15Click.setOnClickListener(null);
    btn15Click = null;
    btn16Click.setOnClickListener(null);
    btn16Click = null;
    btnClick.setOnClickListener(null);
    btnClick = null;
  }
}
