/*
 * Binds the views of an inflated layout onto an OldFragment's fields and wires their clicks, then
 * undoes both when unbind is called. The constructor looks up each required id in the source view,
 * casts it to the field's widget type and stores it on the fragment. Five of those views also get
 * a debounced listener that forwards to the fragment's single onViewClicked(View), and each of the
 * five is also kept in this object. Keeping them here lets unbind detach the listeners after it
 * has already cleared the fragment's fields. The constructor must run on the UI thread, and unbind
 * may be called only once.
 */
package com.veltebex.mdzy.fragment.score.analysis.major;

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

import com.veltebex.mdzy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OldFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to reject a
   * second call.
   */
  private OldFragment target;

  /**
   * Each of the five click-view fields holds a view whose listener calls back into the fragment,
   * so unbind can still reach that view after nulling the fragment's own fields.
   */
  private View subjectTvClickView;

  private View imgScreenClickView;

  private View segmentTvClickView;

  private View tvResetClickView;

  private View tvDetermineClickView;

  /**
   * A missing id, or a view of the wrong widget type, makes Utils throw with the quoted
   * description in the message, so source must contain every id used below.
   */
  @UiThread
  public OldFragment_ViewBinding(final OldFragment target, View source) {
    this.target = target;

    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    View view;
    // The description names both the field and the method, so an error for a missing subject_tv
    // says which bindings needed it.
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvClickView = view;
    // The listener captures the final constructor parameter rather than this.target. All five
    // listeners call the same onViewClicked, which can tell them apart only by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view_img_screen = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view_img_screen, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenClickView = view_img_screen;
    view_img_screen.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three tag flow layouts and the score input are bound as fields only, with no listener
    // attached.
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfYear = Utils.findRequiredViewAsType(source, R.id.tf_year, "field 'tfYear'", TagFlowLayout.class);
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    View segment_tv = Utils.findRequiredView(source, R.id.segment_tv, "field 'segmentTv' and method 'onViewClicked'");
    target.segmentTv = Utils.castView(segment_tv, R.id.segment_tv, "field 'segmentTv'", TextView.class);
    segmentTvClickView = segment_tv;
    segment_tv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.tvSubjection = Utils.findRequiredViewAsType(source, R.id.tv_subjection, "field 'tvSubjection'", TextView.class);
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    View tv_reset = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(tv_reset, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClickView = tv_reset;
    tv_reset.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View tv_determine = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(tv_determine, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineClickView = tv_determine;
    tv_determine.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldFragment target = this.target;
    // A second call finds target already null and throws instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Works through the local copy, because this.target was set to null just above.
    target.provinceTv = null;
    target.yearTv = null;
    target.subjectTv = null;
    target.imgScreen = null;
    target.tfProvince = null;
    target.tfType = null;
    target.tfYear = null;
    target.scoreEt = null;
    target.segmentTv = null;
    target.searchEt = null;
    target.tvSubjection = null;
    target.gkSubjectTv = null;
    target.tvReset = null;
    target.tvDetermine = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.rv = null;
    target.smartRefresh = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment, which
    // would otherwise stay reachable from the view.
    subjectTvClickView.setOnClickListener(null);
    subjectTvClickView = null;
    imgScreenClickView.setOnClickListener(null);
    imgScreenClickView = null;
    segmentTvClickView.setOnClickListener(null);
    segmentTvClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvDetermineClickView.setOnClickListener(null);
    tvDetermineClickView = null;
  }
}
