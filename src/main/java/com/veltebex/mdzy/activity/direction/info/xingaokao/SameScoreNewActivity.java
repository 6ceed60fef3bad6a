/*
 * Runs a same-score lookup: the user gives a score, a year, a score band and, outside stored-score
 * mode, up to three subjects, and the screen posts a paged request and lists the schools returned.
 * The fields score, section, year, subChoose and current are the shared query state. The text
 * watcher, pickers, subject chips, query button and refresh layout each change part of that state
 * and then call entryScoreSpecialty, which reads all of it. Results go into sameList, the same
 * list the adapter shows, so it is changed in place and then notified. With AppData.isGKType set,
 * the score and subjects come from saved data.
 */
package com.veltebex.mdzy.activity.direction.info.xingaokao;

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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.same.score.SameYearNewAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.same.score.SameScoreXinGaoKaoBean;
import com.veltebex.mdzy.module.same.score.SameScoreXinGaoKaoReq;
import com.veltebex.mdzy.module.score.analysis.YearListBean;
import com.veltebex.mdzy.util.AnimationUtil;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class SameScoreNewActivity extends BaseActivity {
    /**
     * section holds the band half-width as digits and starts at "5" to match the "±5分" label set
     * in initData. score and year stay empty until they are typed, loaded or fetched, and an empty
     * year is sent as it is.
     */
    String section = "5", subCode = "", score = "", year = "";


    /**
     * 1-based page number sent with each request. Chip changes, a year choice, the query button
     * and pull-to-refresh reset it to 1, and load-more raises it.
     */
    int current = 1;
    List<SameScoreXinGaoKaoBean.ListBean> sameList = new ArrayList<>();
    SameYearNewAdapter sameYearAdapter;
    /**
     * subChoose is the list of subject names sent in the request, while subList pairs the same
     * names with selection flags for the chip adapter.
     */
    List<String> subChoose;// 科目
    List<StrSelected> subList;// 科目
    MajorChooseSubAdapter majorChooseSubAdapter;

    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.section_tv)
    TextView sectionTv;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.recyclerview)
    RecyclerView subRv;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    List<String> provinceList;
    List<String> sectionList;
    List<String> yearList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_score_new;
    }

    @Override
    protected void initView() {
        AnimationUtil.with().topMoveToViewLocation(cl, 500);
        scoreEt();
        initRv();
        initSubRv();
    }


    @Override
    protected void initData() {
        provinceList = new ArrayList<>();
        sectionList = new ArrayList<>();
        yearList = new ArrayList<>();
        subChoose = new ArrayList<>();
        subList = new ArrayList<>();
        sectionList.add("±5分");
        sectionList.add("±10分");
        sectionList.add("±15分");
        sectionTv.setText("±5分");
        provinceTv.setText(AppData.Province);
        // Outside stored-score mode the user types a score and picks from six fixed subject names.
        // In stored-score mode the score field is hidden, the saved score is shown read-only and
        // the subjects come from AppData.gkChoose1.
        if (!AppData.isGKType) {
            gkScoreTv.setVisibility(View.GONE);
            // subChoose starts out holding all six names, so a query made before any chip is
            // tapped sends all six. The chip handler clears the list on the first tap, because its
            // size is then above 4.
            subChoose.add("物理");
            subChoose.add("生物");
            subChoose.add("历史");
            subChoose.add("思想政治");
            subChoose.add("地理");
            subChoose.add("化学");
            for (int i = 0; i < subChoose.size(); i++) {
                subList.add(new StrSelected(subChoose.get(i), false));
            }
        } else {
            scoreEt.setVisibility(View.GONE);/* 隐藏高考分数输入框*/
            // SPUtils returns an empty string for a missing key, so with no saved score the query
            // button keeps asking for a score.
            score = "" + SPUtils.getInstance("user").getString("gkScore");
            gkScoreTv.setText(score);
            // In this mode every saved subject is sent with each request. initSubRv installs no
            // chip click handler in this mode, so the selection cannot change.
            subChoose.addAll(AppData.gkChoose1);
            for (int i = 0; i < subChoose.size(); i++) {
                subList.add(new StrSelected(subChoose.get(i), false));
            }
        }

        // year stays empty until this request succeeds, so a query made before then sends no year.
        entryScoreSpecialtyYears();

    }

    //分数输入框
    public void scoreEt() {
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // score copies the raw text with no trimming or number check, so any non-empty
                // text passes the query button's test.
                score = editable.toString();
            }
        });
    }

    public void initRv() {
        sameYearAdapter = new SameYearNewAdapter(R.layout.item_same_score_new, sameList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(sameYearAdapter);
        sameYearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes sameList directly, which is valid because the adapter shows
                // that same list.
                go(UniversityInfoActivity.class, sameList.get(position).getSchoolCode());
            }
        });

        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(context));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and onError lowers it again so that a
                // failed page is retried on the next pull.
                current++;
                entryScoreSpecialty();//加载数据
                // The footer animation ends after a fixed 2 s delay, no matter when the response
                // arrives; the refresh header below does the same.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clearing and notifying first removes the old rows at once; onSuccess clears
                // again for page 1 anyway.
                sameList.clear();
                sameYearAdapter.notifyDataSetChanged();
                entryScoreSpecialty();//刷新数据
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /* 可选科目的容器*/
    public void initSubRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(layoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);
        subRv.setAdapter(majorChooseSubAdapter);
        if (!AppData.isGKType) {
            // Chips respond to taps only outside stored-score mode.
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    boolean isnothing = true;
                    // Worked case: after initData, subChoose holds six names and no chip is
                    // flagged. Tapping 物理 clears the list, counts 0 selected, flags 物理, adds it
                    // and queries page 1 with ["物理"]. From then on subChoose follows the flags.
                    if (subChoose.size() > 4) {
                        subChoose.clear();
                    }
                    // subNum counts the chips selected before this tap. With 0 to 2 selected, a
                    // chip may be toggled either way; with 3 selected, only deselection is
                    // allowed.
                    int subNum = 0;
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected()) {
                            subNum++;
                        }
                    }
                    if (subNum < 3) {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            // The loop only checks that the name is in subChoose. The name is
                            // removed by value, and a new query runs only when it was found.
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    current = 1;
                                    entryScoreSpecialty();
                                    break;
                                }
                            }
                        } else {
                            subList.get(position).setSelected(true);
                            // 判断该科目是否已在已选列表中
                            for (int i = 0; i < subChoose.size(); i++) {
                                if (subChoose.get(i).equals(subList.get(position).getStr())) {
                                    isnothing = false;
                                    break;
                                }
                            }
                            // The query runs only when the name was added, and a name already
                            // present is flagged but not added twice.
                            if (isnothing) {
                                subChoose.add(subList.get(position).getStr());
                                current = 1;
                                entryScoreSpecialty();
                            }


                        }
                    } else {
                        /* 已选科目达到上线*/
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            subChoose.remove(subList.get(position).getStr());
                            current = 1;
                            entryScoreSpecialty();
                        } else {
                            showToast("已达到上限");
                        }
                    }
                    // Redraws the chips on every path, including the limit toast, so the flags
                    // shown match subList.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    /* 搜索*/
    public void entryScoreSpecialty() {
        // The loading dialog is closed in both onError and onSuccess.
        createLoadingDialog();
        // The request carries, in order, the page, the score, the band, a fixed page size of "10",
        // the token, the year and the current subject list.
        String json = GsonUtils.ModuleTojosn(new SameScoreXinGaoKaoReq(current + "", score, section, "10", AppData.Token, year, subChoose));
        Log.e(TAG, "newEqualScore.json: " + json);
        PostRequest request = EasyHttp.post(HttpApi.newEqualScore).upJson(json);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

                closeDialog();
                Log.e(TAG, "entryScoreSpecialty.onError: " + e);
                // Only pages above 1 are rolled back, so after a failed load-more the next pull
                // asks for the same page again, and page 1 stays 1.
                if (current > 1) {
                    current--;
                }
                showToast("加载失败");
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "entryScoreSpecialty.onSuccess: " + s);
                // Page 1 empties the list first. A body containing "msg" is not parsed; otherwise
                // the parsed page is appended.
                if (current == 1) {
                    sameList.clear();
                }
                if (!s.contains("msg")) {
                    SameScoreXinGaoKaoBean sameScoreXinGaoKaoBean = GsonUtils.josnToModule(s, SameScoreXinGaoKaoBean.class);
                    sameList.addAll(sameScoreXinGaoKaoBean.getList());

                }
                // The empty view is set after every response, so a page 1 with no rows shows
                // item_empty.
                sameYearAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                sameYearAdapter.notifyDataSetChanged();
                closeDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });

    }

    /* 获取年份*/
    public void entryScoreSpecialtyYears() {
        // The token is added directly to the end of the URL.
        EasyHttp.get(HttpApi.newEqualScoreYears + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onSuccess: " + s);
                        // A reply counts as usable only when it contains "成功" and is longer than
                        // 25 characters. Any other reply clears the result list and shows the
                        // empty view, and the years stay unset.
                        if (s.contains("成功") && s.length() > 25) {
                            YearListBean yearListBean = GsonUtils.josnToModule(s, YearListBean.class);
                            yearList.addAll(yearListBean.getData());
                            if (yearList.size() > 0) {
                                // The first returned year becomes the default; setting it does not
                                // start a query.
                                year = yearList.get(0);
                                yearTv.setText(year);
                            } else {
                                yearTv.setText("无数据");
                            }
                        } else {
                            sameList.clear();
                            sameYearAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            sameYearAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });

    }

    @OnClick({R.id.search_tv, R.id.year_tv, R.id.section_tv, R.id.back_img, R.id.view_bg, R.id.query_btn})
    public void onViewClicked(View view) {
        // search_tv opens the panel and its backdrop, view_bg and back_img close the panel or the
        // screen, and query_btn collapses the panel and runs page 1.
        switch (view.getId()) {
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);

                break;
            case R.id.year_tv:
                showPickerView(1);

                break;
            case R.id.section_tv:
                showPickerView(2);
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);

                break;
            case R.id.back_img:
                finishSelf();

                break;

            case R.id.query_btn:
                // Only the score is checked here; the year, band and subjects may be empty or
                // unchanged.
                if (score.length() > 0) {
                    AnimationUtil.with().moveToViewTop(cl, 500);
                    viewBg.setVisibility(View.GONE);

                    current = 1;
                    entryScoreSpecialty();
                } else {
                    showToast("请输入分数");
                }

                break;


        }
    }

    /* 开启选择器*/
    private void showPickerView(int level) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                if (level == 1) {
                    // A year choice re-queries page 1 at once. A band choice below only updates
                    // section and its label, and it takes effect on the next query.
                    year = yearList.get(options1);
                    yearTv.setText(year);
                    current = 1;
                    entryScoreSpecialty();
                } else {
                    // options1 indexes sectionList, whose order is ±5, ±10, ±15. For example,
                    // index 1 sets section to "10" and the label to "±10分", and any other index
                    // leaves section unchanged.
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
        // The data list is chosen by level after the picker is built; if the year request failed,
        // yearList is empty and the picker shows no years.
        if (level == 1) {
            pvOptions.setPicker(yearList);
        } else {
            pvOptions.setPicker(sectionList);
        }
        pvOptions.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the backdrop is shown, back collapses the panel and is
        // consumed instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
