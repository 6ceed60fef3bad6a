/*
 * Binds each school in the university query list to one row: the badge image is loaded from its
 * URL through GlideUtil, then the names and three labelled fields are set as text.
 * BaseQuickAdapter calls convert once for each row it binds.
 */
package com.veltebex.mdzy.adapter.overseas.university;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.overseas.university.info.SchoolListBean;
import com.veltebex.mdzy.util.Glide.GlideUtil;

import java.util.List;

/**
 * Describe：留学-查询学校界面的适配器
 * **/
public class UniversityQueryAdapter extends BaseQuickAdapter<SchoolListBean.ListBean,BaseViewHolder>{
    public UniversityQueryAdapter(int layoutResId, @Nullable List<SchoolListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListBean.ListBean item) {
        GlideUtil.setImageWithUrl(mContext,item.getIcon(),(ImageView)helper.getView(R.id.img_badge));
        // The ranking and type values are joined to fixed labels by string concatenation, so a
        // null value shows as the text "null" after its label.
        helper.setText(R.id.name_tv,item.getName())
                .setText(R.id.ename_tv,item.getEnName())
                .setText(R.id.all_ranking_tv,"世界排名："+item.getWorldRanking())
                .setText(R.id.ranking_tv,"国内排名："+item.getChinaRanking())
                .setText(R.id.nature_tv,"学校性质："+item.getType());
    }
}
