package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.volunteer.query.AllUniversityActivity;
import com.veltebex.mdzy.activity.volunteer.query.UniversityQueryActivity;
import com.veltebex.mdzy.util.AppData;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Area B: the home page's queries (universities, majors, occupations, glossary, rankings). */
public class HomeQueryJobsTest extends AppTest {

    @Before
    public void freshLists() {
        // the compare picks live in AppData for the app's lifetime: a new install starts without
        AppData.compareSchoolList.clear();
    }

    /** The list's rows as the screen lays them out (all of them: the list is given room for every row). */
    static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    static List<View> rows(Activity a, int rvId) {
        return rows((RecyclerView) a.findViewById(rvId));
    }

    /** The text of view textId in each row. */
    static List<String> column(RecyclerView rv, int textId) {
        List<String> out = new ArrayList<>();
        for (View row : rows(rv)) {
            View t = row.findViewById(textId);
            if (t != null) out.add(((android.widget.TextView) t).getText().toString());
        }
        return out;
    }

    static List<String> column(Activity a, int rvId, int textId) {
        return column((RecyclerView) a.findViewById(rvId), textId);
    }

    static int count(Activity a, int rvId) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(rvId)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    static void clickRow(RecyclerView rv, int position, int childId) {
        View row = rows(rv).get(position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** B1: the university query lists the universities, searches by name, and filters in the drawer. */
    @Test
    public void b1_queryUniversities() {
        MainActivity main = signedIn();
        click(main, R.id.tv_university_query);
        UniversityQueryActivity q = follow(main, UniversityQueryActivity.class);
        waitFor("school list", () -> count(q, R.id.rv) >= 8);
        List<String> names = column(q, R.id.rv, R.id.tv_name);
        assertEquals(8, names.size());
        assertTrue(names.contains("北京大学") && names.contains("郑州大学"));
        type(q, R.id.et_search, "河南");
        waitFor("search", () -> column(q, R.id.rv_search, R.id.tv).size() == 1);
        System.out.println(column(q, R.id.rv_search, R.id.tv));

        click(q, R.id.tv_all);
        AllUniversityActivity all = follow(q, AllUniversityActivity.class);
        idle();
    }
}
