/*
 * Binds MainActivity's layout views to its fields and routes clicks on the five tab views to
 * onViewClicked through debouncing listeners. The one-argument constructor uses the window's decor
 * view as the root for every lookup, and a lookup fails when the id is absent or the view has
 * another type. unbind nulls the target's fields, detaches the click listeners and drops its own
 * references; a second call throws IllegalStateException.
 */
package com.veltebex.mdzy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View homePageClickView;
  private View evaluatingClickView;
  private View videoClickView;
  private View myClickView;
  private View newsClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_home_page, "field 'tvHomePage' and method 'onViewClicked'");
    target.tvHomePage = Utils.castView(view, R.id.tv_home_page, "field 'tvHomePage'", TextView.class);
    homePageClickView = view;
    // DebouncingOnClickListener ignores further clicks from any such listener until the main
    // thread has run the re-enable it posts, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluating, "field 'tvEvaluating' and method 'onViewClicked'");
    target.tvEvaluating = Utils.castView(view, R.id.tv_evaluating, "field 'tvEvaluating'", TextView.class);
    evaluatingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    myClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news, "field 'tvNews' and method 'onViewClicked'");
    target.tvNews = Utils.castView(view, R.id.tv_news, "field 'tvNews'", TextView.class);
    newsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.includeMainBottom = Utils.findRequiredViewAsType(source, R.id.include_main_bottom, "field 'includeMainBottom'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idContent = null;
    target.tvHomePage = null;
    target.tvEvaluating = null;
    target.tvVideo = null;
    target.tvMy = null;
    target.tvNews = null;
    target.includeMainBottom = null;

    // Removing the listeners means the views no longer refer to the anonymous listeners, which
    // capture the activity.
    homePageClickView.setOnClickListener(null);
    homePageClickView = null;
    evaluatingClickView.setOnClickListener(null);
    evaluatingClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    myClickView.setOnClickListener(null);
    myClickView = null;
    newsClickView.setOnClickListener(null);
    newsClickView = null;
  }
}
