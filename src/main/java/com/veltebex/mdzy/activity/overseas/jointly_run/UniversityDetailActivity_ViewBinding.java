/*
 * Connects a UniversityDetailActivity to its layout. It looks up seven required views by ID, casts
 * each to its declared type and stores it in the matching activity field, and makes back_img call
 * onViewClicked through a debouncing click listener. The one-argument constructor searches the
 * window's decor view, so it must run after the content view exists. unbind clears the activity
 * fields and the listener so the views are no longer held, and it may run only once.
 */
package com.veltebex.mdzy.activity.overseas.jointly_run;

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
import com.veltebex.mdzy.view.TextView.ExpandableAnimationTextView;

public class UniversityDetailActivity_ViewBinding implements Unbinder {
  private UniversityDetailActivity target;

  private View view7f080076;

  @UiThread
  public UniversityDetailActivity_ViewBinding(UniversityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniversityDetailActivity_ViewBinding(final UniversityDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when a view is missing or of
    // another type, so a layout mismatch shows up at bind time rather than as a later null.
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.img_badge, "field 'imgBadge'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.baseRv = Utils.findRequiredViewAsType(source, R.id.base_rv, "field 'baseRv'", RecyclerView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'introduceTv'", ExpandableAnimationTextView.class);
    target.catalogRv = Utils.findRequiredViewAsType(source, R.id.catalog_rv, "field 'catalogRv'", RecyclerView.class);
    target.questionRv = Utils.findRequiredViewAsType(source, R.id.question_rv, "field 'questionRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f080076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Holding target in a local lets its fields be cleared after this.target is set to null, and
    // any later call hits the "Bindings already cleared." check.
    UniversityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBadge = null;
    target.nameTv = null;
    target.labelTv = null;
    target.baseRv = null;
    target.introduceTv = null;
    target.catalogRv = null;
    target.questionRv = null;

    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
