/*
 * Runs a simulated application screen. It reads the score, batch, slot count and subject picks
 * from the launching intent, posts a filter query, and shows the returned schools with their
 * majors in one of three tabs chosen by suggest (冲, 稳 or 保). Each response fills only the current
 * tab's lists: listA, listB and listC feed a pair of expandable adapters (one plain, one with a
 * second data row), while listAA, listBB and listCC keep the raw school data used to build picks.
 * Tapping a major's 填报 button stages a SimulationSaveBean in listStr and slides up panel cl;
 * tapping a slot in rv then places the latest staged pick into list2 at that slot, and num counts
 * the filled slots. Slots can be dragged to reorder them, after which their labels are rewritten
 * from list22, and btn checks that slots 1 to 3 and all filled slots have no gap before copying
 * them to AppData.XinGaoKao1ResultList and opening ResultActivity.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.XinGaoKao1VolunteerAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.BatchBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationSaveBean;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.FillInExplainDialog;
import com.veltebex.mdzy.view.dialog.XinGaoKao1SimulatedFillingInInfoDialog;
import com.veltebex.mdzy.view.dialog.XinGaoKao1WenLiSimulatedFillingInInfoDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * All screen state lives in plain fields shared by the click handlers and the six inner adapters,
 * so an adapter's 填报 handler reads and writes list2, listStr, num, selecting and the panel views
 * directly rather than through callbacks.
 */
public class FillIngInActivity extends BaseActivity {
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.university_search_et)
    EditText universitySearchEt;
    @BindView(R.id.major_search_et)
    EditText majorSearchEt;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.sim_rv3)
    RecyclerView simRv3;
    @BindView(R.id.sim_rv2)
    RecyclerView simRv2;
    @BindView(R.id.sim_rv1)
    RecyclerView simRv1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.cll)
    ConstraintLayout cll;
    @BindView(R.id.tvv1)
    TextView tvv1;
    @BindView(R.id.tvv2)
    TextView tvv2;

    /**
     * Score text from the intent or from a 777 result. xinkaogaoSimulation passes it through
     * Integer.parseInt, so a value that is not a plain integer throws before any request is sent;
     * it is also shown with a 分 suffix and passed on to ResultActivity and ChangeActivity.
     */
    String score0 = "";
    /**
     * Number of filled slots shown on previewNumTv. The slot click recounts it from list2, the
     * withdrawal paths in the adapters decrement it, and a 777 result resets it to 0; the tv1
     * handler opens the slot panel only while it is above 0.
     */
    int num = 0;
    List<BatchBean.ListBean> batchList;
    /**
     * batchCode goes into every query body; batch is only display text for batchTv and
     * ResultActivity. Both come from the intent or from a 777 result.
     */
    String batchCode = "";
    String batch = "";
    /**
     * Adapters come in pairs over the same list: 1 and 1_ share listA, 2 and 2_ share listB, 3 and
     * 3_ share listC. Only one adapter of each pair is attached at a time, chosen per response,
     * but most refreshes notify all six so whichever is attached stays current.
     */
    ExpandableItemAdapter1 adapter1;
    ExpandableItemAdapter1_ adapter1_;
    ExpandableItemAdapter2 adapter2;
    ExpandableItemAdapter2_ adapter2_;
    ExpandableItemAdapter3 adapter3;
    ExpandableItemAdapter3_ adapter3_;
    /**
     * Binds the slot list list2 to rv. list2 is only ever cleared and refilled after this point,
     * never reassigned, which keeps this adapter looking at the same list object.
     */
    public XinGaoKao1VolunteerAdapter adapter22;
    /**
     * Raw schools of the latest accepted response. It is cleared on every accepted response, but
     * the tab buckets listA to listCC are not, so callers empty the buckets themselves before
     * querying again.
     */
    List<SimulationResponseBean.ListBean> list;//模拟填报结果
    /**
     * list2 is the visible slot list; a blank slot is a SimulationSaveBean built from its position
     * label only. list22 holds separate beans with the same labels that are never filled, and
     * onItemDragEnd reads its labels by index to renumber list2 after a drag.
     */
    List<SimulationSaveBean> list2,list22;//模拟填报结果填志愿
    /**
     * listStr works as a stack of staged picks: each 填报 tap on an unselected row pushes one and
     * the slot click reads the last. listStr1 holds the blank bean objects list2 started with, so
     * the slot click can read a slot's original label by index when it clears a duplicate.
     */
    List<SimulationSaveBean> listStr,listStr1;//模拟填报结果填志愿
    /**
     * Picker labels. Index 0 is 全部 and index i maps to entry i-1 of AppData.provinceList or
     * AppData.typeList, which is why showPickerView subtracts one before reading a code.
     */
    ArrayList<String> schoolProList;
    ArrayList<String> typeList;
    /**
     * listA, listB and listC hold the header and major items for the 冲, 稳 and 保 tabs in display
     * order. An empty bucket is what makes a tab switch run a new query, so clearing a bucket
     * forces a refetch for that tab.
     */
    ArrayList<MultiItemEntity> list1, listA, listB, listC;
    /**
     * Flat Level0ItemBean copies built alongside listA to listC, each keeping its school's full
     * major list. The 填报 handlers search them by school code, major name and planNum to rebuild
     * the full school data for a pick.
     */
    List<Level0ItemBean> listAA, listBB, listCC;

    /**
     * View types each inner adapter maps to a header layout and a major-row layout; every convert
     * switches on them.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * chooseOne1 is the subject list as received and is what ChangeActivity is given; chooseOne is
     * a copy with the first-choice subject taken out, and that reduced list is sent in the query.
     */
    ArrayList<String> chooseOne1;
    ArrayList<String> chooseOne;
    /**
     * schoolProCode and typeCode hold the picked code as a string, and the two lists carry it into
     * every query body. Each list holds at most one code and is empty while its picker is on 全部.
     */
    String schoolProCode;
    ArrayList<String> schoolProCodeList, typeCodeList;
    /**
     * subChoose is "0" when the subjects include 物理 and "1" for 历史, and is sent in the query. sub1
     * is the first-choice label and sub2 the other subjects joined with "+"; both are shown in
     * subjectTv and passed to ResultActivity.
     */
    String subChoose = "";
    String sub1 = "";
    String sub2 = "";
    /**
     * volNum sets how many slots list2 gets. Both values are parsed from strings and throw
     * NumberFormatException if the value is missing or not an integer.
     */
    int volNum, speNum;
    /**
     * Gate for the slot click. It is true while a staged pick may be placed and set false by a
     * withdrawal, so a slot tap right after a withdrawal only refreshes the lists instead of
     * placing a pick.
     */
    public boolean selecting = true;
    /**
     * Last pick built by the 冲, 稳 and 保 adapter pairs respectively. The same object is pushed onto
     * listStr when the tap stages it.
     */
    SimulationSaveBean simulationSaveBean1, simulationSaveBean2, simulationSaveBean3;
    public boolean flagB = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in;
    }

    /**
     * Only wires listeners and builds adapters. The three result RecyclerViews get an adapter
     * later, in xinkaogaoSimulation, once a response shows which layout family fits.
     */
    @Override
    protected void initView() {
        initUniversityEt();
        initMajorEt();
        initSimList();//模拟填报结果recyclerView初始化
        initVolunteerList();//填的志愿recyclerView初始化
    }

    /**
     * Restores login data into AppData, reads the intent extras, builds volNum blank slots, loads
     * or reuses the province and type lists, derives the subject labels and runs the first query.
     * The extras score, volNum, speNum, batch, batchCode, suggest, newType and subChoose must all
     * be present, since the bundle and the subject list are used without null checks.
     */
    @Override
    protected void initData() {
        // The explanation dialog opens every time this screen is initialised.
        FillInExplainDialog.showDialog(context, getWindowManager());
        // Values are reread from the "user" preferences on each start; AppData.Token goes into
        // every query body.
        AppData.Token = SPUtils.getInstance("user").getString("token");
        AppData.Province = SPUtils.getInstance("user").getString("provinceName");
        AppData.isMember = SPUtils.getInstance("user").getString("isMember");
        AppData.phone = SPUtils.getInstance("user").getString("phone");
        AppData.subCode = SPUtils.getInstance("user").getString("subCode");
        AppData.subject = SPUtils.getInstance("user").getString("subject");
        final Bundle extras = getIntent().getExtras();
        schoolProList = new ArrayList<>();
        chooseOne1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list22 = new ArrayList<>();
        listStr = new ArrayList<>();
        listStr1 = new ArrayList<>();
        batchList = new ArrayList<>();
        chooseOne = new ArrayList<>();
        typeList = new ArrayList<>();
        list = new ArrayList<>();
        list1 = new ArrayList<>();
        listA = new ArrayList<>();//A
        listB = new ArrayList<>();//B
        listC = new ArrayList<>();//C
        //用于过滤数据
        listAA = new ArrayList<>();//A
        listBB = new ArrayList<>();//B
        listCC = new ArrayList<>();//C
        typeCodeList = new ArrayList<>();
        schoolProCodeList = new ArrayList<>();

        // suggest from the intent decides which tab's bucket the first response fills, so it must
        // be one of 冲, 稳 or 保 for any result to be stored.
        score0 = extras.getString("score");
        suggest = extras.getString("suggest");
        newType = extras.getString("newType");
        Log.e(TAG, "initData.volNum: " + extras.getString("volNum"));
        Log.e(TAG, "initData.speNum: " + extras.getString("speNum"));

        volNum = Integer.parseInt(extras.getString("volNum"));
        speNum = Integer.parseInt(extras.getString("speNum"));

        batch = extras.getString("batch");
        batchCode = extras.getString("batchCode");
        // chooseOne1 is replaced by the intent's own list. chooseOne gets a separate copy so the
        // removal below leaves chooseOne1 whole for the modify_tv handler.
        chooseOne1 = extras.getStringArrayList("subChoose");
        chooseOne.addAll(chooseOne1);
        Log.e(TAG, "initData.chooseOne1: " + chooseOne1.size());
        scoreTv.setText(score0 + "分");
        batchTv.setText(batch);

        // Positions are 1-based text labels: with volNum 4 both lists get beans labelled "1" to
        // "4". list2 and list22 get distinct objects, so filling a slot in list2 never changes
        // list22.
        for (int i = 0; i < volNum; i++) {
            list2.add(new SimulationSaveBean("" + (i + 1)));
            list22.add(new SimulationSaveBean("" + (i + 1)));
        }
        // listStr1 now references the same blank objects as list2. Later list2.set calls replace
        // entries in list2 only, so listStr1 keeps the original blanks and their labels.
        listStr1.addAll(list2);


        // The province list is fetched once and kept in AppData. On a cache hit the labels are
        // built here; otherwise getProvince builds them when its response arrives, and
        // schoolProList stays empty until then.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            schoolProList.add("全部");
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                schoolProList.add("" + AppData.provinceList.get(i).getProname());
            }
        }

        // Same caching rule for the type dictionary, filled by getType on a cache miss.
        if (AppData.typeList.size() == 0) {
            getType();
        } else {
            typeList.add("全部");
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add("" + AppData.typeList.get(i).getName());
            }
        }

        // Exact matches only. If both 物理 and 历史 appear the later one wins, and if neither appears
        // subChoose and sub1 keep their empty defaults.
        for (int i = 0; i < chooseOne.size(); i++) {
            if (chooseOne.get(i).equals("物理")) {
                subChoose = "0";
                sub1 = "物理类";
            } else if (chooseOne.get(i).equals("历史")) {
                subChoose = "1";
                sub1 = "历史类";
            }
        }
        // Drops the last element rather than the matched one, so the first-choice subject is
        // expected at the end of subChoose; an empty list makes remove(-1) throw.
        chooseOne.remove(chooseOne.size() - 1);

        // Joins the remaining subjects with "+": ["A", "B", "C"] becomes "A+B+C", a single subject
        // has no "+", and an empty list leaves sub2 empty. sub2 is not reset here, so it relies on
        // its initial "".
        for (int i = 0; i < chooseOne.size(); i++) {
            if (i<chooseOne.size() - 1){
                sub2 += chooseOne.get(i) + "+";
            } else {
                sub2 += chooseOne.get(i);
            }
        }
        subjectTv.setText(sub1 + "  再选科目：" + sub2);

        // First query; school, major, province and type filters are all still empty at this point.
        xinkaogaoSimulation();//模拟填报结果
    }

    //院校检索
    public void initUniversityEt() {
        // Only stores the typed text. Nothing is queried until query_btn is tapped, which sends
        // schoolName in the request body.
        universitySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text updates the search value. Clearing the field resets it.
                schoolName = s.toString();
            }
        });
    }

    //专业检索
    public void initMajorEt() {
        // Major-name filter, stored the same way and sent as speName by the next query.
        majorSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the school search: an empty field resets speName.
                speName = s.toString();
            }
        });
    }

    //模拟填报结果列表
    public void initSimList() {
        // Each list is shared by two adapters, so a refresh through either shows the same items.
        // Attaching an adapter to simRv1 to simRv3 is left to xinkaogaoSimulation.
        adapter1 = new ExpandableItemAdapter1(listA);
        adapter1_ = new ExpandableItemAdapter1_(listA);
        simRv1.setLayoutManager(new LinearLayoutManager(context));

        adapter2 = new ExpandableItemAdapter2(listB);
        adapter2_ = new ExpandableItemAdapter2_(listB);
        simRv2.setLayoutManager(new LinearLayoutManager(context));
        adapter3 = new ExpandableItemAdapter3(listC);
        adapter3_ = new ExpandableItemAdapter3_(listC);
        simRv3.setLayoutManager(new LinearLayoutManager(context));
    }

    //填的志愿列表
    public void initVolunteerList() {
        // Slot list with two interactions: a tap places the latest staged pick, and a long-press
        // drag reorders slots.
        adapter22 = new XinGaoKao1VolunteerAdapter(R.layout.item_xingaokao_fill_in_volunteer, list2);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter22);
        adapter22.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Placement only happens while selecting is true; otherwise the tap just refreshes
                // every list.
                if (selecting) {
                    // Takes the most recent staged pick, so listStr must hold at least one entry
                    // whenever selecting is true. The same bean object gets this slot's label and
                    // is placed, so tapping another slot later moves it rather than copying it.
                    SimulationSaveBean simulationSaveBean = listStr.get(listStr.size() - 1);
                    simulationSaveBean.setPosition(list2.get(position).getPosition());
                    Log.e(TAG, "adapter22.simulationSaveBean.getStr: " + simulationSaveBean.getPosition());
                    Log.e(TAG, "adapter22.simulationSaveBean.getSchoolName: " + simulationSaveBean.getSchoolName());
                    // Looks for another slot already holding the same school name with the same
                    // first major and resets it to a blank with its original label from listStr1,
                    // stopping at the first hit. Example: a pick sits in slot 2 and the user taps
                    // slot 5 while that pick is still last in listStr; slot 2 is cleared and slot
                    // 5 receives the pick.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolName() != null) {
                            if (list2.get(i).getSchoolName().equals(simulationSaveBean.getSchoolName())) {
                                if (list2.get(i).getSimProSpeResponse().get(0).getSpeName().equals(simulationSaveBean.getSimProSpeResponse().get(0).getSpeName())) {
                                    if (i != position) {
                                        list2.set(i, new SimulationSaveBean(listStr1.get(i).getPosition()));
                                        adapter1.notifyDataSetChanged();
                                        adapter1_.notifyDataSetChanged();
                                        adapter2.notifyDataSetChanged();
                                        adapter2_.notifyDataSetChanged();
                                        adapter3.notifyDataSetChanged();
                                        adapter3_.notifyDataSetChanged();
                                        adapter22.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // num is recounted from scratch rather than incremented, so moving or
                    // re-placing a pick never double counts. A slot counts when its school code is
                    // non-null and longer than three characters.
                    num = 0;
                    list2.set(position, simulationSaveBean);
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().length() > 3) {
                                num += 1;
                            }
                        }
                    }
                    previewNumTv.setVisibility(View.VISIBLE);
                    previewNumTv.setText("" + num);
                }
                // All six result adapters are refreshed because each major row derives its 已选择
                // state from list2 while binding.
                adapter1.notifyDataSetChanged();
                adapter1_.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter2_.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter3_.notifyDataSetChanged();
                adapter22.notifyDataSetChanged();
            }
        });

                // Attaches drag support to rv. During a drag the adapter reorders list2 itself;
                // the listener below only repairs the position labels afterwards.
                ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter22);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                itemTouchHelper.attachToRecyclerView(rv);
                OnItemDragListener onItemDragListener = new OnItemDragListener() {
                    @Override
                    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {

                    }
                    @Override
                    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                    }
                    @Override
                    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
                        // Rewrites labels by index from list22 so they read "1" to "n" top to
                        // bottom again. Example: slots [pick A "1", blank "2", pick B "3"] with B
                        // dragged to the top become [B, A, blank]; B gets "1", A gets "2", and the
                        // blank is replaced by a new blank labelled "3".
                        for (int i = 0; i < list2.size(); i++) {
                            if (list2.get(i).getSchoolName() == null) {
                                list2.set(i, new SimulationSaveBean(list22.get(i).getPosition()));
                            } else {
                                list2.get(i).setPosition(list22.get(i).getPosition());
                            }
                        }
                        adapter22.notifyDataSetChanged();
                    }
                };
                // A long press on the item's cl view starts the drag; the third argument turns on
                // long-press dragging.
                adapter22.enableDragItem(itemTouchHelper, R.id.cl, true);
                adapter22.setOnItemDragListener(onItemDragListener);
    }

    //模拟填报结果数据
    public void xinkaogaoSimulation() {
        // The loading dialog is closed from onError, onSuccess and onCompleted.
        createLoadingDialog();
        // Builds the request body from the current state: batchCode, schoolName, the province and
        // type code lists, the parsed score, speName, subChoose, suggest, the token, the type code
        // list and the non-first-choice subjects in chooseOne. Integer.parseInt throws here if
        // score0 is not an integer.
        String str = GsonUtils.ModuleTojosn(new SimulationBean(batchCode, "1", schoolName, schoolProCodeList, Integer.parseInt(score0), "999", speName, subChoose, suggest, AppData.Token, typeCodeList, chooseOne));
        Log.e(TAG, "xinkaogaoSimulation.str: " + str);

        EasyHttp.post(HttpApi.xinkaogaoSimulationTot)
                .upJson(str)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "xinkaogaoSimulation.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "xinkaogaoSimulation.onSuccess: " + response);
                        // A body containing "msg" anywhere is dropped without touching any list;
                        // one containing the limit text shows that text as a toast; everything
                        // else is treated as a result.
                        if (!response.contains("msg")) {
                            if (!response.contains("用户查询次数已到次数")) {
                                // Only list is cleared. The current tab's bucket is appended to,
                                // so callers empty it first when they want fresh results.
                                list.clear();
                                // Bodies of 28 characters or fewer are treated as having no list;
                                // the adapters are still refreshed below and show their empty
                                // view.
                                if (response.length() > 28) {
                                    // The checks below read list.get(0) and its first year entry
                                    // without a size check, so an accepted body must hold at least
                                    // one school with at least one year entry.
                                    list.addAll(GsonUtils.josnToModule(response, SimulationResponseBean.class).getList());

                                    //判断处理适合高校类型
                                    if (list.get(0).getYearsDataResps().get(0).getInfo2().size() > 0) {
                                        // Picks the layout family from the first school only: a
                                        // non-empty info2 list whose first string is non-empty
                                        // selects the underscore adapters, which bind both info1
                                        // and info2 rows; otherwise the plain adapters are used.
                                        // All three RecyclerViews switch together, whichever tab
                                        // is active.
                                        if (list.get(0).getYearsDataResps().get(0).getInfo2().get(0).length() > 0) {
                                            simRv1.setAdapter(adapter1_);//模拟填写结果
                                            simRv2.setAdapter(adapter2_);
                                            simRv3.setAdapter(adapter3_);
                                        } else {
                                            simRv1.setAdapter(adapter1);//模拟填写结果
                                            simRv2.setAdapter(adapter2);
                                            simRv3.setAdapter(adapter3);
                                        }
                                    } else {
                                        simRv1.setAdapter(adapter1);//模拟填写结果
                                        simRv2.setAdapter(adapter2);
                                        simRv3.setAdapter(adapter3);
                                    }

                                    //level0的item值
                                    for (int i = 0; i < list.size(); i++) {
                                        // One header per school; its child count is the number of
                                        // majors in the response. getType is passed in both type
                                        // positions of the constructor.
                                        Level0Item level0Item0 = new Level0Item(list.get(i).getSchoolCode(), list.get(i).getType(), list.get(i).getSchoolName(), list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(), list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(), list.get(i).getChoose1(), list.get(i).getChoose1Code(), list.get(i).getYearsDataResps(), list.get(i).getSimProSpeResponse().size());
                                        List<Level1Item> expandableItems = new ArrayList<>();
                                        List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse = list.get(i).getSimProSpeResponse();

                                        //level1的item值
                                        for (int j = 0; j < simProSpeResponse.size(); j++) {
                                            // Each major becomes a child row that also carries the
                                            // school's code and subject texts, so a row can be
                                            // matched against list2 and listAA to listCC without
                                            // its header. Every row starts unselected.
                                            Level1Item level1Item0_ = new Level1Item(list.get(i).getSchoolCode(), simProSpeResponse.get(j).getSpeName(), simProSpeResponse.get(j).getProbability(), simProSpeResponse.get(j).getRisk(), simProSpeResponse.get(j).getSpeCode(), simProSpeResponse.get(j).getYear(), simProSpeResponse.get(j).getEduYear(), simProSpeResponse.get(j).getTuition(), simProSpeResponse.get(j).getPlanNum(), list.get(i).getChoose(), list.get(i).getChoose1(), simProSpeResponse.get(j).getYearsDataResps(), false);
                                            level0Item0.addSubItem(level1Item0_);
                                        }

                                        // The whole response goes to the bucket of the current
                                        // tab; if suggest is none of 冲, 稳 or 保 the items are built
                                        // but stored nowhere. The matching raw list gets the
                                        // school's full major list so the 填报 handlers can rebuild
                                        // a pick from it.
                                        switch (suggest) {
                                            case "冲":
                                                listA.add(level0Item0);
                                                listAA.add(new Level0ItemBean(list.get(i).getSchoolCode(), list.get(i).getType(), list.get(i).getSchoolName(), list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(), list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(), list.get(i).getChoose1(), list.get(i).getChoose1Code(), list.get(i).getYearsDataResps(), list.get(i).getSimProSpeResponse(), list.get(i).getSimProSpeResponse().size()));
                                                break;
                                            case "稳":
                                                listB.add(level0Item0);
                                                listBB.add(new Level0ItemBean(list.get(i).getSchoolCode(), list.get(i).getType(), list.get(i).getSchoolName(), list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(), list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(), list.get(i).getChoose1(), list.get(i).getChoose1Code(), list.get(i).getYearsDataResps(), list.get(i).getSimProSpeResponse(), list.get(i).getSimProSpeResponse().size()));
                                                break;
                                            case "保":
                                                listC.add(level0Item0);
                                                listCC.add(new Level0ItemBean(list.get(i).getSchoolCode(), list.get(i).getType(), list.get(i).getSchoolName(), list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(), list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(), list.get(i).getChoose1(), list.get(i).getChoose1Code(), list.get(i).getYearsDataResps(), list.get(i).getSimProSpeResponse(), list.get(i).getSimProSpeResponse().size()));
                                                break;
                                        }
                                    }
                                }
                                // All six adapters get an empty view, a refresh and expandAll so
                                // majors show without tapping headers. Doing this for both
                                // adapters of a pair keeps whichever one is attached in step with
                                // the shared list.
                                adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter1.notifyDataSetChanged();
                                adapter1.expandAll();
                                adapter1_.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter1_.notifyDataSetChanged();
                                adapter1_.expandAll();
                                adapter2.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter2.notifyDataSetChanged();
                                adapter2.expandAll();
                                adapter2_.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter2_.notifyDataSetChanged();
                                adapter2_.expandAll();
                                adapter3.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter3.notifyDataSetChanged();
                                adapter3.expandAll();
                                adapter3_.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                adapter3_.notifyDataSetChanged();
                                adapter3_.expandAll();
                            } else {
                                showToast("用户查询次数已到次数");
                            }
                        }
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    //院校省份
    public void getProvince() {
        // Fills the AppData cache and appends 全部 plus the province names to schoolProList. Nothing
        // clears schoolProList first, so it should only run while that list is empty, which is the
        // case when initData calls it.
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppData.provinceList = GsonUtils.josnToModule(response, ProvinceBean.class).getList();
                        schoolProList.add("全部");
                        for (int i = 0; i < AppData.provinceList.size(); i++) {
                            schoolProList.add("" + AppData.provinceList.get(i).getProname());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Loads the dictionary at path segment "4" into AppData.typeList and appends 全部 plus the names
     * to typeList, with the same append-only rule as getProvince.
     */
    public void getType() {
        createLoadingDialog();

        EasyHttp.get(HttpApi.dictionary+'/'+"4")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppData.typeList = GsonUtils.josnToModule(response, DictionaryBean.class).getList();
                        typeList.add("全部");
                        for (int i = 0; i < AppData.typeList.size(); i++) {
                            typeList.add("" + AppData.typeList.get(i).getName());
                        }
                    }
                });
    }

    /**
     * Filter texts mirrored from the two search fields by their watchers; a 777 result resets both
     * to "".
     */
    String schoolName = "";
    String speName = "";

    @OnClick({R.id.back_img, R.id.tv3, R.id.tv4, R.id.tv2, R.id.query_btn, R.id.tv1, R.id.modify_tv, R.id.bg_view, R.id.btn, R.id.type_tv, R.id.province_tv, R.id.search_tv, R.id.cancel_img})
    public void onViewClicked(View view) {
        // The branches below move two panels: cll is the filter panel moved from the top, cl is
        // the slot panel moved from the bottom, and bgView is the dimming layer shown while either
        // is out.
        int id = view.getId();
        if (id == R.id.back_img) {
            finishSelf();
        } else if (id == R.id.search_tv) {
            AnimationUtil.with().topMoveToViewLocation(cll, 500);
            bgView.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv1) {
            // The slot panel opens only after at least one slot has been filled.
            if (num>0){
                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                bgView.setVisibility(View.VISIBLE);
            } else {
                showToast("请先填报志愿");
            }
        } else if (id == R.id.btn) {
            // The shared result list is emptied first so no earlier submission's slots remain; it
            // stays filled even when the checks below reject the submission.
            AppData.XinGaoKao1ResultList.clear();
            boolean conform = false;
            int filled = 0;
            // Copies the filled slots into AppData.XinGaoKao1ResultList in slot order. filled
            // counts how many of the first three slots are filled.
            for (int i = 0; i < list2.size(); i++) {
                // i<3 restricts the count to slots 1 to 3 in their current order, so filled
                // reaches 3 only when all three hold a pick.
                if (i<3&&list2.get(i).getSchoolName()!=null){
                    filled++;
                }
                if (list2.get(i).getSchoolName() != null) {
                    AppData.XinGaoKao1ResultList.add(list2.get(i));
                }
            }

            // With k filled slots in total, the loop checks that slots 1 to k are all filled, so
            // no blank sits above the last pick. Example: 5 slots with 1, 2, 3 and 5 filled give k
            // = 4; slot 4 is blank, conform ends false and the gap toast shows. Slots 1 to 4
            // filled pass.
            if (filled==3){
                for (int i = 0; i < AppData.XinGaoKao1ResultList.size(); i++) {
                    if (list2.get(i).getSchoolName()==null){
                        conform = false;
                        break;
                    }
                    conform = true;
                }

                if (conform){
                    // Only display text goes through extras; the chosen slots travel in
                    // AppData.XinGaoKao1ResultList.
                    Intent intent = new Intent(context, ResultActivity.class);
                    intent.putExtra("sub1",sub1);
                    intent.putExtra("sub2",sub2);
                    intent.putExtra("score", score0);
                    intent.putExtra("batch", batch);
                    startActivity(intent);
                    AnimationUtil.with().moveToViewBottom(cl, 200);
                    bgView.setVisibility(View.GONE);
                }else {
                    showToast("请填写连续的志愿");
                }
            }else {
                showToast("志愿1，2，3不能为空");
            }

        } else if (id == R.id.query_btn) {
            // All six buckets are emptied so no tab keeps results from the old filters. Only the
            // current tab is queried now; the others refetch when opened because their buckets are
            // empty.
            listA.clear();
            listB.clear();
            listC.clear();
            listAA.clear();
            listBB.clear();
            listCC.clear();
            xinkaogaoSimulation();
            AnimationUtil.with().moveToViewTop(cll, 500);
            bgView.setVisibility(View.GONE);
        } else if (id == R.id.cancel_img) {
            AnimationUtil.with().moveToViewBottom(cl, 500);
            bgView.setVisibility(View.GONE);
        } else if (id == R.id.bg_view) {
            // Tapping the dimmed background closes both panels at once.
            AnimationUtil.with().moveToViewBottom(cl, 200);
            AnimationUtil.with().moveToViewTop(cll, 500);
            bgView.setVisibility(View.GONE);
        } else if (id == R.id.province_tv) {
            showPickerView(0);
        } else if (id == R.id.type_tv) {
            showPickerView(1);
        } else if (id == R.id.modify_tv) {
            // While AppData.isGKType is set the subjects and score cannot be changed. Otherwise
            // ChangeActivity starts with request code 1 and the full original subject list; only
            // its result code 777 is acted on in onActivityResult.
            if (AppData.isGKType) {
                showToast("高考期间不可更改");
            } else {
                Log.e(TAG, "onViewClicked.chooseOne1: " + chooseOne1.size());
                Intent intent = new Intent(this, ChangeActivity.class);
                intent.putExtra("score", score0);
                intent.putExtra("newType", newType);
                intent.putExtra("my", "0");
                intent.putStringArrayListExtra("subChoose", chooseOne1);
                startActivityForResult(intent, 1);
            }
        } else if (id == R.id.tv2) {//冲
            // Tab switch: highlights the tab, shows its RecyclerView and hides the other two, then
            // queries only if that tab's bucket is empty, so returning to a tab reuses results
            // fetched earlier.
            initBottomText(tv2);
            suggest = "冲";
            simRv1.setVisibility(View.VISIBLE);
            simRv2.setVisibility(View.GONE);
            simRv3.setVisibility(View.GONE);
            if (listA.size() == 0) {
                xinkaogaoSimulation();
            }
        } else if (id == R.id.tv3) {//稳
            // Same tab logic for 稳, backed by listB and simRv2.
            initBottomText(tv3);
            suggest = "稳";
            simRv1.setVisibility(View.GONE);
            simRv2.setVisibility(View.VISIBLE);
            simRv3.setVisibility(View.GONE);
            if (listB.size() == 0) {
                xinkaogaoSimulation();
            }
        } else if (id == R.id.tv4) {//保
            // Same tab logic for 保, backed by listC and simRv3.
            initBottomText(tv4);
            suggest = "保";
            simRv1.setVisibility(View.GONE);
            simRv2.setVisibility(View.GONE);
            simRv3.setVisibility(View.VISIBLE);
            if (listC.size() == 0) {
                xinkaogaoSimulation();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
        Log.e(TAG, "resultCode: " + resultCode);
        if (data != null && data.getStringArrayListExtra("subChoose") != null) {
            Log.e(TAG, "data: " + data.getStringArrayListExtra("subChoose").size());
        }
        // Only result code 777 resets the screen; the extras batch, score, batchCode, volNum,
        // speNum and subChoose must then all be present.
        if (resultCode == 777) {
            batch = data.getStringExtra("batch");
            score0 = data.getStringExtra("score");
            batchCode = data.getStringExtra("batchCode");
            volNum = Integer.parseInt(data.getStringExtra("volNum"));
            speNum = Integer.parseInt(data.getStringExtra("speNum"));

            // chooseOne1 may be the list object that came with the launching intent; it is cleared
            // and refilled in place rather than replaced.
            chooseOne1.clear();
            chooseOne.clear();
            chooseOne1.addAll(data.getStringArrayListExtra("subChoose"));
            chooseOne.addAll(chooseOne1);

            sub1 = "";
            sub2 = "";
            int index = 0;
            // Unlike initData this uses contains and remembers the matching index, so the
            // first-choice subject is removed wherever it sits: ["历史", "A", "B"] gives index 0 and
            // sub2 "A+B". If nothing matches, index stays 0 and the first subject is removed,
            // while subChoose keeps its previous value because it is not reset here.
            for (int i = 0; i < chooseOne.size(); i++) {
                if (chooseOne.get(i).contains("物理")) {
                    subChoose = "0";
                    sub1 = "物理类";
                    index = i;
                } else if (chooseOne.get(i).contains("历史")) {
                    subChoose = "1";
                    sub1 = "历史类";
                    index = i;
                }
            }

            chooseOne.remove(index);

            for (int i = 0; i < chooseOne.size(); i++) {
                if (i < chooseOne.size() - 1) {
                    sub2 += chooseOne.get(i) + "+";
                } else {
                    sub2 += chooseOne.get(i);
                }
            }
            subjectTv.setText(sub1 + "  再选科目：" + sub2);

            // The query-side filters go back to empty and the tab to 冲, so the next query runs
            // without school, major, province or type filters.
            schoolName = "";
            speName = "";

            suggest = "冲";

            schoolProCode = "";
            typeCode = "";
            typeCodeList.clear();
            schoolProCodeList.clear();

            simRv1.setVisibility(View.VISIBLE);
            simRv2.setVisibility(View.VISIBLE);
            simRv3.setVisibility(View.VISIBLE);

            batchTv.setText(batch);
            scoreTv.setText(score0 + "分");
            // Buckets, staged picks, slot count and badge are cleared so nothing from the old
            // score or subjects survives into the new results.
            listA.clear();
            listB.clear();
            listC.clear();
            listAA.clear();
            listBB.clear();
            listCC.clear();
            num = 0;
            previewNumTv.setVisibility(View.GONE);
            previewNumTv.setText("" + num);
            schoolNameTv.setText("");
            speNameTv.setText("");
            list2.clear();
            list22.clear();
            listStr1.clear();
            listStr.clear();


            // Slots are rebuilt for the new volNum with the same labelling and list22 and listStr1
            // pairing as in initData.
            for (int i = 0; i < volNum; i++) {
                list2.add(new SimulationSaveBean("" + (i + 1)));
                list22.add(new SimulationSaveBean("" + (i + 1)));
            }
            listStr1.addAll(list2);

            // Refreshing here removes the old rows and slots from view before the new query
            // returns.
            adapter22.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
            adapter1_.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter2_.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter3_.notifyDataSetChanged();

            // Final visibility matches the 冲 tab highlighted below; the all-visible setting a few
            // lines up is overridden.
            simRv1.setVisibility(View.VISIBLE);
            simRv2.setVisibility(View.GONE);
            simRv3.setVisibility(View.GONE);

            // Highlights 冲 and queries with the new score, batch and subjects.
            initBottomText(tv2);
            xinkaogaoSimulation();
        }
    }

    /**
     * flag 0 edits the province filter and flag 1 the type filter. The chosen label is copied into
     * the filter TextView and the matching code list is rebuilt; a query is only sent later by
     * query_btn.
     */
    private void showPickerView(int flag) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (flag) {
                    case 0:
                        schoolProCode = "";
                        schoolProCodeList.clear();
                        provinceTv.setText(schoolProList.get(options1));
                        // Index 0 is 全部 and clears the filter; otherwise the label index is one
                        // past the cache index. Example: options1 = 3 reads
                        // AppData.provinceList.get(2).getCode().
                        if (options1 > 0) {
                            schoolProCode = "" + AppData.provinceList.get(options1 - 1).getCode();
                            schoolProCodeList.add(schoolProCode);
                        } else {
                            schoolProCode = "";
                            schoolProCodeList.clear();
                        }
                        break;

                    case 1:
                        typeCode = "";
                        typeCodeList.clear();
                        typeTv.setText(typeList.get(options1));
                        // Same offset for types: options1 = 1 reads
                        // AppData.typeList.get(0).getCode().
                        if (options1 > 0) {
                            typeCode = "" + AppData.typeList.get(options1 - 1).getCode();
                            typeCodeList.add(typeCode);
                        } else {
                            typeCode = "";
                            typeCodeList.clear();
                        }
                        break;
                }
            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        // The picker shows the label list as it is at this moment, so before getProvince or
        // getType answers it can be empty.
        switch (flag) {
            case 0:
                pvOptions.setPicker(schoolProList);//省份
                break;
            case 1:
                pvOptions.setPicker(typeList);
                break;
        }

        pvOptions.show();
    }

    /**
     * Resets all three tabs to black on white, then marks the given one; passing one of tv2, tv3
     * or tv4 leaves exactly one tab highlighted.
     */
    public void initBottomText(TextView view) {
        setTextColor(tv2, R.color.colorBlack);
        setTextColor(tv3, R.color.colorBlack);
        setTextColor(tv4, R.color.colorBlack);
        setBackground(tv2, R.color.colorWhite);
        setBackground(tv3, R.color.colorWhite);
        setBackground(tv4, R.color.colorWhite);

        setTextColor(view, R.color.colorBlueLight);
        setBackground(view, R.color.colorBlueLine);
    }

    /**
     * Current tab as "冲", "稳" or "保". It picks the bucket a response fills, the risk color and
     * icon of every major row, and which of listAA to listCC a 填报 tap searches.
     */
    String suggest = "";
    String newType = "";
    /**
     * Type code picked in the type picker; typeCodeList carries the same value into the request.
     */
    String typeCode = "";



    /**
     * Plain-layout adapter over listA for the 冲 tab. Headers bind the school and its first year's
     * info1 values; major rows bind year, length, tuition, plan and risk, derive their 已选择 state
     * from list2, and stage a pick into simulationSaveBean1 on 填报.
     */
    public class ExpandableItemAdapter1 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter1(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item level0Item_ = (Level0Item) item;
                    // Reads the first year entry and info1 indices 1 to 5, so each school needs a
                    // year entry with six info1 strings. tv1 joins indices 1 to 3 with "/": for
                    // [x, a, b, c, d, e] it shows "a/b/c", tv2 shows d and tv3 shows e; index 0 is
                    // not shown in this layout.
                    holder.setText(R.id.type_tv, level0Item_.getType()).setText(R.id.province_tv, level0Item_.getProAndCity()).setText(R.id.admissions_code_tv, "招生代码：" + level0Item_.getPlanCode()).setText(R.id.nature_tv, level0Item_.getNature()).setText(R.id.name_tv, level0Item_.getSchoolName()).setText(R.id.sub_tv, "首选科目：" + level0Item_.getChoose() + "  再选科目：" + level0Item_.getChoose1()).setText(R.id.year_tv, level0Item_.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv1, level0Item_.getYearsDataResps().get(0).getInfo1().get(1) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(2) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv2, level0Item_.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv3, level0Item_.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, level0Item_.getIcon(), ((ImageView) holder.getView(R.id.img_badge)));
                    break;

                case TYPE_LEVEL_1:
                    final Level1Item expandableItem = (Level1Item) item;
                    // The flag is cleared on every bind and rebuilt from list2 below, so the slots
                    // decide the button state; the isSelected branch just after therefore always
                    // shows 填报 first.
                    expandableItem.setSelected(false);
                    // Major name followed by the major code in smaller grey text, rendered through
                    // Html.fromHtml.
                    String str = expandableItem.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + expandableItem.getSpeCode() + "</font></font>";
                    String risk = "";
                    // Risk text color and badge icon follow the current tab; any other suggest
                    // leaves risk empty and the icon as it was.
                    switch (suggest) {
                        case "冲":
                            risk = "<font color='#FF6767' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;

                        case "稳":
                            risk = "<font color='#FFA60F' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;

                        case "保":
                            risk = "<font color='#4EB337' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }
                    Log.e(TAG, "convert.str: " + str);
                    // The major's own first year entry needs the same six-string info1 shape as
                    // the header.
                    holder.setText(R.id.name_tv, Html.fromHtml(str)).setText(R.id.risk_tv, Html.fromHtml(risk)).setText(R.id.sub_tv, expandableItem.getChoose() + "  再选科目：" + expandableItem.getChoose1()).setText(R.id.tv_0, "" + expandableItem.getYear()).setText(R.id.tv_1, expandableItem.getEduYear()).setText(R.id.tv_2, expandableItem.getTuition()).setText(R.id.tv_3, expandableItem.getPlanNum()).setText(R.id.situation_tv, expandableItem.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv0, expandableItem.getYearsDataResps().get(0).getInfo1().get(1) + "/" + expandableItem.getYearsDataResps().get(0).getInfo1().get(2) + "/" + expandableItem.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv1, expandableItem.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv2, expandableItem.getYearsDataResps().get(0).getInfo1().get(5));
                    ((TextView) holder.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e(TAG, "onClickzzzzzz: ");
                            XinGaoKao1SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), expandableItem);
                        }
                    });

                    final TextView textView = (TextView) holder.getView(R.id.filling_in_tv);
                    if (expandableItem.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }
                    // A row shows 已选择 when some slot holds the same school code and the same
                    // choose text and any of that slot's majors has this name; only then is the
                    // flag set true for the click handler below.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode()) && list2.get(i).getChoose().equals(expandableItem.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(expandableItem.getSpeName())) {
                                        expandableItem.setSelected(true);
                                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                        textView.setText("已选择");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // 填报 toggles: on an unselected row it stages a pick and opens the slot panel;
                    // on a selected row it withdraws the pick from listStr and the slots.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // suggest picks which raw list is searched, so this adapter's rows
                            // resolve correctly while the 冲 tab is active.
                            List<Level0ItemBean> level0ItemBeans = new ArrayList<>();
                            switch (suggest) {
                                case "冲":
                                    level0ItemBeans = listAA;
                                    break;

                                case "稳":
                                    level0ItemBeans = listBB;
                                    break;

                                case "保":
                                    level0ItemBeans = listCC;
                                    break;
                            }

                            // 999 marks no match. The first school whose code matches and that has
                            // a major with the same name and planNum wins, and the outer break
                            // stops there. A row matching nothing leaves 999, which get(index)
                            // below cannot read, so each row must exist in the searched list.
                            int index = 999;
                            for (int i = 0; i < level0ItemBeans.size(); i++) {
                                if (expandableItem.getSchoolCode().equals(level0ItemBeans.get(i).getSchoolCode())) {
                                    for (int i1 = 0; i1 < level0ItemBeans.get(i).getSimProSpeResponse().size(); i1++) {
                                        if (expandableItem.getSpeName().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getSpeName()) && expandableItem.getPlanNum().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getPlanNum())) {
                                            index = i;
                                            break;
                                        }
                                    }
                                }
                                if (index != 999) {
                                    break;
                                }
                            }

                            // The pick carries only this one major, built from the row's own
                            // values, which is why slot checks compare
                            // getSimProSpeResponse().get(0).
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse1 = new ArrayList<>();
                            simProSpeResponse1.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(expandableItem.getSpeName(), expandableItem.getProbability(), expandableItem.getRisk(), expandableItem.getSpeCode(), expandableItem.getYear(), expandableItem.getEduYear(), expandableItem.getTuition(), expandableItem.getPlanNum(), expandableItem.getYearsDataResps()));
                            // School fields come from the raw bean found above, so the pick holds
                            // the school's full data even though the row only carries its code.
                            simulationSaveBean1 = new SimulationSaveBean(level0ItemBeans.get(index).getSchoolCode(), level0ItemBeans.get(index).getAdmType(), level0ItemBeans.get(index).getSchoolName(), level0ItemBeans.get(index).getIcon(), level0ItemBeans.get(index).getNature(), level0ItemBeans.get(index).getType(), level0ItemBeans.get(index).getProAndCity(), level0ItemBeans.get(index).getTagString(), level0ItemBeans.get(index).getPlanCode(), level0ItemBeans.get(index).getChoose(), level0ItemBeans.get(index).getChooseCode(), level0ItemBeans.get(index).getChoose1(), level0ItemBeans.get(index).getChoose1Code(), "", level0ItemBeans.get(index).getYearsDataResps(), simProSpeResponse1);
                            if (expandableItem.isSelected()) {
                                expandableItem.setSelected(false);
                                // selecting false keeps the next slot tap from placing the last
                                // staged pick after a withdrawal.
                                selecting = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode())) {
                                            // Drops every staged pick with this major name from
                                            // listStr, whatever its school; j steps back after
                                            // each removal so the entry that shifted into place is
                                            // not skipped.
                                            for (int j = 0; j < listStr.size(); j++) {
                                                if (expandableItem.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(0).getSpeName())) {
                                                    listStr.remove(j);
                                                    j--;
                                                }
                                            }
                                            // Only a slot of this school whose first major is this
                                            // one is cleared, keeping its label; num drops by one
                                            // per cleared slot and the badge hides at 0.
                                            if (list2.get(i).getSimProSpeResponse().get(0).getSpeName().equals(expandableItem.getSpeName())) {
                                                num -= 1;
                                                previewNumTv.setText("" + num);
                                                if (num == 0) {
                                                    previewNumTv.setVisibility(View.GONE);
                                                }
                                                list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                expandableItem.setSelected(false);
                                            }
                                            adapter1.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // Stages the pick: the panel labels show it, the bean is pushed
                                // onto listStr, and panel cl slides up so the next slot tap places
                                // it.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean1.getSchoolName());
                                schoolNameTv.setText(expandableItem.getSpeName());
                                listStr.add(simulationSaveBean1);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            // Refreshes this list and the slots; the other five result adapters
                            // are refreshed by the slot click.
                            adapter1.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Two-row layout variant over listA, used when the response's first school has non-empty info2
     * data. Binding and 填报 work as in ExpandableItemAdapter1, except where noted below.
     */
    public class ExpandableItemAdapter1_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter1_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item level0Item_ = (Level0Item) item;
                    // The header shows info1 and info2 in full: index 0 alone, indices 1 to 3
                    // joined with "/", then 4 and 5, so both lists need six strings in the first
                    // year entry.
                    holder.setText(R.id.type_tv, level0Item_.getType()).setText(R.id.province_tv, level0Item_.getProAndCity()).setText(R.id.admissions_code_tv, "招生代码：" + level0Item_.getPlanCode()).setText(R.id.nature_tv, level0Item_.getNature()).setText(R.id.name_tv, level0Item_.getSchoolName()).setText(R.id.sub_tv, "首选科目：" + level0Item_.getChoose() + "  再选科目：" + level0Item_.getChoose1()).setText(R.id.year_tv, level0Item_.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv0, level0Item_.getYearsDataResps().get(0).getInfo1().get(0)).setText(R.id.tv1, level0Item_.getYearsDataResps().get(0).getInfo1().get(1) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(2) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv2, level0Item_.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv3, level0Item_.getYearsDataResps().get(0).getInfo1().get(5)).setText(R.id.tv0_, level0Item_.getYearsDataResps().get(0).getInfo2().get(0)).setText(R.id.tv1_, level0Item_.getYearsDataResps().get(0).getInfo2().get(1) + "/" + level0Item_.getYearsDataResps().get(0).getInfo2().get(2) + "/" + level0Item_.getYearsDataResps().get(0).getInfo2().get(3)).setText(R.id.tv2_, level0Item_.getYearsDataResps().get(0).getInfo2().get(4)).setText(R.id.tv3_, level0Item_.getYearsDataResps().get(0).getInfo2().get(5));
                    GlideUtil.setImageWithUrl(context, level0Item_.getIcon(), ((ImageView) holder.getView(R.id.img_badge)));
                    break;

                case TYPE_LEVEL_1:
                    final Level1Item expandableItem = (Level1Item) item;
                    // Cleared on each bind and rebuilt from list2, as in the plain adapters.
                    expandableItem.setSelected(false);
                    String str = expandableItem.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码：" + expandableItem.getSpeCode() + "</font></font>";
                    String risk = "";
                    switch (suggest) {
                        case "冲":
                            risk = "<font color='#FF6767' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;

                        case "稳":
                            risk = "<font color='#FFA60F' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;

                        case "保":
                            risk = "<font color='#4EB337' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }
                    // Major rows join only indices 1 and 3 of info1 and info2 in tv1 and tv1_: for
                    // [x, a, b, c, d, e] they show "a/c". Index 2 is skipped here, unlike the
                    // header.
                    holder.setText(R.id.name_tv, Html.fromHtml(str)).setText(R.id.risk_tv, Html.fromHtml(risk)).setText(R.id.sub_tv, expandableItem.getChoose() + "  再选科目：" + expandableItem.getChoose1()).setText(R.id.tv_0, "" + expandableItem.getYear()).setText(R.id.tv_1, expandableItem.getEduYear()).setText(R.id.tv_2, expandableItem.getTuition()).setText(R.id.tv_3, expandableItem.getPlanNum()).setText(R.id.situation_tv, expandableItem.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv0, expandableItem.getYearsDataResps().get(0).getInfo1().get(0)).setText(R.id.tv1, expandableItem.getYearsDataResps().get(0).getInfo1().get(1) + "/" + expandableItem.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv2, expandableItem.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv3, expandableItem.getYearsDataResps().get(0).getInfo1().get(5)).setText(R.id.tv0_, expandableItem.getYearsDataResps().get(0).getInfo2().get(0)).setText(R.id.tv1_, expandableItem.getYearsDataResps().get(0).getInfo2().get(1) + "/" + expandableItem.getYearsDataResps().get(0).getInfo2().get(3)).setText(R.id.tv2_, expandableItem.getYearsDataResps().get(0).getInfo2().get(4)).setText(R.id.tv3_, expandableItem.getYearsDataResps().get(0).getInfo2().get(5));
                    Log.e(TAG, "convert.str: " + str);
                    ((TextView) holder.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), expandableItem);
                        }
                    });

                    final TextView textView = (TextView) holder.getView(R.id.filling_in_tv);
                    if (expandableItem.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode()) && list2.get(i).getChoose().equals(expandableItem.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(expandableItem.getSpeName())) {
                                        expandableItem.setSelected(true);
                                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                        textView.setText("已选择");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<Level0ItemBean> level0ItemBeans = new ArrayList<>();
                            switch (suggest) {
                                case "冲":
                                    level0ItemBeans = listAA;
                                    break;

                                case "稳":
                                    level0ItemBeans = listBB;
                                    break;

                                case "保":
                                    level0ItemBeans = listCC;
                                    break;
                            }

                            // Same search as the plain adapter with the name and planNum tests
                            // nested; the result also goes into simulationSaveBean1.
                            int index = 999;
                            for (int i = 0; i < level0ItemBeans.size(); i++) {
                                if (expandableItem.getSchoolCode().equals(level0ItemBeans.get(i).getSchoolCode())) {
                                    for (int i1 = 0; i1 < level0ItemBeans.get(i).getSimProSpeResponse().size(); i1++) {
                                        if (expandableItem.getSpeName().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + expandableItem.getSpeName());
                                            if (expandableItem.getPlanNum().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getPlanNum())) {
                                                index = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (index != 999) {
                                    break;
                                }
                            }
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse1 = new ArrayList<>();
                            simProSpeResponse1.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(expandableItem.getSpeName(), expandableItem.getProbability(), expandableItem.getRisk(), expandableItem.getSpeCode(), expandableItem.getYear(), expandableItem.getEduYear(), expandableItem.getTuition(), expandableItem.getPlanNum(), expandableItem.getYearsDataResps()));
                            simulationSaveBean1 = new SimulationSaveBean(level0ItemBeans.get(index).getSchoolCode(), level0ItemBeans.get(index).getAdmType(), level0ItemBeans.get(index).getSchoolName(), level0ItemBeans.get(index).getIcon(), level0ItemBeans.get(index).getNature(), level0ItemBeans.get(index).getType(), level0ItemBeans.get(index).getProAndCity(), level0ItemBeans.get(index).getTagString(), level0ItemBeans.get(index).getPlanCode(), level0ItemBeans.get(index).getChoose(), level0ItemBeans.get(index).getChooseCode(), level0ItemBeans.get(index).getChoose1(), level0ItemBeans.get(index).getChoose1Code(), "", level0ItemBeans.get(index).getYearsDataResps(), simProSpeResponse1);
                            // simulationSaveBean1 is rebuilt before this test, so even a
                            // withdrawal replaces it with the tapped row's data.
                            if (expandableItem.isSelected()) {
                                expandableItem.setSelected(false);
                                selecting = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode())) {
                                            // Withdrawal here is by school rather than major:
                                            // every staged pick with this school code leaves
                                            // listStr.
                                            for (int j = 0; j < listStr.size(); j++) {
                                                if (expandableItem.getSchoolCode().equals(listStr.get(j).getSchoolCode())) {
                                                    listStr.remove(j);
                                                    j--;
                                                }
                                            }
                                            // Every slot holding this school is cleared and
                                            // counted off num, whichever major it holds. Example:
                                            // slots 1 and 4 hold two majors of the same school;
                                            // withdrawing either clears both slots and num drops
                                            // by 2.
                                            num -= 1;
                                            previewNumTv.setText("" + num);
                                            if (num == 0) {
                                                previewNumTv.setVisibility(View.GONE);
                                            }
                                            list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                            expandableItem.setSelected(false);
                                            adapter1_.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                selecting = true;
                                speNameTv.setText(simulationSaveBean1.getSchoolName());
                                schoolNameTv.setText(expandableItem.getSpeName());
                                listStr.add(simulationSaveBean1);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            // Refreshes this variant and the slots; the plain adapter over listA
                            // is left for the next slot click to refresh.
                            adapter1_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Plain-layout adapter over listB for the 稳 tab; binding and toggling follow
     * ExpandableItemAdapter1, staging into simulationSaveBean2 and refreshing adapter2.
     */
    public class ExpandableItemAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter2(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item level0Item_ = (Level0Item) item;
                    // Header binding identical to the plain 冲 adapter, with the same six-string
                    // info1 requirement on the first year entry.
                    holder.setText(R.id.type_tv, level0Item_.getType()).setText(R.id.province_tv, level0Item_.getProAndCity()).setText(R.id.admissions_code_tv, "招生代码：" + level0Item_.getPlanCode()).setText(R.id.nature_tv, level0Item_.getNature()).setText(R.id.name_tv, level0Item_.getSchoolName()).setText(R.id.sub_tv, "首选科目：" + level0Item_.getChoose() + "  再选科目：" + level0Item_.getChoose1()).setText(R.id.year_tv, level0Item_.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv1, level0Item_.getYearsDataResps().get(0).getInfo1().get(1) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(2) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv2, level0Item_.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv3, level0Item_.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, level0Item_.getIcon(), ((ImageView) holder.getView(R.id.img_badge)));
                    break;

                case TYPE_LEVEL_1:
                    final Level1Item expandableItem = (Level1Item) item;
                    expandableItem.setSelected(false);
                    String str = expandableItem.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + expandableItem.getSpeCode() + "</font></font>";
                    String risk = "";
                    switch (suggest) {
                        case "冲":
                            risk = "<font color='#FF6767' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;

                        case "稳":
                            risk = "<font color='#FFA60F' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;

                        case "保":
                            risk = "<font color='#4EB337' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }
                    // Major rows show info1 indices 1 to 3 joined with "/" in tv0, then 4 and 5,
                    // so each major needs a first year entry with six info1 strings.
                    holder.setText(R.id.name_tv, Html.fromHtml(str)).setText(R.id.risk_tv, Html.fromHtml(risk)).setText(R.id.sub_tv, expandableItem.getChoose() + "  再选科目：" + expandableItem.getChoose1()).setText(R.id.tv_0, "" + expandableItem.getYear()).setText(R.id.tv_1, expandableItem.getEduYear()).setText(R.id.tv_2, expandableItem.getTuition()).setText(R.id.tv_3, expandableItem.getPlanNum()).setText(R.id.situation_tv, expandableItem.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv0, expandableItem.getYearsDataResps().get(0).getInfo1().get(1) + "/" + expandableItem.getYearsDataResps().get(0).getInfo1().get(2) + "/" + expandableItem.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv1, expandableItem.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv2, expandableItem.getYearsDataResps().get(0).getInfo1().get(5));
                    ((TextView) holder.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XinGaoKao1SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), expandableItem);
                        }
                    });
                    final TextView textView = (TextView) holder.getView(R.id.filling_in_tv);
                    if (expandableItem.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }
                    // Button state follows list2: school code, choose text and major name must all
                    // match a slot.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode()) && list2.get(i).getChoose().equals(expandableItem.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(expandableItem.getSpeName())) {
                                        expandableItem.setSelected(true);
                                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                        textView.setText("已选择");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<Level0ItemBean> level0ItemBeans = new ArrayList<>();
                            switch (suggest) {
                                case "冲":
                                    level0ItemBeans = listAA;
                                    break;

                                case "稳":
                                    level0ItemBeans = listBB;
                                    break;

                                case "保":
                                    level0ItemBeans = listCC;
                                    break;
                            }
                            // Finds the raw 稳 bean for this row; 999 means no match, as in the
                            // other adapters.
                            int index = 999;
                            for (int i = 0; i < level0ItemBeans.size(); i++) {
                                if (expandableItem.getSchoolCode().equals(level0ItemBeans.get(i).getSchoolCode())) {
                                    for (int i1 = 0; i1 < level0ItemBeans.get(i).getSimProSpeResponse().size(); i1++) {
                                        if (expandableItem.getSpeName().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getSpeName())) {
                                            if (expandableItem.getPlanNum().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getPlanNum())) {
                                                index = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (index != 999) {
                                    break;
                                }
                            }

                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse1 = new ArrayList<>();
                            simProSpeResponse1.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(expandableItem.getSpeName(), expandableItem.getProbability(), expandableItem.getRisk(), expandableItem.getSpeCode(), expandableItem.getYear(), expandableItem.getEduYear(), expandableItem.getTuition(), expandableItem.getPlanNum(), expandableItem.getYearsDataResps()));
                            // simulationSaveBean2 is rebuilt on every tap, including a withdrawal,
                            // so it reflects the last tapped 稳 row.
                            simulationSaveBean2 = new SimulationSaveBean(level0ItemBeans.get(index).getSchoolCode(), level0ItemBeans.get(index).getAdmType(), level0ItemBeans.get(index).getSchoolName(), level0ItemBeans.get(index).getIcon(), level0ItemBeans.get(index).getNature(), level0ItemBeans.get(index).getType(), level0ItemBeans.get(index).getProAndCity(), level0ItemBeans.get(index).getTagString(), level0ItemBeans.get(index).getPlanCode(), level0ItemBeans.get(index).getChoose(), level0ItemBeans.get(index).getChooseCode(), level0ItemBeans.get(index).getChoose1(), level0ItemBeans.get(index).getChoose1Code(), "", level0ItemBeans.get(index).getYearsDataResps(), simProSpeResponse1);

                            // Withdrawal by major name, clearing only slots whose first major
                            // matches, as in the plain 冲 adapter.
                            if (expandableItem.isSelected()) {
                                expandableItem.setSelected(false);
                                selecting = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode())) {
                                            for (int j = 0; j < listStr.size(); j++) {
                                                if (expandableItem.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(0).getSpeName())) {
                                                    listStr.remove(j);
                                                    j--;
                                                }
                                            }
                                            if (list2.get(i).getSimProSpeResponse().get(0).getSpeName().equals(expandableItem.getSpeName())) {
                                                num -= 1;
                                                previewNumTv.setText("" + num);
                                                if (num == 0) {
                                                    previewNumTv.setVisibility(View.GONE);
                                                }
                                                list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                expandableItem.setSelected(false);
                                            }
                                            adapter2.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // Staging pushes the same object held in simulationSaveBean2 onto
                                // listStr, so the next slot tap places this exact bean.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean2.getSchoolName());
                                schoolNameTv.setText(expandableItem.getSpeName());
                                listStr.add(simulationSaveBean2);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            // Refreshes adapter2 and the slots only; adapter2_ shares listB and
                            // picks up changes on its next refresh.
                            adapter2.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Two-row variant over listB; withdrawal is by school code, as in ExpandableItemAdapter1_.
     */
    public class ExpandableItemAdapter2_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter2_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item level0Item_ = (Level0Item) item;
                    // Header reads six strings each from info1 and info2 of the first year entry,
                    // like the other two-row adapters.
                    holder.setText(R.id.type_tv, level0Item_.getType()).setText(R.id.province_tv, level0Item_.getProAndCity()).setText(R.id.admissions_code_tv, "招生代码：" + level0Item_.getPlanCode()).setText(R.id.nature_tv, level0Item_.getNature()).setText(R.id.name_tv, level0Item_.getSchoolName()).setText(R.id.sub_tv, "首选科目：" + level0Item_.getChoose() + "  再选科目：" + level0Item_.getChoose1()).setText(R.id.year_tv, level0Item_.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv0, level0Item_.getYearsDataResps().get(0).getInfo1().get(0)).setText(R.id.tv1, level0Item_.getYearsDataResps().get(0).getInfo1().get(1) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(2) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv2, level0Item_.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv3, level0Item_.getYearsDataResps().get(0).getInfo1().get(5)).setText(R.id.tv0_, level0Item_.getYearsDataResps().get(0).getInfo2().get(0)).setText(R.id.tv1_, level0Item_.getYearsDataResps().get(0).getInfo2().get(1) + "/" + level0Item_.getYearsDataResps().get(0).getInfo2().get(2) + "/" + level0Item_.getYearsDataResps().get(0).getInfo2().get(3)).setText(R.id.tv2_, level0Item_.getYearsDataResps().get(0).getInfo2().get(4)).setText(R.id.tv3_, level0Item_.getYearsDataResps().get(0).getInfo2().get(5));
                    GlideUtil.setImageWithUrl(context, level0Item_.getIcon(), ((ImageView) holder.getView(R.id.img_badge)));
                    break;

                case TYPE_LEVEL_1:
                    final Level1Item expandableItem = (Level1Item) item;
                    expandableItem.setSelected(false);
                    String str = expandableItem.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码：" + expandableItem.getSpeCode() + "</font></font>";
                    String risk = "";
                    switch (suggest) {
                        case "冲":
                            risk = "<font color='#FF6767' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;

                        case "稳":
                            risk = "<font color='#FFA60F' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;

                        case "保":
                            risk = "<font color='#4EB337' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }
                    // Rows join info1 indices 1 and 3 in tv1 but info2 indices 1 to 3 in tv1_;
                    // both lists still need six entries.
                    holder.setText(R.id.name_tv, Html.fromHtml(str)).setText(R.id.risk_tv, Html.fromHtml(risk)).setText(R.id.sub_tv, expandableItem.getChoose() + "  再选科目：" + expandableItem.getChoose1()).setText(R.id.tv_0, "" + expandableItem.getYear()).setText(R.id.tv_1, expandableItem.getEduYear()).setText(R.id.tv_2, expandableItem.getTuition()).setText(R.id.tv_3, expandableItem.getPlanNum()).setText(R.id.situation_tv, expandableItem.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv0, expandableItem.getYearsDataResps().get(0).getInfo1().get(0)).setText(R.id.tv1, expandableItem.getYearsDataResps().get(0).getInfo1().get(1) + "/" + expandableItem.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv2, expandableItem.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv3, expandableItem.getYearsDataResps().get(0).getInfo1().get(5)).setText(R.id.tv0_, expandableItem.getYearsDataResps().get(0).getInfo2().get(0)).setText(R.id.tv1_, expandableItem.getYearsDataResps().get(0).getInfo2().get(1) + "/" + expandableItem.getYearsDataResps().get(0).getInfo2().get(2) + "/" + expandableItem.getYearsDataResps().get(0).getInfo2().get(3)).setText(R.id.tv2_, expandableItem.getYearsDataResps().get(0).getInfo2().get(4)).setText(R.id.tv3_, expandableItem.getYearsDataResps().get(0).getInfo2().get(5));
                    ((TextView) holder.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), expandableItem);
                        }
                    });

                    final TextView textView = (TextView) holder.getView(R.id.filling_in_tv);
                    if (expandableItem.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }
                    // Button state is derived from list2 exactly as in the other adapters, after
                    // the flag was cleared above.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode()) && list2.get(i).getChoose().equals(expandableItem.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(expandableItem.getSpeName())) {
                                        expandableItem.setSelected(true);
                                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                        textView.setText("已选择");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<Level0ItemBean> level0ItemBeans = new ArrayList<>();
                            switch (suggest) {
                                case "冲":
                                    level0ItemBeans = listAA;
                                    break;

                                case "稳":
                                    level0ItemBeans = listBB;
                                    break;

                                case "保":
                                    level0ItemBeans = listCC;
                                    break;
                            }

                            // Locates the raw 稳 bean by school code, major name and planNum; the
                            // first match wins.
                            int index = 999;
                            for (int i = 0; i < level0ItemBeans.size(); i++) {
                                if (expandableItem.getSchoolCode().equals(level0ItemBeans.get(i).getSchoolCode())) {
                                    for (int i1 = 0; i1 < level0ItemBeans.get(i).getSimProSpeResponse().size(); i1++) {
                                        if (expandableItem.getSpeName().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + expandableItem.getSpeName());
                                            if (expandableItem.getPlanNum().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getPlanNum())) {
                                                index = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (index != 999) {
                                    break;
                                }
                            }

                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse1 = new ArrayList<>();
                            simProSpeResponse1.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(expandableItem.getSpeName(), expandableItem.getProbability(), expandableItem.getRisk(), expandableItem.getSpeCode(), expandableItem.getYear(), expandableItem.getEduYear(), expandableItem.getTuition(), expandableItem.getPlanNum(), expandableItem.getYearsDataResps()));
                            // The pick's school data comes from listBB, so listBB must still hold
                            // this row's school when it is tapped.
                            simulationSaveBean2 = new SimulationSaveBean(level0ItemBeans.get(index).getSchoolCode(), level0ItemBeans.get(index).getAdmType(), level0ItemBeans.get(index).getSchoolName(), level0ItemBeans.get(index).getIcon(), level0ItemBeans.get(index).getNature(), level0ItemBeans.get(index).getType(), level0ItemBeans.get(index).getProAndCity(), level0ItemBeans.get(index).getTagString(), level0ItemBeans.get(index).getPlanCode(), level0ItemBeans.get(index).getChoose(), level0ItemBeans.get(index).getChooseCode(), level0ItemBeans.get(index).getChoose1(), level0ItemBeans.get(index).getChoose1Code(), "", level0ItemBeans.get(index).getYearsDataResps(), simProSpeResponse1);
                            if (expandableItem.isSelected()) {
                                expandableItem.setSelected(false);
                                selecting = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode())) {
                                            // Removes every staged pick of this school from
                                            // listStr before clearing slots.
                                            for (int j = 0; j < listStr.size(); j++) {
                                                if (expandableItem.getSchoolCode().equals(listStr.get(j).getSchoolCode())) {
                                                    listStr.remove(j);
                                                    j--;
                                                }
                                            }
                                            // num drops once for each slot of this school, and the
                                            // badge hides when it reaches 0.
                                            num -= 1;
                                            previewNumTv.setText("" + num);
                                            if (num == 0) {
                                                previewNumTv.setVisibility(View.GONE);
                                            }
                                            list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                            expandableItem.setSelected(false);
                                            adapter2_.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // Staging: labels, listStr push and the slot panel, as in the
                                // other adapters.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean2.getSchoolName());
                                schoolNameTv.setText(expandableItem.getSpeName());
                                listStr.add(simulationSaveBean2);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            adapter2_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Plain-layout adapter over listC for the 保 tab, staging into simulationSaveBean3 and
     * refreshing adapter3.
     */
    public class ExpandableItemAdapter3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public ExpandableItemAdapter3(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item level0Item_ = (Level0Item) item;
                    // Header binding matches the other plain adapters and needs the same info1
                    // shape.
                    holder.setText(R.id.type_tv, level0Item_.getType()).setText(R.id.province_tv, level0Item_.getProAndCity()).setText(R.id.admissions_code_tv, "招生代码：" + level0Item_.getPlanCode()).setText(R.id.nature_tv, level0Item_.getNature()).setText(R.id.name_tv, level0Item_.getSchoolName()).setText(R.id.sub_tv, "首选科目：" + level0Item_.getChoose() + "  再选科目：" + level0Item_.getChoose1()).setText(R.id.year_tv, level0Item_.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv1, level0Item_.getYearsDataResps().get(0).getInfo1().get(1) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(2) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv2, level0Item_.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv3, level0Item_.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, level0Item_.getIcon(), ((ImageView) holder.getView(R.id.img_badge)));
                    break;

                case TYPE_LEVEL_1:
                    final Level1Item expandableItem = (Level1Item) item;
                    expandableItem.setSelected(false);//点击标识
                    String str = expandableItem.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + expandableItem.getSpeCode() + "</font></font>";
                    String risk = "";
                    switch (suggest) {
                        case "冲":
                            risk = "<font color='#FF6767' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;

                        case "稳":
                            risk = "<font color='#FFA60F' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;

                        case "保":
                            risk = "<font color='#4EB337' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }
                    // Same row binding as the other plain adapters: info1 indices 1 to 3 joined in
                    // tv0, then 4 and 5.
                    holder.setText(R.id.name_tv, Html.fromHtml(str)).setText(R.id.risk_tv, Html.fromHtml(risk)).setText(R.id.sub_tv, expandableItem.getChoose() + "  再选科目：" + expandableItem.getChoose1()).setText(R.id.tv_0, "" + expandableItem.getYear()).setText(R.id.tv_1, expandableItem.getEduYear()).setText(R.id.tv_2, expandableItem.getTuition()).setText(R.id.tv_3, expandableItem.getPlanNum()).setText(R.id.situation_tv, expandableItem.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv0, expandableItem.getYearsDataResps().get(0).getInfo1().get(1) + "/" + expandableItem.getYearsDataResps().get(0).getInfo1().get(2) + "/" + expandableItem.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv1, expandableItem.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv2, expandableItem.getYearsDataResps().get(0).getInfo1().get(5));
                    ((TextView) holder.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XinGaoKao1SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), expandableItem);
                        }
                    });

                    final TextView textView = (TextView) holder.getView(R.id.filling_in_tv);
                    if (expandableItem.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }
                    // A slot with the same school code, choose text and major name turns this
                    // row's button to 已选择.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode()) && list2.get(i).getChoose().equals(expandableItem.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(expandableItem.getSpeName())) {
                                        expandableItem.setSelected(true);
                                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                        textView.setText("已选择");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Toggle handler for 保 rows, searching listCC.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<Level0ItemBean> level0ItemBeans = new ArrayList<>();
                            switch (suggest) {
                                case "冲":
                                    level0ItemBeans = listAA;
                                    break;

                                case "稳":
                                    level0ItemBeans = listBB;
                                    break;

                                case "保":
                                    level0ItemBeans = listCC;
                                    break;
                            }

                            // 999 stays only when no 保 school has a major with this name and
                            // planNum.
                            int index = 999;
                            for (int i = 0; i < level0ItemBeans.size(); i++) {
                                if (expandableItem.getSchoolCode().equals(level0ItemBeans.get(i).getSchoolCode())) {
                                    for (int i1 = 0; i1 < level0ItemBeans.get(i).getSimProSpeResponse().size(); i1++) {
                                        if (expandableItem.getSpeName().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getSpeName()) && expandableItem.getPlanNum().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getPlanNum())) {
                                            index = i;
                                            break;
                                        }
                                    }
                                }
                                if (index != 999) {
                                    break;
                                }
                            }

                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse1 = new ArrayList<>();
                            simProSpeResponse1.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(expandableItem.getSpeName(), expandableItem.getProbability(), expandableItem.getRisk(), expandableItem.getSpeCode(), expandableItem.getYear(), expandableItem.getEduYear(), expandableItem.getTuition(), expandableItem.getPlanNum(), expandableItem.getYearsDataResps()));
                            // simulationSaveBean3 is rebuilt on every tap, including a withdrawal.
                            simulationSaveBean3 = new SimulationSaveBean(level0ItemBeans.get(index).getSchoolCode(), level0ItemBeans.get(index).getAdmType(), level0ItemBeans.get(index).getSchoolName(), level0ItemBeans.get(index).getIcon(), level0ItemBeans.get(index).getNature(), level0ItemBeans.get(index).getType(), level0ItemBeans.get(index).getProAndCity(), level0ItemBeans.get(index).getTagString(), level0ItemBeans.get(index).getPlanCode(), level0ItemBeans.get(index).getChoose(), level0ItemBeans.get(index).getChooseCode(), level0ItemBeans.get(index).getChoose1(), level0ItemBeans.get(index).getChoose1Code(), "", level0ItemBeans.get(index).getYearsDataResps(), simProSpeResponse1);
                            if (expandableItem.isSelected()) {//true
                                expandableItem.setSelected(false);//false
                                selecting = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode())) {
                                            // Staged picks are dropped by major name across all
                                            // schools, stepping j back after each removal.
                                            for (int j = 0; j < listStr.size(); j++) {
                                                if (expandableItem.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(0).getSpeName())) {
                                                    listStr.remove(j);
                                                    j--;
                                                }
                                            }
                                            // Only the slot whose first major equals this row's
                                            // major is cleared; other slots of the same school
                                            // stay.
                                            if (list2.get(i).getSimProSpeResponse().get(0).getSpeName().equals(expandableItem.getSpeName())) {
                                                num -= 1;
                                                previewNumTv.setText("" + num);
                                                if (num == 0) {
                                                    previewNumTv.setVisibility(View.GONE);
                                                }
                                                list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                expandableItem.setSelected(false);
                                            }
                                            adapter3.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // Stages the 保 pick and opens panel cl for the next slot tap.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean3.getSchoolName());
                                schoolNameTv.setText(expandableItem.getSpeName());
                                listStr.add(simulationSaveBean3);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            adapter3.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Two-row variant over listC; withdrawal is by school code, as in the other two-row adapters.
     */
    public class ExpandableItemAdapter3_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public ExpandableItemAdapter3_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item level0Item_ = (Level0Item) item;
                    // Header needs six info1 and six info2 strings in the first year entry.
                    holder.setText(R.id.type_tv, level0Item_.getType()).setText(R.id.province_tv, level0Item_.getProAndCity()).setText(R.id.admissions_code_tv, "招生代码：" + level0Item_.getPlanCode()).setText(R.id.nature_tv, level0Item_.getNature()).setText(R.id.name_tv, level0Item_.getSchoolName()).setText(R.id.sub_tv, "首选科目：" + level0Item_.getChoose() + "  再选科目：" + level0Item_.getChoose1()).setText(R.id.year_tv, level0Item_.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv0, level0Item_.getYearsDataResps().get(0).getInfo1().get(0)).setText(R.id.tv1, level0Item_.getYearsDataResps().get(0).getInfo1().get(1) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(2) + "/" + level0Item_.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv2, level0Item_.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv3, level0Item_.getYearsDataResps().get(0).getInfo1().get(5)).setText(R.id.tv0_, level0Item_.getYearsDataResps().get(0).getInfo2().get(0)).setText(R.id.tv1_, level0Item_.getYearsDataResps().get(0).getInfo2().get(1) + "/" + level0Item_.getYearsDataResps().get(0).getInfo2().get(2) + "/" + level0Item_.getYearsDataResps().get(0).getInfo2().get(3)).setText(R.id.tv2_, level0Item_.getYearsDataResps().get(0).getInfo2().get(4)).setText(R.id.tv3_, level0Item_.getYearsDataResps().get(0).getInfo2().get(5));
                    GlideUtil.setImageWithUrl(context, level0Item_.getIcon(), ((ImageView) holder.getView(R.id.img_badge)));
                    break;

                case TYPE_LEVEL_1:
                    final Level1Item expandableItem = (Level1Item) item;
                    // Cleared on each bind; the list2 loop below sets it again when a slot
                    // matches.
                    expandableItem.setSelected(false);

                    String str = expandableItem.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码：" + expandableItem.getSpeCode() + "</font></font>";
                    String risk = "";
                    switch (suggest) {
                        case "冲":
                            risk = "<font color='#FF6767' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;

                        case "稳":
                            risk = "<font color='#FFA60F' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;

                        case "保":
                            risk = "<font color='#4EB337' size='15sp'>" + expandableItem.getProbability() + "<br>" + expandableItem.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }

                    // Rows join info1 indices 1 and 3 but info2 indices 1 to 3, as in
                    // ExpandableItemAdapter2_.
                    holder.setText(R.id.name_tv, Html.fromHtml(str)).setText(R.id.risk_tv, Html.fromHtml(risk)).setText(R.id.sub_tv, expandableItem.getChoose() + "  再选科目：" + expandableItem.getChoose1()).setText(R.id.tv_0, "" + expandableItem.getYear()).setText(R.id.tv_1, expandableItem.getEduYear()).setText(R.id.tv_2, expandableItem.getTuition()).setText(R.id.tv_3, expandableItem.getPlanNum()).setText(R.id.situation_tv, expandableItem.getYearsDataResps().get(0).getYear() + "年录取情况").setText(R.id.tv0, expandableItem.getYearsDataResps().get(0).getInfo1().get(0)).setText(R.id.tv1, expandableItem.getYearsDataResps().get(0).getInfo1().get(1) + "/" + expandableItem.getYearsDataResps().get(0).getInfo1().get(3)).setText(R.id.tv2, expandableItem.getYearsDataResps().get(0).getInfo1().get(4)).setText(R.id.tv3, expandableItem.getYearsDataResps().get(0).getInfo1().get(5)).setText(R.id.tv0_, expandableItem.getYearsDataResps().get(0).getInfo2().get(0)).setText(R.id.tv1_, expandableItem.getYearsDataResps().get(0).getInfo2().get(1) + "/" + expandableItem.getYearsDataResps().get(0).getInfo2().get(2) + "/" + expandableItem.getYearsDataResps().get(0).getInfo2().get(3)).setText(R.id.tv2_, expandableItem.getYearsDataResps().get(0).getInfo2().get(4)).setText(R.id.tv3_, expandableItem.getYearsDataResps().get(0).getInfo2().get(5));
                    ((TextView) holder.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), expandableItem);
                        }
                    });

                    final TextView textView = (TextView) holder.getView(R.id.filling_in_tv);
                    if (expandableItem.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }
                    // Button state follows the slots, as in the other adapters.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode()) && list2.get(i).getChoose().equals(expandableItem.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(expandableItem.getSpeName())) {
                                        expandableItem.setSelected(true);
                                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                        textView.setText("已选择");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Toggle handler for 保 rows in the two-row layout, searching listCC.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<Level0ItemBean> level0ItemBeans = new ArrayList<>();
                            switch (suggest) {
                                case "冲":
                                    level0ItemBeans = listAA;
                                    break;

                                case "稳":
                                    level0ItemBeans = listBB;
                                    break;

                                case "保":
                                    level0ItemBeans = listCC;
                                    break;
                            }

                            // Search by school code, then major name, then planNum; the first
                            // school that matches all three wins.
                            int index = 999;
                            for (int i = 0; i < level0ItemBeans.size(); i++) {
                                if (expandableItem.getSchoolCode().equals(level0ItemBeans.get(i).getSchoolCode())) {
                                    for (int i1 = 0; i1 < level0ItemBeans.get(i).getSimProSpeResponse().size(); i1++) {
                                        if (expandableItem.getSpeName().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + expandableItem.getSpeName());
                                            if (expandableItem.getPlanNum().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(i1).getPlanNum())) {
                                                Log.e(TAG, "onClick.lv1.getPlanNum: " + expandableItem.getPlanNum());
                                                index = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (index != 999) {
                                    break;
                                }
                            }

                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse1 = new ArrayList<>();
                            simProSpeResponse1.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(expandableItem.getSpeName(), expandableItem.getProbability(), expandableItem.getRisk(), expandableItem.getSpeCode(), expandableItem.getYear(), expandableItem.getEduYear(), expandableItem.getTuition(), expandableItem.getPlanNum(), expandableItem.getYearsDataResps()));
                            // The pick is rebuilt from listCC and the row on every tap.
                            simulationSaveBean3 = new SimulationSaveBean(level0ItemBeans.get(index).getSchoolCode(), level0ItemBeans.get(index).getAdmType(), level0ItemBeans.get(index).getSchoolName(), level0ItemBeans.get(index).getIcon(), level0ItemBeans.get(index).getNature(), level0ItemBeans.get(index).getType(), level0ItemBeans.get(index).getProAndCity(), level0ItemBeans.get(index).getTagString(), level0ItemBeans.get(index).getPlanCode(), level0ItemBeans.get(index).getChoose(), level0ItemBeans.get(index).getChooseCode(), level0ItemBeans.get(index).getChoose1(), level0ItemBeans.get(index).getChoose1Code(), "", level0ItemBeans.get(index).getYearsDataResps(), simProSpeResponse1);
                            // Withdrawal clears every slot of this school and every staged pick
                            // with its code.
                            if (expandableItem.isSelected()) {//true
                                expandableItem.setSelected(false);//false
                                selecting = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolCode().equals(expandableItem.getSchoolCode())) {
                                            // j steps back after each removal so adjacent picks of
                                            // the same school are all removed.
                                            for (int j = 0; j < listStr.size(); j++) {
                                                if (expandableItem.getSchoolCode().equals(listStr.get(j).getSchoolCode())) {
                                                    listStr.remove(j);
                                                    j--;
                                                }
                                            }
                                            // One decrement per cleared slot; hiding the badge at
                                            // 0 matches the other withdrawal paths.
                                            num -= 1;
                                            previewNumTv.setText("" + num);
                                            if (num == 0) {
                                                previewNumTv.setVisibility(View.GONE);
                                            }
                                            list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                            expandableItem.setSelected(false);
                                            adapter3_.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // Staging: the panel labels show the pick, it is pushed onto
                                // listStr, and the slot panel opens.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean3.getSchoolName());
                                schoolNameTv.setText(expandableItem.getSpeName());
                                listStr.add(simulationSaveBean3);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            // Refreshes this variant and the slots; the plain adapter over listC
                            // refreshes on the next slot click.
                            adapter3_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }
}
