/*
 * A static facade over the private preferences file "microteam". Each getter returns the stored
 * value or the caller's default. Each putter writes one key through a synchronous commit and
 * returns its result, or false if an exception is thrown. All calls go through one lazily built
 * instance holding the SharedPreferences. getInstance rebuilds that instance whenever the
 * application returns a different preferences object for this file.
 */
package cn.wellarel.microteam.utils.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import cn.wellarel.microteam.MTMicroteamApplication;

public class SharedPMananger {

    /**
     * A separate file from the one SharedPreferenceUtil uses, so keys written here are not visible
     * there.
     */
    private static final String SHARE_XML_NAME = "microteam";

    private SharedPreferences shp;

    private static SharedPMananger sharedp;

    /**
     * Only getInstance calls this, always passing the application object as the context.
     */
    private SharedPMananger(Context context) {
        shp = context.getSharedPreferences(SHARE_XML_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences getShp() {
        return shp;
    }

    private static SharedPMananger getInstance() {
        // Compares object references, so the cache is replaced only when the application hands
        // back a different preferences object for the same file name.
        if (sharedp == null || sharedp.shp != MTMicroteamApplication.getInstance().getSharedPreferences(SHARE_XML_NAME, Context.MODE_PRIVATE)) {
            sharedp = new SharedPMananger(MTMicroteamApplication.getInstance());
        }
        return sharedp;
    }

    //--------------------------------------------------------------
    public static float getFloat(String pKey, float pDefaultValue) {
        // Getters are not wrapped in try, so a key stored under another type throws
        // ClassCastException to the caller.
        return SharedPMananger.getInstance().getShp().getFloat(pKey, pDefaultValue);
    }

    public static boolean putFloat(String pKey, float pValue) {
        try {
            SharedPreferences.Editor editor = SharedPMananger.getInstance().getShp().edit();
            editor.putFloat(pKey, pValue);
            // commit writes to disk on the calling thread and returns whether the write succeeded;
            // the other putters follow the same pattern.
            return editor.commit();
        } catch (Exception e) {
            // Failures are only printed; the caller learns of them from the false return value.
            e.printStackTrace();
            return false;
        }
    }

    //--------------------------------------------------------------
    public static int getInt(String pKey, int pDefaultValue) {
        return SharedPMananger.getInstance().getShp().getInt(pKey, pDefaultValue);
    }

    public static boolean putInt(String pKey, int pValue) {
        try {
            SharedPreferences.Editor editor = SharedPMananger.getInstance().getShp().edit();
            editor.putInt(pKey, pValue);
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //--------------------------------------------------------------
    public static long getLong(String pKey, long pDefaultValue) {
        return SharedPMananger.getInstance().getShp().getLong(pKey, pDefaultValue);
    }

    public static boolean putLong(String pKey, long pValue) {
        try {
            SharedPreferences.Editor editor = SharedPMananger.getInstance().getShp().edit();
            editor.putLong(pKey, pValue);
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //--------------------------------------------------------------
    public static boolean getBoolean(String pKey, boolean pDefaultValue) {
        return SharedPMananger.getInstance().getShp().getBoolean(pKey, pDefaultValue);
    }

    public static boolean putBoolean(String pKey, boolean pValue) {
        try {
            SharedPreferences.Editor editor = SharedPMananger.getInstance().getShp().edit();
            editor.putBoolean(pKey, pValue);
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //--------------------------------------------------------------
    public static String getString(String pKey, String pDefaultValue) {
        return SharedPMananger.getInstance().getShp().getString(pKey, pDefaultValue);
    }

    public static boolean putString(String pKey, String pValue) {
        try {
            SharedPreferences.Editor editor = SharedPMananger.getInstance().getShp().edit();
            editor.putString(pKey, pValue);
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //--------------------------------------------------------------
    public static boolean remove(String key) {
        // Deletes the key, so a later get returns the caller's default; this is committed
        // synchronously like the putters.
        try {
            SharedPreferences.Editor editor = SharedPMananger.getInstance().getShp().edit();
            editor.remove(key);
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
