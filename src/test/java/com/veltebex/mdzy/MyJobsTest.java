package com.veltebex.mdzy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.my.UserInfoActivity;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.fragment.MyFragment;
import com.veltebex.mdzy.server.Store;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;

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
        Store.Account me = server.store().accountByToken(AppData.Token);
        View v = myTab(main).getView();
        assertEquals(me.userName, text(v, R.id.name_tv));
        assertEquals("河南/" + me.grade + "/" + me.subject + "/" + me.score, text(v, R.id.info_tv));
        waitFor("countdown", () -> text(v, R.id.time_tv).equals("距高考还有10天"));
        waitFor("form count", () -> text(v, R.id.volunteer_num_tv).equals("0张"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.create_volunteer_img).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.my_vip_img).getVisibility());
    }

    /** J2: the avatar tap opens the profile; a new name, sex and picked photo are saved on leaving and shown on return. */
    @Test
    public void j2_editProfileAndAvatar() throws Exception {
        MainActivity main = signedIn();
        MyFragment my = myTab(main);
        Store.Account me = server.store().accountByToken(AppData.Token);
        my.getView().findViewById(R.id.head_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(UserInfoActivity.class.getName(), opened.getComponent().getClassName());
        UserInfoActivity info = start(UserInfoActivity.class, opened);
        assertEquals(me.userName, text(info, R.id.name_et));
        assertEquals(me.phone, text(info, R.id.phone_tv));
        assertEquals("保密", text(info, R.id.sex_tv));

        type(info, R.id.name_et, "新名字");
        click(info, R.id.sex_tv);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("男", text(info, R.id.sex_tv));
        // the photo picker (Matisse, request 233) is handed back the gallery's answer: one small PNG
        File png = new File(info.getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(png));
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(info, 233, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));

        click(info, R.id.back_img);
        waitFor("saved", info::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(9, shadowOf(info).getResultCode());
        assertEquals("新名字", me.userName);
        assertEquals("1", me.sex);
        assertArrayEquals(Files.readAllBytes(png.toPath()), server.store().image(me.headPortrait));
        assertEquals(me.headPortrait, SPUtils.getInstance("user").getString("imgUrl"));

        shadowOf(main).receiveResult(opened, 9, null);
        waitFor("reloaded", () -> text(my.getView(), R.id.name_tv).equals("新名字"));
    }
}
