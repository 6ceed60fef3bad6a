/*
 * Shows which majors and colleges fit a chosen set of exam subjects. The subject list, a type code
 * and a province code come in through the intent extras. One request fills a summary sentence and
 * a bar chart. A second request fills a paged result list, and any filter or subject change sends
 * it again from page 1. A side drawer holds six single-choice tag groups, each backed by a
 * StrSelected list, filled from the AppData caches or fetched on demand. A horizontal picker and
 * two toggle buttons edit subChoose, the subject list that goes with every result request.
 */
package com.veltebex.mdzy.activity.xingaokao.subject;

import android.app.Dialog;
import android.graphics.Color;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.SubResultAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.manager.chart.BarChartManager;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.xingaokao.SubResultBean;
import com.veltebex.mdzy.module.xingaokao.SubResultBean1;
import com.veltebex.mdzy.module.xingaokao.SubResultInfo;
import com.veltebex.mdzy.module.xingaokao.SubResultInfo1;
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
import java.util.Arrays;
import java.util.List;

public class InfoActivity extends BaseActivity {

    private static final String TAG = "InfoActivity";
    /**
     * The views below are bound by ButterKnife from the layout returned by getLayoutId, so they
     * are usable in initView and every later method.
     */
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.type1_tv)
    TextView type1Tv;
    @BindView(R.id.type2_tv)
    TextView type2Tv;

    @BindView(R.id.choose1_tv)
    CheckedTextView choose1Tv;
    @BindView(R.id.choose2_tv)
    CheckedTextView choose2Tv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.school_search_et)
    EditText schoolSearchEt;
    @BindView(R.id.spe_search_et)
    EditText speSearchEt;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The six tag groups of the filter drawer. Each draws one StrSelected list and lets one tag be
     * chosen at a time.
     */
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tf_subjection)
    TagFlowLayout tfSubjection;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_nature)
    TagFlowLayout tfNature;
    @BindView(R.id.tf_label)
    TagFlowLayout tfLabel;
    @BindView(R.id.tf_other)
    TagFlowLayout tfOther;

    /**
     * The drawer panel: img_screen opens or closes it, and the confirm button closes it.
     */
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Horizontal picker listing the subjects in subList. The type extra decides which subjects it
     * holds.
     */
    @BindView(R.id.sub_rv)
    RecyclerView subRv;

    /**
     * Bar chart filled by initChart from the summary response; it shows its no-data text until
     * then.
     */
    @BindView(R.id.chart)
    BarChart chart;

    /**
     * 1-based page number of the result list, sent as a string with a fixed page size of "10".
     * Load-more increments it and a failed request steps it back. A refresh, a confirm or a
     * subject change resets it to 1.
     */
    int current = 1;

    /**
     * Province code from the "provinceCode" extra, sent with both the summary and the list
     * request.
     */
    String userProCode = "";
    /**
     * Raw comma-separated subject names from the "sub" extra. After the first successful summary
     * its commas are replaced by "+" for display.
     */
    String sub = "";
    String eduCode = "";
    String schoolName = "";
    String depCode = "";
    /**
     * Set on confirm to the label of the chosen batch tag. It stays unchanged when the first entry
     * is chosen.
     */
    String batchStr = "";
    /**
     * Filter codes sent with each list request. An empty string means that group is on its first
     * entry; confirm fills them and reset clears them.
     */
    String speName = "";
    String natCode = "";
    String proCode = "";
    String tagCode = "";
    String typeCode="";

    List<String> choose;
    List<String> choose1;

    /**
     * Rows of all loaded pages in order. The result adapter shows this same list object, so pages
     * are appended to it and restarts clear it.
     */
    List<SubResultInfo.ListBean> list = new ArrayList<>();
    SubResultAdapter adapter;
    MajorChooseSubAdapter majorChooseSubAdapter;

    /**
     * Picker entries built from chooseTwo, all unselected at first. Their selected flags are what
     * the picker counts against its limit of three.
     */
    List<StrSelected> subList;
    /**
     * The incoming subjects split on commas. They set the three icon slots and are sent with the
     * summary request.
     */
    List<String> subjectList;
    /**
     * Subject names sent with every list request. It starts with one empty string, and the picker
     * puts the empty string back when a removal empties the list. Names are added only if not
     * already present.
     */
    List<String> subChoose;
    List<String> chooseOne;
    List<String> chooseTwo;
    List<String> subjectList4;

    /**
     * Drawer tag lists. Index 0 is always the 全部 entry, and index i ≥ 1 matches entry i-1 of the
     * AppData list it was built from. Confirm relies on that offset to look up codes.
     */
    List<StrSelected> natureList;
    List<StrSelected> provinceList;
    List<StrSelected> batchList;
    List<StrSelected> labelList;
    List<StrSelected> typeList;
    List<StrSelected> subjectionList;

    /**
     * One tag adapter per drawer group, each built in initView over the matching list field. Later
     * fills add to those same lists and call notifyDataChanged.
     */
    TagAdapter<StrSelected> natureTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;
    TagAdapter<StrSelected> subTagAdapter;
    TagAdapter<StrSelected> batchTagAdapter;
    TagAdapter<StrSelected> labelTagAdapter;
    TagAdapter<StrSelected> typeTagAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_subject_info;
    }

    /**
     * Sets up the chart placeholder, the subject picker, the result list with its remark dialog,
     * load-more paging, the two search fields, and the six drawer tag groups. Nothing here sends a
     * request.
     */
    @Override
    protected void initView() {
        chart.setNoDataText("无数据");
        initSubRv();
        // The adapter gets the list field's object as it is at this point, and later rows are
        // added into that object.
        adapter = new SubResultAdapter(R.layout.item_xingaokao_sub_result, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // A tap on a child view of a row opens a centred dialog with that row's remark text. A tap
        // outside the dialog closes it.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The layout is inflated without a parent, and only its TextView is kept to serve
                // as the dialog's whole content.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_text, null).findViewById(R.id.tv);
                tv.setText(list.get(position).getRemark());
                Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
                dialog.setCanceledOnTouchOutside(true);
                // The text fills the content area, while the window itself is set to wrap its
                // content below. The dialog takes the size of the text.
                dialog.setContentView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
                window.setWindowAnimations(R.style.PopWindowAnimStyle);
                if (!dialog.isShowing())
                    dialog.show();
            }
        });

        // Pulling down does not refresh, so only load-more asks for more pages. The onRefresh
        // branch below resets paging the same way firstPage does.
        smartRefresh.setEnableRefresh(false);
        // Touches on the list are blocked while a refresh or load is running. This stops a second
        // load from starting mid-request.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        //自定义header
        ClassicsHeader classicsHeader = new ClassicsHeader(InfoActivity.this);
        smartRefresh.setRefreshHeader(classicsHeader);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request so it fetches the next one. If it fails,
                // onError steps current back so the next load-more asks for the same page again.
                current++;
                xingaokaoSubToSpeDown();
                // Ends the footer animation after a fixed 2000 ms, not when the request returns.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts over from page 1 on an empty list so the new rows are not appended after
                // old ones.
                current = 1;
                list.clear();
                xingaokaoSubToSpeDown();
                refreshLayout.finishRefresh(2000);
            }
        });
        schoolSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears schoolName. The name is only sent with the next list
                // request, not on each keystroke.
                schoolName = s.toString();
            }
        });
        speSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears speName. The value is only used on the next list
                // request.
                speName = s.toString();
            }
        });
        // Province tags. The look of each tag comes only from StrSelected.isSelected, blue with
        // white text when selected and grey otherwise.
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
        // Also marks position 0 in the library's own selection set. The drawing above still reads
        // the StrSelected flags, which the click handler keeps in step.
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);
        // Single choice: clear every flag, set the tapped one, then redraw the group. For example,
        // tapping position 3 leaves only entry 3 selected, which confirm later maps to
        // AppData.provinceList entry 2.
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
        // Subjection tags (dictionary type 3). They follow the same draw and single-choice pattern
        // as the province group.
        subTagAdapter = new TagAdapter<StrSelected>(subjectionList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfSubjection, false);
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
        // College type tags (dictionary type 4). Their positions map to AppData.typeList offset by
        // one on confirm.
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
        // Nature tags (dictionary type 5). Their positions map to AppData.natureList offset by one
        // on confirm.
        natureTagAdapter = new TagAdapter<StrSelected>(natureList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfNature, false);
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
        // Label tags (dictionary type 6). They are built from AppData.renownList, which is also
        // where confirm reads their codes.
        labelTagAdapter = new TagAdapter<StrSelected>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfLabel, false);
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
        // The batch group is shown in tfOther. It always has three fixed entries built in initData
        // and is never filled from the network.
        batchTagAdapter = new TagAdapter<StrSelected>(batchList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfOther, false);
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
        batchTagAdapter.setSelectedList(0);
        tfOther.setAdapter(batchTagAdapter);
        tfOther.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < batchList.size(); i++) {
                    batchList.get(i).setSelected(false);
                }
                batchList.get(position).setSelected(true);
                batchTagAdapter.notifyDataChanged();
                return false;
            }
        });
    }

    /**
     * Creates every list, reads the extras, and fills the drawer lists from cache or starts their
     * fetches. It then draws the subject icons, builds the picker for the given type, and sends
     * the summary and first-page requests.
     */
    @Override
    protected void initData() {
        choose = new ArrayList<>();
        choose1 = new ArrayList<>();
        list = new ArrayList<>();
        natureList = new ArrayList<>();
        provinceList = new ArrayList<>();
        batchList = new ArrayList<>();
        labelList = new ArrayList<>();
        typeList = new ArrayList<>();
        subjectionList = new ArrayList<>();
        subList = new ArrayList<>();
        subjectList = new ArrayList<>();
        subChoose = new ArrayList<>();
        chooseOne = new ArrayList<>();
        chooseTwo = new ArrayList<>();
        subjectList4 = new ArrayList<>();

        // The extras must be present and hold "sub" and "type". A missing bundle or a missing
        // "sub" throws here or at the split below.
        Bundle extras = this.getIntent().getExtras();
        String type = extras.getString("type");
        sub = extras.getString("sub");
        userProCode = extras.getString("provinceCode");

        Log.e(TAG, "initData。sub: " + sub);
        // For example, "物理,化学,生物" gives three entries, in the order they arrive.
        subjectList.addAll(Arrays.asList(sub.split(",")));
        // With an empty province cache the tag list stays empty until getProvince succeeds and
        // fills it. Otherwise it is built now as 全部 followed by every cached province name.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        // Types 1 and 2 only fill the AppData caches. No tag list is built from them here.
        if (AppData.subList.size() == 0) {
            getBatch(1);
        }
        if (AppData.batchList.size() == 0) {
            getBatch(2);
        }
        //所属院校
        if (AppData.subjectionList.size() == 0) {
            // Fetches the subjection dictionary. The response fills both the cache and this
            // screen's tag list.
            getBatch(3);
        } else {
            subjectionList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.subjectionList.size(); i++) {
                subjectionList.add(new StrSelected(AppData.subjectionList.get(i).getName(), false));
            }
        }
        //院校类型
        if (AppData.typeList.size() == 0) {
            getBatch(4);
        } else {
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        //办学性质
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
            labelList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.renownList.size(); i++) {
                labelList.add(new StrSelected(AppData.renownList.get(i).getName(), false));
            }
        }

        // The batch group always holds these three entries, with the first selected. Confirm maps
        // index i ≥ 1 to AppData.batchList entry i-1 only when the cache is long enough.
        batchList.add(new StrSelected("全部", true));
        batchList.add(new StrSelected("本科", false));
        batchList.add(new StrSelected("专科", false));

        // Sets the icon slots by position: index 0 goes to img1/tv1, index 1 to img2/tv2, and any
        // later index to img3/tv3. A name not listed leaves its slot as laid out. With four or
        // more entries, the last matching one ends up in slot 3.
        for (int i = 0; i < subjectList.size(); i++) {
            switch (subjectList.get(i)) {
                case "物理":
                    if (i == 0) {
                        setBackground(img1, R.drawable.wuli_1);
                        tv1.setText("物理");
                    } else if (i == 1) {
                        setBackground(img2, R.drawable.wuli_1);
                        tv2.setText("物理");
                    } else {
                        setBackground(img3, R.drawable.wuli_1);
                        tv3.setText("物理");
                    }
                    break;
                case "历史":
                    if (i == 0) {
                        setBackground(img1, R.drawable.lishi_1);
                        tv1.setText("历史");
                    } else if (i == 1) {
                        setBackground(img2, R.drawable.lishi_1);
                        tv2.setText("历史");
                    } else {
                        setBackground(img3, R.drawable.lishi_1);
                        tv3.setText("历史");
                    }
                    break;
                case "生物":
                    if (i == 0) {
                        setBackground(img1, R.drawable.shengwu_1);
                        tv1.setText("生物");
                    } else if (i == 1) {
                        setBackground(img2, R.drawable.shengwu_1);
                        tv2.setText("生物");
                    } else {
                        setBackground(img3, R.drawable.shengwu_1);
                        tv3.setText("生物");
                    }
                    break;
                case "化学":
                    if (i == 0) {
                        setBackground(img1, R.drawable.huaxue_1);
                        tv1.setText("化学");
                    } else if (i == 1) {
                        setBackground(img2, R.drawable.huaxue_1);
                        tv2.setText("化学");
                    } else {
                        setBackground(img3, R.drawable.huaxue_1);
                        tv3.setText("化学");
                    }
                    break;
                case "地理":
                    if (i == 0) {
                        setBackground(img1, R.drawable.dili_1);
                        tv1.setText("地理");
                    } else if (i == 1) {
                        setBackground(img2, R.drawable.dili_1);
                        tv2.setText("地理");
                    } else {
                        setBackground(img3, R.drawable.dili_1);
                        tv3.setText("地理");
                    }
                    break;
                case "政治":
                    if (i == 0) {
                        setBackground(img1, R.drawable.zhengzhi_1);
                        tv1.setText("政治");
                    } else if (i == 1) {
                        setBackground(img2, R.drawable.zhengzhi_1);
                        tv2.setText("政治");
                    } else {
                        setBackground(img3, R.drawable.zhengzhi_1);
                        tv3.setText("政治");
                    }
                    break;
                case "技术":
                    if (i == 0) {
                        setBackground(img1, R.drawable.jishu_1);
                        tv1.setText("技术");
                    } else if (i == 1) {
                        setBackground(img2, R.drawable.jishu_1);
                        tv2.setText("技术");
                    } else {
                        setBackground(img3, R.drawable.jishu_1);
                        tv3.setText("技术");
                    }
                    break;
            }
        }

        chooseOne.add("物理");
        chooseOne.add("历史");

        // The type is read again with the same key. A null value throws in the switch below, and
        // any value other than "1", "2", "3" or "11" leaves chooseTwo and the picker empty.
        type = getIntent().getStringExtra("type");

        Log.e(TAG, "initData.newType: " + type);
        chooseTwo.clear();
        {
            // "2" and "11" give a four-subject picker and show the two toggle buttons. "1" gives
            // six subjects and "3" gives seven. Only the first two cases make the toggles visible.
            switch (type) {
                case "2":
                    chooseTwo.add("生物");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    type2Tv.setText("四选二");
                    type1Tv.setVisibility(View.VISIBLE);
                    choose1Tv.setVisibility(View.VISIBLE);
                    choose2Tv.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    chooseTwo.add("物理");
                    chooseTwo.add("生物");
                    chooseTwo.add("历史");
                    chooseTwo.add("思想政治");
                    chooseTwo.add("地理");
                    chooseTwo.add("化学");
                    type2Tv.setText("六选三");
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
        }
        // Every picker entry starts unselected, so the first list request carries only the empty
        // placeholder in subChoose.
        for (int i = 0; i < chooseTwo.size(); i++) {
            subList.add(new StrSelected(chooseTwo.get(i), false));
        }
        // The placeholder keeps subChoose from being empty in the first request.
        subChoose.add("");
        // Both requests start at once and do not wait for each other. The summary fills the text
        // and chart, and the list request fills page 1.
        xingaokaoSubToSpeUp();
        xingaokaoSubToSpeDown();
    }

    /**
     * Selects position 0 in every tag group that has loaded, redraws the groups and clears the
     * matching codes. No request is sent; the cleared filters only take effect on the next
     * confirm. schoolName and batchStr are left as they are.
     */
    public void initOnDrawableLayout() {
        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setSelected(false);
        }
        if (labelList.size() > 0) labelList.get(0).setSelected(true);
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
        }
        if (typeList.size() > 0) typeList.get(0).setSelected(true);
        for (int i = 0; i < subjectionList.size(); i++) {
            subjectionList.get(i).setSelected(false);
        }
        if (subjectionList.size() > 0) subjectionList.get(0).setSelected(true);
        for (int i = 0; i < natureList.size(); i++) {
            natureList.get(i).setSelected(false);
        }
        if (natureList.size() > 0) natureList.get(0).setSelected(true);
        for (int i = 0; i < batchList.size(); i++) {
            batchList.get(i).setSelected(false);
        }
        // Needs no size check, because initData always puts three entries in batchList.
        batchList.get(0).setSelected(true);
        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        if (provinceList.size() > 0) provinceList.get(0).setSelected(true);
        // All six tag adapters must already exist, which they do once initView has run.
        labelTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        subTagAdapter.notifyDataChanged();
        natureTagAdapter.notifyDataChanged();
        batchTagAdapter.notifyDataChanged();
        provinceTagAdapter.notifyDataChanged();
        depCode = "";
        speName = "";
        natCode = "";
        proCode = "";
        tagCode = "";
        typeCode="";
        eduCode = "";
    }

    /**
     * Builds the bar data with every real value flanked by zero bars with blank labels, plus one
     * leading zero. For names [A, B] with values [5, 8], x is " ", " ", A, " ", " ", B, " " and y
     * is 0, 0, 5, 0, 0, 8, 0. The count is 1 + 3n.
     */
    void initChart(SubResultInfo1.DataBean data) {
        List<String> xValues = new ArrayList<>();
        xValues.add(" ");
        for (int i = 0; i < data.getEcharName().size(); i++) {
            xValues.add(" ");
            xValues.add(data.getEcharName().get(i));
            xValues.add(" ");
        }

        List<Float> yValues = new ArrayList<>();

        yValues.add(0f);

        for (int i = 0; i < data.getEcharData().size(); i++) {

            yValues.add(0f);
            // Each value is turned to text and parsed as a float. A value that is not numeric
            // throws NumberFormatException.
            yValues.add(Float.parseFloat("" + String.valueOf(data.getEcharData().get(i))));
            yValues.add(0f);
        }
        // The bars are drawn through BarChartManager with an empty label and the colour white.
        new BarChartManager(chart, context).showBarChart(xValues, yValues, "", Color.parseColor("#ffffff"));
    }

    /**
     * Brings each toggle's style and subChoose in line with its checked state. A checked toggle
     * adds its text once, and an unchecked one removes it. With type 1 it then reloads page 1; any
     * other value only syncs.
     */
    public void initCheckedTextView(int type) {
        boolean is1 = false;
        boolean is2 = false;
        if (choose1Tv.isChecked()) {
            setBackground(choose1Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose1Tv, R.color.colorWhite);
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose1Tv.getText().toString())) {
                    is1 = true;
                    break;
                }
            }
            if (!is1)
                subChoose.add(choose1Tv.getText().toString());
        } else {
            setBackground(choose1Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose1Tv, R.color.colorBlack);
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose1Tv.getText().toString())) {
                    // remove(Object) drops the first equal entry. The loop only checks that the
                    // name is present first. Unlike the picker, this path does not add the empty
                    // placeholder back.
                    subChoose.remove(choose1Tv.getText().toString());
                    break;
                }
            }
        }
        if (choose2Tv.isChecked()) {
            setBackground(choose2Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose2Tv, R.color.colorWhite);
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose2Tv.getText().toString())) {
                    is2 = true;
                    break;
                }
            }
            if (!is2)
                subChoose.add(choose2Tv.getText().toString());
        } else {
            setBackground(choose2Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose2Tv, R.color.colorBlack);
            for (int i = 0; i < subChoose.size(); i++) {
                if (subChoose.get(i).equals(choose2Tv.getText().toString())) {
                    subChoose.remove(choose2Tv.getText().toString());
                    break;
                }
            }
        }

        if (type == 1) {
            firstPage();
        }
    }

    /**
     * Sets up the horizontal subject picker over subList. A tap toggles an entry, updates
     * subChoose and reloads page 1, within a limit of three selected entries.
     */
    public void initSubRv() {
        //选科
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(layoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);
        majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Counts the currently selected entries before the tap is applied.
                int num = 0;
                for (int i = 0; i < subList.size(); i++) {
                    if (subList.get(i).isSelected())
                        num++;
                }
                // Below three selected, any tap toggles its entry. At three, a tap on a selected
                // entry still removes it, while a tap on an unselected one only shows a toast and
                // changes nothing.
                if (num < 3) {
                    if (subList.get(position).isSelected()) {
                        subList.get(position).setSelected(false);
                        for (int i = 0; i < subChoose.size(); i++) {
                            if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                subChoose.remove(subList.get(position).getStr());
                                break;
                            }
                        }
                        // After the last name is removed, the empty placeholder is put back so the
                        // request still carries one entry.
                        if (subChoose.size() == 0)
                            subChoose.add("");
                        firstPage();
                    } else {
                        subList.get(position).setSelected(true);
                        boolean is = false;
                        // The presence check stops a name already added by a toggle button from
                        // going in twice.
                        for (int i = 0; i < subChoose.size(); i++) {
                            if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                is = true;
                                break;
                            }

                        }
                        if (!is) {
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
                    } else
                        showToast("已达到上限");
                }
                // Redraws every picker entry, including after a refused tap.
                majorChooseSubAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 所在地
     */
    public void getProvince() {
        // Fetches the province list and overwrites AppData.provinceList with it. It then appends
        // 全部 and every province name to this screen's tag list. On failure only a toast is shown
        // and the group stays empty.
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
                        // The adapter may not exist yet if the response comes before initView. In
                        // that case the list is still filled and is drawn once the adapter is
                        // built.
                        if (provinceTagAdapter != null)
                            provinceTagAdapter.notifyDataChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Shows the loading dialog and fetches dictionary type N. The callback's switch reads the same
     * type. A cache is written only while it is still empty, so an entry stored earlier is kept.
     */
    public void getBatch(int type) {//type: 1 科目, 2 批次, 3 所属院校, 4 院校类型, 5 办学性质, 6 院校标签
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        switch (type) {
                            case 1:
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
                                // The tag list is built from the cache after it is set, so its
                                // positions match the cache shifted by one for the leading 全部.
                                subjectionList.add(new StrSelected("全部", true));
                                for (int i = 0; i < AppData.subjectionList.size(); i++) {
                                    subjectionList.add(new StrSelected(AppData.subjectionList.get(i).getName(), false));

                                }

                                if (subTagAdapter != null)
                                    subTagAdapter.notifyDataChanged();
                                break;
                            case 4:
                                //院校类型
                                if (AppData.typeList.size() == 0) {
                                    AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                typeList.add(new StrSelected("全部", true));
                                for (int i = 0; i < AppData.typeList.size(); i++) {
                                    typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));

                                }

                                if (typeTagAdapter != null)
                                    typeTagAdapter.notifyDataChanged();
                                break;
                            case 5:
                                //办学性质
                                if (AppData.natureList.size() == 0) {
                                    AppData.natureList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                natureList.add(new StrSelected("全部", true));
                                for (int i = 0; i < AppData.natureList.size(); i++) {
                                    natureList.add(new StrSelected(AppData.natureList.get(i).getName(), false));

                                }

                                if (natureTagAdapter != null)
                                    natureTagAdapter.notifyDataChanged();
                                break;
                            case 6:
                                //院校标签
                                if (AppData.renownList.size() == 0) {
                                    AppData.renownList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                labelList.add(new StrSelected("全部", true));
                                for (int i = 0; i < AppData.renownList.size(); i++) {
                                    labelList.add(new StrSelected(AppData.renownList.get(i).getName(), false));
                                }

                                if (labelTagAdapter != null)
                                    labelTagAdapter.notifyDataChanged();
                                break;
                        }

                    }
                });
    }

    //选完科目看到的东西
    public void xingaokaoSubToSpeUp() {
        // Body of the summary request: the token, the province code and the incoming subjects in
        // order.
        SubResultBean1 bean = new SubResultBean1(AppData.Token, userProCode, subjectList);
        String json = GsonUtils.ModuleTojosn(bean);
        Log.e(TAG, "xingaokaoSubToSpeUp.json: " + json);
        EasyHttp.post(HttpApi.xingaokaoSubToSpeUp)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "xingaokaoSubToSpeUp.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xingaokaoSubToSpeUp.onSuccess: " + s);
                        // Success is judged by the response text containing 成功. Any other response
                        // leaves the text and chart unchanged.
                        if (s.contains("成功")) {
                            // For example, "物理,化学,生物" becomes "物理+化学+生物". The field itself is
                            // overwritten, not only the displayed text.
                            sub = sub.replaceAll(",", "+");
                            SubResultInfo1 subResultInfo1 = GsonUtils.josnToModule(s, SubResultInfo1.class);
                            SubResultInfo1.DataBean dataBean = subResultInfo1.getData();
                            // Builds the summary sentence with the subjects, major count,
                            // probability and the two college counts, each shown in red through
                            // font tags.
                            contentTv.setText(Html.fromHtml("选择“<font color=#FF6060>" +
                                    sub +
                                    "</font>”作为选考科目，根据您在下方所选择的条件，系统分析您可填报下列" +
                                    "<font color=#FF6060>" + dataBean.getSpeCount() + "</font>" +
                                    "个专业， 在高考填报志愿时，可以选择" +
                                    "<font color=#FF6060>" + dataBean.getSpeProb() + "</font>" +
                                    " 的大学专业，其中本科院校”" +
                                    "<font color=#FF6060>" + dataBean.getBkCount() + "</font>" +
                                    " 所，专科院校”" +
                                    "<font color=#FF6060>" + dataBean.getZkCount() + "</font>" +
                                    " 所"));
                            initChart(dataBean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /** A changed subject pick starts the list again: page 1 on an empty list, as a refresh does. */
    private void firstPage() {
        current = 1;
        list.clear();
        xingaokaoSubToSpeDown();
    }

    /**
     * Rebuilds subChoose as the placeholder followed by every selected picker name. The caller
     * clears the list first. Toggle subjects are not included here; initCheckedTextView adds them
     * back if checked.
     */
    private void restorePickerSubjects() {
        subChoose.add("");
        for (int i = 0; i < subList.size(); i++) {
            if (subList.get(i).isSelected())
                subChoose.add(subList.get(i).getStr());
        }
    }

    /**
     * Requests page current with every filter code, both search texts, the token, the province and
     * subChoose. The loading dialog it opens is closed in onError or onCompleted. Rows from a
     * successful response are appended to list.
     */
    public void xingaokaoSubToSpeDown() {
        createLoadingDialog();
        // The page size is the fixed string "10". The code fields are empty when their filter is
        // on its first entry.
        SubResultBean subResultBean = new SubResultBean("" + current, depCode, eduCode, natCode, proCode, schoolName, "10", speName, tagCode, AppData.Token, typeCode, userProCode, choose, choose1, subChoose);
        String json = GsonUtils.ModuleTojosn(subResultBean);
        Log.e(TAG, "xingaokaoSubToSpeDown.json: " + json);
        EasyHttp.post(HttpApi.xingaokaoSubToSpeDown)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "xingaokaoSubToSpeDown.onError: " + e);
                        // Rolls the page back so a failed page is not skipped. Page 1 is never
                        // decremented.
                        if (current > 1)
                            current--;
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xingaokaoSubToSpeDown.onSuccess: " + s);
                        // A response whose text contains "msg" is not parsed and adds no rows.
                        // After a restart this leaves the list empty, and the empty view is shown.
                        if (!s.contains("msg")) {
                            SubResultInfo subResultInfo = GsonUtils.josnToModule(s, SubResultInfo.class);
                            // Appends instead of replacing, so with current 2 the new rows follow
                            // page 1. Restarts must clear list first.
                            list.addAll(subResultInfo.getList());
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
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
     * Handles back, the two subject toggles, the drawer button, confirm and reset.
     */
    @OnClick({R.id.back_img, R.id.choose1_tv, R.id.choose2_tv, R.id.img_screen, R.id.tv_determine, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.choose1_tv:
                // Rebuilds subChoose from the picker once it holds more than four entries, before
                // the toggle adds or removes its own subject.
                if (subChoose.size() > 4) {
                    subChoose.clear();
                    restorePickerSubjects();
                }
                // The checked state is flipped by hand here. initCheckedTextView then draws the
                // new state and reloads page 1.
                if (choose1Tv.isChecked()) {
                    choose1Tv.setChecked(false);
                } else {
                    choose1Tv.setChecked(true);
                }
                initCheckedTextView(1);
                break;
            case R.id.choose2_tv:
                if (subChoose.size() > 4) {
                    subChoose.clear();
                    restorePickerSubjects();
                }
                if (choose2Tv.isChecked()) {
                    choose2Tv.setChecked(false);
                } else {
                    choose2Tv.setChecked(true);
                }
                initCheckedTextView(1);
                break;
            // Toggles the drawer panel open or closed.
            case R.id.img_screen:
                if (drawerLayout.isDrawerOpen(constraintLayout))
                    drawerLayout.closeDrawer(constraintLayout);
                else
                    drawerLayout.openDrawer(constraintLayout);
                break;
            // Closes the drawer, turns each group's selected position into its code, then reloads
            // from page 1. Position 0 gives an empty code and position i gives the code of the
            // cache entry at i-1. For example, type tag 2 selected sends AppData.typeList entry
            // 1's code.
            case R.id.tv_determine:
                if (drawerLayout.isDrawerOpen(constraintLayout))
                    drawerLayout.closeDrawer(constraintLayout);
                for (int i = 0; i < labelList.size(); i++) {
                    if (labelList.get(i).isSelected()) {
                        if (i == 0)
                            tagCode = "";
                        else
                            tagCode = AppData.renownList.get(i - 1).getCode() + "";
                    }
                }
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (i == 0)
                            typeCode = "";
                        else
                            typeCode = AppData.typeList.get(i - 1).getCode() + "";
                    }
                }
                for (int i = 0; i < subjectionList.size(); i++) {
                    if (subjectionList.get(i).isSelected()) {
                        if (i == 0)
                            depCode = "";
                        else
                            depCode = AppData.subjectionList.get(i - 1).getCode() + "";
                    }
                }
                for (int i = 0; i < natureList.size(); i++) {
                    if (natureList.get(i).isSelected()) {
                        if (i == 0)
                            natCode = "";
                        else
                            natCode = AppData.natureList.get(i - 1).getCode() + "";
                    }
                }
                for (int i = 0; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (i == 0)
                            proCode = "";
                        else
                            proCode = AppData.provinceList.get(i - 1).getCode() + "";
                    }
                }
                for (int i = 0; i < batchList.size(); i++) {
                    // With an empty batch cache the bounds check fails, and eduCode keeps its
                    // previous value for a non-first tag.
                    if (batchList.get(i).isSelected()) {
                        if (i == 0)
                            eduCode = "";
                        else if (i <= AppData.batchList.size())
                            eduCode = AppData.batchList.get(i - 1).getCode() + "";
                    }
                }
                // The scan starts at 1, so with 全部 selected batchStr keeps its earlier value.
                for (int i = 1; i < batchList.size(); i++) {
                    if (batchList.get(i).isSelected()) {
                        batchStr = batchList.get(i).getStr();
                        break;
                    }
                }
                // The new filters apply to a fresh list starting at page 1.
                current = 1;
                list.clear();
                xingaokaoSubToSpeDown();
                break;
            case R.id.tv_reset:
                // Resets the drawer tags and clears the codes only. The list is not reloaded until
                // the next confirm.
                initOnDrawableLayout();
                break;
        }
    }
}
