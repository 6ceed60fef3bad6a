/*
 * Runs the first step of the questionnaire: it reads a test key from the "str" extra, loads the
 * question list and then a second list for that key, lets the user pick A or B per row, and passes
 * the picks under "a" to BActivity. Questions are copied into questions with pick "0", while list3
 * goes to the adapter, first holding the parsed questions and later the second response. The
 * answered count num, the tap handling, the scroll-jump state and the next button follow the same
 * pattern as BActivity: forward the picks when all rows are answered, otherwise scroll to the
 * first unanswered row.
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

public class ProfessionalAActivity extends BaseActivity {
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
     * questions holds displayed rows and picks. list3 first holds the parsed questions and is
     * then refilled with the list from the second request. The adapter is given both.
     */
    List<PingCeListBean.ListBean> questions;
    List<AnswerBean.ListBean> list2;
    List<PingCeListBean.ListBean> list3;
    ProfessionalAAdapter adapter;
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Counts rows answered at least once. It equals questions.size() only when no row still holds
     * "0".
     */
    int num = 0;
    /**
     * Question count as a string, taken in newTestAnswers before list3 is cleared and passed to
     * the adapter through setNum.
     */
    String total;
    ArrayList<String> aList;
    /**
     * Value of the "str" extra, appended after the token in both request paths.
     */
    String flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_recyclerview;
    }

    @Override
    protected void initView() {
        numTv.setText("请答题");

        adapter = new ProfessionalAAdapter(R.layout.item_pingce_professional, questions,list3);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv1:
                    // Only the first pick on a row raises num, so changing an answer from A to B
                    // keeps the count; e.g. tv1 then tv2 on one row gives num 1 and pick "B".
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
            // The counter reads num over the row count, such as 4/30, with num shown in red.
            adapter.notifyDataSetChanged();
            numTv.setText(Html.fromHtml("已答题数：" +
                    "<font color='#FF5151'>" + num + "</font>" + "/" + questions.size()));
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Finishes a jump started below the visible rows: once scrolling is idle the
                // target is on screen, and the second call scrolls it to the top.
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
        // A missing "str" extra yields null, which string concatenation turns into the text "null"
        // in both request URLs.
        flag = getIntent().getStringExtra("str");
        titleTv.setText("专业选择评测");
        newTestTitle();
    }

    /**
     * The two requests run in sequence. The answers request starts only after questions is filled,
     * and it closes the loading dialog on both outcomes.
     */
    public void newTestTitle() {
        createLoadingDialog();
        // The path is the endpoint, the token, a slash and flag.
        EasyHttp.get(HttpApi.newTestTitle + AppData.Token+"/"+flag)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "newTestTitle.onError.e: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "newTestTitle.onSuccess: " + s);
                        // A body containing "msg" ends the sequence here: the second request is
                        // skipped and the dialog is closed.
                        if (!s.contains("msg")) {
                            list3.addAll(GsonUtils.josnToModule(s, PingCeListBean.class).getList());
                            for (int i = 0; i < list3.size(); i++) {
                                // Each question starts with pick "0", meaning unanswered; only id
                                // and title are copied.
                                questions.add(new PingCeListBean.ListBean(list3.get(i).getId(), list3.get(i).getTitle(), "0"));
                            }
                            // The loading dialog stays open until newTestAnswers finishes on
                            // either outcome.
                            newTestAnswers();
                        } else {
                            closeDialog();
                        }
                    }
                });
    }

    public void newTestAnswers() {
        EasyHttp.get(HttpApi.newTestAnswers + AppData.Token+"/"+flag)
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
                            // total must be read before list3.clear() while list3 still holds the
                            // questions; e.g. 30 questions give "30" whatever length the second
                            // list has.
                            total = list3.size() + "";
                            Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                            // list3 is cleared and refilled rather than replaced, keeping the same
                            // list object.
                            list3.clear();
                            // The second response is parsed with the same PingCeListBean model as
                            // the questions.
                            list3.addAll(GsonUtils.josnToModule(s, PingCeListBean.class).getList());
                            adapter.setNum(total);
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
                            Log.e(TAG, "newTestAnswers.onSuccess.total: " + total);
                        }
                        // Runs on success whether or not the body contained "msg", so the dialog
                        // opened in newTestTitle always closes.
                        closeDialog();
                    }
                });
    }


    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        // Same three cases as BActivity: a target above the window uses smoothScrollToPosition, a
        // visible target is scrolled by its child's top, and one below sets the pending jump.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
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
                // num reaches the row count only when no row holds "0"; with no questions it
                // passes and sends an empty list.
                if (num == questions.size()) {
                    aList.clear();
                    for (int i = 0; i < questions.size(); i++) {
                        aList.add(questions.get(i).getChoose());
                    }
                    Bundle bundle = new Bundle();
                    // BActivity reads this list from the "a" key and passes it on to
                    // ResultActivity.
                    bundle.putStringArrayList("a", aList);
                    Log.e(TAG, "onViewClicked: " + aList.size());
                    go(BActivity.class, bundle);
                } else {
                    // The first row still holding "0" is chosen; e.g. picks A, 0, B, 0 give index
                    // 1 and a toast naming question 2.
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
