/*
 * Shows the details of one school, identified by the code passed in the launching intent's "str"
 * extra. Three independent requests fill the screen: the school's base info, its alumni and its
 * scenery pictures. Each appends to a list that an adapter already holds and then notifies that
 * adapter. The follow state isFocus arrives with the base info, is toggled through setFocus, and
 * is mirrored into AppData.xingaokaoIsFocus. It is also sent back to the caller as result 11 with
 * the new value in "str". Menu taps open related screens, and most of them first check the
 * membership flags held in AppData.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.EmploymentActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.plan.XinGaoKaoPlanActivity;
import com.veltebex.mdzy.activity.xingaokao.ChooseProvinceActivity;
import com.veltebex.mdzy.activity.xingaokao.university.info.major.XingaokaoMajorActivity;
import com.veltebex.mdzy.adapter.volunteer.info.AlumnusAdapter;
import com.veltebex.mdzy.adapter.volunteer.info.BaseInfoAdapter;
import com.veltebex.mdzy.adapter.xingaokao.SceneryAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.volunteer.SchoolFriendBean;
import com.veltebex.mdzy.module.volunteer.UniversityBaseInfoBean;
import com.veltebex.mdzy.module.xingaokao.SchoolSceneryBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.Glide.GlideUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.ActivationVipCardDialog;
import com.veltebex.mdzy.view.dialog.IsMemberDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 高校信息 - 高考
 */
public class UniversityInfoActivity extends BaseActivity {

    //<editor-fold desc="初始化">
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_badge)
    ImageView imgBadge;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_subjection)
    TextView tvSubjection;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.img_shuo)
    ImageView imgShuo;
    @BindView(R.id.img_bo)
    ImageView imgBo;
    @BindView(R.id.img_211)
    ImageView img211;
    @BindView(R.id.img_985)
    ImageView img985;
    @BindView(R.id.img_shuang)
    ImageView imgShuang;
    @BindView(R.id.add_follow_tv)
    TextView addFollowTv;
    @BindView(R.id.info_cl)
    ConstraintLayout infoCl;
    @BindView(R.id.action_bar_cl)
    ConstraintLayout actionBarCl;
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;
    @BindView(R.id.include_volunteer_university_info_menu)
    ConstraintLayout includeVolunteerUniversityInfoMenu;
    @BindView(R.id.scenery_rv)
    RecyclerView sceneryRv;
    @BindView(R.id.alumnus_rv)
    RecyclerView alumnusRv;
    @BindView(R.id.view_location)
    View viewLocation;
    @BindView(R.id.view_type)
    View viewType;
    @BindView(R.id.view_subjection)
    View viewSubjection;
    /**
     * Each adapter is built over the matching list field, so later requests only need to add items
     * to that list and call notifyDataSetChanged.
     */
    BaseInfoAdapter baseInfoAdapter;
    SceneryAdapter sceneryAdapter;
    AlumnusAdapter alumnusAdapter;
    /**
     * Read from the "str" extra in initData and used in every request URL and every outgoing
     * bundle.
     */
    String schoolCode;
    /**
     * Holds the seven "label：value" rows that schoolInfo builds for the base-info list.
     */
    List<String> baseList;
    List<SchoolSceneryBean.ListBean> sceneryList;
    List<String> catalogList;
    List<String> alumnusList;
    List<SchoolFriendBean.ListBean> schoolFriendList;
    /**
     * The follow flag from the server; a value containing "1" means followed. It stays null until
     * schoolInfo succeeds, and the follow button ignores taps until then.
     */
    String isFocus;
    String isCompare;
    /**
     * Filled only by a successful schoolInfo; a menu tap before that sends a null school name.
     */
    String schoolName;
    /**
     * Set once the major screen is opened and never cleared, so every later onResume re-reads the
     * shared follow flag.
     */
    boolean returnedFromMajor = false;
    //</editor-fold>

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_university_info;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        // Alumni and base info scroll vertically, while the scenery pictures scroll horizontally
        // in a single row.
        alumnusRv.setLayoutManager(new LinearLayoutManager(this));
        baseInfoRv.setLayoutManager(new LinearLayoutManager(this));
        sceneryRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        alumnusAdapter = new AlumnusAdapter(R.layout.item_volunteer_university_info_alumnus, schoolFriendList);
        baseInfoAdapter = new BaseInfoAdapter(R.layout.item_volunteer_university_info_base_info, baseList);
        sceneryAdapter = new SceneryAdapter(R.layout.item_xingaokao_university_info_scenery, sceneryList);
        alumnusRv.setAdapter(alumnusAdapter);
        baseInfoRv.setAdapter(baseInfoAdapter);
        sceneryRv.setAdapter(sceneryAdapter);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The lists are created here and are only appended to afterwards; none of the requests
        // replace them.
        baseList = new ArrayList<>();
        sceneryList = new ArrayList<>();
        catalogList = new ArrayList<>();
        alumnusList = new ArrayList<>();
        schoolFriendList = new ArrayList<>();
        schoolCode = getIntent().getStringExtra("str");

        // The three requests run independently, and only schoolInfo shows and closes the loading
        // dialog.
        schoolInfo();
        schoolFriend();
        schoolInfoSchoolScenery();
    }

    @OnClick({R.id.back_img, R.id.img_share, R.id.plan_tv, R.id.major_tv, R.id.score_line_tv,
            R.id.employment_status_tv, R.id.requirement_tv, R.id.add_follow_tv})
    public void onViewClicked(View view) {
        // Each case reads its view from the click callback, so a view must be listed in @OnClick
        // and also handled here to do anything.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.add_follow_tv:
                if (isFocus == null) {
                    break;
                }
                // Tapping the button requests the opposite state. For example, isFocus "1" leads
                // to setFocus("0"), and any value without "1" leads to setFocus("1").
                if (isFocus.contains("1")) {
                    setFocus("0");
                } else {
                    setFocus("1");
                }
                break;
            case R.id.score_line_tv:
                // Membership gate shared by three entries: isMember "0" shows the card-activation
                // dialog; otherwise isPeriod true shows the member dialog; only otherwise does
                // navigation happen.
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else {
                    if (AppData.isPeriod) {
                        IsMemberDialog.showDialog(context, getWindowManager());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("schoolCode", schoolCode);
                        bundle.putString("schoolName", schoolName);
                        go(ScoreLineActivity.class, bundle);
                    }
                }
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
                        go(XinGaoKaoPlanActivity.class, bundle);
                    }
                }
                break;
            // The major screen opens without the membership check that the plan, score-line and
            // requirement entries use.
            case R.id.major_tv:
                Bundle bundle = new Bundle();
                bundle.putString("schoolCode", schoolCode);
                bundle.putString("schoolName", schoolName);
                // Sends flag "1" as well as the school code and name to the major screen.
                bundle.putString("flag", "1");
                go(XingaokaoMajorActivity.class, bundle);
                // Flagged after navigating, so the next onResume, including the one after
                // returning, takes the follow state from AppData.
                returnedFromMajor = true;
                break;
            case R.id.employment_status_tv:
                bundle = new Bundle();
                bundle.putString("schoolCode", schoolCode);
                bundle.putString("schoolName", schoolName);
                go(EmploymentActivity.class, bundle);
                break;
            case R.id.requirement_tv:
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else {
                    if (AppData.isPeriod) {
                        IsMemberDialog.showDialog(context, getWindowManager());
                    } else {
                        bundle = new Bundle();
                        bundle.putString("schoolCode", schoolCode);
                        bundle.putString("schoolName", schoolName);
                        // Sends code "0" to the province chooser along with the school code and
                        // name.
                        bundle.putString("code", "0");
                        go(ChooseProvinceActivity.class, bundle);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Styles the follow button for the current isFocus. A value containing "1" gives a gray
     * outline with the "取消" label, and any other value gives a light-blue fill with the "关注"
     * label. It dereferences isFocus, so callers must have set it first.
     */
    public void initFocus() {
        int textColor;
        int background;
        int drawable;

        if (isFocus.contains("1")) {
            drawable = R.drawable.university_query_lanxin;
            background = R.drawable.shape_pane_corners6_gray_line;
            textColor = R.color.colorGrayLightText;
            addFollowTv.setText("取消");
        } else {
            drawable = R.drawable.university_query_xin;
            background = R.drawable.shape_corners6_blue_light;
            textColor = R.color.colorWhite;
            addFollowTv.setText("关注");
        }

        addFollowTv.setTextColor(ContextCompat.getColor(context, textColor));
        addFollowTv.setBackground(context.getDrawable(background));

        Drawable leftDrawable = ContextCompat.getDrawable(context, drawable);
        // setCompoundDrawables draws a drawable only within its bounds, so they are sized here to
        // the drawable's minimum size before it is attached on the left.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        addFollowTv.setCompoundDrawables(leftDrawable, null, null, null);
    }

    /**
     * Loads the base info, with the URL built as token, then school code, then "1". Success is
     * recognised by "成功" appearing anywhere in the raw response; any other body is ignored and
     * nothing on screen changes.
     */
    public void schoolInfo() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.schoolInfo + AppData.Token + "/" + schoolCode + "/1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The loading dialog is closed here on error as well as in onCompleted.
                        closeDialog();
                        Log.e(TAG, "schoolInfo.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e(TAG, "schoolInfo.onSuccess: " + result);
                        if (result.contains("成功")) {
                            UniversityBaseInfoBean universityBaseInfoBean = GsonUtils.josnToModule(result, UniversityBaseInfoBean.class);
                            UniversityBaseInfoBean.DataBean dataBean = universityBaseInfoBean.getData();
                            GlideUtil.setImageWithUrl(context, dataBean.getIcon(), imgBadge);

                            String eduLevel;
                            // An eduCode of "0" is shown as 本科, and any other value is shown as
                            // 专科.
                            if (dataBean.getEduCode().equals("0")) {
                                eduLevel = "本科";
                            } else {
                                eduLevel = "专科";
                            }
                            baseList.add("国标代码：" + dataBean.getCode());
                            baseList.add("院校层次：" + eduLevel);
                            baseList.add("硕士点：" + dataBean.getMasterNum());
                            baseList.add("博士点：" + dataBean.getDoctorNum());
                            baseList.add("招生电话：" + dataBean.getPhone());
                            baseList.add("院校地址：" + dataBean.getAdress());
                            baseList.add("招生网址：" + dataBean.getWeb());
                            schoolName = dataBean.getName();
                            tvName.setText(schoolName);
                            tvLocation.setText(dataBean.getProvince());
                            // Each optional field that is empty leaves its text unset and hides a
                            // separate view instead: an empty type hides viewLocation, an empty
                            // department hides viewType and an empty nature hides viewSubjection.
                            if (!StringUtils.isEmpty(dataBean.getType())) {
                                tvType.setText(dataBean.getType());
                            } else {
                                viewLocation.setVisibility(View.GONE);
                            }
                            if (!StringUtils.isEmpty(dataBean.getDepartment())) {
                                tvSubjection.setText(dataBean.getDepartment());
                            } else {
                                viewType.setVisibility(View.GONE);
                            }
                            if (!StringUtils.isEmpty(dataBean.getNature())) {
                                tvNature.setText(dataBean.getNature());
                            } else {
                                viewSubjection.setVisibility(View.GONE);
                            }
                            baseInfoAdapter.notifyDataSetChanged();
                            // The follow state is read only here, and initFocus runs straight
                            // after so the button matches it.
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

    public void schoolFriend() {
        // This URL carries only the school code, with no token.
        EasyHttp.get(HttpApi.schoolFriend + schoolCode).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "schoolFriend.onError: " + e);
            }

            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "schoolFriend.onSuccess: " + result);
                SchoolFriendBean schoolFriendBean = GsonUtils.josnToModule(result, SchoolFriendBean.class);
                // A response that cannot be parsed or has no list adds nothing, but the adapter is
                // still notified.
                if (schoolFriendBean != null && schoolFriendBean.getList() != null) {
                    schoolFriendList.addAll(schoolFriendBean.getList());
                }
                Log.e(TAG, "schoolFriend.onSuccess.schoolFriendList.size: " + schoolFriendList.size());
                alumnusAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    public void schoolInfoSchoolScenery() {
        EasyHttp.get(HttpApi.schoolInfoSchoolScenery + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "schoolInfoSchoolScenery.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e(TAG, "schoolInfoSchoolScenery.onSuccess: " + result);
                        // A response containing "msg" is skipped entirely, so the empty view is
                        // attached only after a response without it has been parsed.
                        if (!result.contains("msg")) {
                            SchoolSceneryBean schoolSceneryBean = GsonUtils.josnToModule(result, SchoolSceneryBean.class);
                            sceneryList.addAll(schoolSceneryBean.getList());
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

    public void setFocus(final String focus) {
        // The URL is the same for following and unfollowing; the requested value is applied
        // locally only after a reply containing "成功".
        EasyHttp.get(HttpApi.setFocus + AppData.Token + "/" + schoolCode + "/1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // On failure the error message is shown as a toast and the follow state stays
                // unchanged.
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess: " + result);
                if (result.contains("成功")) {
                    isFocus = focus;
                    initFocus();
                    // The caller gets result code 11 with the new flag in "str", overwriting the
                    // school code in that extra. This is harmless because schoolCode was already
                    // read in initData.
                    Intent intent = getIntent();
                    intent.putExtra("str", focus);
                    setResult(11, intent);
                    // The flag is shared through AppData so that onResume can pick up a value set
                    // on another screen.
                    AppData.xingaokaoIsFocus = isFocus;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // After the major screen has been opened, the follow state is taken from AppData, restyled
        // and returned to the caller. This assumes AppData.xingaokaoIsFocus is non-null by then,
        // since initFocus dereferences it.
        if (returnedFromMajor) {
            isFocus = AppData.xingaokaoIsFocus;
            initFocus();
            Intent intent = getIntent();
            intent.putExtra("str", isFocus);
            setResult(11, intent);
        }
    }
}
