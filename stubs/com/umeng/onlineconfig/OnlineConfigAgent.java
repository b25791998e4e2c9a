package com.umeng.onlineconfig;

import android.content.Context;

/**
 * Replacement for the Umeng online-config server, which cannot be had here: parameters are read
 * from the app's private preferences file "onlineconfig", where fetched parameters are kept.
 */
public class OnlineConfigAgent {
	private static final OnlineConfigAgent instance = new OnlineConfigAgent();

	public static OnlineConfigAgent getInstance() {
		return instance;
	}

	/**
	 * Returns the kept value of the key, or "" when none has been fetched.
	 */
	public String getConfigParams(Context context, String key) {
		// Nothing here fetches values from Umeng's server.
		return context.getSharedPreferences("onlineconfig", Context.MODE_PRIVATE)
				.getString(key, "");
	}
}
