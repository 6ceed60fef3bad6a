/*
 * Lists universities on a screen with three parts: a name search box whose live results appear in
 * a list, a two-tab pager whose fragments show schools for two education batches, and a side
 * drawer of six tag groups used as filters. Tag and batch dictionaries come from static caches in
 * AppData. When a cache is empty, it is fetched from the server and the matching tag list is
 * filled in the callback. The drawer's confirm button rebuilds the shared filter code fields from
 * the selected tags and passes them, with each fragment's batch code, to both fragments. Name
 * searches bypass those filters and send only the typed name.
 */
package com.veltebex.mdzy.activity.volunteer.query;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.tab.MajorQueryTabAdapter;
import com.veltebex.mdzy.adapter.volunteer.query.UniversityAllAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.volunteer.university.all.SpecializedProfessionalFragment;
import com.veltebex.mdzy.fragment.volunteer.university.all.UndergraduateProgramFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.volunteer.SchoolBean;
import com.veltebex.mdzy.module.volunteer.SchoolListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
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

/**
 * Setup is split across BaseActivity hooks: getLayoutId names the layout, initView wires views,
 * adapters and listeners, and initData fills the lists and starts any server requests the empty
 * caches need.
 */
public class AllUniversityActivity extends BaseActivity {
    @BindView(R.id.back_img) ImageView imgBack;
    @BindView(R.id.img_screen) ImageView imgScreen;
    @BindView(R.id.add_tv) TextView addTv;
    @BindView(R.id.num_tv) TextView numTv;


    //全部大学
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    /**
     * Shows name-search results. Typing text makes it visible, and the cancel button or the back
     * key hides it again.
     */
    @BindView(R.id.rv_search) RecyclerView rvSearch;
    /**
     * Built either in initData from a cached batch list or in getBatch(2). It is added to
     * fragmentList first, so it sits under the first tab title, and every setData call gives it
     * eduCode1.
     */
    SpecializedProfessionalFragment specializedProfessionalFragment;
    /**
     * Added to fragmentList second, so it sits under the second tab title. Every setData call
     * gives it eduCode2.
     */
    UndergraduateProgramFragment undergraduateProgramFragment;
    @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;
    @BindView(R.id.viewPager) ViewPager viewPager;
    /**
     * Tab titles. The same array feeds the indicator titles through mDataList and the pager
     * adapter, so the two stay in step with the order in which fragments are added.
     */
    private static final String[] CHANNELS = new String[]{"本科", "专科"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Holds the pager's pages. It stays empty until both fragments exist, which on the network
     * path happens only when getBatch(2) answers.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    @BindView(R.id.view_top) View viewTop;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.search_clear_img) ImageView searchClearImg;


    //筛选控件
    @BindView(R.id.constraint_layout) ConstraintLayout constraintLayout;
    @BindView(R.id.view_drawerLayout) View viewDrawerLayout;
    @BindView(R.id.view) View view;
    /**
     * Each of the six tag groups is fed by a StrSelected list built with "全部" at index 0, followed
     * by dictionary names in cache order.
     */
    @BindView(R.id.tf_type) TagFlowLayout tfType;
    @BindView(R.id.tf_subjection) TagFlowLayout tfSubjection;
    @BindView(R.id.tf_nature) TagFlowLayout tfNature;
    @BindView(R.id.tf_other) TagFlowLayout tfOther;
    @BindView(R.id.tf_label) TagFlowLayout tfLabel;
    @BindView(R.id.tf_province) TagFlowLayout tfProvince;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.tv_subjection) TextView tvSubjection;
    @BindView(R.id.tv_nature) TextView tvNature;
    @BindView(R.id.tv_other) TextView tvOther;
    @BindView(R.id.tv_label) TextView tvLabel;
    @BindView(R.id.tv_province) TextView tvProvince;
    @BindView(R.id.tv_reset) TextView tvReset;
    @BindView(R.id.tv_determine) TextView tvDetermine;

    /**
     * Shows the rows of searchSchoolList using the item_search_result layout.
     */
    UniversityAllAdapter universityAllAdapter;
    /**
     * Name-search results. Each successful response clears this list and refills it, and the clear
     * button empties it.
     */
    List<SchoolListBean.ListBean> searchSchoolList;
    List<SchoolListBean.ListBean> schoolList;
    List<StrSelected> strSelectedList;

    // 可以通过修改 自定义行高 自定义颜色等等来实现不规则tab
    private void initMagicIndicator() {
        // Builds the tab strip above the pager. Adjust mode spreads the titles across the full
        // width, and with every title weight at 1.0 the two tabs get equal shares.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // With the two entries of CHANNELS this returns 2. The null check only matters if
                // mDataList were unset.
                return mDataList == null ? 0 : mDataList.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal to the selected color as
                // the pager scrolls, so a title's color follows the swipe and not only the settled
                // page.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBlack));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBlueLight));
                simplePagerTitleView.getPaint();

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tab index is also the page index. Tapping a title moves the pager,
                        // and the binding below then moves the indicator to match.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Draws an underline 2dp tall and 5dp wide, converted to pixels for the current
                // screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 5));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorBlueLight));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        };

        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-change events to the indicator, so swipes and title
        // taps keep both in step. It runs after setNavigator so the navigator is already attached.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Tag data per group. In each list, index 0 is "全部" and index i above 0 stands for entry i-1
     * of the matching AppData dictionary list.
     */
    List<StrSelected> labelList;
    List<StrSelected> typeList;
    List<StrSelected> subjectionList;
    List<StrSelected> natureList;
    List<StrSelected> otherList;
    List<StrSelected> provinceList;
    TagAdapter<StrSelected> labelTagAdapter;
    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> subTagAdapter;
    TagAdapter<StrSelected> natureTagAdapter;
    TagAdapter<StrSelected> otherTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_all;
    }

    @Override
    protected void initView() {
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps the list object that searchSchoolList holds at this moment. Later
        // clear and addAll calls reach the screen only through that same object, followed by
        // notifyDataSetChanged.
        universityAllAdapter = new UniversityAllAdapter(R.layout.item_search_result, searchSchoolList);
        rvSearch.setAdapter(universityAllAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text shows the results list, the clear icon and the cancel button.
                // It also stores the text in schoolName and sends a name-only request, so every
                // edit that leaves text fires its own request.
                if (s.length() > 0) {
                    searchClearImg.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    schoolName = s.toString();
                    getSchoolList(2);

                } else {
                    // Emptying the box only resets schoolName and hides the clear icon. The
                    // results list, its rows and the cancel button stay as they were.
                    schoolName = "";
                    searchClearImg.setVisibility(View.GONE);
                }
            }
        });

        universityAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the code of the clicked school, found by the
                // clicked position in searchSchoolList.
                go(UniversityInfoActivity.class, searchSchoolList.get(position).getCode());
            }
        });

        // Each tag view is inflated fresh and styled only from the item's selected flag: a blue
        // background with white text when selected, gray otherwise. The other five groups below
        // repeat this pattern with their own lists and layouts.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                textView.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        // Marks position 0 in the library's own selection state. The colors drawn, however, come
        // from each StrSelected flag, which the list builders set to true only at index 0.
        provinceTagAdapter.setSelectedList(new int[]{0});
        tfProvince.setAdapter(provinceTagAdapter);

        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Keeps one choice per group: every flag is cleared, the tapped one is set, and
                // the group is redrawn. Tapping "全部" at index 0 therefore drops any province
                // choice. Returning true consumes the tap.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return true;
            }
        });

        // Subjection tags. On confirm, a selected tag's index minus one gives its entry in
        // AppData.subjectionList.
        subTagAdapter = new TagAdapter<StrSelected>(subjectionList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfSubjection, false);
                textView.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        subTagAdapter.setSelectedList(new int[]{0});
        tfSubjection.setAdapter(subTagAdapter);

        tfSubjection.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < subjectionList.size(); i++) {
                    subjectionList.get(i).setSelected(false);
                }
                subjectionList.get(position).setSelected(true);
                subTagAdapter.notifyDataChanged();
                return true;
            }
        });

        // Type tags. On confirm, a selected tag's index minus one gives its entry in
        // AppData.typeList.
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                textView.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        typeTagAdapter.setSelectedList(new int[]{0});
        tfType.setAdapter(typeTagAdapter);

        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                return true;
            }
        });

        // Nature tags. On confirm, a selected tag's index minus one gives its entry in
        // AppData.natureList.
        natureTagAdapter = new TagAdapter<StrSelected>(natureList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfNature, false);
                textView.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        natureTagAdapter.setSelectedList(new int[]{0});
        tfNature.setAdapter(natureTagAdapter);

        tfNature.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < natureList.size(); i++) {
                    natureList.get(i).setSelected(false);
                }
                natureList.get(position).setSelected(true);
                natureTagAdapter.notifyDataChanged();
                return true;
            }
        });

        // Other tags. Unlike the rest, these are turned into filters by their display text, not by
        // index.
        otherTagAdapter = new TagAdapter<StrSelected>(otherList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfOther, false);
                textView.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        otherTagAdapter.setSelectedList(new int[]{0});
        tfOther.setAdapter(otherTagAdapter);

        tfOther.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < otherList.size(); i++) {
                    otherList.get(i).setSelected(false);
                }
                otherList.get(position).setSelected(true);
                otherTagAdapter.notifyDataChanged();
                return true;
            }
        });

        // Label tags. On confirm, a selected tag's index minus one gives its entry in
        // AppData.renownList.
        labelTagAdapter = new TagAdapter<StrSelected>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfLabel, false);
                textView.setText(strSelected.getStr());
                if (strSelected.isSelected()) {
                    setBackground(textView, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(textView, R.color.colorWhite);
                } else {
                    setBackground(textView, R.drawable.shape_corners6_gray_light);
                    setTextColor(textView, R.color.colorGrayLightText);
                }
                return textView;
            }
        };
        labelTagAdapter.setSelectedList(new int[]{0});
        tfLabel.setAdapter(labelTagAdapter);

        tfLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < labelList.size(); i++) {
                    labelList.get(i).setSelected(false);
                }
                labelList.get(position).setSelected(true);
                labelTagAdapter.notifyDataChanged();
                return true;
            }
        });



        // Every callback here is empty. Opening, sliding or closing the drawer by gesture
        // therefore neither resets nor applies filters; only the confirm button, the reset button
        // and the back key do.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }


    @Override
    protected void initData() {
        // The tag lists are new for this screen, while the AppData lists are static caches shared
        // beyond it.
        labelList=new ArrayList<>();
        typeList=new ArrayList<>();
        subjectionList=new ArrayList<>();
        natureList=new ArrayList<>();
        otherList=new ArrayList<>();
        provinceList=new ArrayList<>();
        schoolList = new ArrayList<>();
        searchSchoolList = new ArrayList<>();
        strSelectedList = new ArrayList<>();

        // An empty province cache starts an asynchronous fetch whose callback fills provinceList.
        // Otherwise the list is built now from the cache, so list index 3, for example, stands for
        // AppData.provinceList entry 2.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }

        // Type 1 only fills AppData.subList, and no tag group on this screen is built from it.
        if (AppData.subList.size() == 0) {
            getBatch(1);
        }

        // With a cached batch list, the two batch codes are picked by name. An entry containing 本
        // sets eduCode1 and one containing 专 sets eduCode2; if several match, the last one wins,
        // and if none match, the code stays "". eduCode is not set on this path.
        if (AppData.batchList.size() == 0) {
            getBatch(2);
        } else {
            for (int i = 0; i < AppData.batchList.size(); i++) {
                if (AppData.batchList.get(i).getName().contains("本")) {
                    eduCode1 = AppData.batchList.get(i).getCode() + "";
                }
                if (AppData.batchList.get(i).getName().contains("专")) {
                    eduCode2 = AppData.batchList.get(i).getCode() + "";
                }
            }
            // The fragments get the current filter fields, which are all "" at this point, so both
            // start unfiltered.
            specializedProfessionalFragment = new SpecializedProfessionalFragment(eduCode1, depCode, isChange, isDoctor, isMaster, natCode, proCode, tagCode, typeCode);
            undergraduateProgramFragment = new UndergraduateProgramFragment(eduCode2, depCode, isChange, isDoctor, isMaster, natCode, proCode, tagCode, typeCode);
        }

        // On the network path the fragments are still null here. getBatch(2) creates them, adds
        // them and replaces the pager adapter once the batch list arrives.
        if (specializedProfessionalFragment != null) {
            fragmentList.add(specializedProfessionalFragment);
            fragmentList.add(undergraduateProgramFragment);
        }

        initMagicIndicator();
        // The pager adapter is set even when fragmentList is still empty, so the pager exists
        // before the batch request returns.
        viewPager.setAdapter(new MajorQueryTabAdapter(getSupportFragmentManager(), fragmentList, CHANNELS));



        // The remaining groups use the same cache-or-fetch pattern. Dictionary types 3 to 7 fill
        // subjection, type, nature, label (renown) and other, in that order.
        if (AppData.subjectionList.size() == 0) {
            getBatch(3);
        } else {
            subjectionList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.subjectionList.size(); i++) {
                subjectionList.add(new StrSelected(AppData.subjectionList.get(i).getName(), false));
            }
        }

        if (AppData.typeList.size() == 0) {
            getBatch(4);
        } else {
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }

        if (AppData.natureList.size() == 0) {
            getBatch(5);
        } else {
            natureList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.natureList.size(); i++) {
                natureList.add(new StrSelected(AppData.natureList.get(i).getName(), false));
            }
        }

        if (AppData.renownList.size() == 0) {
            getBatch(6);
        } else {
            labelList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.renownList.size(); i++) {
                labelList.add(new StrSelected(AppData.renownList.get(i).getName(), false));
            }
        }

        if (AppData.otherList.size() == 0) {
            getBatch(7);
        } else {
            otherList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.otherList.size(); i++) {
                otherList.add(new StrSelected(AppData.otherList.get(i).getName(), false));
            }
        }

    }

    /**
     * Resets every filter group to "全部" and clears all filter codes. A group whose dictionary is not
     * yet available has no "全部" entry and stays empty.
     */
    public void initOnDrawableLayout() {
        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setSelected(false);
        }
        if (labelList.size() > 0) labelList.get(0).setSelected(true);

        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
        }
        if (typeList.size() > 0) typeList.get(0).setSelected(true);

        for (int i = 0; i < subjectionList.size(); i++) {
            subjectionList.get(i).setSelected(false);
        }
        if (subjectionList.size() > 0) subjectionList.get(0).setSelected(true);

        for (int i = 0; i < natureList.size(); i++) {
            natureList.get(i).setSelected(false);
        }
        if (natureList.size() > 0) natureList.get(0).setSelected(true);

        for (int i = 0; i < otherList.size(); i++) {
            otherList.get(i).setSelected(false);
        }
        if (otherList.size() > 0) otherList.get(0).setSelected(true);

        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        if (provinceList.size() > 0) provinceList.get(0).setSelected(true);

        // Redraws every group once all six lists are reset, so the flags and the screen agree.
        labelTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        subTagAdapter.notifyDataChanged();
        natureTagAdapter.notifyDataChanged();
        otherTagAdapter.notifyDataChanged();
        provinceTagAdapter.notifyDataChanged();
        // Clearing the codes does not reach the fragments. They keep the last confirmed filters
        // until the confirm button sends new ones.
        depCode = "";
        isChange = "";
        isDoctor = "";
        isMaster = "";
        natCode = "";
        proCode = "";
        tagCode = "";
        typeCode = "";
    }

    public void getProvince() {
        // Fetches provinces and caches them in AppData. On success the callback appends "全部" and
        // every province name, then redraws the province tags. On failure a toast is shown and the
        // group has no tags.
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {

                        // Storing the parsed list in the static cache means a later initData takes
                        // the cached path instead of requesting again.
                        AppData.provinceList = GsonUtils.josnToModule(s, ProvinceBean.class).getList();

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

    /**
     * Page number sent by filtered requests. Name searches always ask for page "1".
     */
    int current = 1;
    int compareNum = 0;
    /**
     * Only set by getBatch(2), to the first batch entry's code. It is used by filtered requests
     * (type other than 2).
     */
    String eduCode = "";
    /**
     * Code of the batch whose name contains 本, handed to the first fragment on confirm.
     */
    String eduCode1 = "";
    /**
     * Code of the batch whose name contains 专, handed to the second fragment on confirm.
     */
    String eduCode2 = "";
    /**
     * Text typed in the search box, or "" when the box has been emptied.
     */
    String schoolName = "";
    /**
     * Filter codes built from the drawer. An empty string means no filter, and several codes would
     * be joined with commas, as in "3,7". isChange, isDoctor and isMaster hold either "1" or "".
     */
    String depCode = "";
    String isChange = "";
    String isDoctor = "";
    String isMaster = "";
    String natCode = "";
    String proCode = "";
    String tagCode = "";
    String typeCode = "";

    /**
     * Requests one page of 10 schools. type 2 is a name-only search with every filter blank and no
     * loading dialog. Any other type shows a loading dialog and sends the current filters and page.
     */
    public void getSchoolList(int type) {
        SchoolBean schoolBean;
        if (type != 2) {
            // Only the filtered path opens a loading dialog. It is closed in onError or
            // onCompleted.
            createLoadingDialog();
            // The seventh argument is blank here and carries schoolName in the name search, so
            // filtered requests never include the typed name.
            schoolBean = new SchoolBean(
                    current + "",
                    depCode,
                    eduCode,
                    isChange,
                    isDoctor,
                    isMaster,
                    "",
                    natCode,
                    proCode,
                    "10",
                    tagCode,
                    AppData.Token,
                    typeCode
            );
        } else {
            schoolBean = new SchoolBean(
                    "1",
                    "",
                    "",
                    "",
                    "",
                    "",
                    schoolName,
                    "",
                    "",
                    "10",
                    "",
                    AppData.Token,
                    ""
            );
        }

        // The bean is turned into JSON and sent as the POST body.
        String params = GsonUtils.ModuleTojosn(schoolBean);
        Log.e(TAG, "getSchoolList.params: " + params);
        EasyHttp.post(HttpApi.schoolList)
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Responses of 28 characters or fewer carry no results, so the list is
                        // emptied.
                        if (s.length() > 28) {
                            searchSchoolList.clear();

                            // Reads the search box when the response arrives, not when the request
                            // was sent.
                            AppData.SearchKeyWord = etSearch.getText().toString();

                            searchSchoolList.addAll(GsonUtils.josnToModule(s, SchoolListBean.class).getList());

                            universityAllAdapter.notifyDataSetChanged();

                        } else {
                            searchSchoolList.clear();
                            universityAllAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the loading dialog after a request finishes. onError closes it as
                        // well.
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }


    public void getBatch(int type) {

        // The dictionary type is appended to the path, so type 4 requests dictionary + "/4". The
        // switch below uses the same type to pick which cache and tag group to fill.
        EasyHttp.get(HttpApi.dictionary + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        switch (type) {
                            case 1:
                                // An existing cache is kept; the response is parsed and stored
                                // only while the cache is still empty. The same rule applies to
                                // every case.
                                if (AppData.subList.size() == 0) {
                                    AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                break;
                            case 2:
                                if (AppData.batchList.size() == 0) {
                                    AppData.batchList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                // eduCode takes the first batch entry's code, whatever its name,
                                // and feeds filtered getSchoolList requests.
                                eduCode = AppData.batchList.get(0).getCode() + "";

                                // Applies the same name rule as initData: 本 sets eduCode1 and 专
                                // sets eduCode2, with the last match winning.
                                for (int i = 0; i < AppData.batchList.size(); i++) {
                                    if (AppData.batchList.get(i).getName().contains("本")) {
                                        eduCode1 = AppData.batchList.get(i).getCode() + "";
                                    }
                                    if (AppData.batchList.get(i).getName().contains("专")) {
                                        eduCode2 = AppData.batchList.get(i).getCode() + "";
                                    }
                                }
                                specializedProfessionalFragment=new SpecializedProfessionalFragment(eduCode1,depCode,isChange,isDoctor,isMaster,natCode,proCode,tagCode,typeCode);
                                undergraduateProgramFragment = new UndergraduateProgramFragment(eduCode2,depCode,isChange,isDoctor,isMaster,natCode,proCode,tagCode,typeCode);
                                // The fragments are appended and the pager adapter replaced, so
                                // both pages appear as soon as the batch codes are known.
                                fragmentList.add(specializedProfessionalFragment);
                                fragmentList.add(undergraduateProgramFragment);
                                viewPager.setAdapter(new MajorQueryTabAdapter(getSupportFragmentManager(), fragmentList, CHANNELS));
                                break;
                            case 3:
                                if (AppData.subjectionList.size() == 0) {
                                    AppData.subjectionList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                // initData calls this case only when the cache was empty, and in
                                // that case it leaves subjectionList unfilled. The list therefore
                                // starts empty here and ends with "全部" followed by the names.
                                subjectionList.add(new StrSelected("全部", true));

                                for (int i = 0; i < AppData.subjectionList.size(); i++) {

                                    subjectionList.add(new StrSelected(AppData.subjectionList.get(i).getName(), false));
                                }
                                subTagAdapter.notifyDataChanged();
                                break;
                            case 4:
                                if (AppData.typeList.size() == 0) {
                                    AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                typeList.add(new StrSelected("全部", true));

                                for (int i = 0; i < AppData.typeList.size(); i++) {

                                    typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
                                }
                                typeTagAdapter.notifyDataChanged();
                                break;
                            case 5:
                                if (AppData.natureList.size() == 0) {
                                    AppData.natureList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                natureList.add(new StrSelected("全部", true));

                                for (int i = 0; i < AppData.natureList.size(); i++) {

                                    natureList.add(new StrSelected(AppData.natureList.get(i).getName(), false));
                                }
                                natureTagAdapter.notifyDataChanged();
                                break;
                            case 6:
                                if (AppData.renownList.size() == 0) {
                                    AppData.renownList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                labelList.add(new StrSelected("全部", true));

                                for (int i = 0; i < AppData.renownList.size(); i++) {
                                    labelList.add(new StrSelected(AppData.renownList.get(i).getName(), false));
                                }
                                labelTagAdapter.notifyDataChanged();
                                break;
                            case 7:
                                if (AppData.otherList.size() == 0) {
                                    AppData.otherList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                otherList.add(new StrSelected("全部", true));

                                for (int i = 0; i < AppData.otherList.size(); i++) {
                                    otherList.add(new StrSelected(AppData.otherList.get(i).getName(), false));
                                }
                                otherTagAdapter.notifyDataChanged();
                            // Case 7 runs into default, which only breaks.
                            default:
                                break;
                        }
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.img_screen, R.id.tv_cancel, R.id.tv_reset, R.id.tv_determine, R.id.add_tv, R.id.num_tv, R.id.search_clear_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.search_clear_img:
                searchClearImg.setVisibility(View.GONE);
                schoolName = "";
                // setText(null) fires the text watcher with empty text, which resets schoolName
                // and hides the icon again. The rows are then cleared by hand, while the list
                // itself stays visible.
                etSearch.setText(null);
                searchSchoolList.clear();
                universityAllAdapter.notifyDataSetChanged();

                break;

            case R.id.img_screen:
                // Toggles the filter drawer open or closed.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.tv_cancel:
                // This also goes through the text watcher. The list is hidden but its rows are not
                // cleared.
                etSearch.setText("");
                schoolName = "";
                rvSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                searchClearImg.setVisibility(View.GONE);
                break;
            case R.id.tv_reset:
                // Resetting touches only the tags and codes. The drawer stays open and the
                // fragments are not updated.
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                int index;
                // The codes are cleared first, so each confirm rebuilds them from the current tags
                // and no earlier choice carries over.
                depCode = "";
                isChange = "";
                isDoctor = "";
                isMaster = "";
                natCode = "";
                proCode = "";
                tagCode = "";
                typeCode = "";
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                }
                // Index 0 ("全部") is skipped, and tag index i maps to AppData.renownList entry i-1.
                // For example, selecting index 2 yields the code of renownList.get(1); several
                // selected tags would give "a,b".
                for (index = 1; index < labelList.size(); index++) {
                    if (labelList.get(index).isSelected()) {
                        if (tagCode.length() == 0) {
                            tagCode = AppData.renownList.get(index - 1).getCode() + "";
                        } else {
                            tagCode = tagCode + "," + AppData.renownList.get(index - 1).getCode();
                        }
                    }
                }

                // Type tags use the same offset of one into AppData.typeList.
                for (index = 1; index < typeList.size(); index++) {
                    if (typeList.get(index).isSelected()) {
                        if (typeCode.length() == 0) {
                            typeCode = AppData.typeList.get(index - 1).getCode() + "";
                        } else {
                            typeCode = typeCode + "," + AppData.typeList.get(index - 1).getCode();
                        }
                    }
                }

                // Subjection tags map into AppData.subjectionList and build depCode.
                for (index = 1; index < subjectionList.size(); index++) {
                    if (subjectionList.get(index).isSelected()) {
                        if (depCode.length() == 0) {
                            depCode = AppData.subjectionList.get(index - 1).getCode() + "";
                        } else {
                            depCode = depCode + "," + AppData.subjectionList.get(index - 1).getCode();
                        }
                    }
                }

                // Nature tags map into AppData.natureList and build natCode.
                for (index = 1; index < natureList.size(); index++) {
                    if (natureList.get(index).isSelected()) {
                        if (natCode.length() == 0) {
                            natCode = AppData.natureList.get(index - 1).getCode() + "";
                        } else {
                            natCode = natCode + "," + AppData.natureList.get(index - 1).getCode();
                        }
                    }
                }

                // Starts at index 0 and reads the display text. A name containing 博士 sets
                // isDoctor, 硕士 sets isMaster and 更名 sets isChange, each to "1", while a selected
                // "全部" clears all three.
                for (index = 0; index < otherList.size(); index++) {
                    if (otherList.get(index).isSelected()) {
                        if (otherList.get(index).getStr().contains("博士")) {
                            isDoctor = "1";
                        }
                        if (otherList.get(index).getStr().contains("硕士")) {
                            isMaster = "1";
                        }
                        if (otherList.get(index).getStr().contains("更名")) {
                            isChange = "1";
                        }
                        if (otherList.get(index).getStr().contains("全部")) {
                            isChange = "";
                            isMaster = "";
                            isDoctor = "";
                        }

                    }
                }

                // Province codes come from AppData.provinceList with the same offset of one.
                for (index = 1; index < provinceList.size(); index++) {
                    if (provinceList.get(index).isSelected()) {
                        if (proCode.length() == 0) {
                            proCode = AppData.provinceList.get(index - 1).getCode() + "";
                        } else {
                            proCode = proCode + "," + AppData.provinceList.get(index - 1).getCode();
                        }
                    }
                }

                // Both fragments receive the same filters, each with its own batch code, and 2 as
                // the last argument. Both must already exist, from initData or getBatch(2).
                specializedProfessionalFragment.setData(eduCode1,depCode,isChange,isDoctor,isMaster,natCode,proCode,tagCode,typeCode,2);
                undergraduateProgramFragment.setData(eduCode2,depCode,isChange,isDoctor,isMaster,natCode,proCode,tagCode,typeCode,2);
        }
    }

    /**
     * While the drawer is open, the back key closes it and resets its tags, discarding unconfirmed
     * choices. With the search list showing, the back key hides that list. Only otherwise does
     * the default handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && rvSearch.getVisibility() == View.VISIBLE) {
            // Hides the list and the cancel button but keeps the rows and the text in the box.
            rvSearch.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            return true;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }
}
