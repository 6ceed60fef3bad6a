/*
 * Shows a picker of majors and, below it, the ranked schools for the chosen major. initData calls
 * majorRanking, which loads the major names into titleList, shows the first one and passes it to
 * specRanking. specRanking refills list, which the adapter reads directly, and then redraws the
 * rows. Tapping major_tv opens a picker over titleList, and each choice calls specRanking again.
 * Both requests share one loading dialog, opened before the request and closed in both callbacks.
 */
package com.veltebex.mdzy.activity.ranking;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.ranking.MajorRankingDetailAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.ranking.MajorRankingDetailBean;
import com.veltebex.mdzy.module.ranking.MajorRankingListBean;
import com.veltebex.mdzy.module.ranking.MajorTitleBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业排名: the majors that have a ranking (majorRanking) in a picker, and the ranked schools of
 * the chosen one (specRanking).
 */
public class MajorRankingActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.major_tv)
    TextView majorTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Filled only by majorRanking. Both the automatic first choice and the picker read names from
     * it by index.
     */
    List<String> titleList = new ArrayList<>();
    /**
     * The adapter is given this same instance in initView, so specRanking must clear and refill it
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    List<MajorRankingDetailBean.ListBean> list = new ArrayList<>();
    MajorRankingDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking_major;
    }

    @Override
    protected void initView() {
        titleTv.setText("专业排名");
        // The adapter is created while list is still empty; rows appear only after the first
        // specRanking reply.
        adapter = new MajorRankingDetailAdapter(R.layout.item_major_ranking_detail, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        majorRanking();
    }

    /**
     * 有排名的专业
     */
    public void majorRanking() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.majorRanking + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "majorRanking.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        closeDialog();
                        // Any body containing "msg" counts as an error reply and is ignored, so
                        // titleList, the major text and the ranking list keep their previous
                        // state.
                        if (!s.contains("msg")) {
                            MajorTitleBean bean = GsonUtils.josnToModule(s, MajorTitleBean.class);
                            // Clearing first keeps a repeated call from appending the names twice.
                            titleList.clear();
                            if (bean.getList() != null) {
                                titleList.addAll(bean.getList());
                            }
                            // With no majors, nothing is selected and specRanking is never called,
                            // so the list stays empty and has no empty view.
                            if (titleList.size() > 0) {
                                majorTv.setText(titleList.get(0));
                                specRanking(titleList.get(0));
                            }
                        }
                    }
                });
    }

    /**
     * 专业排名列表
     */
    public void specRanking(String speName) {
        createLoadingDialog();
        // The chosen major name is the last path segment, after the token.
        EasyHttp.get(HttpApi.specRanking + AppData.Token + "/" + speName)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "specRanking.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        closeDialog();
                        // Cleared before the "msg" check, so an error reply empties the table
                        // rather than keeping the previous major's rows; onError leaves the old
                        // rows in place.
                        list.clear();
                        if (!s.contains("msg")) {
                            MajorRankingListBean bean = GsonUtils.josnToModule(s, MajorRankingListBean.class);
                            if (bean.getList() != null) {
                                list.addAll(bean.getList());
                            }
                        }
                        // Set on every successful reply; the adapter shows it whenever list has no
                        // rows.
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.major_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.major_tv:
                // Before the majors load, tapping major_tv does nothing.
                if (titleList.size() > 0) {
                    OptionsPickerView<String> picker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Only one list was given to setPicker, so options1 alone indexes
                            // titleList; options2 and options3 are unused.
                            majorTv.setText(titleList.get(options1));
                            specRanking(titleList.get(options1));
                        }
                    }).build();
                    picker.setPicker(titleList);
                    picker.show();
                }
                break;
        }
    }
}
