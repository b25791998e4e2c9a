package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics service, which cannot be had here: it logs each event name.
 */
public class MobclickAgent {
	public static void onEvent(Context context, String event) {
		// Only logs, unlike Umeng, which reports the event.
		Log.i("MobclickAgent", event);
	}
}
