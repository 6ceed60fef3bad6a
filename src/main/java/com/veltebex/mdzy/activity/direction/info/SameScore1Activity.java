/*
 * Two-tab screen: a pager holding an Old1Fragment and then a New1Fragment, with two header texts
 * and two underline views above it. Tapping a header moves the pager and highlights that header.
 * Swiping reaches the same highlight through onPageSelected, so both paths share initTextView.
 */
package com.veltebex.mdzy.activity.direction.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.tab.VideoTabAdapter;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.base.BaseFragment;
import com.veltebex.mdzy.fragment.same.score.New1Fragment;
import com.veltebex.mdzy.fragment.same.score.Old1Fragment;

import java.util.ArrayList;
import java.util.List;

public class SameScore1Activity extends BaseActivity {


    VideoTabAdapter adapter;
    List<BaseFragment> fragmentList;
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void initView() {
        // Pages follow the order of fragmentList: index 0 is the Old1Fragment and index 1 the
        // New1Fragment.
        adapter = new VideoTabAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Position 0 highlights tv1, and any other position highlights tv2, which matches
                // the two pages.
                if (position == 0) {
                    initTextView(tv1, view1);

                } else {
                    initTextView(tv2, view2);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new Old1Fragment());
        fragmentList.add(new New1Fragment());
    }


    /**
     * Resets both headers to black text and both underlines to white, then colours only the chosen
     * pair blue. As a result, exactly one header looks selected, whatever was selected before.
     */
    public void initTextView(TextView textView, View line) {
        setTextColor(tv1, R.color.colorBlack);
        setTextColor(tv2, R.color.colorBlack);

        setTextColor(textView, R.color.colorBlueLight);
        setBackgroundColor(view1, R.color.colorWhite);
        setBackgroundColor(view2, R.color.colorWhite);

        setBackgroundColor(line, R.color.colorBlueLight);

    }


    @OnClick({R.id.back_img, R.id.tv1, R.id.tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.tv1://旧高考

                initTextView(tv1, view1);
                // The highlight is set directly here, and setCurrentItem also fires onPageSelected
                // when the page changes, which applies the same highlight again.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv2:

                initTextView(tv2, view2);
                viewPager.setCurrentItem(1);

                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_score;
    }
}
