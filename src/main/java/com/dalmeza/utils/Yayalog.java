/*
 * Writes each message to the Android log at info level under the tag yayalog.
 */
package com.dalmeza.utils;

import android.util.Log;

public class Yayalog {
	public static void loger(String msg) {
		Log.i("yayalog", msg);
	}
}
