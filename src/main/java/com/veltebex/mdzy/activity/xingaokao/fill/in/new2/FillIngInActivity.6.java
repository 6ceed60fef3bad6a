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

/**
 * Screen for filling in choices. Schools come from listAA, listBB or listCC, picked by suggest.
 * Slots already filled live in list2, pending entries in listStr, and num is the count shown on
 * previewNumTv.
 */
public class FillIngInActivity extends BaseActivity {
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.bg_view)
    View bgView;

    /**
     * Set by the fill-in click. True means no slot in list2 matched the school and subject
     * combination, so a new SimulationSaveBean is built and added to listStr.
     */
    public boolean aBoolean = true;
    SimulationSaveBean simulationSaveBean2;

    ArrayList<MultiItemEntity> list1;
    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;

    List<SimulationResponseBean.ListBean> list;


    List<SimulationSaveBean> listStr;
    List<SimulationSaveBean> list2;

    ExpandableItemAdapter2_ adapter2_;
    public VolunteerWenLiAdapter2 adapter22;

    /**
     * Only "冲", "稳" and "保" select a style and a source list. Any other value, including this
     * empty default, matches no case.
     */
    String suggest = "";
    /**
     * Decremented when a school's last major is removed, and previewNumTv is hidden once it
     * reaches 0.
     */
    int num = 0;

    /**
     * Two view types: 0 is a school header (Level0Item) and 1 is a major row (Level1Item).
     */
    public class ExpandableItemAdapter2_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
            switch (holder.getItemViewType()) {
                case 0:
                    Level0Item level0Item = (Level0Item) item;
                    // Binding needs at least one entry in getYearsDataResps, and info1 and info2
                    // of the first entry each need at least six values. Indexes 1 to 3 are joined
                    // with "/": for info1 ["a","b","c","d","e","f"], tv1 shows "b/c/d".
                    holder.setText(R.id.type_tv, level0Item.getType())
                            .setText(R.id.province_tv, level0Item.getProAndCity())
                            .setText(R.id.nature_tv, level0Item.getNature())
                            .setText(R.id.name_tv, level0Item.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + level0Item.getPlanCode())
                            .setText(R.id.sub_tv, "首选科目：" + level0Item.getChoose() + "  再选科目：" + level0Item.getChoose1())
                            .setText(R.id.year_tv, level0Item.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, level0Item.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, level0Item.getYearsDataResps().get(0).getInfo1().get(1) + "/" + level0Item.getYearsDataResps().get(0).getInfo1().get(2) + "/" + level0Item.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, level0Item.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, level0Item.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, level0Item.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, level0Item.getYearsDataResps().get(0).getInfo2().get(1) + "/" + level0Item.getYearsDataResps().get(0).getInfo2().get(2) + "/" + level0Item.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, level0Item.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, level0Item.getYearsDataResps().get(0).getInfo2().get(5));
                    GlideUtil.setImageWithUrl(context, level0Item.getIcon(), ((ImageView) holder.getView(R.id.img_badge)));
                    break;
                case 1:
                    Level1Item lv1 = (Level1Item) item;
                    // Selection is recomputed on every bind from list2 (loop below). So the
                    // isSelected check further down always takes the unselected branch first, and
                    // the loop may then override it.
                    lv1.setSelected(false);



                    // The major name is followed by its code in grey, rendered through
                    // Html.fromHtml below.
                    String nameStr = lv1.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;" + "专业代码：" + lv1.getSpeCode() + "</font></font>";

                    String riskStr = "";
                    // The suggestion picks the colour and icon for the risk text. For any other
                    // value riskStr stays empty and type_img is not set here.
                    switch (suggest) {
                        case "保":
                            riskStr = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;

                        case "冲":
                            riskStr = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;

                        case "稳":
                            riskStr = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }
                    holder.setText(R.id.name_tv, Html.fromHtml(nameStr))
                            .setText(R.id.risk_tv, Html.fromHtml(riskStr))
                            .setText(R.id.sub_tv, lv1.getChoose() + "  再选科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/"
                                    + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv1.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv1.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv1.getYearsDataResps().get(0).getInfo2().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo2().get(2) + "/" +
                                    lv1.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv1.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv1.getYearsDataResps().get(0).getInfo2().get(5));


                    TextView nameTv = (TextView) holder.getView(R.id.name_tv);

                    nameTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the major name opens the detail dialog for this row.
                            XinGaoKao1WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);
                        }
                    });

                    TextView fillingInTv = (TextView) holder.getView(R.id.filling_in_tv);
                    if (lv1.isSelected()) {
                        fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        fillingInTv.setTextColor(getResources().getColor(R.color.colorBlack));
                        fillingInTv.setText("已选择");
                    } else {
                        fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        fillingInTv.setTextColor(getResources().getColor(R.color.colorWhite));
                        fillingInTv.setText("填报");
                    }


                    //   判断学校是否存在列表中，对于已选择的专业添加背景
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null
                                && list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())
                                && list2.get(i).getChoose1().equals(lv1.getChoose1())) {
                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null
                                        && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                    lv1.setSelected(true);
                                    fillingInTv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                    fillingInTv.setTextColor(getResources().getColor(R.color.colorBlack));
                                    fillingInTv.setText("已选择");
                                    break;
                                }
                            }
                        }
                    }


                    fillingInTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> list3 = new ArrayList<>();
                            // Mapping of suggestion to source list: 保 uses listCC, 冲 uses listAA,
                            // 稳 uses listBB.
                            switch (suggest) {

                                case "保":
                                    list3 = listCC;
                                    break;

                                case "冲":
                                    list3 = listAA;
                                    break;

                                case "稳":
                                    list3 = listBB;
                                    break;
                            }
                            // 999 marks "not found". sa becomes the index of the first school
                            // holding a major with the same name and plan number.
                            int sa = 999;

                            for (int i = 0; i < list3.size(); i++) {
                                if (lv1.getSchoolCode().equals(list3.get(i).getSchoolCode())) {
                                    for (int j = 0; j < list3.get(i).getSimProSpeResponse().size(); j++) {
                                        if (lv1.getSpeName().equals(list3.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: "+lv1.getSpeName() );
                                            // The plan number is compared as well, so a major with
                                            // the same name but a different plan number does not
                                            // match.
                                            if (lv1.getPlanNum().equals(list3.get(i).getSimProSpeResponse().get(j).getPlanNum())) {
                                                sa = i;
                                                break;
                                            }
                                        }

                                    }
                                }
                                // The inner break only leaves the major loop, so this break stops
                                // the school loop once a match is found.
                                if (sa != 999) {

                                    break;
                                }
                            }

                            // The new bean starts with no majors. It only gets its single major at
                            // setSimProSpeResponse below, when no existing slot takes it.
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list4 = new ArrayList<>();
                            simulationSaveBean2 =
                                    new SimulationSaveBean(
                                            list3.get(sa).getSchoolCode(),
                                            list3.get(sa).getAdmType(),
                                            list3.get(sa).getSchoolName(),
                                            list3.get(sa).getIcon(),
                                            list3.get(sa).getNature(),
                                            list3.get(sa).getType(),
                                            list3.get(sa).getProAndCity(),
                                            list3.get(sa).getTagString(),
                                            list3.get(sa).getPlanCode(),
                                            list3.get(sa).getChoose(),
                                            list3.get(sa).getChooseCode(),
                                            list3.get(sa).getChoose1(),
                                            list3.get(sa).getChoose1Code(),
                                            "",
                                            list3.get(sa).getYearsDataResps(),
                                            list4

                                    );


                            // Already chosen: the click removes the major instead of adding it.
                            if (lv1.isSelected()) {//对于已选中的数据，点击后并不会被添加到；list2中,并且取消显示之前的颜色
                                lv1.setSelected(false);
                                aBoolean = false;

                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null
                                            && list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {
                                        // Drops every major with this name from every pending
                                        // entry in listStr, whatever its school.
                                        for (int k = 0; k < listStr.size(); k++) {
                                            for (int l = 0; l < listStr.get(k).getSimProSpeResponse().size(); l++) {
                                                if (lv1.getSpeName().equals(listStr.get(k).getSimProSpeResponse().get(l).getSpeName())) {
                                                    listStr.get(k).getSimProSpeResponse().remove(l);
                                                }
                                            }
                                        }


                                        for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                            if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                                list2.get(i).getSimProSpeResponse().remove(j);
                                                // When the school's last major is gone, pending
                                                // entries with the same choose1 are removed and the
                                                // counter is updated.
                                                if (list2.get(i).getSimProSpeResponse().size() == 0) {
                                                    for (int k = 0; k < listStr.size(); k++) {
                                                        if (list2.get(i).getChoose1().equals(listStr.get(k).getChoose1())) {
                                                            listStr.remove(k);
                                                            num--;
                                                            previewNumTv.setText(num + "");

                                                            if (num == 0) {
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                    // The slot keeps its position but loses all other
                                                    // data, which turns it back into a placeholder
                                                    // skipped by the null checks.
                                                    list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                    lv1.setSelected(false);
                                                    adapter2_.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    // Stops scanning this slot's majors because its list
                                                    // was just changed.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                            } else {//点击未填报的进行填报

                                // Not yet chosen: the click adds the major. The flag stays true
                                // unless an existing slot takes it.
                                aBoolean = true;

                                // schoolNameTv receives the major name and speNameTv receives the
                                // school name.
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean2.getSchoolName());
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {

                                        // An existing slot is reused only if both choose1 and the
                                        // school name match.
                                        if(list2.get(i).getChoose1() != null && list2.get(i).getChoose1().equals(simulationSaveBean2.getChoose1()) &&
                                                list2.get(i).getSchoolName().equals(simulationSaveBean2.getSchoolName())) {
                                            // At most six majors per school slot. With 5 the major
                                            // is added and the slot reaches 6; with 6 only the
                                            // toast is shown.
                                            if (list2.get(i).getSimProSpeResponse().size() < 6) {

                                                list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                        lv1.getSpeName(),
                                                        lv1.getProbability(),
                                                        lv1.getRisk(),
                                                        lv1.getSpeCode(),
                                                        lv1.getYear(),
                                                        lv1.getEduYear(),
                                                        lv1.getTuition(),
                                                        lv1.getPlanNum(),
                                                        lv1.getYearsDataResps()
                                                ));
                                                lv1.setSelected(true);
                                                adapter2_.notifyDataSetChanged();
                                            } else{
                                                showToast("已达到最大专业数");
                                            }
                                            // A matching slot was found, full or not, so no new
                                            // entry is created and the scan stops.
                                            aBoolean = false;
                                            break;
                                        } else {
                                            // Reset on every non-matching slot, so the flag is
                                            // true after the loop only when no slot matched.
                                            aBoolean = true;
                                        }
                                    }
                                }


                                // No slot matched: the major is wrapped in a one-item list and the
                                // bean goes to listStr, not list2. num is not changed on this
                                // path.
                                if (aBoolean) {
                                    aBoolean = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list5 = new ArrayList<>();
                                    list5.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                            lv1.getSpeName(),
                                            lv1.getProbability(),
                                            lv1.getRisk(),
                                            lv1.getSpeCode(),
                                            lv1.getYear(),
                                            lv1.getEduYear(),
                                            lv1.getTuition(),
                                            lv1.getPlanNum(),
                                            lv1.getYearsDataResps()
                                            )
                                    );

                                    Log.e(TAG, "zzzonClick: "+ lv1.getSpeName());
                                    aBoolean = true;


                                    simulationSaveBean2.setSimProSpeResponse(list5);
                                    listStr.add(simulationSaveBean2);
                                    // Slides the cl panel in with 200 passed to
                                    // bottomMoveToViewLocation, and shows bgView behind it.
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            }
                            // Both adapters are refreshed so the school list and the list bound to
                            // adapter22 show the changed selection.
                            adapter2_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }
}
