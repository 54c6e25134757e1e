// Stand-in for MPAndroidChart's LineDataSet (not served here): the points of one line.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Its setters keep nothing here, unlike MPAndroidChart's.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float width) {
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawFilled(boolean enabled) {
    }

    public void setFillAlpha(int alpha) {
    }

    public void setFillColor(int color) {
    }

    public void setHighLightColor(int color) {
    }
}
