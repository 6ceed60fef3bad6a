/*
 * Binds each school offering a specialty to a row with its name, type, national ranking, type
 * ranking, minimum score and entry student count. The entry count gets a placeholder when it has
 * no usable value.
 */
package com.veltebex.mdzy.adapter.major;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.major.SpecialtySchoolListBean;

import java.util.List;

public class UniversityAdapter extends BaseQuickAdapter<SpecialtySchoolListBean.ListBean, BaseViewHolder> {

    public UniversityAdapter(int layoutResId, @Nullable List<SpecialtySchoolListBean.ListBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, SpecialtySchoolListBean.ListBean item) {

        // The entry student count becomes "--" when it is null, empty or exactly "0". This makes a
        // zero count look the same as missing data. A value like "120" is shown as is, and "00" is
        // not equal to "0", so it is shown unchanged.
        String entryStudent;
        if (!StringUtils.isEmpty(item.getEntryStudent()) && !item.getEntryStudent().equals("0")) {
            entryStudent = item.getEntryStudent();
        } else {
            entryStudent = "--";
        }

        // Each setText returns the holder, so all six fields are filled in one chain.
        helper
                .setText(R.id.name_tv, item.getSchoolName())
                .setText(R.id.tv1, item.getType())
                .setText(R.id.tv2, item.getNationRanking())
                .setText(R.id.tv3, item.getTypeRanking())
                .setText(R.id.tv4, item.getMinScore())
                .setText(R.id.tv5, entryStudent);
    }
}
