/*
 * Shows one school's admission information as two swipeable tabs. initData reads schoolCode and
 * schoolName from the launching Intent extras, sets the title, builds one fragment per tab,
 * configures the MagicIndicator tab strip and then gives the fragments to the ViewPager. The strip
 * and the pager both take their titles from CHANNELS, so tab i in the strip selects page i in the
 * pager. speSelected separately fetches the school's specialty choices over HTTP and fills the
 * option lists and the current selection; it relies on initData having created those lists and set
 * schoolCode first.
 */
package com.veltebex.mdzy.activity.volunteer.query.info.admission;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.MajorQueryTabAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.volunteer.university.info.admission.status.NewFragment;
import com.veltebex.mdzy.fragment.volunteer.university.info.admission.status.OldFragment;
import com.veltebex.mdzy.module.volunteer.AdmissionStatusSelectSpeBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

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
 * 录取情况
 */
public class AdmissionStatusActivity extends BaseActivity {

    /**
     * Back arrow; the generated binding routes its clicks to onViewClicked.
     */
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Pages for the ViewPager, in the same order as CHANNELS: index 0 is OldFragment and index 1
     * is NewFragment.
     */
    List<BaseFragment> fragmentList;
    String schoolCode, schoolName;
    /**
     * Tab titles, used by the indicator through mDataList and by the pager adapter directly, so
     * their count must match fragmentList.
     */
    private static final String[] CHANNELS = new String[]{"文理模式", "新高考模式"};
    /**
     * Fixed-size list view over CHANNELS that getCount and getTitleView read from.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * Current selection written by speSelected from the first parsed entry, except speAdmType,
     * which ends up holding the last entry's admission type.
     */
    String speAdmType, speSubjectCode, subject, university, year;

    /**
     * Option lists rebuilt by each successful speSelected call: school names of every entry,
     * subjects of the first entry, and the years of that entry's first subject.
     */
    List<String> sepSubList, speUniversityList, yearList;
    List<AdmissionStatusSelectSpeBean.ListBean> sepListBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_admission_status;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The lists are only created here, so speSelected must not run before initData or its
        // clear calls reach null lists.
        fragmentList = new ArrayList<>();
        sepSubList = new ArrayList<>();
        speUniversityList = new ArrayList<>();
        yearList = new ArrayList<>();
        sepListBeans = new ArrayList<>();

        // getExtras is used without a check, so the launching Intent must carry extras that hold
        // schoolCode and schoolName.
        Bundle bundle = getIntent().getExtras();
        schoolCode = bundle.getString("schoolCode");
        schoolName = bundle.getString("schoolName");
        titleTv.setText(schoolName);

        // Adding order fixes page positions 0 and 1 to line up with the two CHANNELS titles.
        fragmentList.add(new OldFragment(schoolCode, schoolName));
        fragmentList.add(new NewFragment(schoolCode, schoolName));

        initMagicIndicator();

        // The adapter receives the same CHANNELS array as page titles, keeping the pager labels
        // identical to the strip.
        viewPager.setAdapter(new MajorQueryTabAdapter(getSupportFragmentManager(), fragmentList, CHANNELS));

    }

    /**
     * Builds a title strip in which every tab gets equal width (weight 1 with adjust mode on), and
     * clicking a title moves the pager to that index. ViewPagerHelper.bind then lets the pager's
     * scrolling drive the strip's colour change and underline position.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true); // 自动调整
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With the current CHANNELS this returns 2; the null check yields an empty strip
                // if the list were absent.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The colour-transition title blends from black to light blue as its page scrolls
                // into view.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBlack));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBlueLight));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener keeps its own tab's position.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is 2dp high and 5dp wide, converted to pixels for the screen's
                // density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 5));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorBlueLight));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Equal weights split the strip's width evenly, so each of the two titles gets
                // half.
                return 1;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
    /**
     * Requests the specialty choices for schoolCode, with the token and school code appended to
     * the URL path, and shows a loading dialog that both callbacks close. A short body shows a
     * toast and finishes the activity. Otherwise the body is parsed into sepListBeans and the
     * option lists and default selection are rebuilt from it.
     */
    public void speSelected() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.schoolInfoSpeSelect + AppData.Token + "/" + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "speSelected.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "speSelected.onSuccess: " + s);
                // Bodies of 25 characters or fewer are treated as carrying no data: a 20-character
                // body goes to the else branch, while a 300-character body is parsed.
                if (s.length() > 25) {
                    // Clearing before adding makes a repeated call replace the entries instead of
                    // appending to them.
                    sepListBeans.clear();
                    sepListBeans.addAll(GsonUtils.josnToModule(s, AdmissionStatusSelectSpeBean.class).getList());
                    //专业选择更新
                    speUniversityList.clear();
                    sepSubList.clear();
                    yearList.clear();
                    // Each pass overwrites speAdmType, so after the loop it holds the last entry's
                    // admission type.
                    for (int i = 0; i < sepListBeans.size(); i++) {
                        speUniversityList.add(sepListBeans.get(i).getSchoolName());
                        speAdmType = sepListBeans.get(i).getAdmType();
                    }
                    // Subjects and years come only from the first entry, so the parsed list needs
                    // at least one entry with at least one subject.
                    for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().size(); i++) {
                        sepSubList.add(sepListBeans.get(0).getSubjectResponses().get(i).getSubject());

                    }
                    for (int i = 0; i < sepListBeans.get(0).getSubjectResponses().get(0).getYears().size(); i++) {
                        yearList.add("" + String.valueOf(sepListBeans.get(0).getSubjectResponses().get(0).getYears().get(i)));
                    }
                    // Default selection: the first subject of the first entry, that subject's
                    // first year, and that entry's school name; yearList must be non-empty here
                    // for get(0) to succeed.
                    speSubjectCode = sepListBeans.get(0).getSubjectResponses().get(0).getSubCode();
                    subject = sepListBeans.get(0).getSubjectResponses().get(0).getSubject();
                    year = yearList.get(0);
                    university = sepListBeans.get(0).getSchoolName();
                } else {
                    showToast("暂无录取情况信息");
                    // The activity is asked to finish, and closeDialog below still runs
                    // afterwards.
                    finishSelf();
                }
                closeDialog();
            }
        });
    }

    /**
     * A click on the back arrow closes the screen through finishSelf.
     */
    @OnClick({R.id.back_img})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_img) {
            finishSelf();
        }
    }
}
