/*
 * Runs a simulated application-filling screen: a three-tab pager of two filtered result pages and
 * a quick-fill page, under a header that shows the candidate's score, subject and batch and offers
 * province and school-type pickers. Start values come from the launching intent's extras, are
 * copied into fields and handed to the fragments when they are built in initData. Later changes
 * arrive in two ways: the pickers call setData on the first two fragments, and a 999 result from
 * ChangeActivity only rewrites the fields and header text. Picker options come from dictionary
 * lists cached in AppData, fetched over HTTP when the cache is empty, and the header is hidden
 * while the third tab is meant to be showing.
 */
package com.veltebex.mdzy.activity.simulated.filling.in;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.MajorLineYearTabAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.simulated.filling.in.FastFragment;
import com.veltebex.mdzy.fragment.simulated.filling.in.FirstFragment;
import com.veltebex.mdzy.fragment.simulated.filling.in.MajorFirstFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.sim.UniversityFirstBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Constant;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.FillInExplainDialog;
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

@SuppressWarnings("ALL")
public class FillIngInActivity extends BaseActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.modify_btn)
    Button modifyBtn;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles, in the same order as fragmentList is filled in initData, so index 2 is the
     * quick-fill page that startPage and onPageSelected test for.
     */
    private static final String[] CHANNELS = new String[]{"院校优先", "专业优先", "一键填报"};
    /**
     * Fixed-size list view over CHANNELS; it gives the navigator its title count and text.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    List<UniversityFirstBean.ListBean> list;
    private List<BaseFragment> fragmentList = new ArrayList<>();
    FirstFragment firstFragment;
    MajorFirstFragment majorFirstFragment;
    FastFragment fastFragment;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.type1_tv)
    TextView type1Tv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.province1_tv)
    TextView province1Tv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    /**
     * Picker option lists. provinceList and typeList hold a leading placeholder at index 0, so
     * picker index i above 0 maps to entry i - 1 of the matching AppData list; subList has no
     * placeholder.
     */
    List<String> typeList;
    List<String> subList, provinceList, batchList;
    /**
     * Empty means no school-type filter; the type picker sets it, and it goes to the fragments on
     * every setData.
     */
    String typeCode = "";
    String eduCode = "";
    String score = "";
    /**
     * Empty means no province filter; the province picker sets it the same way as typeCode.
     */
    String proCode = "";
    /**
     * Starts equal to eduCode in initData, and a 999 result from ChangeActivity replaces it; the
     * pickers pass this value to setData, not eduCode.
     */
    String code = "";
    String sub;
    String subCode;
    String batch;
    String dialogSub;
    String dialogSubCode;
    String dialogBatch;
    String used;
    String batchScore;
    /**
     * Both counts are read with Bundle.getInt and Intent.getIntExtra defaults, so they are 0 when
     * the sender left them out.
     */
    int volNum;
    int speNum;
    /**
     * Tab index from the "zz" extra (0 if absent). Values 0 and 1 are selected directly in
     * initView; 2 hides the header and is handled through firstFragment.switchPageAfterLoad.
     */
    int startPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simulated_filling_in;
    }

    /**
     * Reads startPage and fragmentList as they stand when it runs; both are set in initData, so
     * the pager's pages and first selection depend on that having happened.
     */
    @Override
    protected void initView() {
        initMagicIndicator();
        viewPager.setAdapter(new MajorLineYearTabAdapter(getSupportFragmentManager(), fragmentList, CHANNELS));
        // For 2 the pager is not moved here: it stays on page 0 and only the header is hidden
        // below, leaving the switch to the flag set on firstFragment.
        if (startPage < 2) {
            viewPager.setCurrentItem(startPage);
        }
        numTv.setText(AppData.Province);
        // The same nine header views are toggled here and in onPageSelected; a view added to the
        // header needs adding to all four blocks.
        if (startPage == 2) {
            provinceTv.setVisibility(View.GONE);
            province1Tv.setVisibility(View.GONE);
            typeTv.setVisibility(View.GONE);
            type1Tv.setVisibility(View.GONE);
            numTv.setVisibility(View.GONE);
            scoreTv.setVisibility(View.GONE);
            subjectTv.setVisibility(View.GONE);
            batchTv.setVisibility(View.GONE);
            modifyBtn.setVisibility(View.GONE);
        } else {
            provinceTv.setVisibility(View.VISIBLE);
            province1Tv.setVisibility(View.VISIBLE);
            typeTv.setVisibility(View.VISIBLE);
            type1Tv.setVisibility(View.VISIBLE);
            numTv.setVisibility(View.VISIBLE);
            scoreTv.setVisibility(View.VISIBLE);
            subjectTv.setVisibility(View.VISIBLE);
            batchTv.setVisibility(View.VISIBLE);
            modifyBtn.setVisibility(View.VISIBLE);
        }
        // Keeps header visibility in step with the selected tab: hidden on the quick-fill page
        // (index 2), shown on the other two.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 2) {
                    provinceTv.setVisibility(View.GONE);
                    province1Tv.setVisibility(View.GONE);
                    typeTv.setVisibility(View.GONE);
                    type1Tv.setVisibility(View.GONE);
                    numTv.setVisibility(View.GONE);
                    scoreTv.setVisibility(View.GONE);
                    subjectTv.setVisibility(View.GONE);
                    batchTv.setVisibility(View.GONE);
                    modifyBtn.setVisibility(View.GONE);
                } else {
                    provinceTv.setVisibility(View.VISIBLE);
                    province1Tv.setVisibility(View.VISIBLE);
                    typeTv.setVisibility(View.VISIBLE);
                    type1Tv.setVisibility(View.VISIBLE);
                    numTv.setVisibility(View.VISIBLE);
                    scoreTv.setVisibility(View.VISIBLE);
                    subjectTv.setVisibility(View.VISIBLE);
                    batchTv.setVisibility(View.VISIBLE);
                    modifyBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.e(TAG, "onPageScrollStateChanged: " + i);
            }
        });
    }

    @Override
    protected void initData() {
        // Steps run in a fixed order: refresh the shared user fields from the "user" preferences,
        // build the picker lists, read the intent extras, then build the fragments from those
        // extras, so the fragments see the intent's values rather than the field defaults.
        FillInExplainDialog.showDialog(context, getWindowManager());
        AppData.Token = SPUtils.getInstance("user").getString("token");
        AppData.Province = SPUtils.getInstance("user").getString("provinceName");
        AppData.isMember = SPUtils.getInstance("user").getString("isMember");
        AppData.phone = SPUtils.getInstance("user").getString("phone");
        // The score is stored as an int and becomes a string by concatenation, e.g. 600 gives
        // "600".
        AppData.Score = SPUtils.getInstance("user").getInt("score") + "";
        AppData.subCode = SPUtils.getInstance("user").getString("subCode");
        AppData.subject = SPUtils.getInstance("user").getString("subject");
        list = new ArrayList<>();
        typeList = new ArrayList<>();
        subList = new ArrayList<>();
        provinceList = new ArrayList<>();
        batchList = new ArrayList<>();
        // Appends three empty entries to the shared AppData.SimSpeString list on each run of
        // initData.
        AppData.SimSpeString.add("");
        AppData.SimSpeString.add("");
        AppData.SimSpeString.add("");
        numTv.setText(AppData.Province);
        // With an empty cache the request is asynchronous, so provinceList stays empty until the
        // response arrives and a picker opened earlier shows no options.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.clear();
            provinceList.add("全部");
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(AppData.provinceList.get(i).getProname());
            }
        }
        if (AppData.typeList.size() == 0) {
            // Dictionary type 4 fills the school-type list; type 1 below fills the subject list.
            getBatch(4);
        } else {
            typeList.clear();
            typeList.add("全部");
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(AppData.typeList.get(i).getName());
            }
        }
        if (AppData.subList.size() == 0) {
            getBatch(1);
        } else {
            for (int i = 0; i < AppData.subList.size(); i++) {
                subList.add(AppData.subList.get(i).getName());
                if (AppData.subList.get(i).getName().equals(sub)) {
                    subCode = AppData.subList.get(i).getCode() + "";
                }
            }
        }
        // Every value below comes from the launching intent; the header text and both filtered
        // fragments take their start state from here.
        Bundle bundle = getIntent().getExtras();//得到传过来的bundle
        dialogSubCode = subCode;
        score = bundle.getString("score");
        sub = bundle.getString("sub");
        subCode = bundle.getString("subCode");
        batch = bundle.getString("batch");
        eduCode = bundle.getString("eduCode");
        code = eduCode;
        used = bundle.getString("used");
        batchScore = bundle.getString("batchScore");
        volNum = bundle.getInt("volNum");
        speNum = bundle.getInt("speNum");
        startPage = bundle.getInt("zz");//tab 哪个页面
        dialogSub = sub;
        // The header gets the score with a unit suffix appended, e.g. "600" is shown as "600分".
        scoreTv.setText(score + "分");
        subjectTv.setText(sub);
        dialogBatch = batch;
        batchTv.setText(batch);

        // The first two fragments get their state through the constructor: empty typeCode and
        // proCode (no filter) and the province header text as the layout first sets it.
        firstFragment = new FirstFragment(batch, typeCode, proCode, subCode, score, provinceTv.getText().toString(), eduCode, sub, volNum, speNum, used, batchScore);
        majorFirstFragment = new MajorFirstFragment(batch, typeCode, proCode, subCode, score, provinceTv.getText().toString(), eduCode, sub, volNum, speNum, used, batchScore);
        fastFragment = new FastFragment();
        // Adding in this order makes pager positions 0, 1 and 2 line up with the CHANNELS titles.
        fragmentList.add(firstFragment);
        fragmentList.add(majorFirstFragment);
        fragmentList.add(fastFragment);
        // Re-created by the system (the phone turned), the screen starts again from its intent: the
        // pages the system restored are dropped, so that the pager shows the ones built here, which
        // the header's pickers and the setData calls reach.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitNow();
        }
        // Unlike the other two, the quick-fill fragment gets its data through setData after
        // construction, and it gets eduCode where the pickers later pass code.
        fastFragment.setData(batch, eduCode, score, subCode, provinceTv.getText().toString(), sub, volNum, speNum, used, batchScore);
        // Asks the first fragment to move the pager once it has loaded, because initView leaves
        // the pager on page 0 for startPage 2.
        if (startPage == 2) {
            firstFragment.switchPageAfterLoad = true;
        }
    }

    /**
     * Fetches one dictionary from HttpApi.dictionary plus "/" plus the type, e.g. type 4 requests
     * ".../4". The shared AppData cache is filled only if it is still empty, then the names are
     * appended to this screen's list; on error a toast is shown and the lists stay as they were.
     */
    public void getBatch(int dictType) {
        String url = HttpApi.dictionary + "/" + dictType;
        EasyHttp.get(url)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only types 1 and 4 are handled; a response for any other type is
                        // ignored.
                        switch (dictType) {
                            case 1:
                                if (AppData.subList.size() == 0) {
                                    AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                for (int i = 0; i < AppData.subList.size(); i++) {
                                    subList.add(AppData.subList.get(i).getName());
                                    // Sets subCode from the entry whose name equals the current
                                    // sub, so subCode only changes when the names match exactly.
                                    if (AppData.subList.get(i).getName().equals(sub)) {
                                        subCode = AppData.subList.get(i).getCode() + "";
                                    }

                                }
                                break;
                            case 4:
                                if (AppData.typeList.size() == 0) {
                                    AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                                }
                                // Placeholder at index 0 so that showPickerView can map picker
                                // index i to AppData.typeList entry i - 1 and treat 0 as no
                                // filter.
                                typeList.add("全部");
                                for (int i = 0; i < AppData.typeList.size(); i++) {
                                    typeList.add(AppData.typeList.get(i).getName());
                                }

                                break;
                        }
                    }
                });
    }

    /**
     * Fetches the province list, replaces the shared AppData.provinceList whatever it held, and
     * rebuilds provinceList with the placeholder first; errors are shown as a toast and logged.
     */
    public void getProvince() {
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
                        provinceList.clear();
                        provinceList.add("全部");
                        for (int i = 0; i < AppData.provinceList.size(); i++) {
                            provinceList.add(AppData.provinceList.get(i).getProname());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Builds the tab strip: one colour-changing title per CHANNELS entry with equal weight (adjust
     * mode spreads them across the width), and a short line under the selected one. Tapping a
     * title selects that pager page, and ViewPagerHelper.bind makes the strip follow swipes.
     */
    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(context);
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
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The indicator line is 2 dp high and 5 dp wide, converted to pixels for this
                // context.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 5));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.colorBlueLight));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * back_img closes the screen, modify_btn opens ChangeActivity with the current score and
     * subject (edited values come back through onActivityResult), and the province and type
     * headers open the matching picker.
     */
    @OnClick({R.id.back_img, R.id.modify_btn, R.id.province_tv, R.id.type_tv})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.modify_btn:
                bundle.putString("score", score);
                bundle.putString("subject", sub);
                go(ChangeActivity.class, 0, bundle);
                break;
            case R.id.province_tv:
                showPickerView(0);
                break;
            case R.id.type_tv:
                showPickerView(1);
                break;
        }
    }

    /**
     * Only result code 999 is taken; any other result leaves every field unchanged. The new values
     * go into the fields and header only; the fragments receive them the next time a picker calls
     * setData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 999) {
            sub = data.getStringExtra("sub");
            subCode = data.getStringExtra("subCode");
            score = data.getStringExtra("score");
            batch = data.getStringExtra("batch");
            code = data.getStringExtra("code");
            used = data.getStringExtra("used");
            batchScore = data.getStringExtra("batchScore");
            // Missing counts fall back to 0 here.
            volNum = data.getIntExtra("volNum", 0);
            speNum = data.getIntExtra("speNum", 0);
            Log.e(TAG, "onActivityResult.sub: " + sub);
            Log.e(TAG, "onActivityResult.subCode: " + subCode);
            Log.e(TAG, "onActivityResult.score: " + score);
            Log.e(TAG, "onActivityResult.batch: " + batch);
            Log.e(TAG, "onActivityResult.code: " + code);

            subjectTv.setText(sub);
            batchTv.setText(batch);
            scoreTv.setText(score);
        }
    }

    /**
     * pickerType 0 picks a province and 1 a school type. Index 0 is the placeholder and clears the
     * code; any other index i takes the code of AppData entry i - 1, e.g. index 3 reads
     * AppData.provinceList.get(2). Both cases then push the full current filter set to the first
     * fragment.
     */
    private void showPickerView(final int pickerType) {
        OptionsPickerView picker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (pickerType) {
                    case 0:
                        if (options1 != 0) {
                            proCode = AppData.provinceList.get(options1 - 1).getCode() + "";
                        } else {
                            proCode = "";
                        }
                        provinceTv.setText(provinceList.get(options1));
                        // Passes code rather than eduCode. code starts as eduCode and is replaced
                        // when a 999 result arrives from ChangeActivity.
                        firstFragment.setData(batch, typeCode, proCode, subCode, score, provinceTv.getText().toString(), code, sub, volNum, speNum, used, batchScore);
                        // The major-first fragment is refreshed only while AppData.simSpe is set,
                        // and its setData takes no volunteer or major counts.
                        if (AppData.simSpe) {
                            majorFirstFragment.setData(batch, typeCode, proCode, subCode, score, provinceTv.getText().toString(), code, sub, used, batchScore);
                        }
                        break;
                    case 1:
                        if (options1 != 0) {
                            typeCode = AppData.typeList.get(options1 - 1).getCode() + "";
                        } else {
                            typeCode = "";
                        }
                        typeTv.setText(typeList.get(options1));
                        firstFragment.setData(batch, typeCode, proCode, subCode, score, provinceTv.getText().toString(), code, sub, volNum, speNum, used, batchScore);
                        if (AppData.simSpe) {
                            majorFirstFragment.setData(batch, typeCode, proCode, subCode, score, provinceTv.getText().toString(), code, sub, used, batchScore);
                        }
                        break;
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The option list is chosen when the picker opens, so it shows whatever the list holds at
        // that moment; the selection callback reads the same list by index.
        if (pickerType == 0) {
            picker.setPicker(provinceList);
        } else if (pickerType == 1) {
            picker.setPicker(typeList);
        }

        picker.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared flags of the major-first step when this screen is destroyed, so that
        // the next one starts on step one without asking for schools.
        Constant.simulatedFillingInShow = false;
        AppData.simSpe = false;
    }
}
