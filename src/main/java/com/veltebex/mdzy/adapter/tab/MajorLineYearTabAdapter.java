package com.veltebex.mdzy.adapter.tab;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltebex.mdzy.base.BaseFragment;

import java.util.List;

public class MajorLineYearTabAdapter extends FragmentPagerAdapter {
    /**
     * Shared by all instances, so it is overwritten by each new adapter's titles.
     */
    public static String[] TITLES = new String[]{};

    List<BaseFragment> fragmentList;

    private final String[] titles;


    /**
     * getItem indexes fragmentList by the same positions as TITLES, so it needs at least that many
     * entries.
     */
    public MajorLineYearTabAdapter(FragmentManager fm, List<BaseFragment> fragmentList, String[] TITLES) {
        super(fm);
        this.fragmentList = fragmentList;
        this.TITLES = TITLES;
        this.titles = TITLES;
    }

    @Override
    public BaseFragment getItem(int position) {
        BaseFragment fragment = fragmentList.get(position);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return  titles[position % titles.length];
    }


    @Override
    public int getCount() {
        return titles.length;
    }



    /**
     * Empty on purpose of keeping pages: without super, fragments stay attached after scrolling
     * away.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

}
