/*
 * Lets the user browse the majors offered in one province, pick several, and pass the picks on to
 * InfoActivity. initData reads the province code and type from the intent, then asks the server
 * which education levels exist. With two levels it builds two fragment pages behind a tab
 * indicator; with one it loads that level's majors into a three-level expandable list on this
 * screen. Tapping a third-level row adds or removes a name/code pair in list and moves num with
 * it, and the slide-up panel selectRv shows those pairs and can delete them. Both paths refresh
 * the tree, so its checkmarks are recomputed from list.
 */
package com.veltebex.mdzy.activity.xingaokao.major;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.MajorQueryTabAdapter;
import com.veltebex.mdzy.adapter.xingaokao.ChooseMajorAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.xingaokao.major.query.SpecializedProfessionalFragment;
import com.veltebex.mdzy.fragment.xingaokao.major.query.UndergraduateProgramFragment;
import com.veltebex.mdzy.module.xingaokao.MajorBean;
import com.veltebex.mdzy.module.xingaokao.MajorSelectEduBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.module.xingaokao.findsub.Level0Item;
import com.veltebex.mdzy.module.xingaokao.findsub.Level1Item;
import com.veltebex.mdzy.module.xingaokao.findsub.Level2Item;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Implementing CancelAdapt makes the AutoSize library skip its screen-density adaptation for this
 * activity.
 */
public class MajorQueryActivity extends BaseActivity implements CancelAdapt {

    /**
     * View types for the three depths of the major tree. The adapter constructor maps each one to
     * a row layout, and convert switches on them to decide how a row binds and reacts to taps.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.select_rv)
    RecyclerView selectRv;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Default tab titles for the two-level case. The server response later replaces this array
     * with the education-level codes.
     */
    private String[] CHANNELS = new String[]{"本科", "专科"};
    /**
     * Count of picked majors. It is moved up and down together with list rather than read from
     * list.size(), so every add or remove must also adjust num.
     */
    int num = 0;
    /**
     * Arrays.asList wraps the array that CHANNELS holds at construction. Assigning a new array to
     * CHANNELS later does not change mDataList, which is what the tab indicator reads its titles
     * from.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<BaseFragment> fragmentList = new ArrayList<>();
    SpecializedProfessionalFragment specializedProfessionalFragment;
    ExpandableItemAdapter adapter1;
    /**
     * Flat backing list for the expandable tree; it starts with only level-0 items, and
     * expand/collapse insert or remove their children in place.
     */
    ArrayList<MultiItemEntity> list1 = new ArrayList<>();
    ChooseMajorAdapter chooseMajorAdapter;
    /**
     * Picked majors as (name, code) pairs, shared by the chosen-majors panel and by the tree's
     * bind step that decides which rows show a checkmark.
     */
    List<StringStringBean> list = new ArrayList<>();
    List<MajorSelectEduBean.ListBean> eduList;
    /**
     * provinceCode and type come from the intent; code is set only when the server returns exactly
     * one education level.
     */
    String provinceCode, code, type;
    List<MajorBean.ListBean> majorList = new ArrayList<>();//专业的全部数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_major;
    }

    @Override
    protected void initView() {
        // The adapter is attached with an empty list1; xingaokaoSelectSpe fills it later and calls
        // notifyDataSetChanged.
        adapter1 = new ExpandableItemAdapter(list1);
        rv1.setAdapter(adapter1);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv1.setLayoutManager(manager);

        //已选专业列表Adapter
        chooseMajorAdapter = new ChooseMajorAdapter(R.layout.item_simulated_filling_in_major_first_choosed, list);
        //添加头布局
        chooseMajorAdapter.addHeaderView(getHeaderView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);
            }
        }));
        selectRv.setLayoutManager(new LinearLayoutManager(context));
        selectRv.setAdapter(chooseMajorAdapter);
        //删除事件
        chooseMajorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter reports the position within its data, not counting the header, so it
                // indexes list directly.
                list.remove(position);
                adapter.notifyDataSetChanged();
                num--;
                // Once the last pick is removed, the panel closes and both counters are hidden;
                // otherwise only the count label is updated.
                if (num == 0) {
                    AnimationUtil.with().moveToViewBottom(selectRv, 500);
                    viewBg.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                    numTv.setVisibility(View.GONE);
                } else {
                    numTv.setText(num + "");
                }
                // Rebinding the tree recomputes each third-level row's picked state from list, so
                // the removed major loses its checkmark.
                adapter1.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        eduList = new ArrayList<>();
        // Expects extras holding provinceCode and type; the level request must come after they are
        // read because its URL uses provinceCode.
        Bundle bundle = getIntent().getExtras();
        provinceCode = bundle.getString("provinceCode");
        type = bundle.getString("type");
        xingaokaoSelectEdu();
    }


    /**
     * 顶部tab指示器
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // In adjust mode the titles share the navigator width according to getTitleWeight;
        // returning 1 for each gives every tab an equal share.
        commonNavigator.setAdjustMode(true);  //设置tab分布方式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //设置tab的数量
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            //设置tab的样式
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mDataList.get(index));
                titleView.setTextSize(19);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBlack)); //文字未选中颜色
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBlueLight));  //文字选中颜色
                titleView.getPaint();
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so each title's listener switches the pager to its own
                        // page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 5));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.colorBlueLight));  //设置指示条颜色
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // moves the underline and recolours the titles.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R.id.back_img, R.id.num_tv, R.id.add_tv1, R.id.next_btn, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            // num_tv and add_tv1 both open the chosen-majors panel; they become visible only after
            // the first pick.
            case R.id.num_tv:
                //已选专业列表
                AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.add_tv1:
                //已选专业列表
                AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.next_btn:
                // Does nothing until at least one major is picked. The name and code lists are
                // built in the same order, so entry i of each describes the same major.
                if (num > 0) {
                    Log.e(TAG, "onViewClicked.list.size: " + list.size());
                    ArrayList<String> nameList = new ArrayList<>();
                    ArrayList<String> codeList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        nameList.add(list.get(i).getStr1());
                        codeList.add(list.get(i).getStr2());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("name", nameList);
                    bundle.putStringArrayList("code", codeList);
                    // Concatenation turns a null code into the text "null" instead of throwing.
                    bundle.putString("eduCode", code + "");
                    bundle.putString("type", type);
                    Log.e(TAG, "onViewClicked: " + type);
                    bundle.putString("proCode", provinceCode);
                    go(InfoActivity.class, bundle);
                    // The screen closes after starting InfoActivity, so going back from there does
                    // not return here.
                    finishSelf();
                }
                break;
            case R.id.view_bg:
                //已选专业列表
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 接口-查询学制
     */
    public void xingaokaoSelectEdu() {
        createLoadingDialog();
        // The URL is the endpoint base followed by the token, a slash and the province code; for
        // example, token abc and province 11 give base + "abc/11".
        EasyHttp.get(HttpApi.xingaokaoSelectEdu + AppData.Token + "/" + provinceCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the tv hint becomes visible and the loading dialog is closed
                        // here as well as in onCompleted.
                        tv.setVisibility(View.VISIBLE);
                        closeDialog();
                        Log.e(TAG, "xingaokaoSelectEdu.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xingaokaoSelectEdu.onSuccess: " + s);
                        // A body containing the text "msg" is treated as a non-list reply and
                        // ignored, so neither the pages nor the tree are built and tv stays
                        // hidden.
                        if (!s.contains("msg")) {
                            MajorSelectEduBean bean = GsonUtils.josnToModule(s, MajorSelectEduBean.class);
                            // addAll appends to the list created in initData; entries 0 and 1
                            // decide which fragment gets which level code.
                            eduList.addAll(bean.getList());
                            if (eduList.size() > 1) {
                                //有本科和专科
                                CHANNELS = new String[]{eduList.get(0).getEduCode(), eduList.get(1).getEduCode()};
                                specializedProfessionalFragment = new SpecializedProfessionalFragment(eduList.get(0).getEduCode(), provinceCode, type);
                                fragmentList.add(specializedProfessionalFragment);
                                fragmentList.add(new UndergraduateProgramFragment(eduList.get(1).getEduCode(), provinceCode, type));
                                // The indicator is set up before the pager adapter, and only in
                                // this two-level branch, so a one-level reply leaves the tabs
                                // empty.
                                initMagicIndicator();
                                viewPager.setAdapter(new MajorQueryTabAdapter(getSupportFragmentManager(), fragmentList, CHANNELS));
                            } else if (eduList.size() == 1) {
                                //有本科或者有专科
                                code = eduList.get(0).getEduCode();
                                nextBtn.setVisibility(View.VISIBLE);
                                rv1.setVisibility(View.VISIBLE);
                                xingaokaoSelectSpe();

                            }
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
     * 接口-查询专业
     */
    public void xingaokaoSelectSpe() {
        createLoadingDialog();
        // The majors request adds the chosen level code after the province code: base + token +
        // "/" + provinceCode + "/" + code.
        EasyHttp.get(HttpApi.xingaokaoSelectSpe + AppData.Token + "/" + provinceCode + "/" + code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        tv.setVisibility(View.VISIBLE);
                        closeDialog();
                        Log.e(TAG, "xingaokaoSelectSpe.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xingaokaoSelectSpe.onSuccess: " + s);
                        // Clears any hint that a previous error left visible.
                        tv.setVisibility(View.GONE);
                        majorList = GsonUtils.josnToModule(s, MajorBean.class).getList();
                        // Turns the nested response into a tree: each first-level major becomes a
                        // Level0Item holding its second-level items, and each of those holds its
                        // third-level items. All start collapsed and unpicked. The tree is
                        // appended to list1 and never clears it.
                        for (int i = 0; i < majorList.size(); i++) {
                            Level0Item lv = new Level0Item(majorList.get(i).getOneName(), majorList.get(i).getOneCode(), false);
                            for (int j = 0; j < majorList.get(i).getTwoInfoResponses().size(); j++) {
                                Level1Item lv1 = new Level1Item(majorList.get(i).getTwoInfoResponses().get(j).getTwoName(), majorList.get(i).getTwoInfoResponses().get(j).getTwoCode(), false);
                                for (int k = 0; k < majorList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().size(); k++) {
                                    Level2Item lv2 = new Level2Item(majorList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeName(), majorList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeCode(), false);
                                    lv1.addSubItem(lv2);
                                }
                                lv.addSubItem(lv1);
                            }
                            list1.add(lv);
                        }
                        // Only the level-0 items are in list1 as flat rows; children appear when a
                        // row is expanded.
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
     * 专业列表Adapter
     */
    public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * Registers one row layout per tree depth. Which layout a row gets depends on the item
         * type each entity reports, matched against these constants.
         */
        public ExpandableItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_find_major_level0);
            addItemType(TYPE_LEVEL_1, R.layout.item_find_major_level1);
            addItemType(TYPE_LEVEL_2, R.layout.item_find_major_level2);
        }

        @Override
        protected void convert(@NonNull final BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case TYPE_LEVEL_0:  //一级
                    final Level0Item lv = (Level0Item) item;
                    holder.setText(R.id.tv, lv.getName());
                    final ImageView img = holder.getView(R.id.img);
                    img.setImageResource(lv.isExpanded() ? R.drawable.major_xia : R.drawable.major_you);
                    LinearLayout ll = holder.getView(R.id.ll);
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at tap time, not bind time, because expanding
                            // or collapsing other groups shifts rows after this holder was bound.
                            int pos = holder.getAdapterPosition();
                            if (lv.isExpanded()) {
                                // The arrow is changed here directly because collapse and expand
                                // insert or remove child rows without rebinding this one.
                                collapse(pos);
                                img.setImageResource(R.drawable.major_you);
                            } else {
                                img.setImageResource(R.drawable.major_xia);
                                expand(pos);
                            }
                        }
                    });
                    break;
                case TYPE_LEVEL_1:  //二级
                    final Level1Item lv1 = (Level1Item) item;
                    holder.setText(R.id.tv, lv1.getName());
                    final ImageView img1 = holder.getView(R.id.img);
                    img1.setImageResource(lv1.isExpanded() ? R.drawable.major_xia : R.drawable.major_you);
                    LinearLayout ll1 = holder.getView(R.id.ll);
                    ll1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same tap-time position lookup as level 0, for the same reason.
                            int pos1 = holder.getAdapterPosition();
                            if (lv1.isExpanded()) {
                                collapse(pos1);
                                img1.setImageResource(R.drawable.major_you);
                            } else {
                                img1.setImageResource(R.drawable.major_xia);
                                expand(pos1);
                            }
                        }
                    });
                    break;
                case TYPE_LEVEL_2:  //三级
                    final Level2Item lv2 = (Level2Item) item;
                    // Third-level rows are the only ones that can be picked; the checkmark view is
                    // img1, not img.
                    holder.setText(R.id.tv, lv2.getName());

                    final ImageView img2 = holder.getView(R.id.img1);
                    // The picked state is rebuilt from list on every bind by name and code.
                    // With an empty list, every row shows unpicked.
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getStr1().equals(lv2.getName()) && TextUtils.equals(list.get(i).getStr2(), lv2.getCode())) {
                                lv2.setSelected(true);
                                break;
                            } else {
                                lv2.setSelected(false);
                            }
                        }
                    } else {
                        lv2.setSelected(false);
                    }
                    // The checkmark follows the picked state just recomputed from list.
                    if (lv2.isSelected()) {
                        img2.setVisibility(View.VISIBLE);
                    } else {
                        img2.setVisibility(View.GONE);
                    }
                    RelativeLayout rl = holder.getView(R.id.ll);
                    rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A second tap on a picked row unpicks it. num is lowered only while
                            // above zero, so it cannot go negative.
                            if (lv2.isSelected()) {
                                lv2.setSelected(false);
                                img2.setVisibility(View.GONE);
                                if (num > 0) {
                                    num--;
                                    // Only the first entry with this name and code is removed.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getStr1().equals(lv2.getName()) && TextUtils.equals(list.get(i).getStr2(), lv2.getCode())) {
                                            list.remove(i);
                                            break;
                                        }
                                    }
                                    if (num == 0) {
                                        addTv1.setVisibility(View.GONE);
                                        numTv.setVisibility(View.GONE);
                                        // Unlike the other paths that close the panel, this one
                                        // hides selectRv directly instead of animating it down.
                                        selectRv.setVisibility(View.GONE);
                                    }
                                    numTv.setText(num + "");
                                }
                            } else {
                                // A new pick is appended to list with the row's name and code, and
                                // the counters are shown and updated.
                                lv2.setSelected(true);
                                addTv1.setVisibility(View.VISIBLE);
                                numTv.setVisibility(View.VISIBLE);
                                img2.setVisibility(View.VISIBLE);
                                num++;
                                numTv.setText(num + "");
                                list.add(new StringStringBean(lv2.getName(), lv2.getCode()));

                            }

                            // The tree rebind recomputes checkmarks from list, and the panel
                            // adapter shows the updated picks.
                            adapter1.notifyDataSetChanged();
                            chooseMajorAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * 已选专业，添加头布局
     */
    private View getHeaderView(View.OnClickListener onClickListener) {
        // Inflating against the list's parent with attachToRoot false gives the header correct
        // layout params without adding it to that parent; the adapter places it as the header.
        View view = getLayoutInflater().inflate(R.layout.header_simulated_filling_in_major_first_choosed, (ViewGroup) selectRv.getParent(), false);
        view.setOnClickListener(onClickListener);
        return view;
    }

}
