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

    @BindView(R.id.tv2)
    TextView tv2;

    /**
     * Expected values are 保, 冲 or 稳. The value chooses the row colors and icon, and which of
     * listCC, listAA or listBB a tap is resolved against.
     */
    String suggest = "";
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;

    /**
     * Counter shown in previewNumTv. Removals lower it and hide the view at 0.
     */
    int num = 0;
    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;
    public VolunteerWenLiAdapter2 adapter22;
    ArrayList<MultiItemEntity> list1;//第一个界面列表
    ExpandableItemAdapter2 adapter2;
    /**
     * Set to true before searching list2 for a matching entry. It is cleared when an existing
     * entry takes the major, or refuses it because it is full; if it is still true afterwards, a
     * new entry is added.
     */
    public boolean needNewEntry = true;
    List<SimulationSaveBean> listStr;
    @BindView(R.id.cl)
    ConstraintLayout cl;

    List<SimulationResponseBean.ListBean> list;
    SimulationSaveBean simulationSaveBean2;
    List<SimulationSaveBean> list2;
    @BindView(R.id.bg_view)
    View bgView;




    /**
     * Two row types: type 0 uses the school layout (Level0Item) and type 1 the major layout
     * (Level1Item), which has the add or remove button.
     */
    public class ExpandableItemAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public ExpandableItemAdapter2(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, R.layout.item_xingaokao01_fill_in);
            addItemType(1, R.layout.item_xingaokao1_fill_in_rv);
        }
        @Override
        protected void convert(@NonNull final BaseViewHolder helper, MultiItemEntity item) {
            String tv1 = "";

            switch (helper.getItemViewType()) {
                case 0: {
                    final Level0Item lv0 = (Level0Item) item;
                    // Every level 0 row needs at least one entry in getYearsDataResps(), and that
                    // entry's getInfo1() needs at least six elements. Only the first year and
                    // indices 1 to 5 are shown; index 0 is not read.
                    helper.setText(R.id.type_tv, lv0.getType())
                            .setText(R.id.province_tv, lv0.getProAndCity())
                            .setText(R.id.nature_tv, lv0.getNature())
                            .setText(R.id.name_tv, lv0.getSchoolName())
                            .setText(R.id.admissions_code_tv, "招生代码：" + lv0.getPlanCode())
                            .setText(R.id.sub_tv, "选考科目：" + lv0.getChoose1())

                            .setText(R.id.year_tv, lv0.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv1, lv0.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv0.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv2, lv0.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv3, lv0.getYearsDataResps().get(0).getInfo1().get(5))
                    ;
                    GlideUtil.setImageWithUrl(context, lv0.getIcon(), (ImageView) helper.getView(R.id.img_badge));
                    break;
                }
                case 1: {
                    final Level1Item lv1 = (Level1Item) item;
                    // Selection is rebuilt from list2 on every bind. This resets the flag, and the
                    // loop further down sets it again only when list2 holds the major, so a
                    // recycled row never carries a stale 已选择.
                    lv1.setSelected(false);
                    // Major name followed by its code in gray. The &nbsp; keeps the code on the
                    // same line as the name.
                    String tv = lv1.getSpeName() + "<font size='8sp'><font color='#999999'>&nbsp;专业代码：" + lv1.getSpeCode() + "</font></font>";
                    // This value sets the probability color and the type icon. For any other value
                    // tv1 stays empty and the icon already on the view is left unchanged.
                    switch (suggest) {
                        case "保": {
                            tv1 = "<font color='#4EB337' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.bao));
                            break;
                        }
                        case "冲": {
                            tv1 = "<font color='#FF6767' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.chong));
                            break;
                        }
                        case "稳": {
                            tv1 = "<font color='#FFA60F' size='15sp'>" + lv1.getProbability() + "<br>" + lv1.getRisk() + "</font>";
                            helper.setImageDrawable(R.id.type_img, ContextCompat.getDrawable(mContext, R.drawable.wenwen));
                            break;
                        }
                    }

                    helper.setText(R.id.name_tv, Html.fromHtml(tv))
                            .setText(R.id.risk_tv, Html.fromHtml(tv1))
                            .setText(R.id.sub_tv, "选考科目：" + lv1.getChoose1())
                            .setText(R.id.tv_0, lv1.getYear() + "")
                            .setText(R.id.tv_1,lv1.getEduYear())
                            .setText(R.id.tv_2, lv1.getTuition())
                            .setText(R.id.tv_3, lv1.getPlanNum())

                            .setText(R.id.situation_tv, lv1.getYearsDataResps().get(0).getYear() + "年录取情况")
                            .setText(R.id.tv0, lv1.getYearsDataResps().get(0).getInfo1().get(1) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(2) + "/" + lv1.getYearsDataResps().get(0).getInfo1().get(3))
                            .setText(R.id.tv1, lv1.getYearsDataResps().get(0).getInfo1().get(4))
                            .setText(R.id.tv2, lv1.getYearsDataResps().get(0).getInfo1().get(5))
                    ;
                    helper.getView(R.id.name_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            XinGaoKao00SimulatedFillingInInfoDialog.showDialog(context, getWindowManager(), lv1);

                        }
                    });
                    // Since the flag was cleared at the start of this bind, this button first
                    // shows 填报. The list2 loop below switches it to 已选择 when the major is already
                    // saved.
                    TextView look = helper.getView(R.id.filling_in_tv);

                    //一级页面判断

                    if (lv1.isSelected()) {
                        look.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                        look.setTextColor(getResources().getColor(R.color.colorBlack));
                        look.setText("已选择");
                    } else {
                        look.setBackground(getResources().getDrawable(R.drawable.shape_corners6_blue_light));
                        look.setTextColor(getResources().getColor(R.color.colorWhite));
                        look.setText("填报");
                    }
                    //二级页面判断如果二级页面s都是第一次选择，那么都是未选中，否则会有专业被选中
                    for (int j = 0; j < list2.size(); j++) {
                        // A row counts as chosen only when school code, getChoose() and major name
                        // all match a list2 entry. Slots with a null school code are placeholders
                        // and are skipped.
                        if (list2.get(j).getSchoolCode() != null) {
                            if (list2.get(j).getSchoolCode().equals(lv1.getSchoolCode())) {
                                if (list2.get(j).getChoose().equals(lv1.getChoose())) {
                                    for (int k = 0; k < list2.get(j).getSimProSpeResponse().size(); k++) {
                                        if (list2.get(j).getSimProSpeResponse().get(k).getSpeName() != null) {

                                            if (list2.get(j).getSimProSpeResponse().get(k).getSpeName().equals(lv1.getSpeName())) {
                                                lv1.setSelected(true);
                                                look.setBackground(getResources().getDrawable(R.drawable.shape_corners6_gray_light));
                                                look.setTextColor(getResources().getColor(R.color.colorBlack));
                                                look.setText("已选择");
                                                // This exits only the inner major loop. The outer
                                                // loop over list2 keeps running, but the state it
                                                // sets is the same.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    look.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<Level0ItemBean> list = new ArrayList<>();
                            // Each suggest value picks its own source list: 保 uses listCC, 冲 uses
                            // listAA and 稳 uses listBB. Any other value leaves an empty list, so
                            // nothing can match.
                            switch (suggest) {
                                case "保": {
                                    list = listCC;

                                    break;
                                }
                                case "冲": {
                                    list = listAA;

                                    break;
                                }
                                case "稳": {
                                    list = listBB;

                                    break;
                                }
                            }
                            //获取position
                            int position = 999;
                            // Position starts at 999 and changes only when a row matches school
                            // code, major name and plan number together. Every list.get(position)
                            // below assumes such a match was found in the list chosen by suggest.
                            firstLoop:
                            for (int l = 0; l < list.size(); l++) {
                                if (lv1.getSchoolCode().equals(list.get(l).getSchoolCode())) {
                                    for (int i1 = 0; i1 < list.get(l).getSimProSpeResponse().size(); i1++) {
                                        if (lv1.getSpeName().equals(list.get(l).getSimProSpeResponse().get(i1).getSpeName())) {
                                            if (lv1.getPlanNum().equals(list.get(l).getSimProSpeResponse().get(i1).getPlanNum())) {
                                                position = l;
                                                break firstLoop;
                                            }
                                        }
                                    }
                                }
                            }
                            //三级页面专业列表
                            //所有专业列表
                            final List<SimulationResponseBean.ListBean.SimProSpeResponseBean> listPro = new ArrayList<>();
                            //已选专业列表
                            final List<SimulationResponseBean.ListBean.SimProSpeResponseBean> profSpeList = new ArrayList<>();

                            //点击一级页面专业单选
                            simulationSaveBean2 = new SimulationSaveBean(
                                    list.get(position).getSchoolCode()
                                    , list.get(position).getAdmType()
                                    , list.get(position).getSchoolName()
                                    , list.get(position).getIcon()
                                    , list.get(position).getNature()
                                    , list.get(position).getType()
                                    , list.get(position).getProAndCity()
                                    , list.get(position).getTagString()

                                    , list.get(position).getPlanCode()
                                    , list.get(position).getChoose()
                                    , list.get(position).getChooseCode()
                                    , list.get(position).getChoose1()
                                    , list.get(position).getChoose1Code()
                                    , ""
                                    , list.get(position).getYearsDataResps()

                                    , profSpeList);


                            // The bean is built with an empty major list. The add path fills it
                            // only when no existing list2 entry absorbs the major.
                            if (!lv1.isSelected()) {
                                needNewEntry = true;
                                schoolNameTv.setText(lv1.getSpeName());
                                speNameTv.setText(simulationSaveBean2.getSchoolName());
//                                现判断该保存的学校和选考科目上，是否有重复。有的话就直接在该项中的专业list中添加进去该专业，没有的话就新建一个加上专业。
                                //如果list了已经选择的list中的某项字段speName包含一级界面有选择要保存的专业，那么这个专业数组就加进去 否则保存一个新的。
                                for (int k = 0; k < list2.size(); k++) {
                                    // An existing entry is matched by school name and
                                    // getChoose1(), while the bind loop matches by school code and
                                    // getChoose(). A null school name marks a placeholder slot,
                                    // which is skipped.
                                    if (list2.get(k).getSchoolName() != null) {
                                        if (list2.get(k).getSchoolName().equals(simulationSaveBean2.getSchoolName())) {
                                            if (list2.get(k).getChoose1() != null) {
                                                if (list2.get(k).getChoose1().equals(simulationSaveBean2.getChoose1())) {

                                                    // Each school and subject-combination entry holds at
                                                    // most six majors. An entry with 5 takes a sixth;
                                                    // with 6 the toast shows and nothing is added. Both
                                                    // paths clear needNewEntry so no second entry is
                                                    // created.
                                                    if (list2.get(k).getSimProSpeResponse().size() < 6) {
                                                        list2.get(k).getSimProSpeResponse().add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                                                lv1.getSpeName()
                                                                , lv1.getProbability()
                                                                , lv1.getRisk()
                                                                , lv1.getSpeCode()
                                                                , lv1.getYear()
                                                                , lv1.getEduYear()
                                                                , lv1.getTuition()
                                                                , lv1.getPlanNum()
                                                                , lv1.getYearsDataResps()));
                                                        lv1.setSelected(true);

                                                        // Rebinding recomputes the button from list2, which
                                                        // now holds this major, so the row switches to 已选择.
                                                        adapter2.notifyDataSetChanged();
                                                        needNewEntry = false;
                                                        break;
                                                    } else {
                                                        showToast("已达到最大专业数");
                                                        needNewEntry = false;
                                                        break;
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }

                                // No entry in list2 took the major, so a new save bean holding
                                // only this major is appended to listStr. The bottom panel is then
                                // slid in over a visible background view.
                                if (needNewEntry) {
                                    needNewEntry = true;


                                    //重新新建一个SimulationSaveBean
                                    List<SimulationResponseBean.ListBean.SimProSpeResponseBean> list = new ArrayList<>();
                                    list.add(new SimulationResponseBean.ListBean.SimProSpeResponseBean(
                                            lv1.getSpeName()
                                            , lv1.getProbability()
                                            , lv1.getRisk()
                                            , lv1.getSpeCode()
                                            , lv1.getYear()
                                            , lv1.getEduYear()
                                            , lv1.getTuition()
                                            , lv1.getPlanNum()
                                            , lv1.getYearsDataResps()));
                                    Log.e(TAG, "zzzonClick: " + lv1.getSpeName());

                                    needNewEntry = true;
                                    simulationSaveBean2.setSimProSpeResponse(list);
                                    listStr.add(simulationSaveBean2);

                                    //显示三级页面
                                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                                    // The background view is shown together with the panel that
                                    // slides in from the bottom.
                                    bgView.setVisibility(View.VISIBLE);


                                }
                            }


                            //判断已选
                            else {
                                lv1.setSelected(false);
                                // Cancel path: clearing needNewEntry means nothing is added. The
                                // major is removed from listStr and from the matching list2 entry.
                                needNewEntry = false;
                                //说明该字段以选择，要取消，也就是取消右侧list中的item相关字段，与左侧子项list中的ischecked字段
                                for (int k = 0; k < list2.size(); k++) {
                                    if (list2.get(k).getSchoolName() != null) {
                                        if (list2.get(k).getSchoolCode().equals(lv1.getSchoolCode())) {
                                            //判断三级列表该条item中的专业item，设置
                                            for (int l = 0; l < listStr.size(); l++) {
                                                // This removes the major by name from every listStr
                                                // entry, not only entries of this school.
                                                for (int l1 = 0; l1 < listStr.get(l).getSimProSpeResponse().size(); l1++) {
                                                    if (lv1.getSpeName().equals(listStr.get(l).getSimProSpeResponse().get(l1).getSpeName())) {
                                                        listStr.get(l).getSimProSpeResponse().remove(l1);
                                                    }
                                                }
                                            }
                                            for (int k1 = 0; k1 < list2.get(k).getSimProSpeResponse().size(); k1++) {
                                                if (list2.get(k).getSimProSpeResponse().get(k1).getSpeName().equals(lv1.getSpeName())) {
                                                    list2.get(k).getSimProSpeResponse().remove(k1);
                                                    if (list2.get(k).getSimProSpeResponse().size() == 0) {
                                                        //如果都已经没有删除完了那么我们将删除整个item项，并回到初始化状态
                                                        for (int l = 0; l < listStr.size(); l++) {
                                                            // When a list2 entry has no majors left, every
                                                            // listStr entry with the same getChoose1() is
                                                            // dropped. The preview count falls by one per
                                                            // dropped entry and is hidden when it reaches 0.
                                                            if (list2.get(k).getChoose1().equals(listStr.get(l).getChoose1())) {
                                                                listStr.remove(l);
                                                                num--;
                                                                previewNumTv.setText(num + "");
                                                                if (num == 0){
                                                                    previewNumTv.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }
                                                        // The emptied slot is replaced rather than removed,
                                                        // so list2 keeps its size and each slot keeps its
                                                        // getPosition(). Its school code and name are left
                                                        // unset, so the match loops skip it until it is
                                                        // filled again.
                                                        list2.set(k, new SimulationSaveBean(list2.get(k).getPosition()));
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
                            }
                            // Both lists are refreshed after every tap, whichever branch ran.
                            adapter2.notifyDataSetChanged();
                            adapter22.notifyDataSetChanged();
                        }
                    });
                    break;

                }
            }
        }
    }

}
