/*
 * Second step of the drawing sequence: after the first shrink cycles, it switches DrawView to
 * state 1, redraws, and runs three more shrink-and-grow cycles before DrawStageTwoCallback takes
 * over.
 */
package com.qualezo.eyes;

import com.qualezo.anim.AnimationCallback;
import com.qualezo.anim.AnimationHelper;

class DrawStageOneCallback implements AnimationCallback {
    final DrawView view;
	private final DrawCallback callback;

	DrawStageOneCallback(DrawView view,
                                                  final DrawCallback callback) {
		this.view = view;
		this.callback = callback;
	}

	@Override
    public void onFinished() {
        view.state = 1;
        view.invalidate();

		AnimationHelper.startShrink(view.duration, 2, view,
                new DrawStageTwoCallback(this, this.callback));
	}
}
