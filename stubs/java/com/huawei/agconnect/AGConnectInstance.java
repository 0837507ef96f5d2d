// Stand-in for Huawei AGConnect core: parses the options' JSON and logs the app id it was given.
package com.huawei.agconnect;

import android.content.Context;
import android.util.Log;

import com.huawei.agconnect.config.AGConnectServicesConfig;

public class AGConnectInstance {
	public static void initialize(Context context, AGConnectOptionsBuilder builder) {
		AGConnectServicesConfig config = new AGConnectServicesConfig(builder.inputStream);
		Log.i("AGConnect", "initialize app_id=" + config.getString("client/app_id"));
	}
}
