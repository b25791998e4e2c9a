/*
 * Settings screen for the level and the two drawing colours, all stored through PrefsHelper under
 * the keys DrawView reads. The level arrows step the value within 1 to 5, saving and relabelling
 * after each change. The colour fields open a ColorPickerDialog with a pick listener that receives
 * this activity.
 */
package com.qualezo.eyes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.qualezo.anim.PrefsHelper;
import com.qualezo.colorpicker.ColorPickerDialog;

public class SettingActivity extends BaseActivity implements
		View.OnClickListener {
	private int level;
	private TextView levelText;
	private TextView preButton;
	private TextView nextButton;

	TextView color1View;
	TextView color2View;

	/**
	 * Formats from the level field, e.g. 3 becomes "Lv 3", and saves it before updating the label.
	 */
	private void refreshLevel(int newLevel) {
		String levelStr = String.format("Lv %d", level);
		PrefsHelper.putInt(this, "level", level);
		levelText.setText(levelStr);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.color1:
			new ColorPickerDialog(
					this,
					new Color1PickListener(this), 0xBB00).show();
			break;
		case R.id.color2:
			new ColorPickerDialog(
					this,
					new Color2PickListener(this), 0xBB00).show();
			break;
		case R.id.pre:
			// These bounds keep level in 1..5, which DrawView turns into durations from 5000 down
			// to 1000 ms.
			if (level != 1) {
				level--;
				refreshLevel(level);
			}
			break;
		case R.id.next:
			if (level < 5) {
				level++;
				refreshLevel(level);
			}
			break;
		default:
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settingactivity_layout);
		levelText = (TextView) findViewById(R.id.level_text);
		level = PrefsHelper.getInt(this, "level", 1);
		String levelStr = String.format("Lv %d", level);
		levelText.setText(levelStr);
		preButton = ((TextView) findViewById(R.id.pre));
		preButton.setOnClickListener(this);
		nextButton = ((TextView) findViewById(R.id.next));
		nextButton.setOnClickListener(this);
		color1View = (TextView) findViewById(R.id.color1);
		// Same defaults as DrawView, so the swatches match what is drawn before any colour is
		// saved.
		int color = PrefsHelper.getInt(this, "color1", Color.rgb(0, 187, 0));
		color1View.setBackgroundColor(color);
		color1View.setOnClickListener(this);

		int color2 = PrefsHelper.getInt(this, "color2",
				Color.rgb(255, 255, 255));
		color2View = (TextView) findViewById(R.id.color2);
		color2View.setBackgroundColor(color2);
		color2View.setOnClickListener(this);

	}
}
