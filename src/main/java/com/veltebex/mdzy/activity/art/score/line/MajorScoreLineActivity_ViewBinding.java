/*
 * Resolves MajorScoreLineActivity's views from a root view in one pass. A view that only needs a
 * field is looked up and cast in one call. Each clickable view is looked up, cast, kept in a
 * private field of the binder, and given a listener that hands the tapped view to
 * onViewClicked(View), so the activity tells taps apart by id. The binder keeps its copies of the
 * clickable views for unbind(), which nulls the activity's fields first and then needs those views
 * to remove the listeners.
 */
package com.veltebex.mdzy.activity.art.score.line;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltebex.mdzy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds 18 views of MajorScoreLineActivity's layout to its fields and routes 5 clickable views to
 * its onViewClicked method; unbind() undoes this. Written by hand in place of the code
 * butterknife's annotation processor would generate (the build runs without it).
 */
public class MajorScoreLineActivity_ViewBinding implements Unbinder {
  private MajorScoreLineActivity target;

  private View backImgView;

  private View imgScreenView;

  private View subjectTvView;

  private View tvDetermineView;

  private View tvResetView;

  @UiThread
  public MajorScoreLineActivity_ViewBinding(MajorScoreLineActivity target) {
    // With only the activity given, the decor view is the root, so the window's whole layout is
    // searched; call this only after the content is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorScoreLineActivity_ViewBinding(final MajorScoreLineActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method; findRequiredView puts it in the
    // IllegalStateException it throws when back_img is absent.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'imgBack' and method 'onViewClicked'");
    // Lookup and cast are separate steps here because the uncast view is also needed for the
    // listener; castView throws, naming the field, when the view is not an ImageView.
    target.imgBack = Utils.castView(view, R.id.back_img, "field 'imgBack'", ImageView.class);
    backImgView = view;
    // Each clickable view gets its own listener instance, and all of them call the same
    // onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and they also throw if they
    // are missing or of the wrong type.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    // The local view is reused for each clickable view; it is stored and given its listener before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.literacyClassEt = Utils.findRequiredViewAsType(source, R.id.literacy_class_et, "field 'literacyClassEt'", EditText.class);
    target.majorClassEt = Utils.findRequiredViewAsType(source, R.id.major_class_et, "field 'majorClassEt'", EditText.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfYear = Utils.findRequiredViewAsType(source, R.id.tf_year, "field 'tfYear'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are the last four plain fields. A missing one aborts the constructor after the earlier
    // fields and listeners are already set.
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.universityEt = Utils.findRequiredViewAsType(source, R.id.university_et, "field 'universityEt'", EditText.class);
    target.majorEt = Utils.findRequiredViewAsType(source, R.id.major_et, "field 'majorEt'", EditText.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorScoreLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind() into the exception above, rather than a
    // second pass over views that are already cleared.
    this.target = null;

    // Each field set in the constructor is nulled, so the activity no longer references the view
    // tree after unbinding.
    target.imgBack = null;
    target.imgScreen = null;
    target.smartRefresh = null;
    target.rv = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.tfProvince = null;
    target.subjectTv = null;
    target.literacyClassEt = null;
    target.majorClassEt = null;
    target.tfType = null;
    target.tfYear = null;
    target.tvDetermine = null;
    target.tvReset = null;
    target.yearTv = null;
    target.universityEt = null;
    target.majorEt = null;
    target.provinceTv = null;

    // Listeners are removed through the binder's own copies because the matching activity fields
    // are already null; each anonymous listener captures the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
