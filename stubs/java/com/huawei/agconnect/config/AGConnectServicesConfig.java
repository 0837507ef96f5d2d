// Stand-in for Huawei AGConnect core: reads agconnect-services.json and walks "/"-separated paths in it.
package com.huawei.agconnect.config;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AGConnectServicesConfig {
	private JSONObject json = new JSONObject();

	public AGConnectServicesConfig(InputStream in) {
		if (in == null) {
			return;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			json = new JSONObject(bytes.toString("UTF-8"));
		} catch (IOException | JSONException e) {
			Log.e("AGConnect", "agconnect-services.json unreadable: " + e);
		}
	}

	public static AGConnectServicesConfig fromContext(Context context) {
		try {
			return new AGConnectServicesConfig(context.getAssets().open("agconnect-services.json"));
		} catch (IOException e) {
			Log.e("AGConnect", "agconnect-services.json missing: " + e);
			return new AGConnectServicesConfig(null);
		}
	}

	public String getString(String path) {
		Object node = json;
		for (String key : path.split("/")) {
			node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
		}
		return node == null ? null : node.toString();
	}
}
