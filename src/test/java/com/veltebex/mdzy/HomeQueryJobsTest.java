package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.catlog.CatalogListActivity;
import com.veltebex.mdzy.activity.catlog.CatalogQueryActivity;
import com.veltebex.mdzy.activity.major.query.InfoActivity;
import com.veltebex.mdzy.activity.major.query.MajorQueryActivity;
import com.veltebex.mdzy.activity.occupation.OccupationInfoActivity;
import com.veltebex.mdzy.activity.occupation.OccupationQueryActivity;
import com.veltebex.mdzy.activity.ranking.MajorRankingActivity;
import com.veltebex.mdzy.activity.ranking.UniversityRankingActivity;
import com.veltebex.mdzy.activity.volunteer.query.AllUniversityActivity;
import com.veltebex.mdzy.activity.volunteer.query.AttentionUniversityActivity;
import com.veltebex.mdzy.activity.volunteer.query.UniversityCompareActivity;
import com.veltebex.mdzy.activity.volunteer.query.UniversityCompareLandActivity;
import com.veltebex.mdzy.activity.volunteer.query.UniversityQueryActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.CatalogActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.EmploymentActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.admission.AdmissionStatusActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.admission.AdmissionStatusXinGaoKaoActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.admission.New1AdmissionStatusActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.admission.NewAdmissionStatusActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.admission.OldAdmissionStatusActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.major.MajorActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.plan.PlanActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.plan.XinGaoKaoPlan1Activity;
import com.veltebex.mdzy.activity.volunteer.query.info.plan.XinGaoKaoPlanActivity;
import com.veltebex.mdzy.activity.word.WordDetailActivity;
import com.veltebex.mdzy.activity.word.WordQueryActivity;
import com.veltebex.mdzy.activity.xingaokao.university.info.major.XingaokaoMajorIntroduceActivity;
import com.veltebex.mdzy.server.Store;
import com.veltebex.mdzy.util.AppData;
import com.zhouyou.http.EasyHttp;

import okhttp3.Call;
import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Area B: the home page's queries (universities, majors, occupations, glossary, rankings). */
public class HomeQueryJobsTest extends AppTest {

    @Before
    public void freshLists() {
        // the compare picks and the gate live in AppData for the app's lifetime: a new install starts without
        AppData.compareSchoolList.clear();
        AppData.isMember = "0";
        AppData.isPeriod = false;
        AppData.isGKType = false;
    }

    // ---- what the screens show ----

    /** The list's rows as the screen lays them out (all of them: the list is given room for every row). */
    static List<View> rows(RecyclerView rv) {
        boolean across = rv.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager
                && ((androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        int w = across ? 100000 : 1080;
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, w, 100000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        // rows as wide as the list side by side: the ones past the first are bound as the list binds them
        RecyclerView.Adapter ad = rv.getAdapter();
        for (int p = out.size(); across && ad != null && p < ad.getItemCount(); p++) {
            RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(p));
            ad.bindViewHolder(h, p);
            out.add(h.itemView);
        }
        return out;
    }

    static RecyclerView list(Activity a, int rvId) {
        return a.findViewById(rvId);
    }

    /** The text of view textId in each row. */
    static List<String> column(RecyclerView rv, int textId) {
        List<String> out = new ArrayList<>();
        for (View row : rows(rv)) {
            View t = row.findViewById(textId);
            if (t instanceof TextView) out.add(((TextView) t).getText().toString());
        }
        return out;
    }

    static List<String> column(Activity a, int rvId, int textId) {
        return column(list(a, rvId), textId);
    }

    static int count(RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static int count(Activity a, int rvId) {
        return count(list(a, rvId));
    }

    /** Clicks a row (childId 0) or a view in it. */
    static void clickRow(RecyclerView rv, int position, int childId) {
        View row = rows(rv).get(position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    /** All texts shown under root, lists laid out in full. */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView) {
            for (View row : rows((RecyclerView) v)) collect(row, sb);
            return;
        }
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Taps the shown text (a tree node, a tag): its nearest clickable holder gets the tap. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no text " + text + " shown", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Picks the item with this label in the picker shown last. */
    static void pick(String label) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ListAdapter items = d.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(String.valueOf(items.getItem(i)))) {
                shadowOf(d).clickOnItem(i);
                idle();
                return;
            }
        }
        fail("no item " + label + " in the picker");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Test code alone makes the user a member (the server never does). */
    static void member() {
        SPUtils.getInstance("user").put("isMember", "1");
        AppData.isMember = "1";
    }

    /** The university query screen of a signed-in user, its list loaded. */
    static UniversityQueryActivity universityQuery(MainActivity main) {
        click(main, R.id.tv_university_query);
        UniversityQueryActivity q = follow(main, UniversityQueryActivity.class);
        waitFor("school list", () -> count(q, R.id.rv) >= 8);
        return q;
    }

    /** A university's profile as the rows of the query list open it, with what it loaded. */
    static UniversityInfoActivity profile(String province, String code) {
        SPUtils.getInstance("user").clear(); // each variant on a new install: no switches from the last province
        signedIn(province);
        waitFor("province switches", () -> !SPUtils.getInstance("user").getString("dataType").isEmpty());
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UniversityInfoActivity.class).putExtra("str", code);
        UniversityInfoActivity u = start(UniversityInfoActivity.class, i);
        waitFor("profile", () -> !text(u, R.id.tv_name).isEmpty());
        return u;
    }

    // ---- the jobs ----

    /** B1: the university query lists the universities, searches by name, and filters in the drawer. */
    @Test
    public void b1_queryUniversities() {
        UniversityQueryActivity q = universityQuery(signedIn());
        List<String> names = column(q, R.id.rv, R.id.tv_name);
        assertEquals(8, names.size());
        assertEquals("北京大学", names.get(0));
        assertTrue(names.contains("郑州大学") && names.contains("深圳职业技术大学"));
        // the next page is empty: the rows stay as they were
        pull(q.findViewById(R.id.rv_smart_refresh), q.findViewById(R.id.rv), true);
        long asked = System.currentTimeMillis();
        waitFor("page 2 answered", () -> System.currentTimeMillis() > asked + 1000);
        assertEquals(8, count(q, R.id.rv));

        type(q, R.id.et_search, "河南");
        waitFor("search", () -> column(q, R.id.rv_search, R.id.tv).size() == 1);
        assertTrue(column(q, R.id.rv_search, R.id.tv).get(0).contains("河南大学"));
        clickRow(list(q, R.id.rv_search), 0, 0);
        assertEquals("10475", shadowOf(q).getNextStartedActivity().getStringExtra("str"));

        // two picked to compare here; taking one back on the full list keeps the other picked
        clickRow(list(q, R.id.rv), 0, R.id.vs_tv);
        clickRow(list(q, R.id.rv), 1, R.id.vs_tv);
        waitFor("picked", () -> column(q, R.id.rv, R.id.vs_tv).subList(0, 2).equals(List.of("取消对比", "取消对比")));
        click(q, R.id.tv_all);
        AllUniversityActivity all = follow(q, AllUniversityActivity.class);
        waitFor("both tabs", () -> texts(all).contains("深圳职业技术大学") && texts(all).contains("清华大学"));
        RecyclerView first = all.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        assertEquals("北京大学", column(first, R.id.tv_name).get(0));
        clickRow(first, 0, R.id.vs_tv);
        assertEquals("加入对比", column(first, R.id.vs_tv).get(0));
        assertEquals(View.VISIBLE, all.findViewById(R.id.num_tv).getVisibility());
        assertEquals("1", text(all, R.id.num_tv));
        // one picked and taken back on the other tab
        RecyclerView second = all.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        clickRow(second, 0, R.id.vs_tv);
        settle();
        clickRow(second, 0, R.id.vs_tv);
        assertEquals("加入对比", column(second, R.id.vs_tv).get(0));
        assertEquals("1", text(all, R.id.num_tv));
        click(all, R.id.img_screen);
        waitFor("provinces", () -> find(all.findViewById(R.id.tf_province), "河南") != null);
        clickText(all.findViewById(R.id.tf_province), "河南");
        click(all, R.id.tv_determine);
        waitFor("filtered", () -> texts(all).contains("郑州大学") && !texts(all).contains("北京大学"));
        assertTrue(texts(all).contains("河南大学"));

        // the ones taken back on the full list have left the comparison too
        settle();
        click(q, R.id.tv_vs);
        UniversityCompareActivity c = follow(q, UniversityCompareActivity.class);
        settle();
        assertEquals("清华大学", text(c, R.id.tv1));
        assertEquals("", text(c, R.id.tv2));
    }

    /** B2: a university's profile: base info, introduction, alumni, scenery and brochures. */
    @Test
    public void b2_universityProfile() {
        MainActivity main = signedIn();
        UniversityQueryActivity q = universityQuery(main);
        clickRow(list(q, R.id.rv), 0, R.id.cl);
        UniversityInfoActivity u = follow(q, UniversityInfoActivity.class);
        waitFor("profile", () -> count(u, R.id.catalog_rv) == 3 && count(u, R.id.alumnus_rv) == 3 && !text(u, R.id.tv_name).isEmpty());
        assertEquals("北京大学", text(u, R.id.tv_name));
        assertEquals("北京", text(u, R.id.tv_location));
        List<String> base = column(u, R.id.base_info_rv, R.id.tv);
        assertTrue(base.contains("国标代码：10001"));
        assertTrue(base.contains("院校层次：本科"));
        waitFor("scenery", () -> count(u, R.id.scenery_rv) == 3);
        assertTrue(text(u, R.id.des_tv).length() > 10);
        List<String> titles = column(u, R.id.catalog_rv, R.id.title_tv);
        assertTrue(titles.get(0).contains("北京大学2025"));
        assertEquals(3, column(u, R.id.alumnus_rv, R.id.name_tv).size());
    }

    /** B3: follow from the list and from the profile; the followed list shows both and unfollows. */
    @Test
    public void b3_followUniversities() {
        MainActivity main = signedIn();
        UniversityQueryActivity q = universityQuery(main);
        RecyclerView rv = list(q, R.id.rv);
        clickRow(rv, 1, R.id.tv_follow);
        waitFor("followed", () -> column(rv, R.id.tv_follow).get(1).equals("取消"));
        assertEquals("1", text(q, R.id.attention_num_tv));

        clickRow(rv, 5, R.id.cl);
        UniversityInfoActivity u = follow(q, UniversityInfoActivity.class);
        waitFor("profile", () -> text(u, R.id.add_follow_tv).equals("关注"));
        click(u, R.id.add_follow_tv);
        waitFor("followed", () -> text(u, R.id.add_follow_tv).equals("取消"));

        click(q, R.id.tv_follow);
        AttentionUniversityActivity att = follow(q, AttentionUniversityActivity.class);
        waitFor("followed list", () -> count(att, R.id.rv) == 2);
        List<String> names = column(att, R.id.rv, R.id.tv_name);
        assertEquals(column(rv, R.id.tv_name).get(1), names.get(0));
        assertEquals(column(rv, R.id.tv_name).get(5), names.get(1));
        clickRow(list(att, R.id.rv), 0, R.id.tv_follow);
        waitFor("unfollowed", () -> count(att, R.id.rv) == 1);
        assertEquals(names.get(1), column(att, R.id.rv, R.id.tv_name).get(0));
    }

    /** B4: two universities picked in the list are compared side by side; the one-key set fills four. */
    @Test
    public void b4_compareUniversities() {
        MainActivity main = signedIn();
        UniversityQueryActivity q = universityQuery(main);
        RecyclerView rv = list(q, R.id.rv);
        clickRow(rv, 0, R.id.vs_tv);
        waitFor("picked", () -> column(rv, R.id.vs_tv).get(0).equals("取消对比"));
        click(q, R.id.tv_vs);
        UniversityCompareActivity c = follow(q, UniversityCompareActivity.class);
        waitFor("one picked", () -> text(c, R.id.tv1).equals("北京大学"));
        // one university is not a comparison: the screen says so
        click(c, R.id.compare_tv);
        assertEquals("至少2所院校才可以对比哦~", ShadowToast.getTextOfLatestToast());

        clickRow(rv, 1, R.id.vs_tv);
        waitFor("picked", () -> column(rv, R.id.vs_tv).get(1).equals("取消对比"));
        assertEquals("2", text(q, R.id.compare_num_tv));
        click(q, R.id.tv_vs);
        UniversityCompareActivity c2 = follow(q, UniversityCompareActivity.class);
        waitFor("two picked", () -> text(c2, R.id.tv2).equals("清华大学"));
        assertEquals("北京大学", text(c2, R.id.tv1));
        click(c2, R.id.compare_tv);
        waitFor("compared", () -> count(c2, R.id.base_data_rv) == 2);
        assertEquals("2025", text(c2, R.id.year_tv));
        assertEquals("文科", text(c2, R.id.subject_tv));
        assertEquals("本科一批", text(c2, R.id.batch_tv));
        String shown = texts(list(c2, R.id.base_data_rv));
        assertTrue(shown, shown.contains("北京大学") && shown.contains("清华大学"));

        click(c2, R.id.full_screen_tv);
        UniversityCompareLandActivity land = follow(c2, UniversityCompareLandActivity.class);
        waitFor("landscape view", () -> count(land, R.id.base_info_rv) == 2);
        assertTrue(texts(list(land, R.id.base_info_rv)).contains("清华大学"));

        // taking one away after comparing leaves one: the comparison closes
        click(c2, R.id.img_cancel_2);
        waitFor("closed", c2::isFinishing);
        assertEquals(List.of("北京大学"), AppData.compareSchoolList);

        // the one-key set: the four universities the screen recommends
        UniversityCompareActivity c3 = start(UniversityCompareActivity.class);
        waitFor("recommended", () -> count(c3, R.id.recommend_university_rv) == 4);
        click(c3, R.id.fast_compare_btn);
        waitFor("one-key set", () -> !text(c3, R.id.tv4).isEmpty());
        List<String> set = List.of(text(c3, R.id.tv1), text(c3, R.id.tv2), text(c3, R.id.tv3), text(c3, R.id.tv4));
        assertEquals(set, AppData.compareSchoolList);
        String recommended = texts(list(c3, R.id.recommend_university_rv));
        for (String name : set) assertTrue(recommended, recommended.contains(name));
    }

    /** B5: graduate destinations, behind the member gate (the gate is shown here for the area). */
    @Test
    public void b5_graduateDestinations() {
        UniversityInfoActivity u = profile("河南", "10001");
        // not a member: the activation dialog, and no screen
        click(u, R.id.employment_status_tv);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        assertNotNull(gate.findViewById(R.id.activation_tv));
        assertEquals(null, shadowOf(u).getNextStartedActivity());
        gate.dismiss();

        member();
        click(u, R.id.employment_status_tv);
        EmploymentActivity e = follow(u, EmploymentActivity.class);
        waitFor("destinations", () -> count(e, R.id.rv) == 4);
        assertEquals("北京大学", text(e, R.id.name_tv));
        String shown = texts(e);
        assertTrue(shown, shown.contains("国内升学") && shown.contains("北京"));
    }

    /** B6: a university's majors by discipline; a major's introduction and the universities offering it. */
    @Test
    public void b6_majorsOfUniversity() {
        UniversityInfoActivity u = profile("河南", "10001");
        click(u, R.id.major_tv);
        MajorActivity m = follow(u, MajorActivity.class);
        waitFor("majors", () -> count(m, R.id.rv) >= 2);
        assertEquals("北京大学", text(m, R.id.name_tv));
        RecyclerView groups = list(m, R.id.rv);
        RecyclerView inner = rows(groups).get(0).findViewById(R.id.rv);
        String major = column(inner, R.id.tv).get(0).trim();
        clickRow(inner, 0, R.id.ll);
        XingaokaoMajorIntroduceActivity x = follow(m, XingaokaoMajorIntroduceActivity.class);
        waitFor("introduction and schools", () -> count(x, R.id.rv) >= 2 && text(x, R.id.content_tv).length() > 5);
        assertEquals("北京大学" + major, text(x, R.id.name_tv));
        assertTrue(column(x, R.id.rv, R.id.tv_name).contains("北京大学"));
        // a school shows its own badges only: 河南大学 is 双一流 with master's programmes
        View henan = rows(list(x, R.id.rv)).get(column(x, R.id.rv, R.id.tv_name).indexOf("河南大学"));
        assertEquals(View.VISIBLE, henan.findViewById(R.id.img_shuang).getVisibility());
        assertEquals(View.GONE, henan.findViewById(R.id.img_985).getVisibility());
        assertEquals(View.GONE, henan.findViewById(R.id.img_bo).getVisibility());
    }

    /** B7: the enrolment plan, one screen per province data type; in 广东 the other first subject has its own plan. */
    @Test
    public void b7_enrolmentPlan() {
        String[][] variants = {{"河南", PlanActivity.class.getName()}, {"浙江", XinGaoKaoPlanActivity.class.getName()},
                {"广东", XinGaoKaoPlan1Activity.class.getName()}};
        for (String[] v : variants) {
            UniversityInfoActivity u = profile(v[0], "10001");
            member();
            click(u, R.id.plan_tv);
            Intent next = shadowOf(u).getNextStartedActivity();
            assertEquals(v[0], v[1], next.getComponent().getClassName());
            Activity p = startAs(next);
            waitFor("plan rows " + v[0], () -> count(p, R.id.rv) >= 2);
            // the seed's plan of 北京大学 in the province: three majors
            String shown = texts(list(p, R.id.rv));
            assertTrue(v[0] + ": " + shown, shown.contains("数学与应用数学（070101") && shown.contains("物理学（070201") && shown.contains("经济学（020101"));
            assertTrue(texts(p).contains("北京大学"));
            if (p instanceof XinGaoKaoPlan1Activity) {
                assertEquals(List.of("6", "4", "2"), column(p, R.id.rv, R.id.tv3));
                click(p, R.id.subject_tv);
                pick("历史类");
                waitFor("历史类 plan", () -> column(p, R.id.rv, R.id.tv3).equals(List.of("2", "5", "3")));
                assertEquals("历史类", text(p, R.id.subject_tv));
            }
            freshLists();
        }
    }

    /**
     * B8: past admission scores, one screen per province data type (and its tab page, where it has
     * tabs). A subject or direction picked after an older year loads its newest year, the year
     * label shows that year and the picker shows the pick.
     */
    @Test
    public void b8_admissionScores() {
        String[][] variants = {{"河南", OldAdmissionStatusActivity.class.getName(), "", "理科"}, {"浙江", NewAdmissionStatusActivity.class.getName(), "", "北京大学(医学部)"},
                {"北京", AdmissionStatusActivity.class.getName(), "0", "理科"}, {"北京", AdmissionStatusActivity.class.getName(), "1", "北京大学(医学部)"}, {"广东", New1AdmissionStatusActivity.class.getName(), "", "历史类"},
                {"江苏", AdmissionStatusXinGaoKaoActivity.class.getName(), "1", "历史类"}};
        for (String[] v : variants) {
            UniversityInfoActivity u = profile(v[0], "10001");
            member();
            click(u, R.id.admission_status_tv);
            Intent next = shadowOf(u).getNextStartedActivity();
            assertEquals(v[0], v[1], next.getComponent().getClassName());
            ActivityController<? extends Activity> c = startAsController(next);
            Activity p = c.get();
            // the school line (max/avg/min) and the major lines of 北京大学 in the province
            waitFor("score rows " + v[0], () -> texts(p).contains("数学与应用数学") && texts(p).matches("(?s).*\\|北京大学\\|.*\\|\\d{3}/\\d{3}/\\d{3}\\|.*"));
            settle();
            View root = v[2].isEmpty() ? p.getWindow().getDecorView()
                    : ((FragmentActivity) p).getSupportFragmentManager().getFragments().get(Integer.parseInt(v[2])).getView();
            // the school panel (3+1+2, or its direction picker) and the major panel: {year label, subject picker, university picker}
            int[][] panels = v[3].equals("历史类") ? new int[][]{{R.id.year_tv, R.id.choose_tv, R.id.university_tv}, {R.id.year1_tv, R.id.choose1_tv, R.id.university1_tv}}
                    : v[3].contains("医学部") ? new int[][]{{R.id.year_tv, R.id.university_tv, R.id.university_tv}} : new int[][]{{R.id.year1_tv, R.id.subject1_tv, R.id.university1_tv}};
            for (int[] panel : panels) {
                root.findViewById(panel[0]).performClick();
                pick("2023");
                settle();
                assertEquals("2023", text(root, panel[0]));
                root.findViewById(panel[1]).performClick();
                pick(v[3]);
                settle();
                assertEquals(v[0], "2025", text(root, panel[0]));
                assertEquals(v[0], v[3], text(root, panel[1]));
                if (panel[0] == R.id.year_tv) assertEquals(List.of("2025"), column(root.findViewById(R.id.u_rv), R.id.tv1));
                // a university pick resets the year too
                root.findViewById(panel[0]).performClick();
                pick("2023");
                settle();
                root.findViewById(panel[2]).performClick();
                pick(text(root, panel[2]));
                settle();
                assertEquals(v[0], "2025", text(root, panel[0]));
            }
            // the phone turned: the screen is made again, its tabs still showing this school
            if (v[2].equals("1")) {
                c.recreate();
                waitFor("score rows after turning " + v[0], () -> texts(c.get()).contains("数学与应用数学"));
            }
            freshLists();
        }
    }

    /**
     * B8, the 3+3 school panel: a direction whose school lines come back as "no data" shows none,
     * not those of the direction before; a direction whose rows request fails closes the loading
     * dialog that the pick opened.
     */
    @Test
    public void b8_admissionScoresOfPickedDirection() throws InterruptedException {
        UniversityInfoActivity u = profile("北京", "10001");
        member();
        click(u, R.id.admission_status_tv);
        Activity p = startAs(shadowOf(u).getNextStartedActivity());
        waitFor("score rows", () -> texts(p).contains("数学与应用数学"));
        settle();
        View root = ((FragmentActivity) p).getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView schoolRows = root.findViewById(R.id.u_rv);
        assertEquals("北京大学", text(root, R.id.university_tv));
        assertFalse(texts(schoolRows).contains("暂无数据"));
        Store.Account me = server.store().accountByPhone(SPUtils.getInstance("user").getString("phone"));

        // the server has no school lines of the picked direction (here: it reads another province's)
        pickDirectionWhileRowsAsked(root, "北京大学(医学部)", () -> me.provinceName = "河南");
        me.provinceName = "北京";
        assertEquals("北京大学(医学部)", text(root, R.id.university_tv));
        assertTrue(texts(schoolRows).contains("暂无数据"));

        // the connection drops while the rows of the next pick are asked
        Dialog loading = pickDirectionWhileRowsAsked(root, "北京大学", () -> EasyHttp.getOkHttpClient().dispatcher().cancelAll());
        assertEquals("北京大学", text(root, R.id.university_tv));
        assertFalse(loading.isShowing());
    }

    /**
     * Picks the direction in the 3+3 school panel. The pick asks for the direction's years; once
     * their answer is handled, the rows request it sends reaches the server, held while meanwhile
     * runs. Returns the loading dialog the pick opened.
     */
    static Dialog pickDirectionWhileRowsAsked(View panel, String direction, Runnable meanwhile) throws InterruptedException {
        Dispatcher calls = EasyHttp.getOkHttpClient().dispatcher();
        Dialog loading;
        synchronized (server.store()) {
            panel.findViewById(R.id.university_tv).performClick();
            pick(direction);
            loading = ShadowDialog.getLatestDialog();
        }
        long end = System.currentTimeMillis() + 30000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            assertTrue("years answered", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        synchronized (server.store()) {
            idle(); // the years handled: the rows asked
            meanwhile.run();
        }
        settle();
        return loading;
    }

    /** B9: a brochure from the profile's list, and all of them through "more". */
    @Test
    public void b9_brochures() {
        UniversityInfoActivity u = profile("河南", "10284");
        waitFor("brochures", () -> count(u, R.id.catalog_rv) == 3);
        clickRow(list(u, R.id.catalog_rv), 0, 0);
        CatalogActivity c = follow(u, CatalogActivity.class);
        waitFor("brochure text", () -> text(c, R.id.contentTv).contains("南京大学"));
        click(u, R.id.more_tv);
        CatalogListActivity l = follow(u, CatalogListActivity.class);
        waitFor("all brochures", () -> count(l, R.id.rv) == 3);
        assertEquals("南京大学招生简章", text(l, R.id.title_tv));
        assertEquals(column(u, R.id.catalog_rv, R.id.title_tv), column(l, R.id.rv, R.id.title_tv));
    }

    /** B10: brochures across universities; a row with a new brochure opens it. */
    @Test
    public void b10_brochuresAcrossUniversities() {
        MainActivity main = signedIn();
        click(main, R.id.tv_general_query);
        CatalogQueryActivity q = follow(main, CatalogQueryActivity.class);
        waitFor("universities with brochures", () -> count(q, R.id.rv) >= 3);
        List<String> names = column(q, R.id.rv, R.id.tv1);
        assertEquals("院校名称", names.get(0));
        assertTrue(names.contains("北京大学"));
        clickRow(list(q, R.id.rv), 1, 0);
        waitFor("brochure opened", () -> shadowOf(q).peekNextStartedActivity() != null);
        CatalogActivity c = follow(q, CatalogActivity.class);
        waitFor("brochure text", () -> text(c, R.id.contentTv).contains(names.get(1)));

        // the search lists the universities typed there, whatever the drawer's name box holds
        type(q, R.id.search_et, "南京");
        type(q, R.id.et_search, "清华");
        settle();
        assertEquals(List.of("清华大学"), column(q, R.id.search_rv, R.id.tv));
        // a volume key leaves the search results open; only back closes them
        q.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(View.VISIBLE, q.findViewById(R.id.search_rv).getVisibility());
    }

    /** B11: majors by category; a major's three tabs. */
    @Test
    public void b11_queryMajors() {
        MainActivity main = signedIn();
        click(main, R.id.tv_major_query);
        ActivityController<MajorQueryActivity> c = followController(main, MajorQueryActivity.class);
        MajorQueryActivity q = c.get();
        waitFor("categories", () -> texts(q).contains("（07）"));
        View content = q.findViewById(R.id.viewPager);
        String cat = firstMatching(content, ".*（07）");
        clickText(content, cat);
        String sub = firstMatching(content, ".*（07\\d\\d）");
        clickText(content, sub);
        idle();
        clickText(content, "数学与应用数学");
        InfoActivity info = follow(q, InfoActivity.class);
        waitFor("major", () -> text(info, R.id.major_tv).equals("数学与应用数学"));
        assertTrue(text(info, R.id.tv1).contains("070101"));
        assertEquals("理学 > 数学类", text(info, R.id.type_tv));
        waitFor("base info", () -> text(info, R.id.des_tv).startsWith("数学与应用数学专业培养"));
        assertEquals("60 : 40", text(info, R.id.sex_tv));
        waitFor("employment", () -> texts(info.findViewById(R.id.rv2)).contains("数学与应用数学工程师"));
        ((ViewPager) info.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor("universities with the major", () -> texts(info).contains("北京大学"));
        // the phone turned: the screen is made again, each tab with its own level's categories
        c.recreate();
        waitFor("both tabs again", () -> texts(c.get().findViewById(R.id.viewPager)).contains("理学（07）|")
                && texts(c.get().findViewById(R.id.viewPager)).contains("电子与信息大类（51）|"));
    }

    /** B12: occupations: the tree, a search by major, an occupation's page and its follow. */
    @Test
    public void b12_occupations() {
        MainActivity main = signedIn();
        click(main, R.id.tv_profession_query);
        OccupationQueryActivity q = follow(main, OccupationQueryActivity.class);
        View content = q.findViewById(R.id.content);
        waitFor("occupation tree", () -> texts(content).length() > 5);
        String one = texts(content).split("\\|")[0];
        clickText(content, one);
        String[] shown = texts(content).split("\\|");
        clickText(content, shown[1]);
        String leaf = texts(content).split("\\|")[2];
        clickText(content, leaf);
        OccupationInfoActivity o = follow(q, OccupationInfoActivity.class);
        waitFor("occupation", () -> text(o, R.id.name_tv).contains(leaf));
        waitFor("introduction", () -> text(o, R.id.introduction_tv).length() > 5 && !text(o, R.id.introduction_tv).equals("暂无数据"));
        waitFor("its majors", () -> ((ViewGroup) o.findViewById(R.id.tf)).getChildCount() >= 1);
        assertEquals("关注", text(o, R.id.add_follow_tv));
        click(o, R.id.add_follow_tv);
        waitFor("followed", () -> text(o, R.id.add_follow_tv).equals("取消"));

        // a search that finds nothing replaces the rows of the one before (by occupation, by major)
        type(q, R.id.et_search, "工程师");
        click(q, R.id.search_tv);
        waitFor("majors of the occupations", () -> texts(list(q, R.id.rv)).contains("软件工程|"));
        type(q, R.id.et_search, "律师");
        click(q, R.id.search_tv);
        settle();
        drag(list(q, R.id.rv), -50); // the user scrolls the list
        assertFalse(texts(list(q, R.id.rv)).contains("软件工程|"));

        click(q, R.id.choose_tv);
        pick("按专业选职业");
        type(q, R.id.et_search, "软件");
        click(q, R.id.search_tv);
        waitFor("occupations of the major", () -> count(q, R.id.rv) >= 2);
        clickRow(list(q, R.id.rv), 0, 0);
        follow(q, OccupationInfoActivity.class);
        type(q, R.id.et_search, "律师");
        click(q, R.id.search_tv);
        settle();
        assertFalse(texts(list(q, R.id.rv)).contains("软件工程师|"));
    }

    /** B13: the glossary: a term from the tree and one from the search. */
    @Test
    public void b13_glossary() {
        MainActivity main = signedIn();
        click(main, R.id.tv_word);
        WordQueryActivity w = follow(main, WordQueryActivity.class);
        View content = w.findViewById(R.id.content);
        waitFor("terms", () -> texts(content).length() > 3);
        String group = texts(content).split("\\|")[0];
        clickText(content, group);
        String term = texts(content).split("\\|")[1];
        clickText(content, term);
        WordDetailActivity d = follow(w, WordDetailActivity.class);
        waitFor("term text", () -> shadowOf((WebView) d.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) d.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.length() > 10);

        type(w, R.id.et_search, term.substring(0, 2));
        waitFor("search rows", () -> count(w, R.id.search_rv) >= 1);
        assertTrue(texts(list(w, R.id.search_rv)).contains(term));
    }

    /** B14: university rankings by year and list. */
    @Test
    public void b14_universityRankings() {
        MainActivity main = signedIn();
        click(main, R.id.tv_university_ranking);
        ActivityController<UniversityRankingActivity> c = followController(main, UniversityRankingActivity.class);
        UniversityRankingActivity r = c.get();
        waitFor("ranking", () -> count(r, R.id.rv) >= 5);
        assertEquals("2025", text(r, R.id.year_tv));
        assertEquals("1", column(r, R.id.rv, R.id.tv).get(0));
        assertEquals(List.of("北京大学", "清华大学"), column(r, R.id.rv, R.id.name_tv).subList(0, 2));
        assertEquals("总分：98.7", column(r, R.id.rv, R.id.tv2).get(0));
        // another list of the year, then another year: each in its own order
        click(r, R.id.tv2);
        waitFor("second list", () -> texts(list(r, R.id.rv)).contains("类型："));
        assertEquals("清华大学", column(r, R.id.rv, R.id.name_tv).get(0));
        assertEquals("总分：99.8", column(r, R.id.rv, R.id.tv2).get(0));
        click(r, R.id.year_tv);
        pick("2023");
        waitFor("2023", () -> column(r, R.id.rv, R.id.tv2).contains("总分：98.1"));
        assertEquals("北京大学", column(r, R.id.rv, R.id.name_tv).get(0));
        // the phone turned: the screen is made again and shows the newest year's first list
        c.recreate();
        waitFor("ranking again", () -> text(c.get(), R.id.year_tv).equals("2025")
                && column(c.get(), R.id.rv, R.id.tv2).contains("总分：98.7"));
        assertEquals("北京大学", column(c.get(), R.id.rv, R.id.name_tv).get(0));
    }

    /** B15: major rankings (from the hot picture or the query entry), by major. */
    @Test
    public void b15_majorRankings() {
        MainActivity main = signedIn();
        click(main, R.id.img_hot2);
        assertEquals(MajorRankingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.tv_major_ranking);
        MajorRankingActivity r = follow(main, MajorRankingActivity.class);
        waitFor("ranking", () -> count(r, R.id.rv) >= 2);
        String major = text(r, R.id.major_tv);
        assertTrue(column(r, R.id.rv, R.id.tv1).get(0).contains(major));
        assertTrue(column(r, R.id.rv, R.id.tv2).get(0).startsWith("评级：A"));
        click(r, R.id.major_tv);
        pick("汉语言文学");
        waitFor("another major", () -> column(r, R.id.rv, R.id.tv1).size() == 4 && column(r, R.id.rv, R.id.tv1).get(0).equals("专业：汉语言文学"));
    }

    // ---- the rules these jobs rest on ----

    /** B3/B2 joins: follows made on the followed list and on the profile come back to the query list. */
    @Test
    public void followsComeBackToTheQueryList() {
        UniversityQueryActivity q = universityQuery(signedIn());
        RecyclerView rv = list(q, R.id.rv);
        clickRow(rv, 0, R.id.tv_follow);
        waitFor("followed", () -> column(rv, R.id.tv_follow).get(0).equals("取消"));

        // unfollowed on the followed list: the list hands back the codes, the row and badge follow
        click(q, R.id.tv_follow);
        Intent toList = shadowOf(q).peekNextStartedActivity();
        AttentionUniversityActivity att = follow(q, AttentionUniversityActivity.class);
        waitFor("followed list", () -> count(att, R.id.rv) == 1 && column(att, R.id.rv, R.id.tv_name).size() == 1);
        clickRow(list(att, R.id.rv), 0, R.id.tv_follow);
        waitFor("unfollowed", () -> shadowOf(att).getResultCode() == 11);
        shadowOf(q).receiveResult(toList, shadowOf(att).getResultCode(), shadowOf(att).getResultIntent());
        idle();
        assertEquals("关注", column(rv, R.id.tv_follow).get(0));
        assertEquals(View.GONE, q.findViewById(R.id.attention_num_tv).getVisibility());

        // followed on the profile: the profile hands back the new mark for the row it was opened from
        followOnProfile(q, rv, 2);
        assertEquals("取消", column(rv, R.id.tv_follow).get(2));
        assertEquals("1", text(q, R.id.attention_num_tv));
        assertEquals(1, server.store().accountByToken(AppData.Token).follows("school").size());
    }

    /** B3: the followed count outlasts a refresh of the query list. */
    @Test
    public void followCountOutlastsRefresh() {
        UniversityQueryActivity q = universityQuery(signedIn());
        RecyclerView rv = list(q, R.id.rv);
        clickRow(rv, 0, R.id.tv_follow);
        waitFor("followed", () -> text(q, R.id.attention_num_tv).equals("1"));
        pull(q.findViewById(R.id.rv_smart_refresh), rv, false);
        settle();
        waitFor("school list", () -> count(q, R.id.rv) >= 8);
        followOnProfile(q, rv, 2);
        assertEquals("2", text(q, R.id.attention_num_tv));
    }

    /** B4 rules: at most four picks; a new subject asks for its batch before the comparison reloads. */
    @Test
    public void compareRules() {
        UniversityQueryActivity q = universityQuery(signedIn());
        RecyclerView rv = list(q, R.id.rv);
        for (int i = 0; i < 4; i++) clickRow(rv, i, R.id.vs_tv);
        settle();
        waitFor("four picked", () -> column(rv, R.id.vs_tv).subList(0, 4).stream().allMatch("取消对比"::equals));
        clickRow(rv, 4, R.id.vs_tv);
        assertEquals("最多选择四所大学", ShadowToast.getTextOfLatestToast());
        assertEquals("加入对比", column(rv, R.id.vs_tv).get(4));
        assertEquals("4", text(q, R.id.compare_num_tv));
        assertEquals(4, server.store().accountByToken(AppData.Token).compares("school").size());

        click(q, R.id.tv_vs);
        UniversityCompareActivity c = follow(q, UniversityCompareActivity.class);
        waitFor("four picked", () -> !text(c, R.id.tv4).isEmpty());
        click(c, R.id.compare_tv);
        waitFor("compared", () -> count(c, R.id.base_data_rv) == 4);
        String before = texts(list(c, R.id.base_data_rv));
        click(c, R.id.subject_tv);
        pick("理科");
        assertEquals("批次", text(c, R.id.batch_tv));
        assertEquals("批次和科目不能为空", ShadowToast.getTextOfLatestToast());
        click(c, R.id.batch_tv);
        pick("本科一批");
        waitFor("reloaded", () -> count(c, R.id.base_data_rv) == 4 && !texts(list(c, R.id.base_data_rv)).equals(before));
        assertEquals("理科", text(c, R.id.subject_tv));
    }

    /** B4: a university taken away before comparing leaves its slot, and the list's count goes with it. */
    @Test
    public void compareTakeAwayBeforeComparing() {
        UniversityQueryActivity q = universityQuery(signedIn());
        RecyclerView rv = list(q, R.id.rv);
        clickRow(rv, 0, R.id.vs_tv);
        waitFor("picked", () -> column(rv, R.id.vs_tv).get(0).equals("取消对比"));
        click(q, R.id.tv_vs);
        Intent toCompare = shadowOf(q).peekNextStartedActivity();
        UniversityCompareActivity c = follow(q, UniversityCompareActivity.class);
        waitFor("one picked", () -> text(c, R.id.tv1).equals("北京大学"));
        click(c, R.id.img_cancel_1);
        waitFor("taken away", () -> AppData.compareSchoolList.isEmpty());
        assertEquals("", text(c, R.id.tv1));
        assertEquals(View.GONE, c.findViewById(R.id.img_cancel_1).getVisibility());
        click(c, R.id.back_img);
        shadowOf(q).receiveResult(toCompare, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        idle();
        assertEquals("加入对比", column(rv, R.id.vs_tv).get(0));
        assertEquals(View.GONE, q.findViewById(R.id.compare_num_tv).getVisibility());
    }

    /** B4: a university taken back on the query list leaves the comparison too. */
    @Test
    public void compareTakeBackOnTheList() {
        UniversityQueryActivity q = universityQuery(signedIn());
        RecyclerView rv = list(q, R.id.rv);
        clickRow(rv, 0, R.id.vs_tv);
        clickRow(rv, 1, R.id.vs_tv);
        settle();
        waitFor("picked", () -> column(rv, R.id.vs_tv).subList(0, 2).equals(List.of("取消对比", "取消对比")));
        clickRow(rv, 0, R.id.vs_tv);
        settle();
        assertEquals("加入对比", column(rv, R.id.vs_tv).get(0));
        assertEquals("1", text(q, R.id.compare_num_tv));
        click(q, R.id.tv_vs);
        UniversityCompareActivity c = follow(q, UniversityCompareActivity.class);
        settle();
        assertEquals("清华大学", text(c, R.id.tv1));
        assertEquals("", text(c, R.id.tv2));
    }

    /**
     * B4: the one-key set stays the saved list (the clear-all before it has answered when the set is
     * asked for), and taking it down to one before comparing leaves the screen on the list.
     */
    @Test
    public void compareOneKeySetTakenDown() {
        signedIn();
        UniversityCompareActivity c = start(UniversityCompareActivity.class);
        waitFor("recommended", () -> count(c, R.id.recommend_university_rv) == 4);
        Dispatcher calls = EasyHttp.getOkHttpClient().dispatcher();
        synchronized (server.store()) {
            click(c, R.id.fast_compare_btn);
            List<Call> asked = new ArrayList<>(calls.runningCalls());
            asked.addAll(calls.queuedCalls());
            for (Call call : asked) {
                assertFalse("one-key set asked before the clear-all answered",
                        call.request().url().encodedPath().contains("oneKey/"));
            }
        }
        waitFor("one-key set", () -> !text(c, R.id.tv4).isEmpty());
        settle();
        List<String> set = List.of(text(c, R.id.tv1), text(c, R.id.tv2), text(c, R.id.tv3), text(c, R.id.tv4));
        assertEquals(set, AppData.compareSchoolList);
        assertEquals(4, server.store().accountByToken(AppData.Token).compares("school").size());

        // no comparison shown yet: one left is the list with that one, not a closed screen
        for (int left = 3; left > 0; left--) {
            int n = left;
            click(c, R.id.img_cancel_1);
            waitFor("taken away", () -> AppData.compareSchoolList.size() == n);
        }
        settle();
        assertFalse("closed with no comparison shown", c.isFinishing());
        assertEquals(View.VISIBLE, c.findViewById(R.id.normal_constraint).getVisibility());
        assertEquals(set.get(3), text(c, R.id.tv1));
        assertEquals(List.of(set.get(3)), column(c, R.id.rv, R.id.tv_name));
        assertEquals(1, server.store().accountByToken(AppData.Token).compares("school").size());
    }

    // ---- helpers of the tests above ----

    /** Opens a row's profile from the query list, follows there, and hands the result back. */
    static void followOnProfile(UniversityQueryActivity q, RecyclerView rv, int row) {
        clickRow(rv, row, R.id.cl);
        Intent toProfile = shadowOf(q).peekNextStartedActivity();
        UniversityInfoActivity u = follow(q, UniversityInfoActivity.class);
        waitFor("profile", () -> text(u, R.id.add_follow_tv).equals("关注"));
        click(u, R.id.add_follow_tv);
        waitFor("followed", () -> shadowOf(u).getResultCode() == 1);
        shadowOf(q).receiveResult(toProfile, shadowOf(u).getResultCode(), shadowOf(u).getResultIntent());
        idle();
    }

    static Activity startAs(Intent next) {
        return startAsController(next).get();
    }

    /** As startAs(), but hands back the screen's controller. */
    static ActivityController<? extends Activity> startAsController(Intent next) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return controller(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String firstMatching(View root, String regex) {
        for (String t : texts(root).split("\\|")) if (t.matches(regex)) return t;
        fail("nothing shown matches " + regex + " in " + texts(root));
        return null;
    }
}
