/*
 * Shows universities in two pager tabs, each a fragment built from one batch code plus a set of
 * filter codes. A side drawer of single-choice tag filters sits beside the tabs, and a search box
 * shows matching schools over them. Every filter dictionary comes from the shared AppData cache or
 * from a request that fills that cache and then builds the same UI list, so the screen behaves the
 * same whether the cache is empty or full. The tabs are created only once the batch codes are
 * known, either at once from the cache or after the batch dictionary arrives. Filter choices live
 * only in StrSelected flags until the confirm button turns them into codes and pushes them to both
 * fragments.
 */
package com.veltebex.mdzy.activity.xingaokao.university;

import android.content.Context;
import android.content.Intent;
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
import androidx.annotation.Nullable;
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
import com.veltebex.mdzy.activity.xingaokao.university.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.tab.XinGaoGaoUniversityQueryTabAdapter;
import com.veltebex.mdzy.adapter.volunteer.query.UniversityAllAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.xingaokao.university.all.XinSpecializedProfessionalFragment;
import com.veltebex.mdzy.fragment.xingaokao.university.all.XinUndergraduateProgramFragment;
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
import com.zhouyou.http.request.PostRequest;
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

public class AllUniversityActivity extends BaseActivity {
    /**
     * Each view field below is filled by ButterKnife binding from the matching view id in the
     * screen's layout.
     */
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_drawerLayout)
    View viewDrawerLayout;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tv_subjection)
    TextView tvSubjection;
    @BindView(R.id.tf_subjection)
    TagFlowLayout tfSubjection;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.tf_nature)
    TagFlowLayout tfNature;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tf_label)
    TagFlowLayout tfLabel;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tf_other)
    TagFlowLayout tfOther;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.num_tv)
    TextView numTv;

    /**
     * Tab titles in page order. Index 0 labels the first fragment added to fragmentList, which
     * gets eduCode1, and index 1 labels the second, which gets eduCode2. The same array also sets
     * the indicator count through mDataList.
     */
    private static final String[] CHANNELS = new String[]{
            "本科", "专科"
    };
    /**
     * Both fragments stay null until the batch codes are known. That is why the confirm handler
     * checks them before pushing filters.
     */
    XinSpecializedProfessionalFragment specializedFragment;
    XinUndergraduateProgramFragment undergraduateFragment;
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<BaseFragment> fragmentList = new ArrayList<>();

    /**
     * UI copies of each dictionary for the drawer. In each list, index 0 is the "全部" entry and
     * index i maps to entry i-1 of the matching AppData list. The tag adapters keep these exact
     * list objects, so the lists must be filled in place and never reassigned once the adapters
     * exist.
     */
    List<StrSelected> labelList;
    List<StrSelected> typeList;
    List<StrSelected> subjectionList;
    List<StrSelected> natureList;
    List<StrSelected> otherList;
    List<StrSelected> provinceList;
    List<SchoolListBean.ListBean> schoolList;
    List<StrSelected> strSelectedList;
    /**
     * Backing list of universityAllAdapter. Search results are cleared and refilled in this same
     * list so the adapter sees them.
     */
    List<SchoolListBean.ListBean> searchSchoolList;

    int current = 1;
    int followNum = 0;
    /**
     * Row index passed to both fragments' rvChangeData when a child screen returns result code 1.
     */
    int changePosition = 0;

    TagAdapter<StrSelected> labelTagAdapter;
    TagAdapter<StrSelected> typeTagAdapter;
    TagAdapter<StrSelected> subTagAdapter;
    TagAdapter<StrSelected> natureTagAdapter;
    TagAdapter<StrSelected> otherTagAdapter;
    TagAdapter<StrSelected> provinceTagAdapter;
    UniversityAllAdapter universityAllAdapter;

    /**
     * eduCode1 holds the code of the batch whose name contains "本" and goes to the first tab.
     * eduCode2 holds the code of the batch whose name contains "专" and goes to the second tab.
     */
    String eduCode = "";
    String eduCode1 = "";
    String eduCode2 = "";
    /**
     * Current search text sent in the school search request. The clear and cancel buttons reset it
     * to empty.
     */
    String schoolName = "";
    /**
     * Confirmed filter codes shared by both fragments; an empty string means no filter. depCode,
     * natCode, proCode, tagCode and typeCode can hold several codes joined by commas, while
     * isChange, isDoctor and isMaster are either empty or "1".
     */
    String depCode = "";
    String isChange = "";
    String isDoctor = "";
    String isMaster = "";
    String natCode = "";
    String proCode = "";
    String tagCode = "";
    String typeCode = "";

    @Override
    protected void initView() {
        // The search result list sits over the tabs and is shown only while a search is active.
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds searchSchoolList itself. getSchoolList therefore refreshes results by
        // clearing and refilling that list and then calling notifyDataSetChanged.
        universityAllAdapter = new UniversityAllAdapter(R.layout.item_search_result, searchSchoolList);
        rvSearch.setAdapter(universityAllAdapter);
        universityAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the code of the tapped result. Position indexes
                // searchSchoolList directly because that list is the adapter's data.
                go(UniversityInfoActivity.class, searchSchoolList.get(position).getCode());
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit shows the result list and fires a new search, so typing a
                // word sends one request per character. Emptying the box does nothing here; hiding
                // the list is left to the cancel button and the back key.
                if (s.length() > 0) {
                    rvSearch.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    schoolName = s.toString();
                    getSchoolList();
                }
            }
        });

        // Builds the province tag cloud; the five blocks after it repeat the same pattern for
        // subjection, type, nature, label and other. Each tag's colours come only from its
        // StrSelected flag: blue background with white text when selected, grey otherwise.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                // The layout is inflated without attaching, because the tag layout adds the
                // returned view itself.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(str.getStr());
                if (str.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        // Marks position 0 in the tag layout's own selection set, matching the "全部" entry that
        // starts selected. The drawn colours still come from the StrSelected flags.
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Makes the choice single-select: every flag is cleared, the tapped one is set,
                // and notifyDataChanged redraws the tags from the flags. For example, tapping
                // position 3 leaves only entry 3 selected, and confirm later maps it to
                // AppData.provinceList entry 2.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });
        subTagAdapter = new TagAdapter<StrSelected>(subjectionList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfSubjection, false);
                tv.setText(str.getStr());
                if (str.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        subTagAdapter.setSelectedList(0);
        tfSubjection.setAdapter(subTagAdapter);
        tfSubjection.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same single-select rule for subjection tags; confirm maps position i to
                // AppData.subjectionList entry i-1.
                for (int i = 0; i < subjectionList.size(); i++) {
                    subjectionList.get(i).setSelected(false);
                }
                subjectionList.get(position).setSelected(true);
                subTagAdapter.notifyDataChanged();
                return false;
            }
        });
        typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tv.setText(str.getStr());
                if (str.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same single-select rule for type tags; position i maps to AppData.typeList entry
                // i-1 on confirm.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });
        natureTagAdapter = new TagAdapter<StrSelected>(natureList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfNature, false);
                tv.setText(str.getStr());
                if (str.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        natureTagAdapter.setSelectedList(0);
        tfNature.setAdapter(natureTagAdapter);
        tfNature.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same single-select rule for nature tags; position i maps to AppData.natureList
                // entry i-1 on confirm.
                for (int i = 0; i < natureList.size(); i++) {
                    natureList.get(i).setSelected(false);
                }
                natureList.get(position).setSelected(true);
                natureTagAdapter.notifyDataChanged();
                return false;
            }
        });
        labelTagAdapter = new TagAdapter<StrSelected>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfLabel, false);
                tv.setText(str.getStr());
                if (str.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        labelTagAdapter.setSelectedList(0);
        tfLabel.setAdapter(labelTagAdapter);
        tfLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same single-select rule for label tags; position i maps to AppData.renownList
                // entry i-1 on confirm.
                for (int i = 0; i < labelList.size(); i++) {
                    labelList.get(i).setSelected(false);
                }
                labelList.get(position).setSelected(true);
                labelTagAdapter.notifyDataChanged();
                return false;
            }
        });
        otherTagAdapter = new TagAdapter<StrSelected>(otherList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfOther, false);
                tv.setText(str.getStr());
                if (str.isSelected()) {
                    setBackground(tv, R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv, R.color.colorWhite);
                } else {
                    setBackground(tv, R.drawable.shape_corners6_gray_light);
                    setTextColor(tv, R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        otherTagAdapter.setSelectedList(0);
        tfOther.setAdapter(otherTagAdapter);
        tfOther.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The other-conditions tags are single-select too, but confirm reads this list by
                // text instead of by position.
                for (int i = 0; i < otherList.size(); i++) {
                    otherList.get(i).setSelected(false);
                }
                otherList.get(position).setSelected(true);
                otherTagAdapter.notifyDataChanged();
                return false;
            }
        });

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
        // Every list is created here before any request is started below, so the asynchronous
        // callbacks always have a list to add to.
        labelList = new ArrayList<>();
        typeList = new ArrayList<>();
        subjectionList = new ArrayList<>();
        natureList = new ArrayList<>();
        otherList = new ArrayList<>();
        provinceList = new ArrayList<>();
        schoolList = new ArrayList<>();
        searchSchoolList = new ArrayList<>();

        strSelectedList = new ArrayList<>();
        // Each dictionary follows the same rule. If its AppData cache is empty, a request is made
        // whose callback fills the cache and builds the UI list. Otherwise the UI list is built
        // now, with "全部" first and selected. Either way the UI list ends up with the same shape.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(), false));
            }
        }

        //学历层次
        if (AppData.subList.size() == 0) {
            // Type 1 only fills AppData.subList; this screen builds no UI from it.
            getBatch(1);
        }
        // The tabs depend on the batch codes. With an empty cache, tab creation moves into
        // getBatch case 2; with a full cache, the codes are picked out and the pager is set up
        // here. When several names contain the same character, the later entry wins. For example,
        // names "本科一批" then "本科二批" leave eduCode1 at the second entry's code.
        if (AppData.batchList.size() == 0) {
            getBatch(2);
        } else {
            for (int i = 0; i < AppData.batchList.size(); i++) {
                if (AppData.batchList.get(i).getName().contains("本")) {
                    eduCode1 = "" + AppData.batchList.get(i).getCode();
                }
                if (AppData.batchList.get(i).getName().contains("专")) {
                    eduCode2 = "" + AppData.batchList.get(i).getCode();
                }
            }
            // The fragments start with the current filter codes, which are still all empty at this
            // point.
            specializedFragment = new XinSpecializedProfessionalFragment(eduCode1, depCode, isChange, isDoctor, isMaster, natCode, proCode, tagCode, typeCode);
            undergraduateFragment = new XinUndergraduateProgramFragment(eduCode2, depCode, isChange, isDoctor, isMaster, natCode, proCode, tagCode, typeCode);

            fragmentList.add(specializedFragment);
            fragmentList.add(undergraduateFragment);

            initMagicIndicator();
            // The pager adapter receives CHANNELS as titles, in the same order as fragmentList.
            viewPager.setAdapter(new XinGaoGaoUniversityQueryTabAdapter(getSupportFragmentManager(), fragmentList, CHANNELS));
        }

        if (AppData.subjectionList.size() == 0) {
            getBatch(3);
        } else {
            subjectionList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.subjectionList.size(); i++) {
                subjectionList.add(new StrSelected(AppData.subjectionList.get(i).getName(), false));
            }
        }
        //全部类型
        if (AppData.typeList.size() == 0) {
            getBatch(4);
        } else {
            typeList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(), false));
            }
        }
        //学校性质
        if (AppData.natureList.size() == 0) {
            getBatch(5);
        } else {
            natureList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.natureList.size(); i++) {
                natureList.add(new StrSelected(AppData.natureList.get(i).getName(), false));
            }
        }
        //院校标签
        if (AppData.renownList.size() == 0) {
            getBatch(6);
        } else {
            labelList.add(new StrSelected("全部", true));
            for (int i = 0; i < AppData.renownList.size(); i++) {
                labelList.add(new StrSelected(AppData.renownList.get(i).getName(), false));
            }
        }

        //其他条件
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
     * Resets every drawer filter to "全部" and clears the filter codes. It does not push anything to
     * the fragments, so their lists keep the last confirmed filters until confirm is pressed. A
     * list that has not loaded yet is empty and is left as it is.
     */
    public void initOnDrawableLayout() {
        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setSelected(false);
        }
        if (labelList.size() > 0) {
            labelList.get(0).setSelected(true);
        }
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
        }
        if (typeList.size() > 0) {
            typeList.get(0).setSelected(true);
        }
        for (int i = 0; i < subjectionList.size(); i++) {
            subjectionList.get(i).setSelected(false);
        }
        if (subjectionList.size() > 0) {
            subjectionList.get(0).setSelected(true);
        }
        for (int i = 0; i < natureList.size(); i++) {
            natureList.get(i).setSelected(false);
        }
        if (natureList.size() > 0) {
            natureList.get(0).setSelected(true);
        }
        for (int i = 0; i < otherList.size(); i++) {
            otherList.get(i).setSelected(false);
        }
        if (otherList.size() > 0) {
            otherList.get(0).setSelected(true);
        }

        for (int i = 0; i < provinceList.size(); i++) {
            provinceList.get(i).setSelected(false);
        }
        if (provinceList.size() > 0) {
            provinceList.get(0).setSelected(true);
        }

        // The redraw is needed because tag colours are read from the flags only when the adapters
        // rebuild their views. These calls need all six adapters to have been created in initView.
        labelTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        subTagAdapter.notifyDataChanged();
        natureTagAdapter.notifyDataChanged();
        otherTagAdapter.notifyDataChanged();
        provinceTagAdapter.notifyDataChanged();
        // 全部
        depCode = "";
        isChange = "";
        isDoctor = "";
        isMaster = "";
        natCode = "";
        proCode = "";
        tagCode = "";
        typeCode = "";
    }

    private void initMagicIndicator() {
        // Adjust mode combined with a weight of 1.0 for every title splits the bar width evenly
        // between the two tabs.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count comes from mDataList, a fixed view of CHANNELS, so it is 2 here.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBlack));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBlueLight));
                simplePagerTitleView.getPaint();
                // Tapping a title moves the pager. The reverse direction, swipes updating the
                // indicator, comes from ViewPagerHelper.bind below.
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
                // The indicator is a short line, 2dp high and 5dp wide, drawn in the selected
                // title colour.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 5));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorBlueLight));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scrolling and page changes to the indicator, so the selected title and the
        // line follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_all;
    }

    public void getProvince() {
        // On success, the province list is stored in the shared AppData cache, so later visits
        // build the list without a request. provinceList is then filled in place with "全部" first,
        // and the tags are redrawn. On failure only a toast is shown and the province row stays
        // empty; nothing retries.
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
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
     * Runs one search for schoolName and replaces the results. It is called on every non-empty
     * edit of the search box.
     */
    public void getSchoolList() {
        // The loading dialog opened here is closed in both onError and onCompleted.
        createLoadingDialog();
        // Only the school name, the token and the fixed values shown are sent. The drawer filters
        // are not part of the search request.
        String params = GsonUtils.ModuleTojosn(new SchoolBean("1", "", "", "", "", "", schoolName, "", "", "10", "", AppData.Token, ""));
        Log.e(TAG, "getSchoolList.params: " + params);
        PostRequest postRequest = EasyHttp.post(HttpApi.schoolList)
                .upJson(params);

        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.getMessage());
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getSchoolList.onSuccess: " + s);
                // Responses of 28 characters or fewer are skipped, leaving the previous results on
                // screen. Otherwise the results are replaced in place and the current box text is
                // stored in AppData.SearchKeyWord.
                if (s.length() > 28) {
                    searchSchoolList.clear();
                    AppData.SearchKeyWord = etSearch.getText().toString();
                    SchoolListBean bean = GsonUtils.josnToModule(s, SchoolListBean.class);
                    searchSchoolList.addAll(bean.getList());
                    universityAllAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    /**
     * Fetches one dictionary by number, e.g. type 4 requests HttpApi.dictionary + "/4". Each case
     * writes the AppData cache only while it is still empty, so a cache filled in the meantime is
     * kept, and the UI list is built from whatever the cache then holds.
     */
    public void getBatch(int type) {
        EasyHttp.get(HttpApi.dictionary + "/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getBatch.onSuccess: " + s);
                        switch (type) {
                            case 1:
                                if (AppData.subList.size() == 0) {
                                    AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                break;
                            case 2:
                                if (AppData.batchList.size() == 0) {
                                    AppData.batchList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                // eduCode is set to the first batch code; the tabs use eduCode1
                                // and eduCode2 instead.
                                eduCode = "" + AppData.batchList.get(0).getCode();
                                // The schoolList field is cleared here.
                                schoolList.clear();
                                for (int i = 0; i < AppData.batchList.size(); i++) {
                                    if (AppData.batchList.get(i).getName().contains("本")) {
                                        eduCode1 = "" + AppData.batchList.get(i).getCode();
                                    }
                                    if (AppData.batchList.get(i).getName().contains("专")) {
                                        eduCode2 = "" + AppData.batchList.get(i).getCode();
                                    }
                                }

                                // Same tab setup as the cached branch of initData. fragmentList is
                                // appended to, so this path and that branch run only one at a
                                // time, which initData's if/else ensures.
                                specializedFragment = new XinSpecializedProfessionalFragment(eduCode1, depCode, isChange, isDoctor, isMaster, natCode, proCode, tagCode, typeCode);
                                undergraduateFragment = new XinUndergraduateProgramFragment(eduCode2, depCode, isChange, isDoctor, isMaster, natCode, proCode, tagCode, typeCode);

                                fragmentList.add(specializedFragment);
                                fragmentList.add(undergraduateFragment);

                                initMagicIndicator();
                                viewPager.setAdapter(new XinGaoGaoUniversityQueryTabAdapter(getSupportFragmentManager(), fragmentList, CHANNELS));
                                break;
                            case 3:
                                if (AppData.subjectionList.size() == 0) {
                                    AppData.subjectionList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                // Cases 3 to 7 mirror initData's cached branches. Each adds "全部"
                                // first, so index i maps to cache entry i-1, then redraws the
                                // matching tag layout.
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
                                break;
                        }
                    }
                });

    }

    /**
     * Handles the buttons and the search box listed in the annotation. et_search has no case of
     * its own, so its taps fall through to default.
     */
    @OnClick({R.id.back_img, R.id.tv_reset, R.id.tv_determine, R.id.img_screen,R.id.search_clear_img,
            R.id.tv_cancel, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.img_screen:
                // The filter button toggles the drawer that holds the tag layouts.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.search_clear_img:
                // Clears the search text and results. Setting null text fires afterTextChanged
                // with length 0, which starts no search, so the result list stays visible but
                // empty until cancel or back.
                schoolName = "";
                etSearch.setText(null);
                searchSchoolList.clear();
                universityAllAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                // 全部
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
                // Position i of each UI list maps to cache entry i-1, skipping "全部" at index 0.
                // Several selected entries would join as "a,b", but single-select tags leave at
                // most one. For example, selecting the label at position 2 sets tagCode to the
                // code of AppData.renownList entry 1.
                for (int i = 1; i < labelList.size(); i++) {
                    if (labelList.get(i).isSelected()) {
                        if (tagCode.length() == 0) {
                            tagCode = "" + AppData.renownList.get(i - 1).getCode();
                        } else {
                            tagCode = tagCode + "," + AppData.renownList.get(i - 1).getCode();
                        }
                    }
                }
                for (int i = 1; i < typeList.size(); i++) {
                    if (typeList.get(i).isSelected()) {
                        if (typeCode.length() == 0) {
                            typeCode = "" + AppData.typeList.get(i - 1).getCode();
                        } else {
                            typeCode = typeCode + "," + AppData.typeList.get(i - 1).getCode();
                        }
                    }
                }
                for (int i = 1; i < subjectionList.size(); i++) {
                    if (subjectionList.get(i).isSelected()) {
                        if (depCode.length() == 0) {
                            depCode = "" + AppData.subjectionList.get(i - 1).getCode();
                        } else {
                            depCode = depCode + "," + AppData.subjectionList.get(i - 1).getCode();
                        }
                    }
                }
                for (int i = 1; i < natureList.size(); i++) {
                    if (natureList.get(i).isSelected()) {
                        if (natCode.length() == 0) {
                            natCode = "" + AppData.natureList.get(i - 1).getCode();
                        } else {
                            natCode = natCode + "," + AppData.natureList.get(i - 1).getCode();
                        }
                    }
                }
                // Other conditions are matched by text. A selected entry containing "博士" sets
                // isDoctor, "硕士" sets isMaster, "更名" sets isChange, and the "全部" entry clears all
                // three. For example, selecting the entry with "硕士" yields isMaster "1" with the
                // other two empty.
                for (int i = 0; i < otherList.size(); i++) {
                    if (otherList.get(i).isSelected()) {
                        if (otherList.get(i).getStr().contains("博士")) {
                            isDoctor = "1";
                        }
                        if (otherList.get(i).getStr().contains("硕士")) {
                            isMaster = "1";
                        }
                        if (otherList.get(i).getStr().contains("更名")) {
                            isChange = "1";
                        }
                        if (otherList.get(i).getStr().contains("全部")) {
                            isChange = "";
                            isMaster = "";
                            isDoctor = "";
                        }
                    }
                }
                for (int i = 1; i < provinceList.size(); i++) {
                    if (provinceList.get(i).isSelected()) {
                        if (proCode.length() == 0) {
                            proCode = "" + AppData.provinceList.get(i - 1).getCode();
                        } else {
                            proCode = proCode + "," + AppData.provinceList.get(i - 1).getCode();
                        }
                    }
                }
                // Each fragment gets its own batch code plus the shared filters. The null checks
                // cover a confirm made before the batch dictionary has arrived.
                if (specializedFragment != null) {
                    specializedFragment.setData(eduCode1, depCode, isChange, isDoctor, isMaster, natCode, proCode, tagCode, typeCode, 2);
                }
                if (undergraduateFragment != null) {
                    undergraduateFragment.setData(eduCode2, depCode, isChange, isDoctor, isMaster, natCode, proCode, tagCode, typeCode, 2);
                }

                break;
            case R.id.tv_cancel:
                // Hides the result overlay and clears the text. The result list keeps its old
                // items until the next search replaces them.
                etSearch.setText("");
                schoolName = "";
                rvSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + resultCode);
        Log.e(TAG, "onActivityResult.requestCode: " + requestCode);
        // A child screen returning result code 1 passes a code in the "str" extra. That code is
        // applied to row changePosition in both tabs.
        if (resultCode == 1) {
            String code = data.getStringExtra("str");
            specializedFragment.rvChangeData(changePosition, code);
            undergraduateFragment.rvChangeData(changePosition, code);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and resets its selections to "全部", discarding
        // unconfirmed choices. The drawer then shows "全部" everywhere even if filters were
        // confirmed earlier, while the tabs keep the last filters pushed to them.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        }
        // A later back press hides the search overlay. Only when neither the drawer nor the
        // overlay is showing does the key reach the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && rvSearch.getVisibility() == View.VISIBLE) {
            rvSearch.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
