/*
 * Configures an MPAndroidChart LineChart in one of three layouts and draws it. Each public init
 * method clears the chart and turns off touch, drag and zoom. It then hands its values to a
 * private show method, which turns each list into Entry points at x = 0, 1, 2 and binds them with
 * a 600 ms animation. After that it puts index-based text labels on the bottom X axis, pins the
 * left Y axis to the given range, hides the right axis and the legend, and invalidates. The
 * ranking layout also adds vertical limit lines on the X axis. The same chart can go through any
 * of the methods in turn, so each one drops earlier data and limit lines before setting its own.
 */
package com.veltebex.mdzy.manager.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    private static final String TAG = "LineChartManager";

    /**
     * The axis fields are filled once in the constructor. The init methods fetch the axes again
     * into locals with the same names, so those locals, not these fields, are what they configure.
     */
    private LineChart lineChart;
    private YAxis leftAxis;//y轴左边
    private XAxis xAxis; //x轴


    /**
     * Keeps the chart that every later call draws into; nothing is drawn until one of the init
     * methods runs.
     */
    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
        leftAxis = this.lineChart.getAxisLeft();
        xAxis = this.lineChart.getXAxis();
    }

    /**
     * 初始化折线图样式
     * 此方法用来画折线图的   存在两条及其以上折线的时候可以使用   只有一条则是另一种
     *
     * @param max        。Y轴的最大值
     * @param min        。Y轴的最小值
     * @param datas      。集合数据
     * @param colors     。不同线的颜色,数量需与datas对应
     * @param xLabels    。x轴对应数据,有多少条数据显示时有多少个
     */
    public void initLineChart(float max, float min,
                              List<List<Float>> datas, List<Integer> colors,List<String> xLabels) {

        // datas needs at least three series and colors at least three entries. xLabels is also
        // used as the per-series labels, so it needs at least one entry per series.
        if(lineChart != null) {
            // Clearing first drops data bound by any earlier call, so switching layouts on the
            // same chart leaves no old series behind.
            lineChart.clear();
            //  设置背景
            lineChart.setDrawGridBackground(false);
            // 关闭描述
            lineChart.getDescription().setEnabled(false);
            // 关闭触控手势
            lineChart.setTouchEnabled(false);

            // 设置拖拽
            lineChart.setDragEnabled(false);
            // 设置缩放
            lineChart.setScaleEnabled(false);
            //设置缩放
            lineChart.setPinchZoom(false);

            // 设置数据
            showLineChart(datas, xLabels, colors);

            // 获取X轴
            XAxis xAxis = lineChart.getXAxis();
            //清除限制线
            xAxis.removeAllLimitLines();
            //设置字体
            xAxis.setTextColor(Color.parseColor("#333333"));
            // The X axis starts at 0 to match the first Entry. Granularity 1 with
            // IndexAxisValueFormatter puts xLabels.get(i) under each whole x value i, so three
            // points at x 0, 1 and 2 with labels A, B and C show A, B and C beneath them.
            xAxis.setTextSize(11f);

            //最小值在X轴起始位置
            xAxis.setAxisMinimum(0);

            // 绘制x轴
            xAxis.setDrawAxisLine(true);
            // 禁止绘制在图表表面的垂直网格线
            xAxis.setDrawGridLines(false);
            //设置是否绘制X轴上的对应值(标签)
            xAxis.setDrawLabels(true);
            // 设置标签的位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //设置X轴上间距
            xAxis.setGranularity(1f);
            //设置x轴的文本
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabels));

            // 获取左边的轴线
            YAxis leftAxis = lineChart.getAxisLeft();
            //设置不显示网格
            leftAxis.setDrawGridLines(false);

            // 关闭右边
            lineChart.getAxisRight().setEnabled(false);

            //设置虚线样式
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            //设置Y轴最大值
            leftAxis.setAxisMaximum(max);
            //设置Y轴最小值
            leftAxis.setAxisMinimum(min);


            // Grid lines stay off on the left axis, so the dashed grid style set above has no
            // visible effect unless they are turned on. The Y range is pinned to max and min
            // rather than scaled from the data.
            Legend l = lineChart.getLegend();//图例对象,图例样式

            // With the legend disabled, the series labels given to each LineDataSet never appear
            // on screen.
            l.setEnabled(false);
            // invalidate redraws with the new axis settings; the data was already bound and
            // animated in showLineChart.
            lineChart.invalidate();
        }
    }

    /**
     * 初始化折线图样式
     * 此方法用来画折线图的   仅存在一条时使用
     *
     * @param max          。Y轴的最大值
     * @param min          。Y轴的最小值
     * @param data         。集合数据
     * @param completeTime 。x轴对应数据,有多少条数据显示时有多少个
     */
    public void initOneLineChart(float max, float min, List<Float> data, List<String> completeTime) {

        if(lineChart != null) {
            // Unlike initLineChart, this method and the ranking one set a no-data text for the
            // empty chart.
            lineChart.clear();
            //设置没有数据的时候的显示
            lineChart.setNoDataText("无数据");

            //  设置背景
            lineChart.setDrawGridBackground(false);
            // 关闭描述
            lineChart.getDescription().setEnabled(false);
            // 关闭触控手势
            lineChart.setTouchEnabled(false);

            // 设置拖拽
            lineChart.setDragEnabled(false);
            // 设置缩放
            lineChart.setScaleEnabled(false);
            //设置缩放
            lineChart.setPinchZoom(false);

            // 设置数据
            showOneLineChart(data);

            // 获取X轴
            XAxis xAxis = lineChart.getXAxis();
            //清除限制线
            xAxis.removeAllLimitLines();
            //设置字体
            xAxis.setTextColor(Color.parseColor("#333333"));
            // completeTime is indexed by x exactly as xLabels is in initLineChart, so it needs one
            // label per value in data; an x value past its end gets an empty label.
            xAxis.setTextSize(11f);

            //最小值在X轴起始位置
            xAxis.setAxisMinimum(0);

            // 绘制x轴
            xAxis.setDrawAxisLine(true);
            // 禁止绘制在图表表面的垂直网格线
            xAxis.setDrawGridLines(false);
            //设置是否绘制X轴上的对应值(标签)
            xAxis.setDrawLabels(true);
            // 设置标签的位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //设置X轴上间距
            xAxis.setGranularity(1f);
            //设置x轴的文本  完整日期
            xAxis.setValueFormatter(new IndexAxisValueFormatter(completeTime));

            // 获取左边的轴线
            YAxis leftAxis = lineChart.getAxisLeft();
            //设置不显示网格
            leftAxis.setDrawGridLines(false);

            // 关闭右边
            lineChart.getAxisRight().setEnabled(false);

            //设置虚线样式
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            //设置Y轴最大值
            leftAxis.setAxisMaximum(max);
            //设置Y轴最小值
            leftAxis.setAxisMinimum(min);


            // Apart from the data step and the no-data text, this styling repeats initLineChart
            // step for step, so a style change has to be made in all three init methods to keep
            // the charts alike.
            Legend l = lineChart.getLegend();//图例对象,图例样式

            l.setEnabled(false);
            lineChart.invalidate();
        }
    }

    /**
     * 排行的折线图   X轴从0开始计数
     *
     * @param max        。Y轴的最大值
     * @param min        。Y轴的最小值
     * @param data       。集合数据
     * @param sign       x轴对应的标志
     * @param limit      限制线，数量决定限制线条数
     * @param limitValue 限制线在X轴上的位置
     * @param color      限制线颜色
     */
    public void initRankingLineChart(float max, float min, List<Float> data,List<String> sign, List<String> limit, List<Float> limitValue, List<Integer> color) {

        if(lineChart != null) {
            lineChart.clear();
            //设置没有数据的时候的显示
            lineChart.setNoDataText("无数据");

            //  设置背景
            lineChart.setDrawGridBackground(false);
            // 关闭描述
            lineChart.getDescription().setEnabled(false);
            // 关闭触控手势
            lineChart.setTouchEnabled(false);

            // 设置拖拽
            lineChart.setDragEnabled(false);
            // 设置缩放
            lineChart.setScaleEnabled(false);
            //设置缩放
            lineChart.setPinchZoom(false);

            // 设置数据
            showRankingLineChart(data);

            // 获取X轴
            XAxis xAxis = lineChart.getXAxis();

            //清除限制线，否则会重复
            xAxis.removeAllLimitLines();

            //设置字体
            xAxis.setTextColor(Color.parseColor("#333333"));
            // No label formatter is set here yet; it is attached after the limit lines, before
            // invalidate.
            xAxis.setTextSize(11f);

            //从0开始
            xAxis.setAxisMinimum(0);

            // 绘制x轴
            xAxis.setDrawAxisLine(true);
            // 禁止绘制在图表表面的垂直网格线
            xAxis.setDrawGridLines(false);
            //设置是否绘制X轴上的对应值(标签)
            xAxis.setDrawLabels(true);
            // 设置标签的位置
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            //设置目标线
            List<LimitLine> lineList = new ArrayList<>();//需要显示的限制线
            // One limit line is made per element of limit, and only its size counts, since every
            // line gets an empty label. limitValue and color are read at the same index, so both
            // need at least limit.size() entries. For example, limit of size 2 with limitValue [3,
            // 7] draws lines at x 3 and x 7, the fourth and eighth points.
            for(int i = 0;i < limit.size(); i++) {
                // Limit lines on the X axis are vertical and sit at an x index, not at a Y value.
                LimitLine limitLine = new LimitLine(limitValue.get(i), "");
                // 限制线的线宽
                limitLine.setLineWidth(2f);
                // 线的长度 以数值为单位  间隔距离
                limitLine.enableDashedLine(5f,0,0);

                // A dash gap of 0 draws the line with no gaps. With an empty label, the label
                // position and text size have no text to place.
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                //  限制线的文字大小

                limitLine.setTextSize(11f);
                limitLine.setLineColor(color.get(i));

                lineList.add(limitLine);

            }

            // The lines are built first and attached in the same order. The axis outlives clear(),
            // which is why removeAllLimitLines runs before this.
            for(int i = 0; i < lineList.size(); i++) {
                xAxis.addLimitLine(lineList.get(i));

            }

            //设置X轴上间距
            xAxis.setGranularity(1f);
            //设置x轴的文本
            xAxis.setValueFormatter(new IndexAxisValueFormatter(sign));

            // 获取左边的轴线
            YAxis leftAxis = lineChart.getAxisLeft();
            //设置不显示网格
            leftAxis.setDrawGridLines(false);

            // 关闭右边
            lineChart.getAxisRight().setEnabled(false);

            //设置虚线样式
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            //设置Y轴最大值
            leftAxis.setAxisMaximum(max);
            //设置Y轴最小值
            leftAxis.setAxisMinimum(min);


            Legend l = lineChart.getLegend();//图例对象,图例样式

            l.setEnabled(false);
            // invalidate redraws with the limit lines and the pinned Y range in place.
            lineChart.invalidate();
        }
    }

    /**
     * 此方法用来画折线图的   存在两条及其以上折线的时候可以使用   只有一条则是另一种
     * 实际显示的是前三组数据：最高分、平均分、最低分
     *
     * @param dataValues 。曲线的数据
     * @param labels     。每组数据的标签
     * @param colors     。不同线的颜色,数量需与dataValues对应
     */
    private void showLineChart(List<List<Float>> dataValues, List<String> labels, List<Integer> colors) {
        List<LineDataSet> lineDataSets = new ArrayList<>(); //数据集合
        for(int i = 0; i < dataValues.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            for(int j = 0; j < dataValues.get(i).size(); j++) {
                // Each value's list position becomes its x value, so point j of every series sits
                // above label j on the X axis.
                entries.add(new Entry(j, dataValues.get(i).get(j)));
            }
            LineDataSet lineDataSet = new LineDataSet(entries, labels.get(i));
            for(int t = 0; t < entries.size(); t++) {
            }
            initLineDataSet(lineDataSet, colors.get(i), false);
            lineDataSets.add(lineDataSet); //开始一次添加一条
        }

        //最高分集合
        List<Entry> dataMax = new ArrayList<>();
        List<Entry> dataAvg = new ArrayList<>();
        List<Entry> dataMin = new ArrayList<>();
        //构造三组数据，按点的数量遍历
        int pointCount = dataValues.isEmpty() ? 0 : dataValues.get(0).size();
        // The point count comes from the first series, so series 1 and 2 must be at least as long
        // as series 0, and any series past the third is not drawn. With lengths 5, 5, 5 each set
        // gets x 0 to 4; if series 1 held only 4 values, get(4) would throw.
        for(int r = 0; r < pointCount; r++) {
            dataMax.add(new Entry(r, dataValues.get(0).get(r)));
            dataAvg.add(new Entry(r, dataValues.get(1).get(r)));
            dataMin.add(new Entry(r, dataValues.get(2).get(r)));
        }

        // These three sets skip initLineDataSet, so unlike the single-line charts they keep the
        // library's default circle and value drawing. Colours 0, 1 and 2 go to the maximum,
        // average and minimum lines in that order.
        LineDataSet dataMaxSet = new LineDataSet(dataMax, "最高分");
        dataMaxSet.setLineWidth(1.5f);
        dataMaxSet.setCircleRadius(4f);
        dataMaxSet.setCircleColor(colors.get(0));
        dataMaxSet.setColor(colors.get(0));

         LineDataSet dataAvgSet = new LineDataSet(dataAvg, "平均分");

        dataAvgSet.setLineWidth(1.5f);
        dataAvgSet.setCircleRadius(4f);
        dataAvgSet.setColor(colors.get(1));
        dataAvgSet.setCircleColor(colors.get(1));
         LineDataSet dataMinSet = new LineDataSet(dataMin, "最低分");

        dataMinSet.setLineWidth(1.5f);
        dataMinSet.setCircleRadius(4f);
        dataMinSet.setColor(colors.get(2));
        dataMinSet.setCircleColor(colors.get(2));

        // Binding replaces whatever data the chart held; animateXY then reveals the lines over 600
        // ms along each axis.
        LineData lineData = new LineData(dataMaxSet, dataAvgSet, dataMinSet);

        //绑定数据
        lineChart.setData(lineData);
        //设置动画效果
        lineChart.animateXY(600, 600);
    }

    /**
     * 排名图表  只有一条曲线
     *
     * @param avg  。集合数据
     */
    private void showRankingLineChart(List<Float> avg) {
        List<Entry> entries = new ArrayList<>(); //数据集合

        // Same construction as showOneLineChart: value i becomes point (i, value), and the x index
        // lines up with sign in initRankingLineChart.
        for(int i = 0; i < avg.size(); i++) {
            entries.add(new Entry(i, avg.get(i)));

        }

        // The label "1" is never visible because every init method disables the legend.
        LineDataSet lineDataSet = new LineDataSet(entries, "1");

        // initLineDataSet turns circles off, so the radius and circle colour set next are stored
        // but not drawn. The line colour matches the one passed in.
        initLineDataSet(lineDataSet, Color.parseColor("#69ACFF"), false);
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setColor(Color.parseColor("#69ACFF"));
        lineDataSet.setCircleColor(Color.parseColor("#69ACFF"));

        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);

        lineChart.setData(lineData);
        lineChart.animateXY(600, 600);
    }

    /**
     * 仅存在一条时使用
     *
     * @param avg 。集合数据
     */
    private void showOneLineChart(List<Float> avg) {
        // Builds the same single blue line as showRankingLineChart; the two differ only in the
        // axis setup their callers apply.
        List<Entry> entries = new ArrayList<>(); //数据集合

        for(int i = 0; i < avg.size(); i++) {
            entries.add(new Entry(i, avg.get(i)));

        }

        LineDataSet lineDataSet = new LineDataSet(entries, "1");

        // Circles stay hidden, as in the ranking chart, because initLineDataSet switches them off.
        initLineDataSet(lineDataSet, Color.parseColor("#69ACFF"), false);
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleRadius(4f);

        lineDataSet.setColor(Color.parseColor("#69ACFF"));
        lineDataSet.setCircleColor(Color.parseColor("#69ACFF"));

        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);

        lineChart.animateXY(600, 600);
    }

    /**
     * 设置属性，共用部分
     *
     * @param dataSet    LineDataSet
     * @param color      颜色
     * @param drawFilled 是否显示折线图的填充区
     */
    private void initLineDataSet(LineDataSet dataSet, int color, boolean drawFilled) {
        // Used only by the single-line charts. Every call passes drawFilled as false, so no area
        // under a line is filled, and values are never printed beside points.
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleRadius(4f);
        // Turning circles off outweighs the radius and circle colour set just above and any that
        // callers set afterwards.
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        // 显示折线图的填充区，一般不需要
        dataSet.setDrawFilled(drawFilled);
        //图例样式设置
        dataSet.setFormLineWidth(1f);
        // Form width and size style this set's legend entry, which stays hidden while the init
        // methods disable the legend.
        dataSet.setFormSize(15.f);
    }


}
