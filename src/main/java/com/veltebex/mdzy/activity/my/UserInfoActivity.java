/*
 * Lets the user view and edit a stored profile: name, score, sex, head picture and several picked
 * fields. initData fills the screen from the "user" SharedPreferences store through setData. When
 * no phone number is stored, it first fetches the profile with userInfoInfo, which writes the
 * store and then calls setData. Text watchers and picker choices in showPickerView set the change
 * flag, and onActivityResult sets imagePicked after a photo is chosen. Leaving the screen runs
 * upInfo, which on success saves the new token and then either finishes with result 9 or hands off
 * to upImage, which finishes once the picture is stored.
 */
package com.veltebex.mdzy.activity.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.AreaBean;
import com.veltebex.mdzy.module.CityBean;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.SchoolBean;
import com.veltebex.mdzy.module.UserInfo;
import com.veltebex.mdzy.module.my.HeadImgBean;
import com.veltebex.mdzy.module.my.SaveInfoBean;
import com.veltebex.mdzy.module.my.UpInfoBean;
import com.veltebex.mdzy.module.xingaokao.DataBeanString;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.BitmapUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.util.UriToFilePath;
import com.veltebex.mdzy.view.ImageSelecte.GifSizeFilter;
import com.veltebex.mdzy.view.ImageSelecte.Glide4Engine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Profile editing screen. Edits to name and score, and picker choices, set change; a picked photo
 * sets imagePicked. Leaving through the back key or the back image uploads only when one of them
 * is set, otherwise it just finishes.
 */
public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.score_et)
    EditText scoreEt;
    @BindView(R.id.class_et)
    EditText classEt;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.grade_tv)
    TextView gradeTv;
    /**
     * Set by the two text watchers and by any picker choice that differs from the current value.
     * It is never reset to false, so once set, both exit paths (the back key and the back image)
     * go through upInfo.
     */
    boolean change;
    /**
     * Set to true only after a successful pick in onActivityResult, which also sets path and
     * imgName. upInfo reads it to decide whether upImage follows.
     */
    boolean imagePicked = false;
    /**
     * Display text and form values. name and score track the two edit fields; sex holds the label
     * that is shown, while sexCode holds the numeric code sent to the server.
     */
    String provinceName, cityName, areaName, schoolName, clazz, grade,
            score, city, area, school, name, sex, subject, sexCode,
            provinceCode, phoneNum, imgName, imgUrl, path;
    /**
     * Codes of the chosen city and area feed the next lookup: getArea queries by cityCode and
     * getSchool by areaCode.
     */
    String cityCode, areaCode, schoolCode;
    /**
     * Option labels for the pickers. The sexList order 保密, 男, 女 gives indexes 0, 1 and 2, which
     * showPickerView turns directly into sexCode.
     */
    List<String> sexList, cityList, areaList, schoolList, subjectList, sex1List, gradeList;
    /**
     * Parsed entries behind schoolList, cityList and areaList. Each is filled in the same loop as
     * its label list, so index i in a label list is entry i here, and showPickerView reads codes
     * by that shared index.
     */
    List<SchoolBean.ListBean> schoolBeanList;
    List<CityBean.ListBean> cityBeanList;
    List<AreaBean.ListBean> areaBeanList;

    /**
     * Each watcher compares the new text with the stored field, so when setData calls setText with
     * the same value, change stays false. This works only because setData assigns name and score
     * before it calls setText.
     */
    @Override
    protected void initView() {
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so name keeps its last non-empty value. For example, with
                // name "Li", deleting down to "" changes nothing, and then typing "Lin" sets
                // change and sets name to "Lin".
                if (!s.toString().equals(name)) {
                    if (s.length() > 0) {
                        change = true;
                        name = s.toString();
                    }
                }
            }
        });
        scoreEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // As for name, an empty score is never stored, so clearing the field leaves score
                // at its last non-empty text.
                if (!s.toString().equals(score) && s.length() > 0) {
                    change = true;
                    score = s.toString();
                }
            }
        });
    }

    /**
     * Creates the option lists before any request can fill them, reads provinceCode for getCity,
     * and then chooses where the profile data comes from.
     */
    @Override
    protected void initData() {
        subjectList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();
        schoolList = new ArrayList<>();
        gradeList = new ArrayList<>();
        sexList = new ArrayList<>();
        provinceCode = SPUtils.getInstance("user").getString("provinceCode");
        sexList.add("保密");
        sexList.add("男");
        sexList.add("女");
        // SPUtils returns an empty string for a missing key, so a store without phoneNum counts as
        // not loaded and the profile is fetched. userInfoInfo calls setData itself on success.
        if (SPUtils.getInstance("user").getString("phoneNum").length() == 0) {
            userInfoInfo();
        } else {
            setData();
        }
    }

    /**
     * Copies the stored profile into the fields and then into the views. It reads only from the
     * store, so userInfoInfo must write every key before calling it. Missing string keys read as
     * empty, and a missing score reads as 0, which gives the score text "0".
     */
    public void setData() {
        name = SPUtils.getInstance("user").getString("userName");
        phoneNum = SPUtils.getInstance("user").getString("phoneNum");
        provinceName = SPUtils.getInstance("user").getString("provinceName");
        cityName = SPUtils.getInstance("user").getString("cityName");
        areaName = SPUtils.getInstance("user").getString("areaName");
        schoolName = SPUtils.getInstance("user").getString("universityName");
        subject = SPUtils.getInstance("user").getString("subject");
        score = SPUtils.getInstance("user").getInt("score", 0) + "";
        sex = SPUtils.getInstance("user").getString("sex");
        // sexCode keeps the raw code before sex is turned into its label. A code outside 0 to 2 is
        // shown as it is and sent unchanged.
        sexCode = sex;
        // sex codes match the positions in sexList
        switch (sex) {
            case "0":
                sex = "保密";
                break;
            case "1":
                sex = "男";
                break;
            case "2":
                sex = "女";
                break;
            default:
                break;
        }
        imgUrl = SPUtils.getInstance("user").getString("imgUrl");
        clazz = SPUtils.getInstance("user").getString("clazz");
        grade = SPUtils.getInstance("user").getString("grade");
        // A stored path containing "default" means there is no custom picture, so the bundled
        // drawable is shown instead of loading from the network.
        if (!imgUrl.contains("default")) {
            // Memory and disk caching are both off, so the picture is fetched again on every load
            // instead of being taken from a cached copy of the same URL.
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);//不做磁盘缓存
            Glide.with(context)
                    .load(HttpApi.baseImageUrl + imgUrl)
                    .apply(requestOptions)
                    .into(headImg);
        } else {
            headImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_head_img));
        }

        // Setting the text fires the watchers from initView, which see the values just assigned
        // and so leave change false.
        nameEt.setText(name);
        phoneTv.setText(phoneNum);
        provinceTv.setText(provinceName);
        cityTv.setText(cityName);
        areaTv.setText(areaName);
        gradeTv.setText(grade);
        schoolTv.setText(schoolName);
        subjectTv.setText(subject);
        scoreEt.setText(score);
        sexTv.setText(sex);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Requests the dictionary at path segment 1 and opens the subject picker. The response is only
     * parsed, and the picker only shown, while the shared AppData.subList is still empty; the
     * parsed list is then kept there.
     */
    public void getSub() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + 1)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getSub.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (AppData.subList.size() == 0) {
                            AppData.subList = GsonUtils.josnToModule(response, DictionaryBean.class).getList();
                            for (int i = 0; i < AppData.subList.size(); i++) {
                                subjectList.add(AppData.subList.get(i).getName());
                            }
                            // Shows the first subject only as text. The subject field itself
                            // changes only when a picker choice is confirmed.
                            subjectTv.setText(AppData.subList.get(0).getName());
                            showPickerView(0);
                        }
                    }
                });
    }

    /**
     * Sends score, token, name, sexCode and grade as JSON. score must hold integer text, because
     * Integer.parseInt throws NumberFormatException otherwise.
     */
    public void upInfo() {
        UpInfoBean bean = new UpInfoBean(Integer.parseInt(score), AppData.Token, name, sexCode, grade);
        String json = GsonUtils.ModuleTojosn(bean);
        createLoadingDialog();
        EasyHttp.post(HttpApi.userInfoSubmitInfo)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "upInfo.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Success is detected by the success text appearing anywhere in the body.
                        // Any other body shows a toast and keeps the screen open for another try.
                        if (response.contains("操作成功")) {
                            SaveInfoBean infoBean = GsonUtils.josnToModule(response, SaveInfoBean.class);
                            // The response carries a new token. It is stored in memory and in the
                            // store before upImage runs, so the picture upload is sent with the
                            // refreshed token.
                            AppData.Token = infoBean.getData().getToken();
                            SPUtils.getInstance("user").put("token", AppData.Token);
                            if (imagePicked) {
                                upImage();
                            } else {
                                showToast("保存成功");
                                // Result code 9 is set on both success paths, here and in upImage,
                                // right before finishSelf.
                                setResult(9);
                                finishSelf();
                            }

                        } else {
                            showToast("保存失败，请重试");
                            closeDialog();
                        }
                    }
                });
    }

    /**
     * Uploads the picked file as Base64, together with its file name and the current token. path
     * and imgName must already be set by onActivityResult; in this class upImage is called only
     * from upInfo, after it checks imagePicked.
     */
    public void upImage() {
        Log.e(TAG, "upImage.path: " + path);
        HeadImgBean headImgBean = new HeadImgBean(imgName, BitmapUtil.imageToBase64(path), AppData.Token);
        String json = GsonUtils.ModuleTojosn(headImgBean);
        createLoadingDialog();
        EasyHttp.post(HttpApi.headPortrait)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "upImage.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "upImage.onSuccess: " + response);
                        if (response.contains("操作成功")) {
                            showToast("保存成功");
                            setResult(9);
                            DataBeanString dataBeanString = GsonUtils.josnToModule(response, DataBeanString.class);
                            // The server returns the stored picture path. It replaces imgUrl in
                            // the store, so a later setData loads the new picture.
                            SPUtils.getInstance("user").put("imgUrl", dataBeanString.getData().getImgUrl());
                            finishSelf();
                        } else {
                            showToast("保存失败，请重试");
                        }
                        closeDialog();
                    }
                });
    }

    /**
     * Fetches the profile with the token appended to the URL, shows the head picture, writes the
     * returned fields into the "user" store and then calls setData to fill the views. A null field
     * leaves the stored value as it was, except ranking, which becomes "0". Score and sex are
     * written without a null check.
     */
    public void userInfoInfo() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.userInfoInfo + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String response) {

                        closeDialog();
                        // Any body containing the success text counts as success. Otherwise
                        // nothing is stored and the views stay unfilled.
                        if (response.contains("成功")) {
                            UserInfo userInfo = GsonUtils.josnToModule(response, UserInfo.class);
                            UserInfo.DataBean dataBean = userInfo.getData();
                            RequestOptions requestOptions = new RequestOptions()
                                    .skipMemoryCache(true)
                                    .circleCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE);//不做磁盘缓存

                            // A missing head picture shows the bundled drawable.
                            if (dataBean.getHeadPortrait() != null && !dataBean.getHeadPortrait().contains("default")) {
                                Glide.with(context)
                                        .load(HttpApi.baseImageUrl + dataBean.getHeadPortrait())
                                        .apply(requestOptions)
                                        .into(headImg);
                            } else {
                                headImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_head_img));
                            }
                            if (dataBean.getUserName() != null)
                                SPUtils.getInstance("user").put("userName", dataBean.getUserName().toString());
                            if (dataBean.getHeadPortrait() != null)
                                SPUtils.getInstance("user").put("imgUrl", dataBean.getHeadPortrait().toString());
                            if (dataBean.getPhone() != null)
                                SPUtils.getInstance("user").put("phoneNum", dataBean.getPhone().toString());
                            if (dataBean.getRanking() != null) {
                                SPUtils.getInstance("user").put("ranking", dataBean.getRanking().toString());
                            } else {
                                SPUtils.getInstance("user").put("ranking", "0");
                            }
                            SPUtils.getInstance("user").put("score", dataBean.getScore());
                            SPUtils.getInstance("user").put("sex", dataBean.getSex());
                            if (dataBean.getSubject() != null)
                                SPUtils.getInstance("user").put("subject", dataBean.getSubject());
                            if (dataBean.getSchoolName() != null)
                                SPUtils.getInstance("user").put("universityName", dataBean.getSchoolName());
                            if (dataBean.getProvinceName() != null)
                                SPUtils.getInstance("user").put("provinceName", dataBean.getProvinceName().toString());
                            if (dataBean.getCityName() != null)
                                SPUtils.getInstance("user").put("cityName", dataBean.getCityName().toString());
                            if (dataBean.getAreaName() != null)
                                SPUtils.getInstance("user").put("areaName", dataBean.getAreaName().toString());
                            if (dataBean.getGrade() != null)
                                SPUtils.getInstance("user").put("grade", dataBean.getGrade().toString());
                            if (dataBean.getClazz() != null)
                                SPUtils.getInstance("user").put("clazz", dataBean.getClazz().toString());
                            // Must come after the writes above, because setData reads only from
                            // the store.
                            setData();

                        }
                    }
                });
    }

    /**
     * Asks for storage and camera access together; RxPermissions emits one combined Boolean, true
     * only if all three are granted. On true it opens the Matisse picker with camera capture under
     * request code 233, which onActivityResult matches. On false it shows a long toast and the
     * picture stays as it is.
     */
    public void requestCameraPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        if (aBoolean) {
                            Matisse.from(UserInfoActivity.this)
                                    .choose(MimeType.ofImage())//照片视频全部显示MimeType.allOf()
                                    .countable(false)//true:选中后显示数字;false:选中后显示对号
                                    .capture(true) //开启相机
                                    .captureStrategy(new CaptureStrategy(true, "com.yuner.gankaolu.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储到私有目录
                                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.size_120))//列表中显示图片大小
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//方向
                                    .thumbnailScale(0.85f)//缩放比例
                                    .maxSelectable(4)  //照片最大可选数量
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .imageEngine(new Glide4Engine())
                                    .forResult(233);
                        } else {
                            Toast.makeText(context, "未授权权限，部分功能不能使用,请到 应用信息 -> 权限 中设置！", Toast.LENGTH_LONG).show();
                        }
                    }

                    // Errors from the permission stream are ignored, so the user sees nothing in
                    // that case.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Records the first picked image. It resolves the image's file path, previews it as a circle,
     * and takes the last path segment as the upload name: for example, /sdcard/DCIM/a.jpg splits
     * into "", sdcard, DCIM, a.jpg and gives a.jpg.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves imagePicked and path unchanged.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            // Set before the path is resolved, so the back handlers will call upInfo and then
            // upImage.
            imagePicked = true;
            List<Uri> mSelected = Matisse.obtainResult(data);
            Log.e(TAG, "onActivityResult: " + mSelected.size());
            path = UriToFilePath.getPhotoPathFromContentUri(context, mSelected.get(0));
            RequestOptions requestOptions = new RequestOptions();
            // The circle crop matches the circleCrop used when the server picture is loaded.
            requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(context).load(new File(path)).apply(requestOptions).into(headImg);
            String[] split = path.split("/");
            imgName = split[split.length - 1];
        }
    }

    /**
     * The back image follows the same rule as onKeyDown: if nothing changed it finishes at once,
     * otherwise a non-empty name starts the upload chain. The head picture starts the permission
     * and pick flow, and the sex label opens the level 7 picker.
     */
    @OnClick({R.id.back_img, R.id.head_img, R.id.subject_tv, R.id.city_tv, R.id.area_tv, R.id.school_tv, R.id.sex_tv, R.id.grade_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                if (!change && !imagePicked) {
                    finishSelf();
                } else if (name.length() > 0) {
                    upInfo();
                } else {
                    showToast("名字不能为空");
                }
                break;
            case R.id.head_img:
                requestCameraPermission();
                break;
            case R.id.sex_tv:
                showPickerView(7);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the cities for provinceCode and opens the level 2 picker once the call completes.
     * cityList is cleared first so a second call does not add duplicates, and cityBeanList is
     * replaced, which keeps both lists index-aligned.
     */
    public void getCity() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.areaInfo + provinceCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(java.lang.String response) {
                        cityList.clear();
                        CityBean cityBean = GsonUtils.josnToModule(response, CityBean.class);
                        cityBeanList = cityBean.getList();
                        for (int i = 0; i < cityBeanList.size(); i++) {
                            cityList.add(cityBeanList.get(i).getCityname());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                        showPickerView(2);
                    }
                });
    }

    /**
     * Same pattern for the areas of cityCode, ending in the level 3 picker. cityCode is set only
     * by a level 2 choice in showPickerView.
     */
    public void getArea() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.areaInfo + cityCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(java.lang.String response) {
                        areaList.clear();
                        AreaBean areaBean = GsonUtils.josnToModule(response, AreaBean.class);
                        areaBeanList = areaBean.getList();
                        for (int i = 0; i < areaBeanList.size(); i++) {
                            areaList.add(areaBeanList.get(i).getAreaname());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                        showPickerView(3);
                    }
                });
    }

    /**
     * Same pattern for the schools under areaCode, which a level 3 choice sets. The response is
     * read as a SchoolBean and the call ends in the level 4 picker.
     */
    public void getSchool() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.areaInfo + areaCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(java.lang.String response) {
                        schoolList.clear();
                        SchoolBean schoolBean = GsonUtils.josnToModule(response, SchoolBean.class);
                        schoolBeanList = schoolBean.getList();
                        for (int i = 0; i < schoolBeanList.size(); i++) {
                            schoolList.add(schoolBeanList.get(i).getSchoolName());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                        showPickerView(4);
                    }
                });
    }

    /**
     * Builds a one-column picker whose level decides both the list shown and how a choice is
     * applied: 0 subject, 2 city, 3 area, 4 school, 5 grade, 7 sex. Any other level shows a picker
     * with no options set. It calls closeDialog first because the network callbacks call it
     * directly.
     */
    private void showPickerView(int level) {
        closeDialog();
        OptionsPickerView build = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (level == 0) {
                    // subject is compared without an empty check. It comes from the store, which
                    // gives an empty string rather than null when the key is missing.
                    if (!subject.equals(subjectList.get(options1))) {
                        change = true;
                    }
                    subject = subjectList.get(options1);
                    subjectTv.setText(subject);
                } else if (level == 2) {
                    // For this and the later levels, an empty previous value counts as a change,
                    // so the first choice always sets change.
                    if (StringUtils.isEmpty(city) || !city.equals(cityList.get(options1))) {
                        change = true;
                    }
                    city = cityList.get(options1);
                    cityTv.setText(city);
                    // options1 indexes both cityList and cityBeanList, which getCity built in one
                    // loop. For example, choosing the third city reads the code of cityBeanList
                    // entry 2.
                    cityCode = cityBeanList.get(options1).getCode() + "";
                    // A new city makes the old area invalid, so area and areaCode are cleared; a
                    // new area can then be chosen through getArea.
                    area = "";
                    areaCode = "";
                    areaTv.setText(area);
                } else if (level == 3) {
                    if (StringUtils.isEmpty(area) || !area.equals(areaList.get(options1))) {
                        change = true;
                    }
                    area = areaList.get(options1);
                    areaTv.setText(area);
                    areaCode = areaBeanList.get(options1).getCode() + "";
                } else if (level == 4) {
                    if (StringUtils.isEmpty(school) || !school.equals(schoolList.get(options1))) {
                        change = true;
                    }
                    school = schoolList.get(options1);
                    schoolTv.setText(school);
                    schoolCode = schoolBeanList.get(options1).getCode() + "";
                } else if (level == 5) {
                    if (StringUtils.isEmpty(grade) || !grade.equals(gradeList.get(options1))) {
                        change = true;
                    }
                    grade = gradeList.get(options1);
                    gradeTv.setText(grade);
                } else if (level == 7) {
                    if (StringUtils.isEmpty(sex) || !sex.equals(sexList.get(options1))) {
                        change = true;
                    }
                    sex = sexList.get(options1);
                    // The picked index becomes the code: choosing 女 at index 2 sets sex to 女 and
                    // sexCode to "2", the value upInfo sends.
                    sexCode = options1 + "";
                    sexTv.setText(sex);
                }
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
        // The same level selects the option list here, so this branch and the listener above must
        // stay in step when a level is added.
        if (level == 0) {
            build.setPicker(subjectList);
        } else if (level == 2) {
            build.setPicker(cityList);
        } else if (level == 3) {
            build.setPicker(areaList);
        } else if (level == 4) {
            build.setPicker(schoolList);
        } else if (level == 5) {
            build.setPicker(gradeList);
        } else if (level == 7) {
            build.setPicker(sexList);
        }
        build.show();
    }

    /**
     * Consumes the back key by returning true, so the system does not close the screen. Leaving is
     * left to finishSelf, which runs at once when nothing changed or after the uploads succeed; a
     * failed upload leaves the screen open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!change && !imagePicked) {
                finishSelf();
            } else if (name.length() > 0) {
                upInfo();
            } else {
                showToast("名字不能为空");
            }
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
