/*
 * Collects the old password and the new one typed twice, checks them locally, then posts them with
 * the login token as JSON to the change-password endpoint while a loading dialog is shown. A reply
 * containing the success text closes the screen. Any other reply shows the server's message.
 */
package com.veltebex.mdzy.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.BaseBean;
import com.veltebex.mdzy.module.my.ChangePasswordBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 修改密码：原密码、新密码和确认密码。
 */
public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.new_password_et)
    EditText newPasswordEt;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;
    @BindView(R.id.btn)
    Button btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting_change_password;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_img, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.btn:
                // Neither value is trimmed, so a password made only of spaces passes the empty
                // checks.
                String password = passwordEt.getText().toString();
                String newPassword = newPasswordEt.getText().toString();
                // Checks run in order and stop at the first failure: empty old password, empty new
                // password, then a mismatch with the confirmation field. An empty confirmation is
                // not tested on its own, because it already fails the comparison with a non-empty
                // new password.
                if (StringUtils.isEmpty(password)) {
                    showToast("原密码不能为空");
                } else if (StringUtils.isEmpty(newPassword)) {
                    showToast("新密码不能为空");
                } else if (!newPassword.equals(confirmPasswordEt.getText().toString())) {
                    showToast("两次输入的密码不一致");
                } else {
                    changePassword(password, newPassword);
                }
                break;
        }
    }

    public void changePassword(String password, String newPassword) {
        // The bean carries both passwords and AppData.Token. GsonUtils turns it into the JSON
        // string that upJson sends as the request body.
        String str = GsonUtils.ModuleTojosn(new ChangePasswordBean(password, newPassword, AppData.Token));
        createLoadingDialog();
        EasyHttp.post(HttpApi.changePassword)
                .upJson(str)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Each callback closes the dialog first, so it does not stay open after
                        // the request ends either way.
                        closeDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        closeDialog();
                        // Success is judged by the substring 成功 anywhere in the raw reply. Any
                        // other reply is parsed as BaseBean and its msg is shown, and the screen
                        // stays open for another try.
                        if (json.contains("成功")) {
                            showToast("修改成功");
                            finishSelf();
                        } else {
                            showToast(GsonUtils.josnToModule(json, BaseBean.class).getMsg());
                        }
                    }
                });
    }
}
