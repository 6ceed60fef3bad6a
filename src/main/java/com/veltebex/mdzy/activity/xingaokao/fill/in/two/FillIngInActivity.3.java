package com.veltebex.mdzy.activity.xingaokao.fill.in.two;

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
import com.veltebex.mdzy.activity.xingaokao.fill.in.ChangeActivity;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.VolunteerWenLiAdapter2;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationSaveBean;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for filling in volunteers: three result lists (冲, 稳, 保) each in its own RecyclerView, a
 * bottom panel of chosen volunteers, and province and type filters chosen by picker.
 */
public class FillIngInActivity extends BaseActivity {

    @BindView(R.id.sim_rv1)
    RecyclerView simRv1;
    @BindView(R.id.sim_rv2)
    RecyclerView simRv2;
    @BindView(R.id.sim_rv3)
    RecyclerView simRv3;

    ExpandableItemAdapter1 adapter1;
    ExpandableItemAdapter1_ adapter1_;
    ExpandableItemAdapter2 adapter2;
    ExpandableItemAdapter2_ adapter2_;
    ExpandableItemAdapter3 adapter3;
    ExpandableItemAdapter3_ adapter3_;

    public VolunteerWenLiAdapter2 adapter22;

    ArrayList<MultiItemEntity> listA;
    ArrayList<MultiItemEntity> listB;
    ArrayList<MultiItemEntity> listC;

    /**
     * These lists hold at most one selected code each. An empty list means "全部" was chosen.
     */
    ArrayList<String> schoolProCodeList;
    ArrayList<String> schoolProList;
    ArrayList<String> typeCodeList;
    ArrayList<String> typeList;

    List<SimulationResponseBean.ListBean> list;

    List<SimulationSaveBean> list2;
    List<SimulationSaveBean> list22;

    List<SimulationSaveBean> listStr1;
    List<SimulationSaveBean> listStr;

    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.cll)
    ConstraintLayout cll;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.preview_num_tv)
    TextView previewNumTv;
    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.spe_name_tv)
    TextView speNameTv;

    ArrayList<String> chooseOne, chooseOne1;

    String score0 = "";
    String batchCode = "";//批次代码
    String batch = "";
    String schoolProCode;
    String schoolName = "";
    String speName = "";
    String suggest = "";
    String newType = "";
    String typeCode = "";

    String sub2="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_fill_in;
    }

    int speNum;
    int volNum;
    int num = 0;

    public void getType() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/4")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        DictionaryBean dictionaryBean = GsonUtils.josnToModule(s, DictionaryBean.class);
                        AppData.typeList = dictionaryBean.getList();
                        // "全部" goes in first so that picker index i lines up with AppData.typeList
                        // index i - 1, as showPickerView expects.
                        typeList.add("全部");
                        for (int i = 0; i < AppData.typeList.size(); i++) {
                            typeList.add("" + AppData.typeList.get(i).getName());
                        }
                    }
                });
    }

    /**
     * View type 0 uses the plain fill-in row and view type 1 uses the row that holds a nested
     * list.
     */
    public class ExpandableItemAdapter3_ extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ExpandableItemAdapter3_(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, R.layout.item_xingaokao1_wenli_fill_in);
            addItemType(1, R.layout.item_xingaokao1_wenli_fill_in_rv);
        }
    }

    /**
     * All three tabs are reset to black on white first, and only then is the given tab
     * highlighted. The order matters because tv is one of the three tabs.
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

    @OnClick({R.id.back_img, R.id.cancel_img, R.id.bg_view, R.id.modify_tv, R.id.tv1,
            R.id.tv2, R.id.tv3, R.id.tv4, R.id.btn, R.id.search_tv, R.id.query_btn,
            R.id.type_tv, R.id.province_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.cancel_img:
                AnimationUtil.with().moveToViewBottom(cl, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.btn:
                // The shared result list is rebuilt from scratch on each press, so entries from an
                // earlier press never stay behind.
                AppData.XinGaoKao1ResultList.clear();
                int filled = 0;
                // Only the first three slots count toward filled, and all three must be set. Every
                // slot with a school name, wherever it sits, is still copied into the result list.
                for (int i = 0; i < list2.size(); i++) {
                    if (i < 3) {
                        if (list2.get(i).getSchoolName() != null) {
                            filled++;
                        }
                    }
                    if (list2.get(i).getSchoolName() != null) {
                        AppData.XinGaoKao1ResultList.add(list2.get(i));
                    }
                }
                if (filled == 3) {
                    // the filled volunteers must be the leading entries, without gaps
                    boolean continuous = true;
                    // The filled entries are copied in order, so each index below their count must
                    // hold a filled slot. With slots 1, 2, 3 and 5 filled, four entries are
                    // copied, index 3 (slot 4) is empty, and the check fails.
                    for (int i = 0; i < AppData.XinGaoKao1ResultList.size(); i++) {
                        if (list2.get(i).getSchoolName() == null) {
                            continuous = false;
                            break;
                        }
                    }
                    if (continuous) {
                        Intent intent = new Intent(context, com.veltebex.mdzy.activity.xingaokao.fill.in.ResultActivity.class);
                        intent.putExtra("subs", sub2);
                        intent.putExtra("score", score0);
                        intent.putExtra("batch", batch);
                        startActivity(intent);
                        AnimationUtil.with().moveToViewBottom(cl, 200);
                        bgView.setVisibility(View.GONE);

                    } else {
                        showToast("请填写连续的志愿");
                    }
                } else {
                    showToast("志愿1，2，3不能为空");
                }
                break;
            case R.id.query_btn:
                // All three cached result lists are emptied so that later tab switches fetch again
                // under the new search terms.
                listA.clear();
                listB.clear();
                listC.clear();
                xinkaogaoSimulation();
                AnimationUtil.with().moveToViewTop(cll, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.bg_view:
                AnimationUtil.with().moveToViewBottom(cl, 200);
                AnimationUtil.with().moveToViewTop(cll, 500);
                bgView.setVisibility(View.GONE);
                break;
            case R.id.modify_tv:  //修改
                if (AppData.isGKType) {
                    showToast("高考期间不可更改");
                } else {
                    Log.e(TAG, "onViewClicked.chooseOne1: " + chooseOne1.size());
                    Intent intent = new Intent(this, ChangeActivity.class);
                    intent.putExtra("score", score0);
                    intent.putExtra("newType", newType);
                    intent.putExtra("my", "0");
                    intent.putStringArrayListExtra("subChoose", chooseOne1);
                    // Request code 1. The reply is handled in onActivityResult, which acts on it
                    // only when the result code is 777.
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cll, 500);
                bgView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv1:
                // num counts the chosen volunteers; it is reset to 0 when a new setup comes back.
                // The panel opens only when at least one is chosen.
                if (num > 0) {
                    AnimationUtil.with().bottomMoveToViewLocation(cl, 200);
                    bgView.setVisibility(View.VISIBLE);
                } else {
                    showToast("请先填报志愿");
                }
                break;
            // Each tab keeps its own result list and sends a request only when that list is empty.
            // suggest is set before any request is made.
            case R.id.tv2:
                initBottomText(tv2);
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
            case R.id.province_tv:  //生源地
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
        if (data != null && data.getStringArrayListExtra("subChoose") != null) {
            Log.e(TAG, "data: " + data.getStringArrayListExtra("subChoose").size());
        }
        // 777 is the result code that carries a new score setup. On that path data must not be
        // null, and volNum and speNum must be numeric strings, because Integer.parseInt throws on
        // anything else.
        if (resultCode == 777) {
            batch = data.getStringExtra("batch");
            score0 = data.getStringExtra("score");
            batchCode = data.getStringExtra("batchCode");
            volNum = Integer.parseInt(data.getStringExtra("volNum"));
            speNum = Integer.parseInt(data.getStringExtra("speNum"));
            chooseOne.clear();
            chooseOne.addAll(data.getStringArrayListExtra("subChoose"));
            String ss = "";
            // The chosen subjects are joined with "+" and no trailing separator, so A, B, C gives
            // "A+B+C".
            for (int i = 0; i < chooseOne.size(); i++) {
                if (i < chooseOne.size() - 1) {
                    ss += chooseOne.get(i) + "+";
                } else {
                    ss += chooseOne.get(i);
                }
            }

            subjectTv.setText("选考科目：" + ss);

            schoolProCode = "";  //生源地地编码
            schoolName = "";
            speName = "";
            suggest = "冲";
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
            previewNumTv.setText("" + num);

            schoolNameTv.setText("");
            speNameTv.setText("");
            list2.clear();

            list22.clear();

            listStr1.clear();
            listStr.clear();

            // Both lists get volNum fresh, empty slots numbered "1" to volNum. With volNum 0 both
            // stay empty.
            int b = 0;
            while (b < volNum) {
                b++;
                list2.add(new SimulationSaveBean("" + b));
                list22.add(new SimulationSaveBean("" + b));
            }

            // listStr1 holds the same bean objects as list2, not copies, so a change to a slot
            // shows through both lists.
            listStr1.addAll(list2);

            // Every adapter is told its data changed after the lists are cleared, so none of them
            // keeps drawing the old rows.
            adapter22.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
            adapter1_.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            adapter2_.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
            adapter3_.notifyDataSetChanged();

            simRv1.setVisibility(View.VISIBLE);
            simRv2.setVisibility(View.GONE);
            simRv3.setVisibility(View.GONE);

            // The 冲 tab is highlighted and only simRv1 is shown, matching suggest = "冲" set above,
            // before the fresh request.
            initBottomText(tv2);
            xinkaogaoSimulation();
        }
    }

    private void showPickerView(int type) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case 0:
                        schoolProCode = "";
                        schoolProCodeList.clear();
                        // Each code list holds at most one code: it is cleared before the new
                        // choice is added.
                        String ba = schoolProList.get(options1);
                        provinceTv.setText(ba);
                        // Index 0 is the "全部" entry, so picker index i maps to entry i - 1 of the
                        // AppData list. For example, index 3 gives entry 2. Choosing 0 leaves the
                        // code empty and the code list empty, meaning no filter.
                        if (options1 > 0) {
                            schoolProCode = "" + AppData.provinceList.get(options1 - 1).getCode();
                            schoolProCodeList.add(schoolProCode);
                        } else {
                            schoolProCodeList.clear();
                            schoolProCode = "";
                        }
                        break;
                    case 1:
                        typeCode = "";
                        typeCodeList.clear();
                        String c = typeList.get(options1);
                        typeTv.setText(c);
                        if (options1 > 0) {
                            typeCode = "" + AppData.typeList.get(options1 - 1).getCode();
                            typeCodeList.add(typeCode);
                        } else {
                            typeCode = "";
                            typeCodeList.clear();
                        }
                        break;
                }
            }
        })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        switch (type) {
            case 0:
                pvOptions.setPicker(schoolProList);
                break;
            case 1:
                pvOptions.setPicker(typeList);
                break;
                default:
                break;
        }
        pvOptions.show();
    }
}
