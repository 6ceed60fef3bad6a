/*
 * Shows the PDP test result. initData takes the answer letters and the "time" extra from the
 * intent and posts them as JSON. On success it fills in the user name and time and two lists:
 * tables feeds rv through PDPAdapter and details feeds rvv through PDP1Adapter. The loading dialog
 * opened before the request is closed on error and on success, whether or not the response is
 * accepted.
 */
package com.veltebex.mdzy.activity.pingce.pdp;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.pingce.pdp.PDP1Adapter;
import com.veltebex.mdzy.adapter.pingce.pdp.PDPAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.pingce.holland.HollandBean;
import com.veltebex.mdzy.module.pingce.pdp.PDPResultBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.user_tv)
    TextView userTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rvv)
    RecyclerView rvv;
    PDPAdapter adapter;
    PDP1Adapter adapter1;

    List<PDPResultBean.DataBean.TablesBean> tables;
    List<PDPResultBean.DataBean.DetailsBean> details;

    @Override
    protected void initView() {
        // Each adapter is built over tables or details, which onSuccess fills and then refreshes
        // with notifyDataSetChanged.
        adapter = new PDPAdapter(R.layout.item_pingce_pdp_result_1, tables);
        adapter1 = new PDP1Adapter(R.layout.item_pingce_pdp_result_2, details);

        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        rvv.setLayoutManager(new LinearLayoutManager(context));
        rvv.setAdapter(adapter1);
    }

    @Override
    protected void initData() {
        // Both lists must exist before testPdpTest's callback calls addAll on them.
        tables = new ArrayList<>();
        details = new ArrayList<>();
        // Reads the answer letters under "a" and the time string under "time", the keys
        // PDPActivity puts in its bundle.
        testPdpTest(getIntent().getExtras().getStringArrayList("a"), getIntent().getExtras().getString("time"));
    }


    /**
     * PDP性格计算
     */
    public void testPdpTest(ArrayList<String> answers, String time) {
        createLoadingDialog();

        HollandBean hollandBean = null;
        // A null time, or one of up to two characters such as the "1" PDPActivity sends, builds
        // the bean from the token and answers only. A longer value, e.g. three characters, goes to
        // the three-argument constructor as well.
        if (time == null || time.length() <= 2) {
            hollandBean = new HollandBean(AppData.Token, answers);
        } else {
            hollandBean = new HollandBean(time, AppData.Token, answers);
        }

        // The serialized bean becomes the POST body through upJson.
        String json = GsonUtils.ModuleTojosn(hollandBean);
        Log.e(TAG, "testPdpTest.json: " + json);

        EasyHttp.post(HttpApi.testPdpTest)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "testPdpTest.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "testPdpTest.onSuccess: " + s);
                        // Only a body containing "操作成功" is parsed; anything else leaves the views
                        // and lists as they were.
                        if (s.contains("操作成功")) {
                            PDPResultBean bean = GsonUtils.josnToModule(s, PDPResultBean.class);
                            userTv.setText(bean.getData().getUserName());
                            timeTv.setText(bean.getTime());
                            // addAll appends, so each successful response adds rows after any
                            // already in the lists.
                            details.addAll(bean.getData().getDetails());
                            tables.addAll(bean.getData().getTables());

                            // The empty placeholders are set only once data has arrived, so they
                            // do not show while the request is still running.
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));

                            adapter.notifyDataSetChanged();
                            adapter1.notifyDataSetChanged();
                        }
                        // Runs whether or not the response contained "操作成功".
                        closeDialog();
                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_pdp_result;
    }
}
