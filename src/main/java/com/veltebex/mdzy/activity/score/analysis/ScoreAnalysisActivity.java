/*
 * Reads the stored dataType once in initView to choose the starting variant and whether the mode
 * switch is shown, then keeps two pieces of state, section and old, which every tab or mode click
 * changes before calling showSection. showSection builds a fresh fragment from that state through
 * createFragment and swaps it into fl_content, so nothing from the previous page survives a
 * switch.
 */
package com.veltebex.mdzy.activity.score.analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.score.analysis.detail.old.FractionalSegmentActivity;
import com.veltebex.mdzy.activity.score.analysis.detail.xingaokao.BatchLineActivity;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;

/**
 * 分数线分析: three sections, 投档线 (fragment.score.analysis.filling.line), 院校分数线
 * (university) and 专业分数线 (major), in the variant of the province's dataType as HomePageFragment
 * stored it: "1" Old, "2" New, "4" New1, and for "3" / "5" both Old and New / New1 behind the
 * 文理模式 / 新高考模式 switch, as the other dataType "3" and "5" screens pair them. 一分一段 opens
 * the old-gaokao segment table or the new-gaokao batch lines.
 */
public class ScoreAnalysisActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.old_tv)
    TextView oldTv;
    @BindView(R.id.new_tv)
    TextView newTv;

    /**
     * Read once in initView; createFragment reads it again on each call to choose between the New
     * and New1 pages.
     */
    String dataType;
    /**
     * 0 投档线, 1 院校分数线, 2 专业分数线.
     */
    int section = 0;
    /**
     * True while the old-gaokao (文理) variant is shown.
     */
    boolean old;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_analysis_tab;
    }

    @Override
    protected void initView() {
        titleTv.setText("分数线分析");
        dataType = SPUtils.getInstance("user").getString("dataType");
        // Any value other than "2" or "4" starts in the old variant, so "1", "3" and "5" open on
        // the old pages, and only "3" and "5" can switch to the new ones.
        old = !"2".equals(dataType) && !"4".equals(dataType);
        // Only the two-variant provinces get the mode switch.
        int mode = "3".equals(dataType) || "5".equals(dataType) ? View.VISIBLE : View.GONE;
        oldTv.setVisibility(mode);
        newTv.setVisibility(mode);
        // Colours are set only after old is known, and tv1 with view1 is highlighted to match the
        // default section 0 before the first fragment is shown.
        initModeView();
        initTextView(tv1, view1);
        showSection();
    }

    @Override
    protected void initData() {

    }

    /**
     * The fragment of the current section and variant; new-gaokao provinces of dataType "4" and
     * "5" use the New1 pages.
     */
    private BaseFragment createFragment() {
        // Example: dataType "5" with the new mode chosen and section 1 gives
        // university.New1Fragment; dataType "2" with section 0 gives filling.line.NewFragment.
        boolean new1 = "4".equals(dataType) || "5".equals(dataType);
        // Any section other than 1 or 2 falls to the default branch, the 投档线 pages.
        switch (section) {
            case 1:
                if (old) return new com.veltebex.mdzy.fragment.score.analysis.university.OldFragment();
                return new1 ? new com.veltebex.mdzy.fragment.score.analysis.university.New1Fragment()
                        : new com.veltebex.mdzy.fragment.score.analysis.university.NewFragment();
            case 2:
                if (old) return new com.veltebex.mdzy.fragment.score.analysis.major.OldFragment();
                return new1 ? new com.veltebex.mdzy.fragment.score.analysis.major.New1Fragment()
                        : new com.veltebex.mdzy.fragment.score.analysis.major.NewFragment();
            default:
                if (old) return new com.veltebex.mdzy.fragment.score.analysis.filling.line.OldFragment();
                return new1 ? new com.veltebex.mdzy.fragment.score.analysis.filling.line.New1Fragment()
                        : new com.veltebex.mdzy.fragment.score.analysis.filling.line.NewFragment();
        }
    }

    public void showSection() {
        // replace removes whatever fragment sits in fl_content; commitAllowingStateLoss does not
        // throw after state has been saved, but such a change can be lost if the activity is
        // restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, createFragment())
                .commitAllowingStateLoss();
    }

    /**
     * Resets all three tabs and underlines before highlighting the chosen pair; in the reverse
     * order the reset would overwrite the highlight.
     */
    public void initTextView(TextView textView, View line) {
        setTextColor(tv1, R.color.colorBlack);
        setTextColor(tv2, R.color.colorBlack);
        setTextColor(tv3, R.color.colorBlack);
        setTextColor(textView, R.color.colorBlueLight);
        setBackgroundColor(view1, R.color.colorWhite);
        setBackgroundColor(view2, R.color.colorWhite);
        setBackgroundColor(view3, R.color.colorWhite);
        setBackgroundColor(line, R.color.colorBlueLight);
    }

    private void initModeView() {
        setTextColor(oldTv, old ? R.color.colorBlueLight : R.color.colorBlack);
        setTextColor(newTv, old ? R.color.colorBlack : R.color.colorBlueLight);
    }

    @OnClick({R.id.back_img, R.id.tv1, R.id.tv2, R.id.tv3, R.id.old_tv, R.id.new_tv, R.id.segment_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.tv1:
                initTextView(tv1, view1);
                // section is set before showSection because createFragment reads it; tapping the
                // tab already shown still rebuilds its fragment.
                section = 0;
                showSection();
                break;
            case R.id.tv2:
                initTextView(tv2, view2);
                section = 1;
                showSection();
                break;
            case R.id.tv3:
                initTextView(tv3, view3);
                section = 2;
                showSection();
                break;
            case R.id.old_tv:
                // Unlike the tabs, a click on the mode already active does nothing, so the current
                // page is kept.
                if (!old) {
                    old = true;
                    initModeView();
                    showSection();
                }
                break;
            case R.id.new_tv:
                if (old) {
                    old = false;
                    initModeView();
                    showSection();
                }
                break;
            case R.id.segment_tv:
                // The target depends on the current mode, so on dataType "3" or "5" the switch
                // also decides which screen this button leads to.
                go(old ? FractionalSegmentActivity.class : BatchLineActivity.class);
                break;
        }
    }
}
