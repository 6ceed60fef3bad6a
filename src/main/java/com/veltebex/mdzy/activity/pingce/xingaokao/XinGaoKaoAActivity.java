/*
 * Runs a multiple-choice questionnaire. initData loads the questions and then their answer options
 * in two chained requests. Each row takes one letter, and the next button either forwards every
 * choice or scrolls to the first unanswered row. choiceList holds one entry per question whose
 * choose value stays "0" until answered, and num counts the entries that have left "0". A position
 * and flag pair lets smoothMoveToPosition finish a two-stage scroll once the list settles.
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
 * 新高考第一步-学科能力。Answers go on to XinGaoKaoBActivity as "a", with the province code
 * "str" that ChooseProvinceActivity passes.
 */
public class XinGaoKaoAActivity extends BaseActivity {
    private static final String TAG = "XinGaoKaoAActivity";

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
     * One entry per question, built in newTestTitle; choose is "0" when unanswered and otherwise a
     * letter from A to E.
     */
    List<PingCeListBean.ListBean> choiceList = new ArrayList<>();
    List<AnswerBean.ListBean> answerList = new ArrayList<>();
    /**
     * First holds the questions; newTestAnswers then replaces them with the answer options that
     * the adapter shows.
     */
    List<PingCeListBean.ListBean> questionList = new ArrayList<>();
    /**
     * Rebuilt on each successful next click, so it holds exactly one letter per question, in list
     * order.
     */
    ArrayList<String> aList = new ArrayList<>();

    WenLiAdapter adapter;
    /**
     * Rises only on a row's first answer, so changing a letter leaves the count unchanged.
     */
    int num = 0;
    /**
     * The question count as text, read before questionList is replaced and then handed to the
     * adapter.
     */
    String total;

    String proCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_xingaokao_test_1;
    }

    @Override
    protected void initView() {
        titleTv.setText("第一步-学科能力");
        numTv.setText("请答题");
        nextBtn.setText("下一步");

        // The adapter reads both lists, so whatever newTestTitle and newTestAnswers put into them
        // appears after notifyDataSetChanged.
        adapter = new WenLiAdapter(R.layout.item_pingce_wen_li, choiceList, questionList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        // Each of the five option views sets that row's letter. For example, tapping A and then C
        // on one row leaves num at 1 and the choice at C.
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
            // Redraws every row so that the new selection shows.
            adapter.notifyDataSetChanged();
            // For example, 3 answers out of 20 questions shows "已答题数：3/20", with the 3 in red.
            numTv.setText(Html.fromHtml("已答题数：" + "<font color='#FF5151'>" + num + "</font>" + "/" + choiceList.size()));
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当停止滑动时，判断第一个可见与最后一个可见的位置，是否包含了想要到达的位置
                //达到的话，滑动相应距离
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Cleared before the call so the second stage runs once; smoothMoveToPosition
                    // sets it again only if the target is still below the screen.
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The province code is passed on unchanged to the next step.
        proCode = getIntent().getStringExtra("str");

        Log.e(TAG, "initData: " + proCode);

        // Starts the chain; the answer options load only after the questions load successfully.
        newTestTitle();
    }

    /**
     * Loads the type-2 questions and builds one choice per question, each starting at "0". It then
     * chains newTestAnswers. The loading dialog stays open into that second request and is closed
     * here only on failure.
     */
    public void newTestTitle() {
        createLoadingDialog();
        //接口
        EasyHttp.get(HttpApi.newTestTitle + AppData.Token + "/2").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "newTestTitle.onError.e: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "newTestTitle.onSuccess: " + s);
                // A body that contains "msg" ends the chain with no rows and closes the dialog.
                if (!s.contains("msg")) {
                    questionList.addAll(GsonUtils.josnToModule(s, PingCeListBean.class).getList());
                    // For example, 20 questions give 20 choices, all "0", so num must climb from 0
                    // to 20 before the next step opens.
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
        EasyHttp.get(HttpApi.newTestAnswers + AppData.Token + "/2").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "newTestAnswers.onError.e: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "newTestAnswers.onSuccess: " + s);
                if (!s.contains("msg")) {
                    // Must be read before the clear below, because after it questionList holds the
                    // answer options and no longer the questions.
                    total = questionList.size() + "";
                    Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                    questionList.clear();
                    questionList.addAll(GsonUtils.josnToModule(s, PingCeListBean.class).getList());
                    adapter.setNum(total);
                    // Attached only after a successful reply, so an empty reply shows the empty
                    // layout.
                    adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    adapter.notifyDataSetChanged();
                    Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                }
                // Closes the dialog opened in newTestTitle on either branch, so it does not stay
                // open.
                closeDialog();
            }
        });
    }

    /**
     * Target position saved for the second stage of a scroll to a row below the screen.
     */
    private int mToPosition;
    /**
     * Set when a scroll below the screen still needs aligning; the idle listener in initView
     * clears it.
     */
    private boolean mShouldScroll;

    /**
     * Brings position to the top of the list. A target above the screen uses
     * smoothScrollToPosition. A visible target scrolls by its top offset. A target below the
     * screen is first scrolled into view, and the idle scroll listener calls this method again to
     * align it.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        //最后一个可见的位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // With rows 5 to 12 on screen, a target of 2 takes this branch, 8 takes the next, and 20
        // the last.
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // movePosition is the target's index among the attached children, for example 8 - 5 =
            // 3, and it scrolls by that child's top offset.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用当前方法，从而精确滚动
            mRecyclerView.smoothScrollToPosition(position);
            // The target is saved after the scroll starts, and the listener reads it only once the
            // list goes idle.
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
                // Passes only when no row is still "0". With no questions loaded both sides are 0,
                // and the step goes ahead with an empty list.
                if (num == choiceList.size()) {
                    aList.clear();
                    for (int i = 0; i < choiceList.size(); i++) {
                        aList.add(choiceList.get(i).getChoose());
                    }
                    // The next screen receives the letters under "a" and the province code under
                    // "str".
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("a", aList);
                    bundle.putString("str", proCode);
                    Log.e(TAG, "initData: " + proCode);
                    Log.e(TAG, "onViewClicked: " + aList.size());
                    go(XinGaoKaoBActivity.class, bundle);
                } else {
                    // "0", the list scrolls there and the toast says 第4题.
                    int firstUnanswered = 0;
                    // Stops at the lowest index still at "0". For example, with questions 1 to 3
                    // answered and 4 not, i stops at 3.
                    for (int i = 0; i < choiceList.size(); i++) {
                        if (choiceList.get(i).getChoose().equals("0")) {
                            firstUnanswered = i;
                            break;
                        }
                    }
                    // Brings that row to the top; the toast counts questions from 1.
                    smoothMoveToPosition(rv, firstUnanswered);
                    showToast("您的第" + (firstUnanswered + 1) + "题没有答哦~");
                }
                break;
        }
    }
}
