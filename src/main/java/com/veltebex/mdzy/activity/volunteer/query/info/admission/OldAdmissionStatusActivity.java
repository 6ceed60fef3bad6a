/*
 * Shows past admission results for one school in two independent panels: school-level scores
 * filtered by campus and subject, and major-level scores filtered by campus, subject and year.
 * initData reads the school code from the intent and starts two request chains at once:
 * schoolSelected then getSchoolAdmissionStatusInfo, and speSelected then
 * getSpeAdmissionStatusInfo0. Each chain first fetches the selectable options and then the scores
 * for the first option. The picker callbacks in showPickerView rewrite the option lists, the
 * chosen position and the request parameters kept in fields, then fetch the scores again. When an
 * options request returns nothing usable, the activity shows a toast and finishes.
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
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionOldSchoolAdapter;
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionOldSpeAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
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

/**
 * The loading dialog, toasts, context, TAG and finishSelf used here are inherited from
 * BaseActivity.
 */
public class OldAdmissionStatusActivity extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;
    /**
     * year1_tv, university1_tv and subject1_tv are the major panel's pickers; area_tv shows the
     * province.
     */
    @BindView(R.id.year1_tv)
    TextView year1Tv;
    @BindView(R.id.university1_tv)
    TextView university1Tv;
    @BindView(R.id.subject1_tv)
    TextView subject1Tv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    /**
     * Shown in place of the matching subject picker when AppData.isGKType and AppData.isNewSimType
     * are both set.
     */
    @BindView(R.id.gk_subject1_tv)
    TextView gkSubject1Tv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.major_rv)
    RecyclerView majorRv;
    /**
     * university_tv and subject_tv are the school panel's pickers, and uRv lists that panel's
     * scores.
     */
    @BindView(R.id.university_tv)
    TextView universityTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.u_rv)
    RecyclerView uRv;

    /**
     * Taken from the launching intent and placed after the token in every request path of this
     * activity.
     */
    String schoolCode;
    String schoolName;
    /**
     * schoolAdmType and schoolSubjectCode are the last two path segments of the school score
     * request.
     */
    String schoolAdmType;
    String schoolSubjectCode;
    String schoolUniversity;
    String schoolSubject;

    /**
     * Years of the currently chosen major-panel subject, as strings; year is always taken from
     * this list.
     */
    List<String> yearList;
    List<String> sepSubList;
    List<String> schoolSubList;
    List<String> schoolUniversityList;
    /**
     * Parsed options for the major panel; speUniversityList and sepSubList are built from its
     * entries.
     */
    List<AdmissionStatusSelectSpeBean.ListBean> sepListBeans;
    /**
     * Parsed options for the school panel; schoolUniversityList and schoolSubList are built from
     * its entries.
     */
    List<AdmissionStatusSchoolSelectBean.ListBean> schoolListBeans;

    List<AdmissionStatusSchoolBean.ListBean> schoolScoreList;
    List<AdmissionStatusSpeBean.ListBean> speScoreList;
    AdmissionOldSchoolAdapter schoolAdapter;
    AdmissionOldSpeAdapter speAdapter;

    /**
     * Index into schoolListBeans of the campus shown in the school panel; a level 1 pick reads
     * subject codes from this entry.
     */
    int schoolPosition = 0;
    String year;
    /**
     * speSubjectCode, speAdmType and year form the path tail of getSpeAdmissionStatusInfo.
     */
    String speSubjectCode;
    String speAdmType;

    List<String> speUniversityList;
    String speSubject;
    /**
     * Index into sepListBeans of the campus shown in the major panel, used when a level 3 pick
     * looks up subject codes and years.
     */
    int spePosition = 0;
    String speUniversity;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_admission_status_old;
    }
    @Override
    protected void initView() {

        // Both lists scroll vertically: majorRv shows major scores and uRv shows school scores.
        majorRv.setLayoutManager(new LinearLayoutManager(this));
        uRv.setLayoutManager(new LinearLayoutManager(this));
        schoolAdapter = new AdmissionOldSchoolAdapter(R.layout.item_university_info_adamission_status_old_univrtsity, schoolScoreList);
        speAdapter = new AdmissionOldSpeAdapter(R.layout.item_university_info_adamission_status_old_major, speScoreList);

        majorRv.setAdapter(speAdapter);
        uRv.setAdapter(schoolAdapter);
    }

    @Override
    protected void initData() {
        speScoreList = new ArrayList<>();
        yearList = new ArrayList<>();
        schoolScoreList = new ArrayList<>();
        sepListBeans = new ArrayList<>();
        schoolListBeans = new ArrayList<>();
        sepSubList = new ArrayList<>();
        schoolSubList = new ArrayList<>();
        schoolUniversityList = new ArrayList<>();
        speUniversityList = new ArrayList<>();
        // The province name from AppData gets the suffix "省" (province).
        areaTv.setText(AppData.Province + "省");
        // The launching intent must carry extras; getExtras returns null when there are none, and
        // the next line would then throw.
        Bundle extras = getIntent().getExtras();
        schoolCode = extras.getString("schoolCode");
        schoolName = extras.getString("schoolName");
        tv.setText(schoolName);
        // Both options requests are started without waiting for each other, and each opens a
        // loading dialog.
        schoolSelected();
        speSelected();
    }
    public void schoolSelected() {
        createLoadingDialog();
        // The path is HttpApi.subAndBatch, then the token, "/" and the school code.
        EasyHttp.get(HttpApi.subAndBatch + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only a failed options request closes the dialog here; on success the
                        // dialog stays open until the score request completes.
                        Log.e(TAG, "schoolSelected.onError: " + e);
                        closeDialog();
                    }
                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "schoolSelected.onSuccess: " + o);
                        // A response counts as empty if it contains "msg" anywhere or is 25
                        // characters or shorter; both cases end the activity.
                        if (!o.contains("msg")) {
                            if (o.length() > 25) {
                                // The three lists are cleared first, so a repeated call replaces
                                // the old options instead of appending to them.
                                schoolListBeans.clear();
                                schoolUniversityList.clear();
                                schoolSubList.clear();
                                schoolListBeans.addAll(GsonUtils.josnToModule(o, AdmissionStatusSchoolSelectBean.class).getList());
                                for (int i = 0; i < schoolListBeans.size(); i++) {
                                    schoolUniversityList.add(schoolListBeans.get(i).getSchoolName());
                                }
                                // The first campus is the default selection and must exist with at
                                // least one subject, since get(0) is used on both.
                                schoolAdmType = schoolListBeans.get(0).getAdmType();
                                for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().size(); i++) {
                                    schoolSubList.add(schoolListBeans.get(0).getSubjectResponses().get(i).getSubject());
                                }
                                // 判断是否是高考类型
                                if (AppData.isGKType && AppData.isNewSimType) {
                                    // Looks for the subject whose text equals AppData.gkChoose.
                                    // The matched subject text, not its subCode, becomes
                                    // schoolSubjectCode, and the fixed label replaces the subject
                                    // picker. If nothing matches, the code and labels keep their
                                    // earlier values.
                                    for (int i = 0; i < schoolListBeans.get(0).getSubjectResponses().size(); i++) {
                                        if (AppData.gkChoose.equals(schoolListBeans.get(0).getSubjectResponses().get(i).getSubject())) {
                                            schoolSubjectCode =  schoolListBeans.get(0).getSubjectResponses().get(i).getSubject()+"";
                                            gkSubjectTv.setText(AppData.gkChoose);
                                            gkSubjectTv.setVisibility(View.VISIBLE);
                                            subjectTv.setVisibility(View.GONE);
                                            break;
                                        }}
                                } else {
                                    gkSubjectTv.setVisibility(View.GONE);
                                    // Outside GK mode the first subject's subCode is used,
                                    // matching the subject label set just below.
                                    schoolSubjectCode = schoolListBeans.get(0).getSubjectResponses().get(0).getSubCode();
                                }
                                universityTv.setText(schoolUniversityList.get(0));
                                subjectTv.setText(schoolSubList.get(0));
                                // Loads scores for the default campus and subject; that request's
                                // completion closes the loading dialog.
                                getSchoolAdmissionStatusInfo();
                            } else {
                                // Toast text means no admission information is available.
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
    public void getSchoolAdmissionStatusInfo() {

        // Path: base, token, then school code, admType and subject code separated by "/"; with
        // code "S1", type "T" and subject "K" the tail is "/S1/T/K".
        EasyHttp.get(HttpApi.schoolAdmissionStatusSchoolInfoBatch + AppData.Token + "/" + schoolCode + "/" + schoolAdmType + "/" + schoolSubjectCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getSchoolAdmissionStatusInfo.onError: " + e);
                        closeDialog();
                    }
                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "getSchoolAdmissionStatusInfo.onSuccess: " + o);
                        if (!o.contains("msg")) {
                            if (o.length() > 25) {
                                schoolScoreList.clear();
                                // The parsed list replaces the previous rows; the empty view is
                                // set on every path, so it shows whenever the list ends up empty.
                                schoolScoreList.addAll(GsonUtils.josnToModule(o, AdmissionStatusSchoolBean.class).getList());
                                schoolAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                schoolAdapter.notifyDataSetChanged();
                            } else {
                                // Clearing here removes rows from an earlier campus or subject, so
                                // the empty view appears instead of stale scores.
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
                        // This runs after success; onError closes it too. It closes the loading
                        // dialog opened by schoolSelected or speSelected.
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }
    public void speSelected() {
        createLoadingDialog();
        // The major-panel options are fetched independently of the school-panel ones and may list
        // different campuses.
        EasyHttp.get(HttpApi.schoolInfoSpeSelect + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "speSelected.onError: " + e);
                        closeDialog();
                    }
                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "speSelected.onSuccess: " + o);
                        if (!o.contains("msg")) {
                            if (o.length() > 25) {
                                // The parsed module is kept so its list can be copied into
                                // sepListBeans before the derived lists are rebuilt.
                                AdmissionStatusSelectSpeBean module = GsonUtils.josnToModule(o, AdmissionStatusSelectSpeBean.class);
                                sepListBeans.clear();
                                sepListBeans.addAll(module.getList());

                                speUniversityList.clear();
                                sepSubList.clear();
                                yearList.clear();
                                for (int i = 0; i < sepListBeans.size(); i++) {
                                    speUniversityList.add(sepListBeans.get(i).getSchoolName());
                                }
                                // Subjects come from the first campus only; the first campus must
                                // have at least one subject.
                                for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().size(); i++) {
                                    sepSubList.add(sepListBeans.get(0).getSubjectResponses().get(i).getSubject());
                                }

                                // Years come from the first subject of the first campus; that
                                // subject must have at least one year, because year is set from
                                // yearList.get(0).
                                for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().get(0).getYears().size(); i++) {
                                    yearList.add(sepListBeans.get(0).getSubjectResponses().get(0).getYears().get(i) + "");
                                }

                                speAdmType = sepListBeans.get(0).getAdmType();

                                // 判断是否是高考类型
                                if (AppData.isGKType && AppData.isNewSimType) {
                                    // Same GK match as in schoolSelected, but for the major
                                    // panel's fixed label and speSubjectCode.
                                    for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().size(); i++) {
                                        if (AppData.gkChoose.equals(sepListBeans.get(0).getSubjectResponses().get(i).getSubject())) {
                                            speSubjectCode =  sepListBeans.get(0).getSubjectResponses().get(i).getSubject()+"";
                                            gkSubject1Tv.setText(AppData.gkChoose);
                                            gkSubject1Tv.setVisibility(View.VISIBLE);
                                            subject1Tv.setVisibility(View.GONE);
                                            break;
                                        }}
                                } else {
                                    gkSubject1Tv.setVisibility(View.GONE);
                                    speSubjectCode = sepListBeans.get(0).getSubjectResponses().get(0).getSubCode();
                                }
                                // The default year is the first one listed; for years [2021, 2020]
                                // the year label shows "2021".
                                year = yearList.get(0);
                                year1Tv.setText(year);
                                university1Tv.setText(speUniversityList.get(0));
                                subject1Tv.setText(sepSubList.get(0));
                                // The first campus's admType and first subject's subCode are
                                // passed as arguments rather than read from speAdmType and
                                // speSubjectCode, so this first load does not depend on the GK
                                // match above.
                                getSpeAdmissionStatusInfo0(sepListBeans.get(0).getAdmType(), sepListBeans.get(0).getSubjectResponses().get(0).getSubCode());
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
     * Called only for the initial major-panel load; later loads go through
     * getSpeAdmissionStatusInfo, which reads the same values from fields.
     */
    public void getSpeAdmissionStatusInfo0(String admType, String subCode) {
        // The year segment comes from the field year, so speSelected sets it before calling this.
        EasyHttp.get(HttpApi.schoolAdmissionStatusSpeInfo + AppData.Token + "/" + schoolCode + "/" + admType + "/" + subCode + "/" + year)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getSpeAdmissionStatusInfo.onError: " + e);
                        closeDialog();
                    }
                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "getSpeAdmissionStatusInfo.onSuccess: " + o);
                        if (!o.contains("msg")) {
                            if (o.length() > 25) {
                                speScoreList.clear();
                                speScoreList.addAll(GsonUtils.josnToModule(o, AdmissionStatusSpeBean.class).getList());
                                // The empty view is set before notifying, so it shows if the
                                // parsed list has no rows.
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
                        // Closes the dialog opened by speSelected once this request finishes.
                        closeDialog();
                    }
                });
    }
    /**
     * Reloads major scores from the current speAdmType, speSubjectCode and year; each picker
     * callback for levels 3 to 5 sets these fields before calling it.
     */
    public void getSpeAdmissionStatusInfo() {
        EasyHttp.get(HttpApi.schoolAdmissionStatusSpeInfo + AppData.Token + "/" + schoolCode + "/" + speAdmType + "/" + speSubjectCode + "/" + year)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getSpeAdmissionStatusInfo.onError: " + e);
                        closeDialog();
                    }
                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "getSpeAdmissionStatusInfo.onSuccess: " + o);
                        if (!o.contains("msg")) {
                            if (o.length() > 25) {
                                // The old rows are replaced in place, and the empty-response
                                // branches below clear them too.
                                speScoreList.clear();
                                speScoreList.addAll(GsonUtils.josnToModule(o, AdmissionStatusSpeBean.class).getList());
                                speAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                speAdapter.notifyDataSetChanged();
                            } else {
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
                        // This also runs after picker-driven reloads, where no dialog was opened
                        // by this class.
                        closeDialog();
                    }
                });
    }


    @OnClick({R.id.back_img, R.id.subject1_tv, R.id.university1_tv, R.id.year1_tv,
             R.id.university_tv, R.id.subject_tv})
    public void onViewClicked(View view) {
        // Each picker opens only when its options are loaded; otherwise the matching options
        // request runs again.
        switch (view.getId()) {
            case R.id.subject1_tv:
                // An empty campus label means the major options were never loaded, so the subject
                // picker is not opened.
                if (!StringUtils.isEmpty(university1Tv.getText())) {
                    showPickerView(3);
                } else {
                    speSelected();
                }
                break;
            case R.id.university1_tv:
                // The campus and year pickers test their list size instead of a label.
                if (speUniversityList.size() > 0) {
                    showPickerView(4);
                } else {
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
            case R.id.university_tv:
                if (schoolUniversityList.size() > 0) {
                    showPickerView(2);
                } else {
                    schoolSelected();
                }
                break;
            case R.id.subject_tv:
                // The school subject picker depends on the school campus label being filled.
                if (!StringUtils.isEmpty(universityTv.getText())) {
                    showPickerView(1);
                } else {
                    schoolSelected();
                }
                break;
            case R.id.back_img:
                // Closes the activity through the base class.
                finishSelf();
                break;
        }
    }

    /**
     * Opens a single-column picker. Levels 1 and 2 edit the school panel's subject and campus,
     * levels 3 and 4 the major panel's subject and campus, and level 5 the year. The chosen index
     * options1 is read back from the same list the picker was given below.
     */
    private void showPickerView(int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (level == 1) {
                        Log.e(TAG, "onOptionsSelect: level1");
                        // schoolSubList mirrors the subjects of schoolListBeans at schoolPosition,
                        // so options1 indexes both in step.
                        schoolSubject = schoolSubList.get(options1);
                        schoolSubjectCode = schoolListBeans.get(schoolPosition).getSubjectResponses().get(options1).getSubCode();
                        subjectTv.setText(schoolSubject);
                        getSchoolAdmissionStatusInfo();
                    } else if (level == 2) {
                        Log.e(TAG, "onOptionsSelect: level2");
                        schoolUniversity = schoolUniversityList.get(options1);
                        universityTv.setText(schoolUniversity);
                        // The new position is stored before the subject list is rebuilt, so a
                        // later level 1 pick reads codes from this campus.
                        schoolPosition = options1;
                        schoolSubList.clear();
                        schoolAdmType = schoolListBeans.get(options1).getAdmType();
                        for (int i = 0; i < schoolListBeans.get(options1).getSubjectResponses().size(); i++) {
                            schoolSubList.add(schoolListBeans.get(options1).getSubjectResponses().get(i).getSubject());
                        }
                        // In GK mode the subject label text is not updated; the fixed gk label set
                        // below is shown instead.
                        if (AppData.isGKType && AppData.isNewSimType) {
                            for (int i = 0; i < schoolListBeans.get(options1).getSubjectResponses().size(); i++) {
                                if (AppData.gkChoose.equals(schoolListBeans.get(options1).getSubjectResponses().get(i).getSubject())) {
                                    schoolSubjectCode =  schoolListBeans.get(options1).getSubjectResponses().get(i).getSubject()+"";
                                    gkSubjectTv.setText(AppData.gkChoose);
                                    gkSubjectTv.setVisibility(View.VISIBLE);
                                    subjectTv.setVisibility(View.GONE);
                                    break;
                                }
                            }
                        }else {
                            gkSubjectTv.setVisibility(View.GONE);
                            // Outside GK mode a campus change resets the subject to that campus's
                            // first one, both in the code and in the label.
                            schoolSubjectCode = schoolListBeans.get(options1).getSubjectResponses().get(0).getSubCode();
                            subjectTv.setText(schoolSubList.get(0));
                        }
                        getSchoolAdmissionStatusInfo();
                    } else if (level == 3) {
                        Log.e(TAG, "onOptionsSelect: level1");
                        speSubject = sepSubList.get(options1);

                        subject1Tv.setText(speSubject);
                        yearList.clear();
                        // Looks up the subject code within the campus at spePosition, which a
                        // level 4 pick last set.
                        speSubjectCode = sepListBeans.get(spePosition).getSubjectResponses().get(options1).getSubCode();
                        // The year list is rebuilt from the chosen subject's years, because each
                        // subject has its own years.
                        for (int i = 0; i < sepListBeans.get(spePosition).getSubjectResponses().get(options1).getYears().size(); i++) {
                            yearList.add(sepListBeans.get(spePosition).getSubjectResponses().get(options1).getYears().get(i) + "");
                        }
                        // Picking subject index 1 whose years are [2022, 2021] resets year to
                        // "2022" and requests that year.
                        year = yearList.get(0);
                        year1Tv.setText(year);
                        getSpeAdmissionStatusInfo();
                    } else if (level == 4){
                        Log.e(TAG, "onOptionsSelect: level2");
                        speUniversity = speUniversityList.get(options1);
                        university1Tv.setText(speUniversity);
                        // Campus index saved for later level 3 picks; the subject and year lists
                        // below are rebuilt from this campus.
                        spePosition = options1;
                        speAdmType = sepListBeans.get(options1).getAdmType();
                        sepSubList.clear();
                        yearList.clear();
                        for (int i = 0; i < sepListBeans.get(options1).getSubjectResponses().size(); i++) {
                            sepSubList.add(sepListBeans.get(options1).getSubjectResponses().get(i).getSubject());
                        }
                        // Years come from the new campus's first subject, even when GK mode then
                        // picks a different subject code.
                        for (int i = 0; i < sepListBeans.get(options1).getSubjectResponses().get(0).getYears().size(); i++) {
                            yearList.add(sepListBeans.get(options1).getSubjectResponses().get(0).getYears().get(i) + "");
                        }
                        if (AppData.isGKType && AppData.isNewSimType) {
                            for (int i = 0; i < sepListBeans.get(options1).getSubjectResponses().size(); i++) {
                                if (AppData.gkChoose.equals(sepListBeans.get(options1).getSubjectResponses().get(i).getSubject())) {
                                    speSubjectCode =  sepListBeans.get(options1).getSubjectResponses().get(i).getSubject()+"";
                                    gkSubject1Tv.setText(AppData.gkChoose);
                                    gkSubject1Tv.setVisibility(View.VISIBLE);
                                    subject1Tv.setVisibility(View.GONE);
                                    break;
                                }}
                        } else {
                            gkSubject1Tv.setVisibility(View.GONE);
                            speSubjectCode = sepListBeans.get(options1).getSubjectResponses().get(0).getSubCode();
                            subject1Tv.setText(sepSubList.get(0));
                        }
                        // The year resets to the first one for the new campus before the scores
                        // are reloaded.
                        year = yearList.get(0);
                        year1Tv.setText(year);
                        getSpeAdmissionStatusInfo();
                    } else {
                        // Level 5 changes only the year; admType and subject code stay as they
                        // were.
                        year = yearList.get(options1);
                        year1Tv.setText(year);
                        getSpeAdmissionStatusInfo();
                    }

                }
            })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // The listener does nothing; only a confirmed selection triggers the callback
                    // above.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The list passed here must be the one the select callback indexes for the same level, or
        // the picked position maps to the wrong item.
        if (level == 1) {
            pvOptions.setPicker(schoolSubList);
        } else if (level == 2) {
            pvOptions.setPicker(schoolUniversityList);
        } else if (level == 3) {
            pvOptions.setPicker(sepSubList);
        }else if (level == 4) {
            pvOptions.setPicker(speUniversityList);
        } else if (level == 5){
            pvOptions.setPicker(yearList);
        }
        // Any level other than 1 to 5 shows the picker without items; onViewClicked only passes 1
        // to 5.
        pvOptions.show();
    }
}
