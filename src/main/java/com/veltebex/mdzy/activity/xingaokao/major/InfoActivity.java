/*
 * Lists study results for the majors passed in the launching intent and shows the subject
 * combinations that those majors allow, for the exam mode given by the intent's "type". initData
 * reads the intent and builds the subject chips for that mode. It fills the drawer filter groups
 * from the AppData dictionary cache, fetching any that are empty, and then sends the first query.
 * initView wires the adapters and listeners to the shared fields. Every query goes through
 * xingaokaoSelectSpeToSubject, which sends the current filter fields and page number and appends
 * the reply to list. Picking a subject, toggling a fixed subject or removing a major reloads from
 * page 1 at once, while drawer choices are applied only when 确定 is pressed.
 */
package com.veltebex.mdzy.activity.xingaokao.major;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.StringAdapter;
import com.veltebex.mdzy.adapter.xingaokao.MajorResultAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.xingaokao.MajorResultBean;
import com.veltebex.mdzy.module.xingaokao.MajorResultListBean;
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
 * Filters live in plain String fields and the lists below. Listeners change them and then call the
 * query, which reads them all when the request body is built, so a field changed without a later
 * query has no effect on the results shown.
 */
public class InfoActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_sub)
    RecyclerView rvSub;
    @BindView(R.id.school_search_et)
    EditText schoolSearchEt;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.tf_major)
    TagFlowLayout tfMajor;
    /**
     * The drawer's panel view; the screen button and 确定 open and close drawerLayout by passing
     * this view, not a gravity.
     */
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tf_label)
    TagFlowLayout tfLabel;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_subjection)
    TagFlowLayout tfSubjection;
    @BindView(R.id.tf_nature)
    TagFlowLayout tfNature;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    /**
     * Horizontal row of the optional subject chips, rendered by majorChooseSubAdapter from
     * subList.
     */
    @BindView(R.id.sub_rv)
    RecyclerView subRv;
    /**
     * Shows how many subject combinations the last successful reply contained.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * These labels and the two checkable subjects start in whatever state the layout gives them;
     * initData makes type1Tv, choose1Tv and choose2Tv visible only for types "2" and "11".
     */
    @BindView(R.id.type1_tv)
    TextView type1Tv;
    @BindView(R.id.choose1_tv)
    CheckedTextView choose1Tv;
    @BindView(R.id.type2_tv)
    TextView type2Tv;
    @BindView(R.id.choose2_tv)
    CheckedTextView choose2Tv;

    /**
     * Renders subjectList4 as a two-column grid of subject combinations.
     */
    StringAdapter stringAdapter;
    /**
     * Renders list, one row per result; a child click opens that row's remark in a dialog.
     */
    MajorResultAdapter adapter;
    MajorChooseSubAdapter majorChooseSubAdapter;

    /**
     * Drawer groups. Each is built with a "全部" entry at index 0, followed by the names of the
     * matching AppData dictionary list in the same order, so entry i stands for dictionary entry i
     * - 1. Exactly one entry is meant to be selected at a time.
     */
    List<StrSelected> labelList,//标签
            typeList,//类型
            subjectionList,
            natureList,//性质
            provinceList;//省份

    /**
     * majorTagAdapter shows the specialty names; the other adapters show the drawer groups and
     * read each entry's selected flag when drawing.
     */
    TagAdapter<String> majorTagAdapter;
    TagAdapter<StrSelected> labelTagAdapter, typeTagAdapter;
    TagAdapter<StrSelected> subTagAdapter, natureTagAdapter, provinceTagAdapter;

    /**
     * One-based page number sent with each query; load more raises it, and a failed request lowers
     * it again when it is above 1.
     */
    int current = 1;
    /********** 设置筛选 start **********/
    String userProCode = "", eduCode = "",
            schoolName = "",
            depCode = "", batchStr = "", speName = "", natCode = "", proCode = "", tagCode = "", typeCode = "";
    /********** 设置筛选 end **********/

    List<MajorResultListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * subChoose holds the subject names sent as the request's choose field: the "" seed, picked
     * chips and checked fixed subjects. choose1 is sent as a separate list.
     */
    List<String> subjectList, chooseOne, chooseTwo, choose, choose1, subChoose;
    List<StrSelected> subList;
    /**
     * Subject combinations from the last successful reply; cleared and refilled on each success.
     */
    List<String> subjectList4;
    /**
     * Majors being queried, taken from the intent's "name" list; tapping a major in tfMajor
     * removes it.
     */
    List<String> specialty;
    /**
     * Exam mode from the intent. It decides which chips exist and how many may be picked: 3 for
     * "1" and "3", 2 for "2" and "11".
     */
    String newType = "";

    @Override
    protected int getLayoutId() {
        // One layout holds the result list, the combination grid, the subject chips, the major
        // tags and the filter drawer.
        return R.layout.activity_xingaokao_major_result;
    }


    @Override
    protected void initView() {
        // The subject chip row is set up first; its adapter is given subList, so chip state and
        // subList stay the same objects.
        initSubRv();

        rvSub.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter keeps the subjectList4 it is given here, and the query callback clears and
        // refills that list in place before notifying.
        stringAdapter = new StringAdapter(R.layout.item_xingaokao_major_subs, subjectList4);
        rvSub.setAdapter(stringAdapter);

        // Load more appends pages to list, while page-1 reloads clear it first, so the adapter
        // always shows pages 1 to current in order.
        adapter = new MajorResultAdapter(R.layout.item_xingaokao_sub_result, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a new dialog on each tap, holding the remark of the tapped row, sized to
                // its content and centred.
                View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_text, null);
                TextView tv = (TextView) viewDialog.findViewById(R.id.tv);
                tv.setText(list.get(position).getRemark());
                Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                dialogWindow.setAttributes(lp);

                dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });


        // Pull-to-refresh is turned off, so gestures only trigger load more; the refresh path
        // stays as the reset-to-page-1 routine.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and the query's error handler lowers it
                // again, so a failed page can be asked for again.
                current++;
                xingaokaoSelectSpeToSubject();
                // The spinner is closed after at most two seconds, whether or not the reply has
                // arrived; the query's own loading dialog covers the wait.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reset as firstPage: back to page 1 with the old rows removed, so the new
                // results are not appended after stale ones.
                current = 1;
                list.clear();
                xingaokaoSelectSpeToSubject();
                refreshLayout.finishRefresh(2000);
            }
        });

        schoolSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears schoolName. The new name is sent with the next query, not on
                // every keystroke.
                schoolName = editable.toString();
            }
        });

        //专业
        majorTagAdapter = new TagAdapter<String>(specialty) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_major_result,
                        tfMajor, false);
                textView.setText(s);
                return textView;
            }
        };
        tfMajor.setAdapter(majorTagAdapter);
        tfMajor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Removing the last major leaves nothing to query, so the screen closes. Otherwise
                // the results reload from page 1 for the remaining majors. For example, with
                // majors [A, B], tapping A queries [B] from page 1.
                specialty.remove(position);
                majorTagAdapter.notifyDataChanged();
                if (specialty.size() == 0) {
                    finishSelf();
                } else {
                    current = 1;
                    list.clear();
                    xingaokaoSelectSpeToSubject();
                }
                // Returning false lets the library handle the click as usual after the list change
                // above.
                return false;
            }
        });

        //省份
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
                        tfProvince, false);
                textView.setText(s.getStr());
                if (s.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        // Marks tag 0 in the library's own selection set. The highlight shown comes from the "全部"
        // entry's flag, which is set to true when the list is built.
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice: every flag is cleared and then only the tapped one is set. The
                // matching filter code is read from these flags when 确定 is pressed, not here.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });

        // Subjection group, single choice like the province group; on 确定, index 0 gives an empty
        // depCode and index i gives the code of AppData.subjectionList entry i - 1.
        subTagAdapter = new TagAdapter<StrSelected>(subjectionList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
                        tfSubjection, false);
                textView.setText(s.getStr());
                if (s.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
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

        //类型
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
                        tfType, false);
                textView.setText(s.getStr());
                if (s.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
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

        //性质
        natureTagAdapter = new TagAdapter<StrSelected>(natureList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
                        tfNature, false);
                textView.setText(s.getStr());
                if (s.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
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

        //标签
        labelTagAdapter = new TagAdapter<StrSelected>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
                        tfLabel, false);
                textView.setText(s.getStr());
                if (s.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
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
    }

    @Override
    protected void initData() {
        // Creates fresh working lists and then fills them from the intent and from the AppData
        // dictionary cache.
        subjectList4 = new ArrayList<>();
        specialty = new ArrayList<>();
        list = new ArrayList<>();
        subjectList = new ArrayList<>();
        chooseOne = new ArrayList<>();
        chooseTwo = new ArrayList<>();
        subChoose = new ArrayList<>();
        subList = new ArrayList<>();
        choose = new ArrayList<>();
        choose1 = new ArrayList<>();
        labelList = new ArrayList<>();
        typeList = new ArrayList<>();
        subjectionList = new ArrayList<>();
        natureList = new ArrayList<>();
        provinceList = new ArrayList<>();

        // The intent must carry extras; getExtras() returning null would make the next calls
        // throw.
        Bundle bundle = getIntent().getExtras();
        bundle.getString("type");
        eduCode = bundle.getString("eduCode");
        // specialty is replaced with the intent's list, which is the list the major tags and every
        // query use.
        specialty = bundle.getStringArrayList("name");
        // The user's province code comes from the intent and is sent with every query as
        // userProCode; the drawer's province choice goes separately as proCode.
        userProCode = bundle.getString("proCode");

        chooseOne.add("物理");
        chooseOne.add("历史");

        newType = bundle.getString("type");
        Log.e(TAG, "initData.newType: " + newType);
        chooseTwo.clear();

        // A switch on a null String throws NullPointerException, so "type" must be present. A
        // value not listed here leaves chooseTwo empty, and no subject chips are shown.
        switch (newType) {
            case "1":
                // Mode "1": six chips with up to three picks, the limit enforced in initSubRv.
                chooseTwo.add("物理");
                chooseTwo.add("生物");
                chooseTwo.add("历史");
                chooseTwo.add("思想政治");
                chooseTwo.add("地理");
                chooseTwo.add("化学");
                type2Tv.setText("六选三");
                break;
            case "2":
                // Modes "2" and "11" have the same four chips with up to two picks. Physics and
                // history are instead offered as the two checkable views shown here.
                chooseTwo.add("生物");
                chooseTwo.add("思想政治");
                chooseTwo.add("地理");
                chooseTwo.add("化学");
                type2Tv.setText("四选二");
                type1Tv.setVisibility(View.VISIBLE);
                choose1Tv.setVisibility(View.VISIBLE);
                choose2Tv.setVisibility(View.VISIBLE);
                break;
            case "11":
                chooseTwo.add("生物");
                chooseTwo.add("思想政治");
                chooseTwo.add("地理");
                chooseTwo.add("化学");
                type2Tv.setText("四选二");
                type1Tv.setVisibility(View.VISIBLE);
                choose1Tv.setVisibility(View.VISIBLE);
                choose2Tv.setVisibility(View.VISIBLE);
                break;
            case "3":
                // Mode "3": the six subjects plus 技术, seven chips with up to three picks.
                chooseTwo.add("物理");
                chooseTwo.add("生物");
                chooseTwo.add("历史");
                chooseTwo.add("思想政治");
                chooseTwo.add("地理");
                chooseTwo.add("化学");
                chooseTwo.add("技术");
                type2Tv.setText("七选三");
                break;
        }
        // Chips start unpicked, in the order of chooseTwo; each chip's text is also the string
        // added to subChoose when it is picked.
        for (int i = 0; i < chooseTwo.size(); i++) {
            subList.add(new StrSelected(chooseTwo.get(i),false));
        }

        // The choose list starts as [""], and the chip handlers add "" back when a removal in the
        // under-limit branch empties it. After one pick it is ["", "物理"], since the seed is not
        // removed.
        subChoose.add("");
        if (majorChooseSubAdapter != null) {
            majorChooseSubAdapter.notifyDataSetChanged();
        }

        // Cached provinces are used directly, with "全部" selected first. If the cache is empty,
        // getProvince fetches the provinces and builds the same list when the reply arrives.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部",true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(),false));
            }
        }

        // Dictionary types 1 and 2 only fill the AppData cache; no drawer group is built from them
        // here.
        if (AppData.subList.size() == 0) {
            getBatch(1);
        }
        if (AppData.batchList.size() == 0) {
            getBatch(2);
        }
        // Types 3 to 6 each feed one drawer group. From cache the group is built now; otherwise
        // getBatch builds it in its success callback.
        if (AppData.subjectionList.size() == 0) {
            getBatch(3);
        } else {
            subjectionList.add(new StrSelected("全部",true));
            for (int i = 0; i < AppData.subjectionList.size(); i++) {
                subjectionList.add(new StrSelected(AppData.subjectionList.get(i).getName(),false));
            }
        }
        if (AppData.typeList.size() == 0) {
            getBatch(4);
        } else {
            typeList.add(new StrSelected("全部",true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(),false));
            }
        }
        if (AppData.natureList.size() == 0) {
            getBatch(5);
        } else {
            natureList.add(new StrSelected("全部",true));
            for (int i = 0; i < AppData.natureList.size(); i++) {
                natureList.add(new StrSelected(AppData.natureList.get(i).getName(),false));
            }
        }
        if (AppData.renownList.size() == 0) {
            getBatch(6);
        } else {
            labelList.add(new StrSelected("全部",true));
            for (int i = 0; i < AppData.renownList.size(); i++) {
                labelList.add(new StrSelected(AppData.renownList.get(i).getName(),false));
            }
        }
        // The first query is sent last, once eduCode, userProCode, specialty and the "" subject
        // seed are set; drawer codes are still empty at this point.
        xingaokaoSelectSpeToSubject();
    }

    /**
     * Resets every drawer group to "全部" and clears the filter codes. Results are not reloaded
     * until 确定 is pressed. A list whose dictionary fetch has not filled it yet is left empty.
     */
    public void initOnDrawableLayout() {

        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setSelected(false);
        }
        if (!labelList.isEmpty()) {
            labelList.get(0).setSelected(true);
        }
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
        }
        if (!typeList.isEmpty()) {
            typeList.get(0).setSelected(true);
        }
        for (int i = 0; i < subjectionList.size(); i++) {
            subjectionList.get(i).setSelected(false);
        }
        if (!subjectionList.isEmpty()) {
            subjectionList.get(0).setSelected(true);
        }
        for (int i = 0; i < natureList.size(); i++) {
            natureList.get(i).setSelected(false);
        }
        if (!natureList.isEmpty()) {
            natureList.get(0).setSelected(true);
        }
        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        if (!provinceList.isEmpty()) {
            provinceList.get(0).setSelected(true);
        }

        labelTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        subTagAdapter.notifyDataChanged();
        natureTagAdapter.notifyDataChanged();
        provinceTagAdapter.notifyDataChanged();

        // Only the filter codes are cleared; schoolName keeps the search box text and the chip
        // choices in subChoose stay as they are.
        depCode = "";
        speName = "";
        natCode = "";
        proCode = "";
        tagCode = "";
        typeCode = "";

        // eduCode from the intent is cleared as well, so after reset and 确定 the query is sent
        // without it.
        eduCode = "";
    }

    /**
     * Sets up the optional subject chips. A tap checks the current number of picks against the
     * mode's limit, updates subList and subChoose, and reloads page 1 when the pick changes.
     */
    public void initSubRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(linearLayoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);
        majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Counts picks before this tap is applied; the limit tests below compare against
                // this count.
                int selectedSize = 0;
                for (int i = 0; i < subList.size(); i++) {
                    if (subList.get(i).isSelected()) {
                        selectedSize++;
                    }
                }

                // Set to 1 when the tapped subject is already in subChoose, so a pick never adds
                // the same name twice.
                int flag = 0;
                // Each mode follows the same pattern with its own limit. Below the limit a tap
                // toggles the chip. At the limit only unpicking is allowed, and picking another
                // chip shows a toast and changes nothing.
                switch (newType) {
                    case "1":
                        // Example with a limit of 3: two chips picked gives selectedSize 2, so
                        // tapping a third one picks it. With three picked, tapping a fourth gives
                        // the toast, and tapping a picked one unpicks it.
                        if (selectedSize < 3) {
                            if (subList.get(position).isSelected()) {
                                subList.get(position).setSelected(false);
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        // remove(Object) drops the first equal entry; the loop
                                        // only checks that the name is present before removing it.
                                        subChoose.remove(subList.get(position).getStr());
                                        break;
                                    }
                                }
                                // Refills the "" seed when the last entry has gone, so choose is
                                // not sent as an empty list after unpicking everything.
                                if (subChoose.size() == 0) {
                                    subChoose.add("");
                                }
                                firstPage();
                            } else {
                                subList.get(position).setSelected(true);
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        flag = 1;
                                        break;
                                    }
                                }
                                if (flag == 0) {
                                    subChoose.add(subList.get(position).getStr());
                                }
                                firstPage();
                            }
                        } else {
                            // At the limit, so this tap can only unpick; the "" seed is not added
                            // back on this path.
                            if (subList.get(position).isSelected()) {
                                subList.get(position).setSelected(false);
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        subChoose.remove(subList.get(position).getStr());
                                        break;
                                    }
                                }
                                firstPage();
                            } else {
                                showToast("已达到上限");
                            }
                        }
                        break;
                    case "2":
                    // Modes "2" and "11" share one branch with a limit of two picks among the four
                    // chips.
                    case "11":
                        if (selectedSize < 2) {
                            if (subList.get(position).isSelected()) {
                                subList.get(position).setSelected(false);
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        subChoose.remove(subList.get(position).getStr());
                                        break;
                                    }
                                }
                                if (subChoose.size() == 0) {
                                    subChoose.add("");
                                }
                                firstPage();
                            } else {
                                subList.get(position).setSelected(true);
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        flag = 1;
                                        break;
                                    }
                                }
                                if (flag == 0) {
                                    subChoose.add(subList.get(position).getStr());
                                }
                                firstPage();
                            }
                        } else {
                            if (subList.get(position).isSelected()) {
                                subList.get(position).setSelected(false);
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        subChoose.remove(subList.get(position).getStr());
                                        break;
                                    }
                                }
                                firstPage();
                            } else {
                                showToast("已达到上限");
                            }
                        }
                        break;
                    case "3":
                        // Mode "3" uses the same limit of three as mode "1", over seven chips.
                        if (selectedSize < 3) {
                            if (subList.get(position).isSelected()) {
                                subList.get(position).setSelected(false);
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        subChoose.remove(subList.get(position).getStr());
                                        break;
                                    }
                                }
                                if (subChoose.size() == 0) {
                                    subChoose.add("");
                                }
                                firstPage();
                            } else {
                                subList.get(position).setSelected(true);
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        flag = 1;
                                        break;
                                    }
                                }
                                if (flag == 0) {
                                    subChoose.add(subList.get(position).getStr());
                                }
                                firstPage();
                            }
                        } else {
                            if (subList.get(position).isSelected()) {
                                subList.get(position).setSelected(false);
                                for (int i = 0; i < subChoose.size(); i++) {
                                    if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                        subChoose.remove(subList.get(position).getStr());
                                        break;
                                    }
                                }
                                firstPage();
                            } else {
                                showToast("已达到上限");
                            }
                        }

                        break;
                }
                // Redraws the chips after every tap, including a refused one, in which case
                // nothing has changed.
                majorChooseSubAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Syncs both checkable subjects with their checked state: colours, and whether their text is
     * in subChoose. It is not exclusive, so both can be in subChoose at once. A tag of 1 also
     * reloads from page 1; any other tag only syncs.
     */
    public void initCheckedTextView(int tag) {
        int flag = 0;
        if (choose1Tv.isChecked()) {
            setBackground(choose1Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose1Tv, R.color.colorWhite);
            for (int i1 = 0; i1 < subChoose.size(); i1++) {
                // The view's displayed text is the value sent, so the text in the layout must
                // match the subject names the server expects.
                if (subChoose.get(i1).equals(choose1Tv.getText().toString())) {
                    flag = 1;
                    break;
                }
            }
            // Adds the name only when it is absent, so repeated syncs while the view stays checked
            // leave one copy.
            if (flag == 0) {
                subChoose.add(choose1Tv.getText().toString());
            }
        } else {
            setBackground(choose1Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose1Tv, R.color.colorBlack);
            // Unchecking removes the name if it is present; unlike the chip handler, this path
            // never puts the "" seed back.
            for (int i1 = 0; i1 < subChoose.size(); i1++) {
                if (subChoose.get(i1).equals(choose1Tv.getText().toString())) {
                    subChoose.remove(choose1Tv.getText().toString());
                    break;
                }
            }
        }
        // The flag is reset so the second view's duplicate check is not affected by the first one.
        flag = 0;
        if (choose2Tv.isChecked()) {
            setBackground(choose2Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose2Tv, R.color.colorWhite);
            for (int i1 = 0; i1 < subChoose.size(); i1++) {
                if (subChoose.get(i1).equals(choose2Tv.getText().toString())) {
                    flag = 1;
                    break;
                }
            }
            if (flag == 0) {
                subChoose.add(choose2Tv.getText().toString());
            }
        } else {
            setBackground(choose2Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose2Tv, R.color.colorBlack);
            for (int i1 = 0; i1 < subChoose.size(); i1++) {
                if (subChoose.get(i1).equals(choose2Tv.getText().toString())) {
                    subChoose.remove(choose2Tv.getText().toString());
                    break;
                }
            }
        }
        if (tag == 1) {
            firstPage();
        }
    }

    //获取省份
    public void getProvince() {
        // Fetches the province list, caches it in AppData and builds the province group from it,
        // with "全部" selected first.
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Entry i of the cache becomes entry i + 1 of provinceList, the offset
                        // that 确定 undoes when it reads AppData.provinceList.get(i - 1).
                        AppData.provinceList = GsonUtils.josnToModule(s, ProvinceBean.class).getList();
                        provinceList.add(new StrSelected("全部",true));
                        for (int i = 0; i < AppData.provinceList.size(); i++) {
                            provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
                        }
                        // Skips the redraw if the adapter has not been created; getView reads
                        // provinceList when the adapter is built and drawn.
                        if (provinceTagAdapter != null) {
                            provinceTagAdapter.notifyDataChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    //获取数据字典
    public void getBatch(int dictType) {
        // Fetches one dictionary by number (1 to 6) from the dictionary endpoint, caches it in
        // AppData and, for types 3 to 6, builds the matching drawer group.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + dictType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Each cache is only set when it is still empty. Types 3 to 6 then append
                        // "全部" plus the cached names, so the group follows the cache order that 确定
                        // relies on.
                        switch (dictType) {
                            case 1:
                                // Type 1 fills only AppData.subList, which this screen does not
                                // show.
                                if (AppData.subList.size() == 0) {
                                    AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                break;
                            case 2:
                                if (AppData.batchList.size() == 0) {
                                    AppData.batchList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                break;
                            case 3:
                                if (AppData.subjectionList.size() == 0) {
                                    AppData.subjectionList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                // Appends to the group list; initData calls this only when the
                                // cache was empty and so built nothing, which is why the group is
                                // not cleared first.
                                subjectionList.add(new StrSelected("全部",true));
                                for (int i = 0; i < AppData.subjectionList.size(); i++) {
                                    subjectionList.add(new StrSelected(AppData.subjectionList.get(i).getName(), false));
                                }
                                if (subTagAdapter != null) {
                                    subTagAdapter.notifyDataChanged();
                                }
                                break;
                            case 4:
                                if (AppData.typeList.size() == 0) {
                                    AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                typeList.add(new StrSelected("全部",true));
                                for (int i = 0; i < AppData.typeList.size(); i++) {
                                    typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                                }
                                if (typeTagAdapter != null) {
                                    typeTagAdapter.notifyDataChanged();
                                }
                                break;
                            case 5:
                                if (AppData.natureList.size() == 0) {
                                    AppData.natureList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                natureList.add(new StrSelected("全部",true));
                                for (int i = 0; i < AppData.natureList.size(); i++) {
                                    natureList.add(new StrSelected(AppData.natureList.get(i).getName(), false));
                                }
                                if (natureTagAdapter != null) {
                                    natureTagAdapter.notifyDataChanged();
                                }
                                break;
                            case 6:
                                if (AppData.renownList.size() == 0) {
                                    AppData.renownList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                labelList.add(new StrSelected("全部",true));
                                for (int i = 0; i < AppData.renownList.size(); i++) {
                                    labelList.add(new StrSelected(AppData.renownList.get(i).getName(), false));
                                }
                                if (labelTagAdapter != null) {
                                    labelTagAdapter.notifyDataChanged();
                                }
                                break;
                        }
                    }
                });
    }

    /** A changed subject pick starts the list again: page 1 on an empty list, as a refresh does. */
    private void firstPage() {
        current = 1;
        list.clear();
        xingaokaoSelectSpeToSubject();
    }

    /**
     * Sends one page of results for the current filters. On success it appends the rows to list
     * and replaces the combination grid, and on failure it lowers the page number again. The
     * loading dialog is closed in both cases.
     */
    public void xingaokaoSelectSpeToSubject() {
        createLoadingDialog();
        // current is sent as text, for example page 3 as "3". The argument order must match the
        // MajorResultBean constructor: the picked subjects go as choose, the chosen majors as
        // specialty.
        String json = GsonUtils.ModuleTojosn(new MajorResultBean(current + "", depCode, eduCode, natCode, proCode, schoolName,
                "10", tagCode, AppData.Token, typeCode, userProCode, subChoose, choose1, specialty));
        EasyHttp.post(HttpApi.xingaokaoSelectSpeToSubject)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "xingaokaoSelectSpeToSubject.onError: " + e);
                        closeDialog();
                        // Undoes the raise made by load more, so the next load asks for the same
                        // page. Page 1 is left alone, so current never goes below 1.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xingaokaoSelectSpeToSubject.onSuccess: " + s);
                        // Only a reply containing the success text is used; any other reply leaves
                        // list, the grid and the count as they were.
                        if (s.contains("操作成功")) {
                            // Combinations are replaced, not appended, on every page, so the grid
                            // always shows the latest reply's set.
                            subjectList4.clear();
                            MajorResultListBean.DataBean dataBean = GsonUtils.josnToModule(s, MajorResultListBean.class).getData();
                            // Rows are appended, which is why page-1 reloads clear list before
                            // calling this method.
                            list.addAll(dataBean.getList());
                            // The empty view is set once a success arrives, so it appears only
                            // after a reply with no rows, not before the first load.
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();

                            subjectList4.addAll(dataBean.getSubjects());
                            stringAdapter.notifyDataSetChanged();
                            // The count is the size of the combinations just received. With 4
                            // combinations, the 4 is shown in red in the sentence.
                            tv1.setText(Html.fromHtml("满足您选的专业，您有下列<font color=#FF6060>" + subjectList4.size() + "</font>种选科组合："));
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
     * Handles back, the drawer toggle, reset, 确定 and the two checkable subjects. Only 确定 and the
     * subject toggles reload results.
     */
    @OnClick({R.id.back_img, R.id.img_screen, R.id.tv_reset, R.id.tv_determine, R.id.choose1_tv, R.id.choose2_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.img_screen:
                // The screen button toggles the drawer; 确定 only closes it.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_reset:
                // Reset changes the drawer and the codes but does not reload; the next 确定 query
                // uses the cleared codes.
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                }

                // Maps each group's selected index to its code. Index 0 gives "" (no filter), and
                // index i gives the code of dictionary entry i - 1. For example, label index 3
                // gives AppData.renownList.get(2).getCode().
                for (int i = 0; i < labelList.size(); i++) {
                    if (labelList.get(i).isSelected()) {
                        if (i == 0) {
                            tagCode = "";
                        } else {
                            tagCode = AppData.renownList.get(i - 1).getCode() + "";
                        }
                    }
                }
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (i == 0) {
                            typeCode = "";
                        } else {
                            typeCode = AppData.typeList.get(i - 1).getCode() + "";
                        }
                    }
                }
                // Subjection picks are sent as depCode.
                for (int i = 0; i < subjectionList.size(); i++) {
                    if (subjectionList.get(i).isSelected()) {
                        if (i == 0) {
                            depCode = "";
                        } else {
                            depCode = AppData.subjectionList.get(i - 1).getCode() + "";
                        }
                    }
                }
                for (int i = 0; i < natureList.size(); i++) {
                    if (natureList.get(i).isSelected()) {
                        if (natureList.get(i).isSelected()) {
                            if (i == 0) {
                                natCode = "";
                            } else {
                                natCode = AppData.natureList.get(i - 1).getCode() + "";
                            }
                        }
                    }
                }
                // A province pick goes out as proCode; userProCode from the intent is sent
                // separately and unchanged.
                for (int i = 0; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (i == 0) {
                            proCode = "";
                        } else {
                            proCode = AppData.provinceList.get(i - 1).getCode() + "";
                        }
                    }
                }
                // New drawer codes start again from page 1 with the old rows removed.
                current = 1;
                list.clear();
                xingaokaoSelectSpeToSubject();
                break;
            case R.id.choose1_tv:
                // The view is toggled here by code, and initCheckedTextView then reads the new
                // state to update colours and subChoose and to reload.
                if (choose1Tv.isChecked()) {
                    choose1Tv.setChecked(false);
                } else {
                    choose1Tv.setChecked(true);
                }
                initCheckedTextView(1);
                break;
            case R.id.choose2_tv:
                if (choose2Tv.isChecked()) {
                    choose2Tv.setChecked(false);
                } else {
                    choose2Tv.setChecked(true);
                }
                initCheckedTextView(1);
                break;
        }
    }
}
