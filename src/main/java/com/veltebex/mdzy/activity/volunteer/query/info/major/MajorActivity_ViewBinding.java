/*
 * Connects MajorActivity's view fields to the views in its layout and routes taps on the back
 * image to onViewClicked; unbind undoes each assignment.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.major;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class MajorActivity_ViewBinding implements Unbinder {
  private MajorActivity target;

  private View backImgView;

  @UiThread
  public MajorActivity_ViewBinding(MajorActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorActivity_ViewBinding(final MajorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description to name the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores taps that arrive before its re-enable runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.rv = null;
    target.nameTv = null;

    // Clearing the listener drops the activity reference it holds through target.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
