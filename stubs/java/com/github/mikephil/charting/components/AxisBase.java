// Stand-in for MPAndroidChart's AxisBase (not served here): styling of an axis; nothing is drawn.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Every setter here is empty and stores nothing, unlike MPAndroidChart, where each keeps its
 * setting for drawing.
 */
public abstract class AxisBase extends ComponentBase {
    public void setValueFormatter(IAxisValueFormatter formatter) {
    }

    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int count) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setGridLineWidth(float width) {
    }

    public void setGridColor(int color) {
    }
}
