/*
 * Feeds a view pager fixed fragments with a title each: the title array sets the page count and
 * labels, and the fragment list supplies the page at the same index.
 */
package com.veltebex.mdzy.adapter.tab;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltebex.mdzy.base.BaseFragment;

import java.util.List;

public class ArtUniversityQueryTabAdapter extends FragmentPagerAdapter {
    public String[] TITLES = new String[0];

    List<BaseFragment> fragmentList;

    public ArtUniversityQueryTabAdapter(FragmentManager fm, List<BaseFragment> fragmentList, String[] TITLES) {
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

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

}
