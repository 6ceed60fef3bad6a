package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.fragment.MyFragment;
import com.veltebex.mdzy.server.Store;

import org.junit.After;
import org.junit.Test;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

/** Area J: my profile, saved reports and forms, orders, VIP, follows and settings (MyFragment). */
public class MyJobsTest extends AppTest {

    private final Clock realClock = server.store().clock;

    @After
    public void restoreClock() {
        server.store().clock = realClock;
    }

    /** The My tab of a signed-in user, its profile shown. */
    private static MyFragment myTab(MainActivity main) {
        click(main, R.id.tv_my);
        MyFragment my = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) my = (MyFragment) f;
        }
        assertNotNull(my);
        View v = my.getView();
        waitFor("profile", () -> text(v, R.id.name_tv).startsWith("考生"));
        return my;
    }

    /** J1: name, province/grade/subject/score, days to the gaokao and the form count. */
    @Test
    public void j1_profileSummary() {
        server.store().clock = Clock.fixed(Instant.parse("2026-05-28T02:00:00Z"), ZoneId.of("Asia/Shanghai"));
        MainActivity main = signedIn();
        Store.Account me = server.store().accountByToken(com.veltebex.mdzy.util.AppData.Token);
        View v = myTab(main).getView();
        assertEquals(me.userName, text(v, R.id.name_tv));
        assertEquals("河南/" + me.grade + "/" + me.subject + "/" + me.score, text(v, R.id.info_tv));
        waitFor("countdown", () -> text(v, R.id.time_tv).equals("距高考还有10天"));
        waitFor("form count", () -> text(v, R.id.volunteer_num_tv).equals("0张"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.create_volunteer_img).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.my_vip_img).getVisibility());
    }
}
