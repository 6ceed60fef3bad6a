/*
 * Shows a paged list of schools for one major, ten per page, with follow toggles. getSchoolList
 * requests page `current` for threeName and appends the results to schoolList. initRv builds the
 * adapter, click handling and load-more paging around that same list. Load-more moves `current`
 * forward and a failed request moves it back, so the page number stays in step with what has been
 * loaded. init resets the page and the list for new filters, and setFocus flips one row's follow
 * flag after the server confirms.
 */
package com.veltebex.mdzy.fragment.major.info;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.volunteer.info.MajorIntrduceAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.volunteer.SchoolListBean;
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

public class UniversityFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    MajorIntrduceAdapter universityAdapter;
    List<String> subjectList=new ArrayList<>();
    List<SchoolListBean.ListBean> schoolList=new ArrayList<>();
    /**
     * These fields start as empty strings, so concatenating them into a URL never yields "null".
     * Of them, only threeName is used in the list request; the others are stored by init and
     * initSub.
     */
    String segment = "", proCode = "", subCode = "", threeName = "", typeCode = "", score = "";
    /**
     * One-based page number of the most recently requested page.
     */
    int current = 1;
    private final static String TAG = "UniversityFragment";

    @Override
    protected void initView() {

    }

    /**
     * Runs after the first successful page, or when the list has no adapter yet. Later pages only
     * notify the existing adapter, and schoolList is the same list each time, so earlier pages
     * stay visible.
     */
    public void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        universityAdapter = new MajorIntrduceAdapter(R.layout.item_volunteer_university_query, schoolList);
        rv.setAdapter(universityAdapter);
        universityAdapter.setEmptyView(View.inflate(mContext, R.layout.item_empty, null));


        universityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The follow button toggles that school's follow state. Any other clickable child
                // opens the school's detail screen with its code.
                if (view.getId() == R.id.tv_follow) {
                    setFocus(schoolList.get(position).getCode(), position);
                } else {
                    go(UniversityInfoActivity.class, schoolList.get(position).getCode());
                }
            }
        });

        // Content is disabled while refreshing or loading, so taps cannot change positions while a
        // page is arriving. Pull-to-refresh is turned off, which leaves load-more as the only
        // gesture that fetches pages.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request. If it fails, onError moves it back: for
                // example, page 3 fails, current returns to 2, and the next load-more asks for 3
                // again.
                current++;
                getSchoolList();
                // Closes the footer after a fixed 2000 ms delay, independent of when the response
                // arrives.
                refreshLayout.finishLoadMore(2000);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts again from page 1 with an empty list, so the new results do not mix with
                // the old rows.
                current = 1;
                schoolList.clear();
                getSchoolList();
                refreshLayout.finishRefresh(2000);

            }
        });
    }

    @Override
    protected void initData() {
        // The list is only requested when AppData.subList has entries. Otherwise no request is
        // made and no adapter is built, so the list stays blank until init is called.
        score = AppData.Score;
        subjectList.clear();
        if (AppData.subList.size()>0){
            for (int i = 0; i <AppData.subList.size() ; i++) {

                subjectList.add(AppData.subList.get(i).getName());
            }

            // The first subject's code becomes the default subCode.
            subCode=""+AppData.subList.get(0).getCode();
            getSchoolList();
        }
    }

    /**
     * Stores new filters, returns to page 1 and empties the list, and notifies an existing adapter
     * so old rows disappear at once. The request is made only once rv is bound; before that,
     * nothing is fetched here.
     */
    public void init(String proCode, String segment, String threeName, String typeCode, String score) {
        this.proCode = proCode;
        this.segment = segment;
        this.threeName = threeName;
        this.typeCode = typeCode;
        this.score = score;
        current = 1;
        schoolList.clear();
        if (universityAdapter != null) {
            universityAdapter.notifyDataSetChanged();
        }
        if (rv!=null)
        getSchoolList();

    }


    /**
     * Stores the subject code and rebuilds subjectList from AppData.subList, but does not reload
     * the list.
     */
    public void initSub(String subCode) {
        this.subCode = subCode;
        subjectList.clear();
        if (AppData.subList.size()>0){
            for (int i = 0; i <AppData.subList.size() ; i++) {
                subjectList.add(AppData.subList.get(i).getName());
            }
        }

    }
    public void getSchoolList(){
        createLoadingDialog();
        // The URL is the base path, then the page, "/10/" and threeName. For example, page 2 with
        // an empty threeName gives base + "2/10/".
        EasyHttp.get(HttpApi.schoolInfoschoolList+
                current+
                "/10/"+threeName)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Page 1 is never decremented, so current stays at 1 or above.
                        if (current > 1) {
                            current--;
                        }
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getSchoolList.onSuccess: "+s );

                        SchoolListBean schoolListBean=GsonUtils.josnToModule(s,SchoolListBean.class);
                        // An unparseable body or a missing list leaves schoolList and the page
                        // number as they are.
                        if (schoolListBean == null || schoolListBean.getList() == null) {
                            return;
                        }
                        // Rows are appended, so each page adds to the ones already loaded.
                        schoolList.addAll(schoolListBean.getList());
                        if (universityAdapter == null || rv.getAdapter() != universityAdapter) {
                            initRv();
                        } else {
                            universityAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }



    /**
     * The URL is the base path, then the token, "/", the school code and "/0". The flag changes
     * only after a reply containing the success marker; any other reply shows a failure toast and
     * the row stays as it is.
     */
    public void setFocus(String code,int position){
        EasyHttp.get(HttpApi.setFocus+
                AppData.Token+
                "/"+
                code+
                "/0")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: "+s );

                        if (s.contains("成功")) {
                            // Any value containing "1" counts as followed and becomes "0"; every
                            // other value becomes "1". Only that one row is redrawn.
                            if(schoolList.get(position).getIsFoucs().contains("1")){
                                schoolList.get(position).setIsFoucs("0");
                            }else{
                                schoolList.get(position).setIsFoucs("1");
                            }
                            universityAdapter.notifyItemChanged(position);


                        } else {
                            showToast("操作失败，请稍后再试");
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide the rv and smart_refresh views bound above.
        return R.layout.fragment_major_info_university;
    }
}
