// Stand-in for Huawei HMS analytics: logs each setting and event that it is given.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.analytics.type.ReportPolicy;

import java.util.Set;

public class HiAnalyticsInstance {
	private static final String TAG = "HiAnalyticsKit";

	public void setCollectAdsIdEnabled(boolean enabled) {
		Log.i(TAG, "setCollectAdsIdEnabled " + enabled);
	}

	public void setPushTokenCollectionEnabled(boolean enabled) {
		Log.i(TAG, "setPushTokenCollectionEnabled " + enabled);
	}

	public void setPropertyCollection(String property, boolean enabled) {
		Log.i(TAG, "setPropertyCollection " + property + "=" + enabled);
	}

	public void setReportPolicies(Set<ReportPolicy> policies) {
		Log.i(TAG, "setReportPolicies " + policies);
	}

	public void setPushToken(String token) {
		Log.i(TAG, "setPushToken " + token);
	}

	/**
	 * Only logs the event in this stub, unlike HMS Analytics, which records it for reporting.
	 */
	public void onEvent(String eventId, Bundle params) {
		Log.i(TAG, "onEvent " + eventId + " " + params);
	}
}
