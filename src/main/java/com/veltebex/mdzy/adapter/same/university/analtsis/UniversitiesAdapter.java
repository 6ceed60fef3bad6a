/*
 * Binds a list of selectable school names. Each row shows up to three tags, taken from a second
 * list of school base info kept in parallel, and a radio button that appears only in edit mode.
 * Row position links the two lists, so schoolBaseInfoList needs at least as many entries as the
 * adapter data, in the same order. Selection comes from each StrSelected item, while the editor
 * flag is shared by all rows and changed through setEditor.
 */
package com.veltebex.mdzy.adapter.same.university.analtsis;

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

public class UniversitiesAdapter extends BaseQuickAdapter<StrSelected, BaseViewHolder> {
    List<CompareSchoolBaseInfoBean.ListBean> schoolBaseInfoList;
    /**
     * Read on each bind. Changing it through setEditor alters only rows bound afterwards, so rows
     * already on screen show the old state until they are bound again.
     */
    boolean editor = false;


    public UniversitiesAdapter(int layoutResId, List<CompareSchoolBaseInfoBean.ListBean> schoolBaseInfoList, List<StrSelected> data, boolean editor) {
        super(layoutResId, data);
        this.editor = editor;
        this.schoolBaseInfoList = schoolBaseInfoList;
    }

    @Override
    protected void convert(BaseViewHolder helper, StrSelected item) {
        // Looks up by adapter position rather than by item, so the row's tags come from the entry
        // at the same index.
        CompareSchoolBaseInfoBean.ListBean schoolInfo = schoolBaseInfoList.get(helper.getAdapterPosition());
        helper.setText(R.id.tv_name, schoolInfo.getSchoolName())
                .setVisible(R.id.tv_type, true)
                .setVisible(R.id.tv_subjection, true)
                .setVisible(R.id.tv_nature, true)
                .setVisible(R.id.view_type, true)
                .setVisible(R.id.view_subjection, true);
        // split drops trailing empty parts. A tags value of "," gives an empty list and hides
        // every tag view, while "" gives one empty tag.
        List<String> list = Arrays.asList(schoolInfo.getTags().split(","));
        if (list.size() > 2) {
            helper.setText(R.id.tv_type, list.get(0));
            helper.setText(R.id.tv_subjection, list.get(1));
            helper.setText(R.id.tv_nature, list.get(2));
        } else if (list.size() > 1) {
            helper.setText(R.id.tv_type, list.get(0));
            helper.setText(R.id.tv_subjection, list.get(1));
            helper.setVisible(R.id.view_subjection, false);
            helper.setVisible(R.id.tv_nature, false);
        } else if (list.size() > 0) {
            helper.setText(R.id.tv_type, list.get(0));
            helper.setVisible(R.id.view_type, false);
            helper.setVisible(R.id.view_subjection, false);
            helper.setVisible(R.id.tv_subjection, false);
            helper.setVisible(R.id.tv_nature, false);
        } else {
            helper.setVisible(R.id.tv_type, false)
                    .setVisible(R.id.tv_subjection, false)
                    .setVisible(R.id.tv_nature, false)
                    .setVisible(R.id.view_type, false)
                    .setVisible(R.id.view_subjection, false);
        }
        RadioButton radio = helper.getView(R.id.radio);
        if (editor) {
            radio.setVisibility(View.VISIBLE);
        } else
            radio.setVisibility(View.GONE);

        Log.e(TAG, "convert: " + editor);

        if (item.isSelected())
            radio.setChecked(true);
        else radio.setChecked(false);
        // Overwrites the school name set above, so the row shows the StrSelected text.
        helper.setText(R.id.tv_name, item.getStr());
    }

    public void setEditor(boolean editor) {
        this.editor = editor;
    }
}
