/*
 * Declares the calls a channel implementation receives: the Android activity lifecycle callbacks,
 * the activity result, new intent and permission callbacks, and separate init hooks for the SDK,
 * the launch activity and the application.
 */
package com.dalmeza.proxy;

import android.app.Activity;
import android.content.Intent;

/**
 * The channel SDK's activity hooks, called by the game's activity.
 */
public interface YYWActivityStub {
	void initSdk(Activity mActivity);

	void launchActivityOnCreate(Activity mActivity);

	void applicationInit(Activity mActivity);

	void applicationDestroy(Activity mActivity);

	void onCreate(Activity mActivity);

	void onStart(Activity mActivity);

	void onRestart(Activity mActivity);

	void onResume(Activity mActivity);

	void onPause(Activity mActivity);

	void onStop(Activity mActivity);

	void onDestroy(Activity mActivity);

	void onActivityResult(Activity mActivity, int requestCode, int resultCode, Intent data);

	void onNewIntent(Intent intent);

	void launchActivityonOnNewIntent(Intent intent);

	/**
	 * As in Activity, grantResults[i] is the result for permissions[i].
	 */
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
