/*
 * Runs the second step of a questionnaire: two chained GET requests load the question titles and
 * then the answer options, the user taps one letter per question, and Next forwards the picks.
 * choiceList has one entry per question holding its pick, with "0" for unanswered, and num counts
 * the entries that have left "0". smoothMoveToPosition and the scroll listener share mToPosition
 * and mShouldScroll to finish a long scroll in two passes. The "a" and "str" extras received here
 * go on unchanged to XinGaoKaoCActivity with the new "b" list.
 */
package com.veltebex.mdzy.activity.pingce.xingaokao;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.pingce.wenli.WenLiAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.pingce.professional.AnswerBean;
import com.veltebex.mdzy.module.pingce.professional.PingCeListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 新高考第二步-学科兴趣
 */
public class XinGaoKaoBActivity extends BaseActivity {
    private static final String TAG = "XinGaoKaoBActivity";

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.next_btn)
    Button nextBtn;

    /**
     * questionList first holds the loaded titles, then is cleared and refilled with the
     * answer-options response. These lists are filled in place and not reassigned after initData,
     * so an adapter holding them sees the changes once notified.
     */
    List<PingCeListBean.ListBean> choiceList;
    List<AnswerBean.ListBean> answerList;
    List<PingCeListBean.ListBean> questionList;
    ArrayList<String> aList;
    ArrayList<String> bList;

    WenLiAdapter adapter;
    /**
     * Count of questions answered at least once; total is the title count captured before
     * questionList is replaced.
     */
    int num = 0;
    String total;

    String proCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_recyclerview;
    }

    @Override
    protected void initView() {
        titleTv.setText("第二步-学科兴趣");
        numTv.setText("请答题");
        nextBtn.setText("下一步");

        adapter = new WenLiAdapter(R.layout.item_pingce_wen_li, choiceList, questionList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        // num grows only when a row leaves "0", so changing an answer keeps the count: picking A
        // then B on one question moves num from 0 to 1 and leaves it there. No entry ever returns
        // to "0", so num stays between 0 and the list size.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv1:
                    if (choiceList.get(position).getChoose().equals("0"))
                        num++;
                    choiceList.get(position).setChoose("A");
                    break;
                case R.id.tv2:
                    if (choiceList.get(position).getChoose().equals("0"))
                        num++;
                    choiceList.get(position).setChoose("B");
                    break;
                case R.id.tv3:
                    if (choiceList.get(position).getChoose().equals("0"))
                        num++;
                    choiceList.get(position).setChoose("C");
                    break;
                case R.id.tv4:
                    if (choiceList.get(position).getChoose().equals("0"))
                        num++;
                    choiceList.get(position).setChoose("D");
                    break;
                case R.id.tv5:
                    if (choiceList.get(position).getChoose().equals("0"))
                        num++;
                    choiceList.get(position).setChoose("E");
                    break;
            }
            adapter.notifyDataSetChanged();
            // Shows the count in red over the total, e.g. "已答题数：3/20" when 3 of 20 rows have a
            // letter.
            numTv.setText(Html.fromHtml("已答题数：" + "<font color='#FF5151'>" + num + "</font>" + "/" + choiceList.size()));
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当停止滑动时，判断第一个可见与最后一个可见的位置，是否包含了想要到达的位置
                //达到的话，滑动相应距离
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The flag is cleared before the second call so that pass runs once; by then
                    // the target is on screen and is aligned by its offset.
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });
    }

    @Override
    protected void initData() {
        choiceList = new ArrayList<>();
        answerList = new ArrayList<>();
        questionList = new ArrayList<>();
        aList = new ArrayList<>();
        bList = new ArrayList<>();

        // Requires extras with a "str" string and an "a" string list; without the bundle or the
        // "a" list these calls throw.
        Bundle extra = getIntent().getExtras();
        proCode = extra.getString("str");
        aList.addAll(extra.getStringArrayList("a"));

        Log.e(TAG, "initData: " + proCode);

        newTestTitle();
    }

    public void newTestTitle() {
        // The dialog opened here is closed by whichever call ends the chain: an error in either
        // request, a "msg" reply to the titles, or the answers callback.
        createLoadingDialog();
        //接口
        EasyHttp.get(HttpApi.newTestTitle + AppData.Token + "/3").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "newTestTitle.onError.e: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "newTestTitle.onSuccess: " + s);
                // A body containing "msg" is treated as failure and nothing is added. Otherwise
                // each title gets a fresh entry at "0", and the answers request starts only after
                // the lists are filled.
                if (!s.contains("msg")) {
                    questionList.addAll(GsonUtils.josnToModule(s, PingCeListBean.class).getList());
                    for (int i = 0; i < questionList.size(); i++) {
                        choiceList.add(new PingCeListBean.ListBean(questionList.get(i).getId(), questionList.get(i).getTitle(), "0"));
                    }
                    newTestAnswers();
                } else
                    closeDialog();
            }
        });
    }

    public void newTestAnswers() {
        //接口
        EasyHttp.get(HttpApi.newTestAnswers + AppData.Token + "/3").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "newTestAnswers.onError.e: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "newTestAnswers.onSuccess: " + s);
                if (!s.contains("msg")) {
                    // Read before the clear, so total is the number of titles, e.g. 20, not the
                    // number of option entries that replace them.
                    total = questionList.size() + "";
                    Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                    questionList.clear();
                    questionList.addAll(GsonUtils.josnToModule(s, PingCeListBean.class).getList());
                    adapter.setNum(total);
                    adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    adapter.notifyDataSetChanged();
                    Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                }
                closeDialog();
            }
        });
    }

    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Chooses how to scroll from where the target lies against the visible children. With rows 3
     * to 8 on screen, target 5 gives movePosition 2 and scrolling by that child's top brings row 5
     * to the top edge. Target 12 is first scrolled into view with mShouldScroll set, so the idle
     * callback calls this again and lands in the middle branch.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        //最后一个可见的位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用当前方法，从而精确滚动
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @OnClick({R.id.back_img, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.next_btn:
                // With no questions loaded both values are 0, so Next proceeds with an empty b
                // list.
                if (num == choiceList.size()) {
                    bList.clear();
                    for (int i = 0; i < choiceList.size(); i++) {
                        bList.add(choiceList.get(i).getChoose());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("a", aList);
                    bundle.putStringArrayList("b", bList);
                    bundle.putString("str", proCode);
                    Log.e(TAG, "initData: " + proCode);
                    Log.e(TAG, "onViewClicked: " + bList.size());
                    go(XinGaoKaoCActivity.class, bundle);
                } else {
                    // When num is below the size at least one entry is still "0", so the loop
                    // always finds a real index and the default 0 is not relied on.
                    int firstUnanswered = 0;
                    for (int i = 0; i < choiceList.size(); i++) {
                        if (choiceList.get(i).getChoose().equals("0")) {
                            firstUnanswered = i;
                            break;
                        }
                    }
                    smoothMoveToPosition(rv, firstUnanswered);
                    // The toast counts from 1, so index 0 is reported as question 1.
                    showToast("您的第" + (firstUnanswered + 1) + "题没有答哦~");
                }
                break;
        }
    }
}
