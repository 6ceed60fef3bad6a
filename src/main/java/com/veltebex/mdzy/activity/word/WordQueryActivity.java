/*
 * Lets the user browse the glossary as a two-level tree and search it by title. glossaryList loads
 * every category with its entries, and initTree adds them to the content frame as a tree. Each
 * edit of the search box calls glossaryTitles, whose results refill searchBeanList, the list shown
 * by wordSearchAdapter in searchRv. Tapping an entry in the tree or in the search list opens
 * WordDetailActivity with that entry's id as a string. keyStr, which holds the latest query, is
 * shared by the text watcher, the clear button and the search callback, so a late response for an
 * older query is dropped.
 */
package com.veltebex.mdzy.activity.word;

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
import com.veltebex.mdzy.adapter.word.WordSearchAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.word.WordListBean;
import com.veltebex.mdzy.module.word.WordSearchBean;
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

public class WordQueryActivity extends BaseActivity {

    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search_clear_img)
    ImageView searchClearImg;
    /**
     * The adapter receives this same list object in initView, so the list is always cleared and
     * refilled in place and never reassigned.
     */
    List<WordSearchBean.ListBean> searchBeanList;
    WordSearchAdapter wordSearchAdapter;
    /**
     * Holds the latest non-empty search text; the clear button resets it to "".
     */
    String keyStr;
    List<WordListBean.ListBean> beanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_query;
    }

    @Override
    protected void initData() {
        beanList = new ArrayList<>();
        searchBeanList = new ArrayList<>();
        glossaryList();
    }

    @Override
    protected void initView() {
        wordSearchAdapter = new WordSearchAdapter(R.layout.item_string, searchBeanList);
        searchRv.setLayoutManager(new LinearLayoutManager(context));
        searchRv.setAdapter(wordSearchAdapter);
        // position indexes searchBeanList, the adapter's own data, and the entry id is passed to
        // go as a string.
        wordSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                go(WordDetailActivity.class, searchBeanList.get(position).getId() + "");
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Each non-empty edit sends its own request, so typing "ab" sends one for "a" and one
            // for "ab". Empty text only hides the list and the cancel and clear controls; the list
            // contents and keyStr stay as they were.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    searchRv.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    searchClearImg.setVisibility(View.VISIBLE);
                    keyStr = editable.toString();

                    glossaryTitles();
                } else {
                    searchRv.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    searchClearImg.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * Requests the full glossary with only the token in the path and passes the parsed list to
     * initTree. Because initTree appends a new tree view each time it runs, this is called once,
     * from initData.
     */
    public void glossaryList() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.glossaryList + AppData.Token).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "glossaryList.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "glossaryList.onSuccess: " + s);
                initTree(GsonUtils.josnToModule(s, WordListBean.class).getList());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * Opens a loading dialog for each request, one for each keystroke that leaves text in the box.
     */
    public void glossaryTitles() {
        createLoadingDialog();

        // keyStr holds the text of the latest edit and is appended, encoded, as the last path segment.
        final String key = keyStr;
        EasyHttp.get(HttpApi.glossaryTitles + AppData.Token + "/" + Uri.encode(key)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "glossaryTitles.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "glossaryTitles.onSuccess: " + s);
                // A response is used only when it is longer than 28 characters and its key still
                // equals keyStr. If "a" is typed and then "ab", a reply for "a" that arrives after
                // keyStr has become "ab" fails the check and is ignored. Rejected replies leave
                // the previous results on screen.
                if (s.length() > 28 && key.equals(keyStr)) {
                    searchBeanList.clear();
                    searchBeanList.addAll(GsonUtils.josnToModule(s, WordSearchBean.class).getList());
                    // The adapter shows this inflated view in place of rows when the parsed list
                    // is empty.
                    wordSearchAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    wordSearchAdapter.notifyDataSetChanged();
                    // Records the query whose results are now displayed.
                    AppData.SearchKeyWord = key;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    @OnClick({R.id.back_img, R.id.tv_cancel, R.id.search_clear_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            // Cancel slides the list up over 500 ms and hides the search controls. setText(null)
            // fires afterTextChanged with empty text, which runs the hide branch again.
            case R.id.tv_cancel:

                AnimationUtil.with().moveToViewTop(searchRv, 500);
                searchRv.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                searchClearImg.setVisibility(View.GONE);
                etSearch.setText(null);
                break;
            // Resetting keyStr to "" makes any search still in flight fail the key check, so its
            // reply cannot refill the list that is emptied here.
            case R.id.search_clear_img:
                searchClearImg.setVisibility(View.GONE);
                keyStr = "";
                etSearch.setText(null);
                searchBeanList.clear();
                wordSearchAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Builds one level-0 parent for each category, named by getName, and one level-1 child for
     * each of its getGlossaryTwoResponses entries, titled by getTitle. For example, two categories
     * with 3 and 1 entries give 2 parents and 4 children under the root. An empty list still adds
     * a tree view with a bare root.
     */
    private void initTree(final List<WordListBean.ListBean> list) {
        TreeNode root = TreeNode.root();
        IconTreeItem iconTreeItem, iconTreeItem2;
        for (int i = 0; i < list.size(); i++) {
            iconTreeItem = new IconTreeItem();
            iconTreeItem.text = list.get(i).getName();
            iconTreeItem.isSub = false;
            TreeNode parent = new TreeNode(iconTreeItem).setViewHolder(new MyHolder(this, 0));
            for (int j = 0; j < list.get(i).getGlossaryTwoResponses().size(); j++) {
                iconTreeItem2 = new IconTreeItem();
                iconTreeItem2.text = list.get(i).getGlossaryTwoResponses().get(j).getTitle();
                iconTreeItem2.isSub = true;

                TreeNode child = new TreeNode(iconTreeItem2).setViewHolder(new MyHolder(this, 1));

                // Per-iteration copies captured by the listener, so each child opens its own
                // entry's id.
                int finalI = i;
                int finalJ = j;
                child.setClickListener(new TreeNode.TreeNodeClickListener() {
                    @Override
                    public void onClick(TreeNode node, Object value) {
                        go(WordDetailActivity.class, list.get(finalI).getGlossaryTwoResponses().get(finalJ).getId() + "");
                    }
                });
                parent.addChild(child);

            }
            root.addChild(parent);
        }
        // The tree view is appended to content, so every call adds a further tree below the
        // earlier ones.
        AndroidTreeView androidTreeView = new AndroidTreeView(this, root);
        content.addView(androidTreeView.getView());
    }

    /**
     * Node payload: text is the label shown, and isSub is true for entries and false for
     * categories.
     */
    class IconTreeItem {
        public int icon;
        public String text;
        public boolean isSub;
    }

    //定义树布局的加载逻辑
    class MyHolder extends TreeNode.BaseNodeViewHolder<IconTreeItem> {

        /**
         * level selects the row layout: 0 gives a category row with an arrow, 1 gives an entry
         * row, and any other value leaves createNodeView returning null.
         */
        int level;
        /**
         * Each parent node has its own holder, so every category tracks its arrow state
         * separately.
         */
        private boolean isExpand = false;

        public MyHolder(Context context, int level) {
            super(context);
            this.level = level;
        }


        @Override
        public View createNodeView(final TreeNode node, IconTreeItem value) {
            View view = null;
            final LayoutInflater inflater = LayoutInflater.from(context);
            if (level == 0) {
                view = inflater.inflate(R.layout.item_find_major_level0, null, false);

                final TextView tv = view.findViewById(R.id.tv);
                final ImageView iv = view.findViewById(R.id.img);

                tv.setText(value.text);
                iv.setImageResource(R.drawable.major_you);
                // Each tap flips isExpand and swaps the arrow; from the initial major_you, the
                // first tap shows major_xia and the second restores major_you.
                node.setClickListener(new TreeNode.TreeNodeClickListener() {
                    @Override
                    public void onClick(TreeNode node, Object value) {
                        if (isExpand) {
                            iv.setImageResource(R.drawable.major_you);
                            isExpand = false;
                        } else {
                            iv.setImageResource(R.drawable.major_xia);
                            isExpand = true;
                        }
                    }
                });
            } else if (level == 1) {
                view = inflater.inflate(R.layout.item_find_major_level2, null, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(value.text);
            }
            return view;
        }
    }

    /**
     * Back while search results are visible slides the list away and hides it and the cancel
     * button, and returning true keeps the activity open; otherwise the dialog is closed and the
     * screen finished.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /*
         * 如果当前界面显示搜索列表，则按返回键时，不退出Activity
         * */
        if (keyCode == KeyEvent.KEYCODE_BACK) { //按下的如果是BACK
            if (searchRv.getVisibility() == View.VISIBLE) {
                AnimationUtil.with().moveToViewTop(searchRv, 500);
                searchRv.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                return true;
            } else {
                closeDialog();
                finishSelf();
            }
        }
        return super.onKeyDown(keyCode, event);

    }

}
