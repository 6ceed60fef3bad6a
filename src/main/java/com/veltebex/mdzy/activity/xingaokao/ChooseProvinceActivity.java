/*
 * Shows provinces as tags in three flow layouts, grouped by each province's newType value. A tap
 * opens the next screen, chosen by the "code" extra this activity was started with. initData reads
 * the extras and starts the appProvince request. Its success callback splits the parsed province
 * list into list1, list2 and list3 and asks the three adapters to redraw. All three tap listeners
 * share one routing scheme: they copy the tapped province's code, name and sometimes its newType
 * into a Bundle, start the target activity and finish this one.
 */
package com.veltebex.mdzy.activity.xingaokao;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.pingce.xingaokao.XinGaoKaoAActivity;
import com.veltebex.mdzy.activity.xingaokao.major.MajorQueryActivity;
import com.veltebex.mdzy.activity.xingaokao.subject.ChooseActivity;
import com.veltebex.mdzy.activity.xingaokao.university.info.RequirementActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseProvinceActivity extends BaseActivity {

    List<ProvinceBean.ListBean> list;
    List<ProvinceBean.ListBean> list1;      //newType 为 1 的省份
    List<ProvinceBean.ListBean> list2;      //newType 为 2 的省份
    List<ProvinceBean.ListBean> list3;      //newType 为 3 的省份
    /**
     * Each adapter renders one group, and each listener indexes the matching list with the tapped
     * position, so an adapter and its list must stay paired (label1Adapter with list1,
     * label2Adapter with list2, label3Adapter with list3).
     */
    TagAdapter<ProvinceBean.ListBean> label1Adapter;
    TagAdapter<ProvinceBean.ListBean> label2Adapter;
    TagAdapter<ProvinceBean.ListBean> label3Adapter;
    /**
     * Index of the most recent tap in whichever group was tapped. Every listener overwrites it
     * before reading a list, so the listeners never read the starting value.
     */
    int tappedPosition = 10000;
    /**
     * Route selector read from the "code" extra in initData; the tap listeners switch on it, and
     * only "0" to "4" lead anywhere.
     */
    String code;

    /**
     * Defaults that initData replaces with the "schoolCode" and "schoolName" extras; only the "0"
     * route forwards them.
     */
    String schoolCode = "";
    String schoolName = "";


    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.label1)
    TagFlowLayout label1;
    @BindView(R.id.label2)
    TagFlowLayout label2;
    @BindView(R.id.label3)
    TagFlowLayout label3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_choose_province;
    }

    @Override
    protected void initView() {
        //newType 为 1
        label1Adapter = new TagAdapter<ProvinceBean.ListBean>(list1) {
            @Override
            public View getView(FlowLayout parent, int position, ProvinceBean.ListBean s) {
                // Passing label1 as parent with attachToRoot false gives the view its layout
                // params without adding it; the flow layout adds the returned view itself. Each
                // tag shows only the province name.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_item_xingaokao_choose_province,
                        label1, false);
                tv.setText(s.getProvince());
                return tv;
            }
        };
        //设置默认选中第一个
        label1Adapter.setSelectedList(0);
        label1.setAdapter(label1Adapter);
        label1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stored first so that every case below reads the same entry from list1.
                tappedPosition = position;
                Bundle bundle = new Bundle();
                // A String switch on a null code throws NullPointerException, so the starting
                // intent must carry a "code" extra. A value outside "0" to "4" matches no case,
                // and the tap does nothing.
                switch (code) {
                    // School route: forwards the school code and name received in the extras
                    // together with the tapped province. It does not check newType.
                    case "0":
                        bundle.putString("schoolCode", schoolCode);
                        bundle.putString("schoolName", schoolName);
                        bundle.putString("provinceCode", list1.get(tappedPosition).getProCode());
                        bundle.putString("provinceName", list1.get(tappedPosition).getProvince());
                        go(RequirementActivity.class, bundle);
                        finishSelf();
                        break;
                    case "1":
                        // A newType of "0" has no data for this route and only shows a toast.
                        // Items that onSuccess puts into list1 have newType "1", so they pass type
                        // "1".
                        if (!list1.get(tappedPosition).getNewType().equals("0")) {
                            bundle.putString("type", list1.get(tappedPosition).getNewType());
                            bundle.putString("provinceName", list1.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list1.get(tappedPosition).getProCode());
                            go(ChooseActivity.class, bundle);
                            finishSelf();
                        } else {
                            // Shows a fixed message and keeps this screen open so another province
                            // can be picked.
                            showToast("\u6ca1\u6709\u8be5\u7701\u4efd\u4fe1\u606f");
                        }
                        break;
                    //专业查询
                    case "2":
                        if (!list1.get(tappedPosition).getNewType().equals("0")) {
                            bundle.putString("type", list1.get(tappedPosition).getNewType());
                            bundle.putString("provinceName", list1.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list1.get(tappedPosition).getProCode());
                            go(MajorQueryActivity.class, bundle);
                            finishSelf();
                        } else {
                            showToast("\u6ca1\u6709\u8be5\u7701\u4efd\u4fe1\u606f");
                        }
                        break;
                    // Maps newType to the type extra: "1" gives "3", "2" gives "4", and anything
                    // else shows the toast. Taps on list1 items therefore send type "3".
                    case "3":
                        if (list1.get(tappedPosition).getNewType().equals("1")) {
                            bundle.putString("type", "3");
                            bundle.putString("provinceName", list1.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list1.get(tappedPosition).getProCode());
                            go(ChooseActivity.class, bundle);
                            finishSelf();
                        } else if (list1.get(tappedPosition).getNewType().equals("2")) {
                            bundle.putString("type", "4");
                            bundle.putString("provinceName", list1.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list1.get(tappedPosition).getProCode());
                            go(ChooseActivity.class, bundle);
                            finishSelf();
                        } else {
                            showToast("\u6ca1\u6709\u8be5\u7701\u4efd\u4fe1\u606f");
                        }
                        break;
                    case "4":
                        // Passes only the province code, through the go overload that takes a
                        // String instead of a Bundle.
                        go(XinGaoKaoAActivity.class, list1.get(tappedPosition).getProCode());
                        finishSelf();
                        break;
                }
                return false;
            }

        });

        //newType 为 2
        label2Adapter = new TagAdapter<ProvinceBean.ListBean>(list2) {
            @Override
            public View getView(FlowLayout parent, int position, ProvinceBean.ListBean s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_item_xingaokao_choose_province,
                        label2, false);
                tv.setText(s.getProvince());
                return tv;
            }
        };
        label2.setAdapter(label2Adapter);
        label2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tappedPosition = position;
                Bundle bundle = new Bundle();
                // Same routing as the first group. Items here carry newType "2", so routes "1" and
                // "2" send type "2", and route "3" sends type "4".
                switch (code) {
                    case "0":
                        bundle.putString("schoolCode", schoolCode);
                        bundle.putString("schoolName", schoolName);
                        bundle.putString("provinceCode", list2.get(tappedPosition).getProCode());
                        bundle.putString("provinceName", list2.get(tappedPosition).getProvince());
                        finishSelf();
                        go(RequirementActivity.class, bundle);
                        break;
                    case "1":
                        if (!list2.get(tappedPosition).getNewType().equals("0")) {
                            bundle.putString("type", list2.get(tappedPosition).getNewType());
                            bundle.putString("provinceName", list2.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list2.get(tappedPosition).getProCode());
                            finishSelf();
                            go(ChooseActivity.class, bundle);
                        } else {
                            showToast("\u6ca1\u6709\u8be5\u7701\u4efd\u4fe1\u606f");
                        }
                        break;
                    //专业查询
                    case "2":
                        if (!list2.get(tappedPosition).getNewType().equals("0")) {
                            bundle.putString("type", list2.get(tappedPosition).getNewType());
                            bundle.putString("provinceName", list2.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list2.get(tappedPosition).getProCode());
                            finishSelf();
                            go(MajorQueryActivity.class, bundle);
                        } else {
                            showToast("\u6ca1\u6709\u8be5\u7701\u4efd\u4fe1\u606f");
                        }
                        break;
                    case "3":
                        if (list2.get(tappedPosition).getNewType().equals("1")) {
                            bundle.putString("type", "3");
                            bundle.putString("provinceName", list2.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list2.get(tappedPosition).getProCode());
                            finishSelf();
                            go(ChooseActivity.class, bundle);
                        } else if (list2.get(tappedPosition).getNewType().equals("2")) {
                            bundle.putString("type", "4");
                            bundle.putString("provinceName", list2.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list2.get(tappedPosition).getProCode());
                            finishSelf();
                            go(ChooseActivity.class, bundle);
                        } else {
                            showToast("\u6ca1\u6709\u8be5\u7701\u4efd\u4fe1\u606f");
                        }
                        break;
                    case "4":
                        finishSelf();
                        go(XinGaoKaoAActivity.class, list2.get(tappedPosition).getProCode());
                        break;
                }
                return false;
            }

        });

        //newType 为 3
        label3Adapter = new TagAdapter<ProvinceBean.ListBean>(list3) {
            @Override
            public View getView(FlowLayout parent, int position, ProvinceBean.ListBean s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_item_xingaokao_choose_province,
                        label3, false);
                tv.setText(s.getProvince());
                return tv;
            }
        };
        label3.setAdapter(label3Adapter);
        label3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tappedPosition = position;

                Bundle bundle = new Bundle();
                // Same routing again. Items here carry newType "3", so routes "1" and "2" send
                // type "3", while route "3" matches neither branch and shows the toast.
                switch (code) {
                    case "0":
                        bundle.putString("schoolCode", schoolCode);
                        bundle.putString("schoolName", schoolName);
                        bundle.putString("provinceCode", list3.get(tappedPosition).getProCode());
                        bundle.putString("provinceName", list3.get(tappedPosition).getProvince());
                        finishSelf();
                        go(RequirementActivity.class, bundle);
                        break;
                    case "1":
                        if (!list3.get(tappedPosition).getNewType().equals("0")) {
                            bundle.putString("type", list3.get(tappedPosition).getNewType());
                            bundle.putString("provinceName", list3.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list3.get(tappedPosition).getProCode());
                            finishSelf();
                            go(ChooseActivity.class, bundle);
                        } else {
                            showToast("\u6ca1\u6709\u8be5\u7701\u4efd\u4fe1\u606f");
                        }
                        break;
                    //专业查询
                    case "2":
                        if (!list3.get(tappedPosition).getNewType().equals("0")) {
                            bundle.putString("type", list3.get(tappedPosition).getNewType());
                            bundle.putString("provinceName", list3.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list3.get(tappedPosition).getProCode());
                            finishSelf();
                            go(MajorQueryActivity.class, bundle);
                        } else {
                            showToast("\u6ca1\u6709\u8be5\u7701\u4efd\u4fe1\u606f");
                        }
                        break;
                    case "3":
                        if (list3.get(tappedPosition).getNewType().equals("1")) {
                            bundle.putString("type", "3");
                            bundle.putString("provinceName", list3.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list3.get(tappedPosition).getProCode());
                            finishSelf();
                            go(ChooseActivity.class, bundle);
                        } else if (list3.get(tappedPosition).getNewType().equals("2")) {
                            bundle.putString("type", "4");
                            bundle.putString("provinceName", list3.get(tappedPosition).getProvince());
                            bundle.putString("provinceCode", list3.get(tappedPosition).getProCode());
                            finishSelf();
                            go(ChooseActivity.class, bundle);
                        } else {
                            showToast("\u6ca1\u6709\u8be5\u7701\u4efd\u4fe1\u606f");
                        }
                        break;
                    case "4":
                        finishSelf();
                        go(XinGaoKaoAActivity.class, list3.get(tappedPosition).getProCode());
                        break;
                }
                return false;

            }

        });

    }

    @Override
    protected void initData() {
        // Fresh empty lists. onSuccess appends into list1 to list3, and the adapters redraw from
        // their lists.
        list = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        // getExtras returns null when the intent has no extras, so this line and the next need the
        // starting intent to carry extras.
        code = getIntent().getExtras().getString("code");

        Bundle bundle = getIntent().getExtras();
        // Bundle.getString returns null for a missing key, which replaces the empty-string
        // defaults; only the "0" route forwards these values.
        schoolCode = bundle.getString("schoolCode");
        schoolName = bundle.getString("schoolName");

        // The request is asynchronous, so the three groups stay empty until onSuccess fills them.
        appProvince();
    }

    /**
     * @desc 获取新高考省份
     */
    public void appProvince() {
        // Shown before the request. closeDialog is called in onError and in onCompleted, so the
        // dialog is dismissed on both paths.
        createLoadingDialog();
        EasyHttp.get(HttpApi.appProvince)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "appProvince.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "appProvince.onSuccess: " + s);
                        // Any response containing "msg" anywhere is not parsed, and the groups
                        // stay as they were.
                        if (!s.contains("msg")) {
                            List<ProvinceBean.ListBean> l = new ArrayList<>();
                            // The parsed list goes into the local l, which the loop below splits
                            // by newType.
                            l.addAll(GsonUtils.josnToModule(s, ProvinceBean.class).getList());
                            list.clear();


                            // Each item lands in at most one group, and items whose newType is
                            // not "1", "2" or "3" are dropped.
                            // Example: newTypes ["1","3","0","1"] give list1 two items and list3
                            // one, and drop the "0".
                            for (int i = 0; i < l.size(); i++) {
                                if (l.get(i).getNewType().equals("1")) {
                                    list1.add(l.get(i));
                                }
                                if (l.get(i).getNewType().equals("2")) {
                                    list2.add(l.get(i));
                                }
                                if (l.get(i).getNewType().equals("3")) {
                                    list3.add(l.get(i));
                                }
                            }


                            // Redraws each group from its list after the loop, so tags appear only
                            // once grouping is done.
                            label1Adapter.notifyDataChanged();
                            label2Adapter.notifyDataChanged();
                            label3Adapter.notifyDataChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Runs after super.onCompleted to dismiss the loading dialog at the end of
                        // the request.
                        closeDialog();
                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        // Bound to back_img through the binding class. It closes this screen without opening
        // another.
        finishSelf();
    }
}
