/*
 * Runs the checkout screen for a membership product: it shows the name and prices passed in the
 * launching Intent, counts down a five-minute payment window that closes the screen when it runs
 * out, and lets the user pick WeChat or Alipay. Buying asks the server for an order, keeps its
 * trade number in orderNum, then hands the order to the matching payment SDK on a background
 * thread. The Alipay result returns through mHandler, and a "voice_home" broadcast carries a code;
 * either one leads to getOrderInfo, which fills the success panel and stores the card number and
 * password. activateCard then sends those values, saves the returned token and member flag, and
 * closes the screen, so it only works after a successful order query.
 */
package com.veltebex.mdzy.activity.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.my.order.OrderDetailActivity;
import com.veltebex.mdzy.ali.PayResult;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.my.BindVipCardBean;
import com.veltebex.mdzy.module.vip.ActivationVipCardBean;
import com.veltebex.mdzy.module.vip.AliBean;
import com.veltebex.mdzy.module.vip.OrderInfo;
import com.veltebex.mdzy.module.vip.WXPayOrderBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

public class PayActivity extends BaseActivity {
    @BindView(R.id.fail_cl)
    ConstraintLayout failCl;
    @BindView(R.id.success_cl)
    ConstraintLayout successCl;
    @BindView(R.id.buy_cl)
    ConstraintLayout buyCl;
    @BindView(R.id.wechat_radio)
    RadioButton wechatRadio;
    @BindView(R.id.alipay_radio)
    RadioButton alipayRadio;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.buy_btn)
    Button buyBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvz)
    TextView tvz;
    @BindView(R.id.tvzz)
    TextView tvzz;
    @BindView(R.id.pay_way_tv)
    TextView payWayTv;
    @BindView(R.id.card_num_tv)
    TextView cardNumTv;
    @BindView(R.id.password_tv)
    TextView passwordTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    /*==============================订单明细===============================*/
    @BindView(R.id.namee_tv)
    TextView nameeTv;
    @BindView(R.id.timee_tv)
    TextView timeeTv;
    @BindView(R.id.original_price_tv)
    TextView originalPriceTv;
    @BindView(R.id.now_price_tv)
    TextView nowPriceTv;
    @BindView(R.id.pay_wayy_tv)
    TextView payWayyTv;

    // 订单剩余支付时间
    long orderRemainingTime = 300;
    /**
     * Created by initTime and started there; cancelled in onDestroy and when the order query
     * response contains 1201. The cancel button calls initTime again, which restarts the full
     * window.
     */
    private CountDownTimer timer;
    /**
     * true付款方式为微信
     */
    boolean isWechatPay = true;
    /**
     * Kept in step with isWechatPay by the radio clicks ("wx" or "zfb") and sent to
     * OrderDetailActivity as the "type" extra.
     */
    String type = "wx";
    /**
     * Label for the chosen payment method, shown in the success details.
     */
    String typeName = "微信";
    String name;
    String account;
    String password;
    /**
     * Set from the server's order response before the SDK is launched; getOrderInfo puts it into
     * the query URL.
     */
    String orderNum;
    String imgUrl;
    String price;
    String productId;
    boolean orderQueryPending = true;
    /**
     * Order id from the order query, sent to the detail screen; it stays unset until a query has
     * succeeded.
     */
    String id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        //参数1：要接收的广播,参数2：设置广播的接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("voice_home");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; onDestroy unregisters
        // this same receiver.
        ContextCompat.registerReceiver(this, voiceReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);//注册广播
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        // The "original" extra serves as the struck price here and as the paid amount later on the
        // success panel.
        price = intent.getStringExtra("original");
        nameTv.setText(name);
        imgUrl = intent.getStringExtra("imgUrl");
        productId = intent.getStringExtra("id");
        originalPriceTv.setText("原价：¥" + price);
        // Html.fromHtml draws the "now" price in red; that value is only shown, never stored.
        nowPriceTv.setText(Html.fromHtml("现价：" + "<font color='#ff0000'>¥" + intent.getStringExtra("now") + "</font>"));
        initTime();
    }

    /**
     * 计算时间差,显示剩余支付时间
     */
    void initTime() {
        // 300 seconds times 1000 gives a 300000 ms window, with a tick every 1000 ms.
        timer = new CountDownTimer(orderRemainingTime * 1000, 1000) {
            /**
             * 固定间隔被调用
             */
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates before Math.floor runs. For 125000 ms left: min =
                // 125000 / 60000 = 2 and s = 125 % 60 = 5, so the branches below show "02:05".
                long min = (long) Math.floor(millisUntilFinished / (60 * 1000));//分
                long s = (millisUntilFinished / 1000) % 60;//秒
                // Pads minutes and seconds to two digits separately, giving four branches.
                if (min < 10) {
                    if (s < 10) {
                        timeTv.setText("0" + min + ":0" + s);
                    } else {
                        timeTv.setText("0" + min + ":" + s);
                    }
                } else {
                    if (s < 10) {
                        timeTv.setText(min + ":0" + s);
                    } else {
                        timeTv.setText(min + ":" + s);
                    }
                }
            }

            /**
             * 倒计时结束后调用该方法
             */
            @Override
            public void onFinish() {
                // Closing happens when time runs out, whatever state the payment is in.
                finishSelf();
            }
        }.start();
    }

    /**
     * One handler for all clickable views, dispatched on the view id.
     */
    @OnClick({R.id.activate_tv, R.id.back_img, R.id.wechat_radio, R.id.alipay_radio, R.id.buy_btn, R.id.cancel_btn, R.id.to_order_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.wechat_radio:
                // The two radio buttons are not grouped, so each click sets both checked states
                // and the matching type fields by hand.
                isWechatPay = true;
                wechatRadio.setChecked(true);
                alipayRadio.setChecked(false);
                type = "wx";
                typeName = "微信";
                break;
            case R.id.alipay_radio:
                isWechatPay = false;
                wechatRadio.setChecked(false);
                alipayRadio.setChecked(true);
                type = "zfb";
                typeName = "支付宝";
                break;
            case R.id.buy_btn:
                if (isWechatPay) {
                    getWXPayOrder();
                } else {
                    getAliPayOrder();
                }
                break;
            case R.id.cancel_btn:
                // Hides the failure panel shown by the 1201 response and restarts the countdown,
                // since that path cancelled the timer.
                failCl.setVisibility(View.GONE);
                initTime();
                break;
            case R.id.to_order_tv:
                // id is filled only by a successful getOrderInfo, so the detail screen gets null
                // before that.
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("imgUrl", imgUrl);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.activate_tv:
                showDialog();
                break;
            default:

        }
    }

    public void getWXPayOrder() {
        createLoadingDialog();
        // URL is base + token + "/" + productId. Success is detected by the substring "成功" in the
        // raw text, before any parsing.
        EasyHttp.get(HttpApi.wxPayOrder + AppData.Token + "/" + productId).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "onSuccess.response: " + response);
                if (response.contains("成功")) {
                    WXPayOrderBean wxPayOrderBean = GsonUtils.josnToModule(response, WXPayOrderBean.class);
                    // Trade number is saved before paying so getOrderInfo can query this order
                    // once a result arrives.
                    orderNum = wxPayOrderBean.getData().getOutTradeNo();
                    toWXPay(wxPayOrderBean.getData());
                } else if (response.contains("已经是会员")) {
                    showToast("您已经是会员无需在进行购买！");
                } else {
                    showToast("系统错误，请稍后再试");
                }
                // Runs after every branch of the response, so the loading dialog never stays open
                // after a reply.
                closeDialog();
            }
        });
    }

    public void getAliPayOrder() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.aliPayOrder + AppData.Token + "/" + productId).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "onSuccess.response: " + response);
                if (response.contains("成功")) {
                    AliBean aliBean = GsonUtils.josnToModule(response, AliBean.class);
                    String data = aliBean.getData();
                    // The order number is cut from the signed order string: it starts at the first
                    // "md" and ends 9 characters before "22product_code". For markers at index 10
                    // and 40, that is substring(10, 31). If either marker is missing, indexOf
                    // returns -1 and substring throws.
                    int start = data.indexOf("md");
                    int end = data.indexOf("22product_code");
                    orderNum = data.substring(start, end - 9);
                    Log.e(TAG, "onSuccess.orderNum: " + orderNum);
                    toAliPay(data);
                } else if (response.contains("已经是会员")) {
                    showToast("您已经是会员无需在进行购买！");
                } else {
                    showToast("系统错误，请稍后再试");
                }
                closeDialog();
            }
        });
    }

    private IWXAPI iwxapi;

    private void toWXPay(WXPayOrderBean.DataBean dataBean) {
        // The API handle must be registered with the app id before sendReq is called.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        //appid 是你申请的appid
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        //支付代码要放到子线程中
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Every PayReq field except packageValue comes from the server's order data,
                // including the signature; packageValue is the fixed "Sign=WXPay".
                PayReq request = new PayReq();
                request.appId = dataBean.getAppId();
                request.partnerId = dataBean.getPartnerId();
                request.prepayId = dataBean.getPrepayId();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = dataBean.getNonceStr();
                request.timeStamp = dataBean.getTimeStamp();
                request.sign = dataBean.getSign();
                iwxapi.sendReq(request);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Tags Alipay result messages so that handleMessage can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    private void toAliPay(String orderInfo) {//orderInfo服务器生成的订单信息
        Runnable payThread = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // payV2 blocks until the user finishes in the Alipay flow, which is why it runs
                // off the main thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes through mHandler so the views are updated on the thread that
                // created the Handler, the one that built this activity.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread1 = new Thread(payThread);
        payThread1.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the raw result map from payV2 so its status and result text can be
                    // read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        successCl.setVisibility(View.VISIBLE);
                        // Shows the success panel first, then fetches the order to fill in its
                        // details.
                        getOrderInfo();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Log.e(TAG, "handleMessage.payResult: " + payResult);
                    }
                    break;
                }
                default:
                    Log.e(TAG, "handleMessage.msg.what: " + msg.what);
                    break;
            }
        }
    };

    private BroadcastReceiver voiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Codes: 0 shows success and queries the order; -2 does nothing. Any other value
            // queries without showing the panel, including 999 when the "code" extra is absent.
            if (intent.getAction().equals("voice_home")) {

                Log.e(TAG, "onReceive.getStringExtra: " + intent.getStringExtra("1"));
                int code = intent.getIntExtra("code", 999);
                Log.e(TAG, "onReceive.code: " + code);
                if (code == 0) {
                    // 成功
                    successCl.setVisibility(View.VISIBLE);
                    getOrderInfo();
                } else if (code == -2) {
                    // 用户取消
                } else {
                    // 失败
                    getOrderInfo();
                }

            }
        }
    };

    public void getOrderInfo() {
        createLoadingDialog();
        // If the response lacks "成功", the method calls itself again at once with a new loading
        // dialog. It keeps repeating until a success reply or an error.
        EasyHttp.get(HttpApi.loadOrder + AppData.Token + "/" + orderNum).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String response) {
                // 响应中含会员卡密，不写入日志
                Log.e(TAG, "onSuccess.response received");
                if (response.contains("成功")) {
                    orderQueryPending = false;
                    // A successful reply containing 1201 stops the countdown and shows the failure
                    // panel instead of the order details.
                    if (response.contains("1201")) {
                        timer.cancel();
                        failCl.setVisibility(View.VISIBLE);
                    } else {
                        Log.e(TAG, "onSuccess: ");
                        OrderInfo orderInfo = GsonUtils.josnToModule(response, OrderInfo.class);
                        OrderInfo.DataBean dataBean = orderInfo.getData();
                        nameeTv.setText(name);
                        // account and password are kept in fields because activateCard sends them
                        // later.
                        account = dataBean.getCardNumber();
                        id = dataBean.getId() + "";
                        password = dataBean.getPassword();
                        cardNumTv.setText("会员卡号：    " + account);
                        passwordTv.setText("会员卡密：    " + password);
                        orderNumTv.setText(dataBean.getOutTradeNo());
                        goodsNameTv.setText(name);
                        timeeTv.setText(dataBean.getCreateTime());
                        payWayyTv.setText(typeName);
                        priceTv.setText("¥" + price);
                        tvz.setText("支付成功!");
                        tvzz.setText("恭喜您支付成功，订单详情如下~");
                        // Loads the product image from the URL received in the launching Intent.
                        GlideUtil.setImageWithUrl(context, imgUrl, img);
                    }
                    // Closes the dialog only on a success reply; the retry path leaves it for the
                    // next attempt.
                    closeDialog();
                } else {
                    getOrderInfo();
                }
            }
        });
    }

    public void showDialog() {
        // Builds the activation prompt, showing the product name and the phone number bound to the
        // account.
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.MyDialogActivityTheme);
        View view = View.inflate(context, R.layout.alert_pay_success, null);
        alert.setView(view);
        alert.setCancelable(true);

        TextView tvname = (TextView) view.findViewById(R.id.name_tv);
        TextView phoneNum = (TextView) view.findViewById(R.id.phone_tv);
        tvname.setText(name);
        phoneNum.setText("绑定手机号：" + AppData.phone);
        TextView tvConfirm = (TextView) view.findViewById(R.id.confirm_tv);
        TextView tvCancel = (TextView) view.findViewById(R.id.cancel_tv);
        ImageView close = (ImageView) view.findViewById(R.id.img);
        final AlertDialog dialog = alert.create();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does not dismiss the dialog; on a successful activation the whole
                // activity finishes.
                activateCard();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
        //获取屏幕宽高
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        Display display = getWindowManager().getDefaultDisplay();
        params.width = (int) (display.getWidth() * 0.8);
        params.height = (int) (display.getHeight() * 0.5);
        dialog.getWindow().setAttributes(params);
    }

    public void activateCard() {
        createLoadingDialog();
        // The body carries the card number and password from the last order query plus the current
        // token.
        String json = GsonUtils.ModuleTojosn(new ActivationVipCardBean(account, password, AppData.Token));
        createLoadingDialog();
        EasyHttp.post(HttpApi.activateCard).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "activateCard.onError: " + e);
            }

            @Override
            public void onSuccess(String response) {
                // 响应中含token，不写入日志
                Log.e(TAG, "activateCard.response received");
                // Codes are checked as substrings in this order, and the first match wins. A reply
                // matching none of them shows no message.
                if (response.contains("1015")) {
                    showToast("卡号或密码错误");
                } else if (response.contains("1025")) {
                    showToast("此卡已经被激活");
                } else if (response.contains("1028")) {
                    showToast("已经是会员了哦~");
                } else if (response.contains("1000")) {
                    BindVipCardBean bindVipCardBean = GsonUtils.josnToModule(response, BindVipCardBean.class);
                    // The new token is stored both in the "user" preferences and in AppData, so
                    // later requests in this run and after a restart use it.
                    SPUtils.getInstance("user").put("token", bindVipCardBean.getData().getToken());//保存token
                    AppData.Token = bindVipCardBean.getData().getToken();
                    showToast("激活成功~");
                    // The member flag is stored the same way as the token, in preferences and in
                    // AppData.
                    SPUtils.getInstance("user").put("isMember", "1");
                    AppData.isMember = "1";
                    finishSelf();
                }
                closeDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Closes the dialog once more on completion, alongside the closes in onError and
                // onSuccess.
                closeDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onFinish cannot fire after the screen is gone, and removes the
        // receiver registered in initView.
        timer.cancel();
        unregisterReceiver(voiceReceiver);
    }

}
