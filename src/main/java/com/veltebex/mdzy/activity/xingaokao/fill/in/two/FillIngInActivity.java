package com.veltebex.mdzy.activity.xingaokao.fill.in.two;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.VolunteerWenLiAdapter2;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.BatchBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationSaveBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.view.dialog.FillInExplainDialog;

import java.util.ArrayList;
import java.util.List;

// Volunteer fill-in screen: reads the intent data, fills the province, type and subject pickers,
// wires the search fields, and sets up the simulation and volunteer lists with their drag handling.
public class FillIngInActivity extends BaseActivity {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    String score0 = "";
    String batchCode = "";
    String batch = "";
    String schoolProCode;
    String schoolName = "";
    String speName = "";
    String suggest = "";
    String newType = "";
    String typeCode = "";
    String subChoose = "";
    String sub2 = "";
    List<BatchBean.ListBean> batchList;
    ArrayList<String> schoolProList;
    ArrayList<String> schoolProCodeList;
    ArrayList<String> chooseOne;
    ArrayList<String> chooseOne1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.cll)
    ConstraintLayout cll;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.tvv1)
    TextView tvv1;
    @BindView(R.id.tvv2)
    TextView tvv2;
    @BindView(R.id.sim_rv1)
    RecyclerView simRv1;
    @BindView(R.id.sim_rv2)
    RecyclerView simRv2;
    @BindView(R.id.sim_rv3)
    RecyclerView simRv3;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.university_search_et)
    EditText universitySearchEt;
    @BindView(R.id.major_search_et)
    EditText majorSearchEt;
    List<SimulationResponseBean.ListBean> list;
    ArrayList<MultiItemEntity> list1;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    ArrayList<MultiItemEntity> listA;
    ArrayList<MultiItemEntity> listB;
    ArrayList<MultiItemEntity> listC;
    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;
    ExpandableItemAdapter1 adapter1;
    ExpandableItemAdapter1_ adapter1_;
    ExpandableItemAdapter2 adapter2;
    ExpandableItemAdapter2_ adapter2_;
    ExpandableItemAdapter3 adapter3;
    ExpandableItemAdapter3_ adapter3_;
    ArrayList<String> typeList;
    ArrayList<String> typeCodeList;
    int num = 0;
    int volNum, speNum;
    List<SimulationSaveBean> list2, list22;
    List<SimulationSaveBean> listStr, listStr1;
    SimulationSaveBean simulationSaveBean1, simulationSaveBean2, simulationSaveBean3;
    public VolunteerWenLiAdapter2 adapter22;
    public boolean a = true;
    public boolean b = false;

    @Override
    protected void initView() {
        initUniversityEt();
        initMajorEt();
        initSimList();
        initVolunteerList();

    }

    @Override
    protected void initData() {
        FillInExplainDialog.showDialog(context, getWindowManager());

        //初始化appData各種靜態變數
        AppData.Token = SPUtils.getInstance("user").getString("token");
        AppData.Province = SPUtils.getInstance("user").getString("provinceName");
        AppData.isMember = SPUtils.getInstance("user").getString("isMember");
        AppData.phone = SPUtils.getInstance("user").getString("phone");
        AppData.subCode = SPUtils.getInstance("user").getString("subCode");
        AppData.subject = SPUtils.getInstance("user").getString("subject");

        Bundle bundle = getIntent().getExtras();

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

        score0 = bundle.getString("score");
        suggest = bundle.getString("suggest");
        newType = bundle.getString("newType");
        Log.e(TAG, "initData.volNum: " + bundle.getString("volNum"));
        Log.e(TAG, "initData.speNum: " + bundle.getString("speNum"));
        // The "volNum" and "speNum" extras must be decimal integer strings, because
        // Integer.parseInt throws NumberFormatException on null or non-numeric text. volNum sets
        // how many volunteer slots are built below.
        volNum = Integer.parseInt(bundle.getString("volNum"));
        speNum = Integer.parseInt(bundle.getString("speNum"));
        batch = bundle.getString("batch");
        batchCode = bundle.getString("batchCode");
        // The "subChoose" extra must be present: addAll on a null list throws
        // NullPointerException.
        chooseOne1 = bundle.getStringArrayList("subChoose");
        chooseOne.addAll(chooseOne1);
        Log.e(TAG, "initData.chooseOne1: " + chooseOne1.size());

        scoreTv.setText(score0 + "分");
        batchTv.setText(batch);

        // Both lists get volNum beans labelled "1" to volNum. list2 is the displayed, reorderable
        // list, and list22 is never reordered, so it keeps the labels in slot order.
        for (int i = 0; i < volNum; i++) {
            list2.add(new SimulationSaveBean("" + (i + 1)));
            list22.add(new SimulationSaveBean("" + (i + 1)));
        }
        // listStr1 holds the starting list2 beans in slot order. Emptying a slot reads that slot's
        // label from it.
        listStr1.addAll(list2);
        //省份列表获取
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            // "全部" goes first, so picker index i (for i ≥ 1) matches AppData.provinceList index
            // i-1.
            schoolProList.add("全部");
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                schoolProList.add(AppData.provinceList.get(i).getProname() + "");
            }
        }
        //学校性质列表获取
        if (AppData.typeList.size() == 0) {
            getType();
        } else {
            // Same layout as the province list: index 0 is "全部", and index i maps to
            // AppData.typeList index i-1.
            typeList.add("全部");
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(AppData.typeList.get(i).getName() + "");
            }
        }
        //赋值选科
        for (int i = 0; i < chooseOne.size(); i++) {
            if (i < chooseOne.size() - 1) {
                sub2 += chooseOne.get(i) + "+";
            } else {
                sub2 += chooseOne.get(i);
            }
        }
        subjectTv.setText("选考科目：" + sub2);
        xinkaogaoSimulation();
    }

    //记录学校搜索关键词
    public void initUniversityEt() {
        universitySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text is stored, so clearing the field keeps the last keyword in
                // schoolName.
                if (s.length() > 0) {
                    schoolName = s.toString();
                }
            }
        });
    }

    public void initMajorEt() {
        majorSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text is stored, so clearing the field keeps the last keyword in
                // speName.
                if (s.length() > 0) {
                    speName = s.toString();
                }

            }
        });
    }

    //模拟志愿数据适配
    public void initSimList() {
        // Each pair of adapters shares one backing list, so a change to listA, listB or listC
        // needs both adapters of the pair notified.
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


    //志愿数据适配
    public void initVolunteerList() {
        adapter22 = new VolunteerWenLiAdapter2(R.layout.item_xingaokao1_fill_in_volunteer, list2);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter22);
        adapter22.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (a) {
                    // The last entry of listStr is the pending choice, so listStr must not be
                    // empty here. The same object is put into list2 and given the clicked slot's
                    // label, so listStr and list2 share it.
                    SimulationSaveBean simulationSaveBean = listStr.get(listStr.size() - 1);
                    simulationSaveBean.setPosition(list2.get(position).getPosition());
                    Log.e(TAG, "adapter22.simulationSaveBean.getStr: " + simulationSaveBean.getPosition());
                    Log.e(TAG, "adapter22.simulationSaveBean.getSchoolName: " + simulationSaveBean.getSchoolName());
                    // clear an earlier slot holding the same school and major
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolName() != null) {
                            // A slot is a duplicate when the school name and the first major name
                            // both match. Filled slots must therefore have at least one major. The
                            // clicked slot itself is excluded, and only the first match is
                            // cleared.
                            if (list2.get(i).getSchoolName().equals(simulationSaveBean.getSchoolName()) && list2.get(i).getSimProSpeResponse().get(0).getSpeName().equals(simulationSaveBean.getSimProSpeResponse().get(0).getSpeName()) && i != position) {
                                // The cleared slot gets a new bean that carries only its label,
                                // taken from listStr1 at the same index.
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

                    // The count is rebuilt from scratch on every click. Only slots whose school
                    // code is longer than 3 characters count, and null codes are skipped.
                    num = 0;
                    list2.set(position, simulationSaveBean);
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().length() > 3) {
                                num++;
                            }
                        }
                    }
                    previewNumTv.setVisibility(View.VISIBLE);
                    previewNumTv.setText(num + "");


                }
                // All seven adapters are refreshed even when a is false, so every list redraws
                // after any click.
                adapter1.notifyDataSetChanged();
                adapter1_.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter2_.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter3_.notifyDataSetChanged();
                adapter22.notifyDataSetChanged();
            }
        });

        // The drag callback moves items inside adapter22's data, which is list2, so list2 order
        // follows the drag.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter22);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv);

        //拖动监听
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // renumber the slots after reordering
                for (int i = 0; i < list2.size(); i++) {
                    // After a move, slot i takes label i+1 from list22, the unmoved list. This
                    // keeps labels in 1..n display order while each bean keeps its school and
                    // major.
                    list2.get(i).setPosition(list22.get(i).getPosition());
                }

                adapter22.notifyDataSetChanged();

            }
        };

        // 开启拖动
        adapter22.enableDragItem(itemTouchHelper, R.id.cl, true);
        adapter22.setOnItemDragListener(listener);

    }

}
