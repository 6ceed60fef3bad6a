/*
 * Lets the user pick a subject and a score band, enter a score, and then browse same-score results
 * for up to three years. Each year is a child fragment in a ViewPager, with a horizontal tab strip
 * above it. The first accepted query fetches the year list and builds the pages and tabs through
 * init. Later queries push the new score, band and subject into the child fragments that already
 * exist. A query panel and a backdrop view are always shown or hidden together. When
 * AppData.isGKType is set, the score and subject come from stored data and their input controls
 * are hidden.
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
import com.blankj.utilcode.util.SPUtils;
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

public class OldFragment extends BaseFragment {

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
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.section_tv)
    TextView sectionTv;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view_bg)
    View viewBg;
    /**
     * Year strings from the server. This list stays empty until the first successful year request,
     * and its size decides whether a query builds the pages or refreshes them.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Child pages in year order, handed to the ViewPager adapter. Entry i belongs to tab i in
     * tabYearList.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    List<String> provinceList;
    List<String> sectionList;
    List<String> subjectList;
    List<StrSelected> tabYearList;
    /**
     * Band width sent with each query. It starts at "5" to match the first sectionList entry shown
     * in sectionTv, and the band picker only ever sets "5", "10" or "15".
     */
    String section = "5";
    /**
     * Code of the chosen subject. An empty value means no subject is chosen, and the query button
     * rejects that.
     */
    String subCode = "";
    String score = "";
    String subject;
    /**
     * Pages for the first, second and third year. Each stays null until init reaches its index,
     * which is why the query branch checks mDataList.size() before calling them.
     */
    OldTypeFragment oldTypeFragment;
    OldType1Fragment oldType1Fragment;
    OldType2Fragment oldType2Fragment;
    TabYearAdapter tabYearAdapter;

    @Override
    protected void initView() {
        // The screen opens with the query panel animated in and the backdrop shown, the same pair
        // of calls the search_tv click makes.
        AnimationUtil.with().topMoveToViewLocation(cl, 500);
        viewBg.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        provinceList = new ArrayList<>();
        sectionList = new ArrayList<>();
        subjectList = new ArrayList<>();

        tabYearList = new ArrayList<>();

        // The order of these entries is the row order that the band picker maps to "5", "10" and
        // "15".
        sectionList.add("±5分");
        sectionList.add("±10分");
        sectionList.add("±15分");

        sectionTv.setText("±5分");
        provinceTv.setText(AppData.Province);

        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is kept as typed. Clearing the field empties score, so the empty-score
                // check in the query branch fires.
                score = s.toString();
            }
        });

        // In this mode the typed score field is hidden and the score comes from the stored gkScore
        // value. The subject is the first gkChoose1 entry, found by name in AppData.subList, and
        // it is shown as a fixed label instead of the picker.
        if (AppData.isGKType) {
            scoreEt.setVisibility(View.GONE);
            score = "" + SPUtils.getInstance("user").getString("gkScore");
            gkScoreTv.setVisibility(View.VISIBLE);
            gkScoreTv.setText(score);

            for (int i = 0; i < AppData.subList.size(); i++) {
                if (AppData.gkChoose1.get(0).equals(AppData.subList.get(i).getName())) {
                    subCode = "" + AppData.subList.get(i).getCode();
                    gkSubjectTv.setText(AppData.gkChoose1.get(0));
                    gkSubjectTv.setVisibility(View.VISIBLE);
                    subjectTv.setVisibility(View.GONE);
                    // Stops at the first match. With no match, subCode stays empty and subjectTv
                    // keeps its layout visibility.
                    return;
                }
            }
        }
    }

    /**
     * Only indices 0 to 2 create a page and a tab, so there are at most three pages and three
     * tabs.
     */
    void init() {
        //每个年份添加一个页面和标签
        for (int i = 0; i < mDataList.size() && i < 3; i++) {
            // Each of the first three years gets its own fragment class. Each page is built with
            // the score, band and subject that are current at this moment.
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

            // One tab per page, added in the same order, so a tab index is also a page index.
            tabYearList.add(new StrSelected(mDataList.get(i), false));
        }

        // init only runs after a non-empty year list arrives, so index 0 exists. The first tab
        // starts selected to match page 0.
        tabYearList.get(0).setSelected(true);

        // The tab adapter must exist before the page listener below can fire, because
        // onPageSelected notifies it.
        initRv();
        VideoTabAdapter fragmentNavigatorAdapter = new VideoTabAdapter(getChildFragmentManager(), fragmentList);

        //绑定到ViewPager
        viewPager.setAdapter(fragmentNavigatorAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clears every flag and then sets the one at position, so exactly one tab is
                // marked selected.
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

    public void initRv() {
        tabYearAdapter = new TabYearAdapter(R.layout.item_rv_year_tab, tabYearList);
        magicIndicator.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        magicIndicator.setAdapter(tabYearAdapter);
        // A tab tap marks that tab selected and moves the ViewPager. setCurrentItem then fires
        // onPageSelected, which repeats the same selection when the page actually changes.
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

    @OnClick({R.id.subject_tv, R.id.section_tv, R.id.view_bg, R.id.search_tv, R.id.query_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.query_btn:
                // Both a subject code and a score are required. Each missing value shows its own
                // toast and leaves the panel open.
                if (subCode.length() <= 0)
                    showToast("请选择科目");
                else if (score.length() <= 0) {
                    showToast("请输入分数");
                } else {
                    // Closing the panel pairs the moveToViewTop animation with hiding the
                    // backdrop, as the view_bg click does.
                    AnimationUtil.with().moveToViewTop(cl, 500);
                    viewBg.setVisibility(View.GONE);

                    // With no years loaded, the years are fetched and the reply builds the pages
                    // from the current inputs. Otherwise the existing pages are refreshed: size 1
                    // has only oldTypeFragment, size 2 adds oldType1Fragment, and 3 or more has
                    // all three, since init stops at three.
                    if (mDataList.size() == 0) {
                        entryScoreSpecialtyYears();
                    } else {
                        if (mDataList.size() == 1)
                            oldTypeFragment.init(score, section, subCode);
                        if (mDataList.size() == 2) {
                            oldTypeFragment.init(score, section, subCode);
                            oldType1Fragment.init(score, section, subCode);
                        }
                        if (mDataList.size() >= 3) {
                            oldTypeFragment.init(score, section, subCode);
                            oldType1Fragment.init(score, section, subCode);
                            oldType2Fragment.init(score, section, subCode);
                        }
                    }
                }
                break;
            case R.id.subject_tv:
                //如果没有科目 去请求
                if (AppData.subList.size() == 0) {
                    getSub();
                } else {
                    subjectList.clear();
                    for (int i = 0; i < AppData.subList.size(); i++) {
                        subjectList.add(AppData.subList.get(i).getName());
                    }
                    showPickerView(1);
                }
                break;
            case R.id.section_tv:
                showPickerView(2);
                break;
        }
    }

    //获取科目
    public void getSub() {
        createLoadingDialog();

        EasyHttp.get(HttpApi.dictionary + "/" + 1).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                showToast("获取科目失败");
            }

            @Override
            public void onSuccess(String s) {
                subjectList.clear();

                // Fills the shared cache only if it is still empty, keeping any list stored while
                // this request was in flight.
                if (AppData.subList.size() == 0) {
                    AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                }

                for (int i = 0; i < AppData.subList.size(); i++) {
                    subjectList.add(AppData.subList.get(i).getName());
                }
                // Preselects the first subject's code, so a query can pass the subject check even
                // if the picker is dismissed. The subjectTv label is set only when a row is
                // actually picked.
                subCode = "" + AppData.subList.get(0).getCode();

                showPickerView(1);

                closeDialog();
            }
        });
    }

    //获取年份
    public void entryScoreSpecialtyYears() {
        // The token is appended directly to the endpoint path. Unlike getSub, this request shows
        // no loading dialog.
        EasyHttp.get(HttpApi.entryScoreSpecialtyYears + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onError: " + e);
                        showToast("获取年份失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onSuccess: " + s);
                        // Only a reply containing the success marker is parsed. Any other reply
                        // leaves the year list and pages as they were and shows no message.
                        if (s.contains("成功")) {
                            mDataList.clear();
                            mDataList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getData());
                            // An empty year list shows the empty-state text instead of building
                            // pages.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_score_old;
    }

    private void showPickerView(int level) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // level 1 is the subject picker and any other level is the band picker. The same
                // value picks which list the picker shows further down.
                if (level == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);

                    // subjectList was built from AppData.subList in the same order, so options1
                    // picks the matching code. For example, choosing the third name stores the
                    // third entry's code.
                    subCode = "" + AppData.subList.get(options1).getCode();

                } else {
                    // Maps the picker row to the band value. For example, row 1 gives section "10"
                    // and the label "±10分"; a row outside 0 to 2 leaves section unchanged.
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
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {

            }
        })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        if (level == 1) {
            pvOptions.setPicker(subjectList);
        } else {
            pvOptions.setPicker(sectionList);
        }

        pvOptions.show();
    }
}
