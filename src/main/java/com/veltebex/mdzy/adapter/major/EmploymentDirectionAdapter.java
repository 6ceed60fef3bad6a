/*
 * Binds each employment direction to a row with its name, a percentage label, a progress bar and
 * an optional description that can be expanded. The description text comes from the separate
 * string list, indexed by the row's adapter position, and not from the item. A non-empty entry
 * shows an arrow that toggles the description open and closed. Every bind starts the row
 * collapsed.
 */
package com.veltebex.mdzy.adapter.major;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.major.EmploymentBean;

import java.util.List;

public class EmploymentDirectionAdapter extends BaseQuickAdapter<EmploymentBean.DataBean.DirectionBean, BaseViewHolder> {

    List<String> list;
    Context context;

    public EmploymentDirectionAdapter(int layoutResId, @Nullable List<EmploymentBean.DataBean.DirectionBean> data, List<String> list, Context context) {
        super(layoutResId, data);
        this.list = list;
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, EmploymentBean.DataBean.DirectionBean item) {
        // A value such as 30 gives the label "30%" and a progress of 30.
        helper.setText(R.id.tv, item.getName());
        helper.setText(R.id.num_tv, item.getValue() + "%");
        ProgressBar progressBar = helper.getView(R.id.progress);
        progressBar.setProgress(item.getValue());

        ImageView imageView = helper.getView(R.id.show_img);
        TextView content = helper.getView(R.id.content);

        // list must line up with the rows and be at least as long, since it is read at the adapter
        // position. An empty entry hides the arrow and description.
        if (!StringUtils.isEmpty(list.get(helper.getAdapterPosition()))) {
            content.setText(list.get(helper.getAdapterPosition()));
            // The row is collapsed with a downward arrow on each bind. Without this, a recycled
            // holder that had been expanded for another position would stay open.
            content.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_bottom));
            // Each bind replaces the holder's earlier listener with one that captures this row's
            // description and arrow views. The expanded state is held only in the description's
            // visibility, so a row scrolled away and back comes back collapsed.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expand the description when it is hidden, collapse it otherwise
                    if (content.getVisibility() != View.VISIBLE) {
                        content.setVisibility(View.VISIBLE);
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_top));
                    } else {
                        content.setVisibility(View.GONE);
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_bottom));
                    }
                }
            });
        } else {
            // Clearing the listener and text matters when the holder is reused from a row that had
            // a description. Otherwise its arrow, old text and toggle would carry over to this
            // row.
            imageView.setVisibility(View.GONE);
            imageView.setOnClickListener(null);
            content.setText("");
            content.setVisibility(View.GONE);
        }
    }

}
