package com.veltebex.mdzy.activity.xingaokao.fill.in.new2;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows simulation results in three RecyclerViews, one for each suggest bucket.
 */
public class FillIngInActivity extends BaseActivity {
    @BindView(R.id.sim_rv1)
    RecyclerView simRv1;
    @BindView(R.id.sim_rv2)
    RecyclerView simRv2;
    @BindView(R.id.sim_rv3)
    RecyclerView simRv3;
    /**
     * Holds the schools parsed from the latest simulation response. It is cleared before each
     * parse.
     */
    List<SimulationResponseBean.ListBean> list;


    String score0 = "";
    String batchCode = "";
    String schoolName = "";
    String speName = "";
    String suggest = "";
    String subChoose = "";
    /**
     * Display names for the province picker. The parallel code list is what the request sends.
     */
    ArrayList<String> schoolProList;
    ArrayList<String> schoolProCodeList;
    /**
     * Display names for the type picker. typeCodeList holds the codes sent in the request.
     */
    ArrayList<String> typeList;
    ArrayList<String> typeCodeList;
    ArrayList<String> chooseOne;
    ArrayList<MultiItemEntity> listA;
    List<com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean> listAA;
    ArrayList<MultiItemEntity> listB;
    List<com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean> listBB;
    ArrayList<MultiItemEntity> listC;
    List<com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean> listCC;

    /**
     * Each view has two alternate adapters, and one of the pair is attached per response.
     */
    ExpandableItemAdapter1 adapter1;
    ExpandableItemAdapter2 adapter2;
    ExpandableItemAdapter3 adapter3;

    ExpandableItemAdapter1_ adapter1_;
    ExpandableItemAdapter2_ adapter2_;
    ExpandableItemAdapter3_ adapter3_;

    /**
     * 模拟填报查询
     */
    public void xinkaogaoSimulation() {
        createLoadingDialog();
        // score0 must hold an integer string before this runs. Integer.parseInt throws on the
        // initial "" after the loading dialog is already shown, and no request is sent.
        String str = GsonUtils.ModuleTojosn(new SimulationBean(batchCode, "1", schoolName, schoolProCodeList,
                Integer.parseInt(score0), "999",
                speName, subChoose, suggest, AppData.Token, typeCodeList, chooseOne));
        Log.e(TAG, "xinkaogaoSimulation.str: " + str);
        EasyHttp.post(HttpApi.xinkaogaoSimulationTot).upJson(str).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "xinkaogaoSimulation.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String o) {
                Log.e(TAG, "xinkaogaoSimulation.onSuccess: " + o);
                // Any body containing "msg" anywhere skips parsing and refreshing. Only the dialog
                // is closed.
                if (!o.contains("msg")) {
                    if (!o.contains("用户查询次数已到次数")) {
                        list.clear();
                        list.clear();
                        // Bodies of 28 characters or fewer are never parsed, so the list stays
                        // empty, and the adapter refresh below still runs and shows the empty
                        // views.
                        if (o.length() > 28) {
                            list.addAll(GsonUtils.josnToModule(o, SimulationResponseBean.class).getList());
                            // The first school's first year entry decides the adapter set for all
                            // three views. A non-empty first info2 string selects the underscore
                            // adapters, otherwise the plain ones are used.
                            if (list.get(0).getYearsDataResps().get(0).getInfo2().size() > 0) {
                                if (list.get(0).getYearsDataResps().get(0).getInfo2().get(0).length() > 0) {
                                    simRv1.setAdapter(adapter1_);
                                    simRv2.setAdapter(adapter2_);
                                    simRv3.setAdapter(adapter3_);

                                } else {
                                    simRv1.setAdapter(adapter1);
                                    simRv2.setAdapter(adapter2);
                                    simRv3.setAdapter(adapter3);
                                }
                            } else {
                                simRv1.setAdapter(adapter1);
                                simRv2.setAdapter(adapter2);
                                simRv3.setAdapter(adapter3);
                            }

                            for (int j = 0; j < list.size(); j++) {
                                // The last argument is the school's specialty count, taken before
                                // the children are added.
                                com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item level0Item = new com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item(list.get(j).getSchoolCode(),
                                        list.get(j).getType(), list.get(j).getSchoolName(), list.get(j).getIcon(), list.get(j).getNature(),
                                        list.get(j).getType(), list.get(j).getProAndCity(), list.get(j).getTagString(), list.get(j).getPlanCode(),
                                        list.get(j).getChoose(),
                                        list.get(j).getChooseCode(),
                                        list.get(j).getChoose1(),
                                        list.get(j).getChoose1Code(),
                                        list.get(j).getYearsDataResps(),
                                        list.get(j).getSimProSpeResponse().size());

                                // This list is built but not passed on. The children go to
                                // level0Item through addSubItem.
                                List<Level1Item> list1 = new ArrayList<>();

                                List<SimulationResponseBean.ListBean.SimProSpeResponseBean> simProSpeResponse = list.get(j).getSimProSpeResponse();

                                // Each specialty becomes a child row that carries the parent's
                                // school code and choose values, so a row can be matched back to
                                // its school.
                                for (int i = 0; i < simProSpeResponse.size(); i++) {
                                    level0Item.addSubItem(new Level1Item(list.get(j).getSchoolCode(), simProSpeResponse.get(i).getSpeName(), simProSpeResponse.get(i).getProbability(),
                                            simProSpeResponse.get(i).getRisk(), simProSpeResponse.get(i).getSpeCode(), simProSpeResponse.get(i).getYear(),
                                            simProSpeResponse.get(i).getEduYear(), simProSpeResponse.get(i).getTuition(),
                                            simProSpeResponse.get(i).getPlanNum(), list.get(j).getChoose(), list.get(j).getChoose1(), simProSpeResponse.get(i).getYearsDataResps(), false));
                                }
                                // suggest is read once per response, so every school in it lands
                                // in the same bucket. A value other than the three cases adds the
                                // school to no list.
                                switch (suggest) {
                                    case "冲":
                                        // listA receives the expandable item and listAA receives a
                                        // bean built from the same fields. The two lists grow in
                                        // step, one entry each per school.
                                        listA.add(level0Item);
                                        listAA.add(new com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean(list.get(j).getSchoolCode(),
                                                list.get(j).getType(), list.get(j).getSchoolName(), list.get(j).getIcon(), list.get(j).getNature(),
                                                list.get(j).getType(), list.get(j).getProAndCity(), list.get(j).getTagString(), list.get(j).getPlanCode(),
                                                list.get(j).getChoose(),
                                                list.get(j).getChooseCode(),
                                                list.get(j).getChoose1(),
                                                list.get(j).getChoose1Code(),
                                                list.get(j).getYearsDataResps(),
                                                list.get(j).getSimProSpeResponse(),
                                                list.get(j).getSimProSpeResponse().size()));
                                        break;
                                    case "稳":
                                        listB.add(level0Item);
                                        listBB.add(new com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean(list.get(j).getSchoolCode(),
                                                list.get(j).getType(), list.get(j).getSchoolName(), list.get(j).getIcon(), list.get(j).getNature(),
                                                list.get(j).getType(), list.get(j).getProAndCity(), list.get(j).getTagString(), list.get(j).getPlanCode(),
                                                list.get(j).getChoose(),
                                                list.get(j).getChooseCode(),
                                                list.get(j).getChoose1(),
                                                list.get(j).getChoose1Code(),
                                                list.get(j).getYearsDataResps(),
                                                list.get(j).getSimProSpeResponse(),
                                                list.get(j).getSimProSpeResponse().size()));
                                        break;
                                    case "保":
                                        listC.add(level0Item);
                                        listCC.add(new com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean(list.get(j).getSchoolCode(),
                                                list.get(j).getType(), list.get(j).getSchoolName(), list.get(j).getIcon(), list.get(j).getNature(),
                                                list.get(j).getType(), list.get(j).getProAndCity(), list.get(j).getTagString(), list.get(j).getPlanCode(),
                                                list.get(j).getChoose(),
                                                list.get(j).getChooseCode(),
                                                list.get(j).getChoose1(),
                                                list.get(j).getChoose1Code(),
                                                list.get(j).getYearsDataResps(),
                                                list.get(j).getSimProSpeResponse(),
                                                list.get(j).getSimProSpeResponse().size()));
                                        break;
                                }
                            }
                        }
                        // All six adapters are refreshed whichever set is attached, so switching
                        // sets later still shows current data. expandAll opens every school's
                        // specialty rows.
                        adapter1.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter1.notifyDataSetChanged();
                        adapter1.expandAll();

                        adapter2.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter2.notifyDataSetChanged();
                        adapter2.expandAll();

                        adapter3.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter3.notifyDataSetChanged();
                        adapter3.expandAll();

                        //--------------------容器分隔线--------------------
                        adapter1_.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter1_.notifyDataSetChanged();
                        adapter1_.expandAll();

                        adapter2_.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter2_.notifyDataSetChanged();
                        adapter2_.expandAll();

                        adapter3_.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter3_.notifyDataSetChanged();
                        adapter3_.expandAll();

                    } else {
                        showToast("用户查询次数已到次数");
                    }
                }
                // The dialog is closed here, in onError and in onCompleted, so every outcome of
                // the request ends with it dismissed.
                closeDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * 获取省份
     */
    public void getProvince() {
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String o) {
                // This replaces the shared AppData.provinceList for every screen that reads it.
                AppData.provinceList = (GsonUtils.josnToModule(o, ProvinceBean.class).getList());
                // "全部" takes position 0, so provinceList index i appears at schoolProList position
                // i + 1. For example, the province at index 0 is at position 1.
                schoolProList.add("全部");
                for (int i = 0; i < AppData.provinceList.size(); i++) {
                    schoolProList.add("" + AppData.provinceList.get(i).getProname());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * 获取类别
     */
    public void getType() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + "4").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String o) {
                AppData.typeList = GsonUtils.josnToModule(o, DictionaryBean.class).getList();
                // The same one-position offset applies: AppData.typeList index i is typeList
                // position i + 1.
                typeList.add("全部");
                for (int i = 0; i < AppData.typeList.size(); i++) {
                    typeList.add("" + AppData.typeList.get(i).getName());
                }
            }
        });
    }
}
