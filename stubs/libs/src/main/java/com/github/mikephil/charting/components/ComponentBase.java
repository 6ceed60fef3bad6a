/*
 * Stand-in for MPAndroidChart 3.1.x (com.github.mikephil.charting, not served here; a renderer is
 * not rebuilt): what every chart part keeps: on/off, text colour, size and typeface, offsets.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled;
    protected float mXOffset;
    protected float mYOffset;
    protected float mTextSize;
    protected int mTextColor;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    /** In dp, as the chart takes it. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
