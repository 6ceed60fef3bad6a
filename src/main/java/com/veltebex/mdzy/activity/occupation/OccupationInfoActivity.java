/*
 * Shows the details of one occupation whose code arrives as an intent extra. initData places an
 * introduction fragment and a matching-majors fragment in a ViewPager under a two-tab indicator.
 * It reads the "code" and "focus" extras, draws the follow button, then starts two independent
 * requests. namesByThreeCode fills the breadcrumb title, and proDetails pushes data into both
 * fragments. The follow button calls setFocus, which on success redraws the button through
 * initFocus. isFocus holds the current state that both methods read.
 */
package com.veltebex.mdzy.activity.occupation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.MajorQueryTabAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.occupation.IntroduceFragment;
import com.veltebex.mdzy.fragment.occupation.MajorFragment;
import com.veltebex.mdzy.module.occupation.NamesByThreeCodeBean;
import com.veltebex.mdzy.module.occupation.ProDetailsBean;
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

public class OccupationInfoActivity extends BaseActivity {
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.content)
    ViewPager content;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.add_follow_tv)
    TextView addFollowTv;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;



    /**
     * Tab titles in page order. They must match the order of fragmentList (introduction first,
     * majors second), because the indicator and the pager adapter both index by position.
     */
    private static final String[] CHANNELS = new String[]{"详情介绍", "对口专业"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    List<BaseFragment> fragmentList = new ArrayList<>();
    IntroduceFragment introduceFragment;
    MajorFragment majorFragment;

    String code;//职业代码，获取数据需要
    /**
     * "1" means followed. initFocus treats every other value as not followed.
     */
    String isFocus;//是否关注

    @Override
    protected int getLayoutId() {
        return R.layout.activity_occupation_info;
    }

    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {
        // Both fragments are kept in fields because proDetails hands its data straight to them.
        introduceFragment=new IntroduceFragment();
        majorFragment=new MajorFragment();
        fragmentList.add(introduceFragment);
        fragmentList.add(majorFragment);

        initMagicIndicator();
        content.setAdapter(new MajorQueryTabAdapter(getSupportFragmentManager(), fragmentList, CHANNELS));

        Bundle bundle = getIntent().getExtras();
        // The code is appended after the token in every request URL this activity builds.
        code = bundle.getString("code");
        isFocus = bundle.getString("focus");
        initFocus(isFocus);

        // One dialog covers both requests, but only proDetails' callbacks close it.
        createLoadingDialog();
        namesByThreeCode();
        proDetails();


    }



    //初始化关注
    void initFocus(String isF) {
        Log.e(TAG, "initFocus: " + isF);
        int backgroundId;
        Drawable drawable;
        int colorId;
        // The flag picks text, background, icon and text color together. For example, "1" gives
        // "取消" with a gray outline, the lanxin icon and light gray text, while any other value
        // gives "关注" on a blue background with white text.
        if (isF.equals("1")) {//已关注
            addFollowTv.setText("取消");
            backgroundId = R.drawable.shape_pane_corners6_gray_line;
            drawable = ContextCompat.getDrawable(context, R.drawable.university_query_lanxin);
            colorId = R.color.colorGrayLightText;
        } else {
            addFollowTv.setText("关注");
            backgroundId = R.drawable.shape_corners6_blue_light;
            drawable = ContextCompat.getDrawable(context, R.drawable.university_query_xin);
            colorId = R.color.colorWhite;
        }
        // setCompoundDrawables draws the drawable with the bounds it already has, so they are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight()); //设置边界
        addFollowTv.setCompoundDrawables(drawable, null, null, null);//画在左边

        addFollowTv.setTextColor(ContextCompat.getColor(context, colorId));
        setBackground(addFollowTv, backgroundId);
        // Stores the flag so setFocus knows which way the next toggle goes.
        isFocus = isF;
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles across the full width, and a weight of 1 for each title
        // gives both tabs equal width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView
                        = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(19);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.
                        getColor(context, R.color.colorBlack));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.
                        getColor(context, R.color.colorBlueLight));
                colorTransitionPagerTitleView.getPaint();
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        content.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The selection line is 2dp tall, 5dp wide and light blue.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 5));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorBlueLight));
                return indicator;
            }

            // 解决title等宽问题
            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step when the user swipes between pages.
        ViewPagerHelper.bind(magicIndicator, content);
    }

    //设置关注
    public void setFocus() {
        // The same endpoint is called to follow and to unfollow. The client works out the new
        // state from isFocus instead of reading it from the response.
        EasyHttp.get(HttpApi.professionSetFocus+ AppData.Token + "/" + code).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "setFocus.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "setFocus.onSuccess: " + s);
                if (s.contains("成功")) {
                    // For example, when isFocus is "0" and the response succeeds, the button
                    // becomes "取消" and isFocus becomes "1". A failure response shows a toast, and
                    // a request error is only logged; neither changes the button.
                    if (isFocus.equals("0")) {//要关注
                        initFocus("1");
                    } else {//取消关注
                        initFocus("0");
                    }
                } else {
                    showToast("操作失败，请稍后再试");
                }

            }
        });
    }

    //职业详情标题
    public void namesByThreeCode() {
        EasyHttp.get(HttpApi.namesByThreeCode+AppData.Token + "/" + code).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                if (s.contains("成功")) {
                    NamesByThreeCodeBean.DataBean data =
                            GsonUtils.josnToModule(s, NamesByThreeCodeBean.class).getData();
                    // The three levels are joined with ">", so the names A, B and C display as
                    // "A>B>C".
                    nameTv.setText(data.getOneName() + ">" + data.getTwoName() + ">"
                            + data.getThreeName());

                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        });
    }

    //获取职业详情介绍、对口专业
    public void proDetails() {
        EasyHttp.get(HttpApi.proDetails+AppData.Token + "/" + code).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "proDetails.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "proDetails.onSuccess: " + s);
                if (s.contains("成功")) {
                    ProDetailsBean.DataBean data =
                            GsonUtils.josnToModule(s, ProDetailsBean.class).getData();
                    // One response fills both tabs: details go to the introduction fragment and
                    // specialty goes to the majors fragment.
                    introduceFragment.initIntroduce(data.getDetails());
                    majorFragment.init(data.getSpecialty());
                }
                // Closed whether or not the response contains the success marker.
                closeDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        });
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Both bound views share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.back_img, R.id.add_follow_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.add_follow_tv:
                setFocus();
                break;
        }
    }
}
