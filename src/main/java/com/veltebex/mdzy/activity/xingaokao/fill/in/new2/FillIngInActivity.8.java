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

public class FillIngInActivity extends BaseActivity{

    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * Raw response rows for the list.
     */
    List<SimulationResponseBean.ListBean> list;
    ArrayList<MultiItemEntity> list1;
    /**
     * Filled slots keyed by position. Empty slots are beans that hold only a position, with null
     * school name and code.
     */
    List<SimulationSaveBean> list2;
    ExpandableItemAdapter1_ adapter1_;
    /** 冲 */
    List<Level0ItemBean> listAA;
    /** 稳 */
    List<Level0ItemBean> listBB;
    /** 保 */
    List<Level0ItemBean> listCC;
    /**
     * Groups picked but not yet placed into a slot in list2.
     */
    List<SimulationSaveBean> listStr;
    SimulationSaveBean simulationSaveBean1;

    public VolunteerWenLiAdapter2 adapter22;

    /**
     * Must be "冲", "稳" or "保" to pick a colour, icon and candidate list. Any other value leaves
     * the risk text empty and the lookup list empty.
     */
    String suggest="";
    /**
     * Count shown in previewNumTv. It only goes down here, once for each pending group dropped
     * when a slot empties.
     */
    int num = 0;
    /**
     * Working flag of the "填报" click, true while no existing group has taken the pick.
     */
    public boolean  a = true;

    /**
     * 院校与专业的可展开列表
     */
    public class ExpandableItemAdapter1_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case 0:
                    Level0Item bean = (Level0Item) item;
                    // Expects at least one year entry, whose Info1 and Info2 each hold at least 6
                    // values at indexes 0 to 5. tv1 joins indexes 1, 2 and 3 with "/".
                    helper.setText(R.id.type_tv, bean.getType())
                            .setText(R.id.province_tv, bean.getProAndCity())
                            .setText(R.id.nature_tv, bean.getNature())
                            .setText(R.id.name_tv, bean.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + bean.getPlanCode())
                            .setText(R.id.sub_tv, "首选科目：" + bean.getChoose() + "  再选科目：" + bean.getChoose1())
                            .setText(R.id.year_tv, bean.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, bean.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, bean.getYearsDataResps().get(0).getInfo1().get(1) + "/" + bean.getYearsDataResps().get(0).getInfo1().get(2) + "/" + bean.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, bean.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, bean.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, bean.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, bean.getYearsDataResps().get(0).getInfo2().get(1) + "/" + bean.getYearsDataResps().get(0).getInfo2().get(2) + "/" + bean.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, bean.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, bean.getYearsDataResps().get(0).getInfo2().get(5));
                    GlideUtil.setImageWithUrl(context, bean.getIcon(), (ImageView) helper.getView(R.id.img_badge));

                    break;
                case 1:
                    Level1Item lv1 = (Level1Item) item;
                    // Selection is never kept on the item between binds: it is cleared here and
                    // set again only if list2 holds a matching school code, Choose1 and specialty
                    // name.
                    lv1.setSelected(false);
                    // The specialty code is appended in grey with a non-breaking space, and the
                    // string goes through Html.fromHtml below.
                    String speName = lv1.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码：" + lv1.getSpeCode() + "</font></font>";
                    String riskTv = "";
                    // Colour and icon follow the suggest tier: red for 冲, orange for 稳, green for
                    // 保.
                    switch (suggest) {
                        case "保":
                            riskTv = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "冲":
                            riskTv = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            riskTv = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }
                    // The same year-data shape as the school row is expected here: at least one
                    // year, with 6 values each in Info1 and Info2.
                    helper.setText(R.id.name_tv, Html.fromHtml(speName))
                            .setText(R.id.risk_tv, Html.fromHtml(riskTv))
                            .setText(R.id.sub_tv, lv1.getChoose() + "  再选科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv1.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv1.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv1.getYearsDataResps().get(0).getInfo2().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo2().get(2) + "/" + lv1.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv1.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv1.getYearsDataResps().get(0).getInfo2().get(5));

                    ((TextView) helper.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context,getWindowManager(),lv1);
                        }
                    });
                    TextView fillingin = helper.getView(R.id.filling_in_tv);

                    // lv1 was cleared at the top of this case, so this always takes the unselected
                    // "填报" branch; the loop below switches the button to "已选择" when it finds a
                    // match.
                    if (lv1.isSelected()) {
                        fillingin.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        fillingin.setTextColor(getResources().getColor(R.color.colorBlack));
                        fillingin.setText("已选择");
                    } else {
                        fillingin.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        fillingin.setTextColor(getResources().getColor(R.color.colorWhite));
                        fillingin.setText("填报");
                    }

                    for (int i = 0; i < list2.size(); i++) {
                        // Placeholder slots in list2 have a null school code and are skipped here,
                        // so only filled slots can mark an item as selected.
                        if ((list2.get(i).getSchoolCode() != null)&&(list2.get(i).getSchoolCode().equals(lv1.getSchoolCode()))) {
                            if (list2.get(i).getChoose1().equals(lv1.getChoose1())) {
                                for (int m = 0; m < list2.get(i).getSimProSpeResponse().size(); m++) {
                                    if ((list2.get(i).getSimProSpeResponse().get(m).getSpeName() != null)&&(list2.get(i).getSimProSpeResponse().get(m).getSpeName().equals(lv1.getSpeName()))) {
                                        lv1.setSelected(true);
                                        fillingin.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        fillingin.setTextColor(getResources().getColor(R.color.colorBlack));
                                        fillingin.setText("已选择");
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // On "填报", a pick either joins an existing group with the same school and
                    // Choose1 or starts a new pending group. On "已选择", it removes the specialty.
                    fillingin.setOnClickListener(new View.OnClickListener() { // 填报
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> list = new ArrayList<>();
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
                            // 999 marks "not found". The first school whose specialty matches on
                            // name and plan number sets it and ends both loops.
                            int positionSchool = 999;
                            for (int i = 0; i < list.size(); i++) {
                                if (lv1.getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                    for (int m = 0; m < list.get(i).getSimProSpeResponse().size(); m++) {
                                        if (lv1.getSpeName().equals(list.get(i).getSimProSpeResponse().get(m).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: "+lv1.getSpeName());
                                            // The plan number must match too, so two entries with
                                            // the same specialty name under one school are told
                                            // apart.
                                            if (lv1.getPlanNum().equals(list.get(i).getSimProSpeResponse().get(m).getPlanNum())) {
                                                positionSchool = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (positionSchool != 999) break;
                            }

                            // This local list hides the field of the same name. The bean starts
                            // with an empty specialty list, which the new-school branch below
                            // replaces.
                            ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean> list1 = new ArrayList<>();
                            simulationSaveBean1 = new SimulationSaveBean(
                                    list.get(positionSchool).getSchoolCode(),
                                    list.get(positionSchool).getAdmType(),
                                    list.get(positionSchool).getSchoolName(),
                                    list.get(positionSchool).getIcon(),
                                    list.get(positionSchool).getNature(),
                                    list.get(positionSchool).getType(),
                                    list.get(positionSchool).getProAndCity(),
                                    list.get(positionSchool).getTagString(),
                                    list.get(positionSchool).getPlanCode(),
                                    list.get(positionSchool).getChoose(),
                                    list.get(positionSchool).getChooseCode(),
                                    list.get(positionSchool).getChoose1(),
                                    list.get(positionSchool).getChoose1Code(),
                                    "",
                                    list.get(positionSchool).getYearsDataResps(),
                                    list1);

                            if (!lv1.isSelected()) {
                                // a stays true only if no list2 slot already holds this school
                                // with the same Choose1. Adding to that slot or hitting the cap
                                // sets it false, so no new group is created.
                                a = true;
                                // The bottom bar shows the specialty in schoolNameTv and the
                                // school in speNameTv.
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean1.getSchoolName());
                                // 有没有相同的院校存在
                                for (int i = 0; i < list2.size(); i++) {
                                    // Slots with a null school name are empty placeholders and are
                                    // skipped.
                                    if (list2.get(i).getSchoolName() == null){ continue; }
                                    if (list2.get(i).getSchoolName().equals(simulationSaveBean1.getSchoolName())) {
                                        if (list2.get(i).getChoose1() == null){ continue; }
                                        if (list2.get(i).getChoose1().equals(simulationSaveBean1.getChoose1())) {
                                            // One school group holds at most 6 specialties. A
                                            // seventh pick only shows the toast and changes
                                            // nothing.
                                            if (list2.get(i).getSimProSpeResponse().size() < 6) {
                                                list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv1.getSpeName(), lv1.getProbability(), lv1.getRisk(), lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                                lv1.setSelected(true);
                                                adapter1_.notifyDataSetChanged();
                                                a = false;
                                            }else{
                                                showToast("已达到最大专业数");
                                                a = false;
                                            }
                                            break;
                                        }
                                    }
                                }

                                // No existing group matched, so a new group with this single
                                // specialty goes into listStr, not list2, and the bottom bar is
                                // shown.
                                if(a){
                                    a = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponseBeans1 = new ArrayList<>();
                                    simProSpeResponseBeans1.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv1.getSpeName(), lv1.getProbability(), lv1.getRisk(), lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: "+ lv1.getSpeName());
                                    a = true;
                                    simulationSaveBean1.setSimProSpeResponse(simProSpeResponseBeans1);
                                    listStr.add(simulationSaveBean1);

                                    // 底部栏显示
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            } else { //取消填报
                                // The button was "已选择", so this click cancels the pick. It is
                                // cleared from the item first, so the rebind below shows "填报".
                                lv1.setSelected(false);
                                a = false;
                                // 有没有相同的院校存在
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() == null){ continue;}
                                    // The cancel path matches slots by school code, while the add
                                    // path matches by school name and Choose1.
                                    if (list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {
                                        // Every pending listStr group loses any specialty with
                                        // this name, whatever school it belongs to.
                                        for (int j = 0; j < listStr.size(); j++) {
                                            for (int k = 0; k < listStr.get(j).getSimProSpeResponse().size(); k++) {
                                                if (lv1.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(k).getSpeName())) {
                                                    listStr.get(j).getSimProSpeResponse().remove(k);
                                                }
                                            }
                                        }
                                        for (int l = 0; l < list2.get(i).getSimProSpeResponse().size(); l++) {
                                            if (!list2.get(i).getSimProSpeResponse().get(l).getSpeName().equals(lv1.getSpeName())) {
                                                continue;
                                            }
                                            list2.get(i).getSimProSpeResponse().remove(l);
                                            // When the last specialty leaves a slot, the pending
                                            // groups with the same Choose1 are dropped and the
                                            // preview count goes down once for each. The count is
                                            // hidden when it reaches 0.
                                            if (list2.get(i).getSimProSpeResponse().size() == 0) {
                                                for (int j = 0; j < listStr.size(); j++) {
                                                    if (list2.get(i).getChoose1().equals(listStr.get(j).getChoose1())) {
                                                        listStr.remove(j);
                                                        num -= 1;
                                                        previewNumTv.setText(""+num);
                                                        if (num == 0) {previewNumTv.setVisibility(View.GONE);}
                                                    }
                                                }
                                                // The emptied slot is replaced by a placeholder that
                                                // keeps only its position, so the other slots keep
                                                // their indexes.
                                                list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                lv1.setSelected(false);
                                                adapter1_.notifyDataSetChanged();
                                                adapter22.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Both lists are refreshed after every click, add or cancel, so the
                            // selection state is rebuilt from list2.
                            adapter1_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });

                    break;
            }
        }
    }

}
