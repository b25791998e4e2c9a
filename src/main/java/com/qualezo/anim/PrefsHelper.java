/*
 * Reads and writes integers in the private shared-preferences file "eyes", which holds the level
 * and the two colours used by the drawing and settings screens.
 */
package com.qualezo.anim;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	public static boolean putInt(final Context context, final String name,
			final int val) {
		final SharedPreferences.Editor prefs = context.getSharedPreferences(
				"eyes", Context.MODE_PRIVATE).edit();
		prefs.putInt(name, val);
		// commit writes synchronously and returns true on success.
		return prefs.commit();
	}

	public static int getInt(final Context context, final String name,
			final int defVal) {
		final SharedPreferences prefs = context.getSharedPreferences("eyes",
				Context.MODE_PRIVATE);
		return prefs.getInt(name, defVal);
	}
}
