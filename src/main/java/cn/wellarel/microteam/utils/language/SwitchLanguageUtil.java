/*
 * Keeps a chosen app language in the private SharedPreferences file named by SHARE_XML_NAME and
 * applies it to a context's resources. setSystemLocale writes the language and country pair,
 * getSystemLocale and getLanguageType read it back, and reloadLanguageAction pushes the stored
 * locale into the resource configuration. A stored language of "no_language" means no choice was
 * made, so the system default is used.
 */
package cn.wellarel.microteam.utils.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Desc: 切换语言工具类
 */
public class SwitchLanguageUtil {

    /*SP存储文件名*/
    public static final String SHARE_XML_NAME = "microteam";
    /*系统语言及国家*/
    public static final String SYSTEM_LOCALE_LANGUAGUE_STRING = "system_locale_languague_string";
    public static final String SYSTEM_LOCALE_COUNTRY_STRING = "system_locale_country_string";

    /**
     * 重新加载语言
     * @param context
     */
    public static void reloadLanguageAction(Context context) {
        Locale locale = getSystemLocale(context);
        if(locale!=null) {
            Configuration config = context.getResources().getConfiguration();
            Resources resources=context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // The Configuration from getResources is changed in place and then passed to
            // updateConfiguration, so later resource lookups on this context use the locale.
            config.locale=locale;
            resources.updateConfiguration(config, dm);
        }
    }

    /**
     * 获取当前选择的语言类型
     * @param context
     * @return
     */
    public static Locale getSystemLocale(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SHARE_XML_NAME, Context.MODE_PRIVATE);
        String language = settings.getString(SYSTEM_LOCALE_LANGUAGUE_STRING, "no_language");
        String country = settings.getString(SYSTEM_LOCALE_COUNTRY_STRING, "");
        // For example, stored "en" and "US" give new Locale("en","US"); with nothing stored,
        // Locale.getDefault() is returned.
        return "no_language".equals(language) ? Locale.getDefault() : new Locale(language, country);
    }

    /**
     * 获取语言类型
     * @param context
     * @return
     */
    public static String getLanguageType(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SHARE_XML_NAME, Context.MODE_PRIVATE);
        String language = settings.getString(SYSTEM_LOCALE_LANGUAGUE_STRING, "no_language");
        String country = settings.getString(SYSTEM_LOCALE_COUNTRY_STRING, "");
        String curr_language = "default";
        // For example, "zh" with "CN" gives "zh_rCN", "en" with an empty country gives "en", and
        // nothing stored gives "default".
        if(!"no_language".equals(language)){
            if("".equals(country)){
                curr_language = language;
            }else{
                curr_language = language+"_"+"r"+country;
            }
        }
        return curr_language;
    }

    /**
     * 设置语言
     * @param context
     * @param locale
     */
    public static void setSystemLocale(Context context, Locale locale) {
        SharedPreferences settings = context.getSharedPreferences(SHARE_XML_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        // A null locale writes the "no_language" sentinel back, so later reads fall back to the
        // default.
        if (locale == null) {
            edit.putString(SYSTEM_LOCALE_LANGUAGUE_STRING, "no_language").putString(SYSTEM_LOCALE_COUNTRY_STRING, "");
        } else {
            edit.putString(SYSTEM_LOCALE_LANGUAGUE_STRING, locale.getLanguage()).putString(SYSTEM_LOCALE_COUNTRY_STRING, locale.getCountry());
        }
        // commit writes to disk synchronously on the calling thread before returning.
        edit.commit();
    }

    /**
     * 判断多语言是否为中文状态
     * @param context
     * @return
     */
    public static boolean getSystemLocaleIsZh(Context context){
        // Reads the live resource configuration rather than the stored preference, so it reflects
        // whatever locale the resources use right now.
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage().endsWith("zh");
    }
}
