package com.qualezo.eyes;

import com.qualezo.anim.PrefsHelper;
import com.qualezo.colorpicker.ColorPickerDialog;

/**
 * Keeps the colour picked for color2 and shows it on its swatch.
 */
class Color2PickListener implements ColorPickerDialog.OnColorChangedListener {
	final SettingActivity activity;

	Color2PickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void colorChanged(int color) {
		// Kept under "color2", separate from color1, so each swatch keeps its own pick.
		PrefsHelper.putInt(activity, "color2", color);
		activity.color2View.setBackgroundColor(color);
	}
}
