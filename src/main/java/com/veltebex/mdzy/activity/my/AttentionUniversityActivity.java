/*
 * Shows three fragments in a ViewPager under three tab labels, each label with its own underline
 * view. A tap on a label and a swipe both end in initTextView, which paints the chosen label and
 * underline light blue and resets the other two. Taps also move the pager. Each fragment gets this
 * activity in its constructor, and the public flag field is open to any code holding it.
 */
package com.veltebex.mdzy.activity.my;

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
import com.veltebex.mdzy.fragment.my.attention.university.ArtFragment;
import com.veltebex.mdzy.fragment.my.attention.university.University1Fragment;
import com.veltebex.mdzy.fragment.my.attention.university.UniversityFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注院校: three tabs, the followed universities (list flag 1), new-gaokao universities (flag
 * 7) and art universities. Each tab writes its flag into {@link #flag} after an unfollow.
 */
public class AttentionUniversityActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The list flag of the tab where a university was last unfollowed; 0 while none was.
     */
    public int flag = 0;
    VideoTabAdapter adapter;
    List<BaseFragment> fragmentList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention_university;
    }

    @Override
    protected void initView() {
        // The order here fixes the page index used by onPageSelected and onViewClicked: index 0
        // pairs with tv1/view1, 1 with tv2/view2, 2 with tv3/view3.
        fragmentList = new ArrayList<>();
        fragmentList.add(new UniversityFragment(this));
        fragmentList.add(new University1Fragment(this));
        fragmentList.add(new ArtFragment(this));
        adapter = new VideoTabAdapter(getSupportFragmentManager(), fragmentList);
        // A limit of 2 keeps pages up to two steps from the current one alive, so with three pages
        // none of the fragments is torn down while the user moves between tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 or 1 falls to the third tab, which with three pages
                // can only be position 2.
                if (position == 0) {
                    initTextView(tv1, view1);
                } else if (position == 1) {
                    initTextView(tv2, view2);
                } else {
                    initTextView(tv3, view3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Marks the first tab as selected at start, because the page listener only fires on a
        // later change of page.
        initTextView(tv1, view1);
    }

    @Override
    protected void initData() {

    }

    /**
     * Resets all three labels to black and all three underlines to white, then colours the given
     * pair light blue, so exactly one tab looks selected. The two arguments are meant to be the
     * label and underline of the same tab.
     */
    public void initTextView(TextView textView, View line) {
        setTextColor(tv1, R.color.colorBlack);
        setTextColor(tv2, R.color.colorBlack);
        setTextColor(tv3, R.color.colorBlack);
        setTextColor(textView, R.color.colorBlueLight);
        setBackgroundColor(view1, R.color.colorWhite);
        setBackgroundColor(view2, R.color.colorWhite);
        setBackgroundColor(view3, R.color.colorWhite);
        setBackgroundColor(line, R.color.colorBlueLight);
    }

    @OnClick({R.id.back_img, R.id.tv1, R.id.tv2, R.id.tv3})
    public void onViewClicked(View view) {
        // A tap calls initTextView directly as well as through onPageSelected, because
        // setCurrentItem to the page already shown fires no selection event. The direct call
        // covers that case.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.tv1:
                initTextView(tv1, view1);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv2:
                initTextView(tv2, view2);
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv3:
                initTextView(tv3, view3);
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
