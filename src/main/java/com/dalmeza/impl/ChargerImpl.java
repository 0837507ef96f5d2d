/*
 * Logs the request and result codes of each activity result through Yayalog; the lifecycle test
 * looks for request code 7.
 */
package com.dalmeza.impl;

import android.app.Activity;
import android.content.Intent;

import com.dalmeza.utils.Yayalog;

/**
 * The pay page's result hook.
 */
public class ChargerImpl {
	public static void onActivityResult(Activity mActivity, int requestCode, int resultCode, Intent data) {
		Yayalog.loger("ChargerImpl onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
	}
}
