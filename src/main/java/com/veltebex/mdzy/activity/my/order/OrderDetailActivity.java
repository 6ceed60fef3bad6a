/*
 * Shows one order's details and lets the user activate the membership card bought with it.
 * initData reads the payment type, id, name and image URL from the launching Intent. getOrderInfo
 * then fetches the order using AppData.Token and the id, fills every text view, and keeps the card
 * number and password in fields. Tapping stateTv opens a confirm dialog only while the activated
 * flag is false. Confirming calls activateCard, which posts the stored card number and password
 * and, on a success code, saves the returned token and member flag and closes the screen.
 */
package com.veltebex.mdzy.activity.my.order;

import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.my.BindVipCardBean;
import com.veltebex.mdzy.module.my.order.OrderDetailBean;
import com.veltebex.mdzy.module.vip.ActivationVipCardBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.namee_tv)
    TextView nameeTv;
    @BindView(R.id.card_num_tv)
    TextView cardNumTv;
    @BindView(R.id.password_tv)
    TextView passwordTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.timee_tv)
    TextView timeeTv;
    @BindView(R.id.pay_wayy_tv)
    TextView payWayyTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.state_tv)
    TextView stateTv;
    /**
     * name starts as the Intent extra and is replaced by the order body from the server;
     * showDialog displays whichever value is current when it runs.
     */
    String name;
    String id;
    String price;
    String imgUrl;
    String type;
    /**
     * account and password are set only by a successful getOrderInfo, and they are exactly what
     * activateCard sends, so activation depends on the order having loaded first.
     */
    String account;
    String password;
    /**
     * Set to true when the order reports the card as activated and never reset here; while it is
     * true, taps on stateTv do nothing.
     */
    boolean activated = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Any type containing "wx" gets the first label and every other value gets the second; the
        // raw extra is overwritten by the label, so the original value is not kept.
        type = getIntent().getStringExtra("type");
        if (type.contains("wx")) {
            type = "微信支付";
        }else {
            type = "支付宝支付";
        }
        payWayyTv.setText(type);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        imgUrl = getIntent().getStringExtra("imgUrl");
        // Called last so that id is already read when the request URL is built.
        getOrderInfo();
    }

    public void getOrderInfo() {
        createLoadingDialog();
        // The URL is the orderDetails base, then the current token, a slash, and the order id; for
        // example, token "abc" and id "42" give the base followed by "abc/42".
        EasyHttp.get(HttpApi.orderDetails + AppData.Token + "/" + id).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "onError: " + e);
                showToast("网络错误，请稍后重试");
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "onSuccess.response received");
                // Success is judged by a substring of the raw body rather than a parsed status
                // field; any other body shows an error toast and closes the screen.
                if (s.contains("成功")) {
                    OrderDetailBean orderDetailBean = GsonUtils.josnToModule(s, OrderDetailBean.class);
                    OrderDetailBean.DataBean dataBean = orderDetailBean.getData();
                    name = dataBean.getBody();
                    nameeTv.setText(name);
                    account = dataBean.getCardNumber();
                    password = dataBean.getPassword();
                    cardNumTv.setText("会员卡号：    " + account);
                    passwordTv.setText("会员卡密：    " + password);
                    orderNumTv.setText(dataBean.getOutTradeNo());
                    goodsNameTv.setText(name);
                    timeeTv.setText(dataBean.getCreateTime());
                    priceTv.setText("¥" + dataBean.getOriginalAmount());
                    // The image comes from the Intent's imgUrl, not from the response.
                    GlideUtil.setImageWithUrl(context, imgUrl, img);
                    // Any value other than "0" counts as activated: stateTv then becomes a plain
                    // black-on-white label, otherwise a highlighted button that opens the
                    // activation dialog.
                    if (!dataBean.getIsJihuo().equals("0")) {
                        activated = true;
                    }
                    if (activated) {
                        stateTv.setText("已激活");
                        setTextColor(stateTv, R.color.colorBlack);
                        setBackgroundColor(stateTv, R.color.colorWhite);
                    } else {
                        stateTv.setText("立即激活");
                        setTextColor(stateTv, R.color.colorWhite);
                        setBackgroundColor(stateTv, R.color.colorBlueLight);
                    }
                } else {
                    showToast("订单错误，请联系客服");
                    finishSelf();
                }
                // Reached after both branches, so in the error branch finishSelf has already run
                // before the loading dialog closes.
                closeDialog();
            }
        });
    }

    @OnClick({R.id.back_img, R.id.state_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.state_tv:
                // Taps on an already activated card are ignored, so activation cannot be requested
                // again from this screen.
                if (!activated) {
                    showDialog();
                }
                break;
        }
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogActivityTheme);
        View view1 = View.inflate(context, R.layout.alert_pay_success, null);
        builder.setView(view1);
        builder.setCancelable(true);
        TextView name_tv = view1.findViewById(R.id.name_tv);
        TextView phone_tv = view1.findViewById(R.id.phone_tv);
        name_tv.setText(name);
        phone_tv.setText("绑定手机号：" + AppData.phone);
        TextView confirmTv = view1.findViewById(R.id.confirm_tv);
        TextView cancelTv = view1.findViewById(R.id.cancel_tv);
        ImageView imgView = view1.findViewById(R.id.img);
        AlertDialog dialog = builder.create();
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request runs. On success, finishSelf closes the
                // screen.
                dialog.dismiss();
                activateCard();
            }
        });
        // Both the cancel text and the image only cancel the dialog; only the confirm text leads
        // to activateCard.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
        // The size is set after show(), as fractions of the display with decimals truncated by the
        // int cast: a 1080 by 1920 display gives 864 by 960.
        WindowManager.LayoutParams lps = dialog.getWindow().getAttributes();
        Display d = getWindowManager().getDefaultDisplay();
        lps.width = (int) (d.getWidth() * 0.8);
        lps.height = (int) (d.getHeight() * 0.5);
        dialog.getWindow().setAttributes(lps);
    }

    public void activateCard() {
        createLoadingDialog();
        // Bundles the card number and password captured by getOrderInfo with the current token,
        // then serializes them to the JSON body.
        ActivationVipCardBean activationVipCardBean = new ActivationVipCardBean(account, password, AppData.Token);
        String params = GsonUtils.ModuleTojosn(activationVipCardBean);
        createLoadingDialog();
        EasyHttp.post(HttpApi.activateCard)
                .upJson(params)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "activateCard.onError: " + e);
                        showToast("激活失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "activateCard.response received");
                        // Codes are matched as substrings of the raw body in this order, so the
                        // first one found decides the toast; a body with none of them shows
                        // nothing and leaves the screen open.
                        if (response.contains("1015")) {
                            showToast("卡号或密码错误");
                        } else if (response.contains("1025")) {
                            showToast("此卡已经被激活");
                        } else if (response.contains("1028")) {
                            showToast("已经是会员了哦~");
                        } else if (response.contains("1000")) {
                            BindVipCardBean bindVipCardBean = GsonUtils.josnToModule(response, BindVipCardBean.class);
                            // The new token is written both to the "user" preferences and to
                            // AppData.Token, so the persisted and in-memory values change
                            // together; isMember is updated the same way.
                            SPUtils.getInstance("user").put("token", bindVipCardBean.getData().getToken());
                            AppData.Token = bindVipCardBean.getData().getToken();
                            showToast("激活成功~");
                            SPUtils.getInstance("user").put("isMember", "1");
                            AppData.isMember = "1";
                            finishSelf();
                        }
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }
}
