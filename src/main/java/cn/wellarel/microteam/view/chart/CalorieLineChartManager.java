/*
 * Sets up an MPAndroidChart line chart that shows one filled series with string labels on the
 * x-axis. initDataStyle styles the chart and its axes, then stores the chart in a static field.
 * initSingleLineChart builds the dataset and attaches it, using that stored chart when it is
 * passed null. The stored chart and the name from setLineName are static state shared by every
 * caller. So setLineName and initDataStyle should run before initSingleLineChart if it is to use
 * that name or that chart.
 */
package cn.wellarel.microteam.view.chart;

import android.content.Context;
import android.graphics.Color;

import cn.wellarel.microteam.R;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

public class CalorieLineChartManager {

    /**
     * Holds the chart last passed to initDataStyle. initSingleLineChart uses it when it gets a
     * null chart.
     */
    private static LineChart lineChart;
    private static String lineName = null;
    private static String lineName1 = null;

    public static void initSingleLineChart(final Context context, LineChart mLineChart, final ArrayList<String> xValues, ArrayList<Entry> yValue) {

        // The stored chart is used only when the caller passes null. If initDataStyle has never
        // run, it is still null here.
        if (mLineChart == null) {
            mLineChart = lineChart;
        }

        //创建数据集
        LineDataSet dataSet = new LineDataSet(yValue, lineName);

        //创建多条折线的数据集合
        ArrayList<ILineDataSet> mDataSetList = new ArrayList<>();
        // Draws a thin line with no point markers and a fill below it. An alpha of 25 out of 255
        // makes the fill about 10% opaque.
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(25);
        dataSet.setFillColor(context.getResources().getColor(R.color.bg_blue_149));

        // A fully transparent highlight color keeps highlighting enabled but hides its cross
        // lines.
        dataSet.setHighLightColor(0x00000000);//设置不显示十字线
        dataSet.setHighlightEnabled(true);

        //设置曲线显示数值样式
        dataSet.setDrawValues(false);
        // The value text color and size take effect only if drawValues is turned back on.
        dataSet.setValueTextColor(Color.GREEN);
        dataSet.setValueTextSize(24f);

        //定义颜色
        dataSet.setColor(context.getResources().getColor(R.color.bg_blue_149));// 点以外的区域

        mDataSetList.add(dataSet);

        //定义数据集合
        LineData lineData = new LineData(mDataSetList);

        // Turns an x value into a label by cutting the float to an int index, so x 3.0 shows
        // xValues.get(3). Every entry's x must lie from 0 to size - 1, or get throws.
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xValues.get((int) value);
            }
        };

        XAxis xAxis = mLineChart.getXAxis();
        // A granularity of 1 puts labels only on whole x values, so each maps to one list index
        // and zooming shows no repeated labels.
        xAxis.setGranularity(1f);// 设置轴可见的最小间隔，防止缩放时轴标签会重复
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(formatter);

        // postInvalidate only schedules a redraw, so it may be called off the UI thread.
        if (mLineChart != null) {
            // 为图表设置数据
            mLineChart.setData(lineData);

            // 刷新
            mLineChart.postInvalidate();
        }
    }

    /**
     * 设置线条
     */
    public static void initDataStyle(Context context, LineChart chart) {
        // An empty description hides the chart's default description text.
        Description description = new Description();
        description.setText("");
        chart.setDescription(description);
        chart.setDrawGridBackground(false);
        // With touch off, the chart can't be dragged, zoomed or highlighted by the user.
        chart.setTouchEnabled(false);
        chart.setExtraBottomOffset(10f);
        chart.setVisibleXRangeMaximum(19f);

        //图标说明文字
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        //设置x轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.line2));
        xAxis.setTextColor(context.getResources().getColor(R.color.textcolor8E));
        xAxis.setAvoidFirstLastClipping(true);//避免第一个和最后一个x轴标签显示不全

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(context.getResources().getColor(R.color.line2));
        leftAxis.setDrawAxisLine(false);
        // The left axis starts at zero and asks for about two labels, without forcing the count.
        // setSpaceTop(30) adds 30% headroom above the highest value.
        leftAxis.setStartAtZero(true);
        leftAxis.setLabelCount(2, false);
        leftAxis.setTextColor(context.getResources().getColor(R.color.textcolor8E));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(30);

        // The right axis draws no line, labels or grid, so only the left axis is visible.
        YAxis rightAxis = chart.getAxisRight();
        //设置右边的y轴的显示
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);

        // Stores the chart so a later initSingleLineChart call given null can use it.
        lineChart = chart;
    }

    /**
     * 设置表名
     *
     * @param lineName
     */
    public static void setLineName(String lineName) {
        // Sets the label for the next dataset that initSingleLineChart builds. Datasets already
        // built keep their old label.
        CalorieLineChartManager.lineName = lineName;
    }

    public static void setLineName1(String lineName1) {
        CalorieLineChartManager.lineName1 = lineName1;
    }
}
