/*
 * Ends one pulse cycle. If AnimationHelper.pulseRepeats is zero it reports completion to the
 * callback; otherwise it decrements the counter and replays the outward animation, so a starting
 * count of n yields n+1 pulses.
 */
package com.qualezo.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class PulseRestartListener implements Animation.AnimationListener {
	private final View view;
	private final AnimationCallback callback;
	private final Animation animation;
	final PulseEndListener pulseEndListener;

	PulseRestartListener(PulseEndListener pulseEndListener, final View view,
			final AnimationCallback callback, final Animation animation) {
		this.pulseEndListener = pulseEndListener;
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
		ViewGroup.LayoutParams lp = this.view.getLayoutParams();
		this.view.setLayoutParams(lp);

        if (AnimationHelper.pulseRepeats == 0 && this.callback != null) {
            this.callback.onFinished();
        } else {
            AnimationHelper.pulseRepeats--;
            // Replaying the same outward Animation reuses its PulseEndListener, which builds a new
            // return animation on every cycle.
            this.view.startAnimation(this.animation);
        }
	}
}
