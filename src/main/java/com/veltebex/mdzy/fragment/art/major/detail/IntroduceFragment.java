/*
 * Shows three rich-text sections for one art major. initData reads the id from the fragment
 * arguments and calls artSpeIntro, which opens a loading dialog and fetches the major's details
 * over HTTP. When the reply is marked successful, it renders the first three intro fields as HTML
 * into the three bound text views. The dialog is closed in both the error and the completion
 * callbacks.
 */
package com.veltebex.mdzy.fragment.art.major.detail;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.art.SpeInfoBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class IntroduceFragment extends BaseFragment {

    private static final String TAG = "IntroduceFragment";

    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.ability_tv)
    TextView abilityTv;
    @BindView(R.id.class_tv)
    TextView classTv;

    //接收跳转过来用户的选择id
    String id;

    public IntroduceFragment() {
    }

    /**
     * Stores the id in the field and in the argument bundle under "id"; initData reads it back
     * from the bundle, so the bundle copy is the one the request uses.
     */
    public IntroduceFragment(String id) {
        this.id = id;
        // Kept in the arguments too, so that a fragment the system re-creates reads it back.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_art_major_detail_introduce;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Overwrites the field from the arguments, which covers both a fragment built with the id
        // and one the system re-created with the no-argument constructor.
        id = getArguments().getString("id");
        artSpeIntro();
    }

    public void artSpeIntro() {

        createLoadingDialog();
        // The URL is the endpoint prefix, then the session token, a slash and the major id, e.g.
        // prefix + token + "/" + "12".
        EasyHttp.get(HttpApi.artSpeIntro + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artSpeIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "artSpeIntro.onSuccess: " + response);
                        // Success is judged by the reply text containing the success marker; any
                        // other reply leaves the three views as the layout defines them.
                        if (response.contains("操作成功")) {
                            SpeInfoBean speInfoBean = GsonUtils.josnToModule(response, SpeInfoBean.class);
                            SpeInfoBean.DataBean dataBean = speInfoBean.getData();
                            // Html.fromHtml turns markup in each intro field into styled text, so
                            // tags sent by the server render instead of showing as raw text.
                            introduceTv.setText(Html.fromHtml(dataBean.getIntro1()));
                            abilityTv.setText(Html.fromHtml(dataBean.getIntro2()));
                            classTv.setText(Html.fromHtml(dataBean.getIntro3()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }
}
