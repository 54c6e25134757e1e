/*
 * Builds a pie chart whose slice values are distances, shown outside the slices on leader lines as
 * meters or kilometers. initSinglePieChart makes the dataset from the caller's entries and colors
 * and attaches a value formatter. initDataStyle sets the chart-wide look, including turning off
 * percent values, so the formatter gets raw distances. The two methods share no state.
 */
package cn.wellarel.microteam.view.chart;

import android.content.Context;
import android.graphics.Color;

import cn.wellarel.microteam.R;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RunAnalyzePieChartManager {

    /**
     * Values of 1000 or more are divided by 1000 and get "km"; smaller values get "m". So 999
     * gives "999m", 1500 gives "1.5km" and 12345 gives "12.3km".
     */
    public static class MyYAxisValueFormatter implements IValueFormatter {
        private DecimalFormat mFormat;

        public MyYAxisValueFormatter() {
            // The pattern keeps at least one integer digit and at most one decimal, drops a
            // trailing zero and groups thousands. So 2000 gives "2km" and 1234567 gives
            // "1,234.6km"; separators follow the default locale.
            mFormat = new DecimalFormat("###,###,##0.#"); // use one  digit
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // 1000米及以上以公里显示
            String s;
            if (value >= 1000) {
                float mValue = value / 1000;
                s = mFormat.format(mValue) + "km";
            } else {
                s = mFormat.format(value) + "m";
            }
            return s;
        }
    }

    public static void initSinglePieChart(Context context, PieChart mPieChart, ArrayList<String> xValues, ArrayList<PieEntry> yValue, int[] VORDIPLOM_COLORS) {
        final PieDataSet mPieDataSet = new PieDataSet(yValue, "");
        mPieDataSet.setSliceSpace(0f);//布局图之间的间距
        // Slices take the given colors in entry order.
        mPieDataSet.setColors(VORDIPLOM_COLORS);//设置布局图颜色
        // Puts both labels and values outside the slices, joined to them by leader lines. With
        // variable length on, the outer part of each line varies; here it is half the length of
        // the first part.
        mPieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        mPieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        mPieDataSet.setValueLineColor(context.getResources().getColor(R.color.line_1D));//数据连接线颜色
        mPieDataSet.setValueLineVariableLength(true);
        mPieDataSet.setValueLinePart1Length(1f);
        mPieDataSet.setValueLinePart2Length(0.5f);
        mPieDataSet.setValueLineWidth(1f);

        PieData mPieData = new PieData(mPieDataSet);
        mPieData.setValueTextColor(context.getResources().getColor(R.color.color_black_00));
        mPieData.setValueTextSize(15f);
        mPieData.setDrawValues(true);
        // The formatter is set on the data, so every value label uses the m/km form.
        mPieData.setValueFormatter(new MyYAxisValueFormatter());

        // With a null chart, the data is built but nothing is shown.
        if (mPieChart != null) {

            //为图表设置数据
            mPieChart.setData(mPieData);
            //刷新
            mPieChart.postInvalidate();
        }

    }

    /**
     * 设置线条
     */
    public static void initDataStyle(Context context, PieChart mPieChart, int total) {

        mPieChart.setTouchEnabled(false);

        Description description = new Description();
        description.setText("");
        mPieChart.setDescription(description);

        mPieChart.setDrawCenterText(false);//设置不显示饼图中间内容
        mPieChart.setHoleColor(Color.WHITE);//设置饼图中间的颜色
        // The hole and the transparent circle both use 35% of the radius, so no translucent ring
        // shows around the hole.
        mPieChart.setHoleRadius(35f);//设置饼图中间的半径
        mPieChart.setTransparentCircleRadius(35f); //设置饼图内透明圆半径

        // A 30-unit offset on each side leaves room for the labels and leader lines outside the
        // slices.
        mPieChart.setExtraOffsets(30, 30, 30, 30);//设置饼图距上下左右的偏移量
        mPieChart.setDrawSliceText(true);//设置饼图中每个条目的内容显示
        // Percent mode stays off so the formatter gets raw meters, not percentages.
        mPieChart.setUsePercentValues(false);//是否显示百分数
        // A rotation of 270 degrees starts the first slice at the top, not at the right.
        mPieChart.setRotationAngle(270);//开始角度0-360

        //饼图每个item的label名字
        mPieChart.setEntryLabelColor(context.getResources().getColor(R.color.textcolor66));
        mPieChart.setEntryLabelTextSize(12f);
        mPieChart.setDrawEntryLabels(true);

        mPieChart.setDrawingCacheBackgroundColor(Color.YELLOW);//设置绘图缓存的背景颜色

        //设置说明性文字
        Legend mLegend = mPieChart.getLegend();
        mLegend.setEnabled(false);

    }
}
