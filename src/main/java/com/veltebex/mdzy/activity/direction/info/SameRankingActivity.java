/*
 * Looks up results by exam rank. The user picks a subject, enters a rank and runs the query, and
 * the results appear as one YearFragment page per year, with a tab strip above the pager. initData
 * fills the province label, copies the rank box into rank on every edit and fetches the year list.
 * The query button then checks subCode and rank and does one of three things: refetch the years
 * and build pages on success, build the pages, or push the new rank and subject into the existing
 * pages. The input panel cl slides in and out, and a visible viewBg marks the panel as open for
 * clicks and for the Back key.
 */
package com.veltebex.mdzy.activity.direction.info;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.veltebex.mdzy.fragment.same.YearFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.score.analysis.YearListBean;
import com.veltebex.mdzy.util.AnimationUtil;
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
 * 位次查同分
 */
public class SameRankingActivity extends BaseActivity {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.ranking_et)
    EditText rankingEt;
    @BindView(R.id.query_btn)
    Button queryBtn;


    /**
     * Year labels from the server, each of which becomes a tab title and a page; an empty list
     * means the years are not loaded yet.
     */
    private List<String> mDataList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Holds the same fragments as fragmentList, typed as YearFragment so that a later query can
     * call init on each one without rebuilding the pager.
     */
    private List<YearFragment> yearFragmentList = new ArrayList<>();
    List<String> segmentList;
    /**
     * Subject names in the same order as AppData.subList, so one picker index selects both the
     * name and the matching code.
     */
    List<String> subjectList;
    String subject;

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.search_tv)
    TextView searchTv;

    @Override
    protected void initView() {
        // Runs the same panel animation that the search button uses to open the panel, with a 500
        // duration.
        AnimationUtil.with().topMoveToViewLocation(cl, 500);
    }


    @Override
    protected void initData() {
        segmentList = new ArrayList<>();
        subjectList = new ArrayList<>();

        provinceTv.setText(AppData.Province);

        rankingEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps rank equal to the box text after every edit, so the query button reads
                // rank rather than the EditText.
                rank = editable.toString();
            }
        });


        // Type 0 only stores the years; the pages are built later, once a query passes its checks.
        entryScoreSpecialtyYears(0);
    }

    /**
     * Builds one YearFragment per year label from the current rank and subCode, then the pager
     * adapter with the labels as titles, then the tab strip. It adds to both fragment lists
     * without clearing them, so callers run it only while yearFragmentList is empty.
     */
    void init() {
        for (int i = 0; i < mDataList.size(); i++) {
            YearFragment yearFragment = new YearFragment(mDataList.get(i), rank, "0", subCode, "2");
            yearFragmentList.add(yearFragment);
            fragmentList.add(yearFragment);
        }
        MajorLineYearTabAdapter adapter = new MajorLineYearTabAdapter(getSupportFragmentManager(), fragmentList, mDataList.toArray(new String[mDataList.size()]));
        viewPager.setAdapter(adapter);
        initMagicIndicator();
    }


    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(context);

        // Adjust mode, together with a title weight of 1.0 for every tab, splits the strip width
        // equally: with three years, each tab takes a third.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);

                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(19);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBlack));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBlueLight));
                // Tapping a title moves the pager to that index, and the captured final index ties
                // each listener to its own tab.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 5));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.colorBlueLight));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return  1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binds the strip to the pager so that swipes move the indicator and the title colours.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;

    /**
     * Both start empty, and empty means not chosen; the query button refuses to run until each one
     * holds text.
     */
    String subCode = "";
    String rank = "";

    @OnClick({R.id.query_btn, R.id.search_tv, R.id.back_img, R.id.subject_tv, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.query_btn:
                // Hides the panel before the checks, so it closes even when a toast then reports
                // missing input.
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);

                if (subCode.length() > 0) {

                    if (rank.length() > 0) {

                        AnimationUtil.with().moveToViewTop(cl, 500);
                        viewBg.setVisibility(View.GONE);


                        // The years were never loaded, because the first fetch failed or came back
                        // empty, so they are fetched again with type 1 and the pages are built on
                        // success.
                        if (mDataList.size() == 0) {

                            entryScoreSpecialtyYears(1);

                        } else {


                            // The first successful query builds the pages; later queries refresh
                            // each existing page with the new rank and subject instead of making
                            // new fragments.
                            if (yearFragmentList.size() == 0) {
                                init();
                            } else {
                                for (int i = 0; i < yearFragmentList.size(); i++) {
                                    yearFragmentList.get(i).init(rank, "0", subCode);
                                }
                            }


                        }

                    } else {

                        showToast("请输入位次");
                    }

                } else {
                    showToast("请选择科目");
                }


                break;
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);

                break;
            case R.id.back_img:
                finishSelf();

                break;
            case R.id.subject_tv://选择科目


                // AppData.subList is shared across screens. When it is empty, the subjects are
                // fetched and the picker opens from the response; otherwise the names are rebuilt
                // from the cache.
                if (AppData.subList.size() == 0) {
                    getSub();
                } else {
                    // Cleared first so that repeated taps do not append the names again.
                    subjectList.clear();
                    for (int i = 0; i < AppData.subList.size(); i++) {
                        subjectList.add(AppData.subList.get(i).getName());
                    }
                    showPickerView(1);
                }

                break;
            case R.id.view_bg:

                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 弹出选择器
     */
    private void showPickerView(int level) {// 弹出条件选择器

        // Level 1 sets the subject name and its code from the same index in AppData.subList, while
        // level 2 sets only the name and leaves subCode unchanged. For example, picking index 2 at
        // level 1 makes subCode the third entry's code as a string.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (level == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    subCode = AppData.subList.get(options1).getCode() + "";
                }
                if (level == 2) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                }
            }
        })

                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    }
                })

                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Only level 1 supplies options to the picker.
        if (level == 1) {
            pvOptions.setPicker(subjectList);
        }

        pvOptions.show();

    }


    /**
     * 获取科目数据
     */
    public void getSub() {
        createLoadingDialog();
        // Requests the dictionary path with "/1" appended, and the loading dialog opened above is
        // closed on both error and success.
        EasyHttp.get(HttpApi.dictionary + "/1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();

                    }

                    @Override
                    public void onSuccess(String s) {

                        // Parses only when the shared cache is still empty, so a list that is
                        // already there is kept.
                        if (AppData.subList.size() == 0) {
                            AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                        }

                        for (int i = 0; i < AppData.subList.size(); i++) {
                            subjectList.add(AppData.subList.get(i).getName());
                        }
                        // Defaults subCode to the first subject's code before the user picks, so
                        // the query's subject check already passes after this response.
                        subCode = AppData.subList.get(0).getCode() + "";
                        showPickerView(1);
                        closeDialog();
                    }
                });
    }


    /**
     * 获取历年数据
     */
    public void entryScoreSpecialtyYears(int type) {
        // The token is appended straight to the path. Errors are only logged, so mDataList stays
        // as it was.
        EasyHttp.get(HttpApi.entryScoreSpecialtyYears + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onSuccess: " + s);
                        // Treats a body that has no "msg" text and is longer than 25 characters as
                        // year data; any other body is ignored and leaves mDataList unchanged.
                        if (!s.contains("msg") && s.length() > 25) {

                            mDataList = GsonUtils.josnToModule(s, YearListBean.class).getData();

                            if (mDataList.size() > 0) {
                                // Pages are built only for a fetch started by a query (type 1) and
                                // only if none exist yet, so the initial type-0 fetch never builds
                                // them.
                                if (type == 1 && yearFragmentList.size() == 0)
                                    init();
                            } else {
                                // An empty year list shows the empty-state text instead of pages.
                                showEmptyTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_ranking;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the panel is open, Back closes it and is consumed. Otherwise the default
        // handling runs, so Back leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return true;
    }

}
