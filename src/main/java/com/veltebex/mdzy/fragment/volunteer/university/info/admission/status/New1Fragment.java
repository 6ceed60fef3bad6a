/*
 * Shows a university's admission results in two panels on one page: school-level score rows in uRv
 * and major-level score rows in majorRv, each with its own school, subject and year selectors.
 * initData starts schoolSelected and speSelected. Each fetches the selectable schools, subjects
 * and years, fills its panel's option lists from the first school, then posts a query whose rows
 * fill schoolScoreList or speScoreList for the adapters. Tapping a selector opens showPickerView
 * with a level number that names the list to show. A pick updates that panel's fields and reruns
 * its query through getSchoolAdmissionStatusInfo or getSpeAdmissionStatusInfo.
 */
package com.veltebex.mdzy.fragment.volunteer.university.info.admission.status;

import android.graphics.Color;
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
import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionXinGaoKaoSchool1Adapter;
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionXinGaoKaoSpe1Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKao1SchoolSelectBean;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKao1SelectSpeBean;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKaoSchoolBean;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKaoSpeBean;
import com.veltebex.mdzy.module.volunteer.NewAdmissionStatusSchoolReqBean1;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class New1Fragment extends BaseFragment {

    private static final String TAG = "New1Fragment";
    /**
     * Parsed selection entries of the major panel, one per school. speUniversityList is built from
     * these in the same loop order, so row i of that list is entry i here.
     */
    List<AdmissionStatusXinGaoKao1SelectSpeBean.ListBean> sepListBeans;
    /**
     * Parsed selection entries of the school panel, one per school, with each school's subjects
     * and each subject's years; schoolUniversityList keeps the same order.
     */
    List<AdmissionStatusXinGaoKao1SchoolSelectBean.ListBean> schoolListBeans;
    /**
     * Score rows shown by schoolAdapter; the school queries clear and refill this list in place
     * and then notify the adapter.
     */
    List<AdmissionStatusXinGaoKaoSchoolBean.ListBean> schoolScoreList;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.university_tv)
    TextView universityTv;
    @BindView(R.id.gk_choose_tv)
    TextView gkChooseTv;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.u_rv)
    RecyclerView uRv;
    @BindView(R.id.university1_tv)
    TextView university1Tv;
    @BindView(R.id.gk_choose1_tv)
    TextView gkChoose1Tv;
    @BindView(R.id.choose1_tv)
    TextView choose1Tv;
    @BindView(R.id.year1_tv)
    TextView year1Tv;
    @BindView(R.id.major_rv)
    RecyclerView majorRv;
    /**
     * Years for the school-panel year picker, taken from the selected school's chosen subject (its
     * first subject until a subject is picked). schoolYear holds the shown year as text and is
     * parsed back to int for the query.
     */
    List<String> schoolYearList;
    String schoolYear;

    AdmissionXinGaoKaoSchool1Adapter schoolAdapter;
    AdmissionXinGaoKaoSpe1Adapter speAdapter;
    /**
     * School names for the school-panel picker. onViewClicked checks its size to decide between
     * opening a picker and reloading.
     */
    List<String> schoolUniversityList;
    /**
     * Major-panel school names, subject labels and years; year below holds the picked year as
     * text.
     */
    List<String> speUniversityList, sepSubList, yearList;
    /**
     * Subject labels for the level 5 picker. It is filled in the same loop as subChoose1, so index
     * i names subject i of subChoose1.
     */
    List<String> subChooseList;

    /**
     * Code-and-label pairs for the subjects of the currently selected school in each panel; a
     * picked index reads the subCode from here.
     */
    List<AdmissionStatusXinGaoKao1SchoolSelectBean.ListBean.SubjectResponsesBean> subChoose1;
    List<AdmissionStatusXinGaoKao1SelectSpeBean.ListBean.SubjectResponsesBean> subChoose2;
    List<AdmissionStatusXinGaoKaoSpeBean.ListBean> speScoreList;
    /**
     * choose is the subject value sent with the school query: a subCode normally, or the matching
     * subject label when AppData.isGKType holds. It starts as an empty string.
     */
    String schoolUniversity, choose = "";
    /**
     * choose1 and speSchoolCode are the major panel's counterparts of choose and schoolCode; year
     * must stay numeric text because the major queries pass it to Integer.parseInt.
     */
    String speUniversity, choose1 = "", schoolCode, speSchoolCode, schoolName, year;
    /**
     * Admission types come from the selected school's entry and are sent with each later query of
     * that panel.
     */
    String schoolAdmType, speAdmType, speSubject;
    int schoolPosition = 0;
    int spePosition = 0;

    public New1Fragment() {
    }

    /**
     * schoolCode (school panel) and speSchoolCode (major panel) start as the code passed in. A
     * school picked in a panel sets only that panel's code.
     */
    public New1Fragment(String schoolCode, String schoolName) {
        this.schoolCode = schoolCode;
        this.speSchoolCode = schoolCode;
        this.schoolName = schoolName;
    }

    @Override
    protected void initView() {
        // Each panel is a vertical list: uRv holds school score rows and majorRv holds major score
        // rows.
        majorRv.setLayoutManager(new LinearLayoutManager(mContext));
        uRv.setLayoutManager(new LinearLayoutManager(mContext));

        schoolAdapter = new AdmissionXinGaoKaoSchool1Adapter(R.layout.item_university_info_adamission_status_univrtsity_new1, schoolScoreList);
        speAdapter = new AdmissionXinGaoKaoSpe1Adapter(R.layout.item_university_admission_status_major_score_line_new1, speScoreList);
        majorRv.setAdapter(speAdapter);
        uRv.setAdapter(schoolAdapter);
    }

    @Override
    protected void initData() {
        // Re-created by the system through the no-argument constructor, the page takes the school
        // from its host screen's intent, where the constructor's caller read it.
        if (schoolCode == null) {
            schoolCode = mActivity.getIntent().getStringExtra("schoolCode");
            speSchoolCode = schoolCode;
        }

        // The option and score lists are created before either request starts, because the
        // callbacks clear and fill them.
        speScoreList = new ArrayList<>();
        subChooseList = new ArrayList<>();
        yearList = new ArrayList<>();
        subChoose1 = new ArrayList<>();
        subChoose2 = new ArrayList<>();
        schoolScoreList = new ArrayList<>();
        sepListBeans = new ArrayList<>();
        schoolListBeans = new ArrayList<>();
        sepSubList = new ArrayList<>();
        schoolYearList = new ArrayList<>();
        schoolUniversityList = new ArrayList<>();
        speUniversityList = new ArrayList<>();
        // The area label shows the stored province with a fixed suffix; no selection in this page
        // changes it.
        areaTv.setText(AppData.Province + "省");
        // The two panels load independently. Each opens the loading dialog, and its own request
        // chain closes it.
        schoolSelected();
        speSelected();
    }

    public void schoolSelected() {
        createLoadingDialog();
        // The token and the school code are sent as path segments. The reply lists schools, each
        // with subjects, and each subject with its years.
        EasyHttp.get(HttpApi.newSchoolInfoTotSelect + AppData.Token + "/" + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "schoolSelected.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "schoolSelected.onSuccess: " + s);
                // A body containing "msg" is treated as a no-data reply: a toast is shown and the
                // whole page closes.
                if (s.contains("msg")) {
                    closeDialog();
                    showToast("暂无录取情况信息");
                    finishSelf();
                } else {
                    // Bodies of 25 characters or fewer also count as empty. For example,
                    // {"list":[]} has 11 characters and takes the else branch, which closes the
                    // page.
                    if (s.length() > 25) {
                        // The derived lists are cleared first, so a reload started from
                        // onViewClicked doesn't add duplicate entries.
                        schoolListBeans.clear();
                        schoolUniversityList.clear();
                        schoolYearList.clear();
                        subChoose1.clear();
                        subChooseList.clear();
                        schoolListBeans.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKao1SchoolSelectBean.class).getList());
                        for (int i = 0; i < schoolListBeans.size(); i++) {
                            schoolUniversityList.add(schoolListBeans.get(i).getSchoolName());
                        }
                        // Years come from the first school's first subject only. Parsing needs at
                        // least one school, with at least one subject and one year, or get(0)
                        // throws.
                        for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().get(0).getYears().size(); i++) {
                            schoolYearList.add("" + String.valueOf(schoolListBeans.get(0).getSubjectResponses().get(0).getYears().get(i)));
                        }

                        // subChoose1 and subChooseList are filled in one loop in the same order,
                        // so a picker index chosen from the labels selects the matching code.
                        for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().size(); i++) {
                            subChoose1.add(new AdmissionStatusXinGaoKao1SchoolSelectBean.ListBean.SubjectResponsesBean(schoolListBeans.get(0).getSubjectResponses().get(i).getSubCode(), schoolListBeans.get(0).getSubjectResponses().get(i).getSubject()));
                            subChooseList.add(schoolListBeans.get(0).getSubjectResponses().get(i).getSubject());
                            Log.e(TAG, "onSuccess.getSubject: " + schoolListBeans.get(0).getSubjectResponses().get(i).getSubject());
                        }
                        Log.e(TAG, "onSuccess: " + subChooseList.size());
                        schoolAdmType = schoolListBeans.get(0).getAdmType();
                        schoolYear = "" + String.valueOf(schoolListBeans.get(0).getSubjectResponses().get(0).getYears().get(0));
                        schoolUniversity = schoolUniversityList.get(0);
                        universityTv.setText(schoolUniversity);

                        // With AppData.isGKType, the subject whose label equals AppData.gkChoose
                        // is selected and shown in gkChooseTv in place of the tappable chooseTv,
                        // and choose holds that label. If no subject matches, choose and both
                        // views keep their earlier state.
                        if (AppData.isGKType) {
                            for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().size(); i++) {
                                if (AppData.gkChoose.equals(schoolListBeans.get(0).getSubjectResponses().get(i).getSubject())) {
                                    choose = "" + schoolListBeans.get(0).getSubjectResponses().get(i).getSubject();
                                    gkChooseTv.setText(AppData.gkChoose);
                                    gkChooseTv.setVisibility(View.VISIBLE);
                                    chooseTv.setVisibility(View.GONE);
                                    break;
                                }
                            }
                        } else {
                            // Otherwise the first subject is preselected and choose holds its
                            // subCode.
                            gkChooseTv.setVisibility(View.GONE);
                            chooseTv.setText(schoolListBeans.get(0).getSubjectResponses().get(0).getSubject());
                            choose = schoolListBeans.get(0).getSubjectResponses().get(0).getSubCode();
                        }
                        yearTv.setText(schoolYear);
                        // On success the loading dialog stays open; this follow-up request closes
                        // it in onCompleted or onError.
                        getSchoolAdmissionStatusInfo0(schoolListBeans.get(0).getAdmType(), schoolListBeans.get(0).getSubjectResponses().get(0).getYears().get(0));
                    } else {
                        // A short body closes the page the same way as a "msg" body.
                        closeDialog();
                        showToast("暂无录取情况信息");
                        finishSelf();
                    }
                }
            }
        });
    }

    /**
     * Runs the first school query after schoolSelected, taking the admission type and year as
     * arguments and choose and schoolCode from fields. Unlike getSchoolAdmissionStatusInfo, it
     * closes the dialog in onError, and a "msg" or short body leaves schoolScoreList as it was.
     */
    public void getSchoolAdmissionStatusInfo0(String admType, int year) {
        String json = GsonUtils.ModuleTojosn(new NewAdmissionStatusSchoolReqBean1(admType, choose, schoolCode, AppData.Token, year));
        // The request bean is serialized to JSON and posted as the body.
        EasyHttp.post(HttpApi.schoolAdmissionStatusXinGaoKaoSchoolInfoHotBatch).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onSuccess: " + s);
                if (s.contains("msg")) {
                    // The empty view is installed on every outcome, so an empty list renders the
                    // empty layout instead of a blank area.
                    schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                    schoolAdapter.notifyDataSetChanged();
                } else {
                    if (s.length() > 25) {
                        schoolScoreList.clear();
                        // Parsed rows replace the list contents in place, then the adapter is told
                        // to redraw.
                        schoolScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSchoolBean.class).getList());
                        schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    } else {
                        schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Closes the loading dialog opened in schoolSelected once the request completes.
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * Reruns the school query after a picker change, reading the admission type, subject, school
     * code and year from fields. schoolYear must hold numeric text, as the picker branches set it
     * from schoolYearList. It opens no dialog, and onError only logs.
     */
    public void getSchoolAdmissionStatusInfo() {
        String json = GsonUtils.ModuleTojosn(new NewAdmissionStatusSchoolReqBean1(schoolAdmType, choose, schoolCode, AppData.Token, Integer.parseInt(schoolYear)));
        EasyHttp.post(HttpApi.schoolAdmissionStatusXinGaoKaoSchoolInfoHotBatch).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onSuccess: " + s);
                if (s.contains("msg")) {
                    // Clearing before showing the empty view drops the previous selection's rows,
                    // so they don't stay on screen.
                    schoolScoreList.clear();
                    schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                    schoolAdapter.notifyDataSetChanged();
                } else {
                    if (s.length() > 25) {
                        schoolScoreList.clear();
                        schoolScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSchoolBean.class).getList());
                        schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    } else {
                        schoolScoreList.clear();
                        schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * Major-panel counterpart of schoolSelected. It reads the same reply shape from a different
     * endpoint, keyed by speSchoolCode, and fills sepListBeans and the major option lists.
     */
    public void speSelected() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.xinGaoKaoSchoolInfoTotSpeSelect + AppData.Token + "/" + speSchoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "speSelected.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "speSelected.onSuccess: " + s);
                // Same no-data rules as the school panel: a "msg" body or a body of 25 characters
                // or fewer closes the whole page, so a panel with no data ends it.
                if (s.contains("msg")) {
                    showToast("暂无录取情况信息");
                    finishSelf();
                    closeDialog();
                } else {
                    if (s.length() > 25) {
                        sepListBeans.clear();
                        // The parsed list must hold at least one school, with at least one subject
                        // and one year; the get(0) calls below rely on it.
                        sepListBeans.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKao1SelectSpeBean.class).getList());
                        speUniversityList.clear();
                        sepSubList.clear();
                        yearList.clear();
                        subChoose2.clear();

                        // Names go in the same order as sepListBeans, so a picker row index is
                        // also an index into sepListBeans.
                        for (int i = 0; i < sepListBeans.size(); i++) {
                            speUniversityList.add(sepListBeans.get(i).getSchoolName());
                        }
                        for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().get(0).getYears().size(); i++) {
                            yearList.add("" + String.valueOf(sepListBeans.get(0).getSubjectResponses().get(0).getYears().get(i)));
                        }
                        // subChoose2 and sepSubList are built in one loop, keeping codes and
                        // labels aligned for the level 6 picker.
                        for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().size(); i++) {
                            subChoose2.add(new AdmissionStatusXinGaoKao1SelectSpeBean.ListBean.SubjectResponsesBean(sepListBeans.get(0).getSubjectResponses().get(i).getSubCode(), sepListBeans.get(0).getSubjectResponses().get(i).getSubject()));
                            sepSubList.add(sepListBeans.get(0).getSubjectResponses().get(i).getSubject());
                        }

                        // Same AppData.gkChoose matching as the school panel; choose1 then holds
                        // the subject label rather than a subCode.
                        if (AppData.isGKType) {
                            for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().size(); i++) {
                                if (AppData.gkChoose.equals(sepListBeans.get(0).getSubjectResponses().get(i).getSubject())) {
                                    choose1 = "" + sepListBeans.get(0).getSubjectResponses().get(i).getSubject();
                                    gkChoose1Tv.setText(AppData.gkChoose);
                                    gkChoose1Tv.setVisibility(View.VISIBLE);
                                    choose1Tv.setVisibility(View.GONE);
                                    break;
                                }
                            }
                        } else {
                            gkChoose1Tv.setVisibility(View.GONE);
                            choose1 = sepListBeans.get(0).getSubjectResponses().get(0).getSubCode();
                            choose1Tv.setText(sepListBeans.get(0).getSubjectResponses().get(0).getSubject());
                        }

                        speAdmType = sepListBeans.get(0).getAdmType();
                        // year keeps the text form that getSpeAdmissionStatusInfo0 parses; each
                        // entry was built from an int with String.valueOf, so the parse
                        // round-trips.
                        year = yearList.get(0);
                        speUniversity = speUniversityList.get(0);
                        year1Tv.setText(year);
                        university1Tv.setText(speUniversityList.get(0));
                        // The dialog opened above stays open until this follow-up request
                        // finishes.
                        getSpeAdmissionStatusInfo0(sepListBeans.get(0).getAdmType());
                    } else {
                        showToast("暂无录取情况信息");
                        finishSelf();
                        closeDialog();
                    }
                }
            }
        });
    }

    /**
     * Posts the first major query with the given admission type plus choose1, speSchoolCode and
     * year from fields. Like getSchoolAdmissionStatusInfo0, it closes the dialog in onError and
     * keeps old rows on a "msg" or short body.
     */
    public void getSpeAdmissionStatusInfo0(String admType) {
        String json = GsonUtils.ModuleTojosn(new NewAdmissionStatusSchoolReqBean1(admType, choose1, speSchoolCode, AppData.Token, Integer.parseInt(year)));
        EasyHttp.post(HttpApi.newSchoolAdmissionStatusSpeInfoTot).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onSuccess: " + s);
                if (s.contains("msg")) {
                    speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                    speAdapter.notifyDataSetChanged();
                } else {
                    if (s.length() > 25) {
                        speScoreList.clear();
                        // New rows replace the old ones in place before the adapter is notified.
                        speScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSpeBean.class).getList());
                        speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    } else {
                        speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Closes the loading dialog opened in speSelected.
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * Unlike getSpeAdmissionStatusInfo0, a body containing "msg" or a short body clears the major
     * rows, so the empty view is shown instead of the last selection's rows.
     */
    public void getSpeAdmissionStatusInfo() {
        // Reads every request value from fields, so picker levels 3, 4 and 6 set year before
        // calling this.
        String json = GsonUtils.ModuleTojosn(new NewAdmissionStatusSchoolReqBean1(speAdmType, choose1, speSchoolCode, AppData.Token, Integer.parseInt(year)));
        EasyHttp.post(HttpApi.newSchoolAdmissionStatusSpeInfoTot).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onSuccess: " + s);
                if (s.contains("msg")) {
                    speScoreList.clear();
                    speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                    speAdapter.notifyDataSetChanged();
                }
                // The two checks are exclusive, so exactly one branch runs for each body.
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        speScoreList.clear();
                        speScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSpeBean.class).getList());
                        speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    } else {
                        speScoreList.clear();
                        speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // A single layout holds both panels' selectors and lists.
        return R.layout.fragment_university_info_admission_status_new1;
    }

    /**
     * When a panel's school list is empty, tapping its school, subject or year view reloads the
     * selection data instead of opening a picker. The school panel's subject view follows the same
     * check.
     */
    @OnClick({R.id.choose1_tv, R.id.choose_tv, R.id.university1_tv, R.id.university_tv, R.id.year1_tv, R.id.year_tv})
    public void onViewClicked(View view) {
        // Level numbers: 1 school year, 2 school, 3 major year, 4 major school, 5 school subject,
        // 6 major subject. showPickerView uses the same numbers both to choose the list it shows
        // and to decide what a pick updates.
        switch (view.getId()) {
            case R.id.choose1_tv:
                if (speUniversityList.size() > 0) {
                    showPickerView(6);
                } else {
                    speSelected();
                }
                break;
            case R.id.choose_tv:
                if (schoolUniversityList.size() > 0) {
                    showPickerView(5);
                } else {
                    schoolSelected();
                }
                break;
            case R.id.university1_tv:
                if (speUniversityList.size() > 0) {
                    showPickerView(4);
                } else {
                    speSelected();
                }
                break;
            case R.id.university_tv:
                if (schoolUniversityList.size() > 0) {
                    showPickerView(2);
                } else {
                    schoolSelected();
                }
                break;
            case R.id.year1_tv:
                // The year views check whether a school name is shown rather than the list size,
                // so a name set by an earlier load still opens the picker.
                if (!StringUtils.isEmpty(university1Tv.getText())) {
                    showPickerView(3);
                } else {
                    speSelected();
                }
                break;
            case R.id.year_tv:
                if (!StringUtils.isEmpty(universityTv.getText())) {
                    showPickerView(1);
                } else {
                    schoolSelected();
                }
                break;
        }
    }

    /**
     * Builds a one-column picker. level chooses both the list passed to setPicker below and the
     * branch the selection listener runs. Only options1, the picked row index in that list, is
     * read.
     */
    private void showPickerView(int level) {
        OptionsPickerView view = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new school year only changes schoolYear; the school and subject stay, and the
                // query reruns.
                if (level == 1) {
                    //年份
                    schoolYear = schoolYearList.get(options1);
                    yearTv.setText(schoolYear);
                    getSchoolAdmissionStatusInfo();
                } else if (level == 2) {
                    // A new school rebuilds the panel's year and subject lists from that school's
                    // entry, moves schoolCode to it and reruns the query with the first year. For
                    // example, picking row 2 reads schoolListBeans.get(2), because
                    // schoolUniversityList was built in the same order.
                    schoolYearList.clear();
                    subChoose1.clear();
                    subChooseList.clear();

                    schoolUniversity = schoolUniversityList.get(options1);
                    universityTv.setText(schoolUniversity);

                    schoolPosition = options1;
                    schoolAdmType = schoolListBeans.get(options1).getAdmType();
                    schoolCode = schoolListBeans.get(options1).getSchoolCode();
                    // Years come from the new school's first subject, matching the subject
                    // preselected below.
                    for (int i = 0; i < schoolListBeans.get(options1).getSubjectResponses().get(0).getYears().size(); i++) {
                        schoolYearList.add("" + String.valueOf(schoolListBeans.get(options1).getSubjectResponses().get(0).getYears().get(i)));
                    }

                    for (int i = 0; i < schoolListBeans.get(options1).getSubjectResponses().size(); i++) {
                        subChoose1.add(new AdmissionStatusXinGaoKao1SchoolSelectBean.ListBean.SubjectResponsesBean(schoolListBeans.get(options1).getSubjectResponses().get(i).getSubCode(), schoolListBeans.get(options1).getSubjectResponses().get(i).getSubject()));
                        subChooseList.add(schoolListBeans.get(options1).getSubjectResponses().get(i).getSubject());
                    }
                    // Same AppData.gkChoose matching as the initial load, applied to the newly
                    // picked school's subjects.
                    if (AppData.isGKType) {
                        for (int i = 0; i < schoolListBeans.get(options1).getSubjectResponses().size(); i++) {
                            if (AppData.gkChoose.equals(schoolListBeans.get(options1).getSubjectResponses().get(i).getSubject())) {
                                choose = "" + schoolListBeans.get(options1).getSubjectResponses().get(i).getSubject();
                                gkChooseTv.setText(AppData.gkChoose);
                                gkChooseTv.setVisibility(View.VISIBLE);
                                chooseTv.setVisibility(View.GONE);
                                break;
                            }
                        }
                    } else {
                        gkChooseTv.setVisibility(View.GONE);
                        choose = schoolListBeans.get(options1).getSubjectResponses().get(0).getSubCode();
                        chooseTv.setText(schoolListBeans.get(options1).getSubjectResponses().get(0).getSubject());
                    }
                    // The first year of the rebuilt list becomes the query year, so the list must
                    // not be empty.
                    schoolYear = schoolYearList.get(0);
                    yearTv.setText(schoolYear);
                    getSchoolAdmissionStatusInfo();
                } else if (level == 4) {
                    Log.e(TAG, "onOptionsSelect: level2");
                    // Major-panel counterpart of level 2: speSchoolCode moves to the picked
                    // school, while schoolCode in the other panel keeps its value.
                    speUniversity = speUniversityList.get(options1);
                    university1Tv.setText(speUniversity);
                    spePosition = options1;
                    speAdmType = sepListBeans.get(options1).getAdmType();
                    speSchoolCode = sepListBeans.get(options1).getSchoolCode();

                    yearList.clear();
                    subChoose2.clear();
                    sepSubList.clear();

                    // The major panel's year and subject lists are rebuilt from the picked school,
                    // in the same order as in speSelected.
                    for (int i = 0; i < sepListBeans.get(options1).getSubjectResponses().get(0).getYears().size(); i++) {
                        yearList.add("" + String.valueOf(sepListBeans.get(options1).getSubjectResponses().get(0).getYears().get(i)));
                    }
                    for (int i = 0; i < sepListBeans.get(options1).getSubjectResponses().size(); i++) {
                        subChoose2.add(new AdmissionStatusXinGaoKao1SelectSpeBean.ListBean.SubjectResponsesBean(sepListBeans.get(options1).getSubjectResponses().get(i).getSubCode(), sepListBeans.get(options1).getSubjectResponses().get(i).getSubject()));
                        sepSubList.add(sepListBeans.get(options1).getSubjectResponses().get(i).getSubject());
                    }
                    if (AppData.isGKType) {
                        for (int i = 0; i < sepListBeans.get(options1).getSubjectResponses().size(); i++) {
                            if (AppData.gkChoose.equals(sepListBeans.get(options1).getSubjectResponses().get(i).getSubject())) {
                                choose1 = "" + sepListBeans.get(options1).getSubjectResponses().get(i).getSubject();
                                gkChoose1Tv.setText(AppData.gkChoose);
                                gkChoose1Tv.setVisibility(View.VISIBLE);
                                choose1Tv.setVisibility(View.GONE);
                                break;
                            }
                        }
                    } else {
                        gkChoose1Tv.setVisibility(View.GONE);
                        choose1 = sepListBeans.get(options1).getSubjectResponses().get(0).getSubCode();
                        choose1Tv.setText(sepListBeans.get(options1).getSubjectResponses().get(0).getSubject());
                    }

                    // year is set before getSpeAdmissionStatusInfo reads it.
                    year1Tv.setText(yearList.get(0));
                    year = yearList.get(0);
                    getSpeAdmissionStatusInfo();
                } else if (level == 3) {
                    //年份
                    year1Tv.setText(yearList.get(options1));
                    // The picked year is stored before the major query reads it.
                    year = yearList.get(options1);
                    getSpeAdmissionStatusInfo();
                } else if (level == 5) {
                    // The picked index reads the subCode from subChoose1, which is aligned with
                    // the subChooseList labels shown in the picker.
                    choose = "" + subChoose1.get(options1).getSubCode();
                    chooseTv.setText(subChoose1.get(options1).getSubject());

                    schoolYearList.clear();
                    int index = 0;
                    // The school entry is found by its shown name. With duplicate names the last
                    // match wins, and with no match index stays 0.
                    for (int i = 0; i < schoolListBeans.size(); i++) {
                        if (schoolUniversity.equals(schoolListBeans.get(i).getSchoolName())) {
                            index = i;
                        }
                    }
                    // The year list now comes from the picked subject of that school. For example,
                    // options1 = 1 lists subject 1's years, and the first of them becomes
                    // schoolYear.
                    for (int i = 0; i < schoolListBeans.get(index).getSubjectResponses().get(options1).getYears().size(); i++) {
                        schoolYearList.add("" + String.valueOf(schoolListBeans.get(index).getSubjectResponses().get(options1).getYears().get(i)));
                    }
                    schoolYear = schoolYearList.get(0);
                    yearTv.setText(schoolYear);
                    schoolScoreList.clear();
                    getSchoolAdmissionStatusInfo();
                } else if (level == 6) {
                    yearList.clear();
                    // choose1 takes the subCode aligned with the picked sepSubList label.
                    choose1 = subChoose2.get(options1).getSubCode();
                    choose1Tv.setText(subChoose2.get(options1).getSubject());

                    int index = 0;
                    // The loop is bounded by speUniversityList's size, which equals sepListBeans'
                    // size because both are filled in speSelected's loop.
                    for (int i = 0; i < speUniversityList.size(); i++) {
                        if (speUniversity.equals(sepListBeans.get(i).getSchoolName())) {
                            index = i;
                        }
                    }
                    // Years come from the picked subject of the matched school, and the first one
                    // becomes the query year.
                    for (int i = 0; i < sepListBeans.get(index).getSubjectResponses().get(options1).getYears().size(); i++) {
                        yearList.add("" + String.valueOf(sepListBeans.get(index).getSubjectResponses().get(options1).getYears().get(i)));
                    }
                    year = yearList.get(0);
                    year1Tv.setText(year);
                    getSpeAdmissionStatusInfo();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            // Scrolling the wheel does nothing; only a confirmed pick acts.
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        // The list is passed by reference, so the index the listener receives refers to the same
        // list it reads.
        if (level == 1) {
            view.setPicker(schoolYearList);
        } else if (level == 2) {
            view.setPicker(schoolUniversityList);
        } else if (level == 3) {
            view.setPicker(yearList);
        } else if (level == 4) {
            view.setPicker(speUniversityList);
        } else if (level == 5) {
            view.setPicker(subChooseList);
        } else if (level == 6) {
            view.setPicker(sepSubList);
        }
        view.show();
    }
}
