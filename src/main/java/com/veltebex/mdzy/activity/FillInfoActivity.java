/*
 * Runs a profile form in which the user picks a province, then a grade, then a subject from bottom
 * pickers, types a name and a score, and submits everything as JSON. Tapping the province fetches
 * one catalogue from the server; each pick fills the list for the next level and clears the
 * choices below it. On a successful submit, the returned user data is saved under the "user"
 * preferences, copied into AppData, and the app moves to MainActivity. A notice dialog is shown as
 * soon as data initialisation runs.
 */
package com.veltebex.mdzy.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.login.PhoneActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.AreaBean;
import com.veltebex.mdzy.module.BaseBean;
import com.veltebex.mdzy.module.CityBean;
import com.veltebex.mdzy.module.ClazzAndSubjectBean;
import com.veltebex.mdzy.module.FillUserInfoBean;
import com.veltebex.mdzy.module.FillUserInfoRequestBean;
import com.veltebex.mdzy.module.SchoolBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class FillInfoActivity extends BaseActivity {

    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_score)
    EditText etScore;
    @BindView(R.id.back_img)
    ImageView imgBack;
    /**
     * Read from the two edit texts only when the submit button is tapped, so they hold the last
     * submitted values, not live input.
     */
    String name,score;
    @BindView(R.id.img_choose_province)
    ImageView imgChooseProvince;

    @BindView(R.id.img_choose_subject)
    ImageView imgChooseSubject;
    @BindView(R.id.img_choose_grade)
    ImageView imgChooseGrade;
    /**
     * Lists are kept in parallel pairs: index i of provinceList, provinceBeanList and
     * clazzAndSubjectList refers to the same province, as gradeList/gradeBeanList and
     * subList/subBeanList do for grades and subjects. Picker indexes rely on this alignment.
     */
    List<String> provinceList;
    List<ClazzAndSubjectBean.ListBean> clazzAndSubjectList;
    List<String> cityList;
    List<String> areaList;
    List<String> schoolList;
    List<ClazzAndSubjectBean.ListBean.ClazzResListBean> gradeBeanList;
    List<ClazzAndSubjectBean.ListBean.ClazzResListBean.SubjectResListBean> subBeanList;
    List<String> gradeList;
    List<String> subList;
    List<String> sexList;
    List<StringStringBean> provinceBeanList;
    List<CityBean.ListBean> cityBeanList;
    List<AreaBean.ListBean> areaBeanList;
    List<SchoolBean.ListBean> schoolBeanList;
    /**
     * Current selections. province, provinceCode, grade and gradeCode start as null, the rest as
     * empty strings; StringUtils.isEmpty treats both as unset, so the gating checks work either
     * way.
     */
    String subject="",subjectCode="",sex="",clazz="",province,city="", cityCode="",provinceCode,area="", areaCode="",school="", schoolCode="",grade,gradeCode;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_info;
    }

    @Override
    protected void initView() {

    }

    /**
     * Every list is allocated here before any picker or network callback can touch it.
     */
    @Override
    protected void initData() {
        provinceList=new ArrayList<>();
        clazzAndSubjectList=new ArrayList<>();
        cityList=new ArrayList<>();
        areaList=new ArrayList<>();
        schoolList=new ArrayList<>();
        gradeList=new ArrayList<>();
        gradeBeanList=new ArrayList<>();
        subList=new ArrayList<>();
        sexList=new ArrayList<>();
        provinceBeanList=new ArrayList<>();
        cityBeanList=new ArrayList<>();
        areaBeanList=new ArrayList<>();
        schoolBeanList=new ArrayList<>();
        subBeanList=new ArrayList<>();
        showDialog();
    }
    /**
     * Shows a loading dialog, downloads the province, grade and subject catalogue, and opens the
     * province picker once the request completes.
     */
    public void getClazzAndSubject(){
        createLoadingDialog();
        EasyHttp.get(HttpApi.clazzAndSubject)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                            // Cleared first so repeated province taps replace the picker contents
                            // instead of appending duplicates.
                            provinceList.clear();
                            provinceBeanList.clear();
                             // Replaces the whole catalogue; each entry's name goes to
                             // provinceList and its name/code pair to provinceBeanList, at the
                             // same index.
                             clazzAndSubjectList=GsonUtils.josnToModule(s,ClazzAndSubjectBean.class).getList();
                             for (int i=0;i<clazzAndSubjectList.size();i++){
                                 provinceBeanList.add(new StringStringBean(clazzAndSubjectList.get(i).getProvince(),clazzAndSubjectList.get(i).getProCode()));
                                 provinceList.add(clazzAndSubjectList.get(i).getProvince());
                             }
                    }
                    // Opening the picker here, after onSuccess has filled provinceList, keeps it
                    // from showing an empty or stale list.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                       showPickerView(1);
                    }

                });
    }
    /**
     * Sends the form as JSON and, on success, stores the returned profile and opens the main
     * screen.
     */
    public void login(){
        // score must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException on anything else, including "12.5".
        FillUserInfoBean fillUserInfoBean=new FillUserInfoBean(grade,gradeCode,AppData.phone,provinceCode,province,Integer.parseInt(score),"md",subjectCode,subject,name);
     final String str=GsonUtils.ModuleTojosn(fillUserInfoBean);
     Log.e(TAG, "login.str: "+str );
        EasyHttp.post(HttpApi.fillUserInfo)
                .upJson(str)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        // The branch is chosen by searching the raw response text: any occurrence
                        // of "1000" takes the success path, otherwise "1021" shows a fixed error
                        // toast.
                        if (s.contains("1000")){
                            FillUserInfoRequestBean fillUserInfoRequestBean= GsonUtils.josnToModule(s, FillUserInfoRequestBean.class);
                            SPUtils.getInstance("user").put("token",fillUserInfoRequestBean.getData().getToken());
                            SPUtils.getInstance("user").put("userName",fillUserInfoRequestBean.getData().getUserName());
                            SPUtils.getInstance("user").put("subject",fillUserInfoRequestBean.getData().getSubject());
                            SPUtils.getInstance("user").put("score",fillUserInfoRequestBean.getData().getScore());
                            SPUtils.getInstance("user").put("provinceName",fillUserInfoRequestBean.getData().getProvinceName());
                            SPUtils.getInstance("user").put("provinceCode",fillUserInfoRequestBean.getData().getProvinceCode());
                            SPUtils.getInstance("user").put("isMember",fillUserInfoRequestBean.getData().getIsMember());
                            SPUtils.getInstance("user").put("phone",fillUserInfoRequestBean.getData().getPhone());
                            SPUtils.getInstance("user").put("grade",fillUserInfoRequestBean.getData().getGrade());
                            // Values are read back from the preferences just written, so AppData
                            // matches what is persisted; score is read as an int and turned into a
                            // string, e.g. 600 becomes "600".
                            AppData.Token = SPUtils.getInstance("user").getString("token");
                            AppData.Province = SPUtils.getInstance("user").getString("provinceName");
                            AppData.isMember = SPUtils.getInstance("user").getString("isMember");
                            AppData.phone = SPUtils.getInstance("user").getString("phone");
                            AppData.Score = SPUtils.getInstance("user").getInt("score") + "";
                            goFinish(MainActivity.class);
                        }else if (s.contains("1021")) {
                            showToast("完善用户信息错误");
                        }else{
                            // Any other response is parsed as a BaseBean and its message is shown
                            // to the user.
                            BaseBean baseBean=GsonUtils.josnToModule(s,BaseBean.class);
                            showToast(baseBean.getMsg());
                        }
                    }
                });

    }

    /**
     * All nine clickable views land here; the cases enforce province, then grade, then subject.
     */
    @OnClick({R.id.back_img, R.id.tv_login_phone,  R.id.tv_province,  R.id.tv_grade, R.id.tv_subject,  R.id.btn_login,R.id.img_choose_province,R.id.img_choose_grade,R.id.img_choose_subject})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_choose_province:
            case R.id.tv_province:
                // Each tap refetches the catalogue; the picker opens from the request's completion
                // callback, not here.
                getClazzAndSubject();
                break;
            case R.id.tv_grade:
            case R.id.img_choose_grade:
                // Grade picker (level 5) needs a province, because gradeList is only filled by a
                // province pick.
                if (!StringUtils.isEmpty(province)){               showPickerView(5);}else{showToast("请选择省份");}
                break;
            case R.id.tv_subject:
            case R.id.img_choose_subject:
                // Subject picker (level 6) needs both a province and a grade, since subList is
                // filled by a grade pick.
                if (!StringUtils.isEmpty(province)){if (!StringUtils.isEmpty(grade)){showPickerView(6);}else{showToast("请选择年级");}}else{showToast("请选择省份");}
                break;
            case R.id.back_img:
                finishSelf();
                break;

            case R.id.tv_login_phone:
                go(PhoneActivity.class);
                break;
            case R.id.btn_login:
                name=etName.getText().toString();
                score=etScore.getText().toString();
                // Fields are checked in this order: name, province, grade, subject, score. The
                // first empty one shows its prompt and nothing is sent.
                if (!StringUtils.isEmpty(name)){
                    if (!StringUtils.isEmpty(province)){
                        if (!StringUtils.isEmpty(grade)){
                            if (!StringUtils.isEmpty(subject)){
                                if (!StringUtils.isEmpty(score)){
                                    login();
                                }else {showToast("分数不能为空");}
                            }else {showToast("请选择科目");}
                        }else {showToast("请选择年级");}
                    }else {showToast("请选择省份");}
                }else {showToast("姓名不能为空");}
                break;
        }
    }
    /**
     * Builds a cancelable notice dialog from a custom layout; both its button and its close image
     * simply cancel it.
     */
    public void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyDialogActivityTheme);
        View view = View.inflate(context ,R.layout.alert_fill_info_notice, null);
        builder.setView(view);
        builder.setCancelable(true);
        Button btn=view.findViewById(R.id.btn);
        ImageView cancelImage=view.findViewById(R.id.img_cancel);
        final AlertDialog dialog = builder.create();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });
        dialog.show();
        // Width is set after show() to 80% of the display width, e.g. a 1080 px screen gives (int)
        // 864.0 = 864 px.
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕宽度的80%
        dialog.getWindow().setAttributes(p);     //设置生效

    }
    /**
     * 显示下方pickerview
     */
    private void showPickerView(final int level) {// 弹出条件选择器
        // One builder serves every level; the callback uses level to decide which selection the
        // chosen index sets.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Province pick: stores name and code from the aligned lists, then rebuilds the
                // grade lists from that province's entries.
                if (level == 1) {
                    province = provinceList.get(options1);
                    tvProvince.setText(province);
                    provinceCode=provinceBeanList.get(options1).getStr2();
                    gradeBeanList.clear();
                    gradeList.clear();
                    // Grade names and beans are copied in the same loop, so gradeList.get(i) and
                    // gradeBeanList.get(i) stay matched.
                    for (int i=0;i<clazzAndSubjectList.get(options1).getClazzResList().size();i++){
                        gradeBeanList.add(clazzAndSubjectList.get(options1).getClazzResList().get(i));
                        gradeList.add(clazzAndSubjectList.get(options1).getClazzResList().get(i).getClazz());
                    }
                    // A previous grade may not exist in the new province, so grade and its code
                    // are cleared and the label blanked.
                    grade = "";
                    gradeCode = "";
                    tvGrade.setText(grade);
                    // The chosen province code is also persisted at once, before any submit.
                    SPUtils.getInstance("user").put("provinceCode", provinceCode);
                }else if (level==5){
                    // Grade pick: takes the code from the aligned bean list, rebuilds the subject
                    // lists, and clears any earlier subject.
                    grade = gradeList.get(options1);
                    gradeCode=gradeBeanList.get(options1).getClazzCode();
                    tvGrade.setText(grade);

                    subBeanList.clear();
                    subList.clear();
                    for (int i=0;i<gradeBeanList.get(options1).getSubjectResList().size();i++){
                        subBeanList.add(gradeBeanList.get(options1).getSubjectResList().get(i));
                        subList.add(gradeBeanList.get(options1).getSubjectResList().get(i).getSubject());
                    }
                    subject="";
                    subjectCode="";
                    tvSubject.setText(subject);
                }
                else if (level==6){
                    // Subject pick: subject code is converted to a string with + "" and persisted
                    // straight away.
                    subject=subList.get(options1);
                    tvSubject.setText(subject);
                    subjectCode=subBeanList.get(options1).getSubCode()+"";
                    SPUtils.getInstance("user").put("subjectCode",subjectCode);
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })

                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Levels 1, 5 and 6 use the lists filled above; the other level numbers each map to a
        // further list.
        if (level == 1) {
            pickerView.setPicker(provinceList);
        } else if (level == 2) {
            pickerView.setPicker(cityList);
        } else if (level == 3) {
            pickerView.setPicker(areaList);
        } else if (level==4){pickerView.setPicker(schoolList);}else if (level==5){pickerView.setPicker(gradeList);}else if (level==6){pickerView.setPicker(subList);}else if (level==7){pickerView.setPicker(sexList);}

        // The picker is created anew on every call, so it always shows the current list contents.
        pickerView.show();
    }
}
