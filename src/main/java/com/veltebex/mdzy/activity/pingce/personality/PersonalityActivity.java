/*
 * Runs a personality questionnaire screen: it downloads the question list, shows it in a
 * RecyclerView where A/B/C taps record one answer per question, and on submit either scrolls to
 * the first unanswered question or forwards all answers to ResultActivity. Each question's choose
 * value starts as "0", meaning unanswered, and the num counter tracks how many questions have
 * moved off that value; submit compares num with the list size. A scroll listener and the
 * mShouldScroll/mToPosition pair finish a two-step scroll when the target row starts off screen.
 */
package com.veltebex.mdzy.activity.pingce.personality;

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
import com.veltebex.mdzy.adapter.pingce.personality.PersonalityAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.pingce.professional.AnswerBean;
import com.veltebex.mdzy.module.pingce.professional.ProfessionalBListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class PersonalityActivity extends BaseActivity {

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

    PersonalityAdapter adapter;

    /**
     * Raw questions as parsed from the server; each is copied into questions with its answer
     * reset.
     */
    List<ProfessionalBListBean.ListBean> fetchedQuestions;

    List<AnswerBean.ListBean> answerItems;

    List<ProfessionalBListBean.ListBean> questions;

    /**
     * Answer letters in question order, rebuilt on each complete submit and sent as the "a" extra.
     */
    ArrayList<String> aList;
    /**
     * Question count as text, handed to the adapter after loading.
     */
    String total;
    /**
     * Number of questions whose choice is no longer "0"; it only rises, once per question, because
     * changing an existing answer does not touch it.
     */
    int num = 0;
    String flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_recyclerview;
    }

    @Override
    protected void initView() {
        titleTv.setText("人格因素测试");
        numTv.setText("请答题");
        nextBtn.setText("提交");

        // The adapter is built over whatever list the questions field holds at this point; rows
        // appear only after the load adds to that same list and calls notifyDataSetChanged.
        adapter = new PersonalityAdapter(R.layout.item_pingce_perssonality, questions);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv1:
                        // Count the question only on its first answer: tapping A then B on the
                        // same row sets choose to "A" then "B" but raises num just once, from 0 to
                        // 1.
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
                }
                // Redraw all rows so the new letter shows, then show progress as num over the
                // total, e.g. 3/20 with the count in red.
                adapter.notifyDataSetChanged();
                numTv.setText(Html.fromHtml("已答题数：" + "<font color='#FF5151'>" + num + "</font>/" + questions.size()));
            }
        });

        //RecycleView滚动定位
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of a far jump: once the first smooth scroll stops, the target is on
                // screen, so smoothMoveToPosition can now align it to the top.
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
        answerItems = new ArrayList<>();
        fetchedQuestions = new ArrayList<>();

        aList = new ArrayList<>();

        newTestKteTitle();
    }

    public void newTestKteTitle() {
        createLoadingDialog();
        // GET with the token appended to the URL; the reply arrives as a raw JSON string.
        EasyHttp.get(HttpApi.newTestKteTitle + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestKteTitle.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "newTestKteTitle.onSuccess: " + s);
                        // A reply containing "msg" is taken as not holding a question list;
                        // nothing is added, but the dialog is still closed below.
                        if (!s.contains("msg")) {
                            fetchedQuestions.addAll(GsonUtils.josnToModule(s, ProfessionalBListBean.class).getList());
                            for (int i = 0; i < fetchedQuestions.size(); i++) {
                                // Copy each question with choose forced to "0" so every row starts
                                // unanswered whatever the server sent.
                                questions.add(new ProfessionalBListBean.ListBean(fetchedQuestions.get(i).getId(), fetchedQuestions.get(i).getTitle(), "0", fetchedQuestions.get(i).getAnswer()));
                            }

                            total = "" + questions.size();
                            adapter.setNum(total);
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
                        }
                        closeDialog();
                    }
                });
    }

    /**
     * Set when a jump target lies below the last visible row; the scroll listener then finishes
     * the jump to mToPosition.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // movePosition indexes the attached child views, so it is checked against the child
            // count before getChildAt; smoothScrollBy(0, top) then lifts that row to the top edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // The first scroll only brings the row into view at the bottom; recording the target
            // lets the idle callback make a second call that puts it at the top.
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
                // Stays 0 if no "0" choice is found, so the scroll and toast then point at the
                // first question.
                int firstUnanswered = 0;
                //判断是否全部答完
                if (num==questions.size()) {
                    // Cleared first so repeated submits do not append a second copy of the
                    // answers.
                    aList.clear();
                    for (int i = 0; i < questions.size(); i++) {
                        aList.add(questions.get(i).getChoose());
                    }
                } else {
                    //如果有没答的题目、则跳转到该位置
                    for (int i = 0; i < questions.size(); i++) {
                        if (questions.get(i).getChoose().equals("0")) {
                            firstUnanswered = i;
                            break;
                        }
                    }
                    smoothMoveToPosition(rv, firstUnanswered);
                    // firstUnanswered is zero-based, so the message shows firstUnanswered + 1.
                    showToast("您的第" + (firstUnanswered + 1) + "题没有答哦~");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("a", aList);
                // ResultActivity treats a time value of two characters or fewer as absent, so "1"
                // makes it send the request without a time.
                bundle.putString("time", "1");
                Log.e(TAG, "onViewClicked: " + aList.size());
                go(ResultActivity.class, bundle);
                break;
        }
    }
}
