// Stand-in for Huawei HMS analytics.
package com.huawei.hms.analytics;

import android.util.Log;

public class HiAnalyticsTools {
	public static void enableLog() {
		Log.i("HiAnalyticsKit", "enableLog");
	}
}
