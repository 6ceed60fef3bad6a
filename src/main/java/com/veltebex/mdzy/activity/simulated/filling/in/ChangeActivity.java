/*
 * Lets the user revise the subject and score before choosing a batch. initData fills the views
 * from intent extras and the shared AppData state. When AppData.subList is empty or no subject was
 * passed, it calls getBatch to load the subject dictionary, and getBatch then makes the same
 * layout choice. In AppData.isGKType mode the subject comes from AppData.gkChoose and the score
 * from the "user" preferences, and both are shown read-only; otherwise the score is editable and
 * the subject is picked from subList. Confirming forwards subject, score and subject code to
 * ChooseBatchActivity and closes this screen.
 */
package com.veltebex.mdzy.activity.simulated.filling.in;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改信息
 */
public class ChangeActivity extends BaseActivity {
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.batch_tv)
    EditText batchTv;
    /**
     * Starts empty so the confirm check always has a string to measure; initData replaces it with
     * the "score" extra or the stored value.
     */
    String score = "";
    String sub;
    /**
     * Code of the chosen subject, looked up by name in AppData.subList; stays null if no name
     * matches.
     */
    String subCode;

    /**
     * Subject names in the same order as AppData.subList, so one picker index selects the matching
     * code there.
     */
    List<String> subList;
    List<String> batchList;
    /**
     * Read from the "i" extra and forwarded under "zz" on confirm.
     */
    int sourceIndex = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_simulated_filling_in_change_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        subList = new ArrayList<>();
        batchList = new ArrayList<>();
        // Defaults to 0 when the launching intent has no "i" extra.
        sourceIndex = getIntent().getIntExtra("i", 0);
        Bundle bundle = getIntent().getExtras();
        score = bundle.getString("score");
        sub = bundle.getString("subject");
        provinceTv.setText(AppData.Province);
        subjectTv.setText(sub);
        scoreEt.setText(score);
        Log.e(TAG, "initData.sub: " + sub);
        // Without a subject name or a cached dictionary there is nothing to match against, so the
        // dictionary is fetched, and getBatch applies the same branch logic once it arrives.
        if (sub == null || AppData.subList.size() == 0) {
            getBatch();
        } else if (AppData.isGKType) { // 高考类型
            for (int i = 0; i < AppData.subList.size(); i++) {
                // Only the first entry whose name equals AppData.gkChoose is used, and the loop
                // then stops; if none matches, subCode keeps its value and the subject label is
                // not swapped.
                if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                    subCode = AppData.subList.get(i).getCode() + "";
                    gkSubjectTv.setText(AppData.gkChoose);
                    gkSubjectTv.setVisibility(View.VISIBLE);
                    subjectTv.setVisibility(View.GONE);
                    break;
                }
            }
            scoreEt.setVisibility(View.GONE);
            // Appending "" turns a missing preference into a string, so score is never null in
            // this mode.
            score = SPUtils.getInstance("user").getString("gkScore")  + "";
            gkScoreTv.setVisibility(View.VISIBLE);
            gkScoreTv.setText(score);
        } else {
            scoreEt.setVisibility(View.VISIBLE);
            gkScoreTv.setVisibility(View.GONE);
            gkSubjectTv.setVisibility(View.GONE);
            // Builds subList and finds subCode in one pass; with names ["A","B"] and sub "B",
            // subList becomes ["A","B"] and subCode takes B's code.
            for (int i = 0; i < AppData.subList.size(); i++) {
                subList.add(AppData.subList.get(i).getName());
                Log.e(TAG, "initData.+AppData.subList.getName: " + AppData.subList.get(i).getName());
                if (AppData.subList.get(i).getName().equals(sub)) {
                    subCode = AppData.subList.get(i).getCode() + "";
                }
            }
        }
    }

    @OnClick({R.id.subject_tv, R.id.cancel_tv, R.id.confirm_tv, R.id.back_img, R.id.batch_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.cancel_tv:
                finishSelf();
                break;
            case R.id.confirm_tv:
                // In GK mode score was fixed by initData or getBatch, so only the editable mode
                // reads the text field.
                if (!AppData.isGKType) {
                    score = scoreEt.getText().toString();
                }
                // An empty score blocks navigation without a message, and the screen stays open.
                if (score.length() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sub", sub);
                    bundle.putString("score", score);
                    bundle.putString("subCode", subCode);
                    bundle.putInt("zz", sourceIndex);
                    go(ChooseBatchActivity.class, bundle);
                    // Finishing after go means pressing back on the batch screen does not return
                    // here.
                    finishSelf();
                }
                break;
            case R.id.subject_tv:
                showPickerView(0);
                break;
            default:
        }
    }

    /**
     * Loads dictionary 1 as the subject list. The response is parsed only into an empty
     * AppData.subList, so an already cached list is kept. It then applies the same GK or editable
     * branch to the views as initData.
     */
    public void getBatch() {
        EasyHttp.get(HttpApi.dictionary + "/1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the views keep whatever initData set.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (AppData.subList.size() == 0)
                            AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                        if (AppData.isGKType) { //高考类型
                            for (int i = 0; i < AppData.subList.size(); i++) {
                                if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                                    subCode = AppData.subList.get(i).getCode() + "";
                                    gkSubjectTv.setText(AppData.gkChoose);
                                    gkSubjectTv.setVisibility(View.VISIBLE);
                                    subjectTv.setVisibility(View.GONE);
                                    break;
                                }
                            }
                            scoreEt.setVisibility(View.GONE);
                            score = SPUtils.getInstance("user").getString("gkScore") + "";
                            gkScoreTv.setVisibility(View.VISIBLE);
                            gkScoreTv.setText(score);
                        }else{
                            scoreEt.setVisibility(View.VISIBLE);
                            gkScoreTv.setVisibility(View.GONE);
                            gkSubjectTv.setVisibility(View.GONE);
                            for (int i = 0; i < AppData.subList.size(); i++) {
                                subList.add(AppData.subList.get(i).getName());
                                Log.e(TAG, "initData.+AppData.subList.getName: " + AppData.subList.get(i).getName());
                                if (AppData.subList.get(i).getName().equals(sub)) {
                                    subCode = AppData.subList.get(i).getCode() + "";
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Type 0 lists subList, and on selection options1 indexes both subList and AppData.subList,
     * which share order because subList was filled by walking AppData.subList. Choosing index 1 of
     * ["A","B"] sets sub to "B", stores B's code in subCode and updates the label.
     */
    private void showPickerView(final int type) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (type == 0) {
                    subCode = AppData.subList.get(options1).getCode() + "";
                    sub = subList.get(options1);
                    subjectTv.setText(sub);
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The data list must be set before show so the wheel has rows; in GK mode subList stays
        // empty.
        if (type == 0)
            pickerView.setPicker(subList);
        else if (type == 1)
            pickerView.setPicker(batchList);

        pickerView.show();
    }
}
