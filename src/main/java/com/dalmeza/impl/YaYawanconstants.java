/*
 * Static channel hooks that each write one Yayalog line, naming the activity by its local class
 * name, or giving the codes for a result and the intent for a new intent. onDestroy also closes
 * that activity's forum window.
 */
package com.dalmeza.impl;

import android.app.Activity;
import android.content.Intent;

import com.dalmeza.utils.Yayalog;

/**
 * The channel's hooks into the game's activity lifecycle; each records that it ran.
 */
public class YaYawanconstants {
	public static void inintsdk(Activity mActivity) {
		// getLocalClassName gives the class name with the application's package prefix removed.
		Yayalog.loger("YaYawanconstants inintsdk " + mActivity.getLocalClassName());
	}

	public static void onCreate(Activity mActivity) {
		Yayalog.loger("YaYawanconstants onCreate " + mActivity.getLocalClassName());
	}

	public static void onStart(Activity mActivity) {
		Yayalog.loger("YaYawanconstants onStart " + mActivity.getLocalClassName());
	}

	public static void onResume(Activity mActivity) {
		Yayalog.loger("YaYawanconstants onResume " + mActivity.getLocalClassName());
	}

	public static void onPause(Activity mActivity) {
		Yayalog.loger("YaYawanconstants onPause " + mActivity.getLocalClassName());
	}

	public static void onStop(Activity mActivity) {
		Yayalog.loger("YaYawanconstants onStop " + mActivity.getLocalClassName());
	}

	public static void onRestart(Activity mActivity) {
		Yayalog.loger("YaYawanconstants onRestart " + mActivity.getLocalClassName());
	}

	public static void onDestroy(Activity mActivity) {
		Yayalog.loger("YaYawanconstants onDestroy " + mActivity.getLocalClassName());
		// getInstants creates an entry when none exists and dismiss removes it again. An activity
		// whose window never showed therefore leaves no entry behind, and nothing is dismissed.
		LogoWindowHuaWei.getInstants(mActivity).dismiss();
	}

	public static void onActivityResult(Activity mActivity, int requestCode, int resultCode, Intent data) {
		Yayalog.loger("YaYawanconstants onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
	}

	public static void onNewIntent(Intent intent) {
		Yayalog.loger("YaYawanconstants onNewIntent " + intent);
	}
}
