/*
 * Stand-in for dingrui's MarqueeView (com.marquee.dingrui.marqueeviewlib, not served here): a
 * one-line text that scrolls its content sideways (the platform's marquee) while rolling.
 */
package com.marquee.dingrui.marqueeviewlib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeView extends TextView {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    /** The text to show. */
    public void setContent(String content) {
        setText(content);
    }

    /** Starts (or resumes) scrolling. */
    public void continueRoll() {
        setSelected(true);
    }

    public void stopRoll() {
        setSelected(false);
    }
}
