package com.veltebex.mdzy.view.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.veltebex.mdzy.R;

/**
 * Shown instead of a member-only screen during the gaokao filling period (AppData.isPeriod) to a
 * user who is not in senior three.
 * It only leads on: "激活VIP卡" opens BindingVipActivity, "开通会员" opens OpeningVipActivity,
 * "关闭" closes it. Membership itself is never set here.
 */
public class IsMemberDialog {

    public static void showDialog(final Context context, WindowManager windowManager) {
        ActivationVipCardDialog.show(context, windowManager, R.layout.dialog_is_member);
    }
}
