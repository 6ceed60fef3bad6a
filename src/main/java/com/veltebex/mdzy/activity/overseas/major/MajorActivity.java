/*
 * Lets the user browse and search overseas majors. On start, osSpeList loads a three-level
 * hierarchy, and initTree turns it into a tree view placed inside content; tapping a leaf opens
 * InfoActivity with its id. Each edit to the search box calls osSpeSearch, which refills the
 * shared list field behind the RecyclerView adapter. Tapping a result opens InfoActivity the same
 * way. While results are visible, the back key first hides and clears them instead of leaving the
 * screen.
 */
package com.veltebex.mdzy.activity.overseas.major;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.overseas.major.MajorSearchAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.overseas.major.SpeBean;
import com.veltebex.mdzy.module.overseas.major.SpeSearchBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.TreeView.AndroidTreeView;
import com.veltebex.mdzy.view.TreeView.model.TreeNode;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MajorActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;

    MajorSearchAdapter adapter;
    /**
     * Holds the current search results. osSpeSearch and onKeyDown change it in place and then
     * notify the adapter, so the list object itself must stay the same one the adapter reads.
     */
    List<SpeSearchBean.ListBean> list;

    @Override
    protected void initView() {
        adapter = new MajorSearchAdapter(R.layout.item_search_result, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the search-result list, and the numeric id is turned into a
                // string with + "" before being handed to go.
                go(InfoActivity.class, list.get(position).getId() + "");
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit with non-empty text sends its own request, so typing "ab" searches
                // once for "a" and once for "ab".
                if (s.length() > 0) {
                    osSpeSearch(s.toString());
                    rv.setVisibility(View.VISIBLE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        osSpeList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_major;
    }

    @OnClick(R.id.back_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
        }
    }

    /**
     * 搜索
     */
    public void osSpeSearch(String word) {
        createLoadingDialog();
        // Uri.encode percent-escapes the keyword so it fits in one path segment, for example a
        // space becomes %20.
        EasyHttp.get(HttpApi.osSpeSearch + AppData.Token + "/" + Uri.encode(word))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "osSpeSearch.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "osSpeSearch.response: " + response);
                        // A response counts only if it is longer than 28 characters and has no
                        // "msg" substring. A 20-character body, for example, leaves the previous
                        // results untouched, though they are still redrawn below.
                        if (response.length() > 28 && !response.contains("msg")) {
                            list.clear();
                            SpeSearchBean searchBean = GsonUtils.josnToModule(response, SpeSearchBean.class);
                            list.addAll(searchBean.getList());
                            // SearchKeyWord is updated only when a response is accepted, so it
                            // records the last word that produced results.
                            AppData.SearchKeyWord = word;
                        }
                        // The empty view is set again on every response; the adapter shows it
                        // whenever the list has no items.
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // On success the dialog is closed here, whereas osSpeList closes it inside
                        // onSuccess.
                        closeDialog();
                    }
                });
    }


    /**
     * 列表数据
     */
    public void osSpeList() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.osSpeList + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only the message view is shown; the tree container is left as
                        // it was.
                        tv.setVisibility(View.VISIBLE);
                        closeDialog();
                        Log.e(TAG, "osSpeList.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "osSpeList.onSuccess: " + response);
                        // Any body containing "msg" is treated as having no data: the message view
                        // is shown and the tree container is hidden.
                        if (!response.contains("msg")) {
                            tv.setVisibility(View.GONE);
                            SpeBean bean = GsonUtils.josnToModule(response, SpeBean.class);
                            // Each call to initTree adds another tree view to content; it is
                            // reached only from this single request made in initData.
                            initTree(bean.getList());
                            content.setVisibility(View.VISIBLE);
                        } else {
                            tv.setVisibility(View.VISIBLE);
                            content.setVisibility(View.GONE);
                        }
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * 层级关系动态树形图
     */
    private void initTree(List<SpeBean.ListBean> list) {
        // Builds one level-0 node per top-level entry, a level-1 node per stateName entry and a
        // level-2 node per twoName entry. One entry with 2 states of 3 names each yields 1 + 2 + 6
        // = 9 nodes under root. Here list is the parameter, which shadows the search-result field.
        TreeNode root = TreeNode.root();
        for (int i = 0; i < list.size(); i++) {
            IconTreeItem oneItem = new IconTreeItem();
            oneItem.text = list.get(i).getOneName();
            oneItem.isSub = false;
            TreeNode one = new TreeNode(oneItem).setViewHolder(new MyHolder(this, 0));
            for (int j = 0; j < list.get(i).getStateName().size(); j++) {
                IconTreeItem stateItem = new IconTreeItem();
                stateItem.text = list.get(i).getStateName().get(j).getStateName();
                stateItem.isSub = true;
                TreeNode state = new TreeNode(stateItem).setViewHolder(new MyHolder(this, 1));
                for (int k = 0; k < list.get(i).getStateName().get(j).getTwoName().size(); k++) {
                    IconTreeItem twoItem = new IconTreeItem();
                    twoItem.text = list.get(i).getStateName().get(j).getTwoName().get(k).getTwoName();
                    twoItem.isSub = true;
                    TreeNode two = new TreeNode(twoItem).setViewHolder(new MyHolder(this, 2));
                    // The loop indices are copied into effectively final locals so that each
                    // leaf's anonymous listener captures its own i, j, k triple.
                    int finalI = i;
                    int finalJ = j;
                    int finalK = k;
                    // Only level-2 nodes get a click listener here; level-0 and level-1 nodes get
                    // theirs inside MyHolder.createNodeView.
                    two.setClickListener(new TreeNode.TreeNodeClickListener() {
                        @Override
                        public void onClick(TreeNode node, Object value) {
                            go(InfoActivity.class, list.get(finalI).getStateName().get(finalJ).getTwoName().get(finalK).getId() + "");
                        }
                    });
                    state.addChild(two);
                }
                one.addChild(state);
            }
            root.addChild(one);
        }
        // The tree view is created after the whole hierarchy is built, so it starts with every
        // node attached.
        AndroidTreeView treeView = new AndroidTreeView(this, root);
        content.addView(treeView.getView());
    }

    class IconTreeItem {
        /**
         * Left at 0 by initTree; only the level-1 holder passes it to setImageResource.
         */
        public int icon;
        public String text;
        public boolean isSub;
    }

    /**
     * The level chosen in initTree picks the row layout; each holder instance keeps its own
     * isExpand flag for the arrow of its one node.
     */
    class MyHolder extends TreeNode.BaseNodeViewHolder<IconTreeItem> {
        int level;
        private boolean isExpand = false;

        public MyHolder(Context context, int level) {
            super(context);
            this.level = level;
        }

        @Override
        public View createNodeView(TreeNode node, IconTreeItem value) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = null;
            if (level == 0) {
                view = inflater.inflate(R.layout.item_find_major_level0, null, false);
                TextView tvValue = view.findViewById(R.id.tv);
                ImageView ivValue = view.findViewById(R.id.img);
                tvValue.setText(value.text);
                ivValue.setImageResource(R.drawable.major_you);
                // isExpand starts false, so the first click shows major_xia and the second
                // restores major_you.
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
                TextView tvValue = view.findViewById(R.id.tv);
                ImageView ivValue = view.findViewById(R.id.img);
                tvValue.setText(value.text);
                ivValue.setImageResource(value.icon);
                // This overrides the icon set just above, so every level-1 arrow starts as
                // major_you.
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
                // Level-2 rows show only text, with no arrow or listener; their click behaviour
                // comes from initTree.
                view = inflater.inflate(R.layout.item_find_major_level2, null, false);
                TextView tvValue = view.findViewById(R.id.tv);
                tvValue.setText(value.text);
            }
            return view;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press while results are showing hides and empties them and consumes
            // the key. The next press falls through to the default handling.
            if (rv.getVisibility() == View.VISIBLE) {
                rv.setVisibility(View.GONE);
                list.clear();
                adapter.notifyDataSetChanged();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
