/*
 * Reads facts about the build and the manifest for the channel code: whether the app is
 * debuggable, and its string meta-data settings.
 */
package com.dalmeza.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class DeviceUtil {
	public static boolean isDebug(Activity mActivity) {
		return (mActivity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	/**
	 * Reads the game's setting from the manifest's application meta-data; "" when it is absent.
	 */
	public static String getGameInfoNeed(Activity mActivity, String key) {
		try {
			// Without GET_META_DATA the returned metaData is null, so every key would read as "".
			ApplicationInfo info = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null) {
				return info.metaData.getString(key, "");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}
}
