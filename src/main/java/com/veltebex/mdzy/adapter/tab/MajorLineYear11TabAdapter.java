/*
 * Serves a tab pager from three parallel collections: titles set the page count and labels,
 * fragments fill each page, and the id list gives each position its item id. The fragment and id
 * lists must both be at least as long as the title array.
 */
package com.veltebex.mdzy.adapter.tab;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltebex.mdzy.base.BaseFragment;

import java.util.List;

public class MajorLineYear11TabAdapter extends FragmentPagerAdapter {
    /**
     * This adapter's own titles, one per page.
     */
    public String[] TITLES = new String[]{};

    List<BaseFragment> fragmentList;
    List<Integer> idList;

    public MajorLineYear11TabAdapter(FragmentManager fm, List<BaseFragment> fragmentList, String[] TITLES,List<Integer> idList) {
        super(fm);
        this.idList = idList;
        this.fragmentList = fragmentList;
        this.TITLES = TITLES;
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return  TITLES[position % TITLES.length];
    }


    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags each fragment it adds with this id, so a changed id at a
        // position makes it call getItem for a new fragment instead of reusing the one already
        // tagged.
        return idList.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // always recreate pages when the data set changes
        return POSITION_NONE;
    }

}
