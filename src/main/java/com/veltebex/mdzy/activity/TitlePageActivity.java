/*
 * Start screen that decides, from values saved in the "user" SPUtils store, whether to show the
 * first-run privacy dialog, go straight to MainActivity when a token is saved, or wipe stored data
 * and stay on its register and login choices. initData copies saved user values into the static
 * AppData fields before branching, so later screens can read them from there. The dialog's accept
 * button writes the flag that skips it on later launches, and its cancel link ends the process.
 * The back key needs two presses within two seconds to exit, except while isShow is set.
 */
package com.veltebex.mdzy.activity;

import android.Manifest;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.login.CardActivity;
import com.veltebex.mdzy.activity.login.PhoneActivity;
import com.veltebex.mdzy.base.Base1Activity;
import com.veltebex.mdzy.base.MyApplication;
import com.veltebex.mdzy.util.AppData;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Date;

public class TitlePageActivity extends Base1Activity {

    @BindView(R.id.btn_register)
    Button btnRegister;

    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.tv_login_card)
    TextView tvLoginCard;
    /**
     * Set only when the dialog is shown and never reset in this class, so from then on the back
     * key always goes straight to the superclass for this instance.
     */
    boolean isShow = false;//第一次显示隐私策略

    @Override
    protected int getLayoutId() {
        return R.layout.activity_title_page;
    }

    @Override
    protected void initData() {
        // Finishes every other activity so this screen is left as the only one on the stack.
        ActivityUtils.finishAllActivitiesExceptNewest();
        AppData.Token = SPUtils.getInstance("user").getString("token");
        AppData.Province = SPUtils.getInstance("user").getString("provinceName");
        AppData.phone = SPUtils.getInstance("user").getString("phone");
        // The score is saved as an int, but AppData keeps it as a string.
        AppData.Score = SPUtils.getInstance("user").getInt("score") + "";
        AppData.isMember = SPUtils.getInstance("user").getString("isMember");
        Log.e(TAG, "initData: hasToken=" + !StringUtils.isEmpty(SPUtils.getInstance("user").getString("token")));
        // Any value other than "1", including a key never written, counts as a first run; in that
        // case the dialog is shown and the token branch is skipped on this pass.
        if (!SPUtils.getInstance("user").getString("isShow").equals("1")) {//第一次显示隐私策略
            isShow = true;
            showDialog();
        } else {//跳转首页
            if (!StringUtils.isEmpty(AppData.Token)) {
                // The saved gkModif is restored and isGKType set only when gkDate is true and
                // cardType is "1"; in every other token case gkModif is forced to false both in
                // memory and in the store, and isGKType is left unchanged.
                if(SPUtils.getInstance("user").getBoolean("gkDate")){
                    if(SPUtils.getInstance("user").getString("cardType").equals("1")){
                        AppData.gkModif = SPUtils.getInstance("user").getBoolean("gkModif");
                        AppData.isGKType=true;
                    }else{
                        AppData.gkModif=false;
                        SPUtils.getInstance("user").put("gkModif",false);
                    }
                }else{
                    SPUtils.getInstance("user").put("gkModif",false);
                    AppData.gkModif=false;
                }
                goFinish(MainActivity.class);
            } else {
                // Without a token, both the default and the "user" stores are wiped, except that
                // the accepted-privacy flag is kept. The logs below print the values after clearing.
                SPUtils.getInstance().clear();
                SPUtils.getInstance("user").clear();
                SPUtils.getInstance("user").put("isShow", "1");
                Log.e(TAG, "initData.token: "+SPUtils.getInstance("user").getString("token"));
                Log.e(TAG, "initData.gkChoose1: "+SPUtils.getInstance("user").getString("gkChoose1"));
            }
        }
    }

    /**
     * 判断是否有权限
     */
    public void requestCameraPermission() {
        // Asks for both storage permissions at once; with several permissions, RxPermissions emits
        // one Boolean that is true only when all of them are granted.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean value) {
                        // A denial shows a long toast, while the empty callbacks leave errors and
                        // completion unhandled.
                        if (!value) {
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


    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogActivityTheme);
        View view = View.inflate(context, R.layout.dialog_first, null);
        builder.setView(view);
        // Because the dialog is cancelable, back or an outside tap can close it without writing
        // "isShow", so it appears again on the next launch.
        builder.setCancelable(true);
        Button button = view.findViewById(R.id.btn);
        AlertDialog dialog = builder.create();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing "1" is what lets initData skip this dialog on later launches.
                SPUtils.getInstance("user").put("isShow", "1");
                dialog.cancel();
            }
        });
        TextView agreementTextView = view.findViewById(R.id.agreement_tv);
        TextView agreement1TextView = view.findViewById(R.id.agreement1_tv);
        TextView cancelTv=view.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Declining ends the whole process instead of just closing the dialog.
                System.exit(0);
            }
        });
        agreementTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both links open UserAgreementActivity over the dialog, passing 0 for the first
                // link and 1 for the second.
                go(UserAgreementActivity.class, 0);
            }
        });
        agreement1TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go(UserAgreementActivity.class, 1);
            }
        });
        dialog.show();
        //		通过WindowManager获取
        Display display = getWindowManager().getDefaultDisplay();
        // The size is set after show() so it replaces the window layout applied when the dialog
        // appears; on a display 1080 pixels wide the width becomes (int) 950.4 = 950.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
//		对话框宽度为屏幕宽度的88%
        params.width = (int) (display.getWidth() * 0.88);
        // The height is the full display height, so the dialog window spans the screen vertically.
        params.height = display.getHeight() * 1;
        dialog.getWindow().setAttributes(params);
    }

    @Override
    protected void initView() {
        // Sets the shared MyApplication.APP_STATUS value each time this screen's views are set up.
        MyApplication.APP_STATUS  = 1;
    }

    @OnClick({R.id.btn_register, R.id.tv_login_card, R.id.tv_login_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register://注册
                go(RegisterActivity.class);
                break;
            case R.id.tv_login_phone:
                // Re-reads the saved token into AppData before PhoneActivity opens; the log shows
                // only whether a token exists, never its value.
                AppData.Token = SPUtils.getInstance("user").getString("token");
                Log.e(TAG, "initData: hasToken=" + !StringUtils.isEmpty(SPUtils.getInstance("user").getString("token")));
                go(PhoneActivity.class);
                break;
            case R.id.tv_login_card:
                go(CardActivity.class);
                break;
        }
    }

    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press only ever shows the toast.
     */
    long preTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK&&!isShow) {
            long time = new Date().getTime();
            // For example, a press 1000 ms after the last toast gives dis = 1000 and exits, while
            // one 3000 ms after shows the toast again and resets preTime.
            long dis = time - preTime;
            if (dis > 2000) {
                showToast("再按一次退出程序");
                preTime=time;
                // Returning true consumes the press, so the default back handling does not finish
                // the activity.
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
