package com.veltebex.mdzy.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.BindingVipActivity;
import com.veltebex.mdzy.activity.OpeningVipActivity;

/**
 * Shown instead of a member-only screen when the user is no member (AppData.isMember "0").
 * It only leads on: "激活VIP卡" opens BindingVipActivity, "开通会员" opens OpeningVipActivity,
 * "关闭" closes it. Membership itself is never set here.
 */
public class ActivationVipCardDialog {

    public static void showDialog(final Context context, WindowManager windowManager) {
        show(context, windowManager, R.layout.dialog_activation_vip_card);
    }

    /** The dialog with the notice of the given layout (IsMemberDialog has its own). */
    static void show(final Context context, WindowManager windowManager, int layout) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogActivityTheme);
        View view = View.inflate(context, layout, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        view.findViewById(R.id.activation_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.startActivity(new Intent(context, BindingVipActivity.class));
            }
        });
        view.findViewById(R.id.buy_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.startActivity(new Intent(context, OpeningVipActivity.class));
            }
        });
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Width is set after show(), as the window sets its own layout when shown: 80% of the
        // screen width.
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(p);
    }
}
