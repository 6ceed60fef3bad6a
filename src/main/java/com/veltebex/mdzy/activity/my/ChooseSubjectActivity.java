/*
 * Shows the user's saved test reports as a paged list, for one of four report kinds chosen by the
 * "str" intent extra. initData picks the endpoint from that title and loads the first page.
 * getReportList fetches page current with 10 items, parses the JSON according to the title and
 * appends the items to list. The adapter, the refresh listener and the parser all share list,
 * which initData creates. Pulling down resets to page 1, loading more fetches the next page, and
 * tapping an item opens the result screen for its test, with the stored answers passed in a
 * Bundle.
 */
package com.veltebex.mdzy.activity.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.pingce.personality.ResultActivity;
import com.veltebex.mdzy.adapter.my.ReportAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.my.AttentionMajorBean;
import com.veltebex.mdzy.module.my.OtherReportBean;
import com.veltebex.mdzy.module.my.ReportBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseSubjectActivity extends BaseActivity {

    /**
     * Base endpoint chosen in initData. getReportList appends the token, the page and the page
     * size to it, and it stays "" if the title matches no case.
     */
    String url = "";
    /**
     * The "str" extra. It selects the endpoint, the parsing branch and the screen opened on tap,
     * so all three switches must use the same strings.
     */
    String title;
    ReportAdapter adapter;
    List<ReportBean.ListBean> list;
    /**
     * Page number, starting at 1. Loading more increments it, refreshing resets it to 1, and a
     * failed request rolls it back.
     */
    int current = 1;
    private static final String TAG = "ChooseSubjectActivity";

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_choose_subject;
    }


    @Override
    protected void initView() {
        // The adapter is given the current list reference. Later changes reach the screen only
        // through notifyDataSetChanged in getReportList.
        adapter = new ReportAdapter(R.layout.item_my_report, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching on a String throws NullPointerException if title is null. A title
                // matching no case makes a tap do nothing.
                switch (title) {
                    case "专业选择评测报告":
                        ArrayList<String> a1;
                        ArrayList<String> a2;
                        // The answers are copied into ArrayLists because Bundle.putStringArrayList
                        // accepts only ArrayList. The key "a" holds the first answers and "b"
                        // holds the second.
                        a1 = new ArrayList<>(list.get(position).getOneAnswers());
                        a2 = new ArrayList<>(list.get(position).getTwoAnswers());
                        Bundle b1 = new Bundle();
                        b1.putStringArrayList("a", a1);
                        b1.putStringArrayList("b", a2);
                        b1.putString("time", list.get(position).getDateTime());
                        // Fully qualified names are needed because each test package has its own
                        // ResultActivity. The imported one is the personality screen used below.
                        go(com.veltebex.mdzy.activity.pingce.professional.ResultActivity.class, b1);
                        break;
                    case "文理科分析报告":
                        ArrayList<String> a3;
                        a3 = new ArrayList<>(list.get(position).getOneAnswers());

                        Bundle b2 = new Bundle();
                        b2.putStringArrayList("a", a3);
                        b2.putString("time", list.get(position).getDateTime());
                        go(com.veltebex.mdzy.activity.pingce.wenli.ResultActivity.class, b2);
                        break;
                    case "新高考选科报告":
                        ArrayList<String> a4;
                        ArrayList<String> a5;
                        ArrayList<String> a6;
                        a4 = new ArrayList<>(list.get(position).getOneAnswers());
                        a5 = new ArrayList<>(list.get(position).getTwoAnswers());
                        a6 = new ArrayList<>(list.get(position).getThreeAnswers());
                        Bundle b3 = new Bundle();
                        b3.putStringArrayList("a", a4);
                        b3.putStringArrayList("b", a5);
                        b3.putStringArrayList("c", a6);
                        // Only this report kind also passes its proCode, under "str", and third
                        // answers under "c".
                        b3.putString("str", list.get(position).getProCode());
                        b3.putString("time", list.get(position).getDateTime());
                        go(com.veltebex.mdzy.activity.pingce.xingaokao.ResultActivity.class, b3);
                        break;
                    case "其他分析报告":
                        ArrayList<String> a7;
                        a7 = new ArrayList<>();
                        String s = list.get(position).getTitle();
                        Bundle b4;
                        // For other reports the item title is set in getReportList from the type
                        // code. An item whose code matched nothing has title "", so tapping it
                        // does nothing.
                        switch (s) {
                            case "霍兰德职业兴趣测试报告":
                                a7.clear();
                                a7.addAll(list.get(position).getOneAnswers());
                                b4 = new Bundle();
                                b4.putStringArrayList("a", a7);
                                b4.putString("time", list.get(position).getDateTime());
                                go(com.veltebex.mdzy.activity.pingce.holland.ResultActivity.class, b4);
                                break;
                            case "MBTI职业性格测试报告":
                                a7.clear();
                                a7.addAll(list.get(position).getOneAnswers());
                                b4 = new Bundle();
                                b4.putStringArrayList("a", a7);
                                b4.putString("time", list.get(position).getDateTime());
                                go(com.veltebex.mdzy.activity.pingce.mbti.ResultActivity.class, b4);
                                break;
                            case "PDP性格测试":
                                a7.clear();
                                a7.addAll(list.get(position).getOneAnswers());
                                b4 = new Bundle();
                                b4.putStringArrayList("a", a7);
                                b4.putString("time", list.get(position).getDateTime());
                                go(com.veltebex.mdzy.activity.pingce.pdp.ResultActivity.class, b4);
                                break;
                            case "人格因素测试报告":
                                a7.clear();
                                a7.addAll(list.get(position).getOneAnswers());
                                b4 = new Bundle();
                                b4.putStringArrayList("a", a7);
                                b4.putString("time", list.get(position).getDateTime());
                                go(ResultActivity.class, b4);
                                break;
                        }
                        break;
                }
            }
        });
        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        smartRefresh.setRefreshHeader(new ClassicsHeader(context));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. onError steps it back so the same page
                // is retried next time.
                current++;
                getReportList();
                // The load indicator closes after a fixed 2000 ms delay, whether or not the
                // request has returned by then.
                refreshLayout.finishLoadMore(2000);//结束加载
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // The list is emptied before page 1 is fetched, so a refresh replaces the items
                // instead of duplicating them. Until the response arrives, the list is empty.
                list.clear();
                getReportList();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        title = getIntent().getStringExtra("str");
        switch (title) {
            case "专业选择评测报告":
                url = HttpApi.userInfoSpeTest;
                break;
            case "文理科分析报告":
                url = HttpApi.userInfoWenLiTest;
                break;
            case "新高考选科报告":
                url = HttpApi.userInfoNewSubjectTest;
                break;
            case "其他分析报告":
                url = HttpApi.userInfoTestReport;
                break;

        }
        titleTv.setText(title);
        // First load; current is still 1 here.
        getReportList();
    }

    public void getReportList() {
        // The URL ends with token, page and a page size of 10. For example, page 3 gives url +
        // token + "/3/10".
        EasyHttp.get(url + AppData.Token + "/" + current + "/" + 10).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getReportList.onError: " + e);
                closeDialog();
                // The guard keeps current at 1 or more, since a failed first page has nothing to
                // roll back.
                if (current > 1) current--;
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getReportList.onSuccess: " + s);
                closeDialog();
                // Any response text containing "msg" is skipped completely. The list, the empty
                // view and the paging state then stay unchanged.
                if (!s.contains("msg")) {
                    //判断count是否>0
                    String count = GsonUtils.josnToModule(s, AttentionMajorBean.class).getCount();
                    switch (title) {
                        case "专业选择评测报告":
                            if (count.length() > 0 && !count.equals("0")) {
                                ReportBean reportTwoAnswerBean = GsonUtils.josnToModule(s, ReportBean.class);
                                List<ReportBean.ListBean> l = reportTwoAnswerBean.getList();
                                for (int i = 0; i < l.size(); i++) {
                                    // Each item is rebuilt from date, proCode, title and the first
                                    // two answer lists, so only those fields are kept. The next
                                    // branch keeps only the first answers.
                                    list.add(new ReportBean.ListBean(l.get(i).getDateTime(),
                                            l.get(i).getProCode(),
                                            l.get(i).getTitle(),
                                            l.get(i).getOneAnswers(),
                                            l.get(i).getTwoAnswers()));
                                }
                            }
                            break;
                        case "文理科分析报告":
                            if (count.length() > 0 && !count.equals("0")) {
                                ReportBean reportWenLiTestBean = GsonUtils.josnToModule(s, ReportBean.class);
                                List<ReportBean.ListBean> l1 = reportWenLiTestBean.getList();
                                for (int i = 0; i < l1.size(); i++) {
                                    list.add(new ReportBean.ListBean(l1.get(i).getDateTime(),
                                            l1.get(i).getProCode(),
                                            l1.get(i).getTitle(),
                                            l1.get(i).getOneAnswers()));
                                }
                            }
                            break;
                        case "新高考选科报告":
                            if (count.length() > 0 && !count.equals("0")) {
                                ReportBean reportBean = GsonUtils.josnToModule(s, ReportBean.class);
                                // Items are added as parsed, so the third answers stay available
                                // for the tap handler's "c" key.
                                list.addAll(reportBean.getList());
                            }
                            break;
                        case "其他分析报告":
                            if (count.length() > 0 && !count.equals("0")) {
                                OtherReportBean otherReportBean = GsonUtils.josnToModule(s, OtherReportBean.class);
                                List<OtherReportBean.ListBean> l4 = otherReportBean.getList();
                                for (int i = 0; i < l4.size(); i++) {
                                // Each item gets the name of its own type: "1" to "4" map to the
                                // four test names, and any other code leaves it "".
                                String reportTitle = "";
                                switch (l4.get(i).getType()) {
                                    case "1":
                                        reportTitle = "霍兰德职业兴趣测试报告";
                                        break;
                                    case "2":
                                        reportTitle = "MBTI职业性格测试报告";
                                        break;
                                    case "3":
                                        reportTitle = "PDP性格测试";
                                        break;
                                    case "4":
                                        reportTitle = "人格因素测试报告";
                                        break;

                                }
                                    // The answer string is cut down to a list. The first character
                                    // is dropped, every "]" is removed, and the rest is split on
                                    // commas. For example, "[1,2,3]" becomes "1,2,3]", then
                                    // "1,2,3", then ["1","2","3"], while "[1, 2]" gives ["1"," 2"]
                                    // with the space kept.
                                    list.add(new ReportBean.ListBean(l4.get(i).getCreateTime(), reportTitle, Arrays.asList(l4.get(i).getAnswer().substring(1).replaceAll("]", "").split(","))));
                                }
                            }
                            break;
                    }

                    // The empty view is set again on every successful response. The adapter shows
                    // it while list has no items.
                    adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    adapter.notifyDataSetChanged();
                    // Paging stops once the server's total has been loaded. With count "25", the
                    // third page brings list.size() to 25, and 25 <= 25 turns off both
                    // pull-to-refresh and load-more. A count of "0" does the same at once, and
                    // count must be numeric or parseInt throws.
                    if (count.length() > 0 && Integer.parseInt(count) <= list.size()) {
                        //如果已到底
                        smartRefresh.setEnableRefresh(false);
                        smartRefresh.setEnableLoadMore(false);
                    }
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        // Back image tap closes the screen.
        finishSelf();
    }
}
