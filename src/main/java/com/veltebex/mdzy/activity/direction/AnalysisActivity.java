/*
 * Screen with a back button and two image buttons: the first opens the same-score query screen,
 * the second the rank-based query screen, with the choice routed through selectCount.
 */
package com.veltebex.mdzy.activity.direction;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.direction.info.SameRankingActivity;
import com.veltebex.mdzy.activity.direction.info.SameScoreActivity;
import com.veltebex.mdzy.base.BaseActivity;

/**
 * 描述: 分析
 */
public class AnalysisActivity extends BaseActivity {


    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    /**
     * All three views share one handler, and the view ID picks the action.
     */
    @OnClick({R.id.back_img, R.id.img1, R.id.img2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.img1:
                selectCount("1");

                break;
            case R.id.img2://位次查同分
                selectCount("2");
                break;
        }
    }

    /**
     * Any string other than "1" goes to SameRankingActivity, so only the first image reaches
     * SameScoreActivity.
     */
    public void selectCount(String s) {
        if (s.equals("1")) {
            go(SameScoreActivity.class);
        } else {
            go(SameRankingActivity.class);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_direction_analysis;
    }
}
