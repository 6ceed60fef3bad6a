/*
 * Lets a user attach a phone number to the card number passed in through the "str" intent extra.
 * One button requests an SMS code for the typed number, and another sends the number, card number
 * and code to the binding endpoint. onViewClicked validates the input and stores phoneNum and
 * msgcode in fields before bindingPhone builds its URL from them, so bindingPhone depends on that
 * click path having run and on initData having read cardNum. On codes 1000 and 1022 the returned
 * profile is written to the "user" SPUtils store and copied into AppData's static fields; only
 * 1022 then moves on to FillInfoActivity.
 */
package com.veltebex.mdzy.activity;

import android.content.Intent;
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
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.login.PhoneActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.BindindPhoneBean;
import com.veltebex.mdzy.module.GetCodeNumber;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.util.SmsTimeUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class BindingPhoneActivity extends BaseActivity {

    /**
     * Card number read once in initData and placed unchanged as the second path segment of the
     * binding URL; if the extra is absent it stays null, and string concatenation then puts the
     * text "null" in the path.
     */
    String cardNum;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_compete)
    Button btnCompete;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.img_message_code)
    ImageView imgMessageCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_message_code)
    EditText etMessageCode;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.back_img)
    ImageView imgBack;

    /**
     * Set only by the btn_compete click, just before validation; bindingPhone reads these fields
     * rather than the EditTexts, so their values are the ones from the last submit.
     */
    String phoneNum, msgcode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        cardNum = intent.getStringExtra("str");
    }

    /**
     * Sends a GET to HttpApi.phoneCode + "/" + phoneNum + "/md", so a number PHONE yields the path
     * phoneCode/PHONE/md; the result is reported only through toasts and logs.
     */
    public void getCodeNumber(String phoneNum) {
        EasyHttp.get(HttpApi.phoneCode+"/"+phoneNum+"/md")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        // A null body is ignored, with no toast.
                        if (response != null) {
                            GetCodeNumber codeNumber = GsonUtils.josnToModule(response, GetCodeNumber.class);
                            // Only code "1000" counts as sent; any other code shows a generic
                            // retry toast, and its code and msg go to the error log for diagnosis.
                            if (codeNumber.getCode().equals("1000")){
                                showToast("短信发送成功，请注意查收");
                            } else {
                                showToast("功能异常请稍后再试");
                                Log.e(TAG, "getCode: "+codeNumber.getCode() );
                                Log.e(TAG, "getMsg: "+codeNumber.getMsg() );
                            }
                        }
                    }
                });
    }

    /**
     * Builds the path from phone, card and code in that order, followed by "/md", for example
     * bindingPhone/PHONE/CARD/CODE/md; each segment is inserted as typed, without encoding.
     */
    public void bindingPhone(){
        EasyHttp.get(HttpApi.bindingPhone+"/"+phoneNum+"/"+cardNum+"/"+msgcode+"/md")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Success and fill-info results are told apart by the parsed code; the
                        // other results are still found by substring search on the raw body. A
                        // body matching none of the listed codes gives the user no feedback.
                        String code = GsonUtils.josnToModule(s, GetCodeNumber.class).getCode();
                        // Stores nine profile fields under the "user" preferences name and stays
                        // on this screen, with no toast.
                        if ("1000".equals(code)){
                            BindindPhoneBean bean = GsonUtils.josnToModule(s, BindindPhoneBean.class);
                            SPUtils.getInstance("user").put("token",bean.getData().getUserInfoResponse().getToken());
                            SPUtils.getInstance("user").put("userName",bean.getData().getUserInfoResponse().getUserName());
                            SPUtils.getInstance("user").put("subject",bean.getData().getUserInfoResponse().getSubject());
                            SPUtils.getInstance("user").put("score",bean.getData().getUserInfoResponse().getScore());
                            SPUtils.getInstance("user").put("provinceName",bean.getData().getUserInfoResponse().getProvinceName());
                            SPUtils.getInstance("user").put("provinceCode",bean.getData().getUserInfoResponse().getProvinceCode());
                            SPUtils.getInstance("user").put("isMember",bean.getData().getUserInfoResponse().getIsMember());
                            SPUtils.getInstance("user").put("phone",bean.getData().getPhone());
                            SPUtils.getInstance("user").put("grade",bean.getData().getUserInfoResponse().getGrade());
                            // AppData is loaded by reading the values back from preferences after
                            // the puts, so it mirrors exactly what was just stored.
                            AppData.Token = SPUtils.getInstance("user").getString("token");
                            AppData.Province = SPUtils.getInstance("user").getString("provinceName");
                            AppData.isMember = SPUtils.getInstance("user").getString("isMember");
                            AppData.phone = SPUtils.getInstance("user").getString("phone");
                            // Score is stored from getScore and read back with getInt, so the
                            // empty-string concatenation turns it into text, e.g. 560 becomes
                            // "560".
                            AppData.Score = "" +SPUtils.getInstance("user").getInt("score");
                        }else if ("1022".equals(code)){
                            BindindPhoneBean bean = GsonUtils.josnToModule(s, BindindPhoneBean.class);
                            SPUtils.getInstance("user").put("token",bean.getData().getUserInfoResponse().getToken());
                            SPUtils.getInstance("user").put("userName",bean.getData().getUserInfoResponse().getUserName());
                            SPUtils.getInstance("user").put("subject",bean.getData().getUserInfoResponse().getSubject());
                            SPUtils.getInstance("user").put("score",bean.getData().getUserInfoResponse().getScore());
                            SPUtils.getInstance("user").put("provinceName",bean.getData().getUserInfoResponse().getProvinceName());
                            SPUtils.getInstance("user").put("provinceCode",bean.getData().getUserInfoResponse().getProvinceCode());
                            SPUtils.getInstance("user").put("isMember",bean.getData().getUserInfoResponse().getIsMember());
                            SPUtils.getInstance("user").put("phone",bean.getData().getPhone());
                            SPUtils.getInstance("user").put("grade",bean.getData().getUserInfoResponse().getGrade());
                            AppData.Token = SPUtils.getInstance("user").getString("token");
                            AppData.Province = SPUtils.getInstance("user").getString("provinceName");
                            AppData.isMember = SPUtils.getInstance("user").getString("isMember");
                            AppData.phone = SPUtils.getInstance("user").getString("phone");
                            AppData.Score = "" +SPUtils.getInstance("user").getInt("score");
                            goFinish(FillInfoActivity.class);
                        }else if (s.contains("1026")){
                            showToast("手机号已经被绑定~");
                        }else if (s.contains("1060")){
                            showToast("短信条数上限~");
                        }else if (s.contains("1020")){
                            showToast("手机验证码错误~");
                        }
                    }
                });
    }

    @OnClick({R.id.btn_compete, R.id.tv_login_phone, R.id.btn_get_code,R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.btn_compete:
                // Both inputs are captured before validation so that bindingPhone can read them
                // from the fields.
                phoneNum = etPhone.getText().toString();
                msgcode = etMessageCode.getText().toString();
                // The phone number is checked first; an invalid number shows the confirm-number
                // toast even when the code field is also empty.
                if (RegexUtils.isMobileExact(phoneNum)) {
                    if (!StringUtils.isEmpty(msgcode)) {
                        bindingPhone();
                    }else {
                        showToast("验证码不能为空");
                    }
                } else {
                    showToast("请确认手机号");
                }
                break;
            case R.id.tv_login_phone:
                go(PhoneActivity.class);
                break;
            case R.id.btn_get_code:
                if (RegexUtils.isMobileExact(etPhone.getText().toString())) {
                    // The countdown on btnGetCode starts before the request is sent, so it runs
                    // whatever the request's outcome.
                    SmsTimeUtils.check(1, false);
                    SmsTimeUtils.startCountdown(btnGetCode);
                    getCodeNumber(etPhone.getText().toString());
                } else {
                    showToast("请确认手机号");
                }
                break;
        }
    }
}
