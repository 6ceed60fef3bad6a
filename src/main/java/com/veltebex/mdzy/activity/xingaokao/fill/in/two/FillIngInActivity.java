/*
 * Lets a student build a ranked list of admission volunteers from simulated results. It posts
 * score, batch, subjects, bucket (冲, 稳 or 保) and filters, then shows the reply as expandable
 * school and specialty rows in three RecyclerViews, each owning two adapters over one list. A
 * specialty's 填报 button joins a slot of the same school and subject requirement or stages a save
 * bean in listStr, which a tap on a numbered slot in list2 places. Selected state is recomputed
 * from list2 on every bind. Submitting copies filled slots into a static AppData list for the
 * result screen, and result code 777 resets everything and requests again.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.two;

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
import com.veltebex.mdzy.activity.xingaokao.fill.in.ChangeActivity;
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
import com.veltebex.mdzy.view.dialog.XinGaoKao00SimulatedFillingInInfoDialog;
import com.veltebex.mdzy.view.dialog.XinGaoKao0WenLiSimulatedFillingInInfoDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

// Volunteer fill-in screen: reads the intent data, fills the province, type and subject pickers,
// wires the search fields, and sets up the simulation and volunteer lists with their drag handling.
public class FillIngInActivity extends BaseActivity {
    /**
     * View-type constants registered by all six expandable adapters: rows of type 0 are cast to
     * Level0Item as school rows and rows of type 1 to Level1Item as specialty rows, so an item's
     * reported type has to match its class or convert throws ClassCastException.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Score as text, from the intent or from a 777 result. It is shown with a 分 suffix and parsed
     * with Integer.parseInt each time a request is built, so it must hold a plain integer such as
     * "560"; anything else throws NumberFormatException when the request is built.
     */
    String score0 = "";
    /**
     * Sent as the first field of every simulation request and replaced, together with batch, only
     * by a 777 result; batch itself is shown in batchTv and passed on to the result screen.
     */
    String batchCode = "";//批次代码
    String batch = "";
    /**
     * Code of the province picked in the picker, or empty when 全部 is picked; requests read
     * schoolProCodeList instead, which holds this code as its single element or is empty.
     */
    String schoolProCode;
    /**
     * Keywords kept current by the two text watchers. They are read only when the next request
     * body is built, so typing alone changes no list until query_btn or another request runs; a
     * 777 result empties both.
     */
    String schoolName = "";
    String speName = "";
    /**
     * Current bucket. The shown flows set it to 冲, 稳 or 保, and it decides which row list and bean
     * list a reply fills, which bean list a 填报 tap searches, the risk color and icon on specialty
     * rows, and whether a slot tap reads needNewEntry (稳) or selecting (the other two).
     */
    String suggest = "";//保稳冲
    String newType = "";
    String typeCode = "";
    String subChoose = "";
    /**
     * Chosen subjects joined with +, shown after 选考科目： and passed as subs to the result screen;
     * built in initData and rebuilt on a 777 result.
     */
    String sub2 = "";
    List<BatchBean.ListBean> batchList;
    /**
     * Picker rows and codes for the province filter. Row 0 is 全部 and row k (k > 0) is
     * AppData.provinceList entry k-1; schoolProCodeList holds the code actually sent, at most one
     * element.
     */
    ArrayList<String> schoolProList;
    ArrayList<String> schoolProCodeList;
    /**
     * chooseOne is the subject list sent with each request and joined for display; chooseOne1 is
     * the list handed to the change screen. They are separate list objects, and after a 777 result
     * chooseOne1 is rebuilt as a copy of chooseOne.
     */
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
    /**
     * Search panel for filters and keywords: search_tv moves it into view, and query_btn or a tap
     * on bgView moves it back up.
     */
    @BindView(R.id.cll)
    ConstraintLayout cll;
    /**
     * Dim overlay made visible while the search or preview panel is open; a tap on it closes both
     * panels.
     */
    @BindView(R.id.bg_view)
    View bgView;
    /**
     * Bottom preview panel. It is brought up when a specialty is staged in listStr or tv1 is
     * tapped with num above 0, and taken down by cancel_img, bgView or a successful submit.
     */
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
    /**
     * Raw school results of the last parsed reply. It is cleared before each parse and read while
     * the row items and beans are built.
     */
    List<SimulationResponseBean.ListBean> list;
    ArrayList<MultiItemEntity> list1;//第一个界面列表
    /**
     * Badge showing num. A slot placement makes it visible with the recount, and removing staged
     * beans hides it when num reaches 0.
     */
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    /**
     * The two labels echo the last 填报 tap that was not a removal: schoolNameTv gets the specialty
     * name and speNameTv the school name.
     */
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    /**
     * Row items for the 冲, 稳 and 保 views. Each list backs both adapters of its view, so one fill
     * serves whichever adapter the reply selects. xinkaogaoSimulation only appends, so each call
     * site either clears these first or calls only while the bucket is empty.
     */
    ArrayList<MultiItemEntity> listA;
    ArrayList<MultiItemEntity> listB;
    ArrayList<MultiItemEntity> listC;
    /**
     * Bean copies of the same schools, each carrying its school fields and its full specialty list
     * from the reply. A 填报 tap searches the current bucket's list by school code, specialty name
     * and plan number and builds its save bean from the school found.
     */
    List<Level0ItemBean> listAA;//冲
    List<Level0ItemBean> listBB;//稳
    List<Level0ItemBean> listCC;//保
    /**
     * Two adapters per bucket over one list. The plain ones use the compact layouts and show only
     * info1 of the first year entry; the underscore ones use the wenli layouts and show both info1
     * and info2. xinkaogaoSimulation attaches one of each pair per reply.
     */
    ExpandableItemAdapter1 adapter1;
    ExpandableItemAdapter1_ adapter1_;
    ExpandableItemAdapter2 adapter2;
    ExpandableItemAdapter2_ adapter2_;
    ExpandableItemAdapter3 adapter3;
    ExpandableItemAdapter3_ adapter3_;
    /**
     * Picker rows and codes for the type filter, laid out like schoolProList: 全部 first, then
     * AppData.typeList names, with the chosen code in typeCodeList.
     */
    ArrayList<String> typeList;
    ArrayList<String> typeCodeList;
    /**
     * Filled-slot count shown on previewNumTv. A slot placement recounts it from list2 from
     * scratch, while a removal that empties a slot lowers it by one per staged bean dropped from
     * listStr.
     */
    int num = 0;
    /**
     * volNum is the number of volunteer slots built into list2 and list22; speNum caps specialties
     * per slot in ExpandableItemAdapter1, while the other five expandable adapters cap at 6. Both
     * arrive as strings and are parsed.
     */
    int volNum, speNum;
    /**
     * list2 holds one SimulationSaveBean per slot and is adapter22's data: beans are overwritten
     * on placement, reset on removal and reordered by drag. list22 is built alongside it with
     * label-only beans that stay in place, so list22.get(i) gives the label for index i, e.g. "3"
     * for index 2.
     */
    List<SimulationSaveBean> list2, list22;
    /**
     * listStr gathers save beans staged for new slots, each created with a one-specialty list; a
     * slot tap places its last element, which stays in listStr afterwards. listStr1 is filled with
     * the same bean objects as the initial list2.
     */
    List<SimulationSaveBean> listStr, listStr1;
    /**
     * Last save bean built by a 填报 tap in the 冲 (1), 稳 (2) and 保 (3) adapters respectively; both
     * adapters of a bucket write the same field, and each tap replaces it.
     */
    SimulationSaveBean simulationSaveBean1, simulationSaveBean2, simulationSaveBean3;
    /**
     * Adapter of the slot list in rv over list2. It is also handed to ItemDragAndSwipeCallback,
     * and onItemDragEnd relabels list2 by index after each drag.
     */
    public VolunteerWenLiAdapter2 adapter22;
    /**
     * Set during a tap in the 冲 and 保 lists to record whether a new school group must be created.
     * While it is true and 冲 or 保 is shown, a tap on a volunteer slot places the last pending pick
     * from listStr there.
     */
    public boolean selecting = true;
    public boolean b = false;

    /**
     * The 稳 list's counterpart of selecting: set on each tap there, and read by the next tap on a
     * volunteer slot while 稳 is shown.
     */
    public boolean needNewEntry = true;

    /**
     * Sets up the two keyword watchers, the six expandable adapters and the slot list. None of the
     * three sim views gets an adapter here; xinkaogaoSimulation attaches one per view when a reply
     * arrives.
     */
    @Override
    protected void initView() {
        initUniversityEt();
        initMajorEt();
        initSimList();
        initVolunteerList();

    }

    /**
     * Reads the saved user values and the intent extras, builds the empty slots and filter rows,
     * shows the subjects and score, then makes the first request with the bucket taken from the
     * intent.
     */
    @Override
    protected void initData() {
        // The explanation dialog is shown every time this runs, before any state is read.
        FillInExplainDialog.showDialog(context, getWindowManager());

        //初始化appData各種靜態變數
        AppData.Token = SPUtils.getInstance("user").getString("token");
        // These static fields are overwritten from the "user" store on each run; the request built
        // at the end of this method reads AppData.Token from here.
        AppData.Province = SPUtils.getInstance("user").getString("provinceName");
        AppData.isMember = SPUtils.getInstance("user").getString("isMember");
        AppData.phone = SPUtils.getInstance("user").getString("phone");
        AppData.subCode = SPUtils.getInstance("user").getString("subCode");
        AppData.subject = SPUtils.getInstance("user").getString("subject");

        // The extras must hold score, suggest, newType, volNum, speNum, batch, batchCode and the
        // subChoose list. With no extras, a missing subChoose list, or a volNum or speNum that is
        // not an integer, this method throws before the first request.
        Bundle bundle = getIntent().getExtras();

        // The adapters receive these exact list objects, which is why later resets call clear()
        // and refill them rather than assigning new lists.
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
        // Integer.parseInt takes the string form, e.g. "6" gives six slots; null or non-digit text
        // throws NumberFormatException.
        volNum = Integer.parseInt(bundle.getString("volNum"));
        speNum = Integer.parseInt(bundle.getString("speNum"));
        batch = bundle.getString("batch");
        batchCode = bundle.getString("batchCode");
        // chooseOne gets its own elements from chooseOne1, so clearing chooseOne on a 777 result
        // leaves chooseOne1 untouched until it is rebuilt.
        chooseOne1 = bundle.getStringArrayList("subChoose");
        chooseOne.addAll(chooseOne1);
        Log.e(TAG, "initData.chooseOne1: " + chooseOne1.size());

        // The score is shown as received; it is parsed only when a request is built.
        scoreTv.setText(score0 + "分");
        batchTv.setText(batch);

        // Builds volNum slots labelled from 1: with volNum 3 both list2 and list22 hold beans
        // labelled "1", "2" and "3", as separate objects, so filling a list2 slot leaves list22
        // unchanged.
        for (int i = 0; i < volNum; i++) {
            list2.add(new SimulationSaveBean("" + (i + 1)));
            list22.add(new SimulationSaveBean("" + (i + 1)));
        }
        // listStr1 receives references to the same slot beans, not copies.
        listStr1.addAll(list2);
        //省份列表获取
        if (AppData.provinceList.size() == 0) {
            // An empty cached province list triggers a fetch; its callback builds schoolProList
            // with the same 全部-first layout as the branch below, and until it returns the province
            // picker has no rows.
            getProvince();
        } else {
            schoolProList.add("全部");
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                schoolProList.add(AppData.provinceList.get(i).getProname() + "");
            }
        }
        //学校性质列表获取
        if (AppData.typeList.size() == 0) {
            // Same caching rule for the type dictionary: only an empty AppData.typeList is
            // fetched, and the callback fills typeList with 全部 first.
            getType();
        } else {
            typeList.add("全部");
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(AppData.typeList.get(i).getName() + "");
            }
        }
        //赋值选科
        for (int i = 0; i < chooseOne.size(); i++) {
            // Puts + between subjects but not after the last, e.g. [物理, 化学, 生物] gives 物理+化学+生物.
            // sub2 is appended to here rather than reset, and a 777 result assigns it a freshly
            // joined string.
            if (i < chooseOne.size() - 1) {
                sub2 += chooseOne.get(i) + "+";
            } else {
                sub2 += chooseOne.get(i);
            }
        }
        subjectTv.setText("选考科目：" + sub2);
        // The first request uses the bucket from the intent with empty keywords and no province or
        // type filter.
        xinkaogaoSimulation();
    }

    //记录学校搜索关键词
    public void initUniversityEt() {
        // The school keyword is only stored; it reaches the server at the next xinkaogaoSimulation
        // call, e.g. the one query_btn triggers.
        universitySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is stored, and clearing the field clears the keyword in
                // schoolName.
                schoolName = s.toString();
            }
        });
    }

    /**
     * Same watcher for the major keyword, stored in speName and sent with the next request.
     */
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
                // Non-empty text is stored, and clearing the field clears the keyword in
                // speName.
                speName = s.toString();

            }
        });
    }

    //模拟志愿数据适配
    public void initSimList() {
        // Each view's pair shares one list, so filling listA serves adapter1 and adapter1_ alike.
        // Only layout managers are set here; the adapter comes from xinkaogaoSimulation.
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
        // Slot rows use item_xingaokao1_fill_in_volunteer and are bound straight from the beans in
        // list2.
        adapter22 = new VolunteerWenLiAdapter2(R.layout.item_xingaokao1_fill_in_volunteer, list2);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter22);
        // A slot tap places the last staged bean from listStr into the tapped slot. For 稳 it reads
        // needNewEntry and otherwise selecting, because the 稳 adapters set needNewEntry and the 冲
        // and 保 adapters set selecting; a false flag or an empty listStr skips straight to the
        // refresh.
        adapter22.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (("稳".equals(suggest) ? needNewEntry : selecting) && !listStr.isEmpty()) {
                    // The bean stays in listStr after placement, so while the flag is still true a
                    // tap on another slot places it again and the scan below clears its earlier
                    // slot: placed in slot 2, then tapped on slot 5, it ends up only in slot 5 and
                    // slot 2 goes back to a label-only bean.
                    SimulationSaveBean simulationSaveBean = listStr.get(listStr.size() - 1);
                    // The bean takes the label that the tapped slot currently shows, e.g. "4" for
                    // the fourth slot, before it is stored there.
                    simulationSaveBean.setPosition(list2.get(position).getPosition());
                    Log.e(TAG, "adapter22.simulationSaveBean.getStr: " + simulationSaveBean.getPosition());
                    Log.e(TAG, "adapter22.simulationSaveBean.getSchoolName: " + simulationSaveBean.getSchoolName());
                    // clear an earlier slot holding the same school and major
                    for (int i = 0; i < list2.size(); i++) {
                        // Slots with a null school name count as empty and are skipped. The match
                        // compares index 0 of both specialty lists, so it needs every filled slot
                        // and the staged bean to hold at least one specialty, and it looks at the
                        // first specialty only.
                        if (list2.get(i).getSchoolName() != null) {
                            if (list2.get(i).getSchoolName().equals(simulationSaveBean.getSchoolName()) && list2.get(i).getSimProSpeResponse().get(0).getSpeName().equals(simulationSaveBean.getSimProSpeResponse().get(0).getSpeName()) && i != position) {
                                // The cleared slot gets a new bean that carries only its label,
                                // taken from list22 at the same index.
                                list2.set(i, new SimulationSaveBean(list22.get(i).getPosition()));
                                adapter1.notifyDataSetChanged();
                                adapter1_.notifyDataSetChanged();
                                adapter2.notifyDataSetChanged();
                                adapter2_.notifyDataSetChanged();
                                adapter3.notifyDataSetChanged();
                                adapter3_.notifyDataSetChanged();
                                adapter22.notifyDataSetChanged();
                                // At most one earlier slot is cleared per tap, and the tapped slot
                                // itself is excluded by i != position.
                                break;
                            }
                        }
                    }

                    // num is recounted over all slots after the placement instead of being
                    // incremented, so moving a bean into an empty slot leaves the count unchanged.
                    num = 0;
                    // This overwrites whatever the tapped slot held; a bean previously in it is
                    // not moved anywhere else.
                    list2.set(position, simulationSaveBean);
                    for (int i = 0; i < list2.size(); i++) {
                        // A slot counts only when its school code is non-null and longer than
                        // three characters.
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().length() > 3) {
                                num++;
                            }
                        }
                    }
                    // The badge is made visible on every placement with the new count.
                    previewNumTv.setVisibility(View.VISIBLE);
                    previewNumTv.setText(num + "");


                }
                // All seven adapters are refreshed even when selecting is false, so every list
                // redraws after any click.
                adapter1.notifyDataSetChanged();
                adapter1_.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter2_.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter3_.notifyDataSetChanged();
                adapter22.notifyDataSetChanged();
            }
        });

        // Drag support: the callback works on adapter22 and the helper is attached to rv;
        // enableDragItem below makes the view with id cl in each slot row the handle, started by
        // long press because its last argument is true.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter22);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv);

        //拖动监听
        OnItemDragListener listener = new OnItemDragListener() {
            // Only the drag-end callback does work; start and moving are left empty, so nothing is
            // relabelled mid-drag.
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
                    // Labels come from list22 by index, so after a drag each bean keeps its school
                    // and specialties but takes the label of its new place: moving the bean
                    // labelled "1" to the third place makes it read "3", and the two beans that
                    // shifted up read "1" and "2".
                    list2.get(i).setPosition(list22.get(i).getPosition());
                }

                // Only the slot list is redrawn; num and the badge stay as they are because a drag
                // changes no slot's content.
                adapter22.notifyDataSetChanged();

            }
        };

        // 开启拖动
        adapter22.enableDragItem(itemTouchHelper, R.id.cl, true);
        // Registered after enableDragItem; onItemDragEnd relabels the slots once each drag
        // finishes.
        adapter22.setOnItemDragListener(listener);

    }


    /**
     * Requests simulated results for the current bucket with the current keywords and filters, and
     * appends them to that bucket's row and bean lists. It does not clear listA..listCC, so the
     * call sites either clear them first (query_btn, the 777 reset) or call while the bucket is
     * empty (initData, the tabs). The loading dialog opened here is closed in each callback.
     */
    public void xinkaogaoSimulation(){
        createLoadingDialog();
        // Arguments in the order the SimulationBean constructor takes them: batch code, the
        // literal "1", school keyword, province codes, score as an int, the literal "999", major
        // keyword, subChoose, bucket, token, type codes and subjects. The score parse happens
        // here, so a non-integer score0 throws before anything is sent.
        SimulationBean bean=new SimulationBean(batchCode,"1",schoolName,schoolProCodeList,Integer.parseInt(score0),"999",speName,subChoose,suggest,AppData.Token,typeCodeList,chooseOne);
        // The bean is serialized to JSON and posted as the request body with upJson.
        String str= GsonUtils.ModuleTojosn(bean);
        EasyHttp.post(HttpApi.xinkaogaoSimulationTot).upJson(str)
                .execute(new SimpleCallBack<String>() {
                    // A failed request only logs and closes the dialog; no adapter is attached and
                    // no list changes, so each view keeps what it showed.
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "xinkaogaoSimulation.onError: "+e );
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xinkaogaoSimulation2.onSuccess: "+s );
                        // A body containing msg is taken as a server message: nothing is parsed,
                        // and each view gets its underscore adapter over whatever its list already
                        // holds. The 次数 check only decides whether the limit toast shows.
                        if (s.contains("msg")){
                            if(s.contains("次数")) {
                                showToast("用户查询次数已到次数");
                            }
                            simRv1.setAdapter(adapter1_);
                            simRv2.setAdapter(adapter2_);
                            simRv3.setAdapter(adapter3_);
                        }else {
                            // Without msg, a body carrying the limit phrase still stops parsing;
                            // this branch attaches no adapter and leaves the lists alone.
                            if (s.contains("用户查询次数已到次数")){
                                showToast("用户查询次数已到次数");
                            }else {
                                // initAdapter runs here so the empty views are set and the rows
                                // redrawn before parsing, and runs again after the lists are
                                // filled so the new school rows are expanded.
                                list.clear();
                                initAdapter();
                                // Responses of 28 characters or fewer carry no result list
                                if (s.length() > 28) {
                                    list.addAll(GsonUtils.josnToModule(s, SimulationResponseBean.class).getList());
                                    if (list.size() > 0) {
                                        // The adapter pair is chosen from the first school only:
                                        // when its first year entry has a non-empty info2 whose
                                        // first string is also non-empty, all three views get the
                                        // underscore adapters, which show info2; otherwise they
                                        // get the plain adapters, which never read it. This needs
                                        // the first school to have at least one year entry.
                                        if (list.get(0).getYearsDataResps().get(0).getInfo2().size()>0){
                                            if (list.get(0).getYearsDataResps().get(0).getInfo2().get(0).length()>0){
                                                simRv1.setAdapter(adapter1_);
                                                simRv2.setAdapter(adapter2_);
                                                simRv3.setAdapter(adapter3_);
                                            }else {
                                                simRv1.setAdapter(adapter1);
                                                simRv2.setAdapter(adapter2);
                                                simRv3.setAdapter(adapter3);
                                            }

                                        }else {
                                            simRv1.setAdapter(adapter1);
                                            simRv2.setAdapter(adapter2);
                                            simRv3.setAdapter(adapter3);
                                        }
                                        // Each school becomes a Level0Item with one Level1Item
                                        // sub-item per specialty, passing the specialty count as
                                        // the last Level0Item argument and false as the last
                                        // Level1Item argument.
                                        for (int i = 0; i < list.size(); i++) {
                                            Level0Item lv0 = new Level0Item(list.get(i).getSchoolCode(),list.get(i).getType(), list.get(i).getSchoolName(),
                                                    list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(),
                                                    list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                    list.get(i).getChoose1(), list.get(i).getChoose1Code(),
                                                    list.get(i).getYearsDataResps(),list.get(i).getSimProSpeResponse().size());
                                            List<Level1Item> lv1s = new ArrayList<>();
                                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse=list.get(i).getSimProSpeResponse();
                                            for (int j = 0; j <simProSpeResponse.size() ; j++) {
                                                lv0.addSubItem(new Level1Item(list.get(i).getSchoolCode(),simProSpeResponse.get(j).getSpeName(), simProSpeResponse.get(j).getProbability(),
                                                        simProSpeResponse.get(j).getRisk(),simProSpeResponse.get(j).getSpeCode(), simProSpeResponse.get(j).getYear(),
                                                        simProSpeResponse.get(j).getEduYear(), simProSpeResponse.get(j).getTuition(),
                                                        simProSpeResponse.get(j).getPlanNum(), list.get(i).getChoose(), list.get(i).getChoose1(),simProSpeResponse.get(j).getYearsDataResps(), false));
                                            }
                                            // Sort the school into the list matching the chosen suggestion level
                                            switch (suggest){
                                                // Only the current bucket's row list and bean list
                                                // grow; a suggest value other than 冲, 稳 or 保 matches
                                                // no case and the school is left out of both.
                                                case "冲":
                                                    listA.add(lv0);
                                                    // The bean copy keeps the reply's specialty list
                                                    // itself, which the 填报 lookup walks to match
                                                    // specialty name and plan number.
                                                    listAA.add(new Level0ItemBean(list.get(i).getSchoolCode(),list.get(i).getType(), list.get(i).getSchoolName(),
                                                            list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(),
                                                            list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                            list.get(i).getChoose1(), list.get(i).getChoose1Code(),
                                                            list.get(i).getYearsDataResps(), list.get(i).getSimProSpeResponse(),list.get(i).getSimProSpeResponse().size()));
                                                    break;
                                                case "稳":
                                                    listB.add(lv0);
                                                    listBB.add(new Level0ItemBean(list.get(i).getSchoolCode(),list.get(i).getType(), list.get(i).getSchoolName(),
                                                            list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(),
                                                            list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                            list.get(i).getChoose1(), list.get(i).getChoose1Code(),
                                                            list.get(i).getYearsDataResps(), list.get(i).getSimProSpeResponse(),list.get(i).getSimProSpeResponse().size()));
                                                    break;
                                                case "保":
                                                    listC.add(lv0);
                                                    listCC.add(new Level0ItemBean(list.get(i).getSchoolCode(),list.get(i).getType(), list.get(i).getSchoolName(),
                                                            list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(),
                                                            list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                            list.get(i).getChoose1(), list.get(i).getChoose1Code(),
                                                            list.get(i).getYearsDataResps(), list.get(i).getSimProSpeResponse(),list.get(i).getSimProSpeResponse().size()));
                                                    break;
                                            }
                                        }
                                        // After the lists are filled, expandAll opens each school
                                        // row so its specialties appear beneath it.
                                        initAdapter();
                                    } else {
                                        // A parsed reply with no schools falls back to the
                                        // underscore adapters, whose empty view shows while their
                                        // list is empty.
                                        simRv1.setAdapter(adapter1_);
                                        simRv2.setAdapter(adapter2_);
                                        simRv3.setAdapter(adapter3_);
                                    }
                                } else {
                                    // The short-body case falls back the same way, attaching the
                                    // underscore adapters without parsing.
                                    simRv1.setAdapter(adapter1_);
                                    simRv2.setAdapter(adapter2_);
                                    simRv3.setAdapter(adapter3_);
                                }
                            }
                        }
                        // Closed here and again in onCompleted, whichever branch onSuccess took.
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
     * For each of the six expandable adapters: a freshly inflated item_empty view is set as its
     * empty view, the data is redrawn, and every school row is expanded to show its specialties.
     * Each call replaces the previous empty view with a new one.
     */
    public void initAdapter(){
        adapter1.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter1.notifyDataSetChanged();
        adapter1.expandAll();
        adapter1_.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter1_.notifyDataSetChanged();
        adapter1_.expandAll();

        adapter2.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter2.notifyDataSetChanged();
        adapter2.expandAll();
        adapter2_.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter2_.notifyDataSetChanged();
        adapter2_.expandAll();

        adapter3.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter3.notifyDataSetChanged();
        adapter3.expandAll();
        adapter3_.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter3_.notifyDataSetChanged();
        adapter3_.expandAll();


    }

    /**
     * Fetches provinces into the static AppData.provinceList, which later runs of initData reuse,
     * and builds schoolProList from it. On error only a toast and a log happen, so the province
     * picker stays without rows.
     */
    public void getProvince(){
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: "+e );

                    }

                    @Override
                    public void onSuccess(String s) {
                        // The static list is replaced before the rows are built, so the
                        // row-to-code lookup in showPickerView reads the same list the rows came
                        // from, with 全部 shifting every index by one.
                        AppData.provinceList = GsonUtils.josnToModule(s, ProvinceBean.class).getList();
                        schoolProList.add("全部");
                        for(int i=0;i<AppData.provinceList.size();i++){
                            schoolProList.add(""+AppData.provinceList.get(i).getProname());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in;
    }

    /**
     * Fetches the dictionary list at path /4 into AppData.typeList and builds typeList from it
     * with 全部 first, mirroring getProvince.
     */
    public void getType() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/4")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The reply is parsed into DictionaryBean and its list replaces the static
                        // cache before typeList is filled.
                        DictionaryBean dictionaryBean = GsonUtils.josnToModule(s, DictionaryBean.class);
                        AppData.typeList = dictionaryBean.getList();
                        typeList.add("全部");
                        for (int i = 0; i < AppData.typeList.size(); i++) {
                            typeList.add("" + AppData.typeList.get(i).getName());
                        }
                    }
                });
    }

    /**
     * Adapter for the 保 view on the wenli layouts, attached when the reply carries info2 data.
     * School rows show info1 and info2; specialty rows show the risk text and a 填报/已选择 button
     * whose tap adds the specialty to a matching slot, stages a new slot, or removes it, using
     * selecting and simulationSaveBean3.
     */
    public class ExpandableItemAdapter3_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter3_(List<MultiItemEntity> data) {
            super(data);
            // The wenli layouts have views for both data blocks, which convert fills for both row
            // types.
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item lv0 = (Level0Item) item;
                    // School row: info1 and info2 of the first year entry are read at indexes 0 to
                    // 5, so each needs at least six strings; tv1 and tv1_ join indexes 1, 2 and 3
                    // with slashes, e.g. a, b, c shows a/b/c.
                    helper.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv0.getChoose1())
                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv0.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv0.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv0.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv0.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv0.getYearsDataResps().get(0).getInfo2().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo2().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv0.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv0.getYearsDataResps().get(0).getInfo2().get(5));
                    // The badge image is loaded from the school's icon URL through GlideUtil.
                    GlideUtil.setImageWithUrl(context, lv0.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                case TYPE_LEVEL_1:
                    final Level1Item lv = (Level1Item) item;
                    // The flag is cleared on every bind and set again only by the list2 scan
                    // below, so what list2 holds, not the row item, decides whether the row shows
                    // as chosen.
                    lv.setSelected(false);
                    // The specialty name is followed by its code in gray markup, which
                    // Html.fromHtml turns into styled text.
                    String nameStr = lv.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码：" + lv.getSpeCode() + "</font></font>";
                    String riskStr = "";
                    // Color and icon follow the bucket: red and chong for 冲, orange and wenwen for
                    // 稳, green and bao for 保; the risk text is the probability, a line break, then
                    // the risk label.
                    switch (suggest) {
                        case "保":
                            riskStr = "<font color='#4EB337' size='15sp'>" + lv.getProbability() + "<br>" + lv.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + lv.getProbability() + "<br>" + lv.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            riskStr = "<font color='#FFA60F' size='15sp'>" + lv.getProbability() + "<br>" + lv.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }
                    helper
                            .setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, "选考科目：" + lv.getChoose1())
                            .setText(R.id.tv_0, lv.getYear() + "")
                            .setText(R.id.tv_1, lv.getEduYear())
                            .setText(R.id.tv_2, lv.getTuition())
                            .setText(R.id.tv_3, lv.getPlanNum())
                            .setText(R.id.situation_tv, lv.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv.getYearsDataResps().get(0).getInfo2().get(1) + "/" + lv.getYearsDataResps().get(0).getInfo2().get(2) + "/" + lv.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv.getYearsDataResps().get(0).getInfo2().get(5));

                    // Tapping the specialty name opens its detail dialog rather than choosing it.
                    TextView name_tv = helper.getView(R.id.name_tv);
                    name_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao0WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv);

                        }
                    });
                    final TextView wrapCheckBox = helper.getView(R.id.filling_in_tv);
                    // The button starts from the flag's style, and the scan below switches it to
                    // 已选择 on a match.
                    if (lv.isSelected()) {
                        wrapCheckBox.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));//这里要改
                        wrapCheckBox.setTextColor(getResources().getColor(R.color.colorBlack));
                        wrapCheckBox.setText("已选择");
                    } else {
                        wrapCheckBox.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));//这里要改
                        wrapCheckBox.setTextColor(getResources().getColor(R.color.colorWhite));
                        wrapCheckBox.setText("填报");
                    }
                    // A specialty counts as chosen when some slot has the same school code and
                    // choose1 and holds a specialty of the same name; the break ends only the
                    // inner loop, so later slots are still scanned.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(lv.getSchoolCode()) && list2.get(i).getChoose1().equals(lv.getChoose1())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv.getSpeName())) {
                                            lv.setSelected(true);
                                            wrapCheckBox.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                            wrapCheckBox.setTextColor(getResources().getColor(R.color.colorBlack));
                                            wrapCheckBox.setText("已选择");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }


                    // The tap finds this specialty's school in the current bucket's bean list,
                    // builds simulationSaveBean3 from that school, then adds or removes depending
                    // on the flag the last bind left on the row.
                    wrapCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> level0ItemBeans = new ArrayList<>();
                            // 999 marks "not found yet". The tapped item is expected to be in the
                            // list chosen by suggest, because level0ItemBeans.get(i) is used
                            // without a check.
                            int i = 999;
                            // The local copy reads the suggest field at tap time, so switching
                            // tabs after the row was bound changes which bean list is searched.
                            String suggest = FillIngInActivity.this.suggest;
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
                            // A school matches when one of its specialties has the tapped name and
                            // plan number; the first such school is used.
                            for (int j = 0; j < level0ItemBeans.size(); j++) {//选中后获得这一项的选中位置
                                if (lv.getSchoolCode().equals(level0ItemBeans.get(j).getSchoolCode())) {
                                    for (int k = 0; k < level0ItemBeans.get(j).getSimProSpeResponse().size(); k++) {
                                        if (lv.getSpeName().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(k).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + lv.getSpeName());
                                            if (lv.getPlanNum().equals(level0ItemBeans.get(j).getSimProSpeResponse().get(k).getPlanNum())) {
                                                i = j;
                                                break;
                                            }
                                        }

                                    }
                                }
                                if (i != 999) {
                                    break;
                                }

                            }
                            // The bean built here starts with the empty simProSpe; the
                            // join-existing path adds to the slot's own list instead, and the
                            // new-slot path replaces this list with a one-item list.
                            ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            simulationSaveBean3 = new SimulationSaveBean(level0ItemBeans.get(i).getSchoolCode(), level0ItemBeans.get(i).getAdmType(), level0ItemBeans.get(i).getSchoolName(), level0ItemBeans.get(i).getIcon(), level0ItemBeans.get(i).getNature(),
                                    level0ItemBeans.get(i).getType(), level0ItemBeans.get(i).getProAndCity(), level0ItemBeans.get(i).getTagString(), level0ItemBeans.get(i).getPlanCode(), level0ItemBeans.get(i).getChoose(), level0ItemBeans.get(i).getChooseCode(),
                                    level0ItemBeans.get(i).getChoose1(), level0ItemBeans.get(i).getChoose1Code(), "", level0ItemBeans.get(i).getYearsDataResps(), simProSpe);
                            if (!lv.isSelected()) {
                                // selecting stays true only while no group in list2 matches this
                                // school name and subject requirement. It is cleared both when the
                                // specialty is added and when the limit is hit, so neither case
                                // creates a new group.
                                selecting = true;
                                // The labels show the tapped specialty and its school before any
                                // slot is chosen.
                                schoolNameTv.setText(lv.getSpeName());
                                speNameTv.setText(simulationSaveBean3.getSchoolName());


                                for (int k = 0; k < list2.size(); k++) {//在list2中查找学校名与选考科目都相同的已有项
                                    if (list2.get(k).getSchoolName() != null) {
                                        if (list2.get(k).getSchoolName().equals(simulationSaveBean3.getSchoolName()) && list2.get(k).getChoose1() != null) {
                                            if (list2.get(k).getChoose1().equals(simulationSaveBean3.getChoose1())) {
                                                // With 6 already in the slot a toast replaces the
                                                // add. Either way the break ends the search at the
                                                // first slot with the same school name and choose1.
                                                if (list2.get(k).getSimProSpeResponse().size() < 6) {//限制最大数量6个
                                                    list2.get(k).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv.getSpeName(), lv.getProbability(), lv.getRisk(), lv.getSpeCode(), lv.getYear(), lv.getEduYear(), lv.getTuition(), lv.getPlanNum(), lv.getYearsDataResps()));
                                                    lv.setSelected(true);
                                                    // Only this adapter is redrawn here; the refresh at
                                                    // the end of the handler redraws it and the slot
                                                    // list again.
                                                    adapter3_.notifyDataSetChanged();
                                                    selecting = false;
                                                } else {
                                                    showToast("已达到最大专业数");
                                                    selecting = false;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (selecting) {//如果没有,就新建

                                    selecting = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponses = new ArrayList<>();
                                    simProSpeResponses.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv.getSpeName(), lv.getProbability(), lv.getRisk(), lv.getSpeCode(), lv.getYear(), lv.getEduYear(), lv.getTuition(), lv.getPlanNum(), lv.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv.getSpeName());
                                    selecting = true;
                                    simulationSaveBean3.setSimProSpeResponse(simProSpeResponses);
                                    // The staged bean waits in listStr and reaches list2 only when
                                    // a slot is tapped in the panel shown next; num and the badge
                                    // change only then.
                                    listStr.add(simulationSaveBean3);
                                    // The preview panel is brought up with the overlay behind it
                                    // so a slot can be picked.
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200L);
                                    bgView.setVisibility(View.VISIBLE);
                                }


                            } else {//需要点的是已选中
                                // Removal clears the row flag and selecting, so while 冲 or 保 is
                                // shown a following slot tap places nothing until another
                                // specialty is staged.
                                lv.setSelected(false);
                                selecting = false;
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null) {
                                        // Every non-empty slot with this school code is processed,
                                        // not only the first; a slot with a school name is
                                        // expected to have a school code too.
                                        if (list2.get(j).getSchoolCode().equals(lv.getSchoolCode())) {
                                            for (int k = 0; k < listStr.size(); k++) {
                                                // The listStr bean that was placed into this slot is
                                                // the same object as the slot, so its specialty list
                                                // is the same list and is skipped here, left to the
                                                // removal below. In every other staged bean,
                                                // specialties with the tapped name are removed.
                                                if (listStr.get(k).getSimProSpeResponse() == list2.get(j).getSimProSpeResponse()) { continue; }
                                                for (int l = 0; l < listStr.get(k).getSimProSpeResponse().size(); l++) {
                                                    if (lv.getSpeName().equals(listStr.get(k).getSimProSpeResponse().get(l).getSpeName())) {
                                                        listStr.get(k).getSimProSpeResponse().remove(l);
                                                    }
                                                }
                                            }

                                            // The specialty is removed from the slot by name; once
                                            // the slot's list is empty, staged beans with the
                                            // slot's choose1 are dropped from listStr, num falls
                                            // by one for each, and the slot is reset.
                                            for (int k = 0; k < list2.get(j).getSimProSpeResponse().size(); k++) {
                                                if (list2.get(j).getSimProSpeResponse().get(k).getSpeName().equals(lv.getSpeName())) {
                                                    list2.get(j).getSimProSpeResponse().remove(k);

                                                    if (list2.get(j).getSimProSpeResponse().size() == 0) {//如果删除后数量为0，说明没有其他的专业了。需要在listStr中删除
                                                        // Walks listStr from the end so removing index l
                                                        // does not shift the entries still to be checked.
                                                        for (int l = listStr.size() - 1; l >= 0; l--) {
                                                            if (list2.get(j).getChoose1().equals(listStr.get(l).getChoose1())) {
                                                                listStr.remove(l);
                                                                num--;
                                                                previewNumTv.setText(num + "");
                                                                if (num == 0) {
                                                                    previewNumTv.setVisibility(View.GONE);
                                                                }
                                                            }

                                                        }
                                                        // The reset slot keeps its current label, e.g. "2",
                                                        // because the new bean is built from getPosition()
                                                        // alone.
                                                        list2.set(j, new SimulationSaveBean(list2.get(j).getPosition()));
                                                        lv.setSelected(false);
                                                        adapter3_.notifyDataSetChanged();
                                                        adapter22.notifyDataSetChanged();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            // Shared refresh of the 保 rows and the slots after either path,
                            // including the toast case.
                            adapter3_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });

                    break;
            }
        }
    }

    /**
     * Tab highlight: the three tabs go back to black text on white, then the given view gets
     * colorBlueLight text on a colorBlueLine background.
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

    /**
     * One handler for every bound click, chosen by view id.
     */
    @OnClick({R.id.back_img, R.id.cancel_img, R.id.bg_view, R.id.modify_tv, R.id.tv1,
            R.id.tv2, R.id.tv3, R.id.tv4, R.id.btn, R.id.search_tv, R.id.query_btn,
            R.id.type_tv, R.id.province_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            // The preview panel goes down over 500 and the overlay hides; staged beans and slots
            // are kept as they are.
            case R.id.cancel_img:
                AnimationUtil.with().moveToViewBottom(cl, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.btn:
                // The result list is static and rebuilt on each tap; the intent carries only subs,
                // score and batch, so the filled slots reach the result screen through this list.
                AppData.XinGaoKao1ResultList.clear();
                int filled = 0;
                // filled counts non-empty slots among the first three, and every non-empty slot is
                // copied into the result list in slot order.
                for (int i = 0; i < list2.size(); i++) {
                    if (i < 3) {
                        if (list2.get(i).getSchoolName() != null) {
                            filled++;
                        }
                    }
                    if (list2.get(i).getSchoolName() != null) {
                        AppData.XinGaoKao1ResultList.add(list2.get(i));
                    }
                }
                // filled is 3 only when slots 1, 2 and 3 are all filled, which needs volNum of at
                // least 3. Example with 6 slots: slots 1, 2, 3 and 5 filled give a result list of
                // 4, so indexes 0 to 3 are checked, index 3 (slot 4) is empty and 请填写连续的志愿 shows;
                // slots 1 to 4 filled would pass.
                if (filled == 3) {
                    // the filled volunteers must be the leading entries, without gaps
                    boolean continuous = true;
                    for (int i = 0; i < AppData.XinGaoKao1ResultList.size(); i++) {
                        if (list2.get(i).getSchoolName() == null) {
                            continuous = false;
                            break;
                        }
                    }
                    if (continuous) {
                        // Opens the result screen with the joined subjects, score and batch, then
                        // takes the preview panel down.
                        Intent intent = new Intent(context, com.veltebex.mdzy.activity.xingaokao.fill.in.ResultActivity.class);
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
            case R.id.query_btn:
                // The six lists are cleared first because xinkaogaoSimulation only appends. Only
                // the current bucket is refilled; the other two stay empty until their tab is
                // tapped, which then requests because its list is empty.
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
            // Tapping the overlay closes both panels: preview down, search up.
            case R.id.bg_view:
                AnimationUtil.with().moveToViewBottom(cl, 200);
                AnimationUtil.with().moveToViewTop(cll, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.modify_tv:  //修改
                // While AppData.isGKType is true the change screen is blocked with a toast.
                if (AppData.isGKType) {
                    showToast("高考期间不可更改");
                } else {
                    Log.e(TAG, "onViewClicked.chooseOne1: " + chooseOne1.size());
                    // Request code 1; onActivityResult acts only on result code 777 and does not
                    // look at the request code.
                    Intent intent = new Intent(this, ChangeActivity.class);
                    intent.putExtra("score", score0);
                    intent.putExtra("newType", newType);
                    intent.putExtra("my", "0");
                    intent.putStringArrayListExtra("subChoose", chooseOne1);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.search_tv:
                // The search panel comes into view over 500 with the overlay behind it.
                AnimationUtil.with().topMoveToViewLocation(cll, 500);
                bgView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv1:
                // The preview panel opens only once num is positive, i.e. after at least one slot
                // has been filled by a slot tap.
                if (num > 0) {
                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                    bgView.setVisibility(View.VISIBLE);
                } else {
                    showToast("请先填报志愿");
                }
                break;
            case R.id.tv2:
                // Tab 冲: simRv1 is shown in both branches, and a request runs only when listA is
                // empty, so a bucket's results stay until a query or a 777 reset clears them.
                initBottomText(tv2);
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
            case R.id.tv3:
                // Tab 稳: simRv2 is shown and a request runs only when listB is empty. suggest
                // changes first, so that request, later 填报 taps and slot taps all use 稳 and
                // needNewEntry.
                initBottomText(tv3);
                suggest = "稳";
                simRv1.setVisibility(View.GONE);
                simRv2.setVisibility(View.VISIBLE);
                simRv3.setVisibility(View.GONE);
                if (listB.size() == 0) {
                    xinkaogaoSimulation();
                }
                break;
            case R.id.tv4:
                // Tab 保: simRv3 and listC, same rule as the other two tabs.
                initBottomText(tv4);
                suggest = "保";
                simRv1.setVisibility(View.GONE);
                simRv2.setVisibility(View.GONE);
                simRv3.setVisibility(View.VISIBLE);
                if (listC.size() == 0) {
                    xinkaogaoSimulation();
                }
                break;
            case R.id.province_tv:  //生源地
                // Type 0 edits the province filter and type 1 the type filter; neither refreshes
                // the results until query_btn runs a request.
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
     * Handles the return from the change screen. Only result code 777 acts, and then data must be
     * non-null with batch, score, batchCode, volNum, speNum and the subChoose list, since each is
     * read without a check. Everything derived from the old choice is reset: filters, keywords,
     * bucket (back to 冲), row and bean lists, num, staged beans and the slots, rebuilt for the new
     * volNum. The 冲 tab is then highlighted and a fresh request made.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
        Log.e(TAG, "resultCode: " + resultCode);
        // The log of the returned subject count is guarded against a null data or list; the reads
        // inside the 777 branch are not.
        if (data != null && data.getStringArrayListExtra("subChoose") != null) {
            Log.e(TAG, "data: " + data.getStringArrayListExtra("subChoose").size());
        }
        if (resultCode == 777) {
            batch = data.getStringExtra("batch");
            score0 = data.getStringExtra("score");
            batchCode = data.getStringExtra("batchCode");
            volNum = Integer.parseInt(data.getStringExtra("volNum"));
            speNum = Integer.parseInt(data.getStringExtra("speNum"));
            chooseOne.clear();
            chooseOne.addAll(data.getStringArrayListExtra("subChoose"));
            // Same + join as in initData, into a new string: [物理, 化学] gives 物理+化学.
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
            // chooseOne1 becomes a copy, so the next trip to the change screen sends the new
            // subjects.
            chooseOne1 = new ArrayList<>(chooseOne);

            // The filters are reset to 全部 and the keywords emptied, so the request below runs
            // without them.
            schoolProCode = "";  //生源地地编码
            schoolName = "";
            speName = "";
            suggest = "冲";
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
            num = 0;
            previewNumTv.setVisibility(View.GONE);
            previewNumTv.setText("" + num);

            schoolNameTv.setText("");
            speNameTv.setText("");
            // list2 and list22 are cleared in place rather than replaced because adapter22 holds
            // list2; both are rebuilt with labels 1 to volNum.
            list2.clear();

            list22.clear();

            listStr1.clear();
            listStr.clear();

            int b = 0;
            // b is incremented before use, so with volNum 4 the labels are "1", "2", "3", "4".
            while (b < volNum) {
                b++;
                list2.add(new SimulationSaveBean("" + b));
                list22.add(new SimulationSaveBean("" + b));
            }

            listStr1.addAll(list2);

            adapter22.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
            adapter1_.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter2_.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter3_.notifyDataSetChanged();

            // Only the 冲 view stays visible, matching the reset of suggest; the VISIBLE calls
            // above are overridden here.
            simRv1.setVisibility(View.VISIBLE);
            simRv2.setVisibility(View.GONE);
            simRv3.setVisibility(View.GONE);

            initBottomText(tv2);
            xinkaogaoSimulation();
        }
    }

    /**
     * Shows a one-column picker over schoolProList (type 0) or typeList (type 1). The selection
     * sets the label and the code list the next request sends: row 0 (全部) clears the filter, and
     * row k uses AppData entry k-1, e.g. picking row 3 sends the code of entry 2.
     */
    private void showPickerView(int type) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case 0:
                        schoolProCode = "";
                        schoolProCodeList.clear();
                        provinceTv.setText(schoolProList.get(options1));
                        if (options1 > 0) {
                            // AppData.provinceList must still be the list schoolProList was built
                            // from, so that row k lines up with entry k-1.
                            schoolProCode = "" + AppData.provinceList.get(options1 - 1).getCode();
                            schoolProCodeList.add(schoolProCode);
                        } else {
                            schoolProCodeList.clear();
                            schoolProCode = "";
                        }
                        break;
                    case 1:
                        typeCode = "";
                        typeCodeList.clear();
                        typeTv.setText(typeList.get(options1));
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
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The rows are set after build, from the list that matches type.
        switch (type) {
            case 0:
                pvOptions.setPicker(schoolProList);
                break;
            case 1:
                pvOptions.setPicker(typeList);
                break;
                default:
                break;
        }
        pvOptions.show();
    }

    /**
     * Adapter for the 稳 view on the wenli layouts, attached when the reply carries info2 data. Its
     * 填报 button follows the same join, stage or remove steps as the 保 wenli adapter but uses
     * needNewEntry and simulationSaveBean2, which is the flag a slot tap reads while 稳 is shown.
     */
    public class ExpandableItemAdapter2_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter2_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item lv = (Level0Item) item;

                    // School row: info1 and info2 of the first year entry each need six strings;
                    // indexes 1 to 3 are joined with slashes into tv1 and tv1_.
                    helper.setText(R.id.type_tv, lv.getType())
                            .setText(R.id.province_tv, lv.getProAndCity())
                            .setText(R.id.nature_tv, lv.getNature())
                            .setText(R.id.name_tv, lv.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv.getChoose1())
                            .setText(R.id.year_tv, lv.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv.getYearsDataResps().get(0).getInfo1().get(1)
                                    + "/" + lv.getYearsDataResps().get(0).getInfo1().get(2)
                                    + "/" + lv.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv.getYearsDataResps().get(0).getInfo2().get(1)
                                    + "/" + lv.getYearsDataResps().get(0).getInfo2().get(2)
                                    + "/" + lv.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv.getYearsDataResps().get(0).getInfo2().get(5)
                            );
                    GlideUtil.setImageWithUrl(context, lv.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;

                case TYPE_LEVEL_1:
                    Level1Item lv1 = (Level1Item) item;
                    // Cleared before the list2 scan so a recycled row shows 已选择 only when list2
                    // still holds this specialty.
                    lv1.setSelected(false);
                    // riskStr stays empty, and the icon keeps whatever drawable the recycled view
                    // had, if suggest is not one of the three values.
                    String riskStr = "";
                    //处理描述生成
                    String nameStr = lv1.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码："+lv1.getSpeCode()+"</font></font>";
                    //处理描述生成
                    switch (suggest){
                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>"+lv1.getProbability()+"<br>"+lv1.getRisk()+"</font>";
                            helper.setImageDrawable(R.id.type_img,ContextCompat.getDrawable(mContext,R.drawable.chong));
                            break;
                        case "稳":
                            riskStr ="<font color='#FFA60F' size='15sp'>"+lv1.getProbability()+"<br>"+lv1.getRisk()+"</font>";
                            helper.setImageDrawable(R.id.type_img,ContextCompat.getDrawable(mContext,R.drawable.wenwen));
                            break;
                        case "保":
                            riskStr ="<font color='#4EB337' size='15sp'>"+lv1.getProbability()+"<br>"+lv1.getRisk()+"</font>";
                            helper.setImageDrawable(R.id.type_img,ContextCompat.getDrawable(mContext,R.drawable.bao));
                            break;
                    }
                    helper.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv,Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, "选考科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(1)
                                    + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2)
                                    + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv1.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv1.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv1.getYearsDataResps().get(0).getInfo2().get(1)
                                    + "/" + lv1.getYearsDataResps().get(0).getInfo2().get(2)
                                    + "/" + lv1.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv1.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv1.getYearsDataResps().get(0).getInfo2().get(5)
                            );

                    // The name opens the wenli detail dialog for this specialty.
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao0WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);
                        }
                    });


                    TextView tv = (TextView) helper.getView(R.id.filling_in_tv);
                    if (lv1.isSelected()) {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv.setText("已选择");
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv.setText("填报");
                    }
                    // The && short-circuit skips slots with a null school code; a slot with a
                    // matching code is expected to have a non-null choose1.
                    for (int i = 0; i < list2.size(); i++) {

                        if (list2.get(i).getSchoolCode() != null && list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {

                            if (list2.get(i).getChoose1().equals(lv1.getChoose1())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {

                                        lv1.setSelected(true);
                                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                                        tv.setText("已选择");
                                        break;
                                    }

                                }
                            }
                        }
                    }
                    // Same structure as the other 填报 handlers: find the school in the bucket list,
                    // build simulationSaveBean2, then join, stage or remove.
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // pos is the no-match sentinel; the lookup below expects the tapped
                            // specialty to be found in the bucket list.
                            int pos = 999;

                            List<Level0ItemBean> list = new ArrayList<>();

                            // The switch reads suggest at tap time; the default case leaves the
                            // new empty list in place.
                            switch (suggest) {
                                case "稳":
                                    list = listBB;
                                    break;

                                case "冲":
                                    list = listAA;

                                    break;
                                case "保":
                                    list = listCC;
                                    break;
                                default:
                                    break;
                            }

                            for (int i = 0; i < list.size(); i++) {
                                // The outer loop stops at the first school whose specialty list
                                // has the tapped name and plan number.
                                if (lv1.getSchoolCode().equals(list.get(i).getSchoolCode())) {

                                    for (int j = 0; j < list.get(i).getSimProSpeResponse().size(); j++) {
                                        if (lv1.getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + lv1.getSpeName());

                                            if (lv1.getPlanNum().equals(list.get(i).getSimProSpeResponse().get(j).getPlanNum())) {
                                                pos = i;
                                                break;
                                            }
                                        }
                                    }

                                }
                                if (pos != 999) {

                                    break;
                                }
                            }

                            // An empty specialty list; only the new-slot branch replaces it with
                            // speList.
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            simulationSaveBean2
                                    = new SimulationSaveBean(list.get(pos).getSchoolCode(),
                                    list.get(pos).getAdmType(),
                                    list.get(pos).getSchoolName(),
                                    list.get(pos).getIcon(),
                                    list.get(pos).getNature(),
                                    list.get(pos).getType(),
                                    list.get(pos).getProAndCity(),
                                    list.get(pos).getTagString(),
                                    list.get(pos).getPlanCode(), list.get(pos).getChoose(), list.get(pos).getChooseCode(),
                                    list.get(pos).getChoose1(),
                                    list.get(pos).getChoose1Code(),
                                    "",
                                    list.get(pos).getYearsDataResps(),
                                    simProSpe);
                            // needNewEntry starts true and is cleared as soon as a slot with the
                            // same school name and choose1 is found, whether the specialty fits
                            // under the cap of 6 or not.
                            if (!lv1.isSelected()) {
                                needNewEntry = true;
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean2.getSchoolName());
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolName().equals(simulationSaveBean2.getSchoolName())
                                            && list2.get(i).getChoose1() != null && list2.get(i).getChoose1().equals(simulationSaveBean2.getChoose1())) {

                                        if (list2.get(i).getSimProSpeResponse().size() < 6) {

                                            list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean
                                                    (lv1.getSpeName(),
                                                            lv1.getProbability(),
                                                            lv1.getRisk(),
                                                            lv1.getSpeCode(),
                                                            lv1.getYear(),
                                                            lv1.getEduYear(),
                                                            lv1.getTuition(),
                                                            lv1.getPlanNum(),
                                                            lv1.getYearsDataResps()));


                                            lv1.setSelected(true);
                                            adapter2_.notifyDataSetChanged();
                                            needNewEntry = false;
                                        } else {
                                            showToast("已达到最大专业数");
                                            needNewEntry = false;
                                        }

                                        break;
                                    }
                                }
                                // Still true means no matching slot, so the specialty is staged in
                                // a new bean for the next slot tap while 稳 is shown.
                                if (needNewEntry) {
                                    needNewEntry = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();
                                    speList.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean
                                            (lv1.getSpeName(),
                                                    lv1.getProbability(),
                                                    lv1.getRisk(),
                                                    lv1.getSpeCode(),
                                                    lv1.getYear(),
                                                    lv1.getEduYear(),
                                                    lv1.getTuition(),
                                                    lv1.getPlanNum(),
                                                    lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv1.getSpeName());
                                    needNewEntry = true;
                                    simulationSaveBean2.setSimProSpeResponse(speList);
                                    listStr.add(simulationSaveBean2);

                                    // The preview panel comes up with the overlay so a slot can be
                                    // picked.
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);

                                }
                            } else {

                                // Removal sets needNewEntry false, so slot taps while 稳 is shown
                                // place nothing until another specialty is staged.
                                lv1.setSelected(false);
                                needNewEntry = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {

                                        for (int j = 0; j < listStr.size(); j++) {
                                            // The staged bean that was placed in this slot is the
                                            // slot itself, so its list is the same object and is
                                            // skipped here; the removal below handles it.
                                            if (listStr.get(j).getSimProSpeResponse() == list2.get(i).getSimProSpeResponse()) { continue; }
                                            for (int k = 0; k < listStr.get(j).getSimProSpeResponse().size(); k++) {
                                                if (lv1.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(k).getSpeName())) {

                                                    listStr.get(j).getSimProSpeResponse().remove(k);
                                                }

                                            }
                                        }


                                        for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                            if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                                list2.get(i).getSimProSpeResponse().remove(j);
                                                if (list2.get(i).getSimProSpeResponse().size() == 0) {

                                                    // Walks listStr from the end so removals keep the
                                                    // remaining indexes valid; each staged bean with
                                                    // this slot's choose1 goes, and num drops once per
                                                    // removal, e.g. two such beans take num from 3 to 1.
                                                    for (int k = listStr.size() - 1; k >= 0; k--) {
                                                        if (   list2.get(i).getChoose1().equals(listStr.get(k).getChoose1())) {
                                                            listStr.remove(k);
                                                            num--;
                                                            previewNumTv.setText(num + "");
                                                            if (num == 0) {
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }

                                                        }
                                                    }
                                                    // The reset slot keeps its current label, so an
                                                    // emptied slot in the middle still reads its number.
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
                            }
                            // Final refresh of the 稳 wenli rows and the slots on every path.
                            adapter2_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    // Multi-type adapter: item type 0 uses the plain row layout, type 1 the row with a nested list.
    public class ExpandableItemAdapter1_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * Backs the 冲 view over listA when the reply carries info2 data; its 填报 taps use selecting
         * and simulationSaveBean1, the same fields as ExpandableItemAdapter1.
         */
        public ExpandableItemAdapter1_(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_wenli_fill_in_rv);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {

            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item lv = (Level0Item) item;

                    // School row: every value comes from the first year entry, with info1 and
                    // info2 each read at indexes 0 to 5 across four views.
                    holder
                            .setText(R.id.type_tv, lv.getType())
                            .setText(R.id.province_tv, lv.getProAndCity())
                            .setText(R.id.nature_tv, lv.getNature())
                            .setText(R.id.name_tv, lv.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv.getChoose1())
                            .setText(R.id.year_tv, lv.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0,lv.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1,lv.getYearsDataResps().get(0).getInfo1().get(1)+"/"+lv.getYearsDataResps().get(0).getInfo1().get(2)+"/"+lv.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2,lv.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3,lv.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_,lv.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_,lv.getYearsDataResps().get(0).getInfo2().get(1)+"/"+lv.getYearsDataResps().get(0).getInfo2().get(2)+"/"+lv.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_,lv.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_,lv.getYearsDataResps().get(0).getInfo2().get(5));

                    GlideUtil.setImageWithUrl(context, lv.getIcon(), (ImageView) holder.getView(R.id.img_badge));



                    break;
                case TYPE_LEVEL_1:

                    Level1Item level1 = (Level1Item) item;

                    // Reset on each bind; the list2 scan below restores it when a slot still holds
                    // this specialty.
                    level1.setSelected(false);

                    // Same name markup as the other wenli adapters, built from separate pieces:
                    // name, then the code in gray at 12sp.
                    String nameStr = level1.getSpeName() + "<font size='12sp'>" + "<font color='#999999'>" + "&nbsp;专业代码：" + level1.getSpeCode() + "</font>" + "</font>";

                    String riskStr = "";
                    // The default branch leaves riskStr empty and the icon untouched for any other
                    // suggest value.
                    switch (suggest) {
                        case "保":
                            riskStr = "<font color='#4EB337' size='15sp'>" + level1.getProbability() + "<br>" + level1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + level1.getProbability() + "<br>" + level1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":

                            riskStr = "<font color='#FFA60F' size='15sp'>" + level1.getProbability() + "<br>" + level1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        default:

                            break;
                    }


                    holder.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, "选考科目：" + level1.getChoose1())
                            .setText(R.id.tv_0, level1.getYear()+"")
                            .setText(R.id.tv_1, level1.getEduYear())
                            .setText(R.id.tv_2, level1.getTuition())
                            .setText(R.id.tv_3, level1.getPlanNum())
                            .setText(R.id.situation_tv, level1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0,level1.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1,level1.getYearsDataResps().get(0).getInfo1().get(1)+"/"+level1.getYearsDataResps().get(0).getInfo1().get(2)+"/"+level1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2,level1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3,level1.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_,level1.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_,level1.getYearsDataResps().get(0).getInfo2().get(1)+"/"+level1.getYearsDataResps().get(0).getInfo2().get(2)+"/"+level1.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_,level1.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_,level1.getYearsDataResps().get(0).getInfo2().get(5));


                    ((TextView) holder.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XinGaoKao0WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), level1);
                        }
                    });

                    // The button is styled from the flag, then the scan below switches it to 已选择
                    // when a slot with this school code and choose1 holds this specialty.
                    TextView textView = holder.getView(R.id.filling_in_tv);

                    if (level1.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }

                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null && list2.get(i).getSchoolCode().equals(level1.getSchoolCode())) {

                            if (list2.get(i).getChoose1().equals(level1.getChoose1())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {

                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(level1.getSpeName())) {
                                            level1.setSelected(true);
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


                    // Same join, stage or remove steps as the other 填报 handlers, for the 冲 bucket.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            List<Level0ItemBean> list = new ArrayList<>();

                            switch (suggest) {
                                case "保":
                                    list = listCC;
                                    break;

                                case "冲":
                                    list = listAA;
                                    break;

                                case "稳":
                                    list = listBB;
                                    break;

                                default:
                                    break;
                            }

                            // index stays 999 when no school matches; the lookup below expects a
                            // match.
                            int index = 999;
                            for (int i = 0; i < list.size(); i++) {

                                if (level1.getSchoolCode().equals(list.get(i).getSchoolCode())) {

                                    for (int j = 0; j < list.get(i).getSimProSpeResponse().size(); j++) {
                                        if (level1.getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + level1.getSpeName());
                                            if (level1.getPlanNum().equals(list.get(i).getSimProSpeResponse().get(j).getPlanNum())) {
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

                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> beanList = new ArrayList<>();
                            ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            // The bean copies the matched school's fields and starts with the
                            // empty simProSpe, which the new-slot branch replaces.
                            simulationSaveBean1 = new SimulationSaveBean(list.get(index).getSchoolCode(), list.get(index).getAdmType(), list.get(index).getSchoolName(),
                                    list.get(index).getIcon(), list.get(index).getNature(), list.get(index).getType(), list.get(index).getProAndCity(),list.get(index).getTagString(), list.get(index).getPlanCode(),
                                    list.get(index).getChoose(), list.get(index).getChooseCode(), list.get(index).getChoose1(), list.get(index).getChoose1Code(), "",list.get(index).getYearsDataResps(), simProSpe);



                            // The loop skips non-matching slots with continue and stops at the
                            // first slot with the same school name and choose1.
                            if (!level1.isSelected()) {
                                selecting = true;
                                schoolNameTv.setText(level1.getSpeName());
                                speNameTv.setText(simulationSaveBean1.getSchoolName());

                                for (int i = 0; i < list2.size(); i++) {

                                    if (list2.get(i).getSchoolName() == null || !list2.get(i).getSchoolName().equals(simulationSaveBean1.getSchoolName()) || list2.get(i).getChoose1() == null || !list2.get(i).getChoose1().equals(simulationSaveBean1.getChoose1())) {
                                        continue;
                                    }
                                    // Under 6 the specialty is appended straight to that slot, so
                                    // it is updated without a slot tap; at 6 a toast shows and
                                    // nothing is added.
                                    if (list2.get(i).getSimProSpeResponse().size() < 6) {
                                        list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(level1.getSpeName(), level1.getProbability(), level1.getRisk(), level1.getSpeCode(),level1.getYear(),level1.getEduYear(),level1.getTuition(),level1.getPlanNum(),level1.getYearsDataResps()));
                                        level1.setSelected(true);
                                        adapter1_.notifyDataSetChanged();
                                        selecting = false;
                                    } else {
                                        showToast("已达到最大专业数");
                                        selecting = false;
                                    }
                                    break;
                                }


                                // No matching slot: the specialty is staged in a new bean in
                                // listStr and the preview panel comes up for a slot tap.
                                if (selecting) {
                                    selecting = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();
                                    speList.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(level1.getSpeName(),level1.getProbability(), level1.getRisk(),level1.getSpeCode(),level1.getYear(),level1.getEduYear(),level1.getTuition(),level1.getPlanNum(),level1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + level1.getSpeName());

                                    selecting = true;
                                    simulationSaveBean1.setSimProSpeResponse(speList);
                                    listStr.add(simulationSaveBean1);//已选专业数量要加1
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200L);//预览可显示
                                    bgView.setVisibility(View.VISIBLE);
                                }


                            } else {
                                // Removal path, as in the other adapters; after an emptied slot is
                                // reset, the outer loop goes on to later slots.
                                level1.setSelected(false);
                                selecting = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolCode().equals(level1.getSchoolCode())) {

                                            for (int j = 0; j < listStr.size(); j++) {
                                                // Identity skip of the placed bean's own list; other
                                                // staged beans lose specialties with the tapped
                                                // name.
                                                if (listStr.get(j).getSimProSpeResponse() == list2.get(i).getSimProSpeResponse()) { continue; }
                                                for (int k = 0; k < listStr.get(j).getSimProSpeResponse().size(); k++) {
                                                    if (level1.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(k).getSpeName())) {
                                                        listStr.get(j).getSimProSpeResponse().remove(k);
                                                    }
                                                }
                                            }

                                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                                if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(level1.getSpeName())) {
                                                    list2.get(i).getSimProSpeResponse().remove(j);
                                                    if (list2.get(i).getSimProSpeResponse().size() == 0) {//当整个专业都未选择就删除大列表
                                                        // Backward walk over listStr; num and the badge drop
                                                        // once per removed bean.
                                                        for (int k = listStr.size() - 1; k >= 0; k--) {
                                                            if(list2.get(i).getChoose1().equals(listStr.get(k).getChoose1())){
                                                                listStr.remove(k);
                                                                num--;
                                                                previewNumTv.setText(num+"");
                                                                if(num==0){
                                                                    previewNumTv.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }
                                                        // The reset slot keeps its label via getPosition().
                                                        list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                        level1.setSelected(false);
                                                        adapter1_.notifyDataSetChanged();
                                                        adapter22.notifyDataSetChanged();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Shared refresh of the 冲 wenli rows and the slots after either path.
                            adapter1_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });

                default:
                    break;
            }
        }
    }

    /**
     * 专业适配器
     */
    public class ExpandableItemAdapter3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * Adapter for the 保 view on the compact layouts, attached when the first school lacks
         * info2 data. Rows show only info1, the name opens the 00 detail dialog, and its 填报 taps
         * use selecting and simulationSaveBean3 like the wenli 保 adapter.
         */
        public ExpandableItemAdapter3(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao01_fill_in);//学校
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);//专业
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item lv = (Level0Item) item;
                    // Compact school row: info1 indexes 1 to 5 are shown, tv1 joining 1, 2 and 3
                    // with slashes; index 0 is not displayed, but the list still needs six
                    // entries.
                    helper.setText(R.id.type_tv, lv.getType())
                            .setText(R.id.province_tv, lv.getProAndCity())
                            .setText(R.id.nature_tv, lv.getNature())
                            .setText(R.id.name_tv, lv.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv.getChoose1())
                            .setText(R.id.year_tv, lv.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, lv.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, lv.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                case TYPE_LEVEL_1:
                    Level1Item lv1 = (Level1Item) item;
                    lv1.setSelected(false);
                    // The code text here is marked 8sp, against 12sp on the wenli rows.
                    String nameStr = lv1.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + lv1.getSpeCode() + "</font></font>";
                    String riskStr = "";
                    // With any other suggest value, riskStr stays empty and type_img keeps whatever
                    // drawable the recycled view last had.
                    switch (suggest) {
                        case "稳":
                            riskStr = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "保":
                            riskStr = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }

                    // On this layout the block sits one view earlier: tv0 gets info1 indexes
                    // 1/2/3, tv1 index 4 and tv2 index 5.
                    helper.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, "选考科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(5));
                    ((TextView) helper.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Compact rows open XinGaoKao00SimulatedFillingInInfoDialog.
                            XinGaoKao00SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);
                        }
                    });
                    TextView tv = ((TextView) helper.getView(R.id.filling_in_tv));
                    if (lv1.isSelected()) {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv.setText("已选择");
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv.setText("填报");
                    }
                    // Unlike the wenli adapters, this scan matches slots on choose rather than
                    // choose1, together with school code and specialty name.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())
                                    && list2.get(i).getChoose().equals(lv1.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                            lv1.setSelected(true);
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
                    // The tap handler is attached to the same filling_in_tv view fetched above.
                    helper.getView(R.id.filling_in_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> list = new ArrayList<>();
                            switch (suggest) {
                                case "稳":
                                    list = listBB;
                                    break;
                                case "冲":
                                    list = listAA;
                                    break;
                                case "保":
                                    list = listCC;
                                    break;

                            }
                            // 999 means "not found", so this lookup only works while the bucket
                            // holds fewer than 1000 schools. A match needs the same school code,
                            // major name and plan number. With no match, list.get(index) below
                            // throws.
                            int index = 999;
                            // Both conditions sit in one if here; the first school whose specialty
                            // matches name and plan number is taken.
                            for (int i = 0; i < list.size(); i++) {
                                if (lv1.getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                    for (int i2 = 0; i2 < list.get(i).getSimProSpeResponse().size(); i2++) {
                                        if (lv1.getSpeName().equals(list.get(i).getSimProSpeResponse().get(i2).getSpeName())
                                                && lv1.getPlanNum().equals(list.get(i).getSimProSpeResponse().get(i2).getPlanNum())) {
                                            index = i;
                                            break;
                                        }
                                    }
                                }
                                if (index != 999) {
                                    break;
                                }

                            }

                            // This local list22 shadows the field of the same name inside the
                            // handler; the slot labels are not touched here.
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list22 = new ArrayList<>();
                            ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            // simulationSaveBean3 is shared with ExpandableItemAdapter3_, so a tap
                            // in either 保 adapter replaces it.
                            simulationSaveBean3 = new SimulationSaveBean(list.get(index).getSchoolCode(), list.get(index).getAdmType(), list.get(index).getSchoolName(),
                                    list.get(index).getIcon(), list.get(index).getNature(), list.get(index).getType(), list.get(index).getProAndCity(),
                                    list.get(index).getTagString(), list.get(index).getPlanCode(), list.get(index).getChoose(), list.get(index).getChooseCode(), list.get(index).getChoose1(),
                                    list.get(index).getChoose1Code(), "", list.get(index).getYearsDataResps(), simProSpe);
                            //新专业add
                            if (!lv1.isSelected()) {
                                //判断对应学校专业是否已存在
                                selecting = true;
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean3.getSchoolName());
                                // The first slot passing all four checks (non-null name, same
                                // name, non-null choose1, same choose1) decides the outcome,
                                // through the break below.
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolName().equals(simulationSaveBean3.getSchoolName())) {
                                            if (list2.get(i).getChoose1() != null) {
                                                if (list2.get(i).getChoose1().equals(simulationSaveBean3.getChoose1())) {
                                                    // Specialties already in the matching slot count
                                                    // against the cap of 6; the new one is appended to
                                                    // that slot's own list.
                                                    if (list2.get(i).getSimProSpeResponse().size() < 6) {
                                                        list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv1.getSpeName(),
                                                                lv1.getProbability(), lv1.getRisk(), lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                                        lv1.setSelected(true);
                                                        adapter3.notifyDataSetChanged();
                                                        selecting = false;
                                                    } else {
                                                        showToast("已达到最大专业数");
                                                        selecting = false;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // selecting is still true only when no entry in list2 has this
                                // school. The major then goes into a new bean staged in listStr,
                                // and the bottom panel slides up over 200 ms. This path does not
                                // change list2, num or the selection.
                                if (selecting) {
                                    selecting = true;
                                    //学校全新专业添加listStr
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();
                                    speList.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv1.getSpeName(),
                                            lv1.getProbability(), lv1.getRisk(), lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv1.getSpeName());
                                    selecting = true;
                                    simulationSaveBean3.setSimProSpeResponse(speList);
                                    listStr.add(simulationSaveBean3);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200L);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //remove专业
                                lv1.setSelected(false);
                                // Removal path; selecting goes false, so a slot tap while 保 is
                                // shown places nothing afterwards until another specialty is
                                // staged.
                                selecting = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {
                                            // Skips the placed bean's own list by identity; other
                                            // staged beans lose specialties with the tapped name.
                                            for (int i3 = 0; i3 < listStr.size(); i3++) {
                                                if (listStr.get(i3).getSimProSpeResponse() == list2.get(i).getSimProSpeResponse()) { continue; }
                                                for (int j = 0; j < listStr.get(i3).getSimProSpeResponse().size(); j++) {
                                                    if (lv1.getSpeName().equals(listStr.get(i3).getSimProSpeResponse().get(j).getSpeName())) {
                                                        listStr.get(i3).getSimProSpeResponse().remove(j);
                                                    }
                                                }
                                            }
                                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                                if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                                    list2.get(i).getSimProSpeResponse().remove(j);
                                                    if (list2.get(i).getSimProSpeResponse().size() == 0) {
                                                        // Backward walk over listStr, dropping each staged
                                                        // bean with this slot's choose1 and lowering num
                                                        // once per bean.
                                                        for (int k = listStr.size() - 1; k >= 0; k--) {
                                                            if (list2.get(i).getChoose1().equals(listStr.get(k).getChoose1())) {
                                                                listStr.remove(k);
                                                                num--;
                                                                previewNumTv.setText("" + num);
                                                                if (num == 0) {
                                                                    previewNumTv.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }
                                                        list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                        lv1.setSelected(false);
                                                        adapter3.notifyDataSetChanged();
                                                        adapter22.notifyDataSetChanged();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Shared refresh of the compact 保 rows and the slots.
                            adapter3.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }




    /**
     * Adapter for the 稳 view on the compact layouts, attached when the first school lacks info2
     * data; its 填报 taps use needNewEntry and simulationSaveBean2, as ExpandableItemAdapter2_ does.
     */
    public class ExpandableItemAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public ExpandableItemAdapter2(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao01_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);
        }
        @Override
        protected void convert(@NonNull final BaseViewHolder helper, MultiItemEntity item) {
            // Declared once for both view types; only the specialty branch fills it.
            String riskStr = "";

            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0: {
                    final Level0Item lv0 = (Level0Item) item;
                    // Compact school row: info1 indexes 1 to 5, tv1 joining 1, 2 and 3.
                    helper.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv0.getChoose1())

                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, lv0.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv0.getYearsDataResps().get(0).getInfo1().get(5))
                    ;
                    GlideUtil.setImageWithUrl(context, lv0.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                }
                case TYPE_LEVEL_1: {
                    final Level1Item lv1 = (Level1Item) item;
                    lv1.setSelected(false);
                    // Major name followed by its code in gray. The &nbsp; keeps the code on the
                    // same line as the name.
                    String nameStr = lv1.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + lv1.getSpeCode() + "</font></font>";
                    // This value sets the probability color and the type icon. For any other value
                    // riskStr stays empty and the icon already on the view is left unchanged.
                    switch (suggest) {
                        case "保": {
                            riskStr = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        }
                        case "冲": {
                            riskStr = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        }
                        case "稳": {
                            riskStr = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        }
                    }

                    // tv0 gets info1 indexes 1/2/3, tv1 index 4 and tv2 index 5, one view earlier
                    // than on the wenli layout.
                    helper.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, "选考科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1,lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())

                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(5))
                    ;
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            XinGaoKao00SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);

                        }
                    });
                    // The button is styled from the flag first, then the scan switches it on a
                    // match.
                    TextView fillingInTv = helper.getView(R.id.filling_in_tv);

                    //一级页面判断

                    if (lv1.isSelected()) {
                        fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        fillingInTv.setTextColor(getResources().getColor(R.color.colorBlack));
                        fillingInTv.setText("已选择");
                    } else {
                        fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        fillingInTv.setTextColor(getResources().getColor(R.color.colorWhite));
                        fillingInTv.setText("填报");
                    }
                    //二级页面判断如果二级页面s都是第一次选择，那么都是未选中，否则会有专业被选中
                    for (int j = 0; j < list2.size(); j++) {
                        // Matched on school code, then choose (not choose1), then specialty name;
                        // null names in a slot's list are skipped.
                        if (list2.get(j).getSchoolCode() != null) {
                            if (list2.get(j).getSchoolCode().equals(lv1.getSchoolCode())) {
                                if (list2.get(j).getChoose().equals(lv1.getChoose())) {
                                    for (int k = 0; k < list2.get(j).getSimProSpeResponse().size(); k++) {
                                        if (list2.get(j).getSimProSpeResponse().get(k).getSpeName() != null) {

                                            if (list2.get(j).getSimProSpeResponse().get(k).getSpeName().equals(lv1.getSpeName())) {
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
                        }
                    }

                    // Same join, stage or remove steps for the 稳 bucket.
                    fillingInTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> list = new ArrayList<>();
                            switch (suggest) {
                                case "保": {
                                    list = listCC;

                                    break;
                                }
                                case "冲": {
                                    list = listAA;

                                    break;
                                }
                                case "稳": {
                                    list = listBB;

                                    break;
                                }
                            }
                            //获取position
                            int position = 999;
                            // The labelled break leaves both loops at the first match, so position
                            // holds the first school with a specialty of the same name and plan
                            // number; 999 means none, and the lookup below expects a match.
                            firstLoop:
                            for (int l = 0; l < list.size(); l++) {
                                if (lv1.getSchoolCode().equals(list.get(l).getSchoolCode())) {
                                    for (int i1 = 0; i1 < list.get(l).getSimProSpeResponse().size(); i1++) {
                                        if (lv1.getSpeName().equals(list.get(l).getSimProSpeResponse().get(i1).getSpeName())) {
                                            if (lv1.getPlanNum().equals(list.get(l).getSimProSpeResponse().get(i1).getPlanNum())) {
                                                position = l;
                                                break firstLoop;
                                            }
                                        }
                                    }
                                }
                            }
                            //三级页面专业列表
                            //所有专业列表
                            final List<SimulationResponseBean.ListBean.SimProSpeResponseBean> listPro = new ArrayList<>();
                            //已选专业列表
                            final List<SimulationResponseBean.ListBean.SimProSpeResponseBean> profSpeList = new ArrayList<>();

                            //点击一级页面专业单选
                            simulationSaveBean2 = new SimulationSaveBean(
                                    list.get(position).getSchoolCode()
                                    , list.get(position).getAdmType()
                                    , list.get(position).getSchoolName()
                                    , list.get(position).getIcon()
                                    , list.get(position).getNature()
                                    , list.get(position).getType()
                                    , list.get(position).getProAndCity()
                                    , list.get(position).getTagString()

                                    , list.get(position).getPlanCode()
                                    , list.get(position).getChoose()
                                    , list.get(position).getChooseCode()
                                    , list.get(position).getChoose1()
                                    , list.get(position).getChoose1Code()
                                    , ""
                                    , list.get(position).getYearsDataResps()

                                    , profSpeList);


                            // Join or stage: the search ends at the first slot with the same
                            // school name and choose1, each branch having its own break; only when
                            // none matches is the specialty staged, replacing the empty
                            // profSpeList with speList.
                            if (!lv1.isSelected()) {
                                needNewEntry = true;
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean2.getSchoolName());
//                                现判断该保存的学校和选考科目上，是否有重复。有的话就直接在该项中的专业list中添加进去该专业，没有的话就新建一个加上专业。
                                //如果list了已经选择的list中的某项字段speName包含一级界面有选择要保存的专业，那么这个专业数组就加进去 否则保存一个新的。
                                for (int k = 0; k < list2.size(); k++) {
                                    if (list2.get(k).getSchoolName() != null) {
                                        if (list2.get(k).getSchoolName().equals(simulationSaveBean2.getSchoolName())) {
                                            if (list2.get(k).getChoose1() != null) {
                                                if (list2.get(k).getChoose1().equals(simulationSaveBean2.getChoose1())) {

                                                    // Cap of 6, the same as the wenli 稳 adapter.
                                                    if (list2.get(k).getSimProSpeResponse().size() < 6) {
                                                        list2.get(k).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                                lv1.getSpeName()
                                                                , lv1.getProbability()
                                                                , lv1.getRisk()
                                                                , lv1.getSpeCode()
                                                                , lv1.getYear()
                                                                , lv1.getEduYear()
                                                                , lv1.getTuition()
                                                                , lv1.getPlanNum()
                                                                , lv1.getYearsDataResps()));
                                                        lv1.setSelected(true);

                                                        adapter2.notifyDataSetChanged();
                                                        needNewEntry = false;
                                                        break;
                                                    } else {
                                                        showToast("已达到最大专业数");
                                                        needNewEntry = false;
                                                        break;
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }

                                // Still true only when no slot matched, so a new bean with this
                                // specialty is staged for the next slot tap under 稳.
                                if (needNewEntry) {
                                    needNewEntry = true;


                                    //重新新建一个SimulationSaveBean
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();
                                    speList.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                            lv1.getSpeName()
                                            , lv1.getProbability()
                                            , lv1.getRisk()
                                            , lv1.getSpeCode()
                                            , lv1.getYear()
                                            , lv1.getEduYear()
                                            , lv1.getTuition()
                                            , lv1.getPlanNum()
                                            , lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv1.getSpeName());

                                    needNewEntry = true;
                                    simulationSaveBean2.setSimProSpeResponse(speList);
                                    listStr.add(simulationSaveBean2);

                                    //显示三级页面
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);


                                }
                            }


                            //判断已选
                            else {
                                // needNewEntry false stops slot taps under 稳 from placing a bean
                                // until a new one is staged.
                                lv1.setSelected(false);
                                needNewEntry = false;
                                //说明该字段以选择，要取消，也就是取消右侧list中的item相关字段，与左侧子项list中的ischecked字段
                                for (int k = 0; k < list2.size(); k++) {
                                    if (list2.get(k).getSchoolName() != null) {
                                        if (list2.get(k).getSchoolCode().equals(lv1.getSchoolCode())) {
                                            //判断三级列表该条item中的专业item，设置
                                            for (int l = 0; l < listStr.size(); l++) {
                                                // Identity skip of the placed bean's own list; other
                                                // staged beans lose specialties with the tapped
                                                // name.
                                                if (listStr.get(l).getSimProSpeResponse() == list2.get(k).getSimProSpeResponse()) { continue; }
                                                for (int l1 = 0; l1 < listStr.get(l).getSimProSpeResponse().size(); l1++) {
                                                    if (lv1.getSpeName().equals(listStr.get(l).getSimProSpeResponse().get(l1).getSpeName())) {
                                                        listStr.get(l).getSimProSpeResponse().remove(l1);
                                                    }
                                                }
                                            }
                                            for (int k1 = 0; k1 < list2.get(k).getSimProSpeResponse().size(); k1++) {
                                                if (list2.get(k).getSimProSpeResponse().get(k1).getSpeName().equals(lv1.getSpeName())) {
                                                    list2.get(k).getSimProSpeResponse().remove(k1);
                                                    if (list2.get(k).getSimProSpeResponse().size() == 0) {
                                                        //如果都已经没有删除完了那么我们将删除整个item项，并回到初始化状态
                                                        for (int l = listStr.size() - 1; l >= 0; l--) {
                                                            // Any staged bean whose choose1 equals this slot's
                                                            // is removed, whatever its school; num drops once
                                                            // per removal.
                                                            if (list2.get(k).getChoose1().equals(listStr.get(l).getChoose1())) {
                                                                listStr.remove(l);
                                                                num--;
                                                                previewNumTv.setText(num + "");
                                                                if (num == 0){
                                                                    previewNumTv.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }
                                                        // The slot goes back to a label-only bean with its
                                                        // current label.
                                                        list2.set(k, new SimulationSaveBean(list2.get(k).getPosition()));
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
                            }
                            // Shared refresh of the compact 稳 rows and the slots.
                            adapter2.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;

                }
            }
        }
    }

    /**
     * Adapter for the 冲 view on the compact layouts, attached when the first school lacks info2
     * data. Its 填报 taps share selecting and simulationSaveBean1 with ExpandableItemAdapter1_, but
     * cap a slot at speNum specialties instead of 6.
     */
    public class ExpandableItemAdapter1 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter1(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_xingaokao01_fill_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_xingaokao1_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull final BaseViewHolder holder, MultiItemEntity item) {

            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item lv0 = (Level0Item) item;
                    // Compact school row: info1 indexes 1 to 5 only, with 1, 2 and 3 joined by
                    // slashes in tv1.
                    holder.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv0.getChoose1())
                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, (lv0.getYearsDataResps().get(0).getInfo1().get(1)) + "/" + (lv0.getYearsDataResps().get(0).getInfo1().get(2)) + "/" + (lv0.getYearsDataResps().get(0).getInfo1().get(3)))
                            .setText(R.id.tv2, lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv0.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, lv0.getIcon(), (ImageView) holder.getView(R.id.img_badge));

                    break;
                case TYPE_LEVEL_1:
                    final Level1Item lv1 = (Level1Item) item;
                    lv1.setSelected(false);
                    // Code text at 8sp in gray after the specialty name.
                    String nameStr = lv1.getSpeName()+"<font size='8sp'><font color='#999999'>&nbsp;专业代码："+lv1.getSpeCode()+"</font></font>";
                    String riskStr="";
                    switch (suggest) {
                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "保":
                            riskStr = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "稳":
                            riskStr = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }
                    // tv0 gets info1 indexes 1/2/3, tv1 index 4, tv2 index 5.
                    holder.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, "选考科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, "" + lv1.getYear())
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, (lv1.getYearsDataResps().get(0).getInfo1().get(1)) + "/" + (lv1.getYearsDataResps().get(0).getInfo1().get(2)) + "/" + (lv1.getYearsDataResps().get(0).getInfo1().get(3)))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(5));

                    ((TextView) holder.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao00SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);
                        }
                    });
                    // The button style starts from the flag; the scan switches it to 已选择 on a
                    // match.
                    TextView view = holder.getView(R.id.filling_in_tv);
                    if (lv1.isSelected()) {
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        view.setTextColor(getResources().getColor(R.color.colorBlack));
                        view.setText("已选择");
                    } else {
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        view.setTextColor(getResources().getColor(R.color.colorWhite));
                        view.setText("填报");
                    }

                    // Matched on school code, then choose, then specialty name; the continue skips
                    // null or different names and the break stops at the first match.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null && list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())){
                            if (list2.get(i).getChoose().equals(lv1.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName()==null||!list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())){
                                        continue;
                                    }else {
                                        lv1.setSelected(true);
                                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        view.setTextColor(getResources().getColor(R.color.colorBlack));
                                        view.setText("已选择");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Same join, stage or remove steps for the 冲 bucket.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> list = new ArrayList<>();
                            switch (suggest) {
                                case "冲":
                                    list = listAA;
                                    break;
                                case "稳":
                                    list = listBB;
                                    break;
                                case "保":
                                    list = listCC;
                                    break;
                            }
                            // 999 is the no-match sentinel; the lookup below expects the tapped
                            // specialty to be found.
                            int index = 999;
                            for (int i = 0; i < list.size(); i++) {
                                if (lv1.getSchoolCode().equals(list.get(i).getSchoolCode())){
                                for (int j = 0; j < list.get(i).getSimProSpeResponse().size(); j++) {
                                    if (lv1.getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName()) &&
                                            lv1.getPlanNum().equals(list.get(i).getSimProSpeResponse().get(j).getPlanNum())) {
                                        index = i;
                                        break;
                                    }
                                }
                            }
                                if (index != 999) {
                                    break;
                                }
                            }
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> a1 = new ArrayList<>();
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            // The new save bean copies the matched school's fields. It starts with
                            // the empty simProSpe as its specialty list, and the specialty is
                            // attached only in the branch that uses this bean.
                            simulationSaveBean1 = new SimulationSaveBean(list.get(index).getSchoolCode(),
                                    list.get(index).getAdmType(), list.get(index).getSchoolName(),
                                    list.get(index).getIcon(), list.get(index).getNature(),
                                    list.get(index).getType(), list.get(index).getProAndCity(),
                                    list.get(index).getTagString(), list.get(index).getPlanCode(),
                                    list.get(index).getChoose(), list.get(index).getChooseCode(),
                                    list.get(index).getChoose1(), list.get(index).getChoose1Code(),
                                    "", list.get(index).getYearsDataResps(), simProSpe);
                            //判断是否已选择
                            if (!lv1.isSelected()) {
                                // selecting stays true only when no list2 entry has this school
                                // name and choose1. In that case a new school entry is needed
                                // instead of adding to an existing one.
                                selecting = true;
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean1.getSchoolName());
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolName().equals(simulationSaveBean1.getSchoolName()) &&
                                            list2.get(i).getChoose1() != null && list2.get(i).getChoose1().equals(simulationSaveBean1.getChoose1())) {
                                        // The cap is speNum from the intent: with speNum 4, a slot
                                        // already holding 4 specialties gets the toast and a fifth
                                        // is not added.
                                        if (list2.get(i).getSimProSpeResponse().size() < speNum) {
                                            list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                    lv1.getSpeName(), lv1.getProbability(), lv1.getRisk(), lv1.getSpeCode(), lv1.getYear(),
                                                    lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                            lv1.setSelected(true);
                                            adapter1.notifyDataSetChanged();
                                            selecting = false;
                                            Log.e(TAG, "onClick: selecting = false1");
                                        } else {
                                            showToast("已达到最大专业数");
                                            selecting = false;
                                            Log.e(TAG, "onClick: selecting = false2");
                                        }
                                        break;
                                    }
                                }
                                // Still true only when no slot matched; the specialty is staged in
                                // a new bean and the preview panel comes up.
                                if (selecting) {
                                    selecting = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();
                                    speList.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                            lv1.getSpeName(), lv1.getProbability(), lv1.getRisk(),
                                            lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(),
                                            lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv1.getSpeName());
                                    selecting = true;
                                    simulationSaveBean1.setSimProSpeResponse(speList);
                                    listStr.add(simulationSaveBean1);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Removal path: selecting goes false, so slot taps while 冲 is
                                // shown place nothing until another specialty is staged.
                                lv1.setSelected(false);
                                selecting = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    // The empty if body skips slots with no school name or another
                                    // school code; the else does the work.
                                    if (list2.get(i).getSchoolName() == null || !list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {
                                    } else {
                                        // Every listStr specialty with the same name is dropped,
                                        // across all other listStr entries, before list2 is touched.
                                        for (int l = 0; l < listStr.size(); l++) {
                                            if (listStr.get(l).getSimProSpeResponse() == list2.get(i).getSimProSpeResponse()) { continue; }
                                            for (int p = 0; p < listStr.get(l).getSimProSpeResponse().size(); p++) {
                                                if (lv1.getSpeName().equals(listStr.get(l).getSimProSpeResponse().get(p).getSpeName())) {
                                                    listStr.get(l).getSimProSpeResponse().remove(p);
                                                }
                                            }
                                        }
                                        // Specialties with the tapped name are removed from the
                                        // slot's list; once it is empty the staged beans with its
                                        // choose1 go and the slot is reset.
                                        for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                            if (!list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                                continue;
                                            } else {
                                                list2.get(i).getSimProSpeResponse().remove(j);
                                                if (list2.get(i).getSimProSpeResponse().size() == 0) {
                                                    // Backward walk over listStr so index removals stay
                                                    // valid; num drops once per removed bean.
                                                    for (int ii = listStr.size() - 1; ii >= 0; ii--) {
                                                        if (list2.get(i).getChoose1().equals(listStr.get(ii).getChoose1())) {
                                                            listStr.remove(ii);
                                                            num--;
                                                            previewNumTv.setText("" + num);
                                                            if (num==0){
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                    // The reset slot keeps its label, e.g. "3".
                                                    list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                    lv1.setSelected(false);
                                                    adapter1.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    break;
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                            // Shared refresh of the compact 冲 rows and the slots.
                            adapter1.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
            }
        }
    }
}
