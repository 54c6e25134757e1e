/*
 * Plain mutable holder of public flags and two strings for one date cell. It has no methods, so
 * unset flags stay false and unset strings stay null until other code fills them.
 */
package cn.wellarel.microteam.view.datepicker.entities;

/**
 * Date action information
 */
public class DPInfo {
    /**
     * Grid decoration flags
     */
    public boolean isDecorBG;
    public boolean isDecorTL;
    public boolean isDecorT;
    public boolean isDecorTR;
    public boolean isDecorL;
    public boolean isDecorR;

    /**
     * Other information
     */
    public String strF;
    public String strG;
    public boolean isToday;
    public boolean isDeferred;
    public boolean isWeekend;
    public boolean isSolarTerms;
    public boolean isFestival;
    public boolean isHoliday;
}
