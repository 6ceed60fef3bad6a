/*
 * Shows one school's enrollment plan. On start it reads schoolCode and schoolName from the
 * launching intent and requests the list of selectable schools for that code, each with an
 * admission-batch code and a list of subjects. The first school's batch and subject are chosen,
 * which starts the year request and the plan request; plan rows fill planBeanList, which the
 * RecyclerView adapter displays. Two pickers let the user choose another school or another
 * subject. Each choice writes admType or subCode into shared fields and re-runs the plan request,
 * whose URL is built from those fields.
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
import com.veltebex.mdzy.adapter.volunteer.info.PlanAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.BaseIntBean;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.volunteer.PlanBean;
import com.veltebex.mdzy.module.volunteer.PlanSelectBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.DataExplainDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 院校信息-招生计划
 */
public class PlanActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    /**
     * Read from the intent extras; it is the last path segment of the select request and the first
     * one after the token in the plan request.
     */
    String schoolCode;
    String schoolName;

    PlanAdapter planAdapter;
    /**
     * Rows shown by the adapter; the plan request clears and refills this list in place instead of
     * replacing it, then notifies the adapter.
     */
    List<PlanBean.ListBean> planBeanList;

    List<DictionaryBean.ListBean> subBeanList;//科目
    List<String> subjectList;//科目选择列表
    String subject;//科目名称
    /**
     * Last path segment of the plan request: a subject code normally, but the subject name itself
     * in the GK new-sim mode.
     */
    String subCode;//科目code
    String admType;//批次code
    /**
     * Index into sepListBeans of the school currently shown. The subject picker reads subject
     * codes from this entry. It starts at 0 because the first school is chosen after loading.
     */
    int spePosition = 0;

    @BindView(R.id.university_tv)
    TextView universityTv;//院校列表
    /**
     * Parallel to sepListBeans: entry i holds the name of school i, so a picker index can be used
     * directly on both lists.
     */
    List<String> speUniversityList;
    List<PlanSelectBean.ListBean> sepListBeans;//查询所有院校列表
    String university;//院校名称

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_plan;
    }

    @Override
    protected void initView() {
        //recycleView
        planAdapter = new PlanAdapter(R.layout.item_volunteer_university_info_plan, planBeanList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(planAdapter);
    }

    @Override
    protected void initData() {
        speUniversityList = new ArrayList<>();
        sepListBeans = new ArrayList<>();
        subjectList = new ArrayList<>();
        planBeanList = new ArrayList<>();
        subBeanList = new ArrayList<>();

        // getExtras returns null when the activity is started with no extras, so callers must
        // supply the schoolCode and schoolName keys.
        Bundle bundle = getIntent().getExtras();
        schoolCode = bundle.getString("schoolCode");
        schoolName = bundle.getString("schoolName");
        areaTv.setText(AppData.Province);
        // Starts the request chain; the year and plan requests follow only after this one
        // succeeds.
        speSelected();
    }

    @OnClick({R.id.back_img, R.id.university_tv, R.id.data_explain_img,R.id.subject_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.university_tv:
                showPickerView(2);
                break;
            case R.id.data_explain_img:
                DataExplainDialog.showDialog(context,getWindowManager());
                break;
            case R.id.subject_tv:
                showPickerView(1);
                break;
        }
    }

    //entryPlanListYear
    public void entryPlanListYear() {
        // The response is treated as a success only if it contains "成功". The parsed integer is
        // then shown with "年" appended; otherwise the year text stays unchanged.
        EasyHttp.get(HttpApi.entryPlanListYear + AppData.Token).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e("entryPlanList", "onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e("entryPlanList", "entryPlanListYear.onSuccess: " + s);
                if (s.contains("成功")) {
                    BaseIntBean data = GsonUtils.josnToModule(s, BaseIntBean.class);
                    yearTv.setText(data.getData() + "年");
                }
            }
        });
    }

    //查询适用的院校及对应批次和科目
    public void speSelected() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.schoolInfoSchoolEntryPlanSelect + AppData.Token + "/" + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "speSelected.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "speSelected.onSuccess: " + s);
                // A response containing "msg", or one of 25 characters or fewer, counts as having
                // no data; the activity shows a toast and closes itself.
                if (!s.contains("msg")){
                    if (s.length()>25) {
                        sepListBeans.clear();
                        PlanSelectBean bean = GsonUtils.josnToModule(s, PlanSelectBean.class);
                        sepListBeans.addAll(bean.getList());

                        speUniversityList.clear();
                        subjectList.clear();
                        for (int i = 0; i < sepListBeans.size(); i++) {
                            speUniversityList.add(sepListBeans.get(i).getSchoolName());
                        }
                        // The subject list comes only from the first school, matching the school
                        // that is selected by default.
                        for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().size(); i++) {
                            subjectList.add(sepListBeans.get(0).getSubjectResponses().get(i).getSubject());
                        }
                        // In GK new-sim mode, AppData.gkChoose is matched against the first
                        // school's subject names. On a match, that name becomes subCode and is
                        // shown in gkSubjectTv, and the picker trigger subjectTv is hidden. With
                        // no match, subCode keeps its previous value, which is null on the first
                        // load.
                        if (AppData.isGKType && AppData.isNewSimType) {//subCode取选中的科目名称
                            for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().size(); i++) {
                                if (AppData.gkChoose.equals(sepListBeans.get(0).getSubjectResponses().get(i).getSubject())) {
                                    subCode = sepListBeans.get(0).getSubjectResponses().get(i).getSubject() + "";
                                    gkSubjectTv.setText(AppData.gkChoose);
                                    gkSubjectTv.setVisibility(View.VISIBLE);
                                    subjectTv.setVisibility(View.GONE);
                                    break;
                                }
                            }
                        } else {//subCode取科目code码
                            gkSubjectTv.setVisibility(View.GONE);
                            subCode = sepListBeans.get(0).getSubjectResponses().get(0).getSubCode();
                        }
                        // admType and subCode must both be set before the plan request below,
                        // because its URL reads them.
                        admType = sepListBeans.get(0).getAdmType();
                        universityTv.setText(speUniversityList.get(0));
                        entryPlanListYear();
                        schoolInfoSpeEntryPlanBatch();
                    }else {
                        showToast("暂无录取情况信息");
                        finishSelf();
                    }
                }else {
                    showToast("暂无录取情况信息");
                    finishSelf();
                }
                // Runs for the data case and for both no-data cases.
                closeDialog();
            }
        });
    }

    //查询招生计划
    public void schoolInfoSpeEntryPlanBatch() {
        createLoadingDialog();
        // Path layout is token/schoolCode/admType/subCode. For example, after picking the second
        // school, admType and the first subject code of sepListBeans[1] fill the last two
        // segments.
        EasyHttp.get(HttpApi.schoolInfospeEntryPlanBatch + AppData.Token + "/" + schoolCode + "/" + admType + "/" + subCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "aceSubject.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "aceSubject.onSuccess: " + s);
                // Clearing comes before the "msg" check, so an error response leaves the list
                // empty and the empty view is shown.
                planBeanList.clear();

                if (!s.contains("msg")) {
                    PlanBean data = GsonUtils.josnToModule(s, PlanBean.class);
                    planBeanList.addAll(data.getList());
                }

                planAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                planAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The dialog closes here rather than in onSuccess, so it also closes once the
                // request finishes after an error.
                closeDialog();
            }
        });
    }

    /**
     * 1--科目
     * 2--院校
     *
     * @param level
     */
    private void showPickerView(int level) {// 弹出选择器
        // The index the user picks (options1) refers to the list passed to setPicker below:
        // subjectList for level 1, speUniversityList for level 2.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        if (level == 1) {
                            Log.e(TAG, "onOptionsSelect: level1");
                            subject = subjectList.get(options1);
                            subjectTv.setText(subject);
                            // The same index works in both lists because subjectList was built
                            // from this school's subjects in the same order.
                            subCode=sepListBeans.get(spePosition).getSubjectResponses().get(options1).getSubCode();
                            schoolInfoSpeEntryPlanBatch();
                        } else if (level == 2) {
                            Log.e(TAG, "onOptionsSelect: level2");
                            university = speUniversityList.get(options1);
                            universityTv.setText(university);
                            // Saved so that later subject picks read codes from this school's
                            // entry.
                            spePosition = options1;

                            admType = sepListBeans.get(options1).getAdmType();
                            // Rebuilt so the next subject picker shows only this school's
                            // subjects.
                            subjectList.clear();
                            for (int i = 0; i < sepListBeans.get(options1).getSubjectResponses().size(); i++) {
                                subjectList.add(sepListBeans.get(options1).getSubjectResponses().get(i).getSubject());
                            }
                            if (AppData.isGKType && AppData.isNewSimType) {//subCode取选中的科目名称
                                for (int i = 0; i < sepListBeans.get(options1).getSubjectResponses().size(); i++) {
                                    if (AppData.gkChoose.equals(sepListBeans.get(options1).getSubjectResponses().get(i).getSubject())) {
                                        subCode = sepListBeans.get(options1).getSubjectResponses().get(i).getSubject() + "";
                                        gkSubjectTv.setText(AppData.gkChoose);
                                        gkSubjectTv.setVisibility(View.VISIBLE);
                                        subjectTv.setVisibility(View.GONE);
                                        break;
                                    }
                                }
                            } else {//subCode取科目code码
                                // Outside GK mode, the first subject is chosen by default and
                                // shown. The GK branch leaves subjectTv alone because that branch
                                // hides it.
                                gkSubjectTv.setVisibility(View.GONE);
                                subCode = sepListBeans.get(options1).getSubjectResponses().get(0).getSubCode();
                                subject = subjectList.get(0);
                                subjectTv.setText(subject);
                            }
                            schoolInfoSpeEntryPlanBatch();
                        }
                    }

                }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                }).setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The picker receives the current list object, so a school choice that rebuilds
        // subjectList changes what the next subject picker shows.
        if (level == 1) {
            pickerView.setPicker(subjectList);
        } else if (level == 2) {
            pickerView.setPicker(speUniversityList);
        }
        pickerView.show();
    }
}
