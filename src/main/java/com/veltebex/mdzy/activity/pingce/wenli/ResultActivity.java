/*
 * Shows the result page of a two-track aptitude test, using the answers and optional time passed
 * in the starting intent. initData fills two fixed text tables for the two lists and posts the
 * answers to the server. The asynchronous reply fills the header texts and the two bar charts.
 * Both lists are created in initData, and initView hands whatever lists exist at that moment to
 * the adapters.
 */
package com.veltebex.mdzy.activity.pingce.wenli;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.pingce.wenli.Result1Adapter;
import com.veltebex.mdzy.adapter.pingce.wenli.Result2Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.manager.chart.BarChartManager;
import com.veltebex.mdzy.module.pingce.wenLi.WenLiBean;
import com.veltebex.mdzy.module.pingce.wenLi.WenLiResult1Bean;
import com.veltebex.mdzy.module.pingce.wenLi.WenLiResultBean;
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
    @BindView(R.id.chart1)
    BarChart chart1;
    @BindView(R.id.chart2)
    BarChart chart2;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.user_tv)
    TextView userTv;
    @BindView(R.id.wen_score_tv)
    TextView wenScoreTv;
    @BindView(R.id.li_score_tv)
    TextView liScoreTv;
    @BindView(R.id.sub_tv)
    TextView subTv;

    /**
     * Shows comparisonRows in rv1, one item layout per three-string row.
     */
    Result1Adapter adapter1;
    /**
     * Shows adviceRows in rv2 as title and body pairs.
     */
    Result2Adapter adapter2;
    List<WenLiResult1Bean> comparisonRows;
    List<StringStringBean> adviceRows;
    /**
     * Read from the extras under "time"; its length decides whether it is sent with the request.
     */
    String time;
    /**
     * Answers copied from the "a" extra and posted unchanged in request order.
     */
    ArrayList<String> aList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_wenli_result;
    }

    @Override
    protected void initView() {
        // The adapter keeps the list reference that comparisonRows holds right now. Because
        // initData assigns new lists to both fields, the adapters see those rows only if initData
        // has already run.
        adapter1 = new Result1Adapter(R.layout.item_pingce_wenli_result_1,comparisonRows);
        rv1.setAdapter(adapter1);
        rv1.setLayoutManager(new LinearLayoutManager(context));
        adapter2 = new Result2Adapter(R.layout.item_pingce_professional_result_major,adviceRows);
        rv2.setAdapter(adapter2);
        rv2.setLayoutManager(new LinearLayoutManager(context));


    }

    // Each label/value is padded with blank labels and zero bars on both sides to space the bars out
    void initChart(List<String> xm, List<Integer> sd, BarChart chart){
        // Layout example: xm ["A","B"] becomes [" "," ","A"," "," ","B"," "], seven labels, so
        // each real label sits in the middle of its own three slots.
        List<String> xm2 = new ArrayList<>();
        xm2.add(" ");
        for (int i = 0 ; i < xm.size();i++){
            xm2.add(" ");
            xm2.add(xm.get(i));
            xm2.add(" ");
        }
        // Built in step with xm2, so sd [3,5] becomes [0,0,3,0,0,5,0]. Labels and bars only line
        // up when xm and sd have the same length.
        List<Float> sd2 = new ArrayList<>();
        sd2.add(0f);
        for (int i = 0 ; i < sd.size() ; i++){
            sd2.add(0f);
            // The Integer goes through its string form into a float. A null element becomes
            // "null", and parseFloat throws NumberFormatException on it.
            sd2.add(Float.parseFloat(""+String.valueOf(sd.get(i))));
            sd2.add(0f);
        }
        BarChartManager barChartManager = new BarChartManager(chart,context);
        barChartManager.showBarChart(xm2,sd2,"",Color.parseColor("#ffffff"));
    }

    @Override
    protected void initData() {
        comparisonRows = new ArrayList<>();
        adviceRows = new ArrayList<>();
        aList = new ArrayList<>();

        // The intent must carry extras. A missing bundle, or a missing "a" list at addAll, throws
        // NullPointerException.
        Bundle bundle = getIntent().getExtras();


        time = bundle.getString("time");
        aList.addAll(bundle.getStringArrayList("a"));
        // The request is only queued here. Its reply writes to text views and charts, not to the
        // two lists filled below, so the order of these steps does not affect the rows.
        professionalWenLi();

        // Seven fixed rows, each with a label and two column texts.
        comparisonRows.add(new WenLiResult1Bean("人才特点", "以论理和表达为主要能力的形象思维", "以推理和研究为主要能力的逻辑思维"));
        comparisonRows.add(new WenLiResult1Bean("学习特点", "以记忆、归纳、整理、比较为特点的学习。文科记忆量较大,需要背的知识特多", "以记忆、理解、推理、计算为特点的学习。理科需要推理能力强,逻辑思维能力"));
        comparisonRows.add(new WenLiResult1Bean("录取比率", "同理科的报名人数及录取比率均维持在１：３左右，对应的高等院校比例相当，数量较少", "对应的高等院校很多，社会需求较多"));
        comparisonRows.add(new WenLiResult1Bean("就业方面", "就业方面 以社会为对象的事务性人才，从事媒体传播、金融财会、社会服务和教育等行业", "以技术为对象的生产型人才，可从事的职业类型较多"));
        comparisonRows.add(new WenLiResult1Bean("性格特点", "外向适宜读文科", "以技术为对象的生产型人才，可从事的职业类型较多"));
        comparisonRows.add(new WenLiResult1Bean("学科兴趣", "历史地理强适宜读文科  ", "物理化学好适宜读理科"));
        comparisonRows.add(new WenLiResult1Bean("一般原则", "记忆能力强则选文比较恰当", "推理能力强则学理有一定优势"));


        // Nine fixed numbered entries, each a title and a body text.
        adviceRows.add(new StringStringBean("1、自己的兴趣与特长。", "你真正喜欢什么课，是物理、化学、数学、生物还是历史、地理、政治？如果文理水平差不多，但你的潜力在哪？长于语言、写作方面还是运算、逻辑推理？你今后选择做什么职业？是工程设计，软件开发，科学研究等等还是搞新闻、律师、翻译。归根到底，选择文科还是理科，应该是个人兴趣与特长优势综合考虑的结果。"));
        adviceRows.add(new StringStringBean("2、你的实力。", "择文科还是选择理科，还要注意从实际出发，扬长避短。好好分析一下你的现实情况，看看你的优势在哪里。在每次大考中你是凭什么取胜，又是什么拖了你的后腿，这就要认真分析，整体把握。如果你的物理化学，远远强于你的政治历史，你就去读理科，因为成绩本身就反映了很多问题，比方你的兴趣，你的思维方式，智力优势等。"));
        adviceRows.add(new StringStringBean("3、你的志向。", "读文，读理，对于大家今后的志愿是有很大影响的。现在有的专业是文理兼收，是分开招生的。想象一下自己将来会从事什么职业。比如喜欢文学，将来想做记者，编辑，或者对政治经济感兴趣，将来想从政或研究经济等等，这样的一般选择文科。对自然科学感兴趣或者对科技感兴趣的，将来想当工程师，或者技术人员等等，一半选择理科。所以，你的志向也是决定你选择文还是理的一大考虑因素。"));
        adviceRows.add(new StringStringBean("4、你的态度。", "读文，读理，对于大家今后的志愿是有很大影响的。现在有的专业是文理兼收，是分开招生的。想象一下自己将来会从事什么职业。比如喜欢文学，将来想做记者，编辑，或者对政治经济感兴趣，将来想从政或研究经济等等，这样的一般选择文科。对自然科学感兴趣或者对科技感兴趣的，将来想当工程师，或者技术人员等等，一半选择理科。所以，你的志向也是决定你选择文还是理的一大考虑因素。"));
        adviceRows.add(new StringStringBean("5、科目优势比较明显的应该扬长，即理科强的选理、文科强的选文。", "凡总体成绩一般，科目弱势比较明显的应该避短，即理科弱的选文，文科弱的选理。总体成绩一般，无明显强弱科目的选文，更便于在分科以后发展自己。比如，在理科你的数学成绩占中游，但到了文科就可能占到了上游。"));
        adviceRows.add(new StringStringBean("6、凡各科成绩比较均衡，逻辑思维相对较强，并对文史类没有特别兴趣的一般应该选理。", "因为学理不仅报考时选择院校及专业的余地更大，而且以后考研、就业的范围更广，就业机会更多，适应岗位的能力也更强。"));
        adviceRows.add(new StringStringBean("7、对于各科成绩比较均衡、文科各科也不错的孩子，如果对理工类没有特别的兴趣可以选文。这样可以充分发挥自身优势，将来极有可能成为文科尖子生。", "理由是有相当一部分学文的是逻辑思维能力相对较弱，理科成绩（特别是数学）不太好的学生。如果文史类科目不比他们差，而数学却比他们好，自然就成尖子生了。\n" +
                "这样可以充分发挥自身优势，将来极有可能成为文科尖子生。理由是有相当一部分学文的是逻辑思维能力相对较弱，理科成绩（特别是数学）不太好的学生。如果文史类科目不比他们差，而数学却比他们好，自然就成尖子生了。"));
        adviceRows.add(new StringStringBean("8、三主科成绩：", "语文：作为各科学习的基础，与每科都有密切联系，相比之下，语文与文科的联系更大，所以语文比较好，文科又比理科稍微好的宜选文科。但若理比文好，则选理也具优势。\n" +
                "数学：文科、理科的主要学科，在促进竞争力上占第一位。但理科对数学的要求更高。当然数学对文科也很重要，但要求相对较低。\n" +
                "英语：虽然在高中其地位与语、数相当，但到大学是地位最高的，不管学什么，英语是必备、必修的学科，英语成绩好，可以使你对文理科的选择较自由些。但有学习英语专业的学生只能考虑文科了。\n" +
                "高三本、专科再分班时若报考专科班，就只考语文、数学、英语、通用技术和计算机，又没有文理之分了。"));
        adviceRows.add(new StringStringBean("9、观察、分析社会趋势，了解社会对人才的需求，因为此次文理科选择不光为了考好高考，从长远上看，还要要为自己的未来作好打算，打好基础。", "大部分人文理天赋并不明显，而是都很平均。如果你是那样，那么恭喜你，你是当今社会最需要的综合型人才。这样，我建议你选理。\n" +
                "同学们，文科的所有学科，理科的所有学科都是科学，都需要良好的钻研习惯，很强的研究能力，都是智力的决战。文理科本身没有高低之分，智力之别。文科班不等于“理差班”。要考虑自己的基础，并结合自己的性格和国家需求、招生、就业等问题来做决定。高中学生接受的仍是基础教育，要树立终身学习的观念，无论今后学文学理，我们都要注意培养自己的科学精神和人文素养，真正做到科学与人文并重，力争成为人品高尚、身心健康的全面型人才。"));



    }

    /**
     * Posts the stored answers with the token, plus time when it is a saved report's, to
     * HttpApi.professionalWenLi. It fills the header texts and both charts when the reply reports
     * success.
     */
    public void professionalWenLi(){
        // Both callbacks below close this dialog, so it is dismissed on failure and on every
        // reply.
        createLoadingDialog();
        String s ;
        // A time longer than two characters (a saved report's) is sent in the body. A null or
        // shorter time is left out of the request.
        if (time != null && 2 < time.length()) {
            s = GsonUtils.ModuleTojosn(new WenLiBean(time,AppData.Token,aList));
        }else {
            s = GsonUtils.ModuleTojosn(new WenLiBean(AppData.Token,aList));
        }
        // Replaces each occurrence of the token with asterisks before logging. An empty token is
        // skipped, because replacing "" would insert asterisks between every character.
        Log.e(TAG, "professionalWenLi.json: "+(AppData.Token == null || AppData.Token.isEmpty() ? s : s.replace(AppData.Token, "***")) );
        EasyHttp.post(HttpApi.professionalWenLi).upJson(s).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "professionalWenLi.onError.e: "+ e);
                closeDialog();
            }
            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "professionalWenLi.onSuccess: "+s);
                // Success is judged by a substring in the raw reply text, not by a parsed status
                // field. The reply is parsed only after this check. Any other reply leaves the
                // screen unchanged and only closes the dialog.
                if (s.contains("成功")) {
                    WenLiResultBean bean = GsonUtils.josnToModule(s, WenLiResultBean.class);

                    timeTv.setText(bean.getTime());
                    userTv.setText(bean.getData().getUserName());
                    // Prefixing an empty string makes the argument a String, so setText shows the
                    // count as text rather than choosing an overload by numeric type.
                    wenScoreTv.setText(""+bean.getData().getWenKeCount());
                    liScoreTv.setText(""+bean.getData().getLiKeCount());
                    subTv.setText(bean.getData().getRecommend());
                    // chart1 gets the first track's names and values and chart2 the second's, each
                    // padded by initChart.
                    initChart(bean.getData().getWenKeName(),bean.getData().getWenKeData(),chart1);
                    initChart(bean.getData().getLiKeName(),bean.getData().getLiKeData(),chart2);
                }
                closeDialog();
            }
        });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        // Closes this screen through the base class helper.
        finishSelf();
    }
}
