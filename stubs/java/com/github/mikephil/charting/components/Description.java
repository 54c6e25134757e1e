// Stand-in for MPAndroidChart's Description (not served here): the text in a chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public void setText(String text) {
    }
}
