/*
 * Runs a simulated volunteer-filling screen. It posts score, batch, subjects and filters to the
 * simulation endpoint, then sorts the returned schools and their majors into the 冲, 稳 or 保 list
 * chosen by suggest. Each tier has two adapters over one list, and the first school's year data
 * decides which adapter of each pair is attached. A 填报 tap either appends the major to a slot that
 * already holds the same school and Choose1, up to six majors, or queues a new group in listStr
 * that a later slot tap places into list2. Submitting needs slots 1 to 3 filled with no gaps, then
 * opens ResultActivity.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new2;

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
import com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChangeActivity;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.VolunteerWenLiAdapter2;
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
 * State lives in activity fields so that the non-static inner adapter classes can read and change
 * list2, listStr, num, suggest and selecting directly. A change made by one adapter's click is
 * therefore seen by the volunteer list and by every other adapter on its next bind.
 */
public class FillIngInActivity extends BaseActivity {
    /**
     * Badge that shows num. The slot click makes it visible. Removals hide it when num reaches
     * zero, and a reset from onActivityResult hides it too.
     */
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    /**
     * Search panel. search_tv slides it down, and query_btn or the bg_view overlay slides it back
     * up.
     */
    @BindView(R.id.cll)
    ConstraintLayout cll;
    /**
     * Dim overlay shown while the bottom panel cl or the search panel cll is out. Tapping it
     * slides cl down and cll up, then hides the overlay.
     */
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
    /**
     * Its text is mirrored into schoolName by initUniversityEt and sent with the next query.
     * Typing alone triggers no request.
     */
    @BindView(R.id.university_search_et)
    EditText universitySearchEt;
    /**
     * Its text is mirrored into speName by initMajorEt and sent with the next query.
     */
    @BindView(R.id.major_search_et)
    EditText majorSearchEt;
    @BindView(R.id.type_tv)
    TextView typeTv;
    /**
     * Volunteer slot list, bound to list2 through adapter22. Tapping a slot places the pending
     * pick there, and long-press dragging reorders the slots.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The 填报 handlers write the picked major's name here and the school name into speNameTv.
     * onActivityResult clears both.
     */
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.tvv1)
    TextView tvv1;
    /**
     * Holds the 冲 results (listA). The tv2 tab shows it and hides the other two lists.
     */
    @BindView(R.id.sim_rv1)
    RecyclerView simRv1;
    @BindView(R.id.tvv2)
    TextView tvv2;
    /**
     * Holds the 稳 results (listB), shown by the tv3 tab.
     */
    @BindView(R.id.sim_rv2)
    RecyclerView simRv2;
    /**
     * tv2, tv3 and tv4 are the 冲, 稳 and 保 tabs. initBottomText highlights whichever one was
     * tapped.
     */
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * Holds the 保 results (listC), shown by the tv4 tab.
     */
    @BindView(R.id.sim_rv3)
    RecyclerView simRv3;
    /**
     * Bottom panel that holds the slot list. tv1 raises it when num is above zero, as does queuing
     * a new group. cancel_img, bg_view or a successful submit lowers it.
     */
    @BindView(R.id.cl)
    ConstraintLayout cl;
    /**
     * Number of volunteer slots. list2 and list22 are built with exactly this many entries, and
     * onActivityResult replaces the value and rebuilds them.
     */
    int volNum;
    int speNum;

    /**
     * Item view types shared by all six tier adapters: TYPE_LEVEL_0 rows are cast to Level0Item (a
     * school header) and TYPE_LEVEL_1 rows to Level1Item (one major under it).
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Count of filled slots. The slot click recounts it from list2 after each placement. A removal
     * that empties a slot lowers it by one for each queued group it drops from listStr, and
     * onActivityResult resets it to zero.
     */
    int num = 0;
    /**
     * Working flag of the "填报" click, true while no existing group has taken the pick. While it
     * is true, a tap on a volunteer slot places the last pending pick from listStr there.
     */
    public boolean selecting = true;
    public boolean b = false;
    /**
     * Each tier has two adapters over the same list. The unsuffixed ones use the plain layouts,
     * which show info1 only. The ones ending in an underscore use the wenli layouts, which also
     * show info2. xinkaogaoSimulation attaches one of each pair.
     */
    ExpandableItemAdapter1 adapter1;
    ExpandableItemAdapter1_ adapter1_;
    ExpandableItemAdapter2 adapter2;
    /**
     * Public adapter for the slot list, backed by list2. The tier adapters notify it after every
     * add or removal so that slot contents redraw.
     */
    public VolunteerWenLiAdapter2 adapter22;
    ExpandableItemAdapter2_ adapter2_;
    ExpandableItemAdapter3 adapter3;
    ExpandableItemAdapter3_ adapter3_;
    /**
     * Scratch save beans, rebuilt on each 填报 tap: 1 by adapter1 and adapter1_, 2 by adapter2 and
     * adapter2_, 3 by adapter3 and adapter3_. A queued pick is the same object that later sits in
     * list2.
     */
    SimulationSaveBean simulationSaveBean1;
    SimulationSaveBean simulationSaveBean2;
    SimulationSaveBean simulationSaveBean3;
    /**
     * chooseOne0 is the subject list as passed in or returned. chooseOne is the working copy sent
     * in the query, with the first-choice subject removed. chooseOne1 keeps the full list read in
     * initData.
     */
    ArrayList<String> chooseOne, chooseOne0, chooseOne1;

    /**
     * Sets up the search-field watchers, the tier adapters and the slot list with its drag and tap
     * handling. It loads no data itself.
     */
    @Override
    protected void initView() {
      initUniversityEt();
      initMajorEt();
      initSimList();
      initVolunteerList();
    }
    /**
     * Score text from the intent or from ChangeActivity. Each query passes it through
     * Integer.parseInt, so it must be a plain integer string such as "580".
     */
    String score0 = "";
    /**
     * Batch code sent with every query. It is replaced when ChangeActivity returns code 777.
     */
    String batchCode = "";
    String batch = "";
    String schoolProCode;
    String schoolName = "";
    String speName = "";
    /**
     * Current tier: 冲, 稳 or 保. It chooses the bucket that query results are added to, the colour
     * and icon on major rows, and which of listAA, listBB or listCC a 填报 tap searches.
     */
    String suggest = "";
    String newType = "";
    /**
     * "0" when a subject equals 物理 and "1" when one equals 历史, sent as part of the query. If
     * neither subject appears, it keeps its previous value.
     */
    String subChoose = "";
    /**
     * sub1 is the first-choice label (物理类 or 历史类). sub2 joins the remaining subjects with "+".
     * Both go to subjectTv and to ResultActivity.
     */
    String sub1 = "";
    String sub2 = "";
    /**
     * Code of the picked school type, or an empty string when 全部 was picked. typeCodeList holds
     * the same value as a list for the request.
     */
    String typeCode = "";
    /**
     * Province picker labels. Index 0 is 全部, and index n is AppData.provinceList entry n-1, an
     * offset that showPickerView relies on.
     */
    ArrayList<String> schoolProList;
    /**
     * School-type picker labels, built the same way as schoolProList: 全部 first, then one label per
     * AppData.typeList entry in order.
     */
    ArrayList<String> typeList;
    /**
     * Holds zero or one province code for the request. It is emptied when 全部 is picked and
     * refilled with one code otherwise.
     */
    ArrayList<String> schoolProCodeList;
    ArrayList<String> typeCodeList;
    /**
     * Queue of new slot groups made by 填报 taps on majors whose school and Choose1 are not yet in a
     * slot. A slot tap places the last entry. The entry stays queued, and the same object is
     * stored in list2, so both share its major list.
     */
    List<SimulationSaveBean> listStr;
    /**
     * Slot list shown in rv, with volNum entries. An empty slot is a bean built from just its
     * number, so its school name is null. A filled slot holds a queued bean whose major list can
     * grow to six.
     */
    List<SimulationSaveBean> list2;
    /**
     * Untouched slot beans numbered "1" to volNum. After a drag, each index in list2 takes
     * list22's number at that index, so the numbering keeps running from top to bottom.
     */
    List<SimulationSaveBean> list22;
    /**
     * Holds the initial empty slot beans. The slot click reads the number for a cleared slot from
     * the same index here.
     */
    List<SimulationSaveBean> listStr1;
    /**
     * Raw schools parsed from the last successful response. The adapter choice reads its first
     * entry, and the loop below turns each school into rows.
     */
    List<SimulationResponseBean.ListBean> list;
    ArrayList<MultiItemEntity> list1;
    /**
     * Rows for the 冲 tab: one Level0Item per school, with its Level1Item majors as sub-items.
     * listB and listC play the same role for 稳 and 保.
     */
    ArrayList<MultiItemEntity> listA;
    ArrayList<MultiItemEntity> listB;
    ArrayList<MultiItemEntity> listC;
    /** 冲 */
    List<Level0ItemBean> listAA;
    /** 稳 */
    List<Level0ItemBean> listBB;
    /** 保 */
    List<Level0ItemBean> listCC;
    List<BatchBean.ListBean> batchList;
    /**
     * Used only by ExpandableItemAdapter2_. It is true when no filled slot matched the picked
     * school and Choose1, so a new group must be queued.
     */
    public boolean needNewEntry = true;

    /**
     * Reads the launch extras, builds the empty slots and the picker labels, and splits the
     * subject list into the first choice and the rest. It then runs the first query with the
     * suggest value taken from the intent.
     */
    @Override
    protected void initData() {
        // Shows the explanation dialog each time the screen opens.
        FillInExplainDialog.showDialog(context, getWindowManager());
        // Copies session values from the "user" preferences file into AppData. The token is placed
        // in every simulation request.
        AppData.Token = SPUtils.getInstance("user").getString("token");
        AppData.Province = SPUtils.getInstance("user").getString("provinceName");
        AppData.isMember = SPUtils.getInstance("user").getString("isMember");
        AppData.phone = SPUtils.getInstance("user").getString("phone");
        AppData.subCode = SPUtils.getInstance("user").getString("subCode");
        AppData.subject = SPUtils.getInstance("user").getString("subject");
        // The launching intent must carry score, suggest, newType, volNum, speNum, batch,
        // batchCode and subChoose. The numeric ones are parsed below and the subject list is
        // copied, so a missing value stops initData.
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
        // The slot counts arrive as strings. For example, volNum "12" gives twelve slots in the
        // loop below.
        volNum = Integer.parseInt(bundle.getString("volNum"));
        speNum = Integer.parseInt(bundle.getString("speNum"));
        batch = bundle.getString("batch");
        batchCode = bundle.getString("batchCode");
        // chooseOne0 is replaced with the intent's list. chooseOne and chooseOne1 receive copies
        // of it, so the removal from chooseOne further down leaves the other two intact.
        chooseOne0 = bundle.getStringArrayList("subChoose");
        chooseOne.addAll(chooseOne0);
        chooseOne1.addAll(chooseOne0);
        scoreTv.setText(score0 + "分");
        batchTv.setText(batch);
        // Slot numbers are 1-based strings. volNum 3 gives beans "1", "2" and "3" in list2, and
        // separate beans with the same numbers in list22.
        for (int i = 0; i < volNum; i++) {
            list2.add(new SimulationSaveBean((i + 1) + ""));
            list22.add(new SimulationSaveBean((i + 1) + ""));
        }
        // At this point listStr1 and list2 hold the very same bean objects. Later placements
        // replace entries in list2 only.
        listStr1.addAll(list2);
        // Picker labels come from the AppData cache when it is filled. Otherwise a request is
        // made, and its callback adds the labels when the response arrives, so the picker can be
        // empty until then.
        if (AppData.provinceList.size() == 0) {
           getProvince();
        } else {
            schoolProList.add("全部");
            for (int i = 0; i <  AppData.provinceList.size(); i++) {
                schoolProList.add(AppData.provinceList.get(i).getProname() + "");
            }
        }
        // The school-type list follows the same rule as the provinces: cached labels are used at
        // once, and a fetch fills them later.
        if (AppData.typeList.size() == 0) {
          getType();
        } else {
            typeList.add("全部");
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(AppData.typeList.get(i).getName() + "");
            }
        }
        // Every subject is checked. If both 物理 and 历史 are present, the later one in the list
        // decides subChoose and sub1.
        for (int i = 0; i < chooseOne.size(); i++) {
            if (chooseOne.get(i).equals("物理")) {
                subChoose = "0";
                sub1 = "物理类";
            } else if (chooseOne.get(i).equals("历史")) {
                subChoose = "1";
                sub1 = "历史类";
            }
        }
        // Drops the last entry from chooseOne, so the first-choice subject has to be the last
        // item. For example, [化学, 生物, 物理] becomes [化学, 生物]. The query then sends this shortened
        // list.
        chooseOne.remove(chooseOne.size() - 1);
        // Joins the subjects with "+" and no trailing sign. [化学, 生物] gives "化学+生物", and a single
        // subject is appended bare.
        for (int i = 0; i < chooseOne.size(); i++) {
            if (i < chooseOne.size() - 1) {
                sub2 = sub2 + chooseOne.get(i) + "+";
            } else {
                sub2 = sub2 + chooseOne.get(i);
            }
        }
        // The header line reads like "物理类  再选科目：化学+生物".
        subjectTv.setText(sub1 + "  再选科目：" + sub2);
        // First query, with empty name filters, no province or type code, and the suggest value
        // from the intent.
        xinkaogaoSimulation();
    }

    /**
     * Keeps schoolName equal to the field text after every edit. The value is only used when a
     * query is built.
     */
    public void initUniversityEt() {
        universitySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after each edit, so schoolName always holds the full current text rather than
            // only the change.
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field resets schoolName to an empty string.
                schoolName = editable.toString();
            }
        });
    }

    /**
     * Keeps speName equal to the major search field. Like schoolName, it only matters at the next
     * query.
     */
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
                // Clearing the field resets speName to an empty string.
                speName = editable.toString();
            }
        });
    }

    /**
     * Creates both adapters for each tier over the same list but attaches none.
     * xinkaogaoSimulation picks one of each pair once it has seen the response data.
     */
    public void initSimList() {
        // Both 冲 adapters share listA, so an add or a clear there shows in whichever of them is
        // attached after a notify.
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

    /**
     * Binds list2 to rv, places the pending pick when a slot is tapped, and supports drag
     * reordering while slot numbers stay fixed to screen positions.
     */
    public void initVolunteerList() {
        adapter22 = new VolunteerWenLiAdapter2(R.layout.item_xingaokao1_fill_in_volunteer, list2);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter22);
        // A slot tap places the last queued group, removes a copy of it from any other slot,
        // recounts num, and then refreshes every list.
        adapter22.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With nothing queued, a tap only refreshes the lists. The same happens after a
                // removal, because removals set selecting to false.
                if (selecting && !listStr.isEmpty()) {
                    /*清除卡片的内容，并且将当前点击的添加进来*/
                    /*获取当前的数据*/
                    SimulationSaveBean simulationSaveBean = listStr.get(listStr.size() - 1);
                    // The queued bean takes the tapped slot's number but stays in listStr. If it
                    // was placed in slot 2 and slot 5 is then tapped, the loop below finds it in
                    // slot 2 and empties that slot, so it ends up only in slot 5.
                    simulationSaveBean.setPosition(list2.get(position).getPosition());
                    Log.e(TAG, "adapter22.simulationSaveBean.getStr: " + simulationSaveBean.getPosition() );
                    Log.e(TAG, "adapter22.simulationSaveBean.getSchoolName: " + simulationSaveBean.getSchoolName() );
                    /*判断将要添加卡片中的数据是否已经存在与全部卡片中，如果已经存在则将该条记录移除*/
                    for (int i = 0; i < list2.size(); i++) {
                        // A slot counts as a duplicate when its school name matches and its first
                        // major's name matches the queued bean's first major. Only the first such
                        // slot other than the tapped one is emptied.
                        if (list2.get(i).getSchoolName() != null) {
                            if (list2.get(i).getSchoolName().equals(simulationSaveBean.getSchoolName())) {
                                // Compares element 0 of both major lists, so only the first major
                                // of each group decides whether two slots duplicate each other.
                                if (list2.get(i).getSimProSpeResponse().get(0).getSpeName().equals(simulationSaveBean.getSimProSpeResponse().get(0).getSpeName())) {
                                    /*循环判断，如果点击的position也符合条件的话，不替换*/
                                    if (i != position) {
                                        // listStr1 still holds the original empty beans, so index
                                        // i gets number i+1. For example, index 0 is reset to an
                                        // empty slot "1".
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
                    // num is rebuilt from scratch after each placement instead of being
                    // incremented, so a placement that moves a group does not count it twice.
                    num = 0;
                    // Replaces whatever was in the tapped slot. A group already in that slot is
                    // dropped from list2 but stays in listStr.
                    list2.set(position, simulationSaveBean);/*将该条数据添加进卡片*/
                    /*组中的询说中不为空的数量*/
                    for (int i = 0; i < list2.size(); i++) {
                        // Counts only slots whose school code is non-null and longer than three
                        // characters. Empty slot beans have a null code and are not counted.
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().length() > 3) {
                                num++;
                            }
                        }
                    }
                    // The badge becomes visible on any placement, even when the recount gives
                    // zero.
                    previewNumTv.setVisibility(View.VISIBLE);
                    previewNumTv.setText(num + "");
                }
                // Runs whether or not selecting is set, so every list redraws on each click.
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
        // The helper connects the adapter library's drag callback to rv. During a drag, the
        // adapter reorders its own data, which is list2.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv);
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            // After a drop, slot numbers are reassigned by index from list22, so filled slots take
            // the number of where they landed. Dragging the pick in slot 1 down to index 2 gives
            // it "3". Empty slots are replaced with fresh beans rather than renumbered.
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Runs over every slot, not just the dragged one, because a move shifts the
                // indices of all slots between its start and end.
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
        // Dragging starts from the item's view with id cl, and the true flag turns on long-press
        // dragging from it.
        adapter22.enableDragItem(itemTouchHelper, R.id.cl, true);
        adapter22.setOnItemDragListener(onItemDragListener);
    }

    /**
     * 模拟填报查询
     */
    public void xinkaogaoSimulation() {
        // Builds the request from the current fields, so callers set suggest and the filters
        // first. Results are appended to the tier list for suggest without clearing it, so callers
        // clear that list first when they want fresh results.
        createLoadingDialog();
        // The request carries score0 parsed as an int, fixed "1" and "999" arguments, the name
        // filters, suggest and the token. It also sends the province and type lists, which are
        // empty when 全部 was picked.
        String str = GsonUtils.ModuleTojosn(new SimulationBean(batchCode, "1", schoolName, schoolProCodeList,
                Integer.parseInt(score0), "999",
                speName, subChoose, suggest, AppData.Token, typeCodeList, chooseOne));
        Log.e(TAG, "xinkaogaoSimulation.str: " + str);
        // Posts the JSON body to the simulation endpoint. The callbacks below handle the result.
        EasyHttp.post(HttpApi.xinkaogaoSimulationTot).upJson(str).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "xinkaogaoSimulation.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String o) {
                Log.e(TAG, "xinkaogaoSimulation.onSuccess: " + o);
                // A body that contains "msg" is not treated as a result: nothing is parsed and the
                // lists stay as they were. Otherwise, a body that contains 用户查询次数已到次数 only shows
                // that text as a toast.
                if (!o.contains("msg")) {
                    if (!o.contains("用户查询次数已到次数")) {
                        // Only the raw school list is cleared. listA, listB and listC keep their
                        // rows, and new results are appended to the one chosen by suggest.
                        list.clear();
                        list.clear();
                        // Only bodies longer than 28 characters are parsed. Shorter ones skip the
                        // loop, but the empty views and refreshes below still run.
                        if (o.length() > 28) {
                            list.addAll(GsonUtils.josnToModule(o, SimulationResponseBean.class).getList());
                            // The first school's first year entry decides the layout for all three
                            // tiers. A non-empty first info2 string attaches the underscore
                            // adapters, which show the info2 block. An empty info2 list or an
                            // empty first string attaches the plain ones.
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

                            // Each school becomes a Level0Item header carrying its codes, tags and
                            // year data. The last constructor argument is its number of majors.
                            for (int j = 0; j < list.size(); j++) {
                                com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item level0Item = new com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item(list.get(j).getSchoolCode(),
                                        list.get(j).getType(), list.get(j).getSchoolName(), list.get(j).getIcon(), list.get(j).getNature(),
                                        list.get(j).getType(), list.get(j).getProAndCity(), list.get(j).getTagString(), list.get(j).getPlanCode(),
                                        list.get(j).getChoose(),
                                        list.get(j).getChooseCode(),
                                        list.get(j).getChoose1(),
                                        list.get(j).getChoose1Code(),
                                        list.get(j).getYearsDataResps(),
                                        list.get(j).getSimProSpeResponse().size());

                                List<Level1Item> list1 = new ArrayList<>();

                                List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse = list.get(j).getSimProSpeResponse();

                                // Each major row carries its school's code, Choose and Choose1.
                                // The 填报 handlers use them to find the school again in listAA,
                                // listBB or listCC, and to match slots in list2.
                                for (int i = 0; i < simProSpeResponse.size(); i++) {
                                    level0Item.addSubItem(new Level1Item(list.get(j).getSchoolCode(), simProSpeResponse.get(i).getSpeName(), simProSpeResponse.get(i).getProbability(),
                                            simProSpeResponse.get(i).getRisk(), simProSpeResponse.get(i).getSpeCode(), simProSpeResponse.get(i).getYear(),
                                            simProSpeResponse.get(i).getEduYear(), simProSpeResponse.get(i).getTuition(),
                                            simProSpeResponse.get(i).getPlanNum(), list.get(j).getChoose(), list.get(j).getChoose1(), simProSpeResponse.get(i).getYearsDataResps(), false));
                                }
                                // Rows go to the bucket for the current suggest. Any other value
                                // adds nothing. listAA, listBB and listCC keep a flat
                                // Level0ItemBean copy with the full major list, which the 填报
                                // handlers search to build a save bean.
                                switch (suggest) {
                                    case "冲":
                                        listA.add(level0Item);
                                        listAA.add(new com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean(list.get(j).getSchoolCode(),
                                                list.get(j).getType(), list.get(j).getSchoolName(), list.get(j).getIcon(), list.get(j).getNature(),
                                                list.get(j).getType(), list.get(j).getProAndCity(), list.get(j).getTagString(), list.get(j).getPlanCode(),
                                                list.get(j).getChoose(),
                                                list.get(j).getChooseCode(),
                                                list.get(j).getChoose1(),
                                                list.get(j).getChoose1Code(),
                                                list.get(j).getYearsDataResps(),
                                                list.get(j).getSimProSpeResponse(),
                                                list.get(j).getSimProSpeResponse().size()));
                                        break;
                                    case "稳":
                                        listB.add(level0Item);
                                        listBB.add(new com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean(list.get(j).getSchoolCode(),
                                                list.get(j).getType(), list.get(j).getSchoolName(), list.get(j).getIcon(), list.get(j).getNature(),
                                                list.get(j).getType(), list.get(j).getProAndCity(), list.get(j).getTagString(), list.get(j).getPlanCode(),
                                                list.get(j).getChoose(),
                                                list.get(j).getChooseCode(),
                                                list.get(j).getChoose1(),
                                                list.get(j).getChoose1Code(),
                                                list.get(j).getYearsDataResps(),
                                                list.get(j).getSimProSpeResponse(),
                                                list.get(j).getSimProSpeResponse().size()));
                                        break;
                                    case "保":
                                        listC.add(level0Item);
                                        listCC.add(new com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean(list.get(j).getSchoolCode(),
                                                list.get(j).getType(), list.get(j).getSchoolName(), list.get(j).getIcon(), list.get(j).getNature(),
                                                list.get(j).getType(), list.get(j).getProAndCity(), list.get(j).getTagString(), list.get(j).getPlanCode(),
                                                list.get(j).getChoose(),
                                                list.get(j).getChooseCode(),
                                                list.get(j).getChoose1(),
                                                list.get(j).getChoose1Code(),
                                                list.get(j).getYearsDataResps(),
                                                list.get(j).getSimProSpeResponse(),
                                                list.get(j).getSimProSpeResponse().size()));
                                        break;
                                }
                            }
                        }
                        // Empty views and refreshes go to all six adapters, attached or not.
                        // expandAll then opens every school so that its majors show at once.
                        adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter1.notifyDataSetChanged();
                        adapter1.expandAll();

                        adapter2.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter2.notifyDataSetChanged();
                        adapter2.expandAll();

                        adapter3.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter3.notifyDataSetChanged();
                        adapter3.expandAll();

                        //--------------------容器分隔线--------------------
                        adapter1_.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter1_.notifyDataSetChanged();
                        adapter1_.expandAll();

                        adapter2_.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter2_.notifyDataSetChanged();
                        adapter2_.expandAll();

                        adapter3_.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter3_.notifyDataSetChanged();
                        adapter3_.expandAll();

                    } else {
                        showToast("用户查询次数已到次数");
                    }
                }
                // The dialog is closed here and again in onCompleted, so whichever runs first
                // hides it.
                closeDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * 获取省份
     */
    public void getProvince() {
        // Fetches the provinces and caches them in AppData.provinceList. It appends 全部 and then
        // one label per province, in the same order as the cache, because the picker maps label n
        // to entry n-1.
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String o) {
                // Replaces the shared cache, so later screens skip this request.
                AppData.provinceList = (GsonUtils.josnToModule(o, ProvinceBean.class).getList());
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
     * 获取类别
     */
    public void getType() {
        createLoadingDialog();
        // Fetches the school-type entries from the dictionary endpoint, caches them in
        // AppData.typeList and appends labels in the same order as the cache.
        EasyHttp.get(HttpApi.dictionary + "/" + "4").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String o) {
                // The labels are appended to whatever typeList already holds, so they start with
                // 全部 only when the list was empty before.
                AppData.typeList = GsonUtils.josnToModule(o, DictionaryBean.class).getList();
                typeList.add("全部");
                for (int i = 0; i < AppData.typeList.size(); i++) {
                    typeList.add("" + AppData.typeList.get(i).getName());
                }
            }
        });
    }

    /**
     * Resets all three tabs to black on white, then highlights the given tab. The order matters
     * because tv is itself one of the three and would otherwise be reset.
     */
    public void initBottomText(TextView tv) {
        setTextColor(tv2, R.color.colorBlack);
        setTextColor(tv3, R.color.colorBlack);
        setTextColor(tv4, R.color.colorBlack);
        setBackground(tv2, R.color.colorWhite);
        setBackground(tv3, R.color.colorWhite);
        setBackground(tv4, R.color.colorWhite);
        setTextColor(tv, R.color.colorBlueLight);
        setBackground(tv, R.color.colorBlueLine);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in;
    }


    /**
     * Single click handler for all buttons bound here, dispatched on the view id.
     */
    @OnClick({R.id.back_img, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv1, R.id.cancel_img, R.id.search_tv, R.id.query_btn, R.id.modify_tv, R.id.province_tv, R.id.type_tv, R.id.bg_view, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Blocked while AppData.isGKType is set. Otherwise it opens ChangeActivity with
            // request code 1, and a reply with result code 777 resets the screen in
            // onActivityResult.
            case R.id.modify_tv:
                if (AppData.isGKType) {
                    showToast("高考期间不可更改");
                    return;
                }
                // Passes the unshortened subject list chooseOne0, so the edit screen sees the
                // first-choice subject as well.
                Intent intent = new Intent(this, ChangeActivity.class);
                intent.putExtra("score", score0);
                intent.putExtra("newType", newType);
                intent.putExtra("my", "0");
                intent.putStringArrayListExtra("subChoose", chooseOne0);
                startActivityForResult(intent, 1);
                break;
            case R.id.back_img:
                finishSelf();
                break;
            // Opens the slot panel only when num is above zero. Queued groups that have not yet
            // been placed do not count.
            case R.id.tv1:
                if (num > 0) {
                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                    bgView.setVisibility(View.VISIBLE);
                } else {
                    showToast("请先填报志愿");
                }
                break;
            case R.id.bg_view:
                // Closes both panels together, whichever one was open.
                AnimationUtil.with().moveToViewBottom(cl, 200);
                AnimationUtil.with().moveToViewTop(cll, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.tv2:
                initBottomText(tv2);
                // suggest is set before any reload, so a reload runs under the tab just picked.
                // Like tv3 and tv4, tv2 always shows its list and reloads only when listA is empty.
                suggest = "冲";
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
            // Switches to 稳 and queries only when listB is empty, so earlier 稳 rows are kept when
            // switching back to this tab.
            case R.id.tv3:
                initBottomText(tv3);
                suggest = "稳";
                simRv1.setVisibility(View.GONE);
                simRv2.setVisibility(View.VISIBLE);
                simRv3.setVisibility(View.GONE);
                if (listB.size() == 0) {
                    xinkaogaoSimulation();
                }
                break;
            // Same as tv3 for the 保 tier and listC.
            case R.id.tv4:
                initBottomText(tv4);
                suggest = "保";
                simRv1.setVisibility(View.GONE);
                simRv2.setVisibility(View.GONE);
                simRv3.setVisibility(View.VISIBLE);
                if (listC.size() == 0) {
                    xinkaogaoSimulation();
                }
                break;
            case R.id.cancel_img:
                AnimationUtil.with().moveToViewBottom(cl, 500);
                bgView.setVisibility(View.GONE);
                break;
            // Clears and refills AppData.XinGaoKao1ResultList with every filled slot in list order
            // before running the checks, so the list is refilled even when a check fails and a
            // toast is shown.
            case R.id.btn:
                AppData.XinGaoKao1ResultList.clear();
                Log.e(TAG, "onViewClicked.list2.size: "+list2.size() );
                // count tallies filled slots among the first three only.
                int count = 0;
                for (int i = 0; i < list2.size(); i++) {
                    // count reaches 3 only when slots 1 to 3 all hold a school. For example, with
                    // slots 1 and 3 filled, count is 2 and the 志愿1，2，3不能为空 toast shows.
                    if (i < 3 && list2.get(i).getSchoolName() != null) {
                        count++;
                    }
                    if (list2.get(i).getSchoolName() != null) {
                        AppData.XinGaoKao1ResultList.add(list2.get(i));
                    }
                }
                Log.e(TAG, "onViewClicked.XinGaoKao1ResultList.size: "+ AppData.XinGaoKao1ResultList.size());

                // Next, the first k slots must all be filled, where k is the number of filled
                // slots. With slots 1, 2, 3 and 5 filled, k is 4, slot 4 is empty, and 请填写连续的志愿
                // shows.
                if (count == 3) {
                    boolean flag = true;
                    for (int i = 0; i < AppData.XinGaoKao1ResultList.size(); i++) {
                        if (list2.get(i).getSchoolName() == null) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        String subs = "";
                        for (int i = 0; i < chooseOne1.size(); i++) {
                            if (i < chooseOne1.size() - 1) {
                                subs += chooseOne1.get(i) + "+";
                            } else {
                                subs += chooseOne1.get(i);
                            }
                        }

                        // The result screen gets sub1, sub2, score and batch as extras. The slot
                        // contents travel through AppData.XinGaoKao1ResultList.
                        Intent intent2 = new Intent(context, ResultActivity.class);
                        intent2.putExtra("sub1", sub1);
                        intent2.putExtra("sub2", sub2);
                        intent2.putExtra("score", score0);
                        intent2.putExtra("batch", batch);
                        startActivity(intent2);
                        AnimationUtil.with().moveToViewBottom(cl, 200);
                        bgView.setVisibility(View.GONE);
                    } else {
                        showToast("请填写连续的志愿");
                    }
                } else {
                    showToast("志愿1，2，3不能为空");
                }

                break;
            // Slides the search panel down and shows the overlay. The search itself waits for
            // query_btn.
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cll, 500);
                bgView.setVisibility(View.VISIBLE);
                break;
            // Clears all three tiers and both kinds of copy lists, then queries only the current
            // tier. The other tabs query again when next selected, because their lists are now
            // empty.
            case R.id.query_btn:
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
            case R.id.province_tv:
                showPickerView(0);
                break;
            case R.id.type_tv:
                showPickerView(1);
                break;
            default:
                break;
        }
    }

    /**
     * Result code 777 carries a new score, batch, batch code, slot count and subject list. The
     * whole screen is reset, including filters, tier lists, queued picks and slots, and it then
     * queries again on the 冲 tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
        Log.e(TAG, "resultCode: " + resultCode);
        // data is only checked for null before this log. The 777 branch below reads extras from
        // data without that check.
        if (data != null) {
            Log.e(TAG, "data: " + data.getStringArrayListExtra("subChoose").size());
        }
        // Any other result code leaves the screen unchanged.
        if (resultCode == 777) {
            batch = data.getStringExtra("batch");
            score0 = data.getStringExtra("score");
            batchCode = data.getStringExtra("batchCode");
            volNum = Integer.parseInt(data.getStringExtra("volNum"));
            speNum = Integer.parseInt(data.getStringExtra("speNum"));
            chooseOne.clear();
            chooseOne0.clear();
            chooseOne0.addAll(data.getStringArrayListExtra("subChoose"));
            chooseOne.addAll(chooseOne0);
            int position = 0;
            // Here the 物理 or 历史 entry is found with contains and removed by its index, not by
            // being last. If neither appears, position stays 0 and the first subject is removed.
            for (int i = 0; i < chooseOne.size(); i++) {
                if (chooseOne.get(i).contains("物理")) {
                    subChoose = "0";
                    sub1 = "物理类";
                    position = i;
                } else if (chooseOne.get(i).contains("历史")) {
                    subChoose = "1";
                    sub1 = "历史类";
                    position = i;
                }
            }
            // Removes the first-choice subject from chooseOne, which both builds sub2 and is sent
            // with the next query.
            chooseOne.remove(position);
            sub2 = "";
            for (int i = 0; i < chooseOne.size(); i++) {
                if (i < chooseOne.size() - 1) {
                    sub2 = sub2 + chooseOne.get(i) + "+";
                } else {
                    sub2 = sub2 + chooseOne.get(i);
                }
            }
            subjectTv.setText(sub1 + "  再选科目：" + sub2);
            // Resets the query filters and sets suggest to 冲, so the query below matches the tab
            // that initBottomText(tv2) highlights.
            schoolName = "";
            speName = "";
            suggest = "冲";
            schoolProCode = "";
            typeCode = "";
            schoolProCodeList.clear();
            typeCodeList.clear();
            simRv1.setVisibility(View.VISIBLE);
            simRv2.setVisibility(View.VISIBLE);
            simRv3.setVisibility(View.VISIBLE);

            batchTv.setText(batch);
            scoreTv.setText(score0 + "分");
            listA.clear();
            listB.clear();
            listC.clear();
            listAA.clear();
            listBB.clear();
            listCC.clear();
            // num is reset along with the badge, because every slot is rebuilt empty below.
            num = 0;
            previewNumTv.setVisibility(View.GONE);
            previewNumTv.setText(num + "");

            schoolNameTv.setText("");
            speNameTv.setText("");
            // Rebuilds the slots for the new volNum and empties the queue. listStr1 is refilled
            // with the new beans, and the slot click reads numbers from it.
            list2.clear();
            list22.clear();
            listStr1.clear();
            listStr.clear();
            for (int i = 0; i < volNum; i++) {
                list2.add(new SimulationSaveBean((i + 1) + ""));
                list22.add(new SimulationSaveBean((i + 1) + ""));
            }
            // As in initData, listStr1 and list2 hold the same objects at this point.
            listStr1.addAll(list2);

            adapter22.notifyDataSetChanged();

            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter1_.notifyDataSetChanged();
            adapter2_.notifyDataSetChanged();
            adapter3_.notifyDataSetChanged();
            simRv1.setVisibility(View.VISIBLE);
            simRv2.setVisibility(View.GONE);
            simRv3.setVisibility(View.GONE);
            initBottomText(tv2);
            // Runs after every list has been cleared, so the 冲 results fill an empty listA.
            xinkaogaoSimulation();
        }
    }


    /**
     * what 0 edits the province filter and 1 edits the school type. The picker only stores the
     * choice, and it takes effect at the next query_btn search.
     */
    private void showPickerView(int what) { // 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each branch clears the previous code first, so at most one code is ever in the
                // list.
                switch (what) {
                    case 0:
                        schoolProCode = "";
                        schoolProCodeList.clear();
                        provinceTv.setText(schoolProList.get(options1));
                        // Row 0 is 全部 and leaves the list empty. Row n takes cached entry n-1.
                        if (options1 > 0) {
                            // Picking the third label (options1 2) reads AppData.provinceList
                            // entry 1, because label 0 is 全部.
                            schoolProCode = AppData.provinceList.get(options1 - 1).getCode() + "";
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
                        if (options1 > 0) {
                            typeCode = AppData.typeList.get(options1 - 1).getCode() + "";
                            typeCodeList.add(typeCode);
                        } else {
                            typeCode = "";
                            typeCodeList.clear();
                        }
                        break;
                }
            }
        }).setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker shows whatever labels are loaded now. It is empty if the fetch from initData
        // has not returned yet.
        switch (what) {
            case 0:
                pvOptions.setPicker(schoolProList);
                break;
            case 1:
                pvOptions.setPicker(typeList);
                break;
        }
        pvOptions.show();
    }

    /**
     * 保 tier adapter with the wenli layouts over listC. Major rows can be added to or removed from
     * the slots through 填报.
     */
    public class ExpandableItemAdapter3_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public ExpandableItemAdapter3_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity multiItemEntity) {
            // Binds a school header or a major row depending on the view type registered in the
            // constructor.
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item item = (Level0Item) multiItemEntity;
                    // Header binds read year entry 0 and indices 0 to 5 of both info1 and info2.
                    // tv1 joins indices 1 to 3 with slashes, so ["a","b","c","d","e","f"] shows
                    // "b/c/d".
                    holder.setText(R.id.type_tv,item.getType())
                    .setText(R.id.province_tv,item.getProAndCity())
                    .setText(R.id.nature_tv,item.getNature())
                    .setText(R.id.name_tv,item.getSchoolName())
                    .setText(R.id.admissions_code_tv,"招生代码："+item.getPlanCode())
                    .setText(R.id.sub_tv,"首选科目："+item.getChoose()+"  再选科目："+item.getChoose1())
                    .setText(R.id.year_tv,item.getYearsDataResps().get(0).getYear()+"年录取情况")
                    .setText(R.id.tv0,item.getYearsDataResps().get(0).getInfo1().get(0))
                    .setText(R.id.tv1,item.getYearsDataResps().get(0).getInfo1().get(1)+"/"+item.getYearsDataResps().get(0).getInfo1().get(2)+"/"+item.getYearsDataResps().get(0).getInfo1().get(3))
                    .setText(R.id.tv2,item.getYearsDataResps().get(0).getInfo1().get(4))
                    .setText(R.id.tv3,item.getYearsDataResps().get(0).getInfo1().get(5))
                    .setText(R.id.tv0_,item.getYearsDataResps().get(0).getInfo2().get(0))
                    .setText(R.id.tv1_,item.getYearsDataResps().get(0).getInfo2().get(1)+"/"+item.getYearsDataResps().get(0).getInfo2().get(2)+"/"+item.getYearsDataResps().get(0).getInfo2().get(3))
                    .setText(R.id.tv2_,item.getYearsDataResps().get(0).getInfo2().get(4))
                    .setText(R.id.tv3_,item.getYearsDataResps().get(0).getInfo2().get(5));


                    ImageView img_badge = holder.getView(R.id.img_badge);
                    // Loads the school badge from its URL into img_badge.
                    GlideUtil.setImageWithUrl(context,item.getIcon(),img_badge);
                    break;
                case TYPE_LEVEL_1:

                    Level1Item item1 = (Level1Item) multiItemEntity;
                    // The selected flag is cleared on every bind and set again below only if list2
                    // holds this major. After a redraw, the flag follows list2.
                    item1.setSelected(false);
                    // Html text: the major name followed by a smaller grey 专业代码 suffix.
                    // Html.fromHtml below turns it into styled text.
                    String nameStr = item1.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码：" + item1.getSpeCode() + "</font></font>";
                    String riskStr = "";
                    // For any value other than 保, 冲 or 稳, riskStr stays empty and type_img is not
                    // set, so it keeps whatever drawable the view last held.
                    switch (suggest) {
                        case "保":
                            riskStr = "<font color='#4EB337' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img,  ContextCompat.getDrawable(mContext,R.drawable.bao));
                            break;
                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img,  ContextCompat.getDrawable(mContext,R.drawable.chong));
                            break;
                        case "稳":
                            riskStr = "<font color='#FFA60F' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img,  ContextCompat.getDrawable(mContext,R.drawable.wenwen));
                            break;
                    }
                    holder.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv,item1.getChoose()+"  再选科目："+item1.getChoose1())
                            .setText(R.id.tv_0,""+item1.getYear())
                            .setText(R.id.tv_1,item1.getEduYear())
                            .setText(R.id.tv_2,item1.getTuition())
                            .setText(R.id.tv_3,item1.getPlanNum())
                            .setText(R.id.situation_tv,item1.getYearsDataResps().get(0).getYear()+"年录取情况")
                            .setText(R.id.tv0,item1.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1,item1.getYearsDataResps().get(0).getInfo1().get(1)+"/"+item1.getYearsDataResps().get(0).getInfo1().get(2)+"/"+item1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2,item1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3,item1.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_,item1.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_,item1.getYearsDataResps().get(0).getInfo2().get(1)+"/"+item1.getYearsDataResps().get(0).getInfo2().get(2)+"/"+item1.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_,item1.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_,item1.getYearsDataResps().get(0).getInfo2().get(5));
                    //点击名字查看详情
                    TextView tv11 = holder.getView(R.id.name_tv);
                    // Tapping the major name opens the wenli detail dialog for this row.
                    tv11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(),item1);
                        }
                    });

                    //填报
                    TextView view = holder.getView(R.id.filling_in_tv);



                    if (item1.isSelected()){
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        view.setTextColor(getResources().getColor(R.color.colorBlack));
                        view.setText("已选择");
                    }else {
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        view.setTextColor(getResources().getColor(R.color.colorWhite));
                        view.setText("填报");
                    }

                    //进入此页面时，判断该专业是否已添加进志愿中，是则显示已选择
                    for (int i = 0; i < list2.size(); i++) {
                        // A match needs the same school code, the same Choose1 and a major of the
                        // same name in that slot. Only then is the button shown as 已选择.
                        if (list2.get(i).getSchoolCode()!=null && list2.get(i).getSchoolCode().equals(item1.getSchoolCode()) && list2.get(i).getChoose1().equals(item1.getChoose1())){
                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                if (list2.get(i).getSimProSpeResponse().get(j).getSpeName()!=null && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(item1.getSpeName())){
                                    item1.setSelected(true);
                                    view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                    view.setTextColor(getResources().getColor(R.color.colorBlack));
                                    view.setText("已选择");
                                    break;
                                }
                            }
                        }
                    }


                    // A 填报 tap toggles the row. An unselected major is added to a slot or queued,
                    // and a selected one is removed from the slots and from the queue.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {



                            // Starts as an empty list and is replaced by the tier list that
                            // matches suggest.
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

                            // The clicked row must appear in the list chosen by suggest with the
                            // same school code, specialty name and plan number. If it does not,
                            // index stays 999 and the get(index) calls below go out of range.
                            int index = 999;
                            out: for (int i = 0; i < level0ItemBeans.size(); i++) {

                                    if (item1.getSchoolCode().equals(level0ItemBeans.get(i).getSchoolCode())) {

                                        for (int j = 0; j < level0ItemBeans.get(i).getSimProSpeResponse().size(); j++) {
                                            if (item1.getSpeName().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                                Log.e(TAG, "onClick.lv1.getSpeName: " + item1.getSpeName());

                                                if (item1.getPlanNum().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(j).getPlanNum())){
                                                    index=i;
                                                    break out;// 跳出外层循环
                                                }

                                            }
                                        }

                                    }


                            }



                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            // Copies the school's fields into a fresh save bean with an empty
                            // major list. The bean is only kept if the new-group branch below
                            // queues it.
                            simulationSaveBean3 = new SimulationSaveBean(level0ItemBeans.get(index).getSchoolCode(), level0ItemBeans.get(index).getAdmType(),
                                                           level0ItemBeans.get(index).getSchoolName(), level0ItemBeans.get(index).getIcon(),
                                                           level0ItemBeans.get(index).getNature(), level0ItemBeans.get(index).getType(),
                                                           level0ItemBeans.get(index).getProAndCity(), level0ItemBeans.get(index).getTagString(),
                                                           level0ItemBeans.get(index).getPlanCode(), level0ItemBeans.get(index).getChoose(),
                                                           level0ItemBeans.get(index).getChooseCode(), level0ItemBeans.get(index).getChoose1(),
                                                           level0ItemBeans.get(index).getChoose1Code(), "",
                                                           level0ItemBeans.get(index).getYearsDataResps(), simProSpe);

                            // The branch follows the flag as set by the last bind, which came from
                            // list2.
                            if (!item1.isSelected()) {
                                //未选择的添加志愿
                                selecting = true;
                                // Shows the picked major and school in the two panel labels before
                                // any slot is chosen.
                                schoolNameTv.setText(item1.getSpeName());
                                speNameTv.setText(simulationSaveBean3.getSchoolName());

                                // Looks for a filled slot with the same school name and Choose1.
                                // Such a slot gets the major appended in place rather than a new
                                // group.
                                for (int i = 0; i < list2.size(); i++) {

                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolName().equals(simulationSaveBean3.getSchoolName())  && list2.get(i).getChoose1() != null && list2.get(i).getChoose1().equals(simulationSaveBean3.getChoose1())) {
                                        selecting = false; // 存在相同的学校名字
                                        // The size check comes before the add, so five majors can
                                        // grow to six, but a sixth add is refused with a toast.
                                        if (list2.get(i).getSimProSpeResponse().size() < 6) {
                                            list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(item1.getSpeName(),item1.getProbability(), item1.getRisk(), item1.getSpeCode(),item1.getYear(),item1.getEduYear(),item1.getTuition(),item1.getPlanNum(), item1.getYearsDataResps()));
                                            item1.setSelected(true);
                                            adapter3_.notifyDataSetChanged();
                                        } else {
                                            showToast("已达到最大专业数");
                                        }
                                        // Only the first list2 entry with this school name and
                                        // choose1 is updated. Once one is found, selecting
                                        // stays false and no new entry is made.
                                        break;
                                    }


                                }


                                //没有相同学校时，新建一条志愿
                                if (selecting) {


                                    // The new group holds just this major. It is queued in listStr
                                    // and the bottom panel opens, so the user can tap a slot to
                                    // place it.
                                    selecting = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();
                                    speList.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(item1.getSpeName(),item1.getProbability(), item1.getRisk(),item1.getSpeCode(),item1.getYear(),item1.getEduYear(),item1.getTuition(),item1.getPlanNum(), item1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: "+item1.getSpeName() );

                                    selecting = true;
                                    simulationSaveBean3.setSimProSpeResponse(speList);
                                    // Repeated taps without placing queue more groups. A slot tap
                                    // places only the last one queued.
                                    listStr.add(simulationSaveBean3);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl,200);
                                    bgView.setVisibility(View.VISIBLE);
                                }


                            } else {
                                //已选择的取消志愿
                                item1.setSelected(false);
                                // With selecting false, a slot tap places nothing until a later
                                // new pick sets it true again.
                                selecting = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    // Removal finds slots by school code. For each such slot,
                                    // same-named majors are first removed from the other queued
                                    // groups.
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolCode().equals(item1.getSchoolCode())) {

                                        for (int j = 0; j < listStr.size(); j++) {
                                            // Skips the queued group whose major list is the very
                                            // list held by this slot. That list is handled by the
                                            // loop below.
                                            if (listStr.get(j).getSimProSpeResponse() == list2.get(i).getSimProSpeResponse()) { continue; }
                                            for (int k = 0; k <  listStr.get(j).getSimProSpeResponse().size(); k++) {
                                                if (item1.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(k).getSpeName())){
                                                    listStr.get(j).getSimProSpeResponse().remove(k);
                                                }
                                            }

                                        }

                                        // Removes the first major of this name from the slot. The
                                        // labelled break ends the scan once an emptied slot has
                                        // been reset.
                                        out666:for (int k = 0; k < list2.get(i).getSimProSpeResponse().size(); k++) {
                                                if (list2.get(i).getSimProSpeResponse().get(k).getSpeName().equals(item1.getSpeName())) {
                                                    list2.get(i).getSimProSpeResponse().remove(k);
                                                    if (list2.get(i).getSimProSpeResponse().size() == 0){
                                                        // Walks listStr backwards, so removing entry j does
                                                        // not shift the entries still to be checked.
                                                        for (int j = listStr.size() - 1; j >= 0; j--) {
                                                            if (   list2.get(i).getChoose1().equals(listStr.get(j).getChoose1())) {
                                                                listStr.remove(j);
                                                                // num drops by one for each queued group removed
                                                                // here, and the badge hides at zero.
                                                                num--;
                                                                previewNumTv.setText("" + num);
                                                                if (num == 0){
                                                                    previewNumTv.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }
                                                        // The reset bean keeps the slot's current number, so
                                                        // the emptied slot still shows its place after
                                                        // earlier drags.
                                                        list2.set(i,new SimulationSaveBean(list2.get(i).getPosition()));
                                                        item1.setSelected(false);
                                                        adapter3_.notifyDataSetChanged();
                                                        adapter22.notifyDataSetChanged();
                                                        break out666;
                                                    }

                                                }

                                        }



                                    }
                                }


                            }


                            // Refreshes this adapter and the slot list on every tap, whichever
                            // branch ran.
                            adapter3_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });



                    break;
            }
        }
    }


    // Multi-type adapter that maps two item types to their layouts.
    public class ExpandableItemAdapter2_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


        /**
         * 稳 tier adapter with the wenli layouts over listB. Its 填报 logic tracks the new-group
         * decision in needNewEntry.
         */
        public ExpandableItemAdapter2_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);//外层
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);//里层
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item level0Item = (Level0Item) item;
                    // Same header binding as the other wenli adapters: info1 and info2 of year
                    // entry 0, with indices 1 to 3 joined by slashes.
                    holder.setText(R.id.type_tv, level0Item.getType())
                            .setText(R.id.province_tv, level0Item.getProAndCity())
                            .setText(R.id.nature_tv, level0Item.getNature())
                            .setText(R.id.name_tv, level0Item.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + level0Item.getPlanCode())
                            .setText(R.id.sub_tv, "首选科目：" + level0Item.getChoose() + "  再选科目：" + level0Item.getChoose1())
                            .setText(R.id.year_tv, level0Item.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, level0Item.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, level0Item.getYearsDataResps().get(0).getInfo1().get(1) + "/" + level0Item.getYearsDataResps().get(0).getInfo1().get(2) + "/" + level0Item.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, level0Item.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, level0Item.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, level0Item.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, level0Item.getYearsDataResps().get(0).getInfo2().get(1) + "/" + level0Item.getYearsDataResps().get(0).getInfo2().get(2) + "/" + level0Item.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, level0Item.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, level0Item.getYearsDataResps().get(0).getInfo2().get(5));
                    GlideUtil.setImageWithUrl(context, level0Item.getIcon(), ((ImageView) holder.getView(R.id.img_badge)));
                    break;
                case TYPE_LEVEL_1:
                    Level1Item lv1 = (Level1Item) item;
                    // Cleared on each bind and set again by the list2 scan below when a slot holds
                    // this major.
                    lv1.setSelected(false);



                    String nameStr = lv1.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;" + "专业代码：" + lv1.getSpeCode() + "</font></font>";

                    String riskStr = "";
                    // Risk text and icon depend on the tier: green with the bao icon for 保, red
                    // with chong for 冲, and orange with wenwen for 稳. Probability and risk sit on
                    // two lines.
                    switch (suggest) {
                        case "保":
                            riskStr = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;

                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;

                        case "稳":
                            riskStr = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }
                    holder.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, lv1.getChoose() + "  再选科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/"
                                    + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv1.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv1.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv1.getYearsDataResps().get(0).getInfo2().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo2().get(2) + "/" +
                                    lv1.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv1.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv1.getYearsDataResps().get(0).getInfo2().get(5));


                    TextView nameTv = (TextView) holder.getView(R.id.name_tv);

                    // The major name opens the wenli detail dialog for this row.
                    nameTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);
                        }
                    });

                    TextView fillingInTv = (TextView) holder.getView(R.id.filling_in_tv);
                    if (lv1.isSelected()) {
                        fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        fillingInTv.setTextColor(getResources().getColor(R.color.colorBlack));
                        fillingInTv.setText("已选择");
                    } else {
                        fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        fillingInTv.setTextColor(getResources().getColor(R.color.colorWhite));
                        fillingInTv.setText("填报");
                    }


                    //   判断学校是否存在列表中，对于已选择的专业添加背景
                    for (int i = 0; i < list2.size(); i++) {
                        // Matches on school code and Choose1, then looks for a major with the same
                        // name in that slot.
                        if (list2.get(i).getSchoolCode() != null
                                && list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())
                                && list2.get(i).getChoose1().equals(lv1.getChoose1())) {
                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null
                                        && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                    lv1.setSelected(true);
                                    fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                    fillingInTv.setTextColor(getResources().getColor(R.color.colorBlack));
                                    fillingInTv.setText("已选择");
                                    break;
                                }
                            }
                        }
                    }


                    // Same toggle as the other tier adapters. Here the new-group decision is held
                    // in needNewEntry.
                    fillingInTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> level0ItemBeans = new ArrayList<>();
                            switch (suggest) {

                                case "保":
                                    level0ItemBeans = listCC;
                                    break;

                                case "冲":
                                    level0ItemBeans = listAA;
                                    break;

                                case "稳":
                                    level0ItemBeans = listBB;
                                    break;
                            }
                            // 999 marks "not found". index becomes the position of the first
                            // school holding a major with the same name and plan number.
                            int index = 999;

                            // The inner break ends only the major loop. The index check then ends
                            // the school loop at the first school holding the major with the same
                            // plan number.
                            for (int i = 0; i < level0ItemBeans.size(); i++) {
                                if (lv1.getSchoolCode().equals(level0ItemBeans.get(i).getSchoolCode())) {
                                    for (int j = 0; j < level0ItemBeans.get(i).getSimProSpeResponse().size(); j++) {
                                        if (lv1.getSpeName().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: "+lv1.getSpeName() );
                                            if (lv1.getPlanNum().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(j).getPlanNum())) {
                                                index = i;
                                                break;
                                            }
                                        }

                                    }
                                }
                                // Leaves the school loop as soon as a match has been recorded.
                                if (index != 999) {

                                    break;
                                }
                            }

                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            // A fresh bean for the found school with an empty major list. It is
                            // queued below only when no slot already holds the school.
                            simulationSaveBean2 =
                                    new SimulationSaveBean(
                                            level0ItemBeans.get(index).getSchoolCode(),
                                            level0ItemBeans.get(index).getAdmType(),
                                            level0ItemBeans.get(index).getSchoolName(),
                                            level0ItemBeans.get(index).getIcon(),
                                            level0ItemBeans.get(index).getNature(),
                                            level0ItemBeans.get(index).getType(),
                                            level0ItemBeans.get(index).getProAndCity(),
                                            level0ItemBeans.get(index).getTagString(),
                                            level0ItemBeans.get(index).getPlanCode(),
                                            level0ItemBeans.get(index).getChoose(),
                                            level0ItemBeans.get(index).getChooseCode(),
                                            level0ItemBeans.get(index).getChoose1(),
                                            level0ItemBeans.get(index).getChoose1Code(),
                                            "",
                                            level0ItemBeans.get(index).getYearsDataResps(),
                                            simProSpe

                                    );


                            if (lv1.isSelected()) {//对于已选中的数据，点击后并不会被添加到；list2中,并且取消显示之前的颜色
                                lv1.setSelected(false);
                                // Set to false so a later check of the flag does not treat this
                                // tap as a new pick.
                                needNewEntry = false;

                                // Slots are matched by school code. Same-named majors are removed
                                // from the other queued groups first, and then from the slot
                                // itself.
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null
                                            && list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {
                                        for (int k = 0; k < listStr.size(); k++) {
                                            if (listStr.get(k).getSimProSpeResponse() == list2.get(i).getSimProSpeResponse()) { continue; }
                                            for (int l = 0; l < listStr.get(k).getSimProSpeResponse().size(); l++) {
                                                if (lv1.getSpeName().equals(listStr.get(k).getSimProSpeResponse().get(l).getSpeName())) {
                                                    listStr.get(k).getSimProSpeResponse().remove(l);
                                                }
                                            }
                                        }


                                        // Removes the first matching major. If that empties the
                                        // slot, the slot is reset and num falls as the matching
                                        // groups leave the queue.
                                        for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                            if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                                list2.get(i).getSimProSpeResponse().remove(j);
                                                // Queued groups with the same Choose1 as the emptied
                                                // slot are dropped, walking backwards so removals do
                                                // not skip entries.
                                                if (list2.get(i).getSimProSpeResponse().size() == 0) {
                                                    for (int k = listStr.size() - 1; k >= 0; k--) {
                                                        if (list2.get(i).getChoose1().equals(listStr.get(k).getChoose1())) {
                                                            listStr.remove(k);
                                                            num--;
                                                            previewNumTv.setText(num + "");

                                                            if (num == 0) {
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                    list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                    lv1.setSelected(false);
                                                    adapter2_.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                            } else {//点击未填报的进行填报

                                // Assumes a new group is needed until a filled slot with the same
                                // school name and Choose1 is found.
                                needNewEntry = true;

                                // Shows the picked major and school in the panel labels.
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean2.getSchoolName());
                                // needNewEntry ends true only if no filled slot matched. A
                                // matching slot sets it false and stops the scan, whether or not
                                // the major fit.
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {

                                        if(list2.get(i).getChoose1() != null && list2.get(i).getChoose1().equals(simulationSaveBean2.getChoose1()) &&
                                                list2.get(i).getSchoolName().equals(simulationSaveBean2.getSchoolName())) {
                                            // Appends while the slot holds fewer than six majors.
                                            // At six, a toast shows and nothing is queued.
                                            if (list2.get(i).getSimProSpeResponse().size() < 6) {

                                                list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                        lv1.getSpeName(),
                                                        lv1.getProbability(),
                                                        lv1.getRisk(),
                                                        lv1.getSpeCode(),
                                                        lv1.getYear(),
                                                        lv1.getEduYear(),
                                                        lv1.getTuition(),
                                                        lv1.getPlanNum(),
                                                        lv1.getYearsDataResps()
                                                ));
                                                lv1.setSelected(true);
                                                adapter2_.notifyDataSetChanged();
                                            } else{
                                                showToast("已达到最大专业数");
                                            }
                                            needNewEntry = false;
                                            break;
                                        } else {
                                            needNewEntry = true;
                                        }
                                    }
                                }


                                // The new group holds just this major. It is queued and the bottom
                                // panel opens for placement.
                                if (needNewEntry) {
                                    needNewEntry = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();
                                    speList.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                            lv1.getSpeName(),
                                            lv1.getProbability(),
                                            lv1.getRisk(),
                                            lv1.getSpeCode(),
                                            lv1.getYear(),
                                            lv1.getEduYear(),
                                            lv1.getTuition(),
                                            lv1.getPlanNum(),
                                            lv1.getYearsDataResps()
                                            )
                                    );

                                    Log.e(TAG, "zzzonClick: "+ lv1.getSpeName());
                                    needNewEntry = true;


                                    // The queued bean gets its own one-item list, which later
                                    // becomes the slot's major list once placed.
                                    simulationSaveBean2.setSimProSpeResponse(speList);
                                    listStr.add(simulationSaveBean2);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            }
                            // Refreshes this adapter and the slot list after either branch.
                            adapter2_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * 冲 tier adapter with the wenli layouts over listA. It uses simulationSaveBean1 and selecting
     * for its 填报 logic.
     */
    public class ExpandableItemAdapter1_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        // Item type 0 uses the plain row layout, type 1 the row layout with a nested list.
        public ExpandableItemAdapter1_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item bean = (Level0Item) item;
                    // Header binding as in the other wenli adapters. The badge image is loaded at
                    // the end.
                    helper.setText(R.id.type_tv, bean.getType())
                            .setText(R.id.province_tv, bean.getProAndCity())
                            .setText(R.id.nature_tv, bean.getNature())
                            .setText(R.id.name_tv, bean.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + bean.getPlanCode())
                            .setText(R.id.sub_tv, "首选科目：" + bean.getChoose() + "  再选科目：" + bean.getChoose1())
                            .setText(R.id.year_tv, bean.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, bean.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, bean.getYearsDataResps().get(0).getInfo1().get(1) + "/" + bean.getYearsDataResps().get(0).getInfo1().get(2) + "/" + bean.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, bean.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, bean.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, bean.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, bean.getYearsDataResps().get(0).getInfo2().get(1) + "/" + bean.getYearsDataResps().get(0).getInfo2().get(2) + "/" + bean.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, bean.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, bean.getYearsDataResps().get(0).getInfo2().get(5));
                    GlideUtil.setImageWithUrl(context, bean.getIcon(), (ImageView) helper.getView(R.id.img_badge));

                    break;
                case TYPE_LEVEL_1:
                    Level1Item lv1 = (Level1Item) item;
                    // Reset on every bind, and set again by the list2 scan below when a slot holds
                    // this major.
                    lv1.setSelected(false);
                    String nameStr = lv1.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码：" + lv1.getSpeCode() + "</font></font>";
                    String riskStr = "";
                    // Picks the risk colour and icon by tier. With any other suggest value,
                    // riskStr stays empty.
                    switch (suggest) {
                        case "保":
                            riskStr = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            riskStr = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }
                    helper.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, lv1.getChoose() + "  再选科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv1.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv1.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv1.getYearsDataResps().get(0).getInfo2().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo2().get(2) + "/" + lv1.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv1.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv1.getYearsDataResps().get(0).getInfo2().get(5));

                    ((TextView) helper.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context,getWindowManager(),lv1);
                        }
                    });
                    // The 填报 button. Its look follows the list2 scan, not the flag held before
                    // this bind.
                    TextView fillingInTv = helper.getView(R.id.filling_in_tv);

                    if (lv1.isSelected()) {
                        fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        fillingInTv.setTextColor(getResources().getColor(R.color.colorBlack));
                        fillingInTv.setText("已选择");
                    } else {
                        fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        fillingInTv.setTextColor(getResources().getColor(R.color.colorWhite));
                        fillingInTv.setText("填报");
                    }

                    // Checks school code and then Choose1 in separate steps. Both must match
                    // before the slot's majors are compared by name.
                    for (int i = 0; i < list2.size(); i++) {
                        if ((list2.get(i).getSchoolCode() != null)&&(list2.get(i).getSchoolCode().equals(lv1.getSchoolCode()))) {
                            if (list2.get(i).getChoose1().equals(lv1.getChoose1())) {
                                for (int m = 0; m < list2.get(i).getSimProSpeResponse().size(); m++) {
                                    if ((list2.get(i).getSimProSpeResponse().get(m).getSpeName() != null)&&(list2.get(i).getSimProSpeResponse().get(m).getSpeName().equals(lv1.getSpeName()))) {
                                        lv1.setSelected(true);
                                        fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        fillingInTv.setTextColor(getResources().getColor(R.color.colorBlack));
                                        fillingInTv.setText("已选择");
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Toggles this major in or out of the slots, in the same way as the other tier
                    // adapters.
                    fillingInTv.setOnClickListener(new View.OnClickListener() { // 填报
                        @Override
                        public void onClick(View v) {
                            // The tier list for the current suggest. Any other value leaves it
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
                            // Stays 999 when no school in the tier list holds this major with the
                            // same plan number.
                            int positionSchool = 999;
                            for (int i = 0; i < level0ItemBeans.size(); i++) {
                                if (lv1.getSchoolCode().equals(level0ItemBeans.get(i).getSchoolCode())) {
                                    for (int m = 0; m < level0ItemBeans.get(i).getSimProSpeResponse().size(); m++) {
                                        if (lv1.getSpeName().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(m).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: "+lv1.getSpeName());
                                            if (lv1.getPlanNum().equals(level0ItemBeans.get(i).getSimProSpeResponse().get(m).getPlanNum())) {
                                                positionSchool = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Ends the school loop once the inner loop has found the major.
                                if (positionSchool != 999) break;
                            }

                            // The bean starts with an empty specialty list, which the new-school
                            // branch below replaces.
                            ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            // The bean copies the matched school's fields. The "" argument is
                            // passed as is.
                            simulationSaveBean1 = new SimulationSaveBean(
                                    level0ItemBeans.get(positionSchool).getSchoolCode(),
                                    level0ItemBeans.get(positionSchool).getAdmType(),
                                    level0ItemBeans.get(positionSchool).getSchoolName(),
                                    level0ItemBeans.get(positionSchool).getIcon(),
                                    level0ItemBeans.get(positionSchool).getNature(),
                                    level0ItemBeans.get(positionSchool).getType(),
                                    level0ItemBeans.get(positionSchool).getProAndCity(),
                                    level0ItemBeans.get(positionSchool).getTagString(),
                                    level0ItemBeans.get(positionSchool).getPlanCode(),
                                    level0ItemBeans.get(positionSchool).getChoose(),
                                    level0ItemBeans.get(positionSchool).getChooseCode(),
                                    level0ItemBeans.get(positionSchool).getChoose1(),
                                    level0ItemBeans.get(positionSchool).getChoose1Code(),
                                    "",
                                    level0ItemBeans.get(positionSchool).getYearsDataResps(),
                                    simProSpe);

                            if (!lv1.isSelected()) {
                                // selecting stays true only if no list2 slot already holds this
                                // school with the same Choose1. Adding to that slot or hitting the
                                // cap sets it false, so no new group is created.
                                selecting = true;
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean1.getSchoolName());
                                // 有没有相同的院校存在
                                for (int i = 0; i < list2.size(); i++) {
                                    // Skips empty slots and slots with a null Choose1 before
                                    // comparing, so only filled slots can take the major.
                                    if (list2.get(i).getSchoolName() == null){ continue; }
                                    if (list2.get(i).getSchoolName().equals(simulationSaveBean1.getSchoolName())) {
                                        if (list2.get(i).getChoose1() == null){ continue; }
                                        if (list2.get(i).getChoose1().equals(simulationSaveBean1.getChoose1())) {
                                            // Appends while under six majors. At six, a toast
                                            // shows and selecting stays false, so nothing is
                                            // queued.
                                            if (list2.get(i).getSimProSpeResponse().size() < 6) {
                                                list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv1.getSpeName(), lv1.getProbability(), lv1.getRisk(), lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                                lv1.setSelected(true);
                                                adapter1_.notifyDataSetChanged();
                                                selecting = false;
                                            }else{
                                                showToast("已达到最大专业数");
                                                selecting = false;
                                            }
                                            break;
                                        }
                                    }
                                }

                                // Reached with selecting still true only when no filled slot had
                                // this school name and Choose1.
                                if(selecting){
                                    selecting = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();
                                    speList.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv1.getSpeName(), lv1.getProbability(), lv1.getRisk(), lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: "+ lv1.getSpeName());
                                    selecting = true;
                                    simulationSaveBean1.setSimProSpeResponse(speList);
                                    listStr.add(simulationSaveBean1);

                                    // 底部栏显示
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            } else { //取消填报
                                // Also clears selecting, so a slot tap right after a removal
                                // places nothing.
                                lv1.setSelected(false);
                                selecting = false;
                                // 有没有相同的院校存在
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() == null){ continue;}
                                    // Here slots are matched by school code, while the add path
                                    // above matches by school name and Choose1.
                                    if (list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {
                                        for (int j = 0; j < listStr.size(); j++) {
                                            if (listStr.get(j).getSimProSpeResponse() == list2.get(i).getSimProSpeResponse()) { continue; }
                                            for (int k = 0; k < listStr.get(j).getSimProSpeResponse().size(); k++) {
                                                if (lv1.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(k).getSpeName())) {
                                                    listStr.get(j).getSimProSpeResponse().remove(k);
                                                }
                                            }
                                        }
                                        // Skips majors with other names. On a match, the major is
                                        // removed, and an emptied slot is reset to its number.
                                        for (int l = 0; l < list2.get(i).getSimProSpeResponse().size(); l++) {
                                            if (!list2.get(i).getSimProSpeResponse().get(l).getSpeName().equals(lv1.getSpeName())) {
                                                continue;
                                            }
                                            list2.get(i).getSimProSpeResponse().remove(l);
                                            // An emptied slot takes its queued groups with the
                                            // same Choose1 out of listStr, and num drops by one
                                            // for each of them.
                                            if (list2.get(i).getSimProSpeResponse().size() == 0) {
                                                for (int j = listStr.size() - 1; j >= 0; j--) {
                                                    if (list2.get(i).getChoose1().equals(listStr.get(j).getChoose1())) {
                                                        listStr.remove(j);
                                                        num -= 1;
                                                        previewNumTv.setText(""+num);
                                                        if (num == 0) {previewNumTv.setVisibility(View.GONE);}
                                                    }
                                                }
                                                list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                lv1.setSelected(false);
                                                adapter1_.notifyDataSetChanged();
                                                adapter22.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Refreshes this adapter and the slot list after either branch.
                            adapter1_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });

                    break;
            }
        }
    }

    //显示数据
    public class ExpandableItemAdapter3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * 保 tier adapter with the plain layouts over listC. Rows show info1 only, and majors open
         * the plain detail dialog.
         */
        public ExpandableItemAdapter3(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao2_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item lv0 = (Level0Item) item;
                    // Plain header layout: tv1 shows info1 indices 1 to 3 joined by slashes, tv2
                    // index 4 and tv3 index 5. Index 0 is not shown.
                    helper.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "首选科目：" + lv0.getChoose() + "  再选科目：" + lv0.getChoose1())
                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, lv0.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv0.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, lv0.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                case TYPE_LEVEL_1:
                    Level1Item item1 = ((Level1Item) item);
                    item1.setSelected(false);
                    // Same name-plus-code markup as the wenli rows, but with a smaller 8sp code.
                    String startSize = "<font size='8sp'><font color='#999999'>&nbsp;专业代码：";
                    String endSize = "</font></font>";
                    String nameStr = item1.getSpeName() + startSize + item1.getSpeCode() + endSize;
                    String riskStr = "";
                    switch (suggest) {
                        case "保":
                            riskStr = "<font color='#4EB337' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            riskStr = "<font color='#FFA60F' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }
                    // In the plain major layout, tv0 shows info1 indices 1 to 3, tv1 index 4 and
                    // tv2 index 5.
                    helper.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, "" + item1.getChoose() + "  再选科目：" + item1.getChoose1())
                            .setText(R.id.tv_0, item1.getYear() + "")
                            .setText(R.id.tv_1, item1.getEduYear())
                            .setText(R.id.tv_2, item1.getTuition())
                            .setText(R.id.tv_3, item1.getPlanNum())
                            .setText(R.id.situation_tv, item1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, item1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + item1.getYearsDataResps().get(0).getInfo1().get(2) + "/" + item1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, item1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, item1.getYearsDataResps().get(0).getInfo1().get(5));
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the plain detail dialog rather than the wenli one.
                            XinGaoKao1SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), item1);
                        }
                    });
                    // The 填报 button. The list2 scan below repaints it as 已选择 when a slot holds
                    // this major.
                    TextView textView = helper.getView(R.id.filling_in_tv);
                    if (item1.isSelected()) {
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
                            // The plain adapters match a slot on school code and Choose, where the
                            // wenli adapters compare Choose1.
                            if (list2.get(i).getSchoolCode().equals(item1.getSchoolCode()) && list2.get(i).getChoose().equals(item1.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(item1.getSpeName())) {
                                            item1.setSelected(true);   //在这次选项中是否已被选择（无法添加相同）
                                            textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                            textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                            textView.setText("已选择");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Toggles this 保 major in or out of the slots.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 999 means not found. The clicked major must exist in the tier's
                            // list, because level0ItemBeans.get(i) below uses i directly.
                            int i = 999;
                            List<Level0ItemBean> level0ItemBeans = new ArrayList<>();
                            // Tier to list mapping: 保 uses listCC, 冲 uses listAA, 稳 uses listBB.
                            // Any other suggest value leaves level0ItemBeans empty.
                            switch (suggest) {
                                case "保":
                                    level0ItemBeans = listCC;
                                    break;
                                case "冲":
                                    level0ItemBeans = listAA;
                                    break;
                                case "稳":
                                    level0ItemBeans = listBB;
                                    break;
                            }
                            // find the school entry that holds this major
                            for (int j = 0; j < level0ItemBeans.size(); j++) {
                                if (item1.getSchoolCode().equals(level0ItemBeans.get(j).getSchoolCode())) {
                                    for (int k = 0; k < level0ItemBeans.get(j).getSimProSpeResponse().size(); k++) {
                                        // A major matches only when both its name and its plan
                                        // number agree, so two entries with the same name and
                                        // different plans count as separate majors.
                                        if (item1.getSpeName().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(k).getSpeName()) && item1.getPlanNum().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(k).getPlanNum())) {
                                            i = j;
                                            break;
                                        }
                                    }
                                }
                                if (i != 999) {
                                    break;
                                }
                            }
                            ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            // Fresh bean for the found school with an empty major list. It is
                            // queued only by the new-group branch.
                            simulationSaveBean3 = new SimulationSaveBean(level0ItemBeans.get(i).getSchoolCode(), level0ItemBeans.get(i).getAdmType(), level0ItemBeans.get(i).getSchoolName(), level0ItemBeans.get(i).getIcon(), level0ItemBeans.get(i).getNature(), level0ItemBeans.get(i).getType(), level0ItemBeans.get(i).getProAndCity(), level0ItemBeans.get(i).getTagString(), level0ItemBeans.get(i).getPlanCode(), level0ItemBeans.get(i).getChoose(), level0ItemBeans.get(i).getChooseCode(), level0ItemBeans.get(i).getChoose1(), level0ItemBeans.get(i).getChoose1Code(), "", level0ItemBeans.get(i).getYearsDataResps(), simProSpe);
                            if (item1.isSelected()) {
                                item1.setSelected(false); //再次点击后删除已选择
                                // The flag selecting is shared with the add branch below. There it
                                // is set true, then set false as soon as an existing group matches,
                                // whether the major was added or the group was full. So if it is
                                // still true after that loop, no group matched.
                                selecting = false;
                                // Slots are found by school code. Same-named majors are removed
                                // from the other queued groups, and then from the slot.
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null && list2.get(j).getSchoolCode().equals(item1.getSchoolCode())) {
                                        for (int j2 = 0; j2 < listStr.size(); j2++) {
                                            // Skips the queued group that shares its major list
                                            // object with this slot.
                                            if (listStr.get(j2).getSimProSpeResponse() == list2.get(j).getSimProSpeResponse()) { continue; }
                                            for (int j3 = 0; j3 < listStr.get(j2).getSimProSpeResponse().size(); j3++) {
                                                if (item1.getSpeName().equals(listStr.get(j2).getSimProSpeResponse().get(j3).getSpeName())) {
                                                    listStr.get(j2).getSimProSpeResponse().remove(j3);
                                                }
                                            }
                                        }
                                        // Removes the first same-named major from the slot.
                                        for (int j2 = 0; j2 < list2.get(j).getSimProSpeResponse().size(); j2++) {    //list2中删除
                                            if (list2.get(j).getSimProSpeResponse().get(j2).getSpeName().equals(item1.getSpeName())) {
                                                list2.get(j).getSimProSpeResponse().remove(j2);
                                                // An emptied slot drops its queued groups with the
                                                // same Choose1, lowers num for each, and is reset to
                                                // its number.
                                                if (list2.get(j).getSimProSpeResponse().size() == 0) {
                                                    for (int k = listStr.size() - 1; k >= 0; k--) {
                                                        if (list2.get(j).getChoose1().equals(listStr.get(k).getChoose1())) {
                                                            listStr.remove(k);
                                                            num--;
                                                            previewNumTv.setText(num + "");
                                                            if (num == 0) {
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                    list2.set(j, new SimulationSaveBean(list2.get(j).getPosition()));
                                                    item1.setSelected(false);
                                                    adapter3.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }

                            } else {
                                // Assumes a new group until a filled slot with the same school
                                // name and Choose1 is found.
                                selecting = true;
                                schoolNameTv.setText(item1.getSpeName());
                                speNameTv.setText(simulationSaveBean3.getSchoolName());
                                // Scans all slots and stops at the first one with the same school
                                // name and Choose1.
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null && list2.get(j).getSchoolName().equals(simulationSaveBean3.getSchoolName())
                                            && list2.get(j).getChoose1() != null && list2.get(j).getChoose1().equals(simulationSaveBean3.getChoose1())) {
                                        // Appends while under six majors. At six, a toast shows
                                        // and no group is queued.
                                        if (list2.get(j).getSimProSpeResponse().size() < 6) {
                                            list2.get(j).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(item1.getSpeName(), item1.getProbability(), item1.getRisk(), item1.getSpeCode(), item1.getYear(), item1.getEduYear(), item1.getTuition()
                                                    , item1.getPlanNum(), item1.getYearsDataResps()));
                                            item1.setSelected(true);
                                            adapter3.notifyDataSetChanged();
                                            selecting = false;
                                        } else {
                                            showToast("已达到最大专业数");
                                            selecting = false;
                                        }
                                        break;
                                    }
                                }
                                // no saved entry for this school yet: start a new one
                                if (selecting) {
                                    selecting = true;
                                    // The new group's one-item major list, which is queued along
                                    // with the bean.
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list3 = new ArrayList<>();
                                    list3.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(item1.getSpeName(), item1.getProbability(), item1.getRisk(), item1.getSpeCode(), item1.getYear(), item1.getEduYear(), item1.getTuition()
                                            , item1.getPlanNum(), item1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + item1.getSpeName());
                                    selecting = true;
                                    simulationSaveBean3.setSimProSpeResponse(list3);
                                    listStr.add(simulationSaveBean3);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            }
                            // Refreshes this adapter and the slot list on every tap.
                            adapter3.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }

        }
    }


    public class ExpandableItemAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * 稳 tier adapter with the plain layouts over listB.
         */
        public ExpandableItemAdapter2(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao2_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {


            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:

                    final Level0Item lv0 = (Level0Item) item;
                    // Plain header: info1 indices 1 to 3 joined by slashes, then indices 4 and 5.
                    // The badge comes from the icon URL.
                    holder.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "首选科目：" + lv0.getChoose() + "  再选科目：" + lv0.getChoose1())
                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, lv0.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv0.getYearsDataResps().get(0).getInfo1().get(5));


                    GlideUtil.setImageWithUrl(context, lv0.getIcon(), (ImageView) holder.getView(R.id.img_badge));


                    break;
                case TYPE_LEVEL_1:
                    final Level1Item lv1 = (Level1Item) item;
                    lv1.setSelected(false);
                    String nameStr = lv1.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + lv1.getSpeCode() + "</font></font>";
                    // Declared without a value. The default branch below assigns it, which Java's
                    // definite-assignment rule requires before the use further down.
                    String riskStr;
                    switch (suggest) {
                        case "保":
                            riskStr = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            riskStr = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        // Any other suggest value gives empty risk text and leaves type_img
                        // unchanged.
                        default:
                            riskStr = "";
                            break;
                    }

                    holder.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, lv1.getChoose() + "  再选科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(5));


                    //专业弹窗
                    TextView nameTv = holder.getView(R.id.name_tv);
                    nameTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //  点击专业
                            XinGaoKao1SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);
                        }
                    });

                    // The 填报 button, repainted as 已选择 by the list2 scan when a slot holds this
                    // major.
                    TextView textView = holder.getView(R.id.filling_in_tv);
                    if (lv1.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }

                    for (int s = 0; s < list2.size(); s++) {
                        // Matches on school code and Choose, then looks for a same-named major in
                        // that slot.
                        if (list2.get(s).getSchoolCode() != null && list2.get(s).getSchoolCode().equals(lv1.getSchoolCode()) && list2.get(s).getChoose().equals(lv1.getChoose())) {

                            for (int p = 0; p < list2.get(s).getSimProSpeResponse().size(); p++) {
                                if (list2.get(s).getSimProSpeResponse().get(p).getSpeName() != null && list2.get(s).getSimProSpeResponse().get(p).getSpeName().equals(lv1.getSpeName())) {
                                    lv1.setSelected(true);
                                    textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                    textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                    textView.setText("已选择");
                                    break;
                                }
                            }
                        }
                    }


                    // Toggles this 稳 major in or out of the slots.
                    textView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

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
                                // Any other suggest value keeps the empty list, so no school is
                                // found.
                                default:
                                    break;
                            }

                            // 999 stays when no school holds this major with the same plan number.
                            int index = 999;
                            for (int y = 0; y < level0ItemBeans.size(); y++) {
                                if (lv1.getSchoolCode().equals(level0ItemBeans.get(y).getSchoolCode())) {
                                    for (int k = 0; k < level0ItemBeans.get(y).getSimProSpeResponse().size(); k++) {
                                        if (lv1.getSpeName().equals(level0ItemBeans.get(y).getSimProSpeResponse().get(k).getSpeName()) && lv1.getPlanNum().equals(level0ItemBeans.get(y).getSimProSpeResponse().get(k).getPlanNum())) {
                                            index = y;
                                            break;
                                        }
                                    }
                                }
                                if (index != 999) {
                                    break;
                                }
                            }

                            ArrayList<Level0ItemBean> list = new ArrayList<>();
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();

                            // Fresh bean for the found school. Its major list is replaced when the
                            // bean is queued.
                            simulationSaveBean2 = new SimulationSaveBean(level0ItemBeans.get(index).getSchoolCode(),
                                    level0ItemBeans.get(index).getAdmType(),
                                    level0ItemBeans.get(index).getSchoolName(),
                                    level0ItemBeans.get(index).getIcon(),
                                    level0ItemBeans.get(index).getNature(),
                                    level0ItemBeans.get(index).getType(),
                                    level0ItemBeans.get(index).getProAndCity(),
                                    level0ItemBeans.get(index).getTagString(),
                                    level0ItemBeans.get(index).getPlanCode(),
                                    level0ItemBeans.get(index).getChoose(),
                                    level0ItemBeans.get(index).getChooseCode(),
                                    level0ItemBeans.get(index).getChoose1(),
                                    level0ItemBeans.get(index).getChoose1Code(),
                                    "",
                                    level0ItemBeans.get(index).getYearsDataResps(),
                                    simProSpe);

                            // The branch follows the flag set by the last bind from list2.
                            if (!lv1.isSelected()) {


                                selecting = true;
                                //先判断有没有，若有则添加，没有则创建列表对象
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean2.getSchoolName());


                                //判断该院校及再选科目是否已存在
                                for (int k = 0; k < list2.size(); k++) {
                                    // A slot matches on school name and Choose1, with null checks
                                    // first so that empty slots are skipped.
                                    if (list2.get(k).getSchoolName() != null &&
                                            list2.get(k).getSchoolName().equals(simulationSaveBean2.getSchoolName()) &&
                                            list2.get(k).getChoose1() != null &&
                                            list2.get(k).getChoose1().equals(simulationSaveBean2.getChoose1())) {
                                        // At six majors the add is refused with a toast, and
                                        // selecting becomes false so no new group is queued.
                                        if (list2.get(k).getSimProSpeResponse().size() < 6) {
                                            list2.get(k).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                    lv1.getSpeName(), lv1.getProbability(),
                                                    lv1.getRisk(), lv1.getSpeCode(),
                                                    lv1.getYear(), lv1.getEduYear(),
                                                    lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                            lv1.setSelected(true);
                                            adapter2.notifyDataSetChanged();
                                            selecting = false;
                                        } else {
                                            showToast("已达到最大专业数");
                                            selecting = false;

                                        }
                                        break;
                                    }

                                }


                                //如果没有重复的
                                if (selecting) {

                                    selecting = true;

                                    //如果没有重复的
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();

                                    // The new group starts with just this major. It is queued, and
                                    // the bottom panel opens for the slot tap.
                                    speList.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                            lv1.getSpeName(), lv1.getProbability(), lv1.getRisk(),
                                            lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(),
                                            lv1.getPlanNum(), lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv1.getSpeName());

                                    selecting = true;
                                    simulationSaveBean2.setSimProSpeResponse(speList);
                                    listStr.add(simulationSaveBean2);

                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200L);
                                    bgView.setVisibility(View.VISIBLE);

                                }

                            } else {

                                // Also clears selecting, so a slot tap right after a removal
                                // places nothing.
                                lv1.setSelected(false);
                                selecting = false;

                                for (int p = 0; p < list2.size(); p++) {
                                    // Unlike the add path, removal finds the slot by school code
                                    // alone. Majors are dropped by name only from every other
                                    // listStr entry, whatever school it belongs to.
                                    if (list2.get(p).getSchoolName() != null && list2.get(p).getSchoolCode().equals(lv1.getSchoolCode())) {
                                        for (int q = 0; q < listStr.size(); q++) {
                                            // Skips the queued group whose major list is this
                                            // slot's own list.
                                            if (listStr.get(q).getSimProSpeResponse() == list2.get(p).getSimProSpeResponse()) { continue; }
                                            for (int j = 0; j < listStr.get(q).getSimProSpeResponse().size(); j++) {
                                                if (lv1.getSpeName().equals(listStr.get(q).getSimProSpeResponse().get(j).getSpeName())) {
                                                    listStr.get(q).getSimProSpeResponse().remove(j);
                                                }
                                            }
                                        }


                                        //移除时候
                                        for (int k = 0; k < list2.get(p).getSimProSpeResponse().size(); k++) {
                                            //如果有重复的
                                            if (list2.get(p).getSimProSpeResponse().get(k).getSpeName().equals(lv1.getSpeName())) {
                                                // Removes the first major with this name from the
                                                // slot.
                                                list2.get(p).getSimProSpeResponse().remove(k);

                                                // An emptied slot drops its queued groups with the
                                                // same Choose1, and num falls by one for each.
                                                if (list2.get(p).getSimProSpeResponse().size() == 0) {
                                                    //如果移除移没了的话
                                                    for (int q = listStr.size() - 1; q >= 0; q--) {
                                                        if (list2.get(p).getChoose1().equals(listStr.get(q).getChoose1())) {
                                                            listStr.remove(q);
                                                            num--;
                                                            previewNumTv.setText(num + "");
                                                            if (num == 0) {
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }


                                                    // The reset bean keeps the slot's current number.
                                                    list2.set(p, new SimulationSaveBean(list2.get(p).getPosition()));
                                                    lv1.setSelected(false);
                                                    adapter2.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    break;

                                                }

                                            }
                                        }
                                    }
                                }
                            }

                            // Refreshes this adapter and the slot list after either branch.
                            adapter2.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();

                        }
                    });
                    break;

            }
        }
    }

    public class ExpandableItemAdapter1 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * 冲 tier adapter with the plain layouts over listA. It shares simulationSaveBean1 and
         * selecting with adapter1_.
         */
        public ExpandableItemAdapter1(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao2_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, final MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item lv0 = (Level0Item) item;
                    // Plain header: info1 indices 1 to 3 joined by slashes, then indices 4 and 5.
                    // The badge is loaded from the icon URL.
                    helper.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "首选科目：" + lv0.getChoose() + "  再选科目：" + lv0.getChoose1())
                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, lv0.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2,  lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3,  lv0.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, (lv0).getIcon(), (ImageView) helper.getView(R.id.img_badge));

                    break;
                case TYPE_LEVEL_1:
                    final Level1Item lv1 = (Level1Item) item;
                    // Cleared on each bind and set again by the list2 scan below.
                    lv1.setSelected(false);
                    String nameStr = lv1.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + lv1.getSpeCode() + "</font></font>";
                    String riskStr = "";
                    // Sets the risk text and icon by tier. With any other value, riskStr stays
                    // empty and type_img keeps its last drawable.
                    switch (suggest) {
                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "保":

                            riskStr = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";

                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "稳":
                            riskStr = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";

                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }

                    // The plain major layout shows info1 only: indices 1 to 3 in tv0, index 4 in
                    // tv1 and index 5 in tv2.
                    helper
                            .setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, lv1.getChoose() + "  再选科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())

                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0,lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/" +
                                    lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2,  lv1.getYearsDataResps().get(0).getInfo1().get(5));


                    ((TextView) helper.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the plain detail dialog for this major.
                            XinGaoKao1SimulatedFillingInInfoDialog.showDialog(context,getWindowManager(),lv1);

                        }
                    });
                    // The 填报 button, repainted as 已选择 when the list2 scan finds this major.
                    final TextView view = helper.getView(R.id.filling_in_tv);
                    if (lv1.isSelected()) {
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        view.setTextColor(getResources().getColor(R.color.colorBlack));
                        view.setText("已选择");
                    } else {
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        view.setTextColor(getResources().getColor(R.color.colorWhite));
                        view.setText("填报");
                    }
                    for (int j = 0; j < list2.size(); j++) {
                        // Matches on school code and Choose, then compares the slot's majors by
                        // name.
                        if (list2.get(j).getSchoolCode()!=null&&list2.get(j).getSchoolCode().equals(lv1.getSchoolCode()) && list2.get(j).getChoose().equals(lv1.getChoose())) {
                            for (int i = 0; i < list2.get(j).getSimProSpeResponse().size(); i++) {
                                if (list2.get(j).getSimProSpeResponse().get(i).getSpeName()!=null&&list2.get(j).getSimProSpeResponse().get(i).getSpeName().equals(lv1.getSpeName())) {
                                    lv1.setSelected(true);
                                    view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                    view.setTextColor(getResources().getColor(R.color.colorBlack));
                                    view.setText("已选择");
                                    break;
                                }
                            }
                        }
                    }
                    // Toggles this 冲 major in or out of the slots.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> level0ItemBeans;
                            // 按建议类型（冲/稳/保）选取对应的院校列表
                            level0ItemBeans = new ArrayList<>();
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
                            // Stays 999 unless a school in the tier list holds this major with the
                            // same plan number.
                            int index = 999;
                            for (int j = 0; j < level0ItemBeans.size(); j++) {
                                if (lv1.getSchoolCode().equals(level0ItemBeans.get(j).getSchoolCode())) {
                                    for (int i = 0; i < level0ItemBeans.get(j).getSimProSpeResponse().size(); i++) {
                                        if (lv1.getSpeName().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getSpeName())
                                                && lv1.getPlanNum().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(i).getPlanNum())) {
                                            index = j;
                                            break;
                                        }
                                    }
                                }
                                if (index != 999) {
                                    break;
                                }
                            }
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            // Fresh bean for the found school with an empty major list.
                            simulationSaveBean1 = new SimulationSaveBean(
                                    level0ItemBeans.get(index).getSchoolCode(),
                                    level0ItemBeans.get(index).getAdmType(),
                                    level0ItemBeans.get(index).getSchoolName(),
                                    level0ItemBeans.get(index).getIcon(),
                                    level0ItemBeans.get(index).getNature(),
                                    level0ItemBeans.get(index).getType(),
                                    level0ItemBeans.get(index).getProAndCity(),
                                    level0ItemBeans.get(index).getTagString(),
                                    level0ItemBeans.get(index).getPlanCode(),
                                    level0ItemBeans.get(index).getChoose(),
                                    level0ItemBeans.get(index).getChooseCode(),
                                    level0ItemBeans.get(index).getChoose1(),
                                    level0ItemBeans.get(index).getChoose1Code(),
                                    "",
                                    level0ItemBeans.get(index).getYearsDataResps(),
                                    simProSpe);

                            // A selected major is removed. selecting is cleared so a slot tap
                            // places nothing afterwards.
                            if (lv1.isSelected()) {
                                lv1.setSelected(false);
                                selecting = false;
                                for(int j=0;j<list2.size();j++) {
                                    if(list2.get(j).getSchoolName()!=null&&list2.get(j).getSchoolCode().equals(lv1.getSchoolCode())){
                                        // This matches on major name only, so a same-named major
                                        // is dropped from every other school entry in listStr.
                                        for (int i = 0; i < listStr.size(); i++) {
                                            // Skips the queued group that is the same object as
                                            // the one held in this slot.
                                            if (listStr.get(i).getSimProSpeResponse() == list2.get(j).getSimProSpeResponse()) { continue; }
                                            for (int o = 0; o < listStr.get(i).getSimProSpeResponse().size(); o++) {
                                                if (lv1.getSpeName().equals(listStr.get(i).getSimProSpeResponse().get(o).getSpeName())) {
                                                    listStr.get(i).getSimProSpeResponse().remove(o);
                                                }
                                            }
                                        }
                                        // Removes the first same-named major from the slot.
                                        // Emptying it resets the slot and drops queued groups with
                                        // the same Choose1.
                                        for (int i = 0; i < list2.get(j).getSimProSpeResponse().size(); i++) {
                                            if (list2.get(j).getSimProSpeResponse().get(i).getSpeName().equals(lv1.getSpeName())) {
                                                list2.get(j).getSimProSpeResponse().remove(i);
                                                if (list2.get(j).getSimProSpeResponse().size() == 0) {
                                                    // Walks listStr from the end, so a removal does not
                                                    // shift the entries still to be checked.
                                                    for (int z = listStr.size() - 1; z >= 0; z--) {
                                                        if (list2.get(j).getChoose1().equals(listStr.get(z).getChoose1())) {
                                                            listStr.remove(z);
                                                            num--;
                                                            previewNumTv.setText(""+num);
                                                            if(num==0){
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                    //已经没有数据了（需删除该数据）
                                                    list2.set(j,new SimulationSaveBean(list2.get(j).getPosition()));
                                                    lv1.setSelected(false);
                                                    adapter1.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Assumes a new group until a filled slot with the same school
                                // name and Choose1 is found.
                                selecting = true;
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean1.getSchoolName());
                                for (int i = 0; i < list2.size(); i++) {
                                    // Stops at the first filled slot whose school name and Choose1
                                    // both match.
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolName().equals(simulationSaveBean1.getSchoolName()) && list2.get(i).getChoose1() != null && list2.get(i).getChoose1().equals(simulationSaveBean1.getChoose1())) {
                                        //判断 如果已有6个专业 提示填满 否则就添加到它所属的集合
                                        if (list2.get(i).getSimProSpeResponse().size() < 6) {
                                            // Appends the major to the matched slot's own list,
                                            // which a queued group may share by reference.
                                            list2.get(i).getSimProSpeResponse().add(
                                                    new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                            lv1.getSpeName(),
                                                            lv1.getProbability(),
                                                            lv1.getRisk(),
                                                            lv1.getSpeCode(),
                                                            lv1.getYear(),
                                                            lv1.getEduYear(),
                                                            lv1.getTuition(),
                                                            lv1.getPlanNum(),
                                                            lv1.getYearsDataResps()));
                                            lv1.setSelected(true);
                                            adapter1.notifyDataSetChanged();
                                            selecting = false;
                                            Log.e(TAG, "onClick: selecting = false1" );
                                        } else {
                                            showToast("已达到最大专业数");
                                            Log.e(TAG, "onClick: selecting = false2" );
                                            selecting = false;
                                        }
                                        break;
                                    }
                                }
                                // Still true only when no filled slot matched, so a new one-major
                                // group is queued and the panel opens.
                                if (selecting) {
                                    selecting = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean>  speList = new ArrayList<>();
                                    speList.add(
                                            new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                    lv1.getSpeName(),
                                                    lv1.getProbability(),
                                                    lv1.getRisk(),
                                                    lv1.getSpeCode(),
                                                    lv1.getYear(),
                                                    lv1.getEduYear(),
                                                    lv1.getTuition(),
                                                    lv1.getPlanNum(),
                                                    lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: "+lv1.getSpeName() );
                                    selecting = true;
                                    simulationSaveBean1.setSimProSpeResponse(speList);
                                    // The bean is queued, and a later slot tap places it into
                                    // list2.
                                    listStr.add(simulationSaveBean1);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl,200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            }
                            // Refreshes this adapter and the slot list on every tap.
                            adapter1.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();

                        }
                    });


                    break;
            }
        }


    }
}
