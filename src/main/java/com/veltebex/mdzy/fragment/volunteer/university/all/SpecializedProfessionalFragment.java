/*
 * Shows a paged, filterable list of universities inside AllUniversityActivity. Each row can be
 * followed, or added to a shared compare list that is capped at four when adding. The filter
 * fields, set by the constructor or by setData, go into the JSON request built by getSchoolList,
 * and each successful page is appended to schoolList, which the adapter renders. Pull-to-refresh
 * and load-more move the page counter, while a generation counter lets a refresh discard replies
 * from older requests. Row taps call the follow, add and remove endpoints, keep
 * AppData.compareSchoolList and the host's num_tv badge in step, and report changes through the
 * host activity's result codes.
 */
package com.veltebex.mdzy.fragment.volunteer.university.all;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.AllUniversityActivity;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.volunteer.query.UniversityQueryAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.volunteer.SchoolBean;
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

public class SpecializedProfessionalFragment extends BaseFragment {

    private static final String TAG = "SpecializedProfessional";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    List<SchoolListBean.ListBean> schoolList;
    UniversityQueryAdapter queryAdapter;
    AllUniversityActivity allUniversityActivity;
    
    /**
     * Page number sent with each list request, starting at 1. Load-more raises it, refresh and
     * most setData calls reset it, and a failed load rolls it back.
     */
    int current = 1;
    /**
     * Raised on each pull-to-refresh. Every request records the value it started under, and its
     * reply is ignored if the value has changed since.
     */
    int generation = 0;
    /**
     * Count of compare picks, synced to the shared compare list size after each toggle. It drives
     * the badge; when it reaches 0 the shared compare list is emptied.
     */
    int compareNum = 0;
    /**
     * Row whose detail screen was opened last. onActivityResult writes the returned follow flag
     * into this row.
     */
    int selectedPosition = 0;

    /**
     * Filter values copied into every SchoolBean request. They are replaced together by the
     * constructor or by setData.
     */
    String eduCode = "";
    String depCode = "";
    String isChange = "";
    String isDoctor = "";
    String isMaster = "";
    String natCode = "";
    String proCode = "";
    String tagCode = "";
    String typeCode = "";

    public SpecializedProfessionalFragment(String eduCode, String depCode, String isChange, String isDoctor, String isMaster, String natCode, String proCode, String tagCode, String typeCode) {
        this.eduCode = eduCode;
        this.depCode = depCode;
        this.isChange = isChange;
        this.isDoctor = isDoctor;
        this.isMaster = isMaster;
        this.natCode = natCode;
        this.proCode = proCode;
        this.tagCode = tagCode;
        this.typeCode = typeCode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_university;
    }

    @Override
    protected void initView() {
        initRv();
    }

    @Override
    protected void initData() {
        schoolList = new ArrayList<>();
        // The host must be an AllUniversityActivity, or this cast throws. showCompareCount later
        // looks up the num_tv badge in it.
        allUniversityActivity = (AllUniversityActivity) getActivity();
        getSchoolList();
    }

    /**
     * Replaces all filters, empties the list and fetches again. types decides whether the page
     * counter survives.
     */
    public void setData(String eduCode, String depCodes, String isChange, String isDoctor, String isMaster, String natCode, String proCode, String tagCode, String typeCode,int types) {
        this.eduCode = eduCode;
        this.depCode = depCodes;
        this.isChange = isChange;
        this.isDoctor = isDoctor;
        this.isMaster = isMaster;
        this.natCode = natCode;
        this.proCode = proCode;
        this.tagCode = tagCode;
        this.typeCode = typeCode;
        // With types 1 the current page is kept, so if current is 3 only page 3 is fetched into
        // the emptied list. Any other value restarts at page 1.
        if(types==1){
            schoolList.clear();
        }else {
            current = 1;
            schoolList.clear();
        }
        getSchoolList();

    }

    /**
     * Overwrites one row's follow flag and redraws the whole list. position must be a valid index
     * into schoolList.
     */
    public void rvChangeData(int position, String isFoucs) {
        this.schoolList.get(position).setIsFoucs(isFoucs);
        queryAdapter.notifyDataSetChanged();


    }

    public void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds this list reference, which is why the rest of the class clears and
        // appends to schoolList rather than replacing it.
        queryAdapter = new UniversityQueryAdapter(R.layout.item_volunteer_university_query, schoolList);
        rv.setAdapter(queryAdapter);

        smartRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止内容的一切手势操作（默认false）
        // Together with the previous line, this blocks row gestures while a refresh or a load-more
        // is running.
        smartRefresh.setDisableContentWhenLoading(true);

        smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. If the request fails, onError takes the counter back
                // down.
                current += 1;
                getSchoolList();
                // Closes the footer after 2000 ms whether or not the reply has arrived yet.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                current = 1;
                // Raising the generation before clearing makes a page still in flight from before
                // the refresh get dropped in onSuccess. Otherwise it would be appended after the
                // fresh page 1.
                generation++;
                schoolList.clear();
                queryAdapter.notifyDataSetChanged();
                getSchoolList();
                refreshLayout.finishRefresh(2000);
            }
        });

        queryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // When the tapped child is vs_tv itself, findViewById returns that same view. The
                // label text is only read in that case.
                TextView vsTv = (TextView) view.findViewById(R.id.vs_tv);
                switch (view.getId()) {
                    case R.id.vs_tv:
                        // The label text decides the direction: wording that contains 加入 means
                        // add, and anything else means remove.
                        if (vsTv.getText().toString().contains("加入")){
                            // The cap is checked before adding, so this path never grows the
                            // shared list past four names.
                            if (AppData.compareSchoolList.size() < 4) {
                                compareNum += 1;
                                // The name is added locally before the server answers. addSchool
                                // takes it back out if the call fails or the reply lacks the
                                // success text.
                                AppData.compareSchoolList.add(schoolList.get(position).getName());
                                addSchool(schoolList.get(position).getCode(),position);
                            } else {
                                showToast("最多选择四所大学");
                            }
                        }else {
                            // Removal is applied locally at once. delSchool does not roll it back
                            // on failure.
                            compareNum -= 1;
                            AppData.compareSchoolList.remove(schoolList.get(position).getName());
                            delSchool(schoolList.get(position).getCode());
                        }
                        // Resyncs compareNum and the badge from the shared list's actual size.
                        // This overrides the +1 or -1 applied just above.
                        showCompareCount();
                        break;
                    case R.id.tv_follow:

                        setFocus(schoolList.get(position).getCode(),position);



                        break;
                    default:
                        // Remembered so that the result from the detail screen updates the right
                        // row.
                        selectedPosition = position;
                        // Opens the detail screen with request code 0. Its result comes back
                        // through onActivityResult.
                        goForResult(UniversityInfoActivity.class, 0, schoolList.get(position).getCode());
                        break;
                }
                // Rebinds the tapped row right away, before any server reply arrives.
                adapter.notifyItemChanged(position);
            }
        });
    }

    //取消/关注大学
    public void setFocus(String code,int position) {
        // One endpoint toggles the follow state. The local flag is flipped only after the reply
        // contains 成功.
        EasyHttp.get(HttpApi.setFocus + AppData.Token + "/" + code + "/0")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "onSuccess: " + response);
                        if (response.contains("成功")){
                            // The reply can arrive after the fragment has left its activity.
                            // Without this check, the intent and setResult calls below would fail.
                            if (getActivity() == null) {
                                return;
                            }
                            Intent intent = getActivity().getIntent();
                            // Flips the flag: a value containing "1" becomes "0", and anything
                            // else becomes "1". The same value is stored in the activity intent's
                            // "str" extra.
                            if (schoolList.get(position).getIsFoucs().contains("1")) {
                                schoolList.get(position).setIsFoucs("0");
                                intent.putExtra("str", "0");
                            } else {
                                schoolList.get(position).setIsFoucs("1");
                                intent.putExtra("str", "1");
                            }

                            // Result code 1 carries the new follow flag in the activity's own
                            // intent.
                            getActivity().setResult(1, intent);
                            queryAdapter.notifyItemChanged(position);
                        }

                    }
                });
    }

    public void addSchool(String code,int position) {
        // The name is read before the request starts, so the undo removes the same name that was
        // added, even if the list changes meanwhile.
        final String name = schoolList.get(position).getName();
        EasyHttp.get(HttpApi.addSchool + AppData.Token + "/" + code)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        // A network or API error undoes the optimistic add, updating both the
                        // shared list and the badge.
                        undoCompare(name, position);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (response.contains("成功")){
                            if (getActivity() != null) {
                                // Result code 6 marks that the compare list changed on the server.
                                getActivity().setResult(6);
                            }
                            queryAdapter.notifyItemChanged(position);
                        }else {
                            undoCompare(name, position);
                        }
                    }
                });

    }

    public void delSchool(String code) {
        // Fire-and-forget call: a successful reply is ignored, and an error only shows a toast.
        EasyHttp.get(HttpApi.delSchool + AppData.Token + "/" + code + "/0")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                    }
                });
    }

    // The server did not add the school: take it back out of the shared list and the badge.
    private void undoCompare(String name, int position) {
        AppData.compareSchoolList.remove(name);
        showCompareCount();
        queryAdapter.notifyItemChanged(position);
    }

    // The badge shows the shared list's count; at 0 it is hidden and the shared list is cleared
    // completely.
    private void showCompareCount() {
        // The shared list is the source of truth. For example, three names means the badge shows
        // 3.
        compareNum = AppData.compareSchoolList.size();
        TextView numTv = allUniversityActivity.findViewById(R.id.num_tv);
        if (compareNum > 0) {
            numTv.setVisibility(View.VISIBLE);
            numTv.setText(compareNum + "");
        } else {
            // At zero the list is cleared as well as the badge hidden.
            AppData.compareSchoolList.clear();
            numTv.setVisibility(View.GONE);
        }
    }


    //获取大学列表
    public void getSchoolList() {
        createLoadingDialog();

        // Page number and filters are sent as strings, together with the fixed "10" argument and
        // the token.
        SchoolBean bean = new SchoolBean(current + "", depCode, eduCode, isChange, isDoctor, isMaster, "", natCode, proCode, "10", tagCode, AppData.Token, typeCode);
        String strjsonObject = GsonUtils.ModuleTojosn(bean);
        // Captures the generation at send time so that onSuccess can tell whether a refresh
        // happened since.
        final int gen = generation;
        EasyHttp.post(HttpApi.schoolList)
                .upJson(strjsonObject)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed load-more gives its page back. For example, if page 3 fails,
                        // current returns to 2, and the next load-more asks for 3 again. Page 1 is
                        // never lowered.
                        if (current > 1) {
                            current -= 1;
                        }
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Reply from before a refresh: it is dropped so that old rows are not
                        // appended to the new list.
                        if (gen != generation) {
                            return;
                        }
                        SchoolListBean bean = GsonUtils.josnToModule(response, SchoolListBean.class);
                        schoolList.addAll(bean.getList());
                        // Set on each success, so the adapter shows the empty layout whenever no
                        // rows have been appended.
                        queryAdapter.setEmptyView(View.inflate(mContext,R.layout.item_empty,null));
                        queryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Runs after either outcome and closes the dialog opened at the start of
                        // getSchoolList.
                        closeDialog();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + resultCode);
        Log.e(TAG, "onActivityResult.requestCode: " + requestCode);
        // Code 1 copies the returned "str" follow flag into the row opened last. The other handled
        // codes only redraw the list.
        if (resultCode == 1) {
            schoolList.get(selectedPosition).setIsFoucs(data.getStringExtra("str"));
            queryAdapter.notifyDataSetChanged();
        }else if (resultCode == 6) {
            Log.e(TAG, "onActivityResult6666: " );
            Log.e(TAG, "onActivityResult6666:.requestCode " +requestCode );
            Log.e(TAG, "onActivityResult6666:.compareSchoolList.size " +AppData.compareSchoolList.size());
            queryAdapter.notifyDataSetChanged();

        }else if (resultCode == 0) {
                queryAdapter.notifyDataSetChanged();
        }
    }
}
