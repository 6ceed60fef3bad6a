package com.veltebex.mdzy.view.dialog;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.simulated.filling.in.DialogAdapter;
import com.veltebex.mdzy.module.sim.DialogBean;

/**
 * Admission figures of one school or major over the years (simulated filling): its name, the
 * table's title and one row per year (year, lowest score, gap to the line, lowest rank, number
 * admitted).
 */
public class SimulatedFillingInInfoDialog {

    public static void showDialog(Context context, WindowManager windowManager, DialogBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogActivityTheme);
        View view = View.inflate(context, R.layout.dialog_simulated_filling_in_info, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        ((TextView) view.findViewById(R.id.name_tv)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.title_tv)).setText(bean.getTitle());
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new DialogAdapter(R.layout.item_dialog_simulated_filling_in_info, bean.getList()));
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Width is set after show(), as the window sets its own layout when shown: 90% of the
        // screen width, for the five columns.
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        dialog.getWindow().setAttributes(p);
    }
}
