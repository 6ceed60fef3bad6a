/*
 * Hosts the app's main screen: a bottom bar of text tabs that swaps four fragments inside one
 * container by hiding the current one and showing the chosen one. On start, initView reloads the
 * stored subject choices from the "user" preferences into AppData. initData then opens an
 * info-editing screen when AppData flags ask for it, and fires two server checks that can clear
 * the stored user and return to the title page. It also asks for storage permission and, only once
 * that is granted, checks for a newer app version to download. mTempFragment is the state shared
 * by tab switches, and back must be pressed twice within two seconds to end the process.
 */
package com.veltebex.mdzy.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.HomePageFragment;
import com.veltebex.mdzy.fragment.MyFragment;
import com.veltebex.mdzy.fragment.NewsFragment;
import com.veltebex.mdzy.fragment.VideoFragment;
import com.veltebex.mdzy.module.my.VersionBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.FileUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.util.UpDate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.tv_home_page)
    TextView tvHomePage;
    @BindView(R.id.tv_evaluating)
    TextView tvEvaluating;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.include_main_bottom)
    ConstraintLayout includeMainBottom;
    @BindView(R.id.tv_news)
    TextView tvNews;

    /**
     * Created fresh in initData; after a restore these four fields are replaced by the fragments
     * the fragment manager kept under the FRAGMENT_TAG tags, so fragmentList may then hold other
     * instances than these fields.
     */
    HomePageFragment homePageFragment;
    VideoFragment videoFragment;
    NewsFragment newsFragment;
    MyFragment myFragment;


    /**
     * Holds the four fragments in the same order as FRAGMENT_TAG, because initData pairs them by
     * index when adding them; the two must stay aligned.
     */
    List<BaseFragment> fragmentList = new ArrayList<>();

    /**
     * Tags used both to add the fragments and to find them again after a restore; index i tags
     * fragmentList.get(i).
     */
    private static final String[] FRAGMENT_TAG = {"homePageFragment", "videoFragment", "newsFragment", "myFragment"};
    /**
     * The fragment currently shown, which changFragment hides before showing another.
     */
    BaseFragment mTempFragment;
    /**
     * Download address for the update, built in appVersion and read again by the confirm button in
     * exit.
     */
    String url;
    /**
     * Set from the version response's intro and version fields in appVersion; versionCode is
     * compared with the installed version name.
     */
    String info;
    String versionCode;

    @Override
    protected void initView() {
        // Cleared first so a repeated call does not add entries on top of those from an earlier
        // run in the shared list.
        AppData.gkChoose1.clear();
        // Appending an empty string turns a null result into the text "null" rather than leaving a
        // null in AppData.
        AppData.gkChoose = SPUtils.getInstance("user").getString("gkChoose") + "";
        // The stored value is array-like text: the chain strips brackets and double quotes and
        // splits on commas, so ["a","b"] becomes the entries a and b. Text after a comma keeps any
        // leading space, and an empty stored value splits into one empty entry.
        AppData.gkChoose1.addAll(Arrays.asList((SPUtils.getInstance("user").getString("gkChoose1").replace("[",""). replace("\"", "").replace("","").replace("]", "")).split(",")));
        // The two track names are dropped only when more than one entry exists, so a lone track
        // choice is kept; with entries 文科 and X only X remains.
        if (AppData.gkChoose1.size()>1){
            AppData.gkChoose1.remove("文科");
            AppData.gkChoose1.remove("理科");
        }

    }

    @Override
    protected void initData() {
        // getDataType may start ModifyInfoDialogActivity for a result before the tabs are built,
        // and both network requests are issued before any fragment is added.
        getDataType();
        universityYears();
        requestCameraPermission();
        homePageFragment = new HomePageFragment();
        videoFragment = new VideoFragment();
        newsFragment = new NewsFragment();
        myFragment = new MyFragment();
        fragmentList.add(homePageFragment);
        fragmentList.add(videoFragment);
        fragmentList.add(newsFragment);
        fragmentList.add(myFragment);
        Log.e(TAG, "initData: "+SPUtils.getInstance("user").getString("isShow"));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a recreation the fragment manager has already re-added the fragments, so they are
        // looked up by tag instead of being added again, which would stack a second copy of each
        // in the container.
        if (savedInstanceState != null) {
            homePageFragment = (HomePageFragment) getSupportFragmentManager().findFragmentByTag("homePageFragment");
            newsFragment = (NewsFragment) getSupportFragmentManager().findFragmentByTag("newsFragment");
            videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentByTag("videoFragment");
            myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag("myFragment");
            // The restored fragment that is still visible is the one hidden on the next switch.
            mTempFragment = homePageFragment;
            // Walks the tabs in bar order and keeps the last one that is not hidden; if all are
            // hidden or missing, the home fragment stays current.
            for (BaseFragment fragment : new BaseFragment[]{homePageFragment, videoFragment, newsFragment, myFragment}) {
                if (fragment != null && !fragment.isHidden()) {
                    mTempFragment = fragment;
                }
            }
        } else {
            // Fresh start: all four are added hidden in one transaction, then the home fragment
            // becomes current.
            for (int i = 0; i < fragmentList.size(); i++) {
                transaction.add(R.id.id_content, fragmentList.get(i), FRAGMENT_TAG[i]);
                transaction.hide(fragmentList.get(i));
            }
            transaction.commit();
            mTempFragment = homePageFragment;
        }
        transaction.show(mTempFragment);

        // Runs after the tabs are set up; its success callback may clear the user prefs and leave
        // this screen for the title page.
        gkBetween();



    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Opens ModifyInfoDialogActivity with request code 0 only when AppData.isGKType and
     * AppData.gkModif are both true.
     */
    public void getDataType() {
        Log.e(TAG, "AppData.isGKType: " + AppData.isGKType);
        Log.e(TAG, "AppData.gkModif: " + AppData.gkModif);
        if (AppData.isGKType && AppData.gkModif) {
            goForResult(ModifyInfoDialogActivity.class, 0);
        }
    }

    /**
     * Hides the current fragment and either adds or shows the given one in a single committed
     * transaction. initData adds all four tab fragments up front, so tab clicks normally take the
     * show branch, which also makes the given fragment mTempFragment for the next switch.
     */
    public void changFragment(BaseFragment baseFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!baseFragment.isAdded()) {
            transaction.hide(mTempFragment).add(R.id.id_content, baseFragment).commit();
        } else {
            transaction.hide(mTempFragment).show(baseFragment).commit();
            mTempFragment = baseFragment;
        }

    }


    /**
     * Calls the batch code endpoint with the token and a trailing /1 segment, and only logs the
     * result. The exception is a response containing the server's not-logged-in message: it clears
     * the user prefs, opens TitlePageActivity and finishes this screen.
     */
    public void universityYears() {
        EasyHttp.get(HttpApi.batchCode + AppData.Token + "/1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "universityYears.onError: " + e);
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "universityYears.onSuccess: " + response);
                if (response.contains("用户未登录")) {
                    SPUtils.getInstance("user").clear();
                    // Written after the clear so that isShow survives the wipe with the value "1".
                    SPUtils.getInstance("user").put("isShow","1");
                    go(TitlePageActivity.class);
                    finishSelf();
                }

            }
        });
    }

    /**
     * Asks for external storage read and write. RxPermissions emits true only when every requested
     * permission is granted, and only then does appVersion run, since its download path deletes
     * and writes under external storage.
     */
    public void requestCameraPermission() {
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    appVersion();
                } else {
                    Toast.makeText(context, "未授权权限，部分功能不能使用,请到 应用信息 -> 权限 中设置！", Toast.LENGTH_LONG).show();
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

    /**
     * Queries the period endpoint. A response containing "true" with a stored grade lacking the
     * character 三 sets AppData.isPeriod; a missing or empty grade clears the user prefs and goes
     * to the title page via goFinish. Any other response or an error leaves state untouched, and
     * this method only ever sets isPeriod to true.
     */
    public void gkBetween() {
        EasyHttp.get(HttpApi.gkBetween).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "gkBetween.onError.e: " + e);
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "gkBetween.onSuccess.response: " + response);
                if (response.contains("true")) {
                    String grade = SPUtils.getInstance("user").getString("grade");
                    Log.e(TAG, "onSuccess.grade: " + grade);
                    if (!StringUtils.isEmpty(grade)) {
                        Log.e(TAG, "onSuccess.grade111: ");
                        if (!grade.contains("三")) {
                            AppData.isPeriod = true;
                            Log.e(TAG, "onSuccess.grade222: ");
                        }
                    } else {
                        SPUtils.getInstance("user").clear();
                        goFinish(TitlePageActivity.class);
                    }
                }
            }
        });

    }

    /**
     * Builds url from baseUrl, the appVersion path and the suffix md, then fetches app info with
     * the same suffix. An update starts only when the response contains the success text and
     * compareVersion returns 1 for server versus installed version. On Wi-Fi the download folder
     * is emptied and a silent download starts at once; otherwise exit asks the user first.
     */
    public void appVersion() {
        url = HttpApi.baseUrl + HttpApi.appVersion + "md";
        EasyHttp.get(HttpApi.appInfo + "md").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "appVersion.onError.e: " + e);
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "appVersion.onSuccess.response: " + response);
                if (response.contains("成功")) {
                    VersionBean versionBean = GsonUtils.josnToModule(response, VersionBean.class);
                    versionCode = versionBean.getData().getVersion();
                    info = versionBean.getData().getIntro();

                    if (UpDate.compareVersion(versionCode, AppUtils.getAppVersionName()) == 1) {
                        Log.e(TAG, "appVersion.getAppVersionName: 111111111111");
                        if (NetworkUtils.isWifiConnected()) {
                            // Same deletion and download as the confirm button in exit, so both
                            // paths start from an emptied AllenVersionPath folder.
                            FileUtil.delete(FileUtil.externalStoragePath + "/AllenVersionPath");

                            AllenVersionChecker
                                    .getInstance()
                                    .downloadOnly(
                                            UIData.create()
                                                    .setTitle("发现新版本")
                                                    .setContent("是否要进行更新")
                                                    .setDownloadUrl(url)
                                    ).setSilentDownload(true).executeMission(MainActivity.this);

                        } else {
                            exit();
                        }
                    }

                }
            }
        });
    }

    /**
     * Shows a cancelable update prompt used when the connection is not Wi-Fi; it does not leave
     * the app. Confirm closes the dialog and repeats the Wi-Fi branch of appVersion, deleting the
     * download folder and starting the silent download from url. Cancel only closes the dialog.
     */
    public void exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogActivityTheme);// 创建AlertDialog对象
        View view = View.inflate(context, R.layout.alert_update, null);
        builder.setView(view);
        builder.setCancelable(true);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);

        // Created before the listeners are set so both buttons can close it through this final
        // reference.
        final AlertDialog dialog = builder.create();
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                FileUtil.delete(FileUtil.externalStoragePath + "/AllenVersionPath");

                AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                                UIData.create()
                                        .setTitle("发现新版本")
                                        .setContent("是否要进行更新")
                                        .setDownloadUrl(url)
                        ).setSilentDownload(true).executeMission(MainActivity.this);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }





    /**
     * The indexes passed to selectedTab follow its icon order (news is 3, my is 4), not the
     * position of the fragment in fragmentList.
     */
    @OnClick({R.id.tv_home_page, R.id.tv_evaluating, R.id.tv_video, R.id.tv_my, R.id.tv_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_page:
                selectedTab(0);
                changFragment(homePageFragment);
                break;
            case R.id.tv_news:
                selectedTab(3);
                changFragment(newsFragment);
                break;
            case R.id.tv_my:
                selectedTab(4);
                changFragment(myFragment);
                // Called after the switch on every visit to the My tab, not only the first.
                myFragment.initVoluntary();
                break;
            case R.id.tv_video:
                selectedTab(2);
                changFragment(videoFragment);
                break;

        }
    }


    /**
     * Stops any playing video first, then resets all five tab icons to their normal drawables and
     * black text before giving the tab at index its selected icon. The order is 0 home, 1
     * evaluating, 2 video, 3 news and 4 my; any other value leaves every tab in the normal look.
     */
    public void selectedTab(int index) {
        Jzvd.releaseAllVideos();
        Drawable drawable_home_page = ContextCompat.getDrawable(this, R.drawable.home_page_normal);
        Drawable drawable_evaluating = ContextCompat.getDrawable(this, R.drawable.xingaokao_normal);
        Drawable drawable_video = ContextCompat.getDrawable(this, R.drawable.video_normal);
        Drawable drawable_news = ContextCompat.getDrawable(this, R.drawable.news_normal);
        Drawable drawable_my = ContextCompat.getDrawable(this, R.drawable.my_normal);

        // 这一步必须要做,否则不会显示.
        drawable_home_page.setBounds(0, 0, drawable_home_page.getMinimumWidth(), drawable_home_page.getMinimumHeight());
        drawable_evaluating.setBounds(0, 0, drawable_evaluating.getMinimumWidth(), drawable_evaluating.getMinimumHeight());
        drawable_video.setBounds(0, 0, drawable_video.getMinimumWidth(), drawable_video.getMinimumHeight());
        drawable_news.setBounds(0, 0, drawable_news.getMinimumWidth(), drawable_news.getMinimumHeight());
        drawable_my.setBounds(0, 0, drawable_my.getMinimumWidth(), drawable_my.getMinimumHeight());

        // Each drawable goes in the top slot, so every icon sits above its label.
        tvHomePage.setCompoundDrawables(null, drawable_home_page, null, null);
        tvEvaluating.setCompoundDrawables(null, drawable_evaluating, null, null);
        tvVideo.setCompoundDrawables(null, drawable_video, null, null);
        tvNews.setCompoundDrawables(null, drawable_news, null, null);
        tvMy.setCompoundDrawables(null, drawable_my, null, null);

        tvHomePage.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        tvEvaluating.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        tvNews.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        tvVideo.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        tvMy.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));


        switch (index) {
            case 0:
                Drawable drawable_home_page_select = ContextCompat.getDrawable(this, R.drawable.home_page_selected);
                drawable_home_page_select.setBounds(0, 0, drawable_home_page_select.getMinimumWidth(), drawable_home_page_select.getMinimumHeight());
                tvHomePage.setCompoundDrawables(null, drawable_home_page_select, null, null);
                tvHomePage.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                break;
            case 1:
                Drawable drawable_evaluating_select = ContextCompat.getDrawable(this, R.drawable.xingaokao_selected);
                drawable_evaluating_select.setBounds(0, 0, drawable_evaluating_select.getMinimumWidth(), drawable_evaluating_select.getMinimumHeight());
                tvEvaluating.setCompoundDrawables(null, drawable_evaluating_select, null, null);
                tvEvaluating.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                break;
            case 2:
                Drawable drawable_video_select = ContextCompat.getDrawable(this, R.drawable.video_selected);
                drawable_video_select.setBounds(0, 0, drawable_video_select.getMinimumWidth(), drawable_video_select.getMinimumHeight());
                tvVideo.setCompoundDrawables(null, drawable_video_select, null, null);
                tvVideo.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                break;
            case 3:
                Drawable drawable_news_select = ContextCompat.getDrawable(this, R.drawable.news_select);
                drawable_news_select.setBounds(0, 0, drawable_news_select.getMinimumWidth(), drawable_news_select.getMinimumHeight());
                tvNews.setCompoundDrawables(null, drawable_news_select, null, null);
                tvNews.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                break;
            case 4:
                Drawable drawable_my_select = ContextCompat.getDrawable(this, R.drawable.my_selected);
                drawable_my_select.setBounds(0, 0, drawable_my_select.getMinimumWidth(), drawable_my_select.getMinimumHeight());
                tvMy.setCompoundDrawables(null, drawable_my_select, null, null);
                tvMy.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases video players when the activity leaves the foreground, as selectedTab does on
        // every tab switch.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    long preTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long curTime = (new Date()).getTime();
            // For example, a press at t=10000 with preTime 9000 falls within 2000 ms and ends the
            // process. A press at t=12000 sees a gap of 3000, shows the hint again and resets
            // preTime. Returning true consumes that press so the activity stays open.
            if (curTime - preTime > 2000) {
                this.showToast("再按一次退出程序");
                preTime = curTime;
                return true;
            } else {

                System.exit(0);
            }
        }
        // Every key other than back goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
