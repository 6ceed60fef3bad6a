/*
 * Renders one major name per row and opens the major introduction screen when a row is tapped. The
 * school name and flag given to the constructor are never displayed. They are only passed,
 * together with the row's name and id, as extras of the launched intent.
 */
package com.veltebex.mdzy.adapter.volunteer.info;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.xingaokao.university.info.major.XingaokaoMajorIntroduceActivity;
import com.veltebex.mdzy.module.volunteer.AceSubjectBean;

import java.util.List;

public class MajorRvAdapter extends BaseQuickAdapter<AceSubjectBean.ListBean.PnameTwosBean, BaseViewHolder> {
    String schoolName;
    String flag;

    public MajorRvAdapter(int layoutResId, @Nullable List<AceSubjectBean.ListBean.PnameTwosBean> data,
                          String schoolName, String flag) {
        super(layoutResId, data);
        this.schoolName = schoolName;
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, AceSubjectBean.ListBean.PnameTwosBean item) {
        TextView textView = helper.getView(R.id.tv);
        LinearLayout linearLayout = helper.getView(R.id.ll);
        // Rows whose ace-subject string contains "1" get bold text, a blue background, and two
        // trailing spaces as a gap before the right-hand icon. The else branch clears all three so
        // a recycled row loses them.
        if (item.getAceSubject().contains("1")) {
            textView.setText(item.getPnameTwo() + "  ");
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.wangpai);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            textView.getPaint().setFakeBoldText(true);
            linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlueLine));
        } else {
            textView.setText(item.getPnameTwo());
            textView.setCompoundDrawables(null, null, null, null);
            textView.getPaint().setFakeBoldText(false);
            linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }
        // The listener is replaced on every bind and captures this call's item, so a tap always
        // opens the entry the row currently shows.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, XingaokaoMajorIntroduceActivity.class)
                        .putExtra("name", item.getPnameTwo())
                        .putExtra("schoolName", schoolName)
                        .putExtra("flag", flag)
                        .putExtra("id", item.getId()));
            }
        });
    }
}
