/*
 * Hides the soft keyboard through one shared instance: the caller's context supplies the
 * InputMethodManager, and the view's window token tells it which window's keyboard to close.
 */
package cn.wellarel.microteam.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 
 * 类描述：键盘工具类
 */
public class EditUtils {

	private static EditUtils editUtils = new EditUtils();

	/** 单例 */
	public static EditUtils getInstance() {
		return editUtils;
	}

	/**
	 * 
	 * 方法描述：隐藏键盘<br>
	 */
	public void hideSoftInputFromWindow(Context mContext, View view) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

}
