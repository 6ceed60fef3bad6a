/*
 * Shows, in a vertical list, the majors one school admitted in one year. The year and school code
 * come in through the constructor and are stored as arguments. initData reads them back and starts
 * schoolInfoSpeScore, whose success callback appends the parsed rows to list and refreshes the
 * adapter built in initView. A loading dialog opens before the request and closes in onCompleted.
 */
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

public class YearFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    YearAdapter adapter;
    List<SchoolInfoSpeScoreBean.ListBean> list;
    String year;
    String schoolCode;
    private static final String TAG = "YearFragment";

    public YearFragment() {
    }

    /**
     * @param year 年份
     * @param schoolCode 大学编号
     */
    public YearFragment(String year,String schoolCode){
        Log.e(TAG, "YearFragment: " );
        this.year = year;
        this.schoolCode = schoolCode;
        // Kept in the arguments too, so that a fragment the system re-creates reads them back.
        Bundle bundle = new Bundle();
        bundle.putString("year", year);
        bundle.putString("schoolCode", schoolCode);
        setArguments(bundle);
    }

    @Override
    protected void initView() {
        adapter = new YearAdapter(R.layout.item_university_info_major_line,list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Reads from the arguments, not the fields, so the values survive re-creation. A fragment
        // made with the no-argument constructor has no bundle, so getArguments() returns null
        // here; use the two-argument constructor.
        year = getArguments().getString("year");
        schoolCode = getArguments().getString("schoolCode");
        list = new ArrayList<>();
        schoolInfoSpeScore();
        Log.e(TAG, "initData: " );
    }

    /**
     * 指定年份，指定学校之下的专业录取信息
     */
    public void schoolInfoSpeScore(){
        createLoadingDialog();
        // Path segments are token, school code, admission type, subject code and year, in that
        // order. For example, school code 10001 and year 2020 give a URL ending in
        // /10001/<admission type>/<subject code>/2020. The two middle values are read from AppData
        // at call time.
        EasyHttp.get(HttpApi.schoolInfoSpeScore+AppData.Token+"/"+
                schoolCode+"/"+
                AppData.UniversityDetailAdmissionAdmType+"/"+
                AppData.UniversityDetailAdmissionSubjectCode+"/"+
                year)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "schoolInfoSpeScore.onError: "+e );
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "schoolInfoSpeScore.onSuccess: "+s );
                        // Parses the whole reply into SchoolInfoSpeScoreBean and appends its list.
                        // Nothing is cleared first, so rows from an earlier call stay.
                        list.addAll(GsonUtils.josnToModule(s,SchoolInfoSpeScoreBean.class).getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_university_info_major_line;
    }
}
