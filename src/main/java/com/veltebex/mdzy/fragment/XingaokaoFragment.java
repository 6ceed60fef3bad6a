/*
 * Drives a menu of seven image entries that open query screens, gating most of them on the
 * membership state held in AppData. initData reads the stored isData flag, shows the current
 * province and requests the province list; the matching province's newType is kept and later
 * handed to several destinations. isMember and isMember1 share one gate: "0" shows the activation
 * dialog, "1" with isPeriod set shows the member dialog, otherwise the screen opens. Until the
 * request succeeds with a match, newType stays empty.
 */
package com.veltebex.mdzy.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.plan.NewPlanQuery1Activity;
import com.veltebex.mdzy.activity.plan.NewPlanQueryActivity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionNew1Activity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionNewActivity;
import com.veltebex.mdzy.activity.score.analysis.detail.xingaokao.BatchLineActivity;
import com.veltebex.mdzy.activity.score.analysis.detail.xingaokao.MajorScoreLineNewActivity;
import com.veltebex.mdzy.activity.volunteer.query.UniversityQueryActivity;
import com.veltebex.mdzy.activity.xingaokao.ChooseProvinceActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.ActivationVipCardDialog;
import com.veltebex.mdzy.view.dialog.IsMemberDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 新高考
 */

public class XingaokaoFragment extends BaseFragment {

    private static final String TAG = "XingaokaoFragment";

    @BindView(R.id.province_tv)
    TextView provinceTv;
    /**
     * Read from the "user" preferences in initData; onViewClicked compares it with "4" to choose
     * between two screen variants.
     */
    String isData;

    /**
     * Starts empty and is set only when appProvince finds an entry whose province equals
     * AppData.Province; entries 4 to 6 pass it on.
     */
    String newType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xingaokao;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        isData = SPUtils.getInstance("user").getString("isData");
        provinceTv.setText(AppData.Province);
        appProvince();
    }

    public void appProvince() {
        //正在加载动画
        createLoadingDialog();
        // The loading dialog opened just before is closed both in onError and in onCompleted, so
        // it is dismissed on failure as well as on completion.
        EasyHttp.get(HttpApi.appProvince).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "appProvince.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "appProvince.onSuccess: " + s);
                // A body containing "msg" anywhere is not parsed, and newType keeps its previous
                // value.
                if (!s.contains("msg")) {
                    List<ProvinceBean.ListBean> list = new ArrayList<>();
                    list.addAll(GsonUtils.josnToModule(s, ProvinceBean.class).getList());
                    // Stops at the first entry whose province equals AppData.Province; with no
                    // match the loop ends and newType is unchanged.
                    for (int i = 0; i < list.size(); i++) {
                        if (AppData.Province.equals(list.get(i).getProvince())) {
                            newType = list.get(i).getNewType();
                            return;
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
     * 判断是否是会员
     */
    public void isMember1(Class c, String s) {
        // Only "0" and "1" are handled; any other membership value does nothing and no screen
        // opens.
        switch (AppData.isMember) {
            case "0":
                ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                break;
            case "1":
                if (AppData.isPeriod) {
                    IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                } else {
                    // Unlike isMember, the string s is passed to go together with the target
                    // class.
                    go(c, s);
                }
                break;
        }
    }

    /**
     * 判断是否是会员
     */
    public void isMember(Class c) {
        switch (AppData.isMember) {
            case "0":
                ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                break;
            case "1":
                if (AppData.isPeriod) {
                    IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                } else {
                    go(c);
                }
                break;
        }
    }


    @OnClick({R.id.img_xin1, R.id.img_xin2, R.id.img_xin3, R.id.img_xin4, R.id.img_xin5, R.id.img_xin6, R.id.img_xin7})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.img_xin1:
                go(UniversityQueryActivity.class);
                break;
            case R.id.img_xin2:
                // These two entries check inline: any value other than "0" reaches the isPeriod
                // check, so an unrecognised value still opens the screen when isPeriod is false.
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                } else {
                    if (AppData.isPeriod) {
                        IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                    } else {
                        bundle = new Bundle();
                        bundle.putString("code", "2");
                        // The code "2" here and "1" for img_xin3 are all that distinguish the two
                        // entries opening ChooseProvinceActivity.
                        go(ChooseProvinceActivity.class, bundle);
                    }
                }
                break;
            case R.id.img_xin3:
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                } else {
                    if (AppData.isPeriod) {
                        IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                    } else {
                        bundle = new Bundle();
                        bundle.putString("code", "1");
                        go(ChooseProvinceActivity.class, bundle);
                    }
                }
                break;
            case R.id.img_xin4:
                isMember1(MajorScoreLineNewActivity.class, newType);
                break;
            case R.id.img_xin5:
                // With isData "4" this opens RankingConversionNew1Activity with newType; otherwise
                // RankingConversionNewActivity opens with no extra string.
                if (isData.equals("4")) {
                    isMember1(RankingConversionNew1Activity.class, newType);
                } else {
                    isMember(RankingConversionNewActivity.class);
                }
                break;
            case R.id.img_xin6:
                if (isData.equals("4")) {
                    isMember1(NewPlanQuery1Activity.class, newType);
                } else {
                    isMember1(NewPlanQueryActivity.class, newType);
                }
                break;
            case R.id.img_xin7:
                isMember(BatchLineActivity.class);
                break;
        }
    }


}
