package com.veltebex.mdzy.activity.xingaokao.fill.in.two;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0ItemBean;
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

public class FillIngInActivity extends BaseActivity {

    @BindView(R.id.sim_rv1)
    RecyclerView simRv1;
    @BindView(R.id.sim_rv2)
    RecyclerView simRv2;
    @BindView(R.id.sim_rv3)
    RecyclerView simRv3;

    String score0="";
    String batchCode="";
    String schoolName="";
    String speName="";
    String suggest="";
    String subChoose="";
    ArrayList<String> schoolProList,schoolProCodeList;
    ArrayList<String> chooseOne,typeCodeList;
    List<SimulationResponseBean.ListBean> list;
    ExpandableItemAdapter1 adapter1;
    ExpandableItemAdapter1_ adapter1_;
    ExpandableItemAdapter2 adapter2;
    ExpandableItemAdapter2_ adapter2_;
    ExpandableItemAdapter3 adapter3;
    ExpandableItemAdapter3_ adapter3_;

    ArrayList<MultiItemEntity> listA,listB,listC;
    List<Level0ItemBean> listAA;
    List<Level0ItemBean> listBB;
    List<Level0ItemBean> listCC;


    public void xinkaogaoSimulation(){
        createLoadingDialog();
        // score0 must hold integer text before this runs, because Integer.parseInt throws
        // NumberFormatException on its default empty string. AppData.Token is sent inside the
        // body, so the request depends on it being set.
        SimulationBean bean=new SimulationBean(batchCode,"1",schoolName,schoolProCodeList,Integer.parseInt(score0),"999",speName,subChoose,suggest,AppData.Token,typeCodeList,chooseOne);
        String str= GsonUtils.ModuleTojosn(bean);
        EasyHttp.post(HttpApi.xinkaogaoSimulationTot).upJson(str)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "xinkaogaoSimulation.onError: "+e );
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "xinkaogaoSimulation2.onSuccess: "+s );
                        // A body containing "msg" is treated as a message, not a result list. The
                        // underscore adapters are shown, and the quota toast appears only if the
                        // text also contains "次数".
                        if (s.contains("msg")){
                            if(s.contains("次数")) {
                                showToast("用户查询次数已到次数");
                            }
                            simRv1.setAdapter(adapter1_);
                            simRv2.setAdapter(adapter2_);
                            simRv3.setAdapter(adapter3_);
                        }else {
                            // A body without "msg" can still carry the quota phrase. In that case
                            // only the toast is shown and the adapters on the three views stay as
                            // they were.
                            if (s.contains("用户查询次数已到次数")){
                                showToast("用户查询次数已到次数");
                            }else {
                                // list is emptied and the adapters refreshed before parsing, so
                                // the views are redrawn even if parsing finds nothing.
                                list.clear();
                                initAdapter();
                                // Responses of 28 characters or fewer carry no result list
                                if (s.length() > 28) {
                                    list.addAll(GsonUtils.josnToModule(s, SimulationResponseBean.class).getList());
                                    if (list.size() > 0) {
                                        // One check on the first school decides the adapter set
                                        // for all three views. If the first string of info2 in its
                                        // first year entry is non-empty, the underscore adapters
                                        // are used. If info2 is empty or that string is empty, the
                                        // plain ones are used. getYearsDataResps() of the first
                                        // school must have at least one entry, or get(0) throws.
                                        if (list.get(0).getYearsDataResps().get(0).getInfo2().size()>0){
                                            if (list.get(0).getYearsDataResps().get(0).getInfo2().get(0).length()>0){
                                                simRv1.setAdapter(adapter1_);
                                                simRv2.setAdapter(adapter2_);
                                                simRv3.setAdapter(adapter3_);
                                            }else {
                                                simRv1.setAdapter(adapter1);
                                                simRv2.setAdapter(adapter2);
                                                simRv3.setAdapter(adapter3);
                                            }

                                        }else {
                                            simRv1.setAdapter(adapter1);
                                            simRv2.setAdapter(adapter2);
                                            simRv3.setAdapter(adapter3);
                                        }
                                        for (int i = 0; i < list.size(); i++) {
                                            // Each school becomes a group row whose children are
                                            // its majors. The last argument is the number of
                                            // majors, for example 3 for a school with three
                                            // SimProSpeResponse entries.
                                            Level0Item lv0 = new Level0Item(list.get(i).getSchoolCode(),list.get(i).getType(), list.get(i).getSchoolName(),
                                                    list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(),
                                                    list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                    list.get(i).getChoose1(), list.get(i).getChoose1Code(),
                                                    list.get(i).getYearsDataResps(),list.get(i).getSimProSpeResponse().size());
                                            List<Level1Item> lv1s = new ArrayList<>();
                                            List<SimulationResponseBean.ListBean.SimProSpeResponseBean> lv1=list.get(i).getSimProSpeResponse();
                                            for (int j = 0; j <lv1.size() ; j++) {
                                                lv0.addSubItem(new Level1Item(list.get(i).getSchoolCode(),lv1.get(j).getSpeName(), lv1.get(j).getProbability(),
                                                        lv1.get(j).getRisk(),lv1.get(j).getSpeCode(), lv1.get(j).getYear(),
                                                        lv1.get(j).getEduYear(), lv1.get(j).getTuition(),
                                                        lv1.get(j).getPlanNum(), list.get(i).getChoose(), list.get(i).getChoose1(),lv1.get(j).getYearsDataResps(), false));
                                            }
                                            // Sort the school into the list matching the chosen suggestion level
                                            switch (suggest){
                                                // suggest must equal one of these three labels
                                                // exactly. Any other value adds the school to no
                                                // list, so the response shows nothing.
                                                case "冲":
                                                    listA.add(lv0);
                                                    // listAA keeps a bean copy of the same school,
                                                    // including the raw major list. lv0 itself goes to
                                                    // listA.
                                                    listAA.add(new Level0ItemBean(list.get(i).getSchoolCode(),list.get(i).getType(), list.get(i).getSchoolName(),
                                                            list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(),
                                                            list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                            list.get(i).getChoose1(), list.get(i).getChoose1Code(),
                                                            list.get(i).getYearsDataResps(), list.get(i).getSimProSpeResponse(),list.get(i).getSimProSpeResponse().size()));
                                                    break;
                                                case "稳":
                                                    listB.add(lv0);
                                                    listBB.add(new Level0ItemBean(list.get(i).getSchoolCode(),list.get(i).getType(), list.get(i).getSchoolName(),
                                                            list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(),
                                                            list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                            list.get(i).getChoose1(), list.get(i).getChoose1Code(),
                                                            list.get(i).getYearsDataResps(), list.get(i).getSimProSpeResponse(),list.get(i).getSimProSpeResponse().size()));
                                                    break;
                                                case "保":
                                                    listC.add(lv0);
                                                    listCC.add(new Level0ItemBean(list.get(i).getSchoolCode(),list.get(i).getType(), list.get(i).getSchoolName(),
                                                            list.get(i).getIcon(), list.get(i).getNature(), list.get(i).getType(), list.get(i).getProAndCity(), list.get(i).getTagString(),
                                                            list.get(i).getPlanCode(), list.get(i).getChoose(), list.get(i).getChooseCode(),
                                                            list.get(i).getChoose1(), list.get(i).getChoose1Code(),
                                                            list.get(i).getYearsDataResps(), list.get(i).getSimProSpeResponse(),list.get(i).getSimProSpeResponse().size()));
                                                    break;
                                            }
                                        }
                                        // This second refresh runs after the lists are filled, so
                                        // every adapter redraws and opens all groups.
                                        initAdapter();
                                    } else {
                                        simRv1.setAdapter(adapter1_);
                                        simRv2.setAdapter(adapter2_);
                                        simRv3.setAdapter(adapter3_);
                                    }
                                } else {
                                    simRv1.setAdapter(adapter1_);
                                    simRv2.setAdapter(adapter2_);
                                    simRv3.setAdapter(adapter3_);
                                }
                            }
                        }
                        // Every onSuccess path, including the toast-only ones, reaches this close.
                        // onError closes the dialog on its own.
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
     * Each adapter gets its own inflated empty view, because an Android View can have only one
     * parent. expandAll comes after notifyDataSetChanged so newly added groups open too. On a
     * successful result this runs twice: once after clearing and once after filling.
     */
    public void initAdapter(){
        adapter1.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter1.notifyDataSetChanged();
        adapter1.expandAll();
        adapter1_.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter1_.notifyDataSetChanged();
        adapter1_.expandAll();

        adapter2.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter2.notifyDataSetChanged();
        adapter2.expandAll();
        adapter2_.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter2_.notifyDataSetChanged();
        adapter2_.expandAll();

        adapter3.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter3.notifyDataSetChanged();
        adapter3.expandAll();
        adapter3_.setEmptyView(View.inflate(context,R.layout.item_empty,null));
        adapter3_.notifyDataSetChanged();
        adapter3_.expandAll();


    }

    public void getProvince(){
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure schoolProList is left unchanged and only the message is
                        // shown.
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: "+e );

                    }

                    @Override
                    public void onSuccess(String s) {
                        // The province list is stored in AppData, so other screens read the same
                        // result.
                        AppData.provinceList = GsonUtils.josnToModule(s, ProvinceBean.class).getList();
                        // "全部" goes first, so schoolProList index 0 means all provinces and index
                        // i+1 matches AppData.provinceList.get(i). For example, index 1 is the
                        // first province.
                        schoolProList.add("全部");
                        // schoolProList is appended to, not cleared, so each successful call adds
                        // another "全部" plus the full province set.
                        for(int i=0;i<AppData.provinceList.size();i++){
                            schoolProList.add(""+AppData.provinceList.get(i).getProname());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

}
