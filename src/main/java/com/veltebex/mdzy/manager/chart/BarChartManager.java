package com.veltebex.mdzy.manager.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one BarChart. The constructor styles it once; showBarChart sets the bars, one per label,
 * and replaces what was shown before.
 */
public class BarChartManager {

    private BarChart barChart;
    private Context context;
    private YAxis leftAxis;//y轴左边
    private XAxis xAxis; //x轴

    public BarChartManager(BarChart barChart, Context context) {
        this.barChart = barChart;
        this.context = context;
        leftAxis = barChart.getAxisLeft();
        xAxis = barChart.getXAxis();
        initBarChart();
    }

    /**
     * 初始化柱状图样式
     */
    private void initBarChart() {
        //设置没有数据的时候的显示
        barChart.setNoDataText("无数据");
        //  设置背景
        barChart.setDrawGridBackground(false);
        // 关闭描述
        barChart.getDescription().setEnabled(false);
        // 关闭触控手势
        barChart.setTouchEnabled(false);
        // 设置拖拽
        barChart.setDragEnabled(false);
        // 设置缩放
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);

        //设置字体
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11f);
        // 绘制x轴
        xAxis.setDrawAxisLine(true);
        // 禁止绘制在图表表面的垂直网格线
        xAxis.setDrawGridLines(false);
        // 设置标签的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴上间距，每根柱子一个标签
        xAxis.setGranularity(1f);

        //设置不显示网格
        leftAxis.setDrawGridLines(false);
        //柱子从0开始
        leftAxis.setAxisMinimum(0f);
        // 关闭右边
        barChart.getAxisRight().setEnabled(false);
        //图例对象,图例样式
        barChart.getLegend().setEnabled(false);
    }

    /**
     * 显示柱状图
     *
     * @param xAxisValues x轴标签，与 yAxisValues 按下标一一对应
     * @param yAxisValues 柱子的数值
     * @param label       数据集名称（图例关闭，不显示）
     * @param color       柱子颜色
     */
    public void showBarChart(List<String> xAxisValues, List<Float> yAxisValues, String label, int color) {
        // The x value is the index, so bar i sits under label i.
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < yAxisValues.size(); i++) {
            entries.add(new BarEntry(i, yAxisValues.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(entries, label);
        barDataSet.setColor(color);
        barDataSet.setDrawValues(false);

        //设置x轴的文本
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        xAxis.setLabelCount(xAxisValues.size());

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.9f);
        barChart.setData(barData);
        //设置动画效果
        barChart.animateY(600);
        barChart.invalidate();
    }
}
