/*
 * Wraps android.util.Log with one fixed tag and splits long messages into pieces of at most
 * MAX_LENGTH characters, logging each piece as its own entry at the chosen level.
 */
package cn.wellarel.microteam.utils;

import android.util.Log;

public class MyLog {
	public static final int V = 1;
	public static final int D = 2;
	public static final int I = 3;
	public static final int W = 4;
	public static final int E = 5;
	public static final int A = 6;
	private final static int MAX_LENGTH = 4000;// 最长log字数
	private static final String TAG = "WWW";
	/**
	 * The d, e, i and w wrappers log only while this is true; printDefault itself does not check
	 * it.
	 */
	private static final boolean DEBUG = true; // 是否显示Log

	public static void d(String msg) {
		if (DEBUG) {
			printDefault(D, TAG, msg);
		}
	}

	public static void e(String msg) {
		if (DEBUG) {
			printDefault(E, TAG, msg);
		}
	}

	public static void i(String msg) {
		if (DEBUG) {
			printDefault(I, TAG, msg);
		}
	}

	public static void w(String msg) {
		if (DEBUG) {
			printDefault(W, TAG, msg);
		}
	}

	/**
	 * A 9000-character message gives countOfSub 2, so it logs pieces 0-4000 and 4000-8000, then
	 * the rest, 8000-9000. A length that is an exact multiple, such as 8000, ends with an empty
	 * piece. A null msg throws.
	 */
	public static void printDefault(int type, String tag, String msg) {
		int index = 0;
		int length = msg.length();
		int countOfSub = length / MAX_LENGTH;
		if (countOfSub > 0) {
			for (int i = 0; i < countOfSub; i++) {
				String sub = msg.substring(index, index + MAX_LENGTH);
				printSub(type, tag, sub);
				index += MAX_LENGTH;
			}
			printSub(type, tag, msg.substring(index, length));
		} else {
			printSub(type, tag, msg);
		}
	}

	private static void printSub(int type, String tag, String sub) {
		// A type outside V to A logs nothing.
		switch (type) {
		case V:
			Log.v(tag, sub);
			break;
		case D:
			Log.d(tag, sub);
			break;
		case I:
			Log.i(tag, sub);
			break;
		case W:
			Log.w(tag, sub);
			break;
		case E:
			Log.e(tag, sub);
			break;
		case A:
			Log.wtf(tag, sub);
			break;
		}
	}
}
