/*
 * Wires the OldFragment's layout views into its fields and sends clicks from five of them to its
 * single onViewClicked handler, then undoes that wiring in unbind. The constructor looks up each
 * view by id under the given root. It fails with an exception naming the field when an id is
 * missing or the view has the wrong class. Clickable views are also kept in private fields so
 * unbind can detach their listeners after the fragment's own fields are cleared. unbind may run
 * only once per instance.
 */
package com.veltebex.mdzy.fragment.score.analysis.filling.line;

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
   * The fragment that receives the views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private OldFragment target;

  /**
   * Click-source views are held here separately because unbind nulls the matching fragment fields
   * before it detaches the listeners.
   */
  private View subjectTvView;

  private View imgScreenView;

  private View segmentTvView;

  private View tvResetView;

  private View tvDetermineView;

  /**
   * Must run on the UI thread, with source being the inflated root that contains every id below. A
   * missing id or mismatched class stops binding with an IllegalStateException whose message
   * includes the quoted description. Any fields assigned before the failure stay set.
   */
  @UiThread
  public OldFragment_ViewBinding(final OldFragment target, View source) {
    this.target = target;

    View view;
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    // A view that is both a field and a click source is first looked up untyped, so the same
    // instance can be cast for the field and also kept as the listener host.
    view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
    target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    subjectTvView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches onViewClicked once. The anonymous class captures
    // target directly, so it keeps calling the fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five click sources share this one handler. It receives the clicked view and must
        // tell the sources apart from that argument.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tfProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'tfProvince'", TagFlowLayout.class);
    target.tfType = Utils.findRequiredViewAsType(source, R.id.tf_type, "field 'tfType'", TagFlowLayout.class);
    target.tfYear = Utils.findRequiredViewAsType(source, R.id.tf_year, "field 'tfYear'", TagFlowLayout.class);
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.segment_tv, "field 'segmentTv' and method 'onViewClicked'");
    target.segmentTv = Utils.castView(view, R.id.segment_tv, "field 'segmentTv'", TextView.class);
    segmentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSubjection = Utils.findRequiredViewAsType(source, R.id.tv_subjection, "field 'tvSubjection'", TextView.class);
    target.gkSubjectTv = Utils.findRequiredViewAsType(source, R.id.gk_subject_tv, "field 'gkSubjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'onViewClicked'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  /**
   * Releases the fragment's view references, and overrides must call this version. A second call
   * throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above rejects a repeat call even if a later
    // step throws.
    this.target = null;

    // Nulling these fields stops the fragment from holding views past their lifetime. Code that
    // touches them after this sees null.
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
    target.tvReset = null;
    target.tvSubjection = null;
    target.gkSubjectTv = null;
    target.tvDetermine = null;
    target.constraintLayout = null;
    target.drawerLayout = null;
    target.rv = null;
    target.smartRefresh = null;

    // Listeners are removed because each one still reaches the fragment through its captured
    // target, which nulling the fields above does not clear.
    subjectTvView.setOnClickListener(null);
    subjectTvView = null;
    imgScreenView.setOnClickListener(null);
    imgScreenView = null;
    segmentTvView.setOnClickListener(null);
    segmentTvView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
