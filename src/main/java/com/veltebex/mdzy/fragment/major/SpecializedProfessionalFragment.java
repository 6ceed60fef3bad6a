/*
 * Loads a three-level list of specialties from the server and shows it as an expandable tree;
 * tapping a bottom-level entry opens InfoActivity with that entry's code. initData reads the type
 * code from the fragment arguments and calls speList. speList sends a GET request behind a loading
 * dialog and, on success, parses the reply into QueryBean and passes its list to initTree.
 * initTree builds one TreeNode per entry, each with its own MyHolder that inflates the row layout
 * for its level, and attaches the finished AndroidTreeView to content. tv is shown when the
 * request fails and hidden when it succeeds.
 */
package com.veltebex.mdzy.fragment.major;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.major.query.InfoActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.major.QueryBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.TreeView.AndroidTreeView;
import com.veltebex.mdzy.view.TreeView.model.TreeNode;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * des:找专业
 */

public class SpecializedProfessionalFragment extends BaseFragment implements CancelAdapt {

    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * Becomes a path segment of the request; initData overwrites it from the arguments, so the
     * arguments decide the value actually sent.
     */
    int code;//类型code

    /**
     * Sets no arguments, while initData reads "code" from them, so a caller using this constructor
     * must supply arguments with that key first.
     */
    public SpecializedProfessionalFragment() {
    }

    public SpecializedProfessionalFragment(int code) {
        this.code = code;
        // Kept in the arguments too, so that a fragment the system re-creates reads it back.
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        setArguments(bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_specialized_professional;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        // Read back from the arguments rather than trusting the field, matching how the
        // constructor stored it.
        code = getArguments().getInt("code");
        speList();
    }

    //列表信息
    public void speList() {
        createLoadingDialog();
        // The path is plain concatenation: with code 5 it is speList + token + "/5/null", the last
        // segment being the literal text null.
        EasyHttp.get(HttpApi.speList + AppData.Token + "/" + code + "/null")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure tv is revealed and no tree is built; the dialog is closed
                        // here as well as in onCompleted.
                        tv.setVisibility(View.VISIBLE);
                        closeDialog();
                        Log.e(TAG, "speList.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "speList.onSuccess: " + s);
                        tv.setVisibility(View.GONE);
                        // Parses the raw string with GsonUtils; every successful reply builds a
                        // fresh tree from its list.
                        QueryBean queryBean = GsonUtils.josnToModule(s, QueryBean.class);
                        initTree(queryBean.getList());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Closes the loading dialog opened at the start of speList.
                        closeDialog();
                    }
                });
    }

    /**
     * 初始化树
     */
    private void initTree(List<QueryBean.ListBean> list) {
        // Builds the tree top-down: each outer entry becomes a level-0 node, each of its
        // second-level entries a level-1 child, and each third-level entry a level-2 leaf; an
        // empty list leaves the root childless.
        TreeNode root = TreeNode.root();
        //科目门类
        for (int i = 0; i < list.size(); i++) {
            IconTreeItem i0 = new IconTreeItem();
            // The top two levels show the name followed by the code in full-width parentheses,
            // e.g. name Engineering with code 08 gives Engineering（08）; leaves show the name
            // alone.
            i0.text = list.get(i).getName() + "（" + list.get(i).getCode() + "）";
            i0.isSub = false;
            TreeNode n0 = new TreeNode(i0).setViewHolder(new MyHolder(getActivity(), 0));

            //科目大类
            for (int j = 0; j < list.get(i).getSpecialtyTwoResponse().size(); j++) {
                IconTreeItem i1 = new IconTreeItem();
                i1.text = list.get(i).getSpecialtyTwoResponse().get(j).getName() + "（" + list.get(i).getSpecialtyTwoResponse().get(j).getCode() + "）";
                i1.isSub = true;
                TreeNode n1 = new TreeNode(i1).setViewHolder(new MyHolder(getActivity(), 1));

                //专业名称
                for (int k = 0; k < list.get(i).getSpecialtyTwoResponse().get(j).getSpecialtyThreeResponse().size(); k++) {
                    IconTreeItem i2 = new IconTreeItem();
                    i2.text = list.get(i).getSpecialtyTwoResponse().get(j).getSpecialtyThreeResponse().get(k).getName();
                    i2.isSub = true;
                    TreeNode n2 = new TreeNode(i2).setViewHolder(new MyHolder(getActivity(), 2));
                    // Copies of the loop counters, needed because the anonymous listener can only
                    // capture effectively final locals; at click time they index back into list.
                    final int finalK = k;
                    final int finalI = i;
                    final int finalJ = j;
                    n2.setClickListener(new TreeNode.TreeNodeClickListener() {
                        @Override
                        public void onClick(TreeNode node, Object value) {
                            // The leaf's code is looked up in list when clicked and passed, with
                            // InfoActivity, to go.
                            go(InfoActivity.class, list.get(finalI).getSpecialtyTwoResponse().get(finalJ).getSpecialtyThreeResponse().get(finalK).getCode());
                        }
                    });

                    n1.addChild(n2);
                }
                n0.addChild(n1);
            }
            root.addChild(n0);
        }

        AndroidTreeView tView = new AndroidTreeView(getActivity(), root);
        // Appends to content without removing earlier children, so each successful speList call
        // adds another tree.
        content.addView(tView.getView());
    }


    /**
     * 按层级加载节点布局，前两级点击时切换展开图标
     */
    class MyHolder extends TreeNode.BaseNodeViewHolder<IconTreeItem> {

        /**
         * Drives only the arrow image; each node gets its own MyHolder, so the flag belongs to a
         * single node and starts false.
         */
        private boolean isExpand = false;
        int level;

        public MyHolder(Context context, int level) {
            super(context);
            this.level = level;
        }


        @Override
        public View createNodeView(TreeNode node, IconTreeItem value) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = null;

            // Level 0 and 1 rows get an arrow image that switches on click; the listener set here
            // is the node's only one, while level-2 nodes keep the listener set in initTree.
            if (level == 0) {

                // Inflated without attaching to a parent; the view is handed back to the caller.
                view = inflater.inflate(R.layout.item_find_major_level0, null, false);
                TextView tvValue = view.findViewById(R.id.tv);
                ImageView ivValue = view.findViewById(R.id.img);
                tvValue.setText(value.text);
                ivValue.setImageResource(R.drawable.major_you);
                node.setClickListener(new TreeNode.TreeNodeClickListener() {
                    @Override
                    public void onClick(TreeNode node, Object value) {
                        // Flips the flag and the image together; from the initial false, the first
                        // click shows major_xia and the second restores major_you.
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
                TextView tvValue = view.findViewById(R.id.tv);
                ImageView ivValue = view.findViewById(R.id.img);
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
                TextView tvValue = view.findViewById(R.id.tv);
                tvValue.setText(value.text);
            }


            // Stays null for any level other than 0, 1 or 2.
            return view;
        }
    }


    /**
     * One row's data: text is what the row shows, and isSub is set false for top-level items and
     * true for the two levels below.
     */
    class IconTreeItem {
        public int icon;
        public String text;
        public boolean isSub;
    }


}
