package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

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
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversion1Activity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionActivity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionNew1Activity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionNewActivity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionOldActivity;
import com.veltebex.mdzy.util.AppData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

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

    /** C2 gate: a non-member gets the VIP card dialog and no screen. */
    @Test
    public void c2_sameScoreGate() {
        MainActivity main = home("河南", "1");
        assertEquals("0", AppData.isMember);
        click(main, R.id.tv_choose_analysis);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.activation_tv) != null);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** C2, dataType "1" (河南, 文理): 理科 680 ±5 in 2025 finds 3 majors, on the tab of the newest year. */
    @Test
    public void c2_sameScoreOld() {
        MainActivity main = member(home("河南", "1"));
        click(main, R.id.tv_choose_analysis);
        SameScoreOldActivity s = follow(main, SameScoreOldActivity.class);
        pick("理科");
        type(s, R.id.score_et, "680");
        click(s, R.id.query_btn);
        RecyclerView rv = s.findViewById(R.id.rv);
        waitFor("rows", () -> rows(rv) == 3);
        assertEquals("北京大学", text(rv.getChildAt(0), R.id.name_tv));
        assertEquals("数学与应用数学", text(rv.getChildAt(0), R.id.major_tv));
        assertEquals("681", text(rv.getChildAt(0), R.id.tv4));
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

    // ---- helpers ----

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
