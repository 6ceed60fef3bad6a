/*
 * Binds a selectable school list: each row takes text from a StrSelected item and more fields from
 * a separate school list at the same position, while an editor flag shows or hides a radio button
 * checked to match the item's selection.
 */
package com.veltebex.mdzy.adapter.volunteer.compare;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.volunteer.CompareSchoolBaseInfoBean;

import java.util.List;

public class UniversitiesAdapter extends BaseQuickAdapter<StrSelected,BaseViewHolder> {

    boolean editor = false;

    List<CompareSchoolBaseInfoBean.ListBean> schoolBaseInfoList;

    public UniversitiesAdapter(int layoutId, List <CompareSchoolBaseInfoBean.ListBean> schoolBaseInfoList, List<StrSelected> mLstData, boolean editor) {
        super(layoutId,mLstData);
        this.editor = editor;
        this.schoolBaseInfoList = schoolBaseInfoList;
    }

    @Override
    protected void convert(BaseViewHolder helper, StrSelected item) {
        // The school list is read by adapter position, so it must stay aligned with the adapter
        // data.
        CompareSchoolBaseInfoBean.ListBean listBean = schoolBaseInfoList.get(helper.getAdapterPosition());
        helper.setText(R.id.tv_name,listBean.getName())
                .setText(R.id.tv_type, listBean.getType())
                .setText(R.id.tv_subjection, listBean.getDepartment())
                .setText(R.id.tv_nature, listBean.getNature());

        RadioButton radio = helper.getView(R.id.radio);

        if(editor){
            radio.setVisibility(View.VISIBLE);
        }else {
            radio.setVisibility(View.GONE);
        }
        Log.e(TAG, "convert: "+editor);
        if(item.isSelected()){
            radio.setChecked(true);
        }else {
            radio.setChecked(false);
        }

        // Overwrites the name set from the school bean above, so the row shows the item's own
        // string.
        helper.setText(R.id.tv_name,item.getStr());
    }

    public void setEditor(boolean editor){
        // Only the field changes; rows already shown keep their radio visibility until they are
        // bound again.
        this.editor = editor;
    }
}
