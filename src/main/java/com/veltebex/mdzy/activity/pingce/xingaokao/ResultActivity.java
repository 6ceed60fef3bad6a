/*
 * Shows the result of a subject-selection test. initData reads the values passed in the launching
 * intent, posts them as JSON together with the user's token, and fills four lists that three
 * RecyclerView adapters display. A successful reply fills a bar chart and a radar chart of
 * per-subject values, a list of names, three strategy rows, and the user and time labels. Eight
 * advice rows and three strategy titles are added locally. The adapters are built in initView
 * around the list fields, and the callback adds into those same lists and then notifies the
 * adapters, so the lists must already exist when initView runs.
 */
package com.veltebex.mdzy.activity.pingce.xingaokao;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.pingce.xingaokao.Result1Adapter;
import com.veltebex.mdzy.adapter.pingce.xingaokao.Result2Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.manager.chart.BarChartManager;
import com.veltebex.mdzy.manager.chart.RadarChartManager;
import com.veltebex.mdzy.module.pingce.xingaokao.ResultBean;
import com.veltebex.mdzy.module.pingce.xingaokao.ResultBean1;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;

    @BindView(R.id.chart1)
    BarChart chart1;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.rv2)
    RecyclerView rv2;

    @BindView(R.id.rv3)
    RecyclerView rv3;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.user_tv)
    TextView userTv;

    /**
     * Filled only in onSuccess, so it stays empty until the request succeeds; adapter1 shows it in
     * rv1.
     */
    List<ResultBean1.DataBean.SpeOneNamesBean> speOneNames;
    Result1Adapter adapter1;

    /**
     * Holds three entries after a successful reply, each server strategy copied into this one bean
     * type so adapter2 receives a single item type.
     */
    List<ResultBean1.DataBean.InterestStrategyBean> strategies;
    /**
     * Three fixed labels added in initData, handed to adapter2 together with strategies.
     */
    List<String> strategyTitles;
    Result2Adapter adapter2;

    /**
     * Eight fixed heading and text pairs added in initData; they need no request, so rv3 has its
     * data as soon as initData finishes.
     */
    List<StringStringBean> adviceRows;
    /**
     * Fully qualified because a different class with the same simple name, Result2Adapter, is
     * already imported for adapter2.
     */
    com.veltebex.mdzy.adapter.pingce.wenli.Result2Adapter adapter3;

    @BindView(R.id.radar_chart)
    RadarChart radarChart;
    /**
     * Taken from the "time" extra; when it is longer than two characters it goes into the request
     * body, otherwise the request is built without it.
     */
    String time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_xingaokao_result;
    }

    @Override
    protected void initView() {
        // Each adapter is handed the list field as it stands here; the later add and addAll calls
        // in onSuccess reach the screen only if these are the same list objects created in
        // initData.
        adapter1 = new Result1Adapter(R.layout.item_pingce_xingaokao_result_1, speOneNames);
        adapter2 = new Result2Adapter(R.layout.item_pingce_xingaokao_result_2, strategies, strategyTitles);
        adapter3 = new com.veltebex.mdzy.adapter.pingce.wenli.Result2Adapter(R.layout.item_pingce_professional_result_major, adviceRows);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        rv1.setLayoutManager(new LinearLayoutManager(context));
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv3.setLayoutManager(new LinearLayoutManager(context));
        rv1.setAdapter(adapter1);
        rv2.setAdapter(adapter2);
        rv3.setAdapter(adapter3);
    }

    @Override
    protected void initData() {

        // speOneNames and strategies receive data only from the request callback, while adviceRows
        // and strategyTitles are filled further down in this method.
        speOneNames = new ArrayList<>();
        strategies = new ArrayList<>();
        adviceRows = new ArrayList<>();
        strategyTitles = new ArrayList<>();

        Bundle extras = getIntent().getExtras();
        String str = extras.getString("str");
        ArrayList<String> a = extras.getStringArrayList("a");
        ArrayList<String> b = extras.getStringArrayList("b");
        ArrayList<String> c = extras.getStringArrayList("c");

        // Must be assigned before the request call below, because newTestSubjectSystem reads this
        // field to choose which ResultBean constructor to use.
        time = extras.getString("time");

        // The request is started here, before adviceRows and strategyTitles are filled. All three
        // lists are created above this call, so the callback always adds to existing lists.
        newTestSubjectSystem(str, a, b, c);

        // Each row is a heading and a paragraph, and rv3 lists them in the order they are added.
        adviceRows.add(new StringStringBean("1.学习基础", "百尺竿头，更进一步。" +
                "许多同学在之前的学习中，对于某些科目已经有了一个扎实的基础。此时，就相当于在学习起点上已经占有优势了，可以帮我们更好地进步，在高考中取得好成绩。" +
                "所以选科时，对于自己的“传统优势科目”，一定要学会利用好优势。"));
        adviceRows.add(new StringStringBean("2.学习潜力", "掘井九仞, 必得其水。相信我们都明白，潜力对做好一件事是多么重要。" +
                "如果擅长的话，做起来就会特别轻松，这种完成的成就感一方面会极大地增加我们的信心，另一方面会让我们敢于发起更高挑战，从而更快进步。" +
                "选科时，我们要认识到自己在哪些科目是擅长的，不要错过天赋——这个人生给我们最大的礼物。"));
        adviceRows.add(new StringStringBean("3.兴趣爱好", " " +
                "兴趣是最好的老师。心理学家通过研究发现，人们感到最为幸福的时刻不是懒散放松、什么都不做，而是专心致志地投入到自己感兴趣的活动中去的时候，如果感兴趣，我们就会废寝忘食，时间就会变得飞快，此时，人的内心会产生极大的愉快和满足感。" +
                "是兴趣，让我们的人生有了意义。我们不妨翻阅一下各科目的各个主要部分，不管能不能学会，也不管考试的分数，就是看一下它们对自己的吸引程度到底有多少。如果有兴趣被吸引住了，那可能是某种幸福在向你召唤。 "));
        adviceRows.add(new StringStringBean("4.等级赋分", "他山之石，可以攻玉。新高考中，除了科目是自选外，计分方式也发生了变化。" +
                "等级赋分从简单来讲就是，你考的分数不一定是最终的分数，还取决于和你同台竞技的学生们的水平如何。我们当然无法决定别人的水平，但研究一下你的竞争对手还是有价值的。" +
                "同届考生的分数要到考出来才能知道，但由于人数众多，每年的情况可以看做等同，以往的数据仍然可以作为参考。我们可以大体估计自己每门科目的得分情况，看自己的水平在去年能赋多少分；当然，如果能知道自己的每门科目在全省（市）考试排名，再根据以往数据就能做出更加准确的估计。"));
        adviceRows.add(new StringStringBean("5.职业相关", "对于没有航向的船来讲，任何风都不是顺风。我们在学校学习的最终目的，并不是为了得一个好成绩，而是一步步地获得未来在社会中立足所需要的能力。" +
                "如果你有了确定的适合自己的职业方向，就要朝着它不断努力，提高自己的能力。" +
                "找出和职业相关的科目，然后毫不犹豫的选它。例如你未来想当一名工程师，那么物理应该是你必须掌握的一门科目；如果你未来想去考古，那么合格的历史知识应该是你的基本素养。"));
        adviceRows.add(new StringStringBean("6.师资水平", "名师出高徒。人的成功有时候也是靠着机遇，如果能遇到一位良师益友，那实乃人生之大幸。" +
                "遇到一位好老师，教学水平出神入化，让我们学习变得不再艰难，一切问题都迎刃而解，效率大增；" +
                "或者说遇到一位与自己投缘的老师，或带给我们思考，或带给我们欢乐，极大地提高了学习兴趣，学习变得不再枯燥无味。" +
                "如果你目前遇到了这种老师，那么在选科时可以关注一下。"));
        adviceRows.add(new StringStringBean("7.师长建议。", "兼听则明，偏听则暗。虽然我们才是学习的主人，做选择时我们自己内心的声音才是最重要的，但仍然不可以忽视家长和老师的建议。" +
                "他们的人生经验更加丰富，或许可以为我们指引一条更加科学明朗的道路。比如老师和家长都认为你的思辨能力特别特出，认为你将来去当律师应该会很出色，这时候，我们就可以参考这个因素，选择政治这门科目。"));
        adviceRows.add(new StringStringBean("8.报考要求", "遵守规则，是为了更好的享受自由。高改革之后，我们填报志愿的规则也有所改变。" +
                "之前是限制文理科，现在变为了科目的限制：每个专业，设定自己的选考科目。对于我们来说，在将来报志愿时，要重视这些限制。" +
                "例如你对环保特别感兴趣，北京大学的环境工程专业是你的理想，但在报考时，“物理”这门科目是必选，所以要想实现理想，必须得选考物理。"));


        // These labels follow the order of strategies in onSuccess: score strategy, then
        // interest strategy, then speciality strategy. Keep both orders in step.
        strategyTitles.add("高分策略");
        strategyTitles.add("兴趣策略");
        strategyTitles.add("高专业覆盖率策略");
    }

    void initChart(List<String> nameList, List<Integer> dataList, final BarChart chart) {

        List<String> labels = new ArrayList<>();

        // each bar is surrounded by empty slots so the bars are spaced apart
        labels.add(" ");
        // Example with names [A, B] and data [5, 8]: labels become [" ", " ", A, " ", " ", B, " "]
        // and values become [0, 0, 5, 0, 0, 8, 0], so entry i sits at index 3i+2 and every other
        // slot holds 0.
        for (int i = 0; i < nameList.size(); i++) {
            labels.add(" ");
            labels.add(nameList.get(i));
            labels.add(" ");
        }


        List<Float> values = new ArrayList<>();
        values.add(0f);
        // Built in the same pattern as labels, so nameList and dataList must be the same length
        // for each value to line up with its name.
        for (int i = 0; i < dataList.size(); i++) {
            values.add(0f);
            // The int is turned into text and parsed back as a float, so 12 becomes 12.0f.
            values.add(Float.parseFloat(dataList.get(i) + ""));
            values.add(0f);
        }
        BarChartManager barChartManager = new BarChartManager(chart, context);

        // A single colour, white, is passed for the whole data set.
        int color = Color.parseColor("#ffffff");
        barChartManager.showBarChart(labels, values, "", color);

    }

    /**
     * Wraps the arguments and AppData.Token in a ResultBean, serialises it to JSON and posts it.
     * The lists go to ResultBean in the order a, c, b.
     */
    public void newTestSubjectSystem(String str, ArrayList<String> a, ArrayList<String> b, ArrayList<String> c) {

        String json;

        // Example: a null time or "ab" (length 2) takes the else branch and no time is sent, while
        // "abc" uses the constructor that takes time.
        if (time != null && time.length() > 2) {
            json = GsonUtils.ModuleTojosn(new ResultBean(time, str, AppData.Token, a, c, b));
        } else {
            json = GsonUtils.ModuleTojosn(new ResultBean(str, AppData.Token, a, c, b));
        }

        Log.e(TAG, "newTestSubjectSystem.json: " + json);

        // upJson sets the JSON string as the request body, and execute delivers the reply to the
        // callback below.
        PostRequest post = EasyHttp.post(HttpApi.newTestSubjectSystem);
        post.upJson(json);

        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "newTestSubjectSystem.onError.e: " + e);
                // On failure nothing is filled, so both charts and the first two lists stay empty.
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "newTestSubjectSystem.onSuccess: " + s);
                // A reply is parsed only when it contains 成功 and is longer than 26 characters. A
                // reply that fails either check leaves the screen unfilled, and the dialog is
                // closed in both cases below.
                if (s.contains("成功") && s.length() > 26) {
                    ResultBean1.DataBean data = GsonUtils.josnToModule(s, ResultBean1.class).getData();

                    // Subject names in server order for both charts.
                    List<String> subjectNames = new ArrayList<>();
                    // Names are collected in server order; the bar chart and the radar chart pair
                    // index i of these names with index i of getSubjectData.
                    for (int i = 0; i < data.getSubjectName().size(); i++) {
                        subjectNames.add(data.getSubjectName().get(i).getName());
                    }

                    initChart(subjectNames, data.getSubjectData(), chart1);


                    // The radar chart manager takes floats, so each integer value is converted.
                    List<Float> subjectScores = new ArrayList<>();
                    for (int i = 0; i < data.getSubjectData().size(); i++) {
                        subjectScores.add(Float.valueOf(data.getSubjectData().get(i)));
                    }
                    String[] stringArray = subjectNames.toArray(new String[subjectNames.size()]);
                    // Six text labels, 0 to 45 in steps of 9, passed to the radar chart manager
                    // along with the subject names.
                    String[] stars = {"0", "9", "18", "27", "36", "45"};
                    RadarChartManager radarChartManager = new RadarChartManager(radarChart, stringArray, stars);
                    radarChartManager.showRadarChart(subjectScores);

                    // addAll appends and nothing clears the list, so this relies on the request
                    // running only once per activity, from initData.
                    speOneNames.addAll(data.getSpeOneNames());

                    // The empty view is set only here, after a successful reply, so no empty
                    // placeholder is set while the request is loading or after an error.
                    adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    adapter1.notifyDataSetChanged();

                    // Score, interest and speciality strategies are each copied field by field
                    // (subject, code, percentage, trait, analysis) into the same bean type.
                    strategies.add(new ResultBean1.DataBean.InterestStrategyBean(
                            data.getScoreStrategy().getSelectSubject(),
                            data.getScoreStrategy().getSelectSubjectCode(),
                            data.getScoreStrategy().getPercentage(),
                            data.getScoreStrategy().getTrait(),
                            data.getScoreStrategy().getAnalysis()));
                    strategies.add(new ResultBean1.DataBean.InterestStrategyBean(
                            data.getInterestStrategy().getSelectSubject(),
                            data.getInterestStrategy().getSelectSubjectCode(),
                            data.getInterestStrategy().getPercentage(),
                            data.getInterestStrategy().getTrait(),
                            data.getInterestStrategy().getAnalysis()));
                    strategies.add(new ResultBean1.DataBean.InterestStrategyBean(
                            data.getSpeStrategy().getSelectSubject(),
                            data.getSpeStrategy().getSelectSubjectCode(),
                            data.getSpeStrategy().getPercentage(),
                            data.getSpeStrategy().getTrait(),
                            data.getSpeStrategy().getAnalysis()));

                    adapter2.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    adapter2.notifyDataSetChanged();

                    // These labels come from the reply, not from the time extra read in initData.
                    userTv.setText(data.getUserName());
                    timeTv.setText(data.getDataTime());
                }
                // Runs after every reply, whether or not it was parsed.
                closeDialog();
            }
        });
    }

    /**
     * Tapping the back image closes the activity through finishSelf.
     */
    @OnClick({R.id.back_img})
    public void onViewClicked() {
        finishSelf();
    }

}
