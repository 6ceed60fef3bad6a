/*
 * Looks up every view that ChooseActivity needs in the given root view, stores each one in a field
 * of that activity and sends clicks on 28 of them to the activity's single onViewClicked handler.
 * The constructor does all of the lookups and listener wiring in one pass. unbind reverses that
 * work: it clears the activity's view fields, then detaches each listener and drops this object's
 * own references. The activity and this binder share state through the activity's fields, which
 * are written here and read by the activity between binding and unbinding.
 */
package com.veltebex.mdzy.activity.xingaokao.subject;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Implements the Butter Knife Unbinder contract, so the owner keeps the returned instance and
 * calls unbind exactly once when its views go away.
 */
public class ChooseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the flag that detects a second
   * call.
   */
  private ChooseActivity target;

  /**
   * Each of the 28 *Click fields holds the same View object that received a click listener. They
   * exist because unbind clears the activity's fields first and still needs these references
   * afterwards to remove the listeners.
   */
  private View imgBackClick;
  private View btn1Click;
  private View btn2Click;
  private View btn3Click;
  private View btn4Click;
  private View btn5Click;
  private View btn6Click;
  private View btn7Click;
  private View btn11Click;
  private View btn12Click;
  private View btn13Click;
  private View btn14Click;
  private View btn15Click;
  private View btn16Click;
  private View queryBtnClick;
  private View subView1Click;
  private View subView2Click;
  private View subView3Click;
  private View subView4Click;
  private View subView5Click;
  private View subView6Click;
  private View subView7Click;
  private View subView11Click;
  private View subView12Click;
  private View subView13Click;
  private View subView14Click;
  private View subView15Click;
  private View subView16Click;

  /**
   * Binds against the window's decor view, so the activity must already have its content view set;
   * otherwise the required lookups below find nothing and fail.
   */
  @UiThread
  public ChooseActivity_ViewBinding(ChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup that also needs a listener, because the cast field and
    // the listener both need the raw View.
    View view;
    // The description string names both the field and the method, so a failed lookup reports which
    // binding could not be satisfied.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout supplies a different widget type.
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has reset on the main thread. Rapid taps, even across different views here, therefore reach
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards the clicked View itself, so the activity's one onViewClicked
        // method has to tell the 28 sources apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    // contentTv, cl1, cl2, cl3 and jishucl are looked up and cast in one call and get no listener,
    // so clicks on them are not routed to the activity.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    // btn1 to btn7 follow one identical pattern: required lookup, cast to ImageButton, keep the
    // view for unbind, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", ImageButton.class);
    btn1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", ImageButton.class);
    btn2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", ImageButton.class);
    btn3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onViewClicked'");
    target.btn4 = Utils.castView(view, R.id.btn4, "field 'btn4'", ImageButton.class);
    btn4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onViewClicked'");
    target.btn5 = Utils.castView(view, R.id.btn5, "field 'btn5'", ImageButton.class);
    btn5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "field 'btn6' and method 'onViewClicked'");
    target.btn6 = Utils.castView(view, R.id.btn6, "field 'btn6'", ImageButton.class);
    btn6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn7, "field 'btn7' and method 'onViewClicked'");
    target.btn7 = Utils.castView(view, R.id.btn7, "field 'btn7'", ImageButton.class);
    btn7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // cl2 is bound between the btn1–btn7 run and the btn11–btn16 run. The btn ids jump from 7 to
    // 11, so no btn8 to btn10 fields exist to bind.
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn11, "field 'btn11' and method 'onViewClicked'");
    target.btn11 = Utils.castView(view, R.id.btn11, "field 'btn11'", ImageButton.class);
    btn11Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn12, "field 'btn12' and method 'onViewClicked'");
    target.btn12 = Utils.castView(view, R.id.btn12, "field 'btn12'", ImageButton.class);
    btn12Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn13, "field 'btn13' and method 'onViewClicked'");
    target.btn13 = Utils.castView(view, R.id.btn13, "field 'btn13'", ImageButton.class);
    btn13Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn14, "field 'btn14' and method 'onViewClicked'");
    target.btn14 = Utils.castView(view, R.id.btn14, "field 'btn14'", ImageButton.class);
    btn14Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn15, "field 'btn15' and method 'onViewClicked'");
    target.btn15 = Utils.castView(view, R.id.btn15, "field 'btn15'", ImageButton.class);
    btn15Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btn16 is the last ImageButton; the query button that follows is cast to Button instead.
    view = Utils.findRequiredView(source, R.id.btn16, "field 'btn16' and method 'onViewClicked'");
    target.btn16 = Utils.castView(view, R.id.btn16, "field 'btn16'", ImageButton.class);
    btn16Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl3, "field 'cl3'", ConstraintLayout.class);
    target.jishucl = Utils.findRequiredViewAsType(source, R.id.jishu_cl, "field 'jishucl'", ConstraintLayout.class);
    // queryBtn must be a Button (or a subclass of it), otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    queryBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The subView fields are stored as plain View without a cast, so any widget type in the layout
    // satisfies these bindings.
    view = Utils.findRequiredView(source, R.id.sub_view1, "field 'subView1' and method 'onViewClicked'");
    target.subView1 = view;
    subView1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view2, "field 'subView2' and method 'onViewClicked'");
    target.subView2 = view;
    subView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view3, "field 'subView3' and method 'onViewClicked'");
    target.subView3 = view;
    subView3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view4, "field 'subView4' and method 'onViewClicked'");
    target.subView4 = view;
    subView4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view5, "field 'subView5' and method 'onViewClicked'");
    target.subView5 = view;
    subView5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view6, "field 'subView6' and method 'onViewClicked'");
    target.subView6 = view;
    subView6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view7, "field 'subView7' and method 'onViewClicked'");
    target.subView7 = view;
    subView7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // As with the btn ids, the sub_view ids skip from 7 to 11, and the two runs mirror btn1–btn7
    // and btn11–btn16 one for one.
    view = Utils.findRequiredView(source, R.id.sub_view11, "field 'subView11' and method 'onViewClicked'");
    target.subView11 = view;
    subView11Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view12, "field 'subView12' and method 'onViewClicked'");
    target.subView12 = view;
    subView12Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view13, "field 'subView13' and method 'onViewClicked'");
    target.subView13 = view;
    subView13Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view14, "field 'subView14' and method 'onViewClicked'");
    target.subView14 = view;
    subView14Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_view15, "field 'subView15' and method 'onViewClicked'");
    target.subView15 = view;
    subView15Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last binding. Once construction returns, every field that unbind clears is non-null on the
    // activity.
    view = Utils.findRequiredView(source, R.id.sub_view16, "field 'subView16' and method 'onViewClicked'");
    target.subView16 = view;
    subView16Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivity target = this.target;
    // A second call finds target already null and throws instead of silently clearing things
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is cleared before any other work, so a repeat call is refused even if
    // a later step throws.
    this.target = null;

    // After this block the activity's view fields are all null, so activity code that touches them
    // after unbind gets a NullPointerException rather than a stale view.
    target.imgBack = null;
    target.contentTv = null;
    target.cl1 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.cl2 = null;
    target.btn11 = null;
    target.btn12 = null;
    target.btn13 = null;
    target.btn14 = null;
    target.btn15 = null;
    target.btn16 = null;
    target.cl3 = null;
    target.jishucl = null;
    target.queryBtn = null;
    target.subView1 = null;
    target.subView2 = null;
    target.subView3 = null;
    target.subView4 = null;
    target.subView5 = null;
    target.subView6 = null;
    target.subView7 = null;
    target.subView11 = null;
    target.subView12 = null;
    target.subView13 = null;
    target.subView14 = null;
    target.subView15 = null;
    target.subView16 = null;

    // Each listener is an anonymous object that captured the activity through the final
    // constructor parameter. Removing it means the views no longer keep the activity reachable;
    // the field is then nulled so this binder drops the view as well.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    btn1Click.setOnClickListener(null);
    btn1Click = null;
    btn2Click.setOnClickListener(null);
    btn2Click = null;
    btn3Click.setOnClickListener(null);
    btn3Click = null;
    btn4Click.setOnClickListener(null);
    btn4Click = null;
    btn5Click.setOnClickListener(null);
    btn5Click = null;
    btn6Click.setOnClickListener(null);
    btn6Click = null;
    btn7Click.setOnClickListener(null);
    btn7Click = null;
    btn11Click.setOnClickListener(null);
    btn11Click = null;
    btn12Click.setOnClickListener(null);
    btn12Click = null;
    btn13Click.setOnClickListener(null);
    btn13Click = null;
    btn14Click.setOnClickListener(null);
    btn14Click = null;
    btn15Click.setOnClickListener(null);
    btn15Click = null;
    btn16Click.setOnClickListener(null);
    btn16Click = null;
    // queryBtn is detached in the same way as the image buttons, between the btn and subView runs,
    // following the order they were bound in.
    queryBtnClick.setOnClickListener(null);
    queryBtnClick = null;
    subView1Click.setOnClickListener(null);
    subView1Click = null;
    subView2Click.setOnClickListener(null);
    subView2Click = null;
    subView3Click.setOnClickListener(null);
    subView3Click = null;
    subView4Click.setOnClickListener(null);
    subView4Click = null;
    subView5Click.setOnClickListener(null);
    subView5Click = null;
    subView6Click.setOnClickListener(null);
    subView6Click = null;
    subView7Click.setOnClickListener(null);
    subView7Click = null;
    subView11Click.setOnClickListener(null);
    subView11Click = null;
    subView12Click.setOnClickListener(null);
    subView12Click = null;
    subView13Click.setOnClickListener(null);
    subView13Click = null;
    subView14Click.setOnClickListener(null);
    subView14Click = null;
    subView15Click.setOnClickListener(null);
    subView15Click = null;
    // Last pair; after this the binder holds no references to views or to the activity.
    subView16Click.setOnClickListener(null);
    subView16Click = null;
  }
}
