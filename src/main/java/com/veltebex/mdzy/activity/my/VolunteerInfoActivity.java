/*
 * Shows one saved volunteer form as an expandable list, with one top-level row per school and its
 * majors as child rows. The form comes in as the string extra "str". Each saved entry's info is
 * converted to a SimProSaveBean, and each bean becomes a Level0Item holding one Level1Item per
 * major. The adapter wraps the same list object that initData fills, so a data-set refresh after
 * filling is enough to show the rows. A string that does not contain "str" only shows an error
 * toast and leaves the list empty.
 */
package com.veltebex.mdzy.activity.my;

import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.simulated.filling.in.ResultExpandableItemAdapter;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.sim.Level0Item;
import com.veltebex.mdzy.module.sim.Level1Item;
import com.veltebex.mdzy.module.sim.SimProSaveBean;
import com.veltebex.mdzy.module.xingaokao.SimSaveBean;
import com.veltebex.mdzy.util.GsonUtils;

import java.util.ArrayList;

/**
 * description：历史填报志愿信息 传递过来的是一个string
 */

public class VolunteerInfoActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in initView; initData checks it for null before refreshing.
     */
    ResultExpandableItemAdapter adapter;
    /**
     * Shared with the adapter by reference, so rows added here appear after notifyDataSetChanged
     * without a new adapter.
     */
    ArrayList<MultiItemEntity> list = new ArrayList<>();
    /**
     * Intermediate school beans parsed from the JSON, one per saved entry, in saved order.
     */
    ArrayList<SimProSaveBean> speList = new ArrayList<>();

    String json;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_volunteer_info;
    }

    @Override
    protected void initView() {
        // The adapter gets the window manager as well as the shared list.
        adapter = new ResultExpandableItemAdapter(list, getWindowManager());
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // expandAll works on the rows present at this moment.
        adapter.expandAll();
    }

    @Override
    protected void initData() {
        json = getIntent().getStringExtra("str");
        // The raw JSON text itself is searched for "str"; only then is it parsed.
        if (json.contains("str")){
            // The form is saved as SimSaveBean entries (simulated.filling.in.ResultActivity): each
            // entry's school, with the majors picked, is its info, carried over by name.
            for (SimSaveBean saved : GsonUtils.jsonToList(json, SimSaveBean.class)) {
                speList.add(GsonUtils.josnToModule(GsonUtils.ModuleTojosn(saved.getInfo()), SimProSaveBean.class));
            }
            Log.e(TAG, "initData.json: "+json);
            Log.e(TAG, "initData.GsonToList.size: "+GsonUtils.GsonToList(json,SimProSaveBean.class).size());
            Log.e(TAG, "initData.speList.size: "+speList.size());
            // Builds one top-level row per school, in the same order as speList.
            for (int i = 0; i < speList.size(); i++) {
                // Index for the school row, offset by 97: the first school gets 97, the second 98,
                // and so on.
                int strIndex=i+97;
                Level0Item item = new Level0Item(
                        speList.get(i).getDepartment(),
                        speList.get(i).getNature(),
                        speList.get(i).getProAndCity(),
                        speList.get(i).getPlanCode(),
                        speList.get(i).getProbability(),
                        speList.get(i).getRisk(),
                        speList.get(i).getSchoolCode(),
                        speList.get(i).getSchoolName(),
                        speList.get(i).getSuggest(),
                        speList.get(i).getType(),
                        speList.get(i).getTagString(),
                        speList.get(i).getNationRanking(),
                        speList.get(i).getSimProYearResponses()
                        ,strIndex
                        );
                // The same index is written back onto the bean, so the bean and its row carry
                // matching values.
                speList.get(i).setStr(strIndex);

                // Each entry of getSimProSpeResponse becomes a child row under this school, with
                // its own yearly data list passed along.
                for (int j = 0; j < speList.get(i).getSimProSpeResponse().size(); j++) {
                    Level1Item item1 =
                            new Level1Item(speList.get(i).getSimProSpeResponse().get(j).getEduYear(),
                                    speList.get(i).getSimProSpeResponse().get(j).getPlanNum(),
                                    speList.get(i).getSimProSpeResponse().get(j).getProbability(),
                                    speList.get(i).getSimProSpeResponse().get(j).getSpeCode(),
                                    speList.get(i).getSimProSpeResponse().get(j).getSpeDataCode(),
                                    speList.get(i).getSimProSpeResponse().get(j).getSpeName(),
                                    speList.get(i).getSimProSpeResponse().get(j).getTuition(),
                                    speList.get(i).getSimProSpeResponse().get(j).getYear(),
                                    speList.get(i).getSimProSpeResponse().get(j).getSimProYearResponses()

                                    );

                    item.addSubItem(item1);
                }
                // The school row is added only after all its children are attached.
                list.add(item);
            }

        }else {
            showToast("此志愿表有误，请联系我们帮助您删除此志愿表");
        }
        Log.e(TAG, "initData.list.size: "+list.size() );
        Log.e(TAG, "initData. speList.size: "+speList.size() );
        // Skips the refresh when initView has not created the adapter yet.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Back icon closes the screen without returning a result.
     */
    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
    }
}
