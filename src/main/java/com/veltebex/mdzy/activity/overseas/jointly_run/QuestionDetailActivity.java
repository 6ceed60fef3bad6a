/*
 * Shows a titled list of question entries for one school, fetched once when the screen starts.
 * initView builds the adapter over the list field. initData then reads the school code from the
 * intent and sends the request, whose success callback appends to that same list and refreshes the
 * adapter. A loading dialog covers the request and is closed whether the request succeeds or
 * fails.
 */
package com.veltebex.mdzy.activity.overseas.jointly_run;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.overseas.jointly_run.QuestionAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.overseas.jointly_run.QuestionBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题详情: all 常见问题 entries of the school whose code UniversityDetailActivity passes in "str",
 * in full (osChinaSchoolProDetails).
 */
public class QuestionDetailActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    String schoolCode;
    /**
     * The adapter is built over this same list, so appending here and then notifying is enough to
     * show new rows.
     */
    List<QuestionBean.ListBean> list = new ArrayList<>();
    QuestionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_jointly_run_question_detail;
    }

    @Override
    protected void initView() {
        titleTv.setText("常见问题");
        // Must run before initData, because the request callback uses adapter.
        adapter = new QuestionAdapter(R.layout.item_overseas_university_info_question, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Null when the intent has no "str" extra, and string concatenation then puts "null" at
        // the end of the URL.
        schoolCode = getIntent().getStringExtra("str");
        osChinaSchoolProDetails();
    }

    public void osChinaSchoolProDetails() {
        createLoadingDialog();
        // The URL is the endpoint, the login token, a slash and the school code.
        EasyHttp.get(HttpApi.osChinaSchoolProDetails + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "osChinaSchoolProDetails.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String data) {
                        closeDialog();
                        // A body that contains "msg" is treated as carrying no entries, so the
                        // list keeps whatever it held.
                        if (!data.contains("msg")) {
                            QuestionBean bean = GsonUtils.josnToModule(data, QuestionBean.class);
                            // A reply whose list is null adds nothing, and the empty layout below
                            // is shown instead.
                            if (bean.getList() != null) {
                                list.addAll(bean.getList());
                            }
                        }
                        // The empty layout is attached only after a successful reply, so if the
                        // request fails the list stays blank without it.
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
