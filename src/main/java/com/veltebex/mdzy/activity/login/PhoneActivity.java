/*
 * Runs a phone-number and password login protected by an image captcha. When the screen loads, it
 * fetches a captcha image, shows it, and keeps the returned uuid; tapping the image fetches a
 * fresh one. The login button reads the code, phone and password, checks them locally, and posts
 * them as JSON together with the uuid. The response text decides the result. A successful reply
 * with data stores the profile in the "user" preference store and in static AppData fields, then
 * opens the main screen. Other codes lead to phone binding or profile filling, or show the
 * server's message.
 */
package com.veltebex.mdzy.activity.login;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.BindingPhoneActivity;
import com.veltebex.mdzy.activity.FillInfoActivity;
import com.veltebex.mdzy.activity.ForgetPasswordActivity;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.RegisterActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.LoginBean;
import com.veltebex.mdzy.module.LoginErrorBean;
import com.veltebex.mdzy.module.LoginRequestBean;
import com.veltebex.mdzy.module.ValidateCodeBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.BitmapUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 手机号密码登录（带图片验证码）
 */
public class PhoneActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_login)
    Button btnLogin;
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
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.code_img)
    ImageView codeImg;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login_card)
    TextView tvLoginCard;
    /**
     * Filled from the inputs when login is pressed. validateuuid comes from the latest successful
     * captcha reply and stays null until one arrives; login sends whatever it holds.
     */
    String code, phoneNum, password, validateuuid;

    @Override
    protected int getLayoutId() {
      return R.layout.activity_login_phone;
    }

    @Override
    protected void initView() {
        // Puts isShow as "1" in the user store each time this screen is set up, and a successful
        // login writes it again.
        SPUtils.getInstance("user").put("isShow","1");

    }

    @Override


    protected void initData() {
        // The captcha is requested as soon as data loading starts, so an image is available before
        // the user types a code.
        getImageCode();
    }

    @OnClick({R.id.tv_login_card, R.id.btn_login, R.id.back_img, R.id.code_img, R.id.tv_register, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        // A single handler serves all six clickable ids, and the switch chooses the action by view
        // id.
        switch (view.getId()) {
            case R.id.btn_login:
                code = etCode.getText().toString();
                phoneNum = etPhone.getText().toString();
                password = etPassword.getText().toString();
                // Checks run in order: phone, then code, then password, and only the first failure
                // is shown. For example, a valid phone with an empty code and an empty password
                // shows only the missing-code message. The phone must match the library's exact
                // mobile-number pattern.
                if (RegexUtils.isMobileExact(phoneNum)) {
                    if (!StringUtils.isEmpty(code)) {
                        if (!StringUtils.isEmpty(password)) {
                            login();
                        }else{
                            showToast("密码不能为空");

                        }
                    }else{
                        showToast("验证码不能为空");

                    }
                }else{
                    showToast("请确认手机号");

                }

                break;
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.code_img:
                // Tapping the captcha image requests a new one, which replaces both the shown
                // image and the stored uuid.
                getImageCode();
                break;
            case R.id.tv_register:
                go(RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                go(ForgetPasswordActivity.class);
                break;
            case R.id.tv_login_card:
                go(CardActivity.class);
                break;
        }
    }


    public void login() {
        // The body is the LoginBean serialized to JSON, built from the fields read at button press
        // plus the current captcha uuid and the fixed value "md".
        String json = GsonUtils.ModuleTojosn
                (new LoginBean(phoneNum,code,validateuuid,password,"md"));
        EasyHttp.post(HttpApi.loginPhone).upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request only shows the exception message. No input or captcha
                        // state is cleared, so the user can retry straight away.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Success requires both the text "1000" somewhere in the body and a
                        // non-null data object. The body is parsed once for this test and again on
                        // the next line.
                        if(s.contains("1000") && GsonUtils.josnToModule(s, LoginRequestBean.class).getData() != null) {
                            LoginRequestBean bean= GsonUtils.josnToModule(s, LoginRequestBean.class);
                            // Each profile value is written to the "user" preference store, where
                            // it persists beyond this screen.
                            SPUtils.getInstance("user").put("token",bean.getData().getToken());
                            SPUtils.getInstance("user").put("userName",bean.getData().getUserName());
                            SPUtils.getInstance("user").put("subject",bean.getData().getSubject());
                            SPUtils.getInstance("user").put("score",bean.getData().getScore());
                            SPUtils.getInstance("user").put("provinceName",bean.getData().getProvinceName());
                            SPUtils.getInstance("user").put("provinceCode",bean.getData().getProvinceCode());
                            SPUtils.getInstance("user").put("isMember",bean.getData().getIsMember());
                            SPUtils.getInstance("user").put("phone",bean.getData().getPhone());
                            SPUtils.getInstance("user").put("subCode",bean.getData().getSubCode());
                            SPUtils.getInstance("user").put("grade",bean.getData().getGrade());
                            SPUtils.getInstance("user").put("cardType",bean.getData().getCardType());
                            SPUtils.getInstance("user").put("gkChoose",bean.getData().getGkChoose());
                            SPUtils.getInstance("user").put("gkChoose1",bean.getData().getGkChoose1());
                            SPUtils.getInstance("user").put("gkDate",bean.getData().isGkDate());
                            SPUtils.getInstance("user").put("gkModif",bean.getData().isGkModif());
                            SPUtils.getInstance("user").put("gkScore",bean.getData().getGkScore());
                            SPUtils.getInstance("user").put("isShow","1");
                            //添加全局变量
                            AppData.Token=SPUtils.getInstance("user").getString("token");
                            AppData.Province=SPUtils.getInstance("user").getString("provinceName");
                            AppData.isMember=SPUtils.getInstance("user").getString("isMember");
                            AppData.phone=SPUtils.getInstance("user").getString("phone");
                            AppData.Score=SPUtils.getInstance("user").getInt("score")+"";
                            AppData.subCode=SPUtils.getInstance("user").getString("subCode");
                            AppData.subject=SPUtils.getInstance("user").getString("subject");

                            // gkModif stays true only when gkDate is true and cardType equals "1",
                            // and only that path sets isGKType. Every other path forces gkModif to
                            // false in both the store and AppData, overriding the value written
                            // above.
                            if (bean.getData().isGkDate()==true){
                                if (bean.getData().getCardType().equals("1")){
                                    SPUtils.getInstance("user").put("gkModif",bean.getData().isGkModif());
                                    SPUtils.getInstance("user").put("isGKType",bean.getData().isGkModif());
                                    AppData.gkModif=bean.getData().isGkModif();
                                    AppData.isGKType=true;
                                } else {
                                    AppData.gkModif=false;
                                    SPUtils.getInstance("user").put("gkModif",false);
                                }

                            } else{
                                SPUtils.getInstance("user").put("gkModif",false);
                                AppData.gkModif=false;
                            }
                            // Opens the main screen and then closes this login screen.
                            goFinish(MainActivity.class);
                            finishSelf();

                        }else if(s.contains("1016")){
                            // For code 1016 the typed phone is kept in AppData and also passed to
                            // the binding screen.
                            AppData.phone=phoneNum;
                            goFinish(BindingPhoneActivity.class,phoneNum);
                        }else if(s.contains("1022")){
                            // For code 1022 the typed phone goes only to AppData before the
                            // profile-fill screen opens.
                            AppData.phone=phoneNum;
                            goFinish(FillInfoActivity.class);
                        }else if(!s.contains("系统异常")){
                            // Any other reply is parsed as an error object and its message is
                            // shown. A reply containing the system-error text is ignored silently.
                            showToast(GsonUtils.josnToModule(s, LoginErrorBean.class).getMsg());
                        }

                    }
                });
    }
    public void getImageCode(){
        // Failures are only logged, so the previous image and uuid stay in place.
        EasyHttp.get(HttpApi.validateCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: "+e );
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only a reply containing the success text is parsed. Anything else leaves
                        // the image and uuid unchanged.
                        if (s.contains("成功")){
                            ValidateCodeBean.DataBean bean=GsonUtils.josnToModule(s, ValidateCodeBean.class).getData();
                            // Memory and disk caching are both off, so each new captcha is drawn
                            // fresh rather than replaced by an earlier cached image.
                            RequestOptions options = new RequestOptions()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE);
                            // The base64 field from the reply is converted to a bitmap and loaded
                            // into the captcha view.
                            Glide.with(context).load(BitmapUtil.stringToBitmap(bean.getBase64())).apply(options).into(codeImg);
                            // The uuid is saved after the image load is started. login sends it
                            // with the typed code, so the code always pairs with the most recent
                            // captcha received.
                            validateuuid=bean.getValidateUUID();
                        }
                    }
                });
    }
}
