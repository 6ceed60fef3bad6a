/*
 * Shows employment analysis for one specialty in three lists: by area, by direction and by
 * industry. The fragment takes the specialty code in its constructor and reads it back from the
 * arguments in initData. It then requests the analysis with the stored token and builds the three
 * RecyclerViews only after a successful response. The profession list from the same response is
 * passed to all three adapters alongside each adapter's own rows.
 */
package com.veltebex.mdzy.fragment.major.info;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.major.EmploymentAreaAdapter;
import com.veltebex.mdzy.adapter.major.EmploymentDirectionAdapter;
import com.veltebex.mdzy.adapter.major.EmploymentIndustryAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.major.EmploymentBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class EmploymentFragment extends BaseFragment {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    /**
     * These adapters exist only after a successful response; until then the three lists have no
     * adapter.
     */
    EmploymentAreaAdapter areaAdapter;
    EmploymentDirectionAdapter directionAdapter;
    EmploymentIndustryAdapter industryAdapter;
    List<EmploymentBean.DataBean.AreaBean> areaBeans;
    List<EmploymentBean.DataBean.DirectionBean> directionBeans;
    List<EmploymentBean.DataBean.IndustryBean> industryBeans;
    /**
     * One list shared by all three adapters, each of which receives it next to its own rows.
     */
    List<String> professionBeans;
    String speCode;
    private final static String TAG = "EmploymentFragment";
    public EmploymentFragment() {
    }

    /**
     * speCode is kept in the arguments and read back in initData; it is used to build the request
     * URL.
     */
    public EmploymentFragment(String speCode) {
        this.speCode = speCode;
        // Kept in the arguments too, so that a fragment the system re-creates reads it back.
        Bundle bundle = new Bundle();
        bundle.putString("speCode", speCode);
        setArguments(bundle);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Requires the arguments set by the speCode constructor. A fragment made with the
        // no-argument constructor has no arguments, so this call would throw.
        speCode = getArguments().getString("speCode");
        // Empty placeholders; the success callback replaces all four with the parsed lists before
        // the adapters are built.
        areaBeans = new ArrayList<>();
        directionBeans = new ArrayList<>();
        industryBeans = new ArrayList<>();
        professionBeans = new ArrayList<>();

        specialtySpeAnalysis();


    }

    public void initRecyclerview() {
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        areaAdapter = new EmploymentAreaAdapter(R.layout.item_major_info_employment, areaBeans, professionBeans);
        rv1.setAdapter(areaAdapter);

        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        // The direction adapter also receives the hosting activity, unlike the other two.
        directionAdapter = new EmploymentDirectionAdapter(R.layout.item_major_info_employment, directionBeans,professionBeans,getActivity());
        rv2.setAdapter(directionAdapter);

        rv3.setLayoutManager(new LinearLayoutManager(mContext));
        industryAdapter = new EmploymentIndustryAdapter(R.layout.item_major_info_employment, industryBeans, professionBeans);
        rv3.setAdapter(industryAdapter);

        // Each list gets its own inflated empty view, because one View instance cannot have more
        // than one parent.
        areaAdapter.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
        industryAdapter.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));
        directionAdapter.setEmptyView(View.inflate(getActivity(), R.layout.item_empty, null));


    }

    /**
     * The request URL is the base path, then the token, a slash and the code. For example, code
     * "A1" gives base + token + "/A1".
     */
    public void specialtySpeAnalysis() {

        EasyHttp.get(HttpApi.specialtySpeAnalysis+
                AppData.Token+
                "/"+
                speCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "specialtySpeGuide.onError: "+e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "specialtySpeGuide.onSuccess: "+s);

                        // The body is parsed only when its text contains this marker. Any other
                        // reply leaves the lists empty and the RecyclerViews without adapters.
                        if (s.contains("成功")) {
                            // The same response is parsed once for each of the four lists, and
                            // each result reads a different field of the data object.
                            areaBeans = GsonUtils.josnToModule(s, EmploymentBean.class).getData().getArea();
                            directionBeans = GsonUtils.josnToModule(s, EmploymentBean.class).getData().getDirection();
                            industryBeans = GsonUtils.josnToModule(s, EmploymentBean.class).getData().getIndustry();
                            professionBeans = GsonUtils.josnToModule(s, EmploymentBean.class).getData().getProfession();
                            // Adapters are built after the four fields are replaced, so they hold
                            // the parsed lists and not the empty ones from initData.
                            initRecyclerview();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide rv1, rv2 and rv3 for the binding class.
        return R.layout.fragment_major_info_employment;
    }
}
