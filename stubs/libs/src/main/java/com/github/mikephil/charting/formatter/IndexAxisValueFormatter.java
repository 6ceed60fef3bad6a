/*
 * Stand-in for MPAndroidChart 3.1.x (com.github.mikephil.charting, not served here; a renderer is
 * not rebuilt): the labels of an axis's positions, one string an index (kept; no renderer draws
 * them here).
 */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {

    private List<String> values = new ArrayList<>();

    public IndexAxisValueFormatter(Collection<String> values) {
        setValues(values);
    }

    public void setValues(Collection<String> values) {
        this.values = values == null ? new ArrayList<String>() : new ArrayList<>(values);
    }
}
