/*
 * Pairs each title in the array with the fragment at the same index to build a tab pager; the
 * count comes from the titles, so the fragment list must be no shorter.
 */
package com.veltebex.mdzy.adapter.tab;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltebex.mdzy.base.BaseFragment;

import java.util.List;

public class XinGaoGaoUniversityQueryTabAdapter extends FragmentPagerAdapter {

    /**
     * This adapter's own titles, one per page.
     */
    public String[] TITLES = new String[]{};

    List<BaseFragment> fragmentList;

    public XinGaoGaoUniversityQueryTabAdapter(FragmentManager fm, List<BaseFragment> fragmentList, String[] TITLES) {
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
        // With four titles, positions 0 to 3 map to themselves, since getCount keeps positions
        // below the array length.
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
