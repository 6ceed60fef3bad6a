package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.direction.info.SameScore1Activity;
import com.veltebex.mdzy.activity.direction.info.SameScoreActivity;
import com.veltebex.mdzy.activity.direction.info.old.SameScoreOldActivity;
import com.veltebex.mdzy.activity.direction.info.xingaokao.SameScoreNew1Activity;
import com.veltebex.mdzy.activity.direction.info.xingaokao.SameScoreNewActivity;
import com.veltebex.mdzy.activity.plan.NewPlanQuery1Activity;
import com.veltebex.mdzy.activity.plan.NewPlanQueryActivity;
import com.veltebex.mdzy.activity.plan.OldPlanQueryActivity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversion1Activity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionActivity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionNew1Activity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionNewActivity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionOldActivity;
import com.veltebex.mdzy.activity.same.major.analysi.SameMajorUniversityAnalysisOldActivity;
import com.veltebex.mdzy.activity.same.major.analysi.SameMajorUniversityAnalysisXinGaoKao1Activity;
import com.veltebex.mdzy.activity.same.major.analysi.SameMajorUniversityAnalysisXinGaoKaoActivity;
import com.veltebex.mdzy.activity.same.major.analysi.University1Activity;
import com.veltebex.mdzy.activity.same.major.analysi.UniversityActivity;
import com.veltebex.mdzy.activity.same.major.analysi.UniversityCompareActivity;
import com.veltebex.mdzy.activity.same.major.analysi.XinGaoKao1UniversityCompareActivity;
import com.veltebex.mdzy.activity.same.major.analysi.XinGaoKaoUniversityCompareActivity;
import com.veltebex.mdzy.activity.score.analysis.ScoreAnalysisActivity;
import com.veltebex.mdzy.activity.score.analysis.detail.old.FillingLineOldActivity;
import com.veltebex.mdzy.activity.score.analysis.detail.old.FractionalSegmentActivity;
import com.veltebex.mdzy.activity.score.analysis.detail.xingaokao.BatchLineActivity;
import com.veltebex.mdzy.activity.score.analysis.detail.xingaokao.UniversityScoreLineNewActivity;
import com.veltebex.mdzy.module.score.analysis.FillingLineBeanList;
import com.veltebex.mdzy.util.AppData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Area C: score and admission analysis (ranking conversion, same score, plans, same major, score lines). */
public class AnalysisJobsTest extends AppTest {

    @Before
    public void freshProcess() {
        // the subject dictionary is cached in a static for the life of the process
        AppData.subList = new ArrayList<>();
    }

    // ---- C1 ranking conversion ----

    /** C1, dataType "1" (河南, 文理): 理科 600 in 2025 is rank 38631; the equal-rank scores of each year and the segment table. */
    @Test
    public void c1_rankingConversionOld() {
        MainActivity main = home("河南", "1");
        click(main, R.id.tv_same_major_university);
        RankingConversionOldActivity r = follow(main, RankingConversionOldActivity.class);
        waitFor("years", () -> text(r, R.id.year_tv).equals("2025"));
        pick("理科");
        type(r, R.id.score_et, "600");
        click(r, R.id.query_btn);
        waitFor("rank", () -> text(r, R.id.rank_tv).equals("38631"));
        assertHistoryAndTable(r);
        // the chart's legend names the batch control lines and the score
        ViewGroup legend = r.findViewById(R.id.tf);
        tag(legend, "本科一批517分");
        tag(legend, "我的分数600分");
    }

    /** C1, dataType "2" (浙江, 3+3): 600 in 2025 is rank 23388. */
    @Test
    public void c1_rankingConversionNew() {
        MainActivity main = home("浙江", "2");
        click(main, R.id.tv_same_major_university1);
        RankingConversionNewActivity r = follow(main, RankingConversionNewActivity.class);
        waitFor("years", () -> text(r, R.id.year_tv).equals("2025"));
        type(r, R.id.score_et, "600");
        click(r, R.id.query_btn);
        waitFor("rank", () -> text(r, R.id.rank_tv).equals("23388"));
        assertHistoryAndTable(r);
    }

    /** C1, dataType "4" (广东, 3+1+2). */
    @Test
    public void c1_rankingConversionNew1() {
        MainActivity main = home("广东", "4");
        click(main, R.id.tv_same_major_university);
        RankingConversionNew1Activity r = follow(main, RankingConversionNew1Activity.class);
        waitFor("years", () -> text(r, R.id.year_tv).equals("2025"));
        type(r, R.id.score_et, "600");
        click(r, R.id.query_btn);
        waitFor("rank", () -> text(r, R.id.rank_tv).equals("29763"));
        assertHistoryAndTable(r);
    }

    /** C1, dataType "3" (北京): tabs of the 文理 and new-gaokao pages. */
    @Test
    public void c1_rankingConversionOldAndNew() {
        MainActivity main = home("北京", "3");
        click(main, R.id.tv_same_major_university);
        RankingConversionActivity r = follow(main, RankingConversionActivity.class);
        View old = page(r, 0);
        waitFor("years", () -> text(old, R.id.year_tv).equals("2025"));
        old.findViewById(R.id.subject_tv).performClick();
        waitFor("subjects", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        pick("理科");
        ((android.widget.EditText) old.findViewById(R.id.score_et)).setText("600");
        old.findViewById(R.id.query_btn).performClick();
        waitFor("rank", () -> text(old, R.id.rank_tv).equals("4300"));
        assertHistoryAndTable(old);

        click(r, R.id.tv2);
        View n = page(r, 1);
        waitFor("years", () -> text(n, R.id.year_tv).equals("2025"));
        ((android.widget.EditText) n.findViewById(R.id.score_et)).setText("600");
        n.findViewById(R.id.query_btn).performClick();
        waitFor("rank", () -> text(n, R.id.rank_tv).equals("4278"));
        assertHistoryAndTable(n);
    }

    /** C1, dataType "5" (江苏): the 文理 page and the 3+1+2 page. */
    @Test
    public void c1_rankingConversion1() {
        MainActivity main = home("江苏", "5");
        click(main, R.id.tv_same_major_university);
        RankingConversion1Activity r = follow(main, RankingConversion1Activity.class);
        click(r, R.id.tv2);
        View n = page(r, 1);
        waitFor("years", () -> text(n, R.id.year_tv).equals("2025"));
        ((android.widget.EditText) n.findViewById(R.id.score_et)).setText("600");
        n.findViewById(R.id.query_btn).performClick();
        waitFor("rank", () -> text(n, R.id.rank_tv).equals("25460"));
        assertHistoryAndTable(n);
    }

    // ---- C2 same-score destinations (member gate) ----

    /** The member gate of C2, C3 and C4: a non-member gets the VIP card dialog and no screen. */
    @Test
    public void c2_c3_c4_memberGate() {
        MainActivity main = home("河南", "1");
        assertEquals("0", AppData.isMember);
        for (int entry : new int[]{R.id.tv_choose_analysis, R.id.tv_plan_query, R.id.img_hot5}) {
            click(main, entry);
            assertGate(main);
            ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();
            idle();
        }
    }

    /**
     * C2, dataType "1" (河南, 文理): 理科 680 ±5 in 2025 finds 3 majors, on the tab of the newest
     * year; a second score, queried before the other years' tabs are shown, fills every tab.
     */
    @Test
    public void c2_sameScoreOld() {
        MainActivity main = member(home("河南", "1"));
        click(main, R.id.tv_choose_analysis);
        SameScoreOldActivity s = follow(main, SameScoreOldActivity.class);
        pick("理科");
        type(s, R.id.score_et, "680");
        click(s, R.id.query_btn);
        // the year pages hold the lists
        androidx.viewpager.widget.ViewPager pager = s.findViewById(R.id.viewPager);
        waitFor("year pages", () -> pager.findViewById(R.id.rv) != null);
        RecyclerView rv = pager.findViewById(R.id.rv);
        waitFor("rows", () -> rows(rv) == 3);
        assertEquals("北京大学(医学部)", text(rv.getChildAt(0), R.id.name_tv));
        assertEquals("临床医学", text(rv.getChildAt(0), R.id.major_tv));
        assertEquals("681", text(rv.getChildAt(0), R.id.tv4));
        settle();
        click(s, R.id.search_tv);
        type(s, R.id.score_et, "590");
        click(s, R.id.query_btn);
        waitFor("new rows", () -> rows(rv) == 3 && text(rv.getChildAt(0), R.id.tv4).equals("593"));
        // the tabs of the two years before
        pager.setCurrentItem(1);
        idle();
        RecyclerView rv2 = pager.findViewById(R.id.rv2);
        waitFor("2024 rows", () -> rows(rv2) == 3);
        assertEquals("591", text(rv2.getChildAt(0), R.id.tv4));
        // scrolled to its end, the list is pulled up for the next (empty) page: the rows stay
        View refresh2 = pager.findViewById(R.id.smart_refresh2);
        pull(refresh2, rv2, true);
        drag(refresh2, -300);
        settle();
        assertEquals(3, rows(rv2));
        assertEquals("591", text(rv2.getChildAt(0), R.id.tv4));
        pager.setCurrentItem(2);
        idle();
        waitFor("2023 page", () -> pager.findViewById(R.id.rv3) != null);
        RecyclerView rv3 = pager.findViewById(R.id.rv3);
        settle();
        assertEquals(2, rows(rv3));
        assertEquals("2023", text(rv3.getChildAt(0), R.id.tv1));
        assertEquals("589", text(rv3.getChildAt(0), R.id.tv4));
    }

    /** C2, dataType "2" (浙江, 3+3): 700 ±5 in 2025. */
    @Test
    public void c2_sameScoreNew() {
        MainActivity main = member(home("浙江", "2"));
        click(main, R.id.tv_choose_analysis);
        SameScoreNewActivity s = follow(main, SameScoreNewActivity.class);
        waitFor("years", () -> text(s, R.id.year_tv).equals("2025"));
        type(s, R.id.score_et, "700");
        click(s, R.id.query_btn);
        RecyclerView rv = s.findViewById(R.id.rv);
        waitFor("rows", () -> rows(rv) > 1);
        assertEquals("清华大学", text(rv.getChildAt(0), R.id.name_tv));
        assertEquals("705", text(rv.getChildAt(0), R.id.tv4));
    }

    /** C2, dataType "4" (广东, 3+1+2): 物理 690 ±5 in 2025. */
    @Test
    public void c2_sameScoreNew1() {
        MainActivity main = member(home("广东", "4"));
        click(main, R.id.tv_choose_analysis);
        SameScoreNew1Activity s = follow(main, SameScoreNew1Activity.class);
        waitFor("years", () -> text(s, R.id.year_tv).equals("2025"));
        type(s, R.id.score_et, "690");
        click(s, R.id.query_btn);
        RecyclerView rv = s.findViewById(R.id.rv);
        waitFor("rows", () -> rows(rv) > 1);
        assertEquals("清华大学", text(rv.getChildAt(0), R.id.name_tv));
        assertEquals("695", text(rv.getChildAt(0), R.id.tv4));
    }

    /** C2, dataType "3" (北京): the 文理 page and the 3+3 page. */
    @Test
    public void c2_sameScoreOldAndNew() {
        MainActivity main = member(home("北京", "3"));
        click(main, R.id.tv_choose_analysis);
        SameScoreActivity s = follow(main, SameScoreActivity.class);
        View old = page(s, 0);
        old.findViewById(R.id.subject_tv).performClick();
        pick("理科");
        ((android.widget.EditText) old.findViewById(R.id.score_et)).setText("665");
        old.findViewById(R.id.query_btn).performClick();
        waitFor("rows", () -> s.findViewById(R.id.rv) != null && rows(s.findViewById(R.id.rv)) > 1);
        assertEquals("清华大学", text(((RecyclerView) s.findViewById(R.id.rv)).getChildAt(0), R.id.name_tv));
        assertEquals("670", text(((RecyclerView) s.findViewById(R.id.rv)).getChildAt(0), R.id.tv4));
        // a second score before the other years' tabs are shown
        settle();
        old.findViewById(R.id.search_tv).performClick();
        idle();
        ((android.widget.EditText) old.findViewById(R.id.score_et)).setText("585");
        old.findViewById(R.id.query_btn).performClick();
        RecyclerView newest = s.findViewById(R.id.rv);
        waitFor("new rows", () -> rows(newest) == 3 && text(newest.getChildAt(0), R.id.tv4).equals("590"));

        click(s, R.id.tv2);
        View n = page(s, 1);
        waitFor("years", () -> text(n, R.id.year_tv).equals("2025"));
        ((android.widget.EditText) n.findViewById(R.id.score_et)).setText("665");
        n.findViewById(R.id.query_btn).performClick();
        RecyclerView rv = n.findViewById(R.id.rv);
        waitFor("rows", () -> rows(rv) > 1);
        assertEquals("北京大学", text(rv.getChildAt(0), R.id.name_tv));
        assertEquals("670", text(rv.getChildAt(0), R.id.tv4));
    }

    /** C2, dataType "5" (江苏): the 3+1+2 page. */
    @Test
    public void c2_sameScore1() {
        MainActivity main = member(home("江苏", "5"));
        click(main, R.id.tv_choose_analysis);
        SameScore1Activity s = follow(main, SameScore1Activity.class);
        click(s, R.id.tv2);
        View n = page(s, 1);
        waitFor("years", () -> text(n, R.id.year_tv).equals("2025"));
        ((android.widget.EditText) n.findViewById(R.id.score_et)).setText("685");
        n.findViewById(R.id.query_btn).performClick();
        RecyclerView rv = n.findViewById(R.id.rv);
        waitFor("rows", () -> rows(rv) > 1);
        assertEquals("清华大学", text(rv.getChildAt(0), R.id.name_tv));
        assertEquals("690", text(rv.getChildAt(0), R.id.tv4));
    }

    // ---- C3 enrolment plans (member gate) ----

    /** C3, dataType "1" (河南, 文理): 理科 本科一批 plans of the latest year, a page of 10; then those of the named university and major. */
    @Test
    public void c3_planQueryOld() {
        MainActivity main = member(home("河南", "1"));
        click(main, R.id.tv_plan_query);
        OldPlanQueryActivity q = follow(main, OldPlanQueryActivity.class);
        RecyclerView rv = q.findViewById(R.id.rv);
        waitFor("plans", () -> rows(rv) == 10);
        assertEquals("理科", text(q, R.id.subject_tv));
        assertEquals("本科", text(q, R.id.batch_tv));
        assertTrue(text(rv.getChildAt(0), R.id.name_tv).startsWith("北京大学"));
        assertTrue(text(rv.getChildAt(0), R.id.num_tv).startsWith("计划数："));
        type(q, R.id.name_et, "河南大学");
        type(q, R.id.major_et, "会计");
        click(q, R.id.tv_determine);
        waitFor("河南大学's 会计学 plan", () -> rows(rv) == 1 && text(rv.getChildAt(0), R.id.name_tv).startsWith("河南大学"));
        assertTrue(text(rv.getChildAt(0), R.id.major_tv).startsWith("会计学"));
        idle();
        assertEquals(1, rows(rv));
        assertEquals("会计学（47503）", text(rv.getChildAt(0), R.id.major_tv).trim());
        // a filter without plans empties the list
        type(q, R.id.major_et, "天文学");
        click(q, R.id.tv_determine);
        settle();
        assertEquals(1, rows(rv));
        assertEquals(null, rv.getChildAt(0).findViewById(R.id.name_tv));
    }

    /** C3, dataType "2" (浙江, 3+3): the newest year's first batch. */
    @Test
    public void c3_planQueryNew() {
        MainActivity main = member(home("浙江", "2"));
        click(main, R.id.tv_plan_query);
        NewPlanQueryActivity q = follow(main, NewPlanQueryActivity.class);
        RecyclerView rv = q.findViewById(R.id.rv);
        waitFor("plans", () -> rows(rv) > 1);
        assertEquals("2025", text(q, R.id.year_tv));
        assertEquals("批次:本科批", text(rv.getChildAt(0), R.id.batch_tv));
    }

    /** C3, dataType "4" (广东, 3+1+2). */
    @Test
    public void c3_planQueryNew1() {
        MainActivity main = member(home("广东", "4"));
        click(main, R.id.tv_plan_query);
        NewPlanQuery1Activity q = follow(main, NewPlanQuery1Activity.class);
        RecyclerView rv = q.findViewById(R.id.rv);
        waitFor("plans", () -> rows(rv) > 1);
        assertEquals("2025", text(q, R.id.year_tv));
        assertEquals("批次:本科批", text(rv.getChildAt(0), R.id.batch_tv));
        // the four secondary subjects can be picked
        assertEquals(4, rows(q.findViewById(R.id.sub_rv)));
    }

    // ---- C4 same-major analysis and compare (member gate) ----

    /** C4, dataType "1" (河南): 数学与应用数学 in 2025 (理科) has 3 universities; the first and 河南大学 compared. */
    @Test
    public void c4_sameMajorOld() {
        MainActivity main = member(home("河南", "1"));
        click(main, R.id.img_hot5);
        SameMajorUniversityAnalysisOldActivity a = follow(main, SameMajorUniversityAnalysisOldActivity.class);
        waitFor("years", () -> text(a, R.id.year_tv).equals("2025"));
        pickMajor(a);
        click(a, R.id.query_btn);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor("universities", () -> rows(rv) == 3);
        String first = text(rv.getChildAt(0), R.id.name_tv);
        assertEquals("河南大学", text(rv.getChildAt(2), R.id.name_tv));
        assertEquals("专业名称：数学与应用数学", text(rv.getChildAt(0), R.id.major_tv));
        compare(a, rv, 2);
        UniversityCompareActivity c = follow(a, UniversityCompareActivity.class);
        waitFor("compare", () -> text(c, R.id.tv1).equals(first));
        assertEquals("河南大学", text(c, R.id.tv2));
        // 河南大学's own tags (the seed's 双一流)
        assertEquals("双一流", text(ArtJobsTest.row(c.findViewById(R.id.base_info_rv), 1), R.id.tv2));
    }

    /** C4, dataType "2" (浙江, 3+3). */
    @Test
    public void c4_sameMajorXinGaoKao() {
        sameMajorNewGaokao("浙江", "2", SameMajorUniversityAnalysisXinGaoKaoActivity.class, XinGaoKaoUniversityCompareActivity.class);
    }

    /** C4, dataType "4" (广东, 3+1+2). */
    @Test
    public void c4_sameMajorXinGaoKao1() {
        sameMajorNewGaokao("广东", "4", SameMajorUniversityAnalysisXinGaoKao1Activity.class, XinGaoKao1UniversityCompareActivity.class);
    }

    /** The same-major screen of a new-gaokao province: a major's universities, two of them compared. */
    private static void sameMajorNewGaokao(String province, String dataType, Class<? extends Activity> screen, Class<? extends Activity> compareScreen) {
        MainActivity main = member(home(province, dataType));
        click(main, R.id.img_hot5);
        Activity a = follow(main, screen);
        waitFor("years", () -> text(a, R.id.year_tv).equals("2025"));
        pickMajor(a);
        click(a, R.id.query_btn);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor("universities", () -> rows(rv) > 1);
        String first = text(rv.getChildAt(0), R.id.name_tv);
        String second = text(rv.getChildAt(1), R.id.name_tv);
        compare(a, rv, 1);
        Activity c = follow(a, compareScreen);
        waitFor("compare", () -> text(c, R.id.tv1).equals(first));
        assertEquals(second, text(c, R.id.tv2));
    }

    /** C4, dataType "3" (北京): the 文理 page and the 3+3 page. */
    @Test
    public void c4_sameMajorOldAndNew() {
        MainActivity main = member(home("北京", "3"));
        click(main, R.id.img_hot5);
        UniversityActivity a = follow(main, UniversityActivity.class);
        View old = page(a, 0);
        waitFor("years", () -> text(old, R.id.year_tv).equals("2025"));
        pickMajor(old);
        old.findViewById(R.id.query_btn).performClick();
        RecyclerView rv = old.findViewById(R.id.rv);
        waitFor("universities", () -> rows(rv) > 1);
        assertEquals("专业名称：数学与应用数学", text(rv.getChildAt(0), R.id.major_tv));

        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        View n = page(a, 1);
        waitFor("years", () -> text(n, R.id.year_tv).equals("2025"));
        pickMajor(n);
        n.findViewById(R.id.query_btn).performClick();
        RecyclerView rv2 = n.findViewById(R.id.rv);
        waitFor("universities", () -> rows(rv2) > 1);
        assertEquals("专业名称：数学与应用数学", text(rv2.getChildAt(0), R.id.major_tv));
        // another first-level category drops the class and major picked under the old one
        n.findViewById(R.id.tv1).performClick();
        pick("工学");
        assertEquals("", text(n, R.id.tv2));
        assertEquals("", text(n, R.id.tv3));
    }

    /** C4, dataType "5" (江苏): the 3+1+2 page lists the major score lines. */
    @Test
    public void c4_sameMajor1() {
        MainActivity main = member(home("江苏", "5"));
        click(main, R.id.img_hot5);
        University1Activity a = follow(main, University1Activity.class);
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        View n = page(a, 1);
        RecyclerView rv = n.findViewById(R.id.rv);
        waitFor("score lines", () -> rows(rv) > 1);
        assertEquals("清华大学", text(rv.getChildAt(0), R.id.name_tv));
        assertTrue(text(rv.getChildAt(0), R.id.sub_tv).startsWith("再选科目:"));
    }

    // ---- C5 score analysis ----

    /** C5, dataType "1" (河南, 文理): filing lines, university and major score lines. */
    @Test
    public void c5_scoreAnalysisOld() {
        ScoreAnalysisActivity a = scoreAnalysis("河南", "1");
        assertEquals(View.GONE, a.findViewById(R.id.old_tv).getVisibility());
        assertSections(a);
        // 专业分数线 (shown last): after the second page, another subject starts again from its first page
        View majors = a.findViewById(R.id.fl_content);
        RecyclerView mrv = majors.findViewById(R.id.rv);
        waitFor("major lines", () -> ArtJobsTest.rows(mrv) == 20);
        pull(majors.findViewById(R.id.smart_refresh), mrv, true);
        waitFor("second page", () -> ArtJobsTest.rows(mrv) == 27);
        majors.findViewById(R.id.subject_tv).performClick();
        pick("文科");
        settle();
        assertEquals(20, ArtJobsTest.rows(mrv));
        // 一分一段: the 文理 segment table of the newest year
        click(a, R.id.segment_tv);
        FractionalSegmentActivity f = follow(a, FractionalSegmentActivity.class);
        RecyclerView rv = f.findViewById(R.id.rv);
        waitFor("segments", () -> rows(rv) > 1);
        assertEquals("2025", text(f, R.id.year_tv));
        // a picked year's table starts under the header with its top score (理科 2023: 708)
        click(f, R.id.year_tv);
        pick("2023");
        settle();
        waitFor("2023 segments", () -> rows(rv) > 1);
        assertEquals("708", text(rv.getChildAt(1), R.id.tv3));
        // 投档线: the drawer's type 理工 keeps the lines of 清华大学 and 深圳职业技术大学 only
        click(a, R.id.tv1);
        View filing = a.findViewById(R.id.fl_content);
        RecyclerView frv = filing.findViewById(R.id.rv);
        waitFor("filing lines", () -> ArtJobsTest.rows(frv) > 1);
        settle();
        filing.findViewById(R.id.img_screen).performClick();
        idle();
        tag(filing.findViewById(R.id.tf_type), "理工").performClick();
        idle();
        filing.findViewById(R.id.tv_determine).performClick();
        settle();
        assertTrue(ArtJobsTest.rows(frv) > 0);
        for (Object line : ArtJobsTest.items(frv)) {
            String name = ((FillingLineBeanList.ListBean) line).getSchoolName();
            assertTrue(name, name.startsWith("清华大学") || name.startsWith("深圳职业技术大学"));
        }

        // the old-gaokao filing-line screen: every type under 全部, the 理工 universities under 理工
        FillingLineOldActivity fl = start(FillingLineOldActivity.class);
        RecyclerView flrv = fl.findViewById(R.id.rv);
        waitFor("filing lines", () -> rows(flrv) == 9);
        click(fl, R.id.img_screen);
        tag(fl.findViewById(R.id.tf_type), "理工").performClick();
        idle();
        click(fl, R.id.tv_determine);
        settle();
        assertEquals(2, rows(flrv));
        assertEquals("清华大学", text(flrv.getChildAt(0), R.id.name_tv));
        assertEquals("深圳职业技术大学", text(flrv.getChildAt(1), R.id.name_tv));
    }

    /** C5, dataType "2" (浙江, 3+3). */
    @Test
    public void c5_scoreAnalysisNew() {
        ScoreAnalysisActivity a = scoreAnalysis("浙江", "2");
        assertSections(a);
        // the school lines tab: 物理, then 生物, 地理, 化学 and 历史 picked; taking 物理 off keeps the
        // four still shown selected, 7 lines
        click(a, R.id.tv2);
        View lines = a.findViewById(R.id.fl_content);
        RecyclerView lrv = lines.findViewById(R.id.rv);
        waitFor("school lines", () -> rows(lrv) == 8);
        click(a, R.id.choose1_tv);
        settle();
        assertEquals(4, rows(lrv));
        for (int chip : new int[]{1, 4, 5}) {
            ArtJobsTest.clickRow(lines.findViewById(R.id.sub_rv), chip);
            settle();
        }
        click(a, R.id.choose2_tv);
        settle();
        assertEquals(8, rows(lrv));
        click(a, R.id.choose1_tv);
        settle();
        assertEquals(7, rows(lrv));
        // the new-gaokao batch lines
        click(a, R.id.segment_tv);
        BatchLineActivity b = follow(a, BatchLineActivity.class);
        RecyclerView rv = b.findViewById(R.id.rv);
        waitFor("batch lines", () -> rows(rv) > 1);
        assertEquals("2025", text(b, R.id.year_tv));

        // the new-gaokao school-line screen: a tap on 物理 selects it and keeps the lines 物理 opens
        UniversityScoreLineNewActivity u = start(UniversityScoreLineNewActivity.class);
        RecyclerView urv = u.findViewById(R.id.rv);
        waitFor("school lines", () -> rows(urv) == 8);
        click(u, R.id.choose1_tv);
        settle();
        assertTrue(((CheckedTextView) u.findViewById(R.id.choose1_tv)).isChecked());
        assertEquals(4, rows(urv));
        // five picked (物理, 历史, 生物, 地理, 化学): taking 化学 off keeps the other four, 4 lines
        click(u, R.id.choose2_tv);
        settle();
        for (int chip : new int[]{1, 4, 5}) {
            ArtJobsTest.clickRow(u.findViewById(R.id.sub_rv), chip);
            settle();
        }
        assertEquals(8, rows(urv));
        ArtJobsTest.clickRow(u.findViewById(R.id.sub_rv), 5);
        settle();
        assertEquals(4, rows(urv));
        // 化学 picked again, then 物理 taken off: the four still shown selected stay, 7 lines
        ArtJobsTest.clickRow(u.findViewById(R.id.sub_rv), 5);
        settle();
        assertEquals(8, rows(urv));
        click(u, R.id.choose1_tv);
        settle();
        assertEquals(7, rows(urv));
    }

    /** C5, dataType "4" (广东, 3+1+2): the batch lines of both subject groups. */
    @Test
    public void c5_scoreAnalysisNew1() {
        ScoreAnalysisActivity a = scoreAnalysis("广东", "4");
        assertSections(a);
        // 投档线: tapping 化学 shows only the five 物理类 lines it opens, from page 1
        click(a, R.id.tv1);
        View filing = a.findViewById(R.id.fl_content);
        RecyclerView frv = filing.findViewById(R.id.rv);
        waitFor("filing lines", () -> ArtJobsTest.rows(frv) == 8);
        ArtJobsTest.clickRow(filing.findViewById(R.id.sub_rv), 3);
        settle();
        assertEquals(5, ArtJobsTest.rows(frv));
        click(a, R.id.segment_tv);
        BatchLineActivity b = follow(a, BatchLineActivity.class);
        RecyclerView rv = b.findViewById(R.id.rv);
        waitFor("batch lines", () -> rows(rv) == 5);
        assertEquals("2025", text(b, R.id.year_tv));
        assertEquals("物理类本科批", text(rv.getChildAt(1), R.id.tv3));
        assertEquals("448", text(rv.getChildAt(1), R.id.tv4));
        assertEquals("历史类本科批", text(rv.getChildAt(3), R.id.tv3));
        // pulling up for the next (empty) page keeps the lines shown
        pull(b.findViewById(R.id.smart_refresh), rv, true);
        settle();
        assertEquals(5, rows(rv));
        assertEquals("物理类本科批", text(rv.getChildAt(1), R.id.tv3));
    }

    /** C5, dataType "5" (江苏): the 文理 / 新高考 switch. */
    @Test
    public void c5_scoreAnalysisSwitch() {
        ScoreAnalysisActivity a = scoreAnalysis("江苏", "5");
        assertEquals(View.VISIBLE, a.findViewById(R.id.old_tv).getVisibility());
        assertSections(a);
        click(a, R.id.new_tv);
        click(a, R.id.tv1);
        assertSections(a);
    }

    // ---- rules and error paths ----

    /** A query without a score is refused with the screen's prompt; nothing is asked of the server. */
    @Test
    public void c1_emptyScoreIsRefused() {
        MainActivity main = home("浙江", "2");
        click(main, R.id.tv_same_major_university);
        RankingConversionNewActivity r = follow(main, RankingConversionNewActivity.class);
        waitFor("years", () -> text(r, R.id.year_tv).equals("2025"));
        click(r, R.id.query_btn);
        assertEquals("请输入分数", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(r, R.id.rank_tv));
        // so is a score typed and cleared again
        type(r, R.id.score_et, "600");
        type(r, R.id.score_et, "");
        ShadowToast.reset();
        click(r, R.id.query_btn);
        assertEquals("请输入分数", ShadowToast.getTextOfLatestToast());
    }

    /** The plan drawer's province filter keeps the universities of the chosen province. */
    @Test
    public void c3_planFilterByProvince() {
        MainActivity main = member(home("河南", "1"));
        click(main, R.id.tv_plan_query);
        OldPlanQueryActivity q = follow(main, OldPlanQueryActivity.class);
        RecyclerView rv = q.findViewById(R.id.rv);
        waitFor("plans", () -> rows(rv) == 10);
        click(q, R.id.img);
        ViewGroup tags = q.findViewById(R.id.tf_province);
        waitFor("provinces", () -> tags.getChildCount() > 1);
        tag(tags, "江苏").performClick();
        idle();
        click(q, R.id.tv_determine);
        waitFor("filtered", () -> rows(rv) == 3);
        for (int i = 0; i < 3; i++) {
            assertTrue(text(rv.getChildAt(i), R.id.name_tv).startsWith("南京大学"));
        }
    }

    /** With no network while a plan screen opens, its drawer's lists stay empty; reset keeps the screen and clears the fields. */
    @Test
    public void c3_planResetWhenFiltersFailedToLoad() {
        OldPlanQueryActivity q = planOffline("河南", "1", OldPlanQueryActivity.class);
        type(q, R.id.name_et, "河南大学");
        resetEmptyDrawer(q, R.id.img, R.id.tf_type);
        assertEquals("", text(q, R.id.name_et));
    }

    /** As above, on the 3+3 (浙江) and 3+1+2 (广东) plan screens. */
    @Test
    public void c3_newPlanResetWhenFiltersFailedToLoad() {
        resetEmptyDrawer(planOffline("浙江", "2", NewPlanQueryActivity.class), R.id.img_screen, R.id.tf_type);
        resetEmptyDrawer(planOffline("广东", "4", NewPlanQuery1Activity.class), R.id.img_screen, R.id.tf_type);
    }

    /** A member of the province opens the plan screen from the home page with no network. */
    private static <T extends Activity> T planOffline(String province, String dataType, Class<T> cls) {
        MainActivity main = member(home(province, dataType));
        click(main, R.id.tv_plan_query);
        return offline(() -> follow(main, cls));
    }

    /** C5, dataType "1": with no network while a section or the filing-line screen opens, reset in its drawer keeps it and clears the score. */
    @Test
    public void c5_resetWhenFiltersFailedToLoad() {
        MainActivity main = home("河南", "1");
        click(main, R.id.tv_score_analysis);
        ScoreAnalysisActivity a = offline(() -> follow(main, ScoreAnalysisActivity.class));
        for (int tab : new int[]{R.id.tv1, R.id.tv2, R.id.tv3}) {
            offline(() -> {
                click(a, tab);
                return a;
            });
            View section = a.findViewById(R.id.fl_content);
            section.findViewById(R.id.img_screen).performClick();
            idle();
            ((android.widget.TextView) section.findViewById(R.id.score_et)).setText("600");
            section.findViewById(R.id.tv_reset).performClick();
            idle();
            assertEquals("section " + tab, "", text(section, R.id.score_et));
        }
        FillingLineOldActivity fl = offline(() -> start(FillingLineOldActivity.class));
        type(fl, R.id.score_et, "600");
        resetEmptyDrawer(fl, R.id.img_screen, R.id.tf_type);
        assertEquals("", text(fl, R.id.score_et));
    }

    /** A comparison needs two universities: with one the screen says so and opens nothing. */
    @Test
    public void c4_compareNeedsTwo() {
        MainActivity main = member(home("河南", "1"));
        click(main, R.id.img_hot5);
        SameMajorUniversityAnalysisOldActivity a = follow(main, SameMajorUniversityAnalysisOldActivity.class);
        waitFor("years", () -> text(a, R.id.year_tv).equals("2025"));
        pickMajor(a);
        click(a, R.id.query_btn);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor("universities", () -> rows(rv) == 3);
        rv.getChildAt(0).findViewById(R.id.add_compare_tv).performClick();
        idle();
        rows(rv);
        assertEquals("取消对比", text(rv.getChildAt(0), R.id.add_compare_tv));
        click(a, R.id.num_tv);
        assertEquals("至少两所学校才能进行对比噢~", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // taking it out again empties the selection
        rv.getChildAt(0).findViewById(R.id.add_compare_tv).performClick();
        idle();
        assertEquals(View.GONE, a.findViewById(R.id.num_tv).getVisibility());
    }

    // ---- helpers ----

    /** The tag of a TagFlowLayout that shows the text. */
    private static View tag(ViewGroup tags, String label) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            View t = tags.getChildAt(i);
            if (label.equals(findText(t))) return t;
        }
        throw new AssertionError("no tag " + label);
    }

    private static String findText(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = findText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private static ScoreAnalysisActivity scoreAnalysis(String province, String dataType) {
        MainActivity main = home(province, dataType);
        click(main, R.id.tv_score_analysis);
        return follow(main, ScoreAnalysisActivity.class);
    }

    /** Each of the three sections lists rows from the server. */
    private static void assertSections(ScoreAnalysisActivity a) {
        int[] tabs = {R.id.tv1, R.id.tv2, R.id.tv3};
        for (int tab : tabs) {
            click(a, tab);
            waitFor("rows of section " + tab, () -> {
                View content = a.findViewById(R.id.fl_content);
                RecyclerView rv = content.findViewById(R.id.rv);
                return rv != null && rows(rv) > 1;
            });
        }
    }

    /** Picks 理学 / 数学类 / 数学与应用数学 in the three major pickers of a same-major screen. */
    private static void pickMajor(Activity a) {
        pickMajor(a.getWindow().getDecorView());
    }

    private static void pickMajor(View root) {
        root.findViewById(R.id.tv1).performClick();
        pick("理学");
        root.findViewById(R.id.tv2).performClick();
        pick("数学类");
        root.findViewById(R.id.tv3).performClick();
        pick("数学与应用数学");
    }

    /** Adds the first row and row other to the comparison and opens it. */
    private static void compare(Activity a, RecyclerView rv, int other) {
        rv.getChildAt(0).findViewById(R.id.add_compare_tv).performClick();
        idle();
        rows(rv);
        rv.getChildAt(other).findViewById(R.id.add_compare_tv).performClick();
        idle();
        assertEquals("2", text(a, R.id.num_tv));
        click(a, R.id.num_tv);
    }

    /** The VIP card dialog is up and no screen was opened. */
    private static void assertGate(Activity main) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(d.findViewById(R.id.buy_tv) != null);
        assertTrue(d.findViewById(R.id.activation_tv) != null);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** Membership as only test code may set it. */
    private static MainActivity member(MainActivity main) {
        SPUtils.getInstance("user").put("isMember", "1");
        AppData.isMember = "1";
        return main;
    }

    /** Signs in a user of the province and waits until the home page knows its dataType. */
    private static MainActivity home(String province, String dataType) {
        MainActivity main = signedIn(province);
        waitFor("appProvince", () -> dataType.equals(SPUtils.getInstance("user").getString("dataType")));
        return main;
    }

    /** Picks an option in the picker dialog on top. */
    private static void pick(String option) {
        waitFor("picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(d).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(option)) {
                shadowOf(d).clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view of the i-th page of the screen's fragments (tab pages). */
    private static View page(FragmentActivity a, int i) {
        idle();
        Fragment f = a.getSupportFragmentManager().getFragments().get(i);
        return f.getView();
    }

    private static void assertHistoryAndTable(Activity a) {
        assertHistoryAndTable(a.getWindow().getDecorView());
    }

    /** The history list (a row a year) and the segment table (a row a score) are shown. */
    private static void assertHistoryAndTable(View root) {
        RecyclerView rv1 = root.findViewById(R.id.rv1);
        RecyclerView rv2 = root.findViewById(R.id.rv2);
        waitFor("history", () -> rows(rv1) > 1);
        waitFor("table", () -> rows(rv2) > 1);
        assertEquals("2025", text(rv1.getChildAt(0), R.id.tv1));
        assertEquals("2024", text(rv1.getChildAt(1), R.id.tv1));
    }

    /** Lays the list out and counts the rows it shows. */
    private static int rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getChildCount();
    }
}
