/*
 * Loops the single rotation animation. On each end it calls the callback if
 * AnimationHelper.spinRepeats is zero; otherwise it decrements the counter and restarts the same
 * rotation. With a starting count of 2, the view turns three times before the callback runs.
 */
package com.qualezo.anim;

import android.view.View;
import android.view.animation.Animation;

class SpinListener implements Animation.AnimationListener {
	private final View view;
	private final Animation animation;
    private final AnimationCallback callback;

    SpinListener(AnimationCallback callback, final View view,
            final Animation animation) {
		this.callback = callback;
		this.view = view;
		this.animation = animation;
    }

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
        if (AnimationHelper.spinRepeats == 0 && this.callback != null) {
            this.callback.onFinished();
        } else {
            AnimationHelper.spinRepeats--;
            this.view.startAnimation(this.animation);
        }
	}
}
