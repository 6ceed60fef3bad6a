package com.veltebex.mdzy.activity.xingaokao.fill.in.new2;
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

public class FillIngInActivity extends BaseActivity {
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.cll)
    ConstraintLayout cll;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.university_search_et)
    EditText universitySearchEt;
    @BindView(R.id.major_search_et)
    EditText majorSearchEt;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.tvv1)
    TextView tvv1;
    @BindView(R.id.sim_rv1)
    RecyclerView simRv1;
    @BindView(R.id.tvv2)
    TextView tvv2;
    @BindView(R.id.sim_rv2)
    RecyclerView simRv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.sim_rv3)
    RecyclerView simRv3;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    int volNum;
    int speNum;

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    int num = 0;
    public boolean a = true;
    public boolean b = false;
    ExpandableItemAdapter1 adapter1;
    ExpandableItemAdapter1_ adapter1_;
    ExpandableItemAdapter2 adapter2;
    public VolunteerWenLiAdapter2 adapter22;
    ExpandableItemAdapter2_ adapter2_;
    ExpandableItemAdapter3 adapter3;
    ExpandableItemAdapter3_ adapter3_;
    SimulationSaveBean simulationSaveBean1;
    SimulationSaveBean simulationSaveBean2;
    SimulationSaveBean simulationSaveBean3;
    ArrayList<String> chooseOne, chooseOne0, chooseOne1;
    @Override
    protected void initView() {
      initUniversityEt();
      initMajorEt();
      initSimList();
      initVolunteerList();
    }
    String score0 = "";
    String batchCode = "";
    String batch = "";
    String schoolProCode;
    String schoolName = "";
    String speName = "";
    String suggest = "";
    String newType = "";
    String subChoose = "";
    String sub1 = "";
    String sub2 = "";
    String typeCode = "";
    ArrayList<String> schoolProList;
    ArrayList<String> typeList;
    ArrayList<String> schoolProCodeList;
    ArrayList<String> typeCodeList;
    List<SimulationSaveBean> listStr;
    List<SimulationSaveBean> list2;
    List<SimulationSaveBean> list22;
    List<SimulationSaveBean> listStr1;
    List<SimulationResponseBean.ListBean> list;
    ArrayList<MultiItemEntity> list1;
    ArrayList<MultiItemEntity> listA;
    ArrayList<MultiItemEntity> listB;
    ArrayList<MultiItemEntity> listC;
    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;
    List<BatchBean.ListBean> batchList;
    @Override
    protected void initData() {
        FillInExplainDialog.showDialog(context, getWindowManager());
        // Copies the stored user values into AppData before any request is made on this screen.
        AppData.Token = SPUtils.getInstance("user").getString("token");
        AppData.Province = SPUtils.getInstance("user").getString("provinceName");
        AppData.isMember = SPUtils.getInstance("user").getString("isMember");
        AppData.phone = SPUtils.getInstance("user").getString("phone");
        AppData.subCode = SPUtils.getInstance("user").getString("subCode");
        AppData.subject = SPUtils.getInstance("user").getString("subject");
        Bundle bundle = getIntent().getExtras();
        schoolProList = new ArrayList<>();
        list2 = new ArrayList<>();
        list22 = new ArrayList<>();
        listStr = new ArrayList<>();
        listStr1 = new ArrayList<>();
        batchList = new ArrayList<>();
        chooseOne = new ArrayList<>();
        chooseOne0 = new ArrayList<>();
        chooseOne1 = new ArrayList<>();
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
        // Both extras must hold decimal integer strings; a missing or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        volNum = Integer.parseInt(bundle.getString("volNum"));
        speNum = Integer.parseInt(bundle.getString("speNum"));
        batch = bundle.getString("batch");
        batchCode = bundle.getString("batchCode");
        // The extra replaces the empty list created above. It must be present, because addAll on
        // null throws NullPointerException.
        chooseOne0 = bundle.getStringArrayList("subChoose");
        chooseOne.addAll(chooseOne0);
        chooseOne1.addAll(chooseOne0);
        scoreTv.setText(score0 + "分");
        batchTv.setText(batch);
        // Builds volNum empty slots labelled from "1" upwards, so volNum = 3 gives "1", "2", "3".
        // list2 and list22 get separate instances, so relabelling a list2 item never changes the
        // numbering kept in list22.
        for (int i = 0; i < volNum; i++) {
            list2.add(new SimulationSaveBean((i + 1) + ""));
            list22.add(new SimulationSaveBean((i + 1) + ""));
        }
        // listStr1 holds the same instances list2 starts with. It supplies the label when a slot
        // is reset to empty.
        listStr1.addAll(list2);
        // With a cached list, index 0 is "全部", so schoolProList index i maps to
        // AppData.provinceList index i - 1.
        if (AppData.provinceList.size() == 0) {
           getProvince();
        } else {
            schoolProList.add("全部");
            for (int i = 0; i <  AppData.provinceList.size(); i++) {
                schoolProList.add(AppData.provinceList.get(i).getProname() + "");
            }
        }
        // Same layout as the province list, with "全部" first.
        if (AppData.typeList.size() == 0) {
          getType();
        } else {
            typeList.add("全部");
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(AppData.typeList.get(i).getName() + "");
            }
        }
        // Scans every subject, so if both 物理 and 历史 are present, the later one wins. If neither is
        // present, subChoose and sub1 stay "".
        for (int i = 0; i < chooseOne.size(); i++) {
            if (chooseOne.get(i).equals("物理")) {
                subChoose = "0";
                sub1 = "物理类";
            } else if (chooseOne.get(i).equals("历史")) {
                subChoose = "1";
                sub1 = "历史类";
            }
        }
        // Drops the last chosen subject before building sub2. With ["化学","生物","物理"], sub2 becomes
        // "化学+生物". An empty list makes remove(-1) throw.
        chooseOne.remove(chooseOne.size() - 1);
        for (int i = 0; i < chooseOne.size(); i++) {
            // Puts "+" only between subjects, never after the last one.
            if (i < chooseOne.size() - 1) {
                sub2 = sub2 + chooseOne.get(i) + "+";
            } else {
                sub2 = sub2 + chooseOne.get(i);
            }
        }
        subjectTv.setText(sub1 + "  再选科目：" + sub2);
        // Called last, after the subject fields and slot lists are set up.
        xinkaogaoSimulation();
    }

    public void initUniversityEt() {
        universitySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field leaves schoolName at its last non-empty value.
                if (editable.length() > 0) {
                    schoolName = editable.toString();
                }
            }
        });
    }

    public void initMajorEt() {
        majorSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field leaves speName at its last non-empty value.
                if (editable.length() > 0) {
                    speName = editable.toString();
                }
            }
        });
    }

    public void initSimList() {
        // Each pair of adapters shares one list, so changes to listA, listB or listC show in both
        // adapters of that pair.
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

    public void initVolunteerList() {
        adapter22 = new VolunteerWenLiAdapter2(R.layout.item_xingaokao1_fill_in_volunteer, list2);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter22);
        adapter22.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (a) {
                    /*清除卡片的内容，并且将当前点击的添加进来*/
                    /*获取当前的数据*/
                    SimulationSaveBean simulationSaveBean = listStr.get(listStr.size() - 1);
                    // Gives the picked entry the slot label of the clicked row.
                    simulationSaveBean.setPosition(list2.get(position).getPosition());
                    Log.e(TAG, "adapter22.simulationSaveBean.getStr: " + simulationSaveBean.getPosition() );
                    Log.e(TAG, "adapter22.simulationSaveBean.getSchoolName: " + simulationSaveBean.getSchoolName() );
                    /*判断将要添加卡片中的数据是否已经存在与全部卡片中，如果已经存在则将该条记录移除*/
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolName() != null) {
                            if (list2.get(i).getSchoolName().equals(simulationSaveBean.getSchoolName())) {
                                // Two slots count as duplicates when the school name and the first
                                // major match. Both major lists must have at least one element.
                                if (list2.get(i).getSimProSpeResponse().get(0).getSpeName().equals(simulationSaveBean.getSimProSpeResponse().get(0).getSpeName())) {
                                    /*循环判断，如果点击的position也符合条件的话，不替换*/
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
                    // A slot counts as filled only when its school code is longer than 3
                    // characters. The count is recomputed from scratch after every placement.
                    num = 0;
                    list2.set(position, simulationSaveBean);/*将该条数据添加进卡片*/
                    /*组中的询说中不为空的数量*/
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
                // Runs whether or not a is set, so every list redraws on each click.
                adapter1.notifyDataSetChanged();
                adapter1_.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter2_.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter3_.notifyDataSetChanged();
                adapter22.notifyDataSetChanged();
            }
        });
        /*添加拖拽操作*/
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

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // A drag moves whole items inside list2, so their slot labels travel with them.
                // Relabelling by index from list22 keeps the labels as "1".."volNum" in display
                // order; moving the item labelled "3" to the top and dropping it gives "1", "2",
                // "3" again.
                for (int i = 0; i < list2.size(); i++) {
                    list2.get(i).setPosition(list22.get(i).getPosition());
                }
                adapter22.notifyDataSetChanged();
            }
        };
        // Dragging starts from the view with id cl inside each row.
        adapter22.enableDragItem(itemTouchHelper, R.id.cl, true);
        adapter22.setOnItemDragListener(onItemDragListener);
    }

}
