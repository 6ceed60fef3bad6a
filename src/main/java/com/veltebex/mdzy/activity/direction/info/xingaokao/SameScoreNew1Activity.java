/*
 * Runs a same-score lookup: it gathers a score, a score band, a year, a subject-group code and up
 * to two elective subjects, posts them as JSON and shows the paged results in a pull-to-refresh
 * list. initData starts two GET requests, one for the subject-group entries and one for the
 * available years, and these fill subCode and year. entryScoreSpecialty builds each query from the
 * shared fields current, score, section, year, subCode and subChoose. Filter changes clear
 * sameList and reset current to 1 before posting, while load-more raises current and appends rows.
 * A filter panel (cl) slides in and out with a dim backdrop (viewBg), and the back key closes that
 * panel first.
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
import com.veltebex.mdzy.adapter.same.score.SameYearNew1Adapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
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
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class SameScoreNew1Activity extends BaseActivity {

    /**
     * section holds the band width in points as text; its default "5" matches the "±5分" label set
     * in initData. subCode is filled by getType, year by entryScoreSpecialtyYears, and score by
     * the text watcher or from stored preferences.
     */
    String section = "5", subCode = "", score = "", year = "", choose = "";
    /**
     * chooseOne holds the subject-group names shown by picker level 3 and shares its index with
     * subChoose1, so a picked position also finds its code. subChoose holds the elective subject
     * names sent with each query.
     */
    List<String> provinceList, subjectList, chooseOne, sectionList, yearList, subChoose;
    List<StrSelected> subList;
    List<DictionaryBean.ListBean> subChoose1;
    /**
     * Backing list handed to the result adapter: a new query clears it and each page response
     * appends to it, so it must be the same instance the adapter holds.
     */
    List<SameScoreXinGaoKaoBean1.ListBean> sameList = new ArrayList<>();

    /**
     * Page number sent with the query, starting at 1; load-more raises it and a failed request
     * lowers it again.
     */
    int current = 1;
    @BindView(R.id.recyclerview)
    RecyclerView subRv;

    @BindView(R.id.rv)
    RecyclerView rv;
    SameYearNew1Adapter sameYearAdapter;
    MajorChooseSubAdapter majorChooseSubAdapter;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;

    @BindView(R.id.sub_tv)
    TextView chooseTv;
    @BindView(R.id.section_tv)
    TextView sectionTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.gk_sub_tv)
    TextView gkChooseTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.view_bg)
    View viewBg;
    String subject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_score_new1;
    }

    @Override
    protected void initView() {
        // Shows the filter panel on entry with the same 500 ms animation the search button uses.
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

        // Label order matters: picker index 0, 1 and 2 maps to section "5", "10" and "15" in
        // showPickerView.
        sectionList.add("±5分");
        sectionList.add("±10分");
        sectionList.add("±15分");

        sectionTv.setText("±5分");
        provinceTv.setText(AppData.Province);

        // Asynchronous request; subCode and the subject-group label are set only when its response
        // arrives.
        getType();
        // In stored mode the score comes from the "user" preferences and the input field is
        // hidden. The subjects come from AppData.gkChoose1, and because initSubRv adds no click
        // listener in this mode they cannot be toggled.
        if (AppData.isGKType) {
            scoreEt.setVisibility(View.GONE);
            score = SPUtils.getInstance("user").getString("gkScore") + "";
            gkScoreTv.setText(score);

            subChoose.addAll(AppData.gkChoose1);
            //将获取到的科目添加到subList
            for (int i = 0; i < subChoose.size(); i++) {
                subList.add(new StrSelected(subChoose.get(i), false));
            }
        } else {
            // In typed mode the user enters the score and four electives are offered, all
            // unselected. subChoose still starts with all four names, so a query sent before any
            // tap carries all four.
            gkScoreTv.setVisibility(View.GONE);
            subChoose.add("生物");
            subChoose.add("思想政治");
            subChoose.add("地理");
            subChoose.add("化学");
            for (int i = 0; i < subChoose.size(); i++) {
                subList.add(new StrSelected(subChoose.get(i), false));
            }
        }
        // Loads the year list; its first entry becomes the default year.
        entryScoreSpecialtyYears();
    }

    /**
     * 分数输入框监听
     */
    public void scoreEt() {
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // score holds the field text as typed. Clearing the field empties it, so the
                // query button check then blocks the query.
                score = editable.toString();

            }
        });
    }

    public void initRv() {
        // The adapter is given sameList itself, so later changes to that list show after
        // notifyDataSetChanged.
        sameYearAdapter = new SameYearNew1Adapter(R.layout.item_same_score_new, sameList);

        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(sameYearAdapter);


        // Tapping a row opens the university detail screen with that row's school code.
        sameYearAdapter.setOnItemClickListener((adapter, view, position) -> go(UniversityInfoActivity.class, sameList.get(position).getSchoolCode()));

        //刷新
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(context));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with an empty list. finishRefresh(2000) ends the
                // header animation after a fixed delay, whether or not the request has finished.
                current = 1;
                sameList.clear();
                entryScoreSpecialty();
                refreshLayout.finishRefresh(2000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page and appends it; if the request fails, onError
                // lowers current again.
                current++;
                entryScoreSpecialty();
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    public void initSubRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The elective subjects are shown as a horizontal strip of chips.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        subRv.setLayoutManager(linearLayoutManager);

        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList, context);

        subRv.setAdapter(majorChooseSubAdapter);

        // Subjects can be toggled only in typed mode; in stored mode they are fixed from AppData.
        if (!AppData.isGKType) {
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    boolean isHave = false;
                    // subChoose starts with all four default names, so the first tap sees more
                    // than two and clears it; from then on it holds only tapped picks. For
                    // example, [生物, 思想政治, 地理, 化学] plus a tap on 地理 gives an empty list, then 地理 is
                    // selected and added, giving [地理].
                    if (subChoose.size() > 2) {
                        subChoose.clear();
                    }

                    int selNum = 0;

                    //判断选择的数量
                    for (int j = 0; j < subList.size(); j++) {
                        if (subList.get(j).isSelected()) {
                            selNum++;
                        }
                    }

                    // With fewer than two selected, a tap toggles the chip. Deselecting removes
                    // the name and queries again; selecting adds the name only if absent and then
                    // queries. With two selected, only a deselect is accepted. For example, with
                    // 生物 and 地理 selected, a tap on 化学 shows the limit toast.
                    if (selNum < 2) {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    subChoose.remove(subList.get(position).getStr());
                                    current = 1;
                                    sameList.clear();
                                    entryScoreSpecialty();
                                    break;
                                }
                            }
                        } else {
                            subList.get(position).setSelected(true);
                            for (int j = 0; j < subChoose.size(); j++) {
                                if (subChoose.get(j).equals(subList.get(position).getStr())) {
                                    isHave = true;
                                    break;
                                }
                            }
                            if (!isHave) {
                                subChoose.add(subList.get(position).getStr());
                                current = 1;
                                sameList.clear();
                                entryScoreSpecialty();
                            }
                        }
                    } else {
                        if (subList.get(position).isSelected()) {
                            subList.get(position).setSelected(false);
                            subChoose.remove(subList.get(position).getStr());
                            current = 1;
                            sameList.clear();
                            entryScoreSpecialty();
                        } else {
                            showToast("已达到上限");
                        }
                    }
                    // Redraws the chips so their selected state matches subList.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 获取选科类型
     */
    public void getType() {
        // Fetches the subject-group entries used for subCode and the picker names.
        EasyHttp.get(HttpApi.dictionary + "/20").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                // Appends to the existing list rather than replacing it.
                subChoose1.addAll(GsonUtils.josnToModule(s, DictionaryBean.class).getList());
                if (!AppData.isGKType) {
                    gkChooseTv.setVisibility(View.GONE);
                    chooseTv.setVisibility(View.VISIBLE);
                    for (int j = 0; j < subChoose1.size(); j++) {
                        chooseOne.add(subChoose1.get(j).getName());
                    }

                    // Typed mode defaults to the first entry's code and name.
                    subCode = subChoose1.get(0).getCode() + "";
                    chooseTv.setText(subChoose1.get(0).getName());
                } else {
                    gkChooseTv.setVisibility(View.VISIBLE);
                    chooseTv.setVisibility(View.GONE);
                    for (int i = 0; i < subChoose1.size(); i++) {
                        // Stored mode keeps the entry whose name contains AppData.gkChoose; if
                        // several match, the last one wins, and if none match, subCode stays "".
                        if (subChoose1.get(i).getName().contains(AppData.gkChoose)) {
                            subCode = subChoose1.get(i).getCode() + "";
                            gkChooseTv.setText(subChoose1.get(i).getName());
                        }
                    }
                }
            }
        });
    }

    /**
     * 新高考查询
     */
    public void entryScoreSpecialty() {
        createLoadingDialog();
        // The request body is built from the current field values at call time, so every caller
        // sets current, and clears sameList where needed, before calling.
        String data = GsonUtils.ModuleTojosn(new SameScoreXinGaoKaoReq1(current + "", score, section, "10", AppData.Token, year, subCode, subChoose));
        Log.e(TAG, "newEqualScore.json: page " + current + ", score " + score + ", section " + section + ", year " + year);
        PostRequest request = EasyHttp.post(HttpApi.newEqualScoreTot).upJson(data);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "entryScoreSpecialty.onError: " + e);
                // Rolls back a load-more increment so the next load-more asks for the same page
                // again; page 1 is never lowered.
                if (current > 1) {
                    current--;
                }
                sameYearAdapter.notifyDataSetChanged();
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "entryScoreSpecialty.onSuccess: " + s);
                // A response containing "msg" is treated as having no rows, so nothing is appended
                // and the empty view can show.
                if (!s.contains("msg")) {
                    sameList.addAll(GsonUtils.josnToModule(s, SameScoreXinGaoKaoBean1.class).getList());
                }
                // The empty view is set on every success, so it appears whenever sameList ends up
                // empty.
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


    public void entryScoreSpecialtyYears() {
        EasyHttp.get(HttpApi.newEqualScoreYearsTot + AppData.Token).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "entryScoreSpecialtyYears.onError: " + e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "entryScoreSpecialtyYears.onSuccess: " + s);
                // A reply containing "异常", or one of 25 characters or fewer, is treated as having
                // no years: results are cleared, the empty view is shown and year stays "".
                if (s.contains("异常") || s.length() <= 25) {
                    sameList.clear();
                    sameYearAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    sameYearAdapter.notifyDataSetChanged();
                } else {
                    yearList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getData());
                    // The first year returned becomes the default sent with queries.
                    year = yearList.get(0);
                    yearTv.setText(year);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }
        });
    }

    /**
     * The backdrop click, the query button and the back key all hide the panel with the same
     * animation.
     */
    @OnClick({R.id.back_img, R.id.view_bg, R.id.sub_tv, R.id.year_tv, R.id.search_tv, R.id.section_tv, R.id.query_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.sub_tv:
                showPickerView(3);
                break;
            case R.id.year_tv:
                showPickerView(1);
                break;
            case R.id.section_tv:
                showPickerView(2);
                break;
            case R.id.search_tv:
                // Slides the filter panel back down and shows the dim backdrop behind it.
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.query_btn:
                // A query needs a non-empty score; in stored mode it comes from preferences,
                // otherwise from the field.
                if (score.length() > 0) {
                    AnimationUtil.with().moveToViewTop(cl, 500);
                    viewBg.setVisibility(View.GONE);
                    current = 1;
                    sameList.clear();
                    entryScoreSpecialty();
                } else {
                    showToast("请输入分数");
                }
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * level selects both the option list set after build (1 years, 2 bands, any other value
     * subject groups) and how the picked index is applied, so the two branches must stay paired.
     */
    private void showPickerView(int level) {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (level == 1) {
                    year = yearList.get(options1);
                    yearTv.setText(year);
                    sameList.clear();
                } else if (level == 2) {
                    // options1 indexes sectionList, whose labels are in the order 5, 10, 15.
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

                    sameList.clear();
                } else {
                    // chooseOne and subChoose1 share indexes, so the same position gives both the
                    // name and the code.
                    subject = chooseOne.get(options1);
                    chooseTv.setText(subject);
                    subCode = subChoose1.get(options1).getCode() + "";
                    sameList.clear();

                }
                // Every confirmed pick clears the rows above and reloads from page 1.
                current = 1;
                entryScoreSpecialty();
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {

                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)


                .build();
        // The picker's list must match the branch in onOptionsSelect, because options1 is used as
        // an index into that list.
        if (level == 1) {
            pvOptions.setPicker(yearList);
        } else if (level == 2) {
            pvOptions.setPicker(sectionList);
        } else {
            pvOptions.setPicker(chooseOne);
        }

        pvOptions.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the panel is open, back closes it and consumes the key; otherwise the normal back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBg.getVisibility() == View.VISIBLE) {
            AnimationUtil.with().moveToViewTop(cl, 500);
            viewBg.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
