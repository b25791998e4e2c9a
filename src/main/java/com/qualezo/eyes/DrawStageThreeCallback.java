/*
 * Third link of the drawing chain: when the ring stage ends, it reaches the DrawView through
 * stages two and one, switches it to state 3, redraws it, and starts a pulse whose end runs
 * DrawStageFourCallback.
 */
package com.qualezo.eyes;

import com.qualezo.anim.AnimationCallback;
import com.qualezo.anim.AnimationHelper;

/**
 * After the ring stage, switches to the checkerboard and pulses it three times.
 */
class DrawStageThreeCallback implements AnimationCallback {
	final DrawStageTwoCallback stageTwo;
	private final DrawCallback callback;

	DrawStageThreeCallback(DrawStageTwoCallback stageTwo,
			final DrawCallback callback) {
		this.stageTwo = stageTwo;
		this.callback = callback;
	}

	@Override
	public void onFinished() {
		DrawView view = stageTwo.stageOne.view;
		view.state = 3;
		view.invalidate();

		AnimationHelper.startPulse(view.duration, 0.5F, 2, view,
				new DrawStageFourCallback(this, this.callback));
	}
}
