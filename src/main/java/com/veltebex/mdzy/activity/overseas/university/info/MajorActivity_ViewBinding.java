/*
 * Connects MajorActivity's title text and list views to its fields, sends clicks on the back and
 * share icons to onViewClicked, and undoes both in unbind. The lookups throw if the layout lacks
 * any of the four ids, so the activity's layout must define all of them. Construction comes first,
 * and unbind may run once.
 */
package com.veltebex.mdzy.activity.overseas.university.info;

import android.view.View;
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

  /**
   * The two clickable views are not stored in activity fields, so these references are the only
   * way unbind can reach them to remove their listeners.
   */
  private View backImgView;

  private View imgShareView;

  @UiThread
  public MajorActivity_ViewBinding(MajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorActivity_ViewBinding(final MajorActivity target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Looked up only so a listener can be attached: no field receives it, so no cast is done.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    imgShareView = view;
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
    // Nulling target before clearing anything makes a second unbind throw instead of running
    // again.
    MajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.rv = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    backImgView.setOnClickListener(null);
    backImgView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
