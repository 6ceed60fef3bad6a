/*
 * Shows one art school's detail page for the school code passed in the "str" extra. initData fills
 * the code and starts three separate GET requests: school info, enrollment catalog and news. Their
 * callbacks add to list fields and notify the adapters that initView attached to the recycler
 * views. Clicking a catalog item, a news item or the introduce button fetches intro text and opens
 * it in WebActivity. The follow state isFocus arrives with the school info, is toggled by
 * setArtFocus and drawn by initFocus, which also sets the activity result; after the major screen,
 * onResume reads it back from AppData.
 */
package com.veltebex.mdzy.activity.art.query.university.info;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.WebActivity;
import com.veltebex.mdzy.adapter.art.info.UniversityBaseAdapter;
import com.veltebex.mdzy.adapter.art.info.UniversityInfoAdapter;
import com.veltebex.mdzy.adapter.art.info.UniversityLabelAdapter;
import com.veltebex.mdzy.adapter.art.info.UniversityNewsAdapter;
import com.veltebex.mdzy.adapter.art.info.UniversityRankingAdapter;
import com.veltebex.mdzy.adapter.volunteer.info.CatalogAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.art.query.info.ArtSchoolBean;
import com.veltebex.mdzy.module.art.query.info.NewsDetailBean;
import com.veltebex.mdzy.module.art.query.info.RankingBean;
import com.veltebex.mdzy.module.volunteer.CatalogBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.ActivationVipCardDialog;
import com.veltebex.mdzy.view.dialog.IsMemberDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArtInfoActivity extends BaseActivity {

    @BindView(R.id.major_tv)
    TextView majorTv;
    @BindView(R.id.admission_query_tv)
    TextView admissionQueryTv;
    @BindView(R.id.score_query_tv)
    TextView scoreQueryTv;
    @BindView(R.id.admission_rule_tv)
    TextView admissionRuleTv;
    @BindView(R.id.analysis_tv)
    TextView analysisTv;
    @BindView(R.id.plan_tv)
    TextView planTv;
    @BindView(R.id.score_line_tv)
    TextView scoreLineTv;
    @BindView(R.id.introduce_tv)
    TextView introduceTv;
    @BindView(R.id.university_info_rv)
    RecyclerView universityInfoRv;
    @BindView(R.id.label_rv)
    RecyclerView labelRv;
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;
    @BindView(R.id.catalog_rv)
    RecyclerView catalogRv;
    @BindView(R.id.news_rv)
    RecyclerView newsRv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.rank_rv)
    RecyclerView rankRv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    /**
     * Short chips shown in a horizontal row: province, type, department, nature and school year,
     * each added only when present.
     */
    List<String> infoList;
    List<String> labelList;
    List<String> baseList;
    /**
     * Holds the three ranking rows built from the school info response.
     */
    List<RankingBean> rankingList;
    /**
     * Holds at most the first four news entries from artEnrollInform.
     */
    List<CatalogBean.ListBean> newsList;
    /**
     * Holds every catalog entry returned; the catalog click listener indexes it by adapter
     * position.
     */
    List<CatalogBean.ListBean> CatalogBeanList;
    UniversityInfoAdapter universityInfoAdapter;
    UniversityBaseAdapter universityBaseAdapter;
    UniversityLabelAdapter universityLabelAdapter;
    UniversityRankingAdapter universityRankingAdapter;
    CatalogAdapter catalogAdapter;
    UniversityNewsAdapter universityNewsAdapter;
    @BindView(R.id.badge_img)
    ImageView badgeImg;
    @BindView(R.id.location_img)
    ImageView locationImg;

    /**
     * Set from the school info response, so it is null until that request succeeds; used as the
     * web page title and passed to the major screen.
     */
    String schoolName;
    /**
     * Taken from the "str" extra and appended as the last path segment of most request URLs.
     */
    String schoolCode;
    /**
     * True only between opening the major screen and the next onResume.
     */
    boolean majorOpened = false;

    /**
     * Null until school info arrives; any value containing "1" counts as followed.
     */
    String isFocus;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_university_detail;
    }

    @Override
    protected void initView() {
        // The callbacks later only add to the list fields and call notifyDataSetChanged, so rows
        // appear only if each adapter holds these same list objects.
        universityInfoAdapter = new UniversityInfoAdapter(R.layout.item_art_university_info, infoList);
        universityLabelAdapter = new UniversityLabelAdapter(R.layout.item_art_university_label, labelList);
        universityBaseAdapter = new UniversityBaseAdapter(R.layout.item_art_university_info_base, baseList);
        universityRankingAdapter = new UniversityRankingAdapter(R.layout.item_art_university_info_ranking, rankingList);
        catalogAdapter = new CatalogAdapter(R.layout.item_volunteer_university_info_catalog, CatalogBeanList);
        universityNewsAdapter = new UniversityNewsAdapter(R.layout.item_art_university_info_news, newsList);
        // Info chips and labels scroll horizontally; the remaining lists are vertical.
        universityInfoRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        labelRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        baseInfoRv.setLayoutManager(new LinearLayoutManager(context));
        rankRv.setLayoutManager(new LinearLayoutManager(context));
        catalogRv.setLayoutManager(new LinearLayoutManager(context));
        newsRv.setLayoutManager(new LinearLayoutManager(context));
        universityInfoRv.setAdapter(universityInfoAdapter);
        labelRv.setAdapter(universityLabelAdapter);
        baseInfoRv.setAdapter(universityBaseAdapter);
        rankRv.setAdapter(universityRankingAdapter);
        catalogRv.setAdapter(catalogAdapter);
        newsRv.setAdapter(universityNewsAdapter);

        catalogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes CatalogBeanList directly, so this list must stay in step
                // with the adapter's data.
                artEnrIntro(CatalogBeanList.get(position).getId());
            }
        });
        universityNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same rule as the catalog listener: the position is looked up in newsList.
                artInformIntro(newsList.get(position).getId());
            }
        });

    }

    @Override
    protected void initData() {
        // Fresh lists are created on each initData, so data from an earlier load is not carried
        // over.
        baseList = new ArrayList<>();
        infoList = new ArrayList<>();
        labelList = new ArrayList<>();
        rankingList = new ArrayList<>();
        newsList = new ArrayList<>();
        CatalogBeanList = new ArrayList<>();

        // schoolCode must be set before the three requests below, because each URL ends with it.
        schoolCode = getIntent().getStringExtra("str");
        // The three requests run independently and can finish in any order; only artSchoolInfo
        // shows the loading dialog.
        artSchoolInfo();
        artEnrTitle();
        artEnrollInform();
    }

    public void artSchoolInfo() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.artSchoolInfo + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "artSchoolInfo.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artSchoolInfo.onSuccess: " + s);
                        // Success is judged by the body containing 成功 ("success"); any other body
                        // leaves the school lists and follow state empty.
                        if (s.contains("成功")) {
                            ArtSchoolBean.DataBean data = GsonUtils.josnToModule(s, ArtSchoolBean.class).getData();
                            // Each ranking row pairs a label with a count and a rank: overall, art
                            // category and fine-arts category.
                            rankingList.add(new RankingBean("综合排名：", data.getZhCount(), data.getZhRanking()));
                            rankingList.add(new RankingBean("艺术类综合排名：", data.getYslCount(), data.getYslRanking()));
                            rankingList.add(new RankingBean("美术类综合排名：", data.getMslCount(), data.getMslRanking()));
                            GlideUtil.setImageWithUrl(context, data.getIcon(), badgeImg);
                            // Ten label-and-value lines; the tag also reappears below, split into
                            // separate labels.
                            baseList.add("院校层次：" + data.getEduLevel());
                            baseList.add("学生人数：" + data.getStudentNum());
                            baseList.add("一级硕士点：" + data.getOneMaster());
                            baseList.add("二级硕士点：" + data.getTwoMaster());
                            baseList.add("一级博士点：" + data.getOneDoctor());
                            baseList.add("二级博士点：" + data.getTwoDoctor());
                            baseList.add("招生电话：" + data.getEntryTel());
                            baseList.add("院校地址：" + data.getAddress());
                            baseList.add("招生网址：" + data.getWeb());
                            baseList.add("院校标签：" + data.getTag());
                            schoolName = data.getName();
                            nameTv.setText(schoolName);
                            // Tags are separated by semicolons; for example "a;b;c" gives three
                            // labels, and an empty tag gives one empty label.
                            String[] split = data.getTag().split(";");
                            labelList.addAll(Arrays.asList(split));
                            // Only non-empty fields become chips, so a school with no nature shows
                            // four chips instead of five.
                            if (!StringUtils.isEmpty(data.getProvince()))
                                infoList.add(data.getProvince());
                            if (!StringUtils.isEmpty(data.getType()))
                                infoList.add(data.getType());
                            if (!StringUtils.isEmpty(data.getDepartment()))
                                infoList.add(data.getDepartment());
                            if (!StringUtils.isEmpty(data.getNature()))
                                infoList.add(data.getNature());
                            if (!StringUtils.isEmpty(data.getSchoolYear() + ""))
                                infoList.add(data.getSchoolYear() + "");

                            // The follow state is drawn as soon as it is known; this also sets the
                            // activity result.
                            isFocus = data.getIsFocus();
                            initFocus();
                            // Empty views are attached only after data arrives, so no empty
                            // placeholder shows while loading.
                            universityInfoAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            universityRankingAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            universityLabelAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            universityBaseAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));

                            universityRankingAdapter.notifyDataSetChanged();
                            universityInfoAdapter.notifyDataSetChanged();
                            universityLabelAdapter.notifyDataSetChanged();
                            universityBaseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Closes the dialog opened in artSchoolInfo; onError closes it as well.
                        closeDialog();
                    }
                });


    }

    public void artEnrTitle() {
        EasyHttp.get(HttpApi.artEnrTitle + AppData.Token + "/1/999/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artEnrTitle.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artEnrTitle.onSuccess: " + s);

                        // Here a body containing "msg" counts as a failure, so the catalog stays
                        // empty and gets no empty view.
                        if (!s.contains("msg")) {
                            CatalogBeanList.addAll(GsonUtils.josnToModule(s, CatalogBean.class).getList());
                            catalogAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            catalogAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    public void artEnrollInform() {
        EasyHttp.get(HttpApi.artEnrollInform + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artEnrollInform.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artEnrollInform.onSuccess: " + s);
                        if (!s.contains("msg")) {
                            // newsCount is the smaller of the list size and 4; for example 7
                            // entries give 4, and 2 entries give 2.
                            int newsCount = 0;
                            // Each GsonUtils call parses the whole body again; every parse gives
                            // the same list, so the first newsCount entries are copied.
                            if (GsonUtils.josnToModule(s, CatalogBean.class).getList().size() <= 4) {
                                newsCount = GsonUtils.josnToModule(s, CatalogBean.class).getList().size();
                            } else {
                                newsCount = 4;
                            }
                            for (int j = 0; j < newsCount; j++)
                                newsList.add(GsonUtils.josnToModule(s, CatalogBean.class).getList().get(j));
                            universityNewsAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            universityNewsAdapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Fetches one news item by id and opens its intro in WebActivity under a fixed title; unlike
     * artEnrIntro it does not check the body before parsing.
     */
    public void artInformIntro(int id) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.artInformIntro + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artInformIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artInformIntro.onSuccess: " + s);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "院校资讯详情");
                        bundle.putString("str", GsonUtils.josnToModule(s, NewsDetailBean.class).getData().getIntro());
                        go(WebActivity.class, bundle);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * Fetches one catalog entry by id; WebActivity opens only when the body contains 操作成功
     * ("operation succeeded").
     */
    public void artEnrIntro(int id) {
        createLoadingDialog();
        EasyHttp.get(HttpApi.artEnrIntro + AppData.Token + "/" + id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artInformIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artInformIntro.onSuccess: " + s);

                        if (s.contains("操作成功")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "简章详情");
                            bundle.putString("str", GsonUtils.josnToModule(s, NewsDetailBean.class).getData().getIntro());
                            go(WebActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * Fetches the school's own introduction and titles the web page with schoolName, which is null
     * if school info has not loaded.
     */
    public void artIntro() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.artIntro + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artIntro.onSuccess: " + s);

                        if (s.contains("操作成功")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", schoolName);
                            bundle.putString("str", GsonUtils.josnToModule(s, NewsDetailBean.class).getData().getIntro());
                            go(WebActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    public void setArtFocus(String yn) {
        // The URL carries only the token and school code, not yn; yn is applied locally only after
        // a successful reply.
        EasyHttp.get(HttpApi.setArtFocus + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are shown to the user as a toast and leave the follow state
                        // unchanged.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        // On success the new state is stored and redrawn; any other reply keeps
                        // the old state on screen.
                        if (s.contains("成功")) {
                            isFocus = yn;
                            initFocus();
                        }
                    }
                });
    }

    /**
     * Draws the follow button from isFocus, which must be non-null. A followed school gets a gray
     * outline, gray text and the label 取消 ("cancel"); otherwise it gets a light blue fill, white
     * text and 关注 ("follow").
     */
    public void initFocus() {
        int imgRes = 0, bgRes = 0, colorRes = 0;
        if (isFocus.contains("1")) {
            imgRes = R.drawable.university_query_lanxin;
            bgRes = R.drawable.shape_pane_corners6_gray_line;
            colorRes = R.color.colorGrayLightText;
            tvFollow.setText("取消");
        } else {
            imgRes = R.drawable.university_query_xin;
            bgRes = R.drawable.shape_corners6_blue_light;
            colorRes = R.color.colorWhite;
            tvFollow.setText("关注");
        }

        // Writes the current state into the launching intent under "str" with result code 1, so
        // the caller can see whether the school is followed when this screen closes.
        Intent intent = getIntent();
        intent.putExtra("str", isFocus);
        setResult(1, intent);
        tvFollow.setTextColor(ContextCompat.getColor(context, colorRes));
        Drawable mdrawable = ContextCompat.getDrawable(context, imgRes);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
        // width and height first.
        mdrawable.setBounds(0, 0, mdrawable.getMinimumWidth(), mdrawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(mdrawable, null, null, null);
        tvFollow.setBackground(context.getDrawable(bgRes));
    }
    @OnClick({R.id.major_tv, R.id.admission_query_tv, R.id.score_query_tv, R.id.admission_rule_tv,
            R.id.analysis_tv, R.id.plan_tv, R.id.score_line_tv, R.id.introduce_tv, R.id.back_img,
            R.id.more_tv, R.id.tv_follow})
    public void onViewClicked(View view) {
        // Sends each bound view to its screen or action; most screens receive only schoolCode.
        switch (view.getId()) {
            case R.id.major_tv:
                Bundle bundle = new Bundle();
                bundle.putString("schoolName", schoolName);
                bundle.putString("schoolCode", schoolCode);
                // The major screen receives both the school name and the code; the name is null if
                // info has not loaded yet.
                go(ArtMajorActivity.class, bundle);
                // Records that the major screen was opened, so onResume afterwards takes the focus
                // state from AppData, which starts as this school's own.
                AppData.artIsFocus = isFocus;
                majorOpened = true;
                break;
            case R.id.admission_query_tv:
                go(AdmissionQueryActivity.class,schoolCode);
                break;
            case R.id.score_query_tv:
                go(ScoreQueryActivity.class,schoolCode);
                break;
            case R.id.admission_rule_tv:
                go(AdmissionRuleActivity.class,schoolCode);
                break;
            case R.id.analysis_tv:
                go(ScoreAnalysisActivity.class,schoolCode);
                break;
            case R.id.plan_tv:
                go(ArtPlanActivity.class,schoolCode);
                break;
            case R.id.score_line_tv:
                //option:查看分数线页面权限
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else if (AppData.isPeriod) {
                    IsMemberDialog.showDialog(context, getWindowManager());
                } else {
                    go(ScoreLineActivity.class,schoolCode);
                }
                break;
            case R.id.introduce_tv:
                // The introduction is fetched on each click rather than cached.
                artIntro();
                break;
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.more_tv:
                go(ArtNewsActivity.class,schoolCode);
                break;
            case R.id.tv_follow:
                // Ignores taps until school info has set the follow state.
                if (isFocus == null) {
                    break;
                }
                // Requests the opposite of the current state: a followed school is unfollowed, and
                // otherwise it is followed.
                if (isFocus.contains("1")) {
                    setArtFocus("0");
                } else {
                    setArtFocus("1");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the major screen has been opened, the next resume replaces isFocus with
        // AppData.artIsFocus, and majorOpened is then cleared.
        if (majorOpened) {
            majorOpened = false;
            isFocus = AppData.artIsFocus;
            initFocus();
        }
    }
}
