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
import com.veltebex.mdzy.view.dialog.XinGaoKao1SimulatedFillingInInfoDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for filling in admission choices. Majors the user picks are grouped by school in list2
 * and listStr, and num is the count shown on the preview badge.
 */
public class FillIngInActivity extends BaseActivity {

    List<SimulationResponseBean.ListBean> list;
    ArrayList<MultiItemEntity> list1;
    ExpandableItemAdapter1 adapter1;
    public VolunteerWenLiAdapter2 adapter22;
    /**
     * Only "冲", "稳" and "保" are handled by the switches below. Any other value, including this
     * initial empty string, leaves the risk text empty and the click handler with an empty school
     * list.
     */
    String suggest = "";
    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;
    List<SimulationSaveBean> listStr;
    List<SimulationSaveBean> list2;
    SimulationSaveBean simulationSaveBean1;
    /**
     * Badge count shown in previewNumTv. The deselect path decrements it and hides the badge when
     * it reaches 0.
     */
    int num = 0;
    /**
     * Click-handler flag: true means no existing school slot in list2 took the clicked major, so a
     * new school entry has to be added to listStr.
     */
    public boolean a = true;
    /**
     * Two-level list: type 0 rows are schools (Level0Item) and type 1 rows are majors
     * (Level1Item).
     */
    public class ExpandableItemAdapter1 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter1(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, R.layout.item_xingaokao2_fill_in);
            addItemType(1, R.layout.item_xingaokao1_fill_in_rv);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, final MultiItemEntity item) {
            // This local shadows the field a, so the click handler reaches the flag through
            // FillIngInActivity.this.a.
            String a;
            switch (helper.getItemViewType()) {
                case 0:
                    final Level0Item lv0 = (Level0Item) item;
                    // Reads the first yearsDataResps entry and info1 indexes 1 to 5, so each
                    // school needs at least one year entry with six or more info values.
                    helper.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "首选科目：" + lv0.getChoose() + "  再选科目：" + lv0.getChoose1())
                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, lv0.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2,  lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3,  lv0.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, (lv0).getIcon(), (ImageView) helper.getView(R.id.img_badge));

                    break;
                case 1:
                    final Level1Item lv1 = (Level1Item) item;
                    // Selection is not kept between binds. It is reset here and rebuilt from list2
                    // below, so list2 is the source of truth for the "已选择" state.
                    lv1.setSelected(false);
                    a = lv1.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + lv1.getSpeCode() + "</font></font>";
                    String b = "";
                    // The suggestion type picks the colour of the probability/risk text and the
                    // badge icon.
                    switch (suggest) {
                        case "冲":
                            b = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "保":

                            b = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";

                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "稳":
                            b = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";

                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }

                    helper
                            .setText(R.id.name_tv, Html.fromHtml(a))
                            .setText(R.id.risk_tv, Html.fromHtml(b))
                            .setText(R.id.sub_tv, lv1.getChoose() + "  再选科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())

                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0,lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/" +
                                    lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2,  lv1.getYearsDataResps().get(0).getInfo1().get(5));


                    ((TextView) helper.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        // Tapping the major name opens its detail dialog and does not change the
                        // selection.
                        @Override
                        public void onClick(View v) {
                            XinGaoKao1SimulatedFillingInInfoDialog.showDialog(context,getWindowManager(),lv1);

                        }
                    });
                    final TextView view = helper.getView(R.id.filling_in_tv);
                    if (lv1.isSelected()) {
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        view.setTextColor(getResources().getColor(R.color.colorBlack));
                        view.setText("已选择");
                    } else {
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        view.setTextColor(getResources().getColor(R.color.colorWhite));
                        view.setText("填报");
                    }
                    // A major counts as chosen when a list2 slot has the same school code and
                    // first choice and already lists a major with the same name.
                    for (int j = 0; j < list2.size(); j++) {
                        if (list2.get(j).getSchoolCode()!=null&&list2.get(j).getSchoolCode().equals(lv1.getSchoolCode()) && list2.get(j).getChoose().equals(lv1.getChoose())) {
                            for (int i = 0; i < list2.get(j).getSimProSpeResponse().size(); i++) {
                                if (list2.get(j).getSimProSpeResponse().get(i).getSpeName()!=null&&list2.get(j).getSimProSpeResponse().get(i).getSpeName().equals(lv1.getSpeName())) {
                                    lv1.setSelected(true);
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
                        public void onClick(View v) {
                            List<Level0ItemBean> list;
                            // 按建议类型（冲/稳/保）选取对应的院校列表
                            list = new ArrayList<>();
                            // The source list is the school list for the current suggestion type.
                            // The built SimulationSaveBean copies its school-level fields from
                            // there.
                            switch (suggest) {
                                case "冲":
                                    list = listAA;
                                    break;
                                case "稳":
                                    list = listBB;
                                    break;
                                case "保":
                                    list = listCC;
                                    break;
                            }
                            // 999 marks "no match yet". The outer loop stops at the first school
                            // that has a major with the same name and plan number.
                            int r = 999;
                            for (int j = 0; j < list.size(); j++) {
                                if (lv1.getSchoolCode().equals(list.get(j).getSchoolCode())) {
                                    for (int i = 0; i < list.get(j).getSimProSpeResponse().size(); i++) {
                                        if (lv1.getSpeName().equals(list.get(j).getSimProSpeResponse().get(i).getSpeName())
                                                && lv1.getPlanNum().equals(list.get(j).getSimProSpeResponse().get(i).getPlanNum())) {
                                            r = j;
                                            break;
                                        }
                                    }
                                }
                                if (r != 999) {
                                    break;
                                }
                            }
                            // Starts as an empty major list. On the add-new-school path it is
                            // replaced by a one-element list.
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list1 = new ArrayList<>();
                            simulationSaveBean1 = new SimulationSaveBean(
                                    list.get(r).getSchoolCode(),
                                    list.get(r).getAdmType(),
                                    list.get(r).getSchoolName(),
                                    list.get(r).getIcon(),
                                    list.get(r).getNature(),
                                    list.get(r).getType(),
                                    list.get(r).getProAndCity(),
                                    list.get(r).getTagString(),
                                    list.get(r).getPlanCode(),
                                    list.get(r).getChoose(),
                                    list.get(r).getChooseCode(),
                                    list.get(r).getChoose1(),
                                    list.get(r).getChoose1Code(),
                                    "",
                                    list.get(r).getYearsDataResps(),
                                    list1);

                            // Deselect path: the major is taken out of both listStr and the
                            // matching list2 slot.
                            if (lv1.isSelected()) {
                                lv1.setSelected(false);
                                FillIngInActivity.this.a = false;
                                for(int j=0;j<list2.size();j++) {
                                    if(list2.get(j).getSchoolName()!=null&&list2.get(j).getSchoolCode().equals(lv1.getSchoolCode())){
                                        // This matches on major name only, so a same-named major
                                        // is dropped from every school entry in listStr.
                                        for (int i = 0; i < listStr.size(); i++) {
                                            for (int o = 0; o < listStr.get(i).getSimProSpeResponse().size(); o++) {
                                                if (lv1.getSpeName().equals(listStr.get(i).getSimProSpeResponse().get(o).getSpeName())) {
                                                    listStr.get(i).getSimProSpeResponse().remove(o);
                                                }
                                            }
                                        }
                                        for (int i = 0; i < list2.get(j).getSimProSpeResponse().size(); i++) {
                                            if (list2.get(j).getSimProSpeResponse().get(i).getSpeName().equals(lv1.getSpeName())) {
                                                list2.get(j).getSimProSpeResponse().remove(i);
                                                // Once the slot has no majors left, listStr entries
                                                // with the same second choice are removed, and the
                                                // badge is decremented for each one.
                                                if (list2.get(j).getSimProSpeResponse().size() == 0) {
                                                    for (int z = 0; z < listStr.size(); z++) {
                                                        if (list2.get(j).getChoose1().equals(listStr.get(z).getChoose1())) {
                                                            listStr.remove(z);
                                                            num--;
                                                            previewNumTv.setText(""+num);
                                                            if(num==0){
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                    //已经没有数据了（需删除该数据）
                                                    list2.set(j,new SimulationSaveBean(list2.get(j).getPosition()));
                                                    // The slot is replaced rather than removed, so list2
                                                    // keeps its size and each slot keeps its position.
                                                    lv1.setSelected(false);
                                                    adapter1.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Reset before the search. Any matching slot clears it, whether
                                // the major was added or the slot was full.
                                FillIngInActivity.this.a = true;
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean1.getSchoolName());
                                for (int i = 0; i < list2.size(); i++) {
                                    // A slot matches by school name and second-choice subject. The
                                    // first match ends the loop.
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolName().equals(simulationSaveBean1.getSchoolName()) && list2.get(i).getChoose1() != null && list2.get(i).getChoose1().equals(simulationSaveBean1.getChoose1())) {
                                        //判断 如果已有6个专业 提示填满 否则就添加到它所属的集合
                                        if (list2.get(i).getSimProSpeResponse().size() < 6) {
                                            list2.get(i).getSimProSpeResponse().add(
                                                    new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                            lv1.getSpeName(),
                                                            lv1.getProbability(),
                                                            lv1.getRisk(),
                                                            lv1.getSpeCode(),
                                                            lv1.getYear(),
                                                            lv1.getEduYear(),
                                                            lv1.getTuition(),
                                                            lv1.getPlanNum(),
                                                            lv1.getYearsDataResps()));
                                            lv1.setSelected(true);
                                            adapter1.notifyDataSetChanged();
                                            FillIngInActivity.this.a = false;
                                            Log.e(TAG, "onClick: a = false1" );
                                        } else {
                                            showToast("已达到最大专业数");
                                            Log.e(TAG, "onClick: a = false2" );
                                            FillIngInActivity.this.a = false;
                                        }
                                        break;
                                    }
                                }
                                // No slot matched, so a new school entry holding just this major
                                // is appended to listStr. The bottom panel cl then slides in over
                                // bgView.
                                if (FillIngInActivity.this.a) {
                                    FillIngInActivity.this.a = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean>  simProSpeResponseBean = new ArrayList<>();
                                    simProSpeResponseBean.add(
                                            new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                    lv1.getSpeName(),
                                                    lv1.getProbability(),
                                                    lv1.getRisk(),
                                                    lv1.getSpeCode(),
                                                    lv1.getYear(),
                                                    lv1.getEduYear(),
                                                    lv1.getTuition(),
                                                    lv1.getPlanNum(),
                                                    lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: "+lv1.getSpeName() );
                                    FillIngInActivity.this.a = true;
                                    simulationSaveBean1.setSimProSpeResponse(simProSpeResponseBean);
                                    listStr.add(simulationSaveBean1);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl,200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            }
                            // Both adapters are refreshed so the school list and the major rows
                            // pick up the changed selection.
                            adapter1.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();

                        }
                    });


                    break;
            }
        }


    }

    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
}
