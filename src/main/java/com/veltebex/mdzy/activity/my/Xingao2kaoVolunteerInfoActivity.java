/*
 * Shows one saved volunteer form. initData parses the JSON in the "str" intent extra into
 * XinGaoKaoSaveBean. Each chosen school becomes a Level0Item, and each of its majors becomes a
 * Level1Item child that carries its own per-year rows. Two expandable adapters are built over that
 * one list, and the first school's first year data decides which one rv gets; the other is never
 * attached. The header text views are then filled from the bean's title. initData reads rv and the
 * text views, so they must already be bound when it runs.
 */
package com.veltebex.mdzy.activity.my;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.Result2ExpandableItemAdapter;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.Result2WenLiExpandableItemAdapter;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.XinGaoKaoSaveBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;

import java.util.ArrayList;

public class Xingao2kaoVolunteerInfoActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.subject1_tv)
    TextView subject1Tv;
    @BindView(R.id.subject2_tv)
    TextView subject2Tv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;


    String json;

    /**
     * Holds the top-level school items in form order, and both adapters are built over this same
     * list instance.
     */
    ArrayList<MultiItemEntity> list = new ArrayList<>();
    ;

    /**
     * Attached when the first school's first info2 list is empty or starts with an empty string;
     * otherwise adapter2 is used.
     */
    Result2ExpandableItemAdapter adapter1;
    Result2WenLiExpandableItemAdapter adapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_xingaokao_volunteer_info;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

        // The key must match the one the caller used to put the form JSON into the intent.
        json = getIntent().getStringExtra("str");
        XinGaoKaoSaveBean bean = GsonUtils.josnToModule(json, XinGaoKaoSaveBean.class);
        ArrayList<XinGaoKaoSaveBean.ChooseUniArrBean> chooseUniArr = new ArrayList<>();
        XinGaoKaoSaveBean.TitleBean titleBean = bean.getTitle();
        chooseUniArr.addAll(bean.getChooseUniArr());
        for (int i = 0; i < chooseUniArr.size(); i++) {
            ArrayList<XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean> speNameBeans = new ArrayList<>();

            speNameBeans.addAll(chooseUniArr.get(i).getSpeName());
            XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean infoBean = chooseUniArr.get(i).getInfo();
            // The last argument is the school's position in the saved form, so the first school
            // gets 0.
            Level0Item level0Item0 = new Level0Item(
                    infoBean.getSchoolName(),
                    infoBean.getNature(),
                    infoBean.getType(),
                    infoBean.getProAndCity(),
                    infoBean.getPlanCode(),
                    infoBean.getChoose(),
                    infoBean.getChoose1(),
                    i);
            for (int m = 0; m < speNameBeans.size(); m++) {
                // Copies only year, info1 and info2 from each of this major's year entries into
                // the row type that Level1Item takes.
                ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> yearRows = new ArrayList<>();
                for (int n = 0; n < speNameBeans.get(m).getYearsDataResps().size(); n++) {
                    yearRows.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX(
                            speNameBeans.get(m).getYearsDataResps().get(n).getYear(),
                            speNameBeans.get(m).getYearsDataResps().get(n).getInfo1(),
                            speNameBeans.get(m).getYearsDataResps().get(n).getInfo2()
                    ));

                }

                // Each major also gets its school's choose and choose1 values alongside its own
                // fields.
                level0Item0.addSubItem(
                        new Level1Item(
                                speNameBeans.get(m).getSpeName(),
                                speNameBeans.get(m).getProbability(),
                                speNameBeans.get(m).getRisk(),
                                speNameBeans.get(m).getSpeCode(),
                                speNameBeans.get(m).getYear(),
                                speNameBeans.get(m).getEduYear(),
                                speNameBeans.get(m).getTuition(),
                                speNameBeans.get(m).getPlanNum(),
                                infoBean.getChoose(),
                                infoBean.getChoose1(),
                                yearRows)
                );
            }
            list.add(level0Item0);
        }

        // Both adapters wrap the same list, and only one of them reaches rv below.
        adapter1 = new Result2ExpandableItemAdapter(list, context);
        adapter2 = new Result2WenLiExpandableItemAdapter(list, context);

        // Examples: info2 of [] goes to the outer else and uses adapter1, [""] passes this size
        // check but fails the length check and also uses adapter1, and ["x"] selects adapter2.
        // Only the first school's first year entry is examined, so every school in the list is
        // shown through the adapter it selects.
        if (chooseUniArr.get(0).getInfo().getYearsDataResps().get(0).getInfo2().size() > 0) { //在数据不空的情况下进行下一步
            // This reads the first saved school's year data from the saved JSON. The check above
            // ensures its info2 holds at least one entry.
            if (chooseUniArr.get(0).getInfo().getYearsDataResps().get(0).getInfo2().get(0).length() > 0) { //表示第一个院校为文理科的省份
                rv.setAdapter(adapter2);
                adapter2.expandAll();
            } else {
                rv.setAdapter(adapter1);
                adapter1.expandAll();
            }
        } else {
            rv.setAdapter(adapter1);
            adapter1.expandAll();
        }

        // rv lays out nothing until it has a layout manager, so the already attached items appear
        // once this is set.
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The header copies the title bean: province, then getSubject into subject1Tv and
        // getSubjects into subject2Tv, then batch and score.
        provinceTv.setText(titleBean.getUserPro());
        subject1Tv.setText(titleBean.getSubject());
        subject2Tv.setText(titleBean.getSubjects());
        batchTv.setText(titleBean.getBatch());
        scoreTv.setText(titleBean.getScore());


    }

    /**
     * The back arrow closes this screen, and the binding class routes taps on back_img here.
     */
    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
    }
}
