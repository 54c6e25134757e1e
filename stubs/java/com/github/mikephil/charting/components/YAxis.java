// Stand-in for MPAndroidChart's YAxis (not served here): a vertical axis of a chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setStartAtZero(boolean startAtZero) {
    }

    public void setSpaceTop(float percent) {
    }
}
