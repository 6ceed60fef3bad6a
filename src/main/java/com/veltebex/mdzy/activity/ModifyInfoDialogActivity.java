/*
 * Shows an edit form for exam details as a dialog and saves it to the server. The form is one of
 * three panels: a liberal-arts/science choice, a pick of three subjects, or one of physics/history
 * plus two subjects. Which panel appears depends on the stored dataType. Taps on subject tags and
 * toggles build up gkChoose and gkChoose1. A submit button checks the selection count and the
 * score, then gkUserModify posts a ModifyBean. A successful reply is written to the "user"
 * preferences and AppData, and the dialog closes with a result code.
 */
package com.veltebex.mdzy.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.GkUserModify;
import com.veltebex.mdzy.module.ModifyBean;
import com.veltebex.mdzy.module.StrSelected;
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

public class ModifyInfoDialogActivity extends BaseActivity {

    @BindView(R.id.new_33_score_et)
    EditText new33ScoreEt;
    @BindView(R.id.new_33_province_tv)
    TextView new33ProvinceTv;
    @BindView(R.id.new_33_tf_subs)
    TagFlowLayout new33TfSubs;
    @BindView(R.id.new_33_cl)
    ConstraintLayout new33Cl;//新高考 3+3
    @BindView(R.id.new_312_score_et)
    EditText new312ScoreEt;
    @BindView(R.id.new_312_province_tv)
    TextView new312ProvinceTv;
    @BindView(R.id.new_312_lishi_tv)
    TextView new312LishiTv;
    @BindView(R.id.new_312_wuli_tv)
    TextView new312WuliTv;
    @BindView(R.id.new_312_tf_subs)
    TagFlowLayout new312TfSubs;
    @BindView(R.id.new_312_cl)
    ConstraintLayout new312Cl;//3+1+2
    @BindView(R.id.li_tv)
    TextView liTv;
    @BindView(R.id.wen_tv)
    TextView wenTv;
    @BindView(R.id.old_province_tv)
    TextView oldProvinceTv;
    @BindView(R.id.old_score_et)
    EditText oldScoreEt;
    @BindView(R.id.old_cl)
    ConstraintLayout oldCl;//老高考 文/理科
    /**
     * gkChoose1 is the subject list sent to the server. On the old panel it holds exactly one
     * track name; on the tag panels it mirrors the selected tags in the order they were tapped.
     */
    List<String> subList, gkChoose1;
    /**
     * Each entry's selected flag sets the tag's colours and is what the click handlers count, so
     * the flags and gkChoose1 must change together.
     */
    List<StrSelected> sub33List, sub312List;
    /**
     * dataType picks the panel in initShowViews. gkChoose is the single first choice sent with the
     * 3+1+2 panel.
     */
    String dataType, gkChoose;
    Integer gkScore;
    /**
     * modifyBean holds the request body built by the latest submit tap.
     */
    ModifyBean modifyBean;
    Boolean isChoosed = false;

    @Override
    protected void initView() {
        initShowViews();
    }

    @Override
    protected void initData() {
        // The activity no longer closes on a tap outside it. Together with onKeyDown, this means
        // only the close images or a successful save end it.
        setFinishOnTouchOutside(false);
        subList = new ArrayList<>();
        sub33List = new ArrayList<>();
        gkChoose1 = new ArrayList<>();
        sub312List = new ArrayList<>();
        dataType = SPUtils.getInstance("user").getString("dataType");
    }

    /**
     * initShowViews relies on initData having already read dataType and created the lists. "1"
     * shows the old panel, "2" and "3" show the three-subject panel, and any other value shows the
     * 3+1+2 panel.
     */
    public void initShowViews() {

        switch (dataType) {
            case "1":
                oldCl.setVisibility(View.VISIBLE);
                oldProvinceTv.setText(AppData.Province);
                // 文科 is preselected, so submitting without tapping either side still sends one
                // track. The li/wen taps then replace it.
                gkChoose1.add("文科");
                break;
            case "2":
            case "3":
                new33Cl.setVisibility(View.VISIBLE);
                new33ProvinceTv.setText(AppData.Province);
                // Only in this branch is a seventh option, 技术, added. The user still picks three
                // subjects out of seven instead of six.
                if (AppData.Province.contains("浙江")) {
                    sub33List.add(new StrSelected("物理", false));
                    sub33List.add(new StrSelected("生物", false));
                    sub33List.add(new StrSelected("历史", false));
                    sub33List.add(new StrSelected("思想政治", false));
                    sub33List.add(new StrSelected("地理", false));
                    sub33List.add(new StrSelected("化学", false));
                    sub33List.add(new StrSelected("技术", false));
                } else {
                    sub33List.add(new StrSelected("物理", false));
                    sub33List.add(new StrSelected("生物", false));
                    sub33List.add(new StrSelected("历史", false));
                    sub33List.add(new StrSelected("思想政治", false));
                    sub33List.add(new StrSelected("地理", false));
                    sub33List.add(new StrSelected("化学", false));
                }
                init33Tag();
                break;
            default:
                new312Cl.setVisibility(View.VISIBLE);
                new312ProvinceTv.setText(AppData.Province);
                // 物理 is the default first choice until the history toggle is tapped.
                gkChoose = "物理";
                // 物理 and 历史 are left out of these tags because they are chosen through the
                // separate toggles; the user picks two of the four subjects offered here.
                sub312List.add(new StrSelected("生物", false));
                sub312List.add(new StrSelected("思想政治", false));
                sub312List.add(new StrSelected("地理", false));
                sub312List.add(new StrSelected("化学", false));
                init312Tag();
                break;
        }
    }

    /**
     * init33Tag binds sub33List to the tag layout, drawing each tag from its selected flag. Its
     * click listener flips the flags and keeps gkChoose1 in step, with a cap of three.
     */
    public void init33Tag() {
        TagAdapter typeTagAdapter = new TagAdapter<StrSelected>(sub33List) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected bean) {
                // Inflating with the parent but false gives the view the parent's layout params
                // without adding it; the TagFlowLayout adds it itself.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_text_padding_16, new33TfSubs,
                        false);
                tv.setText(bean.getStr());
                if (bean.isSelected()) {
                    tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corners6_blue_light_bg));
                    tv.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                } else {
                    tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corners6_gray_light));
                    tv.setTextColor(ContextCompat.getColor(context, R.color.colorGrayLightText));
                }
                return tv;
            }
        };
        new33TfSubs.setAdapter(typeTagAdapter);
        // 点击回调
        new33TfSubs.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The count is rebuilt from the flags on every tap, so no separate counter can
                // drift away from the list.
                int countNum = 0;
                for (int i = 0; i < sub33List.size(); i++) {
                    if (sub33List.get(i).isSelected()) {
                        countNum++;
                    }
                }
                // With two tags selected, tapping an unselected one makes the count three. With
                // three selected, tapping a fourth only shows the limit toast, while tapping a
                // selected one deselects it.
                if (countNum < 3) {
                    if (sub33List.get(position).isSelected()) {
                        sub33List.get(position).setSelected(false);
                        // The name is added only when a tag goes from unselected to selected, so
                        // each subject appears at most once and removing it by value drops that
                        // single entry.
                        gkChoose1.remove(sub33List.get(position).getStr());
                    } else {
                        sub33List.get(position).setSelected(true);
                        gkChoose1.add(sub33List.get(position).getStr());
                    }
                } else if (countNum == 3) {
                    if (sub33List.get(position).isSelected()) {
                        sub33List.get(position).setSelected(false);
                        gkChoose1.remove(sub33List.get(position).getStr());
                    } else {
                        showToast("已达到上限");
                    }

                }
                // Redrawing every tag makes getView read the changed flags again, so the colours
                // match the selection.
                typeTagAdapter.notifyDataChanged();

                return false;
            }
        });
    }

    /**
     * init312Tag works the same way as init33Tag, but over sub312List with a cap of two.
     */
    public void init312Tag() {
        TagAdapter typeTagAdapter = new TagAdapter<StrSelected>(sub312List) {
            @Override
            public View getView(FlowLayout parent, int position, StrSelected bean) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_text_padding_16, new312TfSubs,
                        false);
                tv.setText(bean.getStr());
                if (bean.isSelected()) {
                    tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corners6_blue_light_bg));
                    tv.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                } else {
                    tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corners6_gray_light));
                    tv.setTextColor(ContextCompat.getColor(context, R.color.colorGrayLightText));
                }
                return tv;
            }
        };
        new312TfSubs.setAdapter(typeTagAdapter);
        // 点击回调
        new312TfSubs.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                int countNum = 0;
                for (int i = 0; i < sub312List.size(); i++) {
                    if (sub312List.get(i).isSelected()) {
                        countNum++;
                    }
                }
                // For example, with one tag selected a second tap on an unselected tag brings the
                // count to two. A third unselected tap then only shows the toast until one of the
                // two is deselected.
                if (countNum < 2) {
                    if (sub312List.get(position).isSelected()) {
                        sub312List.get(position).setSelected(false);
                        gkChoose1.remove(sub312List.get(position).getStr());
                    } else {
                        sub312List.get(position).setSelected(true);
                        gkChoose1.add(sub312List.get(position).getStr());
                    }
                } else if (countNum == 2) {
                    if (sub312List.get(position).isSelected()) {
                        sub312List.get(position).setSelected(false);
                        gkChoose1.remove(sub312List.get(position).getStr());
                    } else {
                        showToast("已达到上限");
                    }

                }
                typeTagAdapter.notifyDataChanged();

                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modifyinfo_dialog;
    }

    /**
     * Every key press, Back included, is consumed here, so the keyboard can never close the
     * dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /*拦截所有按键，按BACK不退出*/
        return true;
    }

    /**
     * gkUserModify sends the bean as a JSON POST. On error it logs, shows a retry toast and leaves
     * the dialog open so the user can submit again. On success it saves the reply and closes with
     * result 333.
     */
    public void gkUserModify(ModifyBean modifyBean) {

        EasyHttp.post(HttpApi.gkUserModify)
                .upJson(GsonUtils.ModuleTojosn(modifyBean)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.e(TAG, "gkUserModify.onError.e: " + e);
                ToastUtils.showLong("保存失败，请重试");
            }

            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "gkUserModify.onSuccess.response: " + response);
                // On this early return the dialog stays open and nothing is saved. It happens when
                // the reply contains the permission-denied text or is 26 characters or shorter,
                // and no toast is shown.
                if (response.contains("没有权限") || response.length() <= 26) return;

                GkUserModify gkUserModify = GsonUtils.josnToModule(response, GkUserModify.class);
                // All six returned fields are written to the "user" preferences before the branch
                // below runs. The branch may then overwrite gkModif.
                SPUtils.getInstance("user").put("cardType", gkUserModify.getData().getCardType());
                SPUtils.getInstance("user").put("gkChoose", gkUserModify.getData().getGkChoose());
                SPUtils.getInstance("user").put("gkChoose1", gkUserModify.getData().getGkChoose1());
                SPUtils.getInstance("user").put("gkDate", gkUserModify.getData().isGkDate());
                SPUtils.getInstance("user").put("gkModif", gkUserModify.getData().isGkModif());
                SPUtils.getInstance("user").put("gkScore", gkUserModify.getData().getGkScore());

                // The server's gkModif is kept only when isGkDate is true and cardType is "1". For
                // example, isGkDate true with cardType "2" stores gkModif false and sets
                // AppData.isGKType false.
                if (gkUserModify.getData().isGkDate()) {
                    if (gkUserModify.getData().getCardType().equals("1")) {
                        SPUtils.getInstance("user").put("gkModif", gkUserModify.getData().isGkModif());
                        AppData.gkModif = gkUserModify.getData().isGkModif();
                        AppData.isGKType = true;
                    } else {
                        AppData.isGKType = false;
                        AppData.gkModif = false;
                        SPUtils.getInstance("user").put("gkModif", false);
                    }
                } else {
                    AppData.isGKType = false;
                    SPUtils.getInstance("user").put("gkModif", false);
                    AppData.gkModif = false;
                }

                // The result is set before finishing so the caller receives 333. The token from
                // the reply replaces AppData.Token, and later requests will use it.
                setResult(333);
                AppData.Token = gkUserModify.getData().getToken();
                finishSelf();

            }
        });

    }

    /**
     * onViewClicked handles every tap in the form. Submit buttons check their panel's rules before
     * calling gkUserModify. The track and first-choice toggles update state and colours, and each
     * close image ends the dialog without sending anything.
     */
    @OnClick({R.id.li_tv, R.id.wen_tv, R.id.new_312_wuli_tv, R.id.new_312_lishi_tv, R.id.old_btn, R.id.old_img_cancel,
            R.id.new_312_img, R.id.new_33_img, R.id.new_312_btn, R.id.new_33_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_312_btn:
                // Exactly two tag subjects are needed here, and gkChoose carries the
                // physics/history pick separately. An empty score field blocks the submit with a
                // toast.
                if (gkChoose1.size() == 2) {
                    if (new312ScoreEt.getText().length() > 0) {
                        modifyBean = new ModifyBean(gkChoose, Integer.parseInt(new312ScoreEt.getText().toString()),
                                AppData.Token, gkChoose1);
                        gkUserModify(modifyBean);
                    } else ToastUtils.showLong("分数不能为空");
                } else ToastUtils.showLong("请按照3+1+2选科");
                break;
            case R.id.li_tv:
                // Clearing before adding keeps exactly one track in the list, even after repeated
                // taps.
                gkChoose1.clear();
                gkChoose1.add("理科");
                setBackground(liTv, R.drawable.shape_corners6_blue_light_bg);
                setTextColor(liTv, R.color.colorWhite);
                setBackground(wenTv, R.drawable.shape_corners6_gray_light);
                setTextColor(wenTv, R.color.colorGrayLightText);
                break;
            case R.id.wen_tv:
                gkChoose1.clear();
                gkChoose1.add("文科");
                setBackground(wenTv, R.drawable.shape_corners6_blue_light_bg);
                setTextColor(wenTv, R.color.colorWhite);
                setBackground(liTv, R.drawable.shape_corners6_gray_light);
                setTextColor(liTv, R.color.colorGrayLightText);
                break;
            case R.id.new_312_wuli_tv:
                // Only gkChoose changes here, so the two subjects already picked in the tags stay
                // selected.
                gkChoose = "物理";
                setBackground(new312WuliTv, R.drawable.shape_corners6_blue_light_bg);
                setTextColor(new312WuliTv, R.color.colorWhite);
                setBackground(new312LishiTv, R.drawable.shape_corners6_gray_light);
                setTextColor(new312LishiTv, R.color.colorGrayLightText);
                break;
            case R.id.new_312_lishi_tv:
                gkChoose = "历史";
                setBackground(new312LishiTv, R.drawable.shape_corners6_blue_light_bg);
                setTextColor(new312LishiTv, R.color.colorWhite);
                setBackground(new312WuliTv, R.drawable.shape_corners6_gray_light);
                setTextColor(new312WuliTv, R.color.colorGrayLightText);
                break;

            case R.id.old_btn:
                // The old panel checks only that a score was typed; its track comes from
                // gkChoose1, which already holds one entry.
                if (oldScoreEt.getText().length() > 0) {
                    modifyBean = new ModifyBean(gkChoose, Integer.parseInt(oldScoreEt.getText().toString()),
                            AppData.Token, gkChoose1);
                    gkUserModify(modifyBean);
                } else ToastUtils.showLong("分数不能为空");
                break;

            case R.id.new_33_btn:
                // Exactly three selected tags are needed before the score is checked.
                if (gkChoose1.size() == 3) {
                    if (new33ScoreEt.getText().length() > 0) {
                        modifyBean = new ModifyBean(gkChoose, Integer.parseInt(new33ScoreEt.getText().toString()),
                                AppData.Token, gkChoose1);
                        gkUserModify(modifyBean);
                    } else ToastUtils.showLong("分数不能为空");

                } else ToastUtils.showLong("请选择三个科目");
                break;

            // Each close image returns its own result code (321, 33 or 0), so the caller can tell
            // which panel was dismissed.
            case R.id.new_312_img:
                setResult(321);
                finishSelf();
                break;
            case R.id.new_33_img:
                setResult(33);
                finishSelf();
                break;

            case R.id.old_img_cancel:
                setResult(0);
                finishSelf();
                break;

        }
    }

}
