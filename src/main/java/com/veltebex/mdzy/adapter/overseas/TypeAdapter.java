/*
 * Binds overseas type entries into rows with an icon image and a name.
 */
package com.veltebex.mdzy.adapter.overseas;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.overseas.TypeBean;
import com.veltebex.mdzy.util.Glide.GlideUtil;

import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<TypeBean.ListBean, BaseViewHolder> {

    public TypeAdapter(int layoutResId, @Nullable List<TypeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean.ListBean bean) {


        // Image loading goes through GlideUtil with the adapter's own mContext and the bean's icon
        // value unchanged, unlike the news list, which prefixes a base URL itself.
        GlideUtil.setImageWithUrl(mContext, bean.getIcon(), (ImageView) helper.getView(R.id.img_badge));
        helper.setText(R.id.name_tv, bean.getName())
        ;

    }
}
