package com.veltebex.mdzy.activity.xingaokao.fill.in.new2;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.VolunteerWenLiAdapter2;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationSaveBean;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.view.dialog.XinGaoKao1WenLiSimulatedFillingInInfoDialog;

import java.util.ArrayList;
import java.util.List;

public class FillIngInActivity extends BaseActivity {

    /**
     * Holds 冲, 稳 or 保. It picks the row colour, the type icon and which of listAA, listBB or
     * listCC a click is looked up in.
     */
    String suggest = "";
    /**
     * Number shown on previewNumTv. It drops by one for each listStr entry removed here, and the
     * view is hidden at 0.
     */
    int num = 0;


    ArrayList<MultiItemEntity> list1;

    ExpandableItemAdapter3_ adapter3_;
    /**
     * Set false when the clicked school already has an entry in list2. A new entry is then not
     * created and the specialty is added to that entry instead.
     */
    public boolean needsNewEntry = true;

    /**
     * Filled volunteer slots. Bind-time selection is read from here, and removed specialties are
     * taken out of here.
     */
    List<SimulationSaveBean> list2;
    /**
     * School entries created from this screen. New schools are appended here and removed again
     * once their last specialty is deselected.
     */
    List<SimulationSaveBean> listStr;
    SimulationSaveBean simulationSaveBean3;

    List<Level0ItemBean> listAA,listBB,listCC;
    List<SimulationResponseBean.ListBean> list;

    public VolunteerWenLiAdapter2 adapter22;

    @BindView(R.id.bg_view)
    View bgView;

    @BindView(R.id.cl)
    ConstraintLayout cl;

    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;



    /**
     * Binds school header rows (type 0) and specialty rows (type 1). A specialty row's button adds
     * it to or removes it from the filled lists.
     */
    public class ExpandableItemAdapter3_ extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity multiItemEntity) {
            switch (holder.getItemViewType()) {
                case 0:
                    // View type 0 binds a Level0Item. It needs at least one yearsDataResps entry,
                    // and that entry's info1 and info2 need at least 6 elements each.
                    Level0Item item = (Level0Item) multiItemEntity;
                    holder.setText(R.id.type_tv,item.getType())
                    .setText(R.id.province_tv,item.getProAndCity())
                    .setText(R.id.nature_tv,item.getNature())
                    .setText(R.id.name_tv,item.getSchoolName())
                    .setText(R.id.admissions_code_tv,"招生代码："+item.getPlanCode())
                    .setText(R.id.sub_tv,"首选科目："+item.getChoose()+"  再选科目："+item.getChoose1())
                    .setText(R.id.year_tv,item.getYearsDataResps().get(0).getYear()+"年录取情况")
                    .setText(R.id.tv0,item.getYearsDataResps().get(0).getInfo1().get(0))
                    .setText(R.id.tv1,item.getYearsDataResps().get(0).getInfo1().get(1)+"/"+item.getYearsDataResps().get(0).getInfo1().get(2)+"/"+item.getYearsDataResps().get(0).getInfo1().get(3))
                    .setText(R.id.tv2,item.getYearsDataResps().get(0).getInfo1().get(4))
                    .setText(R.id.tv3,item.getYearsDataResps().get(0).getInfo1().get(5))
                    .setText(R.id.tv0_,item.getYearsDataResps().get(0).getInfo2().get(0))
                    .setText(R.id.tv1_,item.getYearsDataResps().get(0).getInfo2().get(1)+"/"+item.getYearsDataResps().get(0).getInfo2().get(2)+"/"+item.getYearsDataResps().get(0).getInfo2().get(3))
                    .setText(R.id.tv2_,item.getYearsDataResps().get(0).getInfo2().get(4))
                    .setText(R.id.tv3_,item.getYearsDataResps().get(0).getInfo2().get(5));


                    ImageView img_badge = holder.getView(R.id.img_badge);
                    GlideUtil.setImageWithUrl(context,item.getIcon(),img_badge);
                    break;
                case 1:

                    // View type 1 binds a Level1Item under the same size rules for yearsDataResps,
                    // info1 and info2 as type 0.
                    Level1Item item1 = (Level1Item) multiItemEntity;
                    // Selection is rebuilt from list2 on every bind, so the flag starts cleared
                    // here and is set again only by the matching loop below.
                    item1.setSelected(false);
                    String s = item1.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码：" + item1.getSpeCode() + "</font></font>";
                    String s2 = "";
                    // For any value other than 保, 冲 or 稳, s2 stays empty and type_img is not set,
                    // so it keeps whatever drawable the view last held.
                    switch (suggest) {
                        case "保":
                            s2 = "<font color='#4EB337' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img,  ContextCompat.getDrawable(mContext,R.drawable.bao));
                            break;
                        case "冲":
                            s2 = "<font color='#FF6767' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img,  ContextCompat.getDrawable(mContext,R.drawable.chong));
                            break;
                        case "稳":
                            s2 = "<font color='#FFA60F' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img,  ContextCompat.getDrawable(mContext,R.drawable.wenwen));
                            break;
                    }
                    holder.setText(R.id.name_tv, Html.fromHtml(s))
                            .setText(R.id.risk_tv, Html.fromHtml(s2))
                            .setText(R.id.sub_tv,item1.getChoose()+"  再选科目："+item1.getChoose1())
                            .setText(R.id.tv_0,""+item1.getYear())
                            .setText(R.id.tv_1,item1.getEduYear())
                            .setText(R.id.tv_2,item1.getTuition())
                            .setText(R.id.tv_3,item1.getPlanNum())
                            .setText(R.id.situation_tv,item1.getYearsDataResps().get(0).getYear()+"年录取情况")
                            .setText(R.id.tv0,item1.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1,item1.getYearsDataResps().get(0).getInfo1().get(1)+"/"+item1.getYearsDataResps().get(0).getInfo1().get(2)+"/"+item1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2,item1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3,item1.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_,item1.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_,item1.getYearsDataResps().get(0).getInfo2().get(1)+"/"+item1.getYearsDataResps().get(0).getInfo2().get(2)+"/"+item1.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_,item1.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_,item1.getYearsDataResps().get(0).getInfo2().get(5));
                    //点击名字查看详情
                    TextView tv11 = holder.getView(R.id.name_tv);
                    tv11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the specialty name opens the detail dialog for this row.
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(),item1);
                        }
                    });

                    //填报
                    TextView view = holder.getView(R.id.filling_in_tv);



                    if (item1.isSelected()){
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        view.setTextColor(getResources().getColor(R.color.colorBlack));
                        view.setText("已选择");
                    }else {
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        view.setTextColor(getResources().getColor(R.color.colorWhite));
                        view.setText("填报");
                    }

                    //进入此页面时，判断该专业是否已添加进志愿中，是则显示已选择
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode()!=null && list2.get(i).getSchoolCode().equals(item1.getSchoolCode()) && list2.get(i).getChoose1().equals(item1.getChoose1())){
                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                if (list2.get(i).getSimProSpeResponse().get(j).getSpeName()!=null && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(item1.getSpeName())){
                                    item1.setSelected(true);
                                    view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                    view.setTextColor(getResources().getColor(R.color.colorBlack));
                                    view.setText("已选择");
                                    break;
                                }
                            }
                        }
                    }


                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {



                            List<Level0ItemBean> listAAABBBCCC = new ArrayList<>();


                            // The candidate list follows suggest: 冲 uses listAA, 稳 uses listBB and
                            // 保 uses listCC. Any other value leaves the empty list created above.
                            switch (suggest) {
                                case "冲":
                                    listAAABBBCCC = listAA;
                                    break;
                                case "稳":
                                    listAAABBBCCC = listBB;
                                    break;
                                case "保":
                                    listAAABBBCCC = listCC;
                                    break;
                            }

                            // The clicked row must appear in the list chosen by suggest with the
                            // same school code, specialty name and plan number. If it does not, i2
                            // stays 999 and the get(i2) calls below go out of range.
                            int i2 = 999;
                            // Stops at the first school whose specialty matches on both name and
                            // plan number. The plan number separates rows of the same specialty
                            // name within one school.
                            out: for (int i = 0; i < listAAABBBCCC.size(); i++) {

                                    if (item1.getSchoolCode().equals(listAAABBBCCC.get(i).getSchoolCode())) {

                                        for (int j = 0; j < listAAABBBCCC.get(i).getSimProSpeResponse().size(); j++) {
                                            if (item1.getSpeName().equals(listAAABBBCCC.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                                Log.e(TAG, "onClick.lv1.getSpeName: " + item1.getSpeName());

                                                if (item1.getPlanNum().equals(listAAABBBCCC.get(i).getSimProSpeResponse().get(j).getPlanNum())){
                                                    i2=i;
                                                    break out;// 跳出外层循环
                                                }

                                            }
                                        }

                                    }


                            }



                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list17 = new ArrayList<>();
                            // Built from the matched school before add and remove are told apart.
                            // Its specialty list stays empty until a new entry is created below.
                            simulationSaveBean3 = new SimulationSaveBean(listAAABBBCCC.get(i2).getSchoolCode(), listAAABBBCCC.get(i2).getAdmType(),
                                                           listAAABBBCCC.get(i2).getSchoolName(), listAAABBBCCC.get(i2).getIcon(),
                                                           listAAABBBCCC.get(i2).getNature(), listAAABBBCCC.get(i2).getType(),
                                                           listAAABBBCCC.get(i2).getProAndCity(), listAAABBBCCC.get(i2).getTagString(),
                                                           listAAABBBCCC.get(i2).getPlanCode(), listAAABBBCCC.get(i2).getChoose(),
                                                           listAAABBBCCC.get(i2).getChooseCode(), listAAABBBCCC.get(i2).getChoose1(),
                                                           listAAABBBCCC.get(i2).getChoose1Code(), "",
                                                           listAAABBBCCC.get(i2).getYearsDataResps(), list17);

                            if (!item1.isSelected()) {
                                //未选择的添加志愿
                                needsNewEntry = true;
                                schoolNameTv.setText(item1.getSpeName());
                                speNameTv.setText(simulationSaveBean3.getSchoolName());

                                for (int i = 0; i < list2.size(); i++) {

                                    // Unlike the check at bind time, which compares school code,
                                    // this compares school name plus choose1. The same school with
                                    // different second-choice subjects therefore counts as
                                    // separate entries.
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolName().equals(simulationSaveBean3.getSchoolName())  && list2.get(i).getChoose1() != null && list2.get(i).getChoose1().equals(simulationSaveBean3.getChoose1())) {
                                        needsNewEntry = false; // 存在相同的学校名字
                                        // One school entry holds at most 6 specialties. Past that
                                        // the click only shows a toast and the row stays
                                        // unselected.
                                        if (list2.get(i).getSimProSpeResponse().size() < 6) {
                                            list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(item1.getSpeName(),item1.getProbability(), item1.getRisk(), item1.getSpeCode(),item1.getYear(),item1.getEduYear(),item1.getTuition(),item1.getPlanNum(), item1.getYearsDataResps()));
                                            item1.setSelected(true);
                                            adapter3_.notifyDataSetChanged();
                                        } else {
                                            showToast("已达到最大专业数");
                                        }
                                        // Only the first list2 entry with this school name and
                                        // choose1 is updated. Once one is found, needsNewEntry
                                        // stays false and no new entry is made.
                                        break;
                                    }


                                }


                                //没有相同学校时，新建一条志愿
                                if (needsNewEntry) {


                                    needsNewEntry = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list10 = new ArrayList<>();
                                    list10.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(item1.getSpeName(),item1.getProbability(), item1.getRisk(),item1.getSpeCode(),item1.getYear(),item1.getEduYear(),item1.getTuition(),item1.getPlanNum(), item1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: "+item1.getSpeName() );

                                    needsNewEntry = true;
                                    simulationSaveBean3.setSimProSpeResponse(list10);
                                    listStr.add(simulationSaveBean3);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl,200);
                                    bgView.setVisibility(View.VISIBLE);
                                }


                            } else {
                                //已选择的取消志愿
                                item1.setSelected(false);
                                // Deselecting never creates an entry, so the add branch's flag is
                                // cleared here.
                                needsNewEntry = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    // The removal path matches list2 by school code, the same key
                                    // used at bind time. It skips entries whose school name is
                                    // null.
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolCode().equals(item1.getSchoolCode())) {

                                        for (int j = 0; j < listStr.size(); j++) {
                                            for (int k = 0; k <  listStr.get(j).getSimProSpeResponse().size(); k++) {
                                                if (item1.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(k).getSpeName())){
                                                    listStr.get(j).getSimProSpeResponse().remove(k);
                                                }
                                            }

                                        }

                                        out666:for (int k = 0; k < list2.get(i).getSimProSpeResponse().size(); k++) {
                                                if (list2.get(i).getSimProSpeResponse().get(k).getSpeName().equals(item1.getSpeName())) {
                                                    list2.get(i).getSimProSpeResponse().remove(k);
                                                    // When a school entry loses its last specialty,
                                                    // every listStr entry with the same choose1 is
                                                    // dropped. The badge count is decremented for each
                                                    // drop and hidden once it reaches 0.
                                                    if (list2.get(i).getSimProSpeResponse().size() == 0){
                                                        for (int j = 0; j < listStr.size(); j++) {
                                                            if (   list2.get(i).getChoose1().equals(listStr.get(j).getChoose1())) {
                                                                listStr.remove(j);
                                                                num--;
                                                                previewNumTv.setText("" + num);
                                                                if (num == 0){
                                                                    previewNumTv.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }
                                                        // The emptied slot is replaced with a bean carrying
                                                        // only its position rather than removed. This keeps
                                                        // list2 the same size and leaves the other slots at
                                                        // their indexes.
                                                        list2.set(i,new SimulationSaveBean(list2.get(i).getPosition()));
                                                        item1.setSelected(false);
                                                        adapter3_.notifyDataSetChanged();
                                                        adapter22.notifyDataSetChanged();
                                                        break out666;
                                                    }

                                                }

                                        }



                                    }
                                }


                            }


                            // Both adapters refresh after every click, add or remove, so the rows
                            // and the filled list show the same selection.
                            adapter3_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });



                    break;
            }
        }
    }


}
