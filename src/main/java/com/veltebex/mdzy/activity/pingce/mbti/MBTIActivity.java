/*
 * Runs the MBTI questionnaire. initData starts a chain of four GET requests, and only the last one
 * copies the fetched items into the list the adapter shows, each marked unanswered with "0".
 * Tapping an item's tv1 or tv2 sets that question's answer to "A" or "B" and updates the answered
 * count in numTv. The submit button either scrolls to the first unanswered question or, once the
 * count equals the list size, passes the answers in list order to ResultActivity. The scroll
 * listener and smoothMoveToPosition share mToPosition and mShouldScroll to finish scrolls to rows
 * that start off screen.
 */
package com.veltebex.mdzy.activity.pingce.mbti;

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
import com.veltebex.mdzy.adapter.pingce.mbti.MBTIAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.pingce.professional.ProfessionalBListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MBTIActivity extends BaseActivity {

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
     * Number of questions answered at least once. It only grows when a question leaves "0", so
     * switching an answer from A to B leaves it unchanged. Submission compares it with
     * questions.size().
     */
    int num = 0;

    MBTIAdapter adapter;
    /**
     * Rows shown by the adapter. Each choose value is "0" until answered, then "A" or "B".
     */
    List<ProfessionalBListBean.ListBean> questions;
    /**
     * Collects the raw items of the four requests in request order. Only newTestMbtiFourTitle
     * copies them into questions.
     */
    List<ProfessionalBListBean.ListBean> fetchedQuestions;
    /**
     * Answers sent to ResultActivity, rebuilt from questions on each complete submit.
     */
    ArrayList<String> aList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_recyclerview;
    }

    /**
     * Question count as a string, handed to the adapter through setNum once all four sets have
     * loaded.
     */
    String total;

    @Override
    protected void initView() {
        titleTv.setText("MBTI职业性格测试");
        numTv.setText("请答题");


        nextBtn.setText("提交");

        adapter = new MBTIAdapter(R.layout.item_pingce_mbti, questions);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv1:
                        // Counts only the first answer to this question, judged by the "0" marker,
                        // so num stays equal to the number of answered rows.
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
                }

                // The whole list is refreshed so the adapter redraws the chosen option. After
                // twelve distinct questions out of 40 are answered, the counter reads 12/40.
                adapter.notifyDataSetChanged();
                numTv.setText(Html.fromHtml("已答题数：<font color='#FF5151'>" + num + "</font>/" + questions.size()));
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second half of a two-step scroll. When smoothMoveToPosition had to scroll to a
                // target below the visible rows, it sets mShouldScroll; once scrolling stops the
                // target is on screen, and this second call aligns it to the top.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });

    }

    @Override
    protected void initData() {
        aList = new ArrayList();
        questions = new ArrayList<>();
        fetchedQuestions = new ArrayList<>();
        // Starts the request chain. Each step only starts the next after a successful reply, so
        // fetchedQuestions keeps the order of the four question sets.
        newTestMbtiOneTitle();


    }

    /**
     * mbti专业性格测试分类
     */

    public void newTestMbtiOneTitle() {
        // The dialog opened here is closed by whichever step of the chain fails, or by the fourth
        // step when it finishes.
        createLoadingDialog();
        EasyHttp.get(HttpApi.newTestMbtiOneTitle + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestMbtiOneTitle.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "newTestMbtiOneTitle.onSuccess: " + s);
                        // A reply containing "msg" stops the chain and closes the dialog, so
                        // questions stays empty and no later request is made.
                        if (!s.contains("msg")){
                            fetchedQuestions.addAll(GsonUtils.josnToModule(s, ProfessionalBListBean.class).getList());
                            newTestMbtiTwoTitle();
                        } else {
                            closeDialog();
                        }
                    }
                });
    }
    /**
     * Second step, with the same rules as the first; its success starts the third.
     */
    public void newTestMbtiTwoTitle() {
        EasyHttp.get(HttpApi.newTestMbtiTwoTitle + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestMbtiTwoTitle.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "newTestMbtiTwoTitle.onSuccess: " + s);
                        if (!s.contains("msg")){
                            fetchedQuestions.addAll(GsonUtils.josnToModule(s, ProfessionalBListBean.class).getList());
                            newTestMbtiThreeTitle();
                        } else {
                            closeDialog();
                        }
                    }
                });
    }
    /**
     * Third step; its success starts the fourth.
     */
    public void newTestMbtiThreeTitle() {
        EasyHttp.get(HttpApi.newTestMbtiThreeTitle + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestMbtiThreeTitle.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "newTestMbtiThreeTitle.onSuccess: " + s);
                        if (!s.contains("msg")){
                            fetchedQuestions.addAll(GsonUtils.josnToModule(s, ProfessionalBListBean.class).getList());
                            newTestMbtiFourTitle();
                        } else {
                            closeDialog();
                        }
                    }
                });
    }
    /**
     * Last step. Unlike the others, it builds the shown list on success and closes the dialog
     * whether or not the reply contained "msg".
     */
    public void newTestMbtiFourTitle() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.newTestMbtiFourTitle + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestMbtiFourTitle.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "newTestMbtiFourTitle.onSuccess: "+s );
                        if (!s.contains("msg")){
                            fetchedQuestions.addAll(GsonUtils.josnToModule(s, ProfessionalBListBean.class).getList());
                            // Each fetched item becomes a new ListBean with choose "0", so every
                            // question starts unanswered whatever the server sent for it.
                            for (int i = 0; i < fetchedQuestions.size(); i++) {
                                questions.add(new ProfessionalBListBean.ListBean(fetchedQuestions.get(i).getId(),
                                        fetchedQuestions.get(i).getTitle(),
                                        "0",
                                        fetchedQuestions.get(i).getAnswer()));
                            }
                            total = questions.size() + "";
                            adapter.setNum(total);
                            //添加EmptyView
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
                        }
                        closeDialog();
                    }
                });
    }


    /**
     * 滑动到指定位置
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Scrolls so that position ends up at the top of the list. With rows 3 to 8 visible: position
     * 1 lies before them and is scrolled into view directly. Position 5 gives movePosition 2, and
     * scrolling by that child's top brings it to the top. Position 12 is first scrolled into view
     * and then aligned by the idle callback that the third branch arms.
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
            // Keeps the getChildAt index within the currently attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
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
                // Not every question is answered yet, so the loop looks for the first one still
                // marked "0".
                if (num != questions.size()) {
                    int i = 0;
                    for ( i = 0; i < questions.size(); i++) {

                        if (questions.get(i).getChoose().equals("0")) {
                            break;
                        }
                    }
                    // 没有找到未答的题时回到第一题
                    if (i >= questions.size()) {
                        i = 0;
                    }
                    smoothMoveToPosition(rv, i);
                    // The toast counts from 1, so index 2 is reported as question 3.
                    showToast("您的第" + (i + 1) + "题没有答哦~");
                } else {
                    // Answers go out in the same order as questions, one entry per question, under
                    // key "a". "time" is sent as "1", which ResultActivity leaves out of its
                    // request because it is shorter than three characters.
                    aList.clear();
                    for (int i = 0; i < questions.size(); i++) {
                        aList.add(questions.get(i).getChoose());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("a", aList);
                    bundle.putString("time", "1");
                    Log.e(TAG, "onViewClicked: " + aList.size());
                    go(ResultActivity.class, bundle);
                }
                break;
        }
    }
}
