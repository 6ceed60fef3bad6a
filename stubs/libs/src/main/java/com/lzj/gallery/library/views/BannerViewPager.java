/*
 * Stand-in for lzjin's ViewPagerGallery BannerViewPager (com.lzj.gallery.library, not served
 * here): a banner of images loaded from the URLs it is given (through Glide), paged by a ViewPager,
 * with a row of line marks under it of which initLineIndicator(i) lights the i-th. finishConfig
 * shows the pages and starts turning them every few seconds until stopTimer. In gallery mode the
 * neighbouring pages peek in at the sides.
 */
package com.lzj.gallery.library.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {

    private static final long TURN_INTERVAL_MS = 3000;
    private static final int LINE_SELECTED = 0xFFFFFFFF;
    private static final int LINE_NORMAL = 0x80FFFFFF;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    private boolean gallery;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = urls.size();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, TURN_INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** Takes the image URLs; gallery3d lets the neighbouring pages show at the sides. */
    public BannerViewPager initBanner(List<String> urls, boolean gallery3d) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        this.gallery = gallery3d;
        return this;
    }

    /** Shows the pages and the line marks, and starts turning the pages. */
    public BannerViewPager finishConfig() {
        if (gallery) {
            int side = dp(30);
            viewPager.setClipToPadding(false);
            viewPager.setPadding(side, 0, side, 0);
            viewPager.setPageMargin(dp(10));
        }
        viewPager.setAdapter(new ImagesAdapter());
        indicator.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            View line = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(12), dp(2));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(line, lp);
        }
        initLineIndicator(viewPager.getCurrentItem());
        startTimer();
        return this;
    }

    /** Lights the line mark of this page. */
    public void initLineIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundColor(i == position ? LINE_SELECTED : LINE_NORMAL);
        }
    }

    public void startTimer() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, TURN_INTERVAL_MS);
    }

    public void stopTimer() {
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }

    private final class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(image).load(urls.get(position)).into(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
