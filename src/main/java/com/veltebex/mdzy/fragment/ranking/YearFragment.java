/*
 * Fetches one year's university ranking of a chosen type and lists it in a RecyclerView, opening a
 * university info screen for the tapped row's school code. The two-argument constructor saves flag
 * and year in the arguments, and initData reads them back before calling universityRanking. That
 * method sends a GET whose path ends in the token, year and flag. On success, the flag decides
 * which bean the response is parsed into and which adapter and row layout show it. Each branch
 * keeps its parsed list in a field so its click handler can index into it.
 */
package com.veltebex.mdzy.fragment.ranking;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.ranking.AlumniAdapter;
import com.veltebex.mdzy.adapter.ranking.RanKeAdapter;
import com.veltebex.mdzy.adapter.ranking.WuShuLianAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.ranking.AlumniBean;
import com.veltebex.mdzy.module.ranking.RanKeBean;
import com.veltebex.mdzy.module.ranking.WuShuLianBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.DialogUtil;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class YearFragment extends BaseFragment {
    private static final String TAG = "YearFragment";
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Chooses the response model and adapter: "1" gives RanKe, "2" gives WuShuLian, and any other
     * value gives Alumni. It is also the last segment of the request path.
     */
    String flag;
    String year;
    RanKeAdapter ranKeAdapter;
    List<RanKeBean.ListBean> list1;
    WuShuLianAdapter wuShuLianAdapter;
    List<WuShuLianBean.ListBean> list2;
    AlumniAdapter alumniAdapter;
    List<AlumniBean.ListBean> list3;

    /**
     * Public no-argument constructor, which Android fragments need so the system can re-create
     * them.
     */
    public YearFragment() {
    }

    /**
     * The fields are set here too, but initData overwrites them from the arguments.
     */
    public YearFragment(String flag, String year) {
        this.flag = flag;
        this.year = year;
        // Kept in the arguments too, so that a fragment the system re-creates reads them back.
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        bundle.putString("year", year);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_year;
    }

    @Override
    protected void initView() {
        // Must run before onSuccess attaches an adapter, because a RecyclerView shows no rows
        // without a layout manager.
        rv.setLayoutManager(new LinearLayoutManager(mContext));

    }

    @Override
    protected void initData() {
        // Needs arguments holding "flag" and "year". The no-argument constructor sets none, so a
        // fragment built that way must get setArguments before this runs.
        flag = getArguments().getString("flag");
        year = getArguments().getString("year");
        universityRanking();
    }

    public void universityRanking() {

        // For year "Y" and flag "2", the URL is HttpApi.universityRanking + token + "/Y/2".
        EasyHttp.get(HttpApi.universityRanking + AppData.Token + "/" + year + "/" + flag)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "universityRanking.onError: "+e );
                    // Closes the loading dialog on failure. No adapter is attached, so the list
                    // stays empty.
                    DialogUtil.closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "universityRanking.onSuccess: "+s );
                        // All three branches do the same steps with a different bean, adapter and
                        // row layout. For example, flag "3" falls through to the Alumni branch
                        // with item_ranking_year1.
                        if (flag.equals("1")) {
                            // A fresh list for each response keeps click positions matched to the
                            // list this adapter holds.
                            list1 = new ArrayList<>();
                            list1.addAll(GsonUtils.josnToModule(s, RanKeBean.class).getList());
                            ranKeAdapter = new RanKeAdapter(R.layout.item_major_ranking_detail, list1);
                            // Shown in place of rows when the parsed list is empty.
                            ranKeAdapter.setEmptyView(View.inflate(mContext,R.layout.item_empty,null));
                            rv.setAdapter(ranKeAdapter);
                            ranKeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // position indexes list1, the same list the adapter renders,
                                    // and the row's school code is passed to the info screen.
                                    go(UniversityInfoActivity.class,list1.get(position).getSchoolCode());
                                }
                            });
                        } else if (flag.equals("2")) {
                            list2 = new ArrayList<>();
                            list2.addAll(GsonUtils.josnToModule(s, WuShuLianBean.class).getList());
                            wuShuLianAdapter = new WuShuLianAdapter(R.layout.item_major_ranking_detail, list2);
                            wuShuLianAdapter.setEmptyView(View.inflate(mContext,R.layout.item_empty,null));
                            rv.setAdapter(wuShuLianAdapter);
                            wuShuLianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Same lookup as the RanKe branch, but against list2.
                                    go(UniversityInfoActivity.class,list2.get(position).getSchoolCode());
                                }
                            });
                        } else {
                            list3 = new ArrayList<>();
                            list3.addAll(GsonUtils.josnToModule(s, AlumniBean.class).getList());
                            alumniAdapter = new AlumniAdapter(R.layout.item_ranking_year1, list3);
                            alumniAdapter.setEmptyView(View.inflate(mContext,R.layout.item_empty,null));
                            rv.setAdapter(alumniAdapter);
                            alumniAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Same lookup, against list3.
                                    go(UniversityInfoActivity.class,list3.get(position).getSchoolCode());

                                }
                            });
                        }
                        // Closes the dialog only after the adapter is in place.
                        DialogUtil.closeDialog();
                    }
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Closes the dialog again on completion, so it is dismissed whichever
                        // callback runs.
                        DialogUtil.closeDialog();
                    }

                });
    }
}
