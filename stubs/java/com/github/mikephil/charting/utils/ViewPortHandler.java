// Stand-in for MPAndroidChart's ViewPortHandler (not served here): the drawing area; nothing is drawn here.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
