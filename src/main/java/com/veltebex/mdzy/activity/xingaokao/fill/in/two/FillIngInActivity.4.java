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

public class FillIngInActivity extends BaseActivity {

    /**
     * Holds one of 保, 稳 or 冲. It picks the row colour and icon and the source list searched on
     * tap.
     */
    String suggest = "";//保稳冲
    /**
     * Count shown in previewNumTv. It is lowered when a group leaves listStr, and the view hides
     * at zero.
     */
    int num = 0;

    /**
     * Set during a tap to record whether a new school group must be created.
     */
    public boolean a = true;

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

    /**
     * The group built on the most recent tap, filled from the matching Level0ItemBean with an
     * empty specialty list.
     */
    SimulationSaveBean simulationSaveBean3;

    ArrayList<MultiItemEntity> list1;
    /**
     * Groups that drive the selected state of rows. Entries can be placeholders with only a
     * position.
     */
    List<SimulationSaveBean> list2;
    /**
     * Receives the groups created by taps.
     */
    List<SimulationSaveBean> listStr;
    /**
     * Source lists searched on tap, one for each value of suggest.
     */
    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;
    public VolunteerWenLiAdapter2 adapter22;
    ExpandableItemAdapter3_ adapter3_;
    List<SimulationResponseBean.ListBean> list;


    /**
     * View type 0 binds a Level0Item school header and type 1 binds a Level1Item specialty row
     * with a fill-in button.
     */
    public class ExpandableItemAdapter3_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case 0:
                    final Level0Item lv0 = (Level0Item) item;
                    // Requires getYearsDataResps() to be non-empty and info1 and info2 to have at
                    // least six entries. Entries 1 to 3 are joined with "/"; for example
                    // ["x","60","55","50",…] shows "60/55/50".
                    helper.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv0.getChoose1())
                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv0.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv0.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv0.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv0.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv0.getYearsDataResps().get(0).getInfo2().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo2().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv0.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv0.getYearsDataResps().get(0).getInfo2().get(5));
                    GlideUtil.setImageWithUrl(context, lv0.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                case 1:
                    final Level1Item lv = (Level1Item) item;
                    // Selection is not kept between binds: it is cleared here and set again only
                    // when list2 holds a group with the same school code and subject requirement
                    // that contains a specialty of the same name.
                    lv.setSelected(false);
                    String temp = lv.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码：" + lv.getSpeCode() + "</font></font>";
                    String temp1 = "";
                    // Any value other than 保, 冲 or 稳 leaves the risk text empty and does not set
                    // the type icon, so a reused row keeps its previous icon.
                    switch (suggest) {
                        case "保":
                            temp1 = "<font color='#4EB337' size='15sp'>" + lv.getProbability() + "<br>" + lv.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "冲":
                            temp1 = "<font color='#FF6767' size='15sp'>" + lv.getProbability() + "<br>" + lv.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            temp1 = "<font color='#FFA60F' size='15sp'>" + lv.getProbability() + "<br>" + lv.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }
                    helper
                            .setText(R.id.name_tv, Html.fromHtml(temp))
                            .setText(R.id.risk_tv, Html.fromHtml(temp1))
                            .setText(R.id.sub_tv, "选考科目：" + lv.getChoose1())
                            .setText(R.id.tv_0, lv.getYear() + "")
                            .setText(R.id.tv_1, lv.getEduYear())
                            .setText(R.id.tv_2, lv.getTuition())
                            .setText(R.id.tv_3, lv.getPlanNum())
                            .setText(R.id.situation_tv, lv.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv.getYearsDataResps().get(0).getInfo2().get(1) + "/" + lv.getYearsDataResps().get(0).getInfo2().get(2) + "/" + lv.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv.getYearsDataResps().get(0).getInfo2().get(5));

                    TextView name_tv = helper.getView(R.id.name_tv);
                    name_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the specialty name opens the detail dialog for this item.
                            XinGaoKao0WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv);

                        }
                    });
                    final TextView wrapCheckBox = helper.getView(R.id.filling_in_tv);
                    if (lv.isSelected()) {
                        wrapCheckBox.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));//这里要改
                        wrapCheckBox.setTextColor(getResources().getColor(R.color.colorBlack));
                        wrapCheckBox.setText("已选择");
                    } else {
                        wrapCheckBox.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));//这里要改
                        wrapCheckBox.setTextColor(getResources().getColor(R.color.colorWhite));
                        wrapCheckBox.setText("填报");
                    }
                    // The break only leaves the specialty loop, so later groups in list2 are still
                    // scanned.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(lv.getSchoolCode()) && list2.get(i).getChoose1().equals(lv.getChoose1())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv.getSpeName())) {
                                            lv.setSelected(true);
                                            wrapCheckBox.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                            wrapCheckBox.setTextColor(getResources().getColor(R.color.colorBlack));
                                            wrapCheckBox.setText("已选择");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }


                    wrapCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> ListBB = new ArrayList<>();
                            // 999 marks "not found yet". The tapped item is expected to be in the
                            // list chosen by suggest, because ListBB.get(i) is used without a
                            // check.
                            int i = 999;
                            String suggest = FillIngInActivity.this.suggest;
                            // 冲 maps to listAA, 稳 to listBB and 保 to listCC. Any other value
                            // leaves the empty list, so nothing is searched.
                            switch (suggest) {
                                case "冲":
                                    ListBB = listAA;
                                    break;
                                case "稳":
                                    ListBB = listBB;
                                    break;
                                case "保":
                                    ListBB = listCC;
                                    break;
                            }
                            for (int j = 0; j < ListBB.size(); j++) {//选中后获得这一项的选中位置
                                if (lv.getSchoolCode().equals(ListBB.get(j).getSchoolCode())) {
                                    for (int k = 0; k < ListBB.get(j).getSimProSpeResponse().size(); k++) {
                                        if (lv.getSpeName().equals(ListBB.get(j).getSimProSpeResponse().get(k).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + lv.getSpeName());
                                            // The plan number must match as well as the school
                                            // code and name, so entries with the same name but
                                            // different plan numbers stay distinct.
                                            if (lv.getPlanNum().equals(ListBB.get(j).getSimProSpeResponse().get(k).getPlanNum())) {
                                                i = j;
                                                break;
                                            }
                                        }

                                    }
                                }
                                // Stops at the first school that has a match.
                                if (i != 999) {
                                    break;
                                }

                            }
                            ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpe = new ArrayList<>();
                            // The school fields come from the list item found above, not from lv.
                            // The specialty list starts empty and one field is passed as "".
                            simulationSaveBean3 = new SimulationSaveBean(ListBB.get(i).getSchoolCode(), ListBB.get(i).getAdmType(), ListBB.get(i).getSchoolName(), ListBB.get(i).getIcon(), ListBB.get(i).getNature(),
                                    ListBB.get(i).getType(), ListBB.get(i).getProAndCity(), ListBB.get(i).getTagString(), ListBB.get(i).getPlanCode(), ListBB.get(i).getChoose(), ListBB.get(i).getChooseCode(),
                                    ListBB.get(i).getChoose1(), ListBB.get(i).getChoose1Code(), "", ListBB.get(i).getYearsDataResps(), simProSpe);
                            // An unselected row adds the specialty; a selected one removes it.
                            if (!lv.isSelected()) {
                                // a stays true only while no group in list2 matches this school
                                // name and subject requirement. It is cleared both when the
                                // specialty is added and when the limit is hit, so neither case
                                // creates a new group.
                                a = true;
                                schoolNameTv.setText(lv.getSpeName());
                                speNameTv.setText(simulationSaveBean3.getSchoolName());


                                for (int k = 0; k < list2.size(); k++) {//在list2中查找学校名与选考科目都相同的已有项
                                    if (list2.get(k).getSchoolName() != null) {
                                        if (list2.get(k).getSchoolName().equals(simulationSaveBean3.getSchoolName()) && list2.get(k).getChoose1() != null) {
                                            if (list2.get(k).getChoose1().equals(simulationSaveBean3.getChoose1())) {
                                                if (list2.get(k).getSimProSpeResponse().size() < 6) {//限制最大数量6个
                                                    // Stored in the existing group for this school and
                                                    // subject requirement instead of creating a new
                                                    // group.
                                                    list2.get(k).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv.getSpeName(), lv.getProbability(), lv.getRisk(), lv.getSpeCode(), lv.getYear(), lv.getEduYear(), lv.getTuition(), lv.getPlanNum(), lv.getYearsDataResps()));
                                                    lv.setSelected(true);
                                                    adapter3_.notifyDataSetChanged();
                                                    a = false;
                                                } else {
                                                    showToast("已达到最大专业数");
                                                    a = false;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                // New groups go into listStr, not list2. The bottom panel slides
                                // in over 200 ms and the background view is shown.
                                if (a) {//如果没有,就新建

                                    a = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponses = new ArrayList<>();
                                    simProSpeResponses.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv.getSpeName(), lv.getProbability(), lv.getRisk(), lv.getSpeCode(), lv.getYear(), lv.getEduYear(), lv.getTuition(), lv.getPlanNum(), lv.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv.getSpeName());
                                    a = true;
                                    simulationSaveBean3.setSimProSpeResponse(simProSpeResponses);
                                    listStr.add(simulationSaveBean3);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200L);
                                    bgView.setVisibility(View.VISIBLE);
                                }


                            } else {//需要点的是已选中
                                // Removing by name affects every listStr group holding that
                                // specialty name, but only the list2 group with this school code.
                                lv.setSelected(false);
                                a = false;
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null) {
                                        if (list2.get(j).getSchoolCode().equals(lv.getSchoolCode())) {
                                            for (int k = 0; k < listStr.size(); k++) {
                                                for (int l = 0; l < listStr.get(k).getSimProSpeResponse().size(); l++) {
                                                    if (lv.getSpeName().equals(listStr.get(k).getSimProSpeResponse().get(l).getSpeName())) {
                                                        listStr.get(k).getSimProSpeResponse().remove(l);
                                                    }
                                                }
                                            }

                                            for (int k = 0; k < list2.get(j).getSimProSpeResponse().size(); k++) {
                                                if (list2.get(j).getSimProSpeResponse().get(k).getSpeName().equals(lv.getSpeName())) {
                                                    list2.get(j).getSimProSpeResponse().remove(k);

                                                    if (list2.get(j).getSimProSpeResponse().size() == 0) {//如果删除后数量为0，说明没有其他的专业了。需要在listStr中删除
                                                        for (int l = 0; l < listStr.size(); l++) {
                                                            // listStr groups are matched by subject requirement
                                                            // here, not by school. Each removal lowers num, and
                                                            // the counter hides at zero.
                                                            if (list2.get(j).getChoose1().equals(listStr.get(l).getChoose1())) {
                                                                listStr.remove(l);
                                                                num--;
                                                                previewNumTv.setText(num + "");
                                                                if (num == 0) {
                                                                    previewNumTv.setVisibility(View.GONE);
                                                                }
                                                            }

                                                        }
                                                        // The emptied slot is replaced by a bean carrying
                                                        // only its position, so list2 keeps its size and
                                                        // slot order. These placeholders have no school code
                                                        // or name, which is why the loops over list2 check
                                                        // for null first.
                                                        list2.set(j, new SimulationSaveBean(list2.get(j).getPosition()));
                                                        lv.setSelected(false);
                                                        adapter3_.notifyDataSetChanged();
                                                        adapter22.notifyDataSetChanged();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            // Both adapters are refreshed after every tap so this row's button and
                            // the list2-backed list agree.
                            adapter3_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });

                    break;
            }
        }

    }


}
