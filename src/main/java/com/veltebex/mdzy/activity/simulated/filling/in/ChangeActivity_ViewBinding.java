/*
 * Wires ChangeActivity's views and clicks. The constructor looks up each view by id in the source
 * tree and stores it in the activity's fields. It sends clicks on the subject, batch, back, cancel
 * and confirm views to ChangeActivity.onClick. unbind reverses this by nulling those fields and
 * removing the listeners, and it may be called only once.
 */
package com.veltebex.mdzy.activity.simulated.filling.in;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChangeActivity target;

  /**
   * Kept so unbind can detach the listener from the same view instance.
   */
  private View subjectTvView;
  private View batchTvView;
  private View backImgView;
  private View cancelTvView;
  private View confirmTvView;

  @UiThread
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be inflated for
    // the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and
    // names the field in the message.
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onClick'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // second tap does not run onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.batch_tv, "field 'batchTv' and method 'onClick'");
    // batch_tv is cast to EditText to match the field type declared in the activity.
    target.batchTv = Utils.castView(view, R.id.batch_tv, "field 'batchTv'", EditText.class);
    batchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the activity's fields be cleared after this.target is
    // nulled.
    ChangeActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceTv = null;
    target.subjectTv = null;
    target.gkScoreTv = null;
    target.gkSubjectTv = null;
    target.scoreEt = null;
    target.batchTv = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    batchTvView.setOnClickListener(null);
    batchTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
