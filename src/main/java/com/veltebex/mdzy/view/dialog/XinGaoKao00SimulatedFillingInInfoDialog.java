package com.veltebex.mdzy.view.dialog;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;

import java.util.List;

/**
 * Admission figures of one major over the years (new gaokao filling, one row per year). Each
 * year's info1 is read as the rows of the filling list read it: 1/2/3 as the highest, average and
 * lowest score, 4 as the lowest rank, 5 as the number admitted. The other new gaokao dialogs
 * show the same table through show(..).
 */
public class XinGaoKao00SimulatedFillingInInfoDialog {

    public static void showDialog(Context context, WindowManager windowManager, Level1Item item) {
        show(context, windowManager, item, false);
    }

    /**
     * @param withCategory true for provinces that report arts and science apart: each year gets a
     *                     row for info1 and, when present, one for info2, each headed by the
     *                     category at index 0
     */
    static void show(Context context, WindowManager windowManager, Level1Item item, boolean withCategory) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogActivityTheme);
        View view = View.inflate(context, R.layout.dialog_xin_gao_kao_simulated_filling_in_info, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.name_tv)).setText(item.getSpeName());
        LinearLayout rows = view.findViewById(R.id.ll);
        if (item.getYearsDataResps() != null) {
            for (SimulationResponseBean.ListBean.SimProSpeResponseBean.YearsDataRespsBeanX year : item.getYearsDataResps()) {
                addRow(context, rows, year.getYear(), year.getInfo1(), withCategory);
                if (withCategory && year.getInfo2() != null && year.getInfo2().size() > 5
                        && year.getInfo2().get(0).length() > 0) {
                    addRow(context, rows, year.getYear(), year.getInfo2(), true);
                }
            }
        }
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Width is set after show(), as the window sets its own layout when shown: 90% of the
        // screen width.
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        dialog.getWindow().setAttributes(p);
    }

    /**
     * One table row; a list with fewer than 6 values gives no row.
     */
    private static void addRow(Context context, LinearLayout rows, String year, List<String> info, boolean withCategory) {
        if (info == null || info.size() < 6) {
            return;
        }
        View row = View.inflate(context, R.layout.item_dialog_xin_gao_kao_simulated_filling_in_info, null);
        ((TextView) row.findViewById(R.id.tv0)).setText(withCategory && info.get(0).length() > 0 ? year + "\n" + info.get(0) : year);
        ((TextView) row.findViewById(R.id.tv1)).setText(info.get(1) + "/" + info.get(2) + "/" + info.get(3));
        ((TextView) row.findViewById(R.id.tv2)).setText(info.get(4));
        ((TextView) row.findViewById(R.id.tv3)).setText(info.get(5));
        rows.addView(row);
    }
}
