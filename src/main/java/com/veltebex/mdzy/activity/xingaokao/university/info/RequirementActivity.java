/*
 * Lists a school's subject-selection requirements for one province. initData reads the province
 * and school codes and names from the intent extras, then posts them as JSON with the token. The
 * returned rows are appended to list, which RequirementAdapter shows, and tapping a row's child
 * view opens a dialog with that row's remark. Tapping the province text loads all provinces, keeps
 * those whose newType does not contain "0", and shows a picker. Picking a province replaces the
 * province code and name, clears the rows and requests them again.
 */
package com.veltebex.mdzy.activity.xingaokao.university.info;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.RequirementAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
import com.veltebex.mdzy.module.xingaokao.RequirementBean;
import com.veltebex.mdzy.module.xingaokao.RequirementListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 学科选考要求
 */
public class RequirementActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Codes and names start from the intent extras; the picker later replaces the province code
     * and name.
     */
    String provinceCode;
    String schoolCode;
    String provinceName;
    String schoolName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_university_requirement;
    }

    RequirementAdapter adapter;
    List<String> choose;//学校选考科目
    List<String> choose1;//学校非选考项
    /**
     * Shared by reference with the adapter; it is cleared before each reload from the picker so
     * rows of two provinces never mix.
     */
    List<RequirementListBean.ListBean> list = new ArrayList<>();
    /**
     * Parallel to stringList: picker row i shows the name of provinceList.get(i).
     */
    List<ProvinceBean.ListBean> provinceList = new ArrayList<>();

    @Override
    protected void initView() {
        nameTv.setText(schoolName);
        provinceTv.setText(provinceName);

        adapter = new RequirementAdapter(R.layout.item_xingaokao_requirement, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A new dialog is built on each tap, showing the remark of the row at the tapped
                // position.
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_text, null);
                TextView tv = inflate.findViewById(R.id.tv);
                tv.setText(list.get(position).getRemark());
                Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
                //设置点击dialog外围，dialog消失
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(tv, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                //定义dialog宽高
                Window dialogWindow = dialog.getWindow();
                // The window wraps its content and is centered, and it closes when the user
                // touches outside it.
                WindowManager.LayoutParams paramsCall = dialogWindow.getAttributes();
                paramsCall.width = WindowManager.LayoutParams.WRAP_CONTENT;
                paramsCall.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setAttributes(paramsCall);
                dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        stringList = new ArrayList<>();
        choose = new ArrayList<>();
        choose1 = new ArrayList<>();

        Bundle extras = getIntent().getExtras();
        provinceCode = extras.getString("provinceCode");
        schoolCode = extras.getString("schoolCode");
        provinceName = extras.getString("provinceName");
        schoolName = extras.getString("schoolName");

        newSchoolSubjectChoose();
    }

    /**
     * 学校选考数据
     */
    public void newSchoolSubjectChoose() {
        createLoadingDialog();

        // The body carries the codes, the token and the two subject lists, which initData leaves
        // empty.
        String json = GsonUtils.ModuleTojosn(new RequirementBean(provinceCode, schoolCode, AppData.Token, choose, choose1));

        EasyHttp.post(HttpApi.newSchoolSubjectChoose).upJson(json).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A failed request still shows the empty placeholder, so the screen does not stay
                // blank.
                adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                adapter.notifyDataSetChanged();
                Log.e(TAG, "newSchoolSubjectChoose.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "newSchoolSubjectChoose.onSuccess: " + s);
                // A body containing "msg" is treated as a failure and nothing is added; otherwise
                // rows are appended and an empty view is set, so zero rows show the placeholder.
                if (!s.contains("msg")) {
                    list.addAll(GsonUtils.josnToModule(s, RequirementListBean.class).getList());
                    adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                // Closes the dialog after a success; onError closes it itself.
                super.onCompleted();
                // Closes the dialog after a success; onError closes it itself.
                closeDialog();
            }
        });
    }

    /**
     * Province names given to the picker.
     */
    List<String> stringList;

    /**
     * 获取所有省份
     */
    public void appProvince() {
        createLoadingDialog();

        EasyHttp.get(HttpApi.appProvince).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "appProvince.onError: " + e);
                closeDialog();
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "appProvince.onSuccess: " + s);
                if (!s.contains("msg")) {
                    // Both lists are cleared and filled together so their indexes stay aligned; a
                    // province skipped by the filter is left out of both.
                    provinceList.clear();
                    stringList.clear();
                    List<ProvinceBean.ListBean> addList = new ArrayList<>();
                    addList.addAll(GsonUtils.josnToModule(s, ProvinceBean.class).getList());
                    for (int i = 0; i < addList.size(); i++) {
                        if (!addList.get(i).getNewType().contains("0")) {
                            stringList.add(addList.get(i).getProvince());
                            provinceList.add(addList.get(i));
                        }
                    }
                    // The picker opens only after the list is rebuilt, so a failed or "msg"
                    // response shows no picker.
                    showPickerView();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                closeDialog();
            }
        });
    }

    @OnClick({R.id.back_img, R.id.province_tv})
    public void onViewClicked(View view) {
        // Both the back button and the province text are routed here, and the view id chooses the
        // action.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.province_tv:
                appProvince();
                break;
        }
    }

    /**
     * 省份选择
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked row and indexes both parallel lists.
                provinceCode = provinceList.get(options1).getProCode();
                provinceName = stringList.get(options1);
                provinceTv.setText(provinceName);

                // The rows are cleared and the adapter notified before the new request, so the old
                // province's rows vanish at once instead of having the new ones appended to them.
                list.clear();
                adapter.notifyDataSetChanged();
                newSchoolSubjectChoose();
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // A single-level picker over the filtered province names.
        pvOptions.setPicker(stringList);
        pvOptions.show();
    }
}
