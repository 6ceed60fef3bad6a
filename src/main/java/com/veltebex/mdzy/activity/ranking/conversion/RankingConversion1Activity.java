package com.veltebex.mdzy.activity.ranking.conversion;

import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.base.TwoTabActivity;
import com.veltebex.mdzy.fragment.ranking.conversion.New1Fragment;
import com.veltebex.mdzy.fragment.ranking.conversion.OldFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 位次换算 for dataType "5" provinces: tabs of the old-gaokao (文理) and the New1 new-gaokao pages,
 * as AdmissionStatusXinGaoKaoActivity pairs OldFragment with New1Fragment.
 */
public class RankingConversion1Activity extends TwoTabActivity {

    @Override
    protected String title() {
        return "位次换算";
    }

    @Override
    protected String[] tabs() {
        return new String[]{"文理模式", "新高考模式"};
    }

    @Override
    protected List<BaseFragment> pages() {
        return Arrays.asList(new OldFragment(), new New1Fragment());
    }
}
