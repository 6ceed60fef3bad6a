/*
 * Shows an art catalog list filtered by province, plus a live school-name search, on one screen
 * with a side drawer that holds the province filter. initData fills the province tag items from
 * the AppData cache, or from the network through getProvince, and then loads the catalog with
 * artEnr. Tapping a tag only sets proCode and the label; tapping tv_determine clears the catalog
 * and reloads it with that code. Each edit in the search box stores keyWord and calls
 * artEnrBySchoolName, whose reply fills searchList only if keyWord is still the text the request
 * was sent for. The lists are changed in place and their adapters are then told to redraw.
 */
package com.veltebex.mdzy.activity.art.catalog;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.art.catalog.ArtCatalogAdapter;
import com.veltebex.mdzy.adapter.art.catalog.SearchAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.art.CatalogBean;
import com.veltebex.mdzy.module.art.CatalogSeachBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CatalogActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tf_province)
    TagFlowLayout tfProvince;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_clear_img)
    ImageView searchClearImg;

    ArtCatalogAdapter artCatalogAdapter;

    SearchAdapter searchAdapter;

    /**
     * Catalog rows shown by rv. artEnr appends to this list, so any caller that wants a fresh load
     * must clear it first.
     */
    List<CatalogBean.ListBean> list;

    /**
     * Search hits shown by rvSearch. An accepted search reply replaces the whole list, and
     * clearing the search box empties it.
     */
    List<CatalogSeachBean.ListBean> searchList;

    TagAdapter<StrSelected> provinceTagAdapter;

    /**
     * Path segment that artEnr sends. It holds the literal text "null" while the 全部 tag is chosen,
     * and otherwise the code of the chosen province.
     */
    String proCode = "null";  //省份筛选

    /**
     * Text of the search box at the last edit. artEnrBySchoolName compares it with the keyword
     * each reply was requested for.
     */
    String keyWord = ""; //搜索关键词

    /**
     * Tag items for the drawer: index 0 is 全部, and index i (i ≥ 1) is AppData.provinceList entry
     * i-1. After a tap, one item alone is flagged as selected.
     */
    List<StrSelected> provinceList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_catalog_query;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        rvSearch.setLayoutManager(new LinearLayoutManager(context));

        searchAdapter = new SearchAdapter(R.layout.item_search_result, searchList);
        artCatalogAdapter = new ArtCatalogAdapter(R.layout.item_art_catalog, list);

        rvSearch.setAdapter(searchAdapter);
        rv.setAdapter(artCatalogAdapter);

        // Colours each tag from its StrSelected flag rather than from TagFlowLayout's own
        // selection, so after the flags change a notifyDataChanged call is enough to redraw.
        provinceTagAdapter = new TagAdapter<StrSelected>(provinceList){

            @Override
            public View getView(FlowLayout parent, int position, StrSelected strSelected) {
                TextView inflate = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all, tfProvince, false);
                inflate.setText(strSelected.getStr());
                if (strSelected.isSelected()){
                    setBackground(inflate,R.drawable.shape_corners6_blue_light_bg);
                    setTextColor(inflate,R.color.colorWhite);
                }else{
                    setBackground(inflate,R.drawable.shape_corners6_gray_light);
                    setTextColor(inflate,R.color.colorGrayLightText);
                }
                return inflate;
            }
        };
        // Marks the first tag, 全部, as selected, which matches the starting proCode value.
        provinceTagAdapter.setSelectedList(0);
        tfProvince.setAdapter(provinceTagAdapter);

        tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clears every flag first, so that only the tapped tag shows as selected.
                for (int i=0;i<provinceList.size();i++){
                    provinceList.get(i).setSelected(false);
                }
                provinceList.get(position).setSelected(true);
                provinceTv.setText(provinceList.get(position).getStr());
                // Positions are shifted by one because tag 0 is 全部: tapping tag 3 reads
                // AppData.provinceList.get(2).getCode(). Only the filter state changes here; the
                // catalog does not reload until tv_determine is tapped.
                if (position == 0){
                    proCode = "null";
                }else{
                    proCode = ""+AppData.provinceList.get(position-1).getCode();
                }
                provinceTagAdapter.notifyDataChanged();
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, so typing "ab" sends one request for "a" and another for
            // "ab". An empty box sends no request and empties the search results.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0){
                    keyWord = s.toString();
                    searchClearImg.setVisibility(View.VISIBLE);
                    artEnrBySchoolName();
                    rvSearch.setVisibility(View.VISIBLE);
                }else {
                    keyWord = "";
                    searchClearImg.setVisibility(View.GONE);
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {

        // Province tags come from the AppData cache when it already holds entries. Otherwise
        // getProvince fetches them and builds the same list once the reply arrives.
        provinceList = new ArrayList<>();
        list = new ArrayList<>();
        searchList = new ArrayList<>();
        if (AppData.provinceList.size() == 0){
            getProvince();
        }else{
            provinceList.add(new StrSelected("全部",true));
            for (int i = 0;i<AppData.provinceList.size();i++){
                provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(),false));
            }
        }
        // The first catalog load uses the starting proCode "null", which is the value tied to the
        // 全部 tag.
        artEnr();
    }

    //获取省份
    public void getProvince(){
        // Fetches the province list, stores it in AppData.provinceList so later initData calls can
        // read the cache, then prepends 全部 to the tag items and redraws the tags. On failure the
        // error message is shown as a toast and the tags stay as they were.
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: "+e );
                    }

                    @Override
                    public void onSuccess(String s) {
                        ProvinceBean provinceBean = GsonUtils.josnToModule(s, ProvinceBean.class);
                        AppData.provinceList = provinceBean.getList();

                        provinceList.add(new StrSelected("全部",true));
                        for (int i = 0;i<AppData.provinceList.size();i++){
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

    /**
     * Loads the catalog for the current proCode behind a loading dialog and appends the parsed
     * rows to list. A body that contains "msg" is skipped and leaves the list unchanged. The
     * dialog is closed in both onError and onCompleted, so it goes away whichever way the request
     * ends.
     */
    public void artEnr(){

        createLoadingDialog();

        // The URL is the artEnr base, then the token, a slash and proCode: with 全部 chosen the path
        // ends in "/null".
        EasyHttp.get(HttpApi.artEnr+AppData.Token+"/"+proCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "artEnr.onError: "+e );
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (!s.contains("msg")){
                            CatalogBean catalogBean = GsonUtils.josnToModule(s, CatalogBean.class);
                            list.addAll(catalogBean.getList());
                            // The empty view is set only once a reply has been parsed, so an empty
                            // reply shows the placeholder.
                            artCatalogAdapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));
                            artCatalogAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        closeDialog();
                        super.onCompleted();
                    }
                });
    }

    /**
     * Copies keyWord before sending, so the reply can be matched to the text it was sent for. The
     * keyword is URL-encoded, so spaces or slashes stay inside one path segment. Errors are only
     * logged and leave the previous results in place.
     */
    public void artEnrBySchoolName(){
        final String requestKeyWord = keyWord;
        EasyHttp.get(HttpApi.artEnrBySchoolName+AppData.Token+"/"+Uri.encode(requestKeyWord))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "onError: "+e );
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Bodies of 28 characters or fewer, or containing "msg", are ignored and
                        // keep the previous results. Only a parsed reply replaces searchList and
                        // records the keyword in AppData.SearchKeyWord.
                        // A reply for a keyword other than the current one is ignored as well.
                        if (s.length()>28&&!s.contains("msg")&&requestKeyWord.equals(keyWord)){
                            CatalogSeachBean searchBean = GsonUtils.josnToModule(s, CatalogSeachBean.class);
                            searchList.clear();
                            searchList.addAll(searchBean.getList());
                            AppData.SearchKeyWord = requestKeyWord;
                            searchAdapter.setEmptyView(View.inflate(context,R.layout.item_empty,null));
                            searchAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }



    @OnClick({R.id.back_img, R.id.img_screen, R.id.et_search, R.id.tv_reset, R.id.tv_determine, R.id.search_clear_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            // Opens or closes the drawer that holds the province tags.
            case R.id.img_screen:
                if (drawerLayout.isDrawerOpen(constraintLayout)){
                    drawerLayout.closeDrawer(constraintLayout);
                }else{
                    drawerLayout.openDrawer(constraintLayout);
                }
                break;
            // A tap on the search box needs no action here, because typing is handled by the
            // TextWatcher.
            case R.id.et_search:
                break;
            case R.id.tv_reset:
                // The flags, the label and proCode go back to "全部". The list reloads when
                // tv_determine is tapped.
                for (int i=0;i<provinceList.size();i++){
                    provinceList.get(i).setSelected(false);
                }
                if (provinceList.size()>0){
                    provinceList.get(0).setSelected(true);
                    provinceTv.setText(provinceList.get(0).getStr());
                }
                proCode = "null";
                provinceTagAdapter.setSelectedList(0);
                provinceTagAdapter.notifyDataChanged();
                break;
            // Applies the current proCode. It closes the drawer if it is open, then empties list
            // before reloading, because artEnr appends to it.
            case R.id.tv_determine:
                if (drawerLayout.isDrawerOpen(constraintLayout)){
                    drawerLayout.closeDrawer(constraintLayout);
                }
                list.clear();
                artEnr();
                break;
            // setText(null) also fires the TextWatcher with an empty box, so its empty branch runs
            // these clears as well.
            case R.id.search_clear_img:
                searchClearImg.setVisibility(View.GONE);
                keyWord = "";
                etSearch.setText(null);
                searchList.clear();
                searchAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer is open, Back closes it and is consumed, so Back does not leave the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)){
            drawerLayout.closeDrawer(constraintLayout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
