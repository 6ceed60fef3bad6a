/*
 * Renders each school name in a province's catalog grid as a chip whose style and clickability
 * depend on the isNew flag. Flagged schools appear in blue and, when tapped, open ArtInfoActivity
 * with the school code passed as the "str" extra. All other schools appear in grey and do nothing
 * when tapped.
 */
package com.veltebex.mdzy.adapter.art.catalog;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.art.query.university.info.ArtInfoActivity;
import com.veltebex.mdzy.module.art.CatalogBean;

import java.util.List;

public class ArtCatalogRvAdapter extends BaseQuickAdapter<CatalogBean.ListBean.NamesBean, BaseViewHolder> {
    public ArtCatalogRvAdapter(int layoutResId, @Nullable List<CatalogBean.ListBean.NamesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CatalogBean.ListBean.NamesBean item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getSchoolName());
        // This uses contains, not equals, so any flag value holding the character 1, such as "1"
        // or "10", counts as flagged; a null flag would throw.
        if(item.getIsNew().contains("1")){
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.colorBlueLight));
            tv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_corners6_blue_bg));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ArtInfoActivity.class).putExtra("str",item.getSchoolCode()));
                }
            });
        }else {
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.colorGray));
            tv.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_corners6_gray_light));
            // The listener is cleared because a recycled view may still carry the click handler of
            // a flagged school bound to it earlier.
            tv.setOnClickListener(null);
        }
    }
}
