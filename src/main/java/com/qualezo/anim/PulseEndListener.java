/*
 * Second half of one pulse. When the outward scale ends, this listener builds a fresh
 * ScaleAnimation from fromScale back to full size, using the same duration and interpolator. It
 * hands the original outward animation to PulseRestartListener so the next cycle can replay it.
 */
package com.qualezo.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

class PulseEndListener implements Animation.AnimationListener {
	private final View view;
	private final float fromScale;
	private final int duration;
	private final AnimationCallback callback;
	private final Animation animation;

	 PulseEndListener(final View view, final float fromScale,
			final int duration, final AnimationCallback callback,
			final Animation animation) {
		this.view = view;
		this.fromScale = fromScale;
		this.duration = duration;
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
		// Setting the same layout params again requests a new layout pass.
		ViewGroup.LayoutParams lp = this.view.getLayoutParams();
		this.view.setLayoutParams(lp);

		Animation pulseBack = new ScaleAnimation(this.fromScale,
                1.0F, this.fromScale,
                1.0F, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		pulseBack.setDuration(this.duration);
		// Fill after keeps the view at full size once the return scale finishes.
		pulseBack.setFillEnabled(true);
		pulseBack.setFillAfter(true);
		pulseBack.setInterpolator(new AccelerateDecelerateInterpolator());
		pulseBack.setAnimationListener(
				new PulseRestartListener(this, this.view, this.callback, this.animation));

		this.view.startAnimation(pulseBack);
	}
}
