/*
 * Shows the simulated application result held in AppData.XinGaoKao1ResultList as an expandable
 * list of schools and their majors, and lets the user save it to the server. initView picks one of
 * two adapters from the first school's year data, then initRvData walks every school and major
 * once. That pass fills the shared adapter list and, at the same time, a XinGaoKaoSaveBean built
 * from the same source data. The save button dims the screen and opens a confirm dialog;
 * confirming shows the loading layout and calls save, which posts the bean as JSON. On a reply
 * that reads as success it sets AppData.simSpeAdd, closes the screen and empties the shared result
 * list.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new1;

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
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseActivity {
    /**
     * Header values read from the intent in initData; batch, sub1, sub2 and score also go into the
     * title of the save bean.
     */
    String batch;
    String batchCode;
    String sub1;
    String sub2;
    /**
     * Built by initRvData from the same source data as the adapter items, not from the items
     * themselves, and serialized by save.
     */
    XinGaoKaoSaveBean xinGaoKaoSaveBean;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.batch_tv)
    TextView batchTv;

    @BindView(R.id.modify_tv)
    TextView modifyTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.subject1_tv)
    TextView subject1Tv;

    /**
     * Dim background shown when save is pressed; the dialog's close image or cancel button hides
     * it, and so does each outcome of the save request.
     */
    @BindView(R.id.bg_view)
    View bgView;
    /**
     * Loading layout shown from the dialog's confirm button until the save request answers;
     * loadingImg inside it gets the loading drawable.
     */
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    /**
     * Data of both adapters; initRvData appends one Level0Item per school, each holding one
     * Level1Item per major.
     */
    ArrayList<MultiItemEntity> list=new ArrayList<>();
    String score="";
    /**
     * Starts empty and is written into the probability of every major in AppData.ResultList when
     * save is pressed.
     */
    String year="";
    /**
     * Both adapters are built in initView over the same list, but only one is attached to rv.
     */
    Result1ExpandableItemAdapter adapter1;
    Result1WenLiExpandableItemAdapter adapter2;
    /**
     * Set from the int extra "str", 0 when it is absent; the loops in this class declare their own
     * i, which hides this field.
     */
    int i=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao1_fill_in_result;
    }

    @Override
    protected void initView() {
        adapter1=new Result1ExpandableItemAdapter(list,context);
        adapter2=new Result1WenLiExpandableItemAdapter(list,context);
        // adapter2 is used only when the first school's first year entry has a non-empty info2
        // list whose first string is non-empty; for example, info2 of ["x"] picks adapter2 and []
        // picks adapter1. XinGaoKao1ResultList and that school's year list each need at least one
        // element, or get(0) throws IndexOutOfBoundsException.
        if (AppData.XinGaoKao1ResultList.get(0).getYearsDataResps().get(0).getInfo2().size()>0) {
            if (AppData.XinGaoKao1ResultList.get(0).getYearsDataResps().get(0).getInfo2().get(0).length() > 0) {
                rv.setAdapter(adapter2);
            } else {
                rv.setAdapter(adapter1);
            }
        }else {
            rv.setAdapter(adapter1);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(linearLayoutManager);
        // initRvData runs after the adapter is attached, so its notifyDataSetChanged and expandAll
        // reach whichever adapter rv shows.
        initRvData();
    }

    @Override
    protected void initData() {

        // getStringExtra returns null for a missing key; a missing sub1 or sub2 is then shown as
        // the text null by the string concatenation below.
        Intent intent = getIntent();
        batch = intent.getStringExtra("batch");
        sub1 = intent.getStringExtra("sub1");
        sub2 = intent.getStringExtra("sub2");
        batchCode=intent.getStringExtra("batchCode");
        score=intent.getStringExtra("score");
        i=intent.getIntExtra("str",0);
        provinceTv.setText(AppData.Province);
        subject1Tv.setText(sub1 + "   " + sub2);
        batchTv.setText(batch);
        scoreTv.setText(score);
    }
    /**
     * Makes one pass over AppData.XinGaoKao1ResultList, building for each school both a display
     * item and a ChooseUniArrBean. The two therefore keep the same order, with positions 1, 2, 3
     * and so on. The field list is not cleared first, so each call appends another set of schools.
     */
    public void initRvData() {
        ArrayList<String> titleList = new ArrayList<>();

        List<XinGaoKaoSaveBean.ChooseUniArrBean> chooseUniArrBeans=new ArrayList<>();
        // The title takes batch, sub1, sub2 and score as they stand when this runs; initData sets
        // them from the intent.
        XinGaoKaoSaveBean.TitleBean title = new XinGaoKaoSaveBean.TitleBean(batch, sub1, sub2,score,AppData.Province);
        // Fills titleList with the labels "1" through "96", one per slot.
        for (int i = 0; i < 96; i++) {
            titleList.add((i + 1) + "");
        }
        for (int i = 0; i < AppData.XinGaoKao1ResultList.size(); i++) {
            // The loop variable i hides the field i here. i + 1 is the school's 1-based position,
            // so the first school is 1.
            Level0Item item = new Level0Item(AppData.XinGaoKao1ResultList.get(i).getSchoolCode(),AppData.XinGaoKao1ResultList.get(i).getType(), AppData.XinGaoKao1ResultList.get(i).getSchoolName(), AppData.XinGaoKao1ResultList.get(i).getIcon(), AppData.XinGaoKao1ResultList.get(i).getNature(), AppData.XinGaoKao1ResultList.get(i).getType(), AppData.XinGaoKao1ResultList.get(i).getProAndCity(), AppData.XinGaoKao1ResultList.get(i).getTagString(), AppData.XinGaoKao1ResultList.get(i).getPlanCode(), AppData.XinGaoKao1ResultList.get(i).getChoose(), AppData.XinGaoKao1ResultList.get(i).getChooseCode(), AppData.XinGaoKao1ResultList.get(i).getChoose1(), AppData.XinGaoKao1ResultList.get(i).getChoose1Code(), AppData.XinGaoKao1ResultList.get(i).getYearsDataResps(), i + 1);
            // This local list of the school's majors hides the field list, which is why the
            // adapter data is reached as this.list below.
            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list = AppData.XinGaoKao1ResultList.get(i).getSimProSpeResponse();

            // Three lists collect the school's data for the save bean: the school-level year
            // entries, one response bean per major for the InfoBean, and one SpeNameBean per
            // major.
            List<XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.YearsDataRespsBean> yearsDataRespsBeans = new ArrayList<>();

            List<XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.SimProSpeResponseBean> simProSpeResponseBeans = new ArrayList<>();
            List<XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean> speNameBeans = new ArrayList<>();


            for (int j = 0; j < list.size(); j++) {
                // each major gets its own year-data lists
                List<XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.SimProSpeResponseBean.YearsDataRespsBeanX> yearsDataRespsBeanXList = new ArrayList<>();
                List<XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean.YearsDataRespsBeanXX> yearsDataRespsBeanXXList = new ArrayList<>();
                // The school-level list is created once per school but cleared at each major, so
                // it ends up with only the last major's year entries. For example, majors with 3
                // and then 2 year entries leave 2 here; a school with no majors leaves it empty.
                yearsDataRespsBeans.clear();
                // Adds the major as a child of the school's display item; the school's choose and
                // choose1 values are repeated on each major, and false is passed for every major.
                item.addSubItem(new Level1Item(AppData.XinGaoKao1ResultList.get(i).getSchoolCode(),list.get(j).getSpeName(), list.get(j).getProbability(), list.get(j).getRisk(), list.get(j).getSpeCode(), list.get(j).getYear(), list.get(j).getEduYear(), list.get(j).getTuition(), list.get(j).getPlanNum(), AppData.XinGaoKao1ResultList.get(i).getChoose(), AppData.XinGaoKao1ResultList.get(i).getChoose1(), list.get(j).getYearsDataResps(), false));

                // Each year entry of the major is copied into all three year-bean types that the
                // save bean nests at different levels.
                for (int k = 0; k < list.get(j).getYearsDataResps().size(); k++) {
                    yearsDataRespsBeanXList.add(new XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.SimProSpeResponseBean.YearsDataRespsBeanX(list.get(j).getYearsDataResps().get(k).getYear(), list.get(j).getYearsDataResps().get(k).getInfo1(), list.get(j).getYearsDataResps().get(k).getInfo2()));
                    yearsDataRespsBeanXXList.add(new XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean.YearsDataRespsBeanXX(list.get(j).getYearsDataResps().get(k).getYear(), list.get(j).getYearsDataResps().get(k).getInfo1(), list.get(j).getYearsDataResps().get(k).getInfo2()));
                    yearsDataRespsBeans.add(new XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.YearsDataRespsBean(list.get(j).getYearsDataResps().get(k).getYear(), list.get(j).getYearsDataResps().get(k).getInfo1(), list.get(j).getYearsDataResps().get(k).getInfo2()));
                }

                // The major is stored twice in the save bean, once inside the school's InfoBean
                // and once in speNameBeans, with the same fields and separate year lists.
                simProSpeResponseBeans.add(new XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.SimProSpeResponseBean(list.get(j).getSpeName(), list.get(j).getProbability(), list.get(j).getRisk(), list.get(j).getSpeCode(), list.get(j).getYear(), list.get(j).getEduYear(), list.get(j).getTuition(), list.get(j).getPlanNum(), list.get(j).getY1Info(), list.get(j).getY2Info(), list.get(j).getY3Info(), yearsDataRespsBeanXList));
                speNameBeans.add(new XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean(list.get(j).getSpeName(), list.get(j).getProbability(), list.get(j).getRisk(), list.get(j).getSpeCode(), list.get(j).getYear(), list.get(j).getEduYear(), list.get(j).getTuition(), list.get(j).getPlanNum(), list.get(j).getY1Info(), list.get(j).getY2Info(), list.get(j).getY3Info(), yearsDataRespsBeanXXList));
            }
            XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean chooseUniArrBean = new XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean(AppData.XinGaoKao1ResultList.get(i).getSchoolCode(),AppData.XinGaoKao1ResultList.get(i).getType(), AppData.XinGaoKao1ResultList.get(i).getSchoolName(), AppData.XinGaoKao1ResultList.get(i).getIcon(), AppData.XinGaoKao1ResultList.get(i).getNature(), AppData.XinGaoKao1ResultList.get(i).getType(), AppData.XinGaoKao1ResultList.get(i).getProAndCity(), AppData.XinGaoKao1ResultList.get(i).getTagString(), AppData.XinGaoKao1ResultList.get(i).getPlanCode(), AppData.XinGaoKao1ResultList.get(i).getChoose(), AppData.XinGaoKao1ResultList.get(i).getChooseCode(), AppData.XinGaoKao1ResultList.get(i).getChoose1(), AppData.XinGaoKao1ResultList.get(i).getChoose1Code(), "", "", "", yearsDataRespsBeans, simProSpeResponseBeans);

            // i + 1 is the same 1-based position given to the school's display item.
            chooseUniArrBeans.add(new XinGaoKaoSaveBean.ChooseUniArrBean(AppData.XinGaoKao1ResultList.get(i).getSchoolName(), i+1, chooseUniArrBean, speNameBeans));
            this.list.add(item);
        }

        // titleList always holds 96 labels, however many schools there are.
        xinGaoKaoSaveBean =new XinGaoKaoSaveBean(title,chooseUniArrBeans,titleList);
        // Both checks pass after initView, which creates both adapters before this runs; expandAll
        // opens every school so its majors show without a tap.
        if (adapter1 != null) {
            adapter1.notifyDataSetChanged();
            adapter1.expandAll();
        }
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
            adapter2.expandAll();
        }

    }
    /**
     * back_img and modify_tv both just close the screen; save_tv updates AppData.ResultList and
     * opens the confirm dialog, and the request itself waits for the confirm button.
     */
    @OnClick({R.id.back_img, R.id.modify_tv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.modify_tv:
                finishSelf();
                break;
            case R.id.save_tv:

                // AppData.ResultList is a different shared list from XinGaoKao1ResultList, from
                // which the save bean was built.
                for (int i = 0; i < AppData.ResultList.size(); i++) {
                    for (int j = 0; j < AppData.ResultList.get(i).getSimProSpeResponse().size(); j++) {
                        AppData.ResultList.get(i).getSimProSpeResponse().get(j).setProbability(year);
                    }
                }

                // The background is shown before the confirm dialog. Closing the dialog or the
                // save callbacks hide it again.
                bgView.setVisibility(View.VISIBLE);
                showDialog();

                break;
        }
    }
    public void save() {
        // The bean is serialized to JSON, placed as a string inside a SimSaveReq with the code "3"
        // and the token, and serialized again. The bean therefore travels as a JSON string within
        // the request body.
        String xinkaogao = GsonUtils.ModuleTojosn(xinGaoKaoSaveBean);
        Log.e(TAG, "参数.json: "+xinkaogao );
        SimSaveReq simSaveReq = new SimSaveReq("3", xinkaogao, AppData.Token);
        String xinkaogaoReq = GsonUtils.ModuleTojosn(simSaveReq);
        PostRequest postRequest = EasyHttp.post(HttpApi.xinkaogaoSaveSimPro).upJson(xinkaogaoReq);
        // Each outcome hides the loading layout and the background, so the screen does not stay
        // dimmed after a reply or an error.
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                cl.setVisibility(View.GONE);
                bgView.setVisibility(View.GONE);
                showToast("保存失败");
                Log.e(TAG, "onError: "+e );
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "onSuccess: "+s );
                // Success is judged only by the body containing either marker text. Any other body
                // hides the loading layout and background and keeps the activity open.
                if (s.contains("成功")){
                    AppData.simSpeAdd=true;
                    cl.setVisibility(View.GONE);
                    bgView.setVisibility(View.GONE);
                    finishSelf();
                    showToast("保存成功");
                    // The shared list is emptied after finishSelf; initView reads its first
                    // element, so the list must be refilled before this screen opens again.
                    AppData.XinGaoKao1ResultList.clear();
                }else if (s.contains("success")){
                    AppData.simSpeAdd=true;
                    cl.setVisibility(View.GONE);
                    bgView.setVisibility(View.GONE);
                    finishSelf();
                    showToast("保存成功");
                    AppData.XinGaoKao1ResultList.clear();
                }else {
                    cl.setVisibility(View.GONE);
                    bgView.setVisibility(View.GONE);
                    showToast("保存失败");
                }

            }
        });
    }
    /**
     * Builds the confirm dialog from dialog_save_volunteer and wires its three controls. The close
     * image and the cancel button dismiss it and hide the background. Confirm leaves the
     * background shown for the request.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_save_volunteer, null);
        TextView tvConfirm = view.findViewById(R.id.confirm_tv);
        TextView tvCancel = view.findViewById(R.id.cancel_tv);
        ImageView img = view.findViewById(R.id.img);




        builder.setView(view).create();
        AlertDialog dialog = builder.show();

        img.setOnClickListener(new View.OnClickListener() {//关闭对话框
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                bgView.setVisibility(View.GONE);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The loading layout and animation start before the request; its callbacks hide
                // them when it finishes.
                cl.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.loading).into(loadingImg);
                save();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                bgView.setVisibility(View.GONE);
            }
        });
    }
}
