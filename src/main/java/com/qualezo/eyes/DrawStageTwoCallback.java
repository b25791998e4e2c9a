/*
 * Third step of the drawing sequence: it switches DrawView to state 2, redraws, and spins the view
 * three times at the level-based duration. It then hands the same DrawCallback to
 * DrawStageThreeCallback.
 */
package com.qualezo.eyes;

import com.qualezo.anim.AnimationCallback;
import com.qualezo.anim.AnimationHelper;

class DrawStageTwoCallback implements AnimationCallback {
    final DrawStageOneCallback stageOne;
	private final DrawCallback callback;

	DrawStageTwoCallback(DrawStageOneCallback stageOne,
			final DrawCallback callback) {
		this.stageOne = stageOne;
		this.callback = callback;
	}

	@Override
	public void onFinished() {
        stageOne.view.state = 2;
        stageOne.view.invalidate();

        AnimationHelper.startSpin(stageOne.view.duration, 2, stageOne.view,
                new DrawStageThreeCallback(this, this.callback));
	}
}
