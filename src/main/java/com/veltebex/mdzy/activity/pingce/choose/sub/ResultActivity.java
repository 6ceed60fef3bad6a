/*
 * Shows the analysis for a chosen subject combination. initData requests it using the "str" intent
 * extra and fills one image and five text views from the reply. A loading dialog opens before the
 * request and is closed in both the error and success callbacks.
 */
package com.veltebex.mdzy.activity.pingce.choose.sub;

import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.pingce.ChooseSubResultBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class ResultActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.subs_tv)
    TextView subsTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_choose_subject_analysis_result;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        newTestAnalyze();
    }

    public void newTestAnalyze() {
        createLoadingDialog();
        // The URL is the API base, the token, a slash and the joined choice, e.g. ending in
        // "/物理,化学,生物". The choice is appended without encoding.
        EasyHttp.get(HttpApi.newTestAnalyze + AppData.Token + "/" + getIntent().getStringExtra("str")).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "newTestAnalyze.onError.e: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "newTestAnalyze.onSuccess: " + s);
                // Views are filled only when the raw reply contains 成功 ("success"). Otherwise they
                // keep their layout content, but the dialog is still closed below.
                if (s.contains("成功")) {
                    ChooseSubResultBean.DataBean bean = GsonUtils.josnToModule(s, ChooseSubResultBean.class).getData();
                    GlideUtil.setImageWithUrl(context, bean.getImg(), img);
                    subsTv.setText(bean.getSelectSubject());
                    // Html.fromHtml shows the label in bold. The bean value is inserted into the
                    // markup as is, so any tags in it are rendered too.
                    tv1.setText(Html.fromHtml("<b>" + "可报专业比例:" + "</b>" + bean.getPercentage()));
                    tv2.setText(Html.fromHtml("<b>" + "方案特点:" + "</b>" + bean.getTrait()));
                    tv3.setText(Html.fromHtml("<b>" + "方案解析:" + "</b>" + bean.getAnalysis()));
                    tv4.setText(Html.fromHtml("<b>" + "图像解析:" + "</b>" + bean.getImgAnalysis()));
                }
                closeDialog();
            }
        });
    }
    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }

}
