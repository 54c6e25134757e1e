/*
 * Lazily creates one shared string provider on the first getInstance call: CN when the default
 * locale's language is "zh", EN otherwise. Later locale changes don't replace it.
 */
package cn.wellarel.microteam.view.datepicker.bizs.languages;

import java.util.Locale;

public abstract class DPLManager {

    private static DPLManager sLanguage = null;
    public static DPLManager getInstance(){
        if(sLanguage == null) {
            // Only the language part is compared, so any Chinese locale, whatever its region,
            // picks CN.
            if (Locale.getDefault().getLanguage().toLowerCase().equals("zh")) {
                sLanguage = new CN();
            } else {
                sLanguage = new EN();
            }
        }
        return sLanguage;
    }

    public abstract String titleBC();

    public abstract String titleEnsure();

    public abstract String[] titleWeek();

    public abstract String[] titleMonth();

}
