/*
 * Supplies the Chinese texts of the date picker: the before-era title, the confirm text, weekday
 * headers and the twelve month names.
 */
package cn.wellarel.microteam.view.datepicker.bizs.languages;

/**
 * Chinese texts of the date picker.
 */
public class CN extends DPLManager {

    @Override
    public String titleBC() {
        return "公元前";
    }

    @Override
    public String titleEnsure() {
        return "确定";
    }

    @Override
    public String[] titleWeek() {
        // Starts on Sunday, in the same order as the English headers, so indices match across
        // languages.
        return new String[]{"日", "一", "二", "三", "四", "五", "六"};
    }

    @Override
    public String[] titleMonth() {
        return new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
    }
}
