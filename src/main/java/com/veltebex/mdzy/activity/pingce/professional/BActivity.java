/*
 * Runs the second step of a two-part questionnaire: it takes the first step's picks from the "a"
 * extra, loads a question list from the server, shows each question as a row with two options, and
 * forwards both pick lists to ResultActivity. Server rows are copied into questions with the pick
 * reset to "0", and a tap on tv1 or tv2 records "A" or "B" and raises the answered count. The next
 * button either packages the picks or scrolls to the first unanswered row. smoothMoveToPosition
 * and the scroll listener share mToPosition and mShouldScroll to finish a jump to a row below the
 * visible window.
 */
package com.veltebex.mdzy.activity.pingce.professional;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.pingce.professional.ProfessionalBAdapter;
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

public class BActivity extends BaseActivity {
    private static final String TAG = "ProfessionalAActivity";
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
     * questions holds the displayed rows and their picks. fetchedQuestions holds the rows as parsed
     * from the server.
     */
    List<ProfessionalBListBean.ListBean> questions;
    List<ProfessionalBListBean.ListBean> fetchedQuestions;
    ProfessionalBAdapter adapter;
    /**
     * mToPosition and mShouldScroll hold a pending jump: smoothMoveToPosition sets them when the
     * target lies below the visible rows, and the scroll listener clears and acts on them once
     * scrolling stops.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Counts rows answered at least once. It equals questions.size() only when no row still holds
     * "0".
     */
    int num = 0;
    /**
     * The question count as a string, set from fetchedQuestions.size() after the load and handed
     * to the adapter through setNum.
     */
    String total;
    /**
     * aList keeps the first step's picks from the incoming bundle; bList is rebuilt from questions
     * on each accepted next click.
     */
    ArrayList<String> aList;
    ArrayList<String> bList;
    String flag;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_recyclerview;
    }

    @Override
    protected void initView() {
        numTv.setText("请答题");

        // setNum replaces the count given here once the questions load.
        adapter = new ProfessionalBAdapter(R.layout.item_pingce_professional, questions,total);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv1:
                    // Only the first pick on a row raises num; switching a row from A to B leaves
                    // it unchanged. Example: tapping tv1 and then tv2 on row 0 moves num from 0 to
                    // 1 and leaves the pick as "B".
                    if (questions.get(position).getChoose().equals("0"))
                        num++;
                    questions.get(position).setChoose("A");
                    break;
                case R.id.tv2:
                    if (questions.get(position).getChoose().equals("0"))
                        num++;
                    questions.get(position).setChoose("B");
                    break;
            }
            // The whole list is refreshed so the tapped row redraws its pick, and the counter
            // shows num over the row count, e.g. 3/20 with the 3 in red.
            adapter.notifyDataSetChanged();
            numTv.setText(Html.fromHtml("已答题数：" +
                    "<font color='#FF5151'>" + num + "</font>" + "/" + questions.size()));
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The first smoothScrollToPosition toward a row below the window stops once that
                // row is just visible; when scrolling goes idle, this second call finds it between
                // firstItem and lastItem and brings it to the top.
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
        fetchedQuestions = new ArrayList<>();
        aList = new ArrayList<>();
        bList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Requires the launching intent to carry a string list under "a"; without extras or that
        // key this line throws NullPointerException.
        aList.addAll(bundle.getStringArrayList("a"));
        titleTv.setText("第二步-MBTI职业倾向测试");
        newTestProfTitleTwo();
    }


    public void newTestProfTitleTwo() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.newTestProfTitleTwo + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestTitle.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "newTestTitle.onSuccess: " + s);
                        // A body containing "msg" anywhere is not parsed, so the list stays empty
                        // and only the dialog is closed.
                        if (!s.contains("msg")) {
                            fetchedQuestions.addAll(GsonUtils.josnToModule(s, ProfessionalBListBean.class).getList());
                            for (int i = 0; i < fetchedQuestions.size(); i++) {
                                // Each fetched row is copied with pick "0", which the rest of the
                                // class reads as unanswered; id, title and answer carry over.
                                questions.add(new ProfessionalBListBean.ListBean(fetchedQuestions.get(i).getId(), fetchedQuestions.get(i).getTitle(), "0",fetchedQuestions.get(i).getAnswer()));
                            }
                            total = fetchedQuestions.size() + "";
                            adapter.setNum(total);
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
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        // firstItem and lastItem are the adapter positions of the first and last attached
        // children; the three branches below handle a target above, inside and below that range.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // Example: with rows 5 to 9 on screen and target 7, child index 2 is used and the list
            // scrolls by that child's top so row 7 lands at the top.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // This scroll ends with the row just inside the window, so the pending state makes the
            // listener repeat the move.
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @OnClick({R.id.back_img,R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                    finishSelf();
                break;
            case R.id.next_btn:
                // num equals the row count only when every row has a pick; with zero questions 0
                // equals 0, so an empty bList is sent.
                if (num == questions.size()) {
                    bList.clear();
                    for (int i = 0; i < questions.size(); i++) {
                        bList.add(questions.get(i).getChoose());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("a", aList);
                    bundle.putStringArrayList("b", bList);
                    // ResultActivity receives both pick lists in question order plus the fixed
                    // "time" value "1".
                    bundle.putString("time", "1");
                    go(ResultActivity.class, bundle);
                } else {
                    // The loop stops at the first pick of "0". Example: picks A, B, 0, 0 give
                    // index 2, and the toast names question 3.
                    int index=0;
                    for (int i = 0; i < questions.size(); i++) {
                        if (questions.get(i).getChoose().equals("0")) {
                            index=i;
                            break;
                        }
                    }
                    smoothMoveToPosition(rv,index);
                    showToast("您的第"+(index+1)+"题没有答哦~");
                }
                break;
        }
    }
}
