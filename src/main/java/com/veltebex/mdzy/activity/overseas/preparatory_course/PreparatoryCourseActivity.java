/*
 * Shows the preparatory course screen. The top image opens RecommendActivity with the string "1",
 * and the back image closes the screen. Clicks reach onViewClicked through the generated binding.
 */
package com.veltebex.mdzy.activity.overseas.preparatory_course;

import android.view.View;

import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseActivity;

public class PreparatoryCourseActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_preparatory_course;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_img, R.id.img_top})
    public void onViewClicked(View view) {
        // Both ids share one handler, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.img_top:
                go(RecommendActivity.class, "1");
                break;
            case R.id.back_img:
                finishSelf();
                break;
        }
    }
}
