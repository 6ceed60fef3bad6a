/*
 * Binds the rows of a drag-reorderable list of volunteer slots. Each slot shows its upper-cased
 * letter, a school name or a placeholder, and how many majors it holds. It also logs the bound
 * values on every bind.
 */
package com.veltebex.mdzy.adapter.simulated.filling.in;

import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.sim.SimProSaveBean;
import com.veltebex.mdzy.module.sim.UniversityFirstBean;

import java.util.List;

public class VolunteerAdapter extends BaseItemDraggableAdapter<SimProSaveBean, BaseViewHolder> {


    public VolunteerAdapter(int layoutResId, @Nullable List<SimProSaveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimProSaveBean item) {
        // Uses the same int-to-char conversion as the school badge in ResultExpandableItemAdapter,
        // so a getStr of 98 appears as "B".
        Log.e(TAG, "convert.getStr22: " + Character.toUpperCase((char) item.getStr()));
        Log.e(TAG, "convert.getSchoolName: " + item.getSchoolName());
        Log.e(TAG, "convert.getProAndCity: " + item.getProAndCity());

        // An empty slot is detected by a null school code, not by the name. Only then is the
        // placeholder prompt shown in place of the school name.
        String nameText = item.getSchoolCode() == null ? "点击填报" : item.getSchoolName();
        helper.setText(R.id.tv, "" + Character.toUpperCase((char) item.getStr()))
                .setText(R.id.name_tv, nameText);

        // With a null major list the count is cleared to an empty string, so a recycled row
        // doesn't keep the previous slot's count.
        if (item.getSimProSpeResponse() != null) {
            helper.setText(R.id.num_tv, item.getSimProSpeResponse().size() + "个专业");
            Log.e(TAG, "size: " + item.getSimProSpeResponse().size());
            for (int i = 0; i < item.getSimProSpeResponse().size(); i++) {
                Log.e(TAG, "getSpeName: " + item.getSimProSpeResponse().get(i).getSpeName());
            }
        } else {
            helper.setText(R.id.num_tv, "");
        }
    }
}
