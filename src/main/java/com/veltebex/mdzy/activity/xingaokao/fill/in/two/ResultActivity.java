/*
 * Shows the chosen schools, each with its majors, and uploads that selection once the user
 * confirms. initData copies the batch, subject, score and mode from the launching intent into
 * fields and labels. initView attaches the RecyclerView and calls initRvData, which reads the
 * shared AppData.XinGaoKaoResultList2 once to build two things: the expandable rows shown on
 * screen and the XinGaoKaoSaveBean that is sent on save. The save button opens showDialog, and its
 * confirm button shows the loading overlay and calls save. The HTTP callback hides the overlays,
 * then either closes the screen or keeps it open after a failure.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.two;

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
import com.veltebex.mdzy.adapter.xingaokao.fill.in.ResultExpandableItem2Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.sim.UniversityFirstBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.Level0Item2;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.Level1Item2;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.SimSaveReq;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.SimulationResponseBean2;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.SimulationSaveBean2;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.XinGaoKaoSaveBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseActivity {


    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * bgView dims the screen behind the confirm dialog and the loading overlay. The save button
     * shows it, and the dialog's close and cancel buttons or any upload callback branch hide it.
     */
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    /**
     * cl is the loading overlay that holds loadingImg. It appears only after the user confirms,
     * and every branch of the upload callback hides it.
     */
    @BindView(R.id.cl)
    ConstraintLayout cl;
    
    /**
     * The adapter holds this same object. initRvData appends rows here and then tells the adapter
     * to refresh, so the field must be filled in place and never replaced.
     */
    ArrayList<MultiItemEntity> list = new ArrayList<>();
    ResultExpandableItem2Adapter adapter;

    /**
     * The request body that initRvData builds and save serializes. It stays null until initRvData
     * has run.
     */
    XinGaoKaoSaveBean xinGaokaoSaveBean;
    String score = "";
    String year = "";
    String batch;
    String province;
    String sub;
    String batchCode;

    int mode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao1_fill_in_result;
    }

    @Override
    protected void initData() {
        // A missing extra leaves its String field null, which setText shows as empty text. mode
        // falls back to 0 when "str" is absent.
        Intent intent = getIntent();
        batch = intent.getStringExtra("batch");
        province = intent.getStringExtra("province");
        sub = intent.getStringExtra("sub");
        batchCode = intent.getStringExtra("batchCode");
        score = intent.getStringExtra("score");
        mode = intent.getIntExtra("str", 0);
        // The province label comes from AppData.Province, not from the province extra read above.
        provinceTv.setText(AppData.Province);
        subjectTv.setText(sub);
        batchTv.setText(batch);
        scoreTv.setText(score);

    }

    @Override
    protected void initView() {

        // The adapter is attached while list is still empty, so the rows only appear after
        // initRvData fills list and calls notifyDataSetChanged.
        adapter = new ResultExpandableItem2Adapter(list, context);
        rv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv.setLayoutManager(manager);
        initRvData();

    }


    /**
     * For each school in AppData.XinGaoKaoResultList2 this builds a Level0Item2 header with one
     * Level1Item2 child per major. It also builds a ChooseUniArrBean that carries the same majors
     * twice, as infoSpeList and as speNameList. The title uses batch, sub and score, so initData
     * must run first. Rows are appended to list, so calling this a second time adds duplicate rows
     * rather than replacing them.
     */
    public void initRvData() {

        List<XinGaoKaoSaveBean.ChooseUniArrBean> chooseUniArr = new ArrayList<>();
        XinGaoKaoSaveBean.TitleBean title = new XinGaoKaoSaveBean.TitleBean(batch, sub, score);

        // entries "1" to "96" sent along with the saved volunteer list
        ArrayList<String> titleList = new ArrayList<>();
        int num = 0;
        while (num < 96) {
            num++;
            titleList.add(num + "");
        }


        for (
                int i = 0; i < AppData.XinGaoKaoResultList2.size(); i++) {
            // Each header row copies its fields from the same index of XinGaoKaoResultList2.
            Level0Item2 level0Item = new Level0Item2(
                    AppData.XinGaoKaoResultList2.get(i).getSchoolName(),
                    AppData.XinGaoKaoResultList2.get(i).getSchoolCode(),
                    AppData.XinGaoKaoResultList2.get(i).getIcon(),
                    AppData.XinGaoKaoResultList2.get(i).getProAndCity(),
                    AppData.XinGaoKaoResultList2.get(i).getNature(),
                    AppData.XinGaoKaoResultList2.get(i).getTag(),
                    AppData.XinGaoKaoResultList2.get(i).getSchoolType(),
                    AppData.XinGaoKaoResultList2.get(i).getNationRanking(),
                    AppData.XinGaoKaoResultList2.get(i).getAdmissionsCode(),

                    AppData.XinGaoKaoResultList2.get(i).getStr()
            );


            // A school with an empty major list still gets a header row and a ChooseUniArrBean,
            // but both of its major lists stay empty.
            List<SimulationSaveBean2.NewSimulationSpeResp2sBean> newSimulationSubRespsBeans =
                    AppData.XinGaoKaoResultList2.get(i).getNewSimulationSubResps();

            List<XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.NewSimulationSpeRespsBean.YearsBean> infoSpeYearsList =
                    new ArrayList<>();


            List<XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean.YearsBeanX> speNameYearsList =
                    new ArrayList<>();


            List<XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean> speNameList =
                    new ArrayList<>();


            List<XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.NewSimulationSpeRespsBean>
                    infoSpeList =
                    new ArrayList<>();


            for (int j = 0; j < newSimulationSubRespsBeans.size(); j++) {

                // Each major gets fresh year lists here. Without this, every major's bean would
                // share one growing list that also held the years of all earlier majors.
                speNameYearsList = new ArrayList<>();
                infoSpeYearsList = new ArrayList<>();



                // The child row takes its choose value from the school, while the two save beans
                // below take choose from the major itself.
                Level1Item2 level1Item = new Level1Item2(
                        AppData.XinGaoKaoResultList2.get(i).getChoose(),
                        newSimulationSubRespsBeans.get(j).getEntryStudent(),
                        newSimulationSubRespsBeans.get(j).getMinRanking(),
                        newSimulationSubRespsBeans.get(j).getMinScore(),
                        newSimulationSubRespsBeans.get(j).getProbability(),
                        newSimulationSubRespsBeans.get(j).getRisk(),
                        newSimulationSubRespsBeans.get(j).getSpeCode(),
                        newSimulationSubRespsBeans.get(j).getSpeName(),
                        newSimulationSubRespsBeans.get(j).getSuggest(),
                        AppData.XinGaoKaoResultList2.get(i).getSpeOrgCode(),
                        AppData.XinGaoKaoResultList2.get(i).getSchoolCode(),

                        newSimulationSubRespsBeans.get(j).getYear(),

                        false,
                        newSimulationSubRespsBeans.get(j).isShow()
                );


                // Each past-year record is copied into two bean types with the same year, info1
                // and info2. Both year lists therefore end with the same length and order.
                for (int k = 0; k < newSimulationSubRespsBeans.get(j).getYears().size(); k++) {

                    SimulationResponseBean2.ListBean.NewSimulationSubRespsBean.NewSimulationSpeResp2sBean.YearsBean sourceYear =
                            newSimulationSubRespsBeans.get(j).getYears().get(k);

                    XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.NewSimulationSpeRespsBean.YearsBean yearsBean =
                            new XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.NewSimulationSpeRespsBean.YearsBean(
                                    sourceYear.getYear(),
                                    sourceYear.getInfo1(),
                                    sourceYear.getInfo2()
                            );
                    infoSpeYearsList.add(yearsBean);


                    XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean.YearsBeanX yearsBeanX =
                            new XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean.YearsBeanX(
                                    sourceYear.getYear(),
                                    sourceYear.getInfo1(),
                                    sourceYear.getInfo2()
                            );
                    speNameYearsList.add(yearsBeanX);

                }

                XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.NewSimulationSpeRespsBean
                        infoSpeBean = new XinGaoKaoSaveBean.ChooseUniArrBean
                        .InfoBean.NewSimulationSpeRespsBean(
                        newSimulationSubRespsBeans.get(j).getSpeName(),
                        newSimulationSubRespsBeans.get(j).getChoose(),
                        newSimulationSubRespsBeans.get(j).getSpeCode(),
                        newSimulationSubRespsBeans.get(j).getYear(),
                        newSimulationSubRespsBeans.get(j).getEduYear(),
                        newSimulationSubRespsBeans.get(j).getTuition(),
                        newSimulationSubRespsBeans.get(j).getPlanNum(),
                        newSimulationSubRespsBeans.get(j).getProbability(),
                        newSimulationSubRespsBeans.get(j).getRisk(),
                        newSimulationSubRespsBeans.get(j).getSuggest(),
                        "",
                        "",
                        "",
                        infoSpeYearsList
                );
                infoSpeList.add(infoSpeBean);


                XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean speNameBean =
                        new XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean(
                                newSimulationSubRespsBeans.get(j).getSpeName(),
                                newSimulationSubRespsBeans.get(j).getChoose(),
                                newSimulationSubRespsBeans.get(j).getSpeCode(),
                                newSimulationSubRespsBeans.get(j).getYear(),
                                newSimulationSubRespsBeans.get(j).getEduYear(),
                                newSimulationSubRespsBeans.get(j).getTuition(),
                                newSimulationSubRespsBeans.get(j).getPlanNum(),
                                newSimulationSubRespsBeans.get(j).getProbability(),
                                newSimulationSubRespsBeans.get(j).getRisk(),
                                newSimulationSubRespsBeans.get(j).getSuggest(),
                                "",
                                "",
                                "",
                                speNameYearsList
                        );
                speNameList.add(speNameBean);


                // Children are added in source order, so the screen and the upload list the majors
                // in the same order.
                level0Item.addSubItem(level1Item);
            }


            // Saved entries are numbered from one: the third school (i = 2) is sent with position
            // 3.
            int position = i + 1;


            // The school fields here come from AppData.XinGaoKaoResultList at the same index, not
            // from XinGaoKaoResultList2. That list must have at least as many entries as
            // XinGaoKaoResultList2.
            XinGaoKaoSaveBean.ChooseUniArrBean bean = new XinGaoKaoSaveBean.ChooseUniArrBean(
                    AppData.XinGaoKaoResultList.get(i).getSchoolName(),
                    position,
                    new XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean(
                            AppData.XinGaoKaoResultList.get(i).getSchoolName(),
                            AppData.XinGaoKaoResultList.get(i).getSchoolCode(),
                            AppData.XinGaoKaoResultList.get(i).getIcon(),

                            AppData.XinGaoKaoResultList.get(i).getProAndCity(),
                            AppData.XinGaoKaoResultList.get(i).getNature(),
                            AppData.XinGaoKaoResultList.get(i).getTag(),

                            AppData.XinGaoKaoResultList.get(i).getSchoolType(),
                            AppData.XinGaoKaoResultList.get(i).getNationRanking(),

                            AppData.XinGaoKaoResultList.get(i).getAdmissionsCode(),
                            infoSpeList
                    ),
                    speNameList

            );

            chooseUniArr.add(bean);


            list.add(level0Item);
        }

        // titleList is sent with every save, whatever the number of schools.
        xinGaokaoSaveBean = new XinGaoKaoSaveBean(title, chooseUniArr, titleList);

        // initView calls this method right after it creates the adapter, so the check only matters
        // for a call made before initView. expandAll opens every school so that all majors show at
        // once.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.expandAll();
        }

    }


    @OnClick({R.id.back_img, R.id.save_tv, R.id.modify_tv})
    public void onViewClicked(View view) {
        // Back and modify both simply close the screen; only save leads to the upload.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.save_tv:

                // Before the dialog opens, each entry of every school's getSimProSpeResponse in
                // AppData.ResultList gets its probability set to the year field.
                for (int i = 0; i < AppData.ResultList.size(); i++) {
                    for (int j = 0; j < AppData.ResultList.get(i).getSimProSpeResponse().size(); j++) {

                        AppData.ResultList.get(i)
                                .getSimProSpeResponse().get(j).setProbability(year);
                    }
                }

                // The dim background is shown here and hidden again by the dialog's close or
                // cancel button, or by the upload callback.
                bgView.setVisibility(View.VISIBLE);
                showDialog();

                break;
            case R.id.modify_tv:
                finishSelf();
                break;
        }
    }

    /**
     * Serializes xinGaokaoSaveBean to JSON, then passes that JSON text as a plain string into
     * SimSaveReq together with "2" and AppData.Token. As a result, the posted body holds the
     * school list as a nested JSON string. xinGaokaoSaveBean must already have been built by
     * initRvData.
     */
    public void save() {


        String json = GsonUtils.ModuleTojosn(xinGaokaoSaveBean);
        Log.e(TAG, "参数.json: " + json);
        SimSaveReq simSaveReq = new SimSaveReq("2", json, AppData.Token);
        String str = GsonUtils.ModuleTojosn(simSaveReq);


        EasyHttp.post(HttpApi.xinkaogaoSaveSimPro)
                .upJson(str)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error both overlays are hidden and the activity stays open.
                        cl.setVisibility(View.GONE);
                        bgView.setVisibility(View.GONE);
                        showToast("保存失败");
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        // Success is judged only by the response text containing "成功" or
                        // "success". Any other reply hides both overlays, reports the failure
                        // and keeps the result list.
                        if (s.contains("成功")) {
                            // Both success branches do the same work: set AppData.simSpeAdd, hide
                            // the overlays, close the screen, then empty the shared
                            // XinGaoKaoResultList2 that initRvData reads.
                            AppData.simSpeAdd = true;
                            cl.setVisibility(View.GONE);
                            bgView.setVisibility(View.GONE);
                            finishSelf();
                            showToast("保存成功");
                            AppData.XinGaoKaoResultList2.clear();
                        } else if (s.contains("success")) {
                            AppData.simSpeAdd = true;
                            cl.setVisibility(View.GONE);
                            bgView.setVisibility(View.GONE);
                            finishSelf();
                            showToast("保存成功");
                            AppData.XinGaoKaoResultList2.clear();
                        } else {
                            cl.setVisibility(View.GONE);
                            bgView.setVisibility(View.GONE);
                            showToast("保存失败");
                        }

                    }
                });
    }

    /**
     * Confirmation dialog. Closing it or cancelling dismisses it and hides the dim background, and
     * only confirm starts the upload.
     */
    public void showDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = View.inflate(this, R.layout.dialog_save_volunteer, null);
        TextView confirmTv = view.findViewById(R.id.confirm_tv);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        ImageView img = view.findViewById(R.id.img);
        builder.setView(view).create();

        // The dialog is shown before its listeners are set. Each listener captures alertDialog so
        // it can dismiss it.
        AlertDialog alertDialog = builder.show();

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                bgView.setVisibility(View.GONE);

            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();


                // bgView stays visible during the upload, and the callback later hides both it and
                // this overlay.
                cl.setVisibility(View.VISIBLE);
                // Plays the loading animation inside the overlay until the callback hides cl.
                Glide.with(context).load(R.drawable.loading).into(loadingImg);
                save();


            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                bgView.setVisibility(View.GONE);

            }
        });

    }
}
