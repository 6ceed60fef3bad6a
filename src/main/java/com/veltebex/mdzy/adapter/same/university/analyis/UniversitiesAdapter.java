/*
 * Shows the schools that can be compared. Each row pairs a StrSelected item, which supplies the
 * label and selection flag, with the CompareSchoolBaseInfoBean entry at the same adapter position
 * in a separate list. Up to three comma-separated tags go into the type, subjection and nature
 * slots, and the divider after each shown tag is hidden when no tag follows it. The radio button
 * appears only in editing mode, which is set in the constructor or through setEditor.
 */
package com.veltebex.mdzy.adapter.same.university.analyis;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.same.major.university.CompareSchoolBaseInfoBean;

import java.util.Arrays;
import java.util.List;

/**
 * 对比分析——选择大学
 */
public class UniversitiesAdapter extends BaseQuickAdapter<StrSelected, BaseViewHolder> {
    /**
     * Decides whether the selection radio is visible. It is read only during convert.
     */
    boolean editor = false;
    /**
     * A parallel list indexed by adapter position. It must be in the same order as the StrSelected
     * data and at least as long, or the lookup in convert gets the wrong school or fails.
     */
    List<CompareSchoolBaseInfoBean.ListBean> schoolBaseInfoList;

    public UniversitiesAdapter(int layoutResId, List<CompareSchoolBaseInfoBean.ListBean> schoolBaseInfoList, List<StrSelected> data, boolean editor) {
        super(layoutResId, data);
        this.editor = editor;
        this.schoolBaseInfoList = schoolBaseInfoList;
    }

    @Override
    protected void convert(BaseViewHolder helper, StrSelected item) {
        CompareSchoolBaseInfoBean.ListBean schoolInfo = schoolBaseInfoList.get(helper.getAdapterPosition());

        // Every tag view and divider is made visible first because rows are recycled. The branches
        // below then hide the ones that the current tag count does not fill.
        helper.setText(R.id.tv_name, schoolInfo.getSchoolName())//学校名称
                .setVisible(R.id.tv_type, true)//设置显示学校类型
                .setVisible(R.id.tv_subjection, true)//设置显示学校隶属
                .setVisible(R.id.tv_nature, true)//设置显示学校性质
                .setVisible(R.id.view_type, true)//设置显示学校类型view
                .setVisible(R.id.view_subjection, true)//设置显示学校隶属view
        ;
        // split drops trailing empty strings. An empty tag string gives one blank tag, while ","
        // gives zero tags and reaches the final branch. For "A,B,C,D" only the first three tags
        // are shown.
        List tags = Arrays.asList(schoolInfo.getTags().split(","));
        if (tags.size() > 2) {
            helper.setText(R.id.tv_type, (String) tags.get(0));
            helper.setText(R.id.tv_subjection, (String) tags.get(1));
            helper.setText(R.id.tv_nature, (String) tags.get(2));
        } else if (tags.size() > 1) {
            helper.setText(R.id.tv_type, (String) tags.get(0));
            helper.setText(R.id.tv_subjection, (String) tags.get(1))
                    .setVisible(R.id.tv_nature, false)//隐藏学校性质
                    .setVisible(R.id.view_subjection, false);//隐藏学校隶属view
        } else if (tags.size() > 0) {
            helper.setText(R.id.tv_type, (String) tags.get(0))
                    .setVisible(R.id.tv_subjection, false)//隐藏学校隶属
                    .setVisible(R.id.tv_nature, false)//隐藏学校性质
                    .setVisible(R.id.view_type, false)//隐藏学校类型view
                    .setVisible(R.id.view_subjection, false)//隐藏学校隶属view
            ;

        } else {
            helper.setVisible(R.id.tv_type, false)//隐藏学校类型
                    .setVisible(R.id.tv_subjection, false)//隐藏学校隶属
                    .setVisible(R.id.tv_nature, false)//隐藏学校性质
                    .setVisible(R.id.view_type, false)//隐藏学校类型view
                    .setVisible(R.id.view_subjection, false)//隐藏学校隶属view
            ;


        }
        // The radio is set to GONE rather than INVISIBLE, so outside editing mode it takes up no
        // space.
        RadioButton radio = helper.getView(R.id.radio);
        if (editor) {
            radio.setVisibility(View.VISIBLE);
        } else {
            radio.setVisibility(View.GONE);
        }
        Log.e(TAG, "convert: " + editor);
        // The checked state is set in both directions so that a recycled radio does not carry over
        // the previous row's state.
        if (item.isSelected()) {
            radio.setChecked(true);


        } else {
            radio.setChecked(false);

        }
        // This replaces the school name set above, so the visible title always comes from the
        // StrSelected item.
        helper.setText(R.id.tv_name, item.getStr());
    }

    /**
     * Only stores the flag. Rows already on screen keep their old radio visibility until they are
     * rebound, for example after a notify call.
     */
    public void setEditor(boolean editor1) {
        editor = editor1;

    }
}
