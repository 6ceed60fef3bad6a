package com.veltebex.mdzy.fragment.volunteer.university.info.major.line;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.volunteer.info.YearAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.volunteer.SchoolInfoSpeScoreBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists score rows for one year of one school, fetched when the fragment initialises.
 */
public class Year1Fragment extends BaseFragment {
    private static final String TAG = "YearFragment";
    List<SchoolInfoSpeScoreBean.ListBean> list;
    @BindView(R.id.rv)
    RecyclerView rv;
    String year;
    String schoolCode;
    YearAdapter adapter;

    public void Year1Fragment(String year, String schoolCode) {
        this.year = year;
        this.schoolCode = schoolCode;
        // Kept in the arguments too, so that a fragment the system re-creates reads them back.
        Bundle bundle = new Bundle();
        bundle.putString("year", year);
        bundle.putString("schoolCode", schoolCode);
        setArguments(bundle);
    }

    public Year1Fragment() {
    }

    /**
     * year and schoolCode come from this constructor, or from the arguments it keeps when the
     * system re-creates the fragment, and are both used in the request path.
     */
    public Year1Fragment(String year, String schoolCode) {
        this.year = year;
        this.schoolCode = schoolCode;
        // Kept in the arguments too, so that a fragment the system re-creates reads them back.
        Bundle bundle = new Bundle();
        bundle.putString("year", year);
        bundle.putString("schoolCode", schoolCode);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_university_info_major_line;
    }


    @Override
    protected void initView() {
        adapter = new YearAdapter(R.layout.item_university_info_major_line,list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            year = getArguments().getString("year");
            schoolCode = getArguments().getString("schoolCode");
        }
        // A fresh list is made on every init. onSuccess appends into this same instance, which the
        // adapter displays.
        list = new ArrayList<>();
        schoolInfoSpeScore();

        Log.e(TAG,"initData: ");

    }

    public void schoolInfoSpeScore() {
        createLoadingDialog();
        // The path is token/schoolCode/admType/subjectCode/year. The admission type and subject
        // code are read from AppData when the request is sent, so changing them later needs a new
        // request.
        EasyHttp.get(HttpApi.schoolInfoSpeScore + AppData.Token+"/"+schoolCode+"/"
                +AppData.UniversityDetailAdmissionAdmType+
                "/"+AppData.UniversityDetailAdmissionSubjectCode+"/"+year)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "schoolInfoSpeScore.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "schoolInfoSpeScore.onSuccess: " + s);
                        // This appends rather than replaces. Calling schoolInfoSpeScore twice
                        // without clearing list would show every row twice.
                        list.addAll(GsonUtils.josnToModule(s, SchoolInfoSpeScoreBean.class).getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

}
