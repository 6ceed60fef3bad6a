package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.PingceActivity;
import com.veltebex.mdzy.activity.pingce.holland.HuoLanDeActivity;
import com.veltebex.mdzy.activity.pingce.mbti.MBTIActivity;
import com.veltebex.mdzy.activity.pingce.pdp.PDPActivity;
import com.veltebex.mdzy.activity.pingce.personality.PersonalityActivity;
import com.veltebex.mdzy.activity.pingce.professional.BActivity;
import com.veltebex.mdzy.activity.pingce.professional.ProfessionalAActivity;
import com.veltebex.mdzy.activity.pingce.wenli.WenLiActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Area I: the six tests from the test menu, each scored by its own rule. */
public class PingceJobsTest extends AppTest {

    private static final int[] OPTION = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5};

    /** The test menu of a signed-in user, member when asked. */
    static PingceActivity menu(boolean member) {
        MainActivity main = signedIn();
        if (member) SubjectJobsTest.member();
        click(main, R.id.more_tv);
        return follow(main, PingceActivity.class);
    }

    /** Waits for the questions, then answers question i with letter answers.charAt(i) ('.' skips it). */
    static void answer(Activity a, String answers) {
        waitFor("questions", () -> SubjectJobsTest.rows(a, R.id.rv).findViewHolderForAdapterPosition(answers.length() - 1) != null);
        for (int i = 0; i < answers.length(); i++) {
            if (answers.charAt(i) == '.') continue;
            RecyclerView rv = a.findViewById(R.id.rv);
            rv.scrollToPosition(i);
            SubjectJobsTest.rows(a, R.id.rv).findViewHolderForAdapterPosition(i).itemView
                    .findViewById(OPTION[answers.charAt(i) - 'A']).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The rows' texts of a result list. */
    static String row(Activity a, int list, int position, int id) {
        return SubjectJobsTest.row(a, list, position, id);
    }

    /** I1: Holland answers liking S, E, C and MBTI answers I, S, F, J give SEC and ISFJ. */
    @Test
    public void i1_majorChoiceAssessment() {
        PingceActivity menu = menu(true);
        click(menu, R.id.img1);
        ProfessionalAActivity a = follow(menu, ProfessionalAActivity.class);
        answer(a, "BBBAAABBBAAA");
        click(a, R.id.next_btn);
        BActivity b = follow(a, BActivity.class);
        answer(b, "BABABABABABA");
        click(b, R.id.next_btn);
        com.veltebex.mdzy.activity.pingce.professional.ResultActivity r =
                follow(b, com.veltebex.mdzy.activity.pingce.professional.ResultActivity.class);
        waitFor("result", () -> text(r, R.id.code_tv).equals("SEC"));
        assertEquals("您的评测结果为：ISFJ(照顾者型)", text(r, R.id.character_analysis_tv));
        assertEquals("情感", row(r, R.id.rv2, 2, R.id.tv5));
    }

    /** I2: strong 文科 answers recommend 文科; a question left out gets the screen's prompt first. */
    @Test
    public void i2_artsOrScience() {
        PingceActivity menu = menu(false);
        click(menu, R.id.img2);
        WenLiActivity w = follow(menu, WenLiActivity.class);
        answer(w, "AAAAAEEEEEA.AAAEEEEE");
        click(w, R.id.next_btn);
        assertEquals("您的第12题没有答哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(w).getNextStartedActivity());
        answer(w, "...........A");
        click(w, R.id.next_btn);
        com.veltebex.mdzy.activity.pingce.wenli.ResultActivity r =
                follow(w, com.veltebex.mdzy.activity.pingce.wenli.ResultActivity.class);
        waitFor("result", () -> text(r, R.id.sub_tv).equals("建议选择文科"));
        assertEquals("50", text(r, R.id.wen_score_tv));
        assertEquals("10", text(r, R.id.li_score_tv));
    }

    /** I3: 'yes' only to the S, E and C questions gives the Holland code SEC. */
    @Test
    public void i3_holland() {
        PingceActivity menu = menu(true);
        click(menu, R.id.img5);
        HuoLanDeActivity h = follow(menu, HuoLanDeActivity.class);
        answer(h, "BBBAAABBBAAABBBAAA");
        click(h, R.id.next_btn);
        com.veltebex.mdzy.activity.pingce.holland.ResultActivity r =
                follow(h, com.veltebex.mdzy.activity.pingce.holland.ResultActivity.class);
        waitFor("result", () -> text(r, R.id.code_tv).contains("SEC"));
        assertTrue(text(r, R.id.code_tv), text(r, R.id.code_tv).contains("您的霍兰德代码是SEC"));
    }

    /** I4: I, S, F and J answers give ISFJ. */
    @Test
    public void i4_mbti() {
        PingceActivity menu = menu(true);
        click(menu, R.id.img6);
        MBTIActivity m = follow(menu, MBTIActivity.class);
        answer(m, "BBBBBAAAAABBBBBAAAAA");
        click(m, R.id.next_btn);
        com.veltebex.mdzy.activity.pingce.mbti.ResultActivity r =
                follow(m, com.veltebex.mdzy.activity.pingce.mbti.ResultActivity.class);
        waitFor("result", () -> text(r, R.id.character_analysis_tv).equals("您的评测结果为：ISFJ(照顾者型)"));
        assertEquals("情感", row(r, R.id.rv2, 2, R.id.tv5));
        // back on the questions, the same answers sent again give the same result
        click(m, R.id.next_btn);
        com.veltebex.mdzy.activity.pingce.mbti.ResultActivity again =
                follow(m, com.veltebex.mdzy.activity.pingce.mbti.ResultActivity.class);
        waitFor("again", () -> text(again, R.id.character_analysis_tv).equals("您的评测结果为：ISFJ(照顾者型)"));
    }

    /** I5: full agreement only with the owl questions makes the owl type the highest. */
    @Test
    public void i5_pdp() {
        PingceActivity menu = menu(true);
        click(menu, R.id.img8);
        PDPActivity p = follow(menu, PDPActivity.class);
        answer(p, "EEEAEEEEAEEEEAE");
        click(p, R.id.next_btn);
        com.veltebex.mdzy.activity.pingce.pdp.ResultActivity r =
                follow(p, com.veltebex.mdzy.activity.pingce.pdp.ResultActivity.class);
        waitFor("scores", () -> SubjectJobsTest.rows(r, R.id.rv).getAdapter().getItemCount() == 5);
        assertEquals("老虎型", row(r, R.id.rv, 0, R.id.tv2));
        assertEquals("3", row(r, R.id.rv, 0, R.id.tv3));
        assertEquals("猫头鹰型", row(r, R.id.rv, 3, R.id.tv2));
        assertEquals("15", row(r, R.id.rv, 3, R.id.tv3));
        assertEquals(1, SubjectJobsTest.rows(r, R.id.rvv).getAdapter().getItemCount());
        assertEquals("精确型（猫头鹰）", row(r, R.id.rvv, 0, R.id.tv1));
        assertTrue(row(r, R.id.rvv, 0, R.id.tv2).contains("\n个性特点\n"));
    }

    /** I6: 'yes' to the 乐群性 and 兴奋性 questions, 'no' to the rest: those two factors full, extraversion 55. */
    @Test
    public void i6_personalityFactors() {
        PingceActivity menu = menu(true);
        click(menu, R.id.img10);
        PersonalityActivity p = follow(menu, PersonalityActivity.class);
        answer(p, "ACACCCCCCCCCCCCC");
        click(p, R.id.next_btn);
        com.veltebex.mdzy.activity.pingce.personality.ResultActivity r =
                follow(p, com.veltebex.mdzy.activity.pingce.personality.ResultActivity.class);
        waitFor("factors", () -> SubjectJobsTest.rows(r, R.id.rv1).getAdapter().getItemCount() == 16);
        assertEquals("乐群性", row(r, R.id.rv1, 0, R.id.tv));
        assertEquals("100%", row(r, R.id.rv1, 0, R.id.value_tv));
        assertEquals("0%", row(r, R.id.rv1, 1, R.id.value_tv));
        assertEquals("100%", row(r, R.id.rv1, 2, R.id.value_tv));
        assertEquals("内外向性", row(r, R.id.rv2, 1, R.id.tv));
        assertEquals("55%", row(r, R.id.rv2, 1, R.id.value_tv));
    }

    /**
     * A result screen opened again with a saved report's time (as 我的报告 opens it) shows that
     * report and keeps no new one; a new test's time "1" keeps a new report.
     */
    @Test
    public void savedReportIsAnsweredAgain() {
        signedIn();
        String phone = SPUtils.getInstance("user").getString("phone");
        List<Map<String, Object>> others = server.store().accountByPhone(phone).saved("report.testReport");
        List<Map<String, Object>> wenli = server.store().accountByPhone(phone).saved("report.wenLiTest");

        ArrayList<String> holland = letters("BBBAAABBBAAABBBAAA");
        com.veltebex.mdzy.activity.pingce.holland.ResultActivity h1 =
                start(com.veltebex.mdzy.activity.pingce.holland.ResultActivity.class, answers(holland, "1"));
        waitFor("first", () -> text(h1, R.id.code_tv).contains("SEC"));
        String time = text(h1, R.id.time_tv);
        com.veltebex.mdzy.activity.pingce.holland.ResultActivity h2 =
                start(com.veltebex.mdzy.activity.pingce.holland.ResultActivity.class, answers(holland, time));
        waitFor("again", () -> text(h2, R.id.code_tv).contains("SEC"));
        assertEquals(time, text(h2, R.id.time_tv));
        assertEquals(1, others.size());

        ArrayList<String> wl = letters("AAAAAEEEEEAAAAAEEEEE");
        com.veltebex.mdzy.activity.pingce.wenli.ResultActivity w1 =
                start(com.veltebex.mdzy.activity.pingce.wenli.ResultActivity.class, answers(wl, "1"));
        waitFor("first", () -> text(w1, R.id.wen_score_tv).equals("50"));
        String wTime = text(w1, R.id.time_tv);
        com.veltebex.mdzy.activity.pingce.wenli.ResultActivity w2 =
                start(com.veltebex.mdzy.activity.pingce.wenli.ResultActivity.class, answers(wl, wTime));
        waitFor("again", () -> text(w2, R.id.wen_score_tv).equals("50"));
        assertEquals(wTime, text(w2, R.id.time_tv));
        assertEquals(1, wenli.size());
        com.veltebex.mdzy.activity.pingce.wenli.ResultActivity w3 =
                start(com.veltebex.mdzy.activity.pingce.wenli.ResultActivity.class, answers(wl, "1"));
        waitFor("new", () -> text(w3, R.id.wen_score_tv).equals("50"));
        assertEquals(2, wenli.size());
    }

    static ArrayList<String> letters(String s) {
        ArrayList<String> out = new ArrayList<>();
        for (char c : s.toCharArray()) out.add(String.valueOf(c));
        return out;
    }

    /** The extras a test screen (time "1") or 我的报告 (the report's time) passes to a result screen. */
    static Intent answers(ArrayList<String> a, String time) {
        return new Intent().putStringArrayListExtra("a", a).putExtra("time", time);
    }

    /** The gate: no member, the Holland tile shows the dialog and opens nothing. */
    @Test
    public void i_memberGate() {
        PingceActivity menu = menu(false);
        click(menu, R.id.img5);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
