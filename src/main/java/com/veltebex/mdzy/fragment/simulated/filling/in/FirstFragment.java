/*
 * Loads a paged list of schools and their majors from the mobileSimulation endpoint into rv1,
 * which can be filtered by suggestion, and shows a column of lettered slots in rv2. The user fills
 * a slot by picking a major and then tapping the slot. Expanding a school or picking one of its
 * majors makes that school pending in the inner adapter. A pending school with no slot yet is
 * appended to listStr and saveBeanListStr, and a slot tap places the last entry. list2 and
 * saveBeanList2 run in parallel per slot, and every edit and drag keeps them aligned. The submit
 * button needs the first three slots filled with no gaps, then copies the filled slots into
 * AppData.ResultList and opens ResultActivity.
 */
package com.veltebex.mdzy.fragment.simulated.filling.in;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.veltebex.mdzy.adapter.simulated.filling.in.VolunteerAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.SimProListBean;
import com.veltebex.mdzy.module.sim.DialogBean;
import com.veltebex.mdzy.module.sim.Level0Item;
import com.veltebex.mdzy.module.sim.Level1Item;
import com.veltebex.mdzy.module.sim.SimProSaveBean;
import com.veltebex.mdzy.module.sim.UniversityFirstBean;
import com.veltebex.mdzy.module.xingaokao.SimSaveBean;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.AppData;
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

public class FirstFragment extends BaseFragment {
    private static final String TAG = "FirstFragment";
    @BindView(R.id.cancel_img)
    ImageView cancelImg;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.bottom_cl)
    ConstraintLayout bottomCl;
    @BindView(R.id.tv1_num_tv)
    TextView tv1NumTv;
    @BindView(R.id.tvv1)
    TextView tvv1;
    @BindView(R.id.tvv2)
    TextView tvv2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    /**
     * Draws list2 in rv2. Slot edits change list2 in place and then notify this adapter, so it
     * must keep using that same list object.
     */
    public VolunteerAdapter adapter2;
    /**
     * Draws listD in rv1. While binding it reads list2 to mark which schools sit in a slot and
     * which majors are already chosen.
     */
    ExpandableItemAdapter adapter1;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.rv_smart_refresh)
    SmartRefreshLayout rvSmartRefresh;

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Every school received so far, across all pages. Each successful load appends to it and
     * rebuilds every derived list from it, so it is emptied whenever the query changes.
     */
    List<UniversityFirstBean.ListBean> list;
    /**
     * One Level0Item per school in list, with all of its majors as children; this backs the all
     * tab.
     */
    ArrayList<MultiItemEntity> list1;
    /**
     * list2 holds the slots shown in rv2, and list22 holds the letter of each slot position.
     * listStr1 holds a blank placeholder of its own for each index.
     */
    List<SimProSaveBean> list2;
    List<SimProSaveBean> list22;
    /**
     * listA, listB and listC hold separate Level0Item copies, each with its own child rows, for
     * schools whose suggest is "冲", "稳" and "保" respectively.
     */
    ArrayList<MultiItemEntity> listA;
    ArrayList<MultiItemEntity> listB;
    ArrayList<MultiItemEntity> listC;
    /**
     * The list adapter1 actually displays. Tabs and loads clear and refill it in place rather than
     * replacing it, so the adapter sees every change.
     */
    ArrayList<MultiItemEntity> listD;
    /**
     * Schools picked while not yet in any slot, appended on each such pick; saveBeanListStr runs
     * in parallel with it. A slot tap places the last entry of each list, and removing a school's
     * final major drops it from both.
     */
    List<SimProSaveBean> listStr;
    List<SimProSaveBean> listStr1;
    List<SimSaveBean> saveBeanListStr;
    List<SimSaveBean> saveBeanList2;
    /**
     * Single-element lists that carry the current type and province codes in the request body;
     * they are cleared before each add so they never hold more than the current code.
     */
    List<String> typeCodeList = new ArrayList<>();
    List<String> schoolProCodeList = new ArrayList<>();
    String batch = "";
    String typeCode = "";
    String proCode = "";
    String subCode = "";
    String score = "";
    String pro = "";
    String eduCode = "";//学制
    String sub = "";//科目
    String used = "";
    String batchScore = "";
    /**
     * Number of filled slots, shown on the tv1NumTv badge. The tv1 button opens the bottom panel
     * only while it is above zero.
     */
    int num = 0;
    /**
     * Page number sent to the server; starts at 1, grows through load-more, steps back when a
     * load fails and returns to 1 when the query changes.
     */
    int current = 1;
    int size = 50;
    /**
     * Total school count from the last successful response; it is also written to SPUtils "user"
     * under "simPro" and logged on resume and pause.
     */
    String count="0";
    /**
     * Adapter position of the last school whose major toggle was tapped.
     */
    int position1;

    /**
     * Set to true when a major is picked and to false when one is un-picked. A slot tap places the
     * pending school only while it is true, so after an un-pick a tap only redraws.
     */
    public boolean choosing = true;
    /**
     * Set from outside this class. The next load that returns data consumes it, resets it and
     * switches the pager through refreshRv.
     */
    public boolean switchPageAfterLoad = false;  // 标志，记录数据加载后是否需要切换页面
    int temp=0;
    /**
     * Number of slots built in rv2; slot i gets character code 97 + i, so with volNum 3 the slots
     * read A, B and C.
     */
    int volNum;
    /**
     * Most majors a single slot may hold; picks past it give a toast. It is also passed to
     * ResultActivity.
     */
    int speNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simulated_filling_in_university_frist;
    }

    /**
     * For the system, which re-creates the page through it when the phone turns; FillIngInActivity
     * then drops that page for the one it builds with the constructor below.
     */
    public FirstFragment() {
    }

    /**
     * Stores the query fields and the two code lists. initData later reads these fields to send
     * the first request and build volNum slots.
     */
    public FirstFragment(String batch, String typeCode, String proCode, String subCode, String score, String pro, String eduCode, String sub,int volNum,int speNum, String used, String batchScore) {
        this.pro = pro;
        this.eduCode = eduCode;
        this.sub = sub;
        this.batch = batch;
        this.typeCode = typeCode;
        this.proCode = proCode;
        this.subCode = subCode;
        this.score = score;
        this.volNum=volNum;
        this.speNum=speNum;
        this.used = used;
        this.batchScore = batchScore;
        typeCodeList.clear();
        schoolProCodeList.clear();
        typeCodeList.add(typeCode);
        schoolProCodeList.add(proCode);
    }

    @Override
    protected void initView() {
        // adapter1 is bound to the listD object itself; the tab handlers and onSuccess rely on
        // refilling that same list and calling notifyDataSetChanged.
        adapter1 = new ExpandableItemAdapter(listD);
        rv1.setAdapter(adapter1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv1.setLayoutManager(manager);
        adapter1.expandAll();

        // Slot rows use list2 directly. The tap, drag and un-pick code all index list2 and
        // saveBeanList2 by the same position.
        adapter2 = new VolunteerAdapter(R.layout.item_simulated_filling_in_volunteer1, list2);
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When choosing is true, a slot tap places the most recently picked school
                // (the last entry of listStr and saveBeanListStr) into that slot. Both lists must
                // then be non-empty, because get(size() - 1) on an empty list throws.
                if (choosing) {
                    SimProSaveBean bean = listStr.get(listStr.size() - 1);
                    bean.setStr(list2.get(position).getStr());
                    SimSaveBean bean1 = saveBeanListStr.get(saveBeanListStr.size() - 1);
                    bean1.setStr(saveBeanList2.get(position).getStr());

                    // Only a slot that was empty (no school name) raises num. Overwriting a filled
                    // slot does not raise it; clearing a duplicate slot below lowers it.
                    if (list2.get(position).getSchoolName() == null) {
                        // 志愿从无到有，表示新添加了一个志愿
                        num++;
                        tv1NumTv.setVisibility(View.VISIBLE);
                        tv1NumTv.setText(""+num);
                    }

                    // The slot now holds the pending bean objects themselves. A later tap on
                    // another slot rewrites their letter, and the loop below blanks the old slot,
                    // which moves the school. Example: school X is in A and num is 1; tapping
                    // empty C raises num to 2 and puts X in C, then the loop finds X still in A,
                    // blanks A and brings num back to 1.
                    list2.set(position, bean);
                    saveBeanList2.set(position, bean1);


                    // 检查是否有其他要删除的重复数据，并删除第一个重复数据

                        for (int j = 0; j < list2.size(); j++) {
                            if (list2.get(j).getSchoolName()!=null&&list2.get(j).getSchoolName().equals(bean.getSchoolName()) && j != position) {
                                // 将重复数据替换为空志愿
                                list2.set(j, new SimProSaveBean(listStr1.get(j).getStr(), 0));
                                // The blank SimSaveBean takes its letter from the blank list2
                                // entry just made, so both lists agree on slot j's letter.
                                saveBeanList2.set(j, new SimSaveBean(null, "", null, "", null, new ArrayList<>(), list2.get(j).getStr(), 0));
                                num--;
                                tv1NumTv.setText(""+num);
                                // 通知Adapter第一个重复数据已经删除
                                adapter1.notifyDataSetChanged();
                                adapter2.notifyDataSetChanged();
                                break; // 删除第一个重复数据后跳出循环
                            }

                    }

                }
                // Runs whether or not a school was placed; with choosing false the tap only
                // redraws both lists.
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            }
        });



        // Touches on the list are blocked while a load-more is running, so the lists it rebuilds
        // are not edited meanwhile; pull-to-refresh is off and only load-more pages are fetched.
        rvSmartRefresh.setDisableContentWhenRefresh(true);
        rvSmartRefresh.setDisableContentWhenLoading(true);
        rvSmartRefresh.setEnableRefresh(false);
        rvSmartRefresh.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; onError lowers it again so the
                // next load-more asks for the same page.
                current++;
                simProSchoolAndSpeList();
                // Ends the footer animation after 2000 ms whatever the request's outcome; the
                // loading dialog is closed separately by the request callback.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // 给 rv2 设置拖动交换位置的功能
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter2);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rv2);
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                // The adapter reorders list2 during the drag, and this applies the same move to
                // saveBeanList2 so both lists stay index-aligned. Moving from 0 to 1 removes the
                // entry at 0 and inserts it at 1.
                saveBeanList2.add(to, saveBeanList2.remove(from));

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

                // After a drag the beans have moved but still carry their old letters. Each
                // position therefore gets its letter back from list22, so list22 must have at
                // least as many entries as list2. Example: X dragged from A to the third slot ends
                // up with list22.get(2), letter c, shown as C.
                for (int i = 0; i < list2.size(); i++) {
                    list2.get(i).setStr(list22.get(i).getStr());
                    saveBeanList2.get(i).setStr(list22.get(i).getStr());
                }
                adapter2.notifyDataSetChanged();
            }
        };
        // Dragging starts with a long press on each row's cl view.
        adapter2.enableDragItem(helper, R.id.cl, true);
        adapter2.setOnItemDragListener(onItemDragListener);
    }

    /**
     * Starts a new query. It resets to page 1 and empties list and every derived list, because
     * onSuccess appends pages to list. Slots and picks are kept. The lists must already exist, so
     * initData creates them before calling this.
     */
    public void setData(String batch, String typeCode, String proCode, String subCode, String score, String pro, String eduCode, String sub,int volNum,int speNum, String used, String batchScore) {
        this.pro = pro;
        this.eduCode = eduCode;
        this.sub = sub;
        this.batch = batch;
        this.typeCode = typeCode;
        this.proCode = proCode;
        this.subCode = subCode;
        this.score = score;
        this.volNum=volNum;
        this.speNum=speNum;
        this.used = used;
        this.batchScore = batchScore;
        current = 1;
        list1.clear();
        listA.clear();
        listB.clear();
        listC.clear();
        listD.clear();
        list.clear();
        typeCodeList.clear();
        schoolProCodeList.clear();
        typeCodeList.add(typeCode);
        schoolProCodeList.add(proCode);
        simProSchoolAndSpeList();
    }

    /**
     * Clears every slot and pick and rebuilds volNum blank slots, hiding the badge with num back
     * at 0. Example: volNum 4 gives letters 97 to 100, shown as A to D.
     */
    public void setData() {
        num=0;
        tv1NumTv.setVisibility(View.GONE);
        tv1NumTv.setText(""+num);
        nameTv.setText("");
        list2.clear();
        saveBeanList2.clear();
        listStr1.clear();
        listStr.clear();
        saveBeanListStr.clear();
        for (int i = 0; i < volNum; i++) {
            list2.add(new SimProSaveBean(97+i, 0));
            saveBeanList2.add(new SimSaveBean(null, "", null, "", null, new ArrayList<>(), 97 + i, 0));
        }
        // listStr1 then holds the same objects as list2. The slot-tap handler reads
        // listStr1.get(j) for the letter when it blanks slot j.
        listStr1.addAll(list2);
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }

    /**
     * Rebuilds slots and list22 for new counts without clearing listStr, saveBeanListStr or num.
     * adapter2 is null until initView has run, hence the check.
     */
    public void setData(int volNum,int speNum) {
        this.volNum=volNum;
        this.speNum=speNum;
        list2.clear();
        saveBeanList2.clear();
        list22.clear();
        for (int i = 0; i < volNum; i++) {
            list2.add(new SimProSaveBean(97+i, 0));
            list22.add(new SimProSaveBean(97+i, 0));
            listStr1.add(new SimProSaveBean(97+i, 0));
            saveBeanList2.add(new SimSaveBean(null, "", null, "", null, new ArrayList<>(), 97 + i, 0));
            // Logs the upper-case letter of each slot, for example i = 1 gives 98, 'b', 'B'.
            Log.e(TAG, "setData1: "+Character.toUpperCase((char) (97+i)));
        }
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }

    }


    /**
     * Looks up the pager in the host activity on every call and shows its third page, index 2.
     */
    public void refreshRv() {
        ViewPager mViewPager = getActivity().findViewById(R.id.viewPager);
        mViewPager.setCurrentItem(2); // 切换到第三页
    }




    @Override
    protected void initData() {
        // Every list is created here before the setData calls below, because those calls clear and
        // fill them.
        saveBeanListStr = new ArrayList<>();
        saveBeanList2 = new ArrayList<>();
        list = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list22 = new ArrayList<>();
        listA = new ArrayList<>();
        listB = new ArrayList<>();
        listC = new ArrayList<>();
        listD = new ArrayList<>();
        listStr = new ArrayList<>();
        listStr1 = new ArrayList<>();
        // Sends the first request with the values stored by the constructor.
        setData(batch, typeCode, proCode, subCode, score, pro, eduCode, sub,volNum,speNum, used, batchScore);


        // Builds the blank slots and list22. The request above runs asynchronously, and its
        // success handler reads list2 to mark chosen majors.
        setData(volNum,speNum);
    }

    public void simProSchoolAndSpeList() {

        // The dialog is closed by onError, onSuccess or onCompleted.
        createLoadingDialog();
        // Serialises the query, the token from AppData and the current page number into the JSON
        // body.
        String str = GsonUtils.ModuleTojosn(new SimProListBean(batch, schoolProCodeList, score, subCode, AppData.Token, typeCodeList, "", current, 999, ""));
        Log.e(TAG, "mobileSimulation.str: " + str);
        EasyHttp.post(HttpApi.mobileSimulation)
                .upJson(str)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "simProSchoolAndSpeList.onError: " + e);
                        // Lowering the page keeps the next load-more on the failed page; page 1 is
                        // never lowered.
                        if (current > 1) {
                            current--;
                        }
                        showToast(e.getMessage());
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "simProSchoolAndSpeListsimProSchoolAndSpeList.onSuccess: " + response);
                        // The page the request was sent from is gone (the phone turned); the
                        // re-created page asks for its own list.
                        if (getActivity() == null) {
                            return;
                        }
                        Log.e(TAG, "onSuccess.list.size: " + list.size());
                        // A response that contains "msg" changes no list and only closes the
                        // dialog.
                        if (!response.contains("msg")) {
                            //获取数据
                            if (response.length() > 25) {
                                //刷新数据
                                list.addAll(GsonUtils.josnToModule(response, UniversityFirstBean.class).getList());
                                // Every derived list is rebuilt from the whole of list, so each
                                // load redoes all pages. Example: after two pages of 50 schools,
                                // the loop below runs over 100 schools.
                                listA.clear();
                                listB.clear();
                                listC.clear();
                                listD.clear();
                                list1.clear();
                                //改变总学校数
                                count=GsonUtils.josnToModule(response, UniversityFirstBean.class).getCount();
                                SPUtils.getInstance("user").put("simPro",count);
                                for (int i = 0; i < list.size(); i++) {
                                    // lv0 goes into the all tab. A separate filter copy is built
                                    // only for the matching suggest value. The other copies stay
                                    // null and are skipped when the lists are filled.
                                    Level0Item lv0 = new Level0Item(list.get(i).getDepartment(), list.get(i).getNationRanking(), list.get(i).getNature(), list.get(i).getPlanCode(), list.get(i).getProAndCity(), list.get(i).getProbability(), list.get(i).getRisk(), list.get(i).getSchoolCode(), list.get(i).getSchoolName(), list.get(i).getSuggest(), list.get(i).getType(), list.get(i).getTagString(), "", 0, list.get(i).getSimProSpeResponse().size(),list.get(i).getSimProYearResponses());
                                    Level0Item lv1 = null;
                                    Level0Item lv2 = null;
                                    Level0Item lv3 = null;
                                    switch (list.get(i).getSuggest()) {
                                        case "冲":
                                            lv1 = new Level0Item(list.get(i).getDepartment(), list.get(i).getNationRanking(), list.get(i).getNature(), list.get(i).getPlanCode(), list.get(i).getProAndCity(), list.get(i).getProbability(), list.get(i).getRisk(), list.get(i).getSchoolCode(), list.get(i).getSchoolName(), list.get(i).getSuggest(), list.get(i).getType(), list.get(i).getTagString(), "", 0, list.get(i).getSimProSpeResponse().size(),list.get(i).getSimProYearResponses());
                                            break;
                                        case "稳":
                                            lv3 = new Level0Item(list.get(i).getDepartment(), list.get(i).getNationRanking(), list.get(i).getNature(), list.get(i).getPlanCode(), list.get(i).getProAndCity(), list.get(i).getProbability(), list.get(i).getRisk(), list.get(i).getSchoolCode(), list.get(i).getSchoolName(), list.get(i).getSuggest(), list.get(i).getType(), list.get(i).getTagString(), "", 0, list.get(i).getSimProSpeResponse().size(),list.get(i).getSimProYearResponses());
                                            break;
                                        case "保":
                                            lv2 = new Level0Item(list.get(i).getDepartment(), list.get(i).getNationRanking(), list.get(i).getNature(), list.get(i).getPlanCode(), list.get(i).getProAndCity(), list.get(i).getProbability(), list.get(i).getRisk(), list.get(i).getSchoolCode(), list.get(i).getSchoolName(), list.get(i).getSuggest(), list.get(i).getType(), list.get(i).getTagString(), "", 0, list.get(i).getSimProSpeResponse().size(),list.get(i).getSimProYearResponses());
                                            break;
                                    }
                                    for (int j = 0; j < list.get(i).getSimProSpeResponse().size(); j++) {
                                        // one becomes true when a slot with the same school code
                                        // already holds a major of the same name, so rows come
                                        // back marked chosen after a reload.
                                        boolean one = false;
                                        for (int a = 0; a < list2.size(); a++) {
                                            if (list2.get(a).getSchoolCode() != null) {
                                                if (list2.get(a).getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                                    for (int b = 0; b < list2.get(a).getSimProSpeResponse().size(); b++) {
                                                        if (list2.get(a).getSimProSpeResponse().get(b).getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                                            one = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        Level1Item level1Item = new Level1Item(one,list.get(i).getSimProSpeResponse().get(j).getEduYear()
                                                ,list.get(i).getSimProSpeResponse().get(j).getPlanNum()
                                                ,list.get(i).getSimProSpeResponse().get(j).getProbability()
                                                ,list.get(i).getSimProSpeResponse().get(j).getSpeCode()
                                                ,list.get(i).getSimProSpeResponse().get(j).getSpeDataCode()
                                                ,list.get(i).getSimProSpeResponse().get(j).getSpeName()
                                                ,list.get(i).getSimProSpeResponse().get(j).getTuition()
                                                ,list.get(i).getSimProSpeResponse().get(j).getYear()
                                                ,list.get(i).getSimProSpeResponse().get(j).getSimProYearResponses());
                                        lv0.addSubItem(level1Item);
                                        UniversityFirstBean.ListBean.SimProSpeResponseBean spe = list.get(i).getSimProSpeResponse().get(j);

                                        // Repeats the slot check for the filter copy's child row.
                                        // one is already true if the first check matched, so this
                                        // can only confirm it.
                                        switch (list.get(i).getSuggest()) {
                                            case "冲":
                                                for (int b = 0; b < list2.size(); b++) {
                                                    if (list2.get(b).getSchoolCode() != null) {
                                                        if (list2.get(b).getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                                            for (int a = 0; a < list2.get(b).getSimProSpeResponse().size(); a++) {
                                                                if (list2.get(b).getSimProSpeResponse().get(a).getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                                                    one = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                lv1.addSubItem(new Level1Item(one, spe.getEduYear(), spe.getPlanNum(), spe.getProbability(), spe.getSpeCode(), spe.getSpeDataCode(), spe.getSpeName(), spe.getTuition(), spe.getYear(), spe.getSimProYearResponses()));
                                                break;
                                            case "稳":
                                                for (int b = 0; b < list2.size(); b++) {
                                                    if (list2.get(b).getSchoolCode() != null) {
                                                        if (list2.get(b).getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                                            for (int a = 0; a < list2.get(b).getSimProSpeResponse().size(); a++) {
                                                                if (list2.get(b).getSimProSpeResponse().get(a).getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                                                    one = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                lv3.addSubItem(new Level1Item(one, spe.getEduYear(), spe.getPlanNum(), spe.getProbability(), spe.getSpeCode(), spe.getSpeDataCode(), spe.getSpeName(), spe.getTuition(), spe.getYear(), spe.getSimProYearResponses()));
                                                break;
                                            case "保":
                                                for (int b = 0; b < list2.size(); b++) {
                                                    if (list2.get(b).getSchoolCode() != null) {
                                                        if (list2.get(b).getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                                            for (int a = 0; a < list2.get(b).getSimProSpeResponse().size(); a++) {
                                                                if (list2.get(b).getSimProSpeResponse().get(a).getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                                                    one = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                lv2.addSubItem(new Level1Item(one, spe.getEduYear(), spe.getPlanNum(), spe.getProbability(), spe.getSpeCode(), spe.getSpeDataCode(), spe.getSpeName(), spe.getTuition(), spe.getYear(), spe.getSimProYearResponses()));
                                                break;
                                        }
                                    }
                                    list1.add(lv0);
                                    if (lv1 != null) {
                                        listA.add(lv1);
                                    }
                                    if (lv3 != null) {
                                        listB.add(lv3);
                                    }
                                    if (lv2 != null) {
                                        listC.add(lv2);
                                    }

                                    Log.e(TAG, "onSuccess.listA.size: " + listA.size());
                                    Log.e(TAG, "onSuccess.listB.size: " + listB.size());
                                    Log.e(TAG, "onSuccess.listC.size: " + listC.size());
                                    // listD is reset to list1 after each school. Once the loop
                                    // ends, rv1 therefore shows all loaded schools, whichever tab
                                    // was picked before.
                                    listD.clear();
                                    listD.addAll(list1);

                                }

                                adapter1.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
                                adapter1.notifyDataSetChanged();
                                // The page switch happens once, only on a load that returned data,
                                // and the flag is then cleared.
                                if(switchPageAfterLoad) {
                                    refreshRv();
                                    switchPageAfterLoad = false;}

                            } else {
                                //无数据
                                adapter1.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
                                adapter1.notifyDataSetChanged();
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

    @OnClick({R.id.bg_view, R.id.cancel_img, R.id.btn, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5})
    public void onViewClicked(View view) {
        // Each tab refills listD in place from its source list and then highlights itself through
        // initBottom.
        switch (view.getId()) {
            case R.id.tv2:
                listD.clear();
                listD.addAll(list1);
                adapter1.notifyDataSetChanged();
                initBottom(tv2);
                break;
            case R.id.tv3:
                listD.clear();
                listD.addAll(listA);
                adapter1.notifyDataSetChanged();
                initBottom(tv3);
                break;
            case R.id.tv4:
                listD.clear();
                listD.addAll(listB);
                adapter1.notifyDataSetChanged();
                initBottom(tv4);
                break;
            case R.id.tv5:
                listD.clear();
                listD.addAll(listC);
                adapter1.notifyDataSetChanged();
                initBottom(tv5);
                break;
            case R.id.btn:
                // This local count shadows the field. It counts filled slots among the first three
                // only, so slots A, B and C decide the first check.
                int count = 0;
                AppData.ResultList.clear();
                AppData.ResulWebSavetList.clear();
                for (int i = 0; i < list2.size(); i++) {
                    if (i < 3) {
                        if (list2.get(i).getSchoolName() != null) {
                            count++;
                        }
                    }
                    // ResultList receives the filled slots in slot order, with empty slots
                    // skipped.
                    if (list2.get(i).getSchoolName() != null) {
                        AppData.ResultList.add(list2.get(i));
                    }
                    Log.e(TAG, "list2: " + list2.get(i).getSchoolName());
                    for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                        Log.e(TAG, "list2.getSimProSpeResponse.getSpeName: " + list2.get(i).getSimProSpeResponse().get(j).getSpeName());
                    }
                }
                for (int i = 0; i < saveBeanList2.size(); i++) {
                    Log.e(TAG, "saveBeanList2: " + saveBeanList2.get(i).getValue());
                    for (int j = 0; j < saveBeanList2.get(i).getSpeName().size(); j++) {
                        Log.e(TAG, "saveBeanList2.getSpeName: " + saveBeanList2.get(i).getSpeName().get(j).getSpeName());
                    }
                }
                // Contiguity check: the first ResultList.size() slots must all be filled. Example:
                // with A, B, C and E filled, the size is 4 and slot D, index 3, is empty, so the
                // gap toast shows. With A to D filled it passes.
                if (count == 3) {
                    boolean folows = true;
                    for (int i = 0; i < AppData.ResultList.size(); i++) {
                        if (list2.get(i).getSchoolName() == null) {
                            folows = false;
                            break;
                        }
                    }
                    if (folows) {
                        // A province value containing "全" is sent as empty. The field itself is
                        // overwritten, so the change lasts for later launches.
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
                        // Launched through the host activity, so that activity's onActivityResult
                        // receives request code 0.
                        getActivity().startActivityForResult(intent, 0);
                    } else {
                        showToast("请填写连续的志愿");
                    }
                } else {
                    showToast("志愿A，B，C不能为空");
                }
                break;
            case R.id.tv1:
                // The bottom panel opens only once at least one slot is filled; otherwise a toast
                // asks the user to fill one first.
                if(num>0){AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                bgView.setVisibility(View.VISIBLE);}else {
                    showToast("请先填报志愿");

                }
                break;
            case R.id.cancel_img:
                // Closing through cancel_img animates over 500 ms, and through the background over
                // 200 ms.
                AnimationUtil.with().moveToViewBottom(cl, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.bg_view:
                AnimationUtil.with().moveToViewBottom(cl, 200);
                bgView.setVisibility(View.GONE);

                break;
        }
        // Runs after every click handled here and stores listD's size with the "所" suffix.
        // AppData.SimSpeString must already have an element at index 0, or List.set throws.
        AppData.SimSpeString.set(0,listD.size()+"所");
    }

    /**
     * Sets all four tabs to black text, white background and normal weight, then gives the chosen
     * one blue text, a blue background and bold.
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



    @Override
    public void onResume() {
        super.onResume();
        // Logs the stored total school count.
        Log.e(TAG, "onResume: " +count );
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: "+count );
    }



    /**
     * Binds school rows, type 0, and major rows, type 1, from listD. It also owns the pending
     * school that major picks go to, and it edits the fragment's slot lists when a major is picked
     * or un-picked.
     */
    public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * The pending school: its code plus the two beans that a major pick fills and listStr and
         * saveBeanListStr receive.
         */
        String BatchCode;
        SimProSaveBean simProSaveBean;
        SimSaveBean simSaveBean;


        public ExpandableItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_simulated_filling_in);
            addItemType(TYPE_LEVEL_1, R.layout.item_simulated_filling_in_rv_);
        }

        /**
         * Walks backwards from the child's position to the nearest school row, since expanded
         * children follow their parent. It returns null when nothing is found, including when the
         * child is not in the data (indexOf gives -1).
         */
        private Level0Item parentOf(Level1Item child) {
            for (int i = getData().indexOf(child); i >= 0; i--) {
                if (getData().get(i) instanceof Level0Item) {
                    return (Level0Item) getData().get(i);
                }
            }
            return null;
        }

        /** Makes this school the one that later major picks go to. */
        private void selectSchool(Level0Item lv) {
            List<UniversityFirstBean.ListBean.SimProSpeResponseBean> list = new ArrayList<>();
            List<SimSaveBean.SpeNameBean> lists = new ArrayList<>();
            // Each call makes new bean objects with empty major lists. Entries already appended to
            // listStr keep the objects of the earlier pending school.
            simProSaveBean = new SimProSaveBean(lv.getDepartment(), 0, lv.getNationRanking(), lv.getNature(), lv.getPlanCode(), lv.getProAndCity(), lv.getProbability(), lv.getRisk(), lv.getSchoolCode(), lv.getSchoolName(), lv.getSuggest(), lv.getTagString(), lv.getType(), lv.getTag(), 0, 0, list,lv.getSimProYearResponses());
            BatchCode = lv.getSchoolCode();
            SimSaveBean.InfoBean info = new SimSaveBean.InfoBean(0, lv.getSchoolCode(), lv.getSchoolName(), lv.getNationRanking(), lv.getNature(), lv.getDepartment(), lv.getType(), lv.getProAndCity(), lv.getProbability(), lv.getRisk(), lv.getSuggest(), lv.getTagString(), lv.getPlanCode(), "",lv.getSimProYearResponses(), list);
            // Integer.parseInt throws NumberFormatException unless subCode and batchScore are
            // integer text.
            SimSaveBean.TitleInfoBean userInfo = new SimSaveBean.TitleInfoBean(Integer.parseInt(subCode), score, new SimSaveBean.TitleInfoBean.BatchInfoBean(batch, eduCode, volNum,speNum, Integer.parseInt(batchScore), used), batch);
            simSaveBean = new SimSaveBean(lv.getSchoolName(), "", info, "是", userInfo, lists,0,0);
        }

        @Override
        protected void convert(@NonNull final BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item lv = (Level0Item) item;
                    // Only the first year response is shown on the row, so the list must have at
                    // least one entry or get(0) throws.
                    holder.setText(R.id.risk_tv, lv.getProbability() + "\n风险" + lv.getRisk())
                            .setText(R.id.type_tv, lv.getType())
                            .setText(R.id.area_tv, lv.getProAndCity())
                            .setText(R.id.ranking_tv, "排名" + lv.getNationRanking())
                            .setText(R.id.name_tv, lv.getSchoolName())
                            .setText(R.id.situation_tv, "院校代码:" + lv.getPlanCode())
                            .setText(R.id.major_tv, "专业" + lv.getNum())
                            .setText(R.id.select_tv, "")
                            .setText(R.id.tv0,""+lv.getSimProYearResponses().get(0).getYear())
                            .setText(R.id.tv1,lv.getSimProYearResponses().get(0).getSimProScoreResponses().getMinScore())
                            .setText(R.id.tv2,lv.getSimProYearResponses().get(0).getSimProScoreResponses().getMinScoreGap())
                            .setText(R.id.tv3,lv.getSimProYearResponses().get(0).getSimProScoreResponses().getMinRanking())
                            .setText(R.id.tv4,lv.getSimProYearResponses().get(0).getSimProScoreResponses().getEntryStudent());
                    // select_tv was cleared above because rows are recycled; it then shows the
                    // letter of the slot holding this school. Example: str 98 shows "B志愿".
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolName() != null) {
                            if (list2.get(i).getSchoolName().equals(lv.getSchoolName())) {
                                holder.setText(R.id.select_tv, Character.toUpperCase((char) list2.get(i).getStr()) + "志愿");
                                break;
                            }
                        }
                    }
                    // The icon follows the suggest value; a value outside the three sets no icon
                    // in this pass.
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

                    final TextView textView = holder.getView(R.id.major_tv);
                    final TextView textView1 = holder.getView(R.id.name_tv);

                    // Tapping the major count toggles the children open or shut. It also makes
                    // this school pending, so later major picks and the slot tap use it.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            position1 = holder.getAdapterPosition();
                            int pos = holder.getAdapterPosition();
                            Drawable drawable = null;
                            // The arrow icon is swapped to match the new state: shang when
                            // collapsing and xia when expanding.
                            if (lv.isExpanded()) {
                                drawable = ContextCompat.getDrawable(mContext,
                                        R.drawable.shang);
                                collapse(pos);
                            } else {
                                drawable = ContextCompat.getDrawable(mContext,
                                        R.drawable.xia);
                                expand(pos);
                            }
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            textView.setCompoundDrawables(null, null, drawable, null);

                            //存储学校信息
                            selectSchool(lv);
                        }
                    });

                    textView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Builds one dialog row per year from the school's yearly stats.
                            List<DialogBean.Bean> beans = new ArrayList<>();
                            for (int i = 0; i < lv.getSimProYearResponses().size(); i++) {
                                beans.add(new DialogBean.Bean(lv.getSimProYearResponses().get(i).getYear()+"", lv.getSimProYearResponses().get(i).getSimProScoreResponses().getMinScore(),lv.getSimProYearResponses().get(i).getSimProScoreResponses().getMinScoreGap(),lv.getSimProYearResponses().get(i).getSimProScoreResponses().getMinRanking(),lv.getSimProYearResponses().get(i).getSimProScoreResponses().getEntryStudent()));
                            }

                            DialogBean bean = new DialogBean(lv.getSchoolName(), "院校历年招生统计", beans);
                            SimulatedFillingInInfoDialog.showDialog(mContext, getActivity().getWindowManager(), bean);
                        }
                    });

                    break;
                case TYPE_LEVEL_1:
                    // The chosen state is recomputed on every bind. It is matched by major name
                    // against the slot holding this row's parent school.
                    final Level1Item lv1 = (Level1Item) item;
                    // Each major row's chosen state is checked against the slot that holds its
                    // parent school, so parentOf must find a school row above it.
                    final Level0Item parent = parentOf(lv1);
                    lv1.setChoose(false);
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolName() != null) {
                            if (list2.get(i).getSchoolName().equals(parent.getSchoolName())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                        lv1.setChoose(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    holder.setText(R.id.name_tv, lv1.getSpeName())
                            .setText(R.id.risk_tv, lv1.getProbability() + "\n专业概率")
                            .setText(R.id.situation_tv, "专业代码：" + lv1.getSpeCode())
                            .setText(R.id.tv_0, lv1.getYear())
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.tv0,""+lv1.getSimProYearResponses().get(0).getYear())
                            .setText(R.id.tv1,lv1.getSimProYearResponses().get(0).getSimProScoreResponses().getMinScore())
                            .setText(R.id.tv2,lv1.getSimProYearResponses().get(0).getSimProScoreResponses().getMinScoreGap())
                            .setText(R.id.tv3,lv1.getSimProYearResponses().get(0).getSimProScoreResponses().getMinRanking())
                            .setText(R.id.tv4,lv1.getSimProYearResponses().get(0).getSimProScoreResponses().getEntryStudent());

                    final TextView fillingInTV = holder.getView(R.id.filling_in_tv);
                    final TextView textViewname = holder.getView(R.id.name_tv);
                    // Chosen majors get a blue button with white text; others get the grey shape
                    // with black text.
                    if (lv1.isChoose()) {
                        fillingInTV.setBackgroundColor(getResources().getColor(R.color.colorBlueLight));
                        fillingInTV.setTextColor(getResources().getColor(R.color.colorWhite));
                    } else {
                        fillingInTV.setBackground(getResources().getDrawable(R.drawable.shape_pane_gray_light));
                        fillingInTV.setTextColor(getResources().getColor(R.color.colorBlack));
                    }

                    fillingInTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches the pending school to this row's school when they differ,
                            // so the pick below goes to the right school.
                            if (!parent.getSchoolName().equals(simProSaveBean.getSchoolName())) {
                                selectSchool(parent);
                            }
                            // Un-pick branch. It clears choosing so the next slot tap places
                            // nothing, and it removes this major from the slot holding the pending
                            // school.
                            if (lv1.isChoose()) {
                                lv1.setChoose(false);
                                choosing = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolName().equals(simProSaveBean.getSchoolName())) {
                                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                                if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                                    for (int a = 0; a < listStr.size(); a++) {
                                                        for (int b = 0; b < listStr.get(a).getSimProSpeResponse().size(); b++) {
                                                            // The major is also stripped, by name, from every
                                                            // listStr entry that is not the slot's own bean
                                                            // object. saveBeanListStr is handled the same way
                                                            // below.
                                                            if (listStr.get(a) != list2.get(i) && lv1.getSpeName().equals(listStr.get(a).getSimProSpeResponse().get(b).getSpeName())) {
                                                                listStr.get(a).getSimProSpeResponse().remove(b);
                                                            }
                                                        }
                                                    }
                                                    for (int a = 0; a < saveBeanListStr.size(); a++) {
                                                        for (int b = 0; b < saveBeanListStr.get(a).getSpeName().size(); b++) {
                                                            if (saveBeanListStr.get(a) != saveBeanList2.get(i) && lv1.getSpeName().equals(saveBeanListStr.get(a).getSpeName().get(b).getSpeName())) {
                                                                saveBeanListStr.get(a).getSpeName().remove(b);
                                                                if (b < saveBeanListStr.get(a).getInfo().getSimProSpeResponse().size()) {
                                                                    saveBeanListStr.get(a).getInfo().getSimProSpeResponse().remove(b);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Removes major j from the slot's bean. The info
                                                    // list is shortened only when it has an entry at j;
                                                    // speName always loses index j.
                                                    list2.get(i).getSimProSpeResponse().remove(j);
                                                    if (j < saveBeanList2.get(i).getInfo().getSimProSpeResponse().size()) {
                                                        saveBeanList2.get(i).getInfo().getSimProSpeResponse().remove(j);
                                                    }
                                                    saveBeanList2.get(i).getSpeName().remove(j);

                                                    // When the slot's last major is gone, the school
                                                    // leaves listStr and saveBeanListStr, num drops by
                                                    // one for each entry removed and the badge hides at
                                                    // 0. The slot is then blanked with the same letter.
                                                    if (list2.get(i).getSimProSpeResponse().size() == 0) {
                                                        for (int a = 0; a < listStr.size(); a++) {
                                                            if (list2.get(i).getSchoolName().equals(listStr.get(a).getSchoolName())) {
                                                                listStr.remove(a);
                                                                saveBeanListStr.remove(a);
                                                                num--;
                                                                tv1NumTv.setText(""+num);
                                                                if(num==0){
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
                                // Pick branch. It sets choosing so a slot tap can place the school
                                // and shows the pending school's name in the bottom panel.
                                choosing = true;
                                List<UniversityFirstBean.ListBean.SimProSpeResponseBean> list1 = new ArrayList<>();
                                list1.add(new UniversityFirstBean.ListBean.SimProSpeResponseBean(lv1.getEduYear(), lv1.getPlanNum(), lv1.getProbability(), lv1.getSpeCode(), lv1.getSpeDataCode(), lv1.getSpeName(), lv1.getTuition(), lv1.getYear(),lv1.getSimProYearResponses()));
                                nameTv.setText(simProSaveBean.getSchoolName());
                                boolean flow = true;
                                // Looks for a slot that already holds this school, matched by
                                // school code.
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolCode() != null) {
                                        if (list2.get(i).getSchoolCode().equals(simProSaveBean.getSchoolCode())) {
                                            flow = false;
                                            // Adds the major only while the slot holds fewer than
                                            // speNum majors. Example: with speNum 6 and six majors
                                            // already in the slot, the toast shows instead.
                                            if (list2.get(i).getSimProSpeResponse().size() < speNum) {
                                                list2.get(i).getSimProSpeResponse().add(new UniversityFirstBean.ListBean.SimProSpeResponseBean(lv1.getEduYear(), lv1.getPlanNum(), lv1.getProbability(), lv1.getSpeCode(), lv1.getSpeDataCode(), lv1.getSpeName(), lv1.getTuition(), lv1.getYear(),lv1.getSimProYearResponses()));
                                                saveBeanList2.get(i).getSpeName().add(new SimSaveBean.SpeNameBean(lv1.getSpeName(), lv1.getProbability(), lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getSpeDataCode(), saveBeanList2.get(i).getInfo().getSimProYearResponses()));
                                                lv1.setChoose(true);
                                                adapter2.notifyDataSetChanged();
                                            } else {
                                                showToast("已达到最大专业数");
                                            }
                                            break;
                                        }
                                    }

                                }
                                // No slot holds the school yet, so it is queued for placement by
                                // the next slot tap.
                                if (flow) {
                                    choosing = true;

                                    List<UniversityFirstBean.ListBean.SimProSpeResponseBean> list = new ArrayList<>();
                                    List<SimSaveBean.SpeNameBean> lists = new ArrayList<>();
                                    lists.add(new SimSaveBean.SpeNameBean(lv1.getSpeName(), lv1.getProbability(), lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getSpeDataCode(),simSaveBean.getInfo().getSimProYearResponses()));
                                    list.add(new UniversityFirstBean.ListBean.SimProSpeResponseBean(lv1.getEduYear(), lv1.getPlanNum(), lv1.getProbability(), lv1.getSpeCode(), lv1.getSpeDataCode(), lv1.getSpeName(), lv1.getTuition(), lv1.getYear(),lv1.getSimProYearResponses()));
                                    // The pending school's majors become just this one major.
                                    // Until the school is placed, each further pick replaces that
                                    // single major and appends the same bean to listStr again.
                                    simProSaveBean.setSimProSpeResponse(list);
                                    simSaveBean.setSpeName(lists);
                                    listStr.add(simProSaveBean);
                                    saveBeanListStr.add(simSaveBean);

                                    for (int i = 0; i < list2.size(); i++) {
                                        if (list2.get(i).getSchoolName() != null) {
                                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                                Log.e(TAG, "学校：" + list2.get(i).getSchoolName() + "   专业：:" + list2.get(i).getSimProSpeResponse().get(j).getSpeName());
                                            }
                                        }
                                    }
                                    // Opens the bottom panel so the user can tap the slot that
                                    // receives the school.
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            }
                            // Both adapters redraw in every branch, so chosen states and slot
                            // contents are recomputed from list2.
                            adapter1.notifyDataSetChanged();
                            adapter2.notifyDataSetChanged();
                        }
                    });


                    // Shows the major's yearly stats dialog, one row per year.
                    textViewname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            List<DialogBean.Bean> beans = new ArrayList<>();
                            for (int i = 0; i < lv1.getSimProYearResponses().size(); i++) {
                                beans.add(new DialogBean.Bean(lv1.getSimProYearResponses().get(i).getYear()+"", lv1.getSimProYearResponses().get(i).getSimProScoreResponses().getMinScore(),lv1.getSimProYearResponses().get(i).getSimProScoreResponses().getMinScoreGap(),lv1.getSimProYearResponses().get(i).getSimProScoreResponses().getMinRanking(),lv1.getSimProYearResponses().get(i).getSimProScoreResponses().getEntryStudent()));
                            }

                            DialogBean bean = new DialogBean(lv1.getSpeName(), "专业历年招生统计", beans);
                            SimulatedFillingInInfoDialog.showDialog(mContext, getActivity().getWindowManager(), bean);
                        }
                    });


                    break;
            }
        }
    }

}
