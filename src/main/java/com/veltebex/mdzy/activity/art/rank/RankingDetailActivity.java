/*
 * Shows one art ranking category as a paged list fetched from the server, with pull-to-refresh,
 * load-more and a province filter. The category code, province code and page number together form
 * the request path in artRanking, and each successful response is appended to list, which the
 * adapter shares. Refresh and a new province both reset the page to 1 and clear list before
 * requesting, while load-more advances the page. Province names come from a shared cache in
 * AppData that is fetched when empty and feeds the picker.
 */
package com.veltebex.mdzy.activity.art.rank;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.art.query.university.info.ArtInfoActivity;
import com.veltebex.mdzy.adapter.art.RankingAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.art.ArtRankingBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class RankingDetailActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    RankingAdapter adapter;

    String typeCode;
    List<ArtRankingBean.ListBean> list;

    String province;
    /**
     * The literal text "null" goes into the request path when no province is chosen, meaning
     * nationwide; the picker replaces it with a numeric code.
     */
    String proCode="null";
    List<String> provinceList;

    /**
     * One-based page number; each request asks for 10 rows per page.
     */
    int current=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_ranking_detail;
    }

    @Override
    protected void initView() {
        adapter=new RankingAdapter(R.layout.item_ranking_year,list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from list, the same list the adapter displays, so the position
                // indexes the row that was tapped.
                go(ArtInfoActivity.class,list.get(position).getId()+"");
            }
        });


        // Content is blocked while refreshing or loading, so rows can't be tapped while list is
        // being cleared or extended.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. onError steps it back, so a failed page
                // is requested again on the next load-more.
                current++;
                artRanking();
                // The indicator closes after one second whatever state the request is in. The
                // response updates the list separately.
                refreshLayout.finishLoadMore(1000);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current=1;
                list.clear();
                artRanking();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initData() {
        list=new ArrayList<>();
        provinceList=new ArrayList<>();

        // If this extra is absent, typeCode is null and the path ends in "null".
        typeCode=getIntent().getStringExtra("str");

        artRanking();
    }

    public void artRanking(){
        createLoadingDialog();
        // Example: page 2, no province and type "3" give token/2/10/null/3 after the artRanking
        // prefix.
        EasyHttp.get(HttpApi.artRanking+AppData.Token+"/"+current+"/10/"+proCode+"/"+typeCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "artRanking.onError: "+e );
                        // The guard keeps a failed first page from driving the counter to 0.
                        if (current > 1) current--;
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artRanking.onSuccess: "+s );
                        ArtRankingBean bean=GsonUtils.josnToModule(s,ArtRankingBean.class);
                        // Rows are appended, so callers that want a fresh list clear it before
                        // calling.
                        list.addAll(bean.getList());

                        // The empty view is set on every success and shows only when list ends up
                        // with no rows.
                        adapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));
                        adapter.notifyDataSetChanged();
                        closeDialog();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    public void getProvince(){
        createLoadingDialog();
        EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                closeDialog();
                Log.e(TAG, "getProvince.onError: "+e);
            }

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "getProvince.onSuccess: "+s );
                ProvinceBean bean=GsonUtils.josnToModule(s,ProvinceBean.class);
                // Stores the fetched provinces in the shared AppData cache, so later taps on
                // province_tv skip the network.
                AppData.provinceList=bean.getList();

                provinceList.clear();
                // Index 0 is the nationwide label, which showPickerView maps back to proCode
                // "null".
                provinceList.add("全国");

                for (int i = 0; i < AppData.provinceList.size(); i++) {
                    provinceList.add( AppData.provinceList.get(i).getProname());
                }

                showPickerView();
                closeDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }


    @OnClick({R.id.back_img, R.id.province_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.province_tv:
                // An empty cache triggers a fetch that rebuilds the names and opens the picker
                // itself. Otherwise the names are rebuilt here from the cache.
                if (AppData.provinceList.size()==0){
                    getProvince();
                }else {
                    provinceList.clear();
                    provinceList.add("全国");

                    for (int i = 0; i < AppData.provinceList.size(); i++) {
                        provinceList.add( AppData.provinceList.get(i).getProname());
                    }

                    showPickerView();
                }

                break;
        }
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province=provinceList.get(option1);
                // index 0 is the nationwide entry, the provinces follow shifted by one
                if (option1==0){
                    proCode="null";
                }else {
                    // Example: picking the fourth entry (option1 = 3) reads the code at
                    // AppData.provinceList index 2.
                    proCode=AppData.provinceList.get(option1-1).getCode()+"";
                }
                provinceTv.setText(province);
                // A new province starts again at page 1 with an empty list, because the old rows
                // belong to the previous filter.
                current=1;
                list.clear();
                artRanking();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(provinceList);
        pvOptions.show();
    }
}
