/*
 * Shows a browsable three-level tree of occupations fetched at start, plus a search box whose
 * keyword goes to one of two lookup requests chosen in a picker. The picker sets chooseIndex,
 * which selects both the adapter initRv attaches to rv and the request onViewClicked runs. Each
 * request clears and refills its own list in place, then refreshes its adapter. The tree lives in
 * content and results in rv: a search hides the tree, and back while results show brings it back.
 * Tapping a tree leaf, or a row of the second result list, opens OccupationInfoActivity with that
 * row's code and focus flag.
 */
package com.veltebex.mdzy.activity.occupation;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.occupation.ProToSpeAdapter;
import com.veltebex.mdzy.adapter.occupation.SpeToProAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.occupation.ProToSpeBean;
import com.veltebex.mdzy.module.occupation.QueryBean;
import com.veltebex.mdzy.module.occupation.SpeToProBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.TreeView.AndroidTreeView;
import com.veltebex.mdzy.view.TreeView.model.TreeNode;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：职业查询主页
 */
public class OccupationQueryActivity extends BaseActivity {

    /**
     * Filled by the generated binding class; back_img, choose_tv, search_tv and search_clear_img
     * also forward their clicks to onViewClicked.
     */
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Shown when the tree request fails, and hidden after a successful tree load or when a search
     * starts.
     */
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.search_clear_img)
    ImageView searchClearImg;

    /**
     * Each adapter is paired with one result list, and the requests clear and refill those lists
     * in place rather than reassigning them.
     */
    ProToSpeAdapter proToSpeAdapter;
    SpeToProAdapter speToProAdapter;
    List<SpeToProBean.ListBean> speToProList;
    List<ProToSpeBean.ListBean> proToSpeList;
    /**
     * Holds the two picker labels; a label's position is the value stored in chooseIndex when it
     * is picked.
     */
    List<String> chooseList;
    String choose;
    /**
     * Starts at 0, so a search made before any pick uses proToSpe and proToSpeAdapter.
     */
    int chooseIndex = 0;
    /**
     * Kept in step with the search box by the TextWatcher: null before the first edit, "" once the
     * box is emptied, and a search runs only while it is non-empty.
     */
    String keyStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_occupation_qurey;
    }

    @Override
    protected void initView() {
        // Child clicks on this list only show a toast, so its rows open nothing.
        proToSpeAdapter = new ProToSpeAdapter(R.layout.item_occupation_query_1, proToSpeList);
        proToSpeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showToast("功能升级中~");
            }
        });
        speToProAdapter = new SpeToProAdapter(R.layout.item_occupation_query_2, speToProList);
        // The row is read from speToProList by position at click time, so it always reflects the
        // latest search result.
        speToProAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("code", speToProList.get(position).getThreeCode());
                bundle.putString("focus", speToProList.get(position).getIsFocus());
                Log.e(TAG, "onItemChildClick: " + speToProList.get(position).getIsFocus());
                go(OccupationInfoActivity.class, bundle);
            }
        });

        // One LinearLayoutManager serves both adapters, because initRv only swaps the adapter.
        rv.setLayoutManager(new LinearLayoutManager(context));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Mirrors the text into keyStr and shows the clear icon only while text is present.
            // For example, typing "a" and then deleting it leaves keyStr as "" and hides the icon.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    searchClearImg.setVisibility(View.VISIBLE);
                    keyStr = s.toString();
                } else {
                    searchClearImg.setVisibility(View.GONE);
                    keyStr = "";
                }
            }
        });
    }

    @Override
    protected void initData() {
        // chooseList order sets the meaning of chooseIndex: row 0 searches majors by occupation,
        // row 1 occupations by major.
        speToProList = new ArrayList<>();
        proToSpeList = new ArrayList<>();
        chooseList = new ArrayList<>();
        chooseList.add("按职业选专业");
        chooseList.add("按专业选职业");
        // The tree request starts only after the lists are created, so later searches find them
        // non-null.
        professionInfoAll();
    }

    /**
     * 职业 到 专业 的查询接口
     */
    public void proToSpe() {
        // The loading dialog is closed in onError and again in onCompleted, so it is closed
        // whichever way the request ends.
        createLoadingDialog();
        // The URL is the base path, then the token, then "/" and the keyword. Uri.encode escapes
        // spaces and slashes so the keyword stays one path segment: "a b" becomes "a%20b".
        EasyHttp.get(HttpApi.proToSpe + AppData.Token + "/" + Uri.encode(keyStr))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "proToSpe.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "proToSpe.onSuccess: " + s);
                        // The old rows are dropped before the body is checked, so a short or "msg"
                        // body leaves proToSpeList empty and the empty view shows.
                        proToSpeList.clear();
                        // A body counts as data only if it is longer than 28 characters and has no
                        // "msg". A blank row is placed first, then the parsed rows follow, so 3
                        // parsed rows give 4 rows with the blank at index 0. If parsing adds
                        // nothing, the size stays 1 and the list is cleared so the empty view
                        // shows instead of a lone blank row.
                        if (s.length() > 28 && !s.contains("msg")) {
                            proToSpeList.add(new ProToSpeBean.ListBean("", ""));
                            proToSpeList.addAll(GsonUtils.josnToModule(s, ProToSpeBean.class).getList());
                            if (proToSpeList.size() == 1) {
                                proToSpeList.clear();
                            }
                        }
                        // The empty view is set on every success, so it appears whenever the list
                        // ends up empty.
                        proToSpeAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        proToSpeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * 专业 到 职业 的查询接口
     */
    public void speToPro() {
        createLoadingDialog();
        // Builds the URL the same way as proToSpe: base path, token, "/", then the encoded
        // keyword.
        EasyHttp.get(HttpApi.speToPro + AppData.Token + "/" + Uri.encode(keyStr))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "speToPro.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "speToPro.response: " + s);
                        // As in proToSpe, the old rows are dropped first, so a short body leaves
                        // the list empty. Unlike proToSpe, "msg" is not checked.
                        speToProList.clear();
                        if (s.length() > 28) {
                            // The parsed rows are appended as they come; no blank first row is
                            // added here.
                            speToProList.addAll(GsonUtils.josnToModule(s, SpeToProBean.class).getList());
                        }
                        speToProAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        speToProAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * 使用专业到树的接口把职业的树展示出来
     */
    public void professionInfoAll() {
        createLoadingDialog();
        // The tree request carries only the token; the keyword plays no part.
        EasyHttp.get(HttpApi.professionInfoAll + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure tv is shown, and content keeps whatever visibility it had.
                        tv.setVisibility(View.VISIBLE);
                        closeDialog();
                        Log.e(TAG, "professionInfoAll.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "professionInfoAll.onSuccess: " + s);
                        // A body containing "msg" leaves tv and content untouched. Any other body
                        // is parsed into the tree, and then content is shown.
                        if (!s.contains("msg")) {
                            tv.setVisibility(View.GONE);
                            // Each call to initTree adds a new tree view to content without
                            // removing earlier children.
                            initTree(GsonUtils.josnToModule(s, QueryBean.class).getList());
                            content.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.choose_tv, R.id.search_tv, R.id.search_clear_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.choose_tv:
                showPickerView();
                break;
            // Empties both lists and refreshes both adapters, but rv stays visible if it was
            // shown. setText(null) also fires afterTextChanged, which repeats the reset of keyStr
            // and the clear icon.
            case R.id.search_clear_img:
                searchClearImg.setVisibility(View.GONE);
                keyStr = "";
                etSearch.setText(null);
                proToSpeList.clear();
                speToProList.clear();
                proToSpeAdapter.notifyDataSetChanged();
                speToProAdapter.notifyDataSetChanged();
                break;
            case R.id.search_tv:
                // An empty or null keyword does nothing. Otherwise the tree and tv are hidden and
                // rv is shown, and the adapter for the current mode is attached before the
                // request, so its results land in the visible list.
                if (!StringUtils.isEmpty(keyStr)) {
                    content.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    tv.setVisibility(View.GONE);
                    initRv(chooseIndex);
                    if (chooseIndex == 0) {
                        proToSpe();
                    } else {
                        speToPro();
                    }
                }
                break;
        }
    }

    /**
     * 0 attaches proToSpeAdapter and 1 attaches speToProAdapter; any other value leaves rv's
     * adapter unchanged.
     */
    public void initRv(int type) {
        switch (type) {
            case 0:
                rv.setAdapter(proToSpeAdapter);
                break;
            case 1:
                rv.setAdapter(speToProAdapter);
                break;
        }
    }

    /**
     * A new single-column picker is built from chooseList on every call.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                choose = chooseList.get(options1);
                chooseTv.setText(choose);
                // The picked row index becomes chooseIndex, so the order of chooseList decides which
                // request a search runs.
                chooseIndex = options1;
                // Emptying the box fires afterTextChanged, which resets keyStr to "", so a keyword
                // typed in one mode is not searched in the other. The hint then changes to match
                // the mode.
                etSearch.setText("");
                if (chooseIndex == 0) {
                    etSearch.setHint("请输入相关职业");
                } else {
                    etSearch.setHint("请输入相关专业");
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // With one list the picker has one column, so only options1 matters in the select
        // callback.
        pvOptions.setPicker(chooseList);//一级选择器
        pvOptions.show();
    }

    /**
     * Walks three nested levels: each top entry becomes a level-0 node, each of its second-level
     * entries a level-1 child, and each third-level entry a level-2 leaf with a click listener.
     * The level passed to MyHolder picks the layout for each node.
     */
    private void initTree(List<QueryBean.ListBean> list) {
        TreeNode root = TreeNode.root();
        for (int i = 0; i < list.size(); i++) {
            IconTreeItem item2 = new IconTreeItem();
            item2.text = list.get(i).getOneName();
            item2.isSub = false;
            TreeNode node = new TreeNode(item2).setViewHolder(new MyHolder(context, 0));
            for (int j = 0; j < list.get(i).getProTwoResponse().size(); j++) {
                IconTreeItem item3 = new IconTreeItem();
                item3.text = list.get(i).getProTwoResponse().get(j).getTwoName();
                item3.isSub = true;
                TreeNode node1 = new TreeNode(item3).setViewHolder(new MyHolder(context, 1));
                for (int k = 0; k < list.get(i).getProTwoResponse().get(j).getProThreeResponses().size(); k++) {
                    IconTreeItem item4 = new IconTreeItem();
                    item4.text = list.get(i).getProTwoResponse().get(j).getProThreeResponses().get(k).getThreeName();
                    item4.isSub = true;
                    TreeNode node2 = new TreeNode(item4).setViewHolder(new MyHolder(context, 2));
                    // Copies of the loop indexes are needed because the anonymous listener can
                    // capture only effectively final locals. The listener looks up the entry in
                    // list again when it is clicked.
                    int a = i, b = j, c = k;
                    node2.setClickListener(new TreeNode.TreeNodeClickListener() {
                        @Override
                        public void onClick(TreeNode node, Object value) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", list.get(a).getProTwoResponse().get(b).getProThreeResponses().get(c).getThreeCode());
                            bundle.putString("focus", list.get(a).getProTwoResponse().get(b).getProThreeResponses().get(c).getIsFocus());
                            Log.e(TAG, "item2.focus: " + list.get(a).getProTwoResponse().get(b).getProThreeResponses().get(c).getIsFocus());
                            go(OccupationInfoActivity.class, bundle);
                        }
                    });
                    node1.addChild(node2);
                }
                node.addChild(node1);
            }

            root.addChild(node);
        }
        // The tree view is added to content on top of any children already there.
        AndroidTreeView tView = new AndroidTreeView(this, root);
        content.addView(tView.getView());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While results are shown, back returns to the tree and is consumed; otherwise the
        // default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && rv.getVisibility() == View.VISIBLE) {
            // rv keeps its rows while hidden, so they reappear on the next search until that
            // request's onSuccess clears them.
            content.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The value held by each TreeNode: initTree fills text and isSub, and MyHolder displays text.
     */
    class IconTreeItem {
        public int icon;
        public String text;
        public boolean isSub;
    }

    /**
     * The level set by initTree picks the layout. Levels 0 and 1 get an arrow image that toggles
     * between two drawables on each tap, while level 2 shows only text.
     */
    class MyHolder extends TreeNode.BaseNodeViewHolder<IconTreeItem> {
        int level;

        public MyHolder(Context context, int level) {
            super(context);
            this.level = level;
        }

        @Override
        public View createNodeView(TreeNode node, IconTreeItem value) {
            View view = null;
            LayoutInflater inflater = LayoutInflater.from(context);
            switch (level) {
                case 0:
                    view = inflater.inflate(R.layout.item_find_major_level0, null, false);
                    TextView tv = view.findViewById(R.id.tv);
                    ImageView ivValue = view.findViewById(R.id.img);
                    tv.setText(value.text);
                    ivValue.setImageResource(R.drawable.major_you);

                    // isExpand flips on every tap of this node, so the arrow alternates: the first
                    // tap shows major_xia and the second shows major_you again.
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
                    break;
                case 1:
                    view = inflater.inflate(R.layout.item_find_major_level1, null, false);
                    TextView tv1 = view.findViewById(R.id.tv);
                    ImageView iv1 = view.findViewById(R.id.img);
                    tv1.setText(value.text);
                    iv1.setImageResource(value.icon);
                    iv1.setImageResource(R.drawable.major_you);

                    node.setClickListener(new TreeNode.TreeNodeClickListener() {
                        @Override
                        public void onClick(TreeNode node, Object value) {
                            if (isExpand) {
                                iv1.setImageResource(R.drawable.major_you);
                                isExpand = false;
                            } else {
                                iv1.setImageResource(R.drawable.major_xia);
                                isExpand = true;
                            }
                        }
                    });


                    break;
                // Level-2 views show only text; their clicks are handled by the listener initTree
                // attached.
                case 2:
                    view = inflater.inflate(R.layout.item_find_major_level2, null, false);
                    TextView tv2 = view.findViewById(R.id.tv);
                    tv2.setText(value.text);

                    break;
            }
            return view;
        }

        /**
         * There is one flag per holder instance, so each node's arrow flips independently,
         * starting from the major_you state.
         */
        private boolean isExpand = false;
    }
}
