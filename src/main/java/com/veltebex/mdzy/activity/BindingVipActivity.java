/*
 * Activates a VIP card for the logged-in user. initData shows the masked phone from AppData, and
 * the btn click reads the account and password into fields. activateCard then posts them, together
 * with AppData.Token, as JSON to HttpApi.activateCard, with a loading dialog open until the call
 * ends. On a body containing 1000, the new token and a member flag of "1" go to the "user"
 * preferences and AppData and the screen closes; other listed codes only show toasts.
 */
package com.veltebex.mdzy.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.my.BindVipCardBean;
import com.veltebex.mdzy.module.vip.ActivationVipCardBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class BindingVipActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.account_et)
    EditText accountEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.buy_tv)
    TextView buyTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activation_vip_card;
    }

    @Override
    protected void initData() {
        String phone = AppData.phone;
        // Hides characters 4 to 7, e.g. "abcdefghijk" becomes "abc****hijk"; AppData.phone must be
        // non-null and at least 11 characters long here, and anything past index 10 is dropped.
        phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        tv1.setText("升学卡和手机号"+phone+"进行绑定");
    }

    /**
     * Filled by the btn click just before activateCard, which reads these fields rather than the
     * EditTexts.
     */
    String account;
    String password;

    public void activateCard() {
        String s = GsonUtils.ModuleTojosn(new ActivationVipCardBean(account,password,AppData.Token));
        // The dialog is closed both in onError and in onCompleted.
        createLoadingDialog();
        EasyHttp.post(HttpApi.activateCard)
                .upJson(s)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "activateCard.onError: "+ e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // the response may carry the session token, so its body is not logged
                        Log.e(TAG, "activateCard.response received");
                        // Codes are matched as substrings of the body in this order: 1015, 1025,
                        // 1028, 1000; the first match decides the outcome, and a body with none of
                        // them leaves the screen unchanged.
                        if (s.contains("1015")){
                            showToast("卡号或密码错误");
                        }else if (s.contains("1025")){
                            showToast("此卡已经被激活");
                        }else if (s.contains("1028")){
                            showToast("已经是会员了哦~");
                        }else if (s.contains("1000")){
                            BindVipCardBean bean = GsonUtils.josnToModule(s, BindVipCardBean.class);
                            // The token from the response replaces the stored session token before
                            // the member flag is set.
                            SPUtils.getInstance("user").put("token",bean.getData().getToken());
                            AppData.Token = bean.getData().getToken();
                            showToast("激活成功~");
                            // The member flag is set to "1" locally rather than being read from
                            // the response.
                            SPUtils.getInstance("user").put("isMember", "1");
                            AppData.isMember = "1";
                            finishSelf();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.back_img, R.id.btn, R.id.buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.btn:
                account = accountEt.getText().toString();
                password = passwordEt.getText().toString();
                // The account is checked before the password, so an empty account takes precedence
                // over an empty password.
                if (!StringUtils.isEmpty(account)) {
                    if (!StringUtils.isEmpty(password)) {
                        activateCard();
                    } else {
                        showToast("密码不能为空");
                    }
                } else {
                    showToast("账号不能为空");
                }
                break;
            case R.id.buy_tv:
                go(OpeningVipActivity.class);
                break;
        }
    }
}
