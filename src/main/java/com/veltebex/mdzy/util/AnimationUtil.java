package com.veltebex.mdzy.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a panel in or out by its own height. The visibility is set at once (VISIBLE when sliding
 * in, GONE when sliding out), so callers can test it right after the call; the parent keeps
 * drawing the view while its animation runs.
 */
public class AnimationUtil {

    private static final AnimationUtil INSTANCE = new AnimationUtil();

    public static AnimationUtil with() {
        return INSTANCE;
    }

    /**
     * Slides the view down out of sight, then leaves it GONE.
     */
    public void moveToViewBottom(View view, long duration) {
        slide(view, 0f, 1f, duration, View.GONE);
    }

    /**
     * Slides the view up from below into its place and shows it.
     */
    public void bottomMoveToViewLocation(View view, long duration) {
        slide(view, 1f, 0f, duration, View.VISIBLE);
    }

    /**
     * Slides the view up out of sight, then leaves it GONE.
     */
    public void moveToViewTop(View view, long duration) {
        slide(view, 0f, -1f, duration, View.GONE);
    }

    /**
     * Slides the view down from above into its place and shows it.
     */
    public void topMoveToViewLocation(View view, long duration) {
        slide(view, -1f, 0f, duration, View.VISIBLE);
    }

    private void slide(View view, float fromY, float toY, long duration, int visibility) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        view.clearAnimation();
        view.setVisibility(visibility);
        view.startAnimation(animation);
    }
}
