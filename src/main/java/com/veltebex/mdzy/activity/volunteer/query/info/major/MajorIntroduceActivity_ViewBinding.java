/*
 * Connects MajorIntroduceActivity's six view fields to its layout, routes the back image to
 * onViewClicked, and clears all of them again in unbind.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MajorIntroduceActivity_ViewBinding implements Unbinder {
  private MajorIntroduceActivity target;

  private View backImgView;

  @UiThread
  public MajorIntroduceActivity_ViewBinding(MajorIntroduceActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorIntroduceActivity_ViewBinding(final MajorIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at once, and the description string names the field
    // in the message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores taps that arrive before its re-enable runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tfMajor = Utils.findRequiredViewAsType(source, R.id.tf_major, "field 'tfMajor'", TagFlowLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorIntroduceActivity target = this.target;
    // Unbinding twice fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.tfMajor = null;
    target.rv = null;
    target.nameTv = null;
    target.smartRefresh = null;
    target.contentTv = null;

    // The listener is detached because it captures target; leaving it attached would keep the
    // activity reachable from the view.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
