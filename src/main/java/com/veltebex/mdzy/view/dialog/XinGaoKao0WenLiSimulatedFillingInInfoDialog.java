package com.veltebex.mdzy.view.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;

/**
 * Admission figures of one major over the years (new gaokao 3+3 filling) for provinces that report
 * arts and science apart: per year a row for info1 and one for info2, each headed by its category.
 */
public class XinGaoKao0WenLiSimulatedFillingInInfoDialog {

    public static void showDialog(Context context, WindowManager windowManager, Level1Item item) {
        XinGaoKao00SimulatedFillingInInfoDialog.show(context, windowManager, item, true);
    }
}
