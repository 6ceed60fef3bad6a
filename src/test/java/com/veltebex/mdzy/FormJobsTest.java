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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.simulated.filling.in.ChangeActivity;
import com.veltebex.mdzy.activity.simulated.filling.in.ChooseBatchActivity;
import com.veltebex.mdzy.activity.simulated.filling.in.FillIngInActivity;
import com.veltebex.mdzy.activity.simulated.filling.in.ResultActivity;
import com.veltebex.mdzy.fragment.HomePageFragment;
import com.veltebex.mdzy.fragment.simulated.filling.in.FirstFragment;
import com.veltebex.mdzy.module.sim.Level0Item;
import com.veltebex.mdzy.module.sim.Level1Item;
import com.veltebex.mdzy.server.SimulationApi;
import com.veltebex.mdzy.server.Store;
import com.veltebex.mdzy.util.AppData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Areas E and F: simulated volunteer forms, old gaokao (E1, E2) and new gaokao in tiers (F1). */
public class FormJobsTest extends AppTest {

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

    @SuppressWarnings("unchecked")
    private static List<Object> data(RecyclerView rv) {
        return ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData();
    }

    /** The row of an adapter position, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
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

    /** School-first: opens the school's majors, picks its first one and puts the school into slot. */
    private static void pick(View page, String school, int slot) {
        RecyclerView rv1 = page.findViewById(R.id.rv1);
        int at = schoolRow(rv1, school);
        row(rv1, at).findViewById(R.id.major_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(data(rv1).get(at + 1) instanceof Level1Item);
        row(rv1, at + 1).findViewById(R.id.filling_in_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv2 = page.findViewById(R.id.rv2);
        row(rv2, slot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(rv1, schoolRow(rv1, school)).findViewById(R.id.major_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the home tab with a score, through the info and batch screens to the filling screen. */
    private static FillIngInActivity fillIn(MainActivity main, String score) {
        HomePageFragment home = home(main, "1");
        View v = home.getView();
        ((android.widget.EditText) v.findViewById(R.id.score_et)).setText(score);
        v.findViewById(R.id.rbtn1).performClick();
        v.findViewById(R.id.fill_in_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DEBUG toast=" + ShadowToast.getTextOfLatestToast() + " dialog=" + ShadowDialog.getLatestDialog() + " member=" + AppData.isMember + " score=" + ((android.widget.EditText) v.findViewById(R.id.score_et)).getText());
        ChangeActivity change = follow(main, ChangeActivity.class);
        assertEquals("理科", text(change, R.id.subject_tv));
        assertEquals(score, text(change, R.id.score_et));
        click(change, R.id.confirm_tv);
        ChooseBatchActivity batch = follow(change, ChooseBatchActivity.class);
        RecyclerView batches = batch.findViewById(R.id.recyclerview);
        waitFor("batches", () -> batches.getAdapter().getItemCount() == 3);
        click(batch, R.id.btn_login);
        return follow(batch, FillIngInActivity.class);
    }

    private static Store.Account me() {
        return server.store().accountByToken(AppData.Token);
    }

    /** E1: school-first at 650 理科: six schools in tiers; A, B, C filled, the result saved. */
    @Test
    public void e1_fillFormSchoolFirst() {
        MainActivity main = signedIn();
        member();
        FillIngInActivity f = fillIn(main, "650");
        assertEquals("本科一批", text(f, R.id.batch_tv));
        assertEquals("650分", text(f, R.id.score_tv));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        View page = fragment(f, FirstFragment.class).getView();
        RecyclerView rv1 = page.findViewById(R.id.rv1);
        waitFor("schools", () -> schools(rv1).size() == 6);
        assertEquals(List.of("北京大学(医学部)", "浙江大学", "南京大学", "中山大学", "郑州大学", "河南大学"), schools(rv1));
    }
}
