/*
 * Binds each employment industry entry to a row that shows its name, a progress bar whose progress
 * is the entry's value, and the same value as a percentage label.
 */
package com.veltebex.mdzy.adapter.major;

import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.major.EmploymentBean;

import java.util.List;

public class EmploymentIndustryAdapter extends BaseQuickAdapter<EmploymentBean.DataBean.IndustryBean, BaseViewHolder> {

    List<String> list;

    public EmploymentIndustryAdapter(int layoutResId, @Nullable List<EmploymentBean.DataBean.IndustryBean> data, List<String> list) {
        super(layoutResId, data);
        this.list = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, EmploymentBean.DataBean.IndustryBean item) {
        helper.setText(R.id.tv, item.getName());
        ProgressBar progressBar = helper.getView(R.id.progress);
        // The integer value drives both views, so a value of 25 sets the progress to 25 and shows
        // "25%" next to the bar.
        progressBar.setProgress(item.getValue());
        helper.setText(R.id.num_tv, item.getValue() + "%");

    }


}
