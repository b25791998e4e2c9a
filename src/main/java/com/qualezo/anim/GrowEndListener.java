/*
 * Closes one shrink-and-grow cycle. When the grow animation ends, it reports completion through
 * the callback if AnimationHelper.shrinkRepeats is zero. Otherwise it decrements that counter and
 * replays the original shrink, which leads back to ShrinkEndListener.
 */
package com.qualezo.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class GrowEndListener implements Animation.AnimationListener {
	private final View view;
	private final AnimationCallback callback;
	private final Animation animation;
	final ShrinkEndListener shrinkEndListener;

	 GrowEndListener(ShrinkEndListener shrinkEndListener, final View view,
			final AnimationCallback callback, final Animation animation) {
		this.shrinkEndListener = shrinkEndListener;
		this.view = view;
		this.callback = callback;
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
		// Setting the unchanged layout params again requests a new layout pass after the scale
		// animation.
		ViewGroup.LayoutParams lp = this.view.getLayoutParams();

		this.view.setLayoutParams(lp);
        if (AnimationHelper.shrinkRepeats == 0 && this.callback != null) {
            this.callback.onFinished();
        } else {
            AnimationHelper.shrinkRepeats--;
            this.view.startAnimation(this.animation);
        }
	}
}
