/*
 * Loads the undergraduate major catalogue for one education code and province from the server,
 * then builds it into a three-level tree in the content layout where the user ticks third-level
 * majors. The ticked majors live in list, and num is their count. Tree clicks and clicks in the
 * bottom sheet (selectRv) both change these, and both keep the count badge, the add label and the
 * sheet in step. The sheet slides up from add_tv1 or num_tv and slides back down from the backdrop
 * or its header. next_btn passes the chosen names and codes, with the codes this fragment
 * received, to InfoActivity and closes the screen. initView creates the adapter over list, and
 * initData reads the arguments and starts the request.
 */
package com.veltebex.mdzy.fragment.xingaokao;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.xingaokao.major.InfoActivity;
import com.veltebex.mdzy.adapter.xingaokao.ChooseMajorAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.xingaokao.MajorBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.TreeView.AndroidTreeView;
import com.veltebex.mdzy.view.TreeView.model.TreeNode;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 本科专业
 */

public class UndergraduateProgramFragment extends BaseFragment implements CancelAdapt {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.content)
    LinearLayout content;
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

    /**
     * Number of ticked majors, meant to equal list.size(); every change to it also rewrites
     * numTv's text.
     */
    int num = 0;
    /**
     * Ticked majors, with str1 the displayed name and str2 the major code; the adapter is built
     * over this same list object, so a change here shows in the sheet after notifyDataSetChanged.
     */
    List<StringStringBean> list = new ArrayList<>();

    /**
     * Education code placed last in the request path and forwarded to InfoActivity as eduCode.
     */
    String code;
    String provinceCode;
    String type;//类型
    ChooseMajorAdapter chooseMajorAdapter;

    /**
     * Fields stay null here and are read from the arguments in initData, so the caller must supply
     * arguments itself.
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
        // The adapter shares list, so edits made from the tree and from the sheet act on one
        // collection.
        chooseMajorAdapter = new ChooseMajorAdapter(R.layout.item_simulated_filling_in_major_first_choosed, list);
        // Tapping the header does what tapping view_bg does: the sheet slides down over 500 ms and
        // the backdrop hides.
        chooseMajorAdapter.addHeaderView(getHeaderView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);
            }
        }));
        selectRv.setLayoutManager(new LinearLayoutManager(mContext));

        selectRv.setAdapter(chooseMajorAdapter);
        //条目点击事件
        chooseMajorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // BaseQuickAdapter reports position with the header already subtracted, so it indexes
            // list directly; the tag lookup finds the level-2 row's img1, which was tagged with
            // the same major code.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removal and decrement go together so num keeps matching list.size(), and the
                // major's mark in the tree goes with it. At zero the sheet, the label and the badge
                // are hidden.
                content.findViewWithTag(list.get(position).getStr2()).setVisibility(View.GONE);
                list.remove(position);
                adapter.notifyDataSetChanged();
                num--;
                if (num == 0) {
                    selectRv.setVisibility(View.GONE);
                    addTv1.setVisibility(View.GONE);
                    numTv.setVisibility(View.GONE);
                } else {
                    numTv.setText(num + "");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Values set by the three-argument constructor are read back from the arguments, which is
        // why that constructor also stores them in a Bundle.
        code = getArguments().getString("code");
        provinceCode = getArguments().getString("provinceCode");
        type = getArguments().getString("type");
        xingaokaoSelectSpe();
    }

    /**
     * 院校专业-获取专业
     */
    public void xingaokaoSelectSpe() {
        createLoadingDialog();
        // Path is base URL, token, province code and education code, joined with slashes; a token
        // T, province "11" and code "1" give base + "T/11/1".
        EasyHttp.get(HttpApi.xingaokaoSelectSpe + AppData.Token + "/" + provinceCode + "/" + code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // tv is made visible only when the request fails and is hidden again on
                        // success.
                        tv.setVisibility(View.VISIBLE);
                        closeDialog();
                        Log.e("Constraints", "xingaokaoSelectSpe.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e("Constraints", "xingaokaoSelectSpe.onSuccess: " + s);
                        tv.setVisibility(View.GONE);
                        // Each successful response appends a new tree under content; trees already
                        // added are not removed.
                        MajorBean majorBean = GsonUtils.josnToModule(s, MajorBean.class);
                        initTree(majorBean.getList());

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The loading dialog is closed here after success, and also in onError.
                        closeDialog();
                    }
                });
    }

    //自定义树形图---start

    class MyHolder extends TreeNode.BaseNodeViewHolder<IconTreeItem> {
        /**
         * Arrow state of this node's row; it starts false to match the initial major_you image and
         * flips on each click at level 0 and level 1.
         */
        private boolean isExpand = false;
        /**
         * Chooses the row layout: 0 for first tier, 1 for second tier, 2 for selectable majors;
         * any other value makes createNodeView return null.
         */
        int level;

        public MyHolder(Context context, int level) {
            super(context);
            this.level = level;
        }

        @Override
        public View createNodeView(TreeNode node, IconTreeItem value) {
            // Inflated with a null parent, so the tree view adds each row itself.
            final LayoutInflater inflater = LayoutInflater.from(context);
            View view = null;
            if (level == 0) {
                view = inflater.inflate(R.layout.item_find_major_level0, null, false);
                TextView tvValue = (TextView) view.findViewById(R.id.tv);
                ImageView ivValue = (ImageView) view.findViewById(R.id.img);
                tvValue.setText(value.text);
                ivValue.setImageResource(R.drawable.major_you);
                node.setClickListener(new TreeNode.TreeNodeClickListener() {
                    @Override
                    public void onClick(TreeNode node, Object value) {
                        if (isExpand) {
                            ivValue.setImageResource(R.drawable.major_you);
                            isExpand = false;
                        } else {
                            ivValue.setImageResource(R.drawable.major_xia);
                            isExpand = true;
                        }
                    }
                });
            } else if (level == 1) {
                view = inflater.inflate(R.layout.item_find_major_level1, null, false);
                TextView tvValue = (TextView) view.findViewById(R.id.tv);
                ImageView ivValue = (ImageView) view.findViewById(R.id.img);
                tvValue.setText(value.text);
                ivValue.setImageResource(value.icon);
                ivValue.setImageResource(R.drawable.major_you);
                node.setClickListener(new TreeNode.TreeNodeClickListener() {
                    @Override
                    public void onClick(TreeNode node, Object value) {
                        if (isExpand) {
                            ivValue.setImageResource(R.drawable.major_you);
                            isExpand = false;
                        } else {
                            ivValue.setImageResource(R.drawable.major_xia);
                            isExpand = true;
                        }
                    }
                });
            } else if (level == 2) {
                view = inflater.inflate(R.layout.item_find_major_level2, null, false);
                TextView tvValue = (TextView) view.findViewById(R.id.tv);
                tvValue.setText(value.text);
                final ImageView img1 = (ImageView) view.findViewById(R.id.img1);
                // The major code tag lets the sheet's item click find this exact check mark
                // through content.findViewWithTag.
                img1.setTag(value.code);
                node.setClickListener(new TreeNode.TreeNodeClickListener() {
                    @Override
                    public void onClick(TreeNode treeNode, Object o) {

                        // The check mark's visibility is the selection state of the row: visible
                        // means ticked, so this click unticks it.
                        if (img1.getVisibility() == View.VISIBLE) {
                            img1.setVisibility(View.GONE);
                            if (num > 0) {
                                num--;
                                // Removes the first entry whose name equals the row text; entries
                                // are matched by name here, whereas the sheet hides check marks by
                                // code.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getStr1().equals(value.text)) {
                                        list.remove(i);
                                        break;
                                    }
                                }
                                if (num == 0) {
                                    addTv1.setVisibility(View.GONE);
                                    numTv.setVisibility(View.GONE);
                                    selectRv.setVisibility(View.GONE);
                                }
                                // The badge text is set even at zero, but the badge is hidden by
                                // then.
                                numTv.setText(num + "");
                            }

                        } else {
                            // Adding does not notify the adapter. The sheet's list is refreshed
                            // when num_tv or add_tv1 opens it.
                            addTv1.setVisibility(View.VISIBLE);
                            numTv.setVisibility(View.VISIBLE);

                            img1.setVisibility(View.VISIBLE);
                            num++;
                            numTv.setText(num + "");
                            // Name goes to str1 and code to str2, the order that the sheet, the
                            // tag lookup and next_btn all read.
                            StringStringBean stringStringBean = new StringStringBean(value.text, value.code);
                            list.add(stringStringBean);

                        }
                    }
                });
            }
            return view;
        }

    }

    /**
     * Builds root → first tier → second tier → major. The first two tiers show the name followed
     * by the code in full-width brackets, so a name "A" with code "08" shows "A（08）". Each node
     * gets its own MyHolder, so each row has its own isExpand.
     */
    private void initTree(List<MajorBean.ListBean> listBeans) {

        TreeNode root = TreeNode.root();
        for (int i = 0; i < listBeans.size(); i++) {
            IconTreeItem icon1 = new IconTreeItem();
            icon1.text = listBeans.get(i).getOneName() + "（" + listBeans.get(i).getOneCode() + "）";
            icon1.isSub = false;
            TreeNode nodeLevel0 = new TreeNode(icon1).setViewHolder(new MyHolder(getActivity(), 0));
            for (int j = 0; j < listBeans.get(i).getTwoInfoResponses().size(); j++) {
                IconTreeItem icon2 = new IconTreeItem();

                icon2.text = listBeans.get(i).getTwoInfoResponses().get(j).getTwoName() + "（" + listBeans.get(i).getTwoInfoResponses().get(j).getTwoCode() + "）";
                icon2.isSub = true;
                TreeNode nodeLevel1 = new TreeNode(icon2).setViewHolder(new MyHolder(getActivity(), 1));

                for (int k = 0; k < listBeans.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().size(); k++) {
                    IconTreeItem icon3 = new IconTreeItem();

                    // Major rows show only the bare name, and the code is kept apart for the tag
                    // and the selection.
                    icon3.text = listBeans.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeName();
                    icon3.code = listBeans.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeCode();
                    icon3.isSub = true;
                    TreeNode nodeLevel2 = new TreeNode(icon3).setViewHolder(new MyHolder(getActivity(), 2));
                    nodeLevel1.addChild(nodeLevel2);
                }
                nodeLevel0.addChild(nodeLevel1);
            }
            root.addChild(nodeLevel0);
        }
        // Creating AndroidTreeView asks for the row views, which calls MyHolder.createNodeView for
        // each node.
        AndroidTreeView tView = new AndroidTreeView(getActivity(), root);
        content.addView(tView.getView());

    }


    /**
     * Node payload: icon is read only for level-1 rows, isSub is set but not read in this class,
     * and code is filled only at level 2.
     */
    class IconTreeItem {
        public String text;
        public int icon;
        public boolean isSub;
        public String code;//三级专业才有的值
    }

    /**
     * Single handler for four views, wired up by the ButterKnife binding class.
     */
    @OnClick({R.id.add_tv1, R.id.num_tv, R.id.next_btn, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tv1:
                chooseMajorAdapter.notifyDataSetChanged();
                AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.num_tv:
                // Tree clicks change list without a notify, so the adapter is refreshed before the
                // sheet slides up, here and for add_tv1.
                chooseMajorAdapter.notifyDataSetChanged();
                AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);
                break;

            case R.id.next_btn:
                // Nothing happens while no major is ticked; otherwise name and code are built as
                // parallel lists in list order.
                if (num > 0) {
                    Log.e("Constraints", "onViewClicked.list.size: " + list.size());
                    ArrayList<String> name = new ArrayList<>();
                    ArrayList<String> code = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        name.add(list.get(i).getStr1());
                        code.add(list.get(i).getStr2());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("name", name);
                    bundle.putStringArrayList("code", code);
                    // this.code is needed because the local list named code hides the field;
                    // adding "" turns a null code into the text "null".
                    bundle.putString("eduCode", this.code + "");
                    bundle.putString("proCode", provinceCode);
                    bundle.putString("type", type);
                    go(InfoActivity.class, bundle);
                    // This screen closes once InfoActivity has been started, so the selection is
                    // not kept here.
                    finishSelf();
                }
                break;
        }
    }

    /**
     * 添加头部试图
     *
     * @param onClickListener 头部点击事件回调
     */
    private View getHeaderView(View.OnClickListener onClickListener) {
        // The RecyclerView's parent is passed only for layout params; false keeps the header
        // detached so the adapter can add it.
        View view = getLayoutInflater().inflate(R.layout.header_simulated_filling_in_major_first_choosed, (ViewGroup) selectRv.getParent(), false);
        view.setOnClickListener(onClickListener);
        return view;
    }

    //自定义树形图---end
}
