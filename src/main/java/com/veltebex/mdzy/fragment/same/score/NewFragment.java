/*
 * Shows a paged list of same-score results for a score, a point range, a year and a set of chosen
 * subjects, posting each query as JSON and filling a RecyclerView from the reply. initData fills
 * the range, subject and year choices and fetches the year list. The search panel, the pickers,
 * the subject chips and pull-to-refresh all lead into entryScoreSpecialty. That method reads the
 * shared fields score, section, year, subChoose and current when it is called, so every trigger
 * sets those fields first and resets current to 1 for a new search. Tapping a result opens the
 * university page for its school code, and in the mode flagged by AppData.isGKType the score and
 * subjects come from stored values and can't be edited here.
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
import com.veltebex.mdzy.adapter.same.score.SameYearNewAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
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

import java.util.ArrayList;
import java.util.List;

public class NewFragment extends BaseFragment {

    private static final String TAG = "NewFragment";
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.show_empty_tv)
    TextView showEmptyTv;
    @BindView(R.id.recyclerview)
    RecyclerView subRv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.section_tv)
    TextView sectionTv;
    @BindView(R.id.query_btn)
    Button queryBtn;
    @BindView(R.id.province_tv)
    TextView provinceTv;

    List<String> provinceList;

    /**
     * Half-width of the score range sent to the server, kept as the digits shown in sectionTv; it
     * starts at 5 to match the first sectionList entry.
     */
    String section = "5";
    List<String> yearList;
    List<String> sectionList;

    /**
     * Subject names sent as the filter. In the editable mode it first holds all six subjects so
     * subList can be built from it, and the first handled chip tap empties it so that it then
     * holds only the selected names.
     */
    List<String> subChoose;
    /**
     * One chip per subject with its selected flag; majorChooseSubAdapter shares this list, so a
     * change to a flag needs notifyDataSetChanged to show.
     */
    List<StrSelected> subList;
    MajorChooseSubAdapter majorChooseSubAdapter;

    String subCode = "";
    String score = "";
    String year = "";
    /**
     * Backing list of sameYearAdapter; it is cleared and filled in place, never replaced, so the
     * adapter keeps seeing the current rows.
     */
    List<SameScoreXinGaoKaoBean.ListBean> sameList = new ArrayList<>();
    SameYearNewAdapter sameYearAdapter;
    /**
     * One-based page number sent with each request; set to 1 for a new search, raised by load-more
     * and lowered again if that page fails.
     */
    int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_score_new;
    }

    @Override
    protected void initView() {
        // The fragment opens with the search panel animated in over 500 ms, the same call the
        // search_tv tap uses.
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

        // Labels line up by index with the section values set in showPickerView: index 0 gives 5,
        // 1 gives 10 and 2 gives 15.
        sectionList.add("±5分");
        sectionList.add("±10分");
        sectionList.add("±15分");

        sectionTv.setText("±5分");
        provinceTv.setText(AppData.Province);

        // Preset mode: the stored score is shown read-only and every stored subject starts
        // selected; typeTv is hidden, and initSubRv attaches no tap listener, so the subjects stay
        // fixed.
        if (AppData.isGKType) {
            scoreEt.setVisibility(View.GONE);
            score = SPUtils.getInstance("user").getString("gkScore") + "";
            gkScoreTv.setText(score);
            subChoose.addAll(AppData.gkChoose1);
            for (int i = 0; i< subChoose.size(); i++){
                subList.add(new StrSelected(subChoose.get(i),true));
            }
            typeTv.setVisibility(View.GONE);
        } else {
            // Editable mode: the score comes from scoreEt and all six subjects start unselected.
            gkScoreTv.setVisibility(View.GONE);
            subChoose.add("物理");
            subChoose.add("生物");
            subChoose.add("历史");
            subChoose.add("思想政治");
            subChoose.add("地理");
            subChoose.add("化学");
            for (int i = 0; i< subChoose.size(); i++){
                subList.add(new StrSelected(subChoose.get(i),false));
            }
        }
        // The year list arrives asynchronously; until it does, year stays empty and the year
        // picker won't open.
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
                // Input is stored as typed; an empty field empties score.
                score = s.toString();
            }
        });
    }

    public void initRv() {
        //初始化rv
        sameYearAdapter = new SameYearNewAdapter(R.layout.item_same_score_new, sameList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(sameYearAdapter);

        sameYearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes sameList directly because sameList is the adapter's own data
                // list.
                go(UniversityInfoActivity.class, sameList.get(position).getSchoolCode());
            }
        });

        // Content is blocked during refresh and load, so taps don't reach rows while sameList is
        // being cleared or extended.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so entryScoreSpecialty asks for the next
                // page; onError steps it back if that request fails.
                current++;
                entryScoreSpecialty();
                // The indicator closes after 2000 ms, whether or not the reply has arrived.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and empties the list at once, so old rows vanish
                // before the reply comes in.
                current = 1;
                sameList.clear();
                sameYearAdapter.notifyDataSetChanged();
                entryScoreSpecialty();
                refreshLayout.finishRefresh(2000);
            }
        });
    }


    public void initSubRv() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        subRv.setLayoutManager(layoutManager1);
        majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv, subList,getActivity());
        subRv.setAdapter(majorChooseSubAdapter);

        if (!AppData.isGKType){
            majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // In the editable mode subChoose starts with all six names, and the selection
                    // limit keeps it at three or fewer after that, so more than four entries only
                    // occurs on the first tap, which empties it.
                    if (subChoose.size() > 4){
                        subChoose.clear();
                    }
//              判断选中的数量
                    int selectdNum = 0;
                    for (int i = 0; i < subList.size();i++){
                        if (subList.get(i).isSelected()){
                            selectdNum++;
                        }
                    }

                    if (selectdNum<3){
                        if (subList.get(position).isSelected()){
                            subList.get(position).setSelected(false);
//                      如果已经选了，就反选
                            for (int j = 0;j<subChoose.size();j++){
                                if (subChoose.get(j).equals(subList.get(position).getStr())){
                                    subChoose.remove(subList.get(position).getStr());
                                    current = 1;
                                    entryScoreSpecialty();
                                    break;
                                }
                            }
                        }else {
                            subList.get(position).setSelected(true);
//                      判断改项是否已被选择
                            boolean isChoose = false;
                            for (int j = 0;j<subChoose.size();j++){
                                if (subChoose.get(j).equals(subList.get(position).getStr())){
                                    isChoose = true;
                                    break;
                                }
                            }
//                      没选择就添加进选中队列
                            if (!isChoose){
                                subChoose.add(subList.get(position).getStr());
                                current = 1;
                                entryScoreSpecialty();
                            }
                        }
                    }else {
                        // At the limit of three, a tap on a selected chip removes it and queries
                        // again, and any other tap is refused with a toast.
                        if (subList.get(position).isSelected()){
                            subChoose.remove(subList.get(position).getStr());
                            subList.get(position).setSelected(false);
                            current = 1;
                            entryScoreSpecialty();
                        }else {
                            showToast("已达到上限");
                        }
                    }

                    // Every chip is redrawn because the selected flags were changed in place.
                    majorChooseSubAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    public void entryScoreSpecialty() {
        // The loading dialog opened here is closed by both onError and onSuccess.
        createLoadingDialog();
        // The request takes its values from the fields as they are now: page current, score,
        // section, page size 10, token, year and subChoose.
        SameScoreXinGaoKaoReq sameScoreXinGaoKao = new SameScoreXinGaoKaoReq(current + "", score, section, "10", AppData.Token,year,subChoose);
        String json = GsonUtils.ModuleTojosn(sameScoreXinGaoKao);
        EasyHttp.post(HttpApi.newEqualScore)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "entryScoreSpecialty.onError: " + e);
                        // Only a failed later page is rolled back, so the next load-more asks for
                        // the same page again; page 1 stays 1.
                        if (current > 1) {
                            current--;
                        }
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "entryScoreSpecialty.onSuccess: " + s);
                        // A first-page answer empties the list. A body containing "msg" counts as
                        // no data; otherwise the returned page is appended.
                        if (current == 1) sameList.clear();
                        if (!s.contains("msg")){
                            sameList.addAll(GsonUtils.josnToModule(s, SameScoreXinGaoKaoBean.class).getList());
                        }
                        // The empty view is set on every reply, so a reply that leaves sameList
                        // empty shows the placeholder.
                        sameYearAdapter.setEmptyView(View.inflate(getActivity(),R.layout.item_empty,null));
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
        EasyHttp.get(HttpApi.newEqualScoreYears + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String json) {
                        Log.e(TAG, "entryScoreSpecialtyYears.onSuccess: " + json);
                        // A reply that lacks the success text, or is 25 characters or fewer,
                        // counts as having no years: the result list is cleared to its empty view
                        // and year stays empty.
                        if (!json.contains("成功") || json.length() <= 25) {
                            sameList.clear();
                            sameYearAdapter.setEmptyView(View.inflate(getActivity(),R.layout.item_empty,null));
                            sameYearAdapter.notifyDataSetChanged();
                        } else {
                            // Years are appended and the first becomes the default shown in
                            // yearTv; no result query is sent from here.
                            yearList.addAll(GsonUtils.josnToModule(json, YearListBean.class).getData());
                            if (yearList.size() > 0) {
                                year = yearList.get(0);
                                yearTv.setText(year);
                            }else {
                                yearTv.setText("无数据");
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }
                });
    }


    @OnClick({R.id.search_tv, R.id.year_tv, R.id.section_tv,R.id.query_btn, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                // search_tv brings the panel in and shows the dimmed background, and tapping that
                // background (view_bg) hides both.
                AnimationUtil.with().topMoveToViewLocation(cl, 500);
                viewBg.setVisibility(View.VISIBLE);
                break;
            case R.id.view_bg:
                AnimationUtil.with().moveToViewTop(cl, 500);
                viewBg.setVisibility(View.GONE);
                break;
            case R.id.year_tv:
                // The year picker opens only once years have loaded, so yearList.get in its
                // handler always has a valid index.
                if (yearList.size()>0){
                    showPickerView(1);
                }

                break;
            case R.id.section_tv:
                showPickerView(2);
                break;
            case R.id.query_btn:
                // A query needs a non-empty score; it hides the panel and restarts at page 1,
                // sending the score text as typed.
                if (score.length()>0){
                    AnimationUtil.with().moveToViewTop(cl, 500);
                    viewBg.setVisibility(View.GONE);
                    current = 1;
                    entryScoreSpecialty();
                    break;
                }else {
                    showToast("请输入分数");
                    break;
                }
        }
    }


    /**
     * 年份 / 分数区间选择器
     */
    private void showPickerView(int level) {

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Choosing a year sends a page-1 query at once, while choosing a range only
                // updates section and its label, which take effect on the next query.
                if (level == 1) {
                    year = yearList.get(options1);
                    yearTv.setText(year);
                    current = 1;
                    entryScoreSpecialty();
                } else {
                    switch (options1){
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
                    // The label is rebuilt from section, so picking option 1 shows ±10分.
                    sectionTv.setText("±"+section+"分");
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        // Level 1 lists years and any other level lists the score ranges, matching the branches of
        // the select handler above.
        if (level==1){
            pvCustomOptions.setPicker(yearList);//一级选择
        }else {
            pvCustomOptions.setPicker(sectionList);//一级选择
        }
        pvCustomOptions.show();
    }

}
