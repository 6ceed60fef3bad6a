/*
 * Lists school enrollment catalogs page by page and narrows them with a filter drawer and a
 * school-name field, while a separate keyword box drives a school search panel shown over the
 * list. The four filter tag lists come from dictionaries cached in AppData or fetched on demand,
 * each starting with a "全部" entry. tv_determine turns the selected tags into comma-joined codes,
 * and enrollmentGuideUpdate posts them with eduCode, schoolName and the page number. Tapping a
 * catalog row whose isNew is "1", or any search result, calls recruitment, which opens
 * CatalogActivity for the first catalog entry returned.
 */
package com.veltebex.mdzy.activity.catlog;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.CatalogActivity;
import com.veltebex.mdzy.adapter.CatalogQueryAdapter;
import com.veltebex.mdzy.adapter.volunteer.query.UniversityAllAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.catalog.CatalogListBean;
import com.veltebex.mdzy.module.catalog.EnrollmentGuideUpdateBean;
import com.veltebex.mdzy.module.volunteer.CatalogBean;
import com.veltebex.mdzy.module.volunteer.SchoolBean;
import com.veltebex.mdzy.module.volunteer.SchoolListBean;
import com.veltebex.mdzy.util.AnimationUtil;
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

public class CatalogQueryActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.search_clear_img)
    ImageView searchClearImg;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.tf_subjection)
    TagFlowLayout tfSubjection;
    @BindView(R.id.tf_label)
    TagFlowLayout tfLabel;
    @BindView(R.id.tf_nature)
    TagFlowLayout tfNature;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Backs the main list. After each fresh load its first element is a blank ListBean added
     * before the server rows, so adapter click positions index straight into this list, blank row
     * included.
     */
    CatalogQueryAdapter catalogQueryAdapter;
    List<CatalogListBean.ListBean> catalogList;

    UniversityAllAdapter universityAllAdapter;
    /**
     * Results of the keyword search. They are cleared and refilled on each accepted reply and
     * emptied by the clear icon.
     */
    List<SchoolListBean.ListBean> searchSchoolList;

    /**
     * Each tag list holds "全部" at index 0, then one entry per item of its AppData list in the same
     * order, so tag index i pairs with AppData index i - 1. labelList pairs with renownList,
     * subjectionList with subjectionList, natureList with natureList and provinceList with
     * provinceList.
     */
    List<StrSelected> labelList;
    TagAdapter<StrSelected> labelTagAdapter;
    List<StrSelected> subjectionList;
    TagAdapter<StrSelected> subTagAdapter;
    List<StrSelected> provinceList;
    TagAdapter<StrSelected> provinceTagAdapter;
    List<StrSelected> natureList;
    TagAdapter<StrSelected> natureTagAdapter;


    /**
     * Filter values sent by enrollmentGuideUpdate. eduCode holds one batch code, and depCode,
     * natCode, proCode and tagCode are comma-joined codes that stay empty when "全部" is chosen.
     * schoolName mirrors searchEt, and keyWords mirrors etSearch and feeds only getSchoolList.
     */
    String eduCode = "";
    String schoolName = "";
    String depCode = "";
    String natCode = "";
    String proCode = "";
    String tagCode = "";
    String keyWords = "";

    /**
     * current is the 1-based page number: fresh loads reset it to 1 and each load-more adds one.
     * size is the page size, sent as a string.
     */
    int current = 1;
    int size = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catalog_query;
    }

    @Override
    protected void initView() {

        catalogQueryAdapter = new CatalogQueryAdapter(R.layout.item_occupation_query_1, catalogList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(catalogQueryAdapter);
        catalogQueryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose isNew is "1" react. The position indexes catalogList directly,
                // which keeps rows aligned with the leading blank entry.
                if (catalogList.get(position).getIsNew().equals("1")) {
                    recruitment(catalogList.get(position).getSchoolCode());
                }
            }
        });

        //搜索结果栏
        universityAllAdapter = new UniversityAllAdapter(R.layout.item_search_result, searchSchoolList);
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        searchRv.setAdapter(universityAllAdapter);
        // Search results open the catalog detail by school code with no isNew check.
        universityAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                recruitment(searchSchoolList.get(position).getCode());
            }
        });

        // Both flags block touches on the list while a refresh or a load-more is running.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                current += 1;
                enrollmentGuideUpdate(1);
                refreshlayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                current = 1;
                catalogList.clear();
                enrollmentGuideUpdate(0);
                refreshlayout.finishRefresh(2000);
            }
        });

        //筛选分类标签
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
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
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });

        // The subjection, nature and label groups below repeat the province rendering and
        // single-choice rule, each over its own list.
        subTagAdapter = new TagAdapter<StrSelected>(subjectionList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfSubjection, false);
                tv.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        subTagAdapter.setSelectedList(0);
        tfSubjection.setAdapter(subTagAdapter);
        tfSubjection.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < subjectionList.size(); i++) {
                    subjectionList.get(i).setSelected(false);
                }
                subjectionList.get(position).setSelected(true);
                subTagAdapter.notifyDataChanged();
                return false;
            }
        });

        natureTagAdapter = new TagAdapter<StrSelected>(natureList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfNature, false);
                tv.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        natureTagAdapter.setSelectedList(0);
        tfNature.setAdapter(natureTagAdapter);
        tfNature.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < natureList.size(); i++) {
                    natureList.get(i).setSelected(false);
                }
                natureList.get(position).setSelected(true);
                natureTagAdapter.notifyDataChanged();
                return false;
            }
        });

        labelTagAdapter = new TagAdapter<StrSelected>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfLabel, false);
                tv.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        labelTagAdapter.setSelectedList(0);
        tfLabel.setAdapter(labelTagAdapter);
        tfLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < labelList.size(); i++) {
                    labelList.get(i).setSelected(false);
                }
                labelList.get(position).setSelected(true);
                labelTagAdapter.notifyDataChanged();
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends a new school search and shows the results panel.
                // Emptying the box clears the keyword and hides the clear icon, and the panel stays visible.
                if (s.length() > 0) {
                    // keyWords is set before getSchoolList so the request and its stale-reply
                    // check both read this text.
                    keyWords = s.toString();
                    getSchoolList();
                    searchRv.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    searchClearImg.setVisibility(View.VISIBLE);
                } else {
                    keyWords = "";
                    searchClearImg.setVisibility(View.GONE);
                }
            }
        });
        //搜索栏输入事件
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing this box empties schoolName, so an empty field drops the name filter.
                schoolName = s.toString();
            }
        });
    }

    @Override
    protected void initData() {

        // Lists are created once here. Every later change adds to or clears them in place instead
        // of reassigning the fields.
        this.labelList = new ArrayList<>();
        this.searchSchoolList = new ArrayList<>();
        this.subjectionList = new ArrayList<>();
        this.natureList = new ArrayList<>();
        this.provinceList = new ArrayList<>();
        this.catalogList = new ArrayList<>();

        // Each dictionary is read from the AppData cache when it has entries and fetched
        // otherwise. Both paths build the same "全部"-first list, so the i - 1 mapping used by
        // tv_determine holds either way.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }

        // The first catalog load waits for a batch code, either from the cache here or after
        // getBatch(2) returns. In both cases eduCode starts as the first batch entry's code.
        if (AppData.batchList.size() == 0) {
            getBatch(2);
        } else {
            eduCode = "" + AppData.batchList.get(0).getCode();
            enrollmentGuideUpdate(0);
        }

        if (AppData.subjectionList.size() == 0) {
            getBatch(3);
        } else {
            subjectionList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.subjectionList.size(); i++) {
                subjectionList.add(new StrSelected(AppData.subjectionList.get(i).getName(), false));
            }
        }

        if (AppData.natureList.size() == 0) {
            getBatch(5);
        } else {
            natureList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.natureList.size(); i++) {
                natureList.add(new StrSelected(AppData.natureList.get(i).getName(), false));
            }
        }
        if (AppData.renownList.size() == 0) {
            getBatch(6);
        } else {
            labelList.add(new StrSelected("全部",  true));
            for (int i = 0; i < AppData.renownList.size(); i++) {
                labelList.add(new StrSelected(AppData.renownList.get(i).getName(), false));
            }
        }
    }

    /**
     * GETs the recruitment catalog for one school, with "/1/1" appended after the school code. The
     * loading dialog opened here is closed in both onError and onSuccess.
     */
    public void recruitment(String schoolCode) {     //学校招生目录详情
        createLoadingDialog();

        EasyHttp.get(HttpApi.recruitment + schoolCode + "/1/1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "recruitment.onError: "+e );
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "recruitment.onSuccess: "+s);
                // Replies containing "msg", or of 10 characters or fewer, open nothing. Otherwise
                // CatalogActivity opens with the id of the first entry only, when the list holds
                // at least one entry.
                if (!s.contains("msg")) {
                    if (s.length() > 10) {
                        List<CatalogBean.ListBean> listBeanList = new ArrayList<>();
                        listBeanList.addAll(GsonUtils.josnToModule(s, CatalogBean.class).getList());
                        if (!listBeanList.isEmpty()) {
                            go(CatalogActivity.class, "" + listBeanList.get(0).getId());
                        }
                    }
                }
                closeDialog();

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }


    /**
     * Puts every filter back on "全部", clears all filter codes and schoolName, and reselects the
     * "本" batch. It does not reload the list. A tag list that is still empty is left as it is.
     */
    public void initOnDrawableLayout() {
        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setSelected(false);
        }
        if (!labelList.isEmpty()) labelList.get(0).setSelected(true);

        for (int i = 0; i < subjectionList.size(); i++) {
            subjectionList.get(i).setSelected(false);
        }
        if (!subjectionList.isEmpty()) subjectionList.get(0).setSelected(true);

        for (int i = 0; i < natureList.size(); i++) {
            natureList.get(i).setSelected(false);
        }
        if (!natureList.isEmpty()) natureList.get(0).setSelected(true);

        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        if (!provinceList.isEmpty()) provinceList.get(0).setSelected(true);

        labelTagAdapter.notifyDataChanged();
        subTagAdapter.notifyDataChanged();
        natureTagAdapter.notifyDataChanged();
        provinceTagAdapter.notifyDataChanged();

        depCode = "";
        natCode = "";
        proCode = "";
        tagCode = "";
        schoolName = "";

        // tv1 is styled as selected and tv2 as unselected, matching the "本" batch chosen just
        // below.
        setTextColor(tv1, R.color.colorWhite);
        setBackground(tv1, R.drawable.shape_corners6_blue_light_bg);
        setTextColor(tv2, R.color.colorBlueLight);
        setBackground(tv2, R.drawable.shape_corners6_gray_light);
        // There is no break, so when several batch names contain "本" the last one's code wins.
        // When none matches, eduCode keeps its earlier value.
        for (int i = 0; i < AppData.batchList.size(); i++) {
            if (AppData.batchList.get(i).getName().contains("本")) {
                eduCode = "" + AppData.batchList.get(i).getCode();
            }
        }
    }

    /**
     * Fetches provinces without a loading dialog and replaces the AppData cache on every success.
     * It then appends "全部" plus one tag per province name, in cache order, so the i - 1 mapping
     * holds.
     */
    public void getProvince() {   //省市区
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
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
     * type selects which AppData list the reply fills: 2 batchList, 3 subjectionList, 5
     * natureList, 6 renownList. Any other type closes the dialog and parses nothing.
     */
    public void getBatch(int type) { //字典
        createLoadingDialog();

        EasyHttp.get(HttpApi.dictionary + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        closeDialog();
                        switch (type) {
                            case 2:
                                // The cache is written only while it is still empty. The code and
                                // tag lists that follow are then built from whatever the cache
                                // holds.
                                if (AppData.batchList.size() == 0) {
                                    AppData.batchList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                eduCode = "" + AppData.batchList.get(0).getCode();
                                // Only case 2 triggers a catalog load, since eduCode is needed
                                // first.
                                enrollmentGuideUpdate(0);
                                break;
                            case 3:
                                if (AppData.subjectionList.size() == 0) {
                                    AppData.subjectionList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                // Uses the same "全部"-first layout as initData, keeping tag index i
                                // paired with cache index i - 1.
                                subjectionList.add(new StrSelected("全部", true));
                                for (int i = 0; i < AppData.subjectionList.size(); i++) {
                                    subjectionList.add(new StrSelected(AppData.subjectionList.get(i).getName(), false));
                                }
                                subTagAdapter.notifyDataChanged();
                                break;
                            case 5:
                                if (AppData.natureList.size() == 0) {
                                    AppData.natureList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                natureList.add(new StrSelected("全部", true));
                                for (int i = 0; i < AppData.natureList.size(); i++) {
                                    natureList.add(new StrSelected(AppData.natureList.get(i).getName(), false));
                                }
                                natureTagAdapter.notifyDataChanged();
                                break;
                            case 6:
                                if (AppData.renownList.size() == 0) {
                                    AppData.renownList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                labelList.add(new StrSelected("全部",  true));
                                for (int i = 0; i < AppData.renownList.size(); i++) {
                                    labelList.add(new StrSelected(AppData.renownList.get(i).getName(), false));
                                }
                                labelTagAdapter.notifyDataChanged();
                                break;
                        }
                    }
                });
    }


    /**
     * flag 0 starts over from page 1 and replaces the list, and any other flag keeps current and
     * appends. Example: a fresh load followed by two load-mores leaves current at 3, so the body
     * asks for page "3" with size "20", plus the filter codes, eduCode, schoolName and the token.
     */
    public void enrollmentGuideUpdate(int flag) {    //学校目录列表
        createLoadingDialog();

        if (flag == 0) {
            current = 1;
        }
        EnrollmentGuideUpdateBean bean = new EnrollmentGuideUpdateBean("" + current, depCode, eduCode, schoolName, natCode, proCode, "" + size, tagCode, AppData.Token);
        String json = GsonUtils.ModuleTojosn(bean);
        Log.e(TAG, "enrollmentGuideUpdate.json: " + json);
        EasyHttp.post(HttpApi.enrollmentGuideUpdate)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "enrollmentGuideUpdate.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "enrollmentGuideUpdate.onSuccess: " + s);
                        // A reply containing "msg" leaves the list as it was.
                        if (!s.contains("msg")) {
                            if (flag == 0) {
                                // A fresh load restarts the list with one blank ListBean, so
                                // server rows begin at position 1.
                                catalogList.clear();
                                catalogList.add(new CatalogListBean.ListBean("", "", "", "", "", ""));
                            }
                            catalogList.addAll(GsonUtils.josnToModule(s, CatalogListBean.class).getList());
                            catalogQueryAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            catalogQueryAdapter.notifyDataSetChanged();
                        }
                    }

                    // On success the dialog is closed here, and on failure it is closed in
                    // onError.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * Posts the current keyWords to the school list endpoint and fills the search panel.
     * requestKeyWords holds the text this request was sent for: if "a" then "ab" is typed, a reply
     * for "a" that arrives after keyWords became "ab" fails the equals check and is dropped.
     */
    public void getSchoolList() {
        createLoadingDialog();
        final String requestKeyWords = keyWords;
        SchoolBean schoolBean = new SchoolBean("1", "", "", "", "", "", keyWords, "", "", "10", "", AppData.Token, "");
        String json = GsonUtils.ModuleTojosn(schoolBean);
        Log.e(TAG, "getSchoolList.params: " + json);
        EasyHttp.post(HttpApi.schoolList)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getSchoolList.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Replies of 28 characters or fewer are ignored, which keeps the previous
                        // results on screen.
                        if (s.length() > 28 && requestKeyWords.equals(keyWords)) {

                            searchSchoolList.clear();
                            // Stores the box's text as it is when the reply is accepted, which may
                            // differ from requestKeyWords only if the box changed in between.
                            AppData.SearchKeyWord = etSearch.getText().toString();
                            SchoolListBean schoolListBean = GsonUtils.josnToModule(s, SchoolListBean.class);
                            searchSchoolList.addAll(schoolListBean.getList());
                            universityAllAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.et_search, R.id.img_screen, R.id.search_clear_img, R.id.tv1, R.id.tv2, R.id.tv_cancel, R.id.tv_determine, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.et_search:
                // Opens the search panel only when it is hidden: the catalog list is hidden and
                // the panel slides in over 500 ms. Taps while it is open do nothing.
                if(searchRv.getVisibility()!=View.VISIBLE){
                    smartRefresh.setVisibility(View.GONE);
                    AnimationUtil.with().topMoveToViewLocation(searchRv, 500);
                    searchRv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_screen:     //侧滑筛选栏
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.search_clear_img:
                // setText(null) fires the etSearch watcher with empty text, which also empties
                // keyWords. The results are then cleared, while the panel stays open.
                searchClearImg.setVisibility(View.GONE);
                keyWords = "";
                etSearch.setText(null);
                searchSchoolList.clear();
                universityAllAdapter.notifyDataSetChanged();
                break;
            case R.id.tv1:
                // The batch buttons change only eduCode and their styling, and nothing reloads
                // until tv_determine. As in initOnDrawableLayout, the last batch whose name
                // contains "本" wins.
                setTextColor(tv1, R.color.colorWhite);
                setBackground(tv1, R.drawable.shape_corners19_blue_light);
                setTextColor(tv2, R.color.colorBlueLight);
                setBackground(tv2, R.drawable.shape_corners19_blue_light_line);
                for (int i = 0; i < AppData.batchList.size(); i++) {
                   if (AppData.batchList.get(i).getName().contains("本")) {
                       eduCode = "" + AppData.batchList.get(i).getCode();
                   }
               }
                break;
            case R.id.tv2:
                // Same as tv1, but it picks the last batch whose name contains "专".
                setTextColor(tv2, R.color.colorWhite);
                setBackground(tv2, R.drawable.shape_corners19_blue_light);
                setTextColor(tv1, R.color.colorBlueLight);
                setBackground(tv1, R.drawable.shape_corners19_blue_light_line);
                for (int i = 0; i < AppData.batchList.size(); i++) {
                    if (AppData.batchList.get(i).getName().contains("专")) {
                        eduCode = "" + AppData.batchList.get(i).getCode();
                    }
                }
                break;
            case R.id.tv_cancel:
                // Emptying the box goes through the watcher, which clears keyWords and hides the
                // clear icon. The panel and the cancel button are then hidden.
                etSearch.setText("");
                keyWords = "";
                searchRv.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                searchClearImg.setVisibility(View.GONE);
                break;
            case R.id.tv_determine:
                // Applies the drawer: every code is rebuilt from the tag flags, then page 1
                // reloads with these codes, eduCode and the current schoolName.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                }
                // 按当前选择重新生成筛选条件
                tagCode = "";
                depCode = "";
                natCode = "";
                proCode = "";
                // 标签列表首项为"全部"，故对应数据下标为 i - 1
                for (int i = 1; i < labelList.size(); i++) {
                    if (labelList.get(i).isSelected()) {
                        if (tagCode.length() == 0) {
                            tagCode += AppData.renownList.get(i - 1).getCode();
                        } else {
                            tagCode = tagCode + "," + AppData.renownList.get(i - 1).getCode();
                        }
                    }
                }
                for (int i = 1; i < subjectionList.size(); i++) {
                    if (subjectionList.get(i).isSelected()) {
                        if (depCode.length() == 0) {
                            depCode += AppData.subjectionList.get(i - 1).getCode();
                        } else {
                            depCode = depCode + "," + AppData.subjectionList.get(i - 1).getCode();
                        }
                    }
                }
                for (int i = 1; i < natureList.size(); i++) {
                    if (natureList.get(i).isSelected()) {
                        if (natCode.length() == 0) {
                            natCode += AppData.natureList.get(i - 1).getCode();
                        } else {
                            natCode = natCode + "," + AppData.natureList.get(i - 1).getCode();
                        }
                    }
                }
                // Example: for provinceList ["全部", A, B] with B selected, i = 2 matches and
                // proCode becomes AppData.provinceList.get(1).getCode(). With "全部" selected no i
                // matches, so proCode stays empty.
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (proCode.length() == 0) {
                            proCode += AppData.provinceList.get(i - 1).getCode();
                        } else {
                            proCode = proCode + "," + AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }
                // The old rows are dropped before the request is sent. enrollmentGuideUpdate(0)
                // also puts current back to 1.
                catalogList.clear();
                enrollmentGuideUpdate(0);
                break;
            case R.id.tv_reset:
                // Reset restores the choices without reloading. The list changes on the next
                // tv_determine, or on a back press while the drawer is open.
                initOnDrawableLayout();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in order: an open drawer closes first, resets the filter choices and
        // reloads the list, then an open search panel is closed, and only then does the activity
        // handle back normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            enrollmentGuideUpdate(0);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && searchRv.getVisibility() == View.VISIBLE) {
            // The catalog list is shown again as the panel slides up over 500 ms. keyWords and the
            // results are kept.
            smartRefresh.setVisibility(View.VISIBLE);
            AnimationUtil.with().moveToViewTop(searchRv,500);
            searchRv.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
