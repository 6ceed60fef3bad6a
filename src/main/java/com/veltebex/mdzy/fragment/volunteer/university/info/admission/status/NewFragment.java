/*
 * Shows admission results for one school in two independent sections: a school-level table and a
 * major-level table, each filtered by a direction and a year. Each section first loads its filter
 * options with a GET request keyed by token and school code. It fills its direction and year
 * picker lists from the reply, then requests rows for the first year of the current direction:
 * school rows by PUT, major rows by POST. Picking a year re-queries only the rows. Picking a
 * school direction reloads that section's filters, while picking a major direction rebuilds its
 * year list from the cached options. The row queries parse each section's stored year text, so
 * that section's filter load must succeed before its pickers or refresh methods run.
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
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionXinGaoKaoSchoolAdapter;
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionXinGaoKaoSpeAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKaoSchoolBean;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKaoSchoolSelectBean;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKaoSelectSpeBean;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusXinGaoKaoSpeBean;
import com.veltebex.mdzy.module.volunteer.NewAdmissionStatusSchoolReqBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class NewFragment extends BaseFragment {
    private static final String TAG = "NewFragment";
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.university_tv)
    TextView universityTv;
    @BindView(R.id.u_rv)
    RecyclerView uRv;
    @BindView(R.id.year1_tv)
    TextView year1Tv;
    @BindView(R.id.area1_tv)
    TextView area1Tv;
    @BindView(R.id.university1_tv)
    TextView university1Tv;
    @BindView(R.id.major_rv)
    RecyclerView majorRv;
    @BindView(R.id.rv_left_view_line)
    View rvLeftViewLine;
    @BindView(R.id.rv_right_view_line)
    View rvRightViewLine;
    /**
     * Set by the two-argument constructor or, when still null, read from the host intent in
     * initData; every request URL or body in this class includes it.
     */
    String schoolCode;
    String schoolName;
    /**
     * year belongs to the major section and schoolYear to the school section; both hold a year as
     * text built from an integer and are parsed back with Integer.parseInt when a row query is
     * built.
     */
    String year, schoolYear, schoolUniversity;
    /**
     * speAdmType and schoolAdmType hold the admission type of each section's current direction and
     * go into the row-query body together with the year.
     */
    String speAdmType, schoolAdmType, speSubject, speUniversity;
    /**
     * schoolPosition indexes schoolListBeans; schoolSelected reads it to choose which entry's type
     * and years to use, so a picked direction survives the filter reload. spePosition is stored by
     * the major direction picker.
     */
    int schoolPosition = 0, spePosition = 0;
    List<AdmissionStatusXinGaoKaoSpeBean.ListBean> speScoreList;
    List<AdmissionStatusXinGaoKaoSchoolBean.ListBean> schoolScoreList;
    /**
     * Major-section options, one entry per direction with its admission type and year list; the
     * major direction picker reads type and years from here without a new request.
     */
    List<AdmissionStatusXinGaoKaoSelectSpeBean.ListBean> sepListBeans;
    /**
     * speUniversityList and yearList feed the major pickers, schoolUniversityList and
     * schoolYearList the school pickers; each is cleared and refilled in place from the matching
     * option beans.
     */
    List<String> speUniversityList, sepSubList, yearList, schoolYearList, schoolUniversityList;
    List<AdmissionStatusXinGaoKaoSchoolSelectBean.ListBean> schoolListBeans;
    AdmissionXinGaoKaoSpeAdapter speAdapter;
    AdmissionXinGaoKaoSchoolAdapter schoolAdapter;

    public NewFragment() {
    }

    /**
     * Takes the school whose results are shown; the code is what the requests send.
     */
    public NewFragment(String schoolCode, String schoolName) {
        this.schoolCode = schoolCode;
        this.schoolName = schoolName;
    }

    @Override
    protected void initView() {
        // Each section has its own vertical list: school rows go to uRv and major rows to majorRv.
        majorRv.setLayoutManager(new LinearLayoutManager(mContext));
        uRv.setLayoutManager(new LinearLayoutManager(mContext));
        schoolAdapter = new AdmissionXinGaoKaoSchoolAdapter(R.layout.item_university_info_adamission_status_old_univrtsity, schoolScoreList);
        speAdapter = new AdmissionXinGaoKaoSpeAdapter(R.layout.item_xingaokao_query_major_score_line, speScoreList);
        majorRv.setAdapter(speAdapter);
        uRv.setAdapter(schoolAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_university_info_admission_status_new;
    }

    @Override
    protected void initData() {
        // Re-created by the system through the no-argument constructor, the page takes the school
        // from its host screen's intent, where the constructor's caller read it.
        if (schoolCode == null) {
            schoolCode = mActivity.getIntent().getStringExtra("schoolCode");
        }
        // All lists are created before either request starts, because the callbacks clear and fill
        // them in place rather than replacing them.
        speScoreList = new ArrayList<>();
        yearList = new ArrayList<>();
        schoolScoreList = new ArrayList<>();
        sepListBeans = new ArrayList<>();
        schoolListBeans = new ArrayList<>();
        sepSubList = new ArrayList<>();
        schoolYearList = new ArrayList<>();
        schoolUniversityList = new ArrayList<>();
        speUniversityList = new ArrayList<>();
        // Both sections only display the province from AppData; the area views are not wired in
        // onViewClicked, so the province cannot be changed on this page.
        areaTv.setText(AppData.Province + "省");
        area1Tv.setText(AppData.Province + "省");
        // The two filter loads run independently and each opens the loading dialog; the sections
        // share only schoolCode and the token.
        schoolSelected();
        speSelected();
    }


    // 获取院校录取的筛选项（方向、年份），并加载第一项的录取数据
    public void schoolSelected() {
        // Runs again whenever a school direction is picked, so that pick also shows the loading
        // dialog while the options and rows reload.
        createLoadingDialog();
        // The options address is the base path followed by the token, a slash and the school code.
        EasyHttp.get(HttpApi.newSchoolInfoSelect + AppData.Token + "/" + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "schoolSelected.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "schoolSelected.onSuccess: " + s);
                // A body that contains the text msg anywhere, or is 25 characters or shorter,
                // counts as no data and closes the page; for example a 20-character reply never
                // reaches parsing.
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        // All three lists are cleared before refilling, so a reload after a
                        // direction pick does not duplicate entries in the pickers.
                        schoolListBeans.clear();
                        schoolUniversityList.clear();
                        schoolYearList.clear();
                        schoolListBeans.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSchoolSelectBean.class).getList());
                        for (int i = 0; i < schoolListBeans.size(); i++) {
                            schoolUniversityList.add(schoolListBeans.get(i).getSchoolDirection());
                        }
                        // The year list comes only from the picked direction (the first until one is
                        // picked), matching the direction that is shown and queried below. This
                        // expects at least one direction with at least one year.
                        for (int i = 0; i < schoolListBeans.get(schoolPosition).getYears().size(); i++) {
                            schoolYearList.add("" + schoolListBeans.get(schoolPosition).getYears().get(i));
                        }
                        // The picked direction's type and first year become the current selection;
                        // e.g. after picking index 1 the query uses schoolListBeans.get(1), its
                        // admission type and its years.get(0), so any earlier year choice is
                        // reset.
                        schoolAdmType = schoolListBeans.get(schoolPosition).getAdmType();
                        schoolYear = schoolListBeans.get(schoolPosition).getYears().get(0) + "";
                        // Setting this text is what unlocks the school year picker in
                        // onViewClicked.
                        universityTv.setText(schoolUniversityList.get(schoolPosition));
                        yearTv.setText(schoolYear);
                        // The loading dialog opened at the start of this method is closed in
                        // onCompleted, or onError, of this follow-up request.
                        getSchoolAdmissionStatusInfo0(schoolListBeans.get(schoolPosition).getAdmType(), schoolListBeans.get(schoolPosition).getYears().get(0));
                    } else {
                        showToast("暂无新高考录取情况信息");
                        finishSelf();
                    }
                } else {
                    showToast("暂无新高考录取情况信息");
                    finishSelf();
                }
            }
        });
    }

    // 按招生类别和年份查询院校录取情况
    public void getSchoolAdmissionStatusInfo0(String admType, int year) {
        // The year comes in as an int straight from the options, whereas the refresh variant
        // parses the stored schoolYear text.
        String json = GsonUtils.ModuleTojosn(new NewAdmissionStatusSchoolReqBean(admType, schoolCode, AppData.Token, year));

        Log.e(TAG, "getSchoolAdmissionStatusInfo.json: " + json);
        // School rows are fetched with PUT and a JSON body; the major rows use POST with the same
        // request bean.
        EasyHttp.put(HttpApi.schoolAdmissionStatusXinGaoKaoSchoolInfoBatch).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onSuccess: " + s);
                // Rows of the last direction go first (a direction pick reloads through here);
                // every branch below redraws the list.
                schoolScoreList.clear();
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        schoolScoreList.clear();
                        schoolScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSchoolBean.class).getList());
                        // The empty view is set on every path, so a parsed but empty list still
                        // shows the placeholder.
                        schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                        // The divider lines are made visible only here, once the first load
                        // returns at least one row; no code in this class hides them again.
                        if (schoolScoreList.size() > 0) {
                            rvLeftViewLine.setVisibility(View.VISIBLE);
                            rvRightViewLine.setVisibility(View.VISIBLE);
                        }
                    } else {
                        schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    }
                } else {
                    schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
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

    // 按当前选择的招生类别和年份刷新院校录取情况
    public void getSchoolAdmissionStatusInfo() {
        // Relies on schoolAdmType and schoolYear set by schoolSelected or the year picker;
        // schoolYear is integer text from schoolYearList, which parseInt turns back into the year.
        String json = GsonUtils.ModuleTojosn(new NewAdmissionStatusSchoolReqBean(schoolAdmType, schoolCode, AppData.Token, Integer.parseInt(schoolYear)));

        Log.e(TAG, "getSchoolAdmissionStatusInfo.json: " + json);
        EasyHttp.put(HttpApi.schoolAdmissionStatusXinGaoKaoSchoolInfoBatch).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onSuccess: " + s);
                // Rows of the last selection go first; every branch below redraws the list.
                schoolScoreList.clear();
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        schoolScoreList.clear();
                        schoolScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSchoolBean.class).getList());
                        schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    } else {
                        schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        schoolAdapter.notifyDataSetChanged();
                    }
                } else {
                    schoolAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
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

    // 获取专业录取的筛选项（方向、年份），并加载第一项的录取数据
    public void speSelected() {
        // Unlike the school section, this always takes direction 0 from the reply, so a reload
        // resets the major section to its first direction and that direction's first year.
        createLoadingDialog();
        EasyHttp.get(HttpApi.xinGaoKaoSchoolInfoSpeSelect + AppData.Token + "/" + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "speSelected.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "speSelected.onSuccess: " + s);
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        sepListBeans.clear();
                        sepListBeans.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSelectSpeBean.class).getList());
                        speUniversityList.clear();
                        sepSubList.clear();
                        yearList.clear();
                        for (int i = 0; i < sepListBeans.size(); i++) {
                            speUniversityList.add(sepListBeans.get(i).getSchoolDirection());
                        }
                        for (int i = 0; i < sepListBeans.get(0).getYears().size(); i++) {
                            yearList.add("" + sepListBeans.get(0).getYears().get(i));
                        }
                        speAdmType = sepListBeans.get(0).getAdmType();
                        // year must be set before the call below, because
                        // getSpeAdmissionStatusInfo0 receives only the type and reads the year
                        // from this field.
                        year = yearList.get(0);
                        year1Tv.setText(year);
                        university1Tv.setText(speUniversityList.get(0));
                        // The loading dialog opened above is closed in onCompleted, or onError, of
                        // this request.
                        getSpeAdmissionStatusInfo0(sepListBeans.get(0).getAdmType());
                    } else {
                        // As in the school section, an empty options reply closes the whole page,
                        // so either section having no options ends both.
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

    // 按招生类别和当前年份查询专业录取情况
    public void getSpeAdmissionStatusInfo0(String admType) {
        // Parses the year field that speSelected sets just before calling this method.
        String json = GsonUtils.ModuleTojosn(new NewAdmissionStatusSchoolReqBean(admType, schoolCode, AppData.Token, Integer.parseInt(year)));

        EasyHttp.post(HttpApi.newSchoolAdmissionStatusSpeInfo).upJson(json).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onSuccess: " + s);
                // Here the old rows are cleared only on the parse path, so a no-data reply leaves
                // speScoreList as it was and only redraws it.
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        speScoreList.clear();
                        speScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSpeBean.class).getList());
                        speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    } else {
                        speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    }
                } else {
                    speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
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

    // 按当前选择的招生类别和年份刷新专业录取情况
    public void getSpeAdmissionStatusInfo() {
        // Uses speAdmType and year as left by speSelected or by the major pickers; both pickers
        // set year before calling this.
        String json = GsonUtils.ModuleTojosn(new NewAdmissionStatusSchoolReqBean(speAdmType, schoolCode, AppData.Token, Integer.parseInt(year)));

        EasyHttp.post(HttpApi.newSchoolAdmissionStatusSpeInfo).upJson(json).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSpeAdmissionStatusInfo.onSuccess: " + s);
                // Rows of the last selection go first, so a response containing "msg" shows the
                // empty view.
                speScoreList.clear();
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        speScoreList.clear();
                        speScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSpeBean.class).getList());
                        speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    } else {
                        speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        speAdapter.notifyDataSetChanged();
                    }
                } else {
                    speAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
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

    @OnClick({R.id.year_tv, R.id.university_tv, R.id.year1_tv, R.id.university1_tv})
    public void onViewClicked(View view) {
        // A year picker opens only when its section's direction text is non-empty, and a direction
        // picker only when its direction list has entries; otherwise the click retries that
        // section's filter load.
        switch (view.getId()) {
            case R.id.year_tv:
                if (!StringUtils.isEmpty(universityTv.getText())) {
                    showPickerView(1);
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
            case R.id.year1_tv:
                if (!StringUtils.isEmpty(university1Tv.getText())) {
                    showPickerView(3);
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
            default:
        }
    }

    // level：1 院校年份，2 院校方向，3 专业年份，4 专业方向
    private void showPickerView(int level) {
        // A new single-column picker is built on every open; only options1 is used, as an index
        // into the list handed to setPicker for the same level.
        OptionsPickerView view = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A school year pick keeps the direction and type and refreshes only the school
                // rows.
                if (level == 1) {
                    Log.e(TAG, "onOptionsSelect: level1");
                    schoolYear = schoolYearList.get(options1);
                    yearTv.setText(schoolYear);
                    getSchoolAdmissionStatusInfo();
                } else if (level == 2) {
                    Log.e(TAG, "onOptionsSelect: level2");
                    schoolUniversity = schoolUniversityList.get(options1);
                    universityTv.setText(schoolUniversity);
                    schoolPosition = options1;
                    schoolSelected();
                } else if (level == 4) {
                    Log.e(TAG, "onOptionsSelect: level2");
                    speUniversity = speUniversityList.get(options1);
                    university1Tv.setText(speUniversity);
                    spePosition = options1;

                    speAdmType = sepListBeans.get(options1).getAdmType();
                    // yearList is refilled in place, so the next major year picker lists only this
                    // direction's years.
                    yearList.clear();
                    for (int i = 0; i < sepListBeans.get((options1)).getYears().size(); i++) {
                        yearList.add(sepListBeans.get((options1)).getYears().get(i) + "");
                    }
                    year = yearList.get(0);
                    year1Tv.setText(year);
                    getSpeAdmissionStatusInfo();
                } else {
                    year = yearList.get(options1);
                    year1Tv.setText(year);
                    getSpeAdmissionStatusInfo();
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
        // The list must match the level, because the select callback indexes that same list with
        // options1.
        if (level == 1) {
            view.setPicker(schoolYearList);
        } else if (level == 2) {
            view.setPicker(schoolUniversityList);
        } else if (level == 3) {
            view.setPicker(yearList);
        } else if (level == 4) {
            view.setPicker(speUniversityList);
        }
        view.show();
    }
}
