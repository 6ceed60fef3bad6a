package com.veltebex.mdzy.activity.direction.info;

import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.base.TwoTabActivity;
import com.veltebex.mdzy.fragment.same.score.NewFragment;
import com.veltebex.mdzy.fragment.same.score.Old1Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * 同分去向 for dataType "3" provinces: page 0 is Old1Fragment and page 1 NewFragment, as
 * SameScore1Activity does with New1Fragment for dataType "5".
 */
public class SameScoreActivity extends TwoTabActivity {

    @Override
    protected String title() {
        return "同分去向";
    }

    @Override
    protected String[] tabs() {
        return new String[]{"文理模式", "新高考模式"};
    }

    @Override
    protected List<BaseFragment> pages() {
        return Arrays.asList(new Old1Fragment(), new NewFragment());
    }
}
