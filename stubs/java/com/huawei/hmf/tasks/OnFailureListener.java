// Stand-in for Huawei hmf tasks.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
	void onFailure(Exception exception);
}
