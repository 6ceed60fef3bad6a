/*
 * Binds SameRankingActivity's views from a root view and routes clicks on search_tv, subject_tv,
 * query_btn, back_img and view_bg to onViewClicked, and unbind undoes both. Only those five
 * clickable views are kept in private fields, because unbind needs them to remove the listeners;
 * the other six are simply assigned to the activity. A view that is missing from the layout, or of
 * the wrong type, makes the constructor throw.
 */
package com.veltebex.mdzy.activity.direction.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SameRankingActivity_ViewBinding implements Unbinder {
  private SameRankingActivity target;

  private View searchTvView;

  private View subjectTvView;

  private View queryBtnView;

  private View imgBackView;

  private View viewBgView;

  @UiThread
  public SameRankingActivity_ViewBinding(SameRankingActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameRankingActivity_ViewBinding(final SameRankingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where the view also needs a listener, while
    // findRequiredViewAsType does both steps for views that only fill a field.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rankingEt = Utils.findRequiredViewAsType(source, R.id.ranking_et, "field 'rankingEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", Button.class);
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // There is no cast here because the viewBg field is a plain View, so the found view is
    // assigned as it is.
    target.viewBg = view;
    viewBgView = view;
    // Like the others, this debouncing listener forwards the view to onViewClicked, where its ID
    // picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // showEmptyTv is bound last; the activity shows it only when the year list comes back empty.
    target.showEmptyTv = Utils.findRequiredViewAsType(source, R.id.show_empty_tv, "field 'showEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameRankingActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven bound fields are cleared so that the activity no longer refers to its views.
    target.searchTv = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.provinceTv = null;
    target.subjectTv = null;
    target.rankingEt = null;
    target.queryBtn = null;
    target.cl = null;
    target.imgBack = null;
    target.viewBg = null;
    target.showEmptyTv = null;

    // Each listener, which holds the activity as its target, is removed before the view reference
    // is dropped.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
  }
}
