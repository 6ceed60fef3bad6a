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
    ArrayList<MultiItemEntity> list1;
    List<SimulationResponseBean.ListBean> list;
    ExpandableItemAdapter1 adapter1;
    public VolunteerWenLiAdapter2 adapter22;
    /**
     * list2 holds saved school entries, with placeholder slots kept by position. listStr receives
     * the new school entries built on tap.
     */
    List<SimulationSaveBean> list2, listStr;
    /**
     * suggest decides both the row colouring and which of listAA, listBB or listCC a tap searches.
     */
    String suggest = "";
    /**
     * num is the figure shown in previewNumTv. It is lowered here when a listStr entry is removed.
     */
    int num = 0;
    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;
    SimulationSaveBean simulationSaveBean1;
    /**
     * speNum is the most specialties one school entry in list2 may hold.
     */
    int speNum;

    @BindView(R.id.cl)
    ConstraintLayout cl;

    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.bg_view)
    View bgView;
    /**
     * 是否需要新对象
     */
    public boolean a=true;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * Two row types: 0 is a school header (Level0Item) and 1 is a specialty row under it
     * (Level1Item).
     */
    public class ExpandableItemAdapter1 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter1(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, R.layout.item_xingaokao01_fill_in);
            addItemType(1, R.layout.item_xingaokao1_fill_in_rv);
        }

        @Override
        protected void convert(@NonNull final BaseViewHolder holder, MultiItemEntity item) {

            switch (holder.getItemViewType()) {
                case 0:
                    final Level0Item lv0 = (Level0Item) item;
                    // Only the first year of admission data is shown. Each item needs at least one
                    // year entry, and that entry's info1 needs at least six values, since indexes
                    // 1 to 5 are read.
                    holder.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv0.getChoose1())
                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, (lv0.getYearsDataResps().get(0).getInfo1().get(1)) + "/" + (lv0.getYearsDataResps().get(0).getInfo1().get(2)) + "/" + (lv0.getYearsDataResps().get(0).getInfo1().get(3)))
                            .setText(R.id.tv2, lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv0.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, lv0.getIcon(), (ImageView) holder.getView(R.id.img_badge));

                    break;
                case 1:
                    final Level1Item lv1 = (Level1Item) item;
                    // Selection is not kept across binds: it is cleared here and set again only by
                    // the match against list2 below, so list2 alone decides whether a row shows as
                    // chosen.
                    lv1.setSelected(false);
                    // The specialty code is appended in a smaller grey font, and the markup is
                    // parsed by Html.fromHtml below.
                    String s = lv1.getSpeName()+"<font size='8sp'><font color='#999999'>&nbsp;专业代码："+lv1.getSpeCode()+"</font></font>";
                    String str="";
                    // suggest picks the text colour and the type icon. For any value other than 冲,
                    // 稳 or 保, the risk text stays empty and type_img is not set.
                    switch (suggest) {
                        case "冲":
                            str = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "保":
                            str = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "稳":
                            str = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            holder.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }
                    holder.setText(R.id.name_tv, Html.fromHtml(s))
                            .setText(R.id.risk_tv, Html.fromHtml(str))
                            .setText(R.id.sub_tv, "选考科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, "" + lv1.getYear())
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, (lv1.getYearsDataResps().get(0).getInfo1().get(1)) + "/" + (lv1.getYearsDataResps().get(0).getInfo1().get(2)) + "/" + (lv1.getYearsDataResps().get(0).getInfo1().get(3)))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(5));

                    ((TextView) holder.getView(R.id.name_tv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao00SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);
                        }
                    });
                    // Start from the unchosen look. The loop below switches the button to the
                    // chosen look when list2 matches.
                    TextView view = holder.getView(R.id.filling_in_tv);
                    if (lv1.isSelected()) {
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        view.setTextColor(getResources().getColor(R.color.colorBlack));
                        view.setText("已选择");
                    } else {
                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        view.setTextColor(getResources().getColor(R.color.colorWhite));
                        view.setText("填报");
                    }

                    for (int i = 0; i < list2.size(); i++) {
                        // A row counts as chosen when a list2 entry has the same school code and
                        // the same choose value and holds a specialty with the same name. Entries
                        // with a null school code or null specialty name never match.
                        if (list2.get(i).getSchoolCode() != null && list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())){
                            if (list2.get(i).getChoose().equals(lv1.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName()==null||!list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())){
                                        continue;
                                    }else {
                                        lv1.setSelected(true);
                                        view.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                        view.setTextColor(getResources().getColor(R.color.colorBlack));
                                        view.setText("已选择");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> list = new ArrayList<>();
                            // The source list follows suggest: 冲 uses listAA, 稳 uses listBB and 保
                            // uses listCC. For any other value the list stays empty.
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
                            // 999 marks "not found". The search stops at the first school whose
                            // specialties include one with both the same name and the same plan
                            // number as this row.
                            int inA = 999;
                            for (int i = 0; i < list.size(); i++) {
                                if (lv1.getSchoolCode().equals(list.get(i).getSchoolCode())){
                                for (int j = 0; j < list.get(i).getSimProSpeResponse().size(); j++) {
                                    if (lv1.getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName()) &&
                                            lv1.getPlanNum().equals(list.get(i).getSimProSpeResponse().get(j).getPlanNum())) {
                                        inA = i;
                                        break;
                                    }
                                }
                            }
                                if (inA != 999) {
                                    break;
                                }
                            }
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> a1 = new ArrayList<>();
                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list3 = new ArrayList<>();
                            // The new save bean copies the matched school's fields. It starts with
                            // the empty list3 as its specialty list, and the specialty is attached
                            // only in the branch that uses this bean.
                            simulationSaveBean1 = new SimulationSaveBean(list.get(inA).getSchoolCode(),
                                    list.get(inA).getAdmType(), list.get(inA).getSchoolName(),
                                    list.get(inA).getIcon(), list.get(inA).getNature(),
                                    list.get(inA).getType(), list.get(inA).getProAndCity(),
                                    list.get(inA).getTagString(), list.get(inA).getPlanCode(),
                                    list.get(inA).getChoose(), list.get(inA).getChooseCode(),
                                    list.get(inA).getChoose1(), list.get(inA).getChoose1Code(),
                                    "", list.get(inA).getYearsDataResps(), list3);
                            //判断是否已选择
                            if (!lv1.isSelected()) {
                                // a stays true only when no list2 entry has this school name and
                                // choose1. In that case a new school entry is needed instead of
                                // adding to an existing one.
                                a = true;
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean1.getSchoolName());
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolName().equals(simulationSaveBean1.getSchoolName()) &&
                                            list2.get(i).getChoose1() != null && list2.get(i).getChoose1().equals(simulationSaveBean1.getChoose1())) {
                                        // speNum caps how many specialties one school entry may
                                        // hold. For example, with speNum 6 and six already saved,
                                        // nothing is added and only the toast appears.
                                        if (list2.get(i).getSimProSpeResponse().size() < speNum) {
                                            list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                    lv1.getSpeName(), lv1.getProbability(), lv1.getRisk(), lv1.getSpeCode(), lv1.getYear(),
                                                    lv1.getEduYear(), lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                            lv1.setSelected(true);
                                            adapter1.notifyDataSetChanged();
                                            a = false;
                                            Log.e(TAG, "onClick: a = false1");
                                        } else {
                                            showToast("已达到最大专业数");
                                            a = false;
                                            Log.e(TAG, "onClick: a = false2");
                                        }
                                        // Only the first list2 entry with a matching school name
                                        // and choose1 is considered.
                                        break;
                                    }
                                }
                                // With no existing entry, the bean gets this single specialty and
                                // goes into listStr rather than list2. The bottom panel slides up
                                // and the dimming view is shown.
                                if (a) {
                                    a = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> speList = new ArrayList<>();
                                    speList.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                            lv1.getSpeName(), lv1.getProbability(), lv1.getRisk(),
                                            lv1.getSpeCode(), lv1.getYear(), lv1.getEduYear(),
                                            lv1.getTuition(), lv1.getPlanNum(), lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv1.getSpeName());
                                    a = true;
                                    simulationSaveBean1.setSimProSpeResponse(speList);
                                    listStr.add(simulationSaveBean1);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Undoing a choice clears the flag first, so the notifies at the
                                // end redraw this row as unchosen.
                                lv1.setSelected(false);
                                a = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    // Slots with a null school name are skipped. These include the
                                    // placeholders written back further down.
                                    if (list2.get(i).getSchoolName() == null || !list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {
                                    } else {
                                        // Every listStr specialty with the same name is dropped,
                                        // across all listStr entries, before list2 is touched.
                                        for (int l = 0; l < listStr.size(); l++) {
                                            for (int p = 0; p < listStr.get(l).getSimProSpeResponse().size(); p++) {
                                                if (lv1.getSpeName().equals(listStr.get(l).getSimProSpeResponse().get(p).getSpeName())) {
                                                    listStr.get(l).getSimProSpeResponse().remove(p);
                                                }
                                            }
                                        }
                                        // Only the first specialty with a matching name is removed
                                        // from the list2 entry.
                                        for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                            if (!list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                                continue;
                                            } else {
                                                list2.get(i).getSimProSpeResponse().remove(j);
                                                // When the school entry has no specialties left,
                                                // listStr entries with the same choose1 are removed,
                                                // num drops by one per removal, and the counter
                                                // hides at zero.
                                                if (list2.get(i).getSimProSpeResponse().size() == 0) {
                                                    for (int ii = 0; ii < listStr.size(); ii++) {
                                                        if (list2.get(i).getChoose1().equals(listStr.get(ii).getChoose1())) {
                                                            listStr.remove(ii);
                                                            num--;
                                                            previewNumTv.setText("" + num);
                                                            if (num==0){
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                    // The emptied slot is replaced with a bean that
                                                    // carries only its position, so list2 keeps its size
                                                    // and the other entries keep their indexes.
                                                    list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));
                                                    lv1.setSelected(false);
                                                    adapter1.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    break;
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                            // Both adapters are refreshed on every tap, whichever branch ran.
                            adapter1.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
            }
        }
    }

}
