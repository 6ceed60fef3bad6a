/*
 * Shows a paged list of art schools that can be narrowed by five tag groups in a side drawer,
 * searched by keyword in a separate results panel, and toggled per row through a focus flag.
 * initData fills the tag lists from the shared AppData caches or from dictionary and province
 * requests, and the first page is requested only once both the batch dictionary and the ranking
 * dictionary have supplied a code. Tag taps only change the filter code fields; the confirm button
 * then restarts paging at page 1 through artSchoolList, which appends each reply page to
 * schoolList. Opening a school starts ArtInfoActivity for a result, and selectedIndex with
 * awaitingResult tell onActivityResult which row takes the returned focus value.
 */
package com.veltebex.mdzy.activity.art.query.university;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.art.query.university.info.ArtInfoActivity;
import com.veltebex.mdzy.adapter.art.query.ArtSearchAdapter;
import com.veltebex.mdzy.adapter.art.query.ArtUniversityQueryAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.art.query.ArtSchoolBean;
import com.veltebex.mdzy.module.art.query.ArtSchoolListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**艺术高考_大学_院校查询*/
public class QueryActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * The drawer panel; every open, close and isDrawerOpen call in this screen passes this view.
     */
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    /**
     * The five drawer tag groups; each shows one StrSelected list declared below, and a tap only
     * changes a code field until the confirm button reloads the list.
     */
    @BindView(R.id.tf_ranking)
    TagFlowLayout tfRanking;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tf_type)
    TagFlowLayout tfType;
    @BindView(R.id.tf_nature)
    TagFlowLayout tfNature;
    @BindView(R.id.tf_special)
    TagFlowLayout tfSpecial;
    /**
     * Adapter of the main list, built in initRv over schoolList.
     */
    ArtUniversityQueryAdapter queryAdapter;
    /**
     * Rows of the main list, shared with queryAdapter and changed only in place after creation.
     * Mode 0 and 1 replies append here, while refresh and confirm clear it first.
     */
    List<ArtSchoolListBean.ListBean> schoolList;
    /**
     * Filter codes sent with mode 0 and 1 requests. They start empty, a tapped 全部 tag sets its
     * code to the text "null", and reset puts them back to empty. depCode is never set from a tag,
     * and schoolName comes from searchEt.
     */
    String eduCode = "",schoolName="",depCode="",natCode="",proCode="",tag="",typeCode="";
    /**
     * ranking holds the chosen ranking code and, together with eduCode, gates the first load.
     * keyWords is the latest etSearch text. eduCode1 and eduCode2 hold the codes of the last batch
     * entries whose names contain 本 and 专.
     */
    String ranking = "",keyWords="",eduCode1 ="",eduCode2 ="";
    /**
     * current is the page sent with mode 0 and 1 requests, starting at 1. selectedIndex is the
     * schoolList row that a result from ArtInfoActivity is written to, or -1 when a search hit has
     * no loaded row.
     */
    int current = 1,selectedIndex=0;
    List<ArtSchoolListBean.ListBean> list;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    /**
     * Each adapter renders the list of the same kind below. The request callbacks add to these
     * same list objects and then call notifyDataChanged, so the lists are only changed in place.
     */
    TagAdapter<StrSelected> rankingTagAdapter,provinceTagAdapter,typeTagAdapter,natureTagAdapter,specialTagAdapter;
    List<StrSelected> rankingList,provinceList,typeList,natureList,specialList;
    /**
     * Dictionary entries behind the ranking and special tags. Special tag n maps to artSpecialList
     * entry n-1 because of the leading 全部 tag, while ranking tag n maps to entry n.
     */
    List<DictionaryBean.ListBean> artRankingBeanList,artSpecialList;
    List<String> infoList,labelList;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_clear_img)
    ImageView searchClearImg;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    ArtSearchAdapter searchAdapter;
    /**
     * True while a started ArtInfoActivity has a schoolList row to report back to;
     * onActivityResult reads it.
     */
    boolean awaitingResult =false;
    /**
     * Hits shown in rvSearch, refilled by each mode 2 reply that still matches the current
     * keyword.
     */
    List<ArtSchoolListBean.ListBean> searchList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_university_art;
    }

    @Override
    protected void initView() {
        // The search adapter shows searchList, which mode 2 replies clear and refill in place.
        searchAdapter = new ArtSearchAdapter(R.layout.item_search_result,searchList);
        rvSearch.setAdapter(searchAdapter);
        rvSearch.setLayoutManager(new LinearLayoutManager(context));
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The hit's id is matched against the loaded main list. The loop does not stop at
                // a match, so with duplicates the last matching row wins.
                int id = searchList.get(position).getId();
                // The result is written to the main list row of the same school, if it is loaded.
                selectedIndex = -1;
                for (int j = 0; j < schoolList.size(); j++) {
                    if (schoolList.get(j).getId() == id) {
                        selectedIndex = j;
                    }
                }
                // Request code 0 carries the school id as text. awaitingResult is set only when a
                // row was found, so the result for a school outside the loaded pages is not
                // written anywhere.
                goForResult(ArtInfoActivity.class,0,id+"");
                awaitingResult = selectedIndex >= 0;
            }
        });

        // Each tag is drawn from its StrSelected flag rather than the layout's own selection
        // state. A tap must therefore update the flags and call notifyDataChanged to repaint.
        rankingTagAdapter = new TagAdapter<StrSelected>(rankingList) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected unit) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfRanking, false);
                tv.setText(unit.getStr());
                if (unit.isSelected()) {
                    setBackground(tv,R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv,R.color.colorWhite);
                } else {
                    setBackground(tv,R.drawable.shape_corners6_gray_light);
                    setTextColor(tv,R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        // Marks tag 0 in the layout's own selection; the highlight on screen comes from the flags
        // set when the list is filled.
        rankingTagAdapter.setSelectedList(0);
        tfRanking.setAdapter(rankingTagAdapter);
        tfRanking.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice: every flag is cleared, then only the tapped tag is set before the
                // redraw.
                for (int j = 0; j < rankingList.size(); j++) {
                    rankingList.get(j).setSelected(false);
                }
                rankingList.get(position).setSelected(true);
                // The ranking tags have no "全部" entry, so tag n is entry n.
                ranking = ""+artRankingBeanList.get(position).getCode();
                rankingTagAdapter.notifyDataChanged();
                return false;
            }
        });
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList ) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected unit) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                tv.setText(unit.getStr());
                if (unit.isSelected()) {
                    setBackground(tv,R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv,R.color.colorWhite);
                } else {
                    setBackground(tv,R.drawable.shape_corners6_gray_light);
                    setTextColor(tv,R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);
        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int j = 0; j < provinceList.size(); j++) {
                    provinceList.get(j).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                // Tag 0 is the 全部 entry placed in front of the provinces, so it sends the text
                // "null". Tag n sends the code of province n-1; for example, tag 3 sends the code
                // of AppData.provinceList entry 2.
                if (position==0){
                    proCode = "null";
                }else {
                    proCode = ""+ AppData.provinceList.get(position-1).getCode();
                }
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });
        typeTagAdapter = new TagAdapter<StrSelected>(typeList ) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected unit) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfType, false);
                tv.setText(unit.getStr());
                if (unit.isSelected()) {
                    setBackground(tv,R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv,R.color.colorWhite);
                } else {
                    setBackground(tv,R.drawable.shape_corners6_gray_light);
                    setTextColor(tv,R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        typeTagAdapter.setSelectedList(0);
        tfType.setAdapter(typeTagAdapter);
        tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int j = 0; j < typeList.size(); j++) {
                    typeList.get(j).setSelected(false);
                }
                typeList.get(position).setSelected(true);
                // Same offset as provinces: tag 0 is 全部, and tag n reads AppData.typeList entry
                // n-1.
                if (position==0){
                    typeCode = "null";
                }else {
                    typeCode = ""+AppData.typeList.get(position-1).getCode();
                }
                typeTagAdapter.notifyDataChanged();
                return false;
            }
        });
        natureTagAdapter = new TagAdapter<StrSelected>(natureList ) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected unit) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfNature, false);
                tv.setText(unit.getStr());
                if (unit.isSelected()) {
                    setBackground(tv,R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv,R.color.colorWhite);
                } else {
                    setBackground(tv,R.drawable.shape_corners6_gray_light);
                    setTextColor(tv,R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        natureTagAdapter.setSelectedList(0);
        tfNature.setAdapter(natureTagAdapter);
        tfNature.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int j = 0; j < natureList.size(); j++) {
                    natureList.get(j).setSelected(false);
                }
                natureList.get(position).setSelected(true);
                // Tag 0 is 全部; tag n reads AppData.natureList entry n-1.
                if (position==0){
                    natCode = "null";
                }else {
                    natCode = ""+AppData.natureList.get(position-1).getCode();
                }
                natureTagAdapter.notifyDataChanged();
                return false;
            }
        });
        specialTagAdapter = new TagAdapter<StrSelected>(specialList ) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected unit) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfSpecial, false);
                tv.setText(unit.getStr());
                if (unit.isSelected()) {
                    setBackground(tv,R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(tv,R.color.colorWhite);
                } else {
                    setBackground(tv,R.drawable.shape_corners6_gray_light);
                    setTextColor(tv,R.color.colorGrayLightText);
                }
                return tv;
            }
        };
        specialTagAdapter.setSelectedList(0);
        tfSpecial.setAdapter(specialTagAdapter);
        tfSpecial.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int j = 0; j < specialList.size(); j++) {
                    specialList.get(j).setSelected(false);
                }
                specialList.get(position).setSelected(true);
                // Special tags read artSpecialList, filled by dictionary 10 rather than an AppData
                // cache, again shifted by one for 全部.
                if (position==0){
                    tag = "null";
                }else {
                    tag = ""+artSpecialList.get(position-1).getCode();
                }

                specialTagAdapter.notifyDataChanged();
                return false;
            }
        });

        // Every non-empty change shows the results panel and sends a mode 2 request. Typing "ab"
        // sends one request for "a" and one for "ab", and only a reply whose keyword still equals
        // keyWords is shown.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    searchClearImg.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    keyWords = s.toString();
                    artSchoolList(2);
                } else {
                    searchClearImg.setVisibility(View.GONE);
                }
            }
        });

        // searchEt feeds schoolName, which is sent on the next confirm, refresh or load more. An
        // emptied field leaves the last non-empty text in schoolName; only the clear and cancel
        // buttons set it back to empty.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    schoolName = s.toString();
                }
            }
        });
        initRv();

    }
    /**
     * Sets up the main list and its pull-to-refresh. Refresh and load more both use artSchoolList
     * mode 1 and differ only in paging: refresh clears schoolList and asks for page 1, while load
     * more asks for the next page and appends.
     */
    public  void initRv(){
        rv.setLayoutManager(new LinearLayoutManager(context));
        queryAdapter = new ArtUniversityQueryAdapter(R.layout.item_art_university_query,schoolList);
        rv.setAdapter(queryAdapter);
        // Touches on the list are blocked while a refresh or load is running.
        smartRefresh.setDisableContentWhenRefresh(true);
        smartRefresh.setDisableContentWhenLoading(true);
        smartRefresh.setRefreshHeader(new ClassicsHeader(context));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter moves before the request, for example from 2 to 3, and the
                // reply rows are appended after those already shown.
                current +=1;
                artSchoolList(1);
                // The footer closes after a fixed 2000 ms delay, not when the reply arrives; the
                // refresh header below does the same.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Cleared before the request because mode 1 replies append.
                schoolList.clear();
                artSchoolList(1);
                refreshLayout.finishRefresh(2000);
            }
        });
        queryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row index is kept so onActivityResult can write the returned focus value
                // into this same row.
                selectedIndex = position;
                int id = schoolList.get(position).getId();
                goForResult(ArtInfoActivity.class,0,id+"");
                awaitingResult = true;
            }
        });
        queryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child-view click in a row sends a focus toggle with that row's school id and
                // position. setArtFocus receives the id in its parameter named proCode.
                int id = schoolList.get(position).getId();
                setArtFocus(""+id,position);
            }
        });

    }
    @Override
    protected void initData() {
        // Every list is created before any request below is sent, because the callbacks add to
        // these objects.
        schoolList= new ArrayList<>();
        rankingList= new ArrayList<>();
        artSpecialList= new ArrayList<>();
        artRankingBeanList= new ArrayList<>();
        infoList= new ArrayList<>();
        labelList= new ArrayList<>();
        provinceList= new ArrayList<>();
        typeList= new ArrayList<>();
        natureList= new ArrayList<>();
        specialList= new ArrayList<>();
        searchList= new ArrayList<>();
        list= new ArrayList<>();
        // A filled AppData cache is reused, so that dictionary is not fetched again. An empty
        // cache triggers the request instead, and its callback builds the tag list.
        if (AppData.provinceList.size()==0){
            getProvince();
        }else {
            // Tag 0 is always a selected 全部 entry, which moves province i to index i+1 in the tag
            // list.
            provinceList.add(new StrSelected("全部",true));
            for (int i = 0; i< AppData.provinceList.size(); i++){
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(),false));
            }
        }
        //查询批次
        if (AppData.batchList.size()==0){
            getBatch(2);
        }else {
            // With the batch cache present, eduCode is set at once to the first batch code, and
            // the rankings callback can then start the first load.
            eduCode = ""+AppData.batchList.get(0).getCode();
            for (int i = 0; i< AppData.batchList.size(); i++){
                // The loop does not stop at a match, so eduCode1 and eduCode2 end as the codes of
                // the last entries whose names contain 本 and 专. With no match they keep their
                // previous value.
                if (AppData.batchList.get(i).getName().contains("本")){
                    eduCode1 = ""+AppData.batchList.get(i).getCode();
                }
                if (AppData.batchList.get(i).getName().contains("专")){
                    eduCode2 = ""+AppData.batchList.get(i).getCode();
                }
            }
            if (ranking.length()>0&&eduCode.length()>0){
                artSchoolList(0);
            }
        }

        //艺术类别
        if (AppData.typeList.size()==0){
            getBatch(4);
        }else {
            typeList.add(new StrSelected("全部",true));
            for (int i = 0; i< AppData.typeList.size(); i++){
                typeList.add(new StrSelected(AppData.typeList.get(i).getName(),false));
            }
        }
        //院校性质
        if (AppData.natureList.size()==0){
            getBatch(5);
        }else {
            natureList.add(new StrSelected("全部",true));
            for (int i = 0; i< AppData.natureList.size(); i++){
                natureList.add(new StrSelected(AppData.natureList.get(i).getName(),false));
            }
        }
        //专业特色
        getBatch(10);

        // The special and ranking dictionaries have no AppData cache and are requested each time
        // the screen opens. The rankings reply also sets the default ranking code and can start
        // the first load.
        getBatch(11);

    }

    /**
     * Reset flags the first tag of every group that has loaded and clears the codes. A group whose
     * request failed stays empty and is skipped.
     */
    public  void initOnDrawableLayout(){
        for (int i=0; i<typeList.size(); i++){
            typeList.get(i).setSelected(false);
        }
        if (typeList.size()>0) typeList.get(0).setSelected(true);
        for (int i=0; i<rankingList.size(); i++){
            rankingList.get(i).setSelected(false);
        }
        if (rankingList.size()>0) rankingList.get(0).setSelected(true);
        for (int i=0; i<natureList.size(); i++){
            natureList.get(i).setSelected(false);
        }
        if (natureList.size()>0) natureList.get(0).setSelected(true);
        for (int i=0; i<specialList.size(); i++){
            specialList.get(i).setSelected(false);
        }
        if (specialList.size()>0) specialList.get(0).setSelected(true);

        for (int i=0; i<provinceList.size(); i++){
            provinceList.get(i).setSelected(false);
        }
        if (provinceList.size()>0) provinceList.get(0).setSelected(true);

        // All groups are redrawn because getView reads the flags just changed.
        rankingTagAdapter.notifyDataChanged();
        typeTagAdapter.notifyDataChanged();
        specialTagAdapter.notifyDataChanged();
        natureTagAdapter.notifyDataChanged();
        provinceTagAdapter.notifyDataChanged();

        // ranking goes back to the first ranking code, not "", so after a reset a ranking value is
        // still sent. Only when the rankings never loaded does it go back to "".
        depCode = "";natCode="";proCode="";typeCode="";ranking=artRankingBeanList.size()>0?artRankingBeanList.get(0).getCode()+"":"";tag="";
    }

    /**关注  取消关注*/
    public void setArtFocus(String proCode, int position){
        // The school id is appended after the token as a path segment; for example, id 57 gives
        // setArtFocus + token + "/57".
        EasyHttp.get(HttpApi.setArtFocus +AppData.Token+"/"+proCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "onSuccess: "+s );
                        // Only a reply text containing 成功 flips the row: a flag containing "1"
                        // becomes "0", and anything else becomes "1". Then only that row is
                        // redrawn, at the position captured when the row was tapped.
                        if (s.contains("成功")){
                            if (schoolList.get(position).getIsFocus().contains("1")){
                                schoolList.get(position).setIsFocus("0");
                            }else {
                                schoolList.get(position).setIsFocus("1");
                            }
                            queryAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**高考_艺术高考_大学_院校查询*/
    public void artSchoolList(int mode){
        // Mode 0 is the first load and the only mode that shows the loading dialog. Mode 1 serves
        // refresh, load more and confirm, and mode 2 serves the search panel.
        if (mode==0){
            createLoadingDialog();
        }
        String params ="";
        // The keyword is captured at send time so the reply can be compared with the keyword
        // current when it arrives.
        final String sentKeyWords = keyWords;
        if (mode !=2) {
            // The list request carries the current page, every filter code and schoolName, with
            // the same fixed "10" as the search request.
            ArtSchoolBean bean = new ArtSchoolBean(current + "",depCode,natCode,proCode,ranking,schoolName,"10",tag, AppData.Token,typeCode);
            params = GsonUtils.ModuleTojosn(bean);
        }else {
            // A search always asks for page "1" with an empty depCode and ranking "11". It puts
            // keyWords where the list request puts schoolName and keeps the drawer's nature,
            // province, type and tag codes.
            ArtSchoolBean bean = new ArtSchoolBean("1","",natCode,proCode,"11",keyWords,"10",tag, AppData.Token,typeCode);
            params = GsonUtils.ModuleTojosn(bean);
        }
        Log.e(TAG, "artSchoolList.params: "+params );
        EasyHttp.post(HttpApi.artSchoolList)
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artSchoolList.onError: "+e );
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artSchoolList.onSuccess: "+s );
                        closeDialog();
                        // Replies of 28 characters or fewer are not parsed, so the list and the
                        // panel stay as they were.
                        if (s.length()>28) {
                            if (mode != 2) {
                                ArtSchoolListBean listBean = GsonUtils.josnToModule(s, ArtSchoolListBean.class);
                                // Appending is why callers that want a fresh list clear schoolList
                                // and reset current first.
                                schoolList.addAll(listBean.getList());
                                queryAdapter.notifyDataSetChanged();
                            }else {
                                // Search results replace the previous ones, because each keystroke
                                // starts a new search. A reply for an older keyword is dropped.
                                if (!sentKeyWords.equals(keyWords)) return;
                                searchList.clear();
                                AppData.SearchKeyWord = etSearch.getText().toString();
                                ArtSchoolListBean listBean = GsonUtils.josnToModule(s, ArtSchoolListBean.class);
                                searchList.addAll(listBean.getList());
                                searchAdapter.notifyDataSetChanged();
                            AppData.SearchKeyWord = etSearch.getText().toString();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();

                    }
                });
    }


    @OnClick({R.id.back_img, R.id.img_screen,  R.id.et_search,R.id.tv_determine,R.id.tv_cancel,R.id.tv_reset,R.id.search_clear_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back_img:
                finishSelf();
                break;
            case R.id.img_screen:
                // The filter icon toggles the drawer open or closed.
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                } else {
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            // Reset only restores the selection and codes; the list is not reloaded until confirm.
            case R.id.tv_reset:
                initOnDrawableLayout();
                break;
            case R.id.tv_determine:
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                }
                // mode 1 appends, so the filtered list starts again from page 1
                current = 1;
                schoolList.clear();
                artSchoolList(1);
                break;
            // Tapping the search field only closes an open drawer; the panel appears once text is
            // typed.
            case R.id.et_search:
                if (drawerLayout.isDrawerOpen(constraintLayout)) {
                    drawerLayout.closeDrawer(constraintLayout);
                }
                break;
            case R.id.search_clear_img:
                // Clearing empties the field and the hit list but leaves the panel and the cancel
                // button visible. setText(null) also fires the etSearch watcher with empty text.
                searchClearImg.setVisibility(View.GONE);
                schoolName = "";
                etSearch.setText(null);
                searchList.clear();
                searchAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel:
                // Cancel hides the panel and empties both the field and schoolName. The old hits
                // stay in searchList until the next search replaces them.
                etSearch.setText("");
                schoolName = "";
                rvSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                searchClearImg.setVisibility(View.GONE);
                break;
        }
    }

    /**工具 字典查询*/
    public void getBatch(int batch){
        // Fetches dictionary number batch and handles the reply by that same number: 2 fills the
        // batch cache, 4 the type tags, 5 the nature tags, 10 the special tags and 11 the ranking
        // tags.
        EasyHttp.get(HttpApi.dictionary+"/"+batch)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Nothing is retried. The matching tag group stays empty, and a failed 2
                        // or 11 leaves the first-load condition unmet unless its code was already
                        // set.
                        Log.e(TAG, "onError: "+e );
                        Log.e(TAG, "onError.i: "+batch );
                    }

                    @Override
                    public void onSuccess(String s) {
                        switch (batch){
                            case 2:
                                // The shared cache is filled only while still empty, so a list
                                // already stored elsewhere is kept and this reply's list is not
                                // used.
                                if (AppData.batchList.size()==0){
                                    AppData.batchList = GsonUtils.josnToModule(s,DictionaryBean.class).getList();
                                }
                                eduCode = ""+ AppData.batchList.get(0).getCode();
                                // The first load needs both codes. If rankings have not replied
                                // yet, ranking is still empty and the rankings callback starts the
                                // load instead, so whichever of the two replies comes second sends
                                // it.
                                if (ranking.length()>0&&eduCode.length()>0){
                                    for (int j = 0; j< AppData.batchList.size(); j++){
                                        if (AppData.batchList.get(j).getName().contains("本")){
                                            eduCode1 = ""+AppData.batchList.get(j).getCode();
                                        }
                                        if (AppData.batchList.get(j).getName().contains("专")){
                                            eduCode2 = ""+AppData.batchList.get(j).getCode();
                                        }
                                    }
                                    artSchoolList(0);
                                }
                                break;
                            case 10:
                                artSpecialList  = GsonUtils.josnToModule(s,DictionaryBean.class).getList();
                                specialList.add(new StrSelected("全部",true));
                                for (int j = 0; j<artSpecialList.size(); j++){
                                    specialList.add(new StrSelected(artSpecialList.get(j).getName(),false));
                                }
                                specialTagAdapter.notifyDataChanged();
                                break;
                            case 11:
                                artRankingBeanList  = GsonUtils.josnToModule(s,DictionaryBean.class).getList();
                                for (int j = 0; j<artRankingBeanList.size(); j++){
                                    rankingList.add(new StrSelected(artRankingBeanList.get(j).getName(),false));
                                }
                                // Rankings get no 全部 entry, so the first real ranking is selected
                                // and its code becomes the default filter.
                                rankingList.get(0).setSelected(true);
                                rankingTagAdapter.notifyDataChanged();
                                ranking = ""+artRankingBeanList.get(0).getCode();
                                if (ranking.length()>0&&eduCode.length()>0){
                                    for (int j = 0; j< AppData.batchList.size(); j++){
                                        if (AppData.batchList.get(j).getName().contains("本")){
                                            eduCode1 = ""+AppData.batchList.get(j).getCode();
                                        }
                                        if (AppData.batchList.get(j).getName().contains("专")){
                                            eduCode2 = ""+AppData.batchList.get(j).getCode();
                                        }
                                    }
                                    artSchoolList(0);
                                }
                                break;
                            case 4:
                                if (AppData.typeList.size()==0){
                                    AppData.typeList = GsonUtils.josnToModule(s,DictionaryBean.class).getList();
                                }
                                // The 全部 entry is added only to the tag list, not to the cache, so
                                // tag n maps to AppData.typeList entry n-1.
                                typeList.add(new StrSelected("全部",true));
                                for (int j = 0; j<AppData.typeList.size(); j++){
                                    typeList.add(new StrSelected(AppData.typeList.get(j).getName(),false));
                                }
                                typeTagAdapter.notifyDataChanged();
                                break;
                            case 5:
                                if (AppData.natureList.size()==0){
                                    AppData.natureList = GsonUtils.josnToModule(s,DictionaryBean.class).getList();
                                }
                                // As with types, 全部 exists only in the tag list, shifting each
                                // nature by one.
                                natureList.add(new StrSelected("全部",true));
                                for (int j = 0; j<AppData.natureList.size(); j++){
                                    natureList.add(new StrSelected(AppData.natureList.get(j).getName(),false));
                                }
                                natureTagAdapter.notifyDataChanged();
                                break;
                        }

                    }
                });
    }

    /**
     * Called from initData only when the province cache is empty. The reply replaces
     * AppData.provinceList and builds the province tags with 全部 in front.
     */
    public void getProvince() {
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "getProvince.onError: "+e );
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getProvince.onSuccess: "+s );
                        AppData.provinceList= GsonUtils.josnToModule(s,ProvinceBean.class).getList();
                        provinceList.add(new StrSelected("全部",true));
                        for (int i = 0; i< AppData.provinceList.size(); i++){
                            provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(),false));
                        }
                        provinceTagAdapter.notifyDataChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen's "str" extra is copied as the focus value of the row chosen before it
        // was opened, and the list is redrawn. Request and result codes are not checked, so any
        // result arriving while awaitingResult is true is handled this way.
        if (awaitingResult) {
            schoolList.get(selectedIndex).setIsFocus(data.getStringExtra("str"));
            queryAdapter.notifyDataSetChanged();
        }else {
            awaitingResult =false;
        }
    }

    /**
     * Only the back key runs these steps; other keys get the default handling. An open drawer closes
     * first, then an open search panel, and only then does the screen finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (drawerLayout.isDrawerOpen(constraintLayout)){
            drawerLayout.closeDrawer(constraintLayout);
            return true;
        }

        // An open search panel is hidden and etSearch emptied; the emptied text also hides the
        // clear icon through the watcher.
        if (rvSearch.getVisibility() == View.VISIBLE){
            rvSearch.setVisibility(View.GONE);
            etSearch.setText("");
            return true;
        }
        // The loading dialog is closed before the screen finishes.
        closeDialog();
        finishSelf();

        return super.onKeyDown(keyCode, event);
    }

}
