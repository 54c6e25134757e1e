/*
 * Supplies the English texts of the date picker: the before-era title, the confirm text, weekday
 * headers and the twelve month names.
 */
package cn.wellarel.microteam.view.datepicker.bizs.languages;

/**
 * English texts of the date picker.
 */
public class EN extends DPLManager {

    @Override
    public String titleBC() {
        return "B.C.";
    }

    @Override
    public String titleEnsure() {
        return "OK";
    }

    @Override
    public String[] titleWeek() {
        // Seven headers from Sunday to Saturday, in the same order as the Chinese ones, so a
        // weekday index means the same day in both languages.
        return new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    }

    @Override
    public String[] titleMonth() {
        return new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September",
                "October", "November", "December"};
    }
}
