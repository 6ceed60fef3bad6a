/*
 * Shows a paged list of per-major score lines from the schoolScoreLine endpoint, filtered by
 * subject, year, school type, province, school name, score and a score range. initData fills the
 * filter sources: years come from a request, and provinces, subjects and school types come from
 * the AppData caches or from requests that fill those caches. The first list request starts once
 * both subCode and year are non-empty, from whichever of the subject or year paths finishes
 * second. The filter fields are shared state that schoolScoreLine reads on every request. Text
 * boxes and drawer tags only update them, while 确定, the pickers and pull-to-refresh clear the list
 * and ask for page 1.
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
import com.veltebex.mdzy.adapter.score.analysis.MajorScoreLineAdapter;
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

public class MajorScoreLineOldActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Content view of the filter drawer, opened and closed by img_screen, 确定 and the back key.
     */
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tf_year)
    TagFlowLayout tfYear;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.segment_tv)
    TextView segmentTv;
    @BindView(R.id.tv_subjection)
    TextView tvSubjection;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.year_tv)
    TextView yearTv;
    /**
     * Shown in place of subject_tv in GK mode, holding the fixed gkChoose subject.
     */
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;

    /**
     * Request filters that schoolScoreLine reads, each starting empty. subCode, not subject, is
     * the value sent. segment holds "5", "10" or "15" once a range is picked.
     */
    String subject = "", segment = "", year = "", subCode = "";
    //类型、省市、院校名、最低位次内容、专业名
    String typeCode = "", proCode = "", schoolName = "", score = "", speName = "";
    /**
     * Page number sent with each request. It goes back to 1 wherever the list is cleared, rises on
     * load-more, and drops again when a request fails.
     */
    int current = 1;
    MajorScoreLineAdapter majorScoreLineAdapter;
    /**
     * Rows that majorScoreLineAdapter shows. schoolScoreLine only appends, so every page-1 request
     * is preceded by clear().
     */
    List<UniversityScoreLineListBean.ListBean> list;
    /**
     * Tag sources for the drawer. typeList and provinceList begin with a "全部" entry, so tag i maps
     * to AppData entry i - 1. yearList maps one to one onto AppData.ScoreAnalysisYearList.
     */
    List<StrSelected> typeList, yearList, provinceList;
    TagAdapter<StrSelected> typeTagAdapter, provinceTagAdapter, yearTagAdapter;
    /**
     * Picker sources. Each segmentList label's index picks the segment value. subjectList holds
     * names in AppData.subList order, so one index serves both lists.
     */
    List<String> segmentList, subjectList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_analysis_major_score_line;
    }

    @Override
    protected void initView() {
        // Rows come from the list field. schoolScoreLine appends into it and then calls
        // notifyDataSetChanged to redraw.
        majorScoreLineAdapter = new MajorScoreLineAdapter(R.layout.item_score_analysis_detail_major_score_line, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(majorScoreLineAdapter);

        // A tag's colours come from its StrSelected flag, not from the flow layout's own
        // selection. The click handlers therefore change the flags and call notifyDataChanged to
        // redraw.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {//1右上弹窗滑动类型
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tv.setText(str.getStr());
                if (str.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        // Marks position 0, the "全部" tag, in the layout's own selection. The colours still follow
        // the StrSelected flags.
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
        // Single choice: clears every flag, sets the clicked one and redraws. typeCode is left
        // alone here and is recomputed from the flags when 确定 is pressed.
        tfType.setOnTagClickListener((view, position, parent) -> {
            for (int i = 0; i < typeList.size(); i++)
                typeList.get(i).setSelected(false);
            typeList.get((position)).setSelected(true);
            typeTagAdapter.notifyDataChanged();
            return false;
        });

        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {//2地区滑动按钮
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(str.getStr());
                if (str.isSelected()) {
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
        // Same single-choice rule as the type tags. proCode is derived from these flags only when
        // 确定 is pressed.
        tfProvince.setOnTagClickListener((view, position, parent) -> {
            for (int i = 0; i < provinceList.size(); i++)
                provinceList.get(i).setSelected(false);
            provinceList.get((position)).setSelected(true);
            provinceTagAdapter.notifyDataChanged();
            return false;
        });

        yearTagAdapter = new TagAdapter<StrSelected>(yearList) {//3年份 滑动按钮
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfYear, false);
                tv.setText(yearList.get(position).getStr());
                if (str.isSelected()) {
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
        // Unlike type and province, a year click updates year and the header label at once. No
        // request goes out until 确定, a picker or a pull starts one.
        tfYear.setOnTagClickListener((view, position, parent) -> {
            for (int i = 0; i < yearList.size(); i++)
                yearList.get(i).setSelected(false);
            yearList.get(position).setSelected(true);
            year = yearList.get(position).getStr();
            yearTv.setText(year);
            yearTagAdapter.notifyDataChanged();
            return false;
        });

        // The list ignores touches while a refresh or load-more is running.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page, whose rows are appended. If the request fails, onError
                // steps current back, so the next pull asks for this page again.
                current++;
                schoolScoreLine();
                // Ends the load-more animation after 2000 ms, independent of when the response
                // arrives.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 with the current filters. The old rows are cleared
                // first because schoolScoreLine appends.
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
                // Only stores the name. It is sent with the next request that 确定, a picker or a
                // pull starts.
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
                // Same for the score, kept exactly as typed, which is an empty string once the box
                // is cleared.
                score = s.toString();
            }
        });
    }

    //弹窗初始化方法
    public void initOnDrawableLayout() {
        // Reset selects entry 0 of every tag list that has been filled; the year is only reset
        // once the year request has filled its list.
        for (int i = 0; i < provinceList.size(); i++)
            provinceList.get(i).setSelected(false);
        // Puts the drawer and header filters back to their starting values but sends no request.
        // The list keeps its rows until a later request replaces them. With an empty list, the
        // loop and the if both do nothing.
        if (provinceList.size() > 0) provinceList.get(0).setSelected(true);

        for (int i = 0; i < typeList.size(); i++)
            typeList.get(i).setSelected(false);
        if (typeList.size() > 0) typeList.get(0).setSelected(true);

        for (int i = 0; i < yearList.size(); i++)
            yearList.get(i).setSelected(false);
        if (yearList.size() > 0) {
            yearList.get(0).setSelected(true);
        }

        // The flags were changed directly, so each flow layout must be told to redraw.
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        yearTagAdapter.notifyDataChanged();

        // Empty codes match the "全部" tags just reselected, so an empty code is sent.
        typeCode = "";
        proCode = "";
        schoolName = "";
        speName = "";
        current = 1;

        score = "";
        // Setting the text fires scoreEt's watcher, which stores the empty string in score as
        // well.
        scoreEt.setText("");

        // In GK mode the subject stays the one matched from gkChoose. Otherwise it goes back to
        // the first subject to match the picker, once the subjects have loaded.
        if (!AppData.isGKType && subjectList.size() > 0) {
            //选科目会出现不是gk的情况的，所以要加一个判断，再初始化下科目和位次范围选择
            subCode = AppData.subList.get(0).getCode() + "";
            // The header label follows subCode back to the first subject.
            subjectTv.setText(subjectList.get(0));
        }

        // The year returns to the first loaded year, the same one flagged above. With no years
        // loaded, year keeps its current value.
        if (yearList.size() > 0) {
            year = yearList.get(0).getStr();
            yearTv.setText(year);
        }
        // An empty segment matches the blank range label.
        segment = "";
        segmentTv.setText("");
        // Also fires the search watcher, which leaves schoolName empty.
        searchEt.setText("");
    }

    @Override
    protected void initData() {
        // The header shows AppData.Province. The province filter tags are a separate list.
        provinceTv.setText(AppData.Province);
        list = new ArrayList<>();
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        segmentList = new ArrayList<>();
        subjectList = new ArrayList<>();
        yearList = new ArrayList<>();
        // Order matters, because showPickerView maps index 0, 1 and 2 to segment "5", "10" and
        // "15".
        segmentList.add("±5分");
        segmentList.add("±10分");
        segmentList.add("±15分");
        segmentTv.setText("");
        scoreEt.setText("");


        // Startup loading dialog. The years request closes it on an error or an empty reply, and
        // schoolScoreLine closes one when it completes.
        createLoadingDialog();
        // The request is asynchronous, so year is still empty for the rest of initData unless its
        // callback has already run. The first list request then comes from that callback.
        scoreLineAnalysisYears();//发接口获取了年份信息即可，传值延后

        //省市选择
        if (AppData.provinceList.size() == 0) {
            // Fetches and caches provinces. The tags are built in its callback.
            getProvince();
        } else {
            // Cached provinces: "全部" first and selected, then one tag per cache entry in order.
            // This keeps tag i aligned with AppData.provinceList entry i - 1.
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++)
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
        }

        //科目选择 subList普高类科目也是这个里面的数据
        if (AppData.subList.size() == 0)
            getBatch(1);
        else if (AppData.isGKType && AppData.isNewSimType) {
            // GK with isNewSimType fixes the subject to the entry whose name equals gkChoose,
            // shown as a plain label instead of the picker. If no name matches, subCode stays
            // empty and the years callback will not start the list request.
            for (int i = 0; i < AppData.subList.size(); i++)
                if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                    subCode = AppData.subList.get(i).getCode() + "";
                    gkSubjectTv.setText(AppData.gkChoose);
                    gkSubjectTv.setVisibility(View.VISIBLE);
                    subjectTv.setVisibility(View.GONE);
                    break;
                }
        } else {
            gkSubjectTv.setVisibility(View.GONE);
            subjectTv.setVisibility(View.VISIBLE);
            for (int i = 0; i < AppData.subList.size(); i++)
                subjectList.add(AppData.subList.get(i).getName());
            // Non-GK defaults to the first subject. The fetch below runs only if year has already
            // been filled.
            subCode = AppData.subList.get(0).getCode() + "";
            if (subCode.length() > 0 && year.length() > 0)
                schoolScoreLine();
            subjectTv.setText(subjectList.get(0));
        }

        // School types come from the cache when it is filled; otherwise they are fetched with
        // dictionary type 4.
        if (AppData.typeList.size() == 0)
            getBatch(4);
        else {
            // typeCode starts empty, matching the "全部" tag shown selected. The 确定 handler
            // recomputes it from the tags.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++)
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
        }
    }

    //1科目、4类型选择
    public void getBatch(int batchType) {
        // The reply is parsed into the AppData cache only when that cache is still empty. The
        // local picker or tag list is then built from the cache.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + batchType).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                switch (batchType) {
                    case 1:
                        if (AppData.subList.size() == 0) {
                            DictionaryBean dictionaryBean = GsonUtils.josnToModule(s, DictionaryBean.class);
                            AppData.subList = dictionaryBean.getList();
                        }
                        // Names are appended in cache order, so picker index i matches
                        // AppData.subList entry i.
                        for (int i = 0; i < AppData.subList.size(); i++)
                            subjectList.add(AppData.subList.get(i).getName());

                        if (AppData.isGKType && AppData.isNewSimType) {
                            for (int i = 0; i < AppData.subList.size(); i++)
                                if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                                    subCode = AppData.subList.get(i).getCode() + "";
                                    gkSubjectTv.setText(AppData.gkChoose);
                                    gkSubjectTv.setVisibility(View.VISIBLE);
                                    subjectTv.setVisibility(View.GONE);
                                    break;
                                }
                        } else {
                            gkSubjectTv.setVisibility(View.GONE);
                            subjectTv.setVisibility(View.VISIBLE);
                            subCode = AppData.subList.get(0).getCode() + "";
                            // Starts the first list request if the years have already arrived;
                            // otherwise the years callback starts it.
                            if (subCode.length() > 0 && year.length() > 0)
                                schoolScoreLine();
                            subjectTv.setText(subjectList.get(0));
                        }
                        break;
                    case 4:
                        if (AppData.typeList.size() == 0) {
                            DictionaryBean dictionaryBean2 = GsonUtils.josnToModule(s, DictionaryBean.class);
                            AppData.typeList = dictionaryBean2.getList();
                        }
                        // Same "全部"-first layout as in initData. The flow layout is redrawn
                        // because these tags arrive after it was built.
                        typeCode = "";
                        typeList.add(new StrSelected("全部", true));
                        for (int i = 0; i < AppData.typeList.size(); i++)
                            typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                        typeTagAdapter.notifyDataChanged();
                        break;
                }
            }
        });
    }

    //发接口获取了年份信息
    public void scoreLineAnalysisYears() {
        // On a usable reply the years become the year tags, with the first one selected and used
        // as the filter. The list request starts if subCode is already known. Any other reply
        // shows the empty view and closes the loading dialog.
        EasyHttp.get(HttpApi.scoreLineAnalysisYears + AppData.Token + "/2").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, ".scoreLineAnalysisYearsonError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "scoreLineAnalysisYears.onSuccess: " + s);
                // A reply counts as usable only if it contains "成功" and is longer than 70
                // characters. A shorter reply is treated as carrying no years.
                if (s.contains("成功")) {
                    if (s.length() > 70) {
                        AppData.ScoreAnalysisYearList = GsonUtils.josnToModule(s, YearListBean.class).getData();
                        for (int i = 0; i < AppData.ScoreAnalysisYearList.size(); i++)
                            yearList.add(new StrSelected(AppData.ScoreAnalysisYearList.get(i), false));
                        // The first year becomes both the selected tag and the year filter. A
                        // non-empty year is also what lets the filter drawer open.
                        yearList.get(0).setSelected(true);
                        year = AppData.ScoreAnalysisYearList.get(0);
                        yearTv.setText(year);
                        yearTagAdapter.notifyDataChanged();
                        // Starts the first list request once the subject is known too. If subjects
                        // are still loading, getBatch starts it instead.
                        if (subCode.length() > 0 && year.length() > 0)
                            schoolScoreLine();
                    } else {
                        // With no years the list shows the empty view. year stays empty, so the
                        // filter button reports that there are no filters.
                        majorScoreLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
                        majorScoreLineAdapter.notifyDataSetChanged();
                        closeDialog();
                    }
                } else {
                    majorScoreLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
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
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                // Fills the shared cache so a later initData can skip this request. The tags are
                // then built in the same "全部"-first layout.
                AppData.provinceList = GsonUtils.josnToModule(s, ProvinceBean.class).getList();
                provinceList.add(new StrSelected("全部", true));
                for (int i = 0; i < AppData.provinceList.size(); i++)
                    provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
                provinceTagAdapter.notifyDataChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        });
    }

    /**
     * Fetches one page of rows for the current filters and appends it to list. Callers that start
     * from page 1 clear list first.
     */
    public void schoolScoreLine() {
        createLoadingDialog();
        // Built from the fields at call time. For example, after two load-mores current is 3, so
        // the body asks for page "3" with the filters as they stand now.
        String json = GsonUtils.ModuleTojosn(new UniversityScoreLineBean(current + "", "1", proCode, schoolName, score,
                segment, "20", speName, AppData.Token, typeCode, subCode, year));
        EasyHttp.post(HttpApi.schoolScoreLine).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "schoolScoreLine.onError: " + e);
                // A failed page 3 leaves current at 2, and the next load-more asks for 3 again.
                // Page 1 is never lowered.
                if (current > 1) current--;
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "schoolScoreLine.onSuccess: " + s);
                // A reply without "msg" is taken as a row page and appended. A reply containing
                // "msg" adds nothing, and the adapter is only redrawn.
                if (!s.contains("msg")) {
                    list.addAll(GsonUtils.josnToModule(s, UniversityScoreLineListBean.class).getList());
                    majorScoreLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty1, null));
                    majorScoreLineAdapter.notifyDataSetChanged();
                } else
                    majorScoreLineAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Closes the loading dialog when the request completes. The error path closes it
                // in onError instead.
                closeDialog();
            }
        });
    }

    @OnClick({R.id.back_img, R.id.img_screen, R.id.tv_reset, R.id.tv_determine,
            R.id.subject_tv, R.id.segment_tv, R.id.data_explain_img})
    public void onViewClicked(View view) {
        // Only 确定 and the pickers send list requests from here. Reset and the drawer toggle change
        // state only.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.data_explain_img:
                DataExplainDialog.showDialog(context, getWindowManager());
                break;
            case R.id.img_screen:
                // The drawer stays shut until years have loaded, since year is empty before then.
                if (StringUtils.isEmpty(year)) {
                    showToast("无筛选条件");
                    break;
                }
                if (drawerLayout.isDrawerOpen(constraintLayout))
                    drawerLayout.closeDrawer(constraintLayout);
                else
                    drawerLayout.openDrawer(constraintLayout);
                break;
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                //切换弹窗开关
                if (drawerLayout.isDrawerOpen(constraintLayout))
                    drawerLayout.closeDrawer(constraintLayout);
                else
                    drawerLayout.openDrawer(constraintLayout);

                //传值给省市和类型选择，列表首项为“全部”
                typeCode = "";
                // Maps the first flagged tag after "全部" to its cached code: with tag 3 flagged,
                // typeCode comes from AppData.typeList entry 2. With "全部" flagged, the loop finds
                // nothing and typeCode stays empty.
                for (int i = 1; i < typeList.size(); i++)
                    if (typeList.get(i).isSelected() && (typeCode == null || typeCode.length() == 0))
                        typeCode = AppData.typeList.get(i - 1).getCode() + "";

                proCode = "";
                // Provinces follow the same index-minus-one rule against AppData.provinceList.
                for (int i = 1; i < provinceList.size(); i++)
                    if (provinceList.get(i).isSelected() && (proCode == null || proCode.length() == 0))
                        proCode = AppData.provinceList.get(i - 1).getCode() + "";

                // New filters start a fresh listing from page 1, so the old rows are dropped
                // before the request appends.
                list.clear();
                current = 1;
                schoolScoreLine();
                break;
            case R.id.segment_tv:
                showPickerView(2);
                break;
            case R.id.subject_tv:
                showPickerView(1);
                break;
        }
    }

    //科目、位次范围滚轮选择器
    private void showPickerView(int level) {
        // Pickers open only outside GK mode. In GK mode, subject and range clicks do nothing.
        if (!AppData.isGKType) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (level == 1) {
                        subject = subjectList.get(options1);
                        subjectTv.setText(subject);
                        // Uses the same index into AppData.subList, since subjectList was built
                        // from it in order.
                        subCode = AppData.subList.get(options1).getCode() + "";
                    } else {
                        // Index to range: 0 gives "5", 1 gives "10" and 2 gives "15". The label
                        // for index 1 becomes "±10分".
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
                    // Unlike drawer tags, a pick applies at once: the old rows are cleared and
                    // page 1 is requested.
                    current = 1;
                    list.clear();
                    schoolScoreLine();
                }
            }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int option2, int options3) {

                }
            }).setTitleText("请选择").setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20).build();
            // Level 1 shows subject names; any other level shows the three range labels.
            if (level == 1)
                pvOptions.setPicker(subjectList);
            else
                pvOptions.setPicker(segmentList);

            pvOptions.show();
        }
    }

    //拦截物理键返回，优先关闭弹窗
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the drawer open closes it and resets every filter to its starting value
        // without reloading the list. Otherwise back behaves as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();//弹窗显示时点击物理返回键，则关闭弹窗并恢复初始内容
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared year list when this screen is destroyed. The years request reassigns
        // it on each usable reply.
        AppData.ScoreAnalysisYearList.clear();
    }
}
