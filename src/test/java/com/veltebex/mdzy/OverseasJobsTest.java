/*
 * Robolectric tests that walk the overseas-study screens from a signed-in home page: the major
 * tree and its search, the university ranking tabs with a country filter and a screen re-creation,
 * and the recommended-school lists of the preparatory, 2+2 and 3+2 programmes. Each test opens the
 * next screen by clicking and then waits for rows or texts that arrive later. It then checks
 * names, labels and intent extras against fixed data such as ids "302" and "401". The clickNode
 * and find helpers search visible text views depth-first, and tab pulls the list out of a tab's
 * fragment.
 */
package com.veltebex.mdzy;

import static com.veltebex.mdzy.ArtJobsTest.clickRow;
import static com.veltebex.mdzy.ArtJobsTest.clickTag;
import static com.veltebex.mdzy.ArtJobsTest.column;
import static com.veltebex.mdzy.ArtJobsTest.row;
import static com.veltebex.mdzy.ArtJobsTest.rows;
import static com.veltebex.mdzy.ArtJobsTest.tag;
import static com.veltebex.mdzy.ArtJobsTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.overseas.jointly_run.CatalogDetailActivity;
import com.veltebex.mdzy.activity.overseas.jointly_run.QuestionDetailActivity;
import com.veltebex.mdzy.activity.overseas.jointly_run.ThreeAndTwoActivity;
import com.veltebex.mdzy.activity.overseas.jointly_run.TwoAndTwoActivity;
import com.veltebex.mdzy.activity.overseas.jointly_run.UniversityDetailActivity;
import com.veltebex.mdzy.activity.overseas.major.InfoActivity;
import com.veltebex.mdzy.activity.overseas.major.MajorActivity;
import com.veltebex.mdzy.activity.overseas.preparatory_course.PreparatoryCourseActivity;
import com.veltebex.mdzy.activity.overseas.preparatory_course.RecommendActivity;
import com.veltebex.mdzy.activity.overseas.university.AllUniversityActivity;
import com.veltebex.mdzy.activity.overseas.university.info.RequirementActivity;
import com.veltebex.mdzy.activity.overseas.university.info.UniversityInfoActivity;
import com.veltebex.mdzy.fragment.overseas.AllFragment;
import com.veltebex.mdzy.fragment.overseas.PrivateFragment;
import com.veltebex.mdzy.fragment.overseas.PublicFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

/** Area H: overseas study and jointly-run programmes, entered from the home page. */
public class OverseasJobsTest extends AppTest {

    /** Taps the tree node showing this text (its row, which holds the click listener). */
    private static void clickNode(View root, String label) {
        // find returns the first visible match in child order, so when two nodes share a label the
        // earlier one is tapped.
        View v = find(root, label);
        if (v == null) throw new AssertionError("no node " + label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Idling the main looper runs the work posted by the click, such as expanding a node or
        // starting a screen, before the caller looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String label) {
        // isShown is false if the view or any ancestor is not visible, so children of collapsed
        // nodes and views in hidden pages never match; the text must equal the label in full.
        if (v instanceof TextView && v.isShown() && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                // The first hit in a subtree ends the search; null means no shown text view in
                // that subtree has the label.
                if (f != null) return f;
            }
        }
        return null;
    }

    /** H1: the major tree by field and country, a major's details; the search. */
    @Test
    public void h1_overseasMajors() {
        MainActivity main = signedIn();
        click(main, R.id.major_tv);
        MajorActivity a = follow(main, MajorActivity.class);
        View tree = a.findViewById(R.id.content);
        // The tree fills after the screen opens, so its top-level field nodes are waited for
        // before any check.
        waitFor("tree", () -> find(tree, "商科") != null);
        assertTrue(find(tree, "工科") != null && find(tree, "艺术") != null && find(tree, "教育") != null);
        clickNode(tree, "商科");
        // Children appear only once their parent is expanded, so the field is opened first, then
        // the country under it, which reveals its majors.
        clickNode(tree, "美国");
        assertTrue(find(tree, "会计学") != null);
        clickNode(tree, "金融学");
        InfoActivity info = follow(a, InfoActivity.class);
        // The details screen gets the major's id in the "str" extra; 金融学 under 美国 carries 302.
        assertEquals("302", info.getIntent().getStringExtra("str"));
        waitFor("details", () -> text(info, R.id.tv1).equals("美国留学：金融学专业"));
        assertTrue(text(info, R.id.contentTv).length() > 20);

        // a word no major holds: the list stays empty and shows its empty view
        RecyclerView rv = a.findViewById(R.id.rv);
        type(a, R.id.et_search, "火星");
        // The two counts differ on purpose: rows finds no data row while the adapter still holds
        // one item, the empty view.
        waitFor("no match", () -> rows(rv) == 0 && rv.getAdapter().getItemCount() == 1);
        type(a, R.id.et_search, "计算机");
        waitForRows("search", rv, 2);
        // Both results are named 计算机科学, so only the position tells them apart; row 1 is the one
        // with id 308.
        assertEquals(List.of("计算机科学", "计算机科学"), column(rv, R.id.tv));
        clickRow(rv, 1);
        // getNextStartedActivity reads the intent that was sent without opening the screen.
        assertEquals("308", shadowOf(a).getNextStartedActivity().getStringExtra("str"));
    }

    private static RecyclerView tab(AllUniversityActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // getFragments lists only fragments already added, so a tab that has not been created
            // yet is not found; the private tab is looked up only after the pager has shown it.
            if (cls.isInstance(f)) return f.getView().findViewById(R.id.rv);
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** H2: the universities by world ranking in tabs All / Public / Private; a country filter; a university's page, requirements and majors. */
    @Test
    public void h2_overseasUniversities() {
        MainActivity main = signedIn();
        click(main, R.id.university_tv);
        AllUniversityActivity a = follow(main, AllUniversityActivity.class);
        RecyclerView all = tab(a, AllFragment.class);
        RecyclerView pub = tab(a, PublicFragment.class);
        // Tabs load on their own: All has 10 rows ordered by world ranking, Public has 7.
        waitForRows("all", all, 10);
        waitForRows("public", pub, 7);
        assertEquals("牛津大学", text(row(all, 0), R.id.name_tv));
        assertEquals("世界排名：1", text(row(all, 0), R.id.all_ranking_tv));
        assertEquals("哈佛大学", text(row(all, 2), R.id.name_tv));
        // Row 6 is the last of the seven public rows.
        assertEquals("学校性质：公立", text(row(pub, 6), R.id.nature_tv));

        // the country filter, chosen before the private tab was ever shown, applies to every tab,
        // each keeping its own kind
        settle();
        // Letting earlier loads finish first keeps their results from landing after the filter and
        // overwriting the filtered lists.
        click(a, R.id.img_screen);
        View countries = a.findViewById(R.id.tf_intention);
        // The first tag is 全部, as the reset check below relies on, so more than one child means
        // the country tags have arrived.
        waitFor("countries", () -> ((ViewGroup) countries).getChildCount() > 1);
        clickTag(countries, tag(countries, "美国"));
        click(a, R.id.tv_determine);
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pri = tab(a, PrivateFragment.class);
        // With 美国 chosen, All holds 3 schools: 2 private and 1 public.
        waitFor("filtered", () -> rows(all) == 3 && rows(pri) == 2 && rows(pub) >= 1);
        assertEquals(List.of("斯坦福大学", "哈佛大学"), column(pri, R.id.name_tv));
        assertEquals(List.of("斯坦福大学", "哈佛大学", "加州大学伯克利分校"), column(all, R.id.name_tv));
        assertEquals(List.of("加州大学伯克利分校"), column(pub, R.id.name_tv));
        // a pick, then 重置: only 全部 looks chosen (white text)
        click(a, R.id.img_screen);
        clickTag(countries, tag(countries, "加拿大"));
        click(a, R.id.tv_reset);
        // Each tag is a group whose first child is the text; only index 0, 全部, may show opaque
        // white 0xFFFFFFFF.
        for (int i = 0; i < ((ViewGroup) countries).getChildCount(); i++)
            assertEquals("国家 " + i, i == 0, ((TextView) ((ViewGroup) ((ViewGroup) countries).getChildAt(i)).getChildAt(0)).getCurrentTextColor() == 0xFFFFFFFF);

        // 重置 without 确定 leaves the 美国 filter applied, so row 1 of All is 哈佛大学 with id 401;
        // unfiltered it would be row 2.
        clickRow(all, 1);
        UniversityInfoActivity info = follow(a, UniversityInfoActivity.class);
        assertEquals("401", info.getIntent().getStringExtra("id"));
        // The ranking is checked before any wait, so it must be shown before the page's own load
        // completes, while the name is waited for.
        assertEquals("世界排名：4", text(info, R.id.all_ranking_tv));
        waitFor("page", () -> text(info, R.id.name_tv).equals("哈佛大学"));
        assertEquals("Harvard University", text(info, R.id.ename_tv));
        // Row 1 of the basic-info list is the school type.
        assertEquals("建校性质：私立", text(row(info.findViewById(R.id.base_info_rv), 1), R.id.tv));
        click(info, R.id.requirement_tv);
        RequirementActivity req = follow(info, RequirementActivity.class);
        assertEquals("哈佛大学", text(req, R.id.title_tv));
        waitFor("requirements", () -> text(req, R.id.tv).length() > 10);
        // The university page is still usable here, since following the requirements screen did
        // not close it.
        click(info, R.id.major_tv);
        com.veltebex.mdzy.activity.overseas.university.info.MajorActivity majors =
                follow(info, com.veltebex.mdzy.activity.overseas.university.info.MajorActivity.class);
        RecyclerView majorRv = majors.findViewById(R.id.rv);
        waitForRows("majors", majorRv, 3);
        assertEquals(3, rows(majorRv));
        assertTrue(text(row(majorRv, 0), R.id.major_tv).length() > 0);

        // search by name
        type(a, R.id.et_search, "大学");
        RecyclerView search = a.findViewById(R.id.rv_search);
        waitForRows("search", search, 10);
        assertEquals(View.VISIBLE, search.getVisibility());
    }

    /** H2 after the phone turned: the screen is made again, each tab keeping its kind. */
    @Test
    public void h2_tabsAfterRecreate() {
        MainActivity main = signedIn();
        click(main, R.id.university_tv);
        ActivityController<AllUniversityActivity> c = followController(main, AllUniversityActivity.class);
        settle();
        // recreate builds a new activity with new fragment instances, so tabs are looked up again
        // through c.get() afterwards.
        c.recreate();
        RecyclerView pub = tab(c.get(), PublicFragment.class);
        waitForRows("public", pub, 7);
        settle();
        // All seven rows must still be public, so the re-created tab kept its kind instead of
        // falling back to All.
        assertEquals(Collections.nCopies(7, "学校性质：公立"), column(pub, R.id.nature_tv));
        assertEquals("牛津大学", text(row(tab(c.get(), AllFragment.class), 0), R.id.name_tv));
    }

    /** The recommended schools of a programme category, from its page's top image. */
    private static RecommendActivity recommended(android.app.Activity page) {
        // The top image of a programme page opens its recommended schools.
        click(page, R.id.img_top);
        RecommendActivity r = follow(page, RecommendActivity.class);
        return r;
    }

    /** H3: the preparatory courses' recommended schools; a school's page with its catalogue and questions. */
    @Test
    public void h3_preparatoryCourses() {
        MainActivity main = signedIn();
        click(main, R.id.preparatory_course_tv);
        RecommendActivity r = recommended(follow(main, PreparatoryCourseActivity.class));
        RecyclerView rv = r.findViewById(R.id.rv);
        waitForRows("schools", rv, 3);
        assertEquals(List.of("北京外国语大学国际预科", "上海交通大学国际预科", "中国人民大学国际预科"), column(rv, R.id.name_tv));
        clickRow(rv, 0);
        UniversityDetailActivity d = follow(r, UniversityDetailActivity.class);
        waitFor("page", () -> text(d, R.id.name_tv).equals("北京外国语大学国际预科"));
        assertEquals("预科1年+海外本科3年", text(d, R.id.label_tv));
        RecyclerView base = d.findViewById(R.id.base_rv);
        RecyclerView catalog = d.findViewById(R.id.catalog_rv);
        RecyclerView questions = d.findViewById(R.id.question_rv);
        waitForRows("catalogue", catalog, 2);
        waitForRows("questions", questions, 2);
        assertEquals("所在地区：北京", text(row(base, 0), R.id.tv));
        assertEquals("办学特性：中外合作办学", text(row(base, 1), R.id.tv));
        assertEquals("北京外国语大学国际预科·工商管理方向", text(row(catalog, 0), R.id.title_tv));
        // The two labels are joined with a single space so both can be compared in one assertion.
        assertEquals("招生专业：工商管理 招生人数：30人", text(row(catalog, 0), R.id.major_tv) + " " + text(row(catalog, 0), R.id.num_tv));
        // The button on catalogue row 1 opens a details list that holds every entry; its row 1 is
        // the same 计算机科学 entry.
        row(catalog, 1).findViewById(R.id.btn).performClick();
        CatalogDetailActivity cd = follow(d, CatalogDetailActivity.class);
        RecyclerView cdRv = cd.findViewById(R.id.rv);
        waitForRows("catalogue details", cdRv, 2);
        assertEquals("北京外国语大学国际预科·计算机科学方向", text(row(cdRv, 1), R.id.title_tv));
        assertTrue(text(row(cdRv, 1), R.id.contentTv).startsWith("北京外国语大学国际预科：计算机科学方向招收50人"));
        // Tapping the first question's text opens its answers, where the question is row 0.
        row(questions, 0).findViewById(R.id.tv1).performClick();
        QuestionDetailActivity qd = follow(d, QuestionDetailActivity.class);
        RecyclerView qdRv = qd.findViewById(R.id.rv);
        waitForRows("answers", qdRv, 2);
        assertEquals("项目是否需要参加高考？", text(row(qdRv, 0), R.id.title_tv));
        assertTrue(text(row(qdRv, 0), R.id.tv1).contains("详情可咨询招生办"));
    }

    /** H4: the 2+2 programmes' recommended schools. */
    @Test
    public void h4_twoPlusTwo() {
        MainActivity main = signedIn();
        // On the home page tv1 opens 2+2 and tv2 opens 3+2.
        click(main, R.id.tv1);
        RecommendActivity r = recommended(follow(main, TwoAndTwoActivity.class));
        RecyclerView rv = r.findViewById(R.id.rv);
        waitForRows("programmes", rv, 2);
        assertEquals(List.of("郑州大学中外合作2+2项目", "华南理工大学2+2国际班"), column(rv, R.id.name_tv));
        clickRow(rv, 1);
        // Row 1, 华南理工大学2+2国际班, passes 505 as the school's id.
        assertEquals("505", shadowOf(r).getNextStartedActivity().getStringExtra("str"));
    }

    /** H5: the 3+2 programmes' recommended schools. */
    @Test
    public void h5_threePlusTwo() {
        MainActivity main = signedIn();
        click(main, R.id.tv2);
        RecommendActivity r = recommended(follow(main, ThreeAndTwoActivity.class));
        RecyclerView rv = r.findViewById(R.id.rv);
        waitForRows("programmes", rv, 2);
        assertEquals(List.of("河南大学3+2本硕连读项目", "南京艺术学院3+2艺术硕士项目"), column(rv, R.id.name_tv));
    }
}
