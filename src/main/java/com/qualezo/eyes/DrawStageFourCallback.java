package com.qualezo.eyes;

import com.qualezo.anim.AnimationCallback;

/**
 * After the checkerboard stage, reports that the whole drawing is done.
 */
class DrawStageFourCallback implements AnimationCallback {
	final DrawStageThreeCallback stageThree;
	private final DrawCallback callback;

	DrawStageFourCallback(DrawStageThreeCallback stageThree,
			final DrawCallback callback) {
		this.stageThree = stageThree;
		this.callback = callback;
	}

	@Override
	public void onFinished() {
		// Runs when the pulse started by stage three ends. The pause panel follows.
		callback.onDrawFinished();
	}
}
