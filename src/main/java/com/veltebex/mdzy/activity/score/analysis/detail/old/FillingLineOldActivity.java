/*
 * Shows a paged list of school cutoff-line records (`FillingLineAdapter` over `list`), 20 rows per
 * request, filtered by subject, year, score, score band, school name, school type and province.
 * `initData` creates the shared lists and starts the year, province, subject and type loads,
 * reusing the static `AppData` caches when they are already filled. The first query runs from
 * whichever of the year response or the subject setup finds both `subCode` and `year` non-empty.
 * The filter fields are plain strings shared by the drawer tags, the pickers and the text
 * watchers. `schoolScoreLine` reads them at call time, and each new filter resets `current` to 1
 * and clears `list` before requesting.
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
import com.veltebex.mdzy.adapter.score.analysis.FillingLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.FillingLineBean;
import com.veltebex.mdzy.module.score.analysis.FillingLineBeanList;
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
 * 院校投档线详情
 */
public class FillingLineOldActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Adapter over `list`; it displays whatever `schoolScoreLine` has appended so far.
     */
    FillingLineAdapter adapter;
    /**
     * Rows from every page loaded so far; later pages append to it, and a new query must clear it
     * first.
     */
    List<FillingLineBeanList.ListBean> list;
    /**
     * 类型筛选列表
     */
    List<StrSelected> typeList;
    /**
     * Position 0 is the "全部" placeholder, so tag position i maps to `AppData.provinceList` index
     * i-1; the same offset applies to `typeList`.
     */
    List<StrSelected> provinceList;
    TagAdapter<StrSelected> provinceTagAdapter;
    List<StrSelected> yearList;
    TagAdapter<StrSelected> yearTagAdapter;
    /**
     * Picker labels whose indices 0, 1 and 2 are turned into `segment` values "5", "10" and "15"
     * in `showPickerView`.
     */
    List<String> segmentList;
    /**
     * Subject names in the same order as `AppData.subList`, so a picker index is also an index
     * into `subList` for the code.
     */
    List<String> subjectList;
    TagAdapter<StrSelected> typeTagAdapter;

    /**
     * Filter values sent as strings; an empty string means the filter is not set. `subject` only
     * feeds the subject label.
     */
    String subject = "";
    String segment = "";
    String year = "";
    String subCode = "";
    String typeCode = "";
    String proCode = "";
    String schoolName = "";
    String score = "";
    /**
     * 专业名称
     */
    String speName = "";
    /**
     * 当前页
     */
    int current = 1;

    @BindView(R.id.tf_type)
    TagFlowLayout tfType;//类型筛选
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;//省份筛选

    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.segment_tv)
    TextView segmentTv;
    @BindView(R.id.tf_year)
    TagFlowLayout tfYear;//年份筛选
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;

    @BindView(R.id.province_tv)
    TextView provinceTv;

    @BindView(R.id.tv_subjection)
    TextView tvSubjection;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_analysis_filing_line;
    }

    /**
     * Builds the list adapter, the three tag adapters with single-select click handlers, the
     * refresh/load-more behaviour and the watchers for the name and score inputs.
     */
    @Override
    protected void initView() {
        //初始化投档线列表
        adapter = new FillingLineAdapter(R.layout.item_score_analysis_detail_filling_line, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        // Tag appearance comes from each `StrSelected` flag, not from `TagFlowLayout`'s own
        // selection, so handlers change the flags and then call `notifyDataChanged` to redraw.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected item) {
                TextView tf = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tf.setText(item.getStr());
                if (item.isSelected()) {
                    setBackground(tf, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tf, R.color.colorWhite);
                } else {
                    setBackground(tf, R.drawable.shape_corners6_gray_light);
                    setTextColor(tf, R.color.colorGrayLightText);
                }

                return tf;
            }
        };
        // Seeds the layout's own selection at index 0 to match the "全部" entry created with
        // `selected` true.
        typeTagAdapter.setSelectedList(new int[]{0});//默认选择第一项
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //清空其他已勾选
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected item) {
                TextView tf = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tf.setText(item.getStr());
                if (item.isSelected()) {
                    setBackground(tf, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tf, R.color.colorWhite);
                } else {
                    setBackground(tf, R.drawable.shape_corners6_gray_light);
                    setTextColor(tf, R.color.colorGrayLightText);
                }
                return tf;
            }
        };
        provinceTagAdapter.setSelectedList(new int[]{0});//默认选择第一项
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //清空其他已勾选
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });


        //年份tf
        yearTagAdapter = new TagAdapter<StrSelected>(yearList) {
            // Year tags use the same rendering as the type and province tags.
            @Override
            public View getView(FlowLayout parent, int position, StrSelected item) {
                TextView tf = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfYear, false);
                tf.setText(yearList.get(position).getStr());
                if (item.isSelected()) {
                    setBackground(tf, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tf, R.color.colorWhite);
                } else {
                    setBackground(tf, R.drawable.shape_corners6_gray_light);
                    setTextColor(tf, R.color.colorGrayLightText);
                }
                return tf;
            }
        };
        yearTagAdapter.setSelectedList(new int[]{0});//默认选择第一项
        tfYear.setAdapter(yearTagAdapter);
        tfYear.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //清空其他已勾选
                for (int i = 0; i < yearList.size(); i++) {
                    yearList.get(i).setSelected(false);
                }
                yearList.get(position).setSelected(true);
                year = yearList.get(position).getStr();
                yearTv.setText(year);
                yearTagAdapter.notifyDataChanged();
                return false;
            }
        });

        //刷新、加载动画执行期间禁止用户操作内容
        smartRefresh.setDisableContentWhenRefresh(true);
        // Load-more keeps the current filters and asks for the next page. The spinner is closed
        // after a fixed 2000 ms delay whatever the response, and the rows are appended in
        // `schoolScoreLine`.
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                current++;
                schoolScoreLine();
                //结束加载动画
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again at page 1 with an empty list, so the response
                // replaces the rows instead of adding to them.
                current = 1;
                list.clear();
                schoolScoreLine();
                //结束刷新动画
                refreshLayout.finishRefresh(2000);
            }
        });
        // Both watchers only copy the text into `schoolName` and `score`; typing never starts a
        // query, and the next request picks up the new values.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                schoolName = editable.toString();
            }
        });
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                score = editable.toString();
            }
        });
    }

    /**
     * 重置筛选抽屉布局
     */
    public void initOnDrawableLayout() {
        //默认选中
        for (int i = 0; i < provinceList.size(); i++) {
            // Restores each tag group to only its first ("全部" or newest year) entry selected. The
            // size checks skip groups whose data has not loaded yet.
            provinceList.get(i).setSelected(false);
        }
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

        // Redraws the tags from the reset flags; this method never starts a query itself.
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        yearTagAdapter.notifyDataChanged();

        // Clears the filter fields and the page number. Setting the score and search inputs also
        // fires their watchers, which write the same empty values.
        typeCode = "";
        proCode = "";
        schoolName = "";
        speName = "";
        current = 1;
        score = "";
        scoreEt.setText(score);
        //年份和科目还原
        if (!AppData.isGKType && subjectList.size() > 0) {

            // Subject is restored only outside exam mode and only when names are loaded. The code
            // comes from `AppData.subList` and the label from the parallel `subjectList`.
            subCode = AppData.subList.get(0).getCode() + "";
            subjectTv.setText(subjectList.get(0));
        }
        // Year returns to the first entry, the same default chosen when the years arrived.
        if (yearList.size() > 0) {
            year = yearList.get(0).getStr();
            yearTv.setText(year);
        }
        segment = "";
        segmentTv.setText("");
        searchEt.setText("");
    }

    @Override
    protected void initData() {
        // All shared lists are created here, and the async callbacks below append to these same
        // objects.
        list = new ArrayList<>();
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        segmentList = new ArrayList<>();
        subjectList = new ArrayList<>();
        yearList = new ArrayList<>();

        // Band labels for the score-band picker; `segment` stays empty, meaning no band filter,
        // until one is picked.
        segmentList.add("±5分");
        segmentList.add("±10分");
        segmentList.add("±15分");
        segment = "";
        scoreEt.setText(score);
        segmentTv.setText("");

        provinceTv.setText(AppData.Province);
        //获取分数线年份
        scoreLineAnalysisYears();

        //获取地区
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        //科目
        if (AppData.subList.size() == 0) {
            // An empty subject cache is loaded with dictionary type 1, whose callback repeats the
            // setup in the `else` branch.
            getBatch(1);
        } else {

            // In exam mode with `isNewSimType`, the subject is fixed to the `subList` entry whose
            // name equals `gkChoose`. If none matches, `subCode` stays empty and no query starts.
            // `subjectList` is not filled on this path.
            if (AppData.isGKType && AppData.isNewSimType) {
                for (int i = 0; i < AppData.subList.size(); i++) {
                    if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                        subCode = AppData.subList.get(i).getCode() + "";
                        gkSubjectTv.setText(AppData.gkChoose);
                        gkSubjectTv.setVisibility(View.VISIBLE);
                        //显示高考模式下默认科目，隐藏科目选择
                        subjectTv.setVisibility(View.GONE);
                        break;
                    }
                }
            } else {
                //显示科目选择
                gkSubjectTv.setVisibility(View.GONE);
                subjectTv.setVisibility(View.VISIBLE);

                for (int i = 0; i < AppData.subList.size(); i++) {
                    subjectList.add(AppData.subList.get(i).getName());
                }
                // Defaults to the first subject. `year` is normally still empty here because the
                // year request is async, so usually the year callback starts the query.
                subCode = AppData.subList.get(0).getCode() + "";
                //年份已获取的情况下，直接获取选科投档线
                if (subCode.length() > 0 && year.length() > 0) {
                    schoolScoreLine();
                }
                subjectTv.setText(subjectList.get(0));
            }
        }

        //类型
        if (AppData.typeList.size() == 0) {
            // Types come from dictionary type 4 when not cached. `typeCode` starts empty, meaning
            // all types, matching the preselected "全部" entry.
            getBatch(4);
        } else {
            typeCode = "";

            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
    }

    /**
     * Fetches dictionary type `batchType` (1 for subjects, 4 for school types) and closes the
     * loading dialog on both success and error. The static cache is overwritten only if it is
     * still empty.
     */
    public void getBatch(final int batchType) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + batchType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String t) {
                        closeDialog();
                        switch (batchType) {
                            case 1:
                                // Subject setup mirrors the cached path in `initData`, except that
                                // `subjectList` is filled in every mode. A query runs here only if
                                // the years have already arrived.
                                if (AppData.subList.size() == 0) {
                                    AppData.subList = GsonUtils.josnToModule(t, DictionaryBean.class).getList();
                                }
                                for (int i = 0; i < AppData.subList.size(); i++) {
                                    subjectList.add(AppData.subList.get(i).getName());
                                }

                                if (AppData.isGKType && AppData.isNewSimType) {
                                    for (int i = 0; i < AppData.subList.size(); i++) {
                                        if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                                            subCode = AppData.subList.get(i).getCode() + "";
                                            gkSubjectTv.setText(AppData.gkChoose);
                                            gkSubjectTv.setVisibility(View.VISIBLE);
                                            //显示高考模式下默认科目，隐藏科目选择
                                            subjectTv.setVisibility(View.GONE);
                                            break;
                                        }
                                    }
                                    if (subCode.length() > 0 && year.length() > 0) {
                                        schoolScoreLine();
                                    }
                                } else {
                                    //显示科目选择
                                    gkSubjectTv.setVisibility(View.GONE);
                                    subjectTv.setVisibility(View.VISIBLE);
                                    subCode = AppData.subList.get(0).getCode() + "";
                                    //年份已获取的情况下，直接获取选科投档线
                                    if (subCode.length() > 0 && year.length() > 0) {
                                        schoolScoreLine();
                                    }
                                    subjectTv.setText(subjectList.get(0));
                                }


                                break;
                            case 4:
                                // Builds the type tags with "全部" first and redraws them, since the
                                // tag adapter already holds `typeList`.
                                if (AppData.typeList.size() == 0) {
                                    AppData.typeList = GsonUtils.josnToModule(t, DictionaryBean.class).getList();
                                }
                                typeCode = "";

                                typeList.add(new StrSelected("全部", true));
                                for (int i = 0; i < AppData.typeList.size(); i++) {
                                    typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                                }
                                typeTagAdapter.notifyDataChanged();
                                break;
                        }
                    }

                });
    }

    /**
     * 获取分数线年份，成功则生成年份列表并默认选中第一项，再获取选科投档线数据。
     * 失败，仅显示空布局。
     */

    public void scoreLineAnalysisYears() {
        // Requests the years with the token and a trailing "/3". A body counts as data only if it
        // contains "成功" and is longer than 70 characters; anything else shows the empty layout.
        EasyHttp
                .get(HttpApi.scoreLineAnalysisYears + AppData.Token + "/3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "scoreLineAnalysisYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.e(TAG, "scoreLineAnalysisYears.onSuccess: " + t);
                        if (t.contains("成功")) {
                            if (t.length() > 70) {
                                //赋值新数据

                                AppData.ScoreAnalysisYearList = GsonUtils.josnToModule(t, YearListBean.class).getData();
                                // The first returned year becomes the label, the selected tag and
                                // the `year` filter. The query starts only if `subCode` was set
                                // earlier.
                                yearTv.setText(AppData.ScoreAnalysisYearList.get(0));
                                //遍历集合，生成年份列表
                                for (int i = 0; i < AppData.ScoreAnalysisYearList.size(); i++) {
                                    yearList.add(new StrSelected(AppData.ScoreAnalysisYearList.get(i), false));
                                }
                                yearList.get(0).setSelected(true);
                                year = AppData.ScoreAnalysisYearList.get(0);
                                yearTagAdapter.notifyDataChanged();
                                if (subCode.length() > 0 && year.length() > 0) {
                                    //获取选科投档线
                                    schoolScoreLine();
                                }
                            } else {
                                // No usable years leaves `year` empty, which also makes the filter
                                // button answer "无筛选条件".
                                adapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
                                adapter.notifyDataSetChanged();
                                closeDialog();

                            }
                        } else {
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
                            adapter.notifyDataSetChanged();
                            closeDialog();
                        }

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }


    /**
     * 获取省市
     */
    public void getProvince() {
        // Loads the provinces, replaces the static cache and builds the province tags with a
        // selected "全部" entry ahead of the returned names.
        EasyHttp
                .get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        AppData.provinceList = GsonUtils.josnToModule(t, ProvinceBean.class).getList();

                        provinceList.add(new StrSelected("全部", true));
                        //遍历省份，生成省份列表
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

    /**
     * 获取院校投档线
     */

    public void schoolScoreLine() {
        // Builds the request from the filter fields as they are at call time, with a fixed page
        // size of "20"; the type code is set separately on the bean.
        createLoadingDialog();
        FillingLineBean fillingLineBean = new FillingLineBean(
                current + "",                 //当前页码
                proCode,                               //省份编码
                schoolName,                            //院校名字
                score,                                 //分数
                segment,                               //分数区段
                "20",                                        //每页行数
                subCode,                               //科目编码
                AppData.Token,                         //用户令牌
                year                                  //年份
        );
        fillingLineBean.setTypeCode(typeCode);
        String json = GsonUtils.ModuleTojosn(fillingLineBean);

        EasyHttp
                .post(HttpApi.scoreLineAnalysisArchives)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "schoolScoreLine.onError: " + e);
                        // Rolls back the page raised by load-more so the next load-more asks for
                        // the same page again; page 1 is never lowered.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.e(TAG, "schoolScoreLine.onSuccess: " + t);
                        // A body containing "msg" is treated as no rows and `list` is left
                        // unchanged. Otherwise the page's rows are appended, so earlier pages stay
                        // above them.
                        if (!t.contains("msg")) {
                            list.addAll(GsonUtils.josnToModule(t, FillingLineBeanList.class).getList());
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The dialog is closed here and also in `onError`.
                        closeDialog();
                    }
                });
    }

    /**
     * Handles the toolbar buttons, the subject and score-band pickers and the drawer's reset and
     * confirm buttons.
     */
    @OnClick({
            R.id.back_img,//返回键
            R.id.data_explain_img,//数据说明
            R.id.img_screen,//数据筛选
            R.id.subject_tv,//选科
            R.id.segment_tv,//分数分段
            R.id.tv_reset, //重置筛选
            R.id.tv_determine//确定筛选
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.data_explain_img:
                DataExplainDialog.showDialog(context, getWindowManager());
                break;
            // Opens or closes the filter drawer only after the years have loaded, because an empty
            // `year` means the drawer has nothing to filter by.
            case R.id.img_screen:
                if (StringUtils.isEmpty(year)) {
                    showToast("无筛选条件");
                } else if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);

                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;

            case R.id.subject_tv:
                showPickerView(1);
                break;

            case R.id.segment_tv:
                showPickerView(2);
                break;


            // Reset only restores the drawer and fields; the list keeps its rows until the next
            // confirm or picker choice.
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                // Confirm toggles the drawer, so it closes it when it is open, then turns the
                // selected tags into codes and reloads from page 1.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }

                //列表第0项为"全部"，对应数据下标需减一
                typeCode = "";
                // Index 0 ("全部") is skipped, so choosing it leaves `typeCode` empty. Example:
                // types ["全部", A, B] with B selected gives i = 2 and reads
                // `AppData.typeList.get(1)`. Several selections would be joined as "c1,c2", though
                // the tag handlers allow only one.
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode == null || typeCode.length() == 0) {
                            typeCode = AppData.typeList.get(i - 1).getCode() + "";
                        } else {
                            typeCode += "," + AppData.typeList.get(i - 1).getCode();
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);

                    }
                }
                proCode = "";
                // Same mapping for provinces: a selected tag at position i uses the code of
                // `AppData.provinceList` entry i-1, and "全部" leaves `proCode` empty.
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (proCode == null || proCode.length() == 0) {
                            proCode = AppData.provinceList.get(i - 1).getCode() + "";
                        } else {
                            proCode += "," + AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }
                // Clearing the rows and resetting the page makes the response replace the old
                // results instead of being appended after them.
                list.clear();
                current = 1;
                schoolScoreLine();
                break;

        }
    }

    /**
     * Level 1 picks a subject from `subjectList`; any other level picks a score band from
     * `segmentList`.
     */
    private void showPickerView(final int level) {
        // In the college entrance exam mode the subject is fixed and no subject picker is shown.
        if (!AppData.isGKType || level != 1) {
            OptionsPickerView pv = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The picked index is used in both `subjectList` and `AppData.subList`, which
                    // relies on the two lists having the same order.
                    if (level == 1) {
                        //选择科目，确定选择传参给服务器的科目编号
                        subject = subjectList.get(options1);
                        subjectTv.setText(subject);
                        subCode = AppData.subList.get(options1).getCode() + "";
                    } else {
                        //选择分数分段，确定选择对应的分段数值
                        switch (options1) {
                            // Example: picking "±10分" (index 1) sets `segment` to "10", and the
                            // label is rebuilt as "±10分".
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
                    //实现数据的刷新
                    list.clear();
                    // Each picker choice restarts the list at page 1 with all the other filters as
                    // they are.
                    current = 1;
                    schoolScoreLine();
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

            // The picker is filled with the list that matches `level` before it is shown.
            if (level == 1) {
                pv.setPicker(subjectList);
            } else {
                pv.setPicker(segmentList);
            }
            pv.show();
        }

    }

    //筛选抽屉打开时，返回键关闭抽屉并重置筛选
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the drawer is open, Back closes it and resets the filters without querying, and
        // returning true keeps the activity open. Otherwise the normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the static year cache when the screen is destroyed; each new screen fetches the
        // years again in `scoreLineAnalysisYears`.
        AppData.ScoreAnalysisYearList.clear();
    }
}
