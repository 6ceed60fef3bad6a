/*
 * Shows one school's admission-plan table and lets the user switch between that school's entries
 * with a picker. initData reads schoolCode and schoolName from the intent extras. It then starts
 * two independent requests: getBatch fills the year label, and schoolSelected loads the school's
 * entries and chains into xinkaogaoEntryPlan for the first one. Plan rows are cleared and refilled
 * in list, and the adapter built by initRv with list is then notified. Picking another entry
 * updates admType and schoolCode and repeats the plan request, so both fields always describe the
 * entry on screen.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.plan;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.volunteer.info.UniversityPlanXinGaoKaoAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.volunteer.EntryPlanXinGaoKaoBean;
import com.veltebex.mdzy.module.volunteer.XinGaoKaoPlanSelectBean;
import com.veltebex.mdzy.module.xingaokao.query.EntryPlanReq;
import com.veltebex.mdzy.module.xingaokao.query.YearAndBatchBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.DataExplainDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class XinGaoKaoPlanActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.university_tv)
    TextView universityTv;

    /**
     * Plan rows. xinkaogaoEntryPlan refills this list in place rather than reassigning it, so an
     * adapter holding this reference sees the new rows.
     */
    List<EntryPlanXinGaoKaoBean.ListBean> list;

    UniversityPlanXinGaoKaoAdapter adapter;

    String university;
    String schoolCode;
    String schoolName;


    /**
     * Kept parallel with schoolUniversityList: label i is getSchoolDirection of entry i, so one
     * picker position indexes both lists.
     */
    List<XinGaoKaoPlanSelectBean.ListBean> schoolListBeans;
    List<String> schoolUniversityList;
    /**
     * Admission type of the entry now shown; it is set from the first entry, then from each picker
     * choice.
     */
    String admType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_plan_new;
    }

    @Override
    protected void initView() {
        initRv();
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        schoolListBeans = new ArrayList<>();
        schoolUniversityList = new ArrayList<>();
        // Reads the extras before the requests below, because schoolSelected builds its URL from
        // schoolCode.
        Bundle bundle = this.getIntent().getExtras();
        schoolCode = bundle.getString("schoolCode");
        schoolName = bundle.getString("schoolName");

        // The two requests are not chained to each other, so their responses may arrive in either
        // order.
        schoolSelected();
        getBatch();
        areaTv.setText(AppData.Province);
    }

    /**
     * Opens the loading dialog, which is closed here only on error. On success, the dialog is left
     * for xinkaogaoEntryPlan's callbacks to close.
     */
    public void getBatch() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.batchCode + AppData.Token + "/" + 2)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "onSuccess.response: " + response);
                        // Bodies of 25 characters or fewer count as no data and show placeholder
                        // text instead of parsing. Longer bodies take the year from the first list
                        // element.
                        if (response.length() > 25) {
                            YearAndBatchBean bean = GsonUtils.josnToModule(response, YearAndBatchBean.class);
                            yearTv.setText(bean.getList().get(0).getYear() + "");
                        } else {
                            yearTv.setText("无数据");
                        }

                    }
                });
    }

    public void schoolSelected() {
        EasyHttp.get(HttpApi.newSchoolInfoEntryPlan + AppData.Token + "/" + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "schoolSelected.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String t) {
                Log.e(TAG, "schoolSelected.onSuccess: " + t);
                // A body that contains "msg" anywhere is handled like a body of 25 characters or
                // fewer: both show a toast and close the screen.
                if (!t.contains("msg")) {
                    if (t.length() > 25) {
                        // Clears both lists together so they stay parallel when a response is
                        // parsed again.
                        schoolListBeans.clear();
                        schoolUniversityList.clear();
                        XinGaoKaoPlanSelectBean bean = GsonUtils.josnToModule(t, XinGaoKaoPlanSelectBean.class);
                        schoolListBeans.addAll(bean.getList());
                        for (int i = 0; i < schoolListBeans.size(); i++) {
                            schoolUniversityList.add(schoolListBeans.get(i).getSchoolDirection());
                        }
                        // Defaults to the first entry: its label, its admType and its plan
                        // request.
                        universityTv.setText(schoolUniversityList.get(0));
                        admType = schoolListBeans.get(0).getAdmType();
                        xinkaogaoEntryPlan(schoolListBeans.get(0).getAdmType());
                    } else {
                        showToast("暂无录取情况信息");
                        finishSelf();
                    }
                } else {
                    showToast("暂无录取情况信息");
                    finishSelf();
                }
            }
        });
    }

    /**
     * Posts a JSON body built from the given type, the current schoolCode field and the token. The
     * picker sets schoolCode before calling this, so the request uses the selected entry's code.
     */
    public void xinkaogaoEntryPlan(String admissionType) {
        String input = GsonUtils.ModuleTojosn(new EntryPlanReq(admissionType, schoolCode, AppData.Token));
        Log.e(TAG, "xinkaogaoEntryPlan: admType=" + admissionType + ", schoolCode=" + schoolCode);

        EasyHttp.post(HttpApi.xinkaogaoEntryPlan).upJson(input).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String t) {
                Log.e(TAG, "getSpeScore.onSuccess: " + t);
                // Both branches set the empty-view layout. The short-body branch still clears the
                // list, so rows from an earlier entry do not remain on screen.
                if (t.length() > 25) {
                    EntryPlanXinGaoKaoBean bean = GsonUtils.josnToModule(t, EntryPlanXinGaoKaoBean.class);
                    list.clear();
                    list.addAll(bean.getList());
                    if (adapter != null) {
                        adapter.setEmptyView(View.inflate(context, R.layout.item_xingaokao_empty, null));
                    }
                } else {
                    list.clear();
                    if (adapter != null) {
                        adapter.setEmptyView(View.inflate(context, R.layout.item_xingaokao_empty, null));
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Closes the loading dialog on success, including the one opened by getBatch.
                closeDialog();
            }
        });
    }

    public void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives list and schoolName as they are when initRv runs.
        adapter = new UniversityPlanXinGaoKaoAdapter(R.layout.item_xingaokao_query_university_plan, list, schoolName);
        rv.setAdapter(adapter);

    }

    /**
     * One handler for the three bound views, told apart by view id.
     */
    @OnClick({R.id.back_img, R.id.data_explain_img, R.id.university_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.data_explain_img:
                DataExplainDialog.showDialog(context, getWindowManager());
                break;
            case R.id.university_tv:
                showPickerView();
                break;
        }
    }

    /**
     * The picker is rebuilt on every click, so it always lists the current contents of
     * schoolUniversityList.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是选择完的三个级别选中的位置
                universityTv.setText(schoolUniversityList.get(options1));
                // For example, with labels ["A", "B"], choosing the second row gives options1 = 1,
                // so the label becomes "B" and admType and schoolCode come from
                // schoolListBeans.get(1). The other two options are unused because the picker has
                // one column.
                admType = schoolListBeans.get(options1).getAdmType();
                schoolCode = schoolListBeans.get(options1).getSchoolCode();
                xinkaogaoEntryPlan(admType);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                //返回的分别是三个级别选中的位置
            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        // Sets a single-level picker, so only options1 in the select callback carries a choice.
        pvOptions.setPicker(schoolUniversityList);
        pvOptions.show();
    }
}
