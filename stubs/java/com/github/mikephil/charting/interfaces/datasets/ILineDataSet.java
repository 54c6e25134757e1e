// Stand-in for MPAndroidChart's ILineDataSet (not served here): the type of a line chart's data sets.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
