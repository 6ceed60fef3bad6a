package com.veltebex.mdzy.adapter.tab;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltebex.mdzy.base.BaseFragment;

import java.util.List;

/**
 * One page per fragment, in list order. The tab titles are drawn by the caller's indicator, so
 * the adapter has none.
 */
public class VideoTabAdapter extends FragmentPagerAdapter {

    List<BaseFragment> fragmentList;

    public VideoTabAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
