package com.qualezo.eyes;

import com.qualezo.anim.PrefsHelper;
import com.qualezo.colorpicker.ColorPickerDialog;

/**
 * Keeps the colour picked for color1 and shows it on its swatch.
 */
class Color1PickListener implements ColorPickerDialog.OnColorChangedListener {
	final SettingActivity activity;

	Color1PickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void colorChanged(int color) {
		// Kept under "color1", the colour the drawing screen's disk is painted in.
		PrefsHelper.putInt(activity, "color1", color);
		activity.color1View.setBackgroundColor(color);
	}
}
