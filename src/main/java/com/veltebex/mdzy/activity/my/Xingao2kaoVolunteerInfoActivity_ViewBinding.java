/*
 * Connects Xingao2kaoVolunteerInfoActivity to its layout. The constructor finds each view by id
 * under a source view, stores it in the matching activity field, and routes back_img taps to the
 * activity's onClick. unbind reverses this by clearing every field and the tap listener, and it
 * may run only once for each binding.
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

public class Xingao2kaoVolunteerInfoActivity_ViewBinding implements Unbinder {
  private Xingao2kaoVolunteerInfoActivity target;

  private View imgBackView;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set.
   */
  @UiThread
  public Xingao2kaoVolunteerInfoActivity_ViewBinding(Xingao2kaoVolunteerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Xingao2kaoVolunteerInfoActivity_ViewBinding(final Xingao2kaoVolunteerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if back_img is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    // Kept so that unbind can still remove the listener after the target's fields are nulled.
    imgBackView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself after the
    // previous one, so a fast double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.subject1Tv = Utils.findRequiredViewAsType(source, R.id.subject1_tv, "field 'subject1Tv'", TextView.class);
    target.subject2Tv = Utils.findRequiredViewAsType(source, R.id.subject2_tv, "field 'subject2Tv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Xingao2kaoVolunteerInfoActivity target = this.target;
    // target is nulled right after this check, so any later call to unbind fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rv = null;
    target.provinceTv = null;
    target.subject1Tv = null;
    target.subject2Tv = null;
    target.scoreTv = null;
    target.batchTv = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
