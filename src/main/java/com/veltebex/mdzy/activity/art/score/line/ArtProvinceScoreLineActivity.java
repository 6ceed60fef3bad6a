/*
 * Lists art-exam province score lines filtered by a subject code and a specialty type, both chosen
 * through pickers. initData fills subjectList from the cached AppData.subList or fetches it with
 * getSub, and it always requests the type names. The first score load starts only once both
 * subCode and type are non-empty, so it is started by whichever of those two requests finishes
 * second. The score request posts a JSON body of type, subject code and token, and its rows are
 * appended to the adapter's list. Picking a new subject or type clears the list and reloads.
 */
package com.veltebex.mdzy.activity.art.score.line;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.art.score.analysis.ArtProvinceLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.YearListBean;
import com.veltebex.mdzy.module.art.score.analysis.ArtProvinceBean;
import com.veltebex.mdzy.module.art.score.analysis.ArtProvinceListBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ArtProvinceScoreLineActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.major_tv)
    TextView majorTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * typeList holds the type names from the server. subjectList holds names in the same order as
     * AppData.subList, so one index picks both a name and its code.
     */
    List<String> typeList, subjectList;
    ArtProvinceLineAdapter artProvinceLineAdapter;
    List<ArtProvinceListBean.ListBean> list;

    /**
     * Both start empty. An empty value tells each load path that the other one has not finished
     * yet.
     */
    String subCode = "";
    String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_score_line_art_province_score_line;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        artProvinceLineAdapter = new ArtProvinceLineAdapter(R.layout.item_art_score_analysis_privince_line, list);
        // The empty view is set before any request, so it shows until rows arrive.
        artProvinceLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
        rv.setAdapter(artProvinceLineAdapter);
    }

    @Override
    protected void initData() {

        list = new ArrayList<>();
        typeList = new ArrayList<>();
        subjectList = new ArrayList<>();
        provinceTv.setText(AppData.Province);
        if (AppData.subList.size() == 0) {
            getSub();
        } else {
            for (int i = 0; i < AppData.subList.size(); i++) {
                subjectList.add(AppData.subList.get(i).getName());
            }
            // The code becomes a String by concatenation with an empty string; the first subject
            // is the default.
            subCode = "" + AppData.subList.get(0).getCode();
            subjectTv.setText(subjectList.get(0));
        }
        artScoreLineSpeTypeNames();
    }


    public void getSub() {
        createLoadingDialog();
        EasyHttp.get(HttpApi.dictionary + "/" + "1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The cache is replaced only if it is still empty, but the names are
                        // appended either way, so subjectList follows whatever AppData.subList
                        // holds at this point.
                        if (AppData.subList.size() == 0) AppData.subList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
                        for (int i = 0; i < AppData.subList.size(); i++) {
                            subjectList.add(AppData.subList.get(i).getName());
                        }
                        subCode = "" + AppData.subList.get(0).getCode();
                        // Starts the score load only if the type names have already arrived;
                        // otherwise artScoreLineSpeTypeNames starts it.
                        if (subCode.length() > 0 && type.length() > 0) artScoreLineProScore();
                        subjectTv.setText(subjectList.get(0));
                        closeDialog();
                    }
                });
    }

    public void artScoreLineSpeTypeNames() {
        EasyHttp.get(HttpApi.artScoreLineSpeTypeNames + AppData.Token)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "artScoreLineSpeTypeNames.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "artScoreLineSpeTypeNames.onSuccess: " + s);
                        // A body of 25 characters or fewer counts as having no types. The list is
                        // cleared, the empty view is shown, and type stays empty, so no score load
                        // follows.
                        if (s.length() > 25) {
                            typeList.addAll(GsonUtils.josnToModule(s, YearListBean.class).getList());
                            if (typeList != null && typeList.size() > 0) {
                                type = typeList.get(0);
                                // While the subjects are still loading, subCode is empty, so only
                                // the empty view is refreshed and getSub starts the load later.
                                if (subCode.length() > 0 && type.length() > 0) artScoreLineProScore();
                                else {
                                    artProvinceLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                                    artProvinceLineAdapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            list.clear();
                            artProvinceLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            artProvinceLineAdapter.notifyDataSetChanged();
                        }
                        closeDialog();

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });

    }

    public void artScoreLineProScore() {
        // The request body is the JSON form of ArtProvinceBean built from the current type,
        // subject code and token.
        String json = GsonUtils.ModuleTojosn(new ArtProvinceBean(type, subCode, AppData.Token));
        Log.e(TAG, "artScoreLineProScore: " + type + ", " + subCode);
        EasyHttp.post(HttpApi.artScoreLineProScore)
                .upJson(json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "scoreLineAnalysisYears.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "scoreLineAnalysisYears.onSuccess: " + s);
                        // Each successful response appends a blank ListBean and then the parsed
                        // rows. Because the picker clears the list before each reload, index 0 is
                        // the single blank entry after any fresh load.
                        list.add(new ArtProvinceListBean.ListBean("", 0, "", "", 0, "", "", 0));
                        list.addAll(GsonUtils.josnToModule(s, ArtProvinceListBean.class).getList());
                        artProvinceLineAdapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        artProvinceLineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });

    }

    @OnClick({R.id.back_img, R.id.major_tv, R.id.subject_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.major_tv:
                // The type picker is refused while majorTv's text contains 无数据; any other text
                // opens it.
                if (!majorTv.getText().toString().contains("无数据")) showPickerView(2);
                else showToast("暂无数据");
                break;
            case R.id.subject_tv:
                showPickerView(1);
                break;
        }
    }

    /**
     * A level of 1 picks a subject and any other value picks a type; the same level decides both
     * which list is shown and how the chosen index is applied.
     */
    private void showPickerView(final int level) {
        OptionsPickerView view = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (level == 1) {
                    // options1 indexes subjectList, which is in the same order as AppData.subList,
                    // so the code is read from the same position.
                    subCode = "" + AppData.subList.get(options1).getCode();
                    subjectTv.setText(subjectList.get(options1));
                } else {
                    type = typeList.get(options1);
                    majorTv.setText(type);
                }
                // Clearing first makes the reload's blank entry and rows replace the old ones
                // instead of stacking after them.
                list.clear();
                artScoreLineProScore();
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        if (level == 1) {
            view.setPicker(subjectList);
        } else {
            view.setPicker(typeList);
        }
        view.show();
    }
}
