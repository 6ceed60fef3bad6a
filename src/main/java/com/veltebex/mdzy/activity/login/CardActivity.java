/*
 * Logs in with a card number and password. The login button checks the agreement box, then the
 * card number, then the password, and sends the request only if all three pass. onSuccess picks
 * the next screen from codes found in the reply text. A reply with code 1000 is stored by saveUser
 * in the "user" preferences and copied into the AppData statics before MainActivity opens. The
 * other buttons switch to phone login, close the screen, or open the user agreement or the privacy
 * page.
 */
package com.veltebex.mdzy.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.BindingPhoneActivity;
import com.veltebex.mdzy.activity.FillInfoActivity;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.UserAgreementActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.LoginBean;
import com.veltebex.mdzy.module.LoginErrorBean;
import com.veltebex.mdzy.module.LoginRequestBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 升学卡登录：卡号和密码。A card login is a licence check: the server decides, and a card with no
 * bound phone goes on to BindingPhoneActivity with the card number.
 */
public class CardActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.img_password)
    ImageView imgPassword;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.agreement1_tv)
    TextView agreement1Tv;

    /**
     * Read from the inputs at each tap of the login button; login() and the 1016 branch use these
     * values.
     */
    String cardNum, password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_card;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_login, R.id.tv_login_phone, R.id.back_img, R.id.agreement_tv, R.id.agreement1_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                cardNum = etPhone.getText().toString();
                password = etPassword.getText().toString();
                // Checks run in a fixed order and only the first failure is shown. For example,
                // with the box unchecked and the card field empty, only the agreement toast
                // appears.
                if (!checkBox.isChecked()) {
                    showToast("请同意米多志愿用户协议及隐私政策");
                } else if (StringUtils.isEmpty(cardNum)) {
                    showToast("卡号不能为空");
                } else if (StringUtils.isEmpty(password)) {
                    showToast("密码不能为空");
                } else {
                    login();
                }
                break;
            case R.id.tv_login_phone:
                // This screen closes after opening phone login, so switching modes does not leave
                // both login screens on the back stack.
                go(PhoneActivity.class);
                finishSelf();
                break;
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.agreement_tv:
                // The int extra picks which page UserAgreementActivity shows: 0 for agreement_tv
                // and 1 for agreement1_tv.
                go(UserAgreementActivity.class, 0);
                break;
            case R.id.agreement1_tv:
                go(UserAgreementActivity.class, 1);
                break;
        }
    }

    public void login() {
        String json = GsonUtils.ModuleTojosn(new LoginBean(cardNum, null, null, password, "md"));
        // Every path through the callback calls closeDialog first, so the loading dialog never
        // stays open after a reply or an error.
        createLoadingDialog();
        EasyHttp.post(HttpApi.loginCard)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        closeDialog();
                        // Codes are matched by substring in the order PhoneActivity uses.
                        if (s.contains("1000")) {
                            saveUser(GsonUtils.josnToModule(s, LoginRequestBean.class));
                            goFinish(MainActivity.class);
                            finishSelf();
                        } else if (s.contains("1016")) {
                            // The card has no phone yet: bind one to this card number.
                            goFinish(BindingPhoneActivity.class, cardNum);
                        } else if (s.contains("1022")) {
                            goFinish(FillInfoActivity.class);
                        } else if (!s.contains("系统异常")) {
                            showToast(GsonUtils.josnToModule(s, LoginErrorBean.class).getMsg());
                        }
                    }
                });
    }

    /**
     * Stores the login reply in the "user" preferences and AppData, as PhoneActivity does.
     */
    private void saveUser(LoginRequestBean bean) {
        // Each key is written separately to the "user" file, and AppData is then read back from
        // these stored values.
        SPUtils sp = SPUtils.getInstance("user");
        sp.put("token", bean.getData().getToken());
        sp.put("userName", bean.getData().getUserName());
        sp.put("subject", bean.getData().getSubject());
        sp.put("score", bean.getData().getScore());
        sp.put("provinceName", bean.getData().getProvinceName());
        sp.put("provinceCode", bean.getData().getProvinceCode());
        sp.put("isMember", bean.getData().getIsMember());
        sp.put("phone", bean.getData().getPhone());
        sp.put("subCode", bean.getData().getSubCode());
        sp.put("grade", bean.getData().getGrade());
        sp.put("cardType", bean.getData().getCardType());
        sp.put("gkChoose", bean.getData().getGkChoose());
        sp.put("gkChoose1", bean.getData().getGkChoose1());
        sp.put("gkDate", bean.getData().isGkDate());
        sp.put("gkScore", bean.getData().getGkScore());
        sp.put("isShow", "1");
        AppData.Token = sp.getString("token");
        AppData.Province = sp.getString("provinceName");
        AppData.isMember = sp.getString("isMember");
        AppData.phone = sp.getString("phone");
        // Score is read back as an int and turned into a string, so AppData.Score is always text.
        AppData.Score = sp.getInt("score") + "";
        AppData.subCode = sp.getString("subCode");
        AppData.subject = sp.getString("subject");
        // Only a card of type "1" with gkDate true takes the server's gkModif value and sets
        // AppData.isGKType to true. In every other case gkModif becomes false, and isGKType keeps
        // whatever it held before.
        if (bean.getData().isGkDate() && "1".equals(bean.getData().getCardType())) {
            sp.put("gkModif", bean.getData().isGkModif());
            sp.put("isGKType", bean.getData().isGkModif());
            AppData.gkModif = bean.getData().isGkModif();
            AppData.isGKType = true;
        } else {
            sp.put("gkModif", false);
            AppData.gkModif = false;
        }
    }
}
