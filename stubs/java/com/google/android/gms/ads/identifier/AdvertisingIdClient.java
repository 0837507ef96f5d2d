// Stand-in for Google Play services ads-identifier: a random advertising id per process.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class AdvertisingIdClient {
	private static final String ID = UUID.randomUUID().toString();

	public static Info getAdvertisingIdInfo(Context context) {
		Log.i("AdvertisingIdClient", "getAdvertisingIdInfo " + ID);
		return new Info();
	}

	public static class Info {
		public String getId() {
			return ID;
		}
	}
}
