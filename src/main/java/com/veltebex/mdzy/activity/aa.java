/*
 * Activity that only supplies its layout resource; both of its setup hooks are left empty.
 */
package com.veltebex.mdzy.activity;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseActivity;

public class aa extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.aa;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }
}
