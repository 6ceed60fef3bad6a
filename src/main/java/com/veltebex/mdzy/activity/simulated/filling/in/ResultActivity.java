/*
 * Shows the outcome of a simulated volunteer filling and can save it to the server. initData reads
 * the batch, subject, score and code extras from the launching Intent. It turns each school in the
 * shared AppData.ResultList into an expandable group whose children are that school's specialties.
 * In save mode it also builds one SimSaveBean per school. initView's adapter wraps the same list
 * that initData fills. Tapping save dims the screen and opens a confirmation dialog. Confirming
 * shows a loading layout and calls save(), which posts the entries together with AppData.Token. On
 * success it sets AppData.simSpeAdd, closes the screen and clears ResultList.
 */
package com.veltebex.mdzy.activity.simulated.filling.in;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.simulated.filling.in.ResultExpandableItemAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.sim.Level0Item;
import com.veltebex.mdzy.module.sim.Level1Item;
import com.veltebex.mdzy.module.sim.SaveBean;
import com.veltebex.mdzy.module.sim.UniversityFirstBean;
import com.veltebex.mdzy.module.xingaokao.SimSaveBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

/**填报志愿模拟---结果
 */
public class ResultActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.modify_tv)
    TextView modifyTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * list feeds the expandable list on screen, with schools as Level0 items and their specialties
     * as Level1 sub items. saveEntries holds the entries posted by save().
     */
    ArrayList<MultiItemEntity> list = new ArrayList<>();
    /**
     * Created in initView over the list field. initData only adds items to that list and refreshes
     * this adapter.
     */
    ResultExpandableItemAdapter adapter;
    /**
     * All of these are overwritten from Intent extras in initData. getStringExtra returns null for
     * an absent extra, so the "" defaults of score, used and batchScore do not survive a missing
     * extra.
     */
    String batch,province,sub,batchCode,score = "",used = "",batchScore = "",subCode,eduCode;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    ArrayList<SimSaveBean> saveEntries = new ArrayList<>();
    /**
     * Read from extras with 0 as the default, then copied unchanged into every school's batch
     * info.
     */
    int volNum,speNum;
    String year = "";
    @BindView(R.id.cl)
    ConstraintLayout cl;
    /**
     * Set from the "str" extra. With 1, initData also builds letter labels and save entries; with
     * any other value it only fills the display list.
     */
    int saveMode=0;

    @Override
    protected void initView() {
        // The adapter keeps a reference to list, so items added later appear once
        // notifyDataSetChanged runs.
        adapter = new ResultExpandableItemAdapter(list,getWindowManager());
        adapter.expandAll();
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        batch = intent.getStringExtra("batch");
        province = intent.getStringExtra("province");
        sub = intent.getStringExtra("sub");
        batchCode = intent.getStringExtra("batchCode");
        score = intent.getStringExtra("score");
        used = intent.getStringExtra("used");
        batchScore = intent.getStringExtra("batchScore");
        subCode = intent.getStringExtra("subCode");
        eduCode = intent.getStringExtra("eduCode");
        saveMode = intent.getIntExtra("str", 0);
        volNum = intent.getIntExtra("volNum",0);
        speNum = intent.getIntExtra("speNum", 0);

        // The province label comes from AppData.Province, not from the "province" extra read
        // above.
        provinceTv.setText(AppData.Province);
        subjectTv.setText(sub);
        batchTv.setText(batch);
        scoreTv.setText(score);

        if (saveMode == 1){
            // Each school at index i becomes one group, and its specialties become the group's
            // children in response order.
            for (int i = 0; i < AppData.ResultList.size(); i++) {
                // Letter code: i = 0 gives 97 ('a') and i = 2 gives 99 ('c'). From i = 26 the code
                // is 123 and goes past 'z'.
                int letterCode = 'a' + i;

                Level0Item entity = new Level0Item(AppData.ResultList.get(i).getDepartment(), AppData.ResultList.get(i).getNature(),
                        AppData.ResultList.get(i).getProAndCity(), AppData.ResultList.get(i).getPlanCode(),
                        AppData.ResultList.get(i).getProbability(),AppData.ResultList.get(i).getRisk(),
                        AppData.ResultList.get(i).getSchoolCode(),AppData.ResultList.get(i).getSchoolName(),
                        AppData.ResultList.get(i).getSuggest(),AppData.ResultList.get(i).getType(),
                        AppData.ResultList.get(i).getTagString(),AppData.ResultList.get(i).getNationRanking(),
                        AppData.ResultList.get(i).getSimProYearResponses(),letterCode);
                // Writes the code back onto the shared ResultList bean, so the ResultList JSON
                // that save() logs carries it too.
                AppData.ResultList.get(i).setStr(letterCode);
                for (int j = 0; j < AppData.ResultList.get(i).getSimProSpeResponse().size(); j++) {
                    UniversityFirstBean.ListBean.SimProSpeResponseBean simProSpeResponseBean = AppData.ResultList.get(i).getSimProSpeResponse().get(j);
                    Level1Item level1Item = new Level1Item(simProSpeResponseBean.getEduYear(),simProSpeResponseBean.getPlanNum(),
                            simProSpeResponseBean.getProbability(),simProSpeResponseBean.getSpeCode(),simProSpeResponseBean.getSpeDataCode(),
                            simProSpeResponseBean.getSpeName(),simProSpeResponseBean.getTuition(),simProSpeResponseBean.getYear(),
                            simProSpeResponseBean.getSimProYearResponses());
                    entity.addSubItem(level1Item);
                }
                list.add(entity);

                ArrayList<SimSaveBean.SpeNameBean> speNames = new ArrayList<>();
                // Built again for every school with the same values. toInteger turns "520" into
                // 520, and a missing or non-numeric batchScore into null.
                SimSaveBean.TitleInfoBean.BatchInfoBean batchInfoBean=new SimSaveBean.TitleInfoBean.BatchInfoBean(batch,eduCode,
                        volNum,speNum,toInteger(batchScore),used);
                SimSaveBean.TitleInfoBean titleInfoBean=new SimSaveBean.TitleInfoBean(toInteger(subCode),score,batchInfoBean,batch);

                // A second pass over the same specialties. Each SpeNameBean takes the school-level
                // year responses, while the Level1Item above uses the specialty's own.
                for (int j = 0; j < AppData.ResultList.get(i).getSimProSpeResponse().size(); j++) {
                    UniversityFirstBean.ListBean.SimProSpeResponseBean simProSpeResponseBean = AppData.ResultList.get(i).getSimProSpeResponse().get(j);
                    SimSaveBean.SpeNameBean speNameBean=new SimSaveBean.SpeNameBean(simProSpeResponseBean.getSpeName(),
                            simProSpeResponseBean.getProbability(),simProSpeResponseBean.getSpeCode(),simProSpeResponseBean.getYear(),
                            simProSpeResponseBean.getEduYear(),simProSpeResponseBean.getTuition(),simProSpeResponseBean.getPlanNum(),
                            simProSpeResponseBean.getSpeDataCode(),AppData.ResultList.get(i).getSimProYearResponses());
                    speNames.add(speNameBean);
                }
                // The label uppercases the letter code, so the third school gets "C志愿".
                SimSaveBean.InfoBean infoBean=new SimSaveBean.InfoBean(AppData.ResultList.get(i).getId(),
                        AppData.ResultList.get(i).getSchoolCode(),AppData.ResultList.get(i).getSchoolName(),
                        AppData.ResultList.get(i).getNationRanking(),AppData.ResultList.get(i).getNature(),
                        AppData.ResultList.get(i).getDepartment(),AppData.ResultList.get(i).getType(),
                        AppData.ResultList.get(i).getProAndCity(),AppData.ResultList.get(i).getProbability(),
                        AppData.ResultList.get(i).getRisk(),AppData.ResultList.get(i).getSuggest(),
                        AppData.ResultList.get(i).getTagString(),AppData.ResultList.get(i).getPlanCode(),
                        Character.toUpperCase((char) letterCode)+"志愿",AppData.ResultList.get(i).getSimProYearResponses(),AppData.ResultList.get(i).getSimProSpeResponse());
                // One save entry per school, in ResultList order, holding the school name, label,
                // info, title info, specialty list and letter code.
                SimSaveBean simSaveBean=new SimSaveBean(AppData.ResultList.get(i).getSchoolName(),Character.toUpperCase((char) letterCode)+"志愿",infoBean,
                        "是",titleInfoBean,speNames,letterCode,0);
                saveEntries.add(simSaveBean);
            }
        }else {
            // Builds the same display items, using code i+97, which equals 'a'+i. It does not call
            // setStr or create save entries, so saveEntries stays empty and save() posts nothing.
            for (int i = 0; i < AppData.ResultList.size(); i++) {

                Level0Item entity = new Level0Item(AppData.ResultList.get(i).getDepartment(), AppData.ResultList.get(i).getNature(),
                        AppData.ResultList.get(i).getProAndCity(), AppData.ResultList.get(i).getPlanCode(),
                        AppData.ResultList.get(i).getProbability(),AppData.ResultList.get(i).getRisk(),
                        AppData.ResultList.get(i).getSchoolCode(),AppData.ResultList.get(i).getSchoolName(),
                        AppData.ResultList.get(i).getSuggest(),AppData.ResultList.get(i).getType(),
                        AppData.ResultList.get(i).getTagString(),AppData.ResultList.get(i).getNationRanking(),
                        AppData.ResultList.get(i).getSimProYearResponses(),i+97);
                for (int j = 0; j < AppData.ResultList.get(i).getSimProSpeResponse().size(); j++) {
                    UniversityFirstBean.ListBean.SimProSpeResponseBean simProSpeResponseBean = AppData.ResultList.get(i).getSimProSpeResponse().get(j);
                    Level1Item level1Item = new Level1Item(simProSpeResponseBean.getEduYear(),simProSpeResponseBean.getPlanNum(),
                            simProSpeResponseBean.getProbability(),simProSpeResponseBean.getSpeCode(),simProSpeResponseBean.getSpeDataCode(),
                            simProSpeResponseBean.getSpeName(),simProSpeResponseBean.getTuition(),simProSpeResponseBean.getYear(),
                            simProSpeResponseBean.getSimProYearResponses());
                    entity.addSubItem(level1Item);
                }
                list.add(entity);
            }
        }




        // Guards against the adapter not existing yet. expandAll runs again so the newly added
        // groups open as well.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.expandAll();
        }
    }

    /** Parses a numeric string; null when it is missing or not a number. */
    private static Integer toInteger(String value) {
        // Integer.valueOf does not trim, so " 12" and "" both end in the catch and give null,
        // while "12" gives 12.
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @OnClick({R.id.back_img, R.id.modify_tv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.modify_tv:
                // Both actions leave the screen through finishSelf without touching
                // AppData.ResultList.
                finishSelf();
                break;
            case R.id.save_tv:
                // The dim background is shown before the confirm dialog and is hidden again when
                // the dialog is closed without confirming or when the server answers the save.
                bgView.setVisibility(View.VISIBLE);
                showDialog();
                break;
        }
    }

    /**
     * Posts batchCode, the saveEntries JSON and AppData.Token as one JSON body. The ResultList JSON
     * is only logged. Without save entries nothing is posted: the save fails and ResultList stays.
     */
    public void save() {
        if (saveEntries.isEmpty()) {
            // Also hides the loading layout that the confirm button showed just before calling
            // save().
            cl.setVisibility(View.GONE);
            bgView.setVisibility(View.GONE);
            showToast("保存失败");
            return;
        }
        String json = GsonUtils.ModuleTojosn(AppData.ResultList);
        Log.e(TAG, "参数.json: " + json);
        String json1 = GsonUtils.ModuleTojosn(saveEntries);
        Log.e(TAG, "参数.json: " + json1);
        // The save entries go in as an already serialized string, so the request body carries them
        // as a JSON string nested inside the outer JSON object.
        SaveBean saveBean = new SaveBean(batchCode, json1, AppData.Token);
        String  str= GsonUtils.ModuleTojosn(saveBean);
        // upJson sends str as the request body. The outcome arrives in the callback below.
        EasyHttp.post(HttpApi.simulationRevisionSimProSave)
                .upJson(str)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On a request or API error the loading layout is hidden and the error is
                        // only logged; no toast is shown.
                        cl.setVisibility(View.GONE);
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "onSuccess: " + o);
                        // "成功" or "success" anywhere in the response counts as saved. Any other
                        // body hides the loading layout and shows a failure message.
                        if (o.contains("成功")) {
                            // The shared ResultList is cleared only after a successful save, so
                            // anything that reads it afterwards finds it empty.
                            AppData.simSpeAdd = true;
                            cl.setVisibility(View.GONE);
                            bgView.setVisibility(View.GONE);
                            finishSelf();
                            showToast("保存成功");
                            AppData.ResultList.clear();
                        } else if (o.contains("success")){
                            AppData.simSpeAdd = true;
                            cl.setVisibility(View.GONE);
                            bgView.setVisibility(View.GONE);
                            finishSelf();
                            showToast("保存成功");
                            AppData.ResultList.clear();
                        } else {
                            // The screen stays open, so the user can confirm again with the same
                            // save entries.
                            cl.setVisibility(View.GONE);
                            bgView.setVisibility(View.GONE);
                            showToast("保存失败");
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that ResultActivity_ViewBinding looks up, or binding
        // fails.
        return R.layout.activity_simulated_filling_in_result;
    }

    /**
     * Builds the save confirmation from dialog_save_volunteer. The close image and cancel
     * dismiss it and hide the dim background.
     */
    public void showDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ResultActivity.this);
        // The dialog content comes from its own layout, so confirm_tv, cancel_tv and img are
        // looked up in view1 and not in the activity.
        View view1 = View.inflate(ResultActivity.this, R.layout.dialog_save_volunteer, null);
        final TextView confirmTv = view1.findViewById(R.id.confirm_tv);
        final TextView cancelTv = view1.findViewById(R.id.cancel_tv);
        final ImageView imageView = view1.findViewById(R.id.img);
        builder.setView(view1).create();
        // The dialog returned by show() is the one the listeners below dismiss.
        final AlertDialog show = builder.show();
        // Covers back presses and outside touches, which cancel the dialog. dismiss() does not
        // call this listener, so the buttons below hide bgView themselves.
        show.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                bgView.setVisibility(View.GONE);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
                bgView.setVisibility(View.GONE);
            }
        });
        /**确认*/
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bgView stays visible after the dialog closes. It is hidden later by save() or
                // its callback.
                show.dismiss();
                cl.setVisibility(View.VISIBLE);
                // Glide plays the loading drawable in loadingImg while the request runs.
                Glide.with(context).load(R.drawable.loading).into(loadingImg);
                save();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the dialog. Nothing is saved and the screen stays as it was.
                show.dismiss();
                bgView.setVisibility(View.GONE);
            }
        });
    }
}
