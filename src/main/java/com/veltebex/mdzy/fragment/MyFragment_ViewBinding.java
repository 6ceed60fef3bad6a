/*
 * Connects the "my" page fragment's profile, report and entry views to its fields, and sends
 * clicks from most of them to its onViewClicked method. The constructor works in two passes. First
 * it looks up and casts every field. Then it looks up the clickable ids again, saves each view in
 * a numbered private field and gives it a listener. unbind, allowed once, nulls the fields and
 * then removes every listener through those saved references.
 */
package com.veltebex.mdzy.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds 30 views of MyFragment's layout to its fields and routes 27 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it). The numeric ids are kept as the
 * OnClick annotation lists them.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and the first unbind; a null here makes unbind
   * throw.
   */
  private MyFragment target;

  /**
   * Each view2131... field holds one clickable view for unbind, matched to its view only by
   * assignment in the constructor; for example, view2131231061 gets head_img and view2131231533
   * gets setting_tv.
   */
  private View view2131231061;

  private View view2131231535;

  private View view2131231353;

  private View view2131231169;

  private View view2131231170;

  private View view2131231935;

  private View view2131230942;

  private View view2131231621;

  private View view2131230835;

  private View view2131230800;

  private View view2131231251;

  private View view2131231338;

  private View view2131231418;

  private View view2131230968;

  private View view2131231244;

  private View view2131230799;

  private View view2131231950;

  private View view2131231584;

  private View view2131231367;

  private View view2131231358;

  private View view2131231532;

  private View view2131231248;

  private View view2131231951;

  private View view2131230832;

  private View view2131231368;

  private View view2131231361;

  private View view2131231533;

  /**
   * source must contain every id below; the first missing or wrongly typed view throws
   * IllegalStateException. A failure in the first pass means no listener has been attached yet.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // First pass: fields only, no listeners, so nameTv, infoTv, volunteerNumTv, timeTv and
    // orderInImg stay non-clickable.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex_img, "field 'sexImg'", ImageView.class);
    target.myVipImg = Utils.findRequiredViewAsType(source, R.id.my_vip_img, "field 'myVipImg'", ImageView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.volunteerImg = Utils.findRequiredViewAsType(source, R.id.volunteer_img, "field 'volunteerImg'", ImageView.class);
    target.volunteerNumTv = Utils.findRequiredViewAsType(source, R.id.volunteer_num_tv, "field 'volunteerNumTv'", TextView.class);
    target.queryTv = Utils.findRequiredViewAsType(source, R.id.query_tv, "field 'queryTv'", TextView.class);
    target.majorTv = Utils.findRequiredViewAsType(source, R.id.major_tv, "field 'majorTv'", TextView.class);
    target.occupationTv = Utils.findRequiredViewAsType(source, R.id.occupation_tv, "field 'occupationTv'", TextView.class);
    target.createVolunteerImg = Utils.findRequiredViewAsType(source, R.id.create_volunteer_img, "field 'createVolunteerImg'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.settingTv = Utils.findRequiredViewAsType(source, R.id.setting_tv, "field 'settingTv'", TextView.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'attentionTv'", TextView.class);
    target.xingaokaoReportTv = Utils.findRequiredViewAsType(source, R.id.xingaokao_report_tv, "field 'xingaokaoReportTv'", TextView.class);
    target.interestingImg = Utils.findRequiredViewAsType(source, R.id.interesting_img, "field 'interestingImg'", ImageView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
    target.artOrScienceReportTv = Utils.findRequiredViewAsType(source, R.id.art_or_science_report_tv, "field 'artOrScienceReportTv'", TextView.class);
    target.majorReportTv = Utils.findRequiredViewAsType(source, R.id.major_report_tv, "field 'majorReportTv'", TextView.class);
    target.otherReportTv = Utils.findRequiredViewAsType(source, R.id.other_report_tv, "field 'otherReportTv'", TextView.class);
    target.classImg = Utils.findRequiredViewAsType(source, R.id.class_img, "field 'classImg'", ImageView.class);
    target.informationImg = Utils.findRequiredViewAsType(source, R.id.information_img, "field 'informationImg'", ImageView.class);
    target.teacherImg = Utils.findRequiredViewAsType(source, R.id.teacher_img, "field 'teacherImg'", ImageView.class);
    // The *InImg and openVipImb fields are cast to ImageButton. An ImageView-only widget at these
    // ids would make castView throw.
    target.openVipImb = Utils.findRequiredViewAsType(source, R.id.open_vip_imb, "field 'openVipImb'", ImageButton.class);
    target.xingaokaoInImg = Utils.findRequiredViewAsType(source, R.id.xingaokao_in_img, "field 'xingaokaoInImg'", ImageButton.class);
    target.subAnalysisInImg = Utils.findRequiredViewAsType(source, R.id.sub_analysis_in_img, "field 'subAnalysisInImg'", ImageButton.class);
    target.majorInImg = Utils.findRequiredViewAsType(source, R.id.major_in_img, "field 'majorInImg'", ImageButton.class);
    target.otherInImg = Utils.findRequiredViewAsType(source, R.id.other_in_img, "field 'otherInImg'", ImageButton.class);
    target.settingInImg = Utils.findRequiredViewAsType(source, R.id.setting_in_img, "field 'settingInImg'", ImageButton.class);
    target.orderInImg = Utils.findRequiredViewAsType(source, R.id.order_in_img, "field 'orderInImg'", ImageButton.class);
    // Second pass: head_img is looked up again instead of reusing headImg. Both resolve to the
    // same view, so view2131231061 can still reach it after unbind nulls headImg.
    view = Utils.findRequiredView(source, R.id.head_img, "method 'onViewClicked'");
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_img, "method 'onViewClicked'");
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.occupation_tv, "method 'onViewClicked'");
    view2131231353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.information_img, "method 'onViewClicked'");
    view2131231169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interesting_img, "method 'onViewClicked'");
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_img, "method 'onViewClicked'");
    view2131231935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_img, "method 'onViewClicked'");
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_img, "method 'onViewClicked'");
    view2131231621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_tv, "method 'onViewClicked'");
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // activation_tv has no fragment field, so view2131230800 is its only reference. The same holds
    // for activation_img and view2131230799 below.
    view = Utils.findRequiredView(source, R.id.activation_tv, "method 'onViewClicked'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups search only this fragment's subtree, so sharing the major_tv id with the home page
    // layout causes no clash.
    view = Utils.findRequiredView(source, R.id.major_tv, "method 'onViewClicked'");
    view2131231251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_vip_img, "method 'onViewClicked'");
    view2131231338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_tv, "method 'onViewClicked'");
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_volunteer_img, "method 'onViewClicked'");
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_in_img, "method 'onViewClicked'");
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second click-only view; it reaches onViewClicked just like the field-backed ones.
    view = Utils.findRequiredView(source, R.id.activation_img, "method 'onViewClicked'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingaokao_in_img, "method 'onViewClicked'");
    view2131231950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_analysis_in_img, "method 'onViewClicked'");
    view2131231584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_in_img, "method 'onViewClicked'");
    view2131231367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An ImageButton uses the same click path as the image views. onViewClicked receives it as a
    // plain View.
    view = Utils.findRequiredView(source, R.id.open_vip_imb, "method 'onViewClicked'");
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_in_img, "method 'onViewClicked'");
    view2131231532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_report_tv, "method 'onViewClicked'");
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingaokao_report_tv, "method 'onViewClicked'");
    view2131231951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_or_science_report_tv, "method 'onViewClicked'");
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_report_tv, "method 'onViewClicked'");
    view2131231368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_tv, "method 'onViewClicked'");
    view2131231361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener set; any failure before it leaves only the earlier views wired.
    view = Utils.findRequiredView(source, R.id.setting_tv, "method 'onViewClicked'");
    view2131231533 = view;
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
    // Local copy so the instance field can be cleared before the fragment's fields are nulled.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws even if a later step failed.
    this.target = null;

    // The fragment's fields are null after this, so code using them must wait for a new binding.
    target.headImg = null;
    target.nameTv = null;
    target.sexImg = null;
    target.myVipImg = null;
    target.infoTv = null;
    target.volunteerImg = null;
    target.volunteerNumTv = null;
    target.queryTv = null;
    target.majorTv = null;
    target.occupationTv = null;
    target.createVolunteerImg = null;
    target.timeTv = null;
    target.settingTv = null;
    target.attentionTv = null;
    target.xingaokaoReportTv = null;
    target.interestingImg = null;
    target.orderTv = null;
    target.artOrScienceReportTv = null;
    target.majorReportTv = null;
    target.otherReportTv = null;
    target.classImg = null;
    target.informationImg = null;
    target.teacherImg = null;
    target.openVipImb = null;
    target.xingaokaoInImg = null;
    target.subAnalysisInImg = null;
    target.majorInImg = null;
    target.otherInImg = null;
    target.settingInImg = null;
    target.orderInImg = null;

    // Each listener captured the final target. Detaching them keeps the views from holding the
    // fragment, and this relies only on the numbered fields, not on the just-cleared fragment
    // fields.
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231935.setOnClickListener(null);
    view2131231935 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131231621.setOnClickListener(null);
    view2131231621 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131231251.setOnClickListener(null);
    view2131231251 = null;
    view2131231338.setOnClickListener(null);
    view2131231338 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131231950.setOnClickListener(null);
    view2131231950 = null;
    view2131231584.setOnClickListener(null);
    view2131231584 = null;
    view2131231367.setOnClickListener(null);
    view2131231367 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
    view2131231532.setOnClickListener(null);
    view2131231532 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    view2131231951.setOnClickListener(null);
    view2131231951 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131231368.setOnClickListener(null);
    view2131231368 = null;
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
    view2131231533.setOnClickListener(null);
    // All 27 saved views are now detached and nulled, along with target.
    view2131231533 = null;
  }
}
