package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.entity.IExpandable;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.login.PhoneActivity;
import com.veltebex.mdzy.activity.my.MyVolunteerListActivity;
import com.veltebex.mdzy.activity.my.VolunteerInfoActivity;
import com.veltebex.mdzy.activity.simulated.filling.in.ChangeActivity;
import com.veltebex.mdzy.activity.simulated.filling.in.ChooseBatchActivity;
import com.veltebex.mdzy.activity.simulated.filling.in.FillIngInActivity;
import com.veltebex.mdzy.activity.simulated.filling.in.ResultActivity;
import com.veltebex.mdzy.fragment.HomePageFragment;
import com.veltebex.mdzy.fragment.MyFragment;
import com.veltebex.mdzy.fragment.simulated.filling.in.FastFragment;
import com.veltebex.mdzy.fragment.simulated.filling.in.FirstFragment;
import com.veltebex.mdzy.fragment.simulated.filling.in.MajorFirstFragment;
import com.veltebex.mdzy.module.sim.Level0Item;
import com.veltebex.mdzy.module.sim.Level1Item;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.server.SimulationApi;
import com.veltebex.mdzy.server.Store;
import com.veltebex.mdzy.util.AppData;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Areas E and F: simulated volunteer forms, old gaokao (E1, E2) and new gaokao in tiers (F1). */
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the filling screens stack their panels
public class FormJobsTest extends AppTest {

    /** A save marks the My page's count for a refresh; the next test's app starts unmarked. */
    @After
    public void freshProcess() {
        AppData.simSpeAdd = false;
        AppData.isGKType = false;
        AppData.isMember = "0";
        AppData.ResultList.clear();
    }

    /** The home tab of a signed-in user, once the province's simType has been read. */
    private static HomePageFragment home(MainActivity main, String simType) {
        HomePageFragment home = fragment(main, HomePageFragment.class);
        waitFor("simType", () -> simType.equals(SPUtils.getInstance("user").getString("simType")));
        return home;
    }

    /** Test code alone makes the user a member, as the screens read it. */
    private static void member() {
        SPUtils.getInstance("user").put("isMember", "1");
        AppData.isMember = "1";
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static List<Object> data(RecyclerView rv) {
        return ArtJobsTest.items(rv);
    }

    /** The row of an adapter position, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** The showing dialog whose title_tv reads title, or null. */
    private static Dialog dialogTitled(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View t = d.isShowing() ? d.findViewById(R.id.title_tv) : null;
            if (t instanceof android.widget.TextView && title.equals(((android.widget.TextView) t).getText().toString())) return d;
        }
        return null;
    }

    /** A tap, then the main looper runs (ButterKnife takes one click a frame). */
    private static void tap(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int schoolRow(RecyclerView rv, String name) {
        List<Object> d = data(rv);
        for (int i = 0; i < d.size(); i++) {
            if (d.get(i) instanceof Level0Item && name.equals(((Level0Item) d.get(i)).getSchoolName())) return i;
        }
        throw new AssertionError("no school " + name + " in the list");
    }

    private static List<String> schools(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object o : data(rv)) if (o instanceof Level0Item) out.add(((Level0Item) o).getSchoolName());
        return out;
    }

    /** An old-gaokao form as listed: each school, then the majors picked under it. */
    private static List<String> form(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object o : data(rv)) out.add(o instanceof Level0Item ? ((Level0Item) o).getSchoolName() : ((Level1Item) o).getSpeName());
        return out;
    }

    /** My → my forms → the newest one: the form it opens, as listed. */
    private static List<String> reopenFromMy(MainActivity main) {
        click(main, R.id.tv_my);
        tap(fragment(main, MyFragment.class).getView().findViewById(R.id.query_tv));
        MyVolunteerListActivity forms = follow(main, MyVolunteerListActivity.class);
        RecyclerView rv = forms.findViewById(R.id.recyclerview);
        ArtJobsTest.waitForRows("forms", rv, 1);
        ArtJobsTest.clickRow(rv, 0);
        return form(follow(forms, VolunteerInfoActivity.class).findViewById(R.id.rv));
    }

    /** School-first: opens the school's majors, picks its first one and puts the school into slot. */
    private static void pick(View page, String school, int slot) {
        RecyclerView rv1 = page.findViewById(R.id.rv1);
        int at = schoolRow(rv1, school);
        tap(row(rv1, at).findViewById(R.id.major_tv));
        assertTrue(data(rv1).get(at + 1) instanceof Level1Item);
        tap(row(rv1, at + 1).findViewById(R.id.filling_in_tv));
        RecyclerView rv2 = page.findViewById(R.id.rv2);
        tap(row(rv2, slot));
        tap(row(rv1, schoolRow(rv1, school)).findViewById(R.id.major_tv));
    }

    /** From the home tab with a score, through the info and batch screens to the filling screen. */
    private static FillIngInActivity fillIn(MainActivity main, String score) {
        return fillInController(main, score).get();
    }

    /** As fillIn(main, score), but hands back the filling screen's controller, for a test that turns it. */
    private static ActivityController<FillIngInActivity> fillInController(MainActivity main, String score) {
        HomePageFragment home = home(main, "1");
        View v = home.getView();
        ((android.widget.EditText) v.findViewById(R.id.score_et)).setText(score);
        tap(v.findViewById(R.id.rbtn1));
        tap(v.findViewById(R.id.fill_in_btn));
        ChangeActivity change = follow(main, ChangeActivity.class);
        assertEquals(score, text(change, R.id.score_et));
        return fillInController(change);
    }

    /** From the info screen (理科) through the batch screen to the filling screen. */
    private static FillIngInActivity fillIn(ChangeActivity change) {
        return fillInController(change).get();
    }

    /** As fillIn(change), but hands back the filling screen's controller. */
    private static ActivityController<FillIngInActivity> fillInController(ChangeActivity change) {
        assertEquals("理科", text(change, R.id.subject_tv));
        waitFor("subjects", () -> AppData.subList.size() == 2);
        click(change, R.id.confirm_tv);
        ChooseBatchActivity batch = follow(change, ChooseBatchActivity.class);
        RecyclerView batches = batch.findViewById(R.id.recyclerview);
        waitFor("batches", () -> batches.getAdapter().getItemCount() == 2);
        click(batch, R.id.btn_login);
        return followController(batch, FillIngInActivity.class);
    }

    /** The view under root showing exactly this text. */
    private static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Major-first: opens the catalogue down to the major and ticks it. */
    private static void chooseMajor(RecyclerView tree, String name) {
        for (int round = 0; round < 50; round++) {
            List<Object> d = data(tree);
            for (int i = 0; i < d.size(); i++) {
                if (d.get(i) instanceof com.veltebex.mdzy.module.xingaokao.findsub.Level2Item
                        && name.equals(((com.veltebex.mdzy.module.xingaokao.findsub.Level2Item) d.get(i)).getName())) {
                    tap(row(tree, i).findViewById(R.id.ll));
                    return;
                }
            }
            int next = -1;
            for (int i = 0; i < d.size() && next < 0; i++) {
                if (d.get(i) instanceof IExpandable && !((IExpandable<?>) d.get(i)).isExpanded()
                        && !((IExpandable<?>) d.get(i)).getSubItems().isEmpty()) next = i;
            }
            assertTrue("no major " + name, next >= 0);
            tap(row(tree, next).findViewById(R.id.ll));
        }
    }

    /** A member of a new-gaokao province with this score, signed in at the main screen. */
    private static MainActivity signedInAt(String province, int score) {
        String phone = newUser("广东");
        Store.Account a = server.store().accountByPhone(phone);
        a.provinceName = province;
        a.provinceCode = server.store().seed.appProvince(province).get("proCode").getAsString();
        a.score = score;
        PhoneActivity p = loginThroughScreen(phone, PASSWORD);
        waitFor("login", p::isFinishing);
        MainActivity main = follow(p, MainActivity.class);
        member();
        return main;
    }

    /** Ticks the home page's subject grid entries (the 3-pick or the 2-pick grid). */
    private static void subjects(View home, int grid, String... names) {
        RecyclerView rv = home.findViewById(grid);
        for (String name : names) {
            List<Object> d = data(rv);
            int at = -1;
            for (int i = 0; i < d.size(); i++) if (name.equals(((StrSelected) d.get(i)).getStr())) at = i;
            assertTrue("no subject " + name, at >= 0);
            tap(row(rv, at));
        }
    }

    /** New-gaokao rows: the schools (level 0) of a tier list. */
    private static List<String> newSchools(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        if (rv.getAdapter() == null) return out;
        for (Object o : data(rv)) {
            if (o instanceof com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item) {
                out.add(((com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item) o).getSchoolName());
            }
        }
        return out;
    }

    /** New-gaokao rows: the row of the named school in a tier list. */
    private static int newSchoolRow(RecyclerView rv, String name) {
        List<Object> d = data(rv);
        for (int i = 0; i < d.size(); i++) {
            if (d.get(i) instanceof com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item
                    && name.equals(((com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item) d.get(i)).getSchoolName())) return i;
        }
        throw new AssertionError("no school " + name + " in the list");
    }

    /** New gaokao: the major row at index `major` of the list is filled into slot `slot`. */
    private static void pickNew(Activity a, RecyclerView list, int major, int slot) {
        assertTrue(data(list).get(major) instanceof com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item);
        tap(row(list, major).findViewById(R.id.filling_in_tv));
        tap(row(a.findViewById(R.id.rv), slot));
    }

    private static Store.Account me() {
        return server.store().accountByToken(AppData.Token);
    }

    /** E1: school-first at 650 理科: six schools in tiers; A, B, C filled, the result saved. */
    @Test
    public void e1_fillFormSchoolFirst() {
        PhoneActivity login = loginThroughScreen(newUser("河南"), PASSWORD);
        waitFor("login", login::isFinishing);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = app.get();
        member();
        FillIngInActivity f = fillIn(main, "650");
        assertEquals("本科一批", text(f, R.id.batch_tv));
        assertEquals("650分", text(f, R.id.score_tv));
        tap(dialogTitled("填报说明").findViewById(R.id.btn));
        assertNull(dialogTitled("填报说明"));
        View page = fragment(f, FirstFragment.class).getView();
        RecyclerView rv1 = page.findViewById(R.id.rv1);
        waitFor("schools", () -> schools(rv1).size() == 6);
        assertEquals(List.of("北京大学(医学部)", "浙江大学", "南京大学", "中山大学", "郑州大学", "河南大学"), schools(rv1));
        // after a pull past the end, choosing a province asks from the first page again
        pull(page.findViewById(R.id.rv_smart_refresh), rv1, true);
        click(f, R.id.province_tv);
        ArtJobsTest.pick("全部");
        waitFor("schools again", () -> schools(rv1).size() == 6);
        // the 保 tab holds the two schools far below the score; the name opens their yearly figures
        tap(page.findViewById(R.id.tv5));
        assertEquals(List.of("郑州大学", "河南大学"), schools(rv1));
        tap(row(rv1, 0).findViewById(R.id.name_tv));
        Dialog info = dialogTitled("院校历年招生统计");
        assertEquals("郑州大学", text(info.findViewById(android.R.id.content), R.id.name_tv));
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.rv)).getAdapter().getItemCount());
        info.dismiss();
        tap(page.findViewById(R.id.tv2));

        pick(page, "浙江大学", 0);
        pick(page, "中山大学", 1);
        pick(page, "郑州大学", 2);
        assertEquals("3", text(page, R.id.tv1_num_tv));
        tap(page.findViewById(R.id.btn));
        ResultActivity result = follow(f, ResultActivity.class);
        assertEquals("本科一批", text(result, R.id.batch_tv));
        RecyclerView rv = result.findViewById(R.id.rv);
        assertEquals(List.of("浙江大学", "中山大学", "郑州大学"), schools(rv));
        assertEquals("综合", text(row(rv, 0), R.id.type_tv));
        List<String> picked = form(rv);
        assertEquals(6, picked.size());
        tap(result.findViewById(R.id.save_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        waitForToast("保存成功");
        assertTrue(result.isFinishing());
        List<Map<String, Object>> forms = me().saved(SimulationApi.FORMS);
        assertEquals(1, forms.size());
        String saved = (String) forms.get(0).get("info");
        assertTrue(saved, saved.contains("浙江大学") && saved.contains("中山大学") && saved.contains("郑州大学"));
        // each school keeps its majors, with the admission chance they were listed with
        com.google.gson.JsonObject first = com.google.gson.JsonParser.parseString(saved).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(saved, first.getAsJsonArray("speName").size() > 0);
        assertTrue(saved, !first.getAsJsonObject("info").getAsJsonArray("simProSpeResponse").get(0).getAsJsonObject().get("probability").getAsString().isEmpty());
        // back on the main screen the My page counts the saved form
        app.pause().resume();
        click(main, R.id.tv_my);
        View my = fragment(main, MyFragment.class).getView();
        waitFor("form count", () -> text(my, R.id.volunteer_num_tv).equals("1张"));
        // it opens from My with its schools and the majors picked
        assertEquals(picked, reopenFromMy(main));
    }

    /** E1 major-first: two majors chosen, their schools in tiers, three slots filled and saved. */
    @Test
    public void e1_fillFormMajorFirst() {
        MainActivity main = signedIn();
        member();
        FillIngInActivity f = fillIn(main, "650");
        View page = fragment(f, MajorFirstFragment.class).getView();
        tap(withText(f.findViewById(R.id.magic_indicator), "专业优先"));
        RecyclerView tree = page.findViewById(R.id.content);
        waitFor("majors", () -> data(tree).size() > 1);
        chooseMajor(tree, "计算机科学与技术");
        chooseMajor(tree, "临床医学");
        assertEquals("2", text(page, R.id.num_tv));
        tap(page.findViewById(R.id.next_btn));
        RecyclerView rv1 = page.findViewById(R.id.rv1);
        waitFor("schools", () -> schools(rv1).size() == 4);
        assertEquals(List.of("北京大学(医学部)", "浙江大学", "中山大学", "郑州大学"), schools(rv1));
        tap(page.findViewById(R.id.tv4));
        assertEquals(List.of("中山大学"), schools(rv1));
        tap(page.findViewById(R.id.tv2));
        assertEquals(4, schools(rv1).size());

        pick(page, "浙江大学", 0);
        pick(page, "中山大学", 1);
        pick(page, "郑州大学", 2);
        assertEquals("3", text(page, R.id.tv1_num_tv));
        tap(page.findViewById(R.id.btn));
        ResultActivity result = follow(f, ResultActivity.class);
        RecyclerView rv = result.findViewById(R.id.rv);
        assertEquals(List.of("浙江大学", "中山大学", "郑州大学"), schools(rv));
        assertEquals("综合", text(row(rv, 0), R.id.type_tv));
        tap(result.findViewById(R.id.save_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        waitForToast("保存成功");
        String saved = (String) me().saved(SimulationApi.FORMS).get(0).get("info");
        assertTrue(saved, saved.contains("计算机科学与技术") && saved.contains("临床医学"));
    }

    /**
     * E1 turned: the phone turns while the schools of a province choice load, and while the schools
     * of the chosen majors load; each time the screen comes back on its first step and works.
     */
    @Test
    public void e1_turnWhileLoading() {
        MainActivity main = signedIn();
        member();
        ActivityController<FillIngInActivity> c = fillInController(main, "650");
        settle();
        synchronized (server.store()) {
            click(c.get(), R.id.province_tv);
            ArtJobsTest.pick("全部");
            c.recreate();
        }
        FillIngInActivity f = c.get();
        RecyclerView rv1 = fragment(f, FirstFragment.class).getView().findViewById(R.id.rv1);
        waitFor("schools", () -> schools(rv1).size() == 6);
        tap(withText(f.findViewById(R.id.magic_indicator), "专业优先"));
        View page = fragment(f, MajorFirstFragment.class).getView();
        RecyclerView tree = page.findViewById(R.id.content);
        waitFor("majors", () -> data(tree).size() > 1);
        chooseMajor(tree, "计算机科学与技术");
        synchronized (server.store()) {
            tap(page.findViewById(R.id.next_btn));
            c.recreate();
        }
        View again = fragment(c.get(), MajorFirstFragment.class).getView();
        RecyclerView treeAgain = again.findViewById(R.id.content);
        waitFor("majors again", () -> data(treeAgain).size() > 1);
        chooseMajor(treeAgain, "计算机科学与技术");
        chooseMajor(treeAgain, "临床医学");
        tap(again.findViewById(R.id.next_btn));
        settle();
        assertEquals(List.of("北京大学(医学部)", "浙江大学", "中山大学", "郑州大学"), schools(again.findViewById(R.id.rv1)));
    }

    /** E1 major-first again: after a visit to the schools step, a new filling screen lists only the chosen majors' schools. */
    @Test
    public void e1_majorFirstAgain() {
        MainActivity main = signedIn();
        member();
        for (int visit = 0; visit < 2; visit++) {
            ActivityController<FillIngInActivity> c = fillInController(main, "650");
            FillIngInActivity f = c.get();
            tap(withText(f.findViewById(R.id.magic_indicator), "专业优先"));
            View page = fragment(f, MajorFirstFragment.class).getView();
            RecyclerView tree = page.findViewById(R.id.content);
            waitFor("majors", () -> data(tree).size() > 1);
            chooseMajor(tree, "计算机科学与技术");
            chooseMajor(tree, "临床医学");
            tap(page.findViewById(R.id.next_btn));
            settle();
            assertEquals("visit " + visit, List.of("北京大学(医学部)", "浙江大学", "中山大学", "郑州大学"), schools(page.findViewById(R.id.rv1)));
            click(f, R.id.back_img);
            assertTrue(f.isFinishing());
            c.pause().stop().destroy();
        }
    }

    /** E1 change: the filling screen's change offers every subject; a batch tapped off is not taken. */
    @Test
    public void e1_changeSubjectAndBatch() {
        MainActivity main = signedIn();
        member();
        FillIngInActivity f = fillIn(main, "650");
        click(f, R.id.modify_btn);
        ChangeActivity change = follow(f, ChangeActivity.class);
        click(change, R.id.subject_tv);
        ArtJobsTest.pick("文科");
        assertEquals("文科", text(change, R.id.subject_tv));
        click(change, R.id.confirm_tv);
        ChooseBatchActivity batch = follow(change, ChooseBatchActivity.class);
        RecyclerView batches = batch.findViewById(R.id.recyclerview);
        waitFor("batches", () -> batches.getAdapter().getItemCount() > 0);
        ArtJobsTest.clickRow(batches, 0);
        click(batch, R.id.btn_login);
        assertEquals("请选择批次", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(batch).getNextStartedActivity());
    }

    /** The gate: a non-member gets the VIP card dialog and no form screen. */
    @Test
    public void formsAreMemberGated() {
        MainActivity main = signedIn();
        View v = home(main, "1").getView();
        ((android.widget.EditText) v.findViewById(R.id.score_et)).setText("650");
        tap(v.findViewById(R.id.fill_in_btn));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.activation_tv));
    }

    /** At 586 the batch offers two schools: submitting without slot C shows the app's prompt. */
    @Test
    public void e1_threeSlotsNeeded() {
        MainActivity main = signedIn();
        member();
        FillIngInActivity f = fillIn(main, "586");
        View page = fragment(f, FirstFragment.class).getView();
        RecyclerView rv1 = page.findViewById(R.id.rv1);
        waitFor("schools", () -> schools(rv1).size() == 2);
        assertEquals(List.of("郑州大学", "河南大学"), schools(rv1));
        pick(page, "郑州大学", 0);
        pick(page, "河南大学", 1);
        tap(page.findViewById(R.id.btn));
        assertEquals("志愿A，B，C不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(f).getNextStartedActivity());
    }

    /** With both schools open a major goes to its own school; unpicking it empties the slot. */
    @Test
    public void e1_twoSchoolsOpenAndUnpick() {
        MainActivity main = signedIn();
        member();
        FillIngInActivity f = fillIn(main, "586");
        View page = fragment(f, FirstFragment.class).getView();
        RecyclerView rv1 = page.findViewById(R.id.rv1);
        RecyclerView rv2 = page.findViewById(R.id.rv2);
        waitFor("schools", () -> schools(rv1).size() == 2);
        tap(row(rv1, schoolRow(rv1, "郑州大学")).findViewById(R.id.major_tv));
        tap(row(rv1, schoolRow(rv1, "河南大学")).findViewById(R.id.major_tv));
        int at = schoolRow(rv1, "郑州大学");
        tap(row(rv1, at + 1).findViewById(R.id.filling_in_tv));
        tap(row(rv2, 0));
        assertEquals("郑州大学", text(row(rv2, 0), R.id.name_tv));
        assertEquals("1", text(page, R.id.tv1_num_tv));
        tap(row(rv1, at + 1).findViewById(R.id.filling_in_tv));
        assertEquals("点击填报", text(row(rv2, 0), R.id.name_tv));
        assertEquals(View.GONE, page.findViewById(R.id.tv1_num_tv).getVisibility());
        // the school keeps its three years of figures
        tap(row(rv1, at).findViewById(R.id.name_tv));
        assertEquals(3, ((RecyclerView) dialogTitled("院校历年招生统计").findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /**
     * E2 (新疆, from My's create button): one click at 650 gives the whole form, six schools with
     * three majors each; it is saved and opens from My.
     */
    @Test
    public void e2_oneClickForm() {
        MainActivity main = signedIn("新疆");
        member();
        click(main, R.id.tv_my);
        View my = fragment(main, MyFragment.class).getView();
        waitFor("create button", () -> my.findViewById(R.id.create_volunteer_img).getVisibility() == View.VISIBLE);
        tap(my.findViewById(R.id.create_volunteer_img));
        ChangeActivity change = follow(main, ChangeActivity.class);
        type(change, R.id.score_et, "650");
        FillIngInActivity f = fillIn(change);
        settle(); // the first tab has loaded before the user turns to 一键填报
        tap(withText(f.findViewById(R.id.magic_indicator), "一键填报"));
        assertEquals(View.GONE, f.findViewById(R.id.modify_btn).getVisibility());
        View page = fragment(f, FastFragment.class).getView();
        settle(); // the boxes' provinces have loaded
        // a major in a box: the form holds only schools that offer it, with that major; 门类 lifts it
        tap(page.findViewById(R.id.major_et1));
        ArtJobsTest.pick("数学与应用数学");
        tap(page.findViewById(R.id.btn));
        waitFor("the major's form", () -> shadowOf(f).peekNextStartedActivity() != null);
        RecyclerView byMajor = follow(f, ResultActivity.class).findViewById(R.id.rv);
        assertEquals(List.of("北京大学", "数学与应用数学", "南京大学", "数学与应用数学", "河南大学", "数学与应用数学"), form(byMajor));
        tap(page.findViewById(R.id.major_et1));
        ArtJobsTest.pick("门类");
        // a box's new choice replaces its earlier one: 浙江, then 北京, keeps 北京's schools only
        tap(page.findViewById(R.id.province_tv1));
        ArtJobsTest.pick("浙江");
        tap(page.findViewById(R.id.province_tv1));
        ArtJobsTest.pick("北京");
        tap(page.findViewById(R.id.btn));
        waitFor("北京's form", () -> shadowOf(f).peekNextStartedActivity() != null);
        assertEquals(List.of("北京大学", "清华大学", "北京大学(医学部)"),
                schools(follow(f, ResultActivity.class).findViewById(R.id.rv)));
        // and 全部 in that box lifts the province filter again
        tap(page.findViewById(R.id.province_tv1));
        ArtJobsTest.pick("全部");
        tap(page.findViewById(R.id.btn));
        waitFor("form", () -> shadowOf(f).peekNextStartedActivity() != null);
        ResultActivity result = follow(f, ResultActivity.class);
        RecyclerView rv = result.findViewById(R.id.rv);
        assertEquals(List.of("北京大学", "清华大学", "北京大学(医学部)", "浙江大学", "南京大学", "中山大学"), schools(rv));
        assertEquals(6 + 6 * 3, data(rv).size());
        assertEquals("A", text(row(rv, 0), R.id.a_tv));
        List<String> recommended = form(rv);
        tap(result.findViewById(R.id.save_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        waitForToast("保存成功");
        assertEquals(recommended, reopenFromMy(main));
    }

    /**
     * E2 turned: the phone turns while the one-click form is asked for; no form opens from the
     * screen that is gone, and a tap on the one that comes back gives the form.
     */
    @Test
    public void e2_oneClickFormTurned() {
        MainActivity main = signedIn();
        member();
        ActivityController<FillIngInActivity> c = fillInController(main, "650");
        settle();
        tap(withText(c.get().findViewById(R.id.magic_indicator), "一键填报"));
        settle();
        synchronized (server.store()) {
            tap(fragment(c.get(), FastFragment.class).getView().findViewById(R.id.btn));
            c.recreate();
        }
        settle();
        FillIngInActivity f = c.get();
        assertNull(shadowOf(f).peekNextStartedActivity());
        tap(fragment(f, FastFragment.class).getView().findViewById(R.id.btn));
        waitFor("form", () -> shadowOf(f).peekNextStartedActivity() != null);
        assertEquals(List.of("北京大学(医学部)", "浙江大学", "南京大学", "中山大学", "郑州大学", "河南大学"),
                schools(follow(f, ResultActivity.class).findViewById(R.id.rv)));
    }

    /** E2 below every school's reach (300, 专科批): the app says there is nothing to recommend. */
    @Test
    public void e2_nothingToRecommend() {
        MainActivity main = signedIn();
        member();
        FillIngInActivity f = fillIn(main, "300");
        assertEquals("专科批", text(f, R.id.batch_tv));
        tap(withText(f.findViewById(R.id.magic_indicator), "一键填报"));
        tap(fragment(f, FastFragment.class).getView().findViewById(R.id.btn));
        waitForToast("无推荐院校及专业");
        assertNull(shadowOf(f).getNextStartedActivity());
    }

    /** From the batch screen, once its batches are listed, the first batch taken to `fillCls`. */
    private static Activity fillingScreen(Activity batch, Class<? extends Activity> fillCls) {
        waitFor("batches", () -> ((RecyclerView) batch.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 1);
        click(batch, R.id.btn_login);
        return follow(batch, fillCls);
    }

    /**
     * From the batch screen through a new-gaokao filling screen: the three tiers' schools, one
     * volunteer from each tier (the first major of the school `pick` where the tier lists it, else
     * of its first school; with a `pick`, 北京大学's own first major too), the result screen it opens
     * with them, saved. Returns the tiers' schools.
     */
    private static List<List<String>> fillNewForm(Activity batch, Class<? extends Activity> fillCls,
                                                  Class<? extends Activity> resultCls, String subjects, String pick) {
        Activity f = fillingScreen(batch, fillCls);
        assertEquals(subjects, text(f, R.id.subject_tv));
        List<List<String>> tiers = new ArrayList<>();
        List<String> picked = new ArrayList<>();
        int[] tabs = {R.id.tv2, R.id.tv3, R.id.tv4};
        int[] lists = {R.id.sim_rv1, R.id.sim_rv2, R.id.sim_rv3};
        for (int t = 0; t < 3; t++) {
            if (t > 0) click(f, tabs[t]);
            RecyclerView list = f.findViewById(lists[t]);
            waitFor("tier " + t, () -> newSchools(list).size() > 0);
            tiers.add(newSchools(list));
            if (t == 0) {
                // the major's name opens its yearly figures, a row a year
                tap(row(list, 1).findViewById(R.id.name_tv));
                Dialog info = ShadowDialog.getLatestDialog();
                assertEquals(((com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item) data(list).get(1)).getSpeName(),
                        text(info.findViewById(android.R.id.content), R.id.name_tv));
                assertEquals(3, ((android.view.ViewGroup) info.findViewById(R.id.ll)).getChildCount());
                info.dismiss();
            }
            picked.add(tiers.get(t).contains(pick) ? pick : tiers.get(t).get(0));
            pickNew(f, list, newSchoolRow(list, picked.get(t)) + 1, t);
            // beside the direction's major, the university's own (slot 4): both stay in the form
            if (t == 0 && pick != null) pickNew(f, list, newSchoolRow(list, "北京大学") + 1, 3);
        }
        if (pick != null) picked.add("北京大学");
        assertEquals(String.valueOf(picked.size()), text(f, R.id.preview_num_tv));
        click(f, R.id.btn);
        Activity result = follow(f, resultCls);
        assertEquals(picked, newSchools(result.findViewById(R.id.rv)));
        click(result, R.id.save_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        waitForToast("保存成功");
        String info = (String) me().saved(SimulationApi.FORMS).get(0).get("info");
        for (String school : picked) assertTrue(info, info.contains(school));
        return tiers;
    }

    /**
     * F1, simType 2 (浙江, 3+3): 670 with 物理化学生物 gives schools in three tiers; the form is saved,
     * with 北京大学(医学部) as picked beside 北京大学 in 冲.
     */
    @Test
    public void f1_newGaokaoFormZhejiang() {
        MainActivity main = signedInAt("浙江", 670);
        View v = home(main, "2").getView();
        subjects(v, R.id.recyclerview0, "物理", "化学", "生物");
        tap(v.findViewById(R.id.fill_in_btn));
        List<List<String>> tiers = fillNewForm(follow(main, com.veltebex.mdzy.activity.xingaokao.fill.in.ChooseBatchActivity.class),
                com.veltebex.mdzy.activity.xingaokao.fill.in.FillIngInActivity.class,
                com.veltebex.mdzy.activity.xingaokao.fill.in.ResultActivity.class, "选考科目：物理+化学+生物", "北京大学(医学部)");
        assertEquals(List.of(List.of("清华大学", "北京大学", "北京大学(医学部)"), List.of("南京大学", "浙江大学"),
                List.of("中山大学", "郑州大学", "河南大学")), tiers);
        List<Map<String, Object>> forms = me().saved(SimulationApi.FORMS);
        assertEquals(1, forms.size());
        assertEquals(1, forms.get(0).get("slot"));
    }

    /**
     * F1, simType 3 (北京, 3+3 with several majors a volunteer): two.FillIngInActivity; at 635 both
     * directions of 北京大学 are 冲, and the one picked, 北京大学(医学部), is the one saved.
     */
    @Test
    public void f1_newGaokaoFormBeijing() {
        MainActivity main = signedInAt("北京", 635);
        View v = home(main, "3").getView();
        subjects(v, R.id.recyclerview0, "物理", "化学", "生物");
        tap(v.findViewById(R.id.fill_in_btn));
        List<List<String>> tiers = fillNewForm(follow(main, com.veltebex.mdzy.activity.xingaokao.fill.in.ChooseBatchActivity.class),
                com.veltebex.mdzy.activity.xingaokao.fill.in.two.FillIngInActivity.class,
                com.veltebex.mdzy.activity.xingaokao.fill.in.ResultActivity.class, "选考科目：物理+化学+生物", "北京大学(医学部)");
        assertEquals(List.of(List.of("清华大学", "北京大学", "浙江大学", "南京大学", "北京大学(医学部)"), List.of("中山大学"),
                List.of("郑州大学", "河南大学")), tiers);
        assertEquals(2, me().saved(SimulationApi.FORMS).get(0).get("slot"));
    }

    /** F1 Beijing: a second major joins its school's volunteer; a 稳 major then still fills a slot. */
    @Test
    public void f1_beijingPickAfterJoin() {
        MainActivity main = signedInAt("北京", 635);
        View v = home(main, "3").getView();
        subjects(v, R.id.recyclerview0, "物理", "化学", "生物");
        tap(v.findViewById(R.id.fill_in_btn));
        Activity f = fillingScreen(follow(main, com.veltebex.mdzy.activity.xingaokao.fill.in.ChooseBatchActivity.class),
                com.veltebex.mdzy.activity.xingaokao.fill.in.two.FillIngInActivity.class);
        RecyclerView chong = f.findViewById(R.id.sim_rv1);
        waitFor("冲", () -> newSchools(chong).size() > 0);
        int school = newSchoolRow(chong, "北京大学");
        pickNew(f, chong, school + 1, 0);
        tap(row(chong, school + 2).findViewById(R.id.filling_in_tv));
        assertEquals("1", text(f, R.id.preview_num_tv));
        click(f, R.id.tv3);
        RecyclerView wen = f.findViewById(R.id.sim_rv2);
        waitFor("稳", () -> newSchools(wen).size() > 0);
        pickNew(f, wen, newSchoolRow(wen, "中山大学") + 1, 1);
        assertEquals("2", text(f, R.id.preview_num_tv));
    }

    /** F1, simType 4 (广东, 3+1+2): 历史 first, 思想政治 and 地理; new1 screens. */
    @Test
    public void f1_newGaokaoFormGuangdong() {
        MainActivity main = signedInAt("广东", 630);
        View v = home(main, "4").getView();
        tap(v.findViewById(R.id.rbtn2));
        subjects(v, R.id.recyclerview, "思想政治", "地理");
        tap(v.findViewById(R.id.fill_in_btn));
        List<List<String>> tiers = fillNewForm(follow(main, com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChooseBatchActivity.class),
                com.veltebex.mdzy.activity.xingaokao.fill.in.new1.FillIngInActivity.class,
                com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ResultActivity.class, "历史类  再选科目：思想政治+地理", null);
        assertEquals(List.of(List.of("浙江大学", "南京大学"), List.of("中山大学"), List.of("郑州大学", "河南大学")), tiers);
        assertEquals(3, me().saved(SimulationApi.FORMS).get(0).get("slot"));
    }

    /** F1, simType 5 (江苏, 3+1+2): 物理 first, 化学 and 生物; new2 screens; the saved form opens from My. */
    @Test
    public void f1_newGaokaoFormJiangsu() {
        MainActivity main = signedInAt("江苏", 648);
        View v = home(main, "5").getView();
        tap(v.findViewById(R.id.rbtn1));
        subjects(v, R.id.recyclerview, "化学", "生物");
        tap(v.findViewById(R.id.fill_in_btn));
        List<List<String>> tiers = fillNewForm(follow(main, com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChooseBatchActivity.class),
                com.veltebex.mdzy.activity.xingaokao.fill.in.new2.FillIngInActivity.class,
                com.veltebex.mdzy.activity.xingaokao.fill.in.new2.ResultActivity.class, "物理类  再选科目：化学+生物", null);
        assertEquals(List.of(List.of("北京大学(医学部)", "浙江大学"), List.of("中山大学", "南京大学"), List.of("郑州大学", "河南大学")), tiers);
        assertEquals(4, me().saved(SimulationApi.FORMS).get(0).get("slot"));
        // the saved form opens from My, with its header and its schools
        click(main, R.id.tv_my);
        tap(fragment(main, MyFragment.class).getView().findViewById(R.id.query_tv));
        Activity forms = follow(main, com.veltebex.mdzy.activity.my.MyXinGaoKaoVolunteerListActivity.class);
        RecyclerView rv = forms.findViewById(R.id.recyclerview);
        ArtJobsTest.waitForRows("forms", rv, 1);
        ArtJobsTest.clickRow(rv, 0);
        Activity form = follow(forms, com.veltebex.mdzy.activity.my.Xingao2kaoVolunteerInfoActivity.class);
        assertEquals("江苏", text(form, R.id.province_tv));
        assertEquals(List.of("北京大学(医学部)", "中山大学", "郑州大学"), newSchools(form.findViewById(R.id.rv)));
    }

    /** F1 Jiangsu (new2): a placed major tapped again leaves the form, and its slot no longer counts. */
    @Test
    public void f1_jiangsuUnpick() {
        MainActivity main = signedInAt("江苏", 648);
        View v = home(main, "5").getView();
        tap(v.findViewById(R.id.rbtn1));
        subjects(v, R.id.recyclerview, "化学", "生物");
        tap(v.findViewById(R.id.fill_in_btn));
        Activity f = fillingScreen(follow(main, com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChooseBatchActivity.class),
                com.veltebex.mdzy.activity.xingaokao.fill.in.new2.FillIngInActivity.class);
        RecyclerView chong = f.findViewById(R.id.sim_rv1);
        waitFor("冲", () -> newSchools(chong).size() > 0);
        pickNew(f, chong, 1, 0);
        assertEquals("1", text(f, R.id.preview_num_tv));
        tap(row(chong, 1).findViewById(R.id.filling_in_tv));
        assertEquals(View.GONE, f.findViewById(R.id.preview_num_tv).getVisibility());
    }

    /**
     * F1 rules: three subjects are needed; during the gaokao the settings can't be changed from
     * the filling screen; beyond the day's query quota the screen says so and lists nothing.
     */
    @Test
    public void f1_subjectsExamPeriodAndQuota() {
        MainActivity main = signedInAt("广东", 630);
        View v = home(main, "4").getView();
        tap(v.findViewById(R.id.rbtn2));
        subjects(v, R.id.recyclerview, "思想政治");
        tap(v.findViewById(R.id.fill_in_btn));
        assertEquals("至少选择三个科目", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        subjects(v, R.id.recyclerview, "地理");
        tap(v.findViewById(R.id.fill_in_btn));
        com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChooseBatchActivity batch =
                follow(main, com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChooseBatchActivity.class);
        waitFor("batches", () -> ((RecyclerView) batch.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 1);
        click(batch, R.id.btn_login);
        com.veltebex.mdzy.activity.xingaokao.fill.in.new1.FillIngInActivity f =
                follow(batch, com.veltebex.mdzy.activity.xingaokao.fill.in.new1.FillIngInActivity.class);
        RecyclerView chong = f.findViewById(R.id.sim_rv1);
        waitFor("冲", () -> newSchools(chong).size() == 2);

        AppData.isGKType = true;
        click(f, R.id.modify_tv);
        assertEquals("高考期间不可更改", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(f).getNextStartedActivity());
        AppData.isGKType = false;
        click(f, R.id.modify_tv);
        // outside it, the subjects are changed there (three needed) and the form is queried anew
        android.content.Intent toChange = shadowOf(f).peekNextStartedActivity();
        com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChangeActivity change =
                follow(f, com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChangeActivity.class);
        assertTrue(((android.widget.CheckedTextView) change.findViewById(R.id.choose2_tv)).isChecked());
        subjects(change.findViewById(android.R.id.content), R.id.recyclerview0, "地理");
        click(change, R.id.btn_login);
        assertEquals("请选择三个科目", ShadowToast.getTextOfLatestToast());
        subjects(change.findViewById(android.R.id.content), R.id.recyclerview0, "生物");
        click(change, R.id.btn_login);
        android.content.Intent toBatch = shadowOf(change).peekNextStartedActivity();
        com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChooseBatchActivity again =
                follow(change, com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChooseBatchActivity.class);
        waitFor("batches", () -> ((RecyclerView) again.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 1);
        click(again, R.id.btn_login);
        shadowOf(change).receiveResult(toBatch, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(change.isFinishing());
        shadowOf(f).receiveResult(toChange, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("历史类  再选科目：生物+思想政治", text(f, R.id.subject_tv));
        waitFor("冲 again", () -> newSchools(chong).size() > 0);

        List<Map<String, Object>> queries = me().saved(SimulationApi.QUERIES);
        String today = server.store().today().toString();
        while (queries.size() < SimulationApi.DAILY_QUERIES) queries.add(new java.util.HashMap<>(Map.of("date", today)));
        click(f, R.id.tv3);
        waitForToast("用户查询次数已到次数");
        assertEquals(0, newSchools(f.findViewById(R.id.sim_rv2)).size());
    }

    /**
     * F1 from the My page (浙江): the info screen asks for exactly three subjects, the batch comes
     * back to it, and the filling screen opens with the chosen subjects.
     */
    @Test
    public void f1_fromMyPage() {
        MainActivity main = signedInAt("浙江", 670);
        home(main, "2");
        View my = fragment(main, MyFragment.class).getView();
        waitFor("form count", () -> text(my, R.id.volunteer_num_tv).equals("0张"));
        click(main, R.id.tv_my);
        tap(my.findViewById(R.id.create_volunteer_img));
        waitFor("info screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        com.veltebex.mdzy.activity.xingaokao.fill.in.ChangeActivity change =
                follow(main, com.veltebex.mdzy.activity.xingaokao.fill.in.ChangeActivity.class);
        assertEquals("670", text(change, R.id.score_et));
        subjects(change.findViewById(android.R.id.content), R.id.recyclerview1, "物理", "化学");
        click(change, R.id.btn_login);
        assertEquals("请选择三个科目", ShadowToast.getTextOfLatestToast());
        subjects(change.findViewById(android.R.id.content), R.id.recyclerview1, "生物");
        click(change, R.id.btn_login);
        android.content.Intent asked = shadowOf(change).peekNextStartedActivity();
        com.veltebex.mdzy.activity.xingaokao.fill.in.ChooseBatchActivity batch =
                follow(change, com.veltebex.mdzy.activity.xingaokao.fill.in.ChooseBatchActivity.class);
        waitFor("batches", () -> ((RecyclerView) batch.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 1);
        click(batch, R.id.btn_login);
        assertTrue(batch.isFinishing());
        shadowOf(change).receiveResult(asked, shadowOf(batch).getResultCode(), shadowOf(batch).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        com.veltebex.mdzy.activity.xingaokao.fill.in.FillIngInActivity f =
                follow(change, com.veltebex.mdzy.activity.xingaokao.fill.in.FillIngInActivity.class);
        assertEquals("选考科目：物理+生物+化学", text(f, R.id.subject_tv));
        assertEquals("本科批", text(f, R.id.batch_tv));
        RecyclerView chong = f.findViewById(R.id.sim_rv1);
        waitFor("冲", () -> newSchools(chong).size() > 0);
        assertEquals(List.of("清华大学", "北京大学", "北京大学(医学部)"), newSchools(chong));
        // back from the info screen unchanged, the form stays as it is
        click(f, R.id.modify_tv);
        android.content.Intent toChange = shadowOf(f).peekNextStartedActivity();
        Activity info = follow(f, com.veltebex.mdzy.activity.xingaokao.fill.in.ChangeActivity.class);
        click(info, R.id.back_img);
        shadowOf(f).receiveResult(toChange, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertEquals("本科批", text(f, R.id.batch_tv));
    }
}
