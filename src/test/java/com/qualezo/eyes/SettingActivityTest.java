/*
 * Checks the settings screen. Level buttons clamp between 1 and 5, and the choice survives into a
 * new SettingActivity and into DrawActivity's duration. Each swatch opens the colour dialog, where
 * a tap on the ring and a release on the disk store the colour, paint the swatch and close the
 * dialog. The drawing screen then paints its centre in color1.
 */
package com.qualezo.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualezo.anim.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {
	private static String level(SettingActivity activity) {
		return ((TextView) activity.findViewById(R.id.level_text)).getText().toString();
	}

	@Test
	public void levelStaysWithinOneToFiveAndIsKept() {
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals("Lv 1", level(activity));
		// Six clicks past five, then six back past one, show both limits hold.
		for (int i = 0; i < 6; i++) {
			activity.findViewById(R.id.next).performClick();
		}
		assertEquals("Lv 5", level(activity));
		for (int i = 0; i < 6; i++) {
			activity.findViewById(R.id.pre).performClick();
		}
		assertEquals("Lv 1", level(activity));
		activity.findViewById(R.id.next).performClick();

		assertEquals("Lv 2", level(Robolectric.buildActivity(SettingActivity.class).setup().get()));
		DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
		// Level 2 gives 4000 ms a pass; DrawActivityTest gets 1000 ms at level 5.
		assertEquals(4000, draw.drawView.duration);
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// A single event whose down time is its event time, with no meta keys.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void pickedColoursAreKeptShownAndDrawn() {
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		int[] ids = { R.id.color1, R.id.color2 };
		String[] keys = { "color1", "color2" };
		// Below the centre is hue 90 clockwise from the right, a yellow green; above it is 270.
		float[] hues = { 90, 270 };
		for (int i = 0; i < ids.length; i++) {
			activity.findViewById(ids[i]).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			// Idling lets the dialog lay out, so the ring view has a width.
			shadowOf(Looper.getMainLooper()).idle();
			View ring = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
			float radius = ring.getWidth() / 2f;
			// x is the centre column and y is 7/8 of the radius below it (15/8) or above it (1/8);
			// that distance is inside the ring band, giving hue 90 or 270.
			touch(ring, MotionEvent.ACTION_DOWN, radius, radius * (i == 0 ? 15 : 1) / 8);
			// A press on the disk does nothing; only the release that follows picks.
			touch(ring, MotionEvent.ACTION_DOWN, radius, radius);
			touch(ring, MotionEvent.ACTION_UP, radius, radius);

			int picked = Color.HSVToColor(new float[] { hues[i], 1, 1 });
			// The release must have dismissed the dialog, kept the colour under its key and
			// painted the swatch.
			assertFalse(dialog.isShowing());
			assertEquals(picked, PrefsHelper.getInt(activity, keys[i], 0));
			assertEquals(picked, ((ColorDrawable) activity.findViewById(ids[i]).getBackground())
					.getColor());
		}

		// The disk is drawn in color1 at the centre of the view.
		DrawView drawView = Robolectric.buildActivity(DrawActivity.class).setup().get().drawView;
		// State 0 is the stage whose centre disk the pixel check reads.
		drawView.state = 0;
		Bitmap bitmap = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(),
				Bitmap.Config.ARGB_8888);
		drawView.draw(new Canvas(bitmap));
		assertEquals(Color.HSVToColor(new float[] { hues[0], 1, 1 }),
				bitmap.getPixel(drawView.getWidth() / 2, drawView.getHeight() / 2));
	}
}
