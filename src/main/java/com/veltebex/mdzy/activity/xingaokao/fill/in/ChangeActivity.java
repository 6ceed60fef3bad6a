/*
 * Lets the user revise a score and a set of three subjects, then pick a batch, and either return
 * the result to the caller or open the filling screen. initData copies the "user" preferences into
 * AppData, reads the incoming score, flags and earlier subject list, and builds subList with one
 * StrSelected per candidate subject, marked selected when the incoming list contains it. Both
 * horizontal lists show the same subList, so a tap in either one changes the shared selection.
 * Submit gathers the checked toggle labels and the selected list items into subChoose1, requires
 * exactly three, and starts ChooseBatchActivity. onActivityResult then forwards the score,
 * subjects and batch data.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.util.AppData;

import java.util.ArrayList;
import java.util.List;

public class ChangeActivity extends BaseActivity {

    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.sub_tv)
    TextView subTv;
    @BindView(R.id.sub1_tv)
    TextView sub1Tv;
    @BindView(R.id.sub2_tv)
    TextView sub2Tv;
    @BindView(R.id.recyclerview0)
    RecyclerView recyclerview0;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.choose1_tv)
    CheckedTextView choose1Tv;
    @BindView(R.id.choose2_tv)
    CheckedTextView choose2Tv;
    /**
     * Current score text, seeded from the "score" extra and kept equal to the edit field by the
     * watcher set up in initScoreEdit.
     */
    String score = "";
    /**
     * Batch name and code read from the batch picker's reply in onActivityResult and passed on
     * from there.
     */
    String batch = "";
    String batchCode = "";
    /**
     * Mode flag from the "my" extra. "0" makes onActivityResult hand the data back to the caller
     * instead of opening FillIngInActivity.
     */
    String my = "";
    /**
     * Counts taken from the batch picker's reply and forwarded unchanged.
     */
    String volNum;
    String speNum;
    /**
     * Subjects from the "subChoose" extra. List taps add or remove names here without duplicates,
     * but the outgoing data uses subChoose1.
     */
    ArrayList<String> subChoose;
    ArrayList<String> chooseOne;
    /**
     * Candidate subject names, filled in initData in the order the lists show them.
     */
    ArrayList<String> chooseTwo;
    /**
     * Subjects sent onward: the labels of checked toggles plus the selected list items, rebuilt on
     * each submit.
     */
    ArrayList<String> subChoose1;
    /**
     * Holds whichever adapter was created last. initView calls initSubRv1 after initSubRv0, so
     * this field ends up as recyclerview1's adapter.
     */
    MajorChooseSubAdapter majorChooseSubAdapter;
    /**
     * One entry per candidate subject with its selected flag. Both lists' adapters share it, and
     * submit reads it.
     */
    List<StrSelected> subList;
    /**
     * Taken from the "newType" extra and passed unchanged to FillIngInActivity.
     */
    String newType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in_change_info;
    }

    @Override
    protected void initView() {
        initScoreEdit();
        initSubRv0();
        initSubRv1();
    }

    @Override
    protected void initData() {
        // Copies the stored user values into the shared AppData fields, so later code, such as the
        // province check below, reads the current values.
        AppData.Token = SPUtils.getInstance("user").getString("token");
        AppData.Province = SPUtils.getInstance("user").getString("provinceName");
        AppData.isMember = SPUtils.getInstance("user").getString("isMember");
        AppData.phone = SPUtils.getInstance("user").getString("phone");
        AppData.subCode = SPUtils.getInstance("user").getString("subCode");
        AppData.subject = SPUtils.getInstance("user").getString("subject");
        subList = new ArrayList<>();
        subChoose = new ArrayList<>();
        chooseOne = new ArrayList<>();
        chooseTwo = new ArrayList<>();
        subChoose1 = new ArrayList<>();
        // Intent extras replace the defaults. subChoose becomes the incoming list, and the
        // matching loops below iterate over it.
        Intent intent = getIntent();
        score = intent.getStringExtra("score");
        newType = intent.getStringExtra("newType");
        my = intent.getStringExtra("my");
        subChoose = intent.getStringArrayListExtra("subChoose");
        scoreEt.setText(score);
        provinceTv.setText(AppData.Province);
        // A province whose name contains "浙江" gets a seventh candidate, "技术". Every other province
        // gets the same first six, in the same order.
        if (AppData.Province.contains("浙江")) {
            chooseTwo.add("物理");
            chooseTwo.add("生物");
            chooseTwo.add("历史");
            chooseTwo.add("思想政治");
            chooseTwo.add("地理");
            chooseTwo.add("化学");
            chooseTwo.add("技术");
            recyclerview1.setVisibility(View.VISIBLE);
            // Marks each candidate selected when it equals some incoming subject. For example, an
            // incoming list of 物理, 化学 and 地理 gives three selected entries and leaves the rest
            // unselected. Incoming names that match no candidate are ignored.
            for (int i=0;i<chooseTwo.size();i++){
                boolean is = false;
                for (int j=0;j<subChoose.size();j++){
                    if (chooseTwo.get(i).equals(subChoose.get(j))){
                        is = true;
                        break;
                    }
                }
                subList.add(new StrSelected(chooseTwo.get(i),is));
            }
        } else {
            chooseTwo.add("物理");
            chooseTwo.add("生物");
            chooseTwo.add("历史");
            chooseTwo.add("思想政治");
            chooseTwo.add("地理");
            chooseTwo.add("化学");
            recyclerview1.setVisibility(View.VISIBLE);
            // Same matching as above, over the six candidates.
            for (int i=0;i<chooseTwo.size();i++){
                boolean is = false;
                for (int j=0;j<subChoose.size();j++){
                    if (chooseTwo.get(i).equals(subChoose.get(j))){
                        is = true;
                        break;
                    }
                }
                subList.add(new StrSelected(chooseTwo.get(i),is));
            }
        }
    }

    /**
     * Sets up the first horizontal list over subList. Its tap handler caps the selection at three
     * items.
     */
    public void initSubRv0() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview0.setLayoutManager(linearLayoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16, subList, context);
        recyclerview0.setAdapter(majorChooseSubAdapter);
        majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Counts selections across the whole shared list, so taps in either list count
                // toward one limit.
                int size = 0;
                for (int i=0;i<subList.size();i++){
                    if (subList.get(i).isSelected()){
                        size++;
                    }
                }
                // With fewer than three selected, a tap toggles the item. For example, with 2
                // selected, tapping an unselected item makes 3 and adds its name to subChoose if
                // the name is absent.
                if (size<3){
                    if (subList.get(position).isSelected()) {
                        subList.get(position).setSelected(false);
                        for (int j = 0; j < subChoose.size(); j++) {
                            if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                subChoose.remove(subList.get(position).getStr());
                                break;
                            }
                        }
                    } else {
                        subList.get(position).setSelected(true);
                        boolean is = false;
                        for (int j = 0; j < subChoose.size(); j++) {
                            if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                is = true;
                                break;
                            }
                        }
                        if (!is) {
                            subChoose.add(subList.get(position).getStr());
                        }
                    }
                }else {
                    // With three selected, only deselecting works. Tapping an unselected item
                    // changes nothing and shows the limit toast.
                    if (subList.get(position).isSelected()){
                        subList.get(position).setSelected(false);
                        for (int j = 0; j < subChoose.size(); j++) {
                            if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                subChoose.remove(subList.get(position).getStr());
                                break;
                            }
                        }
                    }else {
                        showToast("已达到上限");
                    }
                }
                // Refreshes the tapped adapter and, through the field, recyclerview1's adapter, so
                // the change shows in both places.
                adapter.notifyDataSetChanged();
                majorChooseSubAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the second list the same way. Its adapter replaces the field value, so this handler's
     * notify call refreshes this list's own adapter.
     */
    public void initSubRv1() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview1.setLayoutManager(linearLayoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16, subList, context);
        recyclerview1.setAdapter(majorChooseSubAdapter);
        majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int size = 0;
                for (int i=0;i<subList.size();i++){
                    if (subList.get(i).isSelected()){
                        size++;
                    }
                }
                // Same three-item cap and toggle rules as in initSubRv0.
                if (size<3){
                    if (subList.get(position).isSelected()) {
                        subList.get(position).setSelected(false);
                        for (int j = 0; j < subChoose.size(); j++) {
                            if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                subChoose.remove(subList.get(position).getStr());
                                break;
                            }
                        }
                    } else {
                        subList.get(position).setSelected(true);
                        boolean is = false;
                        for (int j = 0; j < subChoose.size(); j++) {
                            if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                is = true;
                                break;
                            }
                        }
                        if (!is) {
                            subChoose.add(subList.get(position).getStr());
                        }
                    }
                }else {
                    if (subList.get(position).isSelected()){
                        subList.get(position).setSelected(false);
                        for (int j = 0; j < subChoose.size(); j++) {
                            if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                subChoose.remove(subList.get(position).getStr());
                                break;
                            }
                        }
                    }else {
                        showToast("已达到上限");
                    }
                }
                majorChooseSubAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps score equal to the field's text after every edit.
     */
    public void initScoreEdit() {
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null editable sets placeholder text and a score of "0". Otherwise score takes
                // the text as typed, which may be empty.
                if (s == null) {
                    scoreEt.setText("请输入分数");
                    score = "0";
                } else {
                    score = s.toString();
                }
            }
        });
    }

    /**
     * Matches each toggle's look, and whether its label is in subChoose1, to its checked state.
     * Checked gives a blue background, white text and adds the label once. Unchecked gives a grey
     * background, black text and removes the label.
     */
    public void initCheckedTextView() {
        if (choose1Tv.isChecked()) {
            setBackground(choose1Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose1Tv, R.color.colorWhite);
            boolean is = false;
            for (int i = 0; i < subChoose1.size(); i++) {
                if (subChoose1.get(i).equals(choose1Tv.getText().toString())) {
                    is = true;
                    break;
                }
            }
            if (!is) {
                subChoose1.add(choose1Tv.getText().toString());
            }
        } else {
            setBackground(choose1Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose1Tv, R.color.colorBlack);
            for (int i = 0; i < subChoose1.size(); i++) {
                if (subChoose1.get(i).equals(choose1Tv.getText().toString())) {
                    subChoose1.remove(choose1Tv.getText().toString());
                    break;
                }
            }
        }
        // Same handling for the second toggle.
        if (choose2Tv.isChecked()) {
            setBackground(choose2Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose2Tv, R.color.colorWhite);
            boolean is = false;
            for (int i = 0; i < subChoose1.size(); i++) {
                if (subChoose1.get(i).equals(choose2Tv.getText().toString())) {
                    is = true;
                    break;
                }
            }
            if (!is) {
                subChoose1.add(choose2Tv.getText().toString());
            }
        } else {
            setBackground(choose2Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose2Tv, R.color.colorBlack);
            for (int i = 0; i < subChoose1.size(); i++) {
                if (subChoose1.get(i).equals(choose2Tv.getText().toString())) {
                    subChoose1.remove(choose2Tv.getText().toString());
                    break;
                }
            }
        }
    }


    /**
     * Handles the batch picker's reply. Only result code 9 is acted on; any other code leaves the
     * screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
        Log.e(TAG, "resultCode: " + resultCode);
        Log.e(TAG, "data: " + data);
        if (resultCode == 9) {
            // Reads the batch data from the reply intent.
            batch = data.getStringExtra("batch");
            batchCode = data.getStringExtra("batchCode");
            volNum = data.getStringExtra("volNum");
            speNum = data.getStringExtra("speNum");
            // When my is "0", the edited values go back to the caller under result code 777 and
            // this screen closes. Otherwise FillIngInActivity opens with the same data plus
            // newType and a fixed "suggest" value.
            if (my.equals("0")){
                Intent intent = new Intent();
                intent.putExtra("batch", batch);
                intent.putExtra("batchCode", batchCode);
                intent.putExtra("volNum",volNum);
                intent.putExtra("speNum",speNum);
                intent.putExtra("score", score);
                intent.putStringArrayListExtra("subChoose", subChoose1);
                setResult(777, intent);
                finishSelf();
            }else {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("subChoose", subChoose1);
                bundle.putString("newType",newType);
                bundle.putString("score", score);
                bundle.putString("suggest", "冲");
                bundle.putString("batch", batch);
                bundle.putString("batchCode", batchCode);
                bundle.putString("volNum",volNum);
                bundle.putString("speNum",speNum);
                Log.e(TAG, "onActivityResult.volNum: "+volNum);
                Log.e(TAG, "onActivityResult.speNum: "+speNum);
                go(FillIngInActivity.class, bundle);
            }

        }
    }

    /**
     * Dispatches the four bound clicks. Each toggle flips its checked state and is then restyled
     * by initCheckedTextView.
     */
    @OnClick({R.id.choose1_tv, R.id.choose2_tv, R.id.btn_login, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.choose1_tv:
                if (choose1Tv.isChecked()) {
                    choose1Tv.setChecked(false);
                } else {
                    choose1Tv.setChecked(true);
                }
                initCheckedTextView();
                break;
            case R.id.choose2_tv:
                if (choose2Tv.isChecked()) {
                    choose2Tv.setChecked(false);
                } else {
                    choose2Tv.setChecked(true);
                }
                initCheckedTextView();
                break;
            case R.id.btn_login:
                // subChoose1 is rebuilt on each tap: the checked toggle labels, then the selected
                // list options. For example, one checked toggle plus two selected options gives
                // 3, the only count accepted.
                subChoose1.clear();
                // The clear above means the add-once checks in initCheckedTextView start from an
                // empty list, so the toggle labels come first.
                initCheckedTextView();
                for (int i=0;i<subList.size();i++){
                    if (subList.get(i).isSelected()){
                        subChoose1.add(subList.get(i).getStr());
                    }
                }
                // Sends the score and subjects to the batch picker with request code 1 and way
                // "change". Its reply arrives in onActivityResult.
                if (subChoose1.size() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("score", score);
                    bundle.putString("way", "change");
                    bundle.putStringArrayList("subChoose", subChoose1);
                    goForResult(ChooseBatchActivity.class, 1, bundle);
                } else {
                    showToast("请选择三个科目");
                }
                break;
        }
    }
}
