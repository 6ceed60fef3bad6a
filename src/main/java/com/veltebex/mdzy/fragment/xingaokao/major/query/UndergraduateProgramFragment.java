/*
 * Lets the user pick majors from a three-level tree loaded from the server, then passes the picks
 * on to InfoActivity. initData reads code, provinceCode and type from the arguments and calls
 * xingaokaoSelectSpe. Its success callback fills list1 with Level0Item nodes that hold Level1Item
 * and Level2Item children, which ExpandableItemAdapter shows in rv1. Tapping a leaf adds or
 * removes a StringStringBean (name, code) in list and moves the counter num, and selectRv shows
 * those picks through chooseMajorAdapter. next_btn copies the picks into parallel name and code
 * lists for InfoActivity, then calls finishSelf.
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

/**
 * Implements CancelAdapt so the AutoSize library does not apply its screen adaptation to this
 * page.
 */
public class UndergraduateProgramFragment  extends BaseFragment implements CancelAdapt {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.select_rv)
    RecyclerView selectRv;
    @BindView(R.id.view_bg)
    View viewBg;
    /**
     * These view types match the layouts registered in ExpandableItemAdapter; convert switches on
     * the literal values 0, 1 and 2, so changing a constant also means changing those cases.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    /**
     * Count of picks, shown in numTv; it rises on each leaf selection and falls on each removal,
     * alongside changes to list.
     */
    int num = 0;
    /**
     * The chosen majors, each holding the leaf name in str1 and its code in str2; both adapters
     * read this list to draw picks and check marks.
     */
    List<StringStringBean> list = new ArrayList<>();
    /**
     * Backing data for rv1; only top-level nodes are added here directly, and the adapter's expand
     * and collapse change which child rows it holds.
     */
    ArrayList<MultiItemEntity> list1 = new ArrayList<>();
    ChooseMajorAdapter chooseMajorAdapter;
    List<MajorBean.ListBean> majorList = new ArrayList<>();
    String code, provinceCode, type;
    ExpandableItemAdapter adapter1;

    /**
     * No-argument form for when the platform re-creates the fragment; the fields stay null until
     * initData reads them from the arguments.
     */
    public UndergraduateProgramFragment() {
    }

    public UndergraduateProgramFragment(String code, String provinceCode, String type) {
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
    protected int getLayoutId() {
        return R.layout.fragment_xingaokao_major_undergraduate_professional;
    }

    @Override
    protected void initView() {
        // rv1 is bound to the still-empty list1 here, and rows appear only once onSuccess fills
        // list1 and notifies the adapter.
        adapter1 = new ExpandableItemAdapter(list1);
        rv1.setAdapter(adapter1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv1.setLayoutManager(linearLayoutManager);

        chooseMajorAdapter = new ChooseMajorAdapter(R.layout.item_simulated_filling_in_major_first_choosed, list);
        // Tapping the header of the picks panel moves selectRv down and hides the dimmed backdrop,
        // the same as tapping view_bg.
        chooseMajorAdapter.addHeaderView(getHeaderView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);
            }
        }));
        selectRv.setLayoutManager(new LinearLayoutManager(mContext));
        selectRv.setAdapter(chooseMajorAdapter);
        // Tapping a pick in the panel removes it from list and lowers num. At zero the panel,
        // backdrop and both counter views are hidden; otherwise numTv shows the new count.
        chooseMajorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list.remove(position);
                adapter.notifyDataSetChanged();
                num--;
                if (num == 0) {
                    AnimationUtil.with().moveToViewBottom(selectRv, 500);
                    viewBg.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                    numTv.setVisibility(View.GONE);

                } else
                    numTv.setText("" + num);
                // rv1 is redrawn so convert recomputes each leaf's selection from list, which
                // clears the check mark of the leaf that was just removed.
                adapter1.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // Reads all three values from the arguments, so both constructors end in the same state;
        // getArguments must not be null here.
        code = getArguments().getString("code");
        provinceCode = getArguments().getString("provinceCode");
        type = getArguments().getString("type");
        xingaokaoSelectSpe();
    }

    public void xingaokaoSelectSpe() {
        createLoadingDialog();
        // The URL is HttpApi.xingaokaoSelectSpe followed by the token, provinceCode and code,
        // joined by slashes.
        EasyHttp.get(HttpApi.xingaokaoSelectSpe + AppData.Token + "/" + provinceCode + "/" + code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // tv is shown only when loading fails and hidden again on success.
                        tv.setVisibility(View.VISIBLE);
                        closeDialog();
                        Log.e(TAG, "xingaokaoSelectSpe.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xingaokaoSelectSpe.onSuccess: " + s);
                        tv.setVisibility(View.GONE);
                        // majorList is replaced by the parsed response, and the loop below turns
                        // it into tree nodes for list1.
                        MajorBean bean = GsonUtils.josnToModule(s, MajorBean.class);
                        majorList = bean.getList();
                        // Build the three-level major tree for the expandable list
                        for (int i = 0; i < majorList.size(); i++) {
                            Level0Item lv0 = new Level0Item(majorList.get(i).getOneName(), majorList.get(i).getOneCode(), false);
                            // Each second-level entry becomes a Level1Item holding one Level2Item
                            // per third-level entry, and every node starts with false. For
                            // example, one top entry with two second-level entries of three leaves
                            // each gives one row in list1 and six leaves under it.
                            for (int j = 0; j < majorList.get(i).getTwoInfoResponses().size(); j++) {
                                Level1Item lv1 = new Level1Item(majorList.get(i).getTwoInfoResponses().get(j).getTwoName(), majorList.get(i).getTwoInfoResponses().get(j).getTwoCode(), false);
                                for (int k = 0; k < majorList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().size(); k++) {
                                    lv1.addSubItem(new Level2Item(majorList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeName(), majorList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeCode(), false));
                                }
                                lv0.addSubItem(lv1);
                            }
                            // Only top-level nodes enter list1; deeper levels stay inside their
                            // parents until expanded.
                            list1.add(lv0);
                        }
                        adapter1.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The dialog is closed here as well as in onError, so it is closed
                        // whichever way the call ends.
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.num_tv, R.id.next_btn, R.id.add_tv1, R.id.view_bg})
    public void onViewClicked(View view) {
        // add_tv1 and num_tv both raise the picks panel and show the backdrop, while tapping the
        // backdrop lowers it again.
        switch (view.getId()) {
            case R.id.add_tv1:
                AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.num_tv:
                AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                viewBg.setVisibility(View.VISIBLE);

                break;
            case R.id.next_btn:
                // Continuing does nothing until at least one major has been picked.
                if (num > 0) {
                    Log.e(TAG, "onViewClicked.list.size: " + list.size());
                    ArrayList<String> majorNames = new ArrayList<>();
                    ArrayList<String> majorCodes = new ArrayList<>();
                    // majorNames and majorCodes are parallel, so index i in both belongs to the same
                    // pick.
                    for (int i = 0; i < list.size(); i++) {
                        majorNames.add(list.get(i).getStr1());
                        majorCodes.add(list.get(i).getStr2());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("name", majorNames);
                    bundle.putStringArrayList("code", majorCodes);
                    bundle.putString("eduCode", "" + code);
                    bundle.putString("proCode", provinceCode);
                    bundle.putString("type", type);
                    // The picks, the code (sent as eduCode), the province code and the type go to
                    // InfoActivity, and this screen then calls finishSelf.
                    go(InfoActivity.class, bundle);
                    finishSelf();
                }
                break;
        }
    }

    /**
     * Inflated with selectRv's parent only for its layout parameters and not attached (false),
     * because addHeaderView places it in the list.
     */
    private View getHeaderView(View.OnClickListener onClickListener) {
        View view = getLayoutInflater().inflate(R.layout.header_simulated_filling_in_major_first_choosed, (ViewGroup) selectRv.getParent(), false);
        view.setOnClickListener(onClickListener);

        return view;
    }

    /**
     * Draws the major tree in rv1, with one layout per level, and handles expanding nodes and
     * toggling leaves.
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
                    img.setImageResource(lv.isExpanded() ? R.drawable.major_xia : R.drawable.major_you);
                    LinearLayout ll = holder.getView(R.id.ll);
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time rather than bind time, because
                            // expanding or collapsing earlier nodes moves this row.
                            int pos = holder.getAdapterPosition();
                            if (lv.isExpanded()) {
                                // The arrow icon is changed at once, and then collapse or expand
                                // updates the child rows below this node.
                                collapse(pos);
                                img.setImageResource(R.drawable.major_you);
                            } else {
                                img.setImageResource(R.drawable.major_xia);
                                expand(pos);
                            }
                        }
                    });
                    break;
                // Second-level nodes expand and collapse in the same way as top-level ones, which
                // lets them show their leaves.
                case 1:
                    Level1Item lv1 = (Level1Item) item;
                    holder.setText(R.id.tv, lv1.getName());
                    ImageView img1 = holder.getView(R.id.img);
                    img1.setImageResource(lv1.isExpanded() ? R.drawable.major_xia : R.drawable.major_you);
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
                    // Sync the selection state with the chosen majors list
                    if (list.size() > 0) {
                        // Each mismatch sets false until a match sets true and stops the loop, so
                        // the final state says whether any pick matches. With picks [A/1, B/2] and
                        // leaf B/2, the flag goes false, then true.
                        for (int i = 0; i < list.size(); i++) {
                            // Matching is by name and code, so leaves that share only a name do
                            // not share a check mark.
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
                    // The check mark follows the selection state just worked out, because a
                    // recycled holder may still show the previous leaf's mark.
                    if (lv2.isSelected()) {
                        img2.setVisibility(View.VISIBLE);
                    } else {
                        img2.setVisibility(View.GONE);
                    }
                    RelativeLayout ll2 = holder.getView(R.id.ll);
                    ll2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a selected leaf unselects it; tapping an unselected one
                            // selects it.
                            if (lv2.isSelected()) {
                                lv2.setSelected(false);
                                img2.setVisibility(View.GONE);
                                // The num > 0 guard keeps the counter from going below zero.
                                if (num > 0) {
                                    num--;
                                    // Only the first pick whose name and code both match is
                                    // removed.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getStr1().equals(lv2.getName()) && TextUtils.equals(list.get(i).getStr2(), lv2.getCode())) {
                                            list.remove(i);
                                            break;
                                        }
                                    }
                                    // When the last pick is removed, the counter views and the
                                    // panel are hidden.
                                    if (num == 0) {
                                        addTv1.setVisibility(View.GONE);
                                        numTv.setVisibility(View.GONE);
                                        selectRv.setVisibility(View.GONE);
                                    }
                                    numTv.setText("" + num);
                                }
                            } else {
                                // Selecting appends the leaf's name and code to list and shows the
                                // counter views with the raised count.
                                lv2.setSelected(true);
                                addTv1.setVisibility(View.VISIBLE);
                                numTv.setVisibility(View.VISIBLE);
                                img2.setVisibility(View.VISIBLE);
                                num++;
                                numTv.setText("" + num);
                                list.add(new StringStringBean(lv2.getName(), lv2.getCode()));
                            }
                            // Both adapters are refreshed so the check marks in the tree and the
                            // rows in the panel show the same list.
                            adapter1.notifyDataSetChanged();
                            chooseMajorAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

}
