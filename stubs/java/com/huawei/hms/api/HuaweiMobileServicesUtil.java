// Stand-in for Huawei HMS base: logs the application that it is given.
package com.huawei.hms.api;

import android.app.Application;
import android.util.Log;

public class HuaweiMobileServicesUtil {
	public static void setApplication(Application application) {
		Log.i("HMS", "setApplication " + application.getPackageName());
	}
}
