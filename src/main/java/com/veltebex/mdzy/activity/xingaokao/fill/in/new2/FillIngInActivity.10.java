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
 * 新高考1 模拟填报
 */

public class FillIngInActivity extends BaseActivity {

    /**
     * Holds 冲, 稳 or 保. It decides the row colours and icons, and which source list a selection is
     * looked up in.
     */
    String suggest = "";
    /**
     * Count shown in previewNumTv. It is lowered when a school entry is removed.
     */
    int num = 0;
    ArrayList<MultiItemEntity> list1;
    ExpandableItemAdapter2 adapter2;
    public VolunteerWenLiAdapter2 adapter22;

    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;


    @BindView(R.id.cl)
    ConstraintLayout cl;
    SimulationSaveBean simulationSaveBean2;

    List<SimulationResponseBean.ListBean> list;
    List<SimulationSaveBean> listStr;

    //用来记录是否需要在LISt中创建新对象
    public boolean a = true;
    //保证保存的
    List<SimulationSaveBean> list2;

    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;


    public class ExpandableItemAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter2(List<MultiItemEntity> data) {
            super(data);
            // Type 0 is a school row bound from Level0Item, type 1 a major row bound from
            // Level1Item. convert casts by view type, so item types must match these ids.
            addItemType(0, R.layout.item_xingaokao2_fill_in);
            addItemType(1, R.layout.item_xingaokao1_fill_in_rv);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {


            switch (holder.getItemViewType()) {
                case 0:

                    final Level0Item lv0 = (Level0Item) item;
                    holder.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "首选科目：" + lv0.getChoose() + "  再选科目：" + lv0.getChoose1())
                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, lv0.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv0.getYearsDataResps().get(0).getInfo1().get(5));


                    GlideUtil.setImageWithUrl(context, lv0.getIcon(), (ImageView) holder.getView(R.id.img_badge));


                    break;
                case 1:
                    final Level1Item lv1 = (Level1Item) item;
                    // Selection is recomputed on every bind: cleared here, then set again only if
                    // the loop below finds this major saved in list2, so recycled rows never keep
                    // a stale flag.
                    lv1.setSelected(false);
                    // The major name is followed by its code in grey, for example "X" + "
                    // 专业代码：050101", rendered through Html.fromHtml.
                    String nameStr = lv1.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + lv1.getSpeCode() + "</font></font>";
                    String situationSTr;
                    // suggest sets both the risk text colour and the type icon. For any other
                    // value the risk text is empty and type_img keeps whatever drawable it already
                    // had.
                    switch (suggest) {
                        case "保":
                            situationSTr = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "冲":
                            situationSTr = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            situationSTr = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        default:
                            situationSTr = "";
                            break;
                    }

                    holder.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(situationSTr))
                            .setText(R.id.sub_tv, lv1.getChoose() + "  再选科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(5));


                    //专业弹窗
                    TextView nameTv = holder.getView(R.id.name_tv);
                    // Tapping the major name opens its detail dialog for this item.
                    nameTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //  点击专业
                            XinGaoKao1SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);
                        }
                    });

                    TextView textView = holder.getView(R.id.filling_in_tv);
                    // Since the flag was just cleared above, this always shows the "填报" state
                    // first. The loop below switches it to "已选择" when a saved match exists.
                    if (lv1.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }

                    for (int s = 0; s < list2.size(); s++) {
                        // A major counts as saved when a slot has the same school code and
                        // first-choice subject and lists a major of the same name. Slots with no
                        // school code are skipped.
                        if (list2.get(s).getSchoolCode() != null && list2.get(s).getSchoolCode().equals(lv1.getSchoolCode()) && list2.get(s).getChoose().equals(lv1.getChoose())) {

                            for (int p = 0; p < list2.get(s).getSimProSpeResponse().size(); p++) {
                                if (list2.get(s).getSimProSpeResponse().get(p).getSpeName() != null && list2.get(s).getSimProSpeResponse().get(p).getSpeName().equals(lv1.getSpeName())) {
                                    lv1.setSelected(true);
                                    textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                    textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                    textView.setText("已选择");
                                    break;
                                }
                            }
                        }
                    }


                    textView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            List<Level0ItemBean> listBB0 = new ArrayList<>();

                            // suggest picks the source list: 冲 uses listAA, 稳 uses listBB, 保 uses
                            // listCC. Any other value leaves an empty list, so no school is found.
                            switch (suggest) {
                                case "冲":
                                    listBB0 = listAA;
                                    break;
                                case "稳":
                                    listBB0 = listBB;
                                    break;
                                case "保":
                                    listBB0 = listCC;
                                    break;
                                default:
                                    break;
                            }

                            // 999 marks "no matching school found yet". The outer loop stops at
                            // the first school holding a major with the same name and the same
                            // plan number.
                            int index = 999;
                            for (int y = 0; y < listBB0.size(); y++) {
                                if (lv1.getSchoolCode().equals(listBB0.get(y).getSchoolCode())) {
                                    for (int k = 0; k < listBB0.get(y).getSimProSpeResponse().size(); k++) {
                                        // Matching needs both the major name and the plan number,
                                        // so two majors with the same name can still be told apart
                                        // by plan number.
                                        if (lv1.getSpeName().equals(listBB0.get(y).getSimProSpeResponse().get(k).getSpeName()) && lv1.getPlanNum().equals(listBB0.get(y).getSimProSpeResponse().get(k).getPlanNum())) {
                                            index = y;
                                            break;
                                        }
                                    }
                                }
                                if (index != 999) {
                                    break;
                                }
                            }

                            ArrayList<Level0ItemBean> list = new ArrayList<>();
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();

                            // The save bean copies the school fields from the matched level-0
                            // item. Its major list starts empty and is filled only if a new entry
                            // is needed.
                            simulationSaveBean2 = new SimulationSaveBean(listBB0.get(index).getSchoolCode(),
                                    listBB0.get(index).getAdmType(),
                                    listBB0.get(index).getSchoolName(),
                                    listBB0.get(index).getIcon(),
                                    listBB0.get(index).getNature(),
                                    listBB0.get(index).getType(),
                                    listBB0.get(index).getProAndCity(),
                                    listBB0.get(index).getTagString(),
                                    listBB0.get(index).getPlanCode(),
                                    listBB0.get(index).getChoose(),
                                    listBB0.get(index).getChooseCode(),
                                    listBB0.get(index).getChoose1(),
                                    listBB0.get(index).getChoose1Code(),
                                    "",
                                    listBB0.get(index).getYearsDataResps(),
                                    speList);

                            if (!lv1.isSelected()) {


                                // Starts true and is cleared only when list2 already holds this
                                // school with the same second-choice subject. That covers both the
                                // case where the major is added and the case where the list is
                                // full. If it stays true, a new school entry is created below.
                                a = true;
                                //先判断有没有，若有则添加，没有则创建列表对象
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean2.getSchoolName());


                                //判断该院校及再选科目是否已存在
                                for (int k = 0; k < list2.size(); k++) {
                                    if (list2.get(k).getSchoolName() != null &&
                                            list2.get(k).getSchoolName().equals(simulationSaveBean2.getSchoolName()) &&
                                            list2.get(k).getChoose1() != null &&
                                            list2.get(k).getChoose1().equals(simulationSaveBean2.getChoose1())) {
                                        // Each school entry holds at most 6 majors. At 6, only a
                                        // toast is shown and the major stays unselected.
                                        if (list2.get(k).getSimProSpeResponse().size() < 6) {
                                            list2.get(k).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                    lv1.getSpeName(), lv1.getProbability(),
                                                    lv1.getRisk(), lv1.getSpeCode(),
                                                    lv1.getYear(), lv1.getEduYear(),
                                                    lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                            lv1.setSelected(true);
                                            adapter2.notifyDataSetChanged();
                                            a = false;
                                        } else {
                                            showToast("已达到最大专业数");
                                            a = false;

                                        }
                                        break;
                                    }

                                }


                                //如果没有重复的
                                if (a) {

                                    a = true;

                                    //如果没有重复的
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list4 = new ArrayList<>();

                                    list4.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                            lv1.getSpeName(), lv1.getProbability(), lv1.getRisk(),
                                            lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(),
                                            lv1.getPlanNum(), lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv1.getSpeName());

                                    a = true;
                                    simulationSaveBean2.setSimProSpeResponse(list4);
                                    // The new school entry is put into listStr, while the
                                    // duplicate check above looked only at list2.
                                    listStr.add(simulationSaveBean2);

                                    // The bottom panel slides into place over 200 ms and the
                                    // dimmed background is shown behind it.
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200L);
                                    bgView.setVisibility(View.VISIBLE);

                                }

                            } else {

                                // Deselecting clears the flag first. It is only set again when the
                                // row is next bound and still found in list2.
                                lv1.setSelected(false);
                                a = false;

                                for (int p = 0; p < list2.size(); p++) {
                                    // Unlike the add path, removal finds the slot by school code
                                    // alone. Majors are dropped from every listStr entry by name
                                    // only, whatever school they belong to.
                                    if (list2.get(p).getSchoolName() != null && list2.get(p).getSchoolCode().equals(lv1.getSchoolCode())) {
                                        for (int q = 0; q < listStr.size(); q++) {
                                            for (int j = 0; j < listStr.get(q).getSimProSpeResponse().size(); j++) {
                                                if (lv1.getSpeName().equals(listStr.get(q).getSimProSpeResponse().get(j).getSpeName())) {
                                                    listStr.get(q).getSimProSpeResponse().remove(j);
                                                }
                                            }
                                        }


                                        //移除时候
                                        for (int k = 0; k < list2.get(p).getSimProSpeResponse().size(); k++) {
                                            //如果有重复的
                                            if (list2.get(p).getSimProSpeResponse().get(k).getSpeName().equals(lv1.getSpeName())) {
                                                list2.get(p).getSimProSpeResponse().remove(k);

                                                // Once a slot has no majors left, every listStr
                                                // entry with the same second-choice subject goes
                                                // too. The preview count drops by one per removed
                                                // entry and is hidden when it reaches 0.
                                                if (list2.get(p).getSimProSpeResponse().size() == 0) {
                                                    //如果移除移没了的话
                                                    for (int q = 0; q < listStr.size(); q++) {
                                                        if (list2.get(p).getChoose1().equals(listStr.get(q).getChoose1())) {
                                                            listStr.remove(q);
                                                            num--;
                                                            previewNumTv.setText(num + "");
                                                            if (num == 0) {
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }


                                                    // An emptied slot is replaced by a bean built from
                                                    // its position only, so list2 keeps its size and
                                                    // every other slot keeps its index.
                                                    int makeEmptyPlace = list2.get(p).getPosition();
                                                    SimulationSaveBean saveBean = new SimulationSaveBean(makeEmptyPlace);
                                                    list2.set(p, saveBean);
                                                    lv1.setSelected(false);
                                                    adapter2.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    break;

                                                }

                                            }
                                        }
                                    }
                                }
                            }

                            // Both lists are refreshed after every tap, whether a major was added,
                            // rejected or removed.
                            adapter2.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();

                        }
                    });
                    break;

            }
        }
    }


}
