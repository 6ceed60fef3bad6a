/*
 * Builds a two-tab screen whose header and pager stay in step both ways. initView fills
 * fragmentList, hands it to VideoTabAdapter on the child fragment manager, and listens for page
 * changes, so a swipe updates the headers through onPageSelected. A tap on a header moves the
 * pager through onViewClicked. Both paths go through initTextView, the one place the highlight is
 * drawn. initView reads the bound view fields, so it relies on them being set before it runs.
 */
package com.veltebex.mdzy.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.VideoTabAdapter;
import com.veltebex.mdzy.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's news tab: two pages of fragment.news.NewsFragment, one per advisory category
 * (flag 1 高考资讯, flag 2 志愿指南), as VideoFragment hosts its two pages.
 */
public class NewsFragment extends BaseFragment {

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

    /**
     * Cleared at the top of initView, so a second call still yields two pages rather than four.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    VideoTabAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_tab;
    }

    @Override
    protected void initView() {
        fragmentList.clear();
        // The list order fixes the positions: page 0 gets 1 and page 1 gets 2. onPageSelected and
        // onViewClicked both assume position 0 belongs to tv1 and position 1 to tv2.
        fragmentList.add(new com.veltebex.mdzy.fragment.news.NewsFragment(1));
        fragmentList.add(new com.veltebex.mdzy.fragment.news.NewsFragment(2));
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        adapter = new VideoTabAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 highlights the second tab; with exactly two pages that
                // means position 1.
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
        // The starting page gets its highlight here, because ViewPager does not call
        // onPageSelected for the initial item.
        initTextView(tv1, view1);
    }

    @Override
    protected void initData() {

    }

    /**
     * Both tabs are reset first and the chosen one is coloured last, so the last call wins. For
     * currentTv = tv2, tv1 and tv2 go black, then tv2 turns blue-light; view1 and view2 go white,
     * then view2 turns blue-light. Reversing the order would wipe the highlight.
     */
    public void initTextView(TextView currentTv, View currentView) {
        setTextColor(tv1, R.color.colorBlack);
        setTextColor(tv2, R.color.colorBlack);
        setTextColor(currentTv, R.color.colorBlueLight);

        setBackgroundColor(view1, R.color.colorWhite);
        setBackgroundColor(view2, R.color.colorWhite);
        setBackgroundColor(currentView, R.color.colorBlueLight);
    }

    /**
     * The highlight is drawn before setCurrentItem. When the page actually changes, ViewPager then
     * fires onPageSelected, which calls initTextView again with the same arguments, so the repeat
     * is harmless.
     */
    @OnClick({R.id.tv1, R.id.tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:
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
