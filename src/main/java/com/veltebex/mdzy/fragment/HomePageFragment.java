/*
 * Builds the home screen. It copies the saved user profile from the "user" preferences into
 * AppData and into the views, then asks the server for a province list. From that list it takes
 * three flags, newType, simType and dataType, for the user's province. simType decides which
 * subject widgets are shown: the radio row gr, the six-subject grid recyclerview0 or the
 * four-subject grid recyclerview. dataType and simType also decide which activity many buttons
 * open. Taps on the grids and radio buttons fill chooseOne and sub1. selectCount puts these and
 * the score into a Bundle for the fill-in screens, and returning with request code 0 rebuilds the
 * subject widgets through initModifySubView.
 */
package com.veltebex.mdzy.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.PingceActivity;
import com.veltebex.mdzy.activity.art.catalog.CatalogActivity;
import com.veltebex.mdzy.activity.art.query.major.QueryActivity;
import com.veltebex.mdzy.activity.art.rank.RankingActivity;
import com.veltebex.mdzy.activity.art.score.line.ScoreLineActivity;
import com.veltebex.mdzy.activity.catlog.CatalogQueryActivity;
import com.veltebex.mdzy.activity.direction.info.SameScore1Activity;
import com.veltebex.mdzy.activity.direction.info.SameScoreActivity;
import com.veltebex.mdzy.activity.direction.info.old.SameScoreOldActivity;
import com.veltebex.mdzy.activity.direction.info.xingaokao.SameScoreNew1Activity;
import com.veltebex.mdzy.activity.direction.info.xingaokao.SameScoreNewActivity;
import com.veltebex.mdzy.activity.major.query.MajorQueryActivity;
import com.veltebex.mdzy.activity.occupation.OccupationQueryActivity;
import com.veltebex.mdzy.activity.overseas.jointly_run.ThreeAndTwoActivity;
import com.veltebex.mdzy.activity.overseas.jointly_run.TwoAndTwoActivity;
import com.veltebex.mdzy.activity.overseas.major.MajorActivity;
import com.veltebex.mdzy.activity.overseas.preparatory_course.PreparatoryCourseActivity;
import com.veltebex.mdzy.activity.overseas.university.AllUniversityActivity;
import com.veltebex.mdzy.activity.pingce.professional.ProfessionalAActivity;
import com.veltebex.mdzy.activity.plan.NewPlanQuery1Activity;
import com.veltebex.mdzy.activity.plan.NewPlanQueryActivity;
import com.veltebex.mdzy.activity.plan.OldPlanQueryActivity;
import com.veltebex.mdzy.activity.ranking.MajorRankingActivity;
import com.veltebex.mdzy.activity.ranking.UniversityRankingActivity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversion1Activity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionActivity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionNew1Activity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionNewActivity;
import com.veltebex.mdzy.activity.ranking.conversion.RankingConversionOldActivity;
import com.veltebex.mdzy.activity.same.major.analysi.SameMajorUniversityAnalysisOldActivity;
import com.veltebex.mdzy.activity.same.major.analysi.SameMajorUniversityAnalysisXinGaoKao1Activity;
import com.veltebex.mdzy.activity.same.major.analysi.SameMajorUniversityAnalysisXinGaoKaoActivity;
import com.veltebex.mdzy.activity.same.major.analysi.University1Activity;
import com.veltebex.mdzy.activity.same.major.analysi.UniversityActivity;
import com.veltebex.mdzy.activity.score.analysis.ScoreAnalysisActivity;
import com.veltebex.mdzy.activity.simulated.filling.in.ChangeActivity;
import com.veltebex.mdzy.activity.volunteer.query.UniversityQueryActivity;
import com.veltebex.mdzy.activity.word.WordQueryActivity;
import com.veltebex.mdzy.activity.xingaokao.ChooseProvinceActivity;
import com.veltebex.mdzy.activity.xingaokao.fill.in.new1.ChooseBatchActivity;
import com.veltebex.mdzy.adapter.home.Sub1Adapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.veltebex.mdzy.view.dialog.ActivationVipCardDialog;
import com.veltebex.mdzy.view.dialog.IsMemberDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment {
    private static final String TAG = "HomePageFragment";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.old_sub_tv)
    TextView oldSubTv;
    @BindView(R.id.rbtn1)
    RadioButton rbtn1;
    @BindView(R.id.rbtn2)
    RadioButton rbtn2;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.recyclerview0)
    RecyclerView recyclerview0;
    @BindView(R.id.gr)
    RadioGroup gr;
    @BindView(R.id.gk_score_tv)
    TextView gkScoreTv;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.score_et)
    EditText scoreEt;


    /**
     * Assigned in both initRecyclerview0 and initRecyclerview, so after initView it holds the
     * adapter of recyclerview. Both adapters are built on the same subChoose list, so a selection
     * flag set through one grid is the flag the other grid reads.
     */
    Sub1Adapter adapter1;
    ArrayList<String> batchList;
    @BindView(R.id.img_hot1)
    ImageView imgHot1;
    @BindView(R.id.img_hot2)
    ImageView imgHot2;
    @BindView(R.id.img_hot3)
    ImageView imgHot3;
    @BindView(R.id.img_hot4)
    ImageView imgHot4;
    @BindView(R.id.img_hot5)
    ImageView imgHot5;
    @BindView(R.id.view_hot)
    View viewHot;
    @BindView(R.id.view_xin)
    View viewXin;
    @BindView(R.id.view_volunteer)
    View viewVolunteer;

    View viewArt;
    /**
     * Score as text, sent under "score" in every fill-in Bundle. It starts from the int preference
     * "score", or from the string "gkScore" in GK mode. The Enter/Search key commit and the
     * fill_in_btn tap overwrite it with the EditText content.
     */
    String score;
    @BindView(R.id.img_art_score)
    ImageView imgArtScore;
    @BindView(R.id.img_art_general)
    ImageView imgArtGeneral;
    @BindView(R.id.img_art_university)
    ImageView imgArtUniversity;
    @BindView(R.id.img_art_major)
    ImageView imgArtMajor;
    @BindView(R.id.img_art_ranking)
    ImageView imgArtRanking;
    @BindView(R.id.major_tv)
    TextView majorTv;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_general_query)
    TextView tvGeneralQuery;
    @BindView(R.id.tv_university_query)
    TextView tvUniversityQuery;
    @BindView(R.id.tv_major_query)
    TextView tvMajorQuery;
    @BindView(R.id.tv_score_analysis)
    TextView tvScoreAnalysis;
    @BindView(R.id.tv_choose_analysis)
    TextView tvChooseAnalysis;
    @BindView(R.id.tv_plan_query)
    TextView tvPlanQuery;
    @BindView(R.id.tv_university_ranking)
    TextView tvUniversityRanking;
    @BindView(R.id.tv_major_ranking)
    TextView tvMajorRanking;
    @BindView(R.id.tv_profession_query)
    TextView tvProfessionQuery;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.tv_same_major_university)
    TextView tvSameMajorUniversity;
    @BindView(R.id.preparatory_course_tv)
    TextView preparatoryCourseTv;
    @BindView(R.id.university_tv)
    TextView universityTv;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    /**
     * Items backing both subject grids. Entries are appended, and the list is emptied before
     * initModifySubView rebuilds it. The grids show whatever this list holds when they are
     * notified.
     */
    List<StrSelected> subChoose;
    /**
     * Names of the selected subjects, sent as the "subChoose" list. The grid click handlers add
     * and remove names here. In GK mode the preset names are copied in. selectCount accepts it
     * only when it holds exactly three names.
     */
    ArrayList<String> chooseOne;
    /**
     * Single subject taken from the checked radio button, or from oldSubTv in GK mode. It is sent
     * as "subject" when simType is "1". When simType is any value other than "1", "2" or "3", it
     * is appended to chooseOne as the third subject.
     */
    String sub1 = "";
    String sub = "";
    /**
     * Stays "0" until appProvince finds the user's province. initModifySubView reads it, and "3"
     * selects the seven-subject layout there. It is also forwarded to the batch screens.
     */
    String newType = "0";
    /**
     * Copied from the matched province's isSim value. It picks the subject layout in appProvince
     * and initModifySubView, and the fill-in route in selectCount. Left at "0", selectCount falls
     * into its default branch.
     */
    String simType = "0";
    /**
     * Copied from the matched province's isData value. It picks the analysis, conversion, plan and
     * same-score activities. Left at "0", img_hot5, both same-major buttons and the same-score
     * route open nothing, and plan query goes to NewPlanQuery1Activity.
     */
    String dataType = "0";

    String gkChoose = "0";
    String gkChoose1 = "0";
    int gkScore;//高考分数
    /**
     * Set on every text change and cleared when the key listener commits the score, so a key press
     * with no edit since the last commit changes nothing.
     */
    boolean scoreEdited = false;
    /**
     * Set to true wherever the radio row gr is made visible.
     */
    boolean subjectRowVisible = false;


    /**
     * Wires the score field and builds both subject grids; the grids take whatever subChoose
     * refers to at this moment.
     */
    @Override
    protected void initView() {
        initScoreEdit();
        initRecyclerview0();
        initRecyclerview();
    }

    /**
     * Creates the selection lists, then reads the "user" preferences. Each AppData copy is written
     * here so other screens can read the same values without reloading them.
     */
    @Override
    protected void initData() {
        batchList = new ArrayList<>();
        subChoose = new ArrayList<>();
        chooseOne = new ArrayList<>();
        // The stored score is an int, so concatenating with an empty string turns it into text for
        // the EditText and the Bundles.
        score = "" + SPUtils.getInstance("user").getInt("score");
        tvLocation.setText(SPUtils.getInstance("user").getString("provinceName"));
        sub = SPUtils.getInstance("user").getString("subject");
        AppData.Token = SPUtils.getInstance("user").getString("token");
        AppData.Province = SPUtils.getInstance("user").getString("provinceName");
        AppData.isMember = SPUtils.getInstance("user").getString("isMember");
        AppData.phone = SPUtils.getInstance("user").getString("phone");
        AppData.Score = "" + SPUtils.getInstance("user").getInt("score");
        AppData.subCode = SPUtils.getInstance("user").getString("subCode");
        AppData.subject = SPUtils.getInstance("user").getString("subject");

        // In GK mode the score comes from the string preference "gkScore" and is only shown in a
        // TextView. Otherwise the score is editable, and fill_in_btn later reads it back from
        // scoreEt.
        if (AppData.isGKType){
            score = SPUtils.getInstance("user").getString("gkScore");
            gkScoreTv.setVisibility(View.VISIBLE);
            gkScoreTv.setText(score);
            scoreEt.setVisibility(View.GONE);
        } else {
            scoreEt.setText(score);
            gkScoreTv.setVisibility(View.GONE);
            scoreEt.setVisibility(View.VISIBLE);
        }
        // Started only after AppData.Province is set, because appProvince matches server entries
        // against it.
        appProvince();
    }

    /**
     * Fetches the province table and keeps the flags of the first entry that matches the user's
     * province. It then appends items to subChoose and switches widget visibility to match those
     * flags. It appends without clearing, and initModifySubView is the path that clears and
     * rebuilds.
     */
    public void appProvince() {
        createLoadingDialog();
        // The loading dialog opened just before this call is closed in onError and again in
        // onCompleted, so it does not stay open after a failed request.
        EasyHttp.get(HttpApi.appProvince)
                .execute(new SimpleCallBack<String>() {
                    // On failure the three flags keep their current values, "0" on first load, and
                    // the subject widgets stay as laid out.
                    @Override
                    public void onError(ApiException e) {
                        Log.e(TAG, "appProvince.onError: " + e);
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.e(TAG, "appProvince.onSuccess: " + data);
                        // A reply that contains "msg", or is 25 characters or shorter, is not
                        // parsed. The flags then stay unchanged and no subject layout is applied.
                        if (!data.contains("msg")) {
                            if (data.length() > 25) {
                                List<ProvinceBean.ListBean> list = new ArrayList<>();
                                // Parsed into ProvinceBean; its list entries provide the province
                                // name, newType, isSim and isData.
                                ProvinceBean provinceBean = GsonUtils.josnToModule(data, ProvinceBean.class);
                                list.addAll(provinceBean.getList());
                                // Matching uses contains, so a stored name such as "浙江省" matches
                                // the entry "浙江". The loop stops at the first match, and if
                                // nothing matches the flags keep their earlier values.
                                for (int i = 0; i < list.size(); i++) {
                                    if (AppData.Province.contains(list.get(i).getProvince())) {
                                        newType = list.get(i).getNewType();
                                        simType = list.get(i).getIsSim();
                                        dataType = list.get(i).getIsData();
                                        break;
                                    }
                                }
                                // -1 is the value for an unknown simType; it reaches the default
                                // case of the second switch, which leaves the layout untouched.
                                int simTypeNum = -1;
                                Log.e(TAG, "onSuccess.newType: " + newType);
                                Log.e(TAG, "onSuccess.simType: " + simType);
                                Log.e(TAG, "onSuccess.dataType: " + dataType);
                                // Saved to preferences so the flags found here can be read later
                                // without repeating the request.
                                SPUtils.getInstance("user").put("simType", simType);
                                SPUtils.getInstance("user").put("newType", newType);
                                SPUtils.getInstance("user").put("dataType", dataType);

                                // Hidden first; only the case-0 GK path below shows it again, with
                                // the fixed subject.
                                oldSubTv.setVisibility(View.GONE);
                                // Zhejiang is matched by exact name, before simType is looked at.
                                // It always gets the seven-subject grid in recyclerview0, with 技术
                                // as the extra item, and the method returns so the simType switch
                                // never runs for it.
                                if (AppData.Province.equals("浙江")) {
                                    rbtn1.setText("物理");
                                    rbtn2.setText("历史");
                                    if (!AppData.isGKType){
                                        subChoose.add(new StrSelected("物理", false));
                                        subChoose.add(new StrSelected("生物", false));
                                        subChoose.add(new StrSelected("历史", false));
                                        subChoose.add(new StrSelected("思想政治", false));
                                        subChoose.add(new StrSelected("地理", false));
                                        subChoose.add(new StrSelected("化学", false));
                                        subChoose.add(new StrSelected("技术", false));
                                    } else {
                                        // In GK mode the preset subjects from AppData.gkChoose1
                                        // are shown already selected, and the grid has no click
                                        // listener in GK mode, so they cannot be changed.
                                        for (int i = 0; i < AppData.gkChoose1.size(); i++) {
                                            subChoose.add(new StrSelected(AppData.gkChoose1.get(i), true));
                                        }
                                    }
                                    gr.setVisibility(View.GONE);
                                    recyclerview0.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);

                                    // rbtn1 was just given "物理", so sub1 becomes "物理" even though
                                    // the radio row is hidden in this layout.
                                    sub1 = rbtn1.getText().toString();
                                    // Skips the simType handling; the flags are already stored
                                    // above.
                                    return;
                                }
                                Log.e(TAG, "onSuccess.isGKType: " + AppData.isGKType);
                                // Maps "1" to 0, "2" to 1, "3" to 2, "4" to 3 and "5" to 4. Any
                                // other string, including "0", leaves -1.
                                switch (simType) {
                                    case "1":
                                        simTypeNum = 0;
                                        break;
                                    case "2":
                                        simTypeNum = 1;
                                        break;
                                    case "3":
                                        simTypeNum = 2;
                                        break;
                                    case "4":
                                        simTypeNum = 3;
                                        break;
                                    case "5":
                                        simTypeNum = 4;
                                        break;

                                }
                                // Case 0 shows only the radio row. Cases 1 and 2 show the
                                // six-subject grid, which allows up to three picks. Cases 3 and 4
                                // show the radio row plus the four-subject grid, which allows up
                                // to two picks.
                                switch (simTypeNum) {
                                    case 0:
                                        subjectRowVisible = true;
                                        gr.setVisibility(View.VISIBLE);
                                        viewLine2.setVisibility(View.VISIBLE);
                                        sub1 = rbtn1.getText().toString();

                                        // In GK mode the user does not choose here: both radio
                                        // buttons are hidden, and AppData.gkChoose is shown as the
                                        // subject and becomes sub1.
                                        if (AppData.isGKType){
                                            rbtn1.setVisibility(View.GONE);
                                            rbtn2.setVisibility(View.GONE);

                                            oldSubTv.setText(AppData.gkChoose);
                                            oldSubTv.setVisibility(View.VISIBLE);
                                            sub1 = oldSubTv.getText().toString();
                                        }

                                        // This is the only branch in the file that writes
                                        // AppData.isNewSimType.
                                        AppData.isNewSimType = false;
                                        break;
                                    // The six-subject grid is used, and selectCount later requires
                                    // three names in chooseOne.
                                    case 1:
                                        oldSubTv.setVisibility(View.GONE);
                                        if (AppData.isGKType){
                                            for (int i = 0; i < AppData.gkChoose1.size(); i++) {
                                                subChoose.add(new StrSelected(AppData.gkChoose1.get(i),true));
                                            }
                                            // Copying the GK presets into chooseOne lets
                                            // selectCount count them, since no grid tap will add
                                            // them in GK mode.
                                            chooseOne.addAll(AppData.gkChoose1);
                                        } else {
                                            subChoose.add(new StrSelected("物理", false));
                                            subChoose.add(new StrSelected("生物", false));
                                            subChoose.add(new StrSelected("历史", false));
                                            subChoose.add(new StrSelected("思想政治", false));
                                            subChoose.add(new StrSelected("地理", false));
                                            subChoose.add(new StrSelected("化学", false));
                                        }
                                        gr.setVisibility(View.GONE);
                                        recyclerview0.setVisibility(View.VISIBLE);
                                        recyclerview.setVisibility(View.GONE);
                                        break;
                                    // Same layout and data as case 1; selectCount is what tells
                                    // them apart, by adding newType to the Bundle for simType "3".
                                    case 2:
                                        oldSubTv.setVisibility(View.GONE);
                                        if (AppData.isGKType){
                                            for (int i = 0; i < AppData.gkChoose1.size(); i++) {
                                                subChoose.add(new StrSelected(AppData.gkChoose1.get(i),true));
                                            }
                                            chooseOne.addAll(AppData.gkChoose1);
                                        } else {
                                            subChoose.add(new StrSelected("物理", false));
                                            subChoose.add(new StrSelected("生物", false));
                                            subChoose.add(new StrSelected("历史", false));
                                            subChoose.add(new StrSelected("思想政治", false));
                                            subChoose.add(new StrSelected("地理", false));
                                            subChoose.add(new StrSelected("化学", false));
                                        }
                                        gr.setVisibility(View.GONE);
                                        recyclerview0.setVisibility(View.VISIBLE);
                                        recyclerview.setVisibility(View.GONE);
                                        break;
                                    // First subject from the radio row, two more from the
                                    // four-subject grid. In GK mode rbtn1 shows AppData.gkChoose
                                    // and rbtn2 is hidden, so rbtn1 is the only radio left.
                                    case 3:
                                    case 4:
                                        oldSubTv.setVisibility(View.GONE);
                                        if (AppData.isGKType){
                                            rbtn1.setText(AppData.gkChoose);
                                            rbtn2.setVisibility(View.GONE);
                                            for (int i = 0; i < AppData.gkChoose1.size(); i++) {
                                                subChoose.add(new StrSelected(AppData.gkChoose1.get(i),true));
                                            }
                                            Log.e(TAG, "onSuccess.subChoose.size: " + subChoose.size());
                                            // Example: gkChoose "物理" and two entries in gkChoose1
                                            // give chooseOne three names, which meets
                                            // selectCount's size check without any tap.
                                            chooseOne.add(AppData.gkChoose);
                                            chooseOne.addAll(AppData.gkChoose1);
                                        } else {
                                            rbtn1.setText("物理");
                                            rbtn2.setText("历史");
                                            subChoose.add(new StrSelected("生物", false));
                                            subChoose.add(new StrSelected("地理", false));
                                            subChoose.add(new StrSelected("化学", false));
                                            subChoose.add(new StrSelected("思想政治", false));
                                        }
                                        gr.setVisibility(View.VISIBLE);
                                        recyclerview0.setVisibility(View.GONE);
                                        recyclerview.setVisibility(View.VISIBLE);
                                        // Read after rbtn1's text is set, so it is "物理" outside GK
                                        // mode and the GK subject inside it.
                                        sub1 = rbtn1.getText().toString();
                                        break;
                                    // An unknown simType leaves subChoose empty and the widget
                                    // visibility unchanged.
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    // Runs after onSuccess, so the dialog closes once the layout has been applied.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    /**
     * Rebuilds the subject widgets after the fill-in screen returns (request code 0). The
     * seven-subject layout is chosen here by newType "3" rather than by the province name used in
     * appProvince; otherwise it repeats appProvince's simType handling.
     */
    public void initModifySubView() {
        if (AppData.isGKType) {
            subjectRowVisible = true;
            gr.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            sub1 = rbtn1.getText().toString();

            if (AppData.isGKType){
                rbtn1.setVisibility(View.GONE);
                rbtn2.setVisibility(View.GONE);

                // Precondition: in GK mode AppData.gkChoose1 must hold at least one entry, or
                // get(0) throws. Its first entry becomes the fixed subject and sub1.
                oldSubTv.setText(AppData.gkChoose1.get(0));
                oldSubTv.setVisibility(View.VISIBLE);
                sub1 = oldSubTv.getText().toString();
            }
        } else {
            // Outside GK mode the last committed score is put back into the field, and the
            // editable field is shown again.
            scoreEt.setText(score);
            gkScoreTv.setVisibility(View.GONE);
            scoreEt.setVisibility(View.VISIBLE);
        }
        // Clears subChoose first, so items added earlier by appProvince are replaced rather than
        // repeated.
        subChoose.clear();
        // Same seven-subject grid as the Zhejiang branch of appProvince, with sub1 taken from
        // rbtn1 after its text is set to "物理".
        if (newType.equals("3")) {
            rbtn1.setText("物理");
            rbtn2.setText("历史");
            if (!AppData.isGKType){
                subChoose.add(new StrSelected("物理", false));
                subChoose.add(new StrSelected("生物", false));
                subChoose.add(new StrSelected("历史", false));
                subChoose.add(new StrSelected("思想政治", false));
                subChoose.add(new StrSelected("地理", false));
                subChoose.add(new StrSelected("化学", false));
                subChoose.add(new StrSelected("技术", false));
            } else {
                for (int i = 0; i < AppData.gkChoose1.size(); i++) {
                    subChoose.add(new StrSelected(AppData.gkChoose1.get(i), true));
                }
            }
            gr.setVisibility(View.GONE);
            recyclerview0.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            sub1 = rbtn1.getText().toString();
        } else {
            // Same mapping as in appProvince: "1" to "5" become 0 to 4, and any other value stays
            // -1, which falls to default.
            int simTypeNum = -1;
            switch (simType) {
                case "1":
                    simTypeNum = 0;
                    break;
                case "2":
                    simTypeNum = 1;
                    break;
                case "3":
                    simTypeNum = 2;
                    break;
                case "4":
                    simTypeNum = 3;
                    break;
                case "5":
                    simTypeNum = 4;
                    break;

            }
            switch (simTypeNum) {
                // Unlike appProvince, this case does not hide the radio buttons in GK mode, so
                // sub1 is read from rbtn1's current text.
                case 0:
                    subjectRowVisible = true;
                    gr.setVisibility(View.VISIBLE);
                    viewLine2.setVisibility(View.VISIBLE);
                    sub1 = rbtn1.getText().toString();

                    break;
                // Outside GK mode the six items start unselected, so three new taps are needed
                // before selectCount accepts chooseOne.
                case 1:
                    if (!AppData.isGKType) {
                        subChoose.add(new StrSelected("物理", false));
                        subChoose.add(new StrSelected("生物", false));
                        subChoose.add(new StrSelected("历史", false));
                        subChoose.add(new StrSelected("思想政治", false));
                        subChoose.add(new StrSelected("地理", false));
                        subChoose.add(new StrSelected("化学", false));
                    } else {
                        for (int i = 0; i < AppData.gkChoose1.size(); i++) {
                            subChoose.add(new StrSelected(AppData.gkChoose1.get(i), true));
                        }
                        chooseOne.addAll(AppData.gkChoose1);
                    }
                    gr.setVisibility(View.GONE);
                    recyclerview0.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);

                    break;
                case 2:
                    if (!AppData.isGKType) {
                        subChoose.add(new StrSelected("物理", false));
                        subChoose.add(new StrSelected("生物", false));
                        subChoose.add(new StrSelected("历史", false));
                        subChoose.add(new StrSelected("思想政治", false));
                        subChoose.add(new StrSelected("地理", false));
                        subChoose.add(new StrSelected("化学", false));
                    } else {
                        for (int i = 0; i < AppData.gkChoose1.size(); i++) {
                            subChoose.add(new StrSelected(AppData.gkChoose1.get(i), true));
                        }
                        chooseOne.addAll(AppData.gkChoose1);

                    }
                    gr.setVisibility(View.GONE);
                    recyclerview0.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);

                    break;
                // Outside GK mode the radio texts are reset to "物理"/"历史" and the four grid items
                // start unselected. In GK mode the fixed subject and presets are loaded as in
                // appProvince.
                case 3:
                case 4:
                    if (!AppData.isGKType) {
                        rbtn1.setText("物理");
                        rbtn2.setText("历史");
                        subChoose.add(new StrSelected("生物", false));
                        subChoose.add(new StrSelected("地理", false));
                        subChoose.add(new StrSelected("化学", false));
                        subChoose.add(new StrSelected("思想政治", false));
                    } else {
                        rbtn1.setText(AppData.gkChoose);
                        rbtn2.setVisibility(View.GONE);
                        for (int i = 0; i < AppData.gkChoose1.size(); i++) {
                            subChoose.add(new StrSelected(AppData.gkChoose1.get(i), true));
                        }
                        Log.e(TAG, "onSuccess.subChoose.size: " + subChoose.size());
                        chooseOne.add(AppData.gkChoose);
                        chooseOne.addAll(AppData.gkChoose1);
                    }

                    gr.setVisibility(View.VISIBLE);
                    recyclerview0.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    sub1 = rbtn1.getText().toString();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Builds the four-column grid used by layouts that pick three subjects from six or seven.
     */
    public void initRecyclerview0() {
        // The adapter holds the subChoose list itself, so later adds, clears and flag changes on
        // that list are what the grid draws when it is notified.
        adapter1 = new Sub1Adapter(R.layout.item_home_page_sub_1, subChoose, mContext);
        recyclerview0.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerview0.setAdapter(adapter1);

        // No click listener is attached in GK mode, so the preselected items cannot be toggled.
        if (!AppData.isGKType) {
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The number selected is counted from the item flags on every tap instead of
                    // being kept in a field.
                    int count = 0;
                    for (int i = 0; i < subChoose.size(); i++) {
                        if (subChoose.get(i).isSelected()) {
                            count += 1;
                        }
                    }
                    // Below the cap of three a tap toggles the item, and chooseOne gains or loses
                    // that name to match.
                    if (count < 3) {
                        if (subChoose.get(position).isSelected()) {
                            subChoose.get(position).setSelected(false);
                            chooseOne.remove(subChoose.get(position).getStr());
                        } else {
                            subChoose.get(position).setSelected(true);
                            chooseOne.add(subChoose.get(position).getStr());
                        }
                    } else if (count == 3) {
                        // At the cap only deselection works. Example: with 物理, 化学 and 地理 selected,
                        // tapping 生物 shows the limit toast, while tapping 化学 clears it and removes
                        // it from chooseOne.
                        if (subChoose.get(position).isSelected()) {
                            subChoose.get(position).setSelected(false);
                            chooseOne.remove(subChoose.get(position).getStr());
                        } else {
                            showToast("已达到上限");
                        }
                    }
                    for (int i = 0; i < chooseOne.size(); i++) {
                        Log.e(TAG, "onItemClick.chooseOne: " + chooseOne.get(i));
                    }

                    // Redraws every cell so the selection state shown follows the changed flags.
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Builds the four-column grid used with the radio row, where two grid subjects join the
     * radio-button subject.
     */
    public void initRecyclerview() {
        adapter1 = new Sub1Adapter(R.layout.item_home_page_sub_1, subChoose, mContext);
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerview.setAdapter(adapter1);

        // As with the other grid, the listener exists only outside GK mode.
        if (!AppData.isGKType) {
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    int count = 0;
                    for (int i = 0; i < subChoose.size(); i++) {
                        if (subChoose.get(i).isSelected()) {
                            count += 1;
                        }
                    }
                    // The cap here is two, because the third subject comes from sub1, which
                    // selectCount appends later.
                    if (count < 2) {
                        if (subChoose.get(position).isSelected()) {
                            subChoose.get(position).setSelected(false);
                            chooseOne.remove(subChoose.get(position).getStr());
                        } else {
                            subChoose.get(position).setSelected(true);
                            // With nothing selected yet, the name is added directly; from the
                            // second pick on, it is added only if chooseOne does not already hold
                            // it.
                            if (count == 0) {
                                chooseOne.add(subChoose.get(position).getStr());
                            } else {
                                // Counts copies of the tapped name in chooseOne. Example:
                                // chooseOne ["生物"], tapping 地理 finds 0 copies, so "地理" is added.
                                int num = 0;
                                for (int i = 0; i < chooseOne.size(); i++) {
                                    if (chooseOne.get(i).equals(subChoose.get(position).getStr())) {
                                        num += 1;
                                    }
                                }
                                if (num == 0) {
                                    chooseOne.add(subChoose.get(position).getStr());
                                }
                            }

                        }
                    } else if (count == 2) {
                        // At two selections only a selected item can be tapped off; any other tap
                        // shows the limit toast.
                        if (subChoose.get(position).isSelected()) {
                            subChoose.get(position).setSelected(false);
                            chooseOne.remove(subChoose.get(position).getStr());
                        } else {
                            showToast("已达到上限");
                        }
                    }
                    Log.e(TAG, "onItemClick.chooseOne: " + chooseOne.size());
                    for (int i = 0; i < chooseOne.size(); i++) {
                        Log.e(TAG, "onItemClick.chooseOne: " + chooseOne.get(i));
                    }

                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Tracks edits to the score field and attaches the key listener that commits the typed score.
     */
    public void initScoreEdit() {
        scoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Marks that the text has changed since the last commit, so the next Enter/Search
                // key press saves it.
                scoreEdited = true;
                if (s == null) {
                    scoreEt.setText("请输入分数");
                }
            }
        });
        // Attached after the watcher, so a key press follows any text change the watcher has
        // recorded.
        scoreEt.setOnKeyListener(onKeyListener);
    }

    /**
     * Commits the typed score when Enter, Search or KEYCODE_UNKNOWN arrives, and shows the cursor
     * again on other key presses.
     */
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            Log.e(TAG, "onKey: " + keyCode);
            // These keys are consumed (true) on both down and up. The commit runs on whichever
            // event arrives first while scoreEdited is set.
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_UNKNOWN) {
                // Without a pending edit these keys are still consumed but nothing is saved.
                if (scoreEdited) {
                    // The keyboard is hidden through the token of the activity's focused window.
                    InputMethodManager m = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (m.isActive()) {
                        m.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    scoreEdited = false;
                    // Only this line and the fill_in_btn path copy the field into score.
                    score = scoreEt.getText().toString();
                    Log.e(TAG, "onKey: " + score);
                    // The hidden cursor marks the value as committed; the next other key press
                    // brings it back.
                    scoreEt.setCursorVisible(false);
                }

                // Returning true keeps the EditText from also acting on these keys.
                return true;
            }
            // Only the press, not the release, turns the cursor back on.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                scoreEt.setCursorVisible(true);
            }
            // Returning false lets the EditText handle every other key as usual.
            return false;
        }
    };

    /**
     * Only request code 0 is handled; selectCount uses that code when it opens ChangeActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult.requestCode: " + requestCode);
        Log.e(TAG, "onActivityResult.resultCode: " + resultCode);
        switch (requestCode) {
            // On return the subject widgets are rebuilt from the current flags and AppData values.
            case 0:
                initModifySubView();
                break;
        }
    }

    /**
     * Layout inflated by BaseFragment; it holds every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    /**
     * One handler for every listed id. Membership-gated entries follow one order: isMember "0"
     * opens the activation dialog, then AppData.isPeriod opens IsMemberDialog, and only after both
     * checks does navigation happen.
     */
    @OnClick({
            R.id.home_page_choose_sub_pingce,
            R.id.home_page_major_pingce,
            R.id.fill_in_btn, R.id.img_hot1, R.id.img_hot2, R.id.img_hot3, R.id.img_hot4, R.id.img_hot5,
            R.id.img_xin1, R.id.img_xin2, R.id.img_xin3,
            R.id.img_art_score, R.id.img_art_general, R.id.img_art_university, R.id.img_art_major, R.id.img_art_ranking,
            R.id.major_tv, R.id.tv_word,

            R.id.tv_general_query, R.id.tv_university_query, R.id.tv_major_query, R.id.tv_score_analysis,
            R.id.tv_choose_analysis, R.id.tv_plan_query,
            R.id.tv_university_ranking, R.id.tv_major_ranking, R.id.tv_profession_query, R.id.tv_certificate,
            R.id.tv_same_major_university, R.id.tv_same_major_university1, R.id.preparatory_course_tv, R.id.university_tv,
            R.id.rbtn1, R.id.rbtn2,R.id.tv1,
            R.id.tv2, R.id.more_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                go(TwoAndTwoActivity.class);

                break;
            case R.id.tv2:
                go(ThreeAndTwoActivity.class);
                break;
            // Outside GK mode, choosing rbtn1 removes "历史" from chooseOne. Example: after 历史 was
            // appended by selectCount, switching to rbtn1 leaves the two grid names, and the next
            // fill-in appends the new sub1.
            case R.id.rbtn1:
                if (!AppData.isGKType) {
                    sub1 = rbtn1.getText().toString();
                    chooseOne.remove("历史");
                }
                break;
            // The mirror case: "物理" is removed and sub1 becomes rbtn2's text, so only one radio
            // subject is ever carried into chooseOne.
            case R.id.rbtn2:
                if (!AppData.isGKType) {
                    chooseOne.remove("物理");
                    sub1 = rbtn2.getText().toString();
                }
                break;
            // Both branches pass code "3" to ChooseProvinceActivity, and neither checks
            // membership.
            case R.id.home_page_choose_sub_pingce:
                if (!AppData.isGKType) {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "3");
                    go(ChooseProvinceActivity.class,bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "3");
                    go(ChooseProvinceActivity.class,bundle);
                }
                break;
            // Checked with equals("0"), so any isMember value other than "0" goes on to the period
            // check. isMember() acts only on "0" and "1".
            case R.id.home_page_major_pingce:
                if (AppData.isMember.equals("0")){
                    ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                } else {
                    if (AppData.isPeriod){
                        IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                    } else {
                        go(ProfessionalAActivity.class, "4");
                    }
                }

                break;
            case R.id.img_hot1:
                go(UniversityRankingActivity.class);
                break;
            case R.id.img_hot2:
                go(MajorRankingActivity.class);
                break;
            case R.id.img_hot4:
                go(WordQueryActivity.class);
                break;
            // The analysis screen is picked by dataType "1" to "5" and opened through the isMember
            // gate; any other dataType does nothing.
            case R.id.img_hot5:
                switch (dataType) {
                    case "1":
                        isMember(SameMajorUniversityAnalysisOldActivity.class);

                        break;
                    case "2":
                        isMember(SameMajorUniversityAnalysisXinGaoKaoActivity.class);

                        break;
                    case "3":
                        isMember(UniversityActivity.class);
                        break;
                    case "4":
                        isMember(SameMajorUniversityAnalysisXinGaoKao1Activity.class);

                        break;
                    case "5":
                        isMember(University1Activity.class);
                        break;

                }
                break;
            case R.id.img_xin1:
                go(UniversityQueryActivity.class);
                break;
            // img_xin2 and img_xin3 open the same ChooseProvinceActivity behind the gate, with
            // code "1" and "2" respectively.
            case R.id.img_xin2:
                if (AppData.isMember.equals("0")){
                    ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                } else {
                    if (AppData.isPeriod){
                        IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", "1");
                        go(ChooseProvinceActivity.class,bundle);
                    }
                }
                break;
            case R.id.img_xin3:
                if (AppData.isMember.equals("0")){
                    ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                } else {
                    if (AppData.isPeriod){
                        IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", "2");
                        go(ChooseProvinceActivity.class,bundle);
                    }
                }
                break;
            // Outside GK mode the current field text is read here, so pressing Enter first is not
            // required. In GK mode the stored gkScore is kept.
            case R.id.fill_in_btn:
                if (!AppData.isGKType) {
                    score = scoreEt.getText().toString();
                }
                // An empty score stops here with a toast; otherwise selectCount picks the fill-in
                // route by simType.
                if (score.length() > 0) {
                    selectCount("3");
                } else {
                    showToast("分数不能为空");
                }
                break;
            // The art score-line screen is the only art entry gated by membership.
            case R.id.img_art_score:
                isMember(ScoreLineActivity.class);
                break;
            case R.id.img_art_university:
                go(com.veltebex.mdzy.activity.art.query.university.QueryActivity.class);
                break;
            case R.id.img_art_general:
                go(CatalogActivity.class);
                break;
            case R.id.img_art_ranking:
                go(RankingActivity.class);
                break;
            case R.id.img_art_major:
                go(QueryActivity.class);
                break;

            case R.id.more_tv:
                go(PingceActivity.class);
                break;
            case R.id.major_tv:
                go(MajorActivity.class);
                break;
            case R.id.tv_word:
                go(WordQueryActivity.class);
                break;
            // Maps dataType "1" to "5" to a ranking-conversion screen with no membership check;
            // any other value opens nothing.
            case R.id.tv_same_major_university:
                switch (dataType) {
                    case "1":

                        go(RankingConversionOldActivity.class);

                        break;
                    case "2":

                        go(RankingConversionNewActivity.class);

                        break;
                    case "3":
                        go(RankingConversionActivity.class);
                        break;
                    case "4":
                        go(RankingConversionNew1Activity.class);

                        break;
                    case "5":
                        go(RankingConversion1Activity.class);
                        break;

                }
                break;
            // Same mapping as tv_same_major_university, so both views open the same screen.
            case R.id.tv_same_major_university1:
                switch (dataType) {
                    case "1":

                        go(RankingConversionOldActivity.class);

                        break;
                    case "2":

                        go(RankingConversionNewActivity.class);

                        break;
                    case "3":
                        go(RankingConversionActivity.class);
                        break;
                    case "4":
                        go(RankingConversionNew1Activity.class);

                        break;
                    case "5":
                        go(RankingConversion1Activity.class);
                        break;

                }
                break;
            case R.id.preparatory_course_tv:
                go(PreparatoryCourseActivity.class);
                break;
            case R.id.university_tv:
                go(AllUniversityActivity.class);
                break;
            case R.id.tv_general_query:
                go(CatalogQueryActivity.class);
                break;
            case R.id.tv_university_query:
                go(UniversityQueryActivity.class);
                break;
            case R.id.tv_major_query:
                go(MajorQueryActivity.class);
                break;
            case R.id.tv_score_analysis:
                go(ScoreAnalysisActivity.class);
                break;
            // The member case "1" either shows IsMemberDialog or routes by dataType through
            // selectCount("1"); values other than "0" and "1" do nothing.
            case R.id.tv_choose_analysis:
                switch (AppData.isMember) {
                    case "0":
                        ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                        break;
                    case "1":
                        if (AppData.isPeriod){
                            IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                        } else {
                            selectCount("1");
                        }
                        break;
                }
                break;
            // Behind the same gate, the plan-query screen is chosen by dataType.
            case R.id.tv_plan_query:
                switch (AppData.isMember) {
                    case "0":
                        ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                        break;
                    case "1":
                        if (AppData.isPeriod){
                            IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                        } else {
                            // "2" and "3" share NewPlanQueryActivity, and every other value,
                            // including "0", "4" and "5", falls to NewPlanQuery1Activity.
                            switch (dataType) {
                                case "1":
                                    go(OldPlanQueryActivity.class);
                                    break;
                                case "2":
                                    go(NewPlanQueryActivity.class);
                                    break;
                                case "3":
                                    go(NewPlanQueryActivity.class);
                                    break;
                                default:
                                    go(NewPlanQuery1Activity.class);

                                    break;

                            }
                        }

                        break;
                }
                break;
            case R.id.tv_university_ranking:
                go(UniversityRankingActivity.class);
                break;
            case R.id.tv_major_ranking:
                go(MajorRankingActivity.class);
                break;
            case R.id.tv_profession_query:
                go(OccupationQueryActivity.class);
                break;
            case R.id.tv_certificate:
                break;
        }
    }


    /**
     * "1" opens the same-score screen for dataType without its own gate, because its caller has
     * already checked membership. "3" checks membership itself and sends score and subjects to the
     * fill-in screen chosen by simType. Any other value opens nothing.
     */
    public void selectCount(String str) {
        switch (str) {
            // dataType "1" to "5" each pick one same-score activity; any other value opens
            // nothing.
            case "1":
                switch (dataType) {
                    case "1":
                        go(SameScoreOldActivity.class);
                        break;
                    case "2":
                        go(SameScoreNewActivity.class);
                        break;
                    case "3":
                        go(SameScoreActivity.class);
                        break;
                    case "4":
                        go(SameScoreNew1Activity.class);
                        break;
                    case "5":
                        go(SameScore1Activity.class);
                        break;

                }
                break;
            // Each simType branch shows the activation dialog for isMember "0" and IsMemberDialog
            // while isPeriod is set before it builds a Bundle.
            case "3":
                switch (simType) {
                    // Sends only score and sub1, using request code 0 so onActivityResult rebuilds
                    // the subject widgets on return.
                    case "1":
                        if (AppData.isMember.equals("0")) {
                            ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                        } else if (AppData.isPeriod) {
                            IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("score", score);
                            bundle.putString("subject", sub1);
                            // The 0 here is the request code matched in onActivityResult.
                            go(ChangeActivity.class, 0, bundle);
                        }
                        break;
                    // chooseOne must come entirely from the six-subject grid or the GK presets.
                    case "2":
                        if (AppData.isMember.equals("0")) {
                            ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                        } else if (AppData.isPeriod) {
                            IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                        } else {
                            Log.e(TAG, "chooseOne: " + chooseOne.size());
                            for (int i = 0; i < chooseOne.size(); i++) {
                                Log.e(TAG, "chooseOne: " + chooseOne.get(i));
                            }
                            // Exactly three names are required; two or four both show the toast.
                            if (chooseOne.size() == 3) {
                                Bundle bundle = new Bundle();
                                bundle.putStringArrayList("subChoose", chooseOne);
                                bundle.putString("score", score);
                                bundle.putString("suggest", "冲");
                                bundle.putString("way", "home");
                                go(com.veltebex.mdzy.activity.xingaokao.fill.in.ChooseBatchActivity.class, bundle);
                            } else {
                                showToast("至少选择三个科目");
                            }
                        }
                        break;
                    // Same check as simType "2", and newType is added to the Bundle.
                    case "3":
                        if (AppData.isMember.equals("0")) {
                            ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                        } else if (AppData.isPeriod) {
                            IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                        } else {
                            for (int i = 0; i < chooseOne.size(); i++) {
                                Log.e(TAG, "chooseOne: " + chooseOne.get(i));
                            }
                            if (chooseOne.size() == 3) {
                                Bundle bundle = new Bundle();
                                bundle.putStringArrayList("subChoose", chooseOne);
                                bundle.putString("score", score);
                                // Passed on so the batch screen receives the province's newType
                                // along with the subjects.
                                bundle.putString("newType", newType);
                                bundle.putString("suggest", "冲");
                                bundle.putString("way", "home");
                                go(com.veltebex.mdzy.activity.xingaokao.fill.in.ChooseBatchActivity.class, bundle);
                            } else {
                                showToast("至少选择三个科目");
                            }
                        }
                        break;
                    // Covers "4", "5" and every value outside "1" to "3", including the initial
                    // "0". sub1 becomes the third subject here.
                    default:
                        int num = 0;
                        for (int i = 0; i < chooseOne.size(); i++) {
                            if (chooseOne.get(i).equals(sub1)) {
                                num += 1;
                            }
                        }
                        // Appends sub1 only if absent, before the membership checks, so chooseOne
                        // grows even when a dialog is shown. Example: sub1 "物理" with ["生物","化学"]
                        // gives three names; pressing again adds no duplicate.
                        if (num == 0) {
                            chooseOne.add(sub1);
                        }
                        // Same gate as the other branches, applied after sub1 has been added.
                        if (AppData.isMember.equals("0")) {
                            ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                        } else if (AppData.isPeriod) {
                            IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                        } else {
                            for (int i = 0; i < chooseOne.size(); i++) {
                                Log.e(TAG, "chooseOne: " + chooseOne.get(i));
                            }
                            if (chooseOne.size() == 3) {
                                Bundle bundle = new Bundle();
                                bundle.putStringArrayList("subChoose", chooseOne);
                                bundle.putString("score", score);
                                bundle.putString("newType", newType);
                                bundle.putString("suggest", "冲");
                                bundle.putString("way", "home");
                                // This ChooseBatchActivity is the one imported from fill.in.new1;
                                // simTypes "2" and "3" open the one in xingaokao.fill.in.
                                go(ChooseBatchActivity.class, bundle);
                            } else {
                                showToast("至少选择三个科目");
                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Opens cls for members outside the period state; the value is logged but not used.
     */
    public void isMember(Class cls){
        Log.e(TAG, "isMember: "+AppData.gkModif );
        // Only "0" and "1" are handled, so any other isMember value makes the tap do nothing.
        switch (AppData.isMember) {
            case "0":
                ActivationVipCardDialog.showDialog(mContext, getActivity().getWindowManager());
                break;
            case "1":
                if (AppData.isPeriod){
                    IsMemberDialog.showDialog(mContext, getActivity().getWindowManager());
                } else {
                    go(cls);
                }
                break;
        }
    }
}
