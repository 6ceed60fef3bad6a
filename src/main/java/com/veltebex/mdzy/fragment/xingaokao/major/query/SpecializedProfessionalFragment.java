/*
 * Lets the user pick majors from a three-level tree fetched for a province and a code, gather the
 * picks in a slide-up panel and pass them on to InfoActivity. initData reads the arguments and
 * calls xingaokaoSelectSpe. Its reply becomes Level0Item groups holding Level1Item and Level2Item
 * children in list1, shown by the inner ExpandableItemAdapter. Ticking a level-2 row adds a
 * name/code pair to list and raises num. The panel's chooseMajorAdapter shows list, and a removal
 * from either side refreshes both adapters. The next button sends the picks as two parallel lists.
 */
package com.veltebex.mdzy.fragment.xingaokao.major.query;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.xingaokao.major.InfoActivity;
import com.veltebex.mdzy.adapter.xingaokao.ChooseMajorAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.xingaokao.MajorBean;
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
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class SpecializedProfessionalFragment extends BaseFragment implements CancelAdapt {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.select_rv)
    RecyclerView selectRv;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    /**
     * Flat row list for rv1, backed by list1. Only level-0 items are added directly; expand
     * inserts the children into the rows.
     */
    ExpandableItemAdapter adapter1;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    /**
     * Count of picked majors, raised and lowered together with additions to and removals from
     * list, and shown in numTv. Reaching zero hides the counters.
     */
    int num = 0;
    /**
     * Picked majors in the order they were ticked, with the name in str1 and the code in str2.
     * Shared by the panel adapter, the tick test in level-2 binding and the next button.
     */
    List<StringStringBean> list = new ArrayList<>();
    ChooseMajorAdapter chooseMajorAdapter;
    ArrayList<MultiItemEntity> list1 = new ArrayList<>();
    List<MajorBean.ListBean> majorList = new ArrayList<>();
    /**
     * Used as a path segment of the request and forwarded as eduCode.
     */
    String code;
    String provinceCode;//用户报考省份
    /**
     * Not used in the request; only forwarded to InfoActivity.
     */
    String type;
    public SpecializedProfessionalFragment() {
    }

    public SpecializedProfessionalFragment(String code, String provinceCode ,String type) {
        this.code = code;
        this.provinceCode = provinceCode;
        this.type = type;
        // Kept in the arguments too, so that a fragment the system re-creates reads them back.
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("provinceCode", provinceCode);
        bundle.putString("type", type);
        setArguments(bundle);
    }


    @Override
    protected void initView() {
        adapter1 = new ExpandableItemAdapter(list1);
        rv1.setAdapter(adapter1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv1.setLayoutManager(manager);
        // The panel shows the same list object that tick clicks add to, so notifyDataSetChanged is
        // enough to refresh it.
        chooseMajorAdapter = new ChooseMajorAdapter(R.layout.item_simulated_filling_in_major_first_choosed, list);
        // Tapping the header slides the panel down over 500 ms and hides the dim background, the
        // same as tapping view_bg.
        chooseMajorAdapter.addHeaderView(getHeaderView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);

            }
        }));
        selectRv.setLayoutManager(new LinearLayoutManager(mContext));
        selectRv.setAdapter(chooseMajorAdapter);
        chooseMajorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped pick from list; num is lowered to stay equal to its size.
                list.remove(position);
                adapter.notifyDataSetChanged();
                num--;
                // On the last removal the panel slides away and the counters are hidden. Otherwise
                // only the count text changes.
                if (num==0){
                    AnimationUtil.with().moveToViewBottom(selectRv, 500);
                    viewBg.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                    numTv.setVisibility(View.GONE);
                }else{
                    numTv.setText(num+"");
                }
                // The tree rebinds so the matching level-2 row loses its tick, since ticks are
                // recomputed from list on every bind.
                adapter1.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // Read back from the arguments. A fragment made with the no-argument constructor has none,
        // so getArguments() returns null here.
        code = getArguments().getString("code");
        provinceCode = getArguments().getString("provinceCode");
        type = getArguments().getString("type");
        xingaokaoSelectSpe();
    }

    /**
     * 根据省份获取专业信息列表
     */
    public void xingaokaoSelectSpe() {
        createLoadingDialog();
        // The URL path is token, province code and code. For example, province 11 and code 01 give
        // a URL ending in /11/01.
        EasyHttp.get(HttpApi.xingaokaoSelectSpe + AppData.Token+"/"+provinceCode+"/"+code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // tv is shown on failure and hidden on success. The dialog is also closed
                        // here directly.
                        tv.setVisibility(View.VISIBLE);
                        closeDialog();
                        Log.e(TAG, "xingaokaoSelectSpe.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xingaokaoSelectSpe.onSuccess: " + s);
                        tv.setVisibility(View.GONE);
                        // The reply replaces majorList. Each one-level entry becomes a Level0Item,
                        // each of its two-level entries a Level1Item and each three-level entry a
                        // Level2Item, all built with false as the last argument. For 2 groups of 3
                        // subgroups with 4 majors each, list1 gains 2 rows, and the 24 Level2Item
                        // objects stay inside their parents until expanded.
                        majorList = GsonUtils.josnToModule(s, MajorBean.class).getList();
                        for (int i = 0; i < majorList.size(); i++) {
                            Level0Item lv0 = new Level0Item(majorList.get(i).getOneName(), majorList.get(i).getOneCode(),false);
                            for (int j = 0; j < majorList.get(i).getTwoInfoResponses().size(); j++) {
                                Level1Item lv1 = new Level1Item(majorList.get(i).getTwoInfoResponses().get(j).getTwoName(), majorList.get(i).getTwoInfoResponses().get(j).getTwoCode(),false);
                                for (int k = 0; k < majorList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().size(); k++) {
                                    lv1.addSubItem(new Level2Item(majorList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeName(), majorList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeCode(),false));
                                }
                                lv0.addSubItem(lv1);
                            }
                            // Only level-0 items go into list1; deeper items reach the rows
                            // through expand.
                            list1.add(lv0);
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
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xingaokao_major_specialized_professional;
    }

    /**
     * num_tv and add_tv1 both slide the panel up and show the background; a tap on view_bg slides
     * it back down.
     */
    @OnClick({R.id.num_tv, R.id.add_tv1, R.id.view_bg,R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.num_tv:
                AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.add_tv1:
                AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.next_btn:
                // With no picks the button does nothing.
                if (num>0){
                    Log.e(TAG, "onViewClicked.list.size: "+list.size() );
                    ArrayList<String> majorNames = new ArrayList<>();
                    ArrayList<String> majorCodes = new ArrayList<>();
                    // Names and codes are split into two lists of equal length, so index i of name
                    // and index i of code describe the same pick.
                    for (int i = 0; i < list.size(); i++) {
                        majorNames.add(list.get(i).getStr1());
                        majorCodes.add(list.get(i).getStr2());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("name", majorNames);
                    bundle.putStringArrayList("code", majorCodes);
                    // String concatenation turns a null code into the text null instead of passing
                    // null.
                    bundle.putString("eduCode", ""+code);
                    bundle.putString("type", type);
                    bundle.putString("proCode",provinceCode);
                    go(InfoActivity.class,bundle);
                    finishSelf();
                }
                break;
        }
    }

    /**
     * Inflates against the panel's parent only to get layout parameters. attachToRoot is false
     * because the adapter adds the header itself.
     */
    private View getHeaderView(View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.header_simulated_filling_in_major_first_choosed, (ViewGroup) selectRv.getParent(), false);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * An inner class, so its binding and click handlers read and change the fragment's list, num
     * and views directly.
     */
    public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_find_major_level0);
            addItemType(TYPE_LEVEL_1, R.layout.item_find_major_level1);
            // The literal 2 equals TYPE_LEVEL_2, which convert switches on.
            addItemType(2, R.layout.item_find_major_level2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
            // Dispatch uses the holder's view type registered in the constructor; any other type
            // is left unbound.
            switch (baseViewHolder.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final Level0Item lv = (Level0Item) multiItemEntity;
                    baseViewHolder.setText(R.id.tv, lv.getName());
                    ImageView img = (ImageView) baseViewHolder.getView(R.id.img);
                    // The arrow shows the stored expanded state each time the row is bound or
                    // rebound.
                    img.setImageResource(lv.isExpanded() ? R.drawable.major_xia : R.drawable.major_you);
                    LinearLayout ll = (LinearLayout) baseViewHolder.getView(R.id.ll);
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time because expanding or collapsing
                            // other rows moves this one. A position captured at bind time could be
                            // out of date.
                            int pos = baseViewHolder.getAdapterPosition();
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
                // Handles expand and collapse the same way as level 0, for second-level rows whose
                // children are level-2 rows.
                case TYPE_LEVEL_1:
                    final Level1Item lv1 = (Level1Item) multiItemEntity;
                    baseViewHolder.setText(R.id.tv, lv1.getName());
                    ImageView img1 = (ImageView) baseViewHolder.getView(R.id.img);
                    img1.setImageResource(lv1.isExpanded() ? R.drawable.major_xia : R.drawable.major_you);
                    LinearLayout ll1 = (LinearLayout) baseViewHolder.getView(R.id.ll);
                    ll1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = baseViewHolder.getAdapterPosition();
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
                case TYPE_LEVEL_2:
                    Level2Item lv2 = (Level2Item) multiItemEntity;
                    baseViewHolder.setText(R.id.tv, lv2.getName());
                    ImageView img2 = (ImageView) baseViewHolder.getView(R.id.img1);
                    // The stored flag is overwritten on every bind by a name and code match against
                    // list, so list decides what is ticked. Two level-2 items show the same state
                    // only when both name and code match.
                    if (list.size() > 0) {
                        // Example: list holds (A,1) then (B,2) and the row is (B,2). The first
                        // pass sets false; the second sets true and stops. The row ends up ticked
                        // only if some entry matches.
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
                    if (lv2.isSelected()) {
                        img2.setVisibility(View.VISIBLE);
                    } else {
                        img2.setVisibility(View.GONE);
                    }
                    RelativeLayout rl1 = (RelativeLayout) baseViewHolder.getView(R.id.ll);
                    rl1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A ticked row is unticked; the count and list change only when num is
                            // above zero.
                            if (lv2.isSelected()) {
                                lv2.setSelected(false);
                                img2.setVisibility(View.GONE);
                                if (num>0){
                                    num-=1;
                                    // Removes only the first entry with this name and code.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getStr1().equals(lv2.getName()) && TextUtils.equals(list.get(i).getStr2(), lv2.getCode())){
                                            list.remove(i);
                                            break;
                                        }
                                    }
                                    // At zero the counters and the panel are hidden outright, and
                                    // numTv still gets the text 0.
                                    if (num == 0){
                                        addTv1.setVisibility(View.GONE);
                                        numTv.setVisibility(View.GONE);
                                        selectRv.setVisibility(View.GONE);
                                    }
                                    numTv.setText(num+"");
                                }
                            } else {
                                // An unticked row is ticked, the counters are shown and num is
                                // raised before the pair is appended.
                                lv2.setSelected(true);
                                addTv1.setVisibility(View.VISIBLE);
                                numTv.setVisibility(View.VISIBLE);
                                img2.setVisibility(View.VISIBLE);
                                num += 1;
                                numTv.setText(num+"");
                                // The name is stored as str1. Deselecting and the tick check both
                                // look items up by that name together with the code in str2.
                                list.add(new StringStringBean(lv2.getName(), lv2.getCode()));
                            }
                            // Both adapters refresh: the tree so rows with the same name and code
                            // show the same tick, and the panel so it shows the changed list.
                            adapter1.notifyDataSetChanged();
                            chooseMajorAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

}
