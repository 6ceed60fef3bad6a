/*
 * Declares a fragment whose layout holds a RecyclerView and a SmartRefreshLayout bound by id; its
 * view and data setup hooks do nothing.
 */
package com.veltebex.mdzy.fragment.my.order;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    int current = 1;
    @BindView(R.id.rv_smart_refresh)
    SmartRefreshLayout rvSmartRefresh;
    int flag=0;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // Inflates the same layout resource as the attention-university screen, which supplies
        // both bound ids.
        return R.layout.fragment_attention_university;
    }
}
