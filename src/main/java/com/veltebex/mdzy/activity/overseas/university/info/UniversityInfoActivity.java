/*
 * Shows the detail page for one overseas school: it reads the school code and three display
 * strings from the launching Intent's extras, then sends three separate GET requests for base
 * info, scenery and introduction, each keyed by the token and that code. Each callback parses its
 * response with Gson into a bean. It then writes text into views, or adds items to the lists
 * behind the two RecyclerView adapters and calls notifyDataSetChanged so they redraw. The
 * schoolCode and schoolName it keeps are passed on when the requirement or major entries are
 * tapped.
 */
package com.veltebex.mdzy.activity.overseas.university.info;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.overseas.university.info.SceneryAdapter;
import com.veltebex.mdzy.adapter.volunteer.info.BaseInfoAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.overseas.university.info.SchoolBaseInfoBean;
import com.veltebex.mdzy.module.overseas.university.info.SchoolIntroduceBean;
import com.veltebex.mdzy.module.overseas.university.info.SchoolSceneryBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class UniversityInfoActivity extends BaseActivity {

    @BindView(R.id.img_badge)
    ImageView imgBadge;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.ename_tv)
    TextView enameTv;
    @BindView(R.id.all_ranking_tv)
    TextView allRankingTv;
    @BindView(R.id.ranking_tv)
    TextView rankingTv;
    @BindView(R.id.nature_tv)
    TextView natureTv;
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;
    @BindView(R.id.requirement_tv)
    TextView requirementTv;
    @BindView(R.id.major_tv)
    TextView majorTv;
    @BindView(R.id.scenery_rv)
    RecyclerView sceneryRv;
    @BindView(R.id.introduce_tv)
    TextView introduceTv;

    /**
     * Taken from the "id" extra, appended to every request URL and forwarded as "id" to the child
     * screens.
     */
    String schoolCode;
    /**
     * Null until schoolInfo succeeds, so a tap before then forwards a null "title".
     */
    String schoolName;

    /**
     * Rows of "label：value" text shown by baseInfoAdapter; rows appear after items are added here
     * and the adapter is notified.
     */
    List<String> baseList;

    BaseInfoAdapter baseInfoAdapter;

    /**
     * Photo entries shown by sceneryAdapter, appended from the scenery response.
     */
    List<SchoolSceneryBean.ListBean> sceneryList;

    SceneryAdapter sceneryAdapter;

    List<String> catalogList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_university_info;
    }

    @Override
    protected void initView() {
        // Base info scrolls vertically; scenery is a horizontal strip (the false argument keeps
        // the left-to-right order).
        baseInfoRv.setLayoutManager(new LinearLayoutManager(this));
        sceneryRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        baseInfoAdapter = new BaseInfoAdapter(R.layout.item_volunteer_university_info_base_info, baseList);
        sceneryAdapter = new SceneryAdapter(R.layout.item_xingaokao_university_info_scenery, sceneryList);

        baseInfoRv.setAdapter(baseInfoAdapter);
        sceneryRv.setAdapter(sceneryAdapter);
    }

    @Override
    protected void initData() {
        baseList = new ArrayList<>();
        sceneryList = new ArrayList<>();
        catalogList = new ArrayList<>();

        // Assumes extras exist; a missing key yields null, which string concatenation renders as
        // "null" after the label.
        Bundle bundle = getIntent().getExtras();
        schoolCode = bundle.getString("id");
        natureTv.setText("学校性质：" + bundle.getString("nature"));
        allRankingTv.setText("世界排名：" + bundle.getString("allRanking"));
        rankingTv.setText("国内排名：" + bundle.getString("ranking"));

        // The three requests are independent, and their responses may arrive in any order; each
        // callback touches only its own views and lists.
        schoolInfo();
        osSchoolScenery();
        osSchoolIntro();
    }

    public void schoolInfo() {
        // Dialog is closed either in onError or in onCompleted.
        createLoadingDialog();
        // URL is base path + token + "/" + code, e.g. token "abc" and code "42" give osSchoolInfo
        // + "abc/42".
        EasyHttp.get(HttpApi.osSchoolInfo + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "schoolInfo.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "schoolInfo.onSuccess: " + response);

                        // Success is judged by a marker substring in the raw body, not a parsed
                        // status field; without it no rows are added.
                        if (response.contains("成功")) {
                            SchoolBaseInfoBean baseInfoBean = GsonUtils.josnToModule(response, SchoolBaseInfoBean.class);
                            SchoolBaseInfoBean.DataBean dataBean = baseInfoBean.getData();

                            // Badge image is loaded from the icon URL in the response.
                            GlideUtil.setImageWithUrl(context, dataBean.getIcon(), imgBadge);

                            // Six rows are added in this fixed order, each with its label prefix.
                            baseList.add("所在地区：" + dataBean.getArea());
                            baseList.add("建校性质：" + dataBean.getType());
                            baseList.add("学校官网：" + dataBean.getWeb());
                            baseList.add("招生电话：" + dataBean.getTel());
                            baseList.add("邮编：" + dataBean.getZipCode());
                            baseList.add("标签：" + dataBean.getTag());

                            schoolName = dataBean.getName();

                            nameTv.setText(schoolName);
                            enameTv.setText(dataBean.getEnName());
                        }

                        // Runs on both branches, so the placeholder shows whenever baseList is
                        // still empty after the response.
                        baseInfoAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        baseInfoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    public void osSchoolIntro() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.osSchoolIntro + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "schoolInfo.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "schoolInfo.onSuccess: " + response);

                        // Same marker check as schoolInfo; the intro is rendered as HTML only when
                        // non-empty, so an empty intro leaves the view unchanged.
                        if (response.contains("成功")) {
                            SchoolIntroduceBean introduceBean = GsonUtils.josnToModule(response, SchoolIntroduceBean.class);
                            SchoolIntroduceBean.DataBean dataBean = introduceBean.getData();

                            if (!StringUtils.isEmpty(dataBean.getIntro())) {
                                introduceTv.setText(Html.fromHtml(dataBean.getIntro()));
                            }
                        }
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    public void osSchoolScenery() {
        EasyHttp.get(HttpApi.osSchoolScenery + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "osSchoolScenery.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "osSchoolScenery.onSuccess: " + response);
                        // The body is parsed as scenery data only when it contains no "msg" text;
                        // otherwise nothing changes.
                        if (!response.contains("msg")) {
                            SchoolSceneryBean bean = GsonUtils.josnToModule(response, SchoolSceneryBean.class);
                            // Appends rather than replaces, so calling this twice would duplicate
                            // the photos.
                            sceneryList.addAll(bean.getList());
                            sceneryAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            sceneryAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.major_tv, R.id.requirement_tv, R.id.img_share})
    public void onViewClicked(View view) {
        // Built for every click; RequirementActivity and MajorActivity read the school as "title"
        // and "id".
        Bundle bundle = new Bundle();
        bundle.putString("title", schoolName);
        bundle.putString("id", schoolCode);
        switch (view.getId()) {
            case R.id.back_img:
                // Back closes this screen without using the bundle.
                finishSelf();
                break;
            case R.id.requirement_tv:
                go(RequirementActivity.class, bundle);
                break;
            case R.id.major_tv:
                go(MajorActivity.class, bundle);
                break;
        }
    }

}
