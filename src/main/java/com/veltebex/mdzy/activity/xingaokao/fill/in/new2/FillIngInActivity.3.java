package com.veltebex.mdzy.activity.xingaokao.fill.in.new2;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChangeActivity;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.VolunteerWenLiAdapter2;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationSaveBean;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.AppData;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for filling in volunteers, split into three tabs: 冲 (listA/simRv1), 稳 (listB/simRv2) and
 * 保 (listC/simRv3). An empty tab list means that tab has not been loaded yet.
 */
public class FillIngInActivity extends BaseActivity {
    String score0 = "", batchCode = "", batch = "", schoolName = "", speName = "";
    String suggest = "";
    String newType = "";
    int volNum;
    int speNum;
    List<SimulationSaveBean> listStr1;
    List<SimulationSaveBean> listStr;
    @BindView(R.id.sim_rv1)
    RecyclerView simRv1;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;
    @BindView(R.id.cll)
    ConstraintLayout cll;
    String schoolProCode;
    ArrayList<String> schoolProCodeList;
    String typeCode = "";
    ArrayList<String> typeCodeList;
    List<SimulationSaveBean> list2, list22;
    ArrayList<String> chooseOne1;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    int num = 0;
    ExpandableItemAdapter1_ adapter1_;
    ExpandableItemAdapter2_ adapter2_;
    ExpandableItemAdapter3_ adapter3_;
    ArrayList<String> chooseOne0, chooseOne;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    ArrayList<MultiItemEntity> listA, listB, listC;
    List<SimulationResponseBean.ListBean> list;
    String subChoose = "", sub1 = "", sub2 = "";
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.sim_rv2)
    RecyclerView simRv2;
    @BindView(R.id.sim_rv3)
    RecyclerView simRv3;
    ExpandableItemAdapter1 adapter1;
    ExpandableItemAdapter2 adapter2;
    ExpandableItemAdapter3 adapter3;
    ArrayList<String> schoolProList, typeList;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    public VolunteerWenLiAdapter2 adapter22;

    /**
     * All three tabs are reset before the chosen one is highlighted. The order matters because tv
     * is always one of tv2, tv3 or tv4, and resetting last would undo the highlight.
     */
    public void initBottomText(TextView tv) {
        setTextColor(tv2, R.color.colorBlack);
        setTextColor(tv3, R.color.colorBlack);
        setTextColor(tv4, R.color.colorBlack);
        setBackground(tv2, R.color.colorWhite);
        setBackground(tv3, R.color.colorWhite);
        setBackground(tv4, R.color.colorWhite);
        setTextColor(tv, R.color.colorBlueLight);
        setBackground(tv, R.color.colorBlueLine);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in;
    }


    @OnClick({R.id.back_img, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv1, R.id.cancel_img, R.id.search_tv, R.id.query_btn, R.id.modify_tv, R.id.province_tv, R.id.type_tv, R.id.bg_view, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_tv:
                // Editing score and subjects is blocked while AppData.isGKType is set. The edited
                // values come back through onActivityResult.
                if (AppData.isGKType) {
                    showToast("高考期间不可更改");
                    return;
                }
                Intent intent = new Intent(this, ChangeActivity.class);
                intent.putExtra("score", score0);
                intent.putExtra("newType", newType);
                intent.putExtra("my", "0");
                intent.putStringArrayListExtra("subChoose", chooseOne0);
                startActivityForResult(intent, 1);
                break;
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.tv1:
                // The preview panel only opens once at least one volunteer has been counted in
                // num.
                if (num > 0) {
                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                    bgView.setVisibility(View.VISIBLE);
                } else {
                    showToast("请先填报志愿");
                }
                break;
            case R.id.bg_view:
                AnimationUtil.with().moveToViewBottom(cl, 200);
                AnimationUtil.with().moveToViewTop(cll, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.tv2:
                initBottomText(tv2);
                // suggest is set before any reload, so a reload runs under the tab just picked.
                // Unlike tv3 and tv4, tv2 only changes visibility when listA already has data.
                suggest = "冲";
                if (listA.size() > 0) {
                    simRv1.setVisibility(View.VISIBLE);
                    simRv2.setVisibility(View.GONE);
                    simRv3.setVisibility(View.GONE);
                } else {
                    xinkaogaoSimulation();
                }
                break;
            case R.id.tv3:
                initBottomText(tv3);
                suggest = "稳";
                simRv1.setVisibility(View.GONE);
                simRv2.setVisibility(View.VISIBLE);
                simRv3.setVisibility(View.GONE);
                if (listB.size() == 0) {
                    xinkaogaoSimulation();
                }
                break;
            case R.id.tv4:
                initBottomText(tv4);
                suggest = "保";
                simRv1.setVisibility(View.GONE);
                simRv2.setVisibility(View.GONE);
                simRv3.setVisibility(View.VISIBLE);
                if (listC.size() == 0) {
                    xinkaogaoSimulation();
                }
                break;
            case R.id.cancel_img:
                AnimationUtil.with().moveToViewBottom(cl, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.btn:
                // This is a shared list, so it is cleared first; otherwise repeated presses would
                // append the same beans again.
                AppData.XinGaoKao1ResultList.clear();
                Log.e(TAG, "onViewClicked.list2.size: "+list2.size() );
                int count = 0;
                // count only looks at volunteers 1 to 3. The result list gets every filled bean,
                // in list2 order.
                for (int i = 0; i < list2.size(); i++) {
                    if (i < 3 && list2.get(i).getSchoolName() != null) {
                        count++;
                    }
                    if (list2.get(i).getSchoolName() != null) {
                        AppData.XinGaoKao1ResultList.add(list2.get(i));
                    }
                }
                Log.e(TAG, "onViewClicked.XinGaoKao1ResultList.size: "+ AppData.XinGaoKao1ResultList.size());

                // Volunteers 1, 2 and 3 must all be filled.
                if (count == 3) {
                    boolean flag = true;
                    // With k filled beans, the first k slots of list2 must all be filled, which
                    // means no gaps. Example: slots 1, 2, 3 and 5 filled gives k = 4. list2.get(3)
                    // (slot 4) is null, so the continuity toast is shown.
                    for (int i = 0; i < AppData.XinGaoKao1ResultList.size(); i++) {
                        if (list2.get(i).getSchoolName() == null) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        String str0 = "";
                        // Joins the subjects with "+", e.g. ["化学", "生物"] becomes "化学+生物".
                        for (int i = 0; i < chooseOne1.size(); i++) {
                            if (i < chooseOne1.size() - 1) {
                                str0 += chooseOne1.get(i) + "+";
                            } else {
                                str0 += chooseOne1.get(i);
                            }
                        }

                        Intent intent2 = new Intent(context, ResultActivity.class);
                        intent2.putExtra("sub1", sub1);
                        intent2.putExtra("sub2", sub2);
                        intent2.putExtra("score", score0);
                        intent2.putExtra("batch", batch);
                        startActivity(intent2);
                        AnimationUtil.with().moveToViewBottom(cl, 200);
                        bgView.setVisibility(View.GONE);
                    } else {
                        showToast("请填写连续的志愿");
                    }
                } else {
                    showToast("志愿1，2，3不能为空");
                }

                break;
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cll, 500);
                bgView.setVisibility(View.VISIBLE);
                break;
            case R.id.query_btn:
                // Clearing all three lists makes tv2/tv3/tv4 reload each tab under the new filters
                // the first time it is opened.
                listA.clear();
                listB.clear();
                listC.clear();
                xinkaogaoSimulation();
                AnimationUtil.with().moveToViewTop(cll, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.province_tv:
                showPickerView(0);
                break;
            case R.id.type_tv:
                showPickerView(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
        Log.e(TAG, "resultCode: " + resultCode);
        Log.e(TAG, "data: " + data.getStringArrayListExtra("subChoose").size());
        // Only result code 777 is handled. Any other code leaves the screen unchanged.
        if (resultCode == 777) {
            batch = data.getStringExtra("batch");
            score0 = data.getStringExtra("score");
            batchCode = data.getStringExtra("batchCode");
            // Integer.parseInt throws NumberFormatException if volNum or speNum is missing or not
            // numeric.
            volNum = Integer.parseInt(data.getStringExtra("volNum"));
            speNum = Integer.parseInt(data.getStringExtra("speNum"));
            chooseOne.clear();
            chooseOne0.clear();
            chooseOne0.addAll(data.getStringArrayListExtra("subChoose"));
            chooseOne.addAll(chooseOne0);
            int position = 0;
            // The last entry containing 物理 or 历史 decides subChoose and sub1. If neither appears,
            // position stays 0 and the first subject is removed. chooseOne must not be empty here,
            // since remove(0) on an empty list throws.
            for (int i = 0; i < chooseOne.size(); i++) {
                if (chooseOne.get(i).contains("物理")) {
                    subChoose = "0";
                    sub1 = "物理类";
                    position = i;
                } else if (chooseOne.get(i).contains("历史")) {
                    subChoose = "1";
                    sub1 = "历史类";
                    position = i;
                }
            }
            // chooseOne keeps only the re-selected subjects, while chooseOne0 keeps the full
            // choice for the next ChangeActivity call.
            chooseOne.remove(position);
            subjectTv.setText(sub1 + "  再选科目：" + sub2);
            schoolName = "";
            speName = "";
            suggest = "冲";
            schoolProCode = "";
            typeCode = "";
            schoolProCodeList.clear();
            typeCodeList.clear();
            simRv1.setVisibility(View.VISIBLE);
            simRv2.setVisibility(View.VISIBLE);
            simRv3.setVisibility(View.VISIBLE);

            batchTv.setText(batch);
            scoreTv.setText(score0);
            listA.clear();
            listB.clear();
            listC.clear();
            num = 0;
            previewNumTv.setVisibility(View.GONE);
            previewNumTv.setText(num + "");

            schoolNameTv.setText("");
            speNameTv.setText("");
            list2.clear();
            list22.clear();
            listStr1.clear();
            listStr.clear();
            // Rebuilds volNum empty slots numbered from "1". For example, volNum 3 gives beans
            // "1", "2", "3" in both list2 and list22.
            for (int i = 0; i < volNum; i++) {
                list2.add(new SimulationSaveBean((i + 1) + ""));
                list22.add(new SimulationSaveBean((i + 1) + ""));
            }
            // listStr1 holds the same bean objects as list2, not separate ones.
            listStr1.addAll(list2);

            adapter22.notifyDataSetChanged();

            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter1_.notifyDataSetChanged();
            adapter2_.notifyDataSetChanged();
            adapter3_.notifyDataSetChanged();
            // After the refresh, only the 冲 tab is shown and highlighted, matching suggest = "冲"
            // set above.
            simRv1.setVisibility(View.VISIBLE);
            simRv2.setVisibility(View.GONE);
            simRv3.setVisibility(View.GONE);
            initBottomText(tv2);
            xinkaogaoSimulation();
        }
    }


    private void showPickerView(int what) { // 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (what) {
                    case 0:
                        schoolProCode = "";
                        schoolProCodeList.clear();
                        String tx = schoolProList.get(options1);
                        provinceTv.setText(tx);
                        // Index 0 is the leading "all" entry, so it yields no code. Other indexes
                        // are shifted by one into AppData.provinceList, e.g. options1 = 3 reads
                        // provinceList.get(2). schoolProCodeList holds at most one code.
                        if (options1 > 0) {
                            schoolProCode = AppData.provinceList.get(options1 - 1).getCode() + "";
                            schoolProCodeList.add(schoolProCode);
                        } else {
                            schoolProCode = "";
                            schoolProCodeList.clear();
                        }
                        break;
                    case 1:
                        typeCode = "";
                        typeCodeList.clear();
                        String tx1 = typeList.get(options1);
                        typeTv.setText(tx1);
                        // Same shift as the province picker: typeList has one extra leading entry
                        // compared with AppData.typeList.
                        if (options1 > 0) {
                            typeCode = AppData.typeList.get(options1 - 1).getCode() + "";
                            typeCodeList.add(typeCode);
                        } else {
                            typeCode = "";
                            typeCodeList.clear();
                        }
                        break;
                }
            }
        }).setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker data must use the same list that the listener indexes into, or the shown text
        // and the chosen code would not match.
        switch (what) {
            case 0:
                pvOptions.setPicker(schoolProList);
                break;
            case 1:
                pvOptions.setPicker(typeList);
                break;
        }
        pvOptions.show();
    }

    public class ExpandableItemAdapter3_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public ExpandableItemAdapter3_(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }
    }
}
