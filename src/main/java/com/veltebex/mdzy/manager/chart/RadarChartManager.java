/*
 * Styles an MPAndroidChart RadarChart once and then fills it with a single series. The constructor
 * stores the chart and applies all web, axis and animation settings through initRadarChart. The
 * two label arrays are captured by the axis formatters, so they stay in use for as long as the
 * chart draws. showRadarChart can be called any number of times: each call builds a fresh data set
 * from the list and replaces the chart's data, leaving the styling as it was.
 */
package com.veltebex.mdzy.manager.chart;

import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * des   雷达图管理类
 */
public class RadarChartManager {

    /**
     * Public and mutable; a chart assigned here after construction gets none of the styling, since
     * that only runs in the constructor.
     */
    public RadarChart radarChart;

    public RadarChartManager(RadarChart radarChart, String[] xvalue, String[] yValue) {
        this.radarChart = radarChart;
        initRadarChart(xvalue, yValue);
    }


    /**
     * 初始化雷达图
     */
    private void initRadarChart(String[] xvalue, String[] yValue) {
        radarChart.setBackgroundColor(Color.WHITE);

        radarChart.getDescription().setEnabled(false);  //设置描述

        radarChart.setWebLineWidth(1f);
        radarChart.setWebColor(Color.LTGRAY);
        radarChart.setWebLineWidthInner(1f);
        radarChart.setWebColorInner(Color.LTGRAY);
        radarChart.setWebAlpha(100);

        // The animation starts here, before showRadarChart has set any data.
        radarChart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                // The cast happens before %, so the spoke value is truncated and then wrapped:
                // with six labels, spoke 7.0 becomes 7 % 6 = 1 and shows xvalue[1]. An empty
                // xvalue makes the modulo divide by zero and throw.
                return xvalue[(int) value % xvalue.length];
            }
        });
        xAxis.setTextColor(Color.parseColor("#424242"));

        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(8f);
        // Minimum and maximum are fixed at 0 and 80, so the axis entries that the formatter below
        // looks up depend on this range and the label count, not on the data.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(80f);
        yAxis.setDrawLabels(true);
        yAxis.setTextColor(Color.parseColor("#888888"));
        yAxis.setValueFormatter(new ValueFormatter() {
            // This counter is set from the label's position among the axis entries on each call, so
            // every draw starts again from the first label.
            int index = 0;

            @Override
            public String getFormattedValue(float value) {
                // The label at axis entry i is yValue[i]; a value that is not an axis entry takes
                // the next label in call order. yValue needs an entry for every label or this throws.
                for (int i = 0; i < yAxis.mEntryCount; i++) {
                    if (yAxis.mEntries[i] == value) {
                        index = i;
                        break;
                    }
                }
                // A match at position 6 wraps back to the first label: it returns yValue[0] and
                // leaves index at 1 for the next value that matches no entry.
                if (index == 6) {
                    index = 0;
                    return yValue[index++];
                } else {
                    return yValue[index++];
                }
            }
        });

        Legend legend = radarChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 显示雷达图
     *
     * @param listData
     */
    public void showRadarChart(List<Float> listData) {
        // Each list element becomes one RadarEntry, in order, so element i is plotted on spoke i
        // and labelled by the x formatter; an empty list gives a data set with no entries.
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            entries1.add(new RadarEntry(listData.get(i)));
        }

        RadarDataSet dataSet = new RadarDataSet(entries1, "");
        dataSet.setColor(Color.rgb(103, 110, 129));
        dataSet.setFillColor(Color.rgb(103, 110, 129));
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(180);
        dataSet.setLineWidth(2f);
        dataSet.setDrawHighlightCircleEnabled(false);
        dataSet.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are hidden, so the text size and colour set around this line only matter if value
        // drawing is turned back on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        // setData replaces any earlier data, and invalidate makes the view redraw with it.
        radarChart.setData(data);
        radarChart.invalidate();
    }
}
