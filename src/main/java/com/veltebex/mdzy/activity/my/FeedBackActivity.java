/*
 * Feedback settings screen. It loads its layout and needs no data or view setup; tapping the back
 * image closes it through finishSelf.
 */
package com.veltebex.mdzy.activity.my;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting_feed_back;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
