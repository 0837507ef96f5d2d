/*
 * Posts one form-encoded record of tag, message, Jxutilsinit.imei and package name to the "logurl"
 * meta-data URL, and does nothing when that reads as "". The URL and package name are read on the
 * caller's thread; the request runs on a new thread, and an IOException only prints a stack trace.
 */
package com.dalmeza.impl;

import android.app.Activity;

import com.dalmeza.utils.DeviceUtil;
import com.dalmeza.utils.Yayalog;
import com.lidroid.jxutils.http.Jxutilsinit;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Posts a log line to the log server that the game info "logurl" names.
 */
public class LogToWebUtils {
	public static void sendHuaweiLogToServiceByNormalTag(Activity mActivity, final String tag, final String msg) {
		final String logurl = DeviceUtil.getGameInfoNeed(mActivity, "logurl");
		if (logurl.equals("")) {
			return;
		}
		final String packageName = mActivity.getPackageName();
		// Android rejects network calls on the main thread, so the request runs on a fresh thread.
		new Thread() {
			@Override
			public void run() {
				try {
					// URLEncoder escapes each value, so a tag "a:b" is sent as "tag=a%3Ab".
					String body = "tag=" + URLEncoder.encode(tag, "UTF-8") + "&msg=" + URLEncoder.encode(msg, "UTF-8")
							+ "&imei=" + URLEncoder.encode(Jxutilsinit.imei, "UTF-8") + "&packagename=" + URLEncoder.encode(packageName, "UTF-8");
					HttpURLConnection connection = (HttpURLConnection) new URL(logurl).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setConnectTimeout(5000);
					connection.setReadTimeout(5000);
					OutputStream out = connection.getOutputStream();
					out.write(body.getBytes("UTF-8"));
					out.close();
					// getResponseCode completes the request and waits for the status line, bounded
					// by the 5000 ms connect and read timeouts.
					Yayalog.loger("LogToWebUtils " + tag + " answered " + connection.getResponseCode());
					connection.disconnect();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
