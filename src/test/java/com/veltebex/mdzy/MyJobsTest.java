/*
 * Robolectric tests for the My tab of the main screen and the screens it opens, run against a
 * local HTTP server whose Store the tests also read and change directly. Each test signs in, seeds
 * data by calling server endpoints as the app would or by setting Store.Account fields, then taps
 * views and waits for the asynchronous answers. It then checks view text, started intents, toasts
 * and the server's records. AppData's static fields, the "user" SPUtils preferences and the
 * Store's clock outlive a single test, so they are reset before or after each one. myTab is the
 * way in to My: it waits for the province lookup before tapping the tab.
 */
package com.veltebex.mdzy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veltebex.mdzy.activity.BindingVipActivity;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.OpeningVipActivity;
import com.veltebex.mdzy.activity.TitlePageActivity;
import com.veltebex.mdzy.activity.login.PhoneActivity;
import com.veltebex.mdzy.activity.major.query.InfoActivity;
import com.veltebex.mdzy.activity.my.AttentionMajorOrOccupationActivity;
import com.veltebex.mdzy.activity.my.AttentionUniversityActivity;
import com.veltebex.mdzy.activity.my.ChangePasswordActivity;
import com.veltebex.mdzy.activity.my.ChooseSubjectActivity;
import com.veltebex.mdzy.activity.my.FeedBackActivity;
import com.veltebex.mdzy.activity.my.MyVolunteerListActivity;
import com.veltebex.mdzy.activity.my.MyXinGaoKaoVolunteerListActivity;
import com.veltebex.mdzy.activity.my.SettingActivity;
import com.veltebex.mdzy.activity.my.UserInfoActivity;
import com.veltebex.mdzy.activity.my.VolunteerInfoActivity;
import com.veltebex.mdzy.activity.my.Xingao1kaoVolunteerInfoActivity;
import com.veltebex.mdzy.activity.my.Xingao2kaoVolunteerInfoActivity;
import com.veltebex.mdzy.activity.my.XingaokaoVolunteerInfo2Activity;
import com.veltebex.mdzy.activity.my.XingaokaoVolunteerInfoActivity;
import com.veltebex.mdzy.activity.my.order.MyOrderActivity;
import com.veltebex.mdzy.activity.my.order.OrderDetailActivity;
import com.veltebex.mdzy.activity.occupation.OccupationInfoActivity;
import com.veltebex.mdzy.activity.order.PayActivity;
import com.veltebex.mdzy.fragment.MyFragment;
import com.veltebex.mdzy.fragment.my.attention.university.ArtFragment;
import com.veltebex.mdzy.fragment.my.attention.university.University1Fragment;
import com.veltebex.mdzy.fragment.my.attention.university.UniversityFragment;
import com.veltebex.mdzy.module.sim.Level0Item;
import com.veltebex.mdzy.server.Store;
import com.veltebex.mdzy.util.AppData;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/** Area J: my profile, saved reports and forms, orders, VIP, follows and settings (MyFragment). */
public class MyJobsTest extends AppTest {

    /**
     * Read when JUnit builds the instance for each test, before any test swaps the clock, so
     * restoreClock can put back the clock that later tests expect.
     */
    private final Clock realClock = server.store().clock;

    /**
     * AppData fields are static, so a value left by an earlier test in the same JVM would still be
     * set; clearing it here gives every test the same first resume of My.
     */
    @Before
    public void newProcess() {
        // a form saved by an earlier test would have My refetch its count on its first resume
        AppData.simSpeAdd = false;
    }

    @After
    public void restoreClock() {
        server.store().clock = realClock;
    }

    /**
     * The My tab of a signed-in user, its profile shown. As a user does, it is tapped once the
     * main screen has loaded: the tap reads the province's simType, which My's start fetches.
     */
    private static MyFragment myTab(MainActivity main) {
        // Scans every fragment the main screen's manager holds; if there is more than one
        // MyFragment the last wins, and if there is none the assertNotNull below fails.
        MyFragment my = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) my = (MyFragment) f;
        }
        assertNotNull(my);
        // An effectively final copy of my is needed because the lambda below cannot capture my,
        // which the loop reassigns.
        MyFragment loading = my;
        // simType is read by reflection and stays null until My's start has the province answer;
        // tapping earlier is the separate case that myTabBeforeProvinceLookup covers.
        waitFor("province lookup", () -> simType(loading) != null);
        click(main, R.id.tv_my);
        View v = my.getView();
        // Waits until the name view's text begins with this prefix, which this helper takes as the
        // sign that the profile answer has been bound to the view.
        waitFor("profile", () -> text(v, R.id.name_tv).startsWith("考生"));
        return my;
    }

    /**
     * Reads MyFragment's private simType field by reflection; if the field is renamed, every
     * caller of myTab fails with an AssertionError.
     */
    private static String simType(MyFragment my) {
        try {
            Field f = MyFragment.class.getDeclaredField("simType");
            f.setAccessible(true);
            return (String) f.get(my);
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked exception in an AssertionError lets callers skip a throws
            // clause and makes a reflection problem show up as a failure.
            throw new AssertionError(e);
        }
    }

    /** J1: name, province/grade/subject/score, days to the gaokao, the form count; the VIP badge only for a member. */
    @Test
    public void j1_profileSummary() {
        // A fixed instant read in the Shanghai zone makes the server's countdown the same on every
        // run, so the exact day count can be asserted below.
        server.store().clock = Clock.fixed(Instant.parse("2026-05-28T02:00:00Z"), ZoneId.of("Asia/Shanghai"));
        PhoneActivity login = loginThroughScreen(newUser("河南"), PASSWORD);
        waitFor("login", login::isFinishing);
        // Main is started with the intent the login screen launched, so it gets whatever extras
        // the login passed on.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        // The account is looked up by the token that login left in AppData, so the assertions
        // compare the screen with the server's own record.
        Store.Account me = server.store().accountByToken(AppData.Token);
        View v = myTab(controller.get()).getView();
        assertEquals(me.userName, text(v, R.id.name_tv));
        // The info line joins province, grade, subject and score with slashes, in that order.
        assertEquals("河南/" + me.grade + "/" + me.subject + "/" + me.score, text(v, R.id.info_tv));
        // The countdown comes from an asynchronous answer, so the test waits for it instead of
        // reading it at once.
        waitFor("countdown", () -> text(v, R.id.time_tv).equals("距高考还有10天"));
        waitFor("form count", () -> text(v, R.id.volunteer_num_tv).equals("0张"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.create_volunteer_img).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.my_vip_img).getVisibility());
        // Membership is changed only on the app side here; the pause and resume that follow are
        // what make My read AppData.isMember again.
        AppData.isMember = "1"; // test code alone sets membership
        controller.pause().resume();
        // This check runs right after resume without waiting, so the badge follows
        // AppData.isMember as soon as My resumes, with no server round trip.
        assertEquals(View.VISIBLE, v.findViewById(R.id.my_vip_img).getVisibility());
    }

    /** J1 tapped at once: My and its form list open before the province is known, and the count follows it. */
    @Test
    public void myTabBeforeProvinceLookup() {
        PhoneActivity login = loginThroughScreen(newUser("河南"), PASSWORD);
        waitFor("login", login::isFinishing);
        MainActivity main;
        // Both taps happen while this thread holds the store's monitor, so any server work that
        // locks the store must wait until they are done, and My is tapped before the province is
        // known.
        synchronized (server.store()) {
            main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            click(main, R.id.tv_my);
            click(main, R.id.query_tv);
        }
        // The form list opened even though simType was still null when query_tv was tapped.
        assertNotNull("no form list opened", shadowOf(main).getNextStartedActivity());
        // Once the province answer arrives, the count is filled in.
        waitFor("form count", () -> text(main, R.id.volunteer_num_tv).equals("0张"));
    }

    /**
     * J2: the avatar tap opens the profile; a new name and sex, and a photo picked through Matisse,
     * are saved on leaving and shown on return.
     */
    @Test
    public void j2_editProfile() throws IOException {
        MainActivity main = signedIn();
        MyFragment my = myTab(main);
        Store.Account me = server.store().accountByToken(AppData.Token);
        // My opens the profile with startActivityForResult; the result code 9 fed back at the end
        // is what makes My reload.
        my.getView().findViewById(R.id.head_img).performClick();
        // Idling the main looper runs any work the click posted, so the started intent is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(UserInfoActivity.class.getName(), opened.getComponent().getClassName());
        UserInfoActivity info = start(UserInfoActivity.class, opened);
        assertEquals(me.userName, text(info, R.id.name_et));
        assertEquals(me.phone, text(info, R.id.phone_tv));
        // A new account starts with its sex shown as the undisclosed option.
        assertEquals("保密", text(info, R.id.sex_tv));

        type(info, R.id.name_et, "新名字");
        click(info, R.id.sex_tv);
        // Dialog item 1 is shown as male, and after saving the account's sex becomes "1": the item
        // index and the stored code match.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("男", text(info, R.id.sex_tv));

        // the photo: Matisse's picker opens; the gallery's pick comes back as Matisse answers
        ImageView head = info.findViewById(R.id.head_img);
        // The default drawable is kept so a change can be detected by identity, not only by type.
        Drawable avatar = head.getDrawable(); // the default avatar
        click(info, R.id.head_img);
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        File png = new File(info.getCacheDir(), "avatar.png");
        // ImageIO.write returns false when no PNG writer is found, hence the assertTrue; the 40×30
        // RGB image is the file to be uploaded.
        assertTrue(ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png));
        ArrayList<Uri> picked = new ArrayList<>(List.of(Uri.fromFile(png)));
        // Delivers the pick as Matisse's own result would, with the URI list under the key that
        // Matisse's result reader uses.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        // Waits for a new BitmapDrawable, because decoding the picked file and showing it happen
        // asynchronously.
        waitFor("picked photo shown", () -> head.getDrawable() instanceof BitmapDrawable && head.getDrawable() != avatar);
        // Leaving the profile is what saves it; the screen finishes only after the save has been
        // answered.
        click(info, R.id.back_img);
        waitFor("saved", info::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // 9 is the result code My checks before it reloads the profile.
        assertEquals(9, shadowOf(info).getResultCode());
        assertEquals("新名字", me.userName);
        assertEquals("1", me.sex);
        // Uploaded avatars are stored under /img/head/ with the account id and a dash as the
        // name's prefix.
        assertTrue(me.headPortrait.startsWith("/img/head/" + me.id + "-"));
        // The stored bytes must match the written PNG byte for byte.
        assertArrayEquals(Files.readAllBytes(png.toPath()), server.store().image(me.headPortrait));

        ImageView myHead = my.getView().findViewById(R.id.head_img);
        Drawable myAvatar = myHead.getDrawable();
        // The profile screen was started on its own, not as a child of main, so its result is
        // handed to main here by hand.
        shadowOf(main).receiveResult(opened, 9, null);
        waitFor("reloaded", () -> text(my.getView(), R.id.name_tv).equals("新名字"));
        // The reload must replace My's avatar too, not just the name.
        waitFor("new photo shown", () -> myHead.getDrawable() instanceof BitmapDrawable && myHead.getDrawable() != myAvatar);
    }

    /** Posts a JSON body to the stand-in server as the app would; returns the answer. */
    private static String post(String path, Object body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            // Gson turns the map, with any lists and nested values, into the JSON body the
            // endpoints read.
            out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection.getInputStream throws IOException on an error status, so a refused
        // call fails the test instead of returning an error page.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Takes a test of the user through its endpoint: n answers cycling through letters. */
    private static void takeTest(String path, int n, String letters) throws IOException {
        List<String> answers = new ArrayList<>();
        // Answers cycle through the letters: with n = 20 and "AB" they run A, B, A, B and so on;
        // with n = 18 and "A" all 18 are A.
        for (int i = 0; i < n; i++) answers.add(String.valueOf(letters.charAt(i % letters.length())));
        Map<String, Object> body = new HashMap<>();
        body.put("token", AppData.Token);
        body.put("answers", answers);
        // Every test endpoint must answer with the success message; the saved report is then
        // checked through the screens.
        assertTrue(post(path, body).contains("操作成功"));
    }

    /**
     * J3: the other-reports page lists a Holland and an MBTI report, each under its own name;
     * each row opens its own result screen, which shows that report again without keeping a new one.
     */
    @Test
    public void j3_savedTestReports() throws IOException {
        MainActivity main = signedIn();
        // Holland is taken first and MBTI second, so their order on the reports page can be
        // checked.
        takeTest("edu/test/hld", 18, "A");
        takeTest("edu/test/mbtiTest", 20, "AB");
        Store.Account me = server.store().accountByToken(AppData.Token);
        MyFragment my = myTab(main);
        my.getView().findViewById(R.id.other_report_tv).performClick();
        ChooseSubjectActivity reports = follow(main, ChooseSubjectActivity.class);
        assertEquals("其他分析报告", text(reports, R.id.title_tv));
        RecyclerView rv = reports.findViewById(R.id.recyclerview);
        ArtJobsTest.waitForRows("reports", rv, 2);
        // MBTI, taken second, is listed first, each report under its own title.
        assertEquals(List.of("MBTI职业性格测试报告", "霍兰德职业兴趣测试报告"), ArtJobsTest.column(rv, R.id.name_tv));

        ArtJobsTest.clickRow(rv, 0);
        com.veltebex.mdzy.activity.pingce.mbti.ResultActivity mbti = follow(reports, com.veltebex.mdzy.activity.pingce.mbti.ResultActivity.class);
        waitFor("mbti result", () -> text(mbti, R.id.character_analysis_tv).startsWith("您的评测结果为："));
        // The result screen shows the time of the row that opened it.
        assertEquals(ArtJobsTest.column(rv, R.id.time_tv).get(0), text(mbti, R.id.time_tv));

        ArtJobsTest.clickRow(rv, 1);
        com.veltebex.mdzy.activity.pingce.holland.ResultActivity holland = follow(reports, com.veltebex.mdzy.activity.pingce.holland.ResultActivity.class);
        waitFor("holland result", () -> text(holland, R.id.code_tv).startsWith("如下图，您的霍兰德代码是"));
        assertEquals(me.userName, text(holland, R.id.user_tv));
        assertEquals(ArtJobsTest.column(rv, R.id.time_tv).get(1), text(holland, R.id.time_tv));
        // Only the two reports taken above are stored, so opening both result screens saved no new
        // report.
        assertEquals(2, me.saved.get("report.testReport").size());
    }

    /**
     * Saves an old-gaokao form of the user as the filling screen does (simPro/save): the first n
     * candidates of 本科一批 at 650 points, from the server's own answer, one major each.
     */
    private static List<String> saveOldForm(int n) throws IOException {
        Map<String, Object> query = new HashMap<>();
        query.put("token", AppData.Token);
        query.put("score", 650);
        // The batch code and score are the query the filling screen sends for the batch named in
        // the comment above.
        query.put("batch", "11");
        JsonArray candidates = JsonParser.parseString(post("edu/simulationRevision/mobileSimulation", query))
                .getAsJsonObject().getAsJsonArray("list");
        JsonArray form = new JsonArray();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Copied before trimming, so candidates stays as the server returned it.
            JsonObject school = candidates.get(i).getAsJsonObject().deepCopy();
            JsonArray majors = school.getAsJsonArray("simProSpeResponse");
            while (majors.size() > 1) majors.remove(1);
            JsonObject entry = new JsonObject();
            entry.add("info", school);
            entry.addProperty("str", 0);
            entry.addProperty("num", 1);
            form.add(entry);
            // Names are collected in form order, which j4 compares with the order shown on the
            // form screen.
            names.add(school.get("schoolName").getAsString());
        }
        Map<String, Object> save = new HashMap<>();
        save.put("batchCode", "11");
        // The form goes to the server as a JSON string inside the body, not as a nested array.
        save.put("info", form.toString());
        save.put("token", AppData.Token);
        assertTrue(post("edu/simulationRevision/simPro/save", save).contains("保存成功"));
        return names;
    }

    /**
     * J4 (simType "1", 新疆): my two saved forms, newest first, with their count on My; a form opens
     * as its schools with their majors.
     */
    @Test
    public void j4_savedFormsOldGaokao() throws IOException {
        // The 新疆 account uses simType "1", the old-gaokao path, so My opens
        // MyVolunteerListActivity.
        MainActivity main = signedIn("新疆");
        saveOldForm(2);
        // The three-school form is saved second, so it is the newest and should head the list.
        List<String> newest = saveOldForm(3);
        View my = myTab(main).getView();
        waitFor("form count", () -> text(my, R.id.volunteer_num_tv).equals("2张"));
        my.findViewById(R.id.query_tv).performClick();
        MyVolunteerListActivity forms = follow(main, MyVolunteerListActivity.class);
        RecyclerView rv = forms.findViewById(R.id.recyclerview);
        ArtJobsTest.waitForRows("forms", rv, 2);
        // Each title joins province, batch and school count, so the newest (3 schools) comes
        // before the older one (2).
        assertEquals(List.of("新疆·本科一批·3所院校", "新疆·本科一批·2所院校"), ArtJobsTest.column(rv, R.id.name_tv));
        ArtJobsTest.clickRow(rv, 0);
        VolunteerInfoActivity form = follow(forms, VolunteerInfoActivity.class);
        RecyclerView schools = form.findViewById(R.id.rv);
        List<String> shown = new ArrayList<>();
        for (Object o : ArtJobsTest.items(schools)) {
            if (o instanceof Level0Item) shown.add(((Level0Item) o).getSchoolName());
        }
        // The form screen shows the schools in the order they were saved.
        assertEquals(newest, shown);
        // With one major per school, 3 schools give 6 rows: one per school and one per major.
        assertEquals(6, ArtJobsTest.rows(schools));
    }

    /**
     * Saves a new-gaokao form of the user as the filling screens do (newSimTot/save): the first two
     * candidates of 本科批 at 620 points (物理/化学/生物), from the server's own answer, one major each.
     */
    private static List<String> saveNewForm(String province, String type) throws IOException {
        Map<String, Object> query = new HashMap<>();
        query.put("token", AppData.Token);
        query.put("score", 620);
        // Batch code, score and subject choices repeat the query the filling screens send for the
        // batch named in the comment above.
        query.put("batchCode", "21");
        query.put("subChoose", "物理");
        query.put("subChoose1", List.of("物理", "化学", "生物"));
        JsonArray candidates = JsonParser.parseString(post("edu/newSimTot/simulation", query))
                .getAsJsonObject().getAsJsonArray("list");
        JsonArray chosen = new JsonArray();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            JsonObject school = candidates.get(i).getAsJsonObject();
            JsonArray majors = new JsonArray();
            // Only the first major of each school goes into the slot's speName list.
            majors.add(school.getAsJsonArray("simProSpeResponse").get(0));
            JsonObject slot = new JsonObject();
            // Slots are lettered from A by index: i = 0 gives "A", i = 1 gives "B".
            slot.addProperty("label", String.valueOf((char) ('A' + i)));
            slot.addProperty("value", i);
            slot.add("info", school);
            slot.add("speName", majors);
            chosen.add(slot);
            names.add(school.get("schoolName").getAsString());
        }
        // The title block is the header the form screens show; userPro and score are checked there
        // as province_tv and score_tv.
        JsonObject title = new JsonObject();
        title.addProperty("batch", "本科批");
        title.addProperty("subject", "物理");
        title.addProperty("subjects", "物理 化学 生物");
        title.addProperty("score", "620");
        title.addProperty("userPro", province);
        JsonObject form = new JsonObject();
        form.add("title", title);
        form.add("chooseUniArr", chosen);
        Map<String, Object> save = new HashMap<>();
        // The caller passes one less than the province's simType, e.g. "2" for 浙江 becomes "1", "5"
        // for 江苏 becomes "4".
        save.put("type", type);
        save.put("info", form.toString());
        save.put("token", AppData.Token);
        assertTrue(post("edu/newSimTot/save", save).contains("保存成功"));
        return names;
    }

    /**
     * J4, new gaokao: each simType opens a saved form in its own screen (2 浙江, 3 北京, 4 广东,
     * 5 江苏), which shows the form's schools and its header.
     */
    @Test
    public void j4_savedFormsNewGaokaoVariants() throws IOException {
        // Each row pairs a province with the simType the app should store for it; screens below is
        // listed in the same order.
        String[][] variants = {{"浙江", "2"}, {"北京", "3"}, {"广东", "4"}, {"江苏", "5"}};
        List<Class<? extends Activity>> screens = List.of(XingaokaoVolunteerInfoActivity.class,
                XingaokaoVolunteerInfo2Activity.class, Xingao1kaoVolunteerInfoActivity.class, Xingao2kaoVolunteerInfoActivity.class);
        for (int v = 0; v < variants.length; v++) {
            String province = variants[v][0];
            String simType = variants[v][1];
            MainActivity main = signedIn(province);
            // The form is saved only after the app has stored the province's simType, since My
            // chooses its list screen from it.
            waitFor("simType", () -> simType.equals(SPUtils.getInstance("user").getString("simType")));
            List<String> schools = saveNewForm(province, String.valueOf(Integer.parseInt(simType) - 1));
            View my = myTab(main).getView();
            // Each province signs in anew, and its one saved form must show a count of one.
            waitFor("form count " + province, () -> text(my, R.id.volunteer_num_tv).equals("1张"));
            my.findViewById(R.id.query_tv).performClick();
            MyXinGaoKaoVolunteerListActivity forms = follow(main, MyXinGaoKaoVolunteerListActivity.class);
            RecyclerView rv = forms.findViewById(R.id.recyclerview);
            ArtJobsTest.waitForRows("forms " + province, rv, 1);
            // Every new-gaokao form is listed under the same fixed title, whatever its province.
            assertEquals(List.of("新高考志愿表"), ArtJobsTest.column(rv, R.id.name_tv));
            ArtJobsTest.clickRow(rv, 0);
            Activity form = follow(forms, screens.get(v));
            assertEquals(province, text(form, R.id.province_tv));
            assertEquals("620", text(form, R.id.score_tv));
            List<String> shown = new ArrayList<>();
            for (Object o : ArtJobsTest.items(form.findViewById(R.id.rv))) {
                if (o instanceof com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item) {
                    shown.add(((com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item) o).getSchoolName());
                }
            }
            // The province is the failure message, so a failing run names its variant.
            assertEquals(province, schools, shown);
        }
    }

    /** Answers a GET as the server gives it to the app. */
    private static String get(String path) throws IOException {
        // URL.openStream sends a plain GET; as in post, an error status throws IOException.
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * J5: the VIP page shows the 志愿卡 product; buying it with WeChat, then with Alipay, creates an
     * unpaid order each time, and membership is not granted.
     */
    @Test
    public void j5_buyVipStaysUnpaid() {
        MainActivity main = signedIn();
        Store.Account me = server.store().accountByToken(AppData.Token);
        myTab(main).getView().findViewById(R.id.open_vip_imb).performClick();
        OpeningVipActivity vip = follow(main, OpeningVipActivity.class);
        // The product comes from the server, so the test waits until its name is bound.
        waitFor("product", () -> text(vip, R.id.name_tv).equals("志愿卡"));
        assertEquals("原价：¥398.00", text(vip, R.id.original_tv));
        assertEquals("现价：¥298.00", text(vip, R.id.now_tv));
        click(vip, R.id.buy_tv);
        PayActivity pay = follow(vip, PayActivity.class);
        assertEquals("志愿卡", text(pay, R.id.name_tv));
        assertEquals("现价：¥298.00", text(pay, R.id.now_price_tv));

        click(pay, R.id.wechat_radio);
        click(pay, R.id.buy_btn);
        // Each buy tap must create exactly one order before the next tap, so the counts are
        // awaited one at a time.
        waitFor("wechat order", () -> server.store().orders(me).size() == 1);
        click(pay, R.id.alipay_radio);
        click(pay, R.id.buy_btn);
        waitFor("alipay order", () -> server.store().orders(me).size() == 2);
        // Idling after the second order lets the pay screen handle its answer before its success
        // panel is checked.
        shadowOf(Looper.getMainLooper()).idle();
        List<Store.Order> orders = server.store().orders(me);
        // Orders are listed newest first: the Alipay order, made second, is at index 0.
        assertEquals("zfb", orders.get(0).payType);
        assertEquals("wx", orders.get(1).payType);
        for (Store.Order o : orders) {
            // Both orders stay in state "0", the unpaid state shown in j7, for product "1".
            assertEquals("0", o.state);
            assertEquals("1", o.productId);
        }
        // Neither the server's account nor the app's flag marks the user as a member after an
        // unpaid purchase.
        assertEquals("0", me.isMember);
        assertEquals("0", AppData.isMember);
        assertEquals(View.GONE, pay.findViewById(R.id.success_cl).getVisibility());
    }

    /** J6: an empty card number is refused by the screen; any card is refused by the server, and membership stays off. */
    @Test
    public void j6_activateVipCardRefused() {
        MainActivity main = signedIn();
        String token = AppData.Token;
        myTab(main).getView().findViewById(R.id.activation_tv).performClick();
        BindingVipActivity card = follow(main, BindingVipActivity.class);
        // With empty fields the screen refuses at once, which is why the toast is read without
        // waiting.
        click(card, R.id.btn);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(card, R.id.account_et, "VIP20260001");
        type(card, R.id.password_et, "123456");
        click(card, R.id.btn);
        // The refusal comes from the server, so the toast is awaited.
        waitForToast("卡号或密码错误");
        assertFalse(card.isFinishing());
        assertEquals("0", AppData.isMember);
        assertEquals("0", SPUtils.getInstance("user").getString("isMember"));
        // A refused card leaves the session as it was; the token is not cleared.
        assertEquals(token, AppData.Token);
    }

    /** J7: my two unpaid orders, newest first; the detail of one, whose card activation is refused. */
    @Test
    public void j7_ordersAndDetail() throws IOException {
        MainActivity main = signedIn();
        // Product 1 is ordered with WeChat first, product 2 with Alipay second.
        assertTrue(get("edu/MobileWxPayOrder/" + AppData.Token + "/1").contains("下单成功"));
        assertTrue(get("edu/MobileZfbPayOrder/" + AppData.Token + "/2").contains("下单成功"));
        // Index 0 is the newest, the Alipay order for product 2, which is the row opened below.
        Store.Order newest = server.store().orders(server.store().accountByToken(AppData.Token)).get(0);
        myTab(main).getView().findViewById(R.id.order_tv).performClick();
        MyOrderActivity orders = follow(main, MyOrderActivity.class);
        RecyclerView rv = orders.findViewById(R.id.rv);
        ArtJobsTest.waitForRows("orders", rv, 2);
        // The second order, for product 2, is listed first.
        assertEquals(List.of("测评卡", "志愿卡"), ArtJobsTest.column(rv, R.id.name_tv));
        assertEquals(List.of("￥ 68.00", "￥ 298.00"), ArtJobsTest.column(rv, R.id.price_tv));
        assertEquals(List.of("未支付", "未支付"), ArtJobsTest.column(rv, R.id.state_tv));

        ArtJobsTest.clickRow(rv, 0);
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        waitFor("detail", () -> text(detail, R.id.order_num_tv).equals(newest.outTradeNo));
        assertEquals("测评卡", text(detail, R.id.goods_name_tv));
        assertEquals("支付宝支付", text(detail, R.id.pay_wayy_tv));
        assertEquals("¥98.00", text(detail, R.id.price_tv));
        // The detail's time is the order's createTime text as the server stored it.
        assertEquals(newest.createTime, text(detail, R.id.timee_tv));
        assertEquals("立即激活", text(detail, R.id.state_tv));
        click(detail, R.id.state_tv);
        // Confirming the activation dialog sends the order's card to the server, which refuses it
        // as in j6.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitForToast("卡号或密码错误");
        assertEquals("0", AppData.isMember);
    }

    /** The list of a tab page of a pager screen. */
    private static RecyclerView page(FragmentActivity a, Class<? extends Fragment> cls) {
        // Returns the rv of the first fragment of the given class; the fragment's view must
        // already exist, or getView() returns null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView().findViewById(R.id.rv);
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /**
     * J8: the universities I follow, on the normal and new-gaokao tabs, and the art schools on the
     * third; unfollowing a row removes it there and on the server.
     */
    @Test
    public void j8_followedUniversities() throws IOException {
        MainActivity main = signedIn();
        for (String code : List.of("10001", "10003")) {
            // Two universities are followed through the school endpoint; they appear on both the
            // normal and the new-gaokao tabs.
            assertTrue(get("edu/schoolInfo/focus/" + AppData.Token + "/" + code + "/0").contains("关注成功"));
        }
        for (String id : List.of("1001", "1002")) {
            assertTrue(get("edu/art/focus/" + AppData.Token + "/" + id).contains("关注成功"));
        }
        Store.Account me = server.store().accountByToken(AppData.Token);
        myTab(main).getView().findViewById(R.id.attention_tv).performClick();
        // The controller is kept so the screen can be recreated at the end.
        ActivityController<AttentionUniversityActivity> screen = followController(main, AttentionUniversityActivity.class);
        AttentionUniversityActivity followed = screen.get();
        RecyclerView normal = page(followed, UniversityFragment.class);
        RecyclerView newGaokao = page(followed, University1Fragment.class);
        RecyclerView art = page(followed, ArtFragment.class);
        ArtJobsTest.waitForRows("universities", normal, 2);
        ArtJobsTest.waitForRows("new-gaokao universities", newGaokao, 2);
        ArtJobsTest.waitForRows("art schools", art, 2);
        assertEquals(List.of("北京大学", "清华大学"), ArtJobsTest.column(normal, R.id.tv_name));
        assertEquals(List.of("北京大学", "清华大学"), ArtJobsTest.column(newGaokao, R.id.tv_name));
        assertEquals(List.of("中央美术学院", "中央音乐学院"), ArtJobsTest.column(art, R.id.tv_name));
        click(followed, R.id.tv3);
        // tv3 switches the pager to its third page, index 2.
        assertEquals(2, ((ViewPager) followed.findViewById(R.id.viewPager)).getCurrentItem());

        ArtJobsTest.row(normal, 0).findViewById(R.id.tv_follow).performClick();
        waitFor("unfollowed", () -> ArtJobsTest.rows(normal) == 1);
        assertEquals(List.of("清华大学"), ArtJobsTest.column(normal, R.id.tv_name));
        // Unfollowing row 0 removed 10001 on the server, leaving 10003.
        assertEquals(Set.of("10003"), me.follows("school"));
        assertEquals(1, followed.flag);

        // both art schools unfollowed before the first answer is back: both rows go
        View first = ArtJobsTest.row(art, 0), second = ArtJobsTest.row(art, 1);
        // As in myTabBeforeProvinceLookup, both taps happen while the store's monitor is held, so
        // any server work that locks the store cannot answer the first tap before the second is
        // made.
        synchronized (server.store()) {
            first.findViewById(R.id.tv_follow).performClick();
            second.findViewById(R.id.tv_follow).performClick();
        }
        // Both rows must go even though the second tap came before the first answer changed the
        // list.
        waitFor("both unfollowed", () -> ArtJobsTest.rows(art) == 0);

        // the phone turned: the screen is made again, its tabs with it
        screen.recreate();
        settle();
        // The recreated screen reloads its tabs from the server, which now holds only the one
        // school left.
        assertEquals(List.of("清华大学"), ArtJobsTest.column(page(screen.get(), UniversityFragment.class), R.id.tv_name));
    }

    /** J9: the majors, then the occupations I follow; a row opens its detail, unfollowing removes it. */
    @Test
    public void j9_followedMajorsAndOccupations() throws IOException {
        MainActivity main = signedIn();
        for (String code : List.of("020101", "050101")) {
            assertTrue(get("edu/specialty/focus/" + AppData.Token + "/" + code).contains("关注成功"));
        }
        for (String code : List.of("P0101", "P0301")) {
            assertTrue(get("edu/profession/focus/" + AppData.Token + "/" + code).contains("关注成功"));
        }
        Store.Account me = server.store().accountByToken(AppData.Token);
        View my = myTab(main).getView();
        my.findViewById(R.id.major_tv).performClick();
        AttentionMajorOrOccupationActivity majors = follow(main, AttentionMajorOrOccupationActivity.class);
        assertEquals("关注专业", text(majors, R.id.title_tv));
        RecyclerView rv = majors.findViewById(R.id.rv);
        ArtJobsTest.waitForRows("majors", rv, 2);
        // Rows follow the order of following: 020101 first, then 050101.
        assertEquals(List.of("经济学", "汉语言文学"), ArtJobsTest.column(rv, R.id.name_tv));
        assertEquals(List.of("经济学学士", "文学学士"), ArtJobsTest.column(rv, R.id.academic_degree_tv));
        ArtJobsTest.clickRow(rv, 1);
        Intent info = shadowOf(majors).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        // The major screen is opened with the major's code in the "str" extra.
        assertEquals("050101", info.getStringExtra("str"));
        // the major's schools tab, then its filter confirmed: the same schools, each once
        InfoActivity major = start(InfoActivity.class, info);
        settle();
        ((ViewPager) major.findViewById(R.id.viewPager)).setCurrentItem(2);
        settle();
        RecyclerView schools = page(major, com.veltebex.mdzy.fragment.major.info.UniversityFragment.class);
        List<String> shown = ArtJobsTest.column(schools, R.id.tv_name);
        assertEquals(4, shown.size());
        // Confirming the filter must reload the same four schools without appending them a second
        // time.
        click(major, R.id.tv_determine);
        settle();
        assertEquals(shown, ArtJobsTest.column(schools, R.id.tv_name));
        // Row 0 (020101) is unfollowed, so only 050101 remains on the server.
        ArtJobsTest.row(rv, 0).findViewById(R.id.tv_follow).performClick();
        waitFor("unfollowed", () -> ArtJobsTest.rows(rv) == 1);
        assertEquals(Set.of("050101"), me.follows("major"));

        my.findViewById(R.id.occupation_tv).performClick();
        AttentionMajorOrOccupationActivity jobs = follow(main, AttentionMajorOrOccupationActivity.class);
        assertEquals("关注职业", text(jobs, R.id.title_tv));
        RecyclerView rv2 = jobs.findViewById(R.id.rv);
        ArtJobsTest.waitForRows("occupations", rv2, 2);
        assertEquals(List.of("软件工程师", "会计师"), ArtJobsTest.column(rv2, R.id.name_tv));
        ArtJobsTest.clickRow(rv2, 0);
        Intent occupation = shadowOf(jobs).getNextStartedActivity();
        assertEquals(OccupationInfoActivity.class.getName(), occupation.getComponent().getClassName());
        // The occupation screen takes the occupation's code in the "code" extra.
        assertEquals("P0101", occupation.getStringExtra("code"));
    }

    /**
     * J10: settings: a wrong old password is refused with the server's message, the right one
     * changes it; feedback opens; logging out ends the session, and only the new password logs in.
     */
    @Test
    public void j10_settingsPasswordFeedbackLogout() {
        MainActivity main = signedIn();
        // The phone is read before logging out, because logout clears the stored session.
        String phone = SPUtils.getInstance("user").getString("phone");
        myTab(main).getView().findViewById(R.id.setting_tv).performClick();
        SettingActivity settings = follow(main, SettingActivity.class);

        click(settings, R.id.change_password_tv);
        ChangePasswordActivity change = follow(settings, ChangePasswordActivity.class);
        type(change, R.id.password_et, "wrong-old");
        type(change, R.id.new_password_et, "newpass678");
        type(change, R.id.confirm_password_et, "newpass678");
        click(change, R.id.btn);
        // The wrong old password is refused by the server, whose message is shown.
        waitForToast("原密码错误");
        assertFalse(change.isFinishing());
        // Only the old-password field is retyped; the new and confirmation fields still hold
        // newpass678.
        type(change, R.id.password_et, PASSWORD);
        click(change, R.id.btn);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());

        click(settings, R.id.feed_back_tv);
        FeedBackActivity feedback = follow(settings, FeedBackActivity.class);
        click(feedback, R.id.back_img);
        assertTrue(feedback.isFinishing());

        // The settings screen's btn logs out: it finishes settings, clears the stored token to ""
        // and opens the title page.
        click(settings, R.id.btn);
        assertTrue(settings.isFinishing());
        assertEquals("", SPUtils.getInstance("user").getString("token"));
        follow(settings, TitlePageActivity.class);
        // Logout also finishes the main screen, so no signed-in screen is left behind.
        assertTrue(main.isFinishing());

        // The server now refuses the old password, so the login screen stays open.
        PhoneActivity old = loginThroughScreen(phone, PASSWORD);
        waitForToast("账号或密码错误");
        assertFalse(old.isFinishing());
        PhoneActivity renewed = loginThroughScreen(phone, "newpass678");
        waitFor("login", renewed::isFinishing);
        // A successful login stores the phone again under the "user" preferences.
        assertEquals(phone, SPUtils.getInstance("user").getString("phone"));
    }

    /**
     * Rules of J2 and J10: leaving the profile unchanged uploads nothing; a password change needs
     * the old password, a matching confirmation, and a new one the server accepts.
     */
    @Test
    public void profileAndPasswordRules() {
        signedIn();
        Store.Account me = server.store().accountByToken(AppData.Token);
        // Started without an intent, the profile loads the signed-in user's data itself.
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor("profile", () -> text(info, R.id.name_et).equals(me.userName));
        assertEquals(String.valueOf(me.score), text(info, R.id.score_et));
        click(info, R.id.back_img);
        assertTrue(info.isFinishing());
        // Leaving unchanged sets no result code, so My would get RESULT_CANCELED and would not
        // reload.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(info).getResultCode());

        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        click(change, R.id.btn);
        // An empty old password is refused on the screen before any request is sent.
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast());
        type(change, R.id.password_et, PASSWORD);
        type(change, R.id.new_password_et, "abc");
        type(change, R.id.confirm_password_et, "abd");
        click(change, R.id.btn);
        // A confirmation that differs from the new password is also refused locally, so the toast
        // is read at once.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.confirm_password_et, "abc");
        click(change, R.id.btn);
        // A three-letter password passes the local checks; the length refusal arrives
        // asynchronously, so it is awaited.
        waitForToast("密码至少6位");
        assertFalse(change.isFinishing());
        // After all the refusals, the account's password is still the original one.
        assertTrue(server.store().passwordMatches(me, PASSWORD));
    }

    /** Rule of J5: a member is not sold the card again; no order is made. */
    @Test
    public void memberIsNotSoldAgain() {
        signedIn();
        Store.Account me = server.store().accountByToken(AppData.Token);
        // Only the server's account is marked as a member; AppData.isMember is left as it was, so
        // the refusal must come from the server.
        me.isMember = "1"; // test code alone sets the paid state
        OpeningVipActivity vip = start(OpeningVipActivity.class);
        waitFor("product", () -> text(vip, R.id.name_tv).equals("志愿卡"));
        click(vip, R.id.buy_tv);
        PayActivity pay = follow(vip, PayActivity.class);
        click(pay, R.id.alipay_radio);
        click(pay, R.id.buy_btn);
        waitForToast("您已经是会员无需在进行购买！");
        // The refused purchase must leave no order behind.
        assertTrue(server.store().orders(me).isEmpty());
    }

    /** Rule of J4: a saved form that is not a form of schools is refused with the screen's message, and nothing opens. */
    @Test
    public void brokenFormIsRefused() throws IOException {
        signedIn("新疆");
        Map<String, Object> save = new HashMap<>();
        save.put("batchCode", "11");
        // The saved info is an array of one object that holds no school entries.
        save.put("info", "[{\"batchCode\":\"11\",\"score\":650}]");
        save.put("token", AppData.Token);
        // The server stores the malformed form without complaint, so the refusal has to come from
        // the list screen.
        assertTrue(post("edu/simulationRevision/simPro/save", save).contains("保存成功"));
        MyVolunteerListActivity forms = start(MyVolunteerListActivity.class);
        RecyclerView rv = forms.findViewById(R.id.recyclerview);
        ArtJobsTest.waitForRows("forms", rv, 1);
        ArtJobsTest.clickRow(rv, 0);
        // Opening the row shows the error toast at once.
        assertEquals("此志愿表有误，请联系我们帮助您删除此志愿表", ShadowToast.getTextOfLatestToast());
        // No form screen is started for the malformed form.
        assertNull(shadowOf(forms).getNextStartedActivity());
    }

    /**
     * The member gate on My: without membership, creating a form shows the activation dialog and
     * opens no form screen; the dialog leads to the card activation (J6).
     */
    @Test
    public void memberGateOnCreateForm() {
        MainActivity main = signedIn();
        View my = myTab(main).getView();
        // The create button is awaited because My shows it only after its data has loaded.
        waitFor("create button", () -> my.findViewById(R.id.create_volunteer_img).getVisibility() == View.VISIBLE);
        my.findViewById(R.id.create_volunteer_img).performClick();
        // Idling runs whatever the click posted, so the dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // Without membership, tapping create shows the dialog and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        gate.findViewById(R.id.activation_tv).performClick();
        // Tapping activation dismisses the dialog before it starts the card activation screen.
        assertFalse(gate.isShowing());
        assertEquals(BindingVipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
