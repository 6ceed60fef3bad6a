/*
 * Rebuilds a saved form from the string extra "str", parsed as one XinGaoKaoSaveBean, and shows it
 * as an expandable list with header text. Each chosen school becomes a Level0Item. Each of its
 * majors becomes a Level1Item with copied yearly data and the school's choose and choose1 values.
 * Two adapters are built over the same list, and only one is attached, chosen from the first
 * school's first yearly info2 entry. initView does nothing, so all setup, including the layout
 * manager and header text, happens in initData.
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
import com.veltebex.mdzy.adapter.xingaokao.fill.in.Result1ExpandableItemAdapter;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.Result1WenLiExpandableItemAdapter;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.XinGaoKaoSaveBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;

import java.util.ArrayList;

/**
 * description：历史填报志愿信息 传递过来的是一个string
 */

public class Xingao1kaoVolunteerInfoActivity extends BaseActivity {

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
    /**
     * Both adapters share list; only one of them is attached to rv, and that one is expanded.
     */
    Result1ExpandableItemAdapter adapter1;
    Result1WenLiExpandableItemAdapter adapter2;
    ArrayList<MultiItemEntity> list = new ArrayList<>();
    String json;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_volunteer_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        json = getIntent().getStringExtra("str");
        // The whole form is one JSON object here, unlike the list parsed by VolunteerInfoActivity.
        final XinGaoKaoSaveBean bean = GsonUtils.josnToModule(json, XinGaoKaoSaveBean.class);

        final ArrayList<XinGaoKaoSaveBean.ChooseUniArrBean> arrBeans=new ArrayList<>();
        // Title data feeds only the five header text views at the end.
        final XinGaoKaoSaveBean.TitleBean title=bean.getTitle();

        // Copied into a local list so the loops below index a fixed snapshot of the chosen
        // schools.
        arrBeans.addAll(bean.getChooseUniArr());
        for (int i = 0; i < arrBeans.size(); i++) {
            final ArrayList<XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean> spe=new ArrayList<>();
            spe.addAll(arrBeans.get(i).getSpeName());//专业信息
            XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean  info=arrBeans.get(i).getInfo();//院校信息

            // The school's position i is its index, so the first school gets 0.
            Level0Item item0 = new Level0Item(info.getSchoolName(), info.getNature(),
                    info.getType(), info.getProAndCity(),
                    info.getPlanCode(), i);
            for (int j = 0; j < spe.size(); j++) {
                final ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX>
                        yeardata = new ArrayList<>();
                // Each yearly entry is rebuilt as a YearsDataRespsBeanX holding year, info1 and
                // info2, giving the child row its own list.
                for (int k = 0; k < spe.get(j).getYearsDataResps().size(); k++) {

                    yeardata.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX(
                            spe.get(j).getYearsDataResps().get(k).getYear(),
                            spe.get(j).getYearsDataResps().get(k).getInfo1(),
                            spe.get(j).getYearsDataResps().get(k).getInfo2()
                            )
                    );
                }
                // choose and choose1 come from the school info, so every major of one school gets
                // the same two values.
                item0.addSubItem(new Level1Item(spe.get(j).getSpeName(),
                        spe.get(j).getProbability(),
                        spe.get(j).getRisk(),
                        spe.get(j).getSpeCode(),
                        spe.get(j).getYear(),
                        spe.get(j).getEduYear(),
                        spe.get(j).getTuition(),
                        spe.get(j).getPlanNum(),

                        info.getChoose(),
                        info.getChoose1(),
                        yeardata
                        )
                );
            }
            // The school row is added only after all its majors are attached.
            list.add(item0);
        }

        // Both adapters are created before the choice below, which only decides which one to
        // attach.
        adapter1 = new Result1ExpandableItemAdapter(list, context);
        adapter2 = new Result1WenLiExpandableItemAdapter(list, context);
        //判断是理科的还是文科的
        if(arrBeans.get(0).getInfo().getYearsDataResps().get(0).getInfo2().size()>0){
            // The first-string test reads the saved bean, the same list checked above.
            if (arrBeans.get(0).getInfo().getYearsDataResps().get(0).getInfo2().get(0).length()>0){
                // Example: an info2 of ["x"] attaches adapter2, [""] attaches adapter1 at the next
                // branch, and an empty info2 attaches adapter1 in the outer else.
                rv.setAdapter(adapter2);
                adapter2.expandAll();
            }else {
                rv.setAdapter(adapter1);
                adapter1.expandAll();
            }
        }else {
            rv.setAdapter(adapter1);
            adapter1.expandAll();
        }
        // The layout manager is set after the adapter, in the same method, before the views are
        // laid out.
        rv.setLayoutManager(new LinearLayoutManager(context));

        // Header fields come straight from the saved title; score is set as text.
        provinceTv.setText(title.getUserPro());
        subject1Tv.setText(title.getSubject());
        subject2Tv.setText(title.getSubjects());
        batchTv.setText(title.getBatch());
        scoreTv.setText(title.getScore());

    }

    /**
     * Back icon closes the screen.
     */
    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
    }
}
