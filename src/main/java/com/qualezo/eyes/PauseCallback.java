/*
 * Shows DrawActivity's pause overlay when a drawing run reports that it has finished.
 */
package com.qualezo.eyes;

import android.view.View;

class PauseCallback implements DrawCallback {
	final DrawActivity activity;

	PauseCallback(DrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawFinished() {
		activity.pauseLayout.setVisibility(View.VISIBLE);
	}
}
