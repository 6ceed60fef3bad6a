/*
 * Lets the user pick a subject, a score and a ±5/10/15 band, then shows year tabs whose fragments
 * query with those values. initData fills the band list and, when AppData.subList is already
 * cached, sets the subject and score from AppData and the "user" preferences in GK mode; otherwise
 * getSub fetches the subject dictionary first and repeats that setup. The first query press loads
 * the year list through entryScoreSpecialtyYears, whose success calls init to build fragments and
 * the tab indicator. Later presses push the new values into those fragments instead. The fields
 * score, section and subCode are the shared query state, written by the text watcher, the pickers
 * and the GK setup.
 */
package com.veltebex.mdzy.activity.direction.info.old;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.MajorLineYearTabAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.same.score.OldType1Fragment;
import com.veltebex.mdzy.fragment.same.score.OldType2Fragment;
import com.veltebex.mdzy.fragment.same.score.OldTypeFragment;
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

public class SameScoreOldActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.gk_subject_tv)
    TextView gkSubjectTv;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.section_tv)
    TextView sectionTv;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view_bg)
    View viewBg;

    /**
     * sectionList labels match section values by index in showPickerView, and subjectList holds
     * AppData.subList names in the same order, so a picker index also indexes AppData.subList.
     */
    List<String> sectionList;
    List<String> subjectList;
    List<String> provinceList;

    /**
     * Set only by the subject picker, for display; queries use subCode instead.
     */
    String subject;
    private List<String> mDataList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();

    /**
     * Stay null until init creates them from a loaded year list; query_btn calls into as many of
     * them as mDataList has entries, up to three.
     */
    OldTypeFragment oldTypeFragment;
    OldType1Fragment oldType1Fragment;
    OldType2Fragment oldType2Fragment;

    /**
     * Default "5" agrees with the "±5分" label initData puts in sectionTv.
     */
    String section = "5";
    /**
     * Empty until a subject is picked or matched in GK mode; query_btn refuses to query while it
     * is empty.
     */
    String subCode = "";
    String score = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_score_old;
    }

    @Override
    protected void initView() {
        //以动画形式显示出查询条件布局
        AnimationUtil.with().topMoveToViewLocation(cl, 500);
    }

    @Override
    protected void initData() {
        provinceList = new ArrayList<>();
        sectionList = new ArrayList<>();
        subjectList = new ArrayList<>();
        // Index 0, 1, 2 of these labels maps to section "5", "10", "15" in showPickerView.
        sectionList.add("±5分");
        sectionList.add("±10分");
        sectionList.add("±15分");
        sectionTv.setText("±5分");
        //所在省份
        provinceTv.setText(AppData.Province);
        // An empty cache means the subject dictionary has not been loaded; getSub's success
        // callback performs the same GK or non-GK setup as the else branch.
        if (AppData.subList.size() == 0) {
            getSub();
        } else {
            if (AppData.isGKType) {
                scoreEt.setVisibility(View.GONE);
                // In GK mode the score comes from the stored "gkScore" value rather than the edit
                // field, which is hidden.
                score = SPUtils.getInstance("user").getString("gkScore") + "";
                gkScoreTv.setVisibility(View.VISIBLE);
                gkScoreTv.setText(score);
                subjectTv.setVisibility(View.GONE);
                // Finds the subject whose name equals AppData.gkChoose; if no name matches,
                // subCode stays empty and the subject view stays hidden, so the query button keeps
                // showing its prompt.
                for (int i = 0; i < AppData.subList.size(); i++) {
                    if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                        subCode = AppData.subList.get(i).getCode() + "";
                        gkSubjectTv.setText(AppData.gkChoose);
                        gkSubjectTv.setVisibility(View.VISIBLE);
                        subjectTv.setVisibility(View.GONE);
                        break;
                    }
                }
            } else {
                scoreEt.setVisibility(View.VISIBLE);
                gkScoreTv.setVisibility(View.GONE);
                gkSubjectTv.setVisibility(View.GONE);
            }
        }
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The raw field text is stored without parsing, so any typed text counts as a
                // score once non-empty.
                score = editable.toString();
            }
        });
    }

    /**
     * Runs only from entryScoreSpecialtyYears after a non-empty year list arrives, and query_btn
     * reaches that path only while mDataList is empty. So fragmentList is filled once. Positions
     * 0, 1 and 2 get their own fragment type, each built with the year title, the current score,
     * section and subCode, and "1". It ends by closing the loading dialog opened by the year
     * request.
     */
    void init() {
        Log.e(TAG, "init.mDataList.size: " + mDataList.size());
        for (int i = 0; i < mDataList.size(); i++) {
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
        }
        String[] titles;
        // Tab titles are the year strings themselves, in server order.
        titles = mDataList.toArray(new String[mDataList.size()]);
        viewPager.setAdapter(new MajorLineYearTabAdapter(getSupportFragmentManager(), fragmentList, titles));
        //自定义指示器Indicator
        initMagicIndicator();
        closeDialog();
    }

    //自定义指示器Indicator
    private void initMagicIndicator() {
        // Adjust mode spreads the titles across the indicator's width, and getTitleWeight gives
        // each the same weight 1.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, since the adapter may be asked for a count at any
                // time.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                //设置标题
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorBlack));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorBlueLight));
                simplePagerTitleView.getPaint();
                //点击后标题切换
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title selects its page; the bind call below keeps the
                        // underline following swipes as well.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // A 2dp by 5dp line drawn under the selected title.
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
        //绑定ViewPager
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R.id.back_img, R.id.search_tv, R.id.query_btn, R.id.section_tv, R.id.subject_tv, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the dimmed backdrop slides the condition panel up and removes the backdrop.
            case R.id.view_bg:
                //以动画形式隐藏查询条件布局
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.search_tv:
                //以动画形式显示出查询条件布局
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.subject_tv:
                //选择科目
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
                //选择分段
                showPickerView(2);
                break;
            case R.id.query_btn:
                // score starts empty and the text watcher stores the field's current text. So this
                // check fails when the score field is empty and no GK score was
                // loaded.
                if (subCode.length() > 0) {
                    if (score.length() > 0) {
                        //以动画形式隐藏查询条件布局
                        AnimationUtil.with().moveToViewTop(cl, 500);
                        viewBg.setVisibility(View.GONE);
                        // With no years loaded yet, the request builds fragments with the current
                        // values. Otherwise the existing fragments are re-queried; the size checks
                        // match the fragments created in init, for example two years mean only
                        // oldTypeFragment and oldType1Fragment exist.
                        if (mDataList.size() == 0) {
                            entryScoreSpecialtyYears();
                        } else if (mDataList.size() == 1) {
                            oldTypeFragment.init(score, section, subCode);
                        } else if (mDataList.size() == 2) {
                            oldTypeFragment.init(score, section, subCode);
                            oldType1Fragment.init(score, section, subCode);
                        } else if (mDataList.size() >= 3) {
                            oldTypeFragment.init(score, section, subCode);
                            oldType1Fragment.init(score, section, subCode);
                            oldType2Fragment.init(score, section, subCode);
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

    //查询条件布局显示时，返回键先将其收起
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // viewBg's visibility marks whether the condition panel is showing, so back first hides
        // the panel and only then leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 查询科目
     */
    public void getSub() {
        // Fetches the subject dictionary. On error only the dialog is closed and AppData.subList
        // stays empty, so the next subject tap or screen start requests it again.
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String t) {
                subjectList.clear();
                // Keeps a list already cached by another request rather than replacing it.
                if (AppData.subList.size() == 0) {
                    AppData.subList = GsonUtils.josnToModule(t, DictionaryBean.class).getList();
                }
                for (int i = 0; i < AppData.subList.size(); i++) {
                    subjectList.add(AppData.subList.get(i).getName());
                }
                if (AppData.isGKType) {
                    scoreEt.setVisibility(View.GONE);
                    score = SPUtils.getInstance("user").getString("gkScore") + "";
                    gkScoreTv.setVisibility(View.VISIBLE);
                    gkScoreTv.setText(score);
                    subjectTv.setVisibility(View.GONE);
                    for (int i = 0; i < AppData.subList.size(); i++) {
                        if (AppData.gkChoose.equals(AppData.subList.get(i).getName())) {
                            subCode = AppData.subList.get(i).getCode() + "";
                            gkSubjectTv.setText(AppData.gkChoose);
                            gkSubjectTv.setVisibility(View.VISIBLE);
                            subjectTv.setVisibility(View.GONE);
                            break;
                        }
                    }
                } else {
                    scoreEt.setVisibility(View.VISIBLE);
                    gkScoreTv.setVisibility(View.GONE);
                    gkSubjectTv.setVisibility(View.GONE);

                    // The picker opens at once because non-GK users reach here either at start-up
                    // or by tapping the subject view, both needing a choice.
                    showPickerView(1);
                }
                closeDialog();
            }
        });
    }

    /**
     * 查询年份
     */
    public void entryScoreSpecialtyYears() {
        createLoadingDialog();
        // The request path is the endpoint with AppData.Token appended directly.
        EasyHttp.get(HttpApi.entryScoreSpecialtyYears + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onSuccess: " + t);
                        // Success is judged by the response text containing the marker string. An
                        // empty year list shows showEmptyTv instead of tabs, and any other reply
                        // just closes the dialog.
                        if (t.contains("成功")) {
                            mDataList = GsonUtils.josnToModule(t, YearListBean.class).getData();
                            if (mDataList.size() > 0) {
                                init();
                            } else {
                                closeDialog();
                                showEmptyTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            closeDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    //选择，选项选择器
    private void showPickerView(final int level) {// 弹出选择器
        // Level 1 picks a subject and any other level picks a band; the fields change only when
        // the user confirms a choice.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (level == 1) {
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                    // options1 indexes AppData.subList as well because subjectList is built from
                    // it in the same order.
                    subCode = AppData.subList.get(options1).getCode() + "";
                } else {
                    // For example, choosing the second row, "±10分", gives options1 = 1, so section
                    // becomes "10" and the label is rebuilt as "±10分".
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
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setTitleText("请选择")//标题
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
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
