/*
 * Builds a filterable, paged list of enrollment plan rows from a server POST that carries a page
 * number, a page size of "10", a batch code, a subject code, comma-joined province and type codes,
 * a school name, a major name and the token. initData fills the pick lists from the static AppData
 * caches, or requests the dictionaries and provinces when a cache is empty. Whichever of the
 * subject and batch sources answers last with both codes set starts the first load. Pickers change
 * subject or batch, the drawer's two single-choice tag groups change province and type, and pull
 * gestures reload or append pages. All requests share the current page counter and the one row
 * list behind the adapter.
 */
package com.veltebex.mdzy.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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

public class PlanQueryActivity extends BaseActivity {
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.view_drawerLayout)
    View viewDrawerLayout;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tv_reset)
    Button tvReset;
    @BindView(R.id.tv_determine)
    Button tvDetermine;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.major_et)
    EditText majorEt;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Both tag adapters draw each tag from its StrSelected flag, so selection state lives in
     * typeList and provinceList, not in the flow layout.
     */
    TagAdapter<StrSelected> provinceTagAdapter, typeTagAdapter;
    /**
     * Tag lists whose index 0 is always the "全部" entry added before the dictionary names, so names
     * sit one position later than in the matching AppData list.
     */
    List<StrSelected> typeList, provinceList;
    /**
     * Picker labels built in the same order as AppData.subList and AppData.batchList, so a picker
     * index also indexes the cached code list.
     */
    List<String> subjectList, batchList;
    /**
     * Filter values sent with every plan request; an empty string means the value is unset, and
     * the first load waits until subCode and eduCode are both non-empty.
     */
    String eduCode = "", proCode = "", schoolName = "", speName = "", subCode = "", typeCode = "";
    String subject, batch;
    /**
     * Rows shown by planAdapter; after initData this object is only cleared and appended to, never
     * replaced, so the adapter keeps seeing it.
     */
    List<EntryPlanListBean.ListBean> list;
    /**
     * One-based page number sent as the first field of the request; load-more raises it and a
     * failed request lowers it back, never below 1.
     */
    int current = 1;
    /**
     * Created in initView over the shared list; every change to list needs a notifyDataSetChanged
     * on it to appear.
     */
    PlanQueryAdapter planAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_query;
    }

    @Override
    protected void initView() {
        // Blocks touches on the list while a refresh or page load runs, so a row cannot be tapped
        // while list is being cleared or extended.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        // Pull-up loads the next page and appends it (mode 1); pull-down restarts at page 1 and
        // clears rows first, so the page counter and the row count stay in step.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                current++;
                entryPlanList(1);
                // The indicator is stopped after a fixed 2000 ms rather than from the request
                // callback, so it can end before or after the data arrives.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clearing before the request keeps page 1 from being appended after the old
                // pages; the notify empties the screen at once.
                list.clear();
                planAdapter.notifyDataSetChanged();
                entryPlanList(1);
                refreshLayout.finishRefresh(2000);
            }
        });
        // Selected tags get the blue background and white text, others the gray pair; getView
        // rereads the flag each time notifyDataChanged is called.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected tE) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tv.setText(tE.getStr());
                if (tE.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        // Preselects position 0, the "全部" tag, in the layout, matching the true flag that the list
        // builders set on that entry.
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clearing every flag before setting the tapped one makes the group single-choice;
                // tapping "全部" leaves only index 0 set, which the confirm loop skips.
                for (int j = 0; j < typeList.size(); j++) {
                    typeList.get(j).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected tE) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(tE.getStr());
                if (tE.isSelected()) {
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
                for (int j = 0; j < provinceList.size(); j++) {
                    provinceList.get(j).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });
        // The adapter shares the list field, so later addAll and clear calls change what it shows
        // without passing a new list.
        planAdapter = new PlanQueryAdapter(R.layout.item_volunteer_university_info_plan_rv, list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(planAdapter);
        planAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child tap on a row opens a centred dialog showing that row's special remark,
                // sized to its text and closed by touching outside it.
                final TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_text, null).findViewById(R.id.tv);
                tv.setText(list.get(position).getSpeRemark());
                Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(tv, new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                Window window = dialog.getWindow();
                WindowManager.LayoutParams param = window.getAttributes();
                // The content view asks for MATCH_PARENT, but the window itself is set to
                // WRAP_CONTENT here, so the dialog grows only as large as the text.
                param.width = ActionBar.LayoutParams.WRAP_CONTENT;
                param.height = ActionBar.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
                window.setAttributes(param);
                window.setWindowAnimations(R.style.PopWindowAnimStyle);
                if (!dialog.isShowing())
                    dialog.show();
            }
        });
    }

    /**
     * One handler for all bound views; which case runs depends on the view id, and ids without a
     * case fall to default and do nothing.
     */
    @OnClick({R.id.editor_tv, R.id.textView, R.id.area_tv, R.id.tv_type, R.id.img, R.id.img_back, R.id.tv_reset, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.batch_tv:
                showPickerView(2);
                break;
            case R.id.img:
                // The filter icon toggles the drawer, so a second tap closes it.
                if (drawerLayout.isDrawerOpen(constraintLayout))
                    drawerLayout.closeDrawer(constraintLayout);
                else
                    drawerLayout.openDrawer(constraintLayout);
                break;
            case R.id.img_back:
                finishSelf();
                break;
            case R.id.subject_tv:
                showPickerView(1);
                break;
            case R.id.tv_determine:
                // Confirm is pressed from inside the drawer, so this toggle normally closes it
                // before the filters are rebuilt.
                if (drawerLayout.isDrawerOpen(constraintLayout))
                    drawerLayout.closeDrawer(constraintLayout);
                else
                    drawerLayout.openDrawer(constraintLayout);
                // Both codes are rebuilt from scratch from the tag flags, starting at index 1 to
                // skip "全部"; with nothing selected the code stays empty, and several choices are
                // joined with commas.
                typeCode = "";
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode != null && typeCode.length() != 0)
                            typeCode = typeCode + "," + AppData.typeList.get(i).getCode();
                        else
                            typeCode = "" + AppData.typeList.get(i - 1).getCode();
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }
                proCode = "";
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (proCode != null && proCode.length() != 0)
                            proCode = proCode + "," + AppData.provinceList.get(i).getCode();
                        else
                            proCode = "" + AppData.provinceList.get(i - 1).getCode();
                    }
                }
                // A new filter set starts again from page 1; mode 3 replaces the old rows when the
                // answer arrives instead of appending.
                current = 1;
                entryPlanList(3);
                break;
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            default:
                break;
        }
    }

    /**
     * Restores both tag groups to "全部" and clears the filter codes and search text without
     * reloading the list. A tag list still empty, because its request has not answered or failed,
     * is skipped.
     */
    public void initOnDrawableLayout() {
        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        if (provinceList.size() > 0) provinceList.get(0).setSelected(true);
        for (int i = 0; i < typeList.size(); i++)
            typeList.get(i).setSelected(false);
        if (typeList.size() > 0) typeList.get(0).setSelected(true);
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        typeCode = "";
        proCode = "";
        schoolName = "";
        speName = "";
        nameEt.setText("");
        majorEt.setText("");
    }

    @Override
    protected void initData() {
        // The area label shows the cached AppData.Province string as it stands.
        areaTv.setText(AppData.Province);
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        subjectList = new ArrayList<>();
        batchList = new ArrayList<>();
        list = new ArrayList<>();
        // The year label loads on its own request and does not hold up the plan list.
        entryPlanListYear();
        // Each source below uses the AppData cache when it is non-empty and otherwise fetches it;
        // the fetch callbacks build the same lists the cached branches build here.
        if (AppData.provinceList.size() == 0)
            getProvince();
        else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        if (AppData.subList.size() == 0)
            getBatch(1);
        else {
            for (int i = 0; i < AppData.subList.size(); i++) {
                subjectList.add(AppData.subList.get(i).getName());
            }
            // The first subject and, below, the first batch are the default filters until the user
            // picks another.
            subCode = "" + AppData.subList.get(0).getCode();
            subjectTv.setText(subjectList.get(0));
        }
        if (AppData.batchList.size() == 0)
            getBatch(2);
        else {
            for (int i = 0; i < AppData.batchList.size(); i++) {
                batchList.add(AppData.batchList.get(i).getName());
            }
            eduCode = "" + AppData.batchList.get(0).getCode();
            batchTv.setText(batchList.get(0));
        }
        if (AppData.typeList.size() == 0)
            getBatch(4);
        else {
            typeCode = "";
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        // Runs the first load only when both caches were already filled; otherwise the getBatch
        // callback that completes the pair starts it.
        if (subCode.length() > 0 && eduCode.length() > 0)
            entryPlanList(0);
    }

    /**
     * mode 3 clears rows before adding the answer; every other mode (0 first load, 1 next page)
     * appends. The loading dialog opened here is closed in both callbacks.
     */
    public void entryPlanList(final int mode) {
        createLoadingDialog();
        // Uses the page number and filter fields as they are at call time, so callers set current
        // and the codes before calling.
        String json = GsonUtils.ModuleTojosn(new EntryPlanBean("" + current, eduCode, proCode, schoolName, "10", speName, subCode, AppData.Token, typeCode));
        Log.e(TAG, "entryPlanList: " + json);
        EasyHttp.post(HttpApi.entryPlanList)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e("entryPlanList", "onError: " + e);
                        // Undoes the load-more increment so a retry asks for the same page; page 1
                        // is never lowered.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e("entryPlanList", "schoolList.onSuccess: " + s);
                        // Only a body without "msg" is parsed into rows; any other body leaves the
                        // list as it was but still refreshes the view.
                        if (!s.contains("msg")) {
                            if (mode == 3)
                                list.clear();
                            list.addAll(GsonUtils.josnToModule(s, EntryPlanListBean.class).getList());
                        }
                        // The empty view is set on each success, so it appears whenever the list
                        // is still empty after a response.
                        planAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        planAdapter.notifyDataSetChanged();
                        closeDialog();
                    }
                });
    }

    /**
     * Fetches the plan year with the token appended to the path and shows the response data
     * followed by 年 in the year label.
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
                        if (!s.contains("成功")) {
                            yearTv.setText(GsonUtils.josnToModule(s, BaseBean.class).getData() + "年");
                        }
                    }
                });
    }

    /**
     * Fetches one dictionary by number: 1 fills subjects and subCode, 2 fills batches and eduCode,
     * 4 fills the type tags. Each case builds the same local lists as the cached branches of
     * initData.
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
                                // The cache is filled only if still empty, so a list another
                                // screen stored first is kept and the response is ignored.
                                if (AppData.subList.size() == 0) {
                                    AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                for (int i = 0; i < AppData.subList.size(); i++) {
                                    subjectList.add(AppData.subList.get(i).getName());
                                }
                                subCode = "" + AppData.subList.get(0).getCode();
                                // Subjects and batches load in parallel, so each case checks both
                                // codes; only the later of the two finds both set and starts the
                                // first load, so it runs once.
                                if (subCode.length() > 0 && eduCode.length() > 0)
                                    entryPlanList(0);
                                subjectTv.setText(subjectList.get(0));
                                break;
                            case 2:
                                if (AppData.batchList.size() == 0) {
                                    AppData.batchList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                for (int i = 0; i < AppData.batchList.size(); i++) {
                                    batchList.add(AppData.batchList.get(i).getName());
                                }
                                eduCode = "" + AppData.batchList.get(0).getCode();
                                if (subCode.length() > 0 && eduCode.length() > 0)
                                    entryPlanList(0);
                                batchTv.setText(batchList.get(0));
                                break;
                            case 4:
                                if (AppData.typeList.size() == 0) {
                                    AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                // Types get "全部" at index 0 ahead of the names, and the notify
                                // redraws the drawer tags that were built over the then-empty
                                // list.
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

    /***
     * 获取省份
     */
    public void getProvince() {
        // Loads the province names into both the AppData cache and the drawer's tag list.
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
                        // Unlike getBatch, this always overwrites AppData.provinceList with the
                        // new response.
                        AppData.provinceList = GsonUtils.josnToModule(s, ProvinceBean.class).getList();
                        // "全部" goes first with its flag set, so province i in the cache is tag i +
                        // 1 here.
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
     * Level 1 picks a subject and level 2 a batch; each choice updates its label and code and
     * reloads in mode 3, replacing the rows.
     */
    private void showPickerView(final int level) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (level == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    // options1 indexes AppData.subList directly because subjectList was built from
                    // it in the same order; the batch branch relies on the same pairing.
                    subCode = "" + AppData.subList.get(options1).getCode();
                    entryPlanList(3);
                } else if (level == 2) {
                    batch = batchList.get(options1);
                    batchTv.setText(batch);
                    eduCode = "" + AppData.batchList.get(options1).getCode();
                    entryPlanList(3);
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
            }
        })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The picker shows whichever label list matches the level; any other level leaves it
        // without options.
        if (level == 1) {
            pickerView.setPicker(subjectList);
        } else if (level == 2) {
            pickerView.setPicker(batchList);
        }
        pickerView.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer is open, Back closes it and resets the drawer choices. The key is
        // consumed, so Back never leaves the screen in that state.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
