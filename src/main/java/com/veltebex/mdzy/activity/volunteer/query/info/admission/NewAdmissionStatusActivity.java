/*
 * Shows a school's admission data in two independent panels: school-level score lines in uRv and
 * per-major score lines in majorRv. initData reads schoolCode and schoolName from the launching
 * intent and starts two option lookups. Each lookup fills a list of directions and the first
 * direction's years, shows those defaults in the header text views, then sends a score request for
 * them. Tapping a direction or year label opens a picker over those same lists, and a pick updates
 * that panel's admType, code or year fields before reloading only that panel. Neither panel reads
 * the other's selection fields, so the two can show different directions and years.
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
import butterknife.ButterKnife;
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
import com.veltebex.mdzy.base.BaseActivity;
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

public class NewAdmissionStatusActivity extends BaseActivity {
    private static final String TAG = "NewAdmissionStatusActiv";
    /**
     * Divider lines beside the school list; a picker-driven school reload makes them visible once
     * it returns at least one row.
     */
    @BindView(R.id.rv_left_view_line)
    View rvLeftViewLine;
    @BindView(R.id.rv_right_view_line)
    View rvRightViewLine;
    /**
     * Major panel's direction label. Tapping it opens the level-4 picker, and while its text is
     * empty a tap on year1Tv reruns speSelected instead of opening a picker.
     */
    @BindView(R.id.university1_tv)
    TextView university1Tv;
    @BindView(R.id.major_rv)
    RecyclerView majorRv;
    /**
     * School panel's direction label, the counterpart of university1Tv for the level-2 picker and
     * for the yearTv tap check.
     */
    @BindView(R.id.university_tv)
    TextView universityTv;
    /**
     * School panel's selected year; tapping it opens the level-1 picker.
     */
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.u_rv)
    RecyclerView uRv;
    /**
     * Area labels for the two panels, both filled once in initData.
     */
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.area1_tv)
    TextView area1Tv;

    /**
     * Adapters for the two lists. Each response handler refills the matching score list and then
     * notifies its adapter.
     */
    AdmissionXinGaoKaoSchoolAdapter schoolAdapter;
    AdmissionXinGaoKaoSpeAdapter speAdapter;
    /**
     * Rows for the school panel; a successful school score response clears and refills this list.
     */
    List<AdmissionStatusXinGaoKaoSchoolBean.ListBean> schoolScoreList;
    List<AdmissionStatusXinGaoKaoSpeBean.ListBean> speScoreList;
    /**
     * Major-panel direction options from speSelected. Entry i matches speUniversityList entry i,
     * which is how a picker index maps back to its admType, school code and years.
     */
    List<AdmissionStatusXinGaoKaoSelectSpeBean.ListBean> sepListBeans;
    /**
     * School-panel direction options from schoolSelected, index-aligned with schoolUniversityList
     * in the same way.
     */
    List<AdmissionStatusXinGaoKaoSchoolSelectBean.ListBean> schoolListBeans;

    List<String> sepSubList;

    /**
     * Years of the current school direction, as strings for the picker; rebuilt whenever a level-2
     * direction is picked.
     */
    List<String> schoolYearList;
    List<String> schoolUniversityList;
    /**
     * Direction names shown by the level-4 picker, one per entry of sepListBeans.
     */
    List<String> speUniversityList;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * Starts as the intent's schoolCode and is replaced by the code of the direction picked at
     * level 2; used in the school lookup URL and the school score requests.
     */
    String schoolCode;
    /** The major panel's own school code, changed only by a direction picked in that panel. */
    String speSchoolCode;
    String schoolName;

    /**
     * Index of the last direction picked in each panel's picker; stays 0 until a pick is made.
     */
    int schoolPosition = 0;
    int spePosition = 0;

    String schoolUniversity;
    String speUniversity;

    /**
     * Selected years are kept as strings because they come from the pickers' string lists.
     * Requests turn them back into ints with Integer.parseInt, so they must hold plain digits; an
     * entry built as "" + n parses back to n.
     */
    String schoolYear;
    String year;

    /**
     * Admission type of each panel's current direction, sent as the first request field. It
     * defaults to the first option and is reset by a direction pick.
     */
    String schoolAdmType;
    String speAdmType;

    String speSubject;

    /**
     * Major panel's selected year; tapping it opens the level-3 picker.
     */
    @BindView(R.id.year1_tv)
    TextView year1Tv;
    /**
     * Major panel's year options, the counterpart of schoolYearList; the level-3 picker reads it.
     */
    List<String> yearList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info_admission_status_new;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // Both lists stack their rows vertically.
        majorRv.setLayoutManager(new LinearLayoutManager(this));
        uRv.setLayoutManager(new LinearLayoutManager(this));

        schoolAdapter = new AdmissionXinGaoKaoSchoolAdapter(R.layout.item_university_info_adamission_status_old_univrtsity, schoolScoreList);
        speAdapter = new AdmissionXinGaoKaoSpeAdapter(R.layout.item_xingaokao_query_major_score_line, speScoreList);

        majorRv.setAdapter(speAdapter);
        uRv.setAdapter(schoolAdapter);

    }

    @Override
    protected void initData() {
        // Creates fresh lists on each create. The lookups and pickers later clear and refill these
        // same instances rather than replacing them.
        speScoreList = new ArrayList<>();
        yearList = new ArrayList<>();
        schoolScoreList = new ArrayList<>();
        sepListBeans = new ArrayList<>();
        schoolListBeans = new ArrayList<>();
        sepSubList = new ArrayList<>();
        schoolYearList = new ArrayList<>();
        schoolUniversityList = new ArrayList<>();
        speUniversityList = new ArrayList<>();

        // Both panels label the area with the province held in AppData plus the 省 suffix.
        areaTv.setText(AppData.Province + "省");
        area1Tv.setText(AppData.Province + "省");

        // Expects extras that carry schoolCode and schoolName. speSchoolCode starts equal to
        // schoolCode, so both lookups first query the same school.
        Bundle bundle = getIntent().getExtras();
        schoolCode = bundle.getString("schoolCode");
        speSchoolCode = schoolCode;
        schoolName = bundle.getString("schoolName");
        tv.setText(schoolName);

        // Both option lookups open the loading dialog and close it only when they fail. Otherwise
        // it is closed in onCompleted of the follow-up score requests they trigger.
        schoolSelected();
        speSelected();

    }


    /**
     * Loads the school panel's direction options and defaults to entry 0 and its first year. A
     * no-data response finishes the activity, and a successful one chains into
     * getSchoolAdmissionStatusInfo0.
     */
    public void schoolSelected() {
        createLoadingDialog();
        // The GET path is the lookup base, then the token, a slash and schoolCode.
        EasyHttp.get(HttpApi.newSchoolInfoSelect + AppData.Token + "/" + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "schoolSelected.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "schoolSelected.onSuccess: " + s);
                // A body that contains "msg" anywhere, or has 25 characters or fewer, counts as no
                // data; for example, a 20-character body takes the else branch. With no options
                // the activity shows a toast and closes.
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        // Cleared before refilling, so a lookup repeated from a tap does not
                        // append duplicate options.
                        schoolListBeans.clear();
                        schoolUniversityList.clear();
                        schoolYearList.clear();

                        schoolListBeans.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSchoolSelectBean.class).getList());
                        for (int i = 0; i < schoolListBeans.size(); i++) {
                            schoolUniversityList.add(schoolListBeans.get(i).getSchoolDirection());
                        }
                        // Defaults come from the first direction: its years fill the year list and
                        // its first year becomes schoolYear. The response therefore needs at least
                        // one direction with at least one year.
                        for (int i = 0; i < schoolListBeans.get(0).getYears().size(); i++) {
                            schoolYearList.add("" + schoolListBeans.get(0).getYears().get(i));
                        }

                        schoolAdmType = schoolListBeans.get(0).getAdmType();
                        schoolYear = "" + schoolListBeans.get(0).getYears().get(0);

                        universityTv.setText(schoolUniversityList.get(0));
                        yearTv.setText(schoolYear);

                        // Passes the int year straight through, so this first load needs no parse
                        // of schoolYear.
                        getSchoolAdmissionStatusInfo0(schoolListBeans.get(0).getAdmType(), schoolListBeans.get(0).getYears().get(0));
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
     * Initial school score load, called only from schoolSelected with an explicit admType and year
     * rather than the fields. Unlike the picker version, it leaves earlier rows in place when no
     * data comes back and does not touch the divider lines.
     */
    public void getSchoolAdmissionStatusInfo0(String admType, int year) {
        NewAdmissionStatusSchoolReqBean schoolBeanReq = new NewAdmissionStatusSchoolReqBean(admType, schoolCode, AppData.Token, year);
        String json = GsonUtils.ModuleTojosn(schoolBeanReq);
        Log.e(TAG, "getSchoolAdmissionStatusInfo.json: " + json);
        // School scores are requested by PUT with a JSON body; the major panel uses POST.
        EasyHttp.put(HttpApi.schoolAdmissionStatusXinGaoKaoSchoolInfoBatch)
                .upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSchoolAdmissionStatusInfo.onSuccess: " + s);
                // Every branch sets the empty layout and notifies the adapter, so the list redraws
                // whether or not rows arrived.
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        schoolScoreList.clear();
                        schoolScoreList.addAll(GsonUtils.josnToModule(s, AdmissionStatusXinGaoKaoSchoolBean.class).getList());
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

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * Picker-driven school reload built from schoolAdmType, schoolCode and schoolYear. The year
     * text is parsed back to an int here.
     */
    public void getSchoolAdmissionStatusInfo() {
        NewAdmissionStatusSchoolReqBean schoolBeanReq = new NewAdmissionStatusSchoolReqBean(schoolAdmType, schoolCode, AppData.Token, Integer.parseInt(schoolYear));
        String json = GsonUtils.ModuleTojosn(schoolBeanReq);
        Log.e(TAG, "getSchoolAdmissionStatusInfo.json: " + json);
        EasyHttp.put(HttpApi.schoolAdmissionStatusXinGaoKaoSchoolInfoBatch)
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
                        // The divider lines are shown only when this reload returns at least one
                        // row.
                        if (schoolScoreList.size() > 0) {
                            rvLeftViewLine.setVisibility(View.VISIBLE);
                            rvRightViewLine.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Clearing on no data drops the previous selection's rows.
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
     * Major-panel counterpart of schoolSelected, with its own direction and year lists
     * (speUniversityList, yearList) and its own school code, speSchoolCode.
     */
    public void speSelected() {
        // Opens the loading dialog, which stays up until the chained score request completes or
        // this lookup fails.
        createLoadingDialog();
        // Same URL shape as the school lookup, but on the major lookup base and with
        // speSchoolCode.
        EasyHttp.get(HttpApi.xinGaoKaoSchoolInfoSpeSelect + AppData.Token + "/" + speSchoolCode).execute(new SimpleCallBack<String>() {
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

                        // Options, direction names and years are cleared before refilling, so a
                        // lookup repeated from a tap starts from empty lists.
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

                        // The first direction's admType and its first year become the defaults.
                        // Year is stored as a string here and parsed again when the request is
                        // built.
                        speAdmType = sepListBeans.get(0).getAdmType();
                        year = yearList.get(0);

                        year1Tv.setText(year);
                        university1Tv.setText(speUniversityList.get(0));

                        // getSpeAdmissionStatusInfo0 reads the year field just set, so year must
                        // be assigned before this call.
                        getSpeAdmissionStatusInfo0(sepListBeans.get(0).getAdmType());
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
     * Initial major score load, called only from speSelected. The admType comes in as an argument,
     * while the code and year come from speSchoolCode and the year field.
     */
    public void getSpeAdmissionStatusInfo0(String admType) {
        NewAdmissionStatusSchoolReqBean req = new NewAdmissionStatusSchoolReqBean(admType, speSchoolCode, AppData.Token, Integer.parseInt(year));
        String json = GsonUtils.ModuleTojosn(req);
        // Major scores are requested by POST with the JSON body.
        EasyHttp.post(HttpApi.newSchoolAdmissionStatusSpeInfo)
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
                // Closes the dialog opened by speSelected once the request completes.
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * Picker-driven major reload. A short or "msg" body empties the list, so the empty view shows
     * instead of the previous selection's rows.
     */
    public void getSpeAdmissionStatusInfo() {
        // Built entirely from fields, so it sends whatever direction and year the last picker
        // action left in speAdmType, speSchoolCode and year.
        NewAdmissionStatusSchoolReqBean req = new NewAdmissionStatusSchoolReqBean(speAdmType, speSchoolCode, AppData.Token, Integer.parseInt(year));
        String json = GsonUtils.ModuleTojosn(req);
        EasyHttp.post(HttpApi.newSchoolAdmissionStatusSpeInfo)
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
     * Routes the header taps. Direction and year labels open pickers, and when a panel's lookup
     * has not produced options the tap reruns that lookup instead.
     */
    @OnClick({R.id.back_img, R.id.university_tv, R.id.university1_tv, R.id.year_tv, R.id.year1_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;

            case R.id.university_tv:
                // A direction tap opens the picker only when options exist; otherwise it retries
                // the lookup.
                if (schoolUniversityList.size() > 0) {
                    showPickerView(2);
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

            case R.id.year_tv:
                // A year tap treats a non-empty direction label as a sign that the lookup
                // succeeded, since the label is set only after the options are filled.
                if (!StringUtils.isEmpty(universityTv.getText())) {
                    showPickerView(1);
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
        }
    }


    /**
     * The level picks both the list shown and what a pick does: 1 is the school year, 2 the school
     * direction, 3 the major year and 4 the major direction. A new picker is built on each call,
     * so it shows the lists as they stand at tap time.
     */
    private void showPickerView(int level) {
        OptionsPickerView pickerViewBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (level == 1) {
                    Log.e(TAG, "onOptionsSelect: level1");
                    // options1 is the index into the list this picker was given, here
                    // schoolYearList.
                    schoolYear = schoolYearList.get(options1);
                    yearTv.setText(schoolYear);
                    getSchoolAdmissionStatusInfo();
                } else if (level == 2) {
                    Log.e(TAG, "onOptionsSelect: level2");
                    // The year list is emptied first, then rebuilt from the picked direction's
                    // years.
                    schoolYearList.clear();

                    schoolUniversity = schoolUniversityList.get(options1);
                    universityTv.setText(schoolUniversity);

                    schoolPosition = options1;
                    // The picked index selects the matching entry of schoolListBeans, whose
                    // admType and code replace the current ones.
                    schoolAdmType = schoolListBeans.get(options1).getAdmType();
                    // Only the school panel's requests use schoolCode; the major panel keeps its
                    // own code in speSchoolCode, set at level 4.
                    schoolCode = schoolListBeans.get(options1).getSchoolCode();

                    for (int i = 0; i < schoolListBeans.get(options1).getYears().size(); i++) {
                        schoolYearList.add("" + schoolListBeans.get(options1).getYears().get(i));
                    }
                    // The picked direction's first year becomes the new default, so the request
                    // pairs the new admType with one of that direction's own years.
                    schoolYear = schoolYearList.get(0);
                    yearTv.setText(schoolYear);

                    getSchoolAdmissionStatusInfo();
                } else if (level == 4) {
                    Log.e(TAG, "onOptionsSelect: level2");

                    speUniversity = speUniversityList.get(options1);
                    university1Tv.setText(speUniversity);

                    spePosition = options1;
                    speAdmType = sepListBeans.get(options1).getAdmType();
                    // Replaces the major panel's code; the school panel's schoolCode is left
                    // unchanged.
                    speSchoolCode = sepListBeans.get(options1).getSchoolCode();

                    // Rebuilds the major year list from the picked direction, and its first year
                    // becomes the selection.
                    yearList.clear();
                    for (int i = 0; i < sepListBeans.get(options1).getYears().size(); i++) {
                        yearList.add("" + sepListBeans.get(options1).getYears().get(i));
                    }
                    year1Tv.setText(yearList.get(0));
                    year = yearList.get(0);

                    getSpeAdmissionStatusInfo();
                } else {
                    // The else branch serves level 3, the only other level this method is called
                    // with; it changes only the year and reloads the major panel.
                    year = yearList.get(options1);
                    year1Tv.setText(year);
                    getSpeAdmissionStatusInfo();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        // Hands the picker the list matching its level. The lists are the same instances the
        // selection handler indexes into.
        if (level == 1) {
            pickerViewBuilder.setPicker(schoolYearList);
        } else if (level == 2) {
            pickerViewBuilder.setPicker(schoolUniversityList);
        } else if (level == 3) {
            pickerViewBuilder.setPicker(yearList);
        } else if (level == 4) {
            pickerViewBuilder.setPicker(speUniversityList);
        }

        // Shows the picker; the selection callback above runs when the user confirms a choice.
        pickerViewBuilder.show();
    }
}
