/*
 * Runs the new-gaokao mock application screen. It posts the student's score, subjects, batch and
 * filters to a simulation endpoint, turns the reply into expandable school-and-major trees for the
 * tiers 冲, 稳 and 保, and lets the user place chosen majors into numbered slots. Pressing a major's
 * 填报 button appends a pending entry to listStr and opens the bottom panel; tapping a slot in the
 * slot list then moves the latest pending entry into list2 at that slot. Each tier has two
 * adapters over the same tree list, one plain and one that also shows an info2 row, and all six
 * mark majors as chosen by reading list2 while binding. num tracks filled slots, the submit button
 * needs slots 1 to 3 filled with no gaps, and a return from ChangeActivity with result 777 resets
 * every slot and queries again.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in;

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
import com.veltebex.mdzy.view.dialog.XinGaoKao0WenLiSimulatedFillingInInfoDialog;
import com.veltebex.mdzy.view.dialog.XinGaoKao1WenLiSimulatedFillingInInfoDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

//新高考填报
public class FillIngInActivity extends BaseActivity {

    /**
     * Query inputs and labels. score0 goes through Integer.parseInt on every query, so it must
     * hold a whole number. schoolName and speName come from the two search boxes. suggest names
     * the tier (冲, 稳 or 保) that both the request and the tree lists use. typeCode mirrors the
     * single entry of typeCodeList.
     */
    String score0 = "", batchCode = "", batch = "", schoolName = "", speName = "", suggest = "", newType = "", typeCode = "";
    /**
     * subChoose is never reassigned in this class and goes into each request unchanged. sub2 is
     * the chosen subjects joined with '+', shown in subjectTv and passed on to ResultActivity.
     */
    String subChoose = "", sub2 = "";
    @BindView(R.id.cl)
    ConstraintLayout cl;
    /**
     * Count of filled slots in list2. A slot tap recounts it from scratch, while deselecting a
     * major lowers it by one per emptied slot. previewNumTv shows it and is hidden when it reaches
     * zero.
     */
    int num = 0;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.bg_view)
    View bgView;
    /**
     * True while a major picked with 填报 waits to be placed. Deselecting sets it false, and a slot
     * tap places an entry only while it is true and listStr is not empty.
     */
    public boolean selecting = true;
    List<BatchBean.ListBean> batchList;
    /**
     * list2 holds one SimulationSaveBean per slot, filled or empty, in display order. list22 holds
     * a parallel set of empty beans whose labels, 1 to volNum, are reapplied after a drag. listStr
     * collects pending picks; the last one is placed on the next slot tap. listStr1 keeps the
     * original empty beans of list2 so an emptied slot can get back its label.
     */
    List<SimulationSaveBean> list2, list22, listStr, listStr1;
    /**
     * chooseOne is the current subject list sent in the request; chooseOne1 is what the next
     * ChangeActivity launch receives. typeList and schoolProList are picker labels whose first
     * entry is 全部, so picker index i maps to entry i-1 of the cached AppData list.
     */
    ArrayList<String> chooseOne, typeList, schoolProList, chooseOne1;
    /**
     * Raw school entries from the last parsed reply; cleared before each parse.
     */
    List<SimulationResponseBean.ListBean> list;
    /**
     * Number of slots; list2 and list22 each get exactly this many entries whenever they are
     * built.
     */
    int volNum;
    int speNum;
    /**
     * Tree data for the 冲, 稳 and 保 tiers in that order. Each school is a Level0Item whose
     * Level1Item children are its majors, and both adapters of a tier wrap the same list, so
     * filling it once serves whichever adapter is attached.
     */
    ArrayList<MultiItemEntity> list1, listA, listB, listC;
    /**
     * Flat copies of the same schools per tier that keep the raw major responses. The 填报 handlers
     * search them by school code, major name and plan number to build the entry that goes into a
     * slot.
     */
    List<Level0ItemBean> listAA, listBB, listCC;
    /**
     * The adapters without an underscore use the single-row layouts; the underscore versions use
     * the wenli layouts that also show the info2 row. Which trio is attached to the three
     * RecyclerViews is decided per reply in xinkaogaoSimulation.
     */
    ExpandableItemAdapter1 adapter1;
    ExpandableItemAdapter2 adapter2;
    ExpandableItemAdapter3 adapter3;
    ExpandableItemAdapter1_ adapter1_;
    ExpandableItemAdapter2_ adapter2_;
    ExpandableItemAdapter3_ adapter3_;
    /**
     * Shows list2 as the slot list. Its rows can be dragged to reorder, and its item clicks place
     * pending picks.
     */
    public XinGaoKao1VolunteerAdapter adapter22;
    /**
     * View types shared by all six tree adapters: level 0 rows are schools, level 1 rows are their
     * majors.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public boolean flagB = false;
    /**
     * Filter codes sent in the request. The pickers keep at most one code in each, and an empty
     * list means that filter is off.
     */
    ArrayList<String> schoolProCodeList, typeCodeList;
    String schoolProCode;
    /**
     * Entry built by the latest 填报 press in tier 1, 2 or 3 respectively; both adapters of a tier
     * write the same field.
     */
    SimulationSaveBean simulationSaveBean1, simulationSaveBean2, simulationSaveBean3;

    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.university_search_et)
    EditText universitySearchEt;
    @BindView(R.id.major_search_et)
    EditText majorSearchEt;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.sim_rv1)
    RecyclerView simRv1;
    @BindView(R.id.sim_rv2)
    RecyclerView simRv2;
    @BindView(R.id.sim_rv3)
    RecyclerView simRv3;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvv1)
    TextView tvv1;
    @BindView(R.id.tvv2)
    TextView tvv2;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.cll)
    ConstraintLayout cll;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in;
    }

    /**
     * Wires the two search boxes and creates the tier adapters and the slot list; the tree lists
     * are filled later by xinkaogaoSimulation.
     */
    @Override
    protected void initView() {
        initUniversityEt();
        initMajorEt();
        initSimList();
        initVolunteerList();
    }

    /**
     * Loads stored user fields into AppData, reads the launch extras, builds the empty slots and
     * picker labels, then runs the first query. The extras must hold score, volNum and speNum as
     * numeric strings and subChoose as a string list, or the reads below fail.
     */
    @Override
    protected void initData() {

        FillInExplainDialog.showDialog(context, getWindowManager());
        // Each value is copied from the 'user' preference store into the shared AppData fields;
        // the token is then sent with every simulation request.
        AppData.Token = SPUtils.getInstance("user").getString("token");
        AppData.Province = SPUtils.getInstance("user").getString("provinceName");
        AppData.isMember = SPUtils.getInstance("user").getString("isMember");
        AppData.phone = SPUtils.getInstance("user").getString("phone");
        AppData.subCode = SPUtils.getInstance("user").getString("subCode");
        AppData.subject = SPUtils.getInstance("user").getString("subject");

        // The reads below need a non-null extras bundle.
        Bundle extras = getIntent().getExtras();
        // All lists are created here before the first query touches them. Outside this method they
        // are cleared and refilled, never replaced, so adapters holding them keep seeing the same
        // objects.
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
        listA = new ArrayList<>();
        listB = new ArrayList<>();
        listC = new ArrayList<>();
        listAA = new ArrayList<>();
        listBB = new ArrayList<>();
        listCC = new ArrayList<>();
        typeCodeList = new ArrayList<>();
        schoolProCodeList = new ArrayList<>();


        score0 = extras.getString("score");
        suggest = extras.getString("suggest");
        newType = extras.getString("newType");
        // Both counts arrive as strings; Integer.parseInt throws NumberFormatException for any
        // text that is not a whole number.
        volNum = Integer.parseInt(extras.getString("volNum"));
        speNum = Integer.parseInt(extras.getString("speNum"));
        batch = extras.getString("batch");
        batchCode = extras.getString("batchCode");
        // chooseOne1 is the list received from the intent and is passed on to ChangeActivity.
        // chooseOne is a separate list that is cleared and refilled when ChangeActivity returns,
        // and chooseOne1 then becomes a copy of it.
        chooseOne1 = extras.getStringArrayList("subChoose");
        chooseOne.addAll(chooseOne1);
        Log.e(TAG, "initData.chooseOne1: " + chooseOne1.size());
        scoreTv.setText(score0 + "分");
        batchTv.setText(batch);

        // 全部志愿
        for (int i = 0; i < volNum; i++) {
            // With volNum 6 this makes six empty beans labelled '1' to '6' in list2 and six more
            // in list22. listStr1 then shares the list2 beans, so listStr1.get(j) still gives
            // label j+1 after slot j is filled and later emptied.
            list2.add(new SimulationSaveBean("" + (i + 1)));
            list22.add(new SimulationSaveBean("" + (i + 1)));
        }
        listStr1.addAll(list2);


        // Province names come from the AppData cache when it has entries; otherwise getProvince
        // fetches them and fills schoolProList in its callback, so the picker list stays empty
        // until that reply arrives.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            schoolProList.add("全部");
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                schoolProList.add("" + AppData.provinceList.get(i).getProname());
            }
        }


        // Same pattern for school types: the cache is used when filled, else getType fetches and
        // fills typeList later.
        if (AppData.typeList.size() == 0) {
            getType();
        } else {
            typeList.add("全部");
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add("" + AppData.typeList.get(i).getName());
            }
        }
        //全部科目转换
        for (int i = 0; i < chooseOne.size(); i++) {
            if (i < chooseOne.size() - 1) {
                sub2 += chooseOne.get(i) + "+";
            } else {
                sub2 += chooseOne.get(i);
            }
        }
        subjectTv.setText("选考科目：" + sub2);

        // First query, using the tier from the suggest extra and no search or picker filters yet.
        xinkaogaoSimulation();
    }


    // 学校搜索框
    public void initUniversityEt() {
        // Only afterTextChanged does work. The stored text is read when a query runs, so typing
        // alone never starts a request.
        universitySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text is stored. Clearing the box resets the school name, so the next
                // query has no school filter.
                schoolName = editable.toString();
            }
        });
    }


    // 专业搜索框
    public void initMajorEt() {
        // Stores the major search text for the next query; typing does not trigger a request.
        majorSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the school box. An emptied box resets speName.
                speName = editable.toString();
            }
        });
    }


    //初始化模拟填报数据
    public void initSimList() {
        //初始化数据
        adapter1 = new ExpandableItemAdapter1(listA);
        // Each tier's two adapters wrap the same list. No adapter is attached to the RecyclerViews
        // here; xinkaogaoSimulation attaches one trio per reply.
        adapter1_ = new ExpandableItemAdapter1_(listA);
        simRv1.setLayoutManager(new LinearLayoutManager(context));
        adapter2 = new ExpandableItemAdapter2(listB);
        adapter2_ = new ExpandableItemAdapter2_(listB);
        simRv2.setLayoutManager(new LinearLayoutManager(context));
        adapter3 = new ExpandableItemAdapter3(listC);
        adapter3_ = new ExpandableItemAdapter3_(listC);
        simRv3.setLayoutManager(new LinearLayoutManager(context));
    }


    /**
     * Sets up the slot list: tapping a slot places the latest pending pick there, and dragging
     * reorders slots while their labels stay 1 to volNum from top to bottom.
     */
    public void initVolunteerList() {
        adapter22 = new XinGaoKao1VolunteerAdapter(R.layout.item_xingaokao_fill_in_volunteer, list2);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter22);
        adapter22.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int positionAdapter) {
                // A tap places something only while a pick is pending; otherwise it just refreshes
                // the lists. The most recent entry in listStr is used and is left in the list.
                if (selecting && listStr.size() > 0) {
                    SimulationSaveBean simulationSaveBean = listStr.get(listStr.size() - 1);
                    // The entry takes the tapped slot's label; tapping the third slot of an
                    // untouched list gives it position '3'.
                    simulationSaveBean.setPosition(list2.get(positionAdapter).getPosition());
                    Log.e(TAG, "adapter22.simulationSaveBean.getStr: " + simulationSaveBean.getPosition());
                    Log.e(TAG, "adapter22.simulationSaveBean.getSchoolName: " + simulationSaveBean.getSchoolName());
                    // Looks for the same school with the same first major already in another slot
                    // and empties that slot with its original label from listStr1, so one pick
                    // occupies one slot. The loop stops at the first such slot, and a slot with a
                    // school name is expected to carry at least one major.
                    for (int j = 0; j < list2.size(); j++) {
                        if (list2.get(j).getSchoolName() != null)
                            if (list2.get(j).getSchoolName().equals(simulationSaveBean.getSchoolName())) {
                                if (list2.get(j).getSimProSpeResponse().get(0).getSpeName().equals(simulationSaveBean.getSimProSpeResponse().get(0).getSpeName())) {
                                    if (positionAdapter != j) {
                                        list2.set(j, new SimulationSaveBean(listStr1.get(j).getPosition()));
                                        //高亮显示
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
                    // num is rebuilt by counting slots whose school code has more than three
                    // characters, so it stays right after a move. Example: slots 1, 2 and 4 filled
                    // gives num 3.
                    num = 0;
                    list2.set(positionAdapter, simulationSaveBean);
                    for (int j = 0; j < list2.size(); j++) {
                        if (list2.get(j).getSchoolCode() != null)
                            if (list2.get(j).getSchoolCode().length() > 3) {
                                num++;
                            }
                    }
                    // The badge is made visible after every placement, even when the count did not
                    // change.
                    previewNumTv.setVisibility(View.VISIBLE);
                    previewNumTv.setText(num + "");
                }
                //高亮显示
                adapter1.notifyDataSetChanged();
                adapter1_.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter2_.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter3_.notifyDataSetChanged();
                adapter22.notifyDataSetChanged();
            }
        });

        // ItemDragAndSwipeCallback lets the touch helper move rows inside adapter22; the helper
        // must be attached to rv for drags to start.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter22);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv);

        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            // After a drag list2 is in the new order but the beans keep their old labels. Index i
            // takes list22's label i+1: filled slots are relabelled in place, empty ones are
            // swapped for a fresh empty bean. Example: dragging the bean labelled '3' to the top
            // makes it '1' and shifts the old '1' and '2' down to '2' and '3'.
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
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

        // Dragging starts from the view with id cl inside each row, on long press, and the
        // listener above runs when it ends.
        adapter22.enableDragItem(itemTouchHelper, R.id.cl, true);
        adapter22.setOnItemDragListener(onItemDragListener);
    }


    //新高考模拟填报
    public void xinkaogaoSimulation() {
        // Shows the loading dialog; it is closed in onError, in onSuccess and again in
        // onCompleted.
        createLoadingDialog();//加载条
        // Body fields, in constructor order: batchCode, the literal '1', schoolName, province
        // codes, the integer score, the literal '999', speName, subChoose, suggest, token, type
        // codes and the subject list. Integer.parseInt(score0) throws before any request is sent
        // if the score is not a whole number.
        SimulationBean simulationBean = new SimulationBean(batchCode, "1", schoolName, schoolProCodeList,
                Integer.parseInt(score0), "999",
                speName, subChoose, suggest, AppData.Token, typeCodeList, chooseOne);

        //自定义上传JSON格式
        String str = GsonUtils.ModuleTojosn(simulationBean);
        Log.e(TAG, "xinkaogaoSimulation.str: " + str);
        // GsonUtils turns the bean into a JSON string that is posted as the raw body; the reply is
        // handled as plain text.
        EasyHttp.post(HttpApi.xinkaogaoSimulationTot).upJson(str)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "xinkaogaoSimulation.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xinkaogaoSimulation.onSuccess: " + s);
                        // A reply containing 'msg' is treated as having no results: the current
                        // tree lists are refreshed as they are and the wenli adapters are
                        // attached. This check runs first, so a reply holding both 'msg' and the
                        // quota text takes this branch.
                        if (s.contains("msg")) {
                            initAdapter();
                            simRv1.setAdapter(adapter1_);
                            simRv2.setAdapter(adapter2_);
                            simRv3.setAdapter(adapter3_);
                        } else if (s.contains("用户查询次数已到次数")) {
                            showToast("用户查询次数已到次数");
                        } else {
                            // Schools are appended to listA, listB or listC, not swapped in, so
                            // callers clear those lists before a fresh query; only list itself is
                            // cleared here.
                            list.clear();
                            // A reply of 28 characters or fewer skips parsing and shows the empty
                            // state with the wenli adapters.
                            if (s.length() > 28) {
                                list.addAll(GsonUtils.josnToModule(s, SimulationResponseBean.class).getList());
                                if (list.size() > 0) {
                                    // The adapter trio is chosen from the first school alone. If
                                    // its first year's info2 list has a non-empty first entry, the
                                    // wenli adapters that show the second row serve all three
                                    // tiers; otherwise the plain ones do. That school needs at
                                    // least one yearsDataResps entry.
                                    if (list.get(0).getYearsDataResps().get(0).getInfo2().size() > 0) {
                                        if (list.get(0).getYearsDataResps().get(0).getInfo2().get(0).length() > 0) {
                                            simRv1.setAdapter(adapter1_);
                                            simRv2.setAdapter(adapter2_);
                                            simRv3.setAdapter(adapter3_);
                                        } else {
                                            simRv1.setAdapter(adapter1);
                                            simRv2.setAdapter(adapter2);
                                            simRv3.setAdapter(adapter3);
                                        }
                                    } else {
                                        simRv1.setAdapter(adapter1);
                                        simRv2.setAdapter(adapter2);
                                        simRv3.setAdapter(adapter3);
                                    }
                                    for (int i = 0; i < list.size(); i++) {
                                        // One school node per reply entry, carrying the first year
                                        // data and the count of its majors.
                                        Level0Item university = new Level0Item(
                                                list.get(i).getSchoolCode(), list.get(i).getType(), list.get(i).getSchoolName(), list.get(i).getIcon(),
                                                list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(),
                                                list.get(i).getTagString(), list.get(i).getPlanCode(),
                                                list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                list.get(i).getChoose1(), list.get(i).getChoose1Code(), list.get(i).getYearsDataResps(),
                                                list.get(i).getSimProSpeResponse().size());

                                        List<MultiItemEntity> simSpeList = new ArrayList<>();
                                        List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse = list.get(i).getSimProSpeResponse();
                                        // One child per element of simProSpeResponse. Every child
                                        // copies the school code and both subject fields from its
                                        // school and starts unselected.
                                        for (int j = 0; j < simProSpeResponse.size(); j++) {
                                            Level1Item speciality = new Level1Item(
                                                    list.get(i).getSchoolCode(), simProSpeResponse.get(j).getSpeName(),
                                                    simProSpeResponse.get(j).getProbability(), simProSpeResponse.get(j).getRisk(),
                                                    simProSpeResponse.get(j).getSpeCode(), simProSpeResponse.get(j).getYear(),
                                                    simProSpeResponse.get(j).getEduYear(), simProSpeResponse.get(j).getTuition(),
                                                    simProSpeResponse.get(j).getPlanNum(),
                                                    list.get(i).getChoose(), list.get(i).getChoose1(),
                                                    simProSpeResponse.get(j).getYearsDataResps(), false);
                                            university.addSubItem(speciality);
                                        }
                                        // The whole reply goes into the tier named by suggest,
                                        // along with a Level0ItemBean copy for the 填报 lookup. A
                                        // suggest value other than the three tier names adds
                                        // nothing to any list.
                                        switch (suggest) {
                                            case "冲":
                                                listA.add(university);
                                                listAA.add(new Level0ItemBean(
                                                        list.get(i).getSchoolCode(), list.get(i).getType(), list.get(i).getSchoolName(), list.get(i).getIcon(),
                                                        list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(),
                                                        list.get(i).getTagString(), list.get(i).getPlanCode(),
                                                        list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                        list.get(i).getChoose1(), list.get(i).getChoose1Code(), list.get(i).getYearsDataResps(),
                                                        list.get(i).getSimProSpeResponse(), list.get(i).getSimProSpeResponse().size()));
                                                break;
                                            case "稳":
                                                listB.add(university);
                                                listBB.add(new Level0ItemBean(
                                                        list.get(i).getSchoolCode(), list.get(i).getType(), list.get(i).getSchoolName(), list.get(i).getIcon(),
                                                        list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(),
                                                        list.get(i).getTagString(), list.get(i).getPlanCode(),
                                                        list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                        list.get(i).getChoose1(), list.get(i).getChoose1Code(), list.get(i).getYearsDataResps(),
                                                        list.get(i).getSimProSpeResponse(), list.get(i).getSimProSpeResponse().size())
                                                );
                                                break;
                                            case "保":
                                                listC.add(university);
                                                listCC.add(new Level0ItemBean(
                                                        list.get(i).getSchoolCode(), list.get(i).getType(), list.get(i).getSchoolName(), list.get(i).getIcon(),
                                                        list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(),
                                                        list.get(i).getTagString(), list.get(i).getPlanCode(),
                                                        list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                        list.get(i).getChoose1(), list.get(i).getChoose1Code(), list.get(i).getYearsDataResps(),
                                                        list.get(i).getSimProSpeResponse(), list.get(i).getSimProSpeResponse().size())
                                                );
                                                break;
                                        }
                                    }
                                    // Refreshes and expands every tree so majors show without
                                    // tapping their school.
                                    initAdapter();
                                } else {
                                    // Parsed but empty: the empty view is shown with the wenli
                                    // adapters.
                                    initAdapter();
                                    simRv1.setAdapter(adapter1_);
                                    simRv2.setAdapter(adapter2_);
                                    simRv3.setAdapter(adapter3_);
                                }
                            } else {
                                initAdapter();
                                simRv1.setAdapter(adapter1_);
                                simRv2.setAdapter(adapter2_);
                                simRv3.setAdapter(adapter3_);
                            }
                        }
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // The dialog is closed here as well, so it goes away once the request
                        // ends, whichever callback ran.
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }


    /**
     * Gives all six tree adapters an empty view inflated from item_empty, notifies them and
     * expands all groups. Each adapter gets its own inflated view, since an Android view can have
     * only one parent.
     */
    public void initAdapter() {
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

    }


    /**
     * Two-level tree for the 冲 list with the single-row layouts. School rows show the first year's
     * info1; major rows show their own data, a tier-coloured chance and risk, and a 填报 button
     * whose state is taken from list2 on each bind.
     */
    public class ExpandableItemAdapter1 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * Maps TYPE_LEVEL_0 to the school layout and TYPE_LEVEL_1 to the major layout.
         */
        public ExpandableItemAdapter1(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            // Binds by view type: school row or major row.
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item university = (Level0Item) item;

                    // The year label uses yearsDataResps.get(0), and tv1 joins info1 entries 1, 2
                    // and 3 with '/', so each school needs a first year whose info1 has six or
                    // more entries. Example: entries [a, b, c, d, e, f] show 'b/c/d', then e and
                    // f.
                    helper.setText(R.id.type_tv, university.getType())
                            .setText(R.id.province_tv, university.getProAndCity())
                            .setText(R.id.nature_tv, university.getNature())
                            .setText(R.id.name_tv, university.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + university.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + university.getChoose1())
                            .setText(R.id.year_tv, university.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, university.getYearsDataResps().get(0).getInfo1().get(1) + "/" + university.getYearsDataResps().get(0).getInfo1().get(2) + "/" + university.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, university.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, university.getYearsDataResps().get(0).getInfo1().get(5));

                    // Loads the badge from the school's icon address through GlideUtil.
                    GlideUtil.setImageWithUrl(context, university.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                case TYPE_LEVEL_1:
                    final Level1Item speciality = (Level1Item) item;
                    // The flag is reset on every bind and set again below only when list2 holds
                    // this major, so it never carries over from an earlier bind or a recycled row.
                    speciality.setSelected(false);
                    // The major name is followed by its code in a smaller gray font, rendered by
                    // Html.fromHtml below.
                    String name = speciality.getSpeName() + "<font size='8sp'>" + "<font color='#999999'>&nbsp;专业代码：" + speciality.getSpeCode() + "</font></font>";
                    String msg = "";
                    // Chance and risk are shown on two lines in the tier colour, and type_img gets
                    // the tier icon. For a suggest outside the three tiers msg stays blank and the
                    // image is not set.
                    switch (suggest) {
                        case "冲":
                            msg = "<font color='#FF6767' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            msg = "<font color='#FFA60F' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        case "保":
                            msg = "<font color='#4EB337' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }

                    // Major rows read the same first-year info1 positions as school rows, so the
                    // same size rule holds.
                    helper.setText(R.id.name_tv, Html.fromHtml(name))
                            .setText(R.id.risk_tv, Html.fromHtml(msg))
                            .setText(R.id.sub_tv, "选考科目：" + speciality.getChoose1())
                            .setText(R.id.tv_0, speciality.getYear() + "")
                            .setText(R.id.tv_1, speciality.getEduYear())
                            .setText(R.id.tv_2, speciality.getTuition())
                            .setText(R.id.tv_3, speciality.getPlanNum())

                            .setText(R.id.situation_tv, speciality.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, speciality.getYearsDataResps().get(0).getInfo1().get(1) + "/" + speciality.getYearsDataResps().get(0).getInfo1().get(2) + "/" + speciality.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, speciality.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, speciality.getYearsDataResps().get(0).getInfo1().get(5));

                    // Tapping the major name opens the detail dialog for this major.
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e(TAG, "onClickzzzzzz: ");
                            XinGaoKao0WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), speciality);
                        }
                    });

                    // Blue 填报 is the default look; the loop below turns the button gray 已选择 when
                    // list2 already holds the major.
                    TextView tv = helper.getView(R.id.filling_in_tv);
                    if (speciality.isSelected()) {
                        //背景设置为灰色
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv.setText("已选择");
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv.setText("填报");
                    }

                    // A slot matches when its school code and choose value equal this major's and
                    // any of its majors has the same name. The break leaves only the inner loop;
                    // later slots are still checked but can only set the same state.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(speciality.getSchoolCode())) {
                                if (list2.get(i).getChoose().equals(speciality.getChoose())) {
                                    for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                            if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(speciality.getSpeName())) {
                                                speciality.setSelected(true);
                                                tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                                tv.setTextColor(getResources().getColor(R.color.colorBlack));
                                                tv.setText("已选择");
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                    //专业的点击事件
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The lookup list is the flat copy for the current tier. If suggest is
                            // none of the three names it stays a new empty list.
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
                            // k keeps the value 999 until a school with the same code has a major
                            // of the same name and plan number; the outer loop stops at the first
                            // match. Example: a match on the second school makes k 1.
                            int k = 999;
                            for (int j = 0; j < level0ItemBeans.size(); j++) {
                                if (speciality.getSchoolCode().equals(level0ItemBeans.get(j).getSchoolCode())) {
                                    for (int i = 0; i < level0ItemBeans.get(j).getSimProSpeResponse().size(); i++) {
                                        if (speciality.getSpeName().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getSpeName())) {
                                            if (speciality.getPlanNum().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getPlanNum())) {
                                                k = j;
                                                //退出
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (k != 999) {
                                    break;
                                }
                            }

                            // The slot entry carries only this one major, so reading
                            // getSimProSpeResponse().get(0) on a slot gives it. Its position is
                            // blank until a slot tap sets it, and the school fields come from the
                            // matched flat entry.
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponseBeans = new ArrayList<>();
                            simProSpeResponseBeans.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(speciality.getSpeName(),
                                    speciality.getProbability(), speciality.getRisk(), speciality.getSpeCode(), speciality.getYear(),
                                    speciality.getEduYear(), speciality.getTuition(), speciality.getPlanNum(), speciality.getYearsDataResps())
                            );
                            simulationSaveBean1 = new SimulationSaveBean(level0ItemBeans.get(k).getSchoolCode(), level0ItemBeans.get(k).getAdmType(),
                                    level0ItemBeans.get(k).getSchoolName(), level0ItemBeans.get(k).getIcon(), level0ItemBeans.get(k).getNature(),
                                    level0ItemBeans.get(k).getType(), level0ItemBeans.get(k).getProAndCity(), level0ItemBeans.get(k).getTagString(),
                                    level0ItemBeans.get(k).getPlanCode(), level0ItemBeans.get(k).getChoose(), level0ItemBeans.get(k).getChooseCode(),
                                    level0ItemBeans.get(k).getChoose1(), level0ItemBeans.get(k).getChoose1Code(),
                                    "", level0ItemBeans.get(k).getYearsDataResps(), simProSpeResponseBeans);

                            // Tapping a chosen major removes it: pending entries with the same
                            // major name are dropped, and each slot of the same school whose first
                            // major has this name is emptied, keeping its label, with num lowered
                            // by one per slot.
                            if (speciality.isSelected()) {
                                speciality.setSelected(false);
                                selecting = false;
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null) {
                                        if (list2.get(j).getSchoolCode().equals(speciality.getSchoolCode())) {
                                            // Removing while counting up needs i-- so the element
                                            // that slid into index i is checked too.
                                            for (int i = 0; i < listStr.size(); i++) {
                                                if (speciality.getSpeName().equals(listStr.get(i).getSimProSpeResponse().get(0).getSpeName())) {
                                                    listStr.remove(i);
                                                    i--;
                                                }
                                            }
                                            if (list2.get(j).getSimProSpeResponse().get(0).getSpeName().equals(speciality.getSpeName())) {
                                                num--;
                                                previewNumTv.setText(num + "");
                                                // The badge hides once no slots remain filled.
                                                if (num == 0) {
                                                    previewNumTv.setVisibility(View.GONE);
                                                }
                                                list2.set(j, new SimulationSaveBean(list2.get(j).getPosition()));
                                                speciality.setSelected(false);
                                            }
                                            adapter1.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // Otherwise the major becomes a pending pick. speNameTv shows the
                                // school name and schoolNameTv the major name, the entry is
                                // appended to listStr, and panel cl slides up with the dim view
                                // bgView shown. A slot is filled only when the user then taps one.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean1.getSchoolName());
                                schoolNameTv.setText(speciality.getSpeName());
                                listStr.add(simulationSaveBean1);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            // Refreshes this tier's tree and the slot list after either branch, so
                            // the button state is rebuilt from list2.
                            adapter1.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Same two-level tree as ExpandableItemAdapter1, serving the 稳 list with the single-row
     * layouts; its 填报 presses store their entry in simulationSaveBean2.
     */
    public class ExpandableItemAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * Registers the same school and major layouts as the 冲 adapter.
         */
        public ExpandableItemAdapter2(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            // School rows and major rows are bound as in the 冲 adapter.
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item university = (Level0Item) item;

                    // Needs a first year whose info1 list has at least six entries; tv1 shows
                    // entries 1, 2 and 3 joined by '/', tv2 and tv3 entries 4 and 5.
                    helper.setText(R.id.type_tv, university.getType())
                            .setText(R.id.province_tv, university.getProAndCity())
                            .setText(R.id.nature_tv, university.getNature())
                            .setText(R.id.name_tv, university.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + university.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + university.getChoose1())
                            .setText(R.id.year_tv, university.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, university.getYearsDataResps().get(0).getInfo1().get(1) + "/" + university.getYearsDataResps().get(0).getInfo1().get(2) + "/" + university.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, university.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, university.getYearsDataResps().get(0).getInfo1().get(5));

                    GlideUtil.setImageWithUrl(context, university.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;

                case TYPE_LEVEL_1:
                    final Level1Item speciality = (Level1Item) item;
                    // Selection is rebuilt from list2 on every bind, starting from unselected.
                    speciality.setSelected(false);
                    String name = speciality.getSpeName() + "<font size='8sp'>" + "<font color='#999999'>&nbsp;专业代码：" + speciality.getSpeCode() + "</font></font>";
                    String msg = "";
                    // The tier decides colour and icon from suggest at bind time, not from the
                    // list this adapter holds.
                    switch (suggest) {
                        case "冲":
                            msg = "<font color='#FF6767' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            msg = "<font color='#FFA60F' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        case "保":
                            msg = "<font color='#4EB337' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }

                    // Year, study length, tuition and plan number come from the major itself; the
                    // admission line uses its own first year's info1.
                    helper.setText(R.id.name_tv, Html.fromHtml(name))
                            .setText(R.id.risk_tv, Html.fromHtml(msg))
                            .setText(R.id.sub_tv, "选考科目：" + speciality.getChoose1())
                            .setText(R.id.tv_0, speciality.getYear() + "")
                            .setText(R.id.tv_1, speciality.getEduYear())
                            .setText(R.id.tv_2, speciality.getTuition())
                            .setText(R.id.tv_3, speciality.getPlanNum())

                            .setText(R.id.situation_tv, speciality.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, speciality.getYearsDataResps().get(0).getInfo1().get(1) + "/" + speciality.getYearsDataResps().get(0).getInfo1().get(2) + "/" + speciality.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, speciality.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, speciality.getYearsDataResps().get(0).getInfo1().get(5));

                    // Opens the single-row detail dialog for this major.
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao0WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), speciality);
                        }
                    });

                    // Button starts as blue 填报 and turns gray 已选择 if the loop below finds the
                    // major in a slot.
                    TextView tv = helper.getView(R.id.filling_in_tv);
                    if (speciality.isSelected()) {
                        //背景设置为灰色
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv.setText("已选择");
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv.setText("填报");
                    }

                    // Same matching rule as in the 冲 adapter: school code, choose value and a
                    // major of the same name in the slot.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(speciality.getSchoolCode())) {
                                if (list2.get(i).getChoose().equals(speciality.getChoose())) {
                                    for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                            if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(speciality.getSpeName())) {
                                                speciality.setSelected(true);
                                                tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                                tv.setTextColor(getResources().getColor(R.color.colorBlack));
                                                tv.setText("已选择");
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //专业的点击事件
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Looks the school up in the flat list of the current tier, picked by
                            // suggest.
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
                            // k marks the first school holding a major with the same name and plan
                            // number; the outer loop ends as soon as one is found.
                            int k = 999;
                            for (int j = 0; j < level0ItemBeans.size(); j++) {
                                if (speciality.getSchoolCode().equals(level0ItemBeans.get(j).getSchoolCode())) {
                                    for (int i = 0; i < level0ItemBeans.get(j).getSimProSpeResponse().size(); i++) {
                                        if (speciality.getSpeName().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getSpeName())) {
                                            if (speciality.getPlanNum().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getPlanNum())) {
                                                k = j;
                                                //退出
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (k != 999) {
                                    break;
                                }
                            }

                            // Builds a one-major list from this row so the slot entry holds
                            // exactly the picked major.
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponseBeans = new ArrayList<>();
                            simProSpeResponseBeans.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(speciality.getSpeName(),
                                    speciality.getProbability(), speciality.getRisk(), speciality.getSpeCode(), speciality.getYear(),
                                    speciality.getEduYear(), speciality.getTuition(), speciality.getPlanNum(), speciality.getYearsDataResps())
                            );
                            // School fields come from the matched flat entry; position starts
                            // blank and is set when a slot is tapped.
                            simulationSaveBean2 = new SimulationSaveBean(level0ItemBeans.get(k).getSchoolCode(), level0ItemBeans.get(k).getAdmType(),
                                    level0ItemBeans.get(k).getSchoolName(), level0ItemBeans.get(k).getIcon(),
                                    level0ItemBeans.get(k).getNature(),
                                    level0ItemBeans.get(k).getType(), level0ItemBeans.get(k).getProAndCity(), level0ItemBeans.get(k).getTagString(),
                                    level0ItemBeans.get(k).getPlanCode(), level0ItemBeans.get(k).getChoose(), level0ItemBeans.get(k).getChooseCode(),
                                    level0ItemBeans.get(k).getChoose1(), level0ItemBeans.get(k).getChoose1Code(),
                                    "", level0ItemBeans.get(k).getYearsDataResps(), simProSpeResponseBeans);

                            // Deselecting removes the pick by major name: pending entries with
                            // that name go, and slots of this school whose first major matches are
                            // emptied with their labels kept.
                            if (speciality.isSelected()) {
                                speciality.setSelected(false);
                                selecting = false;
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null) {
                                        if (list2.get(j).getSchoolCode().equals(speciality.getSchoolCode())) {
                                            // i-- keeps the index on the element that moved into
                                            // the removed place.
                                            for (int i = 0; i < listStr.size(); i++) {
                                                if (speciality.getSpeName().equals(listStr.get(i).getSimProSpeResponse().get(0).getSpeName())) {
                                                    listStr.remove(i);
                                                    i--;
                                                }
                                            }
                                            // Each emptied slot lowers num by one; the badge is
                                            // hidden at zero.
                                            if (list2.get(j).getSimProSpeResponse().get(0).getSpeName().equals(speciality.getSpeName())) {
                                                num--;
                                                previewNumTv.setText(num + "");
                                                if (num == 0) {
                                                    previewNumTv.setVisibility(View.GONE);
                                                }
                                                list2.set(j, new SimulationSaveBean(list2.get(j).getPosition()));
                                                speciality.setSelected(false);
                                            }
                                            adapter2.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // A new pick: panel labels are set, the entry joins listStr and
                                // the bottom panel slides up over the dim view.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean2.getSchoolName());
                                schoolNameTv.setText(speciality.getSpeName());
                                listStr.add(simulationSaveBean2);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            // Redraws this tree and the slot list so the button reflects list2.
                            adapter2.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();

                        }
                    });
                    break;
            }
        }
    }


    /**
     * Same two-level tree for the 保 list with the single-row layouts; its 填报 presses store their
     * entry in simulationSaveBean3.
     */
    public class ExpandableItemAdapter3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * Same layouts per view type as the other single-row adapters.
         */
        public ExpandableItemAdapter3(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            // School rows and major rows follow the 冲 adapter's binding.
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item university = (Level0Item) item;

                    // Uses the first year's info1 entries 1 to 5, so that list needs six or more
                    // entries.
                    helper.setText(R.id.type_tv, university.getType())
                            .setText(R.id.province_tv, university.getProAndCity())
                            .setText(R.id.nature_tv, university.getNature())
                            .setText(R.id.name_tv, university.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + university.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + university.getChoose1())
                            .setText(R.id.year_tv, university.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, university.getYearsDataResps().get(0).getInfo1().get(1) + "/" + university.getYearsDataResps().get(0).getInfo1().get(2) + "/" + university.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, university.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, university.getYearsDataResps().get(0).getInfo1().get(5));

                    GlideUtil.setImageWithUrl(context, university.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                case TYPE_LEVEL_1:
                    final Level1Item speciality = (Level1Item) item;
                    // Cleared first and set again only if a slot in list2 holds this major.
                    speciality.setSelected(false);
                    String name = speciality.getSpeName() + "<font size='8sp'>" + "<font color='#999999'>&nbsp;专业代码：" + speciality.getSpeCode() + "</font></font>";
                    String msg = "";
                    // Colour and icon follow the tier currently in suggest.
                    switch (suggest) {
                        case "冲":
                            msg = "<font color='#FF6767' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            msg = "<font color='#FFA60F' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        case "保":
                            msg = "<font color='#4EB337' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }

                    // Major data plus the major's own first-year admission line, read from the
                    // same info1 positions as the school row.
                    helper.setText(R.id.name_tv, Html.fromHtml(name))
                            .setText(R.id.risk_tv, Html.fromHtml(msg))
                            .setText(R.id.sub_tv, "选考科目：" + speciality.getChoose1())
                            .setText(R.id.tv_0, speciality.getYear() + "")
                            .setText(R.id.tv_1, speciality.getEduYear())
                            .setText(R.id.tv_2, speciality.getTuition())
                            .setText(R.id.tv_3, speciality.getPlanNum())

                            .setText(R.id.situation_tv, speciality.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, speciality.getYearsDataResps().get(0).getInfo1().get(1) + "/" + speciality.getYearsDataResps().get(0).getInfo1().get(2) + "/" + speciality.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, speciality.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, speciality.getYearsDataResps().get(0).getInfo1().get(5));

                    // Name tap opens the single-row detail dialog.
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao0WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), speciality);
                        }
                    });

                    // Default blue 填报, replaced with gray 已选择 when a slot holds this major.
                    TextView tv = helper.getView(R.id.filling_in_tv);
                    if (speciality.isSelected()) {
                        //背景设置为灰色
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv.setText("已选择");
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv.setText("填报");
                    }

                    // A slot matches on school code, choose value and a major with the same name.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(speciality.getSchoolCode())) {
                                if (list2.get(i).getChoose().equals(speciality.getChoose())) {
                                    for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                            if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(speciality.getSpeName())) {
                                                speciality.setSelected(true);
                                                tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                                tv.setTextColor(getResources().getColor(R.color.colorBlack));
                                                tv.setText("已选择");
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                    //专业的点击事件
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Picks the flat list of the tier in suggest; another value leaves it
                            // empty.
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
                            // The first school with a major of the same name and plan number sets
                            // k, and the search stops there.
                            int k = 999;
                            for (int j = 0; j < level0ItemBeans.size(); j++) {
                                if (speciality.getSchoolCode().equals(level0ItemBeans.get(j).getSchoolCode())) {
                                    for (int i = 0; i < level0ItemBeans.get(j).getSimProSpeResponse().size(); i++) {
                                        if (speciality.getSpeName().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getSpeName())) {
                                            if (speciality.getPlanNum().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getPlanNum())) {
                                                k = j;
                                                //退出
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (k != 999) {
                                    break;
                                }
                            }

                            // The slot entry holds only the tapped major.
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponseBeans = new ArrayList<>();
                            simProSpeResponseBeans.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(speciality.getSpeName(),
                                    speciality.getProbability(), speciality.getRisk(), speciality.getSpeCode(), speciality.getYear(),
                                    speciality.getEduYear(), speciality.getTuition(), speciality.getPlanNum(), speciality.getYearsDataResps())
                            );
                            // Built from the matched school entry with a blank position, filled in
                            // later by a slot tap.
                            simulationSaveBean3 = new SimulationSaveBean(level0ItemBeans.get(k).getSchoolCode(), level0ItemBeans.get(k).getAdmType(),
                                    level0ItemBeans.get(k).getSchoolName(), level0ItemBeans.get(k).getIcon(),
                                    level0ItemBeans.get(k).getNature(),
                                    level0ItemBeans.get(k).getType(), level0ItemBeans.get(k).getProAndCity(), level0ItemBeans.get(k).getTagString(),
                                    level0ItemBeans.get(k).getPlanCode(), level0ItemBeans.get(k).getChoose(), level0ItemBeans.get(k).getChooseCode(),
                                    level0ItemBeans.get(k).getChoose1(), level0ItemBeans.get(k).getChoose1Code(),
                                    "", level0ItemBeans.get(k).getYearsDataResps(), simProSpeResponseBeans);

                            // Deselecting removes pending entries and slots by major name within
                            // this school, as in the 冲 adapter.
                            if (speciality.isSelected()) {
                                speciality.setSelected(false);
                                selecting = false;
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null) {
                                        if (list2.get(j).getSchoolCode().equals(speciality.getSchoolCode())) {
                                            // Stepping back with i-- after a removal keeps the
                                            // next element from being skipped.
                                            for (int i = 0; i < listStr.size(); i++) {
                                                if (speciality.getSpeName().equals(listStr.get(i).getSimProSpeResponse().get(0).getSpeName())) {
                                                    listStr.remove(i);
                                                    i--;
                                                }
                                            }
                                            // Only slots whose first major has this name are
                                            // emptied and counted off num.
                                            if (list2.get(j).getSimProSpeResponse().get(0).getSpeName().equals(speciality.getSpeName())) {
                                                num--;
                                                previewNumTv.setText(num + "");
                                                if (num == 0) {
                                                    previewNumTv.setVisibility(View.GONE);
                                                }
                                                list2.set(j, new SimulationSaveBean(list2.get(j).getPosition()));
                                                speciality.setSelected(false);
                                            }
                                            adapter3.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // New pick: labels set, entry appended to listStr, slot panel
                                // raised and screen dimmed until a slot is tapped.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean3.getSchoolName());
                                schoolNameTv.setText(speciality.getSpeName());
                                listStr.add(simulationSaveBean3);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            // Redraws this tree and the slot list so selection marks follow list2.
                            adapter3.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });

                    break;
            }
        }
    }


    /**
     * Wenli version of the 冲 tree: the same selection and slot flow as ExpandableItemAdapter1, but
     * with layouts that also show info2. Deselecting here works by school code instead of by major
     * name. It shares simulationSaveBean1 with the plain 冲 adapter.
     */
    public class ExpandableItemAdapter1_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * Maps the two view types to the wenli school and major layouts.
         */
        public ExpandableItemAdapter1_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            // Binds school rows with both info rows and major rows with both info rows.
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item university = (Level0Item) item;

                    // Shows info1 entries 0 to 5 and the same positions of info2, so both lists of
                    // the first year need six or more entries. Example: info2 [a, b, c, d, e, f]
                    // gives 'a', 'b/c/d', 'e' and 'f'.
                    helper.setText(R.id.type_tv, university.getType())
                            .setText(R.id.province_tv, university.getProAndCity())
                            .setText(R.id.nature_tv, university.getNature())
                            .setText(R.id.name_tv, university.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + university.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + university.getChoose1())
                            .setText(R.id.year_tv, university.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, university.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, university.getYearsDataResps().get(0).getInfo1().get(1) + "/" + university.getYearsDataResps().get(0).getInfo1().get(2) + "/" + university.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, university.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, university.getYearsDataResps().get(0).getInfo1().get(5))

                            .setText(R.id.tv0_, university.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, university.getYearsDataResps().get(0).getInfo2().get(1) + "/" + university.getYearsDataResps().get(0).getInfo2().get(2) + "/" + university.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, university.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, university.getYearsDataResps().get(0).getInfo2().get(5));

                    // Loads the school badge from its icon address.
                    GlideUtil.setImageWithUrl(context, university.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                case TYPE_LEVEL_1:
                    final Level1Item speciality = (Level1Item) item;
                    // Selection starts cleared on each bind and is restored from list2 below.
                    speciality.setSelected(false);
                    // Same name-and-code markup as the plain adapters, with a different font size
                    // value.
                    String name = speciality.getSpeName() + "<font size='12sp'>" + "<font color='#999999'>&nbsp;专业代码：" + speciality.getSpeCode() + "</font></font>";
                    String msg = "";
                    // Colour and icon follow the tier in suggest; an unknown tier leaves msg
                    // blank.
                    switch (suggest) {
                        case "冲":
                            msg = "<font color='#FF6767' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            msg = "<font color='#FFA60F' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        case "保":
                            msg = "<font color='#4EB337' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }

                    // The major row reads entries 0 to 5 of both info rows, with tv1 joining info1
                    // entries 1 and 3 and tv1_ joining info2 entries 1 and 3.
                    helper.setText(R.id.name_tv, Html.fromHtml(name))
                            .setText(R.id.risk_tv, Html.fromHtml(msg))
                            .setText(R.id.sub_tv, "选考科目：" + speciality.getChoose1())
                            .setText(R.id.tv_0, speciality.getYear() + "")
                            .setText(R.id.tv_1, speciality.getEduYear())
                            .setText(R.id.tv_2, speciality.getTuition())
                            .setText(R.id.tv_3, speciality.getPlanNum())

                            .setText(R.id.situation_tv, speciality.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, speciality.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, speciality.getYearsDataResps().get(0).getInfo1().get(1) + "/" + speciality.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, speciality.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, speciality.getYearsDataResps().get(0).getInfo1().get(5))

                            .setText(R.id.tv0_, speciality.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, speciality.getYearsDataResps().get(0).getInfo2().get(1) + "/" + speciality.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, speciality.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, speciality.getYearsDataResps().get(0).getInfo2().get(5));

                    // The name opens the wenli detail dialog, which receives the whole major item.
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), speciality);
                        }
                    });

                    // Button shows 填报 unless list2 holds this major, in which case the loop below
                    // switches it to 已选择.
                    TextView tv = helper.getView(R.id.filling_in_tv);
                    if (speciality.isSelected()) {
                        //背景设置为灰色
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv.setText("已选择");
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv.setText("填报");
                    }

                    // Matching needs school code, choose value and a major of the same name in the
                    // slot.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(speciality.getSchoolCode())) {
                                if (list2.get(i).getChoose().equals(speciality.getChoose())) {
                                    for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                            if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(speciality.getSpeName())) {
                                                speciality.setSelected(true);
                                                tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                                tv.setTextColor(getResources().getColor(R.color.colorBlack));
                                                tv.setText("已选择");
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //专业的点击事件
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Flat lookup list for the current tier.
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
                            // k is set to the first school that has a major with this name and
                            // plan number.
                            int k = 999;
                            for (int j = 0; j < level0ItemBeans.size(); j++) {
                                if (speciality.getSchoolCode().equals(level0ItemBeans.get(j).getSchoolCode())) {
                                    for (int i = 0; i < level0ItemBeans.get(j).getSimProSpeResponse().size(); i++) {
                                        if (speciality.getSpeName().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + speciality.getSpeName());
                                            if (speciality.getPlanNum().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getPlanNum())) {
                                                k = j;
                                                //退出
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (k != 999) {
                                    break;
                                }
                            }

                            // One-major list for the slot entry built from this row's data.
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponseBeans = new ArrayList<>();
                            simProSpeResponseBeans.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(speciality.getSpeName(),
                                    speciality.getProbability(), speciality.getRisk(), speciality.getSpeCode(), speciality.getYear(),
                                    speciality.getEduYear(), speciality.getTuition(), speciality.getPlanNum(), speciality.getYearsDataResps())
                            );
                            // Written to the same field as the plain 冲 adapter, so it always holds
                            // the latest 冲 pick from either trio.
                            simulationSaveBean1 = new SimulationSaveBean(level0ItemBeans.get(k).getSchoolCode(), level0ItemBeans.get(k).getAdmType(),
                                    level0ItemBeans.get(k).getSchoolName(), level0ItemBeans.get(k).getIcon(), level0ItemBeans.get(k).getNature(),
                                    level0ItemBeans.get(k).getType(), level0ItemBeans.get(k).getProAndCity(), level0ItemBeans.get(k).getTagString(),
                                    level0ItemBeans.get(k).getPlanCode(), level0ItemBeans.get(k).getChoose(), level0ItemBeans.get(k).getChooseCode(),
                                    level0ItemBeans.get(k).getChoose1(), level0ItemBeans.get(k).getChoose1Code(),
                                    "", level0ItemBeans.get(k).getYearsDataResps(), simProSpeResponseBeans);

                            // Deselecting here works by school: every pending entry of this school
                            // is dropped, and every slot holding this school is emptied with num
                            // lowered once per slot, whatever major it holds. Example: two slots
                            // with different majors of one school both clear on one tap.
                            if (speciality.isSelected()) {
                                speciality.setSelected(false);
                                selecting = false;
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null) {
                                        if (list2.get(j).getSchoolCode().equals(speciality.getSchoolCode())) {
                                            // Removal is by school code, and i-- keeps the
                                            // following entry from being skipped.
                                            for (int i = 0; i < listStr.size(); i++) {
                                                if (speciality.getSchoolCode().equals(listStr.get(i).getSchoolCode())) {
                                                    listStr.remove(i);
                                                    i--;
                                                }
                                            }
                                            // The count and badge drop for each emptied slot, and
                                            // the badge hides at zero.
                                            num--;
                                            previewNumTv.setText(num + "");
                                            if (num == 0) {
                                                previewNumTv.setVisibility(View.GONE);
                                            }

                                            // The slot keeps its label but loses its content.
                                            list2.set(j, new SimulationSaveBean(list2.get(j).getPosition()));
                                            speciality.setSelected(false);
                                            adapter1_.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // New pick: labels set, entry queued in listStr, slot panel raised
                                // with the dim view until the user taps a slot.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean1.getSchoolName());
                                schoolNameTv.setText(speciality.getSpeName());
                                listStr.add(simulationSaveBean1);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);

                            }
                            // Redraws this tree and the slot list after either branch.
                            adapter1_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Wenli version of the 稳 tree, sharing listB with ExpandableItemAdapter2 and writing
     * simulationSaveBean2; deselecting is by school code as in ExpandableItemAdapter1_.
     */
    public class ExpandableItemAdapter2_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * Wenli layouts for school and major rows.
         */
        public ExpandableItemAdapter2_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item university = (Level0Item) item;

                    // Both info rows of the first year are read at positions 0 to 5, so each needs
                    // six or more entries.
                    helper.setText(R.id.type_tv, university.getType())
                            .setText(R.id.province_tv, university.getProAndCity())
                            .setText(R.id.nature_tv, university.getNature())
                            .setText(R.id.name_tv, university.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + university.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + university.getChoose1())
                            .setText(R.id.year_tv, university.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, university.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, university.getYearsDataResps().get(0).getInfo1().get(1) + "/" + university.getYearsDataResps().get(0).getInfo1().get(2) + "/" + university.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, university.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, university.getYearsDataResps().get(0).getInfo1().get(5))

                            .setText(R.id.tv0_, university.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, university.getYearsDataResps().get(0).getInfo2().get(1) + "/" + university.getYearsDataResps().get(0).getInfo2().get(2) + "/" + university.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, university.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, university.getYearsDataResps().get(0).getInfo2().get(5));

                    GlideUtil.setImageWithUrl(context, university.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;

                case TYPE_LEVEL_1:
                    final Level1Item speciality = (Level1Item) item;
                    // Selection state is recomputed from list2 on every bind.
                    speciality.setSelected(false);
                    String name = speciality.getSpeName() + "<font size='12sp'>" + "<font color='#999999'>&nbsp;专业代码：" + speciality.getSpeCode() + "</font></font>";
                    String msg = "";
                    switch (suggest) {
                        case "冲":
                            msg = "<font color='#FF6767' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            msg = "<font color='#FFA60F' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        case "保":
                            msg = "<font color='#4EB337' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }

                    // Here tv1 joins info1 entries 1 and 3, while tv1_ joins info2 entries 1, 2
                    // and 3.
                    helper.setText(R.id.name_tv, Html.fromHtml(name))
                            .setText(R.id.risk_tv, Html.fromHtml(msg))
                            .setText(R.id.sub_tv, "选考科目：" + speciality.getChoose1())
                            .setText(R.id.tv_0, speciality.getYear() + "")
                            .setText(R.id.tv_1, speciality.getEduYear())
                            .setText(R.id.tv_2, speciality.getTuition())
                            .setText(R.id.tv_3, speciality.getPlanNum())

                            .setText(R.id.situation_tv, speciality.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, speciality.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, speciality.getYearsDataResps().get(0).getInfo1().get(1) + "/" + speciality.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, speciality.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, speciality.getYearsDataResps().get(0).getInfo1().get(5))

                            .setText(R.id.tv0_, speciality.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, speciality.getYearsDataResps().get(0).getInfo2().get(1) + "/" + speciality.getYearsDataResps().get(0).getInfo2().get(2) + "/" + speciality.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, speciality.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, speciality.getYearsDataResps().get(0).getInfo2().get(5));

                    // The name opens the wenli detail dialog for this major.
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), speciality);
                        }
                    });

                    TextView tv = helper.getView(R.id.filling_in_tv);
                    if (speciality.isSelected()) {
                        //背景设置为灰色
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv.setText("已选择");
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv.setText("填报");
                    }

                    // A slot matches on school code, choose value and major name; a match turns
                    // the button gray.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(speciality.getSchoolCode())) {
                                if (list2.get(i).getChoose().equals(speciality.getChoose())) {
                                    for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                            if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(speciality.getSpeName())) {
                                                speciality.setSelected(true);
                                                tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                                tv.setTextColor(getResources().getColor(R.color.colorBlack));
                                                tv.setText("已选择");
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //专业的点击事件
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Flat lookup list for the tier in suggest.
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
                            // First school with a major of the same name and plan number wins.
                            int k = 999;
                            for (int j = 0; j < level0ItemBeans.size(); j++) {
                                if (speciality.getSchoolCode().equals(level0ItemBeans.get(j).getSchoolCode())) {
                                    for (int i = 0; i < level0ItemBeans.get(j).getSimProSpeResponse().size(); i++) {
                                        if (speciality.getSpeName().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + speciality.getSpeName());
                                            if (speciality.getPlanNum().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getPlanNum())) {
                                                k = j;
                                                //退出
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (k != 999) {
                                    break;
                                }
                            }

                            // The slot entry carries only the tapped major, with school fields
                            // from the matched flat entry.
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponseBeans = new ArrayList<>();
                            simProSpeResponseBeans.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(speciality.getSpeName(),
                                    speciality.getProbability(), speciality.getRisk(), speciality.getSpeCode(), speciality.getYear(),
                                    speciality.getEduYear(), speciality.getTuition(), speciality.getPlanNum(), speciality.getYearsDataResps())
                            );
                            simulationSaveBean2 = new SimulationSaveBean(level0ItemBeans.get(k).getSchoolCode(), level0ItemBeans.get(k).getAdmType(),
                                    level0ItemBeans.get(k).getSchoolName(), level0ItemBeans.get(k).getIcon(),
                                    level0ItemBeans.get(k).getNature(),
                                    level0ItemBeans.get(k).getType(), level0ItemBeans.get(k).getProAndCity(), level0ItemBeans.get(k).getTagString(),
                                    level0ItemBeans.get(k).getPlanCode(), level0ItemBeans.get(k).getChoose(), level0ItemBeans.get(k).getChooseCode(),
                                    level0ItemBeans.get(k).getChoose1(), level0ItemBeans.get(k).getChoose1Code(),
                                    "", level0ItemBeans.get(k).getYearsDataResps(), simProSpeResponseBeans);

                            // Deselecting clears every pending entry and every slot of this
                            // school, lowering num once per emptied slot.
                            if (speciality.isSelected()) {
                                speciality.setSelected(false);
                                selecting = false;
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null) {
                                        if (list2.get(j).getSchoolCode().equals(speciality.getSchoolCode())) {
                                            // Entries are matched on school code; i-- revisits the
                                            // index after a removal.
                                            for (int i = 0; i < listStr.size(); i++) {
                                                if (speciality.getSchoolCode().equals(listStr.get(i).getSchoolCode())) {
                                                    listStr.remove(i);
                                                    i--;
                                                }
                                            }
                                            // Badge text follows num and hides at zero.
                                            num--;
                                            previewNumTv.setText(num + "");
                                            if (num == 0) {
                                                previewNumTv.setVisibility(View.GONE);
                                            }

                                            list2.set(j, new SimulationSaveBean(list2.get(j).getPosition()));
                                            speciality.setSelected(false);
                                            adapter2_.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // New pick queued in listStr with the slot panel raised.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean2.getSchoolName());
                                schoolNameTv.setText(speciality.getSpeName());
                                listStr.add(simulationSaveBean2);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            // Redraws this tree and the slot list.
                            adapter2_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Wenli version of the 保 tree, sharing listC with ExpandableItemAdapter3 and writing
     * simulationSaveBean3; deselecting is by school code.
     */
    public class ExpandableItemAdapter3_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter3_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item university = (Level0Item) item;

                    // Reads entries 0 to 5 of both first-year info rows, so both must have six or
                    // more.
                    helper.setText(R.id.type_tv, university.getType())
                            .setText(R.id.province_tv, university.getProAndCity())
                            .setText(R.id.nature_tv, university.getNature())
                            .setText(R.id.name_tv, university.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + university.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + university.getChoose1())
                            .setText(R.id.year_tv, university.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, university.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, university.getYearsDataResps().get(0).getInfo1().get(1) + "/" + university.getYearsDataResps().get(0).getInfo1().get(2) + "/" + university.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, university.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, university.getYearsDataResps().get(0).getInfo1().get(5))

                            .setText(R.id.tv0_, university.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, university.getYearsDataResps().get(0).getInfo2().get(1) + "/" + university.getYearsDataResps().get(0).getInfo2().get(2) + "/" + university.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, university.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, university.getYearsDataResps().get(0).getInfo2().get(5));

                    GlideUtil.setImageWithUrl(context, university.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;

                case TYPE_LEVEL_1:
                    final Level1Item speciality = (Level1Item) item;
                    // Selection is cleared here and restored below only from list2.
                    speciality.setSelected(false);
                    String name = speciality.getSpeName() + "<font size='12sp'>" + "<font color='#999999'>&nbsp;专业代码：" + speciality.getSpeCode() + "</font></font>";
                    String msg = "";
                    switch (suggest) {
                        case "冲":
                            msg = "<font color='#FF6767' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            msg = "<font color='#FFA60F' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        case "保":
                            msg = "<font color='#4EB337' size='15sp'>" + speciality.getProbability() + "<br>" + speciality.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }

                    // tv1 joins info1 entries 1 and 3; tv1_ joins info2 entries 1, 2 and 3.
                    helper.setText(R.id.name_tv, Html.fromHtml(name))
                            .setText(R.id.risk_tv, Html.fromHtml(msg))
                            .setText(R.id.sub_tv, "选考科目：" + speciality.getChoose1())
                            .setText(R.id.tv_0, speciality.getYear() + "")
                            .setText(R.id.tv_1, speciality.getEduYear())
                            .setText(R.id.tv_2, speciality.getTuition())
                            .setText(R.id.tv_3, speciality.getPlanNum())

                            .setText(R.id.situation_tv, speciality.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, speciality.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, speciality.getYearsDataResps().get(0).getInfo1().get(1) + "/" + speciality.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, speciality.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, speciality.getYearsDataResps().get(0).getInfo1().get(5))

                            .setText(R.id.tv0_, speciality.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, speciality.getYearsDataResps().get(0).getInfo2().get(1) + "/" + speciality.getYearsDataResps().get(0).getInfo2().get(2) + "/" + speciality.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, speciality.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, speciality.getYearsDataResps().get(0).getInfo2().get(5));

                    // Name tap opens the wenli detail dialog.
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), speciality);
                        }
                    });

                    TextView tv = helper.getView(R.id.filling_in_tv);
                    if (speciality.isSelected()) {
                        //背景设置为灰色
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv.setText("已选择");
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv.setText("填报");
                    }

                    // Same matching rule on school code, choose value and major name.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(speciality.getSchoolCode())) {
                                if (list2.get(i).getChoose().equals(speciality.getChoose())) {
                                    for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                            if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(speciality.getSpeName())) {
                                                speciality.setSelected(true);
                                                tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                                tv.setTextColor(getResources().getColor(R.color.colorBlack));
                                                tv.setText("已选择");
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                    //专业的点击事件
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flat lookup list picked by suggest.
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
                            // k marks the first school whose major has the same name and plan
                            // number.
                            int k = 999;
                            for (int j = 0; j < level0ItemBeans.size(); j++) {
                                if (speciality.getSchoolCode().equals(level0ItemBeans.get(j).getSchoolCode())) {
                                    for (int i = 0; i < level0ItemBeans.get(j).getSimProSpeResponse().size(); i++) {
                                        if (speciality.getSpeName().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + speciality.getSpeName());
                                            if (speciality.getPlanNum().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getPlanNum())) {
                                                Log.e(TAG, "onClick.lv1.getPlanNum: " + speciality.getPlanNum());
                                                k = j;
                                                //退出
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (k != 999) {
                                    break;
                                }
                            }

                            // One-major list for the slot entry.
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponseBeans = new ArrayList<>();
                            simProSpeResponseBeans.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(speciality.getSpeName(),
                                    speciality.getProbability(), speciality.getRisk(), speciality.getSpeCode(), speciality.getYear(),
                                    speciality.getEduYear(), speciality.getTuition(), speciality.getPlanNum(), speciality.getYearsDataResps())
                            );
                            simulationSaveBean3 = new SimulationSaveBean(level0ItemBeans.get(k).getSchoolCode(), level0ItemBeans.get(k).getAdmType(),
                                    level0ItemBeans.get(k).getSchoolName(), level0ItemBeans.get(k).getIcon(),
                                    level0ItemBeans.get(k).getNature(),
                                    level0ItemBeans.get(k).getType(), level0ItemBeans.get(k).getProAndCity(), level0ItemBeans.get(k).getTagString(),
                                    level0ItemBeans.get(k).getPlanCode(), level0ItemBeans.get(k).getChoose(), level0ItemBeans.get(k).getChooseCode(),
                                    level0ItemBeans.get(k).getChoose1(), level0ItemBeans.get(k).getChoose1Code(),
                                    "", level0ItemBeans.get(k).getYearsDataResps(), simProSpeResponseBeans);

                            // Deselecting drops all pending entries of this school and empties all
                            // its slots, one num decrement per slot.
                            if (speciality.isSelected()) {
                                speciality.setSelected(false);
                                selecting = false;
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null) {
                                        if (list2.get(j).getSchoolCode().equals(speciality.getSchoolCode())) {
                                            // i-- keeps the scan correct while entries are
                                            // removed.
                                            for (int i = 0; i < listStr.size(); i++) {
                                                if (speciality.getSchoolCode().equals(listStr.get(i).getSchoolCode())) {
                                                    listStr.remove(i);
                                                    i--;
                                                }
                                            }
                                            // Badge follows num and hides once no slot is filled.
                                            num--;
                                            previewNumTv.setText(num + "");
                                            if (num == 0) {
                                                previewNumTv.setVisibility(View.GONE);
                                            }

                                            list2.set(j, new SimulationSaveBean(list2.get(j).getPosition()));
                                            speciality.setSelected(false);
                                            adapter3_.notifyDataSetChanged();
                                            adapter22.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // New pick: labels set, entry queued, panel raised and screen
                                // dimmed.
                                selecting = true;
                                speNameTv.setText(simulationSaveBean3.getSchoolName());
                                schoolNameTv.setText(speciality.getSpeName());
                                listStr.add(simulationSaveBean3);
                                AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                bgView.setVisibility(View.VISIBLE);
                            }
                            // Redraws this tree and the slot list.
                            adapter3_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }


    /**
     * Fetches the province list into AppData.provinceList and builds schoolProList with 全部 first,
     * so picker index i matches province i-1. On error only a toast and a log entry follow.
     */
    public void getProvince() {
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
     * Fetches from the dictionary endpoint with path segment 4 into AppData.typeList; typeList
     * gets 全部 first and then each name in the cache's order, keeping index i matched to entry i-1.
     */
    public void getType() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + 4)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                        typeList.add("全部");
                        for (int i = 0; i < AppData.typeList.size(); i++) {
                            typeList.add("" + AppData.typeList.get(i).getName());
                        }
                    }
                });
    }


    /**
     * Resets the three tier tabs to black on white and highlights the given one; pass the tab
     * whose tier suggest is switched to.
     */
    public void initBottomText(TextView textView) {
        setTextColor(tv2, R.color.colorBlack);
        setTextColor(tv3, R.color.colorBlack);
        setTextColor(tv4, R.color.colorBlack);

        setBackground(tv2, R.color.colorWhite);
        setBackground(tv3, R.color.colorWhite);
        setBackground(tv4, R.color.colorWhite);

        setTextColor(textView, R.color.colorBlueLight);
        setBackground(textView, R.color.colorBlueLine);
    }

    /**
     * Click router for the toolbar, tier tabs, search panel, slot panel and both pickers.
     */
    @OnClick({R.id.back_img, R.id.btn, R.id.modify_tv, R.id.province_tv, R.id.type_tv, R.id.tv3, R.id.tv2, R.id.tv4, R.id.search_tv, R.id.bg_view, R.id.query_btn, R.id.tv1, R.id.cancel_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.query_btn:
                // A new search replaces all tier data, so all six lists are cleared before the
                // fetch appends; the search panel cll then slides up out of view.
                listA.clear();
                listB.clear();
                listC.clear();
                listAA.clear();
                listBB.clear();
                listCC.clear();
                xinkaogaoSimulation();
                AnimationUtil.with().moveToViewTop(cll, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.cancel_img:
                // Hides the slot panel; pending picks and slots stay as they are.
                AnimationUtil.with().moveToViewBottom(cl, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.tv1:
                // Opens the slot panel only when at least one slot is filled.
                if (num > 0) {
                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                    bgView.setVisibility(View.VISIBLE);
                } else {
                    showToast("请先填报志愿");
                }
                break;
            case R.id.modify_tv:
                // AppData.isGKType blocks the change. Otherwise ChangeActivity opens with request
                // code 1 and the current subject list, and its answer arrives in onActivityResult.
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
                break;
            case R.id.btn:
                // Collects every filled slot into AppData.XinGaoKao1ResultList in slot order and
                // counts how many of the first three are filled; that count must be 3.
                AppData.XinGaoKao1ResultList.clear();
                int k = 0;
                for (int i = 0; i < list2.size(); i++) {
                    if (i < 3) {
                        if (list2.get(i).getSchoolName() != null) {
                            k++;
                        }
                    }
                    if (list2.get(i).getSchoolName() != null) {
                        AppData.XinGaoKao1ResultList.add(list2.get(i));
                    }
                }
                if (k == 3) {
                    // With n filled slots, the first n slots must all be filled, which means no
                    // empty slot sits between filled ones. Example: 6 slots with slots 1, 2, 3 and
                    // 5 filled gives n 4, slot 4 is empty, and the toast asks for consecutive
                    // choices.
                    boolean flag = true;
                    for (int i = 0; i < AppData.XinGaoKao1ResultList.size(); i++) {
                        if (list2.get(i).getSchoolName() == null) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        //跳转
                        Intent intent = new Intent(context, ResultActivity.class);
                        // ResultActivity gets the subject string, score and batch; the slots
                        // themselves travel through AppData.XinGaoKao1ResultList.
                        intent.putExtra("subs", sub2);
                        intent.putExtra("score", score0);
                        intent.putExtra("batch", batch);
                        startActivity(intent);
                        AnimationUtil.with().moveToViewBottom(cl, 200);
                        bgView.setVisibility(View.GONE);
                    } else {
                        showToast("请填写连续的志愿");
                    }
                } else {
                    showToast("志愿1，2，3不能为空");
                }
                break;
            case R.id.tv2:
                // suggest must change before any fetch, since both the request and the list the
                // reply lands in depend on it.
                initBottomText(tv2);
                suggest = "冲";
                // This tab always switches visibility, and fetches only when "冲" data is not
                // loaded yet. The tabs for "稳" and "保" switch visibility first.
                if (listA.size() > 0) {
                    simRv1.setVisibility(View.VISIBLE);
                    simRv2.setVisibility(View.GONE);
                    simRv3.setVisibility(View.GONE);

                } else {
                    simRv1.setVisibility(View.VISIBLE);
                    simRv2.setVisibility(View.GONE);
                    simRv3.setVisibility(View.GONE);
                    xinkaogaoSimulation();
                }
                break;
            case R.id.tv3:
                initBottomText(tv3);
                // Shows the 稳 list and fetches only when listB is empty, so results stay until a
                // search or a subject change clears them.
                suggest = "稳";
                simRv1.setVisibility(View.GONE);
                simRv2.setVisibility(View.VISIBLE);
                simRv3.setVisibility(View.GONE);
                if (listB.size() == 0) {
                    xinkaogaoSimulation();
                }
                break;
            case R.id.tv4:
                initBottomText(tv4);
                // Same for 保: show listC and fetch only when it is empty.
                suggest = "保";
                simRv1.setVisibility(View.GONE);
                simRv2.setVisibility(View.GONE);
                simRv3.setVisibility(View.VISIBLE);
                if (listC.size() == 0) {
                    xinkaogaoSimulation();
                }
                break;
            case R.id.search_tv:
                //显示弹窗
                AnimationUtil.with().topMoveToViewLocation(cll, 500);
                bgView.setVisibility(View.VISIBLE);
                break;
            case R.id.bg_view:
                // Tapping the dim layer closes both the slot panel and the search panel.
                AnimationUtil.with().moveToViewBottom(cl, 200);
                AnimationUtil.with().moveToViewTop(cll, 500);
                bgView.setVisibility(View.GONE);
                break;

            case R.id.back_img:
                finishSelf();
                break;
            case R.id.type_tv:
                // Picker 1 sets the type filter and picker 0 the province filter; neither starts a
                // query.
                showPickerView(1);
                break;
            case R.id.province_tv:
                showPickerView(0);
                break;
        }
    }

    /**
     * 返回的更新
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 777 changes anything; its intent must carry batch, score, batchCode,
        // volNum, speNum and subChoose, with volNum and speNum numeric.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
        Log.e(TAG, "resultCode: " + resultCode);
        // This line reads the "subChoose" extra before the result code is checked, when data is
        // present. A return with data therefore needs that list.
        if (data != null) {
            Log.e(TAG, "data: " + data.getStringArrayListExtra("subChoose").size());
        }
        if (resultCode == 777) {
            batch = data.getStringExtra("batch");
            score0 = data.getStringExtra("score");
            batchCode = data.getStringExtra("batchCode");
            volNum = Integer.parseInt(data.getStringExtra("volNum"));
            speNum = Integer.parseInt(data.getStringExtra("speNum"));

            // chooseOne is refilled in place; the join below follows the same '+' rule as in
            // initData.
            chooseOne.clear();
            chooseOne.addAll(data.getStringArrayListExtra("subChoose"));
            //全部科目转换
            String subs = "";
            for (int i = 0; i < chooseOne.size(); i++) {
                if (i < chooseOne.size() - 1) {
                    subs += chooseOne.get(i) + "+";
                } else {
                    subs += chooseOne.get(i);
                }
            }
            subjectTv.setText("选考科目：" + subs);
            sub2 = subs;
            chooseOne1 = new ArrayList<>(chooseOne);
            //恢复初始值
            schoolName = "";
            // Search text, tier and both code filters return to their start values, so the next
            // query runs unfiltered on 冲.
            speName = "";
            suggest = "冲";
            schoolProCode = "";
            schoolProCodeList.clear();
            typeCode = "";
            typeCodeList.clear();

            simRv1.setVisibility(View.VISIBLE);
            simRv2.setVisibility(View.VISIBLE);
            simRv3.setVisibility(View.VISIBLE);
            batchTv.setText(batch);
            scoreTv.setText(score0 + "分");
            // All tier data and all slot state are discarded: lists, pending picks, count, badge
            // and panel labels.
            listA.clear();
            listB.clear();
            listC.clear();
            listAA.clear();
            listBB.clear();
            listCC.clear();

            num = 0;
            previewNumTv.setVisibility(View.GONE);
            previewNumTv.setText(num + "");
            schoolNameTv.setText("");
            speNameTv.setText("");
            list2.clear();
            list22.clear();
            listStr1.clear();
            listStr.clear();

            // 全部志愿
            for (int i = 0; i < volNum; i++) {
                // Slots are rebuilt for the new volNum exactly as in initData, and listStr1 again
                // shares the new empty beans.
                list2.add(new SimulationSaveBean("" + (i + 1)));
                list22.add(new SimulationSaveBean("" + (i + 1)));
            }
            listStr1.addAll(list2);
            // Every adapter is notified before the refetch so no row keeps showing data from the
            // old lists meanwhile.
            adapter22.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
            adapter1_.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter2_.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter3_.notifyDataSetChanged();
            // 默认冲
            simRv1.setVisibility(View.VISIBLE);
            // The 冲 list is shown and its tab highlighted to match suggest before the query runs.
            simRv2.setVisibility(View.GONE);
            simRv3.setVisibility(View.GONE);
            initBottomText(tv2);
            xinkaogaoSimulation();
        }
    }

    //id=0 院校省份，id=1 院校类型
    private void showPickerView(int id) {// 弹出选择器
        // Builds an options picker over schoolProList for id 0 or typeList for id 1. Index 0, 全部,
        // clears the filter; any other index i stores the code of cached entry i-1 as the only
        // element of the code list. Example: index 3 in the province picker stores the code of
        // AppData.provinceList.get(2). The filter applies on the next query.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String sel = "";
                switch (id) {
                    case 0:
                        // The previous choice is dropped first, so the list never holds more than
                        // one code.
                        schoolProCode = "";
                        schoolProCodeList.clear();
                        sel = schoolProList.get(options1);
                        provinceTv.setText(sel);
                        if (options1 > 0) {
                            schoolProCode = "" + AppData.provinceList.get(options1 - 1).getCode();
                            schoolProCodeList.add(schoolProCode);
                        } else {
                            schoolProCode = "";
                            schoolProCodeList.clear();
                        }
                        break;
                    case 1:
                        // Same rule for school types, indexed into AppData.typeList.
                        typeCode = "";
                        typeCodeList.clear();
                        sel = typeList.get(options1);
                        typeTv.setText(sel);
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
        })
                .setTitleText("请选择")//标题文字
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//设置滚轮文字大小
                .build();


        //添加数据源
        switch (id) {

            case 0:
                // The data source matches the id handled in the listener, so the chosen index
                // refers to the same list.
                pvOptions.setPicker(schoolProList);
                break;
            case 1:
                pvOptions.setPicker(typeList);
                break;
        }
        //弹窗显示
        pvOptions.show();
    }
}
