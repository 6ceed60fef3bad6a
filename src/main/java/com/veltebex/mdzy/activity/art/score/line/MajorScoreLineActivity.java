/*
 * Shows a paged list of major score lines, filtered by subject, year, province, batch type, school
 * name, major name and two score fields, with most filters kept in a side drawer. initData fills
 * the tag lists either from cached AppData or from dictionary, province and year requests. The
 * first query is sent by whichever of the year or subject responses arrives second, because both
 * subCode and year must be non-empty. Every query goes through artScoreLineSpeScoreLine, which
 * posts the filter strings held in this activity plus the page number current, and appends the
 * returned rows to list. Refresh, the subject picker and the determine button clear list and
 * restart at page 1, while load-more advances current.
 */
package com.veltebex.mdzy.activity.art.score.line;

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
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.art.score.analysis.MajorScoreLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.YearListBean;
import com.veltebex.mdzy.module.art.score.analysis.MajorScoreLineBean;
import com.veltebex.mdzy.module.art.score.analysis.MajorScoreLineListBean;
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

public class MajorScoreLineActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.literacy_class_et)
    EditText literacyClassEt;
    @BindView(R.id.major_class_et)
    EditText majorClassEt;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_year)
    TagFlowLayout tfYear;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.university_et)
    EditText universityEt;
    @BindView(R.id.major_et)
    EditText majorEt;
    @BindView(R.id.province_tv)
    TextView provinceTv;

    MajorScoreLineAdapter majorScoreLineAdapter;
    /**
     * Rows from every page fetched since the last clear. Each successful query appends here and
     * notifies the adapter, so callers clear it before requesting page 1.
     */
    List<MajorScoreLineListBean.ListBean> list;
    /**
     * Subject dictionary entries, kept parallel to subjectList, so one picker index gives both the
     * label shown and the code sent as subCode.
     */
    List<DictionaryBean.ListBean> subList = new ArrayList<>();
    /**
     * Batch-type and province tag lists put a "全部" entry at index 0 ahead of the dictionary
     * entries, so tag index i matches dictionary index i - 1.
     */
    List<StrSelected> typeList;
    List<StrSelected> provinceList;
    /**
     * Year tags built straight from the years response, with no leading placeholder; the first
     * year is selected by default.
     */
    List<StrSelected> yearList;
    List<String> subjectList;
    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;
    TagAdapter<StrSelected> yearTagAdapter;
    /**
     * Filter state sent with each query. Text watchers and the tag and picker handlers update
     * these fields without sending anything, so changes take effect on the next query. score1 and
     * score2 start as "0", the same value reset restores.
     */
    String subject = "", year = "", subCode = "", typeCode = "", proCode = "", schoolName = "",
            score1 = "0", score2 = "0", speName = "";
    /**
     * 1-based page number sent with each query. Load-more raises it, a failed request lowers it
     * back, and every fresh query resets it to 1.
     */
    int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_score_line_major_score_line;
    }

    @Override
    protected void initView() {
        // The adapter receives whatever list reference the field holds at this point. Rows reach
        // the screen through notifyDataSetChanged after a query appends to list.
        majorScoreLineAdapter = new MajorScoreLineAdapter(R.layout.item_art_score_analysis_detail_major_score_line, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(majorScoreLineAdapter);

        // Each tag's look comes from its StrSelected flag rather than from the layout's own
        // selection, so the blue style follows whatever flags the click handlers and reset set.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {

            @Override
            public View getView(FlowLayout parent, int position, StrSelected o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tv.setText(o.getStr());
                if (o.isSelected()) {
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
        // Keeps a single selection by hand: clear every flag, set the tapped one, then redraw. The
        // batch code itself is only worked out when the determine button is pressed.
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });

        // Province tags use the same drawing rule, with the "全部" entry added by initData or
        // getProvince at index 0.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {

            @Override
            public View getView(FlowLayout parent, int position, StrSelected o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(o.getStr());
                if (o.isSelected()) {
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
        // Same single-selection rule as the batch tags; proCode is derived from these flags later,
        // in onViewClicked.
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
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
            public View getView(FlowLayout parent, int position, StrSelected o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfYear, false);
                tv.setText(yearList.get(position).getStr());
                if (o.isSelected()) {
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
        // Unlike batch and province, a year tap writes year and the year label at once, so the
        // next query of any kind uses the new year even if determine is never pressed.
        tfYear.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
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

        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        //设置上拉刷新下拉加载监听
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Move to the next page before querying. If the request fails, onError steps
                // current back, so a retry asks for the same page.
                current++;
                artScoreLineSpeScoreLine();
                // This is called right after the request starts, not from its callback, so the
                // footer stops after 2000 ms regardless of when the response arrives.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down starts over with page 1 and an empty list, because the query appends
                // rows instead of replacing them.
                current = 1;
                list.clear();
                artScoreLineSpeScoreLine();
                refreshLayout.finishRefresh(2000);
            }
        });

        // The four watchers copy field text into the filter strings on every change. Nothing is
        // sent until a query is triggered elsewhere.
        universityEt.addTextChangedListener(new TextWatcher() {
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

        majorEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                speName = editable.toString();
            }
        });

        majorClassEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reset writes "0" into the field, and this watcher then stores "0" again.
                score1 = editable.toString();
            }
        });

        // literacyClassEt feeds score2, while majorClassEt feeds score1; the two values go into
        // the request bean in different argument positions.
        literacyClassEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                score2 = editable.toString();
            }
        });

    }

    /**
     * Resets the drawer to the first entry of each list that has loaded and the default filter
     * values. No query is sent here; the next tv_determine or refresh applies the reset values.
     */
    public void initOnDrawableLayout() {
        // Reselect index 0 in each tag list: the "全部" entry for province and batch, and the first
        // returned year for yearList. The size checks let this run even when a request has not
        // filled a list yet.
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
        if (yearList.size() > 0) yearList.get(0).setSelected(true);
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        yearTagAdapter.notifyDataChanged();

        // Empty type and province codes match the "全部" tags just selected. The determine loops
        // likewise produce empty codes when only index 0 is selected.
        typeCode = "";
        proCode = "";
        schoolName = "";
        speName = "";
        current = 1;
        score1 = "0";
        score2 = "0";
        // subList and subjectList are filled together, so index 0 of both names the same subject.
        if (subList.size() > 0) {
            subCode = subList.get(0).getCode() + "";
            subjectTv.setText(subjectList.get(0));
        }

        if (yearList.size() > 0) {
            year = yearList.get(0).getStr();
            yearTv.setText(year);
        }

        literacyClassEt.setText("0");
        majorClassEt.setText("0");

    }

    @Override
    protected void initData() {
        provinceTv.setText(AppData.Province);

        // All lists start empty; the requests below fill them asynchronously and redraw their tag
        // adapters.
        list = new ArrayList<>();
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        subList = new ArrayList<>();
        subjectList = new ArrayList<>();
        yearList = new ArrayList<>();

        createLoadingDialog();
        // Starts the years request. Together with getBatch(12) below, it gates the first query,
        // which runs only after both subCode and year are set.
        artScoreLineGetYears();

        // The province list is cached in AppData. Only an empty cache causes a network request,
        // and getProvince stores its result there for later openings.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        // Subjects are fetched on every opening; the response sets subCode and may send the first
        // query.
        getBatch(12);

        // Batch types follow the same cache rule as provinces. typeCode starts as the first
        // dictionary code while the selected tag is "全部"; determine recomputes it from the flags.
        if (AppData.typeList.size() == 0) {
            getBatch(4);
        } else {
            typeCode = AppData.typeList.get(0).getCode() + "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
    }

    /**
     * Loads dictionary dictId from HttpApi.dictionary and handles two ids. Id 4 fills the
     * batch-type tags, and also the AppData cache if it is still empty; id 12 fills the subject
     * lists. The switch has no case for any other id, so such a response is not used.
     */
    public void getBatch(int dictId) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + dictId).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                switch (dictId) {
                    case 4:
                        if (AppData.typeList.size() == 0) {
                            AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                        }
                        typeCode = AppData.typeList.get(0).getCode() + "";
                        typeList.add(new StrSelected("全部", true));
                        for (int i = 0; i < AppData.typeList.size(); i++) {
                            typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                        }
                        typeTagAdapter.notifyDataChanged();
                        break;
                    case 12:
                        // subList is replaced by the response list, and labels are appended to
                        // subjectList in the same order, which keeps the two parallel for the
                        // picker.
                        subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                        for (int i = 0; i < subList.size(); i++) {
                            subjectList.add(subList.get(i).getName());
                        }
                        subCode = subList.get(0).getCode() + "";
                        // Second half of the start-up gate. For example, if years arrive first,
                        // subCode is still empty and that callback skips the query; this subject
                        // response then finds year set and sends it.
                        if (subCode.length() > 0 && year.length() > 0) {
                            artScoreLineSpeScoreLine();
                        }
                        subjectTv.setText(subjectList.get(0));
                        break;
                }
            }
        });
    }

    /**
     * Requests the available years with the token in the path. The response list becomes yearList,
     * with its first entry selected and copied into year.
     */
    public void artScoreLineGetYears() {
        EasyHttp.get(HttpApi.artScoreLineGetYears + AppData.Token + "/1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "artScoreLineGetYears.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "artScoreLineGetYears.onSuccess: " + s);
                for (int i = 0; i < GsonUtils.josnToModule(s, YearListBean.class).getList().size(); i++) {
                    yearList.add(new StrSelected(GsonUtils.josnToModule(s, YearListBean.class).getList().get(i), false));
                }
                yearList.get(0).setSelected(true);
                year = yearList.get(0).getStr();
                yearTv.setText(year);
                yearTagAdapter.notifyDataChanged();
                // Mirror of the check in getBatch(12): whichever of the two responses completes
                // second starts the first query.
                if (subCode.length() > 0 && year.length() > 0) {
                    artScoreLineSpeScoreLine();
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    private static final String TAG = "MajorScoreLineActivity";

    public void getProvince() {
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                // Stored in AppData, so later openings of this screen build the province tags from
                // the cache.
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

    /**
     * Posts the current filter fields as JSON, along with page current and the fixed "10", then
     * appends the returned rows. It never clears list itself, so callers that want a fresh result
     * clear list and set current to 1 first.
     */
    public void artScoreLineSpeScoreLine() {
        createLoadingDialog();
        String json = GsonUtils.ModuleTojosn(new MajorScoreLineBean(score2 + "", current + "",
                proCode, schoolName, "10", speName,
                score1 + "", subCode, AppData.Token, year));
        EasyHttp.post(HttpApi.artScoreLineSpeScoreLine).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "artScoreLineSpeScoreLine.onError: " + e);
                // Undo the load-more increment so the failed page is requested again next time.
                // Page 1 is never lowered.
                if (current > 1) current--;
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "artScoreLineSpeScoreLine.onSuccess: " + s);
                list.addAll(GsonUtils.josnToModule(s, MajorScoreLineListBean.class).getList());

                // The empty view is set on each success, so a result with no rows shows
                // item_empty.
                majorScoreLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                majorScoreLineAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * Determine applies the drawer's filters and queries; reset only restores the defaults without
     * querying.
     */
    @OnClick({R.id.back_img, R.id.subject_tv, R.id.img_screen, R.id.tv_determine, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.subject_tv:
                showPickerView();
                break;
            case R.id.img_screen:
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                // Toggles the drawer the same way img_screen does, before applying the filters
                // below.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }

                //批次
                typeCode = "";
                // Start at 1 to skip the "全部" tag and map tag i to dictionary entry i - 1;
                // selected codes are joined with commas. For example, with tags [全部, A, B] and B
                // selected, typeCode becomes the code of AppData.typeList.get(1). With only 全部
                // selected, it stays empty.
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

                //省份
                proCode = "";
                // Same mapping for provinces: tag i reads AppData.provinceList.get(i - 1), and an
                // empty proCode stands for "全部".
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (proCode == null || proCode.length() == 0) {
                            proCode = AppData.provinceList.get(i - 1).getCode() + "";
                        } else {
                            proCode = proCode +","+ AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }

                // The applied filters start a fresh result set from page 1.
                list.clear();
                current = 1;
                artScoreLineSpeScoreLine();
                break;

        }

    }

    /**
     * Opens a single-column picker over subjectList. Choosing an entry sets subject, takes subCode
     * from the same index in subList, and queries again from page 1.
     */
    private void showPickerView() {//弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                subject = subjectList.get(options1);
                subjectTv.setText(subject);
                subCode = subList.get(options1).getCode() + "";

                list.clear();
                current = 1;
                artScoreLineSpeScoreLine();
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
        pvOptions.setPicker(subjectList);

        pvOptions.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//侧滑菜单显示时，返回键关闭侧滑菜单
        // Back with the drawer open closes the drawer and restores the default filters instead of
        // leaving the screen. No query is sent, so the list still shows the earlier results while
        // the filter fields already hold the defaults used by the next refresh or load-more.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) { // true表示是开启状态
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
    }
}
