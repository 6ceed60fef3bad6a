/*
 * Shows two tabs, each a fragment in a ViewPager under a MagicIndicator title strip. initData sets
 * the header text, builds the fragment list in the same order as the tab titles, configures the
 * indicator, and then sets the pager's adapter. Tapping a title selects its page. The back image
 * closes the screen.
 */
package com.veltebex.mdzy.activity.same.major.analysi;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.MajorQueryTabAdapter;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.same.major.NewFragment;
import com.veltebex.mdzy.fragment.same.major.OldFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 同专业院校
 */
public class UniversityActivity extends BaseActivity {
    /**
     * Tab titles. Index 0 matches OldFragment and index 1 matches NewFragment, so the titles and
     * fragments must stay in the same order.
     */
    private static final String[] CHANNELS = new String[]{"文理模式", "新高考模式"};
    /**
     * A fixed-size list backed by CHANNELS, which the navigator adapter reads for its tab count
     * and labels.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    List<BaseFragment> fragmentList;
    /**
     * These fields are filled by UniversityActivity_ViewBinding and set to null when it unbinds.
     */
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void initData() {
        titleTv.setText("同专业院校分析");
        fragmentList = new ArrayList<>();
        fragmentList.add(new OldFragment());//高考改革前
        fragmentList.add(new NewFragment());//高考改革后
        //标题指示器
        initMagicIndicator();
        // Page i shows fragmentList.get(i) with the title CHANNELS[i], so both sequences need
        // equal length.
        viewPager.setAdapter(new MajorQueryTabAdapter(getSupportFragmentManager(), fragmentList, CHANNELS));
    }

    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles across the full width by weight. With both weights at
        // 1.0, each of the two titles gets half.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title text fades between the black normal color and the light-blue selected
                // color as the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBlack));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBlueLight));
                // The final index is captured, so each title jumps the pager to its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is 2dp high and 5dp wide, converted to pixels for the screen
                // density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 5));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorBlueLight));// mIndicator滚动条颜色
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to pager scrolling and page selection, so swipes move the highlight
        // and the underline.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain back_img, magic_indicator, title_tv and viewPager, or the
        // binding throws.
        return R.layout.activity_university_admission_status;
    }

    @OnClick({R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
        }
    }
}
