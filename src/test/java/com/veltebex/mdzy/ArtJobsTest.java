/*
 * Drives the art-student screens the way a user does, from a signed-in home page or straight from
 * a school profile, and checks what each list shows against the stub server's seed data. Small
 * helpers read a BaseQuickAdapter's data, lay out and tap rows, pick tags by label, and pick
 * entries in single-choice dialogs. Most tests wait on a list or text rather than asserting at
 * once, because answers arrive on other threads and only land when the main looper is idled.
 * Membership, profile province and subject lists are changed directly on AppData or the server's
 * Store, and AppTest.freshDevice resets AppData before the next test.
 */
package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.WebActivity;
import com.veltebex.mdzy.activity.art.catalog.CatalogActivity;
import com.veltebex.mdzy.activity.art.query.university.QueryActivity;
import com.veltebex.mdzy.activity.art.rank.RankingActivity;
import com.veltebex.mdzy.activity.art.rank.RankingDetailActivity;
import com.veltebex.mdzy.activity.art.score.line.ArtNormalScoreLineActivity;
import com.veltebex.mdzy.activity.art.score.line.ArtProvinceScoreLineActivity;
import com.veltebex.mdzy.activity.art.score.line.LiteracyClassActivity;
import com.veltebex.mdzy.activity.art.score.line.MajorScoreLineActivity;
import com.veltebex.mdzy.activity.art.query.university.info.AdmissionQueryActivity;
import com.veltebex.mdzy.activity.art.query.university.info.AdmissionRuleActivity;
import com.veltebex.mdzy.activity.art.query.university.info.AdmissionRuleDetailActivity;
import com.veltebex.mdzy.activity.art.query.university.info.ArtInfoActivity;
import com.veltebex.mdzy.activity.art.query.university.info.ArtMajorActivity;
import com.veltebex.mdzy.activity.art.query.university.info.ArtMajorIntroduceActivity;
import com.veltebex.mdzy.activity.art.query.university.info.ArtNewsActivity;
import com.veltebex.mdzy.activity.art.query.university.info.ArtPlanActivity;
import com.veltebex.mdzy.activity.art.query.university.info.ScoreQueryActivity;
import com.veltebex.mdzy.util.AppData;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Area G: art-student queries, entered from the home page's art tiles. */
public class ArtJobsTest extends AppTest {

    /** The items a list's adapter holds, in order (header and empty view not counted). */
    static List<Object> items(RecyclerView rv) {
        // getItem indexes the adapter's data, not its view positions, so header and empty-view
        // positions never show up here; the loop stops at the first null item, which is how it
        // finds the end of the data.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        List<Object> out = new ArrayList<>();
        for (Object item; (item = adapter.getItem(out.size())) != null; ) out.add(item);
        return out;
    }

    /** The rows a list holds (its adapter's data), once the server's answer has filled it. */
    static int rows(RecyclerView rv) {
        // Each call walks the adapter again, so callers that use rows() as a loop bound, like
        // column(), rescan the list on every pass; the lists here are short.
        return items(rv).size();
    }

    /**
     * Polls through waitFor, which idles the main looper before each check, for up to 30 seconds,
     * then fails with "timed out waiting for " and the given description.
     */
    static void waitForRows(String what, RecyclerView rv, int atLeast) {
        waitFor(what, () -> rows(rv) >= atLeast);
    }

    /** Row pos of a list as the screen shows it (laid out, so it takes clicks). */
    static View row(RecyclerView rv, int pos) {
        // Scrolling and then idling lets the RecyclerView bind the holder for pos, if it has a
        // size to lay out in.
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        // Still no holder usually means the list has not been given a size yet, as with a list
        // nested inside another row; it is measured and laid out by hand at exactly 1080 by 4000
        // pixels, which leaves room for many rows, and asked again.
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        // A row past what the forced layout can hold also ends up here, so very long lists would
        // need a different approach.
        assertNotNull("row " + pos + " not shown", h);
        return h.itemView;
    }

    /** One text view of each row of a list, in order. */
    static List<String> column(RecyclerView rv, int id) {
        // Reads rows in adapter order and brings each one on screen in turn, so the result lines
        // up with items(rv) even when most of the list starts off screen.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(rv); i++) out.add(text(row(rv, i), id));
        return out;
    }

    /**
     * Idling after the click runs whatever the row's listener posted, for example the
     * startActivity that follow() then picks up.
     */
    static void clickRow(RecyclerView rv, int pos) {
        row(rv, pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the child at that index directly, so pos must be less than the flow layout's child
     * count; tag() finds the index from a label.
     */
    static void clickTag(View flowLayout, int pos) {
        ((ViewGroup) flowLayout).getChildAt(pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the profile directly, with the school code in the "str" extra, through start(), so the
     * server holds its answers until the screen is up.
     */
    private static ArtInfoActivity artInfo(String schoolCode) {
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArtInfoActivity.class)
                .putExtra("str", schoolCode);
        return start(ArtInfoActivity.class, i);
    }

    /** G1: the art universities by overall art ranking; follow one; search by name; filter by type, by province. */
    @Test
    public void g1_queryArtUniversities() {
        MainActivity main = signedIn();
        click(main, R.id.img_art_university);
        QueryActivity q = follow(main, QueryActivity.class);
        RecyclerView rv = q.findViewById(R.id.rv);
        // Waits for at least ten rows, the length of the first page the assertions below read.
        waitForRows("art schools", rv, 10);
        assertEquals("中国传媒大学", text(row(rv, 0), R.id.tv_name));
        assertEquals("艺术类综合排名：1", text(row(rv, 0), R.id.info_tv));
        assertEquals("河南大学", text(row(rv, 1), R.id.tv_name));
        assertEquals("中央美术学院", text(row(rv, 2), R.id.tv_name));
        // each row shows its own school's facts
        assertEquals(10, column(rv, R.id.tv_name).size());
        // Each row holds its own small list of facts; row() is used on that nested list too, and
        // it forces a layout there when needed.
        assertEquals("北京", text(row((RecyclerView) row(rv, 0).findViewById(R.id.info_rv), 0), R.id.tv));
        assertEquals("河南", text(row((RecyclerView) row(rv, 1).findViewById(R.id.info_rv), 0), R.id.tv));
        assertEquals(List.of("北京", "综合", "教育部", "公办", "1954"), column((RecyclerView) row(rv, 0).findViewById(R.id.info_rv), R.id.tv));
        // follow the second row: the button turns to 取消
        assertEquals("关注", text(row(rv, 1), R.id.tv_follow));
        // The click is not followed by an idle here; waitFor idles the looper while the follow
        // request is answered and the button text changes.
        row(rv, 1).findViewById(R.id.tv_follow).performClick();
        waitFor("followed", () -> text(row(rv, 1), R.id.tv_follow).equals("取消"));

        // search by name: the matching schools, and a row opens that school's profile
        type(q, R.id.et_search, "美术");
        // The search results have their own list, separate from rv, shown only while a search is
        // active.
        RecyclerView search = q.findViewById(R.id.rv_search);
        waitForRows("search", search, 2);
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(List.of("中央美术学院", "广州美术学院"), column(search, R.id.tv));
        clickRow(search, 1);
        // getNextStartedActivity removes the intent it returns, so this check consumes the profile
        // that the search row opened.
        assertEquals("1008", shadowOf(q).getNextStartedActivity().getStringExtra("str"));
        click(q, R.id.search_clear_img);
        assertEquals("", text(q, R.id.et_search));
        click(q, R.id.tv_cancel);
        // Cancel hides the results list; rv is not checked here.
        assertEquals(View.GONE, search.getVisibility());

        // filter: type 艺术 lists only the art academies
        click(q, R.id.img_screen);
        View types = q.findViewById(R.id.tf_type);
        // Type tags come from the server after the drawer opens; more than six children guarantees
        // index 6 exists before it is tapped.
        waitFor("type tags", () -> ((ViewGroup) types).getChildCount() > 6);
        clickTag(types, 6);
        click(q, R.id.tv_determine);
        // The old list stays until the answer lands, so the wait also needs the first name to
        // change, not just the row count.
        waitFor("filtered", () -> rows(rv) > 0 && text(row(rv, 0), R.id.tv_name).equals("中央美术学院"));
        assertEquals(List.of("中央美术学院", "中央音乐学院", "南京艺术学院", "河南艺术职业学院", "广州美术学院",
                "北京舞蹈学院", "吉林动画学院"), column(rv, R.id.tv_name));
        // a 专业特色 tag, reset (only 全部 looks chosen: white text), then province 广东: its one art school
        click(q, R.id.img_screen);
        ViewGroup specials = q.findViewById(R.id.tf_special);
        clickTag(specials, 1);
        click(q, R.id.tv_reset);
        // Reset must leave only the first tag (index 0) chosen; a chosen tag is recognised by its
        // inner TextView drawn in opaque white, 0xFFFFFFFF.
        for (int i = 0; i < specials.getChildCount(); i++)
            assertEquals("专业特色 " + i, i == 0, ((android.widget.TextView) ((ViewGroup) specials.getChildAt(i)).getChildAt(0)).getCurrentTextColor() == 0xFFFFFFFF);
        View provinces = q.findViewById(R.id.tf_province);
        // Looks the province up by label, since its index in the tag list depends on the server's
        // order.
        clickTag(provinces, tag(provinces, "广东"));
        click(q, R.id.tv_determine);
        waitFor("广东", () -> rows(rv) == 1);
        assertEquals(List.of("广州美术学院"), column(rv, R.id.tv_name));
    }

    /** G1: with no network while the screen opens, its filter lists stay empty; reset keeps the screen, and confirm still lists the schools. */
    @Test
    public void g1_resetWhenFiltersFailedToLoad() {
        MainActivity main = signedIn();
        click(main, R.id.img_art_university);
        // offline() points EasyHttp at port 1 on localhost while the screen opens, so its filter
        // requests fail, waits for them to finish, then points it back at the stub server.
        QueryActivity q = offline(() -> follow(main, QueryActivity.class));
        // The ranking tag group is one of the lists that failed to load; resetEmptyDrawer checks
        // it is empty and that reset leaves the screen open.
        resetEmptyDrawer(q, R.id.img_screen, R.id.tf_ranking);
        // With the base URL restored, confirming sends a fresh query that succeeds even though the
        // filters never loaded.
        click(q, R.id.tv_determine);
        RecyclerView rv = q.findViewById(R.id.rv);
        waitForRows("art schools", rv, 10);
        assertEquals("中国传媒大学", text(row(rv, 0), R.id.tv_name));
    }

    /** G2: an art university's profile with its rankings, brochures and news; each opens its page. */
    @Test
    public void g2_artUniversityProfile() {
        MainActivity main = signedIn();
        click(main, R.id.img_art_university);
        QueryActivity q = follow(main, QueryActivity.class);
        RecyclerView rv = q.findViewById(R.id.rv);
        waitForRows("art schools", rv, 3);
        // Index 2 is the third row, 中央美术学院, in the overall art ranking checked in g1.
        clickRow(rv, 2);
        ArtInfoActivity info = follow(q, ArtInfoActivity.class);
        waitFor("profile", () -> text(info, R.id.name_tv).equals("中央美术学院"));
        // Rank texts are shown as percentages, for example 30.0%, rather than as ordinal places.
        assertEquals(List.of("综合排名：30.0%", "艺术类综合排名：20.0%", "美术类综合排名：14.3%"), column(info.findViewById(R.id.rank_rv), R.id.tv));
        RecyclerView catalog = info.findViewById(R.id.catalog_rv);
        RecyclerView news = info.findViewById(R.id.news_rv);
        waitForRows("brochures", catalog, 2);
        waitForRows("news", news, 4);
        assertEquals(4, rows(news));
        assertEquals("关注", text(info, R.id.tv_follow));
        clickRow(catalog, 0);
        // peekNextStartedActivity leaves the intent in place, so the wait can poll until the page
        // opens after its request is answered, and follow() then takes it.
        waitFor("brochure page", () -> shadowOf(info).peekNextStartedActivity() != null);
        WebActivity page = follow(info, WebActivity.class);
        assertEquals("简章详情", text(page, R.id.title_tv));
        // The shadow WebView records the last loadDataWithBaseURL call; a body longer than ten
        // characters shows real article HTML was passed in, not an empty string.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.length() > 10);
        clickRow(news, 0);
        waitFor("news page", () -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals("院校资讯详情", follow(info, WebActivity.class).getIntent().getStringExtra("title"));
        click(info, R.id.introduce_tv);
        waitFor("introduction", () -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals("中央美术学院", follow(info, WebActivity.class).getIntent().getStringExtra("title"));
        click(info, R.id.tv_follow);
        waitFor("followed", () -> text(info, R.id.tv_follow).equals("取消"));
        // The profile puts its new follow state into its result intent, which the screen that
        // opened it reads; g6 passes it back with receiveResult.
        assertEquals("1", shadowOf(info).getResultIntent().getStringExtra("str"));
    }

    /** Opens the screen a tap on the profile's view id starts, once the profile has loaded. */
    private static <T extends android.app.Activity> T fromProfile(String schoolCode, int id, Class<T> cls) {
        // The wait for a non-empty name makes sure the profile's data is in before its buttons are
        // tapped.
        ArtInfoActivity info = artInfo(schoolCode);
        waitFor("profile", () -> text(info, R.id.name_tv).length() > 0);
        // click idles the looper, so the startActivity has already happened when follow() reads
        // it.
        click(info, id);
        return follow(info, cls);
    }

    /** The HTML page a tap on a row opened: its title, and that it shows the article's text. */
    private static String pageOpened(android.app.Activity from, String contains) {
        // The page opens only after a request for the article is answered, hence the wait before
        // follow().
        waitFor("page", () -> shadowOf(from).peekNextStartedActivity() != null);
        WebActivity page = follow(from, WebActivity.class);
        String html = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The HTML doubles as the failure message, so a failing run shows what the page actually
        // got.
        assertTrue(html, html.contains(contains));
        return text(page, R.id.title_tv);
    }

    /** G3: a school's own score-inquiry notices, newest first; one opens its page; another school shows its own. */
    @Test
    public void g3_scoreInquiry() {
        signedIn();
        // The profile of school code 1001 is 中央美术学院, as the notice titles below show.
        ScoreQueryActivity a = fromProfile("1001", R.id.score_query_tv, ScoreQueryActivity.class);
        assertEquals("成绩查询", text(a, R.id.title_tv));
        RecyclerView rv = a.findViewById(R.id.rv);
        waitForRows("notices", rv, 2);
        assertEquals(List.of("中央美术学院2026年校考成绩查询", "中央美术学院2025年校考成绩查询"), column(rv, R.id.tv));
        clickRow(rv, 1);
        assertEquals("成绩查询详情", pageOpened(a, "中央美术学院2025年"));
        // A second profile, for code 1008, shows its list only has its own school's notice, not
        // the first school's.
        RecyclerView other = fromProfile("1008", R.id.score_query_tv, ScoreQueryActivity.class).findViewById(R.id.rv);
        waitForRows("notices", other, 1);
        assertEquals(List.of("广州美术学院2026年校考成绩查询"), column(other, R.id.tv));
    }

    /** G4: the school's score analyses, newest first; one opens its page. */
    @Test
    public void g4_scoreAnalysis() {
        signedIn();
        com.veltebex.mdzy.activity.art.query.university.info.ScoreAnalysisActivity a =
                fromProfile("1001", R.id.analysis_tv, com.veltebex.mdzy.activity.art.query.university.info.ScoreAnalysisActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitForRows("analyses", rv, 2);
        assertEquals(List.of("中央美术学院2026年艺术类录取分数解析", "中央美术学院2025年艺术类录取分数解析"), column(rv, R.id.tv));
        clickRow(rv, 1);
        assertEquals("分数解析详情", pageOpened(a, "2025"));
    }

    /** G5 gate: a non-member gets the VIP-card dialog and not the score lines. */
    @Test
    public void g5_scoreLinesNeedMembership() {
        signedIn();
        // A new account is not a member; freshDevice cleared the field, so "0" here is whatever
        // the login path sets.
        assertEquals("0", AppData.isMember);
        ArtInfoActivity info = artInfo("1001");
        waitFor("profile", () -> text(info, R.id.name_tv).length() > 0);
        click(info, R.id.score_line_tv);
        // The VIP-card dialog is recognised by its activation_tv view, not by its title.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.activation_tv));
        // Nothing was started: the gate stops the tap before the score-line screen.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    /** G5: a member sees the school's score lines for the own province, newest year first. */
    @Test
    public void g5_scoreLines() {
        signedIn();
        // Set after signedIn, since the login path leaves it at "0" as g5's gate test checks;
        // freshDevice clears it again before the next test.
        AppData.isMember = "1";
        com.veltebex.mdzy.activity.art.query.university.info.ScoreLineActivity a =
                fromProfile("1001", R.id.score_line_tv, com.veltebex.mdzy.activity.art.query.university.info.ScoreLineActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The member screen lists rows for the account's own province, 河南, as set up in newUser.
        waitForRows("score lines", rv, 18);
        assertEquals(18, rows(rv));
        assertEquals("河南", text(a, R.id.province_tv));
        View first = row(rv, 0);
        // The year text carries two leading spaces as the screen shows it, so the comparison
        // includes them.
        assertEquals("  2026", text(first, R.id.year_tv));
        assertEquals("绘画", text(first, R.id.content_tv));
        assertEquals("文科", text(first, R.id.subject_tv));
        assertEquals("383", text(first, R.id.tv1));
        assertEquals("218", text(first, R.id.tv2));
        assertEquals("464", text(first, R.id.tv3));
        // Row 17 is the last of the 18 and has the oldest year, 2024, so the years run from newest
        // to oldest.
        assertEquals("  2024", text(row(rv, 17), R.id.year_tv));
    }

    /** G6: the school's majors by type; a major opens its introduction and the schools offering it. */
    @Test
    public void g6_majorsAndIntroduction() {
        signedIn();
        // The controller is built here, not through controller(), and is kept so the profile can
        // be paused and resumed at the end; unlike start(), this setup does not hold the Store
        // lock.
        org.robolectric.android.controller.ActivityController<ArtInfoActivity> c = org.robolectric.Robolectric.buildActivity(ArtInfoActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArtInfoActivity.class).putExtra("str", "1001")).setup();
        ArtInfoActivity info = c.get();
        waitFor("profile", () -> text(info, R.id.name_tv).equals("中央美术学院"));
        click(info, R.id.major_tv);
        ArtMajorActivity majors = follow(info, ArtMajorActivity.class);
        assertEquals("中央美术学院", text(majors, R.id.title_tv));
        RecyclerView rv = majors.findViewById(R.id.rv);
        waitForRows("majors", rv, 1);
        View group = row(rv, 0);
        assertEquals("美术类", text(group, R.id.tv));
        ViewGroup tags = group.findViewById(R.id.tf);
        // Three majors in the 美术类 group; index 0 opens 美术学.
        assertEquals(3, tags.getChildCount());
        clickTag(tags, 0);
        ArtMajorIntroduceActivity intro = follow(majors, ArtMajorIntroduceActivity.class);
        assertEquals("美术学", text(intro, R.id.title_tv));
        // Fragment index 0 is the introduction and index 1 the schools list, in the order the
        // fragment manager holds them.
        androidx.fragment.app.Fragment introduce = intro.getSupportFragmentManager().getFragments().get(0);
        androidx.fragment.app.Fragment colleges = intro.getSupportFragmentManager().getFragments().get(1);
        waitFor("introduction", () -> text(introduce.getView(), R.id.introduce_tv).contains("美术学专业属于美术类"));
        RecyclerView chart = introduce.getView().findViewById(R.id.rv);
        waitForRows("industries", chart, 3);
        assertEquals("文化艺术业", text(row(chart, 0), R.id.tv));
        assertEquals("45%", text(row(chart, 0), R.id.value_tv));
        RecyclerView schools = colleges.getView().findViewById(R.id.rv);
        waitForRows("schools", schools, 6);
        assertEquals(List.of("河南大学", "中央美术学院", "河南师范大学", "南京艺术学院", "河南艺术职业学院", "广州美术学院"),
                column(schools, R.id.tv_name));
        // a school followed on its profile shows as followed back on the list
        clickRow(schools, 0);
        // Peeked, not taken, so the same intent can be handed back with receiveResult after the
        // profile finishes.
        android.content.Intent toProfile = shadowOf(intro).peekNextStartedActivity();
        ArtInfoActivity profile = follow(intro, ArtInfoActivity.class);
        waitFor("profile", () -> text(profile, R.id.name_tv).equals("河南大学"));
        click(profile, R.id.tv_follow);
        waitFor("followed", () -> text(profile, R.id.tv_follow).equals("取消"));
        // Delivers the profile's result code and intent to the introduction screen as if the
        // profile had closed, which is what updates the list row.
        shadowOf(intro).receiveResult(toProfile, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        assertEquals("取消", text(row(schools, 0), R.id.tv_follow));
        // back at the profile, its follow button still shows the school's state
        c.pause().resume();
        assertEquals("关注", text(info, R.id.tv_follow));
    }

    /** G6: a major with more jobs (21) than its legend has colours shows each of them. */
    @Test
    public void g6_majorWithManyJobs() {
        signedIn();
        // School code 1002 is 中央音乐学院; its 音乐表演 major has the long job list.
        ArtInfoActivity info = artInfo("1002");
        waitFor("profile", () -> text(info, R.id.name_tv).equals("中央音乐学院"));
        click(info, R.id.major_tv);
        ArtMajorActivity majors = follow(info, ArtMajorActivity.class);
        RecyclerView rv = majors.findViewById(R.id.rv);
        waitForRows("majors", rv, 1);
        View group = row(rv, 0);
        assertEquals("音乐类", text(group, R.id.tv));
        ViewGroup tags = group.findViewById(R.id.tf);
        clickTag(tags, tag(tags, "音乐表演"));
        ArtMajorIntroduceActivity intro = follow(majors, ArtMajorIntroduceActivity.class);
        assertEquals("音乐表演", text(intro, R.id.title_tv));
        androidx.fragment.app.Fragment introduce = intro.getSupportFragmentManager().getFragments().get(0);
        ViewGroup jobs = introduce.getView().findViewById(R.id.tf);
        // The tag at index 20, the 21st, is the one past the legend's colours; it must still be
        // shown.
        waitFor("21 jobs", () -> jobs.getChildCount() == 21);
        assertEquals("文艺干事", text(jobs.getChildAt(20), R.id.tv));
    }

    /** G7: the school's admission results; one opens its page. */
    @Test
    public void g7_admissionResults() {
        signedIn();
        AdmissionQueryActivity a = fromProfile("1001", R.id.admission_query_tv, AdmissionQueryActivity.class);
        assertEquals("录取查询", text(a, R.id.title_tv));
        RecyclerView rv = a.findViewById(R.id.rv);
        waitForRows("admissions", rv, 2);
        assertEquals(List.of("中央美术学院2026年艺术类录取结果查询", "中央美术学院2025年艺术类录取结果查询"), column(rv, R.id.tv));
        clickRow(rv, 0);
        assertEquals("录取查询详情", pageOpened(a, "2026"));
    }

    /** G8: the school's admission rules; a rule opens its text. */
    @Test
    public void g8_admissionRules() {
        signedIn();
        AdmissionRuleActivity a = fromProfile("1001", R.id.admission_rule_tv, AdmissionRuleActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitForRows("rules", rv, 1);
        assertEquals("中央美术学院2026年艺术类招生录取规则", text(row(rv, 0), R.id.tv));
        clickRow(rv, 0);
        AdmissionRuleDetailActivity d = follow(a, AdmissionRuleDetailActivity.class);
        // The rule's id travels to the detail screen in the "str" extra.
        assertEquals("5013", d.getIntent().getStringExtra("str"));
        android.webkit.WebView web = d.findViewById(R.id.web_view);
        // The rule text is loaded after its own request is answered, so the wait lasts until
        // loadDataWithBaseURL has been called.
        waitFor("rule text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("综合分=文化成绩×50%+专业成绩×50%。"));
    }

    /** G9: the school's enrolment plans; one opens its page. */
    @Test
    public void g9_enrolmentPlan() {
        signedIn();
        ArtPlanActivity a = fromProfile("1001", R.id.plan_tv, ArtPlanActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitForRows("plans", rv, 2);
        // Plan titles sit in plan_tv, not in the tv most other lists use.
        assertEquals(List.of("中央美术学院2026年艺术类分省分专业招生计划", "中央美术学院2025年艺术类分省分专业招生计划"), column(rv, R.id.plan_tv));
        clickRow(rv, 1);
        assertEquals("招生计划详情", pageOpened(a, "2025"));
    }

    /** G10: all news of a school (the profile shows four), newest first; one opens its page. */
    @Test
    public void g10_allNews() {
        signedIn();
        // more_tv on the profile opens the full news list of school 1006, which has six entries
        // where the profile shows four.
        ArtNewsActivity a = fromProfile("1006", R.id.more_tv, ArtNewsActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitForRows("news", rv, 6);
        assertEquals(6, rows(rv));
        assertEquals("河南大学录取通知书发放说明", text(row(rv, 0), R.id.tv));
        assertEquals("河南大学艺术类专业校考报名通知", text(row(rv, 5), R.id.tv));
        clickRow(rv, 5);
        assertEquals("院校资讯详情", pageOpened(a, "河南大学"));
    }

    /** The picker's single-choice list: taps the entry with this label. */
    static void pick(String label) {
        // Works on the latest AlertDialog, so it must run after the tap that shows the picker and
        // before another dialog opens.
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.widget.ListAdapter items = d.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // Entries are compared through String.valueOf, so any adapter item whose toString is
            // the label matches; the first match wins.
            if (label.equals(String.valueOf(items.getItem(i)))) {
                // clickOnItem plays the tap on that list position, and idling runs the handler it
                // posts.
                shadowOf(d).clickOnItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** The tag with this label in a flow layout. */
    static int tag(View flowLayout, String label) {
        // Returns the first match by index, and throws if none matches, so a label that appears
        // twice always resolves to its earlier tag.
        ViewGroup g = (ViewGroup) flowLayout;
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            // A child is either the TextView itself or a group whose first child is the TextView,
            // as the layouts of the tag groups differ.
            View t = v instanceof android.widget.TextView ? v : ((ViewGroup) v).getChildAt(0);
            if (label.equals(((android.widget.TextView) t).getText().toString())) return i;
        }
        throw new AssertionError("no tag " + label);
    }

    /** G11: the brochure catalogue by province; a school opens its profile; search; the province filter. */
    @Test
    public void g11_brochureCatalogue() {
        MainActivity main = signedIn();
        click(main, R.id.img_art_general);
        CatalogActivity a = follow(main, CatalogActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        waitForRows("catalogue", rv, 5);
        // Each province entry carries its school count in brackets, and the counts add up to ten
        // schools.
        assertEquals(List.of("北京（4）", "吉林（1）", "江苏（1）", "河南（3）", "广东（1）"), column(rv, R.id.province_tv));
        assertEquals("2026年招生简章", text(row(rv, 0), R.id.tv));
        // Each province row holds its own nested list of schools.
        RecyclerView beijing = row(rv, 0).findViewById(R.id.rv);
        assertEquals(4, rows(beijing));
        assertEquals("中央美术学院", text(row(beijing, 0), R.id.tv));
        // The tap goes to the school's text view inside the nested row, which is where the
        // listener sits; the profile opens with code 1001.
        row(beijing, 0).findViewById(R.id.tv).performClick();
        assertEquals("1001", shadowOf(a).getNextStartedActivity().getStringExtra("str"));

        // a tap on the search field, to type in it, leaves the screen open
        click(a, R.id.et_search);
        assertFalse(a.isFinishing());
        type(a, R.id.et_search, "艺术");
        RecyclerView search = a.findViewById(R.id.rv_search);
        waitForRows("search", search, 2);
        assertEquals(List.of("南京艺术学院", "河南艺术职业学院"), column(search, R.id.tv));
        // Clearing the text empties the results without a new query.
        type(a, R.id.et_search, "");
        assertEquals(0, rows(search));

        click(a, R.id.img_screen);
        View provinces = a.findViewById(R.id.tf_province);
        // More than thirty province tags must be present before the one for 河南 can be found by
        // label.
        waitFor("province tags", () -> ((ViewGroup) provinces).getChildCount() > 30);
        clickTag(provinces, tag(provinces, "河南"));
        // The drawer's province label changes as soon as a tag is tapped, before confirming.
        assertEquals("河南", text(a, R.id.province_tv));
        click(a, R.id.tv_determine);
        // After confirming, only the 河南 group stays, with its three schools.
        waitFor("河南 only", () -> rows(rv) == 1);
        assertEquals("河南（3）", text(row(rv, 0), R.id.province_tv));
        assertEquals(3, rows((RecyclerView) row(rv, 0).findViewById(R.id.rv)));
        // 重置 brings back every province
        click(a, R.id.tv_reset);
        assertEquals("全部", text(a, R.id.province_tv));
        click(a, R.id.tv_determine);
        waitFor("all provinces", () -> rows(rv) == 5);
    }

    /** G12: the nine ranking lists; one list nationwide, then of one province; a row opens the school. */
    @Test
    public void g12_artRankings() {
        MainActivity main = signedIn();
        click(main, R.id.img_art_ranking);
        RankingActivity a = follow(main, RankingActivity.class);
        RecyclerView lists = a.findViewById(R.id.rv);
        // Checked without waiting, so the nine ranking lists must be present as soon as the screen
        // is up.
        assertEquals(9, rows(lists));
        clickRow(lists, 1);
        RankingDetailActivity d = follow(a, RankingDetailActivity.class);
        // Tapping position 1 opens the list with id "2" in the "str" extra.
        assertEquals("2", d.getIntent().getStringExtra("str"));
        RecyclerView rv = d.findViewById(R.id.rv);
        waitForRows("ranking", rv, 7);
        assertEquals(List.of("中央美术学院", "广州美术学院", "南京艺术学院", "河南大学", "中国传媒大学", "河南师范大学", "吉林动画学院"),
                column(rv, R.id.name_tv));
        assertEquals("1", text(row(rv, 0), R.id.tv));
        assertEquals("北京/艺术/公办/本科", text(row(rv, 0), R.id.tv1));
        click(d, R.id.province_tv);
        // The picker opens after a tap and maybe a request, so the wait checks both that a dialog
        // exists and that it is showing.
        waitFor("province picker", () -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
        pick("河南");
        assertEquals("河南", text(d, R.id.province_tv));
        // The province filter is applied by a new request; the old rows stay until its answer
        // lands.
        waitFor("河南 ranking", () -> rows(rv) == 2);
        assertEquals(List.of("河南大学", "河南师范大学"), column(rv, R.id.name_tv));
        clickRow(rv, 1);
        assertEquals("1007", shadowOf(d).getNextStartedActivity().getStringExtra("str"));
    }

    /** G13: art majors: the first major's introduction, another major picked, the schools that offer it. */
    @Test
    public void g13_artMajors() {
        MainActivity main = signedIn();
        click(main, R.id.img_art_major);
        // The controller is kept so the screen can be re-created below while its fragment is
        // checked.
        ActivityController<com.veltebex.mdzy.activity.art.query.major.QueryActivity> c = followController(main, com.veltebex.mdzy.activity.art.query.major.QueryActivity.class);
        com.veltebex.mdzy.activity.art.query.major.QueryActivity a = c.get();
        waitFor("first major", () -> text(a, R.id.major_tv).equals("美术学"));
        // Both the fragment and its text must be there, since the fragment view fills in only
        // after its request is answered.
        waitFor("introduction", () -> a.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null
                && text(a.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView(), R.id.introduce_tv).contains("美术学专业"));
        // the picker: type 音乐类, its first major
        click(a, R.id.major_tv);
        // The major picker is a dialog of NumberPicker wheels; the first wheel is the major type,
        // and value 1 chooses the second type.
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(1);
        // Pressing the positive button applies the chosen type's first major.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("音乐表演", text(a, R.id.major_tv));
        // its prospect lists 21 jobs, one more than the legend's twenty colours
        click(a, R.id.tv2);
        ViewGroup musicJobs = a.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView().findViewById(R.id.job_tf);
        waitFor("21 jobs", () -> musicJobs.getChildCount() == 21);
        assertEquals("文艺干事", text(musicJobs.getChildAt(20), R.id.tv));
        // tv3 switches to the list of schools offering the current major.
        click(a, R.id.tv3);
        androidx.fragment.app.Fragment open = a.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        RecyclerView rv = open.getView().findViewById(R.id.rv);
        waitForRows("schools", rv, 4);
        assertEquals(List.of("中央音乐学院", "河南师范大学", "南京艺术学院", "河南艺术职业学院"), column(rv, R.id.tv_name));
        // The follow tap is answered by the server; the wait polls until the row's button text
        // flips.
        row(rv, 0).findViewById(R.id.tv_follow).performClick();
        waitFor("followed", () -> text(row(rv, 0), R.id.tv_follow).equals("取消"));

        // the phone turned on each tab: the page is made again for its major (then the screen
        // starts over at the first major)
        Supplier<View> page = () -> c.get().getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        // Holding the Store lock keeps the server from answering while the screen is being
        // re-created, as controller() does for a first start.
        synchronized (server.store()) {
            c.recreate();
        }
        // The first re-creation happens on the schools tab, so the new page must be the schools
        // list again.
        waitForRows("schools again", page.get().findViewById(R.id.rv), 4);
        waitFor("first major again", () -> text(c.get(), R.id.major_tv).equals("美术学"));
        click(c.get(), R.id.tv2);
        synchronized (server.store()) {
            c.recreate();
        }
        ViewGroup jobs = page.get().findViewById(R.id.job_tf);
        // The prospect of 美术学, the first major the re-created screen goes back to, lists three
        // jobs, not the 21 of 音乐表演.
        waitFor("prospect again", () -> jobs.getChildCount() == 3);
        waitFor("first major again", () -> text(c.get(), R.id.major_tv).equals("美术学"));
        synchronized (server.store()) {
            c.recreate();
        }
        // The last re-creation happens on the introduction tab, which must show the first major's
        // text again.
        View intro = page.get();
        waitFor("introduction again", () -> text(intro, R.id.introduce_tv).contains("美术学专业"));
    }

    /**
     * Walks the view tree depth first, so wheels come out in layout order; it does not look inside
     * a NumberPicker.
     */
    private static void collect(View v, List<android.widget.NumberPicker> out) {
        if (v instanceof android.widget.NumberPicker) out.add((android.widget.NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** G14 gate: a non-member gets the VIP-card dialog and not the art score lines. */
    @Test
    public void g14_artScoreLinesNeedMembership() {
        MainActivity main = signedIn();
        click(main, R.id.img_art_score);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.activation_tv));
        // The gate stops the tap on the home page, so no score-line screen is queued.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Another year picked on a score-line screen: the header stays on top, that year's first row under it. */
    private static View pickYear(android.app.Activity a, RecyclerView rv, String year) {
        // Row 0 of these tables is a header, which is why the new year's first data row is row 1;
        // the wait lasts until that row shows the picked year.
        click(a, R.id.year_tv);
        pick(year);
        waitFor(year + " rows", () -> rows(rv) > 1 && text(row(rv, 1), R.id.tv1).equals(year));
        assertEquals("年份", text(row(rv, 0), R.id.tv1));
        return row(rv, 1);
    }

    /** A member's way in to the art score lines from the home page. */
    private static com.veltebex.mdzy.activity.art.score.line.ScoreLineActivity artScoreLines() {
        // isMember is set after login for the same reason as in g5_scoreLines: the login path
        // leaves it at "0".
        MainActivity main = signedIn();
        AppData.isMember = "1";
        click(main, R.id.img_art_score);
        return follow(main, com.veltebex.mdzy.activity.art.score.line.ScoreLineActivity.class);
    }

    /** G14: a member's art score lines: control lines, art control lines, culture segments, major lines. */
    @Test
    public void g14_artScoreLines() {
        com.veltebex.mdzy.activity.art.score.line.ScoreLineActivity a = artScoreLines();
        assertEquals("艺术分数线", text(a, R.id.title_tv));

        click(a, R.id.tv1);
        ArtNormalScoreLineActivity normal = follow(a, ArtNormalScoreLineActivity.class);
        RecyclerView normalRv = normal.findViewById(R.id.rv);
        waitForRows("control lines", normalRv, 3);
        // The screen starts on year 2025; row 1 under the header belongs to that year.
        assertEquals("2025", text(normal, R.id.year_tv));
        assertEquals("年份", text(row(normalRv, 0), R.id.tv1));
        assertEquals("2025", text(row(normalRv, 1), R.id.tv1));
        View line = pickYear(normal, normalRv, "2023");
        // In 2023 the first control line is the 文科 one of 本科一批 at 544.
        assertEquals(List.of("文科", "本科一批", "544"), List.of(text(line, R.id.tv2), text(line, R.id.tv3), text(line, R.id.tv4)));

        click(a, R.id.tv2);
        ArtProvinceScoreLineActivity province = follow(a, ArtProvinceScoreLineActivity.class);
        RecyclerView provinceRv = province.findViewById(R.id.rv);
        // Seven rows: the header plus six lines, the last of which is the art 专科 batch.
        waitForRows("art control lines", provinceRv, 7);
        assertEquals("理科", text(province, R.id.subject_tv));
        // The header's columns name the admission mode, the culture score and the major score.
        assertEquals(List.of("录取方式", "文化课", "专业课"), List.of(text(row(provinceRv, 0), R.id.tv2),
                text(row(provinceRv, 0), R.id.tv4), text(row(provinceRv, 0), R.id.tv5)));
        View first = row(provinceRv, 1);
        assertEquals("2026", text(first, R.id.tv1));
        assertEquals("省统考", text(first, R.id.tv2));
        assertEquals("艺术本科批", text(first, R.id.tv3));
        assertEquals("316", text(first, R.id.tv4));
        assertEquals("195", text(first, R.id.tv5));
        assertEquals("艺术专科批", text(row(provinceRv, 6), R.id.tv3));

        click(a, R.id.tv3);
        LiteracyClassActivity literacy = follow(a, LiteracyClassActivity.class);
        RecyclerView literacyRv = literacy.findViewById(R.id.rv);
        waitForRows("culture segments", literacyRv, 10);
        assertEquals("2025", text(literacy, R.id.year_tv));
        assertEquals("分数线", text(row(literacyRv, 0), R.id.tv2));
        // Each segment row shows a score line and, in tv3 and tv4, its counts; for example row 2
        // is score 555 with 14 in tv3.
        assertEquals("560", text(row(literacyRv, 1), R.id.tv2));
        assertEquals("555", text(row(literacyRv, 2), R.id.tv2));
        assertEquals("14", text(row(literacyRv, 2), R.id.tv3));
        assertEquals("43", text(row(literacyRv, 3), R.id.tv4));
        assertEquals("560", text(pickYear(literacy, literacyRv, "2023"), R.id.tv2));

        click(a, R.id.tv4);
        MajorScoreLineActivity major = follow(a, MajorScoreLineActivity.class);
        RecyclerView majorRv = major.findViewById(R.id.rv);
        waitForRows("major lines", majorRv, 10);
        assertEquals("2026", text(major, R.id.year_tv));
        assertEquals("文科", text(major, R.id.subject_tv));
        assertEquals("中国传媒大学", text(row(majorRv, 0), R.id.name_tv));
        assertEquals("播音与主持艺术", text(row(majorRv, 0), R.id.major_tv));
        // tv3 has three parts joined by "/", for example "x/401/y": the middle one must be 401,
        // and whatever the third is, the whole text ends with "/401/" and that part.
        assertTrue(text(row(majorRv, 0), R.id.tv3).endsWith("/401/" + text(row(majorRv, 0), R.id.tv3).split("/")[2]));
        // a school, major or score typed in the drawer and then cleared no longer filters the lines
        List<String> schools = column(majorRv, R.id.name_tv), majors = column(majorRv, R.id.major_tv);
        // fields and values pair up by index: school, major, culture score and major score.
        int[] fields = {R.id.university_et, R.id.major_et, R.id.literacy_class_et, R.id.major_class_et};
        String[] values = {"河南大学", "美术学", "300", "200"};
        click(major, R.id.img_screen);
        for (int i = 0; i < fields.length; i++) type(major, fields[i], values[i]);
        click(major, R.id.tv_determine);
        // settle waits for the filtered request and its answer, so the row count is final.
        settle();
        // This combination of school, major and scores matches no line, so the list empties.
        assertEquals(0, rows(majorRv));
        click(major, R.id.img_screen);
        for (int field : fields) type(major, field, "");
        click(major, R.id.tv_determine);
        settle();
        // Once the fields are cleared the filter is gone, and the lines come back unchanged.
        assertEquals(schools, column(majorRv, R.id.name_tv));
        assertEquals(majors, column(majorRv, R.id.major_tv));
    }

    /** G14: with no network while the major score lines open, their drawer's lists stay empty; reset keeps the screen. */
    @Test
    public void g14_resetWhenFiltersFailedToLoad() {
        com.veltebex.mdzy.activity.art.score.line.ScoreLineActivity a = artScoreLines();
        click(a, R.id.tv4);
        // Opened offline, so the drawer's year list and other filters never load.
        MajorScoreLineActivity major = offline(() -> follow(a, MajorScoreLineActivity.class));
        resetEmptyDrawer(major, R.id.img_screen, R.id.tf_year);
        // After reset the major-score field shows "0".
        assertEquals("0", text(major, R.id.major_class_et));
    }

    /** G14 rule: a province without art control lines gets an empty table (the short "no data" answer), also after a new subject. */
    @Test
    public void g14_provinceWithoutArtControlLines() {
        signedIn();
        // The account is found in the Store through the phone the app saved in the "user"
        // preferences at login; changing it there makes the server answer as if the user lived in
        // 浙江.
        com.veltebex.mdzy.server.Store.Account me = server.store().accountByPhone(com.blankj.utilcode.util.SPUtils.getInstance("user").getString("phone"));
        me.provinceName = "浙江";
        me.provinceCode = "33";
        AppData.isMember = "1";
        AppData.subList = new ArrayList<>();
        ArtProvinceScoreLineActivity p = start(ArtProvinceScoreLineActivity.class);
        // the spinner opened with the subject request closes with the major types' answer
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog shown first closes only after the major types' answer, so its hiding
        // marks that the screen has finished its opening requests.
        waitFor("major types answered", () -> !loading.isShowing());
        RecyclerView rv = p.findViewById(R.id.rv);
        // No rows at all, not even the header, before another subject is chosen.
        assertEquals(0, rows(rv));
        assertEquals("理科", text(p, R.id.subject_tv));
        click(p, R.id.subject_tv);
        pick("文科");
        assertEquals("文科", text(p, R.id.subject_tv));
        // After 文科 is chosen the table is rebuilt with its header row and nothing under it.
        waitForRows("header only", rv, 1);
        assertEquals(1, rows(rv));
        assertEquals("年份", text(row(rv, 0), R.id.tv1));
    }
}
