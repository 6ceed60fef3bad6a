/*
 * Connects the home page fragment's views to its fields and sends clicks from many of them,
 * including some that have no field at all, to one onViewClicked method. The constructor walks the
 * layout top to bottom. Each view is found by id and, where a field exists, cast and stored.
 * Clickable views are also saved in a private field and given a listener. unbind must be called at
 * most once, after which the fragment's view fields are null and every listener set here is
 * removed. The listeners all call the same method with only the clicked view, so that method has
 * to tell the sources apart from the view itself.
 */
package com.veltebex.mdzy.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * Binds 43 views of HomePageFragment's layout to its fields and routes 37 clickable views to its
 * onViewClicked method; unbind() undoes this. Written by hand in place of the code butterknife's
 * annotation processor would generate (the build runs without it).
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind checks it to refuse a second call.
   */
  private HomePageFragment target;

  /**
   * Each fooView field holds one clickable view only so unbind can remove its listener later. This
   * still works after the fragment's own fields have been nulled.
   */
  private View rbtn1View;

  private View rbtn2View;

  private View imgHot1View;

  private View imgHot2View;

  private View imgHot3View;

  private View imgHot4View;

  private View imgHot5View;

  private View imgArtScoreView;

  private View imgArtGeneralView;

  private View imgArtUniversityView;

  private View imgArtMajorView;

  private View imgArtRankingView;

  private View majorTvView;

  private View tvWordView;

  private View tvGeneralQueryView;

  private View tvUniversityQueryView;

  private View tvMajorQueryView;

  private View tvScoreAnalysisView;

  private View tvChooseAnalysisView;

  private View tvPlanQueryView;

  private View tvUniversityRankingView;

  private View tvMajorRankingView;

  private View tvProfessionQueryView;

  private View tvCertificateView;

  private View tvSameMajorUniversityView;

  private View preparatoryCourseTvView;

  private View universityTvView;

  private View tv1View;

  private View tv2View;

  /**
   * homePageChooseSubPingceView and the seven fields after it hold views that have no field on the
   * fragment, so these references are the only way unbind can reach them.
   */
  private View homePageChooseSubPingceView;

  private View homePageMajorPingceView;

  private View fillInBtnView;

  private View imgXin1View;

  private View imgXin2View;

  private View imgXin3View;

  private View tvSameMajorUniversity1View;

  private View moreTvView;

  /**
   * source must be a view whose subtree holds every id used below, usually the fragment's inflated
   * root. If any lookup or cast fails, an IllegalStateException is thrown at that point, and the
   * fields and listeners set before it stay in place.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so one found instance receives the cast field, the saved
    // reference and the listener.
    View view;
    // findRequiredViewAsType looks up and casts in one step; the quoted string only feeds the
    // exception message when the view is missing or of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.oldSubTv = Utils.findRequiredViewAsType(source, R.id.old_sub_tv, "field 'oldSubTv'", TextView.class);
    // For a RadioButton, performClick checks the button before invoking the click listener, so
    // when onViewClicked sees rbtn1 or rbtn2 the new checked state is already set.
    view = Utils.findRequiredView(source, R.id.rbtn1, "field 'rbtn1' and method 'onViewClicked'");
    target.rbtn1 = Utils.castView(view, R.id.rbtn1, "field 'rbtn1'", RadioButton.class);
    rbtn1View = view;
    // The debounce flag is static in DebouncingOnClickListener, so a tap on any bound view briefly
    // blocks taps on all of them, in this fragment and elsewhere, until the posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn2, "field 'rbtn2' and method 'onViewClicked'");
    target.rbtn2 = Utils.castView(view, R.id.rbtn2, "field 'rbtn2'", RadioButton.class);
    rbtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as plain View with no cast, so any view type in the layout fits these three ids.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.recyclerview0 = Utils.findRequiredViewAsType(source, R.id.recyclerview0, "field 'recyclerview0'", RecyclerView.class);
    // No listener is set on gr here. Selection only reaches onViewClicked through the separate
    // rbtn1 and rbtn2 listeners.
    target.gr = Utils.findRequiredViewAsType(source, R.id.gr, "field 'gr'", RadioGroup.class);
    target.gkScoreTv = Utils.findRequiredViewAsType(source, R.id.gk_score_tv, "field 'gkScoreTv'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // scoreEt gets a field but no listener, so typing or tapping in it never calls onViewClicked.
    target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);
    // The five hot images share the handler; each castView call throws if the view under that id
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_hot1, "field 'imgHot1' and method 'onViewClicked'");
    target.imgHot1 = Utils.castView(view, R.id.img_hot1, "field 'imgHot1'", ImageView.class);
    imgHot1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hot2, "field 'imgHot2' and method 'onViewClicked'");
    target.imgHot2 = Utils.castView(view, R.id.img_hot2, "field 'imgHot2'", ImageView.class);
    imgHot2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hot3, "field 'imgHot3' and method 'onViewClicked'");
    target.imgHot3 = Utils.castView(view, R.id.img_hot3, "field 'imgHot3'", ImageView.class);
    imgHot3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hot4, "field 'imgHot4' and method 'onViewClicked'");
    target.imgHot4 = Utils.castView(view, R.id.img_hot4, "field 'imgHot4'", ImageView.class);
    imgHot4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hot5, "field 'imgHot5' and method 'onViewClicked'");
    target.imgHot5 = Utils.castView(view, R.id.img_hot5, "field 'imgHot5'", ImageView.class);
    imgHot5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewHot, viewXin and viewVolunteer are bound for the fragment to use, with no click handling
    // here.
    target.viewHot = Utils.findRequiredView(source, R.id.view_hot, "field 'viewHot'");
    target.viewXin = Utils.findRequiredView(source, R.id.view_xin, "field 'viewXin'");
    target.viewVolunteer = Utils.findRequiredView(source, R.id.view_volunteer, "field 'viewVolunteer'");
    // The five art images follow the same pattern as the hot images: field, saved reference,
    // listener.
    view = Utils.findRequiredView(source, R.id.img_art_score, "field 'imgArtScore' and method 'onViewClicked'");
    target.imgArtScore = Utils.castView(view, R.id.img_art_score, "field 'imgArtScore'", ImageView.class);
    imgArtScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_art_general, "field 'imgArtGeneral' and method 'onViewClicked'");
    target.imgArtGeneral = Utils.castView(view, R.id.img_art_general, "field 'imgArtGeneral'", ImageView.class);
    imgArtGeneralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_art_university, "field 'imgArtUniversity' and method 'onViewClicked'");
    target.imgArtUniversity = Utils.castView(view, R.id.img_art_university, "field 'imgArtUniversity'", ImageView.class);
    imgArtUniversityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_art_major, "field 'imgArtMajor' and method 'onViewClicked'");
    target.imgArtMajor = Utils.castView(view, R.id.img_art_major, "field 'imgArtMajor'", ImageView.class);
    imgArtMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_art_ranking, "field 'imgArtRanking' and method 'onViewClicked'");
    target.imgArtRanking = Utils.castView(view, R.id.img_art_ranking, "field 'imgArtRanking'", ImageView.class);
    imgArtRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // majorTv is both a field and clickable. The text views from here down to universityTv are
    // bound this same way.
    view = Utils.findRequiredView(source, R.id.major_tv, "field 'majorTv' and method 'onViewClicked'");
    target.majorTv = Utils.castView(view, R.id.major_tv, "field 'majorTv'", TextView.class);
    majorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_word, "field 'tvWord' and method 'onViewClicked'");
    target.tvWord = Utils.castView(view, R.id.tv_word, "field 'tvWord'", TextView.class);
    tvWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_query, "field 'tvGeneralQuery' and method 'onViewClicked'");
    target.tvGeneralQuery = Utils.castView(view, R.id.tv_general_query, "field 'tvGeneralQuery'", TextView.class);
    tvGeneralQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_university_query, "field 'tvUniversityQuery' and method 'onViewClicked'");
    target.tvUniversityQuery = Utils.castView(view, R.id.tv_university_query, "field 'tvUniversityQuery'", TextView.class);
    tvUniversityQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_major_query, "field 'tvMajorQuery' and method 'onViewClicked'");
    target.tvMajorQuery = Utils.castView(view, R.id.tv_major_query, "field 'tvMajorQuery'", TextView.class);
    tvMajorQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score_analysis, "field 'tvScoreAnalysis' and method 'onViewClicked'");
    target.tvScoreAnalysis = Utils.castView(view, R.id.tv_score_analysis, "field 'tvScoreAnalysis'", TextView.class);
    tvScoreAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_analysis, "field 'tvChooseAnalysis' and method 'onViewClicked'");
    target.tvChooseAnalysis = Utils.castView(view, R.id.tv_choose_analysis, "field 'tvChooseAnalysis'", TextView.class);
    tvChooseAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_query, "field 'tvPlanQuery' and method 'onViewClicked'");
    target.tvPlanQuery = Utils.castView(view, R.id.tv_plan_query, "field 'tvPlanQuery'", TextView.class);
    tvPlanQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_university_ranking, "field 'tvUniversityRanking' and method 'onViewClicked'");
    target.tvUniversityRanking = Utils.castView(view, R.id.tv_university_ranking, "field 'tvUniversityRanking'", TextView.class);
    tvUniversityRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_major_ranking, "field 'tvMajorRanking' and method 'onViewClicked'");
    target.tvMajorRanking = Utils.castView(view, R.id.tv_major_ranking, "field 'tvMajorRanking'", TextView.class);
    tvMajorRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profession_query, "field 'tvProfessionQuery' and method 'onViewClicked'");
    target.tvProfessionQuery = Utils.castView(view, R.id.tv_profession_query, "field 'tvProfessionQuery'", TextView.class);
    tvProfessionQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate, "field 'tvCertificate' and method 'onViewClicked'");
    target.tvCertificate = Utils.castView(view, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    tvCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_major_university, "field 'tvSameMajorUniversity' and method 'onViewClicked'");
    target.tvSameMajorUniversity = Utils.castView(view, R.id.tv_same_major_university, "field 'tvSameMajorUniversity'", TextView.class);
    tvSameMajorUniversityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preparatory_course_tv, "field 'preparatoryCourseTv' and method 'onViewClicked'");
    target.preparatoryCourseTv = Utils.castView(view, R.id.preparatory_course_tv, "field 'preparatoryCourseTv'", TextView.class);
    preparatoryCourseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.university_tv, "field 'universityTv' and method 'onViewClicked'");
    target.universityTv = Utils.castView(view, R.id.university_tv, "field 'universityTv'", TextView.class);
    universityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine2 sits between clickable bindings but is field-only, so it has no saved reference
    // and unbind only nulls its field.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    // The lookup only searches source's subtree, so the same tv1 and tv2 ids used by the two-tab
    // activity do not clash. If this subtree held two views with one id, the first match would
    // win.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Method-only binding: no field and no cast, so any View subclass is accepted. A missing view
    // raises an exception quoting "method 'onViewClicked'".
    view = Utils.findRequiredView(source, R.id.home_page_choose_sub_pingce, "method 'onViewClicked'");
    homePageChooseSubPingceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_major_pingce, "method 'onViewClicked'");
    homePageMajorPingceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fill_in_btn is reachable only through fillInBtnView and its listener, the same as the other
    // method-only views below.
    view = Utils.findRequiredView(source, R.id.fill_in_btn, "method 'onViewClicked'");
    fillInBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xin1, "method 'onViewClicked'");
    imgXin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xin2, "method 'onViewClicked'");
    imgXin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xin3, "method 'onViewClicked'");
    imgXin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same_major_university1, "method 'onViewClicked'");
    tvSameMajorUniversity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding, so reaching the end of the constructor means every id above was
    // found.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    moreTvView = view;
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
    // Copied to a local so target can be cleared before the fragment's fields are, while they are
    // still reachable.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call on this object throws, even if a step below fails.
    this.target = null;

    // From here on, fragment code reading these fields gets null. It must not use them until a new
    // binding sets them again.
    target.recyclerview = null;
    target.oldSubTv = null;
    target.rbtn1 = null;
    target.rbtn2 = null;
    target.view1 = null;
    target.view3 = null;
    target.view4 = null;
    target.recyclerview0 = null;
    target.gr = null;
    target.gkScoreTv = null;
    target.tvLocation = null;
    target.scoreEt = null;
    target.imgHot1 = null;
    target.imgHot2 = null;
    target.imgHot3 = null;
    target.imgHot4 = null;
    target.imgHot5 = null;
    target.viewHot = null;
    target.viewXin = null;
    target.viewVolunteer = null;
    target.imgArtScore = null;
    target.imgArtGeneral = null;
    target.imgArtUniversity = null;
    target.imgArtMajor = null;
    target.imgArtRanking = null;
    target.majorTv = null;
    target.tvWord = null;
    target.tvGeneralQuery = null;
    target.tvUniversityQuery = null;
    target.tvMajorQuery = null;
    target.tvScoreAnalysis = null;
    target.tvChooseAnalysis = null;
    target.tvPlanQuery = null;
    target.tvUniversityRanking = null;
    target.tvMajorRanking = null;
    target.tvProfessionQuery = null;
    target.tvCertificate = null;
    target.tvSameMajorUniversity = null;
    target.preparatoryCourseTv = null;
    target.universityTv = null;
    target.viewLine2 = null;
    target.tv1 = null;
    target.tv2 = null;

    // Every anonymous listener holds the final target. Removing the listeners stops the views from
    // keeping the fragment alive, and after it they no longer call onViewClicked.
    rbtn1View.setOnClickListener(null);
    rbtn1View = null;
    rbtn2View.setOnClickListener(null);
    rbtn2View = null;
    imgHot1View.setOnClickListener(null);
    imgHot1View = null;
    imgHot2View.setOnClickListener(null);
    imgHot2View = null;
    imgHot3View.setOnClickListener(null);
    imgHot3View = null;
    imgHot4View.setOnClickListener(null);
    imgHot4View = null;
    imgHot5View.setOnClickListener(null);
    imgHot5View = null;
    imgArtScoreView.setOnClickListener(null);
    imgArtScoreView = null;
    imgArtGeneralView.setOnClickListener(null);
    imgArtGeneralView = null;
    imgArtUniversityView.setOnClickListener(null);
    imgArtUniversityView = null;
    imgArtMajorView.setOnClickListener(null);
    imgArtMajorView = null;
    imgArtRankingView.setOnClickListener(null);
    imgArtRankingView = null;
    majorTvView.setOnClickListener(null);
    majorTvView = null;
    tvWordView.setOnClickListener(null);
    tvWordView = null;
    tvGeneralQueryView.setOnClickListener(null);
    tvGeneralQueryView = null;
    tvUniversityQueryView.setOnClickListener(null);
    tvUniversityQueryView = null;
    tvMajorQueryView.setOnClickListener(null);
    tvMajorQueryView = null;
    tvScoreAnalysisView.setOnClickListener(null);
    tvScoreAnalysisView = null;
    tvChooseAnalysisView.setOnClickListener(null);
    tvChooseAnalysisView = null;
    tvPlanQueryView.setOnClickListener(null);
    tvPlanQueryView = null;
    tvUniversityRankingView.setOnClickListener(null);
    tvUniversityRankingView = null;
    tvMajorRankingView.setOnClickListener(null);
    tvMajorRankingView = null;
    tvProfessionQueryView.setOnClickListener(null);
    tvProfessionQueryView = null;
    tvCertificateView.setOnClickListener(null);
    tvCertificateView = null;
    tvSameMajorUniversityView.setOnClickListener(null);
    tvSameMajorUniversityView = null;
    preparatoryCourseTvView.setOnClickListener(null);
    preparatoryCourseTvView = null;
    universityTvView.setOnClickListener(null);
    universityTvView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    // These eight views have no fragment field, so this is the only place their listeners are
    // dropped.
    homePageChooseSubPingceView.setOnClickListener(null);
    homePageChooseSubPingceView = null;
    homePageMajorPingceView.setOnClickListener(null);
    homePageMajorPingceView = null;
    fillInBtnView.setOnClickListener(null);
    fillInBtnView = null;
    imgXin1View.setOnClickListener(null);
    imgXin1View = null;
    imgXin2View.setOnClickListener(null);
    imgXin2View = null;
    imgXin3View.setOnClickListener(null);
    imgXin3View = null;
    tvSameMajorUniversity1View.setOnClickListener(null);
    tvSameMajorUniversity1View = null;
    moreTvView.setOnClickListener(null);
    // After this, every saved view reference and the target are null, so this object holds nothing
    // from the layout.
    moreTvView = null;
  }
}
