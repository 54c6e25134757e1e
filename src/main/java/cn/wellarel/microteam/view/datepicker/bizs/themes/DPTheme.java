/*
 * Abstract set of ARGB color ints that a theme must supply, one per method. DPBaseTheme implements
 * them with fixed values.
 */
package cn.wellarel.microteam.view.datepicker.bizs.themes;

public abstract class DPTheme {
    public abstract int colorBG();

    public abstract int colorBGCircle();

    public abstract int colorTitleBG();

    public abstract int colorTitle();

    public abstract int colorToday();

    public abstract int colorF();

    public abstract int colorG();

    public abstract int colorWeekend();

    public abstract int colorHoliday();
}
