/*
 * Connects WordQueryActivity's seven view fields to the views in a source view and detaches them
 * again. Lookups use required-view helpers, so a view that is missing or of the wrong type fails
 * as soon as binding runs. Clicks on back_img, tv_cancel and search_clear_img all go to the single
 * onViewClicked, which receives the clicked view and dispatches on its id. Each clickable view is
 * kept in its own field so that unbind can remove its listener. unbind clears everything and may
 * run only once, and a repeat call throws IllegalStateException.
 */
package com.veltebex.mdzy.activity.word;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class WordQueryActivity_ViewBinding implements Unbinder {
  private WordQueryActivity target;

  private View view7f080076;

  private View view7f080408;

  private View view7f080317;

  @UiThread
  public WordQueryActivity_ViewBinding(WordQueryActivity target) {
    // Binding against the window's decor view requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordQueryActivity_ViewBinding(final WordQueryActivity target, View source) {
    this.target = target;

    View view;
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view7f080076 = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can tell back, cancel and clear
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Bound as a plain View, so no cast check applies.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f080408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear_img, "field 'searchClearImg' and method 'onViewClicked'");
    target.searchClearImg = Utils.castView(view, R.id.search_clear_img, "field 'searchClearImg'", ImageView.class);
    view7f080317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, which makes a second unbind fail
    // the null check while this call still clears the old target's fields.
    WordQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRv = null;
    target.imgBack = null;
    target.etSearch = null;
    target.view = null;
    target.content = null;
    target.tvCancel = null;
    target.searchClearImg = null;

    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f080408.setOnClickListener(null);
    view7f080408 = null;
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
  }
}
