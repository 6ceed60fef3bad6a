/*
 * Shows one of two long texts from string resources, with a matching title, chosen by the int
 * extra "i"; tapping the back image closes the screen.
 */
package com.veltebex.mdzy.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseActivity;

public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Without the extra, i is 0 and the agreement text is shown; any other value, such as 1 or
        // 2, selects the privacy text.
        int i = getIntent().getIntExtra("i", 0);
        String content;
        String title;
        if (i == 0) {
            content = getResources().getString(R.string.user_agreement);
            title = "用户协议";
        } else {
            content = getResources().getString(R.string.user_privacy);
            title = "隐私政策";
        }
        titleTv.setText(title);
        contentTv.setText(content);
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
