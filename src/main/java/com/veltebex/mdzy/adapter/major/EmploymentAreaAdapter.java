/*
 * Binds each employment area entry to a row with its name, a percentage label and a progress bar.
 * The same integer value feeds both the label and the bar.
 */
package com.veltebex.mdzy.adapter.major;

import android.util.Log;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.major.EmploymentBean;

import java.util.List;

public class EmploymentAreaAdapter extends BaseQuickAdapter<EmploymentBean.DataBean.AreaBean, BaseViewHolder> {

    List<String> list;

    public EmploymentAreaAdapter(int layoutResId, @Nullable List<EmploymentBean.DataBean.AreaBean> data, List<String> list) {
        super(layoutResId, data);
        this.list = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, EmploymentBean.DataBean.AreaBean item) {
        Log.e(TAG, "convert: " + item.getName());
        helper.setText(R.id.tv, item.getName());
        // The value is shown twice: as text with a percent sign appended, and as the progress
        // bar's progress just below. For example, a value of 40 gives the label "40%" and a
        // progress of 40.
        helper.setText(R.id.num_tv, item.getValue() + "%");
        ProgressBar progressBar = helper.getView(R.id.progress);
        progressBar.setProgress(item.getValue());
    }

}
