/*
 * Lets the user pick a fully saturated colour from a hue ring and hands it to a listener. The
 * constructor keeps the listener and the starting colour, and onCreate installs ColorRingView.
 * That view draws the ring and a centre disk, and its only live state is the colour of
 * centerPaint. Touches on the ring replace that colour and redraw; a release inside the disk
 * reports it and closes the dialog.
 */
package com.qualezo.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ring of hues around a disk in the current colour: touching the ring takes the hue under the
 * finger, touching the disk hands the current colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {
	/**
	 * Called once per pick, on the disk's ACTION_UP, with the colour the disk then shows.
	 */
	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	private final OnColorChangedListener listener;
	private final int initialColor;

	public ColorPickerDialog(Context context, OnColorChangedListener listener,
			int initialColor) {
		super(context);
		this.listener = listener;
		this.initialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ColorRingView(getContext()));
	}

	private class ColorRingView extends View {
		private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		ColorRingView(Context context) {
			super(context);
			// Hue 0 to 360 clockwise from the right, the way the touch angle is measured.
			int[] hues = new int[7];
			// Seven stops at 0, 60 and on up to 360 degrees; the last is red again, so the sweep
			// closes without a seam.
			for (int i = 0; i < hues.length; i++) {
				hues[i] = Color.HSVToColor(new float[] { i * 60, 1, 1 });
			}
			// The gradient is centred at the origin, which onDraw moves to the view's centre; null
			// positions spread the stops evenly.
			ringPaint.setShader(new SweepGradient(0, 0, hues, null));
			ringPaint.setStyle(Paint.Style.STROKE);
			centerPaint.setColor(initialColor);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int size = (int) (240 * getResources().getDisplayMetrics().density);
			setMeasuredDimension(size, size);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float radius = getWidth() / 2f;
			canvas.translate(radius, radius);
			ringPaint.setStrokeWidth(radius / 4);
			// A stroke of radius/4 centred at 7/8 of the radius covers 3/4 to 1 of it, the band
			// that onTouchEvent reads as the ring.
			canvas.drawCircle(0, 0, radius * 7 / 8, ringPaint);
			canvas.drawCircle(0, 0, radius / 3, centerPaint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float radius = getWidth() / 2f;
			float x = event.getX() - radius;
			float y = event.getY() - radius;
			double distance = Math.hypot(x, y);
			if (distance <= radius / 3) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					listener.colorChanged(centerPaint.getColor());
					dismiss();
				}
			} else if (distance >= radius * 3 / 4) {
				// Screen y grows downward, so atan2 gives clockwise degrees in -180 to 180;
				// straight above is -90, which becomes 270.
				float hue = (float) Math.toDegrees(Math.atan2(y, x));
				centerPaint.setColor(Color.HSVToColor(new float[] { (hue + 360) % 360, 1, 1 }));
				invalidate();
			}
			// Every event is claimed, so the view keeps getting the gesture and sees its
			// ACTION_UP.
			return true;
		}
	}
}
