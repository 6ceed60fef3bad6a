/*
 * Connects an ArtProvinceScoreLineActivity to its layout: the constructor finds the back image,
 * province, subject and major text views and the RecyclerView by id, stores them in the activity's
 * fields, and sends clicks on the back image, subject and major views to the activity's
 * onViewClicked. It keeps the three clickable views in its own fields so that unbind can detach
 * their listeners later. unbind clears the activity's fields and works only once, because a second
 * call throws IllegalStateException.
 */
package com.veltebex.mdzy.activity.art.score.line;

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

public class ArtProvinceScoreLineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings have already been cleared.
   */
  private ArtProvinceScoreLineActivity target;

  /**
   * Holds the back_img view after binding. unbind needs this reference to remove its click
   * listener.
   */
  private View view7f080076;

  private View view7f080374;

  private View view7f080213;

  @UiThread
  public ArtProvinceScoreLineActivity_ViewBinding(ArtProvinceScoreLineActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtProvinceScoreLineActivity_ViewBinding(ArtProvinceScoreLineActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, and findRequiredView
    // uses it in the exception it throws when no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view7f080076 = view;
    // A DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before it
    // passes the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    view7f080374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_tv, "field 'majorTv' and method 'onViewClicked'");
    target.majorTv = Utils.castView(view, R.id.major_tv, "field 'majorTv'", TextView.class);
    view7f080213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtProvinceScoreLineActivity target = this.target;
    // Guards against a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.provinceTv = null;
    target.subjectTv = null;
    target.majorTv = null;
    target.rv = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f080374.setOnClickListener(null);
    view7f080374 = null;
    view7f080213.setOnClickListener(null);
    view7f080213 = null;
  }
}
