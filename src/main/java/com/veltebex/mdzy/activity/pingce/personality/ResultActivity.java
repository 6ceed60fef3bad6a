/*
 * Shows personality test results: it posts the answer letters received from the question screen,
 * fills two chart lists from the reply, and lists sixteen fixed trait descriptions beside them.
 * initView attaches the three adapters to the list fields, initData fills the fixed texts and
 * starts the request, and the success callback appends to the chart lists and notifies their
 * adapters. The charts come from parallel name and value arrays in the reply; the descriptions
 * never change with the answers.
 */
package com.veltebex.mdzy.activity.pingce.personality;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.pingce.personality.ResultAdapter;
import com.veltebex.mdzy.adapter.volunteer.info.ChartAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.pingce.holland.HollandBean;
import com.veltebex.mdzy.module.pingce.personality.ResultBean;
import com.veltebex.mdzy.module.volunteer.ChartBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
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
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;

    ResultAdapter resultAdapter;
    /**
     * Sixteen fixed trait name and description pairs shown in rv3.
     */
    List<StringStringBean> resultList;

    ChartAdapter oneChartAdapter;
    ChartAdapter twoChartAdapter;
    /**
     * Chart rows built from the reply, one per entry in oneName and twoName respectively.
     */
    List<ChartBean> oneChartList;
    List<ChartBean> twoChartList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_personal_result;
    }

    @Override
    protected void initView() {
        rv1.setLayoutManager(new LinearLayoutManager(context));
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv3.setLayoutManager(new LinearLayoutManager(context));
        // Adapters wrap whatever lists the fields hold at this point; later rows show only through
        // notifyDataSetChanged on those same list objects.
        oneChartAdapter = new ChartAdapter(R.layout.item_university_info_chart, oneChartList);
        twoChartAdapter = new ChartAdapter(R.layout.item_university_info_chart, twoChartList);
        resultAdapter = new ResultAdapter(R.layout.item_pingce_personality_result_1, resultList);
        rv1.setAdapter(oneChartAdapter);
        rv2.setAdapter(twoChartAdapter);
        rv3.setAdapter(resultAdapter);
    }


    @Override
    protected void initData() {
        oneChartList = new ArrayList<>();
        twoChartList = new ArrayList<>();
        resultList = new ArrayList<>();

        resultList.add(new StringStringBean("乐群性", "缄默，孤独，冷漠。"));
        resultList.add(new StringStringBean("稳定性", "情绪激动，易生烦恼，心神动摇不定， 易受环境支配。"));
        resultList.add(new StringStringBean("兴奋", "轻松兴奋，随遇而安。"));
        resultList.add(new StringStringBean("敢为性", "冒险敢为，少有顾忌。"));
        resultList.add(new StringStringBean("怀疑性", "怀疑，刚愎，固执已见。"));
        resultList.add(new StringStringBean("世故性", "坦白，直率，天真。"));
        resultList.add(new StringStringBean("实验性", "自由的，批评激进，不拘泥于现实。"));
        resultList.add(new StringStringBean("自律性", "知已知彼，自律谨严。"));
        resultList.add(new StringStringBean("聪慧性", "富有才识，善于抽象思考，学习能力强，思考敏捷。"));
        resultList.add(new StringStringBean("恃强性", "好强固执，独立积极。"));
        resultList.add(new StringStringBean("有恒性", "有恒负责，做事尽职。"));
        resultList.add(new StringStringBean("敏感性", "理智，着重现实，自恃其力。"));
        resultList.add(new StringStringBean("幻想性", "现实，合乎成规，力求妥善合理。"));
        resultList.add(new StringStringBean("忧虑性", "忧虑抑郁，烦恼自扰。"));
        resultList.add(new StringStringBean("独立性", "自立自强，当机立断。"));
        resultList.add(new StringStringBean("紧张性", "心平气和，闲散宁静。"));

        // Needs the starting intent to carry extras; the answers list is read from key "a" and the
        // time string from "time".
        testKteTest(getIntent().getExtras().getStringArrayList("a"), getIntent().getExtras().getString("time"));
    }

    public void testKteTest(ArrayList<String> a, String time) {
        createLoadingDialog();
        // A time that is null or at most two characters long selects the constructor without a
        // time, so the "1" sent by the question screen yields a body with only token and answers;
        // a longer string is passed in as the first argument.
        String json = GsonUtils.ModuleTojosn((time == null || time.length() <= 2) ? new HollandBean(AppData.Token, a) : new HollandBean(time, AppData.Token, a));/*获取请求发送的json数据*/
        Log.e(TAG, "testKteTest.a.size: " + a.size());
        Log.e(TAG, "testKteTest.json: " + json);
        // Posts the JSON body to the test endpoint; the reply is handled as a raw string.
        EasyHttp.post(HttpApi.testKteTest)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "testKteTest.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "testKteTest.onSuccess: " + s);
                        // Only a reply containing the fixed success word is parsed; anything else
                        // leaves the charts empty and just closes the dialog.
                        if (s.contains("成功")) {
                            ResultBean bean = GsonUtils.josnToModule(s, ResultBean.class);
                            timeTv.setText(bean.getTime());
                            userTv.setText(bean.getData().getUserName());
                            // Each name is paired with the value at the same index, so oneData
                            // must be at least as long as oneName; values become text by string
                            // concatenation, e.g. 7 becomes "7".
                            for (int i = 0; i < bean.getData().getOneName().size(); i++) {
                                oneChartList.add(new ChartBean(bean.getData().getOneName().get(i), bean.getData().getOneData().get(i) + ""));
                            }
                            for (int i = 0; i < bean.getData().getTwoName().size(); i++) {
                                twoChartList.add(new ChartBean(bean.getData().getTwoName().get(i), bean.getData().getTwoData().get(i) + ""));
                            }
                            // Empty views are set only after a successful parse, so a reply
                            // without the success word shows no empty placeholder.
                            oneChartAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            twoChartAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            oneChartAdapter.notifyDataSetChanged();
                            twoChartAdapter.notifyDataSetChanged();
                        }
                        // The dialog is closed on every success reply, parsed or not, as well as
                        // in onError.
                        closeDialog();
                    }
                });
    }


    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
