package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.PingceActivity;
import com.veltebex.mdzy.activity.pingce.choose.sub.ResultActivity;
import com.veltebex.mdzy.activity.pingce.xingaokao.XinGaoKaoAActivity;
import com.veltebex.mdzy.activity.pingce.xingaokao.XinGaoKaoBActivity;
import com.veltebex.mdzy.activity.pingce.xingaokao.XinGaoKaoCActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.activity.xingaokao.ChooseProvinceActivity;
import com.veltebex.mdzy.activity.xingaokao.major.MajorQueryActivity;
import com.veltebex.mdzy.activity.xingaokao.subject.ChooseActivity;
import com.veltebex.mdzy.activity.xingaokao.subject.InfoActivity;
import com.veltebex.mdzy.activity.xingaokao.university.info.RequirementActivity;
import com.veltebex.mdzy.fragment.xingaokao.major.query.SpecializedProfessionalFragment;
import com.veltebex.mdzy.util.AppData;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Area D: new-gaokao subject selection, all through ChooseProvinceActivity. */
public class SubjectJobsTest extends AppTest {

    /** Test code alone makes the user a member, behind the gate. */
    static void member() {
        SPUtils.getInstance("user").put("isMember", "1");
        AppData.isMember = "1";
    }

    /** Taps the tag showing the text in a tag group. */
    static void tag(Activity a, int group, String text) {
        TagFlowLayout tf = a.findViewById(group);
        for (int i = 0; i < tf.getChildCount(); i++) {
            View child = tf.getChildAt(i);
            if (text.equals(textOf(child))) {
                child.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tag " + text);
    }

    static String textOf(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) return textOf(((ViewGroup) v).getChildAt(0));
        return null;
    }

    /** The province screen an entry opened, with its tags loaded from appProvince. */
    static ChooseProvinceActivity provinces(Activity from) {
        ChooseProvinceActivity p = follow(from, ChooseProvinceActivity.class);
        waitFor("provinces", () -> ((TagFlowLayout) p.findViewById(R.id.label2)).getChildCount() > 1);
        return p;
    }

    /** A list's rows, laid out. */
    static RecyclerView rows(Activity a, int id) {
        return layOut(a.findViewById(id));
    }

    static RecyclerView layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** A list row's text, the list laid out first. */
    static String row(Activity a, int list, int position, int id) {
        RecyclerView rv = rows(a, list);
        return text(rv.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /**
     * D1: 广东 (3+1+2) shows only the 3+1+2 subjects; 物理 + 化学 + 生物 opens 11 of its majors; the
     * list shows the province's rows on a phone's screen with several subjects in its picker, 筛选
     * opens the drawer, and its 历史 toggle asks for the rows 历史 opens.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void d1_majorsOfSubjectCombination() {
        MainActivity main = signedIn("广东");
        member();
        click(main, R.id.img_xin2);
        ChooseProvinceActivity p = provinces(main);
        tag(p, R.id.label2, "广东");
        ChooseActivity c = follow(p, ChooseActivity.class);
        assertTrue(text(c, R.id.content_tv).contains("3+1+2"));
        assertEquals("物理", text(c, R.id.sub_view11));
        assertEquals("地理", text(c, R.id.sub_view16));
        for (int id : new int[] {R.id.sub_view11, R.id.btn11, R.id.sub_view16, R.id.btn16}) assertTrue(c.findViewById(id).isShown());
        for (int id : new int[] {R.id.sub_view1, R.id.btn1, R.id.btn6, R.id.btn7}) assertFalse(c.findViewById(id).isShown());
        click(c, R.id.btn11);
        click(c, R.id.btn13);
        click(c, R.id.query_btn);
        assertEquals("要按1+2选科目哦~", ShadowToast.getTextOfLatestToast());
        click(c, R.id.btn14);
        click(c, R.id.query_btn);
        InfoActivity info = follow(c, InfoActivity.class);
        assertEquals("化学", text(info, R.id.tv2));
        waitFor("summary", () -> text(info, R.id.content_tv).contains("78.6%"));
        assertTrue(text(info, R.id.content_tv), text(info, R.id.content_tv).contains("“物理+化学+生物”"));
        assertTrue(text(info, R.id.content_tv).contains("下列11个专业"));
        RecyclerView list = info.findViewById(R.id.rv), picker = info.findViewById(R.id.sub_rv);
        waitFor("rows", () -> list.getAdapter().getItemCount() == 10);
        Rect r = new Rect();
        assertTrue(list.getChildCount() > 1 && list.findViewHolderForAdapterPosition(1).itemView.getGlobalVisibleRect(r));
        assertTrue(picker.getChildCount() > 2 && picker.getChildAt(2).getGlobalVisibleRect(r));
        assertTrue(info.findViewById(R.id.img_screen).getGlobalVisibleRect(r));
        View window = info.getWindow().getDecorView();
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        click(info, R.id.img_screen);
        for (int frame = 0; frame < 2; frame++) { // the drawer slides in as the window draws
            window.draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(((DrawerLayout) info.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.END));
        assertEquals("北京大学", row(info, R.id.rv, 0, R.id.name_tv));
        assertEquals("必选科目：物理或历史", row(info, R.id.rv, 1, R.id.tv1));
        assertEquals("选修科目：化学和生物", row(info, R.id.rv, 1, R.id.tv2));
        assertEquals("历史", text(info, R.id.choose2_tv));
        assertTrue(info.findViewById(R.id.choose2_tv).isShown());
        click(info, R.id.choose2_tv);
        settle();
        // the 历史 toggle lists the rows 历史 opens, down to a vocational university, each once
        List<String> shown = shownRows(info);
        assertEquals("深圳职业技术大学", shown.get(shown.size() - 1).split(" ")[0]);
        assertEquals(shown.size(), new HashSet<>(shown).size());
    }

    /**
     * D1 in 浙江 (first tag group, 7 choose 3): 技术 is offered, a fourth pick is refused, 历史 地理
     * 技术 opens 3 majors; a subject picked on the list shows the rows it opens, each once.
     */
    @Test
    public void d1_zhejiangSevenChooseThree() {
        ChooseActivity c = zhejiang();
        assertTrue(text(c, R.id.content_tv).contains("7选3"));
        assertEquals("技术", text(c, R.id.sub_view7));
        assertTrue(c.findViewById(R.id.btn7).isShown());
        assertFalse(c.findViewById(R.id.btn11).isShown());
        click(c, R.id.btn2);
        click(c, R.id.btn6);
        click(c, R.id.query_btn);
        assertEquals("要选3个科目哦~", ShadowToast.getTextOfLatestToast());
        click(c, R.id.btn7);
        click(c, R.id.btn1);
        assertEquals("最多选择3个科目", ShadowToast.getTextOfLatestToast());
        click(c, R.id.query_btn);
        InfoActivity info = follow(c, InfoActivity.class);
        assertEquals("技术", text(info, R.id.tv3));
        waitFor("summary", () -> text(info, R.id.content_tv).contains("21.4%"));
        assertTrue(text(info, R.id.content_tv).contains("“历史+地理+技术”"));
        assertTrue(text(info, R.id.content_tv).contains("下列3个专业"));
        assertFalse(info.findViewById(R.id.choose1_tv).isShown());
        pickSubject(info, "历史");
        assertEquals(List.of("北京大学 物理学", "南京大学 物理学", "中山大学 临床医学", "深圳职业技术大学 软件技术"), shownRows(info));
    }

    /** D1: with no network while the majors of a combination open, the drawer's lists stay empty; reset keeps the screen. */
    @Test
    public void d1_resetWhenFiltersFailedToLoad() {
        ChooseActivity c = zhejiang();
        click(c, R.id.btn2);
        click(c, R.id.btn6);
        click(c, R.id.btn7);
        click(c, R.id.query_btn);
        InfoActivity info = offline(() -> follow(c, InfoActivity.class));
        resetEmptyDrawer(info, R.id.img_screen, R.id.tf_label);
    }

    /** A member's subject choice for 浙江 (first tag group), opened from the home page. */
    static ChooseActivity zhejiang() {
        MainActivity main = signedIn();
        member();
        click(main, R.id.img_xin2);
        ChooseProvinceActivity p = provinces(main);
        tag(p, R.id.label1, "浙江");
        return follow(p, ChooseActivity.class);
    }

    /** Taps a subject in the list screen's subject row, once the screen has loaded. */
    static void pickSubject(Activity a, String subject) {
        settle();
        RecyclerView rv = a.findViewById(R.id.sub_rv);
        HomeQueryJobsTest.clickRow(rv, HomeQueryJobsTest.column(rv, R.id.tv).indexOf(subject), 0);
    }

    /** The list's rows as "university major", once the screen's requests are answered. */
    static List<String> shownRows(Activity a) {
        settle();
        RecyclerView rv = a.findViewById(R.id.rv);
        List<String> names = HomeQueryJobsTest.column(rv, R.id.name_tv);
        List<String> majors = HomeQueryJobsTest.column(rv, R.id.subject_tv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) out.add(names.get(i) + " " + majors.get(i));
        return out;
    }

    /** D2's way in: a member in 广东 opens the major query, picks 广东, and its tabs load. */
    static MajorQueryActivity guangdongMajorQuery() {
        return guangdongMajorQueryController().get();
    }

    /** As guangdongMajorQuery(), but hands back the screen's controller. */
    static ActivityController<MajorQueryActivity> guangdongMajorQueryController() {
        MainActivity main = signedIn("广东");
        member();
        click(main, R.id.img_xin3);
        ChooseProvinceActivity p = provinces(main);
        tag(p, R.id.label2, "广东");
        ActivityController<MajorQueryActivity> c = followController(p, MajorQueryActivity.class);
        waitFor("tabs", () -> c.get().getSupportFragmentManager().getFragments().size() > 0);
        return c;
    }

    /** Taps the row of an expandable major tree that shows the text (its R.id.ll, as the user does). */
    static void treeRow(RecyclerView rv, String text) {
        layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (text.equals(text(row, R.id.tv))) {
                row.findViewById(R.id.ll).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * D2: in 广东, 软件工程 (本科 tab, picked in the tree) needs 化学: 6 combinations, its universities
     * listed; a subject picked on the list keeps only the rows that name it.
     */
    @Test
    public void d2_subjectRequirementsOfMajors() {
        MajorQueryActivity q = guangdongMajorQuery();
        Fragment bk = q.getSupportFragmentManager().getFragments().get(0);
        assertTrue(bk instanceof SpecializedProfessionalFragment);
        RecyclerView tree = bk.getView().findViewById(R.id.rv1);
        waitFor("tree", () -> tree.getAdapter().getItemCount() > 0);
        treeRow(tree, "工学");
        treeRow(tree, "计算机类");
        treeRow(tree, "软件工程");
        assertEquals("1", text(bk.getView(), R.id.num_tv));
        bk.getView().findViewById(R.id.next_btn).performClick();
        com.veltebex.mdzy.activity.xingaokao.major.InfoActivity info =
                follow(q, com.veltebex.mdzy.activity.xingaokao.major.InfoActivity.class);
        waitFor("combinations", () -> text(info, R.id.tv1).contains("6种选科组合"));
        assertEquals(6, rows(info, R.id.rv_sub).getAdapter().getItemCount());
        assertEquals("物理+化学+生物", row(info, R.id.rv_sub, 0, R.id.tv));
        assertEquals("历史+化学+地理", row(info, R.id.rv_sub, 5, R.id.tv));
        assertEquals(2, rows(info, R.id.rv).getAdapter().getItemCount());
        assertEquals("软件工程", row(info, R.id.rv, 1, R.id.subject_tv));
        pickSubject(info, "地理");
        assertEquals(List.of(), shownRows(info));
    }

    /** D2: two majors picked; tapping one's chip drops it from the chips, and the other stays. */
    @Test
    public void d2_removeMajorChip() {
        MajorQueryActivity q = guangdongMajorQuery();
        View bk = q.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView tree = bk.findViewById(R.id.rv1);
        waitFor("tree", () -> tree.getAdapter().getItemCount() > 0);
        treeRow(tree, "工学");
        treeRow(tree, "计算机类");
        treeRow(tree, "软件工程");
        treeRow(tree, "计算机科学与技术");
        bk.findViewById(R.id.next_btn).performClick();
        com.veltebex.mdzy.activity.xingaokao.major.InfoActivity info =
                follow(q, com.veltebex.mdzy.activity.xingaokao.major.InfoActivity.class);
        TagFlowLayout chips = info.findViewById(R.id.tf_major);
        assertEquals(2, chips.getChildCount());
        String kept = textOf(chips.getChildAt(1));
        ArtJobsTest.clickTag(chips, 0);
        assertEquals(1, chips.getChildCount());
        assertEquals(kept, textOf(chips.getChildAt(0)));
    }

    /** D2 after the system re-creates the major query (as on a rotation): each tab shows its own level's majors again. */
    @Test
    public void d2_tabsAfterRecreate() {
        ActivityController<MajorQueryActivity> c = guangdongMajorQueryController();
        waitFor("both tabs", () -> trees(c.get()).size() == 2 && !trees(c.get()).contains(""));
        List<String> before = trees(c.get());
        assertTrue(before.get(0).contains("工学|"));
        c.recreate();
        waitFor("both tabs again", () -> trees(c.get()).equals(before));
    }

    /** The shown rows of each tab's major tree, in tab order. */
    private static List<String> trees(MajorQueryActivity q) {
        List<String> out = new ArrayList<>();
        for (Fragment f : q.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) out.add(HomeQueryJobsTest.texts(f.getView().findViewById(R.id.rv1)));
        }
        return out;
    }

    /** D3: 北京大学's requirements in 浙江 (3+3), the province picked on the way. */
    @Test
    public void d3_universityRequirementsPerProvince() {
        signedIn();
        member();
        UniversityInfoActivity u = start(UniversityInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UniversityInfoActivity.class).putExtra("str", "10001"));
        waitFor("university", () -> text(u, R.id.tv_name).equals("北京大学"));
        click(u, R.id.choose_tv);
        ChooseProvinceActivity p = provinces(u);
        tag(p, R.id.label1, "浙江");
        RequirementActivity r = follow(p, RequirementActivity.class);
        assertEquals("浙江", text(r, R.id.province_tv));
        assertEquals("北京大学", text(r, R.id.name_tv));
        waitFor("rows", () -> rows(r, R.id.rv).getAdapter().getItemCount() == 6);
        assertEquals("数学与应用数学", row(r, R.id.rv, 0, R.id.name_tv));
    }

    /** D4: a mock choice in 广东 (物理 + two of four) and its analysis. */
    @Test
    public void d4_mockChoiceAnalysis() {
        MainActivity main = signedIn("广东");
        click(main, R.id.home_page_choose_sub_pingce);
        ChooseProvinceActivity p = provinces(main);
        tag(p, R.id.label2, "广东");
        ChooseActivity c = follow(p, ChooseActivity.class);
        assertEquals("确定选择科目", text(c, R.id.query_btn));
        click(c, R.id.btn11);
        click(c, R.id.btn13);
        click(c, R.id.btn14);
        click(c, R.id.btn15);
        assertEquals("最多选择2个科目", ShadowToast.getTextOfLatestToast());
        click(c, R.id.query_btn);
        ResultActivity r = follow(c, ResultActivity.class);
        waitFor("analysis", () -> text(r, R.id.subs_tv).equals("物理+化学+生物"));
        assertEquals("可报专业比例:78.6%", text(r, R.id.tv1));
        assertTrue(text(r, R.id.tv3), text(r, R.id.tv3).contains("可报考11个；不能报考：经济学（要求物理或历史+思想政治）"));
    }

    /**
     * D5: the subject-selection test in 广东: grades, interests, and the ranking with 历史 moved
     * above 物理, which makes 化学 生物 历史 the high-score strategy.
     */
    @Test
    public void d5_subjectSelectionTest() {
        MainActivity main = signedIn("广东");
        member();
        click(main, R.id.more_tv);
        PingceActivity menu = follow(main, PingceActivity.class);
        click(menu, R.id.img4);
        ChooseProvinceActivity p = provinces(menu);
        tag(p, R.id.label2, "广东");
        XinGaoKaoAActivity a = follow(p, XinGaoKaoAActivity.class);
        PingceJobsTest.answer(a, "ABCAEE");
        click(a, R.id.next_btn);
        XinGaoKaoBActivity b = follow(a, XinGaoKaoBActivity.class);
        PingceJobsTest.answer(b, "AAAAAAAAAAAA");
        click(b, R.id.next_btn);
        XinGaoKaoCActivity c = follow(b, XinGaoKaoCActivity.class);
        assertEquals("历史", row(c, R.id.rv, 1, R.id.tv));
        rows(c, R.id.rv).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.top_img).performClick();
        assertEquals("历史", row(c, R.id.rv, 0, R.id.tv));
        assertEquals("物理", row(c, R.id.rv, 1, R.id.tv));
        click(c, R.id.btn);
        com.veltebex.mdzy.activity.pingce.xingaokao.ResultActivity r =
                follow(c, com.veltebex.mdzy.activity.pingce.xingaokao.ResultActivity.class);
        waitFor("strategies", () -> rows(r, R.id.rv2).getAdapter().getItemCount() == 3);
        assertEquals("化学", row(r, R.id.rv2, 0, R.id.tv1));
        assertEquals("生物", row(r, R.id.rv2, 0, R.id.tv2));
        assertEquals("历史", row(r, R.id.rv2, 0, R.id.tv3));
        assertTrue(row(r, R.id.rv2, 0, R.id.tv5).contains("可报专业比例：45%"));
        assertTrue(row(r, R.id.rv2, 0, R.id.tv5).contains("45%\n方案特点："));
    }

    /** The gate: no member, the dialog shows and the province screen does not open. */
    @Test
    public void d_memberGate() {
        MainActivity main = signedIn("广东");
        click(main, R.id.img_xin2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
