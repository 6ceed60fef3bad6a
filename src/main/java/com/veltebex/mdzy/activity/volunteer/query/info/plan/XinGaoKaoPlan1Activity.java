/*
 * Shows a chosen school's admission-plan rows and lets the user switch school or subject to query
 * again. initData reads schoolCode and schoolName from the intent extras and calls schoolSelected.
 * That method GETs the list of selectable schools, each with its subjects and years. It fills the
 * parallel lists, shows the first school, picks a subject and calls xinkaogaoEntryPlan, which
 * POSTs a request and refills list for the RecyclerView adapter built in initRv. Picker choices
 * rewrite the shared fields admType, subCode, schoolCode and position, then call
 * xinkaogaoEntryPlan again.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.plan;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.veltebex.mdzy.adapter.volunteer.info.UniversityPlanXinGaoKao1Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.volunteer.EntryPlanXinGaoKaoBean;
import com.veltebex.mdzy.module.volunteer.XinGaoKao1PlanSelectBean;
import com.veltebex.mdzy.module.xingaokao.query.EntryPlanReq;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.DataExplainDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class XinGaoKaoPlan1Activity extends BaseActivity {
    @BindView(R.id.subject_tv) TextView subjectTv;
    @BindView(R.id.gk_subject_tv) TextView gkSubjectTv;

    @BindView(R.id.rv) RecyclerView rv;

    /**
     * The adapter renders list. After initData, list is only cleared and refilled, never
     * reassigned.
     */
    UniversityPlanXinGaoKao1Adapter adapter;
    List<EntryPlanXinGaoKaoBean.ListBean> list;

    String schoolCode;//学校code
    String schoolName;//学校名称

    /**
     * Parsed schools from schoolSelected, one entry per selectable school. Picker indices point
     * into this list.
     */
    List<XinGaoKao1PlanSelectBean.ListBean> schoolListBeans;
    /**
     * Subject names of the currently selected school, in the order of its subject responses, so a
     * subject picker index also indexes those responses.
     */
    List<String> subList;
    /**
     * School names in the same order as schoolListBeans, so index i in one list matches index i in
     * the other.
     */
    List<String> schoolUniversityList;
    /**
     * Index of the last school picked, which the subject picker uses. It starts at 0, matching the
     * first school shown after loading.
     */
    int position = 0;

    @BindView(R.id.year_tv) TextView yearTv;
    @BindView(R.id.area_tv) TextView areaTv;
    @BindView(R.id.university_tv) TextView universityTv;
    /**
     * Admission type of the current school, sent with every plan request from a picker.
     */
    String admType;
    String subCode;//选中的专业

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_new_plan1;
    }

    @Override
    protected void initView() {
        // Sets the layout manager and attaches the adapter.
        initRv();
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        subList= new ArrayList<>();
        schoolListBeans = new ArrayList<>();
        schoolUniversityList = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        schoolCode = bundle.getString("schoolCode");//学校code
        schoolName = bundle.getString("schoolName");//学校名称

        // The school request is asynchronous, so the province text is set before any response
        // arrives.
        schoolSelected();
        areaTv.setText(AppData.Province);
    }

    /**
     * 选择学校
     */
    public void schoolSelected() {
        // The URL is the endpoint with the token and schoolCode appended as path segments.
        EasyHttp.get(HttpApi.newSchoolInfoTotEntryPlanSelect + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are logged, a toast is shown and the screen closes.
                        Log.e(TAG, "schoolSelected.onError: "+ e);
                        showToast(e.getMessage());
                        finishSelf();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "schoolSelected.onSuccess: "+ s);

                        // A body containing the text "msg" anywhere counts as "no data" and closes
                        // the screen.
                        if(s.contains("msg")){
                            showToast("暂无录取情况信息");
                            finishSelf();
                        } else {
                            // A body of 25 characters or fewer counts as empty. For example, a
                            // 20-character body goes to the else branch below and closes the
                            // screen.
                            if (s.length() > 25){
                                // Both lists are cleared before parsing so that refilling them
                                // does not duplicate entries.
                                schoolListBeans.clear();
                                schoolUniversityList.clear();

                                XinGaoKao1PlanSelectBean selectBean = GsonUtils.josnToModule(s, XinGaoKao1PlanSelectBean.class);

                                schoolListBeans.addAll(selectBean.getList());
                                if (schoolListBeans.isEmpty()) {
                                    showToast("暂无录取情况信息");
                                    finishSelf();
                                    return;
                                }

                                // The names are added in the same order as schoolListBeans so the
                                // two lists stay index-aligned.
                                for (int i = 0; i < schoolListBeans.size(); i++) {
                                    schoolUniversityList.add(schoolListBeans.get(i).getSchoolName());
                                }
                                // The get(0) calls from here on assume the first school has at
                                // least one subject and one year; an empty subject or year list
                                // throws IndexOutOfBoundsException.
                                for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().size(); i++) {
                                    subList.add(schoolListBeans.get(0).getSubjectResponses().get(i).getSubject());
                                }

                                // Chooses which subject's subCode the first plan request uses. It
                                // stays 0 unless a new-exam subject matches; for example, subjects
                                // [A, B] with gkChoose B give 1.
                                int subIndex = 0;
                                //判断是否为新高考
                                if (AppData.isGKType){
                                    for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().size(); i++) {
                                        if (AppData.gkChoose.equals(schoolListBeans.get(0).getSubjectResponses().get(i).getSubject())){
                                            subCode = "" + schoolListBeans.get(0).getSubjectResponses().get(i).getSubject();//选中的专业
                                            subIndex = i;
                                            gkSubjectTv.setText(AppData.gkChoose);

                                            gkSubjectTv.setVisibility(View.VISIBLE);
                                            subjectTv.setVisibility(View.GONE);
                                            break;
                                        }
                                    }
                                } else {
                                    gkSubjectTv.setVisibility(View.GONE);

                                    subCode = schoolListBeans.get(0).getSubjectResponses().get(0).getSubCode();//选中的专业
                                    subjectTv.setText(schoolListBeans.get(0).getSubjectResponses().get(0).getSubject());
                                }

                                // The first school is shown by default, which agrees with position
                                // starting at 0.
                                universityTv.setText(schoolUniversityList.get(0));
                                admType = schoolListBeans.get(0).getAdmType();
                                // The year shown is the first year of the first subject, even when
                                // subIndex points elsewhere.
                                yearTv.setText(""+ schoolListBeans.get(0).getSubjectResponses().get(0).getYears().get(0));

                                //处理数据
                                xinkaogaoEntryPlan(schoolListBeans.get(0).getAdmType(),
                                        schoolListBeans.get(0).getSubjectResponses().get(subIndex).getSubCode());
                            } else {
                                showToast("暂无录取情况信息");
                                finishSelf();
                            }
                        }
                    }
                });
    }

    /**
     * 请求院校数据
     */
    public void xinkaogaoEntryPlan(String admType, String subCode) {
        // Request body holding admType, subCode, the current schoolCode field and the token. The
        // school picker changes schoolCode, so later requests follow the selected school.
        String json = GsonUtils.ModuleTojosn(new EntryPlanReq(admType,subCode
                , schoolCode ,AppData.Token));
        Log.e(TAG, "xinkaogaoEntryPlan.json: "+ json);

        EasyHttp.post(HttpApi.xinkaogaoTotEntryPlan)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the rows are cleared and the error is shown.
                        list.clear();
                        // The adapter is null-checked before use on both callback paths.
                        if (adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                        showToast(e.getMessage());
                        // closeDialog runs on both the error path and the success path.
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getSpeScore.onSuccess: "+ s);
                        // Only longer bodies refill list. Shorter ones clear the previous rows and
                        // set the empty layout.
                        if (s.length() > 25){
                            list.clear();
                            // The parsed rows are appended to the same list the adapter holds.
                            EntryPlanXinGaoKaoBean entryPlanBean = GsonUtils.josnToModule(s, EntryPlanXinGaoKaoBean.class);

                            list.addAll(entryPlanBean.getList());

                            if (adapter!=null){
                                // A new empty-state view is inflated and set on every response.
                                View emptyView = View.inflate(context, R.layout.item_xingaokao_empty, null);
                                adapter.setEmptyView(emptyView);//设置空布局
                            }

                        } else {
                            list.clear();
                            if (adapter!=null){
                                View emptyView = View.inflate(context, R.layout.item_xingaokao_empty, null);
                                adapter.setEmptyView(emptyView);//设置空布局
                            }
                        }

                        // Notifies once after either branch so the RecyclerView shows the refilled
                        // or cleared rows.
                        if (adapter!=null){
                            adapter.notifyDataSetChanged();
                        }

                        closeDialog();
                    }
                });
    }

    public void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is bound to the list field by reference, so later clear and addAll calls
        // show up after notifyDataSetChanged.
        adapter = new UniversityPlanXinGaoKao1Adapter(R.layout.item_xingaokao_query_university_plan1, list);
        rv.setAdapter(adapter);
    }

    @OnClick({R.id.back_img, R.id.data_explain_img, R.id.subject_tv, R.id.university_tv})
    public void onViewClicked(View view) {
        // Dispatches clicks from the bound views; university_tv opens the picker in type 0 and
        // subject_tv in type 1.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.data_explain_img:
                DataExplainDialog.showDialog(context, getWindowManager());
                break;
            case R.id.subject_tv:
                showPickerView(1);
                break;
            case R.id.university_tv:
                showPickerView(0);
                break;
        }
    }

    /**
     * 选择弹窗
     * @param type  0为大学   1为专业
     */
    private void showPickerView(int type) {
        //选择弹窗
        OptionsPickerView pvSelect= new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                // options1 is the index picked from the list passed to setPicker: a school index
                // for type 0 and a subject index for type 1.
                if (type==0){
                    universityTv.setText(schoolUniversityList.get(options1));
                    admType = schoolListBeans.get(options1).getAdmType();
                    yearTv.setText(""+ schoolListBeans.get(options1).getSubjectResponses().get(0).getYears().get(0));
                    subjectTv.setText(""+ schoolListBeans.get(options1).getSubjectResponses().get(0).getSubject());
                    subCode = "" + schoolListBeans.get(options1).getSubjectResponses().get(0).getSubCode();
                    // Replacing schoolCode makes later plan requests target the newly picked
                    // school.
                    schoolCode = schoolListBeans.get(options1).getSchoolCode();
                    // subList is rebuilt so the next subject picker shows this school's subjects.
                    subList.clear();
                    for (int i = 0; i < schoolListBeans.get(options1).getSubjectResponses().size(); i++) {
                        subList.add(schoolListBeans.get(options1).getSubjectResponses().get(i).getSubject());
                    }


                    // In new-exam mode the plan is for the subject shown, the one equal to gkChoose.
                    int subIndex = 0;
                    // The loop runs only in new-exam mode and does not break, so the last matching
                    // subject wins. With no match, or outside new-exam mode, the first subject is
                    // used.
                    for (int i = 0; AppData.isGKType && i < schoolListBeans.get(options1).getSubjectResponses().size(); i++) {
                        if (AppData.gkChoose.equals(schoolListBeans.get(options1).getSubjectResponses().get(i).getSubject())) {
                            subIndex = i;
                        }
                    }

                    //确定查询
                    xinkaogaoEntryPlan(admType, schoolListBeans.get(options1).getSubjectResponses().get(subIndex).getSubCode());

                    //记录选中
                    position = options1;
                } else {
                    //判断是否选了相应的专业
                    if (AppData.isGKType) {
                        // This branch uses position, the last school picked; options1 indexes
                        // subList, which lists that school's subjects in response order.
                        for (int i = 0; i < schoolListBeans.get(position).getSubjectResponses().size(); i++) {
                            if (AppData.gkChoose.equals(schoolListBeans.get(position).getSubjectResponses().get(i).getSubject())){
                                subCode = "" + schoolListBeans.get(position).getSubjectResponses().get(i).getSubject();//选中的专业
                                gkSubjectTv.setText(AppData.gkChoose);
                                gkSubjectTv.setVisibility(View.VISIBLE);
                                subjectTv.setVisibility(View.GONE);

                                break;
                            }
                        }
                    } else {
                        gkSubjectTv.setVisibility(View.GONE);

                        subjectTv.setText(""+ schoolListBeans.get(position).getSubjectResponses().get(options1).getSubject());
                        subCode = schoolListBeans.get(position).getSubjectResponses().get(options1).getSubCode();
                    }

                    // In both modes, the request uses the subCode of the picked row options1.
                    xinkaogaoEntryPlan(admType, schoolListBeans.get(position).getSubjectResponses().get(options1).getSubCode());
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            // Scrolling the wheel does nothing; only confirming a choice triggers a query.
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {

            }
        }).setTitleText("请选择")//标题文字
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();

        // The picker shows school names for type 0 and subject names for type 1. Both lists follow
        // the bean order, so the returned index maps back to schoolListBeans or to the subject
        // responses.
        if (type==0){
            pvSelect.setPicker(schoolUniversityList);    //添加数据
        } else {
            pvSelect.setPicker(subList);    //添加数据
        }
        pvSelect.show();
    }
}
