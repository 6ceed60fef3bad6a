/*
 * Shows the installed app version and opens each settings entry's screen. The two agreement
 * entries open the same screen and differ only by 0 or 1 as the extra argument to go. Logging out
 * clears the stored user data and the in-memory token and membership before leaving.
 */
package com.veltebex.mdzy.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.TitlePageActivity;
import com.veltebex.mdzy.activity.UserAgreementActivity;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.util.AppData;

/**
 * 设置：修改密码、意见反馈、用户协议与隐私政策、退出登录。
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.btn)
    Button btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Read from the installed package each time initData runs, so it matches the running
        // build.
        versionTv.setText("当前版本 " + AppUtils.getAppVersionName());
    }

    @OnClick({R.id.back_img, R.id.change_password_tv, R.id.feed_back_tv, R.id.agreement_tv, R.id.agreement1_tv, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.change_password_tv:
                go(ChangePasswordActivity.class);
                break;
            case R.id.feed_back_tv:
                go(FeedBackActivity.class);
                break;
            case R.id.agreement_tv:
                go(UserAgreementActivity.class, 0);
                break;
            case R.id.agreement1_tv:
                go(UserAgreementActivity.class, 1);
                break;
            case R.id.btn:
                logout();
                break;
        }
    }

    /**
     * 退出登录: wipes the "user" store (keeping the privacy flag, as MainActivity does) and starts
     * over at the title page, which closes the other screens.
     */
    public void logout() {
        // clear() wipes isShow as well, so it is written back right after. Putting it before the
        // clear would undo it.
        SPUtils.getInstance("user").clear();
        SPUtils.getInstance("user").put("isShow", "1");
        // Cleared in memory too, since clearing the stored preferences does not touch these static
        // fields.
        AppData.Token = "";
        AppData.isMember = "";
        goFinish(TitlePageActivity.class);
    }
}
