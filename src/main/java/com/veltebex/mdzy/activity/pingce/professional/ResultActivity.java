/*
 * Reads the answer lists "a" and "b" and an optional time from the launching intent, posts them as
 * JSON to the professional-test endpoint, and fills this result screen from the reply. The rows
 * for the four personality dimensions and the sixteen type labels are built locally in initData.
 * The radar chart and the interest, component, occupation and major sections come only from a
 * successful response. A loading dialog opens before the request and is closed on both the success
 * and the error path.
 */
package com.veltebex.mdzy.activity.pingce.professional;

import android.os.Bundle;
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

import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.RadarChart;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.StringAdapter;
import com.veltebex.mdzy.adapter.pingce.professional.Result1Adapter;
import com.veltebex.mdzy.adapter.pingce.professional.Result2Adapter;
import com.veltebex.mdzy.adapter.pingce.professional.Result4Adapter;
import com.veltebex.mdzy.adapter.pingce.professional.Result6Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.manager.chart.RadarChartManager;
import com.veltebex.mdzy.module.pingce.professional.ProfessionalBean;
import com.veltebex.mdzy.module.pingce.professional.ProfessionalResultBean;
import com.veltebex.mdzy.module.pingce.professional.Result2Bean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultActivity extends BaseActivity {

    /**
     * Answer lists copied from the intent extras "a" and "b" and sent unchanged in the request
     * body.
     */
    ArrayList<String> aList, bList;
    /**
     * Optional time value from the extras; it is only sent when it is longer than two characters.
     */
    String time;

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.user_tv)
    TextView userTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    //分值
    @BindView(R.id.code_tv)
    TextView codeTv;
    //图表
    @BindView(R.id.radarChart)
    RadarChart radarChart;
    //兴趣分析
    @BindView(R.id.rv)
    RecyclerView rv;
    //mbtl性格分析
    @BindView(R.id.rv2)
    RecyclerView rv2;
    //16种性格
    @BindView(R.id.rv3)
    RecyclerView rv3;
    //成分分析
    @BindView(R.id.rv4)
    RecyclerView rv4;
    //性格分析
    @BindView(R.id.character_analysis_tv)
    TextView characterAnalysisTv;
    //性格分析信息
    @BindView(R.id.character_analysis_info_tv)
    TextView characterAnalysisInfoTv;

    //职业列表
    @BindView(R.id.occupation_rv)
    RecyclerView occupationRv;

    //专业列表
    @BindView(R.id.tf_major)
    TagFlowLayout tfMajor;

    @BindView(R.id.major_rv)
    RecyclerView majorRv;

    /**
     * 兴趣分析
     */
    List<ProfessionalResultBean.DataBean.HldtableBean> result1List;
    Result1Adapter adapter1;

    /**
     * mbtl性格分析
     */
    List<Result2Bean> result2List;
    Result2Adapter adapter2;

    /**
     * 16种性格
     */
    List<String> result3List;
    StringAdapter adapter3;

    /**
     * 成分分析
     */
    List<ProfessionalResultBean.DataBean.TestTwoResponsesBean> result4List;
    Result4Adapter adapter4;

    /**
     * 职业列表
     */
    List<String> result5List;
    StringAdapter adapter5;

    /**
     * 专业列表
     */
    List<ProfessionalResultBean.DataBean.SpeThreeResponsesBean> tfList;
    Result6Adapter adapter6;

    /**
     * Shows the same tfList as adapter6, but as tags in tfMajor, so both must be refreshed
     * whenever tfList changes.
     */
    TagAdapter<ProfessionalResultBean.DataBean.SpeThreeResponsesBean> tagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_professional_result;
    }

    @Override
    protected void initView() {
        //兴趣分析
        adapter1 = new Result1Adapter(R.layout.item_pingce_professional_result_1, result1List);
        rv.setAdapter(adapter1);
        rv.setLayoutManager(new LinearLayoutManager(context));

        //mbtl性格分析
        adapter2 = new Result2Adapter(R.layout.item_pingce_professional_result_2, result2List);
        rv2.setAdapter(adapter2);
        rv2.setLayoutManager(new LinearLayoutManager(context));

        //16种性格
        adapter3 = new StringAdapter(R.layout.item_pingce_professional_result_3, result3List);
        rv3.setAdapter(adapter3);
        // Four columns, so the sixteen type labels added in initData lay out as four rows of four.
        rv3.setLayoutManager(new GridLayoutManager(context, 4));

        //成分分析
        adapter4 = new Result4Adapter(R.layout.item_pingce_professional_result_4, result4List);
        rv4.setAdapter(adapter4);
        rv4.setLayoutManager(new LinearLayoutManager(context));

        //职业列表
        adapter5 = new StringAdapter(R.layout.item_pingce_professional_result_occupation, result5List);
        occupationRv.setAdapter(adapter5);
        occupationRv.setLayoutManager(new LinearLayoutManager(context));

        //专业列表
        adapter6 = new Result6Adapter(R.layout.item_pingce_professional_result_major, tfList);
        majorRv.setAdapter(adapter6);
        majorRv.setLayoutManager(new LinearLayoutManager(context));

        tagAdapter = new TagAdapter<ProfessionalResultBean.DataBean.SpeThreeResponsesBean>(tfList) {

            @Override
            public View getView(FlowLayout parent, int position, ProfessionalResultBean.DataBean.SpeThreeResponsesBean item) {
                // Inflated with tfMajor as parent but attachToRoot false, so the flow layout adds
                // the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfMajor, false);
                tv.setText(item.getThreeName());

                setBackground(tv, R.drawable.shape_corners6_gray_light);
                setTextColor(tv, R.color.colorGrayLightText);
                return tv;
            }
        };
        // Marks the tag at position 0 as selected before any data has arrived.
        tagAdapter.setSelectedList(0);
        tfMajor.setAdapter(tagAdapter);

        //专业列表
        tfMajor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Tag taps only show a toast; returning false reports the tap as not consumed.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                showToast("功能升级中~");

                return false;
            }
        });
    }

    @Override
    protected void initData() {
        result1List = new ArrayList<>();
        result2List = new ArrayList<>();
        result3List = new ArrayList<>();
        result4List = new ArrayList<>();
        result5List = new ArrayList<>();
        tfList = new ArrayList<>();

        aList = new ArrayList<>();
        bList = new ArrayList<>();
        // The extras must hold string lists under "a" and "b"; a missing bundle or list makes this
        // throw NullPointerException, since addAll rejects null.
        Bundle bundle = getIntent().getExtras();
        aList.addAll(bundle.getStringArrayList("a"));
        bList.addAll(bundle.getStringArrayList("b"));
        time = bundle.getString("time");


        result2List.add(new Result2Bean("1", "外向", "E", "内向", "I"));

        result2List.add(new Result2Bean("2", "感觉", "S", "直觉", "N"));

        result2List.add(new Result2Bean("3", "思维", "T", "情感", "F"));

        result2List.add(new Result2Bean("4", "判断", "J", "知觉", "P"));

        // Sixteen fixed labels, each a four-letter code, a line break and a bracketed name, shown
        // in the 4-column grid.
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


        // Runs last so the lists above already exist when the response handler adds to them.
        professionalTest();
    }


    /**
     * 专业测评
     */
    public void professionalTest() {
        // The dialog stays up until one of the two callbacks calls closeDialog.
        createLoadingDialog();

        String json;
        // Chooses the request shape: with time "abc" (length 3) the time is included; with null,
        // "" or "ab" the constructor without time is used.
        if (time != null && time.length() > 2) {
            json = GsonUtils.ModuleTojosn(new ProfessionalBean(time, AppData.Token, aList, bList));
        } else {
            json = GsonUtils.ModuleTojosn(new ProfessionalBean(AppData.Token, aList, bList));
        }

        // Posts the JSON body; the reply arrives as a raw String and is parsed only after the
        // check in onSuccess.
        EasyHttp.post(HttpApi.professionalTest)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the error is only logged and the dialog closed; every result
                        // section stays empty.
                        Log.e(TAG, "professionalTest.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "professionalTest.onSuccess: " + response);
                        // Success is judged by the raw text containing the word for success; any
                        // other reply skips parsing and leaves the screen unfilled, but still
                        // reaches closeDialog below.
                        if (response.contains("成功")) {
                            ProfessionalResultBean bean = GsonUtils.josnToModule(response, ProfessionalResultBean.class);
                            Log.e(TAG, "professionalTest.data: " + bean);

                            timeTv.setText(bean.getTime());
                            userTv.setText(SPUtils.getInstance("user").getString("userName"));
                            //分值
                            codeTv.setText(bean.getData().getHuoLanDe());
                            characterAnalysisTv.setText("您的评测结果为：" + bean.getData().getTwoResultResponse().getType());

                            // Appends a newline after every </br> tag in the introduction before
                            // rendering it as HTML.
                            String s = bean.getData().getTwoResultResponse().getIntro().replaceAll("</br>", "</br>\n");
                            characterAnalysisInfoTv.setText(Html.fromHtml(s));

                            // Converts each chart value string to a Float in order; a non-numeric
                            // entry makes Float.valueOf throw NumberFormatException.
                            List<Float> floats = new ArrayList<>();
                            for (int i = 0; i < bean.getData().getEcharData().size(); i++) {
                                floats.add(Float.valueOf(bean.getData().getEcharData().get(i)));
                            }

                            //雷达图
                            String[] mTitle = {"A.艺术型", "S.社会型", "E.企业型", "C.传统型", "R.现实型", "I.研究型"};
                            String[] mCount = {"0", "4", "8", "12", "16", "20"};

                            new RadarChartManager(radarChart, mTitle, mCount).showRadarChart(floats);

                            //兴趣分析
                            result1List.addAll(bean.getData().getHldtable());
                            // An empty view is set on each section so a list that stays empty
                            // shows the item_empty layout instead of a blank area.
                            adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter1.notifyDataSetChanged();

                            //成分分析
                            result4List.addAll(bean.getData().getTestTwoResponses());
                            adapter4.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter4.notifyDataSetChanged();

                            //职业列表
                            result5List.addAll(Arrays.asList(bean.getData().getTwoResultResponse().getSpecialty().split("、")));
                            adapter5.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter5.notifyDataSetChanged();

                            //专业列表
                            tfList.addAll(bean.getData().getSpeThreeResponses());
                            tagAdapter.notifyDataChanged();
                            adapter6.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter6.notifyDataSetChanged();
                        }
                        // Reached for every successful reply, whether it was parsed or not.
                        closeDialog();
                    }
                });
    }

    /**
     * The back image closes this screen.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
