/*
 * Shows a donut chart that has a total in meters at its center, a fixed palette, no slice text or
 * values, and a legend on the left. initDataStyle sets the hole, center text and legend.
 * initSinglePieChart attaches the data and sets the center text and its color again. Whichever
 * runs last decides the final center text and color.
 */
package cn.wellarel.microteam.view.chart;

import android.content.Context;
import android.graphics.Color;

import cn.wellarel.microteam.R;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public class RunPieChartManager {

    public static void initSinglePieChart(Context context, PieChart mPieChart, ArrayList<String> xValues, ArrayList<PieEntry> yValue, int total) {

        final PieDataSet mPieDataSet = new PieDataSet(yValue, "");
        mPieDataSet.setSliceSpace(0f);//布局图之间的间距

        // Four fixed RGB colors, given to slices in entry order.
        int[] VORDIPLOM_COLORS = {
                Color.rgb(238, 238, 238), Color.rgb(191, 191, 191), Color.rgb(65, 155, 249),
                Color.rgb(243, 87, 89)
        };

        mPieDataSet.setColors(VORDIPLOM_COLORS);//设置布局图颜色
        mPieDataSet.setSelectionShift(20f);  // 设置选中后图开的偏移大小

        PieData mPieData = new PieData(mPieDataSet);

        if (mPieChart != null) {
            // Overwrites the center text from initDataStyle and adds a trailing newline, so a
            // total of 500 shows "500m\n".
            mPieChart.setCenterText(total + "m\n");
            mPieChart.setCenterTextColor(context.getResources().getColor(R.color.textcolor48));
            //为图表设置数据
            mPieChart.setData(mPieData);
            //刷新
            mPieChart.postInvalidate();

            // This runs after setData, but postInvalidate only queued the redraw, so values are
            // hidden by the time the chart draws.
            mPieData.setDrawValues(false);

        }

    }

    /**
     * 设置线条
     */
    public static void initDataStyle(Context context, PieChart mPieChart, int total) {

        mPieChart.setTouchEnabled(false);

        // A hole of 60% of the radius turns the pie into a ring around the center text.
        mPieChart.setHoleRadius(60);
        Description description = new Description();
        description.setText("");
        // The description text is empty, so its color and size have no visible effect.
        description.setTextColor(Color.BLUE);
        description.setTextSize(36f);
        mPieChart.setDescription(description);

        mPieChart.setCenterText(total + "m");
        mPieChart.setCenterTextSize(20f);
        mPieChart.setCenterTextColor(context.getResources().getColor(R.color.textcolor48));
        mPieChart.setDrawSliceText(false);  // 设置不显示内容
        mPieChart.setUsePercentValues(false);

        mPieChart.setRotationAngle(270);
        // This replaces the color set three lines above, so the center text is black until
        // initSinglePieChart sets its color again.
        mPieChart.setCenterTextColor(Color.BLACK);
        // 设置中间部分颜色
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setDrawingCacheBackgroundColor(Color.YELLOW);//设置绘图缓存的背景颜色

        //设置说明性文字
        Legend l = mPieChart.getLegend();
        // The legend draws circle markers with 11-pixel text to the left of the chart.
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(11f);
        l.setTextSize(11f);
        l.setTextColor(context.getResources().getColor(R.color.textcolor8E));
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);

    }
}
