/*
 * Binds province items to rows that show each item's province name in one text view.
 */
package com.veltebex.mdzy.adapter.xingaokao;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;

import java.util.List;

public class ChooseProvinceAdapter extends BaseQuickAdapter<ProvinceBean.ListBean, BaseViewHolder> {
    String url;
    int position = 0;

    /**
     * The position argument is stored in the position field, which starts at 0 until the
     * constructor sets it. convert does not read it when binding.
     */
    public ChooseProvinceAdapter(int layoutResId, @Nullable List<ProvinceBean.ListBean> data, int position) {
        super(layoutResId, data);
        this.position = position;
    }

    @Override
    protected void convert( BaseViewHolder helper,  ProvinceBean.ListBean item) {
        helper.setText(R.id.tv,item.getProvince());
    }
}
