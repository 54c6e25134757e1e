/*
 * Keeps one wrapper around the application's "microteam" SharedPreferences and exposes static
 * typed getters and committing setters over it. Every call goes through getInstance, which builds
 * the wrapper from MTMicroteamApplication on first use.
 */
package cn.wellarel.microteam.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cn.wellarel.microteam.MTMicroteamApplication;

/**
 * 需要集成 SharedPreferences，修改私有属性不同的shp即可
 */
public class SharedPMananger {


	/**
	 * xml文件名
	 */
	private static final String SHARE_XML_NAME = "microteam";

	/**
	 * 基本的SharedPreferences
	 */
	private SharedPreferences shp;
	/**
	 * Cached wrapper, created lazily by getInstance and replaced whenever the Application returns
	 * a different preferences object.
	 */
	private static SharedPMananger sharedp;

	/**
	 * 私有构造函数
	 */
	private SharedPMananger(Context c) {
		super();
		shp = c.getSharedPreferences(SHARE_XML_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * @return 获取基本的SharedPreferences
	 */
	private SharedPreferences getShp() {
		return shp;
	}

	/***
	 * 获取实例
	 * 
	 */

	private static SharedPMananger getInstance() {
		// Compares references: if the lookup by name yields an object other than the cached shp, a
		// fresh wrapper is built; otherwise the same one is reused.
		if (sharedp == null || sharedp.shp != MTMicroteamApplication.getInstance().getSharedPreferences(SHARE_XML_NAME, Context.MODE_PRIVATE)) {
			sharedp = new SharedPMananger(MTMicroteamApplication.getInstance());
		}
		return sharedp;
	}

	public static float getFloat(String pKey, float pDefaultValue) {
		// Returns pDefaultValue when the key is absent. A key stored with another type makes
		// SharedPreferences throw ClassCastException, and the getters do not catch it.
		return getInstance().getShp().getFloat(pKey, pDefaultValue);

	}

	public static boolean putFloat(String pKey, float pValue) {
		boolean res = false;

		try {
			SharedPreferences.Editor mEditor = getInstance().getShp().edit();

			mEditor.putFloat(pKey, pValue);

			// commit writes synchronously on the calling thread and returns false if the write
			// fails; any exception thrown on the way also yields false.
			res = mEditor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public static int getInt(String pKey, int pDefaultValue) {
		return getInstance().getShp().getInt(pKey, pDefaultValue);

	}

	public static boolean putInt(String pKey, int pValue) {

		boolean res = false;

		try {
			SharedPreferences.Editor mEditor = getInstance().getShp().edit();

			mEditor.putInt(pKey, pValue);

			res = mEditor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public static long getLong(String pKey, long pDefaultValue) {
		return getInstance().getShp().getLong(pKey, pDefaultValue);

	}

	public static boolean putLong(String pKey, long pValue) {
		boolean res = false;

		try {
			SharedPreferences.Editor mEditor = getInstance().getShp().edit();

			mEditor.putLong(pKey, pValue);

			res = mEditor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public static boolean getBoolean(String pKey, boolean pDefaultValue) {
		return getInstance().getShp().getBoolean(pKey, pDefaultValue);

	}

	public static boolean putBoolean(String pKey, boolean pValue) {
		boolean res = false;

		try {
			SharedPreferences.Editor mEditor = getInstance().getShp().edit();

			mEditor.putBoolean(pKey, pValue);

			res = mEditor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;

	}

	public static String getString(String pKey, String pDefaultValue) {
		return getInstance().getShp().getString(pKey, pDefaultValue);

	}

	public static boolean putString(String pKey, String pValue) {

		boolean res = false;

		try {
			SharedPreferences.Editor mEditor = getInstance().getShp().edit();

			mEditor.putString(pKey, pValue);

			res = mEditor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 删除指定key的数据
	 * 
	 * @param key
	 */
	public static boolean remove(String key) {

		boolean res = false;
		try {
			SharedPreferences.Editor mEditor = getInstance().getShp().edit();
			mEditor.remove(key);
			// Removing a key that is absent still goes through a commit.
			res = mEditor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

}
