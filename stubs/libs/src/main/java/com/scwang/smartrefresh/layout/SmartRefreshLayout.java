/*
 * Stand-in for SmartRefreshLayout 1.x (not served in this package): a ViewGroup holding one content
 * view. Pulling the content down past the header's height (when it cannot scroll further up) starts
 * a refresh, pulling it up at its end starts a load-more. A started refresh/load-more shows the
 * header/footer, calls the listener, and lasts until finishRefresh/finishLoadMore (after their
 * delay). While it lasts the content can be kept from touches (setDisableContentWhenRefresh/Loading).
 */
package com.scwang.smartrefresh.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Finger movement is damped by this factor. */
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private View content;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean disableContentWhenRefresh;
    private boolean disableContentWhenLoading;

    private RefreshState state = RefreshState.None;
    /** How far the content is moved: positive when pulled down, negative when pulled up. */
    private int offset;

    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    // ---- set-up ----

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.getView().setVisibility(View.INVISIBLE);
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.getView().setVisibility(View.INVISIBLE);
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
        return this;
    }

    // ---- refresh / load-more ----

    private void startRefresh() {
        RefreshHeader header = header();
        setState(RefreshState.Refreshing);
        // The stub moves the content straight to the header's height in one step; the library
        // animates it there.
        setOffset(header.getView().getMeasuredHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        RefreshFooter footer = footer();
        setState(RefreshState.Loading);
        setOffset(-footer.getView().getMeasuredHeight());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finish(delayed, RefreshState.Refreshing, RefreshState.RefreshFinish);
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finish(delayed, RefreshState.Loading, RefreshState.LoadFinish);
    }

    /** After the delay, a refresh or load still in the state `running` ends in `finished`. */
    private RefreshLayout finish(int delayed, final RefreshState running, final RefreshState finished) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unlike the library, which keeps the finished state showing for the header's
                // finish time and then animates the content back, this stub sets the finished
                // state and at once resets to None with offset 0. The finished text therefore
                // never stays on screen.
                if (state == running) {
                    setState(finished);
                    reset();
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    private void reset() {
        setOffset(0);
        setState(RefreshState.None);
    }

    private RefreshHeader header() {
        if (refreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        return refreshHeader;
    }

    private RefreshFooter footer() {
        if (refreshFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        return refreshFooter;
    }

    private void setState(RefreshState newState) {
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, newState);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(this, newState);
        }
    }

    private void setOffset(int newOffset) {
        offset = newOffset;
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (refreshHeader != null) {
            View h = refreshHeader.getView();
            h.setTranslationY(offset);
            h.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (refreshFooter != null) {
            View f = refreshFooter.getView();
            f.setTranslationY(offset);
            f.setVisibility(offset < 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    // ---- children, measuring and layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // a header or footer written in the layout file is taken as such, not as the content
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
                child.setVisibility(View.INVISIBLE);
            } else if (child instanceof RefreshFooter && refreshFooter == null) {
                refreshFooter = (RefreshFooter) child;
                child.setVisibility(View.INVISIBLE);
            }
        }
        findContent();
    }

    private void findContent() {
        if (content != null && content.getParent() == this) {
            return;
        }
        content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((refreshHeader == null || child != refreshHeader.getView())
                    && (refreshFooter == null || child != refreshFooter.getView())) {
                content = child;
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findContent();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int barWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int barHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (refreshHeader != null) {
            refreshHeader.getView().measure(barWidth, barHeight);
        }
        if (refreshFooter != null) {
            refreshFooter.getView().measure(barWidth, barHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        if (refreshHeader != null) {
            View h = refreshHeader.getView();
            h.layout(left, top - h.getMeasuredHeight(), left + h.getMeasuredWidth(), top);
        }
        if (refreshFooter != null) {
            View f = refreshFooter.getView();
            f.layout(left, bottom, left + f.getMeasuredWidth(), bottom + f.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---- touch ----

    private boolean contentBlocked() {
        return (state == RefreshState.Refreshing && disableContentWhenRefresh)
                || (state == RefreshState.Loading && disableContentWhenLoading);
    }

    /** The view that scrolls: the content, or the first scrolling view inside it. */
    private View scrollingTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollingTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canPullDown() {
        if (!enableRefresh || content == null) {
            return false;
        }
        View target = scrollingTarget(content);
        return target == null || !target.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        if (!enableLoadMore || loadMoreListener == null || content == null) {
            return false;
        }
        View target = scrollingTarget(content);
        return target == null || !target.canScrollVertically(1);
    }

    /**
     * The library takes drags in dispatchTouchEvent and also acts as a nested-scrolling parent.
     * This stub only handles plain touch events, here and in onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentBlocked()) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (state != RefreshState.None) {
                    return false;
                }
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentBlocked()) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return state == RefreshState.None && (enableRefresh || enableLoadMore);
            case MotionEvent.ACTION_MOVE: {
                if (state != RefreshState.None && !isPulling()) {
                    return false;
                }
                float dy = ev.getY() - downY;
                if (!dragging) {
                    if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                        dragging = true;
                    } else {
                        return true;
                    }
                }
                // Here the content follows half the finger's movement in a straight line with no
                // upper bound. The library damps the pull more strongly past the header's height
                // and limits it to a maximum drag height.
                int pulled = Math.round(dy * DRAG_RATE);
                if (pulled > 0 && canPullDown()) {
                    int threshold = threshold(header().getView());
                    setOffset(pulled);
                    setState(pulled >= threshold ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (pulled < 0 && canPullUp()) {
                    int threshold = threshold(footer().getView());
                    setOffset(pulled);
                    setState(-pulled >= threshold ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    setOffset(0);
                    setState(RefreshState.None);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = dragging;
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadMore();
                } else if (isPulling()) {
                    // An unfinished pull snaps back at once here; the library animates the content
                    // back to zero.
                    reset();
                }
                return wasDragging;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean isPulling() {
        return state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh
                || state == RefreshState.PullUpToLoad || state == RefreshState.ReleaseToLoad;
    }

    /** How far to pull before release starts: the bar's height, at least 60dp. */
    private int threshold(View bar) {
        int min = Math.round(60 * getResources().getDisplayMetrics().density);
        return Math.max(min, bar.getMeasuredHeight());
    }
}
