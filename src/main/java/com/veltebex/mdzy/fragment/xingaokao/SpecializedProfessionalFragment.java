/*
 * Loads a three-level catalogue of majors for one province and education code from the server,
 * shows it as an expandable tree, and lets the user tick leaf majors into a selection that is then
 * handed to InfoActivity. initData reads the arguments and calls xingaokaoSelectSpe, whose success
 * callback parses the response into MajorBean and passes its list to initTree, which builds
 * TreeNodes drawn by MyHolder. The list of picked majors and the counter num are shared by the
 * leaf click listeners, the bottom-sheet adapter and the next button. Leaf clicks and sheet item
 * clicks each add or remove one entry and change num by one. Each leaf's tick image is tagged with
 * the leaf's code, so the sheet can find and hide it by code alone.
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
 * Implementing CancelAdapt opts this fragment out of AndroidAutoSize density adaptation.
 */
public class SpecializedProfessionalFragment extends BaseFragment implements CancelAdapt {
    /**
     * Shown only when the catalogue request fails and hidden again on success.
     */
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Holds the generated tree view and is searched by tag to reach a leaf's tick image.
     */
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * Tapping this or numTv opens the selection sheet; both are hidden again once nothing is
     * selected.
     */
    @BindView(R.id.add_tv1)
    TextView addTv1;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    /**
     * Bottom sheet listing the picked majors, slid in and out by AnimationUtil.
     */
    @BindView(R.id.select_rv)
    RecyclerView selectRv;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xingaokao_major_specialized_professional;
    }

    @Override
    protected void initView() {
        // The adapter is built over the shared list itself, so edits to list show after
        // notifyDataSetChanged.
        chooseMajorAdapter = new ChooseMajorAdapter(R.layout.item_simulated_filling_in_major_first_choosed, list);
        // Tapping the header closes the sheet the same way tapping view_bg does.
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
                // `num` is kept equal to list.size(), so each removal here is paired with one
                // decrement, and the leaf's mark in the tree is cleared with it.
                content.findViewWithTag(list.get(position).getStr2()).setVisibility(View.GONE);
                list.remove(position);
                adapter.notifyDataSetChanged();
                num--;
                // At zero picks the sheet and both count labels are hidden, so there is nothing
                // left to open.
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
        // getArguments must be non-null here, so the fragment has to be created with the
        // three-argument constructor or given these keys some other way.
        code = getArguments().getString("code");
        provinceCode = getArguments().getString("provinceCode");
        type = getArguments().getString("type");
        xingaokaoSelectSpe();
    }

    /**
     * code is later forwarded to InfoActivity as eduCode; num counts the entries in list, whose
     * str1 is a major's name and str2 its code.
     */
    String code, provinceCode, type;
    int num = 0;
    List<StringStringBean> list = new ArrayList<>();
    ChooseMajorAdapter chooseMajorAdapter;

    /**
     * The framework needs a no-argument constructor to re-create the fragment; the fields are then
     * filled from the arguments in initData.
     */
    public SpecializedProfessionalFragment() {
    }

    public SpecializedProfessionalFragment(String code, String provinceCode, String type) {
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

    /**
     * The URL is the base path, then the token, province code and code joined by slashes, e.g.
     * provinceCode "11" and code "1" end in "/11/1". The loading dialog is closed in onError and
     * in onCompleted, so both outcomes dismiss it.
     */
    public void xingaokaoSelectSpe() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.xingaokaoSelectSpe + AppData.Token + "/" + provinceCode + "/"+ code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        tv.setVisibility(View.VISIBLE);
                        closeDialog();
                        Log.e("Constraints", "xingaokaoSelectSpe.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e("Constraints", "xingaokaoSelectSpe.onSuccess: " + response);
                        tv.setVisibility(View.GONE);
                        initTree(GsonUtils.josnToModule(response, MajorBean.class).getList());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * Walks the three response levels with nested loops. Levels 0 and 1 are labelled as name plus
     * code in full-width brackets, e.g. a name "Name" with code "08" becomes "Name（08）". Leaves
     * show only the name and keep their code in item03.code for selection.
     */
    private void initTree(List<MajorBean.ListBean> list) {
        TreeNode root = TreeNode.root();
        for (int i = 0; i < list.size(); i++) {
            IconTreeItem item01 = new IconTreeItem();
            item01.text = list.get(i).getOneName() + "（" + list.get(i).getOneCode() + "）";
            item01.isSub = false;
            // The level given to MyHolder picks the layout and click behaviour in createNodeView.
            TreeNode node01 = new TreeNode(item01).setViewHolder(new MyHolder(getActivity(), 0));
            for (int j = 0; j < list.get(i).getTwoInfoResponses().size(); j++) {
                IconTreeItem item02 = new IconTreeItem();
                item02.text = list.get(i).getTwoInfoResponses().get(j).getTwoName() + "（" + list.get(i).getTwoInfoResponses().get(j).getTwoCode() + "）";
                item02.isSub = true;
                TreeNode node02 = new TreeNode(item02).setViewHolder(new MyHolder(getActivity(), 1));
                for (int k = 0; k < list.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().size(); k++) {
                    IconTreeItem item03 = new IconTreeItem();
                    item03.text = list.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeName();
                    item03.code = list.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeCode();
                    item03.isSub = true;
                    TreeNode node03 = new TreeNode(item03).setViewHolder(new MyHolder(getActivity(), 2));
                    // Children are attached before their parent joins root, so every subtree is
                    // complete when the tree view is built.
                    node02.addChild(node03);
                }
                node01.addChild(node02);
            }
            root.addChild(node01);
        }
        // The rendered tree is appended to content, which also hosts the tagged tick images.
        AndroidTreeView tView = new AndroidTreeView(getActivity(), root);
        content.addView(tView.getView());
    }

    /**
     * Receives clicks on the four views wired in the ViewBinding class.
     */
    @OnClick({R.id.add_tv1, R.id.num_tv, R.id.next_btn, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                AnimationUtil.with().moveToViewBottom(selectRv, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.add_tv1:
                AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.num_tv:
                AnimationUtil.with().bottomMoveToViewLocation(selectRv, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.next_btn:
                // Does nothing while no major is picked. Names and codes are copied in the same
                // order, so entry i of "name" belongs to entry i of "code". The fragment closes
                // itself after starting InfoActivity.
                if (num > 0) {
                    Log.e("Constraints", "onViewClicked.list.size: " + list.size());
                    ArrayList<String> pactNames = new ArrayList<>();
                    ArrayList<String> pactCodes = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        pactNames.add(list.get(i).getStr1());
                        pactCodes.add(list.get(i).getStr2());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("name", pactNames);
                    bundle.putStringArrayList("code", pactCodes);
                    bundle.putString("eduCode", code + "");
                    bundle.putString("type", type);
                    bundle.putString("proCode", provinceCode);
                    go(InfoActivity.class, bundle);
                    finishSelf();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a node's row by level: 0 and 1 are group rows with an arrow, 2 is a selectable leaf.
     * For any other level the view stays null.
     */
    class MyHolder extends TreeNode.BaseNodeViewHolder<IconTreeItem> {
        int level;

        public MyHolder(Context context, int level) {
            super(context);
            this.level = level;
        }

        @Override
        public View createNodeView(final TreeNode node, final IconTreeItem value) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = null;
            if (level == 0) {
                view = inflater.inflate(R.layout.item_find_major_level0, null, false);
                TextView tvValue = (TextView) view.findViewById(R.id.tv);
                final ImageView ivValue = (ImageView) view.findViewById(R.id.img);
                tvValue.setText(value.text);
                ivValue.setImageResource(R.drawable.major_you);
                node.setClickListener(new TreeNode.TreeNodeClickListener() {
                    @Override
                    public void onClick(TreeNode node, Object o) {
                        // isExpand only swaps the arrow between major_you and major_xia; each node
                        // has its own holder, so the flag is per row.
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
                final ImageView ivValue = (ImageView) view.findViewById(R.id.img);
                tvValue.setText(value.text);
                ivValue.setImageResource(value.icon);
                ivValue.setImageResource(R.drawable.major_you);
                node.setClickListener(new TreeNode.TreeNodeClickListener() {
                    @Override
                    public void onClick(TreeNode node, Object o) {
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
                // Tagging the tick with the leaf's code lets the sheet's item click find this
                // image with content.findViewWithTag.
                img1.setTag(value.code);
                node.setClickListener(new TreeNode.TreeNodeClickListener() {
                    @Override
                    public void onClick(TreeNode node, Object o) {
                        // A visible tick means the leaf is picked. Unpicking removes the first
                        // list entry whose name equals this leaf's text; picking appends (text,
                        // code).
                        if (img1.getVisibility() == View.VISIBLE) {
                            img1.setVisibility(View.GONE);
                            // The guard keeps num from going below zero.
                            if (num > 0) {
                                num--;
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
                                numTv.setText(num + "");
                            }
                        } else {
                            // Picking shows the count labels but leaves the sheet closed until the
                            // user opens it.
                            addTv1.setVisibility(View.VISIBLE);
                            numTv.setVisibility(View.VISIBLE);
                            img1.setVisibility(View.VISIBLE);
                            num++;
                            numTv.setText(num + "");
                            list.add(new StringStringBean(value.text, value.code));
                        }
                        // Runs in both branches so the sheet always matches list.
                        chooseMajorAdapter.notifyDataSetChanged();
                    }
                });
            }
            return view;
        }

        private boolean isExpand = false;
    }

    /**
     * Dimming overlay shown while the sheet is open; tapping it closes the sheet.
     */
    @BindView(R.id.view_bg)
    View viewBg;

    private View getHeaderView(View.OnClickListener listener) {
        // The sheet's parent supplies layout params, but attachToRoot is false, so the header is
        // only attached by addHeaderView.
        View view = getLayoutInflater().inflate(R.layout.header_simulated_filling_in_major_first_choosed, (ViewGroup) selectRv.getParent(), false);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Data carried by one tree node; code is filled only for leaves, the only level that can be
     * picked.
     */
    class IconTreeItem {
        public int icon;             //icon
        public String text;          //名称
        public boolean isSub;
        public String code;
    }
}
