// Stand-in for MPAndroidChart's Legend (not served here): styling of a chart's legend; nothing is drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, CIRCLE, LINE }

    public enum LegendPosition { RIGHT_OF_CHART, LEFT_OF_CHART, BELOW_CHART_LEFT, ABOVE_CHART_LEFT }

    public void setForm(LegendForm form) {
    }

    public void setFormSize(float size) {
    }

    public void setPosition(LegendPosition position) {
    }
}
