/*
 * Renders the MBTI questionnaire with one question per row and two answer options, A and B. The
 * total count set through setNum follows each question id. The item's choose value decides which
 * option is highlighted, and taps on either option go to the adapter's child-click listener. Rows
 * at fixed positions also show a header image.
 */
package com.veltebex.mdzy.adapter.pingce.mbti;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.pingce.professional.ProfessionalBListBean;

import java.util.List;

/**
 * Describe：评测-MBTI判断界面的适配 适配器
 * **/
public class MBTIAdapter extends BaseQuickAdapter<ProfessionalBListBean.ListBean,BaseViewHolder> {
    public MBTIAdapter(int layoutResId, @Nullable List<ProfessionalBListBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * This value is placed between the slash and the title. If setNum is never called,
     * concatenation prints "null".
     */
    String num;
    public void setNum(String num){
        this.num=num;
    }
    @Override
    protected void convert(BaseViewHolder helper, ProfessionalBListBean.ListBean item) {
        // For example, id 3 with num "10" gives a red "3", then "/10", then the title. The answer
        // list must hold at least two entries, since indexes 0 and 1 are read.
        helper.setText(R.id.tv, Html.fromHtml("<font color='#FF5151'>"+item.getId()+"</font>"+"/"+num+item.getTitle()))
        .setText(R.id.tv1,"A-"+item.getAnswer().get(0))
        .setText(R.id.tv2,"B-"+item.getAnswer().get(1))
                .addOnClickListener(R.id.tv1)
                .addOnClickListener(R.id.tv2);

        // Both options are first reset to the gray style with no check icon, because recycled rows
        // would otherwise keep the highlight from an earlier question.
        helper.setTextColor(R.id.tv2,ContextCompat.getColor(mContext,R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv2,R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img2,null);

        helper.setTextColor(R.id.tv1,ContextCompat.getColor(mContext,R.color.colorBlack));
        helper.setBackgroundRes(R.id.tv1,R.drawable.shape_corners6_gray_light);
        helper.setImageDrawable(R.id.img1,null);

        // A choose value of "A" or "B" restyles that option in blue with the check drawable. Any
        // other value leaves both options plain.
        if (item.getChoose().equals("A")){
            helper.setTextColor(R.id.tv1,ContextCompat.getColor(mContext,R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv1,R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img1, ContextCompat.getDrawable(mContext,R.drawable.dui));

            helper.setTextColor(R.id.tv2,ContextCompat.getColor(mContext,R.color.colorBlack));
            helper.setBackgroundRes(R.id.tv2,R.drawable.shape_corners6_gray_light);
            helper.setImageDrawable(R.id.img2,null);
        }
        if (item.getChoose().equals("B")){
            helper.setTextColor(R.id.tv2,ContextCompat.getColor(mContext,R.color.colorBlueLight));
            helper.setBackgroundRes(R.id.tv2,R.drawable.shape_corners6_blue_lightline);
            helper.setImageDrawable(R.id.img2, ContextCompat.getDrawable(mContext,R.drawable.dui));

            helper.setTextColor(R.id.tv1,ContextCompat.getColor(mContext,R.color.colorBlack));
            helper.setBackgroundRes(R.id.tv1,R.drawable.shape_corners6_gray_light);
            helper.setImageDrawable(R.id.img1,null);
        }

        //添加维度标题
        ImageView imageView=helper.getView(R.id.img);
        // The header image is hidden by default and shown only at adapter positions 0, 25, 57 and
        // 77. Position 0 uses mbti_1 and the other three use mbti_2. setVisibility(VISIBLE) runs
        // after setVisible(false), so the image ends up visible.
        imageView.setVisibility(View.GONE);
        if (helper.getAdapterPosition()==0){
            helper.setVisible(R.id.img,false);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.mbti_1);
        }else if (helper.getAdapterPosition()==25){
            helper.setVisible(R.id.img,false);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.mbti_2);
        }else if (helper.getAdapterPosition()==57){
            helper.setVisible(R.id.img,false);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.mbti_2);
        }else if (helper.getAdapterPosition()==77){
            helper.setVisible(R.id.img,false);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.mbti_2);
        }else {
            // Other positions clear the image as well as hiding it, so a recycled header row keeps
            // no old picture.
            imageView.setImageResource(0);
        }
    }
}
