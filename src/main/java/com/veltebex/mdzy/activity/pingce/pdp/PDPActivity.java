/*
 * Runs a PDP personality quiz. It loads the questions and then their answer options, shows them in
 * a RecyclerView, counts answered questions as the user taps options, and on submit passes the
 * answers to ResultActivity. initData creates the lists and starts newTestTitle, whose success
 * chains into newTestAnswers. questions holds one entry per question with choice "0" until it is
 * answered, while list3 ends up holding the options. smoothMoveToPosition and the scroll listener
 * share mShouldScroll and mToPosition to finish scrolls to rows below the visible range.
 */
package com.veltebex.mdzy.activity.pingce.pdp;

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

public class PDPActivity extends BaseActivity {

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
    List<PingCeListBean.ListBean> questions;
    List<AnswerBean.ListBean> list2;
    List<PingCeListBean.ListBean> list3;
    ArrayList<String> aList;
    WenLiAdapter adapter;

    private boolean mShouldScroll;
    private int mToPosition;
    String total;
    String flag;

    @Override
    protected void initView() {
        titleTv.setText("PDP性格测试");
        numTv.setText("请答题");
        nextBtn.setText("提交");

        // questions and list3 are the lists that the network callbacks later fill and then refresh
        // with notifyDataSetChanged.
        adapter = new WenLiAdapter(R.layout.item_pingce_wen_li, questions, list3);

        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each option view sets that row's choice to a letter from A to E. num rises only
                // when the row was still "0", so answering A and then switching to B on the same
                // question leaves num at 1, not 2.
                switch (view.getId()) {
                    case R.id.tv1:
                        if (questions.get(position).getChoose().equals("0")) {
                            num++;
                        }
                        questions.get(position).setChoose("A");
                        break;
                    case R.id.tv2:
                        if (questions.get(position).getChoose().equals("0")) {
                            num++;
                        }
                        questions.get(position).setChoose("B");
                        break;
                    case R.id.tv3:
                        if (questions.get(position).getChoose().equals("0")) {
                            num++;
                        }
                        questions.get(position).setChoose("C");
                        break;
                    case R.id.tv4:
                        if (questions.get(position).getChoose().equals("0")) {
                            num++;
                        }
                        questions.get(position).setChoose("D");
                        break;
                    case R.id.tv5:
                        if (questions.get(position).getChoose().equals("0")) {
                            num++;
                        }
                        questions.get(position).setChoose("E");
                        break;
                }
                // Redraws the rows so the new letter shows, then updates the counter, e.g.
                // "已答题数：3/20" with the 3 colored #FF5151.
                adapter.notifyDataSetChanged();
                numTv.setText(Html.fromHtml("已答题数：" + "<font color='#FF5151'>" + num + "</font>" + "/" + questions.size()));
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // smoothMoveToPosition sets mShouldScroll when it scrolls toward a row below the
                // visible range. Once that scroll stops, a second call finds the row on screen and
                // moves it to the top. Clearing the flag first limits this to one extra pass.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState){
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });

    }

    /**
     * Must equal the number of questions whose choice is not "0". next_btn compares it with
     * questions.size() to decide whether to submit.
     */
    int num = 0;

    @Override
    protected void initData() {
        // These lists must exist before newTestTitle's callback appends to them.
        questions = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        aList = new ArrayList<>();
        flag = getIntent().getStringExtra("str");

        newTestTitle();
    }

    /**
     * 根据id获取测试问题列表
     */
    public void newTestTitle() {
        // The dialog opened here stays up across both requests. Every branch of newTestTitle and
        // newTestAnswers that ends the chain calls closeDialog.
        createLoadingDialog();
        EasyHttp.get(HttpApi.newTestTitle + AppData.Token + "/11")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestTitle.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "newTestTitle.onSuccess: " + s);
                        // Any body containing "msg" anywhere counts as a failure and is not
                        // parsed; otherwise it is parsed as PingCeListBean.
                        if (!s.contains("msg")) {
                            list3.addAll(GsonUtils.josnToModule(s, PingCeListBean.class).getList());

                            // Each question is copied with its id, its title and choice "0", the
                            // unanswered marker that num, next_btn and the row click handler all
                            // test for.
                            for (int i = 0; i < list3.size(); i++) {
                                questions.add(new PingCeListBean.ListBean(list3.get(i).getId(), list3.get(i).getTitle(), "0"));
                            }
                            // Options are requested only after the questions are loaded, because
                            // total is taken from list3's size at that point.
                            newTestAnswers();
                        } else {
                            closeDialog();
                        }
                    }
                });
    }

    /**
     * 获取测试答案
     */
    public void newTestAnswers() {
        EasyHttp.get(HttpApi.newTestAnswers + AppData.Token + "/1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestAnswers.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "newTestAnswers.onSuccess: " + s);

                        if (!s.contains("msg")) {
                            // total is captured before list3 is cleared, so it holds the question
                            // count, e.g. "20" for 20 questions, passed to the adapter as a
                            // string.
                            total = list3.size() + "";
                            Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                            PingCeListBean ztb = GsonUtils.josnToModule(s, PingCeListBean.class);
                            // list3 is reused: its question entries are replaced by the options
                            // from this response.
                            list3.clear();
                            list3.addAll(ztb.getList());

                            adapter.setNum(total);
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
                            Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                        }
                        // Closes the dialog on both branches, including a "msg" response, which
                        // leaves the lists unchanged.
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.next_btn:
                // Finds the first unanswered question, scrolls to it and names it with a 1-based
                // number. firstUnanswered stays 0 if no "0" entry is found.
                if (num != questions.size()) {
                    // Example: with num at 19 of 20 and question 6 blank, the loop stops at index
                    // 5, scrolls there, and the toast reads "您的第6题没有答哦~".
                    int firstUnanswered = 0;
                    for (int i = 0; i < questions.size(); i++) {
                        if (questions.get(i).getChoose().equals("0")) {
                            firstUnanswered = i;
                            break;
                        }
                    }
                    smoothMoveToPosition(rv, firstUnanswered);
                    showToast("您的第" + (firstUnanswered + 1) + "题没有答哦~");
                } else {
                    // aList is cleared first so a repeated submit does not append the answers
                    // twice. It holds one letter per question in list order, e.g. [A, C, B, ...].
                    aList.clear();
                    for (int i = 0; i < questions.size(); i++) {
                        aList.add(questions.get(i).getChoose());
                    }

                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("a", aList);
                    // "1" has length 1, so ResultActivity.testPdpTest takes the branch that builds
                    // HollandBean from the token and answers only.
                    bundle.putString("time", "1");
                    Log.e(TAG, "onViewClicked: " + aList.size());
                    // The target is this package's ResultActivity, which reads "a" and "time" from
                    // the extras.
                    go(ResultActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_recyclerview;
    }

    /**
     * Tries to leave the row at position at the top of the list. firstItem and lastItem are the
     * adapter positions of the first and last attached children.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // No second pass is scheduled for a row above the visible range; only the downward case
        // sets mShouldScroll.
        if (position < firstItem){
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        }else if (position <= lastItem){
            // 第二种可能:跳转位置在第一个可见项之后，最后一个可见项之前
            int movePosition = position - firstItem;
            // movePosition is the target's index among attached children. For example, visible
            // rows 4 to 9 and position 7 give child 3, and scrolling by that child's top offset
            // brings it to the top edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()){
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // smoothScrollToPosition only brings the row into view, so the target is saved for the
            // idle scroll listener to align it.
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
