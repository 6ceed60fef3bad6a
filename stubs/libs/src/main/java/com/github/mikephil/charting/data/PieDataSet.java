/*
 * Stand-in for MPAndroidChart 3.1.x (com.github.mikephil.charting, not served here; a renderer is
 * not rebuilt): the slices of a pie and how their values and value lines are shown.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    /**
     * Only one constant here; the library also has INSIDE_SLICE.
     */
    public enum ValuePosition { OUTSIDE_SLICE }

    private float sliceSpace;
    private float selectionShift;
    private ValuePosition yValuePosition;
    private boolean usingSliceColorAsValueLineColor;
    private int valueLineColor;
    private float valueLinePart1Length;
    private float valueLinePart2Length;
    private float valueLinePart1OffsetPercentage;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * MPAndroidChart clamps the space to 0..20 and converts it from dp; this stores it raw.
     */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }

    public void setUsingSliceColorAsValueLineColor(boolean using) {
        usingSliceColorAsValueLineColor = using;
    }

    public void setValueLineColor(int color) {
        valueLineColor = color;
    }

    public void setValueLinePart1Length(float length) {
        valueLinePart1Length = length;
    }

    public void setValueLinePart2Length(float length) {
        valueLinePart2Length = length;
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
        valueLinePart1OffsetPercentage = percentage;
    }
}
