/*
 * Lets the user change their score, ranking and chosen subjects, then pick a batch on a second
 * screen and pass everything on. initData copies stored user values into AppData and reads the
 * score, newType, "my" and the previous subject list from the intent. It then builds subList,
 * marking each candidate subject that appears in the incoming list. When newType is "1", six
 * subjects sit in the list. Otherwise physics and history are shown as the two CheckedTextView
 * toggles, and the other four subjects sit in the list. The submit button collects the toggle
 * label and the list picks into subChoose1 and opens ChooseBatchActivity. onActivityResult then
 * either returns the data or opens FillIngInActivity, depending on "my".
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new1;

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
    @BindView(R.id.recyclerview0)
    RecyclerView recyclerview0;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.choose1_tv)
    CheckedTextView choose1Tv;
    @BindView(R.id.choose2_tv)
    CheckedTextView choose2Tv;

    /**
     * Shows subList in recyclerview0; the click listener in initSubRv0 changes the StrSelected
     * items in place.
     */
    MajorChooseSubAdapter majorChooseSubAdapter;
    /**
     * Holds one StrSelected per candidate subject. Its selected flags are what the submit button
     * reads.
     */
    List<StrSelected> subList;
    /**
     * Starts as the caller's subject list. List taps add and remove names in it, but submit builds
     * its result from subList instead.
     */
    ArrayList<String> subChoose;

    /**
     * Holds the four list subjects used when newType is not "1".
     */
    ArrayList<String> chooseOne;
    ArrayList<String> chooseTwo;
    /**
     * Holds the names sent onward. It contains the checked toggle's label text followed by the
     * selected list subjects.
     */
    ArrayList<String> subChoose1;

    /**
     * Compared with "1" to choose between the six-subject list and the toggle plus four-subject
     * layout.
     */
    String newType;
    /**
     * Kept equal to the score field's text by the watcher in initScoreEdit.
     */
    String score = "";
    /**
     * Filled from the ChooseBatchActivity result together with speNum, batch and batchCode.
     */
    String volNum;
    String speNum;
    String batch = "";
    String batchCode = "";
    @BindView(R.id.ranking_et)
    EditText rankingEt;
    String ranking;
    /**
     * Compared with "0" in onActivityResult: "0" returns a result, and any other value opens
     * FillIngInActivity.
     */
    String my = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in_change_info1;
    }

    @Override
    protected void initView() {
        initScoreEdit();
        initRankingEdit();
        initSubRv0();
    }

    @Override
    protected void initData() {
        // Copies the values stored under the "user" preferences into static AppData fields, which
        // the province label below reads.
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
        Intent intent = getIntent();
        score = intent.getStringExtra("score");
        newType = intent.getStringExtra("newType");
        my = intent.getStringExtra("my");
        // Replaces the empty list created above with the caller's list, so the marking loops below
        // compare against the incoming choices.
        subChoose = intent.getStringArrayListExtra("subChoose");
        scoreEt.setText(score);
        provinceTv.setText(AppData.Province);
        boolean isCheck;

        if (newType.equals("1")) {
            chooseTwo.add("物理");
            chooseTwo.add("生物");
            chooseTwo.add("历史");
            chooseTwo.add("思想政治");
            chooseTwo.add("地理");
            chooseTwo.add("化学");
            recyclerview0.setVisibility(View.VISIBLE);
            //科目选择
            for (int i = 0; i < chooseTwo.size(); i++) {
                // A subject starts selected only when an equal name is in subChoose. For example,
                // subChoose [物理, 化学, 地理] marks 化学 and 地理 among the six.
                isCheck = false;
                for (int j = 0; j < subChoose.size(); j++) {
                    if (chooseTwo.get(i).equals(subChoose.get(j))) {
                        isCheck = true;
                        break;
                    }
                }
                subList.add(new StrSelected(chooseTwo.get(i), isCheck));
            }
        } else {
            // Physics and history are left out of this list because the two toggles stand for
            // them.
            chooseOne.add("生物");
            chooseOne.add("思想政治");
            chooseOne.add("地理");
            chooseOne.add("化学");
            choose1Tv.setVisibility(View.VISIBLE);
            choose2Tv.setVisibility(View.VISIBLE);
            recyclerview0.setVisibility(View.VISIBLE);
            for (int i = 0; i < chooseOne.size(); i++) {
                isCheck = false;
                for (int j = 0; j < subChoose.size(); j++) {
                    if (chooseOne.get(i).equals(subChoose.get(j))) {
                        isCheck = true;
                        break;
                    } else if (subChoose.get(j).contains("物理")) {
                        choose1Tv.setChecked(true);
                        choose2Tv.setChecked(false);
                    }
                    if (subChoose.get(j).contains("历史")) {
                        choose1Tv.setChecked(false);
                        choose2Tv.setChecked(true);
                    }
                }
                // Called once per subject, this repaints the toggles and adds the checked label to
                // subChoose1. The duplicate check inside keeps that label to a single entry.
                initCheckedTextView();
                subList.add(new StrSelected(chooseOne.get(i), isCheck));
            }
        }
    }


    /**
     * Lays out recyclerview0 horizontally. The click handler is where the per-mode selection limit
     * is enforced.
     */
    public void initSubRv0() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview0.setLayoutManager(layoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16, subList, context);
        recyclerview0.setAdapter(majorChooseSubAdapter);
        majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedSize counts the subjects already selected before this tap.
                int selectedSize = 0;
                for (int i = 0; i < subList.size(); i++) {
                    if (subList.get(i).isSelected()) {
                        selectedSize++;
                    }
                }
                Log.e(TAG, "onItemClick.selectedSize: " + selectedSize);
                // Below the limit a tap toggles freely. At the limit or above, a tap can only
                // deselect. The limit is two plus one toggle label, or three when newType is "1".
                if (selectedSize < (newType.equals("1") ? 3 : 2)) {
                    // Deselecting also removes the name from subChoose. The loop removes it only
                    // when it is present.
                    if (subList.get(position).isSelected()) {
                        Log.e(TAG, "onItemClick1111: " + subList.get(position).getStr());
                        subList.get(position).setSelected(false);
                        for (int i = 0; i < subChoose.size(); i++) {
                            if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                subChoose.remove(subList.get(position).getStr());
                                break;
                            }
                        }
                    } else {
                        Log.e(TAG, "onItemClick111222: " + subList.get(position).getStr());
                        subList.get(position).setSelected(true);
                        // Selecting adds the name to subChoose only when it is missing, so
                        // repeated taps never duplicate it.
                        boolean isSub = false;
                        for (int i = 0; i < subChoose.size(); i++) {
                            if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                isSub = true;
                                break;
                            }
                        }
                        if (!isSub) {
                            subChoose.add(subList.get(position).getStr());
                        }
                    }
                } else {
                    Log.e(TAG, "onItemClick2: " + subList.get(position).getStr());
                    if (subList.get(position).isSelected()) {
                        Log.e(TAG, "onItemClick21: " + subList.get(position).getStr());
                        subList.get(position).setSelected(false);
                        for (int i = 0; i < subChoose.size(); i++) {
                            if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                subChoose.remove(subList.get(position).getStr());
                                break;
                            }
                        }
                    } else {
                        // The tap would go past the limit, so nothing changes and a "limit
                        // reached" toast is shown.
                        showToast("已达到上限");
                    }
                }
                // Redraws the tapped row. The full refresh that follows also redraws every other
                // row.
                majorChooseSubAdapter.notifyItemChanged(position);
                majorChooseSubAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Keeps score in step with the field on every edit; for example, typing "6", "0", "5" leaves
     * score as "605".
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
     * Keeps ranking in step with the ranking field, in the same way initScoreEdit does for score.
     */
    public void initRankingEdit() {
        rankingEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    rankingEt.setText("请输入分数");
                    ranking = "0";
                } else {
                    ranking = s.toString();
                }
            }
        });
    }

    /**
     * Paints each toggle blue with white text when it is checked, and grey with black text
     * otherwise. It also keeps subChoose1 in step, holding the checked toggle's label once and
     * dropping the other toggle's label. The label text comes from the views, not from constants.
     */
    public void initCheckedTextView() {
        boolean checkOne = false;
        boolean checkTwo = false;
        if (choose1Tv.isChecked()) {
            setBackground(choose1Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose1Tv, R.color.colorWhite);
            setBackground(choose2Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose2Tv, R.color.colorBlack);
            for (int i = 0; i < subChoose1.size(); i++) {
                if (subChoose1.get(i).equals(choose1Tv.getText().toString())) {
                    checkOne = true;
                    break;
                }
            }
            if (!checkOne) {
                subChoose1.add(choose1Tv.getText().toString());
            }
            subChoose1.remove(choose2Tv.getText().toString());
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
        // This block runs after the first one. When both toggles are checked, it repaints
        // choose1Tv grey and removes its label, so only choose2Tv's label stays in subChoose1.
        if (choose2Tv.isChecked()) {
            setBackground(choose2Tv, R.drawable.shape_corners6_blue1);
            setTextColor(choose2Tv, R.color.colorWhite);
            setBackground(choose1Tv, R.drawable.shape_corners6_gray_light);
            setTextColor(choose1Tv, R.color.colorBlack);
            for (int i = 0; i < subChoose1.size(); i++) {
                if (subChoose1.get(i).equals(choose2Tv.getText().toString())) {
                    checkTwo = true;
                    break;
                }
            }
            if (!checkTwo) {
                subChoose1.add(choose2Tv.getText().toString());
            }
            subChoose1.remove(choose1Tv.getText().toString());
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
     * Acts only on resultCode 9, whatever the request code was. It expects data to carry batch,
     * batchCode, volNum and speNum.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
        Log.e(TAG, "resultCode: " + resultCode);
        Log.e(TAG, "data: " + data);

        if (resultCode == 9) {
            batch = data.getStringExtra("batch");
            batchCode = data.getStringExtra("batchCode");
            volNum = data.getStringExtra("volNum");
            speNum = data.getStringExtra("speNum");

            // With my equal to "0", it sends the batch values, score and subChoose1 back under
            // result code 777 and closes. Otherwise it opens FillIngInActivity with the same
            // values plus newType and a fixed suggest value.
            if (my.equals("0")) {
                for (int i = 0; i < subChoose1.size(); i++) {
                    Log.e(TAG, "onActivityResult: " + subChoose1.get(i));
                }
                Intent intent = new Intent();
                intent.putExtra("batch", batch);
                intent.putExtra("batchCode", batchCode);
                intent.putExtra("volNum", volNum);
                intent.putExtra("speNum", speNum);
                intent.putExtra("score", score);
                intent.putStringArrayListExtra("subChoose", subChoose1);
                setResult(777, intent);
                finishSelf();
            } else {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("subChoose", subChoose1);
                bundle.putString("newType", newType);
                bundle.putString("score", score);
                bundle.putString("suggest", "冲");
                bundle.putString("batch", batch);
                bundle.putString("batchCode", batchCode);
                bundle.putString("volNum", volNum);
                bundle.putString("speNum", speNum);
                Log.e(TAG, "onActivityResult.volNum: " + volNum);
                Log.e(TAG, "onActivityResult.speNum: " + speNum);
                go(FillIngInActivity.class, bundle);
            }
        }
    }


    @OnClick({R.id.btn_login, R.id.choose1_tv, R.id.choose2_tv, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // subChoose1 is rebuilt on each tap: the toggle label that initCheckedTextView
                // places, then the selected list subjects. For example, one toggle plus two list
                // subjects gives a size of 3.
                subChoose1.clear();
                initCheckedTextView();
                for (int i = 0; i < subList.size(); i++) {
                    if (subList.get(i).isSelected()) {
                        subChoose1.add(subList.get(i).getStr());
                    }
                }
                // Exactly three entries are required. For example, a checked toggle plus one list
                // subject gives 2 and shows the "choose three subjects" toast instead.
                if (subChoose1.size() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("score", score);
                    bundle.putString("way", "change");
                    bundle.putStringArrayList("subChoose", subChoose1);
                    // Request code 1 and way "change" go to ChooseBatchActivity, whose result
                    // comes back through onActivityResult.
                    goForResult(ChooseBatchActivity.class, 1, bundle);
                } else {
                    showToast("请选择三个科目");
                }
                break;
            case R.id.choose1_tv:
                // Flips only this toggle and leaves the other one alone. initCheckedTextView then
                // decides which label stays in subChoose1.
                if (choose1Tv.isChecked())
                    choose1Tv.setChecked(false);
                else
                    choose1Tv.setChecked(true);
                initCheckedTextView();
                break;
            case R.id.choose2_tv:
                if (choose2Tv.isChecked())
                    choose2Tv.setChecked(false);
                else
                    choose2Tv.setChecked(true);
                initCheckedTextView();
                break;
            // Closes the screen without setting a result.
            case R.id.back_img:
                finishSelf();
                break;
        }
    }
}
