/*
 * Styles an MPAndroidChart PieChart once in the constructor, then binds slice data in a solid or a
 * ring layout. Construction applies the shared look: percent values, no entry labels or
 * description, a transparent background, touch rotation, and a bottom-centred legend that is set
 * up and then disabled. Each show method builds a PieDataSet from the given entries and colours,
 * puts percentage text outside the slices with grey leader lines, and replaces the chart's data.
 * The two layouts differ in the hole and the value text colour.
 */
package com.veltebex.mdzy.manager.chart;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

public class PieChartManager {

    /**
     * Public, so callers can change the chart after the manager has styled it.
     */
    public PieChart pieChart;

    public PieChartManager(PieChart pieChart) {
        this.pieChart = pieChart;
        // Styling runs before any data is set, so it is in place for the first show call.
        initPieChart();
    }

    /**
     * 初始化饼状图
     */
    private void initPieChart() {

        // The hole starts off. showRingPieChart turns it on and showSolidPieChart turns it off
        // again.
        pieChart.setDrawHoleEnabled(false);
        // The first ring call replaces this radius with 85, and showSolidPieChart does not restore
        // it; it only hides the hole.
        pieChart.setHoleRadius(40f);//半径

        pieChart.setTransparentCircleRadius(30f); // 半透明圈

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(125);

        // 设置饼状图距离上下左右的偏移量
        pieChart.setExtraOffsets(5, 10, 5, 10);

        pieChart.setRotationAngle(0);
        // 触摸旋转
        pieChart.setRotationEnabled(true);
        // With percent values on, each slice's value becomes its share of the total, which
        // PercentFormatter then prints with a percent sign; slices of 1 and 3 read as 25 and 75
        // percent.
        pieChart.setUsePercentValues(true);

        // 设置描述
        pieChart.getDescription().setEnabled(false);

        // 设置饼图是否显示文字 例如："Google" 不显示
        pieChart.setDrawEntryLabels(false);
        // Colour, size and typeface are stored for entry labels but stay unseen while drawing them
        // is off.
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(13f);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);

        //背景色
        pieChart.setBackgroundColor(Color.TRANSPARENT);

        // 设置拖动后的减速摩擦系数
        pieChart.setDragDecelerationFrictionCoef(0.75f);

        // 隐藏图例
        Legend l = pieChart.getLegend();
        // vertical horizontal
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        l.setXEntrySpace(7f);
        l.setYEntrySpace(10f);
        l.setYOffset(10f);
        l.setXOffset(10f);
        //设置图列的颜色
        l.setTextColor(Color.parseColor("#000000"));
        l.setTextSize(13f);

        // Turning the legend off at the end means the layout, spacing and text settings above take
        // effect only if it is enabled later.
        l.setEnabled(false);
    }

    /**
     * 实心饼状图
     *
     * @param mapPieValues    数据
     * @param colors          颜色
     */
    public void showSolidPieChart(List<PieEntry> mapPieValues, List<Integer> colors) {

        // Turning the hole off undoes an earlier showRingPieChart on the same chart.
        pieChart.setDrawHoleEnabled(false);

        // 设置数据数据和数据标题
        PieDataSet pieDataSet = new PieDataSet(mapPieValues, "");

        // Colours go to slices in order and repeat from the start when there are fewer colours
        // than entries.
        pieDataSet.setColors(colors); // 设置颜色

        pieDataSet.setDrawValues(true); //显示数值

        //设置描述文字的属性
        pieDataSet.setValueTextSize(14f); //字体大小
        pieDataSet.setValueTextColor(Color.BLACK); //字体颜色

        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        //设置指示线的长度（没有为0），占饼图半径的比例
        pieDataSet.setValueLinePart1Length(0.5f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setValueLinePart1OffsetPercentage(80f);

        pieDataSet.setValueLineColor(Color.parseColor("#a1a1a1"));
        // Values sit outside the slices, joined to them by leader lines in the grey set above
        // rather than each slice's colour.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); //将值的位置设置为饼图的外部
        pieDataSet.setUsingSliceColorAsValueLineColor(false); //自己设定线的颜色
        //设置饼状Item之间的间隙
        pieDataSet.setSliceSpace(0f); //将其设置为更高的值以使它们分开
        pieDataSet.setSelectionShift(5f);//突出块大小

        PieData data = new PieData(pieDataSet);
        data.setValueFormatter(new PercentFormatter());// 对数字进行格式化
        // setData replaces any data bound by an earlier show call on this chart.
        pieChart.setData(data);//为图表设置数据
    }

    /**
     * 圆环形状的饼状图
     *
     * @param mapPieValues  数据
     * @param colors       颜色
     */
    public void showRingPieChart(List<PieEntry> mapPieValues, List<Integer> colors) {

        // 空心圆为true
        pieChart.setDrawHoleEnabled(true);

        //空心圆的半径
        pieChart.setHoleRadius(85f);

        // Apart from the 85 hole radius, which leaves a thin band, and red value text instead of
        // black, the value styling matches the solid chart; only the first leader segment is
        // shorter, at 0.4.
        PieDataSet pieDataSet = new PieDataSet(mapPieValues, "");
        pieDataSet.setColors(colors); //设置颜色

        pieDataSet.setDrawValues(true); //显示数值

        //设置描述文字的属性
        pieDataSet.setValueTextSize(14f); //字体大小
        pieDataSet.setValueTextColor(Color.RED); //字体颜色
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        //设置指示线的长度（没有为0），占饼图半径的比例
        pieDataSet.setValueLinePart1Length(0.4f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setValueLinePart1OffsetPercentage(80f);

        pieDataSet.setValueLineColor(Color.parseColor("#a1a1a1"));
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); //将值的位置设置为饼图的外部
        pieDataSet.setUsingSliceColorAsValueLineColor(false); //自己设定线的颜色


        //设置饼状Item之间的间隙
        pieDataSet.setSliceSpace(0f); //将其设置为更高的值以使它们分开
        // 设置所选饼图内容超出的距离  突出部分
        pieDataSet.setSelectionShift(5f);

        PieData data = new PieData(pieDataSet);
        data.setValueFormatter(new PercentFormatter());// 对数字进行格式化

        pieChart.setData(data);//为图表设置数据
    }

}
