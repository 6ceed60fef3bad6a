package com.veltebex.mdzy.activity.major.query;

import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.base.TwoTabActivity;
import com.veltebex.mdzy.fragment.major.SpecializedProfessionalFragment;
import com.veltebex.mdzy.fragment.major.UndergraduateProgramFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 专业查询: the major catalogue in two tabs, 本科 (speList code 1) and 专科 (code 2). Rows open
 * InfoActivity.
 */
public class MajorQueryActivity extends TwoTabActivity {

    @Override
    protected String title() {
        return "专业查询";
    }

    @Override
    protected String[] tabs() {
        return new String[]{"本科", "专科"};
    }

    @Override
    protected List<BaseFragment> pages() {
        return Arrays.asList(new UndergraduateProgramFragment(1), new SpecializedProfessionalFragment(2));
    }
}
