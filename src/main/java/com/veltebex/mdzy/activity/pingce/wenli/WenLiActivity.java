/*
 * Runs the arts-or-science questionnaire: it fetches the question list and then the answer options
 * over HTTP, using the token and the test type from the intent extra "str", shows them in a list,
 * and records one letter choice per question. initData creates the lists and starts newTestTitle,
 * whose success starts newTestAnswers. The loading dialog opened by the first stays up until the
 * second returns or either fails. The list click handler and the next button share questions and
 * num, and the next button opens ResultActivity only once every question has been answered.
 */
package com.veltebex.mdzy.activity.pingce.wenli;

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
 * 文理科分析
 */
public class WenLiActivity extends BaseActivity {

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

    private static final String TAG = "ProfessionalAActivity";

    List<PingCeListBean.ListBean> questions;
    List<AnswerBean.ListBean> list2; //答案列表
    List<PingCeListBean.ListBean> list3; //题库列表
    ArrayList<String> aList;
    WenLiAdapter adapter;
    String total;
    /**
     * mToPosition and mShouldScroll carry a pending scroll target from smoothMoveToPosition to the
     * scroll listener when the target lies below the visible rows.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    String flag;//一开始选的测评类型

    int num = 0;  //已答题的数量

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_recyclerview;
    }

    @Override
    protected void initView() {
        numTv.setText("请答题");

        // The adapter keeps these list references. The network callbacks fill questions and list3
        // in place (add, clear, addAll) and never reassign them, so the adapter sees the data.
        adapter = new WenLiAdapter(R.layout.item_pingce_wen_li, questions, list3);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // Each option view tv1 to tv5 stores its letter, A to E, as the choice for the tapped row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv1:
                        // num counts questions answered at least once: only a change away from "0"
                        // raises it, so tapping A then B on one question leaves num at 1.
                        if (questions.get(position).getChoose().equals("0")) {//以前未答过题
                            num++;
                        }
                        questions.get(position).setChoose("A");
                        break;
                    case R.id.tv2:
                        if (questions.get(position).getChoose().equals("0")) {//以前未答过题
                            num++;
                        }
                        questions.get(position).setChoose("B");
                        break;
                    case R.id.tv3:
                        if (questions.get(position).getChoose().equals("0")) {//以前未答过题
                            num++;
                        }
                        questions.get(position).setChoose("C");
                        break;
                    case R.id.tv4:
                        if (questions.get(position).getChoose().equals("0")) {//以前未答过题
                            num++;
                        }
                        questions.get(position).setChoose("D");
                        break;
                    case R.id.tv5:
                        if (questions.get(position).getChoose().equals("0")) {//以前未答过题
                            num++;
                        }
                        questions.get(position).setChoose("E");
                        break;
                }
                // Refreshes the whole list so the row shows its new selection.
                adapter.notifyDataSetChanged();
                // For example, 3 answered out of 20 shows 已答题数：3/20 with the 3 in red.
                numTv.setText(Html.fromHtml("已答题数：<font color='#FF5151'>" + num + "</font>/" + questions.size()));

            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reached after a far scroll settles: the second call now finds the target on
                // screen and scrolls it to the top.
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

        // flag is appended to both request URLs, so both fetches are for the test type chosen
        // earlier.
        flag = getIntent().getStringExtra("str");

        titleTv.setText("文理科分析");

        newTestTitle();

    }

    public void newTestTitle() {
        // The dialog opened here is closed by this callback on failure, or by newTestAnswers
        // otherwise.
        createLoadingDialog();
        EasyHttp.get(HttpApi.newTestTitle + AppData.Token + "/" + flag)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException f) {
                        Log.e(TAG, "newTestTitle.onError.e: " + f);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String json) {
                        Log.e(TAG, "newTestTitle.onSuccess: " + json);
                        // A response body containing "msg" is treated as a failure and nothing is
                        // loaded.
                        if (!json.contains("msg")) {
                            list3.addAll(GsonUtils.josnToModule(json, PingCeListBean.class).getList());
                            for (int i = 0; i < list3.size(); i++) {
                                // questions mirrors the fetched questions in order, each starting
                                // with choose "0" (unanswered). It holds the user's answers.
                                questions.add(new PingCeListBean.ListBean(list3.get(i).getId(), list3.get(i).getTitle(), "0"));
                            }
                            // Answer options are fetched only after the questions, since
                            // newTestAnswers reads list3's size as the question count.
                            newTestAnswers();
                        } else {
                            closeDialog();
                        }

                    }
                });
    }

    public void newTestAnswers() {
        EasyHttp.get(HttpApi.newTestAnswers + AppData.Token + "/" + flag)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException f) {
                        Log.e(TAG, "newTestAnswers.onError.e: " + f);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String json) {
                        Log.e(TAG, "newTestAnswers.onSuccess: " + json);
                        if (!json.contains("msg")) {
                            // Taken before list3 is overwritten: at this point list3 still holds
                            // the questions, so total is the question count as text, for example
                            // "20".
                            total = list3.size() + "";
                            Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                            // list3 now switches from questions to answer options, parsed with the
                            // same bean type; the adapter holds this same list object, so it sees
                            // the new contents.
                            list3.clear();
                            list3.addAll(GsonUtils.josnToModule(json, PingCeListBean.class).getList());

                            adapter.setNum(total);
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
                            Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                        }
                        // Runs on both branches, so the dialog closes even when the answers
                        // response contains "msg".
                        closeDialog();
                    }
                });
    }

    /**
     * Brings position to the top of the list. Example with rows 3 to 8 visible: target 1 scrolls
     * back with smoothScrollToPosition; target 5 gives movePosition 2 and scrolls by that child's
     * top offset; target 12 scrolls until it enters view and then finishes in the scroll listener.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // 然后区分情况
        if (position < firstItem) {
            // 当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 当要置顶的项已经在屏幕上显示时
            int movePosition = position - firstItem;
            // Guards getChildAt against an index outside the children currently laid out.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.smoothScrollToPosition(position);
            // 这里这个变量是用在RecyclerView滚动监听里面的
            mToPosition = position;
            // smoothScrollToPosition stops once a lower row is visible, typically at the bottom,
            // so the listener repeats the move after scrolling stops to bring it to the top.
            mShouldScroll = true;
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.back_img, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.next_btn:
                // num equals questions.size() only when every question has a first answer.
                // Otherwise the list jumps to the first question still marked "0".
                if (num != questions.size()) {
                    // The loop picks the lowest index still marked "0"; for example, if questions
                    // 1 to 4 are answered and 5 is not, position is 4 and the toast names question
                    // 5.
                    int position = 0;
                    for (int i = 0; i < questions.size(); i++) {
                        if (questions.get(i).getChoose().equals("0")) {
                            position = i;
                            break;
                        }
                    }
                    smoothMoveToPosition(rv, position);
                    showToast("您的第" + (position + 1) + "题没有答哦~");
                    return;
                }
                // aList is reused across clicks, so it is cleared before being refilled with one
                // letter per question in list order.
                aList.clear();
                for (int i = 0; i < questions.size(); i++) {
                    aList.add(questions.get(i).getChoose());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("a", aList);
                // The result screen receives the choices under key "a" and the fixed "time" value
                // "1".
                bundle.putString("time", "1");
                Log.e(TAG, "onViewClicked: " + aList.size());
                go(ResultActivity.class, bundle);
                break;
        }
    }
}
