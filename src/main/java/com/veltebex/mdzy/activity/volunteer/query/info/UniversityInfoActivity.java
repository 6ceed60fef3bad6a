/*
 * Shows one university's detail screen. The school code arrives in the "str" intent extra, and
 * initData fires separate asynchronous HTTP GETs for base info, introduction, alumni, campus
 * scenery and catalog entries. Most callbacks act only when the response passes a simple check: it
 * contains "成功", it lacks "msg", or it is longer than some length. schoolInfo sets schoolName,
 * province, isFocus and isCompare, which the click handlers and the follow button read later. Taps
 * on plan, admission status, employment and province choice go through a membership check on
 * AppData.isMember and AppData.isPeriod, and plan and admission pick their screen from
 * provinceType. The caller gets result 6 by default, and result 1 with the new follow state once a
 * toggle succeeds.
 */
package com.veltebex.mdzy.activity.volunteer.query.info;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.catlog.CatalogListActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.admission.AdmissionStatusActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.admission.AdmissionStatusXinGaoKaoActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.admission.New1AdmissionStatusActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.admission.NewAdmissionStatusActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.admission.OldAdmissionStatusActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.major.MajorActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.plan.PlanActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.plan.XinGaoKaoPlan1Activity;
import com.veltebex.mdzy.activity.volunteer.query.info.plan.XinGaoKaoPlanActivity;
import com.veltebex.mdzy.activity.xingaokao.ChooseProvinceActivity;
import com.veltebex.mdzy.adapter.CatalogListAdapter;
import com.veltebex.mdzy.adapter.overseas.university.info.SceneryAdapter;
import com.veltebex.mdzy.adapter.volunteer.info.AlumnusAdapter;
import com.veltebex.mdzy.adapter.volunteer.info.BaseInfoAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.overseas.university.info.SchoolSceneryBean;
import com.veltebex.mdzy.module.volunteer.AceSubjectBean;
import com.veltebex.mdzy.module.volunteer.CatalogBean;
import com.veltebex.mdzy.module.volunteer.SchoolFriendBean;
import com.veltebex.mdzy.module.volunteer.SchoolInfoIntroduceBean;
import com.veltebex.mdzy.module.volunteer.SchoolInfoSceneryBean;
import com.veltebex.mdzy.module.volunteer.UniversityBaseInfoBean;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.TextView.ExpandableAnimationTextView;
import com.veltebex.mdzy.view.dialog.ActivationVipCardDialog;
import com.veltebex.mdzy.view.dialog.IsMemberDialog;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the initView, getLayoutId and initData methods of BaseActivity; the views bound below
 * come from R.layout.activity_university_info.
 */
public class UniversityInfoActivity extends BaseActivity {

    @BindView(R.id.img_badge)
    ImageView imgBadge;
    @BindView(R.id.add_follow_tv)
    TextView addFollowTv;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.info_cl)
    ConstraintLayout infoCl;
    @BindView(R.id.action_bar_cl)
    ConstraintLayout actionBarCl;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_985)
    ImageView img985;
    @BindView(R.id.img_211)
    ImageView img211;
    @BindView(R.id.img_shuang)
    ImageView imgShuang;
    @BindView(R.id.img_bo)
    ImageView imgBo;
    @BindView(R.id.img_shuo)
    ImageView imgShuo;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.view_location)
    View viewLocation;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.view_type)
    View viewType;
    @BindView(R.id.tv_subjection)
    TextView tvSubjection;
    @BindView(R.id.view_subjection)
    View viewSubjection;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.scenery_rv)
    RecyclerView sceneryRv;
    @BindView(R.id.alumnus_rv)
    RecyclerView alumnusRv;
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;
    @BindView(R.id.include_volunteer_university_info_menu)
    ConstraintLayout includeVolunteerUniversityInfoMenu;
    @BindView(R.id.des_tv)
    ExpandableAnimationTextView desTv;
    @BindView(R.id.catalog_rv)
    RecyclerView catalogRv;
    @BindView(R.id.img_tips)
    ImageView imgTips;
    @BindView(R.id.mv_tips)
    MarqueeView mvTips;
    @BindView(R.id.plan_tv)
    TextView planTv;
    @BindView(R.id.major_tv)
    TextView majorTv;
    @BindView(R.id.admission_status_tv)
    TextView admissionStatusTv;
    @BindView(R.id.employment_status_tv)
    TextView employmentStatusTv;
    @BindView(R.id.img_share)
    ImageView imgShare;
    /**
     * Filled by schoolFriend and shown through alumnusAdapter.
     */
    List<SchoolFriendBean.ListBean> schoolFriendList;
    List<String> alumnusList;
    SceneryAdapter sceneryAdapter;
    AlumnusAdapter alumnusAdapter;
    BaseInfoAdapter baseInfoAdapter;
    List<String> baseList;
    /**
     * Follow state, where any value containing "1" counts as followed; null until schoolInfo
     * succeeds or a child screen returns result 1.
     */
    String isFocus;
    String isCompare;
    /**
     * Taken from the "str" extra and appended to every request URL, so it must be set before the
     * requests start.
     */
    String schoolCode;
    /**
     * Set only by a successful schoolInfo; until then it is null, and so is every bundle value
     * taken from it.
     */
    String schoolName;
    CatalogListAdapter catalogListAdapter;
    List<String> catalogList;
    List<CatalogBean.ListBean> CatalogBeanList;
    List<AceSubjectBean.ListBean> aceSubjectList;
    List<SchoolSceneryBean.ListBean> sceneryList;
    List<SchoolInfoSceneryBean.ListBean> sceneryLists;
    List<ProvinceBean.ListBean> provinceList;
    /**
     * Province name from schoolInfo, compared against the entries that appProvince loads.
     */
    String province;
    /**
     * Read from the "dataType" key of the "user" preferences; its values "1" to "5" pick the plan
     * and admission screens.
     */
    String provinceType;
    /**
     * Read from the "newType" key of the same preferences and only stored.
     */
    String newType;


    /**
     * Sets up the four lists: scenery scrolls horizontally and the other three vertically. Each
     * adapter is built over its field list, and the request callbacks later append to these fields
     * and call notifyDataSetChanged.
     */
    @Override
    protected void initView() {
        alumnusRv.setLayoutManager(new LinearLayoutManager(this));
        baseInfoRv.setLayoutManager(new LinearLayoutManager(this));
        catalogRv.setLayoutManager(new LinearLayoutManager(context));
        sceneryRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sceneryAdapter = new SceneryAdapter(R.layout.item_xingaokao_university_info_scenery, sceneryList);
        alumnusAdapter = new AlumnusAdapter(R.layout.item_volunteer_university_info_alumnus, schoolFriendList);
        baseInfoAdapter = new BaseInfoAdapter(R.layout.item_volunteer_university_info_base_info, baseList);
        catalogListAdapter = new CatalogListAdapter(R.layout.item_catalog_list, CatalogBeanList);
        sceneryRv.setAdapter(sceneryAdapter);
        alumnusRv.setAdapter(alumnusAdapter);
        baseInfoRv.setAdapter(baseInfoAdapter);
        catalogRv.setAdapter(catalogListAdapter);
        // A catalog row opens CatalogActivity with the entry's id as a string, so id 42 is passed
        // as "42"; position indexes CatalogBeanList, which recruitment fills.
        catalogListAdapter.setOnItemClickListener((adapter, view, position) -> go(CatalogActivity.class, "" + CatalogBeanList.get(position).getId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_info;
    }

    /**
     * Creates the lists, reads the school code and the stored type values, then starts the five
     * requests that fill the screen.
     */
    @Override
    protected void initData() {
        // The caller receives result code 6 unless a successful follow toggle replaces it with 1;
        // onActivityResult below reads the same two codes from child screens.
        setResult(6);
        provinceList = new ArrayList<>();
        CatalogBeanList = new ArrayList<>();
        baseList = new ArrayList<>();
        catalogList = new ArrayList<>();
        alumnusList = new ArrayList<>();
        schoolFriendList = new ArrayList<>();
        aceSubjectList = new ArrayList<>();
        sceneryList = new ArrayList<>();
        sceneryLists = new ArrayList<>();
        schoolCode = getIntent().getStringExtra("str");
        // Reads from the "user" preferences store; the types have no null check here, and
        // onViewClicked switches on provinceType.
        provinceType = SPUtils.getInstance("user").getString("dataType");
        newType = SPUtils.getInstance("user").getString("newType");
        Log.e(TAG, "initData.provinceType: " + provinceType);
        // No call here waits for another, so the callbacks may finish in any order. A tap before
        // schoolInfo has finished sees a null schoolName and isFocus.
        schoolInfo();
        schoolInfoIntro();
        schoolFriend();
        schoolScenery();
        recruitment();
    }

    /**
     * Dispatches all nine clickable views. The paid entries share a nested membership check, and
     * plan and admission also branch on provinceType.
     */
    @OnClick({R.id.add_follow_tv, R.id.back_img, R.id.choose_tv, R.id.employment_status_tv, R.id.major_tv, R.id.more_tv, R.id.plan_tv, R.id.admission_status_tv, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_follow_tv:
                Log.e(TAG, "onViewClicked.add_follow_tv.isFocus: " + isFocus);
                // Taps before schoolInfo sets isFocus are ignored; otherwise a followed school
                // requests "0" (unfollow) and any other value requests "1".
                if (isFocus == null) break;
                if (isFocus.contains("1")) {
                    setFocus("0");
                } else {
                    setFocus("1");
                }
                break;
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.employment_status_tv:
                // Membership check: isMember "0" shows the VIP card activation dialog, a member
                // with isPeriod set gets the member dialog, and only a member without isPeriod
                // reaches the screen.
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else {
                    if (AppData.isPeriod) {
                        IsMemberDialog.showDialog(context, getWindowManager());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("schoolCode", schoolCode);
                        bundle.putString("schoolName", schoolName);
                        go(EmploymentActivity.class, bundle);
                    }
                }
                break;
            case R.id.major_tv:
                // The majors list has no membership check and always sends flag "0".
                Bundle bundle1 = new Bundle();
                bundle1.putString("schoolCode", schoolCode);
                bundle1.putString("schoolName", schoolName);
                bundle1.putString("flag", "0");
                go(MajorActivity.class, bundle1);
                break;

            case R.id.plan_tv:
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else {
                    if (AppData.isPeriod) {
                        IsMemberDialog.showDialog(context, getWindowManager());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("schoolCode", schoolCode);
                        bundle.putString("schoolName", schoolName);
                        // Switching on a String needs provinceType to be non-null. Types 2 and 3
                        // share one plan screen and 4 and 5 share another; "0" and any unlisted
                        // value show the "暂无数据" (no data) toast.
                        switch (provinceType) {
                            case "0":
                                showToast("暂无数据");
                                break;

                            case "1":
                                // isMember1 repeats the membership check and navigates only when
                                // isMember is exactly "1". A value other than "0" and "1" passes
                                // the outer check but opens nothing.
                                isMember1(PlanActivity.class, bundle);
                                break;

                            case "2":
                                isMember1(XinGaoKaoPlanActivity.class, bundle);
                                break;

                            case "3":
                                isMember1(XinGaoKaoPlanActivity.class, bundle);
                                break;

                            case "4":
                                isMember1(XinGaoKaoPlan1Activity.class, bundle);
                                break;
                            case "5":
                                isMember1(XinGaoKaoPlan1Activity.class, bundle);
                                break;

                            default:
                                showToast("暂无数据");
                        }
                    }
                }
                break;
            case R.id.admission_status_tv:
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else {
                    if (AppData.isPeriod) {
                        IsMemberDialog.showDialog(context, getWindowManager());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("schoolCode", schoolCode);
                        bundle.putString("schoolName", schoolName);
                        // Unlike the plan case, each type from "1" to "5" has its own admission
                        // screen.
                        switch (provinceType) {
                            case "0":
                                showToast("暂无数据");
                                break;

                            case "1":
                                go(OldAdmissionStatusActivity.class, bundle);
                                break;

                            case "2":
                                go(NewAdmissionStatusActivity.class, bundle);
                                break;

                            case "3":
                                go(AdmissionStatusActivity.class, bundle);
                                break;

                            case "4":
                                go(New1AdmissionStatusActivity.class, bundle);
                                break;
                            case "5":
                                go(AdmissionStatusXinGaoKaoActivity.class, bundle);
                                break;

                            default:
                                showToast("暂无数据");
                        }
                    }
                }

                break;
            case R.id.choose_tv:
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else {
                    if (AppData.isPeriod) {
                        IsMemberDialog.showDialog(context, getWindowManager());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("schoolCode", schoolCode);
                        bundle.putString("schoolName", schoolName);
                        // Province choice is always opened with code "0" alongside the school code
                        // and name.
                        bundle.putString("code", "0");
                        go(ChooseProvinceActivity.class, bundle);
                    }
                }

                break;
            case R.id.more_tv:
                // The catalog list takes the school under the keys "code" and "name", not the
                // schoolCode and schoolName keys the other screens use.
                Bundle bundle = new Bundle();
                bundle.putString("code", schoolCode);
                bundle.putString("name", schoolName);
                go(CatalogListActivity.class, bundle);
                break;
            default:
        }
    }

    /**
     * Reloads provinceList from the province endpoint while a loading dialog shows. A body
     * containing "msg", or 25 characters or shorter, counts as no data and leaves the list as it
     * was.
     */
    public void appProvince() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.appProvince)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "appProvince.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "appProvince.onSuccess: " + response);
                        if (!response.contains("msg")) {
                            if (response.length() > 25) {
                                // Cleared before addAll so that a repeat call replaces the entries
                                // instead of stacking them.
                                provinceList.clear();
                                ProvinceBean provinceBean = GsonUtils.josnToModule(response, ProvinceBean.class);
                                provinceList.addAll(provinceBean.getList());
                                // Stops at the first entry whose name equals province. A match is
                                // only logged; nothing besides provinceList changes.
                                for (int i = 0; i < provinceList.size(); i++) {
                                    if (provinceList.get(i).getProvince().equals(province)) {
                                        Log.e(TAG, "onSuccess.provinceType: " + provinceType);
                                        break;
                                    }
                                }

                            }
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
     * Navigates to the given screen only for a member ("1") without isPeriod. "0" shows the
     * activation dialog, and any other isMember value does nothing.
     */
    public void isMember1(Class activity, Bundle bundle) {
        switch (AppData.isMember) {
            case "0":
                ActivationVipCardDialog.showDialog(context, getWindowManager());
                break;

            case "1":
                if (AppData.isPeriod) {
                    IsMemberDialog.showDialog(context, getWindowManager());
                } else {
                    go(activity, bundle);
                }
                break;
            default:
        }
    }

    /**
     * Loads catalog entries for the school with the path suffix "/1/3". There is no onCompleted
     * override, so the dialog is closed in onSuccess and onError themselves.
     */
    public void recruitment() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.recruitment + schoolCode + "/1/3")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "recruitment.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "recruitment.onSuccess: " + response);
                        if (!response.contains("msg")) {
                            // A body containing "msg", or 10 characters or shorter, adds nothing.
                            // Otherwise entries are appended to CatalogBeanList without clearing
                            // it first.
                            if (response.length() > 10) {
                                CatalogBean catalogBean = GsonUtils.josnToModule(response, CatalogBean.class);
                                CatalogBeanList.addAll(catalogBean.getList());
                                catalogListAdapter.notifyDataSetChanged();
                            }
                        }
                        closeDialog();
                    }
                });
    }

    /**
     * isFocus must be non-null here. A value containing "1" gives the gray outlined "取消" (cancel)
     * look; anything else gives the blue "关注" (follow) look with white text.
     */
    public void initFocus() {
        int iconRes, backgroundRes, color;
        if (isFocus.contains("1")) {
            iconRes = R.drawable.university_query_lanxin;
            backgroundRes = R.drawable.shape_pane_corners6_gray_line;
            color = R.color.colorGrayLightText;
            addFollowTv.setText("取消");
        } else {
            iconRes = R.drawable.university_query_xin;
            backgroundRes = R.drawable.shape_corners6_blue_light;
            color = R.color.colorWhite;
            addFollowTv.setText("关注");
        }
        addFollowTv.setTextColor(ContextCompat.getColor(context, color));
        // Context.getDrawable(int) resolves the background with the activity's theme.
        addFollowTv.setBackground(context.getDrawable(backgroundRes));
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        // setCompoundDrawables draws with the drawable's own bounds, so without setting them the
        // icon would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        addFollowTv.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Requests base info with the user token and school code. On success it fills the header, the
     * base info rows and the follow state.
     */
    public void schoolInfo() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.schoolInfo + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "schoolInfo.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "schoolInfo.onSuccess: " + response);
                        // Success means the body contains "成功" anywhere. Any other body leaves the
                        // header blank and isFocus null, so the follow button stays inactive.
                        if (response.contains("成功")) {
                            UniversityBaseInfoBean universityBaseInfoBean = GsonUtils.josnToModule(response, UniversityBaseInfoBean.class);
                            UniversityBaseInfoBean.DataBean dataBean = universityBaseInfoBean.getData();
                            GlideUtil.setImageWithUrl(context, dataBean.getIcon(), imgBadge);
                            String edu;
                            // eduCode "0" gives "本科" (undergraduate); any other value gives "专科"
                            // (junior college).
                            if (dataBean.getEduCode().equals("0")) {

                                edu = "本科";
                            } else {
                                edu = "专科";
                            }

                            // Appends seven label rows in a fixed order: code, level, master's
                            // programs, doctoral programs, phone, address and website.
                            // baseInfoAdapter is notified once they are all added.
                            baseList.add("国标代码：" + dataBean.getCode());
                            baseList.add("院校层次：" + edu);
                            baseList.add("硕士点：" + dataBean.getMasterNum());
                            baseList.add("博士点：" + dataBean.getDoctorNum());
                            baseList.add("招生电话：" + dataBean.getPhone());
                            baseList.add("院校地址：" + dataBean.getAdress());
                            baseList.add("招生网址：" + dataBean.getWeb());
                            schoolName = dataBean.getName();
                            province = dataBean.getProvince();
                            tvName.setText(schoolName);
                            tvLocation.setText(dataBean.getProvince());
                            // Each empty field hides the view named after the field shown before
                            // it: an empty type hides viewLocation, an empty department hides
                            // viewType, and an empty nature hides viewSubjection.
                            if (StringUtils.isEmpty(dataBean.getType())) {
                                viewLocation.setVisibility(View.GONE);
                            } else {
                                tvType.setText(dataBean.getType());
                            }
                            if (StringUtils.isEmpty(dataBean.getDepartment())) {
                                viewType.setVisibility(View.GONE);
                            } else {
                                tvSubjection.setText(dataBean.getDepartment());
                            }
                            if (StringUtils.isEmpty(dataBean.getNature())) {
                                viewSubjection.setVisibility(View.GONE);
                            } else {
                                tvNature.setText(dataBean.getNature());
                            }
                            baseInfoAdapter.notifyDataSetChanged();
                            // The follow and compare flags come straight from the response, and
                            // initFocus is called at once to restyle the button.
                            isFocus = dataBean.getIsFocus();
                            isCompare = dataBean.getIsCompare();
                            initFocus();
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
     * Loads the alumni list with no response check and no loading dialog; the parsed list is
     * appended and the adapter is refreshed.
     */
    public void schoolFriend() {
        EasyHttp.get(HttpApi.schoolFriend + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "schoolFriend.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "schoolFriend.onSuccess: " + response);
                        SchoolFriendBean schoolFriendBean = GsonUtils.josnToModule(response, SchoolFriendBean.class);
                        schoolFriendList.addAll(schoolFriendBean.getList());
                        Log.e(TAG, "schoolFriend.onSuccess.schoolFriendList.size: " + schoolFriendList.size());
                        alumnusAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Loads campus scenery photos without a loading dialog. Bodies of 26 characters or fewer are
     * treated as holding no items.
     */
    public void schoolScenery() {
        EasyHttp.get(HttpApi.SchoolScenery + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "osSchoolScenery.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "osSchoolScenery.onSuccess: " + response);
                        if (response.length() > 26) {
                            SchoolSceneryBean schoolSceneryBean = GsonUtils.josnToModule(response, SchoolSceneryBean.class);
                            sceneryList.addAll(schoolSceneryBean.getList());
                            // Both branches attach the item_empty layout as the adapter's empty
                            // view, so an empty list shows a placeholder instead of a blank strip.
                            sceneryAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            sceneryAdapter.notifyDataSetChanged();
                        } else {
                            sceneryAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            sceneryAdapter.notifyDataSetChanged();

                        }

                        // Refreshes the base info list as well, even though this callback does not
                        // change baseList.
                        baseInfoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * Fetches the school's strong subjects with the user token, the school code and a fixed "/1"
     * suffix, then shows them in the scrolling banner.
     */
    public void aceSubject() {
        EasyHttp.get(HttpApi.aceSubject + AppData.Token + "/" + schoolCode + "/1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "aceSubject.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "aceSubject.onSuccess: " + response);
                        AceSubjectBean aceSubjectBean = GsonUtils.josnToModule(response, AceSubjectBean.class);
                        aceSubjectList.addAll(aceSubjectBean.getList());
                        String majorNames = "";
                        for (AceSubjectBean.ListBean listBean : aceSubjectList) {
                            // Names are joined with no separator, so items "A" and "B" make the
                            // text "该院校的优势专业：AB等" ("strong majors: AB etc.").
                            majorNames = majorNames + listBean.getPnameOne();
                        }
                        mvTips.setContent("该院校的优势专业：" + majorNames + "等");
                        // Starts the banner scrolling again after its content changes; onPause and
                        // onResume also stop and restart it.
                        mvTips.continueRoll();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    /**
     * focus is the state to apply, "1" to follow and "0" to unfollow. The request URL is the same
     * for both; focus only drives the local state and the returned result.
     */
    public void setFocus(String focus) {
        EasyHttp.get(HttpApi.setFocus + AppData.Token + "/" + schoolCode + "/0")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A network or API error only shows its message; isFocus and the returned
                        // result stay as they were.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "onSuccess: " + response);
                        // Success is judged by the substring "成功". isFocus then takes the
                        // requested value rather than one parsed from the response.
                        if (response.contains("成功")) {
                            isFocus = focus;
                            Log.e(TAG, "setFocus.focus: " + focus);
                            initFocus();
                            // The new state goes back in the "str" extra of a new result intent,
                            // with result code 1 replacing the 6 set in initData.
                            Intent intent = new Intent().putExtra("str", focus);
                            setResult(1, intent);
                        }
                    }
                });
    }

    /**
     * Loads the introduction text for the expandable description view while a loading dialog
     * shows.
     */
    public void schoolInfoIntro() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.schoolInfoIntro + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "schoolInfoIntro.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "schoolInfoIntro.onSuccess: " + response);
                        if (response.contains("成功")) {
                            SchoolInfoIntroduceBean schoolInfoIntroduceBean = GsonUtils.josnToModule(response, SchoolInfoIntroduceBean.class);
                            String intro = schoolInfoIntroduceBean.getData().getIntro();
                            // An empty introduction leaves whatever text desTv already holds.
                            if (intro.length() > 0) {
                                desTv.setText(intro);
                            }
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
     * Handles results from child screens with the same codes this screen returns: 1 carries a new
     * follow state, and 6 triggers a recheck of the comparison flag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + resultCode);
        Log.e(TAG, "onActivityResult.requestCode: " + requestCode);
        // Result 1 must come with an intent holding "str", in the same form setFocus produces;
        // that value replaces isFocus and the button is restyled.
        if (resultCode == 1) {
            isFocus = data.getStringExtra("str");
            initFocus();
        } else if (resultCode == 6) {
            // isCompare becomes "1" as soon as schoolName contains any entry of the list, and "0"
            // if none match. With entries ["A", "B"] and a name containing "B", i = 0 sets "0",
            // then i = 1 sets "1" and returns. An empty list leaves isCompare unchanged, and
            // schoolName must be non-null when the list has entries.
            for (int i = 0; i < AppData.compareSchoolList.size(); i++) {
                if (schoolName.contains(AppData.compareSchoolList.get(i))) {
                    isCompare = "1";
                    return;
                } else {
                    isCompare = "0";
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the banner while the screen is not in the foreground.
        mvTips.stopRoll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner, with a null check on mvTips.
        if (mvTips != null) mvTips.continueRoll();

    }
}
