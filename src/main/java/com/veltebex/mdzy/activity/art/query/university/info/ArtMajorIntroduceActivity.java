package com.veltebex.mdzy.activity.art.query.university.info;

import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.base.TwoTabActivity;
import com.veltebex.mdzy.fragment.art.MajorIntroduceFragment;
import com.veltebex.mdzy.fragment.art.OpeningCollegesFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 艺术专业介绍: the major whose "id" and "name" the art major lists pass; its introduction
 * (MajorIntroduceFragment) and the colleges that open it (OpeningCollegesFragment), both of which read
 * these extras from this activity's intent.
 */
public class ArtMajorIntroduceActivity extends TwoTabActivity {

    @Override
    protected String title() {
        String name = getIntent().getStringExtra("name");
        return name != null ? name : "专业介绍";
    }

    @Override
    protected String[] tabs() {
        return new String[]{"专业介绍", "开设院校"};
    }

    @Override
    protected List<BaseFragment> pages() {
        return Arrays.asList(new MajorIntroduceFragment(), new OpeningCollegesFragment());
    }
}
