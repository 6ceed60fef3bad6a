package com.veltebex.mdzy.view.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;

/**
 * Admission figures of one major over the years (new gaokao 3+1+2 filling), one row per year; the
 * table is XinGaoKao00SimulatedFillingInInfoDialog's.
 */
public class XinGaoKao1SimulatedFillingInInfoDialog {

    public static void showDialog(Context context, WindowManager windowManager, Level1Item item) {
        XinGaoKao00SimulatedFillingInInfoDialog.show(context, windowManager, item, false);
    }
}
