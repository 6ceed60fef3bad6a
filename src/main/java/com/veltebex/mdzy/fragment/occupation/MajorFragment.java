/*
 * Displays a semicolon-separated string as tags in a TagFlowLayout, and shows the tv view instead
 * when there is nothing to list. init builds the tag list and hands a new TagAdapter to the
 * layout; it reads the bound views, so it must run after binding.
 */
package com.veltebex.mdzy.fragment.occupation;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MajorFragment extends BaseFragment {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tf)
    TagFlowLayout tf;
    List<String> majorList;
    TagAdapter<String> majorTagAdapter;
    private static final String TAG = "MajorFragment";

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        majorList = new ArrayList<>();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_occupation_info_major;
    }


    public void init(String string) {
        Log.e(TAG, "init.string: " + string);
        if (!StringUtils.isEmpty(string)) {
            // split drops trailing empty pieces, so "a;b;" gives [a, b] and a string of only
            // semicolons such as ";;" gives an empty list, which the size check below catches.
            majorList = Arrays.asList(string.split(";"));
            if (majorList.size() == 0) {
                tv.setVisibility(View.VISIBLE);
            }
            majorTagAdapter = new TagAdapter<String>(majorList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // This local tv is each tag's own inflated view, not the bound field. Passing
                    // tf with false gives the tag tf's layout params without attaching it, so the
                    // flow layout adds it itself.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_volunteer_university_info_major_introduce, tf, false);
                    tv.setText(s);
                    return tv;
                }
            };
            tf.setAdapter(majorTagAdapter);
        } else {
            tv.setVisibility(View.VISIBLE);
        }

    }

}
