/*
 * Runs a quiz screen. initData creates the lists and calls newTestTitle, which loads the questions
 * and copies each into questions with the unanswered marker "0". It then calls newTestAnswers,
 * which swaps list3 for the answer options and gives the adapter the question count. Item taps set
 * a letter on a question and raise num the first time that question is answered. The submit button
 * compares num with the question count, then either sends every chosen letter to ResultActivity or
 * scrolls to the first unanswered question.
 */
package com.veltebex.mdzy.activity.pingce.holland;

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
import com.veltebex.mdzy.adapter.pingce.professional.ProfessionalAAdapter;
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

public class HuoLanDeActivity extends BaseActivity {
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
     * Working copies of the questions. Each entry's choose stays "0" until a letter from A to E is
     * set, and submit reads only this list.
     */
    List<PingCeListBean.ListBean> questions;
    List<AnswerBean.ListBean> list2;
    /**
     * Holds the questions at first. After newTestAnswers it holds the answer options, in the same
     * list instance.
     */
    List<PingCeListBean.ListBean> list3;//从后台获取到的题目
    ProfessionalAAdapter adapter;
    private static final String TAG = "HuoLanDeActivity";
    /**
     * Set when a scroll target lies below the visible rows. The scroll listener reads it once the
     * list stops and clears it before the second scroll.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    ArrayList<String> aList;
    /**
     * The question count as text, taken from list3 before newTestAnswers clears it.
     */
    String total;
    /**
     * Number of questions that hold a letter. It rises only when a question leaves "0", so
     * changing an answer is not counted twice: with 20 questions answered and one changed, it
     * stays 20.
     */
    int num = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_recyclerview;
    }

    @Override
    protected void initView() {
        titleTv.setText("霍兰德职业兴趣测试");
        numTv.setText("请答题");
        nextBtn.setText("提交");
        // The adapter is handed questions and list3, and the network callbacks change these lists
        // only with addAll and clear.
        adapter = new ProfessionalAAdapter(R.layout.item_pingce_professional, questions, list3);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // Each of the five option views maps to one letter. A tap on any other child view changes
        // neither the data nor num, but the list still redraws.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv1:
                        // The question counts as newly answered only while its choose still equals
                        // "0".
                        if (questions.get(position).getChoose().equals("0")) {
                            num = num + 1;
                        }
                        questions.get(position).setChoose("A");
                        break;
                    case R.id.tv2:
                        if (questions.get(position).getChoose().equals("0")) {
                            num = num + 1;
                        }
                        questions.get(position).setChoose("B");
                        break;
                    case R.id.tv3:
                        if (questions.get(position).getChoose().equals("0")) {
                            num = num + 1;
                        }
                        questions.get(position).setChoose("C");
                        break;
                    case R.id.tv4:
                        if (questions.get(position).getChoose().equals("0")) {
                            num = num + 1;
                        }
                        questions.get(position).setChoose("D");
                        break;
                    case R.id.tv5:
                        if (questions.get(position).getChoose().equals("0")) {
                            num = num + 1;
                        }
                        questions.get(position).setChoose("E");
                        break;
                    default:
                        break;
                }
                // Redraws every row so the chosen letter shows, then writes progress as count over
                // total, for example 3/20 with the count in red.
                adapter.notifyDataSetChanged();
                numTv.setText(Html.fromHtml("已答题数：<font color='#FF5151'>" + num + "</font>/" + questions.size()));
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of a scroll toward a row below the screen. Once the first scroll
                // settles, the target is on screen, so smoothMoveToPosition can now align it to
                // the top.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });
    }

    @Override
    protected void initData() {
        questions = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        aList = new ArrayList<>();
        newTestTitle();
    }

    @OnClick({R.id.back_img, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.next_btn:
                // Submit goes ahead only when every question holds a letter.
                if (num == questions.size()) {
                    aList.clear();
                    // Letters are added in question order, so index i of aList holds the letter
                    // for question i.
                    for (int i = 0; i < questions.size(); i++) {
                        aList.add(questions.get(i).getChoose());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("a", aList);
                    // "1" is not longer than two characters, so ResultActivity.eduTestHld builds
                    // its request without a time.
                    bundle.putString("time", "1");
                    Log.e(TAG, "onViewClicked: " + aList.size());
                    go(ResultActivity.class, bundle);
                } else {
                    // Finds the first unanswered index. If none is still "0", it stays 0.
                    int firstUnanswered = 0;
                    for (int i = 0; i < questions.size(); i++) {
                        if (questions.get(i).getChoose().equals("0")) {
                            firstUnanswered = i;
                            break;
                        }
                    }
                    // The toast counts from 1, so index 4 is reported as question 5.
                    smoothMoveToPosition(rv, firstUnanswered);
                    showToast("您的第" + (firstUnanswered + 1) + "题没有答哦~");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the question list. A response containing "msg" counts as a failure and only closes the
     * dialog. Otherwise the dialog stays open until newTestAnswers finishes, and that call is made
     * only after questions has been filled.
     */
    public void newTestTitle() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.newTestTitle + AppData.Token + "/6")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestTitle.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "newTestTitle.onSuccess: " + response);
                        if (!response.contains("msg")) {
                            list3.addAll(GsonUtils.josnToModule(response, PingCeListBean.class).getList());
                            for (int i = 0; i < list3.size(); i++) {
                                // Copies each question into questions with choose "0". list3 keeps
                                // the same list instance.
                                questions.add(new PingCeListBean.ListBean(list3.get(i).getId(), list3.get(i).getTitle(), "0"));
                            }
                            newTestAnswers();
                        } else {
                            closeDialog();
                        }
                    }
                });
    }

    /**
     * Loads the answer options into list3. total is read before the clear, so it still holds the
     * question count: 20 questions give "20" even if 5 options arrive. The dialog closes on every
     * outcome of this call.
     */
    public void newTestAnswers() {
        EasyHttp.get(HttpApi.newTestAnswers + AppData.Token + "/4")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestAnswers.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "newTestAnswers.onSuccess: " + response);
                        if (!response.contains("msg")) {
                            total = list3.size() + "";
                            Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                            list3.clear();
                            list3.addAll(GsonUtils.josnToModule(response, PingCeListBean.class).getList());
                            adapter.setNum(total);
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
                            Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                        }
                        closeDialog();
                    }
                });
    }

    /**
     * Picks one of three cases by where the target sits against the rows on screen. Above the
     * first visible row, a smooth scroll brings it into view. Between the first and last visible
     * rows, scrolling by the target child's top aligns it to the top: with rows 3 to 8 shown and
     * target 5, child 2's top is used. Below the last row, a smooth scroll only reaches the bottom
     * edge, so the target is stored for the listener to finish.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            // movePosition is used as a child index, so it must fall within the attached children
            // before getChildAt is called.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
