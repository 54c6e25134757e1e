// Stand-in for MPAndroidChart's ComponentBase (not served here): styling of a chart part; nothing is drawn.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }
}
