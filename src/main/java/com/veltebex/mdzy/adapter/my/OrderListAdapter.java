/*
 * Binds each order to a row with a product image loaded through GlideUtil, a description, the
 * total amount after a yuan sign, and a state label. The numeric state code is turned into text:
 * "0" unpaid, "1" payment successful and "2" order closed.
 */
package com.veltebex.mdzy.adapter.my;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.my.order.OrderListBean;
import com.veltebex.mdzy.util.Glide.GlideUtil;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {

    Context   context;

    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListBean item) {
        String staus = item.getState();
        // Codes other than "0" to "2" match no case and are shown as the raw string, so "3" is
        // displayed as "3". getState() must not return null, because switching on a null String
        // throws NullPointerException.
        switch (staus) {
            case "0":
                staus = "未支付";
                break;
            case "1":
                staus = "支付成功";
                break;
            case "2":
                staus = "订单关闭";
                break;

        }
        GlideUtil.setImageWithUrl(context, item.getProductImg(), (ImageView) helper.getView(R.id.img));
        // The amount is shown as the yuan sign, a space and the value as returned. For example,
        // "99.00" shows as "￥ 99.00".
        helper
                .setText(R.id.name_tv, item.getBody())
                .setText(R.id.price_tv, "￥ " + item.getTotalAmount())
                .setText(R.id.state_tv, staus);
    }
}
