/*
 * Shows universities in a paged, pull-to-refresh list, with a second list for name-search results
 * and badges counting followed and compared schools. initData creates the lists, takes the batch
 * code from AppData or fetches it through getBatch, then calls getSchoolList(0). The type argument
 * of getSchoolList selects initial load (0), next page (1) or search (2). Row taps call setFocus,
 * addSchool or delSchool, which send requests and update schoolList, the position-aligned
 * strSelectedList and the shared AppData.compareSchoolList. onActivityResult brings follow and
 * compare state back in line when child screens return with result code 1, 6 or 11.
 */
package com.veltebex.mdzy.activity.volunteer.query;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.volunteer.query.info.UniversityInfoActivity;
import com.veltebex.mdzy.adapter.volunteer.query.UniversityAllAdapter;
import com.veltebex.mdzy.adapter.volunteer.query.UniversityQueryAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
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

/**
 * 大学查询页
 */
public class UniversityQueryActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.tv_vs)
    TextView tvVs;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.search_clear_img)
    ImageView searchClearImg;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.rv_smart_refresh)
    SmartRefreshLayout rvSmartRefresh;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;

    @BindView(R.id.attention_num_tv)
    TextView attentionNumTv;

    @BindView(R.id.compare_num_tv)
    TextView compareNumTv;

    /**
     * Set from the first entry of AppData.batchList, either in initData or after getBatch
     * succeeds.
     */
    String eduCode;

    /**
     * One-based page number. It is sent as the first SchoolBean field and in the myFocusSchool
     * URL. It rises on load-more, goes back to 1 on refresh, and is decremented again when a
     * load-more request fails.
     */
    int current=1;

    /**
     * Search text for type 2 queries. It is reset to "" whenever the search box is emptied or
     * cancelled.
     */
    String schoolName;

    /**
     * Count of schools picked for comparison, capped at four by the click handler: at 3 a tap
     * raises it to 4, and at 4 a tap shows a toast instead. initData reloads it from
     * AppData.compareSchoolList, so picks made on earlier screens count toward the cap.
     */
    int compareNum=0;

    /**
     * Value shown on attentionNumTv. It is set from the size of the followed list, recounted from
     * loaded rows in setFocus, and adjusted by the result codes in onActivityResult.
     */
    int followNum=0;

    /**
     * schoolList holds the paged main rows, followSchoolList the followed schools, and
     * searchSchoolList the search results.
     */
    List<SchoolListBean.ListBean> schoolList,followSchoolList,searchSchoolList;

    /**
     * Binds schoolList to rv. Its row child clicks drive follow, compare and detail navigation.
     */
    UniversityQueryAdapter queryAdapter;

    /**
     * Binds searchSchoolList to rvSearch. A tap on a search result only opens the detail screen.
     */
    UniversityAllAdapter universityAllAdapter;

    /**
     * One flag per schoolList index, marking whether that row is selected for comparison. Click
     * handlers and addSchool read and write it by adapter position.
     */
    List<StrSelected> strSelectedList;

    /**
     * Row last opened in the detail screen, so that result code 1 can update the follow flag of
     * that row.
     */
    int clickedPosition=0;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_query;
    }

    @Override
    protected void initView() {

        rv.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setLayoutManager(new LinearLayoutManager(this));

        // While refreshing or loading, the list content takes no touches, so taps can't land on
        // positions while schoolList is being cleared or appended.
        rvSmartRefresh.setDisableContentWhenRefresh(true);
        rvSmartRefresh.setDisableContentWhenLoading(true);
        rvSmartRefresh.setRefreshHeader(new ClassicsHeader(this));
        rvSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; getSchoolList(1) appends its rows to schoolList.
                current++;
                getSchoolList(1);
                // The footer closes after a fixed 2000 ms delay, whether or not the request has
                // finished by then.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over at page 1 and clears schoolList first, so page-1 rows
                // replace the old list rather than being appended a second time.
                current = 1;
                schoolList.clear();
                getSchoolList(1);
                refreshLayout.finishRefresh(2000);
            }
        });

        queryAdapter=new UniversityQueryAdapter(R.layout.item_volunteer_university_query,schoolList);
        universityAllAdapter=new UniversityAllAdapter(R.layout.item_search_result,searchSchoolList);

        rv.setAdapter(queryAdapter);

        // With no item animator, notifyItemChanged redraws a row without the change animation.
        rv.setItemAnimator(null);
        rvSearch.setAdapter(universityAllAdapter);


        queryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The text on this label decides whether a compare tap adds the row or removes it.
                TextView vsTv=view.findViewById(R.id.vs_tv);

                switch (view.getId()){

                    case R.id.tv_follow:
                        setFocus(schoolList.get(position).getCode(),position);
                        break;

                    case R.id.vs_tv:
                    case R.id.compare_img:

                        // If the label contains 加入 the school is added to the comparison; any
                        // other text removes it.
                        if (vsTv.getText().toString().contains("加入")){

                            // The count and AppData name list are updated right away, before the
                            // server answers. If addSchool's request fails or the response lacks
                            // 成功, undoCompare reverses both.
                            if (compareNum < 4) {
                                compareNum++;
                                AppData.compareSchoolList.add(schoolList.get(position).getName());
                                addSchool(schoolList.get(position).getCode(),position);
                            }else {
                                showToast("最多选择四所大学");
                            }

                        }else {
                            // Removal is applied locally before delSchool runs, and its response
                            // is not checked, so local state stays removed even if the request
                            // fails.
                            compareNum--;
                            AppData.compareSchoolList.remove(schoolList.get(position).getName());
                            strSelectedList.get(position).setSelected(false);
                            delSchool(schoolList.get(position).getCode());
                        }

                        // When the count reaches zero the shared name list is emptied as well and
                        // the badge is hidden.
                        if (compareNum>0){
                            compareNumTv.setVisibility(View.VISIBLE);
                            compareNumTv.setText(compareNum+"");
                        }else{
                            AppData.compareSchoolList.clear();
                            compareNumTv.setVisibility(View.GONE);
                        }

                        break;

                    default:

                        // Opens the detail screen with request code 0 and the school code. The row
                        // index is remembered for onActivityResult.
                        goForResult(UniversityInfoActivity.class,0,schoolList.get(position).getCode());
                        clickedPosition=position;

                        break;
                }

                // Redraws the tapped row so its label and follow state reflect the changes above.
                adapter.notifyItemChanged(position);

            }
        });

        universityAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opened with go, not for a result, so returning from this detail screen does not
                // update the follow badge.
                go(UniversityInfoActivity.class,searchSchoolList.get(position).getCode());
            }

        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each edit that leaves text shows the search list and sends a new type 2 request.
                // Emptying the box only hides the clear icon, and the results list stays visible
                // until cancel or back.
                if (s.length() > 0) {
                    searchClearImg.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    schoolName=s.toString();
                    getSchoolList(2);
                } else {
                    schoolName="";
                    searchClearImg.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    protected void initData() {

        schoolList=new ArrayList<>();
        followSchoolList=new ArrayList<>();
        searchSchoolList=new ArrayList<>();
        strSelectedList=new ArrayList<>();

        // The batch dictionary is cached in AppData and fetched only when empty. In that case
        // getBatch sets eduCode and loads the first page once its response arrives.
        if (AppData.batchList.size()==0){
            getBatch();
        }else {
            eduCode=AppData.batchList.get(0).getCode()+"";
            getSchoolList(0);
        }

        // Logs the shared compare names only.
        if (AppData.compareSchoolList.size()>0){
            for (int i=0;i<AppData.compareSchoolList.size();i++){
                Log.e(TAG, "initData.compareSchoolList.size: "+AppData.compareSchoolList.get(i));
            }
        }

        // Loads the followed schools to fill the follow badge. Its onCompleted also closes the
        // loading dialog opened by getSchoolList(0).
        myFocusSchool(0);

        // Restores the compare count from the shared list so that the badge and the four-school
        // cap include earlier picks.
        compareNum=AppData.compareSchoolList.size();
        if (compareNum>0){
            compareNumTv.setVisibility(View.VISIBLE);
            compareNumTv.setText(compareNum+"");
        }


    }

    @OnClick({R.id.back_img, R.id.tv_follow, R.id.tv_vs, R.id.tv_cancel, R.id.tv_all,
                R.id.et_search,R.id.search_clear_img,R.id.compare_num_tv})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            // The follow, compare and all-universities screens open with request code 0. What they
            // return is handled by result code in onActivityResult.
            case R.id.tv_follow:
                goForResult(AttentionUniversityActivity.class, 0);
                break;
            case R.id.tv_vs:
                goForResult(UniversityCompareActivity.class, 0);
                break;
            case R.id.tv_cancel:
                // Setting empty text fires afterTextChanged, which clears schoolName and hides the
                // clear icon. The lines after that also hide the search list and the cancel
                // button, but searchSchoolList keeps its rows.
                etSearch.setText("");
                schoolName="";
                rvSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                searchClearImg.setVisibility(View.GONE);
                break;
            case R.id.tv_all:
                goForResult(AllUniversityActivity.class, 0);
                break;
            case R.id.et_search:
                if (rvSearch.getVisibility()==View.VISIBLE){

                }

                break;
            case R.id.search_clear_img:
                // Clears the text and the results while leaving rvSearch and the cancel button
                // visible.
                searchClearImg.setVisibility(View.GONE);
                schoolName="";
                etSearch.setText(null);
                searchSchoolList.clear();
                universityAllAdapter.notifyDataSetChanged();
                break;
            case R.id.compare_num_tv:

                // Tapping the compare badge opens AttentionUniversityActivity without expecting a
                // result.
                go(AttentionUniversityActivity.class);

                break;
        }
    }

    //获取大学数据
    public void getSchoolList(int type) {

        // Only the initial load (type 0) shows a loading dialog. The dialog is closed in onError
        // or onSuccess here, or in myFocusSchool's onCompleted.
        if (type==0){
            createLoadingDialog();
        }

        SchoolBean query;
        // A search always asks for page "1" with page size "10" and the current schoolName. The
        // other types ask for page current, size "10", and leave the name empty.
        if (type== 2){
            query=new SchoolBean("1",
                    "",
                    "",
                    "",
                    "",
                    "",
                    schoolName,
                    "",
                    "",
                    "10",
                    "",
                    AppData.Token,
                    "");

        }else {
            query=new SchoolBean(current + "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "10",
                    "",
                    AppData.Token,
                    "");

        }
        // The query is sent as the JSON body of the POST.
        String params=GsonUtils.ModuleTojosn(query);

        Log.e(TAG, "getSchoolList.params: "+params);

        EasyHttp.post(HttpApi.schoolList)
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getSchoolList.onError: " + e);
                        // A failed next-page request rolls current back, so the next load-more
                        // asks for the same page again.
                        if (type==1){
                            current--;
                        }
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The body is parsed only when it is longer than 28 characters and does
                        // not contain "msg". Otherwise no rows change, but the dialog and empty
                        // view below still run.
                        if (s.length() > 28 && !s.contains("msg")) {

                            if (type==2){

                                // A search replaces the earlier results instead of adding to them,
                                // and the typed text is stored in AppData.SearchKeyWord.
                                searchSchoolList.clear();
                                AppData.SearchKeyWord=etSearch.getText().toString();
                                SchoolListBean schoolListBean1 = GsonUtils.josnToModule(s,
                                        SchoolListBean.class);
                                searchSchoolList.addAll(schoolListBean1.getList());
                                universityAllAdapter.notifyDataSetChanged();

                            }else {

                                Log.e(TAG, "getSchoolList.onSuccess: " + s);

                                SchoolListBean schoolListBean = GsonUtils.josnToModule(s,
                                        SchoolListBean.class);
                                // Types 0 and 1 append the page to schoolList.
                                schoolList.addAll(schoolListBean.getList());
                                queryAdapter.notifyDataSetChanged();

                                // Adds schoolList.size() flags on each call. For example, after
                                // two pages of 10 rows the list holds 10 + 20 = 30 flags, so index
                                // lookups for any loaded row stay in range.
                                for (int i = 0; i < schoolList.size(); i++) {
                                    strSelectedList.add(new StrSelected("", false));
                                }

                            }

                        }

                        closeDialog();

                        // The empty view is set on every successful response, including searches,
                        // and shows once schoolList has no rows.
                        queryAdapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));
                        queryAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    //获取我关注的大学列表
    public void myFocusSchool(int type) {

        // The URL path carries the token, the current page and a page size of 10.
        EasyHttp
                .get(HttpApi.myFocusSchool + AppData.Token + "/" + current + "/10/1")

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {

                        // The body is accepted only when it contains 学 and the parsed count is not
                        // empty. It is parsed once for the check and again for the list.
                        if (s.contains("学") && !StringUtils.isEmpty(GsonUtils.josnToModule(s,
                                SchoolListBean.class).getCount())) {

                            // Rows are appended, so followNum is the number of followed rows
                            // received, at most 10 per request.
                            followSchoolList.addAll(GsonUtils.josnToModule(s, SchoolListBean.class).getList());


                            followNum=followSchoolList.size();

                            if (followNum>0 && attentionNumTv!=null){
                                attentionNumTv.setVisibility(View.VISIBLE);
                                attentionNumTv.setText(followNum+"");
                            }

                        }

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Closes the initial loading dialog whether the request succeeded or
                        // failed.
                        closeDialog();
                    }
                });

    }


    //添加关注/取消关注
    public void setFocus(String schoolCode, int position) {

        // The same request is sent to follow or unfollow. On a response containing 成功 the local
        // flag of that row is switched between "1" and "0".
        EasyHttp
                .get(HttpApi.setFocus + AppData.Token + "/" + schoolCode + "/0")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: " + s);
                        if (s.contains("成功")) {

                            if (schoolList.get(position).getIsFoucs().contains("1")){
                                schoolList.get(position).setIsFoucs("0");

                            }else {
                                schoolList.get(position).setIsFoucs("1");
                            }


                            // The badge is recounted from loaded rows only. With three loaded rows
                            // at "1" it shows 3, even if the follow list from the server held
                            // more.
                            followNum=0;

                            for (int i=0;i<schoolList.size();i++){
                                if (schoolList.get(i).getIsFoucs().equals("1")){
                                    followNum++;
                                }
                            }

                            if (followNum>0){
                                attentionNumTv.setVisibility(View.VISIBLE);
                                attentionNumTv.setText(followNum+"");
                            }else{
                                attentionNumTv.setVisibility(View.GONE);
                            }

                            queryAdapter.notifyItemChanged(position);

                        }else {
                            // Any response without 成功 leaves the row unchanged and shows a failure
                            // toast.
                            showToast("操作失败，请稍后再试");
                        }
                    }
                });

    }


    //添加大学到比较列表中
    public void addSchool(String schoolCode, int position) {
        EasyHttp
                .get(HttpApi.addSchool + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        undoCompare(position);
                    }

                    @Override
                    public void onSuccess(String s) {

                        // The row is marked as selected only after the server confirms. An error
                        // or any other response runs undoCompare to revert the increment made in
                        // the click handler.
                        if (s.contains("成功")) {
                            strSelectedList.get(position).setSelected(true);
                            queryAdapter.notifyItemChanged(position);
                        }else {
                            undoCompare(position);
                        }

                    }
                });
    }

    //从比较列表中删除大学
    public void delSchool(String schoolCode) {
        EasyHttp
                .get(HttpApi.delSchool + AppData.Token + "/" + schoolCode + "/0")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only errors are reported. A successful response changes nothing, because
                        // the click handler has already removed the school locally.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    /**
     * Reverses an addition that failed: lowers the count, drops the name from the shared list, and
     * hides the badge and clears the list when the count reaches zero.
     */
    private void undoCompare(int position) {
        compareNum--;
        AppData.compareSchoolList.remove(schoolList.get(position).getName());
        if (compareNum>0){
            compareNumTv.setText(compareNum+"");
        }else{
            AppData.compareSchoolList.clear();
            compareNumTv.setVisibility(View.GONE);
        }
        queryAdapter.notifyItemChanged(position);
    }

    //获取批次
    public void getBatch() {

        // Fetches dictionary type 2. AppData.batchList is set only if it is still empty, so a copy
        // cached by another screen is not overwritten.
        EasyHttp
                .get(HttpApi.dictionary + "/2")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {

                        if (AppData.batchList.size() == 0) {
                            AppData.batchList = GsonUtils.josnToModule(s,
                                    DictionaryBean.class).getList();
                        }

                        // Takes the first batch code and then runs the initial school load, so the
                        // first page waits for this response.
                        eduCode = AppData.batchList.get(0).getCode() + "";

                        getSchoolList(0);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + resultCode);

        Log.e(TAG, "onActivityResult.requestCode: " + requestCode);

        // Result code 1 carries the new follow flag in the "str" extra for clickedPosition. The
        // badge moves by one: "0" lowers it, and any other value raises it.
        if (resultCode == 1 ) {

            String isFocus=data.getStringExtra("str");

            schoolList.get(clickedPosition).setIsFoucs(isFocus);
            queryAdapter.notifyDataSetChanged();

            if (isFocus.equals("0")){
                followNum--;
            }else {
                followNum++;
            }

            if (followNum > 0) {
                attentionNumTv.setVisibility(View.VISIBLE);
                attentionNumTv.setText(followNum + "");
            } else {
                attentionNumTv.setVisibility(View.GONE);
            }
            
        }else if (resultCode==6 ){
            //比较过来

            Log.e(TAG, "onActivityResult6666: " );
            Log.e(TAG, "onActivityResult6666:.requestCode "+requestCode );
            Log.e(TAG, "onActivityResult6666:.compareSchoolList.size "+AppData.compareSchoolList.size() );

            // For result code 6, each loaded row whose name contains one of the names in
            // AppData.compareSchoolList has its flag at index i set to selected. The loop also
            // appends one new unselected flag per row.
            for (int i = 0; i < schoolList.size(); i++) {
                strSelectedList.add(new StrSelected("", false));

                for (int j=0;j<AppData.compareSchoolList.size();j++){
                    if (schoolList.get(i).getName().contains(AppData.compareSchoolList.get(j))){
                        strSelectedList.get(i).setSelected(true);
                        break;
                    }
                }

            }

            // The count is synced again from the shared list after the compare screen changed it.
            compareNum= AppData.compareSchoolList.size();
            compareNumTv.setText(compareNum+"");
            compareNumTv.setVisibility(compareNum>0?View.VISIBLE:View.GONE);


            queryAdapter.notifyDataSetChanged();
        }else if (resultCode==11){

            // For result code 11, the "code" extra lists school codes that were unfollowed
            // elsewhere.
            ArrayList<String> code=data.getStringArrayListExtra("code");


            int removedNum=code.size();

            // Matching rows are set to "0", and each matched code is removed from the list. The
            // remaining size therefore counts codes that were not found among loaded rows.
            for (int i=0;i<schoolList.size();i++){
                for (int j=0;j<code.size();j++){
                    if (schoolList.get(i).getCode().equals(code.get(j))){
                        schoolList.get(i).setIsFoucs("0");
                        code.remove(j);
                    }
                }
            }

            queryAdapter.notifyDataSetChanged();

            // Lowers the count by the number of matches. For example, with 3 codes of which 2
            // match, removedNum is 3, code.size() is 1, and followNum falls by 2.
            followNum-=removedNum-code.size();

            if (followNum > 0) {
                attentionNumTv.setVisibility(View.VISIBLE);
                attentionNumTv.setText(followNum + "");
            } else {
                attentionNumTv.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open search list and consumes the event. Otherwise it closes any
        // dialog and finishes, and the key is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (rvSearch.getVisibility()==View.VISIBLE){

                rvSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                searchSchoolList.clear();
                etSearch.setText("");

                return true;

            }else {
                closeDialog();
                finishSelf();
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
