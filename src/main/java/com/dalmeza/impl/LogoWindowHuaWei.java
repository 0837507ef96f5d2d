/*
 * Keeps one floating "Forum" label per activity, built on the first show and reused after that,
 * placed at the left edge and centred vertically. A tap opens the "gameforumurl" meta-data value
 * as a VIEW intent. dismiss closes the popup and drops the activity's entry, so the next
 * getInstants call builds a new instance.
 */
package com.dalmeza.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalmeza.utils.DeviceUtil;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The forum window: a floating logo near the left edge of the game; a tap opens the forum page.
 */
public class LogoWindowHuaWei {
	private static final Map<Activity, LogoWindowHuaWei> instants = new WeakHashMap<>();
	private final Activity mActivity;
	private PopupWindow popupWindow;

	private LogoWindowHuaWei(Activity mActivity) {
		this.mActivity = mActivity;
	}

	/**
	 * Static synchronized, so it holds the class lock, the same lock that dismiss takes while
	 * removing the entry.
	 */
	public static synchronized LogoWindowHuaWei getInstants(Activity mActivity) {
		LogoWindowHuaWei instant = instants.get(mActivity);
		if (instant == null) {
			instant = new LogoWindowHuaWei(mActivity);
			instants.put(mActivity, instant);
		}
		return instant;
	}

	public void show() {
		if (popupWindow == null) {
			TextView logo = new TextView(mActivity);
			logo.setText("Forum");
			logo.setTextColor(Color.WHITE);
			logo.setBackgroundColor(Color.rgb(207, 10, 44));
			// Padding is in pixels: 24 on the left and right, 16 on the top and bottom.
			logo.setPadding(24, 16, 24, 16);
			logo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The URL is read on each tap, so a change to the meta-data needs no rebuild
					// of the window.
					String url = DeviceUtil.getGameInfoNeed(mActivity, "gameforumurl");
					mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
			});
			popupWindow = new PopupWindow(logo, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 0);
	}

	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		synchronized (LogoWindowHuaWei.class) {
			instants.remove(mActivity);
		}
	}
}
