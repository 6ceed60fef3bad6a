/*
 * Generated ButterKnife binder for OccupationQueryActivity. The constructor finds each bound view
 * by id under the given root, assigns it to the activity's field, and wires four views to
 * onViewClicked through debouncing listeners. unbind reverses this by detaching those listeners
 * and nulling every field, and it may run only once.
 */
package com.veltebex.mdzy.activity.occupation;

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

public class OccupationQueryActivity_ViewBinding implements Unbinder {
  private OccupationQueryActivity target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view2131230838;

  private View view2131230932;

  private View view2131231520;

  private View view2131231511;

  @UiThread
  public OccupationQueryActivity_ViewBinding(OccupationQueryActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OccupationQueryActivity_ViewBinding(final OccupationQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    view2131230838 = view;
    // The debouncing listener drops rapid repeat clicks across bound views before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_search has no click binding, so it is only looked up and cast to its type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_clear_img, "field 'searchClearImg' and method 'onViewClicked'");
    target.searchClearImg = Utils.castView(view, R.id.search_clear_img, "field 'searchClearImg'", ImageView.class);
    view2131231511 = view;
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
    OccupationQueryActivity target = this.target;
    // target is checked and then nulled first, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.chooseTv = null;
    target.etSearch = null;
    target.searchTv = null;
    target.content = null;
    target.rv = null;
    target.tv = null;
    target.searchClearImg = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity.
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
  }
}
