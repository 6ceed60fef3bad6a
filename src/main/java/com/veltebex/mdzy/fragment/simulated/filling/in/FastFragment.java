/*
 * Collects up to four provinces, four types and four majors through twelve wheel pickers, then
 * asks the server for recommended schools in one request and opens ResultActivity with the answer.
 * The host calls setData with the candidate's batch and score data, which also starts getSpes to
 * load that batch's majors into list and speList. initData fills the province and type labels
 * either from AppData or, when AppData is still empty, through getProvince and getBatch, whose
 * callbacks store the parsed lists in AppData. Each picker writes the chosen code into boxCodes.
 * simProOneKey joins those codes group by group, posts them, stores the parsed schools in
 * AppData.ResultList and starts ResultActivity.
 */
package com.veltebex.mdzy.fragment.simulated.filling.in;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.simulated.filling.in.ResultActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.sim.SimProOneKeyBean;
import com.veltebex.mdzy.module.sim.SimProSaveBean;
import com.veltebex.mdzy.module.sim.UniversityFirstBean;
import com.veltebex.mdzy.module.xingaokao.MajorBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker labels and codes are kept in pairs. provinceList and typeList start with "全部" and then
 * follow AppData's lists in the same order. speList starts with "门类" and then follows list. So a
 * label at position p always matches the code at position p - 1.
 */
public class FastFragment extends BaseFragment {

    /**
     * The twelve text views show the label last picked in boxes 0–3 (provinces), 4–7 (types) and
     * 8–11 (majors). Butter Knife binds them, and onViewClicked maps each view to its picker id.
     * The button starts simProOneKey.
     */
    @BindView(R.id.province_tv1)
    TextView provinceTv1;
    @BindView(R.id.province_tv2)
    TextView provinceTv2;
    @BindView(R.id.province_tv3)
    TextView provinceTv3;
    @BindView(R.id.province_tv4)
    TextView provinceTv4;
    @BindView(R.id.type_tv1)
    TextView typeTv1;
    @BindView(R.id.type_tv2)
    TextView typeTv2;
    @BindView(R.id.type_tv3)
    TextView typeTv3;
    @BindView(R.id.type_tv4)
    TextView typeTv4;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.major_et1)
    TextView majorEt1;
    @BindView(R.id.major_et2)
    TextView majorEt2;
    @BindView(R.id.major_et3)
    TextView majorEt3;
    @BindView(R.id.major_et4)
    TextView majorEt4;

    private static final String TAG = "FastFragment";
    /**
     * Labels for type pickers 4–7: "全部", then the name of each AppData.typeList entry in order, so
     * label p comes from AppData entry p - 1.
     */
    List<String> typeList;
    /**
     * typeCode, proCode and speCode start empty. simProOneKey builds them from boxCodes, so for
     * example codes 11 and 12 picked in two province boxes give "11,12".
     */
    String typeCode = "";
    /**
     * Labels for province pickers 0–3, built the same way from AppData.provinceList.
     */
    List<String> provinceList;
    /**
     * score, subCode, pro, sub, batchCode, used, batchScore, volNum and speNum are set only by
     * setData. They go unchanged into the one-key request or the ResultActivity extras, and
     * batchCode also chooses which majors getSpes loads.
     */
    String score = "";
    String proCode = "";
    String speCode = "";
    String subCode = "";
    String batchCode = "";
    String pro = "";
    String sub = "";
    String used = "";
    String batchScore = "";
    int volNum = 0;
    int speNum = 0;
    List<SimProSaveBean> list2 = new ArrayList<>();

    /**
     * The code picked in each of the twelve boxes, by picker id; null for none or "全部".
     */
    String[] boxCodes = new String[12];

    /**
     * Batch name from setData. It is sent in the request body and passed on as the "batch" extra.
     */
    String batch;
    /**
     * Labels for major pickers 8–11. It is created only in setData and stays empty until a getSpes
     * reply arrives.
     */
    List<String> speList;
    /**
     * Called by the host with the candidate's batch, score and subject data. These values are sent
     * with the one-key request and passed on to ResultActivity. The lists are created here if
     * still absent, because getSpes refills them from its callback.
     */
    public void setData(String batch,String batchCode,String score, String subCode, String pro, String sub, int volNum, int speNum,String used,String batchScore) {
        this.batch = batch;
        this.batchCode = batchCode;
        this.score = score;
        this.subCode = subCode;
        this.pro = pro;
        this.sub = sub;
        this.volNum = volNum;
        this.speNum = speNum;
        this.used = used;
        this.batchScore = batchScore;
        if (list==null){
            list = new ArrayList<StringStringBean>();
        }
        if (speList==null){
            speList = new ArrayList<>();
        }
        // getSpes reads batchCode, so the fields above must be assigned first. Each call sends a
        // new request, and every successful reply replaces list and speList.
        getSpes();
    }


    @Override
    protected void initData() {
        typeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        // setData, called by the host before the page is shown, may have filled list already.
        if (list == null) {
            list = new ArrayList<>();
        }
        // With the shared list still empty, provinceList stays empty until getProvince's reply
        // fills it, so a province picker opened before then has no labels.
        if (AppData.provinceList.size() == 0) {
            getProvince();
        } else {
            provinceList.clear();
            provinceList.add("全部");
            for (int i = 0; i < AppData.provinceList.size(); i++) {
                provinceList.add(AppData.provinceList.get(i).getProname());
            }
        }
        // Same choice for types: typeList is filled here from AppData or later by getBatch's
        // callback.
        if (AppData.typeList.size() == 0) {
            getBatch();
        } else {
            typeList.clear();
            typeList.add("全部");
            for (int i = 0; i < AppData.typeList.size(); i++) {
                typeList.add(AppData.typeList.get(i).getName());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simulated_filling_in_fast;
    }

    @Override
    protected void initView() {

    }

    public void getBatch() {
        EasyHttp.get(HttpApi.dictionary + "/" + "4")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure typeList stays as it was and only a toast is shown.
                        showToast(e.getMessage());
                    }



                    @Override
                    public void onSuccess(String response) {
                        // The parsed list is stored only while AppData.typeList is still empty;
                        // otherwise the list already there supplies both the labels and the codes
                        // picked later.
                        if (AppData.typeList.size() == 0) {
                            AppData.typeList = GsonUtils.josnToModule(response, DictionaryBean.class).getList();
                        }
                        typeList.add("全部");
                        for (int i = 0; i < AppData.typeList.size(); i++) {
                            typeList.add(AppData.typeList.get(i).getName());
                        }
                    }
                });
    }

    /**
     * Unlike getBatch, the reply always replaces AppData.provinceList. provinceList is then
     * cleared and rebuilt from that same list, so labels and codes cannot drift apart.
     */
    public void getProvince() {
        EasyHttp.get(HttpApi.provinceInfo)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppData.provinceList = GsonUtils.josnToModule(response, ProvinceBean.class).getList();
                        provinceList.clear();
                        provinceList.add("全部");
                        for (int i = 0; i < AppData.provinceList.size(); i++) {
                            provinceList.add(AppData.provinceList.get(i).getProname());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }


    public void getSpes() {
        // The path is the endpoint, the token, a literal "null" segment and batchCode. With
        // batchCode still empty the URL ends in "/null/".
        final String url = HttpApi.baseUrl + HttpApi.xingaokaoSelectSpe + AppData.Token + "/null/" + batchCode;
        Log.e(TAG, "getSpes.url: " + url);
        EasyHttp.get(url)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // On failure list and speList keep their earlier contents, and no message
                        // is shown to the user.
                        Log.e(TAG, "xingaokaoSelectSpe.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.e(TAG, "xingaokaoSelectSpe.onSuccess: " + response);
                        List<MajorBean.ListBean> beanList = new ArrayList<>();

                        // The reply nests majors three levels deep; only the innermost entries
                        // become pickable majors.
                        beanList = GsonUtils.josnToModule(response, MajorBean.class).getList();
                        // list and speList are both rebuilt, so each code is one of this batch's.
                        list.clear();
                        speList.clear();
                        speList.add("门类");
                        // Each innermost major is added to list and speList in the same step,
                        // after the "门类" header. speList position k + 1 therefore matches list
                        // position k, which is the offset the major pickers rely on.
                        for (int i = 0; i < beanList.size(); i++) {
                            for (int j = 0; j < beanList.get(i).getTwoInfoResponses().size(); j++) {
                                for (int k = 0; k < beanList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().size(); k++) {
                                    list.add(new StringStringBean(
                                            beanList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeCode(),
                                            beanList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeName()
                                    ));
                                    speList.add(beanList.get(i).getTwoInfoResponses().get(j).getThreeInfoResponses().get(k).getThreeName());
                                }
                            }
                        }
                    }
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }
    /**
     * Posts the collected choices as JSON and shows a loading dialog. The dialog is closed on both
     * error and success, unless the answer comes after the host was re-created (the phone turned):
     * by then the re-created screen's pages have put their own loading dialog in its place.
     */
    public void simProOneKey() {
        createLoadingDialog();
        // Each group of four boxes becomes one comma-joined string. For example, if only
        // boxCodes[9] is "a" and boxCodes[11] is "b", speCode is "a,b". Boxes left empty or set to
        // "全部" add nothing, and an all-empty group sends "".
        proCode = joinCodes(0);
        typeCode = joinCodes(4);
        speCode = joinCodes(8);
        // The constructor takes batch, proCode, score, speCode, subCode, the token and typeCode in
        // that order. The bean is turned into JSON and posted as the request body.
        SimProOneKeyBean bean = new SimProOneKeyBean(batch,proCode,score,speCode,subCode,AppData.Token,typeCode);
        String str = GsonUtils.ModuleTojosn(bean);
        PostRequest request = EasyHttp.post(HttpApi.simulationRevisionOneKey);
        request.upJson(str).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A failed request only closes the dialog and logs; the user sees no message.
                closeDialog();
                Log.e(TAG, "onError: " + e.getMessage() );
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "simProOneKey.onSuccess.response: " + response);
                // The page the request was sent from is gone (the phone turned); the re-created
                // page asks again when the user taps.
                if (getActivity() == null) {
                    return;
                }
                // A reply that contains "msg" anywhere is treated as having no results. Nothing is
                // parsed, AppData.ResultList keeps its earlier entries and only the dialog is
                // closed.
                if (!response.contains("msg")) {
                    // Cleared first so the shared list holds only this reply's schools, in reply
                    // order.
                    AppData.ResultList.clear();
                    List<UniversityFirstBean.ListBean> list = new ArrayList<>();
                    list.addAll(GsonUtils.josnToModule(response, UniversityFirstBean.class).getList());
                    for (int i = 0; i < list.size(); i++) {
                        // Each school becomes a SimProSaveBean whose second argument is always 0
                        // and whose fourteenth is 97 plus its index. The first school gets 97 and
                        // the third gets 99.
                        AppData.ResultList.add(new SimProSaveBean(
                                list.get(i).getDepartment(),
                                0,
                                list.get(i).getNationRanking(),
                                list.get(i).getNature(),
                                list.get(i).getPlanCode(),
                                list.get(i).getProAndCity(),
                                list.get(i).getProbability(),
                                list.get(i).getRisk(),
                                list.get(i).getSchoolCode(),
                                list.get(i).getSchoolName(),
                                list.get(i).getSuggest(),
                                list.get(i).getTagString(),
                                list.get(i).getType(),
                                97 + i,
                                list.get(i).getSimProSpeResponse(),
                                list.get(i).getSimProYearResponses()
                        ));
                    }
                    // ResultActivity is started only when at least one school came back.
                    if (list.size()>0){
                        Intent intent = new Intent(getActivity(), ResultActivity.class);
                        intent.putExtra("province", pro);
                        intent.putExtra("sub", sub);
                        intent.putExtra("score", score);
                        intent.putExtra("batch", batch);
                        intent.putExtra("batchCode", batchCode);
                        // The "str" extra is the int 1. The other extras carry the setData values
                        // as given.
                        intent.putExtra("str", 1);
                        intent.putExtra("speNum", speNum);
                        intent.putExtra("volNum", volNum);
                        intent.putExtra("batchScore", batchScore);
                        intent.putExtra("used", used);
                        intent.putExtra("subCode", subCode);
                        // The intent goes through the activity, not the fragment, so the result
                        // comes back to the host activity's onActivityResult with request code 0.
                        getActivity().startActivityForResult(intent, 0);
                    }else{
                        showToast("无推荐院校及专业");
                    }

                }
                // Both branches of the "msg" check reach this line, so the dialog closes whether
                // or not any school was found.
                closeDialog();
            }
        });
    }

    /**
     * The major codes, in the order getSpes read them: str1 holds each code and str2 its name. It
     * is created in setData or initData and refilled by each getSpes reply.
     */
    List<StringStringBean> list;

    /**
     * The codes of the four boxes from picker id first on, joined with commas; "" when none is
     * picked.
     */
    private String joinCodes(int first) {
        // Empty boxes are skipped, so no blank entries or stray commas appear. A code picked in
        // two boxes of the same group appears twice.
        String codes = "";
        for (int i = first; i < first + 4; i++) {
            if (boxCodes[i] != null) {
                codes = codes.length() == 0 ? boxCodes[i] : codes + "," + boxCodes[i];
            }
        }
        return codes;
    }

    @OnClick({R.id.province_tv1, R.id.province_tv2, R.id.province_tv3, R.id.province_tv4, R.id.type_tv1, R.id.type_tv2, R.id.type_tv3, R.id.type_tv4,R.id.btn
    ,R.id.major_et1,R.id.major_et2,R.id.major_et3,R.id.major_et4})
    public void onViewClicked(View view) {
        // Ids 0–3 are the province boxes, 4–7 the type boxes and 8–11 the major boxes.
        // showPickerView uses the same numbers to choose the label list and the boxCodes slot.
        switch (view.getId()) {
            case R.id.province_tv1:
                showPickerView(0);
                break;
            case R.id.province_tv2:
                showPickerView(1);
                break;
            case R.id.province_tv3:
                showPickerView(2);
                break;
            case R.id.province_tv4:
                showPickerView(3);
                break;
            case R.id.type_tv1:
                showPickerView(4);
                break;
            case R.id.type_tv2:
                showPickerView(5);
                break;
            case R.id.type_tv3:
                showPickerView(6);
                break;
            case R.id.type_tv4:
                showPickerView(7);
                break;
            case R.id.btn:
                simProOneKey();
                break;

            case R.id.major_et1:
                showPickerView(8);
                break;
            case R.id.major_et2:
                showPickerView(9);
                break;
            case R.id.major_et3:
                showPickerView(10);
                break;
            case R.id.major_et4:
                showPickerView(11);
                break;
        }
    }

    /**
     * Builds a new picker on every tap. The final pickerId is captured by the listener, so one
     * builder serves all twelve boxes.
     */
    private void showPickerView(final int pickerId) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (pickerId) {
                    case 0:
                        // Choosing position 0 ("全部") clears the box's code. Any other position puts
                        // the code at AppData position options1 - 1 in place of the box's earlier
                        // one.
                        boxCodes[0] = options1 == 0 ? null : AppData.provinceList.get(options1 - 1).getCode();
                        // The box shows the chosen label, including the header when the code was
                        // cleared.
                        provinceTv1.setText(provinceList.get(options1));
                        break;
                    case 1:
                        boxCodes[1] = options1 == 0 ? null : AppData.provinceList.get(options1 - 1).getCode();
                        provinceTv2.setText(provinceList.get(options1));
                        break;
                    case 2:
                        boxCodes[2] = options1 == 0 ? null : AppData.provinceList.get(options1 - 1).getCode();
                        provinceTv3.setText(provinceList.get(options1));
                        break;
                    case 3:
                        boxCodes[3] = options1 == 0 ? null : AppData.provinceList.get(options1 - 1).getCode();
                        provinceTv4.setText(provinceList.get(options1));
                        break;
                    case 4:
                        // Same rule as the province pickers, but the codes come from
                        // AppData.typeList.
                        boxCodes[4] = options1 == 0 ? null : AppData.typeList.get(options1 - 1).getCode();
                        typeTv1.setText(typeList.get(options1));
                        break;
                    case 5:
                        boxCodes[5] = options1 == 0 ? null : AppData.typeList.get(options1 - 1).getCode();
                        typeTv2.setText(typeList.get(options1));
                        break;
                    case 6:
                        boxCodes[6] = options1 == 0 ? null : AppData.typeList.get(options1 - 1).getCode();
                        typeTv3.setText(typeList.get(options1));
                        break;
                    case 7:
                        boxCodes[7] = options1 == 0 ? null : AppData.typeList.get(options1 - 1).getCode();
                        typeTv4.setText(typeList.get(options1));
                        break;
                    case 8:
                        // list has no header entry, so options1 - 1 turns the speList position
                        // into a list position. Picking the third label (options1 = 2) stores
                        // list's second code.
                        boxCodes[8] = options1 == 0 ? null : list.get(options1 - 1).getStr1();
                        majorEt1.setText(speList.get(options1));
                        break;
                    case 9:
                        boxCodes[9] = options1 == 0 ? null : list.get(options1 - 1).getStr1();
                        majorEt2.setText(speList.get(options1));
                        break;
                    case 10:
                        boxCodes[10] = options1 == 0 ? null : list.get(options1 - 1).getStr1();
                        majorEt3.setText(speList.get(options1));
                        break;
                    case 11:
                        boxCodes[11] = options1 == 0 ? null : list.get(options1 - 1).getStr1();
                        majorEt4.setText(speList.get(options1));
                        break;
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
            }
        }).setTitleText("请选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // The label list is chosen by the same id ranges the select listener uses. This keeps each
        // shown position tied to the code list it is mapped back to.
        if (pickerId < 8) {
            if (pickerId < 4) {
                pvOptions.setPicker(provinceList);
            } else {
                pvOptions.setPicker(typeList);
            }
        }else{
            pvOptions.setPicker(speList);
        }
        // The picker shows the labels as they stand now. Its listener reads the shared lists only
        // when a choice is confirmed.
        pvOptions.show();
    }
}
