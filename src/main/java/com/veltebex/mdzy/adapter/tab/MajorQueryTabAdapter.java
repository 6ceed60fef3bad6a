/*
 * Provides a tab pager's pages from a fragment list and its labels from a title array, with the
 * title array alone setting how many pages there are.
 */
package com.veltebex.mdzy.adapter.tab;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltebex.mdzy.base.BaseFragment;

import java.util.List;

public class MajorQueryTabAdapter extends FragmentPagerAdapter {
    /**
     * This adapter's own titles, one per page.
     */
    public String[] TITLES = new String[]{};

    List<BaseFragment> fragmentList;

    public MajorQueryTabAdapter(FragmentManager fm, List<BaseFragment> fragmentList, String[] TITLES) {
        super(fm);
        this.fragmentList = fragmentList;
        this.TITLES = TITLES;
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position % TITLES.length];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    /**
     * The empty body skips FragmentPagerAdapter's detach step, so fragments for pages moved out of
     * range remain attached.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
