/*
 * Stand-in for MPAndroidChart 3.1.x (com.github.mikephil.charting, not served here; a renderer is
 * not rebuilt): the chart's description (its settings).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
