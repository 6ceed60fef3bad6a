/*
 * Handles account sign-up. On start it fetches a picture code, and the register button checks the
 * agreement box and four input fields before sending them. The picture request stores
 * validateuuid, which register sends back together with the typed picture code, SMS code, phone
 * and password. A failed registration fetches a fresh picture and UUID. SMS and register replies
 * count as success when their code is "1000"; the picture reply counts as success when its text
 * contains "成功".
 */
package com.veltebex.mdzy.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.login.CardActivity;
import com.veltebex.mdzy.activity.login.PhoneActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.BaseBean;
import com.veltebex.mdzy.module.GetCodeNumber;
import com.veltebex.mdzy.module.RegisterBean;
import com.veltebex.mdzy.module.ValidateCodeBean;
import com.veltebex.mdzy.util.BitmapUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.util.SmsTimeUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_message_code)
    EditText etMessageCode;
    @BindView(R.id.code_img)
    ImageView codeImg;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * These fields hold the inputs as they were when register was tapped. register() reads these
     * fields, not the EditTexts, so they must be filled before it runs.
     */
    String phoneNum, iCode, mesCode, password;
    /**
     * UUID of the latest picture code, replaced after each successful getImageCode. It stays null
     * until the first picture arrives, and register sends whatever value is current.
     */
    String validateuuid;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.agreement1_tv)
    TextView agreement1Tv;
    @BindView(R.id.img_code)
    ImageView imgCode;
    String area, city, clazz, grade, name, school, score, sex, subject, province;
    String cityCode, areaCode, schoolCode, subjectCode, provinceCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Loads the first picture code so that validateuuid is set before the user can register.
        getImageCode();
    }

    @OnClick({R.id.back_img, R.id.tv_login_phone, R.id.tv_login_card, R.id.code_img, R.id.btn_register,
            R.id.agreement_tv,R.id.agreement1_tv,R.id.btn_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // isMobileExact checks the text against a mobile number pattern; only a match
                // starts the countdown and the request.
                if (RegexUtils.isMobileExact(etPhone.getText().toString())) {
                    // The countdown starts before the server answers, so it runs even when sending
                    // fails.
                    SmsTimeUtils.check(1, false);
                    SmsTimeUtils.startCountdown(btnGetCode);
                    getCodeNumber(etPhone.getText().toString());
                }else {
                    showToast("请确认手机号");
                }
                break;
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.tv_login_phone:
                go(PhoneActivity.class);
                break;
            case R.id.tv_login_card:
                go(CardActivity.class);
                break;
            case R.id.code_img:
                // Tapping the picture asks for a new one, which also replaces validateuuid.
                getImageCode();
                break;
            case R.id.btn_register:
                // All four inputs are read before the checks, so register() sees exactly the
                // values that were checked.
                phoneNum = etPhone.getText().toString();
                iCode = etCode.getText().toString();
                mesCode = etMessageCode.getText().toString();
                password = etPassword.getText().toString();
                // Checks run in a fixed order: agreement, phone, picture code, SMS code, then
                // password, and only the first failure is shown. For example, an empty SMS code
                // with an empty password reports only the SMS code. StringUtils.isEmpty tests for
                // zero length, so input made only of spaces passes.
                if (checkBox.isChecked()) {
                    if (!StringUtils.isEmpty(phoneNum)) {

                        if (!StringUtils.isEmpty(iCode)) {

                            if (!StringUtils.isEmpty(mesCode)) {
                                if (!StringUtils.isEmpty(password)) {
                                    register();
                                } else {
                                    showToast("密码不能为空");
                                }
                            } else {
                                showToast("短信验证码不能为空");
                            }

                        } else {
                            showToast("图片验证码不能为空");
                        }
                    } else {
                        showToast("手机号不能为空");
                    }

                } else {
                    showToast("请同意米多志愿用户协议及隐私政策");
                }

                break;
            case R.id.agreement_tv:
                // Both agreement links open UserAgreementActivity and differ only in the int
                // passed to go, 0 or 1.
                go(UserAgreementActivity.class,0);
                break;
            case R.id.agreement1_tv:
                go(UserAgreementActivity.class,1);
                break;
        }


    }

    /**
     * 获取短信验证码
     * @param phone
     */
    public void getCodeNumber(String phone) {
        // The path is HttpApi.phoneCode, then the phone, then "md". For example, phone 13800000000
        // gives phoneCode/13800000000/md.
        EasyHttp.get(HttpApi.phoneCode + "/" + phone + "/"+"md")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        // A null body is ignored without a message. Any reply code other than
                        // "1000" shows a general toast and logs the code and message.
                        if (json != null) {
                            GetCodeNumber gcn = GsonUtils.josnToModule(json, GetCodeNumber.class);
                            if (gcn.getCode().equals("1000")) {
                                showToast("短信发送成功，请注意查收");
                            }else {
                                showToast("功能异常请稍后再试");
                                Log.e(TAG, "getCode: "+gcn.getCode() );
                                Log.e(TAG, "getMsg: "+gcn.getMsg() );
                            }
                        }

                    }
                });
    }

    /**
     * 获取图片验证码
     */
    public void getImageCode() {
        EasyHttp.get(HttpApi.validateCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String json) {
                        // Success is judged by the reply text containing "成功", before any parsing.
                        // Other replies leave the old picture and validateuuid in place.
                        if (json.contains("成功")) {
                            ValidateCodeBean vcb = GsonUtils.josnToModule(json, ValidateCodeBean.class);
                            ValidateCodeBean.DataBean data = vcb.getData();
                            // With both caches skipped, Glide decodes each new picture instead of
                            // reusing an earlier one.
                            RequestOptions requestOptions = new RequestOptions()
                                    //不做磁盘缓存
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE);
                            // The picture arrives as Base64 text, which BitmapUtil turns into a
                            // Bitmap before Glide shows it.
                            Glide.with(context)
                                    .load(BitmapUtil.stringToBitmap(data.getBase64()))
                                    .apply(requestOptions)
                                    .into(codeImg);

                            validateuuid = data.getValidateUUID();
                        }
                    }
                });
    }

    /**
     * 注册
     */
    public void register() {
        // The argument order is fixed by the RegisterBean constructor, and "md" matches the suffix
        // used in the SMS request path.
        RegisterBean rb = new RegisterBean(iCode, validateuuid, password, phoneNum, mesCode,"md");
        String str = GsonUtils.ModuleTojosn(rb);
        EasyHttp.post(HttpApi.register)
                .upJson(str)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both failure paths fetch a new picture code, so the next attempt uses a
                        // fresh validateuuid.
                        getImageCode();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        Log.e(TAG, "onSuccess: " + json);

                        BaseBean bb = GsonUtils.josnToModule(json, BaseBean.class);

                        // On "1000" the server message is shown and the screen closes; otherwise
                        // the form stays open with a new picture.
                        if (bb.getCode().equals("1000")) {
                            showToast(bb.getMsg());
                            finishSelf();
                        } else {
                            getImageCode();
                            showToast(bb.getMsg());
                        }

                    }
                });
    }
}
