/*
 * Lets the user pick a subject and a score tolerance, type a total score, and then view results
 * for up to three years, one page per year, with a horizontal year tab strip above a ViewPager.
 * The query button checks that a subject code and score are set and slides the input panel `cl`
 * away. On the first query it fetches the year list, and init() then builds the pages and tabs. On
 * later queries it passes the new values to the pages that already exist. Tab taps and page swipes
 * both rewrite the selected flags in tabYearList, so the tab strip and the pager stay in step.
 */
package com.veltebex.mdzy.fragment.same.score;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.score.analysis.TabYearAdapter;
import com.veltebex.mdzy.adapter.tab.VideoTabAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.score.analysis.YearListBean;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class Old1Fragment extends BaseFragment {
    private static final String TAG = "OldFragment";
    @BindView(R.id.magic_indicator)
    RecyclerView magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.section_tv)
    TextView sectionTv;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view_bg)
    View viewBg;

    /**
     * Page fragments for years 0, 1 and 2 in mDataList; each is assigned only if init() reached
     * that index, and the query button re-initialises them according to mDataList's size.
     */
    OldTypeFragment oldTypeFragment;
    OldType1Fragment oldType1Fragment;
    OldType2Fragment oldType2Fragment;

    /**
     * Pages handed to the ViewPager, in the same order as tabYearList, so a pager position and a
     * tab index name the same year.
     */
    List<BaseFragment> fragmentList;
    List<String> provinceList;
    /**
     * Picker labels for the tolerance; their index order must match the switch in showPickerView
     * (0→"5", 1→"10", 2→"15").
     */
    List<String> sectionList;
    /**
     * Subject names in the same order as AppData.subList, so one picker index selects from both.
     */
    List<String> subjectList;
    List<String> titleList;
    /**
     * Year strings returned by the server; empty until entryScoreSpecialtyYears succeeds, which is
     * how onViewClicked tells a first query from a repeat one.
     */
    List<String> mDataList;
    String subject;
    TabYearAdapter tabYearAdapter;
    /**
     * One entry per page; exactly one is flagged selected after init(), and TabYearAdapter renders
     * the list directly.
     */
    List<StrSelected> tabYearList;
    //偏差分数
    String section = "5";
    //科目代码
    String subCode = "";
    //总分
    String score = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_score_old_;
    }

    @Override
    protected void initView() {
        gkSubjectTv.setVisibility(View.GONE);
        // Registered here so `score` follows the field from the start; the query button only reads
        // `score`, never the field.
        initScoreEt();
        // The input panel slides in and the backdrop shows when the fragment opens, just as a
        // search_tv tap does; tapping view_bg reverses both.
        AnimationUtil.with().topMoveToViewLocation(cl, 500);
        viewBg.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        provinceList = new ArrayList<>();
        sectionList = new ArrayList<>();
        subjectList = new ArrayList<>();
        titleList = new ArrayList<>();
        mDataList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        tabYearList = new ArrayList<>();
        sectionList.add("±5分");
        sectionList.add("±10分");
        sectionList.add("±15分");
        // Matches the field default section = "5", so label and value agree before any pick.
        sectionTv.setText("±5分");
        provinceTv.setText(AppData.Province);
        //设置分数编辑框
        scoreEt.setVisibility(View.VISIBLE);
        gkScoreTv.setVisibility(View.GONE);
    }

    /**
     * Builds the pages from mDataList. Only the first three years get a page, each created with
     * the current score, section and subject code, and a tab.
     */
    public void init() {
        // The i < 3 bound caps the pages at three even if the server returns more years; a tab is
        // added for each page, so both lists have the same length.
        for (int i = 0; i < mDataList.size() && i < 3; i++) {
            if (i == 0) {
                oldTypeFragment = new OldTypeFragment(mDataList.get(i), score, section, subCode, "1");
                fragmentList.add(oldTypeFragment);
            } else if (i == 1) {
                oldType1Fragment = new OldType1Fragment(mDataList.get(i), score, section, subCode, "1");
                fragmentList.add(oldType1Fragment);
            } else if (i == 2) {
                oldType2Fragment = new OldType2Fragment(mDataList.get(i), score, section, subCode, "1");
                fragmentList.add(oldType2Fragment);
            }

            tabYearList.add(new StrSelected(mDataList.get(i), false));
        }
        // Requires mDataList to be non-empty; entryScoreSpecialtyYears calls init() only when the
        // size is above zero.
        tabYearList.get(0).setSelected(true);
        // Creates tabYearAdapter, which onPageSelected below uses when a page changes.
        initRv();
        // Uses the child fragment manager so the year pages are nested under this fragment.
        VideoTabAdapter tabAdapter = new VideoTabAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(tabAdapter);
        //页面切换时同步选中的年份标签
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every flag first, then marks the new position, so only one tab shows as
                // selected.
                for (int i = 0; i < tabYearList.size(); i++) {
                    tabYearList.get(i).setSelected(false);
                }
                tabYearList.get(position).setSelected(true);
                tabYearAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initScoreEt() {
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field text is stored as typed, e.g. "5" → "5"; an empty field empties score.
                score = editable.toString();
            }
        });

    }

    public void initRv() {
        tabYearAdapter = new TabYearAdapter(R.layout.item_rv_year_tab, tabYearList);
        magicIndicator.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        magicIndicator.setAdapter(tabYearAdapter);

        // A tap updates the flags and moves the pager; when the position changes, setCurrentItem
        // also fires onPageSelected, which applies the same selection again.
        tabYearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < tabYearList.size(); i++) {
                    tabYearList.get(i).setSelected(false);
                }
                tabYearList.get(position).setSelected(true);
                tabYearAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }
        });
    }

    @OnClick({R.id.search_tv, R.id.subject_tv, R.id.section_tv, R.id.view_bg, R.id.query_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.subject_tv:
                // With no cached subjects, getSub loads them and opens the picker itself;
                // otherwise the names are rebuilt from the cache before the picker opens.
                if (AppData.subList.size() == 0) {
                    getSub();
                } else {
                    subjectList.clear();
                    for (int i = 0; i < AppData.subList.size(); i++) {
                        subjectList.add(AppData.subList.get(i).getName());
                    }
                    //显示picker
                    showPickerView(1);
                }
                break;
            case R.id.section_tv:
                showPickerView(2);
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.query_btn:
                // Checks run subject first, then score; each failure shows a toast and leaves the
                // panel open.
                if (subCode.length() > 0) {
                    if (score.length() > 0) {
                        AnimationUtil.with().moveToViewTop(cl, 500);
                        viewBg.setVisibility(View.GONE);
                        // An empty mDataList means no year list yet, so it is fetched, and init()
                        // builds the pages with the current values; otherwise the existing pages
                        // get the new values, e.g. with 2 years only the first two pages are
                        // refreshed.
                        if (mDataList.size() == 0) {
                            entryScoreSpecialtyYears();
                        } else {
                            if (mDataList.size() == 1) {
                                oldTypeFragment.init(score, section, subCode);
                            }
                            if (mDataList.size() == 2) {
                                oldTypeFragment.init(score, section, subCode);
                                oldType1Fragment.init(score, section, subCode);
                            }
                            // ">= 3" because init() never builds more than three pages, however
                            // many years there are.
                            if (mDataList.size() >= 3) {
                                oldTypeFragment.init(score, section, subCode);
                                oldType1Fragment.init(score, section, subCode);
                                oldType2Fragment.init(score, section, subCode);
                            }
                        }
                    } else {
                        showToast("请输入分数");
                    }
                } else {
                    showToast("请选择科目");
                }

                break;
        }
    }

    public void getSub() {
        // The dialog is closed in both onError and onSuccess.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {

                subjectList.clear();
                // The cache is parsed only if it is still empty, so a list already loaded by
                // another caller is kept.
                if (AppData.subList.size() == 0) {
                    AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                }
                for (int i = 0; i < AppData.subList.size(); i++) {
                    subjectList.add(AppData.subList.get(i).getName());
                }
                // Sets subCode to the first subject before the user confirms a choice, so the
                // query button's subject check passes even if the picker is dismissed; subjectTv
                // keeps its old text in that case.
                subCode = AppData.subList.get(0).getCode() + "";
                //显示picker
                showPickerView(1);
                closeDialog();
            }


        });

    }


    public void entryScoreSpecialtyYears() {
        // The token is appended straight to the path; no query parameter name is added.
        EasyHttp.get(HttpApi.entryScoreSpecialtyYears + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onSuccess: " + s);
                        // Success is judged by the raw body containing "成功". Any other body leaves
                        // mDataList empty, so the next query fetches the list again.
                        if (s.contains("成功")) {
                            mDataList.clear();
                            mDataList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getData());
                            // An empty year list shows the empty-state text and builds no pages.
                            if (mDataList.size() > 0) {
                                init();
                            } else {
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

    /**
     * picker
     */
    private void showPickerView(int level) {
        // level 1 opens the subject picker; any other level opens the tolerance picker, and the
        // same flag selects the data set below.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(),
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        if (level == 1) {
                            // options1 indexes both subjectList and AppData.subList because the
                            // first list is built from the second in order.
                            subject = subjectList.get(options1);
                            subjectTv.setText(subject);
                            subCode = AppData.subList.get(options1).getCode() + "";
                        } else {
                            // Maps the picked index to the tolerance value, e.g. index 1 sets
                            // section to "10" and the label to "±10分".
                            switch (options1) {
                                case 0:
                                    section = "5";
                                    break;
                                case 1:
                                    section = "10";
                                    break;
                                case 2:
                                    section = "15";
                                    break;
                            }
                            sectionTv.setText("±" + section + "分");
                        }
                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The data is attached after build() and before show(); the builder itself receives no
        // option list.
        if (level == 1) {
            //设置Picker数据
            pvOptions.setPicker(subjectList);
        } else {
            pvOptions.setPicker(sectionList);
        }
        pvOptions.show();
    }
}
