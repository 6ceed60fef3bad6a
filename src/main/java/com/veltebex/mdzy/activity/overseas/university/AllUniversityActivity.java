/*
 * Shows overseas universities in three tabs (no restriction, public, private), with a name search
 * and a filter drawer on top. Each text change in the search box posts a name query, and the reply
 * fills a results overlay; tapping a result opens the detail screen. The drawer holds three
 * single-choice chip rows: countries from a dictionary request, and China and world rankings from
 * one ranking request. Each row is headed by a "全部" chip. The chip lists are both adapter data and
 * selection state, and 确定 turns the selected indexes into the code fields, then pushes them to all
 * three fragments through setData.
 */
package com.veltebex.mdzy.activity.overseas.university;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.veltebex.mdzy.activity.overseas.university.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.overseas.university.UniversitySearchAdapter;
import com.veltebex.mdzy.adapter.tab.MajorQueryTabAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.overseas.AllFragment;
import com.veltebex.mdzy.fragment.overseas.PrivateFragment;
import com.veltebex.mdzy.fragment.overseas.PublicFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.overseas.university.OsRankingBean;
import com.veltebex.mdzy.module.overseas.university.SchoolBean;
import com.veltebex.mdzy.module.overseas.university.info.SchoolListBean;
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
 * 不限、公立、私立
 */
public class AllUniversityActivity extends BaseActivity {

    /**
     * Tab order is fixed here: index 0 is unrestricted, 1 public, 2 private, matching the order
     * fragments are added to fragmentList in initData.
     */
    private static final String[] CHANNELS = new String[]{"不限", "公立", "私立"};
    /**
     * Fixed-size list view of CHANNELS, read by the indicator adapter for its title count and
     * texts.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.et_search)
    EditText searchEt;
    @BindView(R.id.search_clear_img)
    ImageView searchClearImg;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tf_intention)
    TagFlowLayout tfIntention;
    @BindView(R.id.tf_ranking)
    TagFlowLayout tfRanking;
    @BindView(R.id.tf_all_ranking)
    TagFlowLayout tfAllRanking;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;

    /**
     * searchSchoolList backs the search adapter and is indexed by click position; schoolList and
     * schoolList1 are only cleared in this class, on 确定.
     */
    List<SchoolListBean.ListBean> schoolList, schoolList1, searchSchoolList;
    TagAdapter<StrSelected> intentionTagAdapter, rankingTagAdapter, allRankingTagAdapter;//意向国家，China排名，世界排名
    /**
     * Once a load succeeds, index 0 of each row is the "全部" chip, so chip i > 0 stands for element
     * i - 1 of areasList (countries) or osRankingList (both ranking rows).
     */
    List<StrSelected> intentionList, rankingList, allRankingList;
    List<DictionaryBean.ListBean> areasList;
    UniversitySearchAdapter searchAdapter;
    List<OsRankingBean.ListBean> osRankingList;
    /**
     * Set back to 1 whenever a filter set is confirmed.
     */
    int current = 1;
    String chinaRankingCode = "";//China排名
    String schoolName = "";//School名字
    String stateCode = "";//意向国家
    String typeCode = "";//公立、私立
    String worldRankingCode = "";//世界排名
    AllFragment allFragment;
    PublicFragment publicFragment;
    PrivateFragment privateFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_university_all;
    }

    @Override
    protected void initView() {
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this list reference; osSchoolList clears and refills the same object
        // in place, so replacing the field with a new list would leave the adapter showing stale
        // data.
        searchAdapter = new UniversitySearchAdapter(R.layout.item_search_result, searchSchoolList);
        rvSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The click position indexes searchSchoolList directly, and id, type and both
                // rankings are all passed to the detail screen as strings under the keys id,
                // nature, allRanking and ranking.
                bundle.putString("id", searchSchoolList.get(position).getId() + "");
                bundle.putString("nature", searchSchoolList.get(position).getType() + "");
                bundle.putString("allRanking", searchSchoolList.get(position).getWorldRanking() + "");
                bundle.putString("ranking", searchSchoolList.get(position).getChinaRanking() + "");
                go(UniversityInfoActivity.class, bundle);
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the overlay and cancel button and fires one request per
                // change. Empty text clears the keyword and hides searchClearImg, but leaves the
                // overlay and the previous results as they were.
                if (s.length() > 0) {
                    rvSearch.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    schoolName = s.toString();
                    osSchoolList();
                } else {
                    schoolName = "";
                    searchClearImg.setVisibility(View.GONE);
                }
            }
        });
        //意向国家
        intentionTagAdapter = new TagAdapter<StrSelected>(intentionList) {
            // A new TextView is inflated for each chip and styled from the StrSelected flag, not
            // from the flow layout's own selection, so changing flags and calling
            // notifyDataChanged is what repaints the row.
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView)
                        LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfIntention, false);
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
        // This sets the library's internal selection to the first tag; the highlight the user sees
        // still comes from the StrSelected flags.
        intentionTagAdapter.setSelectedList(0);
        tfIntention.setAdapter(intentionTagAdapter);
        tfIntention.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clears every flag and then sets the tapped one, so exactly one chip per row is
                // marked; tapping the chip that is already selected leaves it selected. Returning
                // false leaves the tap to the layout's default handling.
                for (int i = 0; i < intentionList.size(); i++) {
                    intentionList.get(i).setSelected(false);
                }
                intentionList.get(position).setSelected(true);
                intentionTagAdapter.notifyDataChanged();
                return false;
            }
        });
        //世界排名
        allRankingTagAdapter = new TagAdapter<StrSelected>(allRankingList) {
            // World ranking chips, styled the same way as the country row.
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView)
                        LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfAllRanking, false);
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
        allRankingTagAdapter.setSelectedList(0);
        tfAllRanking.setAdapter(allRankingTagAdapter);
        // Same single-choice rule as the country row, applied to the world ranking list.
        tfAllRanking.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < allRankingList.size(); i++) {
                    allRankingList.get(i).setSelected(false);
                }
                allRankingList.get(position).setSelected(true);
                allRankingTagAdapter.notifyDataChanged();
                return false;
            }
        });
        // China ranking row; it uses the same layout and the same selected and unselected styles
        // as the other two rows.
        rankingTagAdapter = new TagAdapter<StrSelected>(rankingList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected str) {
                TextView tv = (TextView)
                        LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfRanking, false);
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
        rankingTagAdapter.setSelectedList(0);
        tfRanking.setAdapter(rankingTagAdapter);
        // Single-choice handling for the China ranking row, identical to the other rows.
        tfRanking.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < rankingList.size(); i++) {
                    rankingList.get(i).setSelected(false);
                }
                rankingList.get(position).setSelected(true);
                rankingTagAdapter.notifyDataChanged();
                return false;
            }
        });
    }

    /**
     * 初始化筛选栏
     */
    public void initOnDrawableLayout() {
        // This resets every row to its "全部" chip. A row stays empty until getBatch or osRanking
        // succeeds, and an empty row is skipped. stateCode is not
        // cleared here.
        for (int i = 0; i < intentionList.size(); i++) {
            intentionList.get(i).setSelected(false);
        }
        if (!intentionList.isEmpty()) intentionList.get(0).setSelected(true);
        for (int i = 0; i < allRankingList.size(); i++) {
            allRankingList.get(i).setSelected(false);
        }
        if (!allRankingList.isEmpty()) allRankingList.get(0).setSelected(true);
        for (int i = 0; i < rankingList.size(); i++) {
            rankingList.get(i).setSelected(false);
        }
        if (!rankingList.isEmpty()) rankingList.get(0).setSelected(true);
        // The rows only repaint after these notifications, because the flags were changed directly
        // on the lists.
        intentionTagAdapter.notifyDataChanged();
        allRankingTagAdapter.notifyDataChanged();
        rankingTagAdapter.notifyDataChanged();
        // Only the local fields are cleared here. The fragments keep the filters last sent to them
        // until 确定 pushes new ones.
        chinaRankingCode = "";
        worldRankingCode = "";
        // typeCode is only passed to allFragment; the other two tabs always receive their own
        // fixed kind.
        typeCode = "";
    }

    private void initMagicIndicator() {
        // Adjust mode combined with the equal weight of 1.0 below splits the bar width evenly
        // across the three titles.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard gives an empty bar rather than a crash if the list is missing.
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
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured as final, so each title switches to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The underline is 2 dp tall and 5 dp wide, converted to pixels for the current
                // screen density.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 5));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.colorBlueLight));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with swipes on the pager as well as with title taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initData() {
        // Every list is created here, and the adapters and callbacks keep these references, so
        // later code clears and refills them rather than reassigning them.
        schoolList = new ArrayList<>();
        schoolList1 = new ArrayList<>();
        searchSchoolList = new ArrayList<>();
        intentionList = new ArrayList<>();
        allRankingList = new ArrayList<>();
        rankingList = new ArrayList<>();
        areasList = new ArrayList<>();
        osRankingList = new ArrayList<>();

        // Both requests are asynchronous. The fragments below are built before the chip rows
        // arrive, and each row fills in when its reply lands.
        getBatch();
        osRanking();

        // At this point every code field and the keyword are still empty strings, so every tab
        // starts unfiltered; the public and private tabs get "0" and "1" as their kind.
        allFragment = new AllFragment(chinaRankingCode, schoolName, stateCode, typeCode, worldRankingCode);
        publicFragment = new PublicFragment(chinaRankingCode, schoolName, stateCode, "0", worldRankingCode);
        privateFragment = new PrivateFragment(chinaRankingCode, schoolName, stateCode, "1", worldRankingCode);
        fragmentList.add(allFragment);
        fragmentList.add(publicFragment);
        fragmentList.add(privateFragment);
        initMagicIndicator();
        // Page titles come from CHANNELS and pages from fragmentList, so both arrays must stay in
        // the same order.
        MajorQueryTabAdapter adapter = new MajorQueryTabAdapter(getSupportFragmentManager(), fragmentList, CHANNELS);
        // all three pages are kept, so a filter confirmed before the private tab is shown reaches it
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
    }

    /**
     * 获取意向国家
     */
    public void getBatch() {
        // Country list request to the dictionary endpoint with a fixed id in the path.
        EasyHttp.get(HttpApi.dictionary + "/14")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only a toast is shown, and the country row stays empty.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        DictionaryBean dictionaryBean = GsonUtils.josnToModule(s, DictionaryBean.class);
                        // Entries are appended to the existing lists, so calling getBatch a second
                        // time would add a second "全部" chip and repeat every country.
                        areasList.addAll(dictionaryBean.getList());
                        // "全部" is inserted before the countries so that chip i maps to areasList
                        // index i - 1 when 确定 is pressed.
                        intentionList.add(new StrSelected("全部", true));
                        for (int i = 0; i < areasList.size(); i++) {
                            intentionList.add(new StrSelected(areasList.get(i).getName(), false));
                        }
                        intentionTagAdapter.notifyDataChanged();
                    }
                });
    }

    /**
     * 获取China、世界排名标签列表
     */
    public void osRanking() {
        EasyHttp.get(HttpApi.osRanking)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        OsRankingBean osRankingBean = GsonUtils.josnToModule(s, OsRankingBean.class);
                        // One ranking list feeds both rows, so the China and world rows have the
                        // same labels and length, and the same chip index maps to the same
                        // osRankingList entry.
                        osRankingList.addAll(osRankingBean.getList());
                        rankingList.add(new StrSelected("全部", true));
                        allRankingList.add(new StrSelected("全部", true));
                        for (int i = 0; i < osRankingList.size(); i++) {
                            rankingList.add(new StrSelected(osRankingList.get(i).getName(), false));
                            allRankingList.add(new StrSelected(osRankingList.get(i).getName(), false));
                        }
                        rankingTagAdapter.notifyDataChanged();
                        allRankingTagAdapter.notifyDataChanged();
                    }
                });
    }

    /**
     * 通过院校名称获取院校列表
     */
    public void osSchoolList() {
        // The request body is built from fixed arguments plus the current keyword and the stored
        // token.
        String params = GsonUtils.ModuleTojosn(
                new SchoolBean("", "1", schoolName, "10", "", AppData.Token, "", ""));
        // The keyword is copied so the reply can be compared with whatever schoolName holds when
        // it arrives.
        final String keyword = schoolName;
        Log.e(TAG, "osSchoolList.schoolName: " + keyword);
        EasyHttp.post(HttpApi.osSchoolList)
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A reply body of 28 characters or fewer is not handled, so the previous
                        // results stay on screen.
                        if (s.length() > 28 && keyword.equals(schoolName)) {
                            // Each keystroke sends its own request, and each success clears and
                            // refills this list. A response for a keyword other than the current
                            // one is dropped.
                            searchSchoolList.clear();
                            // The visible search text is stored in the shared AppData field each
                            // time results are applied.
                            AppData.SearchKeyWord = searchEt.getText().toString();
                            SchoolListBean schoolListBean = GsonUtils.josnToModule(s, SchoolListBean.class);
                            searchSchoolList.addAll(schoolListBean.getList());
                            // With the empty view set, a reply with no schools shows the
                            // item_empty layout instead of a blank list.
                            searchAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.img_screen, R.id.search_clear_img, R.id.tv_cancel, R.id.tv_reset, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img: //返回
                finishSelf();
                break;
            case R.id.img_screen: //筛选
                // The same button opens the drawer when it is closed and closes it when it is
                // open.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            case R.id.search_clear_img: //搜索框清空
                // setText(null) also triggers afterTextChanged with empty text, which clears
                // schoolName a second time. The results are cleared here, but the overlay stays
                // visible.
                schoolName = "";
                searchEt.setText(null);
                searchSchoolList.clear();
                searchAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel: //搜索取消
                // Cancel only hides the overlay and button; the search text and the results are
                // kept for the next search.
                rvSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case R.id.tv_reset: //重置
                initOnDrawableLayout();
                break;
            case R.id.tv_determine: //确定
                // Each code starts empty, so a row left on "全部" sends "". For example, with
                // country chip 2, China chip 0 and world chip 4 selected, stateCode becomes the
                // code of areasList.get(1), chinaRankingCode stays "", and worldRankingCode
                // becomes osRankingList.get(3).getValue().
                stateCode = "";
                chinaRankingCode = "";
                worldRankingCode = "";
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                }
                for (int i = 0; i < intentionList.size(); i++) {
                    if (intentionList.get(i).isSelected()) {
                        if (i != 0) {
                            // The country code is turned into a String by concatenation before it
                            // is stored.
                            stateCode = areasList.get(i - 1).getCode() + "";
                        }
                    }
                }
                for (int i = 0; i < rankingList.size(); i++) {
                    if (rankingList.get(i).isSelected()) {
                        if (i != 0) {
                            // Both ranking rows index osRankingList, following the offset-by-one
                            // mapping described above.
                            chinaRankingCode = osRankingList.get(i - 1).getValue();
                        }
                    }
                }
                for (int i = 0; i < allRankingList.size(); i++) {
                    if (allRankingList.get(i).isSelected()) {
                        if (i != 0) {
                            worldRankingCode = osRankingList.get(i - 1).getValue();
                        }
                    }
                }
                // Paging restarts at 1 because the filter set has changed. All three tabs receive
                // the same filters, including the current search keyword; the public and private
                // tabs keep their own kind ("0", "1"), as when they were made.
                current = 1;
                schoolList.clear();
                schoolList1.clear();
                // The filters come from the fields, so a keyword typed but not cleared also
                // narrows every tab.
                allFragment.setData(chinaRankingCode, schoolName, stateCode, typeCode, worldRankingCode, 2);
                publicFragment.setData(chinaRankingCode, schoolName, stateCode, "0", worldRankingCode, 2);
                privateFragment.setData(chinaRankingCode, schoolName, stateCode, "1", worldRankingCode, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer is open, the back key closes it and resets the chips, which discards any
        // selection not confirmed with 确定.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
            drawerLayout.closeDrawer(constraintLayout);
            initOnDrawableLayout();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && rvSearch.getVisibility() == View.VISIBLE) { //取消搜索模式
            rvSearch.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            return true;
        }
        // All other keys, and the back key when neither the drawer nor the overlay is showing, go
        // to the base handling.
        return super.onKeyDown(keyCode, event);
    }

}
