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
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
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
    String suggest = "";

    /**
     * This is the count shown in previewNumTv. Within this class it is only decreased, when an
     * emptied entry's listStr beans are dropped.
     */
    int num = 0;

    /**
     * This field is set again on every click before it is read, so only its value within one click
     * counts.
     */
    public boolean needNewEntry = true;

    List<SimulationResponseBean.ListBean> list;

    List<SimulationSaveBean> listStr;

    /**
     * These are the sources for the 冲, 稳 and 保 lists, chosen by suggest.
     */
    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;


    /**
     * Item type 0 is the school header (Level0Item) and type 1 is a major row (Level1Item). Any
     * other type binds nothing.
     */
    public class ExpandableItemAdapter2_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case 0:
                    Level0Item lv = (Level0Item) item;

                    // yearsDataResps must be non-empty, and info1 and info2 must each hold at
                    // least 6 entries. Entries 1 to 3 are joined with "/", so
                    // ["a","b","c","d","e","f"] shows "b/c/d" in tv1.
                    helper.setText(R.id.type_tv, lv.getType())
                            .setText(R.id.province_tv, lv.getProAndCity())
                            .setText(R.id.nature_tv, lv.getNature())
                            .setText(R.id.name_tv, lv.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv.getChoose1())
                            .setText(R.id.year_tv, lv.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv.getYearsDataResps().get(0).getInfo1().get(1)
                                    + "/" + lv.getYearsDataResps().get(0).getInfo1().get(2)
                                    + "/" + lv.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv.getYearsDataResps().get(0).getInfo2().get(1)
                                    + "/" + lv.getYearsDataResps().get(0).getInfo2().get(2)
                                    + "/" + lv.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv.getYearsDataResps().get(0).getInfo2().get(5)
                            );
                    GlideUtil.setImageWithUrl(context, lv.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;

                case 1:
                    Level1Item lv1 = (Level1Item) item;
                    // The selected flag is not kept across binds. It is cleared here and rebuilt
                    // from list2 on every bind, so list2 is the only lasting record of what is
                    // chosen.
                    lv1.setSelected(false);
                    String suggestStr = "";
                    //处理描述生成
                    String gridTv = lv1.getSpeName() + "<font size='12sp'><font color='#999999'>&nbsp;专业代码："+lv1.getSpeCode()+"</font></font>";
                    //处理描述生成
                    switch (suggest){
                        case "冲":
                            suggestStr = "<font color='#FF6767' size='15sp'>"+lv1.getProbability()+"<br>"+lv1.getRisk()+"</font>";
                            helper.setImageDrawable(R.id.type_img,ContextCompat.getDrawable(mContext,R.drawable.chong));
                            break;
                        case "稳":
                            suggestStr ="<font color='#FFA60F' size='15sp'>"+lv1.getProbability()+"<br>"+lv1.getRisk()+"</font>";
                            helper.setImageDrawable(R.id.type_img,ContextCompat.getDrawable(mContext,R.drawable.wenwen));
                            break;
                        case "保":
                            suggestStr ="<font color='#4EB337' size='15sp'>"+lv1.getProbability()+"<br>"+lv1.getRisk()+"</font>";
                            helper.setImageDrawable(R.id.type_img,ContextCompat.getDrawable(mContext,R.drawable.bao));
                            break;
                    }
                    helper.setText(R.id.name_tv, Html.fromHtml(gridTv))
                            .setText(R.id.risk_tv,Html.fromHtml(suggestStr))
                            .setText(R.id.sub_tv, "选考科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1, lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())
                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(0))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(1)
                                    + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2)
                                    + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv1.getYearsDataResps().get(0).getInfo1().get(5))
                            .setText(R.id.tv0_, lv1.getYearsDataResps().get(0).getInfo2().get(0))
                            .setText(R.id.tv1_, lv1.getYearsDataResps().get(0).getInfo2().get(1)
                                    + "/" + lv1.getYearsDataResps().get(0).getInfo2().get(2)
                                    + "/" + lv1.getYearsDataResps().get(0).getInfo2().get(3))
                            .setText(R.id.tv2_, lv1.getYearsDataResps().get(0).getInfo2().get(4))
                            .setText(R.id.tv3_, lv1.getYearsDataResps().get(0).getInfo2().get(5)
                            );

                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the name opens the info dialog for this major.
                            XinGaoKao0WenLiSimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);
                        }
                    });


                    // This is the default "填报" look. The loop below switches it to "已选择" if list2
                    // already holds this major.
                    TextView tv = (TextView) helper.getView(R.id.filling_in_tv);
                    if (lv1.isSelected()) {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        tv.setText("已选择");
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        tv.setTextColor(getResources().getColor(R.color.colorWhite));
                        tv.setText("填报");
                    }
                    for (int i = 0; i < list2.size(); i++) {

                        // Null school codes are skipped because list2 can hold placeholder beans
                        // built only from a position (see the deselect branch). A match needs the
                        // same school code, the same choose1 and the same major name.
                        if (list2.get(i).getSchoolCode() != null && list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {

                            if (list2.get(i).getChoose1().equals(lv1.getChoose1())) {
                                for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                    if (list2.get(i).getSimProSpeResponse().get(j).getSpeName() != null && list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {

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
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 999 means "not found". The clicked major is expected to exist in the
                            // list picked by suggest, because list.get(pos) below reads that index
                            // directly.
                            int pos = 999;

                            List<Level0ItemBean> list = new ArrayList<>();

                            // The list depends on suggest: 冲 uses listAA, 稳 uses listBB and 保 uses
                            // listCC. Any other value leaves the list empty, so no row can match.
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
                                default:
                                    break;
                            }

                            for (int i = 0; i < list.size(); i++) {
                                if (lv1.getSchoolCode().equals(list.get(i).getSchoolCode())) {

                                    for (int j = 0; j < list.get(i).getSimProSpeResponse().size(); j++) {
                                        if (lv1.getSpeName().equals(list.get(i).getSimProSpeResponse().get(j).getSpeName())) {
                                            Log.e(TAG, "onClick.lv1.getSpeName: " + lv1.getSpeName());

                                            // A row matches only when school code, major name and
                                            // plan number are all equal. The break here leaves
                                            // only the inner loop; the check on pos below leaves
                                            // the outer one.
                                            if (lv1.getPlanNum().equals(list.get(i).getSimProSpeResponse().get(j).getPlanNum())) {
                                                pos = i;
                                                break;
                                            }
                                        }
                                    }

                                }
                                if (pos != 999) {

                                    break;
                                }
                            }

                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list1 = new ArrayList<>();
                            // This bean is rebuilt from the matched school on every click,
                            // including deselect. It starts with an empty major list; the add-new
                            // path below replaces that list.
                            simulationSaveBean2
                                    = new SimulationSaveBean(list.get(pos).getSchoolCode(),
                                    list.get(pos).getAdmType(),
                                    list.get(pos).getSchoolName(),
                                    list.get(pos).getIcon(),
                                    list.get(pos).getNature(),
                                    list.get(pos).getType(),
                                    list.get(pos).getProAndCity(),
                                    list.get(pos).getTagString(),
                                    list.get(pos).getPlanCode(), list.get(pos).getChoose(), list.get(pos).getChooseCode(),
                                    list.get(pos).getChoose1(),
                                    list.get(pos).getChoose1Code(),
                                    "",
                                    list.get(pos).getYearsDataResps(),
                                    list1);
                            if (!lv1.isSelected()) {
                                needNewEntry = true;
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean2.getSchoolName());
                                // An existing entry for the same school and choose1 takes the
                                // major, with at most 6 majors per entry. Both outcomes clear
                                // needNewEntry so that no second entry is made, and the loop stops
                                // at the first match.
                                for (int i = 0; i < list2.size(); i++) {
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolName().equals(simulationSaveBean2.getSchoolName())
                                            && list2.get(i).getChoose1() != null && list2.get(i).getChoose1().equals(simulationSaveBean2.getChoose1())) {

                                        if (list2.get(i).getSimProSpeResponse().size() < 6) {

                                            list2.get(i).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean
                                                    (lv1.getSpeName(),
                                                            lv1.getProbability(),
                                                            lv1.getRisk(),
                                                            lv1.getSpeCode(),
                                                            lv1.getYear(),
                                                            lv1.getEduYear(),
                                                            lv1.getTuition(),
                                                            lv1.getPlanNum(),
                                                            lv1.getYearsDataResps()));


                                            lv1.setSelected(true);
                                            adapter2_.notifyDataSetChanged();
                                            needNewEntry = false;
                                        } else {
                                            showToast("已达到最大专业数");
                                            needNewEntry = false;
                                        }

                                        break;
                                    }
                                }
                                // needNewEntry is still true only when no list2 entry matched the
                                // school name and choose1. A new bean with this single major is
                                // then added to listStr, not to list2, so the rebind after this
                                // click does not mark this row as selected.
                                if (needNewEntry) {
                                    needNewEntry = true;
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponseBeans2 = new ArrayList<>();
                                    simProSpeResponseBeans2.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean
                                            (lv1.getSpeName(),
                                                    lv1.getProbability(),
                                                    lv1.getRisk(),
                                                    lv1.getSpeCode(),
                                                    lv1.getYear(),
                                                    lv1.getEduYear(),
                                                    lv1.getTuition(),
                                                    lv1.getPlanNum(),
                                                    lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv1.getSpeName());
                                    needNewEntry = true;
                                    simulationSaveBean2.setSimProSpeResponse(simProSpeResponseBeans2);
                                    listStr.add(simulationSaveBean2);

                                    // A new entry brings up the bottom panel and its background
                                    // view. Adding to an existing entry does not.
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    bgView.setVisibility(View.VISIBLE);

                                }
                            } else {

                                lv1.setSelected(false);
                                needNewEntry = false;
                                for (int i = 0; i < list2.size(); i++) {
                                    // The school name is null-checked, but the match itself is on
                                    // the school code.
                                    if (list2.get(i).getSchoolName() != null && list2.get(i).getSchoolCode().equals(lv1.getSchoolCode())) {

                                        // Majors are removed from every listStr entry by name
                                        // alone, whatever school that entry belongs to.
                                        for (int j = 0; j < listStr.size(); j++) {
                                            for (int k = 0; k < listStr.get(j).getSimProSpeResponse().size(); k++) {
                                                if (lv1.getSpeName().equals(listStr.get(j).getSimProSpeResponse().get(k).getSpeName())) {

                                                    listStr.get(j).getSimProSpeResponse().remove(k);
                                                }

                                            }
                                        }


                                        for (int j = 0; j < list2.get(i).getSimProSpeResponse().size(); j++) {
                                            if (list2.get(i).getSimProSpeResponse().get(j).getSpeName().equals(lv1.getSpeName())) {
                                                list2.get(i).getSimProSpeResponse().remove(j);
                                                // When the last major of an entry is gone, every
                                                // listStr entry with the same choose1 is dropped.
                                                // Each drop lowers the preview count, and the count
                                                // label hides at zero.
                                                if (list2.get(i).getSimProSpeResponse().size() == 0) {

                                                    for (int k = 0; k < listStr.size(); k++) {
                                                        if (   list2.get(i).getChoose1().equals(listStr.get(k).getChoose1())) {
                                                            listStr.remove(k);
                                                            num--;
                                                            previewNumTv.setText(num + "");
                                                            if (num == 0) {
                                                                previewNumTv.setVisibility(View.GONE);
                                                            }

                                                        }
                                                    }
                                                    // The emptied slot is replaced, not removed, so the
                                                    // other list2 entries keep their indexes. The
                                                    // placeholder carries only the old position and has
                                                    // no school code.
                                                    list2.set(i, new SimulationSaveBean(list2.get(i).getPosition()));


                                                    lv1.setSelected(false);
                                                    adapter2_.notifyDataSetChanged();
                                                    adapter22.notifyDataSetChanged();
                                                    break;
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                            // Both lists are redrawn after every click, whichever branch ran.
                            adapter2_.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    public VolunteerWenLiAdapter2 adapter22;
    ExpandableItemAdapter2_ adapter2_;
    ArrayList<MultiItemEntity> list1;
    /**
     * These are slots matched by school and choose1. Cleared slots hold placeholder beans, so
     * entries can have a null school code or name.
     */
    List<SimulationSaveBean> list2;
    /**
     * This holds the bean built by the most recent click.
     */
    SimulationSaveBean simulationSaveBean2;

}
