/*
 * Shows the simulated application result held in AppData.XinGaoKao1ResultList as an expandable
 * two-level list of schools and their specialties, and can post the same data to the server as a
 * saved plan. initView picks one of two adapters that share the list field, then calls initRvData,
 * which walks the result list once. That pass fills list with Level0Item and Level1Item rows for
 * display and builds xinGaoKaoSaveBean, the body that save() later sends. initData copies the
 * intent extras into the header text views and into the batch, sub2 and score fields that
 * initRvData puts into the title bean. The save button shows bgView and a confirm dialog;
 * confirming shows cl with a loading image and calls save(), whose callbacks hide both views
 * again.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in;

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
import com.veltebex.mdzy.adapter.xingaokao.fill.in.Result1ExpandableItemAdapter;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.Result1WenLiExpandableItemAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.SimSaveReq;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.XinGaoKaoSaveBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示报考结果页
 */
public class ResultActivity extends BaseActivity {
    //省份
    @BindView(R.id.province_tv)
    TextView provinceTv;
    //选科
    @BindView(R.id.subject1_tv)
    TextView subject1Tv;
    //分数
    @BindView(R.id.score_tv)
    TextView scoreTv;
    //批次
    @BindView(R.id.batch_tv)
    TextView batchTv;
    //保存
    @BindView(R.id.save_tv)
    TextView saveTv;
    //修改
    @BindView(R.id.modify_tv)
    TextView modifyTv;
    //列表
    @BindView(R.id.rv)
    RecyclerView rv;
    //加载
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.cl)
    ConstraintLayout cl;

    /**
     * Shared data source of adapter1 and adapter2; only initRvData adds to it, appending one
     * Level0Item per school whose sub-items are that school's specialties.
     */
    ArrayList<MultiItemEntity> list = new ArrayList<>();

    Result1ExpandableItemAdapter adapter1;
    Result1WenLiExpandableItemAdapter adapter2;

    /**
     * Save body built by initRvData and serialized by save(); it stays null until initRvData has
     * run.
     */
    XinGaoKaoSaveBean xinGaoKaoSaveBean;

    String score = "";
    /**
     * year is only read, by the save_tv branch, which writes it into every specialty's probability
     * in AppData.ResultList.
     */
    String year = "";

    /**
     * batch, batchCode and sub2 are set from the "batch", "batchCode" and "subs" extras in
     * initData; batch and sub2 go into the header and the title bean.
     */
    String batch,batchCode,sub1,sub2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao1_fill_in_result;
    }

    @Override
    protected void initView() {
        // Both adapters wrap the same list, so rows added by initRvData show up in whichever one
        // is attached.
        adapter1 = new Result1ExpandableItemAdapter(list,context);
        adapter2 = new Result1WenLiExpandableItemAdapter(list,context);
        // The layout is chosen from the first school's first year entry: if its info2 list has a
        // first element of non-zero length, adapter2 is used, otherwise adapter1, and an empty
        // info2 list also selects adapter1. This needs at least one school with at least one year
        // entry, or get(0) throws IndexOutOfBoundsException.
        if (AppData.XinGaoKao1ResultList.get(0).getYearsDataResps().get(0).getInfo2().size()>0){
            if (AppData.XinGaoKao1ResultList.get(0).getYearsDataResps().get(0).getInfo2().get(0).length()>0){
                rv.setAdapter(adapter2);
            }else {
                rv.setAdapter(adapter1);
            }
        }else {
            rv.setAdapter(adapter1);
        }

        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv.setLayoutManager(manager);
        // Runs after the adapter and layout manager are attached, so its notify and expandAll
        // calls act on the bound RecyclerView.
        initRvData();
    }

    int i = 0;
    @Override
    protected void initData() {
        // Copies the intent extras into fields and the header; getStringExtra returns null for any
        // extra that was not put.
        Intent intent = getIntent();
        batch = intent.getStringExtra("batch");
        sub2 = intent.getStringExtra("subs");
        batchCode = intent.getStringExtra("batchCode");
        score = intent.getStringExtra("score");
        i = intent.getIntExtra("str",0);

        // AppData.Province fills the province header; the other three headers come from the extras
        // read above.
        provinceTv.setText(AppData.Province);
        subject1Tv.setText(sub2);
        batchTv.setText(batch);
        scoreTv.setText(score);
    }

    /**
     * Builds the display rows and the save body in one pass over AppData.XinGaoKao1ResultList.
     * Each school at index i becomes a Level0Item and a ChooseUniArrBean, both numbered i + 1, and
     * each of its specialties becomes a Level1Item sub-item plus an InfoBean.SimProSpeResponseBean
     * and a SpeNameBean. Each call appends to list, so a second call would show every school
     * twice. Example: two schools, the second with three specialties, give rows 1 and 2, with row
     * 2 holding three sub-items and collectList entry 2 holding three SpeNameBeans.
     */
    public void initRvData(){
        List<String> titleList = new ArrayList<>();
        List<XinGaoKaoSaveBean.ChooseUniArrBean> collectList = new ArrayList<>();

        // Takes batch, sub2 and score as they are when this runs; sub2 fills two slots of the
        // title.
        XinGaoKaoSaveBean.TitleBean titleBean = new XinGaoKaoSaveBean.TitleBean(batch,sub2,sub2,score, AppData.Province);

        //志愿序号 1 到 96
        for (int i1 = 0; i1 < 96; i1++) {
            // Adds the strings "1" to "96", one label per application slot, sent as part of the
            // save body.
            titleList.add((i1 + 1) + "");
        }

        for (int i = 0; i < AppData.XinGaoKao1ResultList.size(); i++) {
            // getType() is passed twice, in the second and sixth positions, and the last argument
            // is the 1-based slot number.
            Level0Item item = new Level0Item(AppData.XinGaoKao1ResultList.get(i).getSchoolCode(),AppData.XinGaoKao1ResultList.get(i).getType(),AppData.XinGaoKao1ResultList.get(i).getSchoolName(),AppData.XinGaoKao1ResultList.get(i).getIcon(),AppData.XinGaoKao1ResultList.get(i).getNature(),AppData.XinGaoKao1ResultList.get(i).getType(),AppData.XinGaoKao1ResultList.get(i).getProAndCity(),AppData.XinGaoKao1ResultList.get(i).getTagString(),AppData.XinGaoKao1ResultList.get(i).getPlanCode(),AppData.XinGaoKao1ResultList.get(i).getChoose(),AppData.XinGaoKao1ResultList.get(i).getChooseCode(),AppData.XinGaoKao1ResultList.get(i).getChoose1(),AppData.XinGaoKao1ResultList.get(i).getChoose1Code(),AppData.XinGaoKao1ResultList.get(i).getYearsDataResps(),(i+1));


            // This list drives both the display sub-items and the save beans; a null list would
            // throw NullPointerException on size().
            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponseList = AppData.XinGaoKao1ResultList.get(i).getSimProSpeResponse();
            List<XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.SimProSpeResponseBean> infoSimProSpeList = new ArrayList<>();

            // Declared outside the specialty loop; the two per-specialty year lists get a new
            // instance for each j, while infoYearsList is a single instance per school.
            List<XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.SimProSpeResponseBean.YearsDataRespsBeanX> infoSimProSpeYearsList;
            List<XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean> speNameList = new ArrayList<>();
            List<XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean.YearsDataRespsBeanXX> speNameYearsList;
            List<XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.YearsDataRespsBean> infoYearsList = new ArrayList<>();

            for (int j = 0; j < simProSpeResponseList.size(); j++) {
                infoSimProSpeYearsList = new ArrayList<>();
                speNameYearsList = new ArrayList<>();
                // infoYearsList is cleared for each specialty rather than replaced, so after the
                // loop it holds only the last specialty's year entries, or nothing if the school
                // has no specialties, and that one list goes into the school's InfoBean.
                infoYearsList.clear();
                //二级
                Level1Item level1Item = new Level1Item(AppData.XinGaoKao1ResultList.get(i).getSchoolCode(),simProSpeResponseList.get(j).getSpeName(),
                        simProSpeResponseList.get(j).getProbability(),
                        simProSpeResponseList.get(j).getRisk(),
                        simProSpeResponseList.get(j).getSpeCode(),
                        simProSpeResponseList.get(j).getYear(),
                        simProSpeResponseList.get(j).getEduYear(),
                        simProSpeResponseList.get(j).getTuition(),
                        simProSpeResponseList.get(j).getPlanNum(),
                        AppData.XinGaoKao1ResultList.get(i).getChoose(), AppData.XinGaoKao1ResultList.get(i).getChoose1(), simProSpeResponseList.get(j).getYearsDataResps(), false);
                // Attaching the sub-item here lets the school row expand into one row per
                // specialty once expandAll runs.
                item.addSubItem(level1Item);

                // Copies each year entry three times, into the three bean types the save body
                // nests in different places, each with the same year, info1 and info2.
                for (int y = 0; y < simProSpeResponseList.get(j).getYearsDataResps().size(); y++) {
                    //infoSimProSpeYearsList
                    infoSimProSpeYearsList.add(new XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.SimProSpeResponseBean.YearsDataRespsBeanX(simProSpeResponseList.get(j).getYearsDataResps().get(y).getYear(),
                            simProSpeResponseList.get(j).getYearsDataResps().get(y).getInfo1(),
                            simProSpeResponseList.get(j).getYearsDataResps().get(y).getInfo2()));
                    //speNameYearsList
                    speNameYearsList.add(new XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean.YearsDataRespsBeanXX(simProSpeResponseList.get(j).getYearsDataResps().get(y).getYear(),
                            simProSpeResponseList.get(j).getYearsDataResps().get(y).getInfo1(),
                            simProSpeResponseList.get(j).getYearsDataResps().get(y).getInfo2()));
                    //InfoBean中的YearsDataRespsBean
                    infoYearsList.add(new XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.YearsDataRespsBean(simProSpeResponseList.get(j).getYearsDataResps().get(y).getYear(),
                            simProSpeResponseList.get(j).getYearsDataResps().get(y).getInfo1(),
                            simProSpeResponseList.get(j).getYearsDataResps().get(y).getInfo2()));
                }

                //InfoBean
                infoSimProSpeList.add(new XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.SimProSpeResponseBean(simProSpeResponseList.get(j).getSpeName(),
                        simProSpeResponseList.get(j).getProbability(),
                        simProSpeResponseList.get(j).getRisk(),
                        simProSpeResponseList.get(j).getSpeCode(),
                        simProSpeResponseList.get(j).getYear(),
                        simProSpeResponseList.get(j).getEduYear(),
                        simProSpeResponseList.get(j).getTuition(),
                        simProSpeResponseList.get(j).getPlanNum(),
                        simProSpeResponseList.get(j).getY1Info(),
                        simProSpeResponseList.get(j).getY2Info(),
                        simProSpeResponseList.get(j).getY3Info(),
                        infoSimProSpeYearsList));
                //SpeNameBean
                speNameList.add(new XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean(simProSpeResponseList.get(j).getSpeName(),
                        simProSpeResponseList.get(j).getProbability(),
                        simProSpeResponseList.get(j).getRisk(),
                        simProSpeResponseList.get(j).getSpeCode(),
                        simProSpeResponseList.get(j).getYear(),
                        simProSpeResponseList.get(j).getEduYear(),
                        simProSpeResponseList.get(j).getTuition(),
                        simProSpeResponseList.get(j).getPlanNum(),
                        simProSpeResponseList.get(j).getY1Info(),
                        simProSpeResponseList.get(j).getY2Info(),
                        simProSpeResponseList.get(j).getY3Info(),
                        speNameYearsList));
            }

            // Three InfoBean fields are sent as empty strings; infoYearsList is the shared
            // school-level list filled in the loop above.
            XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean infoBean = new XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean(
                    AppData.XinGaoKao1ResultList.get(i).getSchoolCode(),
                    AppData.XinGaoKao1ResultList.get(i).getType(),
                    AppData.XinGaoKao1ResultList.get(i).getSchoolName(),
                    AppData.XinGaoKao1ResultList.get(i).getIcon(),
                    AppData.XinGaoKao1ResultList.get(i).getNature(),
                    AppData.XinGaoKao1ResultList.get(i).getType(),
                    AppData.XinGaoKao1ResultList.get(i).getProAndCity(),
                    AppData.XinGaoKao1ResultList.get(i).getTagString(),
                    AppData.XinGaoKao1ResultList.get(i).getPlanCode(),
                    AppData.XinGaoKao1ResultList.get(i).getChoose(),
                    AppData.XinGaoKao1ResultList.get(i).getChooseCode(),
                    AppData.XinGaoKao1ResultList.get(i).getChoose1(),
                    AppData.XinGaoKao1ResultList.get(i).getChoose1Code(),
                    "",
                    "",
                    "",
                    infoYearsList,
                    infoSimProSpeList);
            // The save entry pairs the school name and 1-based slot with the InfoBean and the
            // per-specialty SpeNameBeans.
            collectList.add(new XinGaoKaoSaveBean.ChooseUniArrBean(AppData.XinGaoKao1ResultList.get(i).getSchoolName(), (i + 1), infoBean, speNameList));
            list.add(item);

        }
        // Built only after every school is processed, replacing any earlier body.
        xinGaoKaoSaveBean = new XinGaoKaoSaveBean(titleBean,collectList,titleList);
        // Both adapters share list and are non-null once initView has created them; both are
        // refreshed and fully expanded, though only the attached one is on screen.
        if (adapter1 != null){
            adapter1.notifyDataSetChanged();
            adapter1.expandAll();
        }
        if (adapter2 != null){
            adapter2.notifyDataSetChanged();
            adapter2.expandAll();
        }
    }

    @OnClick({R.id.back_img, R.id.save_tv, R.id.modify_tv})
    public void onViewClicked(View view) {
        // back_img and modify_tv both just close the page; only save_tv starts the save flow.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.save_tv:
                // Overwrites the probability of every specialty in AppData.ResultList with year;
                // this list is separate from XinGaoKao1ResultList, which the save body is built
                // from.
                for (int i = 0; i < AppData.ResultList.size(); i++) {
                    for (int j = 0; j < AppData.ResultList.get(i).getSimProSpeResponse().size(); j++) {
                        AppData.ResultList.get(i).getSimProSpeResponse().get(j).setProbability(year);
                    }
                }
                // bgView is hidden again when the dialog is closed or cancelled, or the save ends.
                bgView.setVisibility(View.VISIBLE);
                // Nothing is sent until the dialog's confirm button calls save().
                showDialog();

                break;
            case R.id.modify_tv:
                finishSelf();
                break;
        }
    }

    //保存
    public void save(){
        // The plan is serialized first and then embedded as a string field of SimSaveReq alongside
        // "1" and the token, so the posted body is JSON that carries JSON-encoded text.
        String json = GsonUtils.ModuleTojosn(xinGaoKaoSaveBean);
        Log.e(TAG, "参数.json: " + json);

        SimSaveReq simSaveReq = new SimSaveReq("1", json, AppData.Token);
        String str = GsonUtils.ModuleTojosn(simSaveReq);
        Log.e(TAG, "参数.str: " + str);

        // The request is asynchronous: save() returns at once, and cl and bgView stay shown until
        // a callback hides them.
        EasyHttp.post(HttpApi.xinkaogaoSaveSimPro)
                .upJson(str)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The loading layout and background are hidden on error.
                        cl.setVisibility(View.GONE);
                        bgView.setVisibility(View.GONE);
                        showToast("保存失败");
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.e(TAG, "onSuccess: " + t);
                        // Success is judged by a substring of the raw response body, either "成功"
                        // or "success", and both branches do the same thing. Any other body hides
                        // cl and bgView and reports the failure.
                        if (t.contains("成功")) {
                            // simSpeAdd is set to true and AppData.XinGaoKao1ResultList emptied
                            // only on success; on failure both are left as they were.
                            AppData.simSpeAdd = true;
                            cl.setVisibility(View.GONE);
                            bgView.setVisibility(View.GONE);
                            finishSelf();
                            showToast("保存成功");
                            AppData.XinGaoKao1ResultList.clear();
                        } else if (t.contains("success")) {
                            AppData.simSpeAdd = true;
                            cl.setVisibility(View.GONE);
                            bgView.setVisibility(View.GONE);
                            finishSelf();
                            showToast("保存成功");
                            AppData.XinGaoKao1ResultList.clear();
                        } else {
                            // The page is not finished here, so save_tv can be pressed again.
                            cl.setVisibility(View.GONE);
                            bgView.setVisibility(View.GONE);
                            showToast("保存失败");
                        }
                    }
                });
    }
    //添加保存对话框
    public void showDialog() {
        // builder.show() builds and shows its own dialog; the instance it returns is the one the
        // three listeners dismiss.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_save_volunteer, null);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        ImageView img = view.findViewById(R.id.img);
        builder.setView(view).create();
        AlertDialog dialog = builder.show();

        // The close image and cancel both dismiss and hide bgView without saving; the confirm
        // button leaves bgView up and adds cl with the animated loading image while save() runs.
        img.setOnClickListener(v -> {
            dialog.dismiss();
            bgView.setVisibility(View.GONE);
        });
        confirm_tv.setOnClickListener(v -> {
            dialog.dismiss();
            cl.setVisibility(View.VISIBLE);
            // Glide loads the loading drawable into loadingImg before the request is started.
            Glide.with(context).load(R.drawable.loading).into(loadingImg);
            //保存
            save();
        });
        cancel_tv.setOnClickListener(v -> {
            dialog.dismiss();
            bgView.setVisibility(View.GONE);
        });
    }

}
