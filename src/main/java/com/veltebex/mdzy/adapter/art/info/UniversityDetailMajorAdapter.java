/*
 * Binds a major category row: the category name goes into tv, and that row's majors become text
 * chips in a TagFlowLayout. Tapping a chip starts ArtMajorIntroduceActivity with the tapped
 * major's id and name as extras. The list field is cleared and refilled on every bind and serves
 * as the data for the newest chip adapter.
 */
package com.veltebex.mdzy.adapter.art.info;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.art.query.university.info.ArtMajorIntroduceActivity;
import com.veltebex.mdzy.module.art.ArtSpeListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class UniversityDetailMajorAdapter extends BaseQuickAdapter<ArtSpeListBean.ListBean, BaseViewHolder> {

    List<ArtSpeListBean.ListBean.SpeNameResponsesBean> list =new ArrayList<>();
    TagAdapter tagAdapter;
    public UniversityDetailMajorAdapter(int layoutResId, @Nullable List<ArtSpeListBean.ListBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, ArtSpeListBean.ListBean item) {
        // Clearing first stops a previous row's majors from being appended to this row's chips.
        list.clear();
        list.addAll(item.getSpeNameResponses());
        helper.setText(R.id.tv, item.getSpeType());
        TagFlowLayout tf = helper.getView(R.id.tf);

        tagAdapter = new TagAdapter<ArtSpeListBean.ListBean.SpeNameResponsesBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ArtSpeListBean.ListBean.SpeNameResponsesBean speNameResponsesBean) {
                // Inflating against tf with attachToRoot false applies the parent's layout params
                // without adding the view, because the flow layout adds it itself. The layout root
                // must be a TextView or the cast fails.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tf_art_university_detail_major,
                        tf, false);
                tv.setText(speNameResponsesBean.getSpeName());
                return tv;
            }
        };
        tf.setAdapter(tagAdapter);

        tf.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // The extras are keyed "id" and "name"; keep those keys in step with the activity that
            // reads them.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // the shared list holds the last bound row, so read this row's own majors
                mContext.startActivity(new Intent(mContext, ArtMajorIntroduceActivity.class)
                        .putExtra("id",item.getSpeNameResponses().get(position).getId())
                        .putExtra("name",item.getSpeNameResponses().get(position).getSpeName())
                );
                return false;
            }
        });


    }
}
