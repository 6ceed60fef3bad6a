/*
 * Runs a two-step simulated application screen. In the first step, speList loads a three-level
 * major tree into list1, and the user picks majors into chooseList. next_btn then switches to the
 * second step. There, simProSchoolAndSpeList posts the picked major codes and pages in matching
 * schools, each with its majors, which are shown through listD and can be filtered by suggest
 * value. Picking a major for a school puts that school in listStr; tapping a lettered slot moves
 * it into list2, whose slots can be reordered by dragging. The counter num, the flags
 * Constant.simulatedFillingInShow and AppData.simSpe, and list2 are shared by both steps; btn
 * needs slots A to C filled before it opens ResultActivity.
 */
package com.veltebex.mdzy.fragment.simulated.filling.in;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.simulated.filling.in.ResultActivity;
import com.veltebex.mdzy.adapter.xingaokao.ChooseMajorAdapter;
import com.veltebex.mdzy.adapter.simulated.filling.in.VolunteerAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.SimProListBean;
import com.veltebex.mdzy.module.major.QueryBean;
import com.veltebex.mdzy.module.sim.DialogBean;
import com.veltebex.mdzy.module.sim.SimProSaveBean;
import com.veltebex.mdzy.module.sim.UniversityFirstBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.module.xingaokao.findsub.Level0Item;
import com.veltebex.mdzy.module.xingaokao.findsub.Level1Item;
import com.veltebex.mdzy.module.xingaokao.findsub.Level2Item;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Constant;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.SimulatedFillingInInfoDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MajorFirstFragment extends BaseFragment {
    private static final String TAG = "MajorFirstFragment";
    @BindView(R.id.content)
    RecyclerView content;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Shows the major tree held in list1; its leaf rows add majors to chooseList and remove them.
     */
    ExpandableItemAdapter adapter1;
    private List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
    /**
     * View-type numbers for the three tree levels; ExpandableItemAdapter.convert switches on the
     * same values 0, 1 and 2, so these must stay in step with those cases.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    /**
     * Query values for the school search and the extras passed to ResultActivity; they stay empty
     * strings until the constructor or the ten-argument setData fills them.
     */
    String batch = "", typeCode = "", proCode = "", subCode = "", score = "", pro = "", eduCode = "", sub = "", used = "", batchScore = "";
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv1_num_tv)
    TextView tv1NumTv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Shared counter. In the first step it counts picked majors for numTv; next_btn resets it to
     * 0, and from then on it counts filled slots for tv1NumTv.
     */
    int num = 0;
    /**
     * One-based page index sent to the school query; each load-more adds one, a failed load takes
     * it back, and a new query starts again from 1.
     */
    int current = 1;
    /**
     * Page size sent with every school query; paging stops once list11 holds count schools.
     */
    int size = 10;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.tvv1)
    TextView tvv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.tvv2)
    TextView tvv2;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.cl2)
    ConstraintLayout cl2;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.select_rv)
    RecyclerView selectRv;
    @BindView(R.id.bottom_cl)
    ConstraintLayout bottomCl;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.view_bg)
    View viewBg;
    /**
     * Shows the slots in list2, one per letter, and lets them be dragged into a new order.
     */
    public VolunteerAdapter adapter2;
    /**
     * Shows chooseList in the slide-up panel selectRv, under a header that closes the panel.
     */
    ChooseMajorAdapter chooseMajorAdapter;
    /**
     * Picked majors; str1 holds the major code that goes into the query and str2 holds the name
     * that tree rows compare against.
     */
    List<StringStringBean> chooseList;
    /**
     * Every school loaded so far, across all pages; each successful page is appended and all the
     * display lists are rebuilt from it.
     */
    List<UniversityFirstBean.ListBean> list;
    /**
     * One all-schools row per entry of list, rebuilt after each page; the tv2 tab copies it into
     * listD.
     */
    ArrayList<MultiItemEntity> list11;
    /**
     * list2 holds the slots shown by adapter2, where a slot with a null school name is empty.
     * list22 keeps blank copies with the letters in slot order, which are used to re-letter slots
     * after a drag.
     */
    List<SimProSaveBean> list2, list22;
    /**
     * listStr holds schools that have been given a first major but may still need a slot; a slot
     * tap places its last entry. listStr1 holds a blank entry per slot, used to clear a slot that
     * loses its school to another slot.
     */
    List<SimProSaveBean> listStr, listStr1;
    /**
     * listA, listB and listC hold the rows for the schools whose suggest value is 冲, 稳 and 保;
     * listD is what rv1 actually shows and is refilled from one of the four lists.
     */
    ArrayList<MultiItemEntity> listA, listB, listC, listD;
    @BindView(R.id.rv_smart_refresh)
    SmartRefreshLayout rvSmartRefresh;
    ExpandableItemadapter11 adapter11;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    /**
     * count is the total number of schools as the server sent it, kept as text; code is the value
     * put into the major tree request URL.
     */
    String count, code;
    /**
     * A slot tap places a school only while this is true. Un-choosing a major sets it to false and
     * choosing one sets it back to true.
     */
    boolean choosing = true;
    /**
     * Both lists always hold exactly one entry, the current typeCode or proCode; the query bean
     * takes lists.
     */
    List<String> typeCodeList = new ArrayList<>();
    List<String> schoolProCodeList = new ArrayList<>();
    /**
     * Tree rows for adapter1; speList appends to it and nothing here clears it.
     */
    ArrayList<MultiItemEntity> list1 = new ArrayList<>();
    List<QueryBean.ListBean> majorList = new ArrayList<>();
    /**
     * volNum is the number of slots, and each slot gets a letter starting at 'a'; speNum is the
     * most majors one school's slot may hold.
     */
    int volNum, speNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simulated_filling_in_major_frist;
    }

    /**
     * For the system, which re-creates the page through it when the phone turns; FillIngInActivity
     * then drops that page for the one it builds with the constructor below.
     */
    public MajorFirstFragment() {
    }

    /**
     * Stores the query values and slot sizes for initData, which runs the three setData calls with
     * them.
     */
    public MajorFirstFragment(String batch, String typeCode, String proCode, String subCode, String score, String pro, String eduCode, String sub, int volNum, int speNum, String used, String batchScore) {
        this.pro = pro;
        this.eduCode = eduCode;
        this.sub = sub;
        this.batch = batch;
        this.typeCode = typeCode;
        this.proCode = proCode;
        this.subCode = subCode;
        this.score = score;
        this.volNum = volNum;
        this.speNum = speNum;
        this.used = used;
        this.batchScore = batchScore;
        // Clears first so that each list ends with exactly one code.
        typeCodeList.clear();
        schoolProCodeList.clear();
        typeCodeList.add(typeCode);
        schoolProCodeList.add(proCode);
    }

    @Override
    protected void initView() {
        // initView passes listD, list2 and chooseList to the adapters. The rest of the code only
        // edits these lists in place and then notifies, so they must already be the objects that
        // initData created.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv1.setLayoutManager(manager);
        adapter11 = new ExpandableItemadapter11(listD);
        rv1.setAdapter(adapter11);
        adapter1 = new ExpandableItemAdapter(list1);
        content.setAdapter(adapter1);
        content.setLayoutManager(new LinearLayoutManager(mContext));
        adapter2 = new VolunteerAdapter(R.layout.item_simulated_filling_in_volunteer, list2);
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A slot tap gives the newest pending school (the last entry of listStr) this
                // slot's letter and puts it in the slot. Example: tapping the third slot copies
                // its str of 99 ('c') into the school entry and stores that entry at index 2.
                if (choosing && !listStr.isEmpty()) {
                    SimProSaveBean bean = listStr.get(listStr.size() - 1);
                    bean.setStr(list2.get(i).getStr());
                    // num grows only when the tapped slot was empty; replacing one school with
                    // another leaves the count unchanged.
                    if (list2.get(i).getSchoolName() == null) {
                        num++;
                        tv1NumTv.setVisibility(View.VISIBLE);
                        tv1NumTv.setText("" + num);
                    }
                    list2.set(i, bean);
                    // Keeps each school in at most one slot. If the placed school is also in
                    // another slot, that slot gets back a blank entry with its own letter and num
                    // drops. Example: a school in slot A moved to slot C gives +1 then −1, so num
                    // is unchanged and slot A becomes empty.
                    for (int j = 0; j < list2.size(); j++) {
                        if (list2.get(j).getSchoolName() != null) {
                            if (list2.get(j).getSchoolName().equals(bean.getSchoolName()) && j != i) {
                                list2.set(j, new SimProSaveBean(listStr1.get(j).getStr(), 0));
                                num--;
                                tv1NumTv.setText("" + num);

                                adapter11.notifyDataSetChanged();
                                adapter2.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
                adapter11.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            }
        });

        // Pull-to-refresh is off and only load-more is used; the list can't be touched while a
        // page loads, because each page rebuilds listD.
        rvSmartRefresh.setDisableContentWhenRefresh(true);
        rvSmartRefresh.setDisableContentWhenLoading(true);
        rvSmartRefresh.setEnableRefresh(false);
        rvSmartRefresh.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Moves to the next page before the request; the error callback takes the step
                // back, so a failed page can be loaded again.
                current++;
                simProSchoolAndSpeList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }
        });

        //拖拽
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter2);
        // Drag support for the slot list rv2 only; dragging changes the order of list2 itself.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv2);

        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // A drag moves the beans, but each bean keeps its old letter, so every slot gets
                // its letter back from list22 by position. Example: the school from slot C dragged
                // to the top sits at index 0 and becomes 'a'.
                for (int i = 0; i < list2.size(); i++) {
                    list2.get(i).setStr(list22.get(i).getStr());
                }
                adapter2.notifyDataSetChanged();
            }
        };
        // Drag starts from the view R.id.cl in each slot row; because the last argument is true,
        // it starts on a long press.
        adapter2.enableDragItem(itemTouchHelper, R.id.cl, true);
        adapter2.setOnItemDragListener(onItemDragListener);

        //已选专业
        chooseMajorAdapter = new ChooseMajorAdapter(R.layout.item_simulated_filling_in_major_first_choosed, chooseList);
        // The header row closes the picked-majors panel and hides the dim background behind it.
        chooseMajorAdapter.addHeaderView(getHeaderView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);
            }
        }));
        chooseMajorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped major and lowers the count. At zero, the panel, its open
                // button and the badge are hidden. adapter1 is refreshed because the tree works
                // out each leaf's tick from chooseList when it binds.
                chooseList.remove(position);
                adapter.notifyDataSetChanged();
                num--;
                if (num == 0) {
                    AnimationUtil.with().moveToViewBottom(selectRv, 500);
                    viewBg.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                    numTv.setVisibility(View.GONE);
                } else {
                    numTv.setText("" + num);
                }

                adapter1.notifyDataSetChanged();
            }
        });
        selectRv.setLayoutManager(new LinearLayoutManager(mContext));
        selectRv.setAdapter(chooseMajorAdapter);

        // Only beforeTextChanged does anything here: on the first edit it slides the school list
        // rv1 in if it is hidden. The typed text itself is never read.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (rv1.getVisibility() != View.VISIBLE) {
                    AnimationUtil.with().topMoveToViewLocation(rv1, 500);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // Fresh lists for each setup. The three setData calls that follow depend on these lists
        // existing.
        chooseList = new ArrayList<>();
        list = new ArrayList<>();
        list11 = new ArrayList<>();
        list2 = new ArrayList<>();
        list22 = new ArrayList<>();
        listA = new ArrayList<>();
        listB = new ArrayList<>();
        listC = new ArrayList<>();
        listD = new ArrayList<>();
        listStr = new ArrayList<>();
        listStr1 = new ArrayList<>();

        // Order matters. The slot call fills list2 and list22 and appends to listStr1. The
        // ten-argument call stores the query and searches only when AppData.simSpe is set. The
        // last call resets to the major step, rebuilds list2 and listStr1 with volNum blank slots,
        // and loads the major tree.
        setData(volNum, speNum);
        setData(batch, typeCode, proCode, subCode, score, pro, eduCode, sub, used, batchScore);
        setData(eduCode, batch);
    }

    /**
     * Returns the screen to the major-picking step. It clears picks, slots and pending schools,
     * clears both step flags (so the ten-argument setData won't search), and starts the major tree
     * request.
     */
    public void setData(String code, String batch) {
        this.code = code;
        this.batch = batch;

        chooseList.clear();
        list.clear();
        list2.clear();
        listStr1.clear();
        listStr.clear();
        cl1.setVisibility(View.VISIBLE);
        cl2.setVisibility(View.GONE);
        Constant.simulatedFillingInShow = false;
        AppData.simSpe = false;
        speList();


        // With the slots emptied, the slot badge and the picked-majors controls are reset and
        // hidden.
        num = 0;
        tv1NumTv.setVisibility(View.GONE);
        tv1NumTv.setText("" + num);
        addTv1.setVisibility(View.GONE);
        numTv.setVisibility(View.GONE);
        nameTv.setText("");
        // i + 97 is the character code of 'a', so the slots are lettered a, b, c and so on; for
        // example, i = 2 gives 99, 'c', shown as "C".
        for (int i = 0; i < volNum; i++) {
            list2.add(new SimProSaveBean(i + 97, 0));//添加志愿
        }
        // listStr1 was cleared above, so it now holds its own blank copies of these slots.
        for (int i = 0; i < volNum; i++) {
            listStr1.add(new SimProSaveBean(i + 97, 0));
        }

        // Null checks let this run before initView has built the adapters.
        if (adapter11 != null)
            adapter11.notifyDataSetChanged();
        if (adapter2 != null)
            adapter2.notifyDataSetChanged();
    }

    /**
     * Rebuilds the slot lists with volNum blank, lettered entries. listStr1 is appended to, not
     * cleared, so a later setData(code, batch) is what leaves it with exactly volNum entries.
     */
    public void setData(int volNum, int speNum) {
        this.volNum = volNum;
        this.speNum = speNum;
        list2.clear();
        list22.clear();
        for (int i = 0; i < volNum; i++) {
            list2.add(new SimProSaveBean(i + 97, 0));//添加志愿
            list22.add(new SimProSaveBean(i + 97, 0));//添加志愿
            Log.e(TAG, "setData1: " + (char) Character.toUpperCase(i + 97));
        }
        listStr1.addAll(list2);

        if (adapter2 != null)
            adapter2.notifyDataSetChanged();
    }

    /**
     * Stores a new query and drops every loaded school, so the next page requested is page 1. The
     * search runs straight away only while the school step is showing; otherwise next_btn starts
     * it.
     */
    public void setData(String batch, String typeCode, String proCode, String subCode, String score, String pro, String eduCode, String sub, String used, String batchScore) {
        this.pro = pro;
        this.eduCode = eduCode;
        this.sub = sub;
        this.batch = batch;
        this.typeCode = typeCode;
        this.proCode = proCode;
        this.subCode = subCode;
        this.score = score;
        this.used = used;
        this.batchScore = batchScore;
        current = 1;

        list11.clear();
        listA.clear();
        listB.clear();
        listC.clear();
        listD.clear();
        list.clear();
        typeCodeList.clear();
        schoolProCodeList.clear();
        typeCodeList.add(typeCode);
        schoolProCodeList.add(proCode);

        if (AppData.simSpe) {
            Log.e(TAG, "onViewClicked:111111 ");
            Log.e(TAG, "simSpe:111111 " + AppData.simSpe);
            simProSchoolAndSpeList();
        }
    }


    /**
     * 模拟填报 专业查询
     */
    public void speList() {
        // GET request whose URL path is built from the token and code. The reply is turned into
        // tree rows that are appended to list1.
        createLoadingDialog();
        EasyHttp.get(HttpApi.speList + AppData.Token + "/" + code + "/null").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // The loading dialog is closed here and again in onCompleted; closing it twice is
                // tolerated.
                closeDialog();
                Log.e(TAG, "speList.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "speList.onSuccess: " + s);
                // Only top-level rows go into list1. Second-level rows hold their leaves as
                // sub-items, and adapter1 inserts them when a row is expanded.
                majorList = GsonUtils.josnToModule(s, QueryBean.class).getList();
                for (int i = 0; i < majorList.size(); i++) {
                    Level0Item lv = new Level0Item(majorList.get(i).getName(), majorList.get(i).getCode(), false);

                    for (int j = 0; j < majorList.get(i).getSpecialtyTwoResponse().size(); j++) {
                        Level1Item lv1 = new Level1Item(majorList.get(i).getSpecialtyTwoResponse().get(j).getName(), majorList.get(i).getSpecialtyTwoResponse().get(j).getCode(), false);

                        for (int k = 0; k < majorList.get(i).getSpecialtyTwoResponse().get(j).getSpecialtyThreeResponse().size(); k++) {
                            lv1.addSubItem(new Level2Item(majorList.get(i).getSpecialtyTwoResponse().get(j).getSpecialtyThreeResponse().get(k).getName(), majorList.get(i).getSpecialtyTwoResponse().get(j).getSpecialtyThreeResponse().get(k).getCode(), false));
                        }
                        lv.addSubItem(lv1);
                    }
                    list1.add(lv);
                }

                adapter1.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * Joins the picked major codes with commas in pick order; for example, codes 0101 and 0203
     * give "0101,0203", and nothing picked gives "".
     */
    public void simProSchoolAndSpeList() {
        createLoadingDialog();
        String speCodes = "";
        for (int i = 0; i < chooseList.size(); i++) {
            if (speCodes.length() == 0) {
                speCodes = chooseList.get(i).getStr1();
            } else {
                speCodes = speCodes + "," + chooseList.get(i).getStr1();
            }
        }
        // The request body carries the single-entry code lists, the joined majors, and the current
        // page and size.
        String json = GsonUtils.ModuleTojosn(new SimProListBean(batch, schoolProCodeList, score, subCode, AppData.Token, typeCodeList, speCodes, current, size, ""));
        Log.e(TAG, "simProSchoolAndSpeList.str: " + json);
        EasyHttp.post(HttpApi.mobileSimulation).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "simProSchoolAndSpeList.onError: " + e);
                // Takes back the page step made by onLoadMore, but never goes below page 1.
                if (current > 1) {
                    current--;
                }
                showToast(e.getMessage());
                closeDialog();
                rvSmartRefresh.finishLoadMore();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "simProSchoolAndSpeListsimProSchoolAndSpeList.onSuccess: " + s);
                // The page the request was sent from is gone (the phone turned); the re-created page
                // starts again from the majors.
                if (getActivity() == null) {
                    return;
                }

                // A reply containing "msg" leaves every list as it was. A reply of 25 characters
                // or fewer counts as no schools and only sets the empty view. In both cases the
                // dialog and the load-more indicator are closed below.
                if (!s.contains("msg")) {
                    if (s.length() > 25) {
                        // The new page is appended to list, and every display list is then rebuilt
                        // from all pages, not just the new one.
                        list.addAll(GsonUtils.josnToModule(s, UniversityFirstBean.class).getList());

                        listA.clear();
                        listB.clear();
                        listC.clear();
                        listD.clear();
                        list11.clear();

                        // The total count is parsed from the reply and saved in the "user"
                        // preferences under "simPro".
                        count = GsonUtils.josnToModule(s, UniversityFirstBean.class).getCount();
                        SPUtils.getInstance("user").put("simPro", count);
                        // Each school gets a row in list11. A second row with its own major
                        // children goes into listA, listB or listC, chosen by its suggest value.
                        for (int i = 0; i < list.size(); i++) {
                            // The school row's major count is the number of majors the server
                            // returned for it, shown on the row as 专业 followed by the number.
                            com.veltebex.mdzy.module.sim.Level0Item lv = new com.veltebex.mdzy.module.sim.Level0Item(list.get(i).getDepartment(), list.get(i).getNationRanking(), list.get(i).getNature(), list.get(i).getPlanCode(), list.get(i).getProAndCity(), list.get(i).getProbability(), list.get(i).getRisk(), list.get(i).getSchoolCode(), list.get(i).getSchoolName(), list.get(i).getSuggest(), list.get(i).getType(), list.get(i).getTagString(), "", 0, list.get(i).getSimProSpeResponse().size(), list.get(i).getSimProYearResponses());

                            com.veltebex.mdzy.module.sim.Level0Item lvA = null, lvB = null, lvC = null;
                            // A school gets a filter copy only for the three known suggest values;
                            // with any other value, all three stay null and the school shows up
                            // only under the all-schools tab.
                            switch (list.get(i).getSuggest()) {
                                case "冲":
                                    lvA = new com.veltebex.mdzy.module.sim.Level0Item(list.get(i).getDepartment(), list.get(i).getNationRanking(), list.get(i).getNature(), list.get(i).getPlanCode(), list.get(i).getProAndCity(), list.get(i).getProbability(), list.get(i).getRisk(), list.get(i).getSchoolCode(), list.get(i).getSchoolName(), list.get(i).getSuggest(), list.get(i).getType(), list.get(i).getTagString(), "", 0, list.get(i).getSimProSpeResponse().size(), list.get(i).getSimProYearResponses());
                                    break;
                                case "稳":
                                    lvB = new com.veltebex.mdzy.module.sim.Level0Item(list.get(i).getDepartment(), list.get(i).getNationRanking(), list.get(i).getNature(), list.get(i).getPlanCode(), list.get(i).getProAndCity(), list.get(i).getProbability(), list.get(i).getRisk(), list.get(i).getSchoolCode(), list.get(i).getSchoolName(), list.get(i).getSuggest(), list.get(i).getType(), list.get(i).getTagString(), "", 0, list.get(i).getSimProSpeResponse().size(), list.get(i).getSimProYearResponses());
                                    break;
                                case "保":
                                    lvC = new com.veltebex.mdzy.module.sim.Level0Item(list.get(i).getDepartment(), list.get(i).getNationRanking(), list.get(i).getNature(), list.get(i).getPlanCode(), list.get(i).getProAndCity(), list.get(i).getProbability(), list.get(i).getRisk(), list.get(i).getSchoolCode(), list.get(i).getSchoolName(), list.get(i).getSuggest(), list.get(i).getType(), list.get(i).getTagString(), "", 0, list.get(i).getSimProSpeResponse().size(), list.get(i).getSimProYearResponses());
                                    break;
                            }

                            // A major row is built already chosen when some slot holds this school
                            // code and its majors include the same major name, so picks survive a
                            // page reload.
                            for (int j = 0; j < list.get(i).getSimProSpeResponse().size(); j++) {
                                boolean flag = false;
                                for (int k = 0; k < list2.size(); k++) {
                                    if (list2.get(k).getSchoolCode() != null) {
                                        if (list2.get(k).getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                            for (int l = 0; l < list2.get(k).getSimProSpeResponse().size(); l++) {
                                                if (list2.get(k).getSimProSpeResponse().get(l).getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                                    flag = true;
                                                }
                                            }
                                        }
                                    }
                                }
                                UniversityFirstBean.ListBean.SimProSpeResponseBean bean = list.get(i).getSimProSpeResponse().get(j);
                                lv.addSubItem(new com.veltebex.mdzy.module.sim.Level1Item(flag, bean.getEduYear(), bean.getPlanNum(), bean.getProbability(), bean.getSpeCode(), bean.getSpeDataCode(), bean.getSpeName(), bean.getTuition(), bean.getYear(), bean.getSimProYearResponses()));

                                // Switches on the same suggest value as above, so a major is added
                                // only to the filter copy that was created; each copy gets its own
                                // major row object.
                                switch (list.get(i).getSuggest()) {
                                    case "稳":
                                        boolean flagB = false;
                                        for (int k = 0; k < list2.size(); k++) {
                                            if (list2.get(k).getSchoolCode() != null) {
                                                if (list2.get(k).getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                                    for (int l = 0; l < list2.get(k).getSimProSpeResponse().size(); l++) {
                                                        if (list2.get(k).getSimProSpeResponse().get(l).getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                                            flagB = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        lvB.addSubItem(new com.veltebex.mdzy.module.sim.Level1Item(flagB, bean.getEduYear(), bean.getPlanNum(), bean.getProbability(), bean.getSpeCode(), bean.getSpeDataCode(), bean.getSpeName(), bean.getTuition(), bean.getYear(), bean.getSimProYearResponses()));
                                        break;
                                    case "冲":
                                        boolean flagA = false;
                                        for (int k = 0; k < list2.size(); k++) {
                                            if (list2.get(k).getSchoolCode() != null) {
                                                if (list2.get(k).getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                                    for (int l = 0; l < list2.get(k).getSimProSpeResponse().size(); l++) {
                                                        if (list2.get(k).getSimProSpeResponse().get(l).getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                                            flagA = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        lvA.addSubItem(new com.veltebex.mdzy.module.sim.Level1Item(flagA, bean.getEduYear(), bean.getPlanNum(), bean.getProbability(), bean.getSpeCode(), bean.getSpeDataCode(), bean.getSpeName(), bean.getTuition(), bean.getYear(), bean.getSimProYearResponses()));
                                        break;
                                    case "保":
                                        boolean flagC = false;
                                        for (int k = 0; k < list2.size(); k++) {
                                            if (list2.get(k).getSchoolCode() != null) {
                                                if (list2.get(k).getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                                    for (int l = 0; l < list2.get(k).getSimProSpeResponse().size(); l++) {
                                                        if (list2.get(k).getSimProSpeResponse().get(l).getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                                            flagC = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        lvC.addSubItem(new com.veltebex.mdzy.module.sim.Level1Item(flagC, bean.getEduYear(), bean.getPlanNum(), bean.getProbability(), bean.getSpeCode(), bean.getSpeDataCode(), bean.getSpeName(), bean.getTuition(), bean.getYear(), bean.getSimProYearResponses()));
                                        break;
                                }

                            }

                            list11.add(lv);
                            if (lvA != null) {
                                listA.add(lvA);
                            }
                            if (lvB != null) {
                                listB.add(lvB);
                            }
                            if (lvC != null) {
                                listC.add(lvC);
                            }
                            // After the loop, listD matches list11, so the all-schools rows are
                            // what is shown after each page.
                            listD.clear();
                            listD.addAll(list11);
                        }
                        // no more pages once every school has been loaded
                        if (list11.size() >= Integer.parseInt(count)) {
                            rvSmartRefresh.setEnableLoadMore(false);
                        }
                        // The empty view appears only when the list has no rows, so it is set on
                        // every reply.
                        adapter11.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
                        adapter11.notifyDataSetChanged();
                    } else {
                        adapter11.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
                        adapter11.notifyDataSetChanged();
                    }
                }
                closeDialog();
                rvSmartRefresh.finishLoadMore();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: " + count);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onResume: " + count);
    }


    /**
     * One handler for every button on the screen; after any case, entry 1 of AppData.SimSpeString
     * is set to the number of schools in the tab being shown.
     */
    @OnClick({R.id.next_btn, R.id.add_tv1, R.id.add_tv, R.id.tv1, R.id.btn, R.id.cancel_img, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.view_bg})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.cancel_img:
                // Slides the slot panel cl down and hides the dim background behind it.
                AnimationUtil.with().moveToViewBottom(cl, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.tv1:
                // The slot panel opens only once at least one slot is filled; before that, a toast
                // is shown.
                if (num > 0) {
                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                    bgView.setVisibility(View.VISIBLE);
                } else {
                    showToast("请先填报志愿");
                }

                break;
            case R.id.tv2:
                // The four tabs refill listD from the all-schools, 冲, 稳 or 保 rows, in place, so
                // adapter11 keeps the same list object.
                listD.clear();
                listD.addAll(list11);
                adapter11.notifyDataSetChanged();

                initBottom(tv2);
                break;
            case R.id.tv3:
                listD.clear();
                listD.addAll(listA);
                adapter11.notifyDataSetChanged();

                initBottom(tv3);
                break;
            case R.id.tv4:
                listD.clear();
                listD.addAll(listB);
                adapter11.notifyDataSetChanged();

                initBottom(tv4);
                break;
            case R.id.tv5:
                listD.clear();
                listD.addAll(listC);
                adapter11.notifyDataSetChanged();

                initBottom(tv5);
                break;
            case R.id.btn:
                AppData.ResultList.clear();
                // This local count hides the field count, which keeps the server total. It counts
                // filled slots among the first three only.
                int count = 0;
                // Every filled slot goes into AppData.ResultList in slot order, whether or not the
                // check below passes. Example: with volNum 6 and slots A, B and D filled, the list
                // gets three entries, but count is 2 and the toast is shown.
                for (int i = 0; i < list2.size(); i++) {
                    if (i < 3) {
                        if (list2.get(i).getSchoolName() != null) {
                            count++;
                        }
                    }
                    if (list2.get(i).getSchoolName() != null) {
                        AppData.ResultList.add(list2.get(i));
                    }
                }
                if (count == 3) {
                    // Any province text containing 全 is sent as an empty province.
                    if (pro.contains("全")) {
                        pro = "";
                    }
                    Intent intent = new Intent(getActivity(), ResultActivity.class);
                    intent.putExtra("province", pro);
                    intent.putExtra("sub", sub);
                    intent.putExtra("score", score);
                    intent.putExtra("batch", batch);
                    intent.putExtra("str", 1);
                    intent.putExtra("speNum", speNum);
                    intent.putExtra("volNum", volNum);
                    intent.putExtra("batchScore", batchScore);
                    intent.putExtra("used", used);
                    intent.putExtra("subCode", subCode);
                    intent.putExtra("eduCode", eduCode);
                    // Started from the activity, not from the fragment, so the result with request
                    // code 0 goes to the activity.
                    getActivity().startActivityForResult(intent, 0);
                } else {
                    showToast("志愿A，B，C不能为空");

                }
                break;

            case R.id.add_tv1:
                // In the school step this button closes the slot panel; in the major step it
                // slides up the picked-majors panel.
                if (Constant.simulatedFillingInShow) {
                    AnimationUtil.with().moveToViewBottom(cl, 500);
                    bgView.setVisibility(View.GONE);
                } else {
                    AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                    viewBg.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);
                break;

            case R.id.next_btn:
                // Nothing happens without at least one picked major. Otherwise it switches to the
                // school step, sets both flags so later query changes search right away, resets
                // num to count slots, and loads schools for the picked majors.
                if (chooseList.size() > 0) {
                    cl1.setVisibility(View.GONE);
                    cl2.setVisibility(View.VISIBLE);
                    Constant.simulatedFillingInShow = true;
                    AppData.simSpe = true;
                    num = 0;
                    Log.e(TAG, "onViewClicked:zzzzzz ");
                    simProSchoolAndSpeList();
                }

                break;


        }
        AppData.SimSpeString.set(1, listD.size() + "所大学");
    }

    /**
     * Resets all four tabs to black on white with normal text, then marks the given tab blue and
     * bold.
     */
    public void initBottom(TextView tv) {
        setTextColor(tv2, R.color.colorBlack);
        setTextColor(tv3, R.color.colorBlack);
        setTextColor(tv4, R.color.colorBlack);
        setTextColor(tv5, R.color.colorBlack);
        setTextColor(tv, R.color.colorBlueLight);
        setBackgroundColor(tv2, R.color.colorWhite);
        setBackgroundColor(tv3, R.color.colorWhite);
        setBackgroundColor(tv4, R.color.colorWhite);
        setBackgroundColor(tv5, R.color.colorWhite);
        setBackgroundColor(tv, R.color.colorBlueLine);

        tv2.setTypeface(null, Typeface.NORMAL);
        tv3.setTypeface(null, Typeface.NORMAL);
        tv4.setTypeface(null, Typeface.NORMAL);
        tv5.setTypeface(null, Typeface.NORMAL);
        tv.setTypeface(null, Typeface.BOLD);
    }

    private View getHeaderView(View.OnClickListener listener) {
        // Inflated with selectRv's parent so the header gets layout params, but it isn't attached
        // there; the adapter adds it as its header.
        View view = getLayoutInflater().inflate(R.layout.header_simulated_filling_in_major_first_choosed, (ViewGroup) selectRv.getParent(), false);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Major tree adapter. Top and middle rows expand and collapse when tapped, and leaf rows
     * toggle whether the major is in chooseList.
     */
    public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_find_major_level0);
            addItemType(TYPE_LEVEL_1, R.layout.item_find_major_level1);
            addItemType(TYPE_LEVEL_2, R.layout.item_find_major_level2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case 0:
                    Level0Item lv = (Level0Item) item;
                    holder.setText(R.id.tv, lv.getName());
                    ImageView img = holder.getView(R.id.img);
                    img.setImageResource(R.drawable.major_you);
                    LinearLayout ll = holder.getView(R.id.ll);
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at tap time, because expanding other rows
                            // shifts this row's place in the list.
                            int pos = holder.getAdapterPosition();
                            if (lv.isExpanded()) {
                                collapse(pos);
                                img.setImageResource(R.drawable.major_you);
                            } else {
                                img.setImageResource(R.drawable.major_xia);
                                expand(pos);
                            }
                        }
                    });
                    break;
                case 1:
                    Level1Item lv1 = (Level1Item) item;
                    holder.setText(R.id.tv, lv1.getName());
                    ImageView img1 = holder.getView(R.id.img);
                    img1.setImageResource(R.drawable.major_you);
                    LinearLayout ll1 = holder.getView(R.id.ll);
                    ll1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = holder.getAdapterPosition();
                            if (lv1.isExpanded()) {
                                collapse(pos);
                                img1.setImageResource(R.drawable.major_you);
                            } else {
                                img1.setImageResource(R.drawable.major_xia);

                                expand(pos);
                            }
                        }
                    });

                    break;
                case 2:
                    Level2Item lv2 = (Level2Item) item;
                    holder.setText(R.id.tv, lv2.getName());
                    ImageView img2 = holder.getView(R.id.img1);
                    // A leaf's tick is worked out again from chooseList by name on each bind; the
                    // loop sets it false until a name matches, then stops. This is how removals
                    // made in the picked-majors panel reach the tree.
                    if (chooseList.size() > 0) {
                        for (int i = 0; i < chooseList.size(); i++) {
                            if (chooseList.get(i).getStr2().equals(lv2.getName())) {
                                lv2.setSelected(true);
                                break;
                            } else {
                                lv2.setSelected(false);
                            }
                        }
                    } else {
                        lv2.setSelected(false);
                    }

                    if (lv2.isSelected()) {
                        img2.setVisibility(View.VISIBLE);
                    } else {
                        img2.setVisibility(View.GONE);
                    }
                    RelativeLayout ll2 = holder.getView(R.id.ll);

                    ll2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (lv2.isSelected()) {
                                lv2.setSelected(false);
                                img2.setVisibility(View.GONE);
                                // The counter never goes below zero. Only the first chooseList
                                // entry with this name is removed.
                                if (num > 0) {
                                    num--;
                                    for (int i = 0; i < chooseList.size(); i++) {
                                        if (chooseList.get(i).getStr2().equals(lv2.getName())) {
                                            chooseList.remove(i);
                                            break;
                                        }
                                    }
                                    if (num == 0) {
                                        addTv1.setVisibility(View.GONE);
                                        numTv.setVisibility(View.GONE);
                                        selectRv.setVisibility(View.GONE);
                                    }
                                    numTv.setText("" + num);
                                }
                            } else {
                                // A ticked leaf always goes to the branch above, so a major is
                                // added to chooseList once per tick.
                                lv2.setSelected(true);
                                addTv1.setVisibility(View.VISIBLE);
                                numTv.setVisibility(View.VISIBLE);
                                img2.setVisibility(View.VISIBLE);
                                num++;
                                numTv.setText("" + num);

                                chooseList.add(new StringStringBean(lv2.getCode(), lv2.getName()));
                            }
                            adapter1.notifyDataSetChanged();
                            chooseMajorAdapter.notifyDataSetChanged();
                        }
                    });
                    break;

            }
        }
    }

    /**
     * School-result adapter. Type 0 rows are schools, and type 1 rows are majors, which appear
     * under a school once it is expanded.
     */
    public class ExpandableItemadapter11 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        /**
         * A blank slot entry for the school whose major list was last toggled. Major rows use it
         * only when their school row cannot be found.
         */
        SimProSaveBean simProSaveBean;
        /**
         * School code of the row whose major list was last toggled; only written here.
         */
        String BatchCode;

        public ExpandableItemadapter11(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, R.layout.item_simulated_filling_in);
            addItemType(1, R.layout.item_simulated_filling_in_rv_);
        }

        /**
         * Walks back from the item's place in the list to the nearest school row, which for an
         * expanded major row is its own school. If the item isn't in the list, indexOf gives −1,
         * the loop doesn't run, and simProSaveBean is returned, which is still null before any
         * toggle. Each call builds a new entry.
         */
        private SimProSaveBean schoolOf(MultiItemEntity item) {
            List<MultiItemEntity> data = getData();
            for (int i = data.indexOf(item); i >= 0; i--) {
                if (data.get(i).getItemType() == 0) {
                    return saveBeanOf((com.veltebex.mdzy.module.sim.Level0Item) data.get(i));
                }
            }
            return simProSaveBean;
        }

        /** A blank slot entry for this school, with no majors yet. */
        private SimProSaveBean saveBeanOf(com.veltebex.mdzy.module.sim.Level0Item lv) {
            List<UniversityFirstBean.ListBean.SimProSpeResponseBean> list = new ArrayList<>();
            // The entry starts with str 0, meaning it has no slot letter yet; the slot tap sets
            // the letter later.
            return new SimProSaveBean(lv.getDepartment(), 0, lv.getNationRanking(), lv.getNature(), lv.getPlanCode(), lv.getProAndCity(), lv.getProbability(), lv.getRisk(), lv.getSchoolCode(), lv.getSchoolName(), lv.getSuggest(), lv.getTagString(), lv.getType(), lv.getTag(), 0, 0, list, lv.getSimProYearResponses());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case 0:
                    com.veltebex.mdzy.module.sim.Level0Item lv = (com.veltebex.mdzy.module.sim.Level0Item) item;
                    // The summary columns use only the first year of history, so every school must
                    // have at least one year entry.
                    holder.setText(R.id.risk_tv, lv.getProbability() + "\n" + "风险" + lv.getRisk())
                            .setText(R.id.type_tv, lv.getType())
                            .setText(R.id.area_tv, lv.getProAndCity())
                            .setText(R.id.ranking_tv, "排名" + lv.getNationRanking())
                            .setText(R.id.name_tv, lv.getSchoolName())
                            .setText(R.id.situation_tv, "院校代码:" + lv.getPlanCode())
                            .setText(R.id.major_tv, "专业" + lv.getNum())
                            .setText(R.id.select_tv, "")
                            .setText(R.id.tv0, lv.getSimProYearResponses().get(0).getYear() + "")
                            .setText(R.id.tv1, lv.getSimProYearResponses().get(0).getSimProScoreResponses().getMinScore())
                            .setText(R.id.tv2, lv.getSimProYearResponses().get(0).getSimProScoreResponses().getMinScoreGap())
                            .setText(R.id.tv3, lv.getSimProYearResponses().get(0).getSimProScoreResponses().getMinRanking())
                            .setText(R.id.tv4, lv.getSimProYearResponses().get(0).getSimProScoreResponses().getEntryStudent());

                    // Shows the slot letter if this school sits in a slot; for example, str 98 is
                    // shown as "B" followed by 志愿.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolName() != null) {
                            if (list2.get(i).getSchoolName().equals(lv.getSchoolName())) {
                                holder.setText(R.id.select_tv, (char) Character.toUpperCase(list2.get(i).getStr()) + "志愿");
                                break;
                            }
                        }
                    }
                    switch (lv.getSuggest()) {
                        case "冲":
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        case "保":
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }
                    TextView tv6 = holder.getView(R.id.major_tv);
                    TextView tv7 = holder.getView(R.id.name_tv);
                    tv6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rows from a school appear only after this click; simProSaveBean,
                            // set here, serves a major row whose school row cannot be found.
                            int pos = holder.getAdapterPosition();
                            int imgResource;
                            // Picks the arrow for the new state: shang after collapsing, xia after
                            // expanding.
                            if (lv.isExpanded()) {
                                collapse(pos);
                                imgResource = R.drawable.shang;
                            } else {
                                expand(pos);
                                imgResource = R.drawable.xia;
                            }
                            Drawable drawable = ContextCompat.getDrawable(mContext,
                                    imgResource);
                            // setCompoundDrawables draws nothing useful unless bounds are set, so
                            // the drawable gets its natural size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                    drawable.getMinimumHeight());
                            tv6.setCompoundDrawables(null, null, drawable, null);

                            simProSaveBean = saveBeanOf(lv);
                            BatchCode = lv.getSchoolCode();
                        }
                    });
                    tv7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds one dialog line per year of the school's history, using the
                            // same fields as the row's summary.
                            List<DialogBean.Bean> list = new ArrayList<>();
                            for (int j = 0; j < lv.getSimProYearResponses().size(); j++) {
                                list.add(new DialogBean.Bean(lv.getSimProYearResponses().get(j).getYear() + "", lv.getSimProYearResponses().get(j).getSimProScoreResponses().getMinScore(), lv.getSimProYearResponses().get(j).getSimProScoreResponses().getMinScoreGap(), lv.getSimProYearResponses().get(j).getSimProScoreResponses().getMinRanking(), lv.getSimProYearResponses().get(j).getSimProScoreResponses().getEntryStudent()));
                            }
                            DialogBean bean = new DialogBean(lv.getSchoolName(), "院校历年招生统计", list);
                            SimulatedFillingInInfoDialog.showDialog(mContext, getActivity().getWindowManager(), bean);
                        }
                    });

                    break;
                case 1:
                    com.veltebex.mdzy.module.sim.Level1Item lv1 = (com.veltebex.mdzy.module.sim.Level1Item) item;
                    // Each bind finds this major's school and works out the chosen state again:
                    // true only if a slot holds that school name and its majors include this major
                    // name.
                    SimProSaveBean simProSaveBean = schoolOf(lv1);
                    lv1.setChoose(false);
                    for (int j = 0; j < list2.size(); j++) {
                        if (list2.get(j).getSchoolName() != null) {
                            if (list2.get(j).getSchoolName().equals(simProSaveBean.getSchoolName())) {
                                for (int k = 0; k < list2.get(j).getSimProSpeResponse().size(); k++) {
                                    if (list2.get(j).getSimProSpeResponse().get(k).getSpeName().equals(lv1.getSpeName())) {
                                        lv1.setChoose(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    holder.setText(R.id.name_tv, lv1.getSpeName())
                            .setText(R.id.risk_tv, lv1.getProbability() + "\n" + "专业概率")
                            .setText(R.id.situation_tv, "专业代码:" + lv1.getSpeCode())
                            .setText(R.id.tv_0, lv1.getYear())
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.tv0, lv1.getSimProYearResponses().get(0).getYear() + "")
                            .setText(R.id.tv1, lv1.getSimProYearResponses().get(0).getSimProScoreResponses().getMinScore())
                            .setText(R.id.tv2, lv1.getSimProYearResponses().get(0).getSimProScoreResponses().getMinScoreGap())
                            .setText(R.id.tv3, lv1.getSimProYearResponses().get(0).getSimProScoreResponses().getMinRanking())
                            .setText(R.id.tv4, lv1.getSimProYearResponses().get(0).getSimProScoreResponses().getEntryStudent());

                    TextView tv = holder.getView(R.id.filling_in_tv);
                    TextView tv11 = holder.getView(R.id.name_tv);

                    if (lv1.isChoose()) {
                        tv.setBackgroundColor(getResources().getColor(R.color.colorBlueLight));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_pane_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                    }

                    // Toggles this major for its school. The un-choose branch removes it from the
                    // school's slot; the choose branch adds it to the slot, or queues the school
                    // in listStr when it has no slot yet.
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (lv1.isChoose()) {

                                lv1.setChoose(false);
                                // After an un-choose, slot taps no longer place the last pending
                                // school until a major is chosen again.
                                choosing = false;

                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolName().equals(simProSaveBean.getSchoolName())) {
                                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                                if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                                    for (int k = 0; k < listStr.size(); k++) {
                                                        if (lv1.getSpeName().equals(listStr.get(k).getSchoolName())) {
                                                            listStr.get(k).getSimProSpeResponse().remove(j);
                                                        }
                                                    }
                                                    list2.get(i).getSimProSpeResponse().remove(j);
                                                    // Once the slot's last major is gone, the school
                                                    // leaves listStr and the filled count drops, and the
                                                    // slot becomes a blank entry that keeps its own
                                                    // letter.
                                                    if (list2.get(i).getSimProSpeResponse().size() == 0) {
                                                        for (int k = 0; k < listStr.size(); k++) {
                                                            if (list2.get(i).getSchoolName().equals(listStr.get(k).getSchoolName())) {
                                                                listStr.remove(k);
                                                                num--;
                                                                tv1NumTv.setText("" + num);
                                                                if (num == 0) {
                                                                    tv1NumTv.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }


                                                        list2.set(i, new SimProSaveBean(list2.get(i).getStr(), 0));
                                                        lv1.setChoose(false);

                                                        adapter1.notifyDataSetChanged();
                                                        adapter2.notifyDataSetChanged();
                                                        break;
                                                    }
                                                }

                                            }
                                            break;
                                        }
                                    }

                                }
                            } else {
                                choosing = true;
                                List<UniversityFirstBean.ListBean.SimProSpeResponseBean> list = new ArrayList<>();
                                UniversityFirstBean.ListBean.SimProSpeResponseBean bean = new UniversityFirstBean.ListBean.SimProSpeResponseBean(lv1.getEduYear(), lv1.getPlanNum(), lv1.getProbability(), lv1.getSpeCode(), lv1.getSpeDataCode(), lv1.getSpeName(), lv1.getTuition(), lv1.getYear(), lv1.getSimProYearResponses());
                                list.add(bean);
                                // Names the school being placed in the slot panel header.
                                nameTv.setText(simProSaveBean.getSchoolName());
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolCode() != null) {
                                        if (list2.get(i).getSchoolCode().equals(simProSaveBean.getSchoolCode())) {
                                            // A school's slot holds at most speNum majors; for
                                            // example, with speNum 6, a seventh tap shows the
                                            // limit toast and leaves the slot unchanged.
                                            if (list2.get(i).getSimProSpeResponse().size() < speNum) {
                                                list2.get(i).getSimProSpeResponse().add(new UniversityFirstBean.ListBean.SimProSpeResponseBean(lv1.getEduYear(), lv1.getPlanNum(), lv1.getProbability(), lv1.getSpeCode(), lv1.getSpeDataCode(), lv1.getSpeName(), lv1.getTuition(), lv1.getYear(), lv1.getSimProYearResponses()));
                                                lv1.setChoose(true);
                                                adapter2.notifyDataSetChanged();
                                            } else {
                                                showToast("已达到最大专业数");
                                            }
                                            break;
                                        }
                                    }
                                }
                                // Checked after the add above, so a school that already has a slot
                                // is never queued twice from here.
                                boolean schoolHasNoSlot = true;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolCode() != null) {
                                        if (list2.get(i).getSchoolCode().equals(simProSaveBean.getSchoolCode())) {
                                            schoolHasNoSlot = false;
                                            break;
                                        }
                                    }
                                }
                                // A school without a slot becomes pending: its blank entry from
                                // schoolOf takes this major, goes to the end of listStr, and the
                                // slot panel slides up so that tapping a letter places it.
                                if (schoolHasNoSlot) {
                                    choosing = true;
                                    List<UniversityFirstBean.ListBean.SimProSpeResponseBean> list3 = new ArrayList<>();
                                    list3.add(new UniversityFirstBean.ListBean.SimProSpeResponseBean(lv1.getEduYear(), lv1.getPlanNum(), lv1.getProbability(), lv1.getSpeCode(), lv1.getSpeDataCode(), lv1.getSpeName(), lv1.getTuition(), lv1.getYear(), lv1.getSimProYearResponses()));
                                    simProSaveBean.setSimProSpeResponse(list3);
                                    listStr.add(simProSaveBean);

                                    for (int i = 0; i < list2.size(); i++) {
                                        if (list2.get(i).getSchoolName() != null) {
                                            for (int k = 0; k < list2.get(i).getSimProSpeResponse().size(); k++) {
                                                Log.e(TAG, "学校：" + list2.get(i).getSchoolName() + "   专业：:" + list2.get(i).getSimProSpeResponse().get(k).getSpeName());

                                            }
                                        }
                                    }
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            }
                            adapter1.notifyDataSetChanged();
                            adapter2.notifyDataSetChanged();
                        }
                    });
                    tv11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<DialogBean.Bean> list = new ArrayList<>();
                            // Builds one dialog line per year of this major's history and shows
                            // them under the major's name.
                            for (int j = 0; j < lv1.getSimProYearResponses().size(); j++) {
                                list.add(new DialogBean.Bean(lv1.getSimProYearResponses().get(j).getYear() + "", lv1.getSimProYearResponses().get(j).getSimProScoreResponses().getMinScore(), lv1.getSimProYearResponses().get(j).getSimProScoreResponses().getMinScoreGap(), lv1.getSimProYearResponses().get(j).getSimProScoreResponses().getMinRanking(), lv1.getSimProYearResponses().get(j).getSimProScoreResponses().getEntryStudent()));
                            }
                            DialogBean bean = new DialogBean(lv1.getSpeName(), "专业历年招生统计", list);
                            SimulatedFillingInInfoDialog.showDialog(mContext, getActivity().getWindowManager(), bean);
                        }
                    });
                    break;
            }
        }
    }
}
