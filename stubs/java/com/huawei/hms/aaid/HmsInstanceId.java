// Stand-in for Huawei HMS push (aaid): a random AAID per process, and push tokens derived from
// app id, scope and AAID.
package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.common.ApiException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HmsInstanceId {
	private static final String AAID = UUID.randomUUID().toString();

	public static HmsInstanceId getInstance(Context context) {
		return new HmsInstanceId();
	}

	public Task<AAIDResult> getAAID() {
		Log.i("HmsPush", "getAAID " + AAID);
		return new Task<>(new AAIDResult(AAID));
	}

	public String getToken(String appId, String scope) throws ApiException {
		Log.i("HmsPush", "getToken appId=" + appId + " scope=" + scope);
		if (TextUtils.isEmpty(appId)) {
			throw new ApiException("getToken: no app id");
		}
		return UUID.nameUUIDFromBytes((appId + "/" + scope + "/" + AAID).getBytes(StandardCharsets.UTF_8)).toString();
	}
}
