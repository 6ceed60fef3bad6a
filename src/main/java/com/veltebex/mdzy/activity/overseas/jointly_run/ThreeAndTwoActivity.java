/*
 * Holds no state and loads nothing. getLayoutId supplies the layout, both init hooks are empty,
 * and the two clicks handled below are the only behavior.
 */
package com.veltebex.mdzy.activity.overseas.jointly_run;

import android.view.View;

import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.overseas.preparatory_course.RecommendActivity;
import com.veltebex.mdzy.base.BaseActivity;

/**
 * 3+2中外合作办学: the banner opens the recommended schools of category 3, as
 * PreparatoryCourseActivity does for category 1.
 */
public class ThreeAndTwoActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_jointly_run_three_and_two;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * The binding class routes both ids here; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.back_img, R.id.img_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top:
                // The string "3" is the only extra passed to the next screen.
                go(RecommendActivity.class, "3");
                break;
            case R.id.back_img:
                finishSelf();
                break;
        }
    }
}
