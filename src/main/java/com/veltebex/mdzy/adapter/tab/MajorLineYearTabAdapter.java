/*
 * Drives a tab pager where the title array decides how many pages exist and what each tab reads,
 * and the fragment list supplies the page at each index.
 */
package com.veltebex.mdzy.adapter.tab;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltebex.mdzy.base.BaseFragment;

import java.util.List;

public class MajorLineYearTabAdapter extends FragmentPagerAdapter {
    /**
     * This adapter's own titles, one per page.
     */
    public String[] TITLES = new String[]{};

    List<BaseFragment> fragmentList;


    public MajorLineYearTabAdapter(FragmentManager fm, List<BaseFragment> fragmentList, String[] TITLES) {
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
        // Positions stay below getCount, which equals the array length, so the modulo leaves them
        // unchanged; with three titles, position 2 reads entry 2.
        return  TITLES[position % TITLES.length];
    }


    @Override
    public int getCount() {
        return TITLES.length;
    }



    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

}
