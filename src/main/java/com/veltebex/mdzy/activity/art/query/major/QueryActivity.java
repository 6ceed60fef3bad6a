/*
 * Loads the art major list once, keeps it as parallel lists for a two-level type and major picker,
 * and selects the first major automatically. The selected major's id and name, together with the
 * active tab index, decide which fragment showPage puts into fl_content. Picking a new major and
 * tapping a tab both call showPage, which does nothing until a major has been chosen.
 */
package com.veltebex.mdzy.activity.art.query.major;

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
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.art.major.detail.IntroduceFragment;
import com.veltebex.mdzy.fragment.art.major.detail.OpenFragment;
import com.veltebex.mdzy.fragment.art.major.detail.ProspectFragment;
import com.veltebex.mdzy.module.art.ArtSpeListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 艺术专业查询: the art majors (artSpeList) by type in a two-level picker; the chosen major shows
 * in three tabs, 专业介绍 (IntroduceFragment), 就业前景 (ProspectFragment) and 开设院校
 * (OpenFragment). The first major is shown on start.
 */
public class QueryActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.major_tv)
    TextView majorTv;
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

    /**
     * These lists run in parallel: index i of speList, typeList and nameList describes the same
     * type, and nameList.get(i).get(j) is the name of speList.get(i).getSpeNameResponses().get(j).
     */
    List<ArtSpeListBean.ListBean> speList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    List<List<String>> nameList = new ArrayList<>();
    /**
     * Both stay null until the first major is chosen; id feeds the introduction and prospect tabs,
     * and name feeds the schools tab.
     */
    String id, name;
    /**
     * 0 专业介绍, 1 就业前景, 2 开设院校.
     */
    int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_major_query;
    }

    @Override
    protected void initView() {
        titleTv.setText("艺术专业查询");
        initTextView(tv1, view1);
    }

    @Override
    protected void initData() {
        artSpeList();
    }

    public void artSpeList() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.artSpeList + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request only logs; the lists keep what they held and no major
                        // is selected.
                        Log.e(TAG, "artSpeList.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        closeDialog();
                        // Any reply containing "msg" is treated as an error body and ignored,
                        // which leaves earlier data in place.
                        if (s.contains("msg")) {
                            return;
                        }
                        // The three lists are cleared together so they stay the same length and
                        // aligned.
                        speList.clear();
                        typeList.clear();
                        nameList.clear();
                        for (ArtSpeListBean.ListBean bean : GsonUtils.josnToModule(s, ArtSpeListBean.class).getList()) {
                            // Types with no majors are dropped, so every second picker column has
                            // at least one entry and index 0 is valid in chooseMajor.
                            if (bean.getSpeNameResponses() == null || bean.getSpeNameResponses().isEmpty()) {
                                continue;
                            }
                            speList.add(bean);
                            typeList.add(bean.getSpeType());
                            List<String> names = new ArrayList<>();
                            for (ArtSpeListBean.ListBean.SpeNameResponsesBean spe : bean.getSpeNameResponses()) {
                                names.add(spe.getSpeName());
                            }
                            nameList.add(names);
                        }
                        // Selects the first major of the first kept type; for example, a type with
                        // majors "a1" and "a2" shows "a1".
                        if (speList.size() > 0) {
                            chooseMajor(0, 0);
                        }
                    }
                });
    }

    /**
     * type and index come straight from the picker's first two columns, which line up with speList
     * because the lists are parallel; for example, (1, 2) picks the third major of the second kept
     * type.
     */
    private void chooseMajor(int type, int index) {
        ArtSpeListBean.ListBean.SpeNameResponsesBean spe = speList.get(type).getSpeNameResponses().get(index);
        id = spe.getId();
        name = spe.getSpeName();
        majorTv.setText(name);
        showPage();
    }

    private void showPage() {
        // Tab taps made before the list arrives, or after an empty list, do nothing.
        if (id == null) {
            return;
        }
        BaseFragment fragment;
        if (page == 1) {
            fragment = new ProspectFragment(id);
        } else if (page == 2) {
            fragment = new OpenFragment(name);
        } else {
            // Any page value other than 1 or 2 falls back to the introduction.
            fragment = new IntroduceFragment(id);
        }
        // A new fragment replaces the old one on every call; commitAllowingStateLoss lets this run
        // from a network callback even after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Resets all three tabs to black text and a white underline, then highlights the given pair;
     * callers pass the matching label and line.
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

    @OnClick({R.id.back_img, R.id.major_tv, R.id.tv1, R.id.tv2, R.id.tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.major_tv:
                // The picker is offered only after the data has loaded.
                if (typeList.size() > 0) {
                    OptionsPickerView<String> picker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The third column is unused because only two levels are set.
                            chooseMajor(options1, options2);
                        }
                    }).build();
                    picker.setPicker(typeList, nameList);
                    picker.show();
                }
                break;
            case R.id.tv1:
                // The order is highlight, set page, then showPage; showPage reads page, so page
                // must be set first.
                initTextView(tv1, view1);
                page = 0;
                showPage();
                break;
            case R.id.tv2:
                initTextView(tv2, view2);
                page = 1;
                showPage();
                break;
            case R.id.tv3:
                initTextView(tv3, view3);
                page = 2;
                showPage();
                break;
        }
    }
}
