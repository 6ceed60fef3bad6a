/*
 * An activity for the noun-interpretation screen that only supplies its layout id and does no view
 * or data setup of its own.
 */
package com.veltebex.mdzy.activity;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseActivity;

/**
 * 名词解释
 */

public class NounInterpretationActivity extends BaseActivity {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noun_interpretation;
    }

}
