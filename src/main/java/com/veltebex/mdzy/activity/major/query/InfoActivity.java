/*
 * Shows one major, identified by the "str" intent extra, as a header plus three tabbed pages
 * (basic info, employment, universities) in a ViewPager driven by a MagicIndicator. speInfo
 * fetches the major's details, fills the header, feeds BaseInfoFragment, starts the first
 * UniversityFragment query and sets the follow button from the server's focus flag. A side drawer
 * holds single-choice type and province tag lists, a score field and a ±score range picker;
 * confirming turns the chosen tags into code strings and re-queries UniversityFragment. Dictionary
 * and province data are read from the shared AppData cache, and when that cache is empty they are
 * fetched over HTTP and filled into the tag lists when the response arrives.
 */
package com.veltebex.mdzy.activity.major.query;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.MajorLineYearTabAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.major.info.BaseInfoFragment;
import com.veltebex.mdzy.fragment.major.info.EmploymentFragment;
import com.veltebex.mdzy.fragment.major.info.UniversityFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.major.SpeInfoBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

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

public class InfoActivity extends BaseActivity {

    @BindView(R.id.back_img) ImageView backImg;
    @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.img_tips) ImageView imgTips;
    @BindView(R.id.mv_tips) MarqueeView mvTips;
    @BindView(R.id.major_tv) TextView majorTv;
    @BindView(R.id.type_tv) TextView typeTv;
    @BindView(R.id.tv1) TextView tv1;
    @BindView(R.id.tv2) TextView tv2;
    @BindView(R.id.tv3) TextView tv3;
    @BindView(R.id.edu_level_tv) TextView eduLevelTv;
    @BindView(R.id.add_follow_tv) TextView addFollowTv;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.segment_tv) TextView segmentTv;
    @BindView(R.id.tf_type) TagFlowLayout tfType;
    @BindView(R.id.tf_province) TagFlowLayout tfProvince;
    @BindView(R.id.tv_reset) TextView tvReset;
    @BindView(R.id.tv_determine) TextView tvDetermine;
    @BindView(R.id.constraint_layout) ConstraintLayout constraintLayout;
    @BindView(R.id.score_et) EditText scoreEt;

    /**
     * Tag rows shown in the drawer. Index 0 is a "全部" entry, so tag i corresponds to entry i-1 of
     * the matching AppData list (typeList, provinceList).
     */
    List<StrSelected> typeList;
    List<StrSelected> provinceList;
    List<String> segmentList;
    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;
    BaseInfoFragment baseInfoFragment;
    EmploymentFragment employmentFragment;
    UniversityFragment universityFragment;
    /**
     * Tab titles for both the indicator and the pager adapter. Their order must match the order in
     * which fragments are added to fragmentList: basic info, employment, universities.
     */
    private static final String[] CHANNELS = new String[] { "基本信息", "就业前景", "开设院校" };
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Filter values handed to UniversityFragment.init. segment holds only the number, such as "5",
     * and not the "±" label. typeCode and proCode are comma-joined dictionary codes, and they are
     * empty when "全部" is chosen.
     */
    String subject = "";
    String segment = "";
    /**
     * Major code taken from the launching intent. It is appended to the speInfo and follow URLs
     * and passed to EmploymentFragment.
     */
    String speCode = "";
    String typeCode = "";
    String proCode = "";
    String sexRatio = "";
    String subRatio = "";
    String threeName = "";
    String eduLevel = "";
    List<String> subjectList;
    /**
     * Local mirror of the server's follow state. speInfo sets it and setFocus flips it, and it
     * decides both the button style and which way the next toggle looks.
     */
    boolean focus = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major_info;
    }

    @Override
    protected void initView() {

        // Each tag's look comes only from its StrSelected flag and not from TagFlowLayout's own
        // selection state, so changing a flag has no visible effect until notifyDataChanged
        // rebuilds the views.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected bean) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                textView.setText(bean.getStr());
                if(bean.isSelected()) {
                    setBackground(textView,R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                }else {
                    setBackground(textView,R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        // Marks position 0 inside TagFlowLayout's own selection set. The colours drawn still
        // follow the StrSelected flags.
        typeTagAdapter.setSelectedList(new int[]{0});
        tfType.setAdapter(typeTagAdapter);
        // Gives single selection. All flags are cleared, then only the tapped one is set. Tapping
        // "全部" (position 0) leaves every real entry unselected, so the confirm loop produces an
        // empty code.
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for(int i=0;i<typeList.size();i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });

        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected bean) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                textView.setText(bean.getStr());
                if(bean.isSelected()) {
                    setBackground(textView,R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                }else {
                    setBackground(textView,R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        provinceTagAdapter.setSelectedList(new int[]{0});
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for(int i=0;i<provinceList.size();i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });

        // Stops the drawer from being opened by a swipe. It still opens and closes through
        // openDrawer and closeDrawer calls, such as the one in the confirm handler.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Only the close event is used. However the drawer shuts, the tag choices and the stored
        // type and province codes are reset.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Runs after the confirm handler has already passed its codes to
                // UniversityFragment, so that query keeps the chosen filters while the drawer
                // shows "全部" again the next time it opens.
                initOnDrawableLayout();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Resets both filters to "全部" and empties typeCode and proCode. When filled, both lists
     * hold their leading "全部" entry at index 0.
     */
    public void initOnDrawableLayout() {
        for(int i=0;i<provinceList.size();i++) {
            provinceList.get(i).setSelected(false);
        }
        if(!provinceList.isEmpty()) {
            provinceList.get(0).setSelected(true);
        }

        for(int i=0;i<typeList.size();i++) {
            typeList.get(i).setSelected(false);
        }
        if(!typeList.isEmpty()) {
            typeList.get(0).setSelected(true);
        }
        // Views are rebuilt from the flags, so both adapters must be notified here for the reset
        // to show.
        provinceTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        typeCode = "";
        proCode = "";
    }

    @Override
    protected void initData() {

        // Builds the lists that the tag adapters read. Each one gets rows either right away from
        // AppData or later in a network callback.
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        segmentList = new ArrayList<>();

        // The picker rows map by index to the segment values "5", "10" and "15" in showPickerView.
        // The default "5" matches the first row.
        segmentList.add("±5分");
        segmentList.add("±10分");
        segmentList.add("±15分");
        segment = "5";
        scoreEt.setText(AppData.Score);
        eduLevelTv.setText(eduLevel);

        baseInfoFragment = new BaseInfoFragment();
        universityFragment = new UniversityFragment();
        // A province cache that is already filled is turned into tags at once. Otherwise
        // getProvince adds the tags and notifies the adapter when its response arrives.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }
        // Batch 1 is used here only to give UniversityFragment the code of the first dictionary
        // entry, either from the cache or after getBatch(1) returns.
        if (AppData.subList.size() == 0) {
            getBatch(1);
        } else {
            universityFragment.initSub("" + AppData.subList.get(0).getCode());
        }
        // On a cache hit typeCode starts as the first type's code, not empty, even though the "全部"
        // tag is shown selected. That code is what the first UniversityFragment query in speInfo
        // receives, unless the drawer has been confirmed or reset before then.
        if (AppData.typeList.size() == 0) {
            getBatch(4);
        } else {
            typeCode = "" + AppData.typeList.get(0).getCode();
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }

        // If the extra is missing, speCode is null, and the string concatenation puts "null" into
        // the request URLs.
        speCode = getIntent().getStringExtra("str");
        Log.e(TAG, "initData.speCode: " + speCode);

        employmentFragment = new EmploymentFragment(speCode);

        // Adding in this order keeps page index, tab title index and indicator index in line.
        fragmentList.add(baseInfoFragment);
        fragmentList.add(employmentFragment);
        fragmentList.add(universityFragment);

        initMagicIndicator();
        viewPager.setAdapter(new MajorLineYearTabAdapter(getSupportFragmentManager(),fragmentList,CHANNELS));
        // Started last, once universityFragment and the default filter fields are ready, because
        // its callback calls universityFragment.init with them.
        speInfo();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode together with a title weight of 1 for every tab splits the bar width evenly
        // across the three titles.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBlack));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBlueLight));
                simplePagerTitleView.getPaint();
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager. The reverse direction, page swipes
                        // updating the indicator, comes from ViewPagerHelper.bind below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line is 2 dp high and 5 dp wide, converted to pixels for the
                // current screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 5));
                indicator.setColors(ContextCompat.getColor(context,R.color.colorBlueLight));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Passes ViewPager scroll and page-change events to the indicator so the underline and
        // title colours follow the visible page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R.id.back_img, R.id.add_follow_tv, R.id.tv_reset,R.id.tv_determine, R.id.segment_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.add_follow_tv:
                setFocus();
                break;
            case R.id.tv_determine:
                // The confirm button toggles the drawer. When pressed from inside the open drawer
                // it closes it, and that close later resets the tags through onDrawerClosed.
                if(drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                }else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                typeCode = "";
                // Starts at 1 to skip "全部" and reads AppData at i-1. Example: with tags [全部, A, B]
                // and B selected, i=2 picks AppData.typeList.get(1) and typeCode becomes that
                // single code. Codes are joined with commas only if more than one flag is set.
                for(int i=1;i<typeList.size();i++) {
                    if(typeList.get(i).isSelected()) {
                        if(typeCode==null || typeCode.length()==0) {
                            typeCode = "" + AppData.typeList.get(i-1).getCode();
                        }else {
                            typeCode = typeCode + "," + AppData.typeList.get(i-1).getCode();
                        }
                        Log.e(TAG, "determine.typeCode: " + typeCode);
                    }
                }
                proCode = "";
                for(int i=1;i<provinceList.size();i++) {
                    if(provinceList.get(i).isSelected()) {
                        if(proCode==null || proCode.length()==0) {
                            proCode = "" + AppData.provinceList.get(i-1).getCode();
                        }else {
                            proCode = proCode + "," + AppData.provinceList.get(i-1).getCode();
                        }
                    }
                }
                // Re-queries universities with the new codes, the current segment, the major name
                // from speInfo, and the score text as typed, which may be empty.
                universityFragment.init(proCode,segment,threeName,typeCode,scoreEt.getText().toString());
                break;
            case R.id.tv_reset:
                // Only resets the tags and codes. No new query is sent until the drawer is
                // confirmed.
                initOnDrawableLayout();
                break;
            case R.id.segment_tv:
                showPickerView(2);
                break;
        }
    }

    public void speInfo() {
        // The token and major code are path segments. A call that fails reaches onError, which
        // only logs and closes the dialog and leaves the header as it was.
        EasyHttp.get(HttpApi.speInfo + AppData.Token + "/" + speCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "speInfo.onError: " + e);
            }

            @Override
            public void onSuccess(String t) {
                Log.e(TAG, "speInfo.onSuccess: " + t);
                // Success is found by the substring "成功" in the raw response body, not by a parsed
                // status field. In any other case the three detail lines are hidden.
                if (t.contains("成功")) {
                    SpeInfoBean.DataBean speInfoBean = GsonUtils.josnToModule(t, SpeInfoBean.class).getData();
                    majorTv.setText(speInfoBean.getThreeName() + "");
                    typeTv.setText(speInfoBean.getOneName() + " " + ">" + " " + speInfoBean.getTwoName());
                    tv1.setText("专业代码:" + speInfoBean.getThreeCode());
                    tv2.setText("学历层次:" + speInfoBean.getEduLevel());
                    tv3.setText("授予学位:" + speInfoBean.getDegree());
                    sexRatio = speInfoBean.getSexRatio();
                    subRatio = speInfoBean.getSubRatio();
                    // Levels whose text contains "专" use the six-argument init, without the shmr
                    // value. Every other level also passes shmr.
                    if (speInfoBean.getEduLevel().contains("专")) {
                        baseInfoFragment.init(speInfoBean.getIntro(), sexRatio, subRatio, speInfoBean.getKyfx(), speInfoBean.getZykc(), speInfoBean.getJyfx());
                    } else {
                        baseInfoFragment.init(speInfoBean.getIntro(), sexRatio, subRatio, speInfoBean.getKyfx(), speInfoBean.getZykc(), speInfoBean.getJyfx(), speInfoBean.getShmr());
                    }
                    threeName = speInfoBean.getThreeName();
                    // This is the first university query. It uses the filter fields as they are
                    // right now, which are normally the defaults set in initData.
                    universityFragment.init(proCode,segment,threeName,typeCode,scoreEt.getText().toString());
                    // Only the exact string "1" counts as followed. A null value from getIsFocus
                    // would throw here.
                    if(speInfoBean.getIsFocus().equals("1")) {
                        focus = true;
                    }else {
                        focus = false;
                    }
                    initFocus();
                } else {
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                    tv3.setVisibility(View.GONE);
                }
                closeDialog();
            }
        });
    }


    /**
     * The same endpoint is called whether following or unfollowing. The local focus flag and the
     * button style flip only when the response contains "成功".
     */
    public void setFocus() {
        EasyHttp.get(HttpApi.specialtySetFocus + AppData.Token + "/" + speCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "setFocus.onError: " + e );
            }

            @Override
            public void onSuccess(String t) {
                Log.e(TAG, "setFocus.onSuccess: " + t);
                if(t.contains("成功")){
                    int bg,color;
                    Drawable drawable;
                    // The new style is the opposite of the old state. Example: focus true becomes
                    // false, and the button shows "关注" with a blue background, white text and the
                    // xin icon, the same look initFocus gives an unfollowed major.
                    if(focus) {
                        focus = false;
                        addFollowTv.setText("关注");
                        bg = R.drawable.shape_corners6_blue_light;
                        color = R.color.colorWhite;
                        drawable = ContextCompat.getDrawable(context, R.drawable.university_query_xin);
                    }else {
                        focus = true;
                        addFollowTv.setText("取消");
                        bg = R.drawable.shape_pane_corners6_gray_line;
                        color = R.color.colorGrayLightText;
                        drawable = ContextCompat.getDrawable(context, R.drawable.university_query_lanxin);
                    }
                    // setCompoundDrawables draws with the drawable's own bounds, so without
                    // setBounds the icon would have zero size and not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    addFollowTv.setCompoundDrawables(drawable, null, null, null);
                    addFollowTv.setTextColor(ContextCompat.getColor(context,color));
                    setBackground(addFollowTv,bg);
                }else {
                    showToast("操作失败，请稍后再试");
                }
            }
        });
    }

    public void getBatch(int batchType) {
        // Fetches the dictionary for the given batch type (1 or 4 in this code). batchType is
        // captured by the callback so the response is routed to the right case.
        EasyHttp.get(HttpApi.dictionary + "/" + batchType).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String t) {
                switch (batchType) {
                    case 1:
                        Log.e(TAG, "onSuccess11: " + t );
                        Log.e(TAG, "onSuccess11: " + AppData.subList.size() );
                        // The cache is filled only if it is still empty, so a response that
                        // arrives after another screen has filled AppData does not replace it.
                        if (AppData.subList.size() == 0) {
                            AppData.subList = GsonUtils.josnToModule(t, DictionaryBean.class).getList();
                        }
                        universityFragment.initSub(AppData.subList.get(0).getCode() + "");
                        Log.e(TAG, "onSuccess11: " + AppData.subList.size() );
                        break;
                    case 4:
                        if (AppData.typeList.size() == 0) {
                            AppData.typeList = GsonUtils.josnToModule(t, DictionaryBean.class).getList();
                        }
                        // Mirrors the cache-hit branch of initData: it sets the default typeCode,
                        // prepends "全部" and adds one tag per dictionary entry. The adapter is then
                        // notified because this runs after the drawer was built.
                        typeCode = "" + AppData.typeList.get(0).getCode();
                        typeList.add(new StrSelected("全部", true));
                        for (int i = 0; i < AppData.typeList.size(); i++) {
                            typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                        }
                        typeTagAdapter.notifyDataChanged();
                        break;
                }
            }
        });
    }

    public void getProvince() {
        // Unlike getBatch, this always replaces AppData.provinceList with the response and then
        // adds the "全部" tag and one tag per province.
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                Log.e(TAG, "onError: " + e);
            }

            @Override
            public void onSuccess(String t) {
                Log.e(TAG, "getProvince.onSuccess: " + t);
                AppData.provinceList = GsonUtils.josnToModule(t, ProvinceBean.class).getList();
                provinceList.add(new StrSelected("全部", true));
                for (int i = 0; i < AppData.provinceList.size(); i++) {
                    provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
                }
                provinceTagAdapter.notifyDataChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    private void showPickerView(int level){// 弹出选择器
        // The picker returns row indexes. For the segment picker options1 is 0, 1 or 2, matching
        // the three segmentList rows.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if(level==1) {
                    subject = subjectList.get(options1);
                }else {
                    // Example: choosing the second row ("±10分") gives options1 = 1, which sets
                    // segment to "10" and the label to "±10分". The new value is used on the next
                    // confirm.
                    switch (options1) {
                        case 0:
                            segment = "5";
                            break;
                        case 1:
                            segment = "10";
                            break;
                        case 2:
                            segment = "15";
                            break;
                    }
                    segmentTv.setText("±" + segment + "分");
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {

            }
        })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The only call here passes level 2, so the picker shows segmentList.
        if(level==1) {
            pvOptions.setPicker(subjectList);
        }else {
            pvOptions.setPicker(segmentList);
        }
        pvOptions.show();

    }

    /**
     * Sets the follow button from focus alone, with no request. Focused shows "取消" with a gray
     * outline and the lanxin icon; unfocused shows "关注" with a blue background and the xin icon.
     */
    public void initFocus(){
        Drawable drawable;
        int bg,color;
        if(focus) {
            drawable = ContextCompat.getDrawable(context, R.drawable.university_query_lanxin);
            bg = R.drawable.shape_pane_corners6_gray_line;
            color = R.color.colorGrayLightText;
            addFollowTv.setText("取消");
        }else {
            drawable = ContextCompat.getDrawable(context, R.drawable.university_query_xin);
            bg = R.drawable.shape_corners6_blue_light;
            color = R.color.colorWhite;
            addFollowTv.setText("关注");
        }
        addFollowTv.setTextColor(ContextCompat.getColor(context,color));
        addFollowTv.setBackground(context.getDrawable(bg));
        // Bounds are needed for the icon to be drawn, for the same reason as in setFocus.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        addFollowTv.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer is open, Back closes it, drops the unconfirmed choices and consumes
        // the event instead of leaving the screen.
        if(keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)){
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
