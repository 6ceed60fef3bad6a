/*
 * Robolectric tests of app start-up: the privacy dialog on the first run, phone login with a wrong
 * and then a right password, switching the main screen's tabs, also after a re-creation, and
 * resuming a stored session. The state these checks depend on lives in the "user" preferences:
 * isShow, phone, isMember, token and provinceName. It stays in place across the starts inside one
 * test, so the order of steps in each test matters.
 */
package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.TitlePageActivity;
import com.veltebex.mdzy.activity.UserAgreementActivity;
import com.veltebex.mdzy.activity.login.PhoneActivity;
import com.veltebex.mdzy.fragment.HomePageFragment;
import com.veltebex.mdzy.fragment.MyFragment;
import com.veltebex.mdzy.fragment.NewsFragment;
import com.veltebex.mdzy.fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start: privacy dialog, phone login, the main screen's tabs, a stored session. */
public class StartTest extends AppTest {

    /** A1: the first run shows the privacy dialog; its links open the texts; accepting stores it. */
    @Test
    public void a1_privacyDialogOnFirstRun() {
        // With nothing yet stored under isShow, the first start shows the dialog.
        TitlePageActivity t = start(TitlePageActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.agreement1_tv).performClick();
        // The first link starts a screen with int extra "i" set to 1; the default -1 would show
        // the extra was missing.
        assertEquals(1, shadowOf(t).getNextStartedActivity().getIntExtra("i", -1));
        dialog.findViewById(R.id.agreement_tv).performClick();
        UserAgreementActivity u = follow(t, UserAgreementActivity.class);
        assertEquals("用户协议", text(u, R.id.title_tv));
        // Opening the texts does not count as accepting: isShow is still unset.
        assertEquals("", SPUtils.getInstance("user").getString("isShow"));
        // The dialog's button accepts, closes it and stores "1" in isShow.
        dialog.findViewById(R.id.btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", SPUtils.getInstance("user").getString("isShow"));
        // the next start shows no dialog and offers the logins
        Dialog before = ShadowDialog.getLatestDialog();
        TitlePageActivity again = start(TitlePageActivity.class);
        // Comparing identities proves no new dialog was created by this start.
        assertTrue(before == ShadowDialog.getLatestDialog());
        click(again, R.id.tv_login_phone);
        assertEquals(PhoneActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // nor does the start after it
        start(TitlePageActivity.class);
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    /** A4: the right password opens the main screen with the profile stored; a wrong one shows the server's message. */
    @Test
    public void a4_phoneLogin() {
        String phone = newUser("河南");
        PhoneActivity wrong = loginThroughScreen(phone, "wrong-password");
        waitFor("error toast", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        // A failed login keeps the phone screen open and only shows a toast.
        assertFalse(wrong.isFinishing());
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("密码"));

        PhoneActivity right = loginThroughScreen(phone, PASSWORD);
        // Finishing the phone screen is the sign that the login went through.
        waitFor("login", right::isFinishing);
        MainActivity main = follow(right, MainActivity.class);
        assertEquals(phone, SPUtils.getInstance("user").getString("phone"));
        // A new user is stored as not a member, "0".
        assertEquals("0", SPUtils.getInstance("user").getString("isMember"));
        assertFalse(SPUtils.getInstance("user").getString("token").isEmpty());
        assertEquals("河南", SPUtils.getInstance("user").getString("provinceName"));
        assertTrue(visible(main, HomePageFragment.class));
        // Pending work settles before the tab clicks, so each click acts on a loaded screen.
        settle();
        click(main, R.id.tv_video);
        assertTrue(visible(main, VideoFragment.class));
        click(main, R.id.tv_news);
        assertTrue(visible(main, NewsFragment.class));
        click(main, R.id.tv_my);
        assertTrue(visible(main, MyFragment.class));
        // Switching tabs hides the previous fragment, so only the chosen one counts as visible.
        assertFalse(visible(main, HomePageFragment.class));
    }

    /** A4 after the system re-creates the main screen (as on a rotation): the tabs still switch. */
    @Test
    public void a4_tabsAfterRecreate() {
        signedIn();
        ActivityController<MainActivity> c = controller(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        settle();
        // recreate replaces the activity and its fragments, so each check below goes through
        // c.get().
        c.recreate();
        settle();
        click(c.get(), R.id.tv_my);
        assertTrue(visible(c.get(), MyFragment.class));
        assertFalse(visible(c.get(), HomePageFragment.class));
    }

    /** A9: a stored token goes straight to the main screen; an unknown one is sent back to the title page. */
    @Test
    public void a9_storedSessionResumes() {
        signedIn();
        TitlePageActivity t = start(TitlePageActivity.class);
        MainActivity resumed = follow(t, MainActivity.class);
        // The condition is already true; the call only lets the pending login probe be handled
        // before the check that nothing else was started.
        waitFor("login probe", () -> true);
        assertNull(shadowOf(resumed).getNextStartedActivity());
        assertFalse(resumed.isFinishing());

        // A token the server does not know makes the probe fail.
        SPUtils.getInstance("user").put("token", "nosuchtoken");
        TitlePageActivity t2 = start(TitlePageActivity.class);
        MainActivity stale = follow(t2, MainActivity.class);
        waitFor("sent back", stale::isFinishing);
        assertEquals(TitlePageActivity.class.getName(), shadowOf(stale).getNextStartedActivity().getComponent().getClassName());
        // Being sent back also clears the stored token, so the next start does not try it again.
        assertEquals("", SPUtils.getInstance("user").getString("token"));
    }

    private static boolean visible(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the first fragment of the class is checked; it counts as visible when added and
            // not hidden, and false is returned when no instance exists.
            if (cls.isInstance(f)) return f.isAdded() && !f.isHidden();
        }
        return false;
    }
}
