/*
 * Shows the detail of one saved volunteer application, handed over as JSON in the "str" intent
 * extra. initData parses it into XinGaoKaoSaveBean and turns each chosen school into a Level0Item
 * group whose Level1Item children are its majors. It then puts that list into one of two
 * expandable adapters, chosen by the first school's first year row, and fills four header texts
 * from the record's title. The back arrow closes the screen.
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
import com.veltebex.mdzy.adapter.xingaokao.fill.in.Result1WenLiExpandableItemAdapter;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.ResultExpandableItemAdapter;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.XinGaoKaoSaveBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史志愿详情
 */
public class XingaokaoVolunteerInfoActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    /**
     * Group rows shared by both adapters. They are filled once in initData, in the order of the
     * saved schools.
     */
    ArrayList<MultiItemEntity> list = new ArrayList<>();
    ResultExpandableItemAdapter adapter1;
    Result1WenLiExpandableItemAdapter adapter2;
    /**
     * Raw JSON of the saved record. It is only read in initData.
     */
    String json;

    /**
     * Left empty; the list and header texts are all set up in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        json = getIntent().getStringExtra("str");
        // The title and the school array both come from this one parsed object.
        XinGaoKaoSaveBean bean = GsonUtils.josnToModule(json, XinGaoKaoSaveBean.class);
        ArrayList<XinGaoKaoSaveBean.ChooseUniArrBean> chooseUniArr = new ArrayList<>();
        XinGaoKaoSaveBean.TitleBean title = bean.getTitle();
        chooseUniArr.addAll(bean.getChooseUniArr());
        for (int i = 0; i < chooseUniArr.size(); i++) {
            List<XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean> speNameBeanList = chooseUniArr.get(i).getSpeName();
            XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean info = chooseUniArr.get(i).getInfo();
            // The loop index i is passed as the group's position. For example, the third saved
            // school gets 2.
            Level0Item level0Item = new Level0Item(info.getSchoolName(), info.getNature(), info.getType(), info.getProAndCity(),
                    info.getPlanCode(), i);
            for (int j = 0; j < speNameBeanList.size(); j++) {
                // Each major's saved year rows are copied one by one into the YearsDataRespsBeanX
                // type that Level1Item takes, keeping year, info1 and info2.
                ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX> yearRows = new ArrayList<>();
                for (int m = 0; m < speNameBeanList.get(j).getYearsDataResps().size(); m++) {
                    yearRows.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX(
                            speNameBeanList.get(j).getYearsDataResps().get(m).getYear(),
                            speNameBeanList.get(j).getYearsDataResps().get(m).getInfo1(),
                            speNameBeanList.get(j).getYearsDataResps().get(m).getInfo2()
                    ));
                }
                XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean speNameBean = speNameBeanList.get(j);
                // School-level choose and choose1 values from info are repeated into every major
                // row of that school.
                Level1Item level1Item = new Level1Item(
                        speNameBean.getSpeName(),
                        speNameBean.getProbability(),
                        speNameBean.getRisk(), speNameBean.getSpeCode(),
                        speNameBean.getYear(), speNameBean.getEduYear(),
                        speNameBean.getTuition(),
                        speNameBean.getPlanNum(),
                        info.getChoose(),info.getChoose1(), yearRows);
                level0Item.addSubItem(level1Item);
            }
            list.add(level0Item);
        }
        // Both adapters are built over the same list, so either one shows the same groups and only
        // the row layout differs.
        adapter1 = new ResultExpandableItemAdapter(list, context);
        adapter2 = new Result1WenLiExpandableItemAdapter(list, context);
        // Expects at least one school with at least one year row, or get(0) fails. The inner test
        // reads the first info2 value of the saved record. adapter2 is used
        // only when the info2 list and its first value are non-empty.
        if (chooseUniArr.get(0).getInfo().getYearsDataResps().get(0).getInfo2().size() > 0) {
            if (chooseUniArr.get(0).getInfo().getYearsDataResps().get(0).getInfo2().get(0).length() > 0) {
                rv.setAdapter(adapter2);
                // expandAll is called after setting the adapter so majors appear under their
                // schools without a tap.
                adapter2.expandAll();
            } else {
                rv.setAdapter(adapter1);
                adapter1.expandAll();
            }
        } else {
            rv.setAdapter(adapter1);
            adapter1.expandAll();
        }
        rv.setLayoutManager(new LinearLayoutManager(context));

        // Header texts come from the saved title, not from the school list.
        provinceTv.setText(title.getUserPro());
        subjectTv.setText(title.getSubjects());
        batchTv.setText(title.getBatch());
        scoreTv.setText(title.getScore());
    }

    /**
     * Layout whose ids the generated binding looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_xingaokao_volunteer_info;
    }

    /**
     * The generated binding routes taps on the back arrow here through a debouncing listener.
     */
    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
    }
}
