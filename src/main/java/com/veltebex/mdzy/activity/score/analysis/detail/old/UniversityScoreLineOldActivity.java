/*
 * Shows a paged list of school score lines for one year, filtered by subject, score, score range,
 * school name, school type and province. initData fills the local tag and picker lists from lists
 * cached in AppData, or fetches them through getBatch, getProvince and scoreLineAnalysisYears. The
 * first schoolScoreLine request starts only once both a subject code and a year are known. Filter
 * values live in string fields that every schoolScoreLine call serializes. Pickers, drawer tags,
 * refresh and load-more change those fields and the page counter before calling it, while results
 * pile up in list across pages.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.old;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.veltebex.mdzy.adapter.score.analysis.UniversityBeanLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineBean;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineListBean;
import com.veltebex.mdzy.module.score.analysis.YearListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.DataExplainDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 院校历年分数线
 */
public class UniversityScoreLineOldActivity extends BaseActivity {

    private static final String TAG = "UniversityScoreLineActi";

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.segment_tv)
    TextView segmentTv;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.tv_subjection)
    TextView tvSubjection;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tf_year)
    TagFlowLayout tfYear;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;

    /**
     * Renders the rows held in list; fetched pages are appended to that list and the adapter is
     * then notified, rather than being handed a new list.
     */
    UniversityBeanLineAdapter universityBeanLineAdapter;
    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;
    TagAdapter<StrSelected> yearTagAdapter;

    /**
     * Rows from every page fetched so far; the refresh, picker and filter-confirm paths clear it
     * before asking for page 1 again, so rows are not duplicated.
     */
    List<UniversityScoreLineListBean.ListBean> list;
    /**
     * Entry 0 is the "全部" tag and entry i stands for AppData.typeList entry i - 1, an offset the
     * confirm handler relies on when turning a selected tag into a code.
     */
    List<StrSelected> typeList;
    /**
     * Same layout as typeList: "全部" first, then one entry per AppData.provinceList item in the
     * same order.
     */
    List<StrSelected> provinceList;
    /**
     * Three labels whose positions 0, 1 and 2 are mapped to the segment values "5", "10" and "15"
     * in showPickerView.
     */
    List<String> segmentList;
    /**
     * Years from the year endpoint, in response order; position 0 is the default selection on load
     * and on reset.
     */
    List<StrSelected> yearList;
    /**
     * Subject names in the same order as AppData.subList, so a picker position indexes both lists
     * and yields the matching code.
     */
    List<String> subjectList;

    /**
     * These strings are sent as they are in each schoolScoreLine request; they start empty and are
     * set by pickers, text watchers, tags and the confirm button.
     */
    String subject = "";
    String segment = "";
    String year = "";
    String typeCode = "";//类型
    String proCode = "";//省份
    String schoolName = "";
    String score = "";
    String speName = "";
    /**
     * The first request is held back while this is still empty, because both subject and year must
     * be set before a query is sent.
     */
    String subCode = "";

    /**
     * Page number sent with each request; load-more raises it, a failed request lowers it again,
     * and every full reload sets it back to 1.
     */
    int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_analysis_university_score_line;
    }

    @Override
    protected void initView() {
        universityBeanLineAdapter = new UniversityBeanLineAdapter(R.layout.item_score_analysis_detail_university_score_line, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(universityBeanLineAdapter);

        // Each tag is styled from its StrSelected flag rather than from TagFlowLayout's own
        // selection, so the flags in typeList are what the confirm handler reads.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);

                tv.setText(s.getStr());
                if (s.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
        // Single choice: every flag is cleared and only the tapped one is set. The choice only
        // takes effect when the confirm button builds typeCode.
        tfType.setOnTagClickListener((view, position, parent) -> {
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).setSelected(false);
            }
            typeList.get(position).setSelected(true);
            typeTagAdapter.notifyDataChanged();
            return false;
        });

        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);

                tv.setText(s.getStr());
                if (s.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);
        // Same single-choice handling as the type tags; proCode is rebuilt from these flags on
        // confirm.
        tfProvince.setOnTagClickListener((view, position, parent) -> {
            for (int i = 0; i < provinceList.size(); i++) {
                provinceList.get(i).setSelected(false);
            }
            provinceList.get(position).setSelected(true);
            provinceTagAdapter.notifyDataChanged();
            return false;
        });

        yearTagAdapter = new TagAdapter<StrSelected>(yearList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfYear, false);

                // Reads the label by position from yearList, which gives the same item as s.
                tv.setText(yearList.get(position).getStr());
                if (s.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        yearTagAdapter.setSelectedList(0);
        tfYear.setAdapter(yearTagAdapter);
        // Unlike type and province, a year tap takes effect right away: year and its label change
        // now, and the next request uses them.
        tfYear.setOnTagClickListener((view, position, parent) -> {
            for (int i = 0; i < yearList.size(); i++) {
                yearList.get(i).setSelected(false);
            }
            yearList.get(position).setSelected(true);
            year = yearList.get(position).getStr();
            yearTv.setText(year);
            yearTagAdapter.notifyDataChanged();
            return false;
        });

        // Blocks interaction with the list while a refresh or load-more is running.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page with the current filters; if that request fails,
                // schoolScoreLine steps current back so the same page is asked for again.
                current++;
                schoolScoreLine();
                // Closes the loading indicator after a fixed 2000 ms, whether or not the response
                // has arrived yet.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts over from page 1 with an empty list, so the rows already shown are not
                // appended a second time.
                current = 1;
                list.clear();
                schoolScoreLine();
                refreshLayout.finishRefresh(2000);
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored name follows the field, so clearing it also clears the name filter.
                schoolName = s.toString();
            }
        });

        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the typed score; no request is sent until a picker, refresh,
                // load-more or confirm triggers one.
                score = s.toString();
            }
        });
    }

    //重置侧滑数据
    public void initOnDrawableLayout() {
        // Puts the drawer back to its first tags and clears the filter fields and page counter,
        // but neither clears list nor sends a request; the next query uses the reset values.
        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        // The size checks cover lists whose load has not finished yet, where there is no first
        // entry to select.
        if (provinceList.size() > 0) provinceList.get(0).setSelected(true);

        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
        }
        if (typeList.size() > 0) typeList.get(0).setSelected(true);

        for (int i = 0; i < yearList.size(); i++) {
            yearList.get(i).setSelected(false);
        }
        if (yearList.size() > 0) {
            yearList.get(0).setSelected(true);
        }
        // Redraws all three tag groups so the cleared flags show up.
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        yearTagAdapter.notifyDataChanged();

        typeCode = "";
        proCode = "";
        schoolName = "";
        speName = "";
        current = 1;

        // The subject and score are only reset when the subject picker is in use, i.e. when not in
        // the fixed-subject mode, and the subject only once the subjects have loaded.
        if (!AppData.isGKType) {
            if (subjectList.size() > 0) {
                // Uses AppData.subList position 0, the same position as the subjectList label
                // shown beside it.
                subCode = AppData.subList.get(0).getCode() + "";
                subjectTv.setText(subjectList.get(0));
            }
            // Setting the text fires the score watcher, and score is also cleared directly.
            scoreEt.setText("");
            score = "";
        }

        if (yearList.size() > 0) {
            // The year returns to position 0 and its label follows, matching the tag selected
            // above.
            year = yearList.get(0).getStr();
            yearTv.setText(year);
        }

        segment = "";
        segmentTv.setText("");

        // Clearing the field fires its watcher, which also leaves schoolName empty.
        searchEt.setText("");
    }

    @Override
    protected void initData() {
        Log.e(TAG, "initData: ");
        provinceTv.setText(AppData.Province);
        // All local lists are created here and filled below or by the network callbacks.
        list = new ArrayList<>();
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        segmentList = new ArrayList<>();
        yearList = new ArrayList<>();
        subjectList = new ArrayList<>();
        // The three labels map by position to the values chosen in showPickerView.
        segmentList.add("±5分");
        segmentList.add("±10分");
        segmentList.add("±15分");
        scoreEt.setText("");
        // Subjects come from the AppData cache when it has entries; otherwise getBatch(1) fetches
        // them and does this same setup in its callback.
        if (AppData.subList.size() == 0) {
            getBatch(1);
        } else {
            // Fixed-subject mode: the subject is the AppData.subList entry whose name equals
            // AppData.gkChoose, shown as a plain label in place of the picker label. With no
            // match, subCode stays empty and no query is sent.
            if (AppData.isGKType && AppData.isNewSimType) {
                for (int i = 0; i < AppData.subList.size(); i++) {
                    if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                        subCode = AppData.subList.get(i).getCode() + "";
                        gkSubjectTv.setText(AppData.gkChoose);
                        gkSubjectTv.setVisibility(View.VISIBLE);
                        subjectTv.setVisibility(View.GONE);
                        break;
                    }
                }
            } else {
                gkSubjectTv.setVisibility(View.GONE);
                subjectTv.setVisibility(View.VISIBLE);
                for (int i = 0; i < AppData.subList.size(); i++) {
                    subjectList.add(AppData.subList.get(i).getName());
                }
                // Without fixed-subject mode the first subject is the default.
                subCode = AppData.subList.get(0).getCode() + "";
                subjectTv.setText(subjectList.get(0));
                // year is only set by the year callback, a year tap or a reset, so this check
                // passes only if one of those has already happened; otherwise the year callback
                // starts the first query.
                if (subCode.length() > 0 && year.length() > 0) {
                    schoolScoreLine();
                }
            }
        }

        // Years are fetched every time the screen opens; nothing is read from a cache here.
        scoreLineAnalysisYears();
        // Provinces are fetched only when AppData.provinceList is empty; otherwise the tags are
        // built from it at once, "全部" first and selected.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        if (AppData.typeList.size() == 0) {
            getBatch(4);
        } else {
            // No type code is set here, matching the "全部" tag shown as selected.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }

        segmentTv.setText("");
    }

    /**
     * Fetches the dictionary list for the given batch and shows a loading dialog. Batch 1 fills
     * the subject lists and batch 4 the type tags, and the shared AppData list is stored only if
     * it is still empty.
     */
    public void getBatch(int batch) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + batch).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                switch (batch) {
                    case 1:
                        // Parses the response only while the cache is empty, so a list already in
                        // AppData is not replaced.
                        if (AppData.subList.size() == 0) {
                            AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                        }
                        // Appends names in cache order, which keeps subjectList positions matching
                        // AppData.subList.
                        for (int i = 0; i < AppData.subList.size(); i++) {
                            subjectList.add(AppData.subList.get(i).getName());
                        }
                        if (AppData.isGKType && AppData.isNewSimType) {
                            for (int i = 0; i < AppData.subList.size(); i++) {
                                if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                                    subCode = AppData.subList.get(i).getCode() + "";
                                    gkSubjectTv.setText(AppData.gkChoose);
                                    gkSubjectTv.setVisibility(View.VISIBLE);
                                    subjectTv.setVisibility(View.GONE);
                                    break;
                                }
                            }
                            // Whichever of the subject and year callbacks finishes second finds
                            // both values set and sends the first query.
                            if (subCode.length() > 0 && year.length() > 0) {
                                schoolScoreLine();
                            }
                        } else {
                            gkSubjectTv.setVisibility(View.GONE);
                            subjectTv.setVisibility(View.VISIBLE);
                            // Without fixed-subject mode the first subject becomes the default,
                            // matching the label set just below.
                            subCode = AppData.subList.get(0).getCode() + "";
                            if (subCode.length() > 0 && year.length() > 0) {
                                schoolScoreLine();
                            }
                            subjectTv.setText(subjectList.get(0));
                        }
                        break;
                    case 4:
                        if (AppData.typeList.size() == 0) {
                            AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                        }
                        // Type tags start with a selected "全部" head and no type code, the same
                        // state as the cached path in initData.
                        typeCode = "";
                        typeList.add(new StrSelected("全部", true));
                        for (int i = 0; i < AppData.typeList.size(); i++) {
                            typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                        }
                        typeTagAdapter.notifyDataChanged();
                        break;
                    default:

                        break;
                }
            }
        });
    }

    //获取年份
    public void scoreLineAnalysisYears() {
        // The year request carries the user token in its path.
        EasyHttp.get(HttpApi.scoreLineAnalysisYears + AppData.Token + "/1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "scoreLineAnalysisYears.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "scoreLineAnalysisYears.onSuccess: " + s);
                // The raw body is checked for the substring "成功" and for a length over 70; a body
                // that fails either test is treated as having no years, and the list shows its
                // empty view.
                if (s.contains("成功")) {
                    if (s.length() > 70) {
                        AppData.ScoreAnalysisYearList = GsonUtils.josnToModule(s, YearListBean.class).getData();
                        // Position 0 of the returned years is shown in the year label and selected
                        // below.
                        yearTv.setText(AppData.ScoreAnalysisYearList.get(0));
                        for (int i = 0; i < AppData.ScoreAnalysisYearList.size(); i++) {
                            yearList.add(new StrSelected(AppData.ScoreAnalysisYearList.get(i), false));

                        }
                        // The newest entry, index 0, becomes the selected year, and the first
                        // score-line query starts once a year and a subject code are known.
                        yearList.get(0).setSelected(true);
                        year = AppData.ScoreAnalysisYearList.get(0);
                        yearTagAdapter.notifyDataChanged();

                        if (subCode.length() > 0 && year.length() > 0) {
                            schoolScoreLine();
                        }
                    } else {
                        // No usable years means no query can start, so the empty view is shown and
                        // the loading dialog closed.
                        universityBeanLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
                        universityBeanLineAdapter.notifyDataSetChanged();
                        closeDialog();
                    }
                } else {
                    universityBeanLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
                    universityBeanLineAdapter.notifyDataSetChanged();
                    closeDialog();
                }
            }


            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    //获取省份接口
    public void getProvince() {
        // Unlike getBatch, a successful response always replaces AppData.provinceList, then the
        // tags are rebuilt with "全部" at position 0.
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "getProvince.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getProvince.onSuccess: " + s);
                AppData.provinceList = GsonUtils.josnToModule(s, ProvinceBean.class).getList();

                provinceList.add(new StrSelected("全部", true));
                for (int i = 0; i < AppData.provinceList.size(); i++) {
                    provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
                }
                provinceTagAdapter.notifyDataChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    //历年分数线查询接口
    public void schoolScoreLine() {
        // Sends one page request built from the current filter fields and page counter; every
        // value is passed to UniversityScoreLineBean as a string.
        createLoadingDialog();
        String json = GsonUtils.ModuleTojosn(new UniversityScoreLineBean(current + "", "0",
                proCode, schoolName, score, segment, 20 + "", speName, AppData.Token,
                typeCode, subCode, year));
        Log.e(TAG, "schoolScoreLine.json: " + json);
        EasyHttp.post(HttpApi.schoolScoreLine).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "schoolScoreLine.onError: " + e);
                // Rolls the page back after a failure, for example current 3 fails and becomes 2,
                // so the next load-more asks for page 3 again; page 1 is never lowered.
                if (current > 1) current--;
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "schoolScoreLine.onSuccess: " + s);
                // A body containing "msg" is taken as holding no rows and nothing is appended; any
                // other body is parsed and its rows added after the ones already shown.
                if (!s.contains("msg")) {
                    list.addAll(GsonUtils.josnToModule(s, UniversityScoreLineListBean.class).getList());
                }
                universityBeanLineAdapter.notifyDataSetChanged();
                universityBeanLineAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The loading dialog opened at the start of the request is closed here.
                closeDialog();
            }
        });
    }

    /**
     * Dispatches the toolbar, picker and drawer buttons to their handlers.
     */
    @OnClick({R.id.back_img, R.id.segment_tv, R.id.img_screen, R.id.subject_tv, R.id.data_explain_img, R.id.tv_determine, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.data_explain_img:
                DataExplainDialog.showDialog(context, getWindowManager());
                break;
            case R.id.img_screen:
                // The filter drawer opens only once a year is known, which needs a successful year
                // response; before that a toast is shown instead.
                if (StringUtils.isEmpty(year)) {
                    showToast("无筛选条件");
                } else {
                    if (drawerLayout.isDrawerOpen(constraintLayout)) {
                        drawerLayout.closeDrawer(constraintLayout);
                    } else {
                        drawerLayout.openDrawer(constraintLayout);
                    }
                }
                break;
            case R.id.segment_tv:
                showPickerView(2);
                break;
            case R.id.subject_tv:
                showPickerView(1);
                break;
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                // The same button closes the drawer when it is open and opens it otherwise, then
                // applies the chosen filters.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                // Turns selected type tags into codes, skipping the "全部" head at position 0. For
                // example, with tags [全部, A, B] and B chosen, i is 2 and the code of
                // AppData.typeList entry 1 is used. Several codes would be joined by commas, but
                // the tag click handler keeps only one selected.
                typeCode = "";
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode == null || typeCode.length() == 0) {
                            typeCode = AppData.typeList.get(i - 1).getCode() + "";
                        } else {
                            typeCode = typeCode + "," + AppData.typeList.get(i - 1).getCode();
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }

                // Takes the code of the first selected province only, with the same i - 1 offset;
                // if "全部" is selected, no position from 1 matches and proCode stays empty.
                proCode = "";
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (proCode == null || proCode.length() == 0) {
                            proCode = AppData.provinceList.get(i - 1).getCode() + "";
                            break;
                        }
                    }
                }
                // New filters replace the old results: the list is emptied and page 1 is
                // requested.
                list.clear();
                current = 1;
                schoolScoreLine();
                break;
        }
    }

    //显示选科、分段
    private void showPickerView(int level) {
        // In GK mode the subject and segment labels open nothing, so those filters cannot change
        // there.
        if (!AppData.isGKType) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Level 1 is the subject picker; options1 indexes both subjectList and
                    // AppData.subList, so the name and code match.
                    if (level == 1) {
                        subject = subjectList.get(options1);
                        subjectTv.setText(subject);
                        subCode = AppData.subList.get(options1).getCode() + "";
                    } else {
                        // Maps position to the value sent: position 1 gives "10" and the label
                        // "±10分". A position outside 0 to 2 leaves segment unchanged.
                        switch (options1) {
                            case 0:
                                segment = "5";
                                break;
                            case 1:
                                segment = "10";
                                break;
                            case 2:
                                segment = "15";
                                break;
                        }
                        segmentTv.setText("±" + segment + "分");
                    }
                    // Any pick reloads the results from page 1.
                    list.clear();
                    current = 1;
                    schoolScoreLine();
                }
            }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {

                }
            }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

            // The same picker shows subjects for level 1 and the three score ranges otherwise.
            if (level == 1) {
                pvOptions.setPicker(subjectList);
            } else {
                pvOptions.setPicker(segmentList);
            }
            pvOptions.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the drawer open closes it and resets the drawer filters without sending a
        // request, so the rows from the last query stay on screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the year list shared through AppData when this screen is destroyed.
        AppData.ScoreAnalysisYearList.clear();
    }
}
