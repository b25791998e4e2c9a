/*
 * Drives DrawActivity's countdown overlay. Each repeat of the one-second scale animation
 * decrements the shared countdown and shows it; the end hides the overlay and starts the drawing
 * sequence.
 */
package com.qualezo.eyes;

import android.view.View;
import android.view.animation.Animation;

class CountdownListener implements Animation.AnimationListener {
	final DrawActivity activity;

	CountdownListener(DrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		activity.countdown--;
		activity.timeText.setText(String.valueOf(activity.countdown));
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.timeoutLayout.setVisibility(View.GONE);
		activity.drawView.startDrawing(new PauseCallback(activity));
	}
}
