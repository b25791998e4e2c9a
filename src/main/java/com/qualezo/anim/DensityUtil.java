package com.qualezo.anim;

import android.content.Context;

public class DensityUtil {
	/**
	 * Converts dp to pixels by the display's density, rounded to the nearest pixel.
	 */
	public static int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return Math.round(dp * density);
	}
}
