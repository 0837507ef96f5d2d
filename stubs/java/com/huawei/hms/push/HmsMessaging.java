// Stand-in for Huawei HMS push: logs the auto-init switch.
package com.huawei.hms.push;

import android.content.Context;
import android.util.Log;

public class HmsMessaging {
	public static HmsMessaging getInstance(Context context) {
		return new HmsMessaging();
	}

	public void setAutoInitEnabled(boolean enabled) {
		Log.i("HmsPush", "setAutoInitEnabled " + enabled);
	}
}
