/*
 * Lists jointly-run programme questions, each showing the question and a short answer.
 */
package com.veltebex.mdzy.adapter.overseas.jointly_run;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.overseas.jointly_run.QuestionBean;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean.ListBean, BaseViewHolder> {

    public QuestionAdapter(int layoutResId, @Nullable List<QuestionBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.ListBean bean) {

        // The 【查看详情】 suffix is appended to the short answer in the same TextView, and tv1 is
        // registered for item-child clicks, so tapping anywhere in the answer text reaches that
        // listener.
        helper.setText(R.id.title_tv, bean.getProblem())
                .setText(R.id.tv1, bean.getSimpAnswer() + "【查看详情】")
                .addOnClickListener(R.id.tv1);

    }
}
