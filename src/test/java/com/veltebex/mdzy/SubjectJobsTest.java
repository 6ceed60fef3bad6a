package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.xingaokao.ChooseProvinceActivity;
import com.veltebex.mdzy.activity.xingaokao.subject.ChooseActivity;
import com.veltebex.mdzy.activity.xingaokao.subject.InfoActivity;
import com.veltebex.mdzy.util.AppData;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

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
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** D1: 广东 (3+1+2) 物理 + 化学 + 生物 opens 9 of its majors; the list shows the universities' rows. */
    @Test
    public void d1_majorsOfSubjectCombination() {
        MainActivity main = signedIn("广东");
        member();
        click(main, R.id.img_xin2);
        ChooseProvinceActivity p = provinces(main);
        tag(p, R.id.label2, "广东");
        ChooseActivity c = follow(p, ChooseActivity.class);
        assertTrue(text(c, R.id.content_tv).contains("3+1+2"));
        click(c, R.id.btn11);
        click(c, R.id.btn13);
        click(c, R.id.query_btn);
        assertEquals("要按1+2选科目哦~", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(c, R.id.btn14);
        click(c, R.id.query_btn);
        InfoActivity info = follow(c, InfoActivity.class);
        waitFor("summary", () -> text(info, R.id.content_tv).contains("75.0%"));
        assertTrue(text(info, R.id.content_tv), text(info, R.id.content_tv).contains("物理+化学+生物"));
        assertTrue(text(info, R.id.content_tv).contains("9个专业"));
        RecyclerView rv = rows(info, R.id.rv);
        waitFor("rows", () -> rv.getAdapter().getItemCount() > 1);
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
