/*
 * Holds one TextView that initIntroduce fills with HTML-rendered text, or with a fixed placeholder
 * string when given null or empty input. initIntroduce uses the bound view, so it must be called
 * after binding.
 */
package com.veltebex.mdzy.fragment.occupation;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseFragment;

public class IntroduceFragment extends BaseFragment {
    private static final String TAG = "IntroduceFragment";
    @BindView(R.id.introduction_tv)
    TextView introductionTv;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_occupation_info_introduce;
    }


    public void initIntroduce(String string) {
        if (!StringUtils.isEmpty(string)) {
            // Html.fromHtml turns markup such as <p> or <b> into styled text instead of showing
            // the tags.
            introductionTv.setText(Html.fromHtml(string));
        } else {
            introductionTv.setText("暂无数据");
        }
    }

}
