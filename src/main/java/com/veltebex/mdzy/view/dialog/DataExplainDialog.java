package com.veltebex.mdzy.view.dialog;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.veltebex.mdzy.R;

/**
 * Tells where the score, plan and line data come from and that they are for reference. The
 * button, back or a tap outside closes it.
 */
public class DataExplainDialog {

    public static void showDialog(Context context, WindowManager windowManager) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogActivityTheme);
        View view = View.inflate(context, R.layout.dialog_data_explain, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        view.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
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
