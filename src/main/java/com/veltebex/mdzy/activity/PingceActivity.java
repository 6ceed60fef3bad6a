/*
 * Shows a menu of test tiles and sends each tap to a test screen, putting most of them behind
 * membership checks. onViewClicked receives taps wired up by PingceActivity_ViewBinding and reads
 * the shared AppData.isMember and AppData.isPeriod flags. Depending on those flags it either shows
 * one of two dialogs or opens the target screen through the base class go overloads. img2 and img3
 * open without any check, while img1, img4, img5, img6, img8 and img10 must pass the check first.
 */
package com.veltebex.mdzy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.pingce.holland.HuoLanDeActivity;
import com.veltebex.mdzy.activity.pingce.mbti.MBTIActivity;
import com.veltebex.mdzy.activity.pingce.pdp.PDPActivity;
import com.veltebex.mdzy.activity.pingce.personality.PersonalityActivity;
import com.veltebex.mdzy.activity.pingce.professional.ProfessionalAActivity;
import com.veltebex.mdzy.activity.pingce.wenli.WenLiActivity;
import com.veltebex.mdzy.activity.xingaokao.ChooseProvinceActivity;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.view.dialog.ActivationVipCardDialog;
import com.veltebex.mdzy.view.dialog.IsMemberDialog;

public class PingceActivity extends BaseActivity {


    /**
     * Twelve image tiles, one per id img1 to img12; the field names follow the layout ids, not the
     * order on screen.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img8)
    ImageView img8;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img9)
    ImageView img9;
    @BindView(R.id.img10)
    ImageView img10;
    @BindView(R.id.img11)
    ImageView img11;
    @BindView(R.id.img12)
    ImageView img12;
    @BindView(R.id.img7)
    ImageView img7;

    @Override
    protected int getLayoutId() {
        // The layout is inflated by the base class, and the binding class then looks up every tile
        // id inside it.
        return R.layout.fragment_pingce;
    }

    @Override
    protected void initView() {

    }

    /**
     * Nothing is loaded here because the screen only reacts to taps.
     */
    @Override
    protected void initData() {
    }



    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9,
            R.id.img10, R.id.img11, R.id.img12, R.id.back_img})
    public void onViewClicked(View view) {
        // The branch is chosen by the id of the tapped view; the same handler serves every tile
        // and the back arrow.
        switch (view.getId()) {
            case R.id.img1:
                // This membership check is repeated in each gated case. An isMember of "0" is
                // tested first and shows the activation dialog; otherwise a true isPeriod shows
                // the membership dialog; only when neither holds does the screen open. For
                // example, isMember "1" with isPeriod false opens ProfessionalAActivity. isMember
                // must be non-null because equals is called on it.
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else if (AppData.isPeriod) {
                    IsMemberDialog.showDialog(context, getWindowManager());
                }else {
                    // This opens ProfessionalAActivity with the plain string "4", while img4 below
                    // sends "4" inside a Bundle to a different screen.
                    go(ProfessionalAActivity.class,"4");
                }
                break;
            case R.id.img2:
                // This opens with no membership check, passing the string "1".
                go(WenLiActivity.class,"1");
                break;
            case R.id.img3:
                // img3 and img4 both open ChooseProvinceActivity, and only the "code" entry tells
                // them apart: "3" here, "4" for img4. img3 also skips the membership check.
                Bundle b3 = new Bundle();
                b3.putString("code","3");
                go(ChooseProvinceActivity.class,b3);
                break;
            case R.id.img4:
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else if (AppData.isPeriod) {
                    IsMemberDialog.showDialog(context, getWindowManager());
                }else {
                    // The Bundle is built only after the check passes, so a blocked tap creates
                    // nothing.
                    Bundle b4 = new Bundle();
                    b4.putString("code","4");
                    go(ChooseProvinceActivity.class,b4);
                }
                break;
            case R.id.img5:
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else if (AppData.isPeriod) {
                    IsMemberDialog.showDialog(context, getWindowManager());
                }else {
                    go(HuoLanDeActivity.class);
                }
                break;
            case R.id.img6:
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else if (AppData.isPeriod) {
                    IsMemberDialog.showDialog(context, getWindowManager());
                }else {
                    go(MBTIActivity.class);
                }
                break;
                //pdp
            case R.id.img8:
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else if (AppData.isPeriod) {
                    IsMemberDialog.showDialog(context, getWindowManager());
                }else {
                    go(PDPActivity.class);
                }
                break;
                //个性测试
            case R.id.img10:
                if (AppData.isMember.equals("0")) {
                    ActivationVipCardDialog.showDialog(context, getWindowManager());
                } else if (AppData.isPeriod) {
                    IsMemberDialog.showDialog(context, getWindowManager());
                }else {
                    go(PersonalityActivity.class);
                }
                break;
            case R.id.back_img:
                // Closes this screen through the base class finishSelf.
                finishSelf();
                break;
        }
    }
}
