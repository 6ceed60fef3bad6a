/*
 * Shows one of three university rankings for a chosen year. Two pieces of state drive the screen:
 * flag, set by the tabs, and year, set by the first reply from universityYears and then by the
 * year picker. Every change of either value calls showRanking, which swaps in a new YearFragment
 * built from both. year stays empty until the years load, so tab taps before that only move the
 * highlight and change flag.
 */
package com.veltebex.mdzy.activity.ranking;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.fragment.ranking.YearFragment;
import com.veltebex.mdzy.module.YearListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 大学排名: tabs for the three rankings YearFragment knows (flag "1" 软科, "2" 武书连, "3" 校友会) and a
 * year picker filled from universityYears. The fragment for the chosen ranking and year fills
 * fl_content.
 */
public class UniversityRankingActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.year_tv)
    TextView yearTv;

    /**
     * Defaults to "1" to match tv1, which initView highlights.
     */
    String flag = "1";
    /**
     * Empty means the years have not loaded; showRanking uses that as its guard.
     */
    String year = "";
    List<String> yearList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking_university;
    }

    @Override
    protected void initView() {
        titleTv.setText("大学排名");
        // The first tab is highlighted before any data arrives; no fragment is shown until a year
        // is known.
        initTextView(tv1, view1);
    }

    @Override
    protected void initData() {
        universityYears();
    }

    /**
     * 排名年份: the newest year comes first and is shown at once.
     */
    public void universityYears() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.universityYears + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "universityYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        closeDialog();
                        // An error reply leaves year empty, so no ranking is shown and the year
                        // picker stays disabled.
                        if (!s.contains("msg")) {
                            YearListBean bean = GsonUtils.josnToModule(s, YearListBean.class);
                            // Clearing before adding keeps a repeated call from duplicating the
                            // years.
                            yearList.clear();
                            if (bean.getList() != null) {
                                yearList.addAll(bean.getList());
                            }
                            if (yearList.size() > 0) {
                                year = yearList.get(0);
                                yearTv.setText(year);
                                showRanking();
                            }
                        }
                    }
                });
    }

    /**
     * Puts a fresh YearFragment for the current flag and year into fl_content.
     */
    public void showRanking() {
        // Stops tab taps made before the years load from creating a fragment with no year.
        if (year.isEmpty()) {
            return;
        }
        // replace removes the previous ranking fragment. commitAllowingStateLoss lets a commit
        // from a late network reply go through after the state is saved, at the cost that this
        // change may be dropped when the state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new YearFragment(flag, year))
                .commitAllowingStateLoss();
    }

    /**
     * Resets all three tabs to black text with white underlines, then colours the given tab and
     * underline blue; for example, initTextView(tv2, view2) leaves only tv2 and view2 blue.
     */
    public void initTextView(TextView textView, View line) {
        setTextColor(tv1, R.color.colorBlack);
        setTextColor(tv2, R.color.colorBlack);
        setTextColor(tv3, R.color.colorBlack);
        setTextColor(textView, R.color.colorBlueLight);
        setBackgroundColor(view1, R.color.colorWhite);
        setBackgroundColor(view2, R.color.colorWhite);
        setBackgroundColor(view3, R.color.colorWhite);
        setBackgroundColor(line, R.color.colorBlueLight);
    }

    @OnClick({R.id.back_img, R.id.tv1, R.id.tv2, R.id.tv3, R.id.year_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            // Each tab updates the highlight and flag before reloading, so showRanking sees the
            // new flag. Tapping the active tab rebuilds the same fragment.
            case R.id.tv1:
                initTextView(tv1, view1);
                flag = "1";
                showRanking();
                break;
            case R.id.tv2:
                initTextView(tv2, view2);
                flag = "2";
                showRanking();
                break;
            case R.id.tv3:
                initTextView(tv3, view3);
                flag = "3";
                showRanking();
                break;
            case R.id.year_tv:
                // The picker opens only once the years have loaded.
                if (yearList.size() > 0) {
                    showYearPicker();
                }
                break;
        }
    }

    private void showYearPicker() {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes yearList directly, because the picker holds one column built
                // from that list.
                year = yearList.get(options1);
                yearTv.setText(year);
                showRanking();
            }
        }).build();
        picker.setPicker(yearList);
        picker.show();
    }
}
