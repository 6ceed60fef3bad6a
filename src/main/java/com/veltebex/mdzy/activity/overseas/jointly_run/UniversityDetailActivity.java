/*
 * Shows one school's detail screen by reading a school code from the launching intent and firing
 * four independent GET requests: basic info, introduction, enrolment catalogue and common
 * questions. Each URL is built as endpoint + token + "/" + code. The callbacks fill the text views
 * or append to the lists and refresh the adapters built in initView, so results land in whatever
 * order the server answers. Each request opens a loading dialog and closes it on error or
 * completion. Tapping a child view in a catalogue or question row opens the matching detail
 * activity with the same school code.
 */
package com.veltebex.mdzy.activity.overseas.jointly_run;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.overseas.jointly_run.CatalogAdapter;
import com.veltebex.mdzy.adapter.overseas.jointly_run.QuestionAdapter;
import com.veltebex.mdzy.adapter.volunteer.info.BaseInfoAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.overseas.jointly_run.CatalogBean;
import com.veltebex.mdzy.module.overseas.jointly_run.QuestionBean;
import com.veltebex.mdzy.module.overseas.jointly_run.UniversityInfoBean;
import com.veltebex.mdzy.module.overseas.university.info.SchoolIntroduceBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.TextView.ExpandableAnimationTextView;
import com.veltebex.mdzy.view.recyclerview.MyLinearLayoutManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class UniversityDetailActivity extends BaseActivity {
    @BindView(R.id.img_badge)
    ImageView imgBadge;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.label_tv)
    TextView labelTv;
    @BindView(R.id.des_tv)
    ExpandableAnimationTextView introduceTv;
    @BindView(R.id.base_rv)
    RecyclerView baseRv;
    @BindView(R.id.catalog_rv)
    RecyclerView catalogRv;
    @BindView(R.id.question_rv)
    RecyclerView questionRv;

    /**
     * Rows for the basic-info list, each a label followed by a value, such as "所在地区：" plus the
     * area; only osChinaSchoolInfo fills it.
     */
    List<String> baseList;
    BaseInfoAdapter baseInfoAdapter;

    CatalogAdapter catalogAdapter;
    List<CatalogBean.ListBean> catalogList;
    QuestionAdapter questionAdapter;
    List<QuestionBean.ListBean> questionList;
    /**
     * Read from the "str" intent extra in initData, appended to every request URL and passed on to
     * both detail screens.
     */
    String schoolCode;
    String schoolName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_jointly_run_university_detail;
    }

    @Override
    protected void initView() {
        // Each adapter is given its list field here; rows the callbacks add later appear only
        // after their notifyDataSetChanged calls.
        baseInfoAdapter = new BaseInfoAdapter(R.layout.item_volunteer_university_info_base_info, baseList);
        catalogAdapter = new CatalogAdapter(R.layout.item_overseas_university_info_catalog, catalogList);
        questionAdapter = new QuestionAdapter(R.layout.item_overseas_university_info_question, questionList);
        baseRv.setLayoutManager(new MyLinearLayoutManager(context));   //设置布局管理器
        catalogRv.setLayoutManager(new MyLinearLayoutManager(context));   //设置布局管理器
        questionRv.setLayoutManager(new MyLinearLayoutManager(context));   //设置布局管理器

        baseRv.setAdapter(baseInfoAdapter);
        catalogRv.setAdapter(catalogAdapter);
        questionRv.setAdapter(questionAdapter);

        // The tapped position is ignored: every catalogue row opens CatalogDetailActivity with
        // only the school code, so the detail screen cannot tell which row was tapped.
        catalogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                go(CatalogDetailActivity.class,schoolCode);
            }
        });
        questionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                go(QuestionDetailActivity.class,schoolCode);
            }
        });
    }

    @Override
    protected void initData() {
        // The lists start empty on each initData run. If the intent has no "str" extra, schoolCode
        // is null and string concatenation puts "null" at the end of every URL.
        baseList = new ArrayList<>();
        questionList = new ArrayList<>();
        catalogList = new ArrayList<>();
        schoolCode = getIntent().getStringExtra("str");

        // The four requests start back to back without waiting for each other, so each raises its
        // own loading dialog and their callbacks may arrive in any order.
        osChinaSchoolInfo();

        osChinaSchoolIntro();
        osChinaSchoolEnr();
        osChinaSchoolProblem();
    }

    public void osChinaSchoolInfo() {
        //创建加载框
        createLoadingDialog();
        // The path is endpoint, then token, then "/", then code; for a code of 1001 the URL ends
        // in "/1001".
        EasyHttp.get(HttpApi.osChinaSchoolInfo + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "osChinaSchoolInfo.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.e(TAG, "osChinaSchoolInfo.onSuccess: " + data);
                        // Success is judged by the raw body containing "成功" rather than by a
                        // parsed status field. Any other body skips parsing but still sets the
                        // empty view and refreshes the list.
                        if (data.contains("成功")) {
                            //请求成功
                            UniversityInfoBean bean = GsonUtils.josnToModule(data, UniversityInfoBean.class);
                            UniversityInfoBean.DataBean dataBean = bean.getData();

                            //显示信息
                            GlideUtil.setImageWithUrl(context,dataBean.getIcon(),imgBadge);


                            // The four rows are appended in a fixed order (area, school type,
                            // destination country, advantage). A repeated call appends another
                            // four rather than replacing them.
                            baseList.add("所在地区：" + dataBean.getArea());
                            baseList.add("办学特性：" + dataBean.getType());
                            baseList.add("留学国家：" + dataBean.getToState());
                            baseList.add("学校优势：" + dataBean.getAdvantage());


                            schoolName = dataBean.getName();
                            nameTv.setText(dataBean.getName());
                            labelTv.setText(dataBean.getPattern());

                        }
                        // Because the empty view is set only after a reply, the empty layout can
                        // appear only once a response has come back with no rows.
                        baseInfoAdapter.setEmptyView(View.inflate(context, R.layout.item_empty,null));
                        baseInfoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }
//学校招生
    public void osChinaSchoolEnr() {
        //创建加载框
        createLoadingDialog();
        EasyHttp.get(HttpApi.osChinaSchoolEnr + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "osChinaSchoolEnr.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.e(TAG, "osChinaSchoolEnr.onSuccess: " + data);
                        // The list endpoints use the opposite test: a body containing "msg" counts
                        // as a failure, and any other body is parsed as a CatalogBean.
                        if (!data.contains("msg")) {
                            //请求成功
                            CatalogBean bean = GsonUtils.josnToModule(data, CatalogBean.class);
                            List<CatalogBean.ListBean> listBeans = bean.getList();
                            // addAll keeps existing rows, so calling this method twice shows each
                            // entry twice.
                            catalogList.addAll(listBeans);

                        }
                        catalogAdapter.setEmptyView(View.inflate(context, R.layout.item_empty,null));
                        catalogAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }
//学校常见问题
    public void osChinaSchoolProblem() {
        //创建加载框
        createLoadingDialog();
        EasyHttp.get(HttpApi.osChinaSchoolProblem + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "osChinaSchoolProblem.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.e(TAG, "osChinaSchoolProblem.onSuccess: " + data);
                        // Same rule as the catalogue request: a body without "msg" is parsed as a
                        // QuestionBean and its rows are appended.
                        if (!data.contains("msg")) {
                            //请求成功
                            QuestionBean bean = GsonUtils.josnToModule(data, QuestionBean.class);
                            List<QuestionBean.ListBean> listBeans = bean.getList();
                            questionList.addAll(listBeans);

                        }
                        questionAdapter.setEmptyView(View.inflate(context, R.layout.item_empty,null));
                        questionAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }
//学校简介
    public void osChinaSchoolIntro() {
        //创建加载框
        createLoadingDialog();
        EasyHttp.get(HttpApi.osChinaSchoolIntro + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "osChinaSchoolIntro.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.e(TAG, "osChinaSchoolIntro.onSuccess: " + data);
                        // Like the info request, this one tests for "成功" in the raw body before
                        // parsing.
                        if (data.contains("成功")) {
                            //请求成功
                            SchoolIntroduceBean bean = GsonUtils.josnToModule(data, SchoolIntroduceBean.class);
                            SchoolIntroduceBean.DataBean dataBean = bean.getData();
                            // A null or empty intro leaves the text view unchanged. Otherwise the
                            // text is parsed as HTML, so server markup renders as styled text.
                            if (!StringUtils.isEmpty(dataBean.getIntro())){
                                introduceTv.setText(Html.fromHtml(dataBean.getIntro()));                                    }
                        }
                        // Unlike the other three requests, this one closes its dialog here in
                        // onSuccess, and its onCompleted does not close it.
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }
                });
    }
    /**
     * Bound only to back_img; the click closes the screen through finishSelf.
     */
    @OnClick({R.id.back_img})
    public void onViewClicked() {
            finishSelf();
    }

}
