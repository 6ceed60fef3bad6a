package com.veltebex.mdzy.activity.xingaokao.fill.in.two;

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
import com.veltebex.mdzy.view.dialog.XinGaoKao0WenLiSimulatedFillingInInfoDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for filling in school and major choices; candidate majors are grouped under their school,
 * and picks are collected into slots and a preview list.
 */
public class FillIngInActivity extends BaseActivity {
    ExpandableItemAdapter1_ adapter1_;
    public VolunteerWenLiAdapter2 adapter22;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    List<SimulationResponseBean.ListBean> list;
    ArrayList<MultiItemEntity> list1;
    /**
     * Saved choice slots; an empty slot is a SimulationSaveBean built from its position only, and
     * a filled one holds at most 6 majors.
     */
    List<SimulationSaveBean> list2;
    /**
     * Candidate schools for "冲"; listBB holds "稳" and listCC holds "保", picked by suggest when a
     * major is tapped.
     */
    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;
    /**
     * Schools picked in this screen, each with the majors chosen for it, shown in the preview
     * panel.
     */
    List<SimulationSaveBean> listStr;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    SimulationSaveBean simulationSaveBean1;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * One of "保", "冲" or "稳"; it sets the colour, the icon and which candidate list a tap
     * searches.
     */
    String suggest = "";
    /**
     * Count shown in previewNumTv; the badge is hidden once it drops to 0.
     */
    int num=0;
    // true while the clicked major still needs a new school entry in listStr
    public boolean a = true;





    /**
     * Two row types: 0 is a school header (Level0Item), 1 is a major under it (Level1Item).
     */
    public class ExpandableItemAdapter1_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {

            switch (holder.getItemViewType()) {
                case 0:
                    Level0Item lv = (Level0Item) item;

                    holder
                            .setText(R.id.type_tv, lv.getType())
                            .setText(R.id.province_tv, lv.getProAndCity())
                            .setText(R.id.nature_tv, lv.getNature())
                            .setText(R.id.name_tv, lv.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv.getChoose1())
                            .setText(R.id.year_tv, lv.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0,lv.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1,lv.getYearsDataResps().get(0).getInfo1().get(1)+"/"+lv.getYearsDataResps().get(0).getInfo1().get(2)+"/"+lv.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2,lv.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3,lv.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_,lv.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_,lv.getYearsDataResps().get(0).getInfo2().get(1)+"/"+lv.getYearsDataResps().get(0).getInfo2().get(2)+"/"+lv.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_,lv.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_,lv.getYearsDataResps().get(0).getInfo2().get(5));

                    GlideUtil.setImageWithUrl(context, lv.getIcon(), (ImageView) holder.getView(R.id.img_badge));



                    break;
                case 1:

                    Level1Item level1 = (Level1Item) item;

                    // Selection is not kept on the item between binds; it is cleared here and
                    // rebuilt from list2 below.
                    level1.setSelected(false);

                    String investedMsg = level1.getSpeName() + "<font size='12sp'>" + "<font color='#999999'>" + "&nbsp;专业代码：" + level1.getSpeCode() + "</font>" + "</font>";

                    String investedMsg_ = "";
                    // Any other value leaves the risk text empty and sets no icon, so a recycled
                    // row keeps its old icon.
                    switch (suggest) {
                        case "保":
                            investedMsg_ = "<font color='#4EB337' size='15sp'>" + level1.getProbability() + "<br>" + level1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "冲":
                            investedMsg_ = "<font color='#FF6767' size='15sp'>" + level1.getProbability() + "<br>" + level1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":

                            investedMsg_ = "<font color='#FFA60F' size='15sp'>" + level1.getProbability() + "<br>" + level1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        default:

                            break;
                    }


                    holder.setText(R.id.name_tv, Html.fromHtml(investedMsg))
                            .setText(R.id.risk_tv, Html.fromHtml(investedMsg_))
                            .setText(R.id.sub_tv, "选考科目：" + level1.getChoose1())
                            .setText(R.id.tv_0, level1.getYear()+"")
                            .setText(R.id.tv_1, level1.getEduYear())
                            .setText(R.id.tv_2, level1.getTuition())
                            .setText(R.id.tv_3, level1.getPlanNum())
                            .setText(R.id.situation_tv, level1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0,level1.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1,level1.getYearsDataResps().get(0).getInfo1().get(1)+"/"+level1.getYearsDataResps().get(0).getInfo1().get(2)+"/"+level1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2,level1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3,level1.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_,level1.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_,level1.getYearsDataResps().get(0).getInfo2().get(1)+"/"+level1.getYearsDataResps().get(0).getInfo2().get(2)+"/"+level1.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_,level1.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_,level1.getYearsDataResps().get(0).getInfo2().get(5));


                    ((TextView) holder.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the major name opens its detail dialog; it does not change
                            // the selection.
                            XinGaoKao0WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), level1);
                        }
                    });

                    TextView textView = holder.getView(R.id.filling_in_tv);

                    // isSelected was just cleared, so this sets the "填报" look; the loop below
                    // switches to "已选择" when list2 holds the major.
                    if (level1.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }

                    // A major counts as chosen when a list2 slot has the same school code and the
                    // same choose1, and holds a major with the same name.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null && list2.get(i).getSchoolCode().equals(level1.getSchoolCode())) {

                            if (list2.get(i).getChoose1().equals(level1.getChoose1())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {

                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(level1.getSpeName())) {
                                            level1.setSelected(true);
                                            textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                            textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                            textView.setText("已选择");
                                            // Leaves only the inner loop; the outer loop keeps
                                            // scanning later slots.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }


                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Searches the candidate list that matches the current suggest value.
                            List<Level0ItemBean> list = new ArrayList<>();

                            switch (suggest) {
                                case "保":
                                    list = listCC;
                                    break;

                                case "冲":
                                    list = listAA;
                                    break;

                                case "稳":
                                    list = listBB;
                                    break;

                                default:
                                    break;
                            }

                            // 999 means no match yet; a match needs the same school code, major
                            // name and plan number.
                            int index = 999;
                            for (int i = 0; i < list.size(); i++) {

                                if (level1.getSchoolCode().equals(list.get(i).getSchoolCode())) {

                                    for (int j = 0; j < list.get(i).getSimProSpeResponse().size(); j++) {
                                        if (level1.getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + level1.getSpeName());
                                            if (level1.getPlanNum().equals(list.get(i).getSimProSpeResponse().get(j).getPlanNum())) {
                                                index = i;
                                                break;
                                            }
                                        }
                                    }

                                }

                                // The break above leaves only the inner loop, so this ends the
                                // outer search once a school is found.
                                if (index != 999) {
                                    break;
                                }
                            }

                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> beanList = new ArrayList<>();
                            ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean> beanList2 = new ArrayList<>();
                            // A fresh save entry is built from the matched school on every tap,
                            // with an empty major list and "" in place of one field.
                            simulationSaveBean1 = new SimulationSaveBean(list.get(index).getSchoolCode(), list.get(index).getAdmType(), list.get(index).getSchoolName(),
                                    list.get(index).getIcon(), list.get(index).getNature(), list.get(index).getType(), list.get(index).getProAndCity(),list.get(index).getTagString(), list.get(index).getPlanCode(),
                                    list.get(index).getChoose(), list.get(index).getChooseCode(), list.get(index).getChoose1(), list.get(index).getChoose1Code(), "",list.get(index).getYearsDataResps(), beanList2);



                            // Not yet chosen, so add it; otherwise the else branch removes it.
                            if (!level1.isSelected()) {
                                a = true;
                                // schoolNameTv gets the major name and speNameTv gets the school
                                // name.
                                schoolNameTv.setText(level1.getSpeName());
                                speNameTv.setText(simulationSaveBean1.getSchoolName());

                                // Only the first list2 slot with the same school name and choose1
                                // takes the major.
                                for (int i = 0; i < list2.size(); i++) {

                                    if (list2.get(i).getSchoolName() == null || !list2.get(i).getSchoolName().equals(simulationSaveBean1.getSchoolName()) || list2.get(i).getChoose1() == null || !list2.get(i).getChoose1().equals(simulationSaveBean1.getChoose1())) {
                                        continue;
                                    }
                                    // At most 6 majors per school slot; a full slot shows a toast
                                    // and adds nothing.
                                    if (list2.get(i).getSimProSpeResponse().size() < 6) {
                                        list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(level1.getSpeName(), level1.getProbability(), level1.getRisk(), level1.getSpeCode(),level1.getYear(),level1.getEduYear(),level1.getTuition(),level1.getPlanNum(),level1.getYearsDataResps()));
                                        level1.setSelected(true);
                                        adapter1_.notifyDataSetChanged();
                                        a = false;
                                    } else {
                                        showToast("已达到最大专业数");
                                        a = false;
                                    }
                                    break;
                                }


                                // No slot matched, so this school goes into listStr with this
                                // major alone and the preview panel slides in over 200 ms; list2
                                // and the selected flag stay as they are.
                                if (a) {
                                    a = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> beanList4 = new ArrayList<>();
                                    beanList4.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(level1.getSpeName(),level1.getProbability(), level1.getRisk(),level1.getSpeCode(),level1.getYear(),level1.getEduYear(),level1.getTuition(),level1.getPlanNum(),level1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + level1.getSpeName());

                                    a = true;
                                    simulationSaveBean1.setSimProSpeResponse(beanList4);
                                    listStr.add(simulationSaveBean1);//已选专业数量要加1
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200L);//预览可显示
                                    bgView.setVisibility(View.VISIBLE);
                                }


                            } else {
                                // Removal path, tried for every list2 slot whose school code
                                // matches.
                                level1.setSelected(false);
                                a = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolCode().equals(level1.getSchoolCode())) {

                                            // Majors are removed from listStr by name only,
                                            // whatever school entry holds them.
                                            for (int j = 0; j < listStr.size(); j++) {
                                                for (int k = 0; k < listStr.get(j).getSimProSpeResponse().size(); k++) {
                                                    if (level1.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(k).getSpeName())) {
                                                        listStr.get(j).getSimProSpeResponse().remove(k);
                                                    }
                                                }
                                            }

                                            // The major is removed from the slot by name; when the
                                            // slot empties, listStr entries with the same choose1
                                            // go too and the count drops.
                                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                                if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(level1.getSpeName())) {
                                                    list2.get(i).getSimProSpeResponse().remove(j);
                                                    if (list2.get(i).getSimProSpeResponse().size() == 0) {//当整个专业都未选择就删除大列表
                                                        for (int k = 0; k < listStr.size(); k++) {
                                                            if(list2.get(i).getChoose1().equals(listStr.get(k).getChoose1())){
                                                                listStr.remove(k);
                                                                num--;
                                                                previewNumTv.setText(num+"");
                                                                if(num==0){
                                                                    previewNumTv.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }
                                                        // The empty slot is replaced with a blank bean that
                                                        // keeps its position, so the slot stays where it is.
                                                        list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                        level1.setSelected(false);
                                                        adapter1_.notifyDataSetChanged();
                                                        adapter22.notifyDataSetChanged();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Both the candidate list and the adapter22 list are refreshed after
                            // every tap, whatever path ran.
                            adapter1_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });

                // Type 1 falls through to here, which only breaks, so nothing else runs.
                default:
                    break;
            }
        }
    }








}
