/*
 * Fills a major's basic-information screen from plain strings: a description rendered as HTML, two
 * "left:right" ratios each shown on a progress bar with a two-coloured label, and several text
 * rows that show a fixed placeholder when their value is empty. The two init overloads differ in
 * the heading given to tv1, in the extra celebrity text and in whether the celebrity rows are made
 * visible. Either one must run after the bound views exist, because every step writes straight
 * into them.
 */
package com.veltebex.mdzy.fragment.major.info;

import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.view.TextView.ExpandableAnimationTextView;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoFragment extends BaseFragment {


    @BindView(R.id.des_tv)
    ExpandableAnimationTextView desTv;
    @BindView(R.id.progress1)
    ProgressBar progress1;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.progress2)
    ProgressBar progress2;
    @BindView(R.id.sub_tv)
    TextView subTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv1_content)
    TextView tv1Content;
    @BindView(R.id.main_major_tv)
    TextView mainMajorTv;
    @BindView(R.id.practitioners_tv)
    TextView practitionersTv;
    @BindView(R.id.celebrities_tv)
    TextView celebritiesTv;
    @BindView(R.id.celebrities_info_tv)
    TextView celebritiesInfoTv;

    String sexRatio, subRatio;//性别、科目比例
    /**
     * Split halves of the most recent non-empty ratios. When a later call passes an empty ratio,
     * these arrays and the progress bars keep their earlier values and only the label changes to
     * the placeholder.
     */
    String[] sexRatios, subRatios;
    private final static String TAG = "BaseInfoFragment";
    List<String> majorList, employmentList;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        majorList = new ArrayList<>();
        employmentList = new ArrayList<>();
    }


    /**
     * Fills the shared rows and sets a fixed heading on tv1, with secondBatchSubject as its
     * content. It makes both celebrity views visible but writes no text into them, so they show
     * whatever they already hold.
     */
    public void init(String des, String sexRatio, String subRatio, String secondBatchSubject, String mainSubject, String practitionersNumber) {
        this.sexRatio = sexRatio;
        this.subRatio = subRatio;
        if (!StringUtils.isEmpty(subRatio)) {
            // The ratio must contain a colon with an integer before it. For example, "30:70"
            // splits into ["30","70"], the bar is set to 30 and the label reads "30 : 70" in two
            // colours. Text with no colon throws on index 1, and a non-number before the colon
            // throws when parsed.
            subRatios = subRatio.split(":");
            progress2.setProgress(Integer.parseInt(subRatios[0]));
            subTv.setText(Html.fromHtml("<font color='#FFA70F'>" + subRatios[0] + "</font>" + "<font color='#000000'> : </font>" + "<font color='#69ACFF'>" + subRatios[1] + "</font>"));
        } else {
            subTv.setText("暂无数据");
        }
        if (!StringUtils.isEmpty(sexRatio)) {
            sexRatios = sexRatio.split(":");
            progress1.setProgress(Integer.parseInt(sexRatios[0]));
            sexTv.setText(Html.fromHtml("<font color='#88D8FF'>" + sexRatios[0] + "</font>" + "<font color='#000000'> : </font>" + "<font color='#FF989B'>" + sexRatios[1] + "</font>"));
        } else {
            sexTv.setText("暂无数据");

        }

        // The description is treated as HTML, so tags in it are rendered rather than shown as
        // text.
        desTv.setText(Html.fromHtml(des));
        tv1.setText("专升本方向");
        if (!StringUtils.isEmpty(secondBatchSubject)) {
            tv1Content.setText(secondBatchSubject);
        } else
            tv1Content.setText("暂无数据");

        if (!StringUtils.isEmpty(practitionersNumber))
            practitionersTv.setText(practitionersNumber);
        else {
            practitionersTv.setText("暂无数据");
        }
        if (!StringUtils.isEmpty(mainSubject)) {
            mainMajorTv.setText(mainSubject);
        } else {
            mainMajorTv.setText("暂无数据");
        }

        celebritiesTv.setVisibility(View.VISIBLE);
        celebritiesInfoTv.setVisibility(View.VISIBLE);


    }

    /**
     * Uses the same ratio and row logic as the first overload, but with a different tv1 heading
     * and tv1Text as its content. It also writes celebritiesInfo (or the placeholder) into
     * celebritiesInfoTv and leaves the visibility of both celebrity views unchanged.
     */
    public void init(String des, String sexRatio, String subRatio, String tv1Text, String mainSubject, String practitionersNumber, String celebritiesInfo) {
        this.sexRatio = sexRatio;
        this.subRatio = subRatio;
        if (!StringUtils.isEmpty(subRatio)) {
            subRatios = subRatio.split(":");
            progress2.setProgress(Integer.parseInt(subRatios[0]));
            subTv.setText(Html.fromHtml("<font color='#FFA70F'>" + subRatios[0] + "</font>" + "<font color='#000000'> : </font>" + "<font color='#69ACFF'>" + subRatios[1] + "</font>"));
        } else {
            subTv.setText("暂无数据");
        }
        if (!StringUtils.isEmpty(sexRatio)) {
            sexRatios = sexRatio.split(":");
            // The first half sets progress1 directly, so a value such as "55:45" gives a bar at 55
            // within the bar's own maximum.
            progress1.setProgress(Integer.parseInt(sexRatios[0]));
            sexTv.setText(Html.fromHtml("<font color='#88D8FF'>" + sexRatios[0] + "</font>" + "<font color='#000000'> : </font>" + "<font color='#FF989B'>" + sexRatios[1] + "</font>"));
        } else {
            sexTv.setText("暂无数据");

        }

        tv1.setText("考研方向");
        desTv.setText(Html.fromHtml(des));
        if (!StringUtils.isEmpty(tv1Text)) {
            tv1Content.setText(tv1Text);
        } else
            tv1Content.setText("暂无数据");

        if (!StringUtils.isEmpty(practitionersNumber))
            practitionersTv.setText(practitionersNumber);
        else {
            practitionersTv.setText("暂无数据");
        }
        if (!StringUtils.isEmpty(mainSubject)) {
            mainMajorTv.setText(mainSubject);
        } else {
            mainMajorTv.setText("暂无数据");
        }

        if (!StringUtils.isEmpty(celebritiesInfo)) {
            celebritiesInfoTv.setText(celebritiesInfo);
        }else {
            celebritiesInfoTv.setText("暂无数据");
        }


    }

    @Override
    protected int getLayoutId() {
        // The layout inflated for this fragment; it must contain every id bound in the fields
        // above.
        return R.layout.fragment_major_info_base;
    }
}
