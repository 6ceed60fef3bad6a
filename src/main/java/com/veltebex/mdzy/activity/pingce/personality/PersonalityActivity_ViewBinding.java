/*
 * Wires PersonalityActivity's annotated view fields and click handler to views found under a
 * source view, and undoes that wiring on unbind. Both back_img and next_btn route clicks through
 * the single onViewClicked(View), which switches on the clicked view's id.
 */
package com.veltebex.mdzy.activity.pingce.personality;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

public class PersonalityActivity_ViewBinding implements Unbinder {
  private PersonalityActivity target;

  private View backImgView;
  private View nextBtnView;

  @UiThread
  public PersonalityActivity_ViewBinding(PersonalityActivity target) {
    // Binding an activity searches its whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalityActivity_ViewBinding(final PersonalityActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail with this description in its message, so the layout
    // must contain every bound id.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // The debouncing listener collapses clicks that arrive in quick succession into one call of
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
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
    PersonalityActivity target = this.target;
    // A null target means unbind already ran; a second call throws here instead of clearing views
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgBack = null;
    target.titleTv = null;
    target.rv = null;
    target.numTv = null;
    target.nextBtn = null;

    // Listeners are detached so these views no longer hold the activity through the anonymous
    // listener.
    backImgView.setOnClickListener(null);
    backImgView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
