/*
 * Binds views for XingaokaoVolunteerInfoActivity. The constructor looks up each required view by
 * id under a root view and stores it in the activity's fields. It also wires the back arrow to the
 * activity's onClick. unbind reverses this by nulling the fields and removing the listener, and it
 * may run only once.
 */
package com.veltebex.mdzy.activity.my;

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

public class XingaokaoVolunteerInfoActivity_ViewBinding implements Unbinder {
  private XingaokaoVolunteerInfoActivity target;

  private View backImgView;

  @UiThread
  public XingaokaoVolunteerInfoActivity_ViewBinding(XingaokaoVolunteerInfoActivity target) {
    // The activity's decor view is the root, so ids anywhere in its window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingaokaoVolunteerInfoActivity_ViewBinding(final XingaokaoVolunteerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    // Kept so unbind can detach the click listener.
    backImgView = view;
    // The debouncing listener filters out rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The cast variant also fails if the view is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingaokaoVolunteerInfoActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rv = null;
    target.provinceTv = null;
    target.subjectTv = null;
    target.scoreTv = null;
    target.batchTv = null;

    // Removing the listener drops its reference to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
