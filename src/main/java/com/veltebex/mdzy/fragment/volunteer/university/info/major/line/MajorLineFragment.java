package com.veltebex.mdzy.fragment.volunteer.university.info.major.line;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.MajorLineYear11TabAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.volunteer.SchoolInfoSpeYearBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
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
 * Shows one tab per year returned by the server. Each page is a YearFragment built for that year
 * and schoolCode.
 */
public class MajorLineFragment extends BaseFragment {
    private static final String TAG = "MajorLineFragment";
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv)
    TextView tv;

    private List<String> mDataList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private List<Integer> idList = new ArrayList<>();

    MajorLineYear11TabAdapter adapter;
    FragmentManager fragmentManager;
    String schoolCode;
    int  idBase = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_university_admission_status_major_line;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Requires the hosting activity's intent to carry an extras bundle. If no extras are
        // attached, getExtras() returns null and this line throws.
        schoolCode = getActivity().getIntent().getExtras().getString("schoolCode");

        // Uses the child fragment manager because the pages are nested inside this fragment, not
        // in the activity.
        fragmentManager = getChildFragmentManager();
        subAndBatch();



    }

    /**
     * getCount and getTitleView read mDataList each time they are called. This must run after the
     * list is filled, so the tab count matches the pages in the adapter.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the full width. With every weight at 1.0, each tab
        // gets an equal share.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.colorBlack));

                simplePagerTitleView.getPaint();

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title selects its page. ViewPagerHelper.bind below keeps the
                        // indicator in step when the user swipes instead.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtil.dip2px(context,2));
                indicator.setLineWidth(UIUtil.dip2px(context, 5));

                indicator.setColors(ContextCompat.getColor(mContext, R.color.colorBlueLight));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public void subAndBatch() {
        Log.e(TAG,"subAndBatch: ");
        createLoadingDialog();
        // The path is the token, schoolCode and admission type joined by "/". All three are read
        // when the request is made.
        EasyHttp.get(HttpApi.schoolInfoSpeYear + AppData.Token+"/"+schoolCode+"/"+AppData.UniversityDetailAdmissionAdmType)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "subAndBatch.onError: " + e);
                        tv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "subAndBatch.onSuccess: " + s);
                        // All three lists are cleared so a repeated call rebuilds the pages
                        // instead of appending to them. They must stay the same length and in the
                        // same order.
                        fragmentList.clear();
                        mDataList.clear();
                        idList.clear();
                        mDataList.addAll(GsonUtils.josnToModule(s, SchoolInfoSpeYearBean.class).getList());


                        // Each page gets the id idBase+i, and idBase then advances by 5. For
                        // example, a first load of 3 years gives ids 1,2,3 and the next load gives
                        // 6,7,8. Ids from different loads stay distinct only while each load has
                        // at most five years.
                        for(int i=0;i<mDataList.size();i++) {
                            fragmentList.add(new YearFragment(mDataList.get(i),schoolCode));
                            idList.add(idBase+i);
                        }
                        idBase+=5;
                        // Titles are in the same order as fragmentList and idList, so index i
                        // refers to the same year in all three.
                        String[] array =  mDataList.toArray(new String[mDataList.size()]);
                        adapter = new MajorLineYear11TabAdapter(fragmentManager, fragmentList, array,idList);
                        viewPager.setAdapter(adapter);

                        // Built after the adapter is set so the indicator binds to a pager that
                        // already has its pages.
                        initMagicIndicator();

                        // With no years, the pager stays empty and tv is shown in its place.
                        if(mDataList.size()==0)
                            tv.setVisibility(View.VISIBLE);
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }
}
