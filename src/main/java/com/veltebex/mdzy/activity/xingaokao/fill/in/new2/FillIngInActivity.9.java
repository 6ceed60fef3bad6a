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
 * Screen that lists schools and majors for one suggestion tier and lets the user pick majors into
 * saved groups. list2 holds the saved groups by slot, listStr holds groups started from this
 * screen, and num is the count shown on the preview badge.
 */
public class FillIngInActivity extends BaseActivity {

    public VolunteerWenLiAdapter2 adapter22;
    List<SimulationResponseBean.ListBean> list;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.bg_view)
    View bgView;
    public boolean a = true;
    String suggest = "";


    ExpandableItemAdapter3 adapter3;
    ArrayList<MultiItemEntity> list1;
    List<Level0ItemBean> listAA, listBB, listCC;
    //选课后的保存列表
    List<SimulationSaveBean> list2;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    int num = 0;
    SimulationSaveBean simulationSaveBean3;
    List<SimulationSaveBean> listStr;

    //显示数据
    public class ExpandableItemAdapter3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * View type 0 is a school row and type 1 is a major row. convert casts by type, so items
         * of type 0 must be Level0Item and items of type 1 must be Level1Item.
         */
        public ExpandableItemAdapter3(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, R.layout.item_xingaokao2_fill_in);
            addItemType(1, R.layout.item_xingaokao1_fill_in_rv);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case 0:
                    Level0Item lv0 = (Level0Item) item;
                    helper.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "首选科目：" + lv0.getChoose() + "  再选科目：" + lv0.getChoose1())
                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, lv0.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv0.getYearsDataResps().get(0).getInfo1().get(5));
                    GlideUtil.setImageWithUrl(context, lv0.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                case 1:
                    Level1Item item1 = ((Level1Item) item);
                    // The selected flag is cleared on every bind and set again only by the list2
                    // scan below. list2 is therefore the only record of what is chosen, and both
                    // adapters must be refreshed after list2 changes.
                    item1.setSelected(false);
                    String startSize = "<font size='8sp'><font color='#999999'>&nbsp;专业代码：";
                    String endSize = "</font></font>";
                    String str = item1.getSpeName() + startSize + item1.getSpeCode() + endSize;
                    String str1 = "";
                    // The colour and the type_img icon depend on suggest. Any value other than 保,
                    // 冲 or 稳, including the initial empty string, leaves the risk text empty and
                    // does not set type_img.
                    switch (suggest) {
                        case "保":
                            str1 = "<font color='#4EB337' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        case "冲":
                            str1 = "<font color='#FF6767' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        case "稳":
                            str1 = "<font color='#FFA60F' size='15sp'>" + item1.getProbability() + "<br>" + item1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                    }
                    helper.setText(R.id.name_tv, Html.fromHtml(str))
                            .setText(R.id.risk_tv, Html.fromHtml(str1))
                            .setText(R.id.sub_tv, "" + item1.getChoose() + "  再选科目：" + item1.getChoose1())
                            .setText(R.id.tv_0, item1.getYear() + "")
                            .setText(R.id.tv_1, item1.getEduYear())
                            .setText(R.id.tv_2, item1.getTuition())
                            .setText(R.id.tv_3, item1.getPlanNum())
                            .setText(R.id.situation_tv, item1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, item1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + item1.getYearsDataResps().get(0).getInfo1().get(2) + "/" + item1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, item1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, item1.getYearsDataResps().get(0).getInfo1().get(5));
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XinGaoKao1SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), item1);
                        }
                    });
                    TextView textView = helper.getView(R.id.filling_in_tv);
                    if (item1.isSelected()) {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setText("已选择");
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        textView.setTextColor(getResources().getColor(R.color.colorWhite));
                        textView.setText("填报");
                    }

                    // At bind time a saved group matches on school code and first-choice subject.
                    // Entries with a null school code are empty slots and are skipped.
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getSchoolCode() != null) {
                            if (list2.get(i).getSchoolCode().equals(item1.getSchoolCode()) && list2.get(i).getChoose().equals(item1.getChoose())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null) {
                                        if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(item1.getSpeName())) {
                                            item1.setSelected(true);   //在这次选项中是否已被选择（无法添加相同）
                                            textView.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                            textView.setTextColor(getResources().getColor(R.color.colorBlack));
                                            textView.setText("已选择");
                                            // This exits only the inner major loop. The scan over
                                            // the other groups goes on.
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
                            // 999 means not found. The clicked major must exist in the tier's
                            // list, because b.get(i) below uses i directly.
                            int i = 999;
                            List<Level0ItemBean> b = new ArrayList<>();
                            // Tier to list mapping: 保 uses listCC, 冲 uses listAA, 稳 uses listBB.
                            // Any other suggest value leaves b empty.
                            switch (suggest) {
                                case "保":
                                    b = listCC;
                                    break;
                                case "冲":
                                    b = listAA;
                                    break;
                                case "稳":
                                    b = listBB;
                                    break;
                            }
                            // find the school entry that holds this major
                            for (int j = 0; j < b.size(); j++) {
                                if (item1.getSchoolCode().equals(b.get(j).getSchoolCode())) {
                                    for (int k = 0; k < b.get(j).getSimProSpeResponse().size(); k++) {
                                        // A major matches on both name and plan number, so a
                                        // school entry listing the same name under a different
                                        // plan number is passed over.
                                        if (item1.getSpeName().equals(b.get(j).getSimProSpeResponse().get(k).getSpeName()) && item1.getPlanNum().equals(b.get(j).getSimProSpeResponse().get(k).getPlanNum())) {
                                            i = j;
                                            break;
                                        }
                                    }
                                }
                                // Stop at the first school entry that holds the major.
                                if (i != 999) {
                                    break;
                                }
                            }
                            // The save bean copies the school entry and starts with an empty major
                            // list. The majors are attached only when a new group is created.
                            ArrayList<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse = new ArrayList<>();
                            simulationSaveBean3 = new SimulationSaveBean(b.get(i).getSchoolCode(), b.get(i).getAdmType(), b.get(i).getSchoolName(), b.get(i).getIcon(), b.get(i).getNature(), b.get(i).getType(), b.get(i).getProAndCity(), b.get(i).getTagString(), b.get(i).getPlanCode(), b.get(i).getChoose(), b.get(i).getChooseCode(), b.get(i).getChoose1(), b.get(i).getChoose1Code(), "", b.get(i).getYearsDataResps(), simProSpeResponse);
                            // Clicking a chosen major removes it, and clicking an unchosen one
                            // adds it.
                            if (item1.isSelected()) {
                                item1.setSelected(false); //再次点击后删除已选择
                                // The flag a is shared with the add branch below. There it is set
                                // true, then set false as soon as an existing group matches,
                                // whether the major was added or the group was full. So if it is
                                // still true after that loop, no group matched.
                                a = false;
                                for (int j = 0; j < list2.size(); j++) {
                                    if (list2.get(j).getSchoolName() != null && list2.get(j).getSchoolCode().equals(item1.getSchoolCode())) {
                                        // Majors are removed from listStr by name alone, across
                                        // every group, whatever their school.
                                        for (int j2 = 0; j2 < listStr.size(); j2++) {
                                            for (int j3 = 0; j3 < listStr.get(j2).getSimProSpeResponse().size(); j3++) {
                                                if (item1.getSpeName().equals(listStr.get(j2).getSimProSpeResponse().get(j3).getSpeName())) {
                                                    listStr.get(j2).getSimProSpeResponse().remove(j3);
                                                }
                                            }
                                        }
                                        for (int j2 = 0; j2 < list2.get(j).getSimProSpeResponse().size(); j2++) {    //list2中删除
                                            if (list2.get(j).getSimProSpeResponse().get(j2).getSpeName().equals(item1.getSpeName())) {
                                                list2.get(j).getSimProSpeResponse().remove(j2);
                                                // When the last major of a group is removed, every
                                                // listStr entry with the same choose1 is dropped and
                                                // the badge is decremented. The badge is hidden when
                                                // the count reaches 0.
                                                if (list2.get(j).getSimProSpeResponse().size() == 0) {
                                                    for (int k = 0; k < listStr.size(); k++) {
                                                        if (list2.get(j).getChoose1().equals(listStr.get(k).getChoose1())) {
                                                            listStr.remove(k);
                                                            num--;
                                                            previewNumTv.setText(num + "");
                                                            if (num == 0) {
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }
                                                        }
                                                    }
                                                    // An emptied group is replaced by a placeholder that
                                                    // keeps only its position. This keeps list2's length
                                                    // and slot order fixed, and the placeholder's null
                                                    // school code makes the bind scan skip it.
                                                    list2.set(j, new SimulationSaveBean(list2.get(j).getPosition()));
                                                    item1.setSelected(false);
                                                    adapter3.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }

                            } else {
                                a = true;
                                // schoolNameTv receives the major name and speNameTv receives the
                                // school name.
                                schoolNameTv.setText(item1.getSpeName());
                                speNameTv.setText(simulationSaveBean3.getSchoolName());
                                for (int j = 0; j < list2.size(); j++) {
                                    // When adding, a group is matched on school name and
                                    // re-selection subject (choose1). This is not the key used at
                                    // bind time, so both fields must stay consistent across
                                    // groups.
                                    if (list2.get(j).getSchoolName() != null && list2.get(j).getSchoolName().equals(simulationSaveBean3.getSchoolName())
                                            && list2.get(j).getChoose1() != null && list2.get(j).getChoose1().equals(simulationSaveBean3.getChoose1())) {
                                        // A group holds at most 6 majors. A seventh is refused
                                        // with a toast and nothing is added.
                                        if (list2.get(j).getSimProSpeResponse().size() < 6) {
                                            list2.get(j).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(item1.getSpeName(), item1.getProbability(), item1.getRisk(), item1.getSpeCode(), item1.getYear(), item1.getEduYear(), item1.getTuition()
                                                    , item1.getPlanNum(), item1.getYearsDataResps()));
                                            item1.setSelected(true);
                                            adapter3.notifyDataSetChanged();
                                            a = false;
                                        } else {
                                            showToast("已达到最大专业数");
                                            a = false;
                                        }
                                        break;
                                    }
                                }
                                // no saved entry for this school yet: start a new one
                                if (a) {
                                    a = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list3 = new ArrayList<>();
                                    list3.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(item1.getSpeName(), item1.getProbability(), item1.getRisk(), item1.getSpeCode(), item1.getYear(), item1.getEduYear(), item1.getTuition()
                                            , item1.getPlanNum(), item1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + item1.getSpeName());
                                    a = true;
                                    simulationSaveBean3.setSimProSpeResponse(list3);
                                    listStr.add(simulationSaveBean3);
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);
                                }
                            }
                            // Both lists are refreshed because the selected state is rebuilt from
                            // list2 on the next bind.
                            adapter3.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }

        }
    }

}
