package com.dalmeza.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a delay, then its callback.
 */
public class TaskTimesToDo {
	public interface TaskTimesToDoCallback {
		void onToDoCallback();
	}

	public void StartTask(final Runnable task, long delayMillis, final TaskTimesToDoCallback callback) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				task.run();
				callback.onToDoCallback();
			}
		}, delayMillis);
	}
}
