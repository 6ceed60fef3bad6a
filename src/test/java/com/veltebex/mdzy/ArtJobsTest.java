package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.WebActivity;
import com.veltebex.mdzy.activity.art.query.university.QueryActivity;
import com.veltebex.mdzy.activity.art.query.university.info.ArtInfoActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Area G: art-student queries, entered from the home page's art tiles. */
public class ArtJobsTest extends AppTest {

    /** The rows a list holds (its adapter's data), once the server's answer has filled it. */
    static int rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    static void waitForRows(String what, RecyclerView rv, int atLeast) {
        waitFor(what, () -> rows(rv) >= atLeast);
    }

    /** Row pos of a list as the screen shows it (laid out, so it takes clicks). */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        assertNotNull("row " + pos + " not shown", h);
        return h.itemView;
    }

    /** One text view of each row of a list, in order. */
    static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(rv); i++) out.add(text(row(rv, i), id));
        return out;
    }

    static void clickRow(RecyclerView rv, int pos) {
        row(rv, pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickTag(View flowLayout, int pos) {
        ((ViewGroup) flowLayout).getChildAt(pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ArtInfoActivity artInfo(String schoolCode) {
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArtInfoActivity.class)
                .putExtra("str", schoolCode);
        return start(ArtInfoActivity.class, i);
    }

    /** G1: the art universities by overall art ranking; follow one; search by name; filter by type. */
    @Test
    public void g1_queryArtUniversities() {
        MainActivity main = signedIn();
        click(main, R.id.img_art_university);
        QueryActivity q = follow(main, QueryActivity.class);
        RecyclerView rv = q.findViewById(R.id.rv);
        waitForRows("art schools", rv, 10);
        assertEquals("中国传媒大学", text(row(rv, 0), R.id.tv_name));
        assertEquals("艺术类综合排名：1", text(row(rv, 0), R.id.info_tv));
        assertEquals("河南大学", text(row(rv, 1), R.id.tv_name));
        assertEquals("中央美术学院", text(row(rv, 2), R.id.tv_name));
        // follow the second row: the button turns to 取消
        assertEquals("关注", text(row(rv, 1), R.id.tv_follow));
        row(rv, 1).findViewById(R.id.tv_follow).performClick();
        waitFor("followed", () -> text(row(rv, 1), R.id.tv_follow).equals("取消"));

        // search by name: the matching schools, and a row opens that school's profile
        type(q, R.id.et_search, "美术");
        RecyclerView search = q.findViewById(R.id.rv_search);
        waitForRows("search", search, 2);
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(List.of("中央美术学院", "广州美术学院"), column(search, R.id.tv));
        clickRow(search, 1);
        assertEquals("1008", shadowOf(q).getNextStartedActivity().getStringExtra("str"));
        click(q, R.id.tv_cancel);
        assertEquals(View.GONE, search.getVisibility());

        // filter: type 艺术 lists only the art academies
        click(q, R.id.img_screen);
        View types = q.findViewById(R.id.tf_type);
        waitFor("type tags", () -> ((ViewGroup) types).getChildCount() > 6);
        clickTag(types, 6);
        click(q, R.id.tv_determine);
        waitFor("filtered", () -> rows(rv) > 0 && text(row(rv, 0), R.id.tv_name).equals("中央美术学院"));
        assertEquals(List.of("中央美术学院", "中央音乐学院", "南京艺术学院", "河南艺术职业学院", "广州美术学院",
                "北京舞蹈学院", "吉林动画学院"), column(rv, R.id.tv_name));
    }

    /** G2: an art university's profile with its rankings, brochures and news; each opens its page. */
    @Test
    public void g2_artUniversityProfile() {
        MainActivity main = signedIn();
        click(main, R.id.img_art_university);
        QueryActivity q = follow(main, QueryActivity.class);
        RecyclerView rv = q.findViewById(R.id.rv);
        waitForRows("art schools", rv, 3);
        clickRow(rv, 2);
        ArtInfoActivity info = follow(q, ArtInfoActivity.class);
        waitFor("profile", () -> text(info, R.id.name_tv).equals("中央美术学院"));
        RecyclerView catalog = info.findViewById(R.id.catalog_rv);
        RecyclerView news = info.findViewById(R.id.news_rv);
        waitForRows("brochures", catalog, 2);
        waitForRows("news", news, 4);
        assertEquals(4, rows(news));
        assertEquals("关注", text(info, R.id.tv_follow));
        clickRow(catalog, 0);
        waitFor("brochure page", () -> shadowOf(info).peekNextStartedActivity() != null);
        WebActivity page = follow(info, WebActivity.class);
        assertEquals("简章详情", text(page, R.id.title_tv));
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.length() > 10);
        clickRow(news, 0);
        waitFor("news page", () -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals("院校资讯详情", follow(info, WebActivity.class).getIntent().getStringExtra("title"));
        click(info, R.id.introduce_tv);
        waitFor("introduction", () -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals("中央美术学院", follow(info, WebActivity.class).getIntent().getStringExtra("title"));
        click(info, R.id.tv_follow);
        waitFor("followed", () -> text(info, R.id.tv_follow).equals("取消"));
        assertEquals("1", shadowOf(info).getResultIntent().getStringExtra("str"));
    }
}
