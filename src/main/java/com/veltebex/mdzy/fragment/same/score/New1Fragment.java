/*
 * Runs an equal-score lookup screen: the user sets a score, a score band, a year, a first-choice
 * subject and extra subjects, and the fragment posts them as one JSON request and shows the
 * returned schools in a paged list. initData fills the option lists and, based on
 * AppData.isGKType, takes either the stored exam score with fixed subjects or the editable score
 * field with a tappable subject strip; it then fetches the subject dictionary and the year list,
 * which set subCode and year. The fields score, section, year, subCode, subChoose and current are
 * shared request state: picker choices, strip taps, refreshes and the query button write to them
 * and then call entryScoreSpecialty, which reads them all.
 */
package com.veltebex.mdzy.fragment.same.score;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.veltebex.mdzy.adapter.same.score.SameYearNew1Adapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.same.score.SameScoreXinGaoKaoBean1;
import com.veltebex.mdzy.module.same.score.SameScoreXinGaoKaoReq1;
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

import java.util.ArrayList;
import java.util.List;

public class New1Fragment extends BaseFragment {
    private static final String TAG = "New1Fragment";
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.section_tv)
    TextView sectionTv;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    @BindView(R.id.sub_tv)
    TextView chooseTv;
    @BindView(R.id.recyclerview)
    RecyclerView subRv;
    @BindView(R.id.gk_sub_tv)
    TextView gkChooseTv;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /*选项选择*/
    List<String> provinceList;
    String subject;//首选科目
    List<String> subjectList;//首选科目
    List<String> sectionList;
    List<String> chooseOne;
    /**
     * Band width sent to the server as a string; "5" matches the "±5分" label set in initData, and
     * the band picker maps options 0, 1 and 2 to "5", "10" and "15".
     */
    String section = "5";
    /**
     * Filled by getType from a dictionary entry's code; it stays "" until that request succeeds.
     */
    String subCode = "";
    /**
     * Mirrors the score field in the editable mode or holds the stored exam score; the query
     * button refuses while it is empty.
     */
    String score = "";
    /**
     * Set to the first year from entryScoreSpecialtyYears or by the year picker; the query button
     * refuses while it is empty.
     */
    String year = "";
    String choose = "";
    /*年份选择*/
    List<String> yearList;
    SameYearNew1Adapter sameYearAdapter;
    /**
     * One list instance shared with sameYearAdapter; it is cleared and appended in place so the
     * adapter sees each change.
     */
    List<SameScoreXinGaoKaoBean1.ListBean> sameList = new ArrayList<>();
    /**
     * Page number, starting at 1, sent as a string; each page holds 10 rows.
     */
    int current = 1;
    /*子选项选择*/
    List<String> subChoose;
    /**
     * Dictionary entries from getType, in the same order as chooseOne, so one picker index selects
     * both a name and its code.
     */
    List<DictionaryBean.ListBean> subChoose1;
    /**
     * Items shown in the subject strip, each with a selection flag, built one per name in
     * subChoose during initData.
     */
    List<StrSelected> subList;
    MajorChooseSubAdapter majorChooseSubAdapter;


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
        subjectList = new ArrayList<>();
        sectionList = new ArrayList<>();
        chooseOne = new ArrayList<>();
        yearList = new ArrayList<>();
        subChoose = new ArrayList<>();
        subList = new ArrayList<>();
        subChoose1 = new ArrayList<>();
        sectionList.add("±5分");
        sectionList.add("±10分");
        sectionList.add("±15分");
        sectionTv.setText("±5分");
        provinceTv.setText(AppData.Province);


        // In this mode the score comes from the "user" preferences key gkScore and is shown
        // read-only, and the strip lists AppData.gkChoose1 with every item unselected.
        if (AppData.isGKType) {
            scoreEt.setVisibility(View.GONE);
            score = "" + SPUtils.getInstance("user").getString("gkScore");
            gkScoreTv.setText(score);
            subChoose.addAll(AppData.gkChoose1);
            for (int i = 0; i < subChoose.size(); i++) {
                subList.add(new StrSelected(subChoose.get(i), false));
            }
        } else {
            gkScoreTv.setVisibility(View.GONE);
            // Four fixed subjects form the strip; subChoose starts with all four names even though
            // no strip item is marked selected.
            subChoose.add("生物");
            subChoose.add("思想政治");
            subChoose.add("地理");
            subChoose.add("化学");
            for (int i = 0; i < subChoose.size(); i++) {
                subList.add(new StrSelected(subChoose.get(i), false));
            }
        }
        // Both requests are asynchronous, so subCode and year are set only when their callbacks
        // run.
        getType();
        entryScoreSpecialtyYears();
    }

    public void scoreEt() {
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // score holds the field text, so the query button's empty check stops an empty
                // field.
                if (s.length() > 0) {
                    score = s.toString();
                } else score = "";
            }
        });
    }

    public void initRv() {
        sameYearAdapter = new SameYearNew1Adapter(R.layout.item_same_score_new, sameList);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(sameYearAdapter);
        // The tapped position indexes sameList directly, and that row's school code is passed to
        // UniversityInfoActivity.
        sameYearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                go(UniversityInfoActivity.class, sameList.get(position).getSchoolCode());
            }
        });

        // Content is disabled while sameList is being cleared or appended, so taps don't reach
        // rows that are changing.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        //下拉刷新
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; onError in entryScoreSpecialty steps it
                // back if the request fails. finishLoadMore(2000) ends the indicator after up to
                // 2000 ms whatever the response.
                current++;
                entryScoreSpecialty();
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and empties the list before the request, so only
                // the first page is shown afterwards.
                current = 1;
                sameList.clear();
                sameYearAdapter.notifyDataSetChanged();
                entryScoreSpecialty();
                refreshLayout.finishRefresh(2000);
            }
        });

    }

    public void initSubRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(linearLayoutManager);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, mContext);
        subRv.setAdapter(majorChooseSubAdapter);

        // The listener is attached only in the editable mode; in the other mode the strip only
        // displays the fixed subjects.
        if (!AppData.isGKType)
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // With more than two names, such as the four initial ones, subChoose is
                    // emptied first. Example: it starts as four names, the first tap clears it,
                    // the tapped unselected item is added, and subChoose becomes that one name.
                    if (subChoose.size() > 2) {
                        subChoose.clear();
                    }
                    // count is the number of items selected before this tap; the branch below
                    // keeps it at two or fewer.
                    int count = 0;
                    int alreadyChosen = 0;
                    for (int i = 0; i < subList.size(); i++) {
                        if (subList.get(i).isSelected())
                            count++;
                    }
                    // Below the limit a tap toggles: deselecting removes the name and queries only
                    // if it was in subChoose, and selecting adds the name and queries only if it
                    // was absent.
                    if (count < 2) {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            //如果列表中有这个选项，也移除
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    current = 1;
                                    entryScoreSpecialty();
                                    break;
                                }
                            }
                        } else {
                            subList.get(position).setSelected(true);
                            //如果列表中没有这个选项，就添加进列表
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    alreadyChosen = 1;
                                    break;
                                }
                            }
                            if (alreadyChosen == 0) {
                                subChoose.add(subList.get(position).getStr());
                                current = 1;
                                entryScoreSpecialty();
                            }
                        }
                    } else {
                        // At two selections only deselecting is allowed; tapping a third item
                        // shows a toast and changes nothing.
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            subChoose.remove(subList.get(position).getStr());
                            current = 1;
                            entryScoreSpecialty();
                        } else showToast("已达到上限");
                    }
                    // Redraws the strip so the changed selection flags show.
                    majorChooseSubAdapter.notifyDataSetChanged();

                }
            });
    }

    public void getType() {
        // 获取字典项  20 首选科目
        EasyHttp.get(HttpApi.dictionary + "/20")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Parsed entries are appended, so subChoose1 grows if this request runs
                        // again.
                        subChoose1.addAll(GsonUtils.josnToModule(s, DictionaryBean.class).getList());
                        // In the editable mode every dictionary name goes into chooseOne for the
                        // picker, and the first entry becomes the default subject and code.
                        if (!AppData.isGKType) {
                            gkChooseTv.setVisibility(View.GONE);
                            chooseTv.setVisibility(View.VISIBLE);
                            for (int i = 0; i < subChoose1.size(); i++) {
                                chooseOne.add(subChoose1.get(i).getName());

                            }
                            subCode = "" + subChoose1.get(0).getCode();
                            chooseTv.setText(subChoose1.get(0).getName());
                        } else {
                            gkChooseTv.setVisibility(View.VISIBLE);
                            chooseTv.setVisibility(View.GONE);
                            // In the fixed mode subCode comes from the entry whose name contains
                            // AppData.gkChoose; if several match, the last one wins, and if none
                            // match, subCode stays "".
                            for (int i = 0; i < subChoose1.size(); i++) {
                                if (subChoose1.get(i).getName().contains(AppData.gkChoose)) {
                                    subCode = "" + subChoose1.get(i).getCode();
                                    gkChooseTv.setText(subChoose1.get(i).getName());
                                }
                            }

                        }
                    }
                });
    }

    /*查询等位分:
     * 页码、每页10条
     * 分数上下限：5 10 15  默认5*/
    public void entryScoreSpecialty() {
        // The loading dialog is closed in both onSuccess and onError.
        createLoadingDialog();
        // The request reads the shared fields as they are at call time; "10" is the page size.
        SameScoreXinGaoKaoReq1 same = new SameScoreXinGaoKaoReq1("" + current, score, section, "10", AppData.Token, year, subCode, subChoose);
        String json = GsonUtils.ModuleTojosn(same);
        EasyHttp.post(HttpApi.newEqualScoreTot)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "entryScoreSpecialty.onError: " + e);
                        // A failed page is stepped back so the next load-more asks for it again;
                        // page 1 never drops below 1.
                        if (current > 1) {
                            current--;
                        }
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "entryScoreSpecialty.onSuccess: " + s);
                        // Page 1 empties the list first. A body with no "msg" adds its rows; a
                        // body containing "msg" adds none.
                        if (current == 1) sameList.clear();
                        if (!s.contains("msg")) {
                            sameList.addAll(GsonUtils.josnToModule(s, SameScoreXinGaoKaoBean1.class).getList());
                        }
                        // The empty view is set on each success, so an empty sameList shows the
                        // item_empty layout.
                        sameYearAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                        sameYearAdapter.notifyDataSetChanged();
                        closeDialog();

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /*获取年份*/
    public void entryScoreSpecialtyYears() {
        EasyHttp.get(HttpApi.newEqualScoreYearsTot + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onSuccess: " + s);
                        // A body that contains the error marker text, or is 25 characters or
                        // shorter, counts as no years: the list is emptied and year stays "", so
                        // the query button shows a toast.
                        if (s.contains("异常") || s.length() <= 25){
                            sameList.clear();
                            sameYearAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));
                            sameYearAdapter.notifyDataSetChanged();
                        }else {
                            // Years are appended in server order, and the first becomes the
                            // default selection.
                            yearList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getData());
                            if (yearList.size() > 0) {
                                year = yearList.get(0);
                                yearTv.setText(year);
                            } else {
                                yearTv.setText("暂无年份数据");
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
        return R.layout.fragment_same_score_new1;
    }

    /**
     * One handler serves six views; New1Fragment_ViewBinding attaches its listeners.
     */
    @OnClick({R.id.search_tv, R.id.section_tv, R.id.sub_tv, R.id.view_bg, R.id.year_tv, R.id.query_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.query_btn:
                // A query needs both score and year. It then collapses the panel, hides the
                // background overlay and restarts at page 1.
                if (score.length() > 0) {
                    if (year.length() > 0) {
                        AnimationUtil.with().moveToViewTop(cl, 500);
                        viewBg.setVisibility(View.GONE);
                        current = 1;
                        entryScoreSpecialty();
                    } else showToast("暂无年份数据");
                } else showToast("请输入分数");
                break;
            // search_tv opens the panel and overlay again; tapping view_bg closes them.
            case R.id.search_tv:
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.year_tv:
                showPickerView(1);
                break;
            case R.id.sub_tv:
                showPickerView(3);
                break;
            case R.id.section_tv:
                showPickerView(2);
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * @param level 1：年份，2分段，3未首选科目
     */
    private void showPickerView(int level) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (level == 1) {
                    // With no years loaded the picker is empty, so the method returns before any
                    // query.
                    if (yearList.isEmpty()) return;
                    year = yearList.get(options1);
                    yearTv.setText(year);
                } else if (level == 2) {
                    // The band list has exactly three entries, so only indexes 0 to 2 occur; any
                    // other index would leave section unchanged.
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
                } else {
                    subject = chooseOne.get(options1);
                    chooseTv.setText(subject);
                    subCode = "" + subChoose1.get(options1).getCode();
                }
                current = 1;
                entryScoreSpecialty();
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
        // Levels other than 1 and 2 show chooseOne, the list that level 3 reads on confirm.
        if (level == 1) {
            pvOptions.setPicker(yearList);
        } else if (level == 2) {
            pvOptions.setPicker(sectionList);
        } else pvOptions.setPicker(chooseOne);
        pvOptions.show();
    }

}
