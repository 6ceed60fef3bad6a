/*
 * Drives the profile tab. On first load it reads the cached volunteer-sheet count, then fires
 * three independent HTTP requests: the province list, the user's profile and the exam countdown.
 * Each request updates its own views from an EasyHttp callback. The province reply sets simType,
 * which later decides which volunteer endpoint and which list screen are used; a second mode of
 * the same request opens the new-gaokao filling screen. Profile fields and the volunteer count are
 * written to the "user" SPUtils store, from which the click handler reads "subject" and initData
 * reads "voluntary". onResume refreshes the VIP badge and, when AppData.simSpeAdd is set, the
 * volunteer count; onActivityResult reloads the profile.
 */
package com.veltebex.mdzy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.BindingVipActivity;
import com.veltebex.mdzy.activity.OpeningVipActivity;
import com.veltebex.mdzy.activity.my.AttentionMajorOrOccupationActivity;
import com.veltebex.mdzy.activity.my.AttentionUniversityActivity;
import com.veltebex.mdzy.activity.my.ChooseSubjectActivity;
import com.veltebex.mdzy.activity.my.MyVolunteerListActivity;
import com.veltebex.mdzy.activity.my.MyXinGaoKaoVolunteerListActivity;
import com.veltebex.mdzy.activity.my.SettingActivity;
import com.veltebex.mdzy.activity.my.UserInfoActivity;
import com.veltebex.mdzy.activity.my.order.MyOrderActivity;
import com.veltebex.mdzy.activity.xingaokao.fill.in.ChangeActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.GaoKaoCountDownBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.UserInfo;
import com.veltebex.mdzy.module.VoluntaryBean;
import com.veltebex.mdzy.module.my.VoluntaryXinGaoKaoResponseBean;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.ActivationVipCardDialog;
import com.veltebex.mdzy.view.dialog.IsMemberDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment {
    private static final String TAG = "MyFragment";

    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.sex_img)
    ImageView sexImg;
    @BindView(R.id.my_vip_img)
    ImageView myVipImg;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.volunteer_img)
    ImageView volunteerImg;
    @BindView(R.id.volunteer_num_tv)
    TextView volunteerNumTv;
    @BindView(R.id.query_tv)
    TextView queryTv;
    @BindView(R.id.major_tv)
    TextView majorTv;
    /**
     * Cached volunteer-sheet count from the "user" store. appProvince(0) shows it directly when
     * non-empty instead of fetching, and a value of "0" reveals the create button.
     */
    String voluntary;
    @BindView(R.id.occupation_tv)
    TextView occupationTv;
    @BindView(R.id.create_volunteer_img)
    ImageView createVolunteerImg;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.setting_tv)
    TextView settingTv;
    @BindView(R.id.attention_tv)
    TextView attentionTv;
    @BindView(R.id.xingaokao_report_tv)
    TextView xingaokaoReportTv;
    @BindView(R.id.interesting_img)
    ImageView interestingImg;
    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.art_or_science_report_tv)
    TextView artOrScienceReportTv;
    @BindView(R.id.major_report_tv)
    TextView majorReportTv;
    @BindView(R.id.other_report_tv)
    TextView otherReportTv;
    @BindView(R.id.class_img)
    ImageView classImg;
    @BindView(R.id.information_img)
    ImageView informationImg;
    @BindView(R.id.teacher_img)
    ImageView teacherImg;
    @BindView(R.id.open_vip_imb)
    ImageButton openVipImb;
    @BindView(R.id.xingaokao_in_img)
    ImageButton xingaokaoInImg;
    @BindView(R.id.sub_analysis_in_img)
    ImageButton subAnalysisInImg;
    @BindView(R.id.major_in_img)
    ImageButton majorInImg;
    @BindView(R.id.other_in_img)
    ImageButton otherInImg;
    @BindView(R.id.setting_in_img)
    ImageButton settingInImg;
    @BindView(R.id.order_in_img)
    ImageButton orderInImg;
    /**
     * Set only by appProvince in mode 0. "1", the old-gaokao flow (as on the home page), selects
     * the traditional volunteer list; any other value selects the new-gaokao list and is also
     * used numerically in xingaokaoVoluntary.
     */
    String simType;
    List<StrSelected> subChoose;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        subChoose = new ArrayList<>();
        // Must be read before appProvince(0) is issued, since that request's success callback
        // reads this field to choose between the cached count and a fresh fetch.
        voluntary = SPUtils.getInstance("user").getString("voluntary");
        // The three requests are independent and may complete in any order; only appProvince opens
        // and closes the loading dialog.
        appProvince(0);
        userInfoInfo();
        eduDay();
    }

    /**
     * 距离高考时间
     */
    public void eduDay() {
        // Failures are only logged, so the countdown text keeps whatever it showed before.
        EasyHttp.get(HttpApi.eduDay)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "simPro.onSuccess: " + response);
                        // Only a body containing the success text is parsed; any other reply
                        // leaves the previous countdown. For example, eduDay 30 shows 距高考还有30天.
                        if (response.contains("成功")) {
                            GaoKaoCountDownBean.DataBean data = GsonUtils.josnToModule(response, GaoKaoCountDownBean.class).getData();
                            timeTv.setText("距高考还有" + data.getEduDay() + "天");
                        }
                    }
                });
    }

    /**
     * 根据省份查询是否是新高考or模拟
     */
    public void appProvince(int mode) {
        // The dialog is closed both in onError and in onCompleted, so it is dismissed on either
        // outcome.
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
                        // A body containing "msg" is treated as an error reply and ignored,
                        // leaving simType unchanged.
                        if (!response.contains("msg")) {
                            List<ProvinceBean.ListBean> list = new ArrayList<>();
                            list.addAll(GsonUtils.josnToModule(response, ProvinceBean.class).getList());
                            for (int i = 0; i < list.size(); i++) {
                                // Takes the first list entry whose province name occurs within
                                // AppData.Province and stops there with break. Later matches are
                                // ignored, and with no match nothing is set or shown.
                                if (AppData.Province.contains(list.get(i).getProvince())) {
                                    // Mode 1 comes from the create-volunteer click for reform
                                    // subjects and goes straight on with this province's newType;
                                    // mode 0 is the initial load.
                                    if (mode == 1) {
                                        selectCount("3", list.get(i).getNewType());
                                    } else {
                                        simType = list.get(i).getIsSim();
                                        // An empty cache triggers a network fetch through
                                        // initVoluntary, which uses the simType set just above. A
                                        // cached value is shown as is, so "4" becomes 4张.
                                        if (StringUtils.isEmpty(voluntary)) {
                                            initVoluntary();
                                        } else {
                                            volunteerNumTv.setText(voluntary + "张");
                                        }
                                        // A stored count of "0" means no sheet exists yet, so the
                                        // create button is revealed; the fetch methods also toggle
                                        // it when their results arrive.
                                        if (voluntary.equals("0")) {
                                            createVolunteerImg.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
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
     * 根据高考志愿修改填报类型
     */
    public void selectCount(String sourceType, String newType) {
        // Membership gate shared with the create-volunteer click. isMember "0" shows the
        // activation-card dialog, a set isPeriod flag shows the membership dialog, and only
        // otherwise does the filling screen open.
        if (AppData.isMember.equals("0")) {
            ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
        } else if (AppData.isPeriod) {
            IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
        } else {
            Intent intent = new Intent(getActivity(), ChangeActivity.class);
            intent.putExtra("score", AppData.Score);
            intent.putExtra("newType", newType);
            intent.putExtra("my", "z");
            // The filling screen receives the global score, the province's newType, the "my"
            // marker "z" and an empty subject list.
            intent.putStringArrayListExtra("subChoose", new ArrayList<>());
            startActivity(intent);
        }
    }

    /**
     * Icon and text views that lead to the same screen share a destination. ChooseSubjectActivity
     * is given the report title as the second argument to go, and
     * AttentionMajorOrOccupationActivity is given "major" or "occupation".
     */
    @OnClick({R.id.head_img, R.id.sex_img, R.id.occupation_tv, R.id.information_img, R.id.interesting_img, R.id.volunteer_img, R.id.class_img, R.id.teacher_img,
            R.id.attention_tv, R.id.activation_tv, R.id.major_tv, R.id.my_vip_img, R.id.query_tv, R.id.create_volunteer_img, R.id.major_in_img, R.id.activation_img, R.id.xingaokao_in_img,
            R.id.sub_analysis_in_img, R.id.other_in_img, R.id.open_vip_imb, R.id.setting_in_img, R.id.major_report_tv, R.id.xingaokao_report_tv, R.id.art_or_science_report_tv, R.id.other_report_tv, R.id.order_tv,
            R.id.setting_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activation_img:
                go(BindingVipActivity.class);
                break;
            case R.id.major_in_img:
                go(ChooseSubjectActivity.class, "专业选择评测报告");
                break;
            case R.id.activation_tv:
                go(BindingVipActivity.class);
                break;
            case R.id.art_or_science_report_tv:
                go(ChooseSubjectActivity.class, "文理科分析报告");
                break;
            case R.id.attention_tv:
                go(AttentionUniversityActivity.class);
                break;
            case R.id.create_volunteer_img:
                // The stored subject is written by userInfoInfo. A subject containing 综合改革
                // re-queries provinces in mode 1 to obtain newType. Any other subject passes the
                // membership gate and opens the simulated filling screen with score and subject in
                // a bundle.
                if (SPUtils.getInstance("user").getString("subject").contains("综合改革")) {
                    appProvince(1);
                } else {
                    if (AppData.isMember.equals("0")) {
                        ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                    } else if (AppData.isPeriod) {
                        IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("score", AppData.Score);
                        bundle.putString("subject", AppData.subject);
                        go(com.veltebex.mdzy.activity.simulated.filling.in.ChangeActivity.class, 0, bundle);
                    }
                }
                break;
            case R.id.head_img:
                // Opening the profile editor first requires the camera permission; the editor's
                // result comes back through onActivityResult, which reloads the profile.
                requestCameraPermission();
                break;
            case R.id.major_report_tv:
                go(ChooseSubjectActivity.class, "专业选择评测报告");
                break;
            case R.id.major_tv:
                go(AttentionMajorOrOccupationActivity.class, "major");
                break;
            case R.id.occupation_tv:
                go(AttentionMajorOrOccupationActivity.class, "occupation");
                break;
            case R.id.open_vip_imb:
                go(OpeningVipActivity.class);
                break;
            case R.id.order_tv:
                go(MyOrderActivity.class);
                break;
            case R.id.other_in_img:
                go(ChooseSubjectActivity.class, "其他分析报告");
                break;
            case R.id.other_report_tv:
                go(ChooseSubjectActivity.class, "其他分析报告");
                break;
            case R.id.query_tv:
                // Until appProvince has answered, simType is null and this opens the new-gaokao
                // list.
                if ("1".equals(simType)) {
                    go(MyVolunteerListActivity.class);
                } else {
                    go(MyXinGaoKaoVolunteerListActivity.class);
                }
                break;
            case R.id.setting_in_img:
                go(SettingActivity.class);
                break;
            case R.id.setting_tv:
                go(SettingActivity.class);
                break;
            case R.id.sub_analysis_in_img:
                go(ChooseSubjectActivity.class, "文理科分析报告");
                break;
            case R.id.xingaokao_in_img:
                go(ChooseSubjectActivity.class, "新高考选科报告");
                break;
            case R.id.xingaokao_report_tv:
                go(ChooseSubjectActivity.class, "新高考选科报告");
                break;
        }
    }

    /**
     * 基本资料并存入本地
     */
    public void userInfoInfo() {
        // The token is appended to the path, and the reply is only used when it contains the
        // success text.
        EasyHttp.get(HttpApi.userInfoInfo + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (response.contains("成功")) {
                            UserInfo.DataBean data = GsonUtils.josnToModule(response, UserInfo.class).getData();
                            nameTv.setText(data.getUserName());
                            infoTv.setText(data.getProvinceName() + "/" + data.getGrade() + "/" + data.getSubject() + "/" + data.getScore());
                            // Both caches are bypassed so that a replaced avatar stored under the
                            // same path is fetched again rather than shown from cache; circleCrop
                            // renders it round.
                            RequestOptions options = new RequestOptions()
                                    .skipMemoryCache(true)
                                    .circleCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE);
                            // A path containing "default" means no uploaded avatar, so the bundled
                            // drawable is shown instead of a network load.
                            if (!data.getHeadPortrait().contains("default")) {
                                Glide.with(mContext).load(HttpApi.baseImageUrl + data.getHeadPortrait()).apply(options).into(headImg);
                            } else {
                                headImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.default_head_img));
                            }
                            // Each field is stored only when present, so a missing value keeps the
                            // previously stored one. The exception is ranking, which falls back to
                            // "0".
                            if (data.getUserName() != null) {
                                SPUtils.getInstance("user").put("userName", data.getUserName().toString());
                            }
                            if (data.getHeadPortrait() != null) {
                                SPUtils.getInstance("user").put("imgUrl", data.getHeadPortrait().toString());
                            }
                            if (data.getPhone() != null) {
                                SPUtils.getInstance("user").put("phoneNum", data.getPhone().toString());
                            }
                            if (data.getRanking() != null) {
                                SPUtils.getInstance("user").put("ranking", data.getRanking().toString());
                            }else {
                                SPUtils.getInstance("user").put("ranking", "0");
                            }
                            // Score and sex are stored without a null check; the subject stored
                            // below is what the create-volunteer click inspects.
                            SPUtils.getInstance("user").put("score", data.getScore());
                            SPUtils.getInstance("user").put("sex", data.getSex());
                            if (data.getSubject() != null) {
                                SPUtils.getInstance("user").put("subject", data.getSubject());
                            }
                            if (data.getSchoolName() != null) {
                                SPUtils.getInstance("user").put("universityName", data.getSchoolName());
                            }
                            if (data.getProvinceName() != null) {
                                SPUtils.getInstance("user").put("provinceName", data.getProvinceName().toString());
                            }
                            if (data.getCityName() != null) {
                                SPUtils.getInstance("user").put("cityName", data.getCityName().toString());
                            }
                            if (data.getAreaName() != null) {
                                SPUtils.getInstance("user").put("areaName", data.getAreaName().toString());
                            }
                            if (data.getGrade() != null) {
                                SPUtils.getInstance("user").put("grade", data.getGrade().toString());
                            }
                            if (data.getClazz() != null) {
                                SPUtils.getInstance("user").put("clazz", data.getClazz().toString());
                            }
                            // Only these two exact values change the icon; any other value leaves
                            // the image the sex view already had.
                            if (data.getSex().equals("男")) {
                                sexImg.setImageResource(R.drawable.my_nan);
                            } else if (data.getSex().equals("女")) {
                                sexImg.setImageResource(R.drawable.my_nv);
                            }
                        }
                    }
                });
    }

    /**
     * 查看志愿单（传统模拟）
     */
    public void voluntary() {
        // The path is the token plus fixed paging segments. On failure the count shows 0张, but the
        // stored value is left alone.
        EasyHttp.get(HttpApi.voluntary + AppData.Token + "/1/999")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "voluntary.onError: " + e);
                        volunteerNumTv.setText("0张");
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "voluntary.onSuccess: " + response);
                        // A reply containing "msg" changes nothing. Otherwise a non-empty count
                        // such as "2" shows 2张, is stored, clears AppData.simSpeAdd so onResume
                        // stops refetching, and hides the create button. An empty count stores "0"
                        // and shows the button.
                        if (!response.contains("msg")) {
                            String count = GsonUtils.josnToModule(response, VoluntaryBean.class).getCount();
                            if (!StringUtils.isEmpty(count)) {
                                volunteerNumTv.setText(count + "张");
                                SPUtils.getInstance("user").put("voluntary", count);
                                AppData.simSpeAdd = false;
                                createVolunteerImg.setVisibility(View.GONE);
                            } else {
                                volunteerNumTv.setText("0张");
                                SPUtils.getInstance("user").put("voluntary", "0");
                                createVolunteerImg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * 查看志愿单（新高考模拟）
     */
    public void xingaokaoVoluntary() {
        // The last segment is simType minus one, so simType "2" requests …/1/999/1; simType must
        // parse as an integer here.
        EasyHttp.get(HttpApi.userInfoNewVoluntary + AppData.Token + "/1/999/" + (Integer.parseInt(simType) - 1))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        volunteerNumTv.setText("0张");
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "xingaokaoVoluntary.onSuccess: " + response);
                        // Replies mentioning "msg" or 异常 leave the views unchanged. Other replies
                        // of 26 characters or fewer are taken as no sheet and reset the count to
                        // 0.
                        if (!response.contains("msg") && !response.contains("异常")) {
                            if (response.length() > 26) {
                                // Same outcome as the traditional fetch: a non-empty count is
                                // shown, stored and clears simSpeAdd, while an empty one stores
                                // "0" and shows the create button.
                                String count = GsonUtils.josnToModule(response, VoluntaryXinGaoKaoResponseBean.class).getCount();
                                if (!StringUtils.isEmpty(count)) {
                                    volunteerNumTv.setText(count + "张");
                                    SPUtils.getInstance("user").put("voluntary", count);
                                    AppData.simSpeAdd = false;
                                    createVolunteerImg.setVisibility(View.GONE);
                                } else {
                                    volunteerNumTv.setText("0张");
                                    SPUtils.getInstance("user").put("voluntary", "0");
                                    createVolunteerImg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                volunteerNumTv.setText("0张");
                                SPUtils.getInstance("user").put("voluntary", "0");
                                createVolunteerImg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Picks the endpoint matching the province's simulation type. Until appProvince(0) has set
     * simType (or when no province matched), it fetches nothing.
     */
    public void initVoluntary() {
        if ("1".equals(simType)) {
            voluntary();
        } else if (simType != null) {
            xingaokaoVoluntary();
        }
    }

    /**
     * 相机权限申请
     */
    public void requestCameraPermission() {
        // Bound to this fragment; the grant decision arrives through onNext, while errors and
        // completion are ignored.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(android.Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // Request code 1 opens the user-info editor; whatever it returns,
                            // onActivityResult reloads the profile.
                            goForResult(UserInfoActivity.class, 1);
                        } else {
                            // A denial only shows a long toast pointing to the app's permission
                            // settings; the editor is not opened.
                            Toast.makeText(getActivity(), "未授权权限，该功能不能使用,请到 应用信息 -> 权限 中设置！", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // isMember may still be null here, in which case the badge keeps its current visibility.
        // "1" shows it and any other value hides it.
        if (AppData.isMember != null) {
            if (AppData.isMember.equals("1")) {
                myVipImg.setVisibility(View.VISIBLE);
            } else {
                myVipImg.setVisibility(View.GONE);
            }
        }
        // simSpeAdd acts as a refresh request for the count. It is cleared only when a fetch
        // returns a non-empty count, so an empty result refetches on every resume.
        if (AppData.simSpeAdd) {
            initVoluntary();
        }
    }

    @Override
    public void onPause() {
        Log.e(TAG, "onPause: ");
        // Applies the same badge rule before the pause is passed on to the base class.
        if (AppData.isMember != null) {
            if (AppData.isMember.equals("1")) {
                myVipImg.setVisibility(View.VISIBLE);
            } else {
                myVipImg.setVisibility(View.GONE);
            }
        }
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the profile for every result, whatever the request and result codes, so the
        // header and stored fields reflect edits made in the editor.
        userInfoInfo();
    }
}
