/*
 * Shows a school's past admission results in two separate sections: one lists school-level rows,
 * the other lists major-level rows filtered by year. Each section first fetches its options
 * (entries with a name, an admission type and subjects, plus years on the major side), shows the
 * first choice in its text views, and then fetches the matching result rows into its RecyclerView
 * adapter. Tapping a selector opens a one-column picker over the same option lists. A choice
 * updates that section's selection fields and requests its rows again. The school code comes from
 * the constructor or from the host activity's intent, and AppData supplies the token and the
 * province.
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
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionOldSchoolAdapter;
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionOldSpeAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusSchoolBean;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusSchoolSelectBean;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusSelectSpeBean;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusSpeBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class OldFragment extends BaseFragment {
    private static final String TAG = "OldFragment";
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.u_rv)
    RecyclerView uRv;
    @BindView(R.id.university_tv)
    TextView universityTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.major_rv)
    RecyclerView majorRv;
    @BindView(R.id.year1_tv)
    TextView year1Tv;
    @BindView(R.id.university1_tv)
    TextView university1Tv;
    @BindView(R.id.gk_subject1_tv)
    TextView gkSubject1Tv;
    @BindView(R.id.subject1_tv)
    TextView subject1Tv;
    /**
     * Each adapter draws one of the two result lists with its own row layout; the callbacks refill
     * those lists and call notifyDataSetChanged.
     */
    AdmissionOldSchoolAdapter schoolAdapter;
    AdmissionOldSpeAdapter speAdapter;
    /**
     * Option entries from the two selection requests. schoolUniversityList and speUniversityList
     * hold their names at the same indexes, so an index picked from a name list also indexes these
     * lists.
     */
    List<AdmissionStatusSchoolSelectBean.ListBean> schoolListBeans;
    List<AdmissionStatusSelectSpeBean.ListBean> sepListBeans;
    /**
     * Result rows for the two RecyclerViews; the detail requests clear and refill them rather than
     * assign new lists.
     */
    List<AdmissionStatusSchoolBean.ListBean> schoolScoreList;
    List<AdmissionStatusSpeBean.ListBean> speScoreList;
    /**
     * Picker contents as display strings. The subject lists describe only the selected entry, and
     * yearList only the selected major-side subject, so each is rebuilt whenever that selection
     * changes.
     */
    List<String> sepSubList, schoolSubList, yearList, schoolUniversityList, speUniversityList;
    /**
     * The current selection that goes into the detail request paths: admission type, subject code
     * and, for majors, year. The subject and university strings only hold the chosen label.
     */
    String schoolName, schoolUniversity, schoolAdmType, schoolSubject, speAdmType, speUniversity,
            speSubject, year, speSubjectCode, schoolSubjectCode;
    /**
     * Index of the selected entry in schoolListBeans and sepListBeans. The value 0 matches the
     * first entry, which the selection requests show by default, and subject pickers read subjects
     * from the entry at this index.
     */
    int schoolPosition = 0, spePosition = 0;
    String schoolCode;

    public OldFragment() {
    }

    /**
     * Keeps the school to show. The no-argument constructor leaves schoolCode null, and initData
     * then reads it from the intent.
     */
    public OldFragment(String schoolCode, String schoolName) {
        this.schoolCode = schoolCode;
        this.schoolName = schoolName;
    }

    @Override
    protected void initView() {
        // Both result lists scroll vertically.
        majorRv.setLayoutManager(new LinearLayoutManager(mContext));
        uRv.setLayoutManager(new LinearLayoutManager(mContext));

        schoolAdapter = new AdmissionOldSchoolAdapter(R.layout.item_university_info_adamission_status_old_univrtsity, schoolScoreList);
        speAdapter = new AdmissionOldSpeAdapter(R.layout.item_university_info_adamission_status_old_major, speScoreList);

        majorRv.setAdapter(speAdapter);
        uRv.setAdapter(schoolAdapter);
    }

    @Override
    protected void initData() {
        // Re-created by the system through the no-argument constructor, the page takes the school
        // from its host screen's intent, where the constructor's caller read it.
        if (schoolCode == null) {
            schoolCode = mActivity.getIntent().getStringExtra("schoolCode");
        }
        // Each run of initData starts these lists empty. onViewClicked checks their sizes, or the
        // labels filled from them, to choose between opening a picker and reloading options.
        speScoreList = new ArrayList<>();
        yearList = new ArrayList<>();

        schoolScoreList = new ArrayList<>();
        sepListBeans = new ArrayList<>();
        schoolListBeans = new ArrayList<>();
        sepSubList = new ArrayList<>();
        schoolSubList = new ArrayList<>();
        schoolUniversityList = new ArrayList<>();
        speUniversityList = new ArrayList<>();

        // The area label shows the province kept in AppData, not a value from the replies.
        areaTv.setText(AppData.Province);

        // The two sections load independently and use separate selection fields, so their replies
        // may arrive in either order.
        schoolSelected();
        speSelected();
    }

    public void schoolSelected() {
        // The loading dialog opened here is closed by onError, or else by onCompleted or onError of
        // getSchoolAdmissionStatusInfo, which only runs after a successful, non-empty reply here.
        createLoadingDialog();
        // Path: subAndBatch, then the token, "/" and the school code.
        EasyHttp.get(HttpApi.subAndBatch + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "schoolSelected.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "schoolSelected.onSuccess: " + s);
                        // A reply containing "msg" counts as the server's no-data answer, so the
                        // user gets a notice and finishSelf is called instead of drawing an empty
                        // section.
                        if (s.contains("msg")) {
                            showToast("暂无录取情况信息");
                            finishSelf();
                        } else {
                            // Replies of 25 characters or fewer count as carrying no entries. For
                            // example, a 20-character body takes the else branch and a
                            // 26-character body is parsed.
                            if (s.length() > 25) {
                                // Clearing first keeps names, entries and subjects aligned by
                                // index when a click reloads the options.
                                schoolListBeans.clear();
                                schoolUniversityList.clear();
                                schoolSubList.clear();
                                schoolListBeans.addAll(GsonUtils.josnToModule(s, AdmissionStatusSchoolSelectBean.class).getList());
                                for (int i = 0; i < schoolListBeans.size(); i++)
                                    schoolUniversityList.add(schoolListBeans.get(i).getSchoolName());

                                // Entry 0 becomes the default selection, matching the initial
                                // schoolPosition of 0. The reply must hold at least one entry with
                                // at least one subject, or the get(0) calls throw.
                                schoolAdmType = schoolListBeans.get(0).getAdmType();

                                for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().size(); i++) {
                                    schoolSubList.add(schoolListBeans.get(0).getSubjectResponses().get(i).getSubject());
                                }

                                // Once options are shown, the gk subject label is hidden and only
                                // subjectTv carries the chosen subject.
                                gkSubjectTv.setVisibility(View.GONE);
                                schoolSubjectCode = schoolListBeans.get(0).getSubjectResponses().get(0).getSubCode();
                                universityTv.setText(schoolUniversityList.get(0));
                                subjectTv.setText(schoolSubList.get(0));

                                // Called only after schoolAdmType and schoolSubjectCode are set
                                // above, because both go into its path.
                                getSchoolAdmissionStatusInfo();
                            } else {
                                showToast("暂无录取情况信息");
                                finishSelf();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches school-level rows for the current schoolCode, schoolAdmType and schoolSubjectCode.
     * The path is schoolAdmissionStatusSchoolInfoBatch, the token, then the code, type and subject
     * code separated by "/". It runs after the default selection and after picker levels 1 and 2.
     */
    public void getSchoolAdmissionStatusInfo() {
        EasyHttp.get(HttpApi.schoolAdmissionStatusSchoolInfoBatch + AppData.Token + "/" +
                schoolCode + "/" + schoolAdmType + "/" + schoolSubjectCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getSchoolAdmissionStatusInfo.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getSchoolAdmissionStatusInfo.onSuccess: " + s);
                        // Rows of the last selection go first; every branch below redraws the list.
                        schoolScoreList.clear();
                        if (s.contains("msg")) {
                            // The list is already empty from the clear above; setEmptyView
                            // supplies the item_empty layout for the adapter to use when it has no
                            // rows.
                            schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                            schoolAdapter.notifyDataSetChanged();
                        } else {
                            if (s.length() > 25) {
                                schoolScoreList.clear();
                                // Only here does the list get rows: the parsed list of the school
                                // reply.
                                schoolScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusSchoolBean.class).getList());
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
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    public void speSelected() {
        // As in schoolSelected, this dialog is closed by onError, or else by the onCompleted or
        // onError of the detail request that follows a successful, non-empty reply.
        createLoadingDialog();
        // Path: schoolInfoSpeSelect, then the token, "/" and the school code.
        EasyHttp.get(HttpApi.schoolInfoSpeSelect + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "speSelected.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "speSelected.onSuccess: " + s);
                        // As on the school side, a no-data reply here calls finishSelf even if the
                        // school section already has rows.
                        if (s.contains("msg")) {
                            showToast("暂无录取情况信息");
                            finishSelf();
                        } else {
                            if (s.length() > 25) {
                                sepListBeans.clear();
                                sepListBeans.addAll(GsonUtils.josnToModule(s, AdmissionStatusSelectSpeBean.class).getList());
                                speUniversityList.clear();
                                sepSubList.clear();
                                yearList.clear();
                                for (int i = 0; i < sepListBeans.size(); i++)
                                    speUniversityList.add(sepListBeans.get(i).getSchoolName());
                                // Subjects come from entry 0, and years from entry 0's first
                                // subject. Years are turned into strings with + "", so year is
                                // sent as text in the detail path.
                                for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().size(); i++)
                                    sepSubList.add(sepListBeans.get(0).getSubjectResponses().get(i).getSubject());

                                for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().get(0).getYears().size(); i++)
                                    yearList.add(sepListBeans.get(0).getSubjectResponses().get(0).getYears().get(i) + "");

                                speAdmType = sepListBeans.get(0).getAdmType();

                                gkSubject1Tv.setVisibility(View.GONE);
                                speSubjectCode = sepListBeans.get(0).getSubjectResponses().get(0).getSubCode();
                                // year must be set before the detail request, because
                                // getSpeAdmissionStatusInfo0 reads it from the field, not from a
                                // parameter.
                                year = yearList.get(0);

                                year1Tv.setText(year);
                                university1Tv.setText(speUniversityList.get(0));
                                subject1Tv.setText(sepSubList.get(0));

                                // These arguments equal speAdmType and speSubjectCode, which were
                                // just set above.
                                getSpeAdmissionStatusInfo0(sepListBeans.get(0).getAdmType(),
                                        sepListBeans.get(0).getSubjectResponses().get(0).getSubCode());
                            } else {
                                showToast("暂无录取情况信息");
                                finishSelf();
                            }
                        }
                    }
                });
    }

    /**
     * Used for the first load of major rows. Type and subject code come in as arguments, while
     * schoolCode and year come from fields. Unlike getSpeAdmissionStatusInfo, it closes the dialog
     * on error and clears speScoreList only when the reply is parsed, so a "msg" or short reply
     * keeps any earlier rows.
     */
    public void getSpeAdmissionStatusInfo0(String admType, String subCode) {
        EasyHttp.get(HttpApi.schoolAdmissionStatusSpeInfo + AppData.Token + "/" + schoolCode + "/" + admType + "/" + subCode + "/" + year)
                .execute(new SimpleCallBack<String>() {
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
                                // The parsed rows replace the old ones only on this branch.
                                speScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusSpeBean.class).getList());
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
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * Fetches major rows again for the current speAdmType, speSubjectCode and year after picker
     * levels 3, 4 and 5. All three must already describe one entry, subject and year, as the
     * picker branches set them.
     */
    public void getSpeAdmissionStatusInfo() {
        EasyHttp.get(HttpApi.schoolAdmissionStatusSpeInfo + AppData.Token + "/" + schoolCode + "/" + speAdmType + "/" + speSubjectCode + "/" + year)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getSpeAdmissionStatusInfo.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getSpeAdmissionStatusInfo.onSuccess: " + s);
                        // Clearing before the branch means a no-data or short reply leaves no rows
                        // from the previous selection.
                        speScoreList.clear();
                        if (s.contains("msg")) {
                            speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                            speAdapter.notifyDataSetChanged();
                        } else {
                            if (s.length() > 25) {
                                speScoreList.clear();
                                speScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusSpeBean.class).getList());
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
                        super.onCompleted();
                        // Runs after this request finishes, even though the picker path opened no
                        // new dialog.
                        closeDialog();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_university_info_admission_status_old;
    }

    /**
     * Each selector opens its picker only when its options are loaded. Otherwise it runs the
     * matching selection request again to load them.
     */
    @OnClick({R.id.subject_tv, R.id.subject1_tv, R.id.university_tv, R.id.university1_tv, R.id.year1_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.subject_tv:
                // The subject picker checks the university label, not the subject list, because
                // that label is set together with filling the subject list.
                if (!StringUtils.isEmpty(universityTv.getText())) {
                    showPickerView(1);
                } else {
                    schoolSelected();
                }
                break;
            case R.id.university_tv:
                if (schoolUniversityList.size()>0){
                    showPickerView(2);
                }else {
                    schoolSelected();
                }
                break;
            case R.id.subject1_tv:
                // Same check for the major side: university1Tv gets text only after sepSubList is
                // filled.
                if (!StringUtils.isEmpty(university1Tv.getText())) {
                    showPickerView(3);
                } else {
                    speSelected();
                }
                break;
            case R.id.university1_tv:
                if (speUniversityList.size()>0){
                    showPickerView(4);
                }else{
                    speSelected();
                }
                break;
            case R.id.year1_tv:
                if (yearList.size() > 0) {
                    showPickerView(5);
                } else {
                    speSelected();
                }
                break;
        }
    }

    /**
     * level chooses both the list shown and what a choice does: 1 school subject, 2 school entry,
     * 3 major subject, 4 major entry, and any other value major year. onViewClicked passes only 1
     * to 5.
     */
    private void showPickerView(int level) {
        //条件选择器
        OptionsPickerView Mpv = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each picker has a single column, so only options1 is used.
                if (level == 1) {
                    Log.e(TAG, "onOptionsSelect: level1");
                    schoolSubject = schoolSubList.get(options1);
                    // The subject code is read from the entry at schoolPosition, so schoolSubList
                    // must still describe that entry; level 2 keeps the two in step.
                    schoolSubjectCode = schoolListBeans.get(schoolPosition).getSubjectResponses().get(options1).getSubCode();
                    subjectTv.setText(schoolSubject);
                    getSchoolAdmissionStatusInfo();
                } else if (level == 2) {
                    Log.e(TAG, "onOptionsSelect: level2");
                    schoolUniversity = schoolUniversityList.get(options1);
                    universityTv.setText(schoolUniversity);

                    // A new entry resets the subject to the entry's first one. For example,
                    // options1 = 2 sets schoolPosition to 2, takes entry 2's admType and its
                    // subject 0's code, then reloads rows with them.
                    schoolPosition = options1;
                    schoolSubList.clear();
                    schoolAdmType = schoolListBeans.get(options1).getAdmType();
                    for (int i = 0; i < schoolListBeans.get(options1).getSubjectResponses().size(); i++) {
                        schoolSubList.add(schoolListBeans.get(options1).getSubjectResponses().get(i).getSubject());
                    }

                    gkSubjectTv.setVisibility(View.GONE);
                    schoolSubjectCode = schoolListBeans.get(options1).getSubjectResponses().get(0).getSubCode();
                    subjectTv.setText(schoolSubList.get(0));
                    getSchoolAdmissionStatusInfo();
                } else if (level == 3) {
                    Log.e(TAG, "onOptionsSelect: level1");
                    speSubject = sepSubList.get(options1);
                    subject1Tv.setText(speSubject);
                    // Years depend on the subject, so the year list is rebuilt and set to the
                    // subject's first year before the reload.
                    yearList.clear();
                    // Read from the entry at spePosition, which level 4 sets.
                    speSubjectCode = sepListBeans.get(spePosition).getSubjectResponses().get(options1).getSubCode();
                    for (int i = 0; i < sepListBeans.get(spePosition).getSubjectResponses().get(options1).getYears().size(); i++)
                        yearList.add(sepListBeans.get(spePosition).getSubjectResponses().get(options1).getYears().get(i) + "");
                    year = yearList.get(0);
                    year1Tv.setText(year);

                    getSpeAdmissionStatusInfo();
                } else if (level == 4) {
                    Log.e(TAG, "onOptionsSelect: level2");
                    speUniversity = speUniversityList.get(options1);
                    university1Tv.setText(speUniversity);

                    // A new major-side entry resets the subject to 0 and the year to that
                    // subject's first year, since the old indexes may not exist in the new entry.
                    spePosition = options1;
                    speAdmType = sepListBeans.get(options1).getAdmType();

                    sepSubList.clear();
                    yearList.clear();

                    for (int i = 0; i < sepListBeans.get(options1).getSubjectResponses().size(); i++) {
                        sepSubList.add(sepListBeans.get(options1).getSubjectResponses().get(i).getSubject());
                    }
                    for (int i = 0; i < sepListBeans.get(options1).getSubjectResponses().get(0).getYears().size(); i++)
                        yearList.add(sepListBeans.get(options1).getSubjectResponses().get(0).getYears().get(i) + "");

                    speSubjectCode = sepListBeans.get(options1).getSubjectResponses().get(0).getSubCode();
                    gkSubject1Tv.setVisibility(View.GONE);
                    subject1Tv.setText(sepSubList.get(0));
                    year = yearList.get(0);
                    year1Tv.setText(year);
                    getSpeAdmissionStatusInfo();
                } else {
                    // Only the year changes; the type and subject code stay as last chosen.
                    year = yearList.get(options1);
                    year1Tv.setText(year);

                    getSpeAdmissionStatusInfo();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The list bound here is the one the selection callback indexes with options1, so picker
        // positions and list positions stay equal.
        if (level == 1) {
            Mpv.setPicker(schoolSubList);
        } else if (level == 2) {
            Mpv.setPicker(schoolUniversityList);
        } else if (level == 3) {
            Mpv.setPicker(sepSubList);
        } else if (level == 4) {
            Mpv.setPicker(speUniversityList);
        } else if (level == 5) {
            Mpv.setPicker(yearList);
        }
        // The picker opens as soon as it is built; a choice runs the callback above.
        Mpv.show();
    }
}
