/*
 * Lets the user pick exam subjects for a province's subject-selection model and sends the picked
 * combination onward. initData reads "type", "provinceName" and "provinceCode" from the intent
 * extras, sets the explanatory text, and shows or hides the jishu_cl, cl1 and cl3 panels. A
 * province name containing "浙江" overrides type both here and at query time. Subject taps in
 * onViewClicked either toggle a name in firstChoices through initChoose (at most three) or in
 * secondChoices through initChoose1 (at most two), while btn11/btn12 hold a single first pick.
 * query_btn joins the picks with commas and passes them to InfoActivity in a bundle or to
 * ResultActivity as a string, depending on the mode.
 */
package com.veltebex.mdzy.activity.xingaokao.subject;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.pingce.choose.sub.ResultActivity;
import com.veltebex.mdzy.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.cl3)
    ConstraintLayout cl3;
    @BindView(R.id.jishu_cl)
    ConstraintLayout jishucl;
    @BindView(R.id.cl2)
    ConstraintLayout cl2;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.btn1)
    ImageButton btn1;
    @BindView(R.id.btn2)
    ImageButton btn2;
    @BindView(R.id.btn3)
    ImageButton btn3;
    @BindView(R.id.btn4)
    ImageButton btn4;
    @BindView(R.id.btn5)
    ImageButton btn5;
    @BindView(R.id.btn6)
    ImageButton btn6;
    @BindView(R.id.btn7)
    ImageButton btn7;
    @BindView(R.id.btn11)
    ImageButton btn11;
    @BindView(R.id.btn12)
    ImageButton btn12;
    @BindView(R.id.btn13)
    ImageButton btn13;
    @BindView(R.id.btn14)
    ImageButton btn14;
    @BindView(R.id.btn15)
    ImageButton btn15;
    @BindView(R.id.btn16)
    ImageButton btn16;
    @BindView(R.id.sub_view1)
    View subView1;
    @BindView(R.id.sub_view2)
    View subView2;
    @BindView(R.id.sub_view3)
    View subView3;
    @BindView(R.id.sub_view4)
    View subView4;
    @BindView(R.id.sub_view5)
    View subView5;
    @BindView(R.id.sub_view6)
    View subView6;
    @BindView(R.id.sub_view7)
    View subView7;
    @BindView(R.id.sub_view11)
    View subView11;
    @BindView(R.id.sub_view12)
    View subView12;
    @BindView(R.id.sub_view13)
    View subView13;
    @BindView(R.id.sub_view14)
    View subView14;
    @BindView(R.id.sub_view15)
    View subView15;
    @BindView(R.id.sub_view16)
    View subView16;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.query_btn)
    Button queryBtn;
    /**
     * Picked subject names in tap order, and that order is kept in the joined result; in the 1+2
     * modes it holds only the single 物理/历史 pick made through btn11 or btn12.
     */
    List<String> firstChoices;
    /**
     * Up to two further subjects for the 1+2 modes; stays null unless initData runs the "2", "3"
     * or "4" branch outside the 浙江 path.
     */
    List<String> secondChoices;
    /**
     * Mode code from the extras, matched as the strings "1" to "4" and read only when provinceName
     * lacks "浙江".
     */
    String type;
    String provinceCode;
    String provinceName;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingaokao_subject_choose_major;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Created before any tap can reach initChoose or the btn11/btn12 cases, which all assume
        // the list exists.
        firstChoices = new ArrayList<>();
        // The extras must carry "type" and "provinceName": provinceName is dereferenced at once by
        // contains, and a null type in a string switch throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("type");
        provinceName = bundle.getString("provinceName");
        provinceCode = bundle.getString("provinceCode");
            // This check runs before the type switch, so for a 浙江 province the type value plays no
            // part in the layout.
            if (provinceName.contains("浙江")){
                contentTv.setText(provinceName+"新高考改革模式为“7选3”，物理、化学、生物、历史、政治、地理、技术7个科目中任选3个科目" );
                jishucl.setVisibility(View.VISIBLE);
            } else {
                // A type outside "1" to "4" matches no case, leaving the layout's own text and
                // secondChoices null.
                switch (type) {
                    case "1":
                        contentTv.setText(provinceName+"新高考改革模式为“3+3”，物理、化学、生物、历史、政治、地理6个科目中任选3个科目" );
                        break;
                    case "2":
                        secondChoices = new ArrayList<>();
                        contentTv.setText(provinceName+"新高考改革模式为“3+1+2”，物理和历史两个科目二选一，剩余4个科目任选2个科目" );
                        // Types "2" and "4" swap cl1 out for cl3; types "1" and "3" keep the
                        // default panels.
                        cl3.setVisibility(View.VISIBLE);
                        cl1.setVisibility(View.GONE);
                        break;
                    case "3":
                        queryBtn.setText("确定选择科目");
                        secondChoices = new ArrayList<>();
                        contentTv.setText("模拟选科用于学校了解本校学生选科的真实情况，对学校排课走班具有参考价值。同学们选科需要重点考虑两个维度：一是自身的兴趣爱好和学科特长，这是选科的主要依据；二是确定自己可能就读的专业大类，使自己的选科精准匹配专业的选科要求。综合考虑，理性做出选择");
                        break;
                    case "4":
                        queryBtn.setText("确定选择科目");
                        cl3.setVisibility(View.VISIBLE);
                        cl1.setVisibility(View.GONE);
                        secondChoices = new ArrayList<>();
                        // Html.fromHtml renders the font tag so the closing rule shows in that
                        // colour, and it treats the "\n" as plain whitespace rather than a line
                        // break.
                        contentTv.setText(Html.fromHtml("模拟选科用于学校了解本校学生选科的真实情况，对学校排课走班具有参考价值。同学们选科需要重点考虑两个维度：一是自身的兴趣爱好和学科特长，这是选科的主要依据；二是确定自己可能就读的专业大类，使自己的选科精准匹配专业的选科要求。综合考虑，理性做出选择\n <font color='#1159A3'>物理历史必须且只能选择一个，其余只能选择两个</font>"));
                        break;
                }
            }
    }

    /**
     * Toggles str in firstChoices and swaps btn between the weixuanzhong and xuanzhong drawables.
     * With ["物理","化学","生物"], tapping 化学 removes it (size 2, no toast), while tapping 历史 finds no
     * match and, with size 3, only shows the limit toast. An empty list skips the search and adds
     * directly.
     */
    void initChoose(String str, ImageButton btn ){
        Log.e(TAG, "initChoose.str: "+str );
        if (firstChoices.size()!=0){
            boolean notChosen=true;
            for (int i = 0; i < firstChoices.size(); i++) {
                if (firstChoices.get(i).equals(str)){
                    notChosen=false;
                    firstChoices.remove(i);
                    setBackground(btn,R.drawable.weixuanzhong);
                    break;
                }
            }
            // notChosen stays true only when str was not found, so a removal never falls through to
            // an add.
            if ((firstChoices.size()<3)&&notChosen){
                firstChoices.add(str);
                setBackground(btn,R.drawable.xuanzhong);
            } else if (firstChoices.size()==3){
                showToast("最多选择3个科目");
            }
        }else {
            firstChoices.add(str);
            setBackground(btn,R.drawable.xuanzhong);
        }
    }

    /**
     * Same toggle as initChoose with a cap of two on secondChoices, but matching by contains; for
     * the four names onViewClicked passes, none contains another, so each matches only itself.
     */
    void initChoose1(String str, ImageButton btn ){

        if (secondChoices.size()!=0){
            boolean notChosen=true;
            for (int i = 0; i < secondChoices.size(); i++) {
                if (secondChoices.get(i).contains(str)){
                    notChosen=false;
                    secondChoices.remove(i);
                    setBackground(btn,R.drawable.weixuanzhong);
                    break;
                }
            }
            if ((secondChoices.size()<2)&&notChosen){
                secondChoices.add(str);
                setBackground(btn,R.drawable.xuanzhong);
            } else if (secondChoices.size()==2){
                showToast("最多选择2个科目");
            }
        }else {
            secondChoices.add(str);
            setBackground(btn,R.drawable.xuanzhong);
        }
    }

    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7,
            R.id.sub_view1, R.id.sub_view2, R.id.sub_view3, R.id.sub_view4, R.id.sub_view5, R.id.sub_view6, R.id.sub_view7,
            R.id.btn11, R.id.btn12,R.id.btn13, R.id.btn14, R.id.btn15, R.id.btn16,
            R.id.sub_view11, R.id.sub_view12,R.id.sub_view13, R.id.sub_view14, R.id.sub_view15, R.id.sub_view16,
            R.id.back_img, R.id.query_btn})
    public void onViewClicked(View view) {
        // Each subject is wired to both a button and its sub_view, so a tap on either runs the
        // same case.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.query_btn:
                Bundle bundle = new Bundle();
                // The 浙江 path uses the same rule as type "1": exactly three picks, sent with type
                // "1".
                if (provinceName.contains("浙江")){
                    if (firstChoices.size()==3){
                        // Joins with commas and no trailing separator; ["物理","化学","技术"] becomes
                        // "物理,化学,技术".
                        String str="";
                        for (int y = 0; y < firstChoices.size(); y++) {
                            if (y==0){
                                str=str+firstChoices.get(y);
                            } else {
                                str=str+","+firstChoices.get(y);
                            }
                        }
                        // The next screen gets the joined names under "sub", plus the mode and
                        // provinceCode.
                        bundle.putString("sub",str);
                        bundle.putString("type","1");
                        bundle.putString("provinceCode",provinceCode);
                        go(InfoActivity.class,bundle);
                        finishSelf();
                        Log.e(TAG, "onViewClicked.2.str: "+str );
                    } else {
                        showToast("要选3个科目哦~");
                    }
                }else {
                    switch (type) {
                        case "1":
                            if (firstChoices.size() == 3) {
                                String str = "";
                                for (int y = 0; y < firstChoices.size(); y++) {
                                    if (y == 0) {
                                        str = str + firstChoices.get(y);
                                    } else {
                                        str = str + "," + firstChoices.get(y);
                                    }
                                }
                                bundle.putString("sub", str);
                                bundle.putString("type", "1");
                                bundle.putString("provinceCode", provinceCode);
                                go(InfoActivity.class, bundle);
                                finishSelf();
                                Log.e(TAG, "onViewClicked.2.str: " + str);
                            } else {
                                showToast("要选3个科目哦~");
                            }
                            break;
                        // Type "3" builds the same three-name string but passes it straight to
                        // ResultActivity without a bundle and keeps this screen open; with fewer
                        // than three picks the tap does nothing.
                        case "3":
                            if (firstChoices.size() == 3) {
                                String str = "";
                                for (int y = 0; y < firstChoices.size(); y++) {
                                    if (y == 0) {
                                        str = str + firstChoices.get(y);
                                    } else {
                                        str = str + "," + firstChoices.get(y);
                                    }
                                }
                                go(ResultActivity.class, str);
                                Log.e(TAG, "onViewClicked.2.str: " + str);
                            }
                            break;
                        case "2":
                            // The single first pick always leads; firstChoices ["历史"] with
                            // secondChoices ["政治","地理"] gives "历史,政治,地理", sent with type "11".
                            if (firstChoices.size() == 1&&secondChoices.size() ==2  ){
                                String str=firstChoices.get(0);

                                for (int y = 0; y < secondChoices.size(); y++) {
                                                str=str+","+secondChoices.get(y);
                                            }
                                Log.e(TAG, "onViewClicked.2.str: " + str+"11" );
                                bundle.putString("sub",str);
                                bundle.putString("type","11");
                                bundle.putString("provinceCode",provinceCode);
                                go(InfoActivity.class,bundle);
                                finishSelf();

                            } else {
                                // Shown whenever either list has the wrong size, including when no
                                // 物理/历史 pick was made.
                                showToast("要按1+2选科目哦~");
                            }
                            break;
                        case "4":
                            // Type "4" checks the same 1+2 sizes, then hands the string to
                            // ResultActivity and closes; a wrong count does nothing.
                            if (firstChoices.size() == 1&&secondChoices.size() ==2  ){
                                String str=firstChoices.get(0);
                                for (int y = 0; y < secondChoices.size(); y++) {
                                    str=str+","+secondChoices.get(y);
                                }
                                go(ResultActivity.class, str);
                                finishSelf();
                            }
                            break;
                    }
                }
                break;
            // btn1 to btn7 and their views all feed firstChoices through initChoose, so the cap of
            // three applies across all seven.
            case R.id.btn1:
            case R.id.sub_view1:
                    initChoose("物理", btn1 );
                    break;
            case R.id.btn2:
            case R.id.sub_view2:
                initChoose("历史", btn2 );
                    break;
            case R.id.btn3:
            case R.id.sub_view3:
                initChoose("化学", btn3 );
                break;
            case R.id.btn4:
            case R.id.sub_view4:
                initChoose("生物", btn4 );
                break;
            case R.id.btn5:
            case R.id.sub_view5:
                initChoose("政治", btn5 );
                break;
            case R.id.btn6:
            case R.id.sub_view6:
                initChoose("地理", btn6 );
                break;
            case R.id.btn7:
            case R.id.sub_view7:
                initChoose("技术", btn7 );
                break;
            // btn11 and btn12 act as a pair: clear drops any earlier pick, so firstChoices holds
            // exactly one name here, and the other button is reset to weixuanzhong.
            case R.id.btn11:
            case R.id.sub_view11:
                firstChoices.clear();
                firstChoices.add("物理");
                setBackground(btn12,R.drawable.weixuanzhong);
                setBackground(btn11,R.drawable.xuanzhong);
                break;
            case R.id.btn12:
            case R.id.sub_view12:
                firstChoices.clear();
                firstChoices.add("历史");
                setBackground(btn11,R.drawable.weixuanzhong);
                setBackground(btn12,R.drawable.xuanzhong);
                break;
            // btn13 to btn16 fill secondChoices, which must have been created by the "2", "3" or
            // "4" branch of initData.
            case R.id.btn13:
            case R.id.sub_view13:
                initChoose1("化学", btn13 );
                break;
            case R.id.btn14:
            case R.id.sub_view14:
                initChoose1("生物", btn14 );
                break;
            case R.id.btn15:
            case R.id.sub_view15:
                initChoose1("政治", btn15 );
                break;
            case R.id.btn16:
            case R.id.sub_view16:
                initChoose1("地理", btn16 );
                break;
        }
    }
}
