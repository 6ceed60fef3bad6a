/*
 * Opens one of four score-line screens from a menu and closes itself on the back image; only the
 * title is set up, and initData loads nothing.
 */
package com.veltebex.mdzy.activity.art.score.line;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseActivity;

/**
 * 艺术分数线: the menu of the four score-line screens of this package, 普通类省控线
 * (ArtNormalScoreLineActivity), 艺术类省控线 (ArtProvinceScoreLineActivity), 文化科分数线
 * (LiteracyClassActivity) and 专业分数线 (MajorScoreLineActivity).
 */
public class ScoreLineActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_score_line;
    }

    @Override
    protected void initView() {
        titleTv.setText("艺术分数线");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_img, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onViewClicked(View view) {
        // The switch on ids works because the binder passes in the tapped view itself. An id not
        // listed matches no case and does nothing. Each go call is given only the target class.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.tv1:
                go(ArtNormalScoreLineActivity.class);
                break;
            case R.id.tv2:
                go(ArtProvinceScoreLineActivity.class);
                break;
            case R.id.tv3:
                go(LiteracyClassActivity.class);
                break;
            case R.id.tv4:
                go(MajorScoreLineActivity.class);
                break;
        }
    }
}
