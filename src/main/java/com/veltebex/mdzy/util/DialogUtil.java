package com.veltebex.mdzy.util;

import android.app.Dialog;

/**
 * Keeps the loading dialog that is showing, so that code without access to its host screen
 * (fragment/ranking/YearFragment) can close it.
 */
public class DialogUtil {

    private static Dialog loadingDialog;

    /**
     * Shows the dialog and keeps it as the current loading dialog, closing any earlier one.
     */
    public static void showDialog(Dialog dialog) {
        closeDialog();
        loadingDialog = dialog;
        dialog.show();
    }

    /**
     * Closes the current loading dialog, if one is showing.
     */
    public static void closeDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
