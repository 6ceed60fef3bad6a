/*
 * Shows a paged list of enrollment plan rows fetched from the server and filtered by subject code,
 * batch code, province codes, admission type codes, school name and major name. initData fills the
 * filter options from the dictionaries cached in AppData, or fetches them with getBatch and
 * getProvince when a cache is empty. It also fetches the plan year, and page one loads through
 * entryPlanList once both subCode and eduCode are known. The drawer holds tag filters and two text
 * fields; confirming turns the selected tags into code strings and reloads, and the subject and
 * batch pickers also reload. Every request reads the shared filter fields and the current page at
 * the moment it is sent, and list is the adapter's backing data, so it must be changed in place.
 */
package com.veltebex.mdzy.activity.plan;

import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.PlanQueryAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.BaseBean;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.plan.EntryPlanBean;
import com.veltebex.mdzy.module.plan.EntryPlanListBean;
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

/**
 * @desc: 招生计划表
 */
public class OldPlanQueryActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * The drawer panel that the img button, the confirm button and the Back key open and close on
     * drawerLayout.
     */
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.view_drawerLayout)
    View viewDrawerLayout;
    /**
     * Only one of subjectTv and gkSubjectTv is visible. gkSubjectTv shows the fixed
     * AppData.gkChoose subject when AppData.isGKType is set; otherwise subjectTv shows the picked
     * subject and opens the subject picker.
     */
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    /**
     * Pull-to-refresh restarts at page 1, and load-more advances current by one page.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    //高招计划查询
    @BindView(R.id.tv_type)
    TextView tvType;//招生类型
    @BindView(R.id.textView)
    TextView textView;//查询信息
    @BindView(R.id.tv_label)
    TextView tvLabel;//专业类型
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;//招生类型
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;//地区
    @BindView(R.id.major_et)
    EditText majorEt;//搜索专业
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;//确定
    @BindView(R.id.tv_reset)
    TextView tvReset;//重置

    /**
     * Index 0 is the 全部 entry, and entries 1..n follow AppData.typeList in the same order, so tag
     * position i matches dictionary index i - 1. Each entry's selected flag decides the tag's
     * colors.
     */
    List<StrSelected> typeList;//类型
    /**
     * Built the same way as typeList: 全部 at index 0, then the names from AppData.provinceList in
     * order.
     */
    List<StrSelected> provinceList;//地区
    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;
    //入学计划查询
    List<EntryPlanListBean.ListBean> list;
    PlanQueryAdapter planAdapter;
    /**
     * Parallel to AppData.subList, because the picker index is used to read both lists. It is only
     * filled when AppData.isGKType is false.
     */
    List<String> subjectList;
    String subject, batch;
    /**
     * Parallel to AppData.batchList, for the same reason as subjectList.
     */
    List<String> batchList;

    /**
     * An empty value means the batch is not known yet; no automatic load runs until both eduCode
     * and subCode are non-empty.
     */
    String eduCode = "";//批次编码
    String proCode = "";//省编码
    String schoolName = "";//学校名称
    String speName = "";//专业名
    String subCode = "";//科类编码
    /**
     * An empty value sends no type filter; otherwise it holds the selected type codes joined by
     * commas.
     */
    String typeCode = "";//招生类型编码
    /**
     * 1-based page number sent with each request. The page size is fixed at "10" in entryPlanList.
     */
    int current = 1;


    @Override
    protected void initView() {
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onError steps it
                // back. Type 1 appends the new page, because only type 3 clears the list.
                current++;
                entryPlanList(1);
                // The load-more indicator ends after a 2000 ms delay, whether or not the response
                // has arrived.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The rows are cleared and the adapter is told at once, so the type 1 request
                // appends page 1 into an empty list.
                current = 1;
                list.clear();
                planAdapter.notifyDataSetChanged();
                entryPlanList(1);
                refreshLayout.finishRefresh(2000);
            }
        });
        // Tag colors come from each StrSelected flag, not from TagFlowLayout's own selection. A
        // click changes the flags and notifyDataChanged redraws the tags.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected item) {
                TextView builtInTv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                builtInTv.setText(item.getStr());
                if (item.isSelected()) {
                    setBackground(builtInTv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(builtInTv, R.color.colorWhite);
                } else {
                    setBackground(builtInTv, R.drawable.shape_corners6_gray_light);
                    setTextColor(builtInTv, R.color.colorGrayLightText);
                }
                return builtInTv;
            }
        };
        // The 全部 entry is created with its flag already true, so its blue look comes from that
        // flag. This call only marks position 0 inside TagFlowLayout.
        typeTagAdapter.setSelectedList(0);//设置默认选项
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Every flag is cleared before the tapped one is set, so at most one type is
                // selected at a time. Tapping 全部 at index 0 leaves the confirm loop, which starts
                // at 1, with nothing selected, so typeCode stays empty.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });
        // Same rendering and single-selection rules as the type tags, applied to provinceList.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected item) {
                TextView builtInTv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                builtInTv.setText(item.getStr());
                if (item.isSelected()) {
                    setBackground(builtInTv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(builtInTv, R.color.colorWhite);
                } else {
                    setBackground(builtInTv, R.drawable.shape_corners6_gray_light);
                    setTextColor(builtInTv, R.color.colorGrayLightText);
                }
                return builtInTv;
            }
        };
        provinceTagAdapter.setSelectedList(0);//设置默认选项
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clearing every flag first keeps one province selected at a time; choosing 全部
                // results in no province filter.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });
        /**
         * 入学计划显示
         */
        planAdapter = new PlanQueryAdapter(R.layout.item_volunteer_university_info_plan_rv, list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(planAdapter);
        // A tapped child view opens a dialog only when that row's speRemark is non-empty; rows
        // without a remark do nothing.
        planAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (!StringUtils.isEmpty(list.get(position).getSpeRemark())) {
                    //文本框的内容
                    View textEntryView = LayoutInflater.from(context).inflate(R.layout.dialog_text, null);
                    TextView remarkTv = textEntryView.findViewById(R.id.tv);
                    remarkTv.setText(list.get(position).getSpeRemark());
                    Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
                    // 设置点击空白消失
                    dialog.setCanceledOnTouchOutside(true);
                    // 绑定布局
                    dialog.setContentView(remarkTv, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    // 获得window窗口
                    Window window = dialog.getWindow();
                    // 设置对话框具体属性（大小、位置等）
                    WindowManager.LayoutParams params = window.getAttributes();
                    // WRAP_CONTENT on both sides makes the centered dialog only as large as the
                    // remark text.
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setGravity(Gravity.CENTER);
                    // 把属性设置给窗体
                    window.setAttributes(params);
                    // 动画
                    window.setWindowAnimations(R.style.PopWindowAnimStyle);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        });
    }

    /**
     * 重置抽屉中的筛选条件
     */
    public void initOnDrawableLayout() {
        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        // Index 0 is the 全部 entry. A province or type list not filled yet, because its request
        // has not answered or failed, is skipped.
        if (provinceList.size() > 0) provinceList.get(0).setSelected(true);
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
        }
        if (typeList.size() > 0) typeList.get(0).setSelected(true);
        // Both adapters must be notified after the flags change, or the tags keep their old
        // colors.
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        // Only the drawer filters are cleared; subject and batch codes keep their values and the
        // list is reloaded from the first page.
        typeCode = "";
        proCode = "";
        schoolName = "";
        speName = "";
        // entryPlanList reads schoolName and speName back from these fields, so setting the
        // strings alone would not clear the filters; the text fields must be emptied too.
        nameEt.setText("");
        majorEt.setText("");
        current = 1;
        // Type 3 replaces the shown rows once the response arrives. Nothing loads while the
        // subject or batch code is still unknown.
        if (subCode.length() > 0 && eduCode.length() > 0) {
            entryPlanList(3);
        }
    }

    /**
     * For each dictionary the cached AppData list is used when it is non-empty, and fetched when
     * it is empty. Each fetch callback repeats the same setup that the cached branch does here.
     */
    @Override
    protected void initData() {
        areaTv.setText(AppData.Province);
        /*招生*/
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        /*计划*/
        subjectList = new ArrayList<>();
        batchList = new ArrayList<>();
        list = new ArrayList<>();
        // The plan year is always fetched and does not depend on the filters.
        entryPlanListYear();
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        if (AppData.subList.size() == 0) {
            getBatch(1);
        } else {
            // In GK mode the subject is fixed: the entry whose name equals AppData.gkChoose
            // supplies subCode. If no name matches, subCode stays empty and no automatic load
            // runs.
            if (AppData.isGKType) {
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
                for (int i = 0; i < AppData.subList.size(); i++) {
                    subjectList.add(AppData.subList.get(i).getName());
                }
                // AppData.subList is non-empty here, because the size-zero case took the other
                // branch. The first subject is the default.
                subCode = AppData.subList.get(0).getCode() + "";
                subjectTv.setText(subjectList.get(0));
                gkSubjectTv.setVisibility(View.GONE);
            }
        }
        if (AppData.batchList.size() == 0) {
            getBatch(2);
        } else {
            for (int i = 0; i < AppData.batchList.size(); i++) {
                batchList.add(AppData.batchList.get(i).getName());
            }
            // The first batch is the default, for the same reason as the default subject.
            eduCode = AppData.batchList.get(0).getCode() + "";
            batchTv.setText(batchList.get(0));
        }
        if (AppData.typeList.size() == 0) {
            getBatch(4);
        } else {
            // Starts with no type filter, which matches the 全部 entry created already selected.
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        // This check only passes when both codes came from the cache. Otherwise the getBatch
        // callbacks repeat it when their code arrives, so whichever of subject or batch arrives
        // last starts page 1. For example, with subjects cached and batches fetched, eduCode is
        // empty here, and getBatch(2) later sets it and calls entryPlanList(0).
        if (subCode.length() > 0 && eduCode.length() > 0) {
            entryPlanList(0);
        }
    }

    @OnClick({R.id.back_img, R.id.tv_reset,R.id.img, R.id.subject_tv, R.id.batch_tv, R.id.tv_determine, R.id.area_tv, R.id.year_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.img:
                //开关抽屉
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.subject_tv:
                // In GK mode the subject is fixed and subjectList is never filled, so the picker
                // is not offered.
                if (!AppData.isGKType) {
                    showPickerView(1);
                }
                break;
            case R.id.batch_tv:
                showPickerView(2);
                break;
            case R.id.tv_determine://点击确定
                //开关抽屉
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                //招生类型选择
                typeCode = "";
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode == null || typeCode.length() == 0) {
                            typeCode += AppData.typeList.get(i - 1).getCode();
                        } else {
                            typeCode += "," + AppData.typeList.get(i).getCode();
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }
                //地区选择
                proCode = "";
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (proCode == null || proCode.length() == 0) {
                            proCode += AppData.provinceList.get(i - 1).getCode();
                        } else {
                            proCode += "," + AppData.provinceList.get(i).getCode();
                        }
                    }
                }
                // A new filter always starts again at page 1, and type 3 replaces the current rows
                // with the result.
                current = 1;
                entryPlanList(3);
                break;

            default:
                break;
        }
    }
    /**
     * 高招代报考的计划查询
     */
    public void entryPlanList(int type) {
        createLoadingDialog();
        schoolName = nameEt.getText().toString();
        speName = majorEt.getText().toString();
        EntryPlanBean bean = new EntryPlanBean(current + "", eduCode, proCode,
                schoolName, "10", speName, subCode, AppData.Token, typeCode);
        String json = GsonUtils.ModuleTojosn(bean);
        Log.e(TAG, "entryPlanList: " + json);
        EasyHttp.post(HttpApi.entryPlanList)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e("entryPlanList", "onError: " + e);
                        // A failed load-more steps the page back, so the next load-more asks for
                        // the same page again. Page 1 is never lowered below 1.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e("entryPlanList", "schoolList.onSuccess: " + s);
                        // The list is cleared only when the answer arrives, so the old rows stay
                        // visible during the request and after a failure.
                        if (type == 3) {
                            list.clear();
                        }
                        // A body of 28 characters or fewer, or one containing "msg", adds no rows.
                        // With type 3 the list then ends up empty and the empty view is shown.
                        if (s.length() > 28) {
                            if (!s.contains("msg")) {
                                EntryPlanListBean planList = GsonUtils.josnToModule(s, EntryPlanListBean.class);
                                list.addAll(planList.getList());
                            }
                        }
                        //设置没有数据是显示的空页面
                        planAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        planAdapter.notifyDataSetChanged();
                        closeDialog();
                    }
                });
    }

    /**
     * 高招代报考入学计划年
     */
    public void entryPlanListYear() {
        EasyHttp.get(HttpApi.entryPlanListYear + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e("entryPlanList", "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e("entryPlanList", "schoolList.onSuccess: " + s);
                        if (s.contains("成功")) {
                            BaseBean baseBean = GsonUtils.josnToModule(s, BaseBean.class);
                            yearTv.setText(baseBean.getData() + "年");
                        }

                    }
                });
    }

    /**
     * Fetches the dictionary selected by type, with the number appended to the URL path: 1 fills
     * the subjects, 2 the batches and 4 the admission types. Each AppData cache is written only
     * while it is still empty, so a list filled in the meantime is kept.
     */
    public void getBatch(final int type) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        switch (type) {
                            case 1:
                                if (AppData.subList.size() == 0) {
                                    DictionaryBean dictionaryBean = GsonUtils.josnToModule(s, DictionaryBean.class);
                                    AppData.subList = dictionaryBean.getList();
                                }
                                // Same GK-mode lookup as in initData. Once subCode is set, the
                                // list loads at once if the batch code is already known.
                                if (AppData.isGKType) {
                                    for (int i = 0; i < AppData.subList.size(); i++) {
                                        if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                                            subCode = AppData.subList.get(i).getCode() + "";
                                            gkSubjectTv.setText(AppData.gkChoose);
                                            gkSubjectTv.setVisibility(View.VISIBLE);
                                            subjectTv.setVisibility(View.GONE);
                                            break;
                                        }
                                    }
                                    if (subCode.length() > 0 && eduCode.length() > 0) {
                                        entryPlanList(0);
                                    }
                                } else {
                                    for (int i = 0; i < AppData.subList.size(); i++) {
                                        subjectList.add(AppData.subList.get(i).getName());
                                    }
                                    // As in initData, the first subject becomes the default. The
                                    // load is tried here because the batch may have arrived first.
                                    subCode = AppData.subList.get(0).getCode() + "";
                                    if (subCode.length() > 0 && eduCode.length() > 0) {
                                        entryPlanList(0);
                                    }
                                    subjectTv.setText(subjectList.get(0));
                                    gkSubjectTv.setVisibility(View.GONE);
                                }
                                break;
                            case 2:
                                if (AppData.batchList.size() == 0) {
                                    DictionaryBean dictionaryBean = GsonUtils.josnToModule(s, DictionaryBean.class);
                                    AppData.batchList = dictionaryBean.getList();
                                }
                                for (int i = 0; i < AppData.batchList.size(); i++) {
                                    batchList.add(AppData.batchList.get(i).getName());
                                }
                                // The first batch is the default. When the subject code is already
                                // present, this is the response that starts the first page.
                                eduCode = AppData.batchList.get(0).getCode() + "";
                                if (subCode.length() > 0 && eduCode.length() > 0) {
                                    entryPlanList(0);
                                }
                                batchTv.setText(batchList.get(0));
                                break;
                            case 4:
                                if (AppData.typeList.size() == 0) {
                                    DictionaryBean dictionary = GsonUtils.josnToModule(s, DictionaryBean.class);
                                    AppData.typeList = dictionary.getList();
                                }
                                // typeList gets 全部 first and then the type names, matching the
                                // index rule the confirm loop relies on.
                                typeCode = "";
                                typeList.add(new StrSelected("全部", true));
                                for (int i = 0; i < AppData.typeList.size(); i++) {
                                    typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                                }
                                // The adapter was built over the list while it was still empty, so
                                // it must be told that entries were added.
                                typeTagAdapter.notifyDataChanged();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * 招生省份列表
     */
    public void getProvince() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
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
                    }
                });
    }

    /**
     * 弹出选项选择器
     */
    private void showPickerView(final int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (level == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    subCode = AppData.subList.get(options1).getCode() + "";
                    current = 1;
                    entryPlanList(3);
                } else if (level == 2) {
                    batch = batchList.get(options1);
                    batchTv.setText(batch);
                    eduCode = AppData.batchList.get(options1).getCode() + "";
                    current = 1;
                    entryPlanList(3);
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    }
                })
                .setTitleText("请选择").setDividerColor(Color.BLACK)//设置选择器上各项之间线的颜色
                .setTextColorCenter(Color.BLACK)  //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The option data is attached after build(); only levels 1 and 2 have data to show.
        if (level == 1) {
            pvOptions.setPicker(subjectList);
        } else if (level == 2) {
            pvOptions.setPicker(batchList);
        }
        pvOptions.show();
    }

    /**
     * 重写父类中监听按键的方法，抽屉打开时关闭抽屉并重置筛选条件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer is open, Back closes it, discards unconfirmed tag choices by
        // resetting the filters, and is consumed; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);//关闭抽屉
            initOnDrawableLayout();
            return true;
        }
        // Any other key, or Back while the drawer is closed, goes to BaseActivity's handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_query;
    }

}
