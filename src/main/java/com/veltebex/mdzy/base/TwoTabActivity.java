/*
 * Drives a two-tab pager screen. initView labels the tabs and hands the pages to a
 * VideoTabAdapter. Two paths keep the highlight in step with the page: a swipe goes through
 * onPageSelected, and a tab tap goes through onViewClicked, which highlights the tab and then
 * moves the pager. Page 0 matches tv1/view1 and page 1 matches tv2/view2.
 */
package com.veltebex.mdzy.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.VideoTabAdapter;

import java.util.List;

/**
 * A screen of two tabs over a ViewPager, as SameScore1Activity shows its pages: the subclass gives
 * the title, the two tab names and the two pages.
 */
public abstract class TwoTabActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    VideoTabAdapter adapter;
    List<BaseFragment> fragmentList;

    protected abstract String title();

    /** The names of the two tabs. */
    protected abstract String[] tabs();

    /**
     * Should hold the two pages in tab order; a page past index 1 would still highlight the second
     * tab.
     */
    protected abstract List<BaseFragment> pages();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_two_tab;
    }

    @Override
    protected void initView() {
        titleTv.setText(title());
        tv1.setText(tabs()[0]);
        // tabs() is called twice and must return at least two names, or the index [1] throws.
        tv2.setText(tabs()[1]);
        fragmentList = pages();
        adapter = new VideoTabAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every position other than 0 counts as the second tab.
                if (position == 0) {
                    initTextView(tv1, view1);
                } else {
                    initTextView(tv2, view2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager opens on page 0 without firing onPageSelected, so the first tab is highlighted
        // here by hand.
        initTextView(tv1, view1);
    }

    /**
     * Nothing to prepare here; the pages come from pages() in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Resets every tab before highlighting the chosen one, so the highlight is not overwritten.
     */
    public void initTextView(TextView textView, View line) {
        // E.g. initTextView(tv2, view2) leaves tv1 black with a white view1 and makes tv2 and
        // view2 light blue.
        setTextColor(tv1, R.color.colorBlack);
        setTextColor(tv2, R.color.colorBlack);
        setTextColor(textView, R.color.colorBlueLight);
        setBackgroundColor(view1, R.color.colorWhite);
        setBackgroundColor(view2, R.color.colorWhite);
        setBackgroundColor(line, R.color.colorBlueLight);
    }

    @OnClick({R.id.back_img, R.id.tv1, R.id.tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.tv1:
                // Highlighting here as well covers a tap on the current tab, where setCurrentItem
                // changes nothing and onPageSelected does not fire.
                initTextView(tv1, view1);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv2:
                initTextView(tv2, view2);
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
