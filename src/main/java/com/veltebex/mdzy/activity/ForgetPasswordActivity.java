/*
 * Resets a forgotten password in two steps. The code button checks the phone number, starts a
 * countdown on the button and requests an SMS code by GET. The submit button checks the phone, the
 * code and that both passwords match, then posts them as JSON. Both requests report through
 * toasts; a reply code of "1000" means success, and only a successful reset closes the screen.
 */
package com.veltebex.mdzy.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.BaseBean;
import com.veltebex.mdzy.module.ForgetPasswordBean;
import com.veltebex.mdzy.module.GetCodeNumber;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.util.SmsTimeUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 忘记密码：手机号、短信验证码和新密码。
 */
public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_message_code)
    EditText etMessageCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;
    @BindView(R.id.btn)
    Button btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves the three ids wired by the view binding; any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.back_img, R.id.btn_get_code, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.btn_get_code:
                // Only an exact mobile number passes; otherwise nothing is sent and no countdown
                // starts.
                if (RegexUtils.isMobileExact(etPhone.getText().toString())) {
                    // The countdown starts before the request is sent, not after its reply.
                    SmsTimeUtils.check(1, false);
                    SmsTimeUtils.startCountdown(btnGetCode);
                    getCodeNumber(etPhone.getText().toString());
                } else {
                    showToast("请确认手机号");
                }
                break;
            case R.id.btn:
                String phone = etPhone.getText().toString();
                String code = etMessageCode.getText().toString();
                String password = etPassword.getText().toString();
                // The checks run in this order and only the first one that fails is shown; for
                // example, an empty code with mismatched passwords reports only the empty code.
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请确认手机号");
                } else if (StringUtils.isEmpty(code)) {
                    showToast("短信验证码不能为空");
                } else if (StringUtils.isEmpty(password)) {
                    showToast("密码不能为空");
                } else if (!password.equals(confirmPasswordEt.getText().toString())) {
                    showToast("两次输入的密码不一致");
                } else {
                    forgetPassword(phone, code, password);
                }
                break;
        }
    }

    /**
     * 获取短信验证码
     */
    public void getCodeNumber(String phone) {
        // The path is the phone number followed by the fixed segment "md"; for example, phone
        // 13800000000 gives phoneCode + "/13800000000/md".
        EasyHttp.get(HttpApi.phoneCode + "/" + phone + "/" + "md")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        GetCodeNumber gcn = GsonUtils.josnToModule(json, GetCodeNumber.class);
                        // Any code other than "1000" counts as failure; the user sees a generic
                        // message while the real code goes only to the log.
                        if (gcn.getCode().equals("1000")) {
                            showToast("短信发送成功，请注意查收");
                        } else {
                            showToast("功能异常请稍后再试");
                            Log.e(TAG, "getCode: " + gcn.getCode());
                        }
                    }
                });
    }

    /**
     * 重置密码
     */
    public void forgetPassword(String phone, String code, String password) {
        // The same "md" tag that the SMS request puts in its path is sent here in the body, along
        // with phone, code and password.
        String str = GsonUtils.ModuleTojosn(new ForgetPasswordBean(phone, code, password, "md"));
        // The loading dialog opened here is closed at the start of both callbacks, before any
        // parsing.
        createLoadingDialog();
        EasyHttp.post(HttpApi.forgetPassword)
                .upJson(str)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        closeDialog();
                        BaseBean bb = GsonUtils.josnToModule(json, BaseBean.class);
                        // The server's message is shown whether or not the reset succeeded; the
                        // screen closes only on "1000".
                        showToast(bb.getMsg());
                        if ("1000".equals(bb.getCode())) {
                            finishSelf();
                        }
                    }
                });
    }
}
