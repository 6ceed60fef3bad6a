/*
 * Shows the MBTI result for the answer list passed in the intent extras under "a", plus an
 * optional "time". initData fills two fixed tables, the four dimension pairs for rv2 and the
 * sixteen type labels for rv3, and posts the answers as JSON. When a reply contains the success
 * text, the callback fills in the time, user name, type, HTML intro, the rv4 list and two tag
 * flows for domains and specialties. It adds into the lists the adapters were built on and then
 * notifies them, rather than creating new lists.
 */
package com.veltebex.mdzy.activity.pingce.mbti;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.StringAdapter;
import com.veltebex.mdzy.adapter.pingce.mbti.Result2Adapter;
import com.veltebex.mdzy.adapter.pingce.mbti.Result4Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.pingce.holland.HollandBean;
import com.veltebex.mdzy.module.pingce.mbti.ResultBean;
import com.veltebex.mdzy.module.pingce.professional.Result2Bean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.user_tv)
    TextView userTv;
    @BindView(R.id.character_analysis_tv)
    TextView characterAnalysisTv;
    @BindView(R.id.character_analysis_info_tv)
    TextView characterAnalysisInfoTv;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.rv4)
    RecyclerView rv4;

    Result2Adapter adapter2;
    StringAdapter adapter3;
    Result4Adapter adapter4;
    /**
     * Each row pairs the two poles of one dimension with their letters, for example 外向 E against
     * 内向 I.
     */
    List<Result2Bean> result2List;
    /**
     * Sixteen labels, each a type code with its bracketed name on a second line.
     */
    List<String> result3List;
    List<ResultBean.DataBean.TestTwoResponsesBean> result4List;

    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tf_1)
    TagFlowLayout tf1;
    @BindView(R.id.tf_2)
    TagFlowLayout tf2;

    TagAdapter<String> tagAdapter1;
    TagAdapter<String> tagAdapter2;
    /**
     * Filled from the reply by splitting the domain and specialty strings on "、".
     */
    List<String> domainTags;
    List<String> specialtyTags;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_mbti_result;
    }

    @Override
    protected void initView() {

        adapter2 = new Result2Adapter(R.layout.item_pingce_professional_result_2, result2List);
        rv2.setAdapter(adapter2);
        rv2.setLayoutManager(new LinearLayoutManager(context));


        adapter3 = new StringAdapter(R.layout.item_pingce_professional_result_3, result3List);
        rv3.setAdapter(adapter3);
        // Four columns, so the sixteen labels added in initData form four rows of four, in the
        // order they are added.
        rv3.setLayoutManager(new GridLayoutManager(context, 4));


        adapter4 = new Result4Adapter(R.layout.item_pingce_professional_result_4, result4List);
        rv4.setAdapter(adapter4);
        rv4.setLayoutManager(new LinearLayoutManager(context));


        // Each tag is a TextView inflated from the same layout without attaching it to the parent,
        // then given the tag's string.
        tagAdapter1 = new TagAdapter<String>(domainTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_info_major_introduce, tf1, false);
                view.setText(s);
                return view;
            }
        };
        tf1.setAdapter(tagAdapter1);

        tagAdapter2 = new TagAdapter<String>(specialtyTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_info_major_introduce, tf2, false);
                view.setText(s);
                return view;
            }
        };
        tf2.setAdapter(tagAdapter2);
    }

    @Override
    protected void initData() {
        domainTags = new ArrayList<>();
        specialtyTags = new ArrayList<>();
        result4List = new ArrayList<>();
        result3List = new ArrayList<>();
        result2List = new ArrayList<>();

        // getExtras returns null when the intent carries no extras, so this screen relies on being
        // started with the bundle that MBTIActivity builds.
        ArrayList<String> a = getIntent().getExtras().getStringArrayList("a");
        String time = getIntent().getExtras().getString("time");
        // The request starts before the fixed tables are filled; those tables are local data that
        // do not depend on the reply.
        testMbtiTest(a, time);


        result2List.add(new Result2Bean("1", "外向", "E", "内向", "I"));
        result2List.add(new Result2Bean("2", "感觉", "S", "直觉", "N"));
        result2List.add(new Result2Bean("3", "思维", "T", "情感", "F"));
        result2List.add(new Result2Bean("4", "判断", "J", "知觉", "P"));


        result3List.add("ESTJ\n(管家型)");
        result3List.add("ENTJ\n(统帅型)");
        result3List.add("ISTJ\n(检查员型)");
        result3List.add("INTJ\n(专家型)");

        result3List.add("ESTP\n(挑战者型)");
        result3List.add("ENTP\n(智多星型)");
        result3List.add("ISTP\n(冒险家型)");
        result3List.add("INTP\n(学者型)");

        result3List.add("ESFJ\n(主人型)");
        result3List.add("ENFJ\n(教导型)");
        result3List.add("ISFJ\n(照顾者型)");
        result3List.add("INFJ\n(博爱型)");

        result3List.add("ESFP\n(表演者型)");
        result3List.add("ENFP\n(公关型)");
        result3List.add("ISFP\n(艺术家型)");
        result3List.add("INFP\n(哲学家型)");


    }

    /**
     * mbti职业性格测试
     * 测试结果
     */
    public void testMbtiTest(ArrayList<String> a, String time) {
        createLoadingDialog();
        HollandBean hollandBean;
        // Only a time of three or more characters goes into the request. MBTIActivity sends "1",
        // which has length 1, so the two-argument HollandBean without a time is built.
        if (time != null && time.length() > 2) {
            hollandBean = new HollandBean(time, AppData.Token, a);
        } else {
            hollandBean = new HollandBean(AppData.Token, a);
        }
        // The bean is serialized and sent as the JSON body of a POST to testMbtiTest.
        String json = GsonUtils.ModuleTojosn(hollandBean);
        PostRequest post = EasyHttp.post(HttpApi.testMbtiTest)
                .upJson(json);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "testMbtiTest.onError.e: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "testMbtiTest.onSuccess: " + s);

                // Only a reply containing 操作成功 is parsed. Any other reply, like an error, just
                // closes the loading dialog.
                if (s.contains("操作成功")) {

                    ResultBean resultBean = GsonUtils.josnToModule(s, ResultBean.class);
                    timeTv.setText(resultBean.getTime());
                    userTv.setText(resultBean.getData().getUserName());
                    characterAnalysisTv.setText("您的评测结果为：" + resultBean.getData().getTwoResultResponse().getType());

                    String str = resultBean.getData().getTwoResultResponse().getIntro();
                    // Puts a newline after each </br> tag before the text is rendered as HTML.
                    String rep1 = str.replaceAll("</br>", "</br>\n");
                    characterAnalysisInfoTv.setText(Html.fromHtml(rep1));

                    result4List.addAll(resultBean.getData().getTestTwoResponses());
                    // The empty view shows when the reply carries no entries for this list.
                    adapter4.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    adapter4.notifyDataSetChanged();

                    // A domain string "A、B、C" becomes three tags in tf1; the specialty string is
                    // split the same way for tf2.
                    domainTags.addAll(Arrays.asList(resultBean.getData().getTwoResultResponse().getDoMain().split("、")));
                    specialtyTags.addAll(Arrays.asList(resultBean.getData().getTwoResultResponse().getSpecialty().split("、")));
                    tagAdapter1.notifyDataChanged();
                    tagAdapter2.notifyDataChanged();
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
