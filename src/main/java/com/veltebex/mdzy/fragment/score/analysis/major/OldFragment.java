/*
 * Shows a paged list of admission score lines, filtered by subject, year, type, province, score,
 * score segment and a name typed in the search box. initData builds the local tag and picker lists
 * from the shared AppData caches, or fetches them when a cache is empty. The year list is always
 * fetched. Whichever of the subject load and the year load finishes second starts the first query.
 * The drawer tags, the two pickers and the text watchers write plain String filter fields, and
 * schoolScoreLine reads those fields into its request body. Each page of results is appended to
 * list, which the row adapter shares, and current holds the page number.
 */
package com.veltebex.mdzy.fragment.score.analysis.major;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.veltebex.mdzy.adapter.score.analysis.MajorScoreLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineBean;
import com.veltebex.mdzy.module.score.analysis.UniversityScoreLineListBean;
import com.veltebex.mdzy.module.score.analysis.YearListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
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

public class OldFragment extends BaseFragment {
    private static final String TAG = "OldFragment";
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_subjection)
    TextView tvSubjection;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.segment_tv)
    TextView segmentTv;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search_et)
    EditText searchEt;
    /**
     * 省份筛选标签
     **/
    TagAdapter<StrSelected> provinceTagAdapter;
    /**
     * Province tags for the drawer; index 0 is the "all" entry, so tag i matches
     * AppData.provinceList entry i-1 when the province code is resolved on confirm.
     */
    List<StrSelected> provinceList;

    /**
     * 年份
     **/
    TagAdapter<StrSelected> yearTagAdapter;
    /**
     * Year tags with no "all" entry, so tag i matches AppData.ScoreAnalysisYearList entry i.
     */
    List<StrSelected> yearList;
    /**
     * 类别筛选标签
     **/
    TagAdapter<StrSelected> typeTagAdapter;
    /**
     * Type tags built like the province tags: index 0 is "all" and tag i matches AppData.typeList
     * entry i-1.
     */
    List<StrSelected> typeList;

    /**
     * Rows shown by the adapter, which holds this same list object, so it is changed in place with
     * clear or addAll and then notified; it holds pages 1 to current in order.
     */
    List<UniversityScoreLineListBean.ListBean> list;
    MajorScoreLineAdapter majorScoreLineAdapter;
    /**
     * Subject names in the same order as AppData.subList, so a picker position indexes both lists.
     */
    List<String> subjectList;
    /**
     * Segment labels whose picker positions 0, 1 and 2 become segment values "5", "10" and "15".
     */
    List<String> segmentList;
    /**
     * Set only by the subject picker; the request uses subCode, not this name.
     */
    String subject = "";
    /**
     * Filter values sent as strings in every request body; each one stays an empty string until a
     * filter sets it.
     */
    String segment = "";
    String year = "";
    /**
     * Subject dictionary code; together with year, it must be non-empty before the callbacks start
     * the first query.
     */
    String subCode = "";
    /**
     * Empty while the "all" type tag is chosen, otherwise the code of the chosen type.
     */
    String typeCode = "";
    String proCode = "";
    String schoolName = "";
    String score = "";
    @BindView(R.id.tf_year)
    TagFlowLayout tfYear;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    String speName = "";
    /**
     * 1-based page number, sent as the first request field; every path that replaces the list
     * resets it to 1.
     */
    int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_analysis_major_score_line_old;
    }

    @Override
    protected void initView() {
        // The adapter is given the list reference, so rows added later by schoolScoreLine show
        // after notifyDataSetChanged.
        majorScoreLineAdapter = new MajorScoreLineAdapter(R.layout.item_score_analysis_detail_major_score_line, list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(majorScoreLineAdapter);
        // Each tag view is inflated fresh, and its colours depend only on the item's isSelected
        // flag, which the click listener below keeps up to date.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected selected) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tv.setText(selected.getStr());
                if (selected.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        // Marks position 0 in TagFlowLayout's own selection; the highlight the user sees comes
        // from the StrSelected flags set in initData and the callbacks.
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice: clear every flag, then flag the tapped tag. The type code is not
                // resolved here; the confirm button maps the flags to a code.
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
            public View getView(FlowLayout parent, int position, StrSelected selected) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(selected.getStr());
                if (selected.isSelected()) {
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
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same single-choice rule as the type tags; the province code is resolved only on
                // confirm.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });
        yearTagAdapter = new TagAdapter<StrSelected>(yearList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected selected) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_all, tfYear, false);
                tv.setText(yearList.get(position).getStr());
                if (selected.isSelected()) {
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
        tfYear.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Unlike type and province, a year tap writes year and the header text at once,
                // but the list reloads only on confirm, refresh, load-more or a picker choice.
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

        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads the next page and appends it to the rows already shown.
                current++;
                schoolScoreLine();
                // Closes the footer after 2000 ms whether or not the request has returned.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the rows before requesting, so old rows do not stay
                // above the new first page.
                current = 1;
                list.clear();
                majorScoreLineAdapter.notifyDataSetChanged();
                schoolScoreLine();
                refreshLayout.finishRefresh(2000);
            }
        });
        //监听查询条件输入事件
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored on every edit and used by the next request, not sent on its own.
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
                // Raw text, passed on unparsed; an empty box sends an empty string.
                score = s.toString();
            }
        });
    }

    /**
     * Returns every filter to its default: tag 0 in each list, the first subject, the first year,
     * and no type, province, score, segment or name. Lists that have not loaded, the subjects
     * among them, are skipped. It does not start a new query.
     */
    public void initOnDrawableLayout() {
        for (int i = 0; i < provinceList.size(); i++) {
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
        // Tag views read the flags only when redrawn, so each adapter must be notified after the
        // flags change.
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        yearTagAdapter.notifyDataChanged();
        typeCode = "";
        proCode = "";
        schoolName = "";
        speName = "";
        current = 1;
        score = "";
        // Clearing the box also fires its watcher, which writes the same empty score again.
        scoreEt.setText("");
        if (subjectList.size() > 0) {
            // Reads the code from AppData.subList at index 0, so it matches the name subjectList
            // holds at index 0.
            subCode = "" + AppData.subList.get(0).getCode();
            subjectTv.setText(subjectList.get(0));
        }
        if (yearList.size() > 0) {
            year = yearList.get(0).getStr();
            yearTv.setText(year);
        }
        segment = "";
        segmentTv.setText("");
        // Fires the search watcher, which sets schoolName to empty as well.
        searchEt.setText("");
    }

    @Override
    protected void initData() {
        provinceTv.setText(AppData.Province);//省份名
        list = new ArrayList<>();
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        segmentList = new ArrayList<>();
        subjectList = new ArrayList<>();
        yearList = new ArrayList<>();
        // The order of these labels must match the cases in showPickerView: position 0 is "5", 1
        // is "10" and 2 is "15".
        segmentList.add("±5分");
        segmentList.add("±10分");
        segmentList.add("±15分");
        segmentTv.setText("");
        scoreEt.setText("");
        // Closed later by the year callback or by schoolScoreLine's completion, depending on which
        // path finishes the loading.
        createLoadingDialog();
        //加载省份数据
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            // Cached path: the "all" entry goes first and starts selected, with the cached
            // provinces after it in cache order.
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        //加载科目数据
        if (AppData.subList.size() == 0) {
            getBatch(1);
        } else {//加载科目数据
            for (int i = 0; i < AppData.subList.size(); i++) {
                subjectList.add(AppData.subList.get(i).getName());
            }
            // Swaps the placeholder for the tappable subject view once names are available.
            gkSubjectTv.setVisibility(View.GONE);
            subjectTv.setVisibility(View.VISIBLE);
            subCode = "" + AppData.subList.get(0).getCode();
            // year is assigned only by the year callback, a year tap or a reset; while it is still
            // empty, the year callback starts the query instead.
            if (subCode.length() > 0 && year.length() > 0) {//年份和科目码有值,就刷新通院数据
                schoolScoreLine();
            }
            subjectTv.setText(subjectList.get(0));
        }
        if (AppData.typeList.size() == 0) {//筛选条件的类型查询
            getBatch(4);
        } else {
            // Empty code is the "all" default that goes with the selected first tag.
            typeCode = "";//默认全部类型
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {//上面筛选条件里的类型选择,添加数据
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        scoreLineAnalysisYears(); //查询年份列表
    }

    //获取字典数据 1.科目 4.类型
    public void getBatch(final int batchType) {
        // Only onError closes this dialog here; after success it is left to the year or score-line
        // callbacks.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + batchType).
                execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        switch (batchType) {
                            case 1://1.按科目
                                if (AppData.subList.size() == 0) {
                                    AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                for (int i = 0; i < AppData.subList.size(); i++) {
                                    subjectList.add(AppData.subList.get(i).getName());
                                }
                                gkSubjectTv.setVisibility(View.GONE);
                                subjectTv.setVisibility(View.VISIBLE);
                                // Defaults to the first subject, as in the cached path of
                                // initData.
                                subCode = "" + AppData.subList.get(0).getCode();
                                // If the year request has not finished, year is empty and its
                                // callback starts the query once it arrives.
                                if (subCode.length() > 0 && year.length() > 0) {//年份和科目码有值,就刷新通院数据
                                    schoolScoreLine();
                                }
                                subjectTv.setText(subjectList.get(0));
                                break;
                            case 4://筛选条件的类型查询
                                if (AppData.typeList.size() == 0) {
                                    AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                typeCode = "";//默认全部类型
                                typeList.add(new StrSelected("全部", true));
                                for (int i = 0; i < AppData.typeList.size(); i++) {//上面筛选条件里的类型选择,添加数据
                                    typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                                }
                                // The subject case needs no notify because the picker reads
                                // subjectList each time it opens, but the type tags must be
                                // redrawn.
                                typeTagAdapter.notifyDataChanged();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    public void scoreLineAnalysisYears() { //查询年份列表
        // Always requests over the network; the shared year cache is replaced on each success and
        // cleared in onDestroy.
        EasyHttp.get(HttpApi.scoreLineAnalysisYears + AppData.Token + "/2")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, ".scoreLineAnalysisYearsonError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "scoreLineAnalysisYears.onSuccess: " + response);
                        // A response counts as having years only if it contains the success text
                        // and is longer than 70 characters; every other response shows the empty
                        // view.
                        if (response.contains("成功")) {
                            if (response.length() > 70) {//有年份数据
                                AppData.ScoreAnalysisYearList = GsonUtils.josnToModule(response, YearListBean.class).getData();
                                for (int i = 0; i < AppData.ScoreAnalysisYearList.size(); i++) {
                                    yearList.add(new StrSelected(AppData.ScoreAnalysisYearList.get(i), false));
                                }
                                // The first year becomes both the selected tag and the year
                                // filter.
                                yearList.get(0).setSelected(true);
                                year = AppData.ScoreAnalysisYearList.get(0);
                                yearTv.setText(year);
                                yearTagAdapter.notifyDataChanged();
                                // If subjects are still loading, subCode is empty, so only the
                                // dialog is closed and getBatch(1) starts the query later.
                                if (subCode.length() > 0 && year.length() > 0) {//年份和科目码有值,就刷新通院数据
                                    schoolScoreLine();
                                } else {
                                    closeDialog();
                                }
                            } else {
                                // Attached to the row adapter, so the list area shows the empty
                                // layout when no years exist.
                                majorScoreLineAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty1, null));
                                majorScoreLineAdapter.notifyDataSetChanged();
                                closeDialog();
                            }

                        } else {
                            majorScoreLineAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty1, null));
                            majorScoreLineAdapter.notifyDataSetChanged();
                            closeDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    public void getProvince() {
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Replaces the province cache without checking it, then rebuilds the local
                        // tags with "all" first and selected.
                        AppData.provinceList = GsonUtils.josnToModule(response, ProvinceBean.class).getList();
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

    public void schoolScoreLine() {
        // Builds the request body from the filter fields as they are at call time, with the page
        // number first. Results are appended, so callers that want a fresh first page clear list
        // and reset current first, as confirm, refresh and the pickers do.
        createLoadingDialog();
        final String json = GsonUtils.ModuleTojosn(new UniversityScoreLineBean("" + current, "1", proCode,
                schoolName, score, segment, "20", speName, AppData.Token, typeCode, subCode, year));
        EasyHttp.post(HttpApi.schoolScoreLine)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "schoolScoreLine.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "schoolScoreLine.onSuccess: " + response);
                        // A response that contains "msg" is taken as an error and leaves the list
                        // unchanged; any other response adds its rows.
                        if (!response.contains("msg")) {//没有错误消息
                            list.addAll(GsonUtils.josnToModule(response, UniversityScoreLineListBean.class).getList());
                            // Set each time so the placeholder shows whenever the list stays empty
                            // after a load.
                            majorScoreLineAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty1, null));
                            majorScoreLineAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The dialog is closed on completion; onError also closes it directly.
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.img_screen, R.id.segment_tv, R.id.subject_tv, R.id.tv_determine, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_screen:
                // year is empty until the year list loads, so the drawer cannot open before there
                // are filters to show.
                if (StringUtils.isEmpty(year)) {
                    showToast("无筛选条件");
                    return;
                }
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.segment_tv://分数段
                showPickerView(2);
                break;
            case R.id.subject_tv://科目
                showPickerView(1);
                break;
            case R.id.tv_determine://确定筛选
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                typeCode = "";
                // 标签第0项为"全部",其余依次对应字典中的类型
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        // Takes the first selected tag after "all", so choosing "all" leaves
                        // typeCode empty. For example, with tags ["全部", A, B] and B selected, i is
                        // 2 and the code comes from AppData.typeList entry 1.
                        if (typeCode == null || typeCode.length() == 0) {
                            typeCode = "" + AppData.typeList.get(i - 1).getCode();
                            break;
                        }
                    }
                }
                proCode = "";
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        // Same mapping for provinces: tag i uses AppData.provinceList entry i-1.
                        if (proCode == null || proCode.length() == 0) {
                            proCode = "" + AppData.provinceList.get(i - 1).getCode();
                            break;
                        }
                    }
                }
                // A confirmed filter replaces the results, starting again from page 1.
                list.clear();
                current = 1;
                schoolScoreLine();
                break;
            case R.id.tv_reset://重置
                // Resets the fields and tags only; the list is not reloaded until the next confirm
                // or refresh.
                initOnDrawableLayout();
                break;
            default:
                break;
        }
    }

    /**
     * 科目/分数段选择器
     **/
    private void showPickerView(final int level) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (level == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    // options1 indexes AppData.subList directly because subjectList was built from
                    // it in the same order.
                    subCode = "" + AppData.subList.get(options1).getCode();
                } else {
                    switch (options1) {
                        case 0:
                            // For example, choosing the second label gives options1 = 1, so
                            // segment becomes "10" and the text reads "±10分".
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
                // Any picker choice reloads the list from page 1 with the new subject or segment
                // applied.
                current = 1;
                list.clear();
                schoolScoreLine();//请求网络
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTitleText("请选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();
        // The picker data is chosen by level after build, using the same level the select callback
        // checks.
        if (level == 1) {
            pvOptions.setPicker(subjectList);
        } else {
            pvOptions.setPicker(segmentList);
        }
        pvOptions.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared year cache when the fragment is destroyed; the next year request fills
        // it again.
        AppData.ScoreAnalysisYearList.clear();//清除数据
    }
}
