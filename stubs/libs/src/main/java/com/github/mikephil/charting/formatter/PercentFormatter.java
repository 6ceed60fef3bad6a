/*
 * Stand-in for MPAndroidChart 3.1.x (com.github.mikephil.charting, not served here; a renderer is
 * not rebuilt): the percentage format a pie chart's values are given; with no renderer, nothing
 * formats a value with it here.
 */
package com.github.mikephil.charting.formatter;

public class PercentFormatter extends ValueFormatter {
}
