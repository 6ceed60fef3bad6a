package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.news.NewsInfoActivity;
import com.veltebex.mdzy.fragment.NewsFragment;
import com.veltebex.mdzy.fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** Area K: the news tab and the two video pages of MainActivity's bottom bar. */
public class NewsJobsTest extends AppTest {

    private static <T extends Fragment> T shownTab(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                assertTrue(cls.getSimpleName() + " shown", f.isAdded() && !f.isHidden());
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not added");
    }

    /** The root view of the tab's page at this index (pages come from the pager's adapter). */
    private static View pagerPage(Fragment tab, int index) {
        ViewPager pager = tab.getView().findViewById(R.id.viewPager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        waitFor("page " + index, () -> page.getView() != null);
        return page.getView();
    }

    /** Lays the list out tall enough for every row and returns each row's text in the view with this id. */
    private static List<String> listed(RecyclerView rv, int id) {
        rv.requestLayout();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View tv = rv.getChildAt(i).findViewById(id);
            if (tv != null) out.add(((android.widget.TextView) tv).getText().toString());
        }
        return out;
    }

    /**
     * K1: the news tab lists flag 1 news newest first, ten a page, and loads the next page on a
     * pull; the second tab lists flag 2; a row opens the article.
     */
    @Test
    public void k1_readNews() {
        MainActivity m = signedIn();
        click(m, R.id.tv_news);
        NewsFragment news = shownTab(m, NewsFragment.class);
        RecyclerView first = pagerPage(news, 0).findViewById(R.id.rv);
        waitFor("flag 1 news", () -> listed(first, R.id.tv1).size() == 10);
        List<String> titles = listed(first, R.id.tv1);
        assertEquals("本科批录取结果查询", titles.get(0));
        assertEquals("高考各批次录取控制分数线公布", titles.get(1));
        assertEquals("高考成绩查询与志愿填报时间安排", titles.get(2));
        assertEquals("2026-07-10", listed(first, R.id.date_tv).get(0));

        SmartRefreshLayout refresh = pagerPage(news, 0).findViewById(R.id.smart_refresh);
        pull(refresh, first, true);
        waitFor("page 2", () -> listed(first, R.id.tv1).size() == 12);
        assertEquals("高考体检工作安排", listed(first, R.id.tv1).get(11));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // past the last page nothing is added
        pull(refresh, first, true);
        idleForAnswers();
        assertEquals(12, listed(first, R.id.tv1).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // a refresh (possible once the load has ended) starts over at page one
        pull(refresh, first, false);
        idleForAnswers();
        assertEquals(titles, listed(first, R.id.tv1));

        tap(news.getView().findViewById(R.id.tv2));
        RecyclerView second = pagerPage(news, 1).findViewById(R.id.rv);
        waitFor("flag 2 news", () -> listed(second, R.id.tv1).size() == 2);
        assertEquals("[“院校专业组”志愿如何填, 新高考“3+1+2”模式解读]", listed(second, R.id.tv1).toString());

        second.getChildAt(1).performClick();
        NewsInfoActivity info = follow(m, NewsInfoActivity.class);
        assertEquals("201", info.getIntent().getStringExtra("str"));
        waitFor("article", () -> text(info, R.id.title_tv).equals("新高考“3+1+2”模式解读"));
        assertEquals("2026-02-15", text(info, R.id.time_tv));
        assertEquals("教育部", text(info, R.id.info_tv));
        WebView web = info.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("再选两门"));
    }

    /** K1 after the system re-creates the main screen (as on a rotation) on the news tab: each page lists its own news again. */
    @Test
    public void k1_newsAfterRecreate() {
        signedIn();
        ActivityController<MainActivity> c = controller(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        settle();
        click(c.get(), R.id.tv_news);
        pagerPage(shownTab(c.get(), NewsFragment.class), 1);
        c.recreate();
        List<Fragment> pages = shownTab(c.get(), NewsFragment.class).getChildFragmentManager().getFragments();
        RecyclerView first = pages.get(0).getView().findViewById(R.id.rv), second = pages.get(1).getView().findViewById(R.id.rv);
        waitFor("both pages again", () -> listed(first, R.id.tv1).size() == 10 && listed(second, R.id.tv1).size() == 2);
        assertEquals("本科批录取结果查询", listed(first, R.id.tv1).get(0));
        assertEquals("“院校专业组”志愿如何填", listed(second, R.id.tv1).get(0));
    }

    /** Idles the main looper for a while, for answers that change nothing on the screen. */
    private static void idleForAnswers() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void tap(View v) {
        v.performClick();
        waitFor("click", () -> true);
    }

    /** The video tab's page at this index, once its list shows this many rows. */
    private static RecyclerView videoPage(MainActivity m, int index, int count) {
        click(m, R.id.tv_video);
        VideoFragment video = shownTab(m, VideoFragment.class);
        if (index == 1) tap(video.getView().findViewById(R.id.major_tv));
        RecyclerView rv = pagerPage(video, index).findViewById(R.id.rv);
        waitFor(count + " videos", () -> listed(rv, R.id.tv).size() == count);
        return rv;
    }

    /**
     * K2: the video tab lists the university videos (talentShow type 1), each row a player set up
     * with the served video; a started player prepares it (it plays nothing here).
     */
    @Test
    public void k2_universityVideos() {
        MainActivity m = signedIn();
        RecyclerView universities = videoPage(m, 0, 4);
        assertEquals("[北京大学校园风光, 清华大学宣传片, 郑州大学新校区, 华南理工大学招生宣传]",
                listed(universities, R.id.tv).toString());
        JzvdStd player = universities.getChildAt(1).findViewById(R.id.videoplayer);
        assertEquals(server.baseImageUrl() + "/video/u2.mp4", player.jzDataSource.getCurrentUrl().toString());

        player.startButton.performClick();
        // not on Wi-Fi the player asks first
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("started", () -> player.state == Jzvd.STATE_PREPARING);
        assertTrue(Jzvd.CURRENT_JZVD == player);
        // leaving the page stops it
        tap(shownTab(m, VideoFragment.class).getView().findViewById(R.id.major_tv));
        assertEquals(Jzvd.STATE_NORMAL, player.state);
    }

    /** K3: the video tab's second page lists the major videos (talentShow type 2). */
    @Test
    public void k3_majorVideos() {
        MainActivity m = signedIn();
        RecyclerView majors = videoPage(m, 1, 3);
        assertEquals("[计算机科学与技术专业介绍, 临床医学专业介绍, 汉语言文学专业介绍]", listed(majors, R.id.tv).toString());
        JzvdStd player = majors.getChildAt(2).findViewById(R.id.videoplayer);
        assertEquals(server.baseImageUrl() + "/video/m3.mp4", player.jzDataSource.getCurrentUrl().toString());
    }
}
