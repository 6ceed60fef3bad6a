/*
 * Lets the user pick one of a pair of subjects plus up to two more, then opens ResultActivity with
 * the combined choice. The btn11/btn12 pair acts as a single choice stored in selectedCategory.
 * The other four buttons go through initChoose1, which keeps selectedSubjects at no more than two.
 * Pressing btn joins the category and subjects with commas and starts ResultActivity before
 * finishing. selectedSubjects stays null until initData runs, so initChoose1 and the btn click
 * rely on it having run first.
 */
package com.veltebex.mdzy.activity.pingce.choose.sub;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseActivity extends BaseActivity {


    @BindView(R.id.back_img)
    ImageView imgBack;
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
    @BindView(R.id.btn)
    Button btn;

    /**
     * Holds the optional subjects in the order tapped, never more than two; only initChoose1 adds
     * to it.
     */
    List<String> selectedSubjects;
    /**
     * Stays empty if neither btn11 nor btn12 (nor its row view) is tapped, and then the joined
     * string starts with a comma.
     */
    String selectedCategory = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingce_choose_sub;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        selectedSubjects = new ArrayList<>();


    }

    // Toggles a subject: deselects it if already chosen, otherwise adds it while under the limit
    void initChoose1(String sub,ImageButton btn){
        // With an empty list nothing can be deselected and the limit cannot be reached, so the
        // subject is added directly.
        if (selectedSubjects.size() != 0) {
            for (int i = 0; i < selectedSubjects.size(); i++) {
                // Matching uses contains. With the four fixed names passed from onViewClicked,
                // none contains another, so this acts as equality.
                if (selectedSubjects.get(i).contains(sub)) {
                    selectedSubjects.remove(i);
                    setBackground(btn, R.drawable.weixuanzhong);
                    return;
                }
            }
            // Example: with 化学 and 生物 chosen, tapping 政治 arrives here with size 2. It shows the
            // toast and changes neither the list nor the button image.
            if (selectedSubjects.size() >= 2) {
                showToast("最多选择2个科目");
                return;
            } else {
                selectedSubjects.add(sub);
                setBackground(btn, R.drawable.xuanzhong);
                return;
            }

        } else {
            selectedSubjects.add(sub);
            setBackground(btn, R.drawable.xuanzhong);
        }
    }

    @OnClick({R.id.back_img, R.id.sub_view11, R.id.sub_view12, R.id.sub_view13, R.id.sub_view14, R.id.sub_view15, R.id.sub_view16, R.id.btn11, R.id.btn12, R.id.btn13, R.id.btn14, R.id.btn15, R.id.btn16, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.sub_view11:
            case R.id.btn11:
                // The pair is exclusive: choosing one resets the other's image, and
                // selectedCategory is overwritten rather than added to.
                setBackground(btn11, R.drawable.xuanzhong);
                setBackground(btn12,R.drawable.weixuanzhong);
                selectedCategory = "物理";
                break;
            case R.id.sub_view12:
            case R.id.btn12:
                setBackground(btn12, R.drawable.xuanzhong);
                setBackground(btn11,R.drawable.weixuanzhong);
                selectedCategory = "历史";
                break;
            case R.id.sub_view13:
            case R.id.btn13:
                initChoose1("化学",btn13);
                break;
            case R.id.sub_view14:
            case R.id.btn14:
                initChoose1("生物",btn14);
                break;
            case R.id.sub_view15:
            case R.id.btn15:
                initChoose1("政治",btn15);
                break;
            case R.id.sub_view16:
            case R.id.btn16:
                initChoose1("地理",btn16);
                break;
            case R.id.btn:

                // Example: 物理 with 化学 then 生物 gives "物理,化学,生物". No category and only 地理 gives
                // ",地理". Nothing chosen gives an empty string.
                String str = selectedCategory;
                for (int i = 0; i < selectedSubjects.size(); i++) {
                    str = str + "," + selectedSubjects.get(i);
                }
                Log.e(TAG, "onViewClicked.2.str: " + str+"11");
                go(ResultActivity.class,str);
                finishSelf();
                break;
        }
    }
}
