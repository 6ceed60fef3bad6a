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
import com.veltebex.mdzy.view.dialog.XinGaoKao00SimulatedFillingInInfoDialog;

import java.util.ArrayList;
import java.util.List;

public class FillIngInActivity extends BaseActivity {
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    List<Level0ItemBean> listAA;//冲
    List<Level0ItemBean> listBB;//稳
    List<Level0ItemBean> listCC;//保
    ExpandableItemAdapter3 adapter3;
    List<SimulationResponseBean.ListBean> list;
    ArrayList<MultiItemEntity> list1;
    /**
     * Filled volunteer slots. An entry may be a placeholder that holds only its position.
     */
    List<SimulationSaveBean> list2;
    /**
     * Schools picked on this screen whose majors are not yet in list2.
     */
    List<SimulationSaveBean> listStr;
    public VolunteerWenLiAdapter2 adapter22;
    SimulationSaveBean simulationSaveBean3;

    String suggest = "";//稳、冲、保
    /**
     * Count shown in previewNumTv. The badge is hidden when this drops to zero.
     */
    int num = 0;
    /**
     * During a tap, this stays true only while the tapped major still needs a new school entry.
     */
    public boolean a = true;

    /**
     * 专业适配器
     */
    public class ExpandableItemAdapter3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter3(List<MultiItemEntity> data) {
            super(data);
            // convert casts by view type, so type 0 items must be Level0Item and type 1 items must
            // be Level1Item.
            addItemType(0, R.layout.item_xingaokao01_fill_in);//学校
            addItemType(1, R.layout.item_xingaokao1_fill_in_rv);//专业
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case 0:
                    Level0Item lv = (Level0Item) item;
                    helper.setText(R.id.type_tv, lv.getType())
                            .setText(R.id.province_tv, lv.getProAndCity())
                            .setText(R.id.nature_tv, lv.getNature())
                            .setText(R.id.name_tv, lv.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv.getChoose1())
                            .setText(R.id.year_tv, lv.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, lv.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, lv.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                case 1:
                    Level1Item lv1 = (Level1Item) item;
                    // Selection is reset on every bind and rebuilt from list2 in the loop below,
                    // so list2 alone decides whether a major shows 已选择.
                    lv1.setSelected(false);
                    String s = lv1.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + lv1.getSpeCode() + "</font></font>";
                    String s2 = "";
                    // With any other suggest value, s2 stays empty and type_img keeps whatever
                    // drawable the recycled view last had.
                    switch (suggest) {
                        case "稳":
                            s2 = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        case "冲":
                            s2 = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "保":
                            s2 = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                    }

                    helper.setText(R.id.name_tv, Html.fromHtml(s))
                            .setText(R.id.risk_tv, Html.fromHtml(s2))
                            .setText(R.id.sub_tv, "选考科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(5));
                    ((TextView) helper.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the major name opens its detail dialog.
                            XinGaoKao00SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);
                        }
                    });
                    TextView tv = ((TextView) helper.getView(R.id.filling_in_tv));
                    if (lv1.isSelected()) {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv.setText("已选择");
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv.setText("填报");
                    }
                    // Entries with a null school code are skipped. A match needs the same school
                    // code and choose value. The break only ends the search inside one entry.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())
                                    && list2.get(i).getChoose().equals(lv1.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                            lv1.setSelected(true);
                                            tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                            tv.setTextColor(getResources().getColor(R.color.colorBlack));
                                            tv.setText("已选择");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    helper.getView(R.id.filling_in_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> list = new ArrayList<>();
                            // suggest must be 稳, 冲 or 保 when the button is tapped. Any other value
                            // leaves list as a new empty list, so the lookup below finds nothing.
                            switch (suggest) {
                                case "稳":
                                    list = listBB;
                                    break;
                                case "冲":
                                    list = listAA;
                                    break;
                                case "保":
                                    list = listCC;
                                    break;

                            }
                            // 999 means "not found", so this lookup only works while the bucket
                            // holds fewer than 1000 schools. A match needs the same school code,
                            // major name and plan number. With no match, list.get(i1) below
                            // throws.
                            int i1 = 999;
                            for (int i = 0; i < list.size(); i++) {
                                if (lv1.getSchoolCode().equals(list.get(i).getSchoolCode())) {
                                    for (int i2 = 0; i2 < list.get(i).getSimProSpeResponse().size(); i2++) {
                                        if (lv1.getSpeName().equals(list.get(i).getSimProSpeResponse().get(i2).getSpeName())
                                                && lv1.getPlanNum().equals(list.get(i).getSimProSpeResponse().get(i2).getPlanNum())) {
                                            i1 = i;
                                            break;
                                        }
                                    }
                                }
                                if (i1 != 999) {
                                    break;
                                }

                            }

                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list22 = new ArrayList<>();
                            ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean> list222 = new ArrayList<>();
                            // The save bean copies the matched school and starts with an empty
                            // major list. Majors are attached below, depending on whether the
                            // school is already filled in.
                            simulationSaveBean3 = new SimulationSaveBean(list.get(i1).getSchoolCode(), list.get(i1).getAdmType(), list.get(i1).getSchoolName(),
                                    list.get(i1).getIcon(), list.get(i1).getNature(), list.get(i1).getType(), list.get(i1).getProAndCity(),
                                    list.get(i1).getTagString(), list.get(i1).getPlanCode(), list.get(i1).getChoose(), list.get(i1).getChooseCode(), list.get(i1).getChoose1(),
                                    list.get(i1).getChoose1Code(), "", list.get(i1).getYearsDataResps(), list222);
                            //新专业add
                            if (!lv1.isSelected()) {
                                //判断对应学校专业是否已存在
                                a = true;
                                // The bottom panel shows the major in schoolNameTv and the school
                                // in speNameTv.
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean3.getSchoolName());
                                // An existing entry is matched here by school name and choose1,
                                // not by school code as in the bind loop. Only the first match is
                                // used.
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolName().equals(simulationSaveBean3.getSchoolName())) {
                                            if (list2.get(i).getChoose1() != null) {
                                                if (list2.get(i).getChoose1().equals(simulationSaveBean3.getChoose1())) {
                                                    // A school entry holds at most six majors. The sixth
                                                    // is still added; the seventh is refused with a
                                                    // toast.
                                                    if (list2.get(i).getSimProSpeResponse().size() < 6) {
                                                        list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv1.getSpeName(),
                                                                lv1.getProbability(), lv1.getRisk(), lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                                        lv1.setSelected(true);
                                                        adapter3.notifyDataSetChanged();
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
                                }
                                // a is still true only when no entry in list2 has this school. The
                                // major then goes into a new bean staged in listStr, and the
                                // bottom panel slides up over 200 ms. This path does not change
                                // list2, num or the selection.
                                if (a) {
                                    a = true;
                                    //学校全新专业添加listStr
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list4 = new ArrayList<>();
                                    list4.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(lv1.getSpeName(),
                                            lv1.getProbability(), lv1.getRisk(), lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv1.getSpeName());
                                    a = true;
                                    simulationSaveBean3.setSimProSpeResponse(list4);
                                    listStr.add(simulationSaveBean3);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200L);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //remove专业
                                lv1.setSelected(false);
                                a = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null) {
                                        if (list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {
                                            // The major is removed by name from every staged
                                            // school in listStr, not only from the one with this
                                            // school code.
                                            for (int i3 = 0; i3 < listStr.size(); i3++) {
                                                for (int j = 0; j < listStr.get(i3).getSimProSpeResponse().size(); j++) {
                                                    if (lv1.getSpeName().equals(listStr.get(i3).getSimProSpeResponse().get(j).getSpeName())) {
                                                        listStr.get(i3).getSimProSpeResponse().remove(j);
                                                    }
                                                }
                                            }
                                            for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                                if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                                    list2.get(i).getSimProSpeResponse().remove(j);
                                                    // Only when a school's last major is removed are its
                                                    // staged listStr entries dropped (matched by
                                                    // choose1). num is lowered once per dropped entry,
                                                    // and the badge is hidden at zero.
                                                    if (list2.get(i).getSimProSpeResponse().size() == 0) {
                                                        for (int k = 0; k < listStr.size(); k++) {
                                                            if (list2.get(i).getChoose1().equals(listStr.get(k).getChoose1())) {
                                                                listStr.remove(k);
                                                                num--;
                                                                previewNumTv.setText("" + num);
                                                                if (num == 0) {
                                                                    previewNumTv.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }
                                                        // The slot is replaced by a bean that keeps only its
                                                        // position, so the slot stays in place and the later
                                                        // slots do not shift.
                                                        list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                        lv1.setSelected(false);
                                                        adapter3.notifyDataSetChanged();
                                                        adapter22.notifyDataSetChanged();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Both adapters are refreshed after every tap, so the major list and
                            // the volunteer list both show the updated list2.
                            adapter3.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }
}
