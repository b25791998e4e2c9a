package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for the Umeng update service, which cannot be had here. With no update server, every
 * check answers "no update" (status 1; 0 would be "update found", 3 "timed out").
 */
public class UmengUpdateAgent {
	private static UmengUpdateListener listener;

	public static void setAppkey(String appkey) {
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void forceUpdate(Context context) {
		if (listener != null) {
			// Always "no update", unlike Umeng's server check.
			listener.onUpdateReturned(1, null);
		}
	}
}
