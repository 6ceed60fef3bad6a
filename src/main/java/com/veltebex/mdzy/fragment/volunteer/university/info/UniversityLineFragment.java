/*
 * Shows a school's admission score lines in a RecyclerView. The constructor that takes a bean
 * collects that subject's batch names and stores the first batch code in shared AppData as the
 * default batch. initData then reads the school code from the host activity's intent and starts
 * the batch lookup, which shows a loading dialog.
 */
package com.veltebex.mdzy.fragment.volunteer.university.info;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.volunteer.info.AdmissionAdapter;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.volunteer.SchoolInfoAdmissionBean;
import com.veltebex.mdzy.module.volunteer.SchoolInfoBatchBean;
import com.veltebex.mdzy.module.volunteer.SubAndBatchBean;
import com.veltebex.mdzy.util.AppData;

import java.util.ArrayList;
import java.util.List;

public class UniversityLineFragment extends BaseFragment {

    private static final String TAG = "UniversityLineFragment";

    @BindView(R.id.rv)
    RecyclerView rv;

    String schoolCode;

    List<String> batchList = new ArrayList<>();
    List<SubAndBatchBean.ListBean.SubjectResponsesBean.BatchResponsesBean> universityBatchBeanList = new ArrayList<>();//学校详情批次列表
    List<SchoolInfoAdmissionBean.DataBean> universityScoreLineList = new ArrayList<>();//招生分数线
    List<SchoolInfoAdmissionBean.DataBean> historyScoreLineList = new ArrayList<>();//历史分数线
    List<SchoolInfoBatchBean.ListBean> batchBeanList = new ArrayList<>();//获取批次列表
    AdmissionAdapter admissionAdapter1;

    /**
     * No-arg constructor leaves every list empty and does not touch AppData.
     */
    public UniversityLineFragment() {
    }

    /**
     * Copies the subject's batch responses and builds batchList in the same order, so index i in
     * both lists is the same batch. An empty batch list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public UniversityLineFragment(SubAndBatchBean.ListBean.SubjectResponsesBean bean) {
        universityBatchBeanList.addAll(bean.getBatchResponses());
        for (int i = 0; i < universityBatchBeanList.size(); i++) {
            batchList.add(universityBatchBeanList.get(i).getBatchName());
        }
        AppData.UniversityDetailAdmissionAdmBatch = universityBatchBeanList.get(0).getBatchCode();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_university_admission_status_university_line;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Needs the host activity to have been started with an extras bundle. If getExtras()
        // returns null, this line throws NullPointerException.
        schoolCode = getActivity().getIntent().getExtras().getString("schoolCode");
        schoolInfoBatch();
    }


    //获取批次列表
    public void schoolInfoBatch() {
        createLoadingDialog();

    }

}
