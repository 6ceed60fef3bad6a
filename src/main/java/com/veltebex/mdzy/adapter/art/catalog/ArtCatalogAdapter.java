package com.veltebex.mdzy.adapter.art.catalog;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.art.CatalogBean;

import java.util.ArrayList;
import java.util.List;

public class ArtCatalogAdapter extends BaseQuickAdapter<CatalogBean.ListBean, BaseViewHolder> {
    ArtCatalogRvAdapter artCatalogRvAdapter;
    List<CatalogBean.ListBean.NamesBean> list = new ArrayList<>();

    public ArtCatalogAdapter(int layoutResId, @Nullable List<CatalogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogBean.ListBean item) {
        list.clear();
        list.addAll(item.getNames());
        // The header shows the province with its count in full-width brackets, for example
        // "X（12）", then the year followed by the brochure label.
        helper.setText(R.id.province_tv, item.getProvince() + "（" + item.getCount() + "）")
                .setText(R.id.tv, item.getYear() + "年招生简章");
        // Each bound row builds a new nested adapter with a two-column grid for that province's
        // school names (its own list: the shared field holds the row bound last).
        artCatalogRvAdapter = new ArtCatalogRvAdapter(R.layout.item_art_catalog_rv, item.getNames());
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.setAdapter(artCatalogRvAdapter);

    }
}
