package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.login.PhoneActivity;
import com.veltebex.mdzy.server.Store;
import com.veltebex.mdzy.server.StubServer;
import com.veltebex.mdzy.util.AppData;
import com.zhouyou.http.EasyHttp;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Clock;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Base of the job tests: the stand-in server runs in process, the app is pointed at it through
 * the mdzy.baseUrl setting, and the screens are driven as a user drives them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static final AtomicInteger phones = new AtomicInteger();
    protected static final String PASSWORD = "abc12345";

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) server = StubServer.start(0);
        System.setProperty("mdzy.baseUrl", server.baseUrl());
        System.setProperty("mdzy.baseImageUrl", server.baseImageUrl());
    }

    @Before
    public void freshDevice() {
        // utilcodex keeps its stores across tests: start each test as a new install
        SPUtils.getInstance().clear();
        SPUtils.getInstance("user").clear();
        // and a new process: AppData's globals as they start, the server's own clock
        try {
            for (Field f : AppData.class.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                Object value = f.get(null);
                if (value instanceof List) ((List<?>) value).clear();
                else if (f.getType() == boolean.class) f.setBoolean(null, false);
                else if (!f.getType().isPrimitive()) f.set(null, null);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        server.store().clock = Clock.systemDefaultZone();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void runPendingTasks() {
        // ButterKnife re-enables clicks through a post to the main looper; a post dropped when the
        // looper is reset would leave every later click ignored. Answers still on their way belong
        // to this test too: they are handled here, not in the next test.
        settle();
    }

    /** Waits until every request sent so far is answered and its answer handled, as a user waits for a screen to load. */
    protected static void settle() {
        Dispatcher requests = EasyHttp.getOkHttpClient().dispatcher();
        waitFor("requests in flight", () -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (the server answers on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user scrolls the list to its end and pulls the refresh layout up (load more), or to its top
     * and pulls it down (refresh).
     */
    protected static void pull(View refreshLayout, RecyclerView list, boolean up) {
        list.scrollToPosition(up ? list.getAdapter().getItemCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(refreshLayout, up ? -300 : 300);
    }

    /** A finger drags over the view by dy dp (down when positive). */
    protected static void drag(View v, float dy) {
        float px = dy * v.getResources().getDisplayMetrics().density;
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + px * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + px, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen open() starts, opened with no network: every request it sends while opening fails. */
    protected static <T> T offline(Supplier<T> open) {
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1/");
        try {
            T screen = open.get();
            settle();
            return screen;
        } finally {
            EasyHttp.getInstance().setBaseUrl(server.baseUrl());
        }
    }

    /** Opens the drawer of a screen opened offline(), whose tag group stayed empty, and taps reset there: the screen stays. */
    protected static void resetEmptyDrawer(Activity a, int drawer, int group) {
        click(a, drawer);
        assertEquals(0, ((ViewGroup) a.findViewById(group)).getChildCount());
        click(a, R.id.tv_reset);
        assertFalse(a.isFinishing());
    }

    protected static void waitForToast(String expected) {
        waitFor("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Starts the screen as the system does: on a device, creating, resuming and first laying out a
     * screen happen before any answer to the requests it sent is handled. Robolectric idles the
     * main looper between those steps, so the server (whose handlers all go through the Store)
     * waits until the screen is up.
     */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return controller(cls, intent).get();
    }

    /** As start(), but hands back the screen's controller, for a test that re-creates the screen. */
    protected static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) {
        synchronized (server.store()) {
            return Robolectric.buildActivity(cls, intent).setup();
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The screen `from` opened last, which must be of class cls; started with its intent. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return followController(from, cls).get();
    }

    /** As follow(), but hands back the screen's controller, for a test that re-creates the screen. */
    protected static <T extends Activity> ActivityController<T> followController(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened, expected " + cls.getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return controller(cls, next);
    }

    /** A new account with a full profile in the given app province (seed provinces.json), known to the server. */
    protected static String newUser(String province) {
        String phone = "139" + String.format("%08d", 20000000 + phones.incrementAndGet());
        Store.Account a = server.store().newAccount(phone, PASSWORD);
        // the demo account of the province's gaokao model lends the rest of the profile
        com.google.gson.JsonObject p = server.store().seed.appProvince(province);
        boolean oldModel = "0".equals(p.get("newType").getAsString());
        Store.Account demo = server.store().accountByPhone(oldModel ? "13912345678" : "13712345678");
        a.phone = phone;
        a.userName = "考生" + phones.get();
        a.provinceName = province;
        a.provinceCode = p.get("proCode").getAsString();
        a.grade = demo.grade;
        a.gradeCode = demo.gradeCode;
        a.subject = demo.subject;
        a.subCode = demo.subCode;
        a.score = demo.score;
        a.gkChoose = demo.gkChoose;
        a.gkChoose1 = demo.gkChoose1;
        return phone;
    }

    /** Logs in through the phone login screen; returns the PhoneActivity after the tap. */
    protected static PhoneActivity loginThroughScreen(String phone, String password) {
        PhoneActivity p = start(PhoneActivity.class);
        // the image is shown right after the screen keeps the captcha's uuid
        ImageView codeImg = p.findViewById(R.id.code_img);
        waitFor("captcha", () -> codeImg.getDrawable() != null && StubServer.lastCaptchaCode() != null);
        type(p, R.id.et_phone, phone);
        type(p, R.id.et_password, password);
        type(p, R.id.et_code, StubServer.lastCaptchaCode());
        click(p, R.id.btn_login);
        return p;
    }

    /** A logged-in user (province 河南) at the main screen. */
    protected static MainActivity signedIn() {
        return signedIn("河南");
    }

    protected static MainActivity signedIn(String province) {
        PhoneActivity p = loginThroughScreen(newUser(province), PASSWORD);
        waitFor("login", p::isFinishing);
        MainActivity main = follow(p, MainActivity.class);
        settle(); // the home page has loaded
        return main;
    }
}
