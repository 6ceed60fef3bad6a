/*
 * Shows a school's admission records in two separate panels: one lists school-level score rows,
 * the other lists major-level score rows, and each has its own university, year and subject
 * pickers. Startup reads the school code and name from the intent and starts both panel chains at
 * once. Each chain first GETs the selectable universities, years and subjects, then POSTs for
 * score rows built from the first entry. Picks made through showPickerView rewrite that panel's
 * selection fields and post again with the loaders that read those fields. The panels share
 * AppData's token and GK settings but keep separate codes, lists and selections, and an empty or
 * "msg" selection response ends the activity.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.admission;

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
import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionXinGaoKaoSchool1Adapter;
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionXinGaoKaoSpe1Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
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

/**
 * Views whose ids end in 1 (year1Tv, choose1Tv, university1Tv, gkChoose1Tv) and majorRv belong to
 * the major panel; the other pickers and uRv belong to the school panel.
 */
public class New1AdmissionStatusActivity extends BaseActivity {
    private static final String TAG = "New1AdmissionStatus";
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.university_tv)
    TextView universityTv;
    /**
     * In GK mode this view replaces chooseTv once a subject equal to AppData.gkChoose is found;
     * gkChoose1Tv plays the same role for the major panel.
     */
    @BindView(R.id.gk_choose_tv)
    TextView gkChooseTv;
    @BindView(R.id.u_rv)
    RecyclerView uRv;
    @BindView(R.id.year1_tv)
    TextView year1Tv;
    @BindView(R.id.choose1_tv)
    TextView choose1Tv;
    @BindView(R.id.university1_tv)
    TextView university1Tv;
    @BindView(R.id.major_rv)
    RecyclerView majorRv;
    @BindView(R.id.gk_choose1_tv)
    TextView gkChoose1Tv;
    /**
     * The adapters display the rows that the loaders place into schoolScoreList and speScoreList,
     * and they are refreshed with notifyDataSetChanged after each load.
     */
    AdmissionXinGaoKaoSchool1Adapter schoolAdapter;
    AdmissionXinGaoKaoSpe1Adapter speAdapter;
    /**
     * Rows for uRv and majorRv; the loaders clear and refill these lists in place.
     */
    List<AdmissionStatusXinGaoKaoSchoolBean.ListBean> schoolScoreList;
    List<AdmissionStatusXinGaoKaoSpeBean.ListBean> speScoreList;
    /**
     * Raw selection entries for the major panel, one per university, so index i here matches index
     * i of speUniversityList.
     */
    List<AdmissionStatusXinGaoKao1SelectSpeBean.ListBean> sepListBeans;
    /**
     * Raw selection entries for the school panel; index i matches index i of schoolUniversityList.
     */
    List<AdmissionStatusXinGaoKao1SchoolSelectBean.ListBean> schoolListBeans;
    /**
     * Year strings for the major panel's picker: the first subject's years after a load or a
     * university pick, and the picked subject's years after a subject pick.
     */
    List<String> yearList;
    /**
     * Year strings for the school panel's picker, refilled under the same rules as yearList.
     */
    List<String> schoolYearList;
    List<String> schoolUniversityList;
    List<String> speUniversityList;
    /**
     * Subject names for the major subject picker, kept parallel to subChoose2 so one picker index
     * addresses both.
     */
    List<String> sepSubList;
    /**
     * Subject names for the school subject picker, kept parallel to subChoose1.
     */
    List<String> subChooseList;
    /**
     * Pairs of subCode and subject built in the order of the entry's subjectResponses, so a picker
     * index maps to both the pair and the response.
     */
    List<AdmissionStatusXinGaoKao1SchoolSelectBean.ListBean.SubjectResponsesBean> subChoose1;
    List<AdmissionStatusXinGaoKao1SelectSpeBean.ListBean.SubjectResponsesBean> subChoose2;
    /**
     * Subjects sent in the school and major requests: normally a subCode, but the matching subject
     * text in GK mode; each keeps its previous value, "" at first, when GK mode finds no match.
     */
    String choose = "", choose1 = "";
    /**
     * Admission types sent with the requests; each is taken from the entry of the panel's current
     * university.
     */
    String speAdmType, schoolAdmType;
    /**
     * year is the major panel's year as a string and is parsed with Integer.parseInt;
     * speUniversity is that panel's university name, used to find its entry again in the subject
     * picker.
     */
    String year, speUniversity;
    /**
     * Each panel keeps its own school code: schoolCode for the school panel and speSchoolCode for
     * the major panel. Both start as the intent's code; a university picked in a panel sets only
     * that panel's code.
     */
    String schoolName, schoolCode, speSchoolCode, schoolUniversity, schoolYear;
    /**
     * Set to the index of the university last picked in each panel's picker.
     */
    int schoolPosition = 0;
    int spePosition = 0;

    /**
     * Both lists use a vertical LinearLayoutManager; schoolAdapter feeds uRv and speAdapter feeds
     * majorRv.
     */
    @Override
    protected void initView() {
        majorRv.setLayoutManager(new LinearLayoutManager(this));
        uRv.setLayoutManager(new LinearLayoutManager(this));
        schoolAdapter = new AdmissionXinGaoKaoSchool1Adapter(R.layout.item_university_info_adamission_status_univrtsity_new1, schoolScoreList);
        speAdapter = new AdmissionXinGaoKaoSpe1Adapter(R.layout.item_university_admission_status_major_score_line_new1, speScoreList);
        majorRv.setAdapter(speAdapter);
        uRv.setAdapter(schoolAdapter);
    }

    /**
     * Creates every list before the two load chains start, because their callbacks clear and fill
     * these lists.
     */
    @Override
    protected void initData() {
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
        areaTv.setText(AppData.Province + "省");
        // The intent must carry extras; schoolCode seeds both panels and schoolName is shown in
        // tv.
        Bundle bundle = getIntent().getExtras();
        schoolCode = bundle.getString("schoolCode");
        speSchoolCode = schoolCode;
        schoolName = bundle.getString("schoolName");
        tv.setText(schoolName);
        // Both chains open a loading dialog. Each chain closes it on error, or when its score
        // request completes.
        schoolSelected();
        speSelected();
    }

    /**
     * Fetches the school panel's selection data for schoolCode and seeds its defaults from the
     * first entry. A university pick replaces schoolCode, so a later refetch from onViewClicked
     * asks for the picked school.
     */
    public void schoolSelected() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.newSchoolInfoTotSelect + AppData.Token + "/" + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "schoolSelected.onError: " + e);
                // On failure only the dialog closes; the lists keep their contents and the
                // activity stays open.
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "schoolSelected.onSuccess: " + s);
                // A response containing "msg" anywhere, or one of 25 characters or fewer, counts
                // as no data: a toast is shown and the activity finishes.
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        // The lists are cleared before refilling, so a repeated call does not
                        // duplicate universities, years or subjects.
                        schoolListBeans.clear();
                        schoolUniversityList.clear();
                        schoolYearList.clear();
                        subChoose1.clear();
                        subChooseList.clear();
                        schoolListBeans.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKao1SchoolSelectBean.class).getList());

                        // One name per entry, in entry order, which lets the university picker's
                        // index select schoolListBeans directly.
                        for (int i = 0; i < schoolListBeans.size(); i++) {
                            schoolUniversityList.add(schoolListBeans.get(i).getSchoolName());
                        }
                        // Years come only from the first subject of the first entry; each value is
                        // turned into a string by concatenation with "".
                        for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().get(0).getYears().size(); i++) {
                            schoolYearList.add(schoolListBeans.get(0).getSubjectResponses().get(0).getYears().get(i) + "");
                        }
                        // Fills both subject lists from the first entry in the same order, keeping
                        // subChoose1 and subChooseList aligned.
                        for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().size(); i++) {
                            subChoose1.add(new AdmissionStatusXinGaoKao1SchoolSelectBean.ListBean.SubjectResponsesBean(schoolListBeans.get(0).getSubjectResponses().get(i).getSubCode(), schoolListBeans.get(0).getSubjectResponses().get(i).getSubject()));
                            subChooseList.add(schoolListBeans.get(0).getSubjectResponses().get(i).getSubject());

                            Log.e(TAG, "onSuccess.getSubject: " + schoolListBeans.get(0).getSubjectResponses().get(i).getSubject());

                        }
                        Log.e(TAG, "onSuccess: " + subChooseList.size());

                        schoolAdmType = schoolListBeans.get(0).getAdmType();
                        schoolYear = schoolListBeans.get(0).getSubjectResponses().get(0).getYears().get(0) + "";
                        schoolUniversity = schoolUniversityList.get(0);
                        universityTv.setText(schoolUniversity);
                        // GK mode scans the first entry's subjects for text equal to
                        // AppData.gkChoose. On a match, choose holds that subject text and
                        // gkChooseTv replaces chooseTv; with no match, choose and both views keep
                        // their previous state.
                        if (AppData.isGKType) {
                            for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().size(); i++) {
                                if (AppData.gkChoose.equals(schoolListBeans.get(0).getSubjectResponses().get(i).getSubject())) {
                                    choose = schoolListBeans.get(0).getSubjectResponses().get(i).getSubject() + "";
                                    gkChooseTv.setText(AppData.gkChoose);
                                    gkChooseTv.setVisibility(View.VISIBLE);
                                    chooseTv.setVisibility(View.GONE);
                                    break;
                                }
                            }
                        } else {
                            // Outside GK mode the first subject is the default: its name is shown
                            // and its subCode is sent.
                            gkChooseTv.setVisibility(View.GONE);
                            chooseTv.setText(schoolListBeans.get(0).getSubjectResponses().get(0).getSubject());
                            choose = schoolListBeans.get(0).getSubjectResponses().get(0).getSubCode();
                        }
                        yearTv.setText(schoolYear);
                        // Type and year are passed directly as arguments; the year is the same
                        // first year just stored in schoolYear.
                        getSchoolAdmissionStatusInfo0(schoolListBeans.get(0).getAdmType(), schoolListBeans.get(0).getSubjectResponses().get(0).getYears().get(0));
                    } else {
                        closeDialog();
                        showToast("暂无录取情况信息");
                        finishSelf();
                    }

                } else {
                    closeDialog();
                    showToast("暂无录取情况信息");
                    finishSelf();
                }
            }

        });

    }

    /**
     * Posts for school-level rows with the given type and year plus choose, schoolCode and the
     * token. Unlike getSchoolAdmissionStatusInfo, an empty or "msg" response leaves
     * schoolScoreList untouched, so any rows already present stay on screen.
     */
    public void getSchoolAdmissionStatusInfo0(String type, int predicateYears) {
        NewAdmissionStatusSchoolReqBean1 reqBean = new NewAdmissionStatusSchoolReqBean1(type, choose, schoolCode, AppData.Token, predicateYears);
        String json = GsonUtils.ModuleTojosn(reqBean);
        EasyHttp.post(HttpApi.schoolAdmissionStatusXinGaoKaoSchoolInfoHotBatch)
                .upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onSuccess: " + s);
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        schoolScoreList.clear();
                        schoolScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSchoolBean.class).getList());
                        // The empty view is installed on every branch, so the placeholder appears
                        // whenever the list holds no rows.
                        schoolAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    } else {
                        schoolAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    }
                } else {
                    schoolAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    schoolAdapter.notifyDataSetChanged();
                }
            }

            // onCompleted closes the dialog after a response; onError closes it on failure.
            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * Reloads school-level rows after a picker change from schoolAdmType, choose, schoolCode and
     * schoolYear. schoolYear must parse as an int or Integer.parseInt throws. This method opens no
     * loading dialog of its own.
     */
    public void getSchoolAdmissionStatusInfo() {
        NewAdmissionStatusSchoolReqBean1 reqBean = new NewAdmissionStatusSchoolReqBean1(schoolAdmType, choose, schoolCode, AppData.Token, Integer.parseInt(schoolYear));
        String json = GsonUtils.ModuleTojosn(reqBean);
        EasyHttp.post(HttpApi.schoolAdmissionStatusXinGaoKaoSchoolInfoHotBatch)
                .upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onSuccess: " + s);
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        schoolScoreList.clear();
                        schoolScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSchoolBean.class).getList());
                        schoolAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    } else {
                        // Clearing here makes a no-data answer show the empty view instead of rows
                        // left over from the previous selection.
                        schoolScoreList.clear();
                        schoolAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    }
                } else {
                    schoolScoreList.clear();
                    schoolAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    schoolAdapter.notifyDataSetChanged();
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
     * Mirrors schoolSelected for the major panel, using speSchoolCode and a different endpoint,
     * and seeds choose1, speAdmType, year and speUniversity from the first entry.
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
                // The same no-data rule as the school panel applies: a "msg" response or one of 25
                // characters or fewer shows a toast and finishes the activity.
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        sepListBeans.clear();
                        sepListBeans.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKao1SelectSpeBean.class).getList());
                        speUniversityList.clear();
                        sepSubList.clear();
                        yearList.clear();
                        subChoose2.clear();

                        for (int i = 0; i < sepListBeans.size(); i++) {
                            speUniversityList.add(sepListBeans.get(i).getSchoolName());
                        }
                        // As in the school panel, years come from the first subject of the first
                        // entry only.
                        for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().get(0).getYears().size(); i++) {
                            yearList.add(sepListBeans.get(0).getSubjectResponses().get(0).getYears().get(i) + "");
                        }
                        for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().size(); i++) {
                            subChoose2.add(new AdmissionStatusXinGaoKao1SelectSpeBean.ListBean.SubjectResponsesBean(sepListBeans.get(0).getSubjectResponses().get(i).getSubCode(), sepListBeans.get(0).getSubjectResponses().get(i).getSubject()));
                            sepSubList.add(sepListBeans.get(0).getSubjectResponses().get(i).getSubject());
                        }
                        // GK matching works as in schoolSelected, but stores the subject text in
                        // choose1 and swaps gkChoose1Tv for choose1Tv.
                        if (AppData.isGKType) {
                            for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().size(); i++) {
                                if (AppData.gkChoose.equals(sepListBeans.get(0).getSubjectResponses().get(i).getSubject())) {
                                    choose1 = sepListBeans.get(0).getSubjectResponses().get(i).getSubject() + "";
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
                        // year must be set before getSpeAdmissionStatusInfo0 runs, because that
                        // method parses it.
                        year = yearList.get(0);
                        speUniversity = speUniversityList.get(0);
                        year1Tv.setText(year);
                        university1Tv.setText(speUniversityList.get(0));
                        getSpeAdmissionStatusInfo0(sepListBeans.get(0).getAdmType());
                    } else {
                        showToast("暂无录取情况信息");
                        finishSelf();
                        closeDialog();
                    }
                } else {
                    showToast("暂无录取情况信息");
                    finishSelf();
                    closeDialog();
                }

            }
        });

    }

    /**
     * Loads major-level score rows for the given type, using choose1, speSchoolCode and the year
     * field. year must be a numeric string.
     */
    public void getSpeAdmissionStatusInfo0(String type) {
        NewAdmissionStatusSchoolReqBean1 reqBean = new NewAdmissionStatusSchoolReqBean1(type, choose1, speSchoolCode, AppData.Token, Integer.parseInt(year));
        String json = GsonUtils.ModuleTojosn(reqBean);
        EasyHttp.post(HttpApi.newSchoolAdmissionStatusSpeInfoTot)
                .upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onSuccess: " + s);
                // Empty or "msg" responses leave speScoreList unchanged here, while
                // getSpeAdmissionStatusInfo clears it.
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        speScoreList.clear();
                        speScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSpeBean.class).getList());
                        speAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    } else {
                        speAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    }
                } else {
                    speAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    speAdapter.notifyDataSetChanged();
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
     * Reloads the major panel with speAdmType, choose1, speSchoolCode and year as last picked.
     */
    public void getSpeAdmissionStatusInfo() {
        NewAdmissionStatusSchoolReqBean1 reqBean = new NewAdmissionStatusSchoolReqBean1(speAdmType, choose1, speSchoolCode, AppData.Token, Integer.parseInt(year));
        String json = GsonUtils.ModuleTojosn(reqBean);
        EasyHttp.post(HttpApi.newSchoolAdmissionStatusSpeInfoTot)
                .upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onSuccess: " + s);
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        speScoreList.clear();
                        speScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSpeBean.class).getList());
                        speAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    } else {
                        // Clearing the list lets the empty view replace rows from the previous
                        // selection.
                        speScoreList.clear();
                        speAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    }
                } else {
                    speScoreList.clear();
                    speAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    speAdapter.notifyDataSetChanged();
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
     * Each year, university and subject view opens its picker once data exists; while the
     * selection list is empty it refetches instead. The year views test the university text rather
     * than a list size. choose_tv tests subChooseList.
     */
    @OnClick({R.id.year1_tv, R.id.year_tv, R.id.university_tv, R.id.university1_tv, R.id.choose_tv, R.id.choose1_tv})
    public void onViewClicked(View view) {
        // Each case either opens the picker level for that view or, when the panel has no
        // selection data yet, repeats that panel's selection fetch.
        switch (view.getId()) {
            case R.id.year1_tv:
                // university1Tv gets text only after speSelected succeeds, so an empty label means
                // the major data was never loaded.
                if (!StringUtils.isEmpty(university1Tv.getText())) {
                    showPickerView(3);
                } else {
                    speSelected();
                }


                break;
            // The major subject picker is gated on speUniversityList; speSelected fills that list
            // together with sepSubList.
            case R.id.choose1_tv:
                if (speUniversityList.size() > 0) {
                    showPickerView(6);
                } else {
                    speSelected();
                }

                break;
            case R.id.university1_tv:
                if (speUniversityList.size() > 0) {
                    showPickerView(4);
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
            case R.id.choose_tv:
                if (subChooseList.size() > 0) {
                    showPickerView(5);
                } else {
                    schoolSelected();
                }
                break;
            case R.id.university_tv:
                if (schoolUniversityList.size() > 0) {
                    showPickerView(2);
                } else {
                    schoolSelected();
                }

                break;
        }
    }

    /**
     * The level chooses the list and the action: 1 school year, 2 school university, 3 major year,
     * 4 major university, 5 school subject, 6 major subject. The list is attached at the end of
     * the method, and options1 in the callback is an index into that same list.
     */
    private void showPickerView(int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A year pick changes only schoolYear and reloads; the university and subject stay
                // as they are.
                if (level == 1) {
                    schoolYear = schoolYearList.get(options1);
                    yearTv.setText(schoolYear);
                    getSchoolAdmissionStatusInfo();
                } else if (level == 2) {
                    // A university pick rebuilds the school lists from entry options1. For
                    // example, picking the second name gives options1 = 1, so schoolCode,
                    // schoolAdmType, the years and the subjects all come from schoolListBeans[1].
                    schoolYearList.clear();
                    subChoose1.clear();
                    subChooseList.clear();
                    schoolUniversity = schoolUniversityList.get(options1);
                    universityTv.setText(schoolUniversity);
                    schoolPosition = options1;
                    schoolAdmType = schoolListBeans.get(options1).getAdmType();
                    // Replacing schoolCode affects only the school panel, because the major panel
                    // reads speSchoolCode.
                    schoolCode = schoolListBeans.get(options1).getSchoolCode();
                    for (int j = 0; j < schoolListBeans.get(options1).getSubjectResponses().get(0).getYears().size(); j++) {
                        schoolYearList.add(schoolListBeans.get(options1).getSubjectResponses().get(0).getYears().get(j) + "");
                    }
                    for (int j = 0; j < schoolListBeans.get(options1).getSubjectResponses().size(); j++) {
                        subChoose1.add(new AdmissionStatusXinGaoKao1SchoolSelectBean.ListBean.SubjectResponsesBean(schoolListBeans.get(options1).getSubjectResponses().get(j).getSubCode(), schoolListBeans.get(options1).getSubjectResponses().get(j).getSubject()));
                        subChooseList.add(schoolListBeans.get(options1).getSubjectResponses().get(j).getSubject());
                    }
                    // GK matching runs against the new entry's subjects, following the same rules
                    // as the first load.
                    if (AppData.isGKType) {
                        for (int j = 0; j < schoolListBeans.get(options1).getSubjectResponses().size(); j++) {
                            if (AppData.gkChoose.equals(schoolListBeans.get(options1).getSubjectResponses().get(j).getSubject())) {
                                choose = schoolListBeans.get(options1).getSubjectResponses().get(j).getSubject() + "";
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
                    // The year resets to the first year of the new entry before the reload, so the
                    // request uses a year that the new school's list contains.
                    schoolYear = schoolYearList.get(0);
                    yearTv.setText(schoolYear);
                    getSchoolAdmissionStatusInfo();
                } else if (level == 4) {
                    Log.e(TAG, "onOptionsSelect: level2");
                    speUniversity = speUniversityList.get(options1);
                    university1Tv.setText(speUniversity);
                    spePosition = options1;
                    speAdmType = sepListBeans.get(options1).getAdmType();
                    speSchoolCode = sepListBeans.get(options1).getSchoolCode();
                    yearList.clear();
                    subChoose2.clear();
                    sepSubList.clear();
                    for (int j = 0; j < sepListBeans.get(options1).getSubjectResponses().get(0).getYears().size(); j++) {
                        yearList.add(sepListBeans.get(options1).getSubjectResponses().get(0).getYears().get(j) + "");
                    }

                    for (int j = 0; j < sepListBeans.get(options1).getSubjectResponses().size(); j++) {
                        subChoose2.add(new AdmissionStatusXinGaoKao1SelectSpeBean.ListBean.SubjectResponsesBean(sepListBeans.get(options1).getSubjectResponses().get(j).getSubCode(), sepListBeans.get(options1).getSubjectResponses().get(j).getSubject()));
                        sepSubList.add(sepListBeans.get(options1).getSubjectResponses().get(j).getSubject());
                    }
                    if (AppData.isGKType) {
                        for (int j = 0; j < sepListBeans.get(options1).getSubjectResponses().size(); j++) {
                            if (AppData.gkChoose.equals(sepListBeans.get(options1).getSubjectResponses().get(j).getSubject())) {
                                choose1 = sepListBeans.get(options1).getSubjectResponses().get(j).getSubject() + "";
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
                    year1Tv.setText(yearList.get(0));
                    year = yearList.get(0);
                    getSpeAdmissionStatusInfo();


                } else if (level == 3) {
                    // A year pick changes only the major panel's year, then reloads that panel.
                    year1Tv.setText(yearList.get(options1));
                    year = yearList.get(options1);
                    getSpeAdmissionStatusInfo();
                } else if (level == 5) {
                    // choose becomes the picked subject's subCode; subChoose1 is in the same order
                    // as subChooseList shown in the picker.
                    choose = subChoose1.get(options1).getSubCode() + "";
                    chooseTv.setText(subChoose1.get(options1).getSubject());

                    // The year list is replaced with the years of the picked subject. schoolIndex
                    // finds the current school by name; the last match wins, and 0 is used when the
                    // name is not found.
                    schoolYearList.clear();
                    int schoolIndex = 0;
                    for (int i = 0; i < schoolListBeans.size(); i++) {
                        if (schoolUniversity.equals(schoolListBeans.get(i).getSchoolName())) {
                            schoolIndex = i;
                        }
                    }

                    // options1 also indexes the entry's subjectResponses, since subChooseList was
                    // built from that entry's subjects in order. For example, with subjects [X,
                    // Y], picking Y gives options1 = 1 and loads the years of subjectResponses[1].
                    for (int j = 0; j < schoolListBeans.get(schoolIndex).getSubjectResponses().get(options1).getYears().size(); j++) {
                        schoolYearList.add(schoolListBeans.get(schoolIndex).getSubjectResponses().get(options1).getYears().get(j) + "");
                    }
                    schoolYear = schoolYearList.get(0);
                    yearTv.setText(schoolYear);
                    // The rows are cleared before reloading so old rows are not shown while the
                    // request runs.
                    schoolScoreList.clear();
                    getSchoolAdmissionStatusInfo();

                } else if (level == 6) {
                    // Mirrors level 5 for the major panel. The loop is bounded by
                    // speUniversityList.size(), which equals sepListBeans.size() because both are
                    // filled together.
                    yearList.clear();
                    choose1 = subChoose2.get(options1).getSubCode();
                    choose1Tv.setText(subChoose2.get(options1).getSubject());
                    int schoolIndex = 0;
                    for (int i = 0; i < speUniversityList.size(); i++) {
                        if (speUniversity.equals(sepListBeans.get(i).getSchoolName())) {
                            schoolIndex = i;
                        }
                    }
                    for (int j = 0; j < sepListBeans.get(schoolIndex).getSubjectResponses().get(options1).getYears().size(); j++) {
                        yearList.add(sepListBeans.get(schoolIndex).getSubjectResponses().get(options1).getYears().get(j) + "");
                    }
                    year = yearList.get(0);
                    year1Tv.setText(year);
                    getSpeAdmissionStatusInfo();
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The attached list must be the one whose indexes the callback's branch for this level
        // reads.
        if (level == 1) {
            pvOptions.setPicker(schoolYearList);
        } else if (level == 2) {
            pvOptions.setPicker(schoolUniversityList);
        } else if (level == 3) {
            pvOptions.setPicker(yearList);
        } else if (level == 4) {
            pvOptions.setPicker(speUniversityList);
        } else if (level == 5) {
            pvOptions.setPicker(subChooseList);
        } else if (level == 6) {
            pvOptions.setPicker(sepSubList);
        }

        pvOptions.show();
    }


    /**
     * Supplies the layout that contains every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_admission_status_new1;
    }
}
