/*
 * Hosts a two-page ViewPager with a pair of tabs above it, university first and major second, each
 * tab being a TextView plus an indicator View. Tapping a tab and swiping the pager both go through
 * initTextView to highlight the selected tab, and every page change stops any playing Jzvd video.
 * initView hands fragmentList to the adapter and initData fills that same list, so pages 0 and 1
 * must stay in that order for the tab mapping to hold.
 */
package com.veltebex.mdzy.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.VideoTabAdapter;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.video.MajorFragment;
import com.veltebex.mdzy.fragment.video.UniversityFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {

    @BindView(R.id.university_tv)
    TextView universityTv;
    @BindView(R.id.major_tv)
    TextView majorTv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.university_view)
    View universityView;
    @BindView(R.id.major_view)
    View majorView;

    /**
     * Shared with the adapter by reference; index 0 is the university page and index 1 the major
     * page.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    VideoTabAdapter adapter;
    UniversityFragment universityFragment;
    MajorFragment majorFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        adapter = new VideoTabAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 is treated as the major tab.
                if (position == 0) {
                    //第一个界面
                    initTextView(universityTv, universityView);
                } else {
                    initTextView(majorTv, majorView);
                }
                // Releasing on every selection stops a video left playing on the page that was
                // swiped away.
                Jzvd.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        universityFragment = new UniversityFragment();
        majorFragment = new MajorFragment();

        fragmentList.add(universityFragment);
        fragmentList.add(majorFragment);
    }
    /**
     * Both tabs are reset first and the current one is painted afterwards; currentTv and
     * currentView are always one of the two tabs here, so reversing the order would wipe out the
     * highlight.
     */
    public void initTextView(TextView currentTv, View currentView) {
        setTextColor(universityTv, R.color.colorBlack);
        setTextColor(majorTv, R.color.colorBlack);
        setTextColor(currentTv, R.color.colorBlueLight);

        setBackgroundColor(universityView, R.color.colorWhite);
        setBackgroundColor(majorView, R.color.colorWhite);

        setBackgroundColor(currentView, R.color.colorBlueLight);
    }

    @OnClick({R.id.university_tv, R.id.major_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.university_tv:
                initTextView(universityTv, universityView);
                // setCurrentItem also fires onPageSelected when the page actually changes, which
                // reapplies the highlight and releases videos.
                viewPager.setCurrentItem(0);
                break;
            case R.id.major_tv:
                initTextView(majorTv, majorView);
                viewPager.setCurrentItem(1);
                break;
        }
    }


}
