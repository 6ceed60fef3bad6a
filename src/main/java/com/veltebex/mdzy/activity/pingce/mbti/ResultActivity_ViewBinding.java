/*
 * Wires an MBTI ResultActivity to its layout. The constructor looks up each required view under
 * the source view, casts it to the field's type, stores it in the activity, and hooks the back
 * image to onViewClicked. unbind reverses this once: it nulls those fields and removes the click
 * listener. The one-argument constructor searches the window's decor view, so the activity must
 * already have set its content.
 */
package com.veltebex.mdzy.activity.pingce.mbti;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View backImgView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Using the decor view as the root lets any view in the activity's window be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if back_img is absent,
    // so a layout without it fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts after each click, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'rv4'", RecyclerView.class);
    target.characterAnalysisTv = Utils.findRequiredViewAsType(source, R.id.character_analysis_tv, "field 'characterAnalysisTv'", TextView.class);
    target.characterAnalysisInfoTv = Utils.findRequiredViewAsType(source, R.id.character_analysis_info_tv, "field 'characterAnalysisInfoTv'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // tf2 and tf1 are TagFlowLayout views, bound the same way as the text and list views above.
    target.tf2 = Utils.findRequiredViewAsType(source, R.id.tf_2, "field 'tf2'", TagFlowLayout.class);
    target.tf1 = Utils.findRequiredViewAsType(source, R.id.tf_1, "field 'tf1'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // target doubles as the bound flag, so a second unbind call fails here because the first one
    // cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.userTv = null;
    target.timeTv = null;
    target.rv2 = null;
    target.rv3 = null;
    target.rv4 = null;
    target.characterAnalysisTv = null;
    target.characterAnalysisInfoTv = null;
    target.tv3 = null;
    target.tf2 = null;
    target.tf1 = null;

    // backImgView is kept separately so its listener, which captures the activity, can still be
    // detached after the activity's fields are nulled.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
