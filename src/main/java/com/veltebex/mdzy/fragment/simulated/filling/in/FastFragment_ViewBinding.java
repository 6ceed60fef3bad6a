/*
 * Looks up fourteen views inside a fragment's inflated layout, stores them in FastFragment's
 * fields and routes clicks on all thirteen of them to the fragment's single onViewClicked handler.
 * The constructor must run on the UI thread with a root view that contains every listed id. It
 * fails fast if an id is absent or has the wrong widget type. unbind() undoes the work in reverse:
 * it releases the fragment reference, nulls the fragment's view fields and detaches every click
 * listener. It may only be called once per instance.
 */
package com.veltebex.mdzy.fragment.simulated.filling.in;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Owns the link between one FastFragment and its views. The fragment's fields are only valid
 * between construction and the single unbind() call.
 */
public class FastFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value is how unbind() detects that bindings
   * were already cleared.
   */
  private FastFragment target;

  /**
   * Private copies of each clicked view, kept separately from the fragment's own fields so
   * unbind() can still reach the views to remove their listeners after it has nulled the
   * fragment's references.
   */
  private View provinceTv1View;

  private View provinceTv2View;

  private View provinceTv3View;

  private View provinceTv4View;

  private View typeTv1View;

  private View typeTv2View;

  private View typeTv3View;

  private View typeTv4View;

  private View majorEt1View;

  private View majorEt2View;

  private View majorEt3View;

  private View majorEt4View;

  private View btnView;

  @UiThread
  public FastFragment_ViewBinding(final FastFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is missing from source. The
    // description string is only used to build that error message.
    view = Utils.findRequiredView(source, R.id.province_tv1, "field 'provinceTv1' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView. The major_et views below are also cast
    // to TextView, so any subclass such as an EditText satisfies it.
    target.provinceTv1 = Utils.castView(view, R.id.province_tv1, "field 'provinceTv1'", TextView.class);
    provinceTv1View = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All listeners call the same method with the tapped view. FastFragment therefore has to
        // tell the thirteen views apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.province_tv2, "field 'provinceTv2' and method 'onViewClicked'");
    target.provinceTv2 = Utils.castView(view, R.id.province_tv2, "field 'provinceTv2'", TextView.class);
    provinceTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.province_tv3, "field 'provinceTv3' and method 'onViewClicked'");
    target.provinceTv3 = Utils.castView(view, R.id.province_tv3, "field 'provinceTv3'", TextView.class);
    provinceTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.province_tv4, "field 'provinceTv4' and method 'onViewClicked'");
    target.provinceTv4 = Utils.castView(view, R.id.province_tv4, "field 'provinceTv4'", TextView.class);
    provinceTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv1, "field 'typeTv1' and method 'onViewClicked'");
    target.typeTv1 = Utils.castView(view, R.id.type_tv1, "field 'typeTv1'", TextView.class);
    typeTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv2, "field 'typeTv2' and method 'onViewClicked'");
    target.typeTv2 = Utils.castView(view, R.id.type_tv2, "field 'typeTv2'", TextView.class);
    typeTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv3, "field 'typeTv3' and method 'onViewClicked'");
    target.typeTv3 = Utils.castView(view, R.id.type_tv3, "field 'typeTv3'", TextView.class);
    typeTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_tv4, "field 'typeTv4' and method 'onViewClicked'");
    target.typeTv4 = Utils.castView(view, R.id.type_tv4, "field 'typeTv4'", TextView.class);
    typeTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_et1, "field 'majorEt1' and method 'onViewClicked'");
    target.majorEt1 = Utils.castView(view, R.id.major_et1, "field 'majorEt1'", TextView.class);
    majorEt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_et2, "field 'majorEt2' and method 'onViewClicked'");
    target.majorEt2 = Utils.castView(view, R.id.major_et2, "field 'majorEt2'", TextView.class);
    majorEt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_et3, "field 'majorEt3' and method 'onViewClicked'");
    target.majorEt3 = Utils.castView(view, R.id.major_et3, "field 'majorEt3'", TextView.class);
    majorEt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_et4, "field 'majorEt4' and method 'onViewClicked'");
    target.majorEt4 = Utils.castView(view, R.id.major_et4, "field 'majorEt4'", TextView.class);
    majorEt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    // The only view cast to Button rather than TextView, so the layout's btn must be a Button or a
    // subclass of it.
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastFragment target = this.target;
    // A second unbind() finds target already null and throws, which guards against double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work so the binding no longer holds the fragment even while the
    // remaining views are being released.
    this.target = null;

    // Nulls the fragment's view references so the fragment does not keep the destroyed view
    // hierarchy alive.
    target.provinceTv1 = null;
    target.provinceTv2 = null;
    target.provinceTv3 = null;
    target.provinceTv4 = null;
    target.typeTv1 = null;
    target.typeTv2 = null;
    target.typeTv3 = null;
    target.typeTv4 = null;
    target.majorEt1 = null;
    target.majorEt2 = null;
    target.majorEt3 = null;
    target.majorEt4 = null;
    target.btn = null;

    // Detaching each listener removes the anonymous inner class, which captures target. A later
    // click can then no longer reach onViewClicked on a fragment that has been unbound.
    provinceTv1View.setOnClickListener(null);
    provinceTv1View = null;
    provinceTv2View.setOnClickListener(null);
    provinceTv2View = null;
    provinceTv3View.setOnClickListener(null);
    provinceTv3View = null;
    provinceTv4View.setOnClickListener(null);
    provinceTv4View = null;
    typeTv1View.setOnClickListener(null);
    typeTv1View = null;
    typeTv2View.setOnClickListener(null);
    typeTv2View = null;
    typeTv3View.setOnClickListener(null);
    typeTv3View = null;
    typeTv4View.setOnClickListener(null);
    typeTv4View = null;
    majorEt1View.setOnClickListener(null);
    majorEt1View = null;
    majorEt2View.setOnClickListener(null);
    majorEt2View = null;
    majorEt3View.setOnClickListener(null);
    majorEt3View = null;
    majorEt4View.setOnClickListener(null);
    majorEt4View = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
