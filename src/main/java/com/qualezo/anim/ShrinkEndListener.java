/*
 * Turns a shrink cycle around. Once the view has shrunk to nothing, it starts a new grow animation
 * from scale zero to full size over the same duration. It passes the original shrink animation to
 * GrowEndListener, which decides whether to shrink again or report completion.
 */
package com.qualezo.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

class ShrinkEndListener implements Animation.AnimationListener {
    private final View view;
    private final int duration;
    private final AnimationCallback callback;
    private final Animation animation;

    ShrinkEndListener(final View view, final int duration,
			final AnimationCallback callback, final Animation animation) {
		this.view = view;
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
		ViewGroup.LayoutParams lp = this.view.getLayoutParams();
		this.view.setLayoutParams(lp);

		// Both axes go from 0 to 1 about the centre, mirroring the shrink, so each cycle takes 2 ×
		// duration; with duration 5000 that is 10 s.
		Animation grow = new ScaleAnimation(0.0F,
                1.0F, 0.0F,
                1.0F, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		grow.setDuration(this.duration);
		grow.setFillEnabled(true);
		grow.setFillAfter(true);
		grow.setInterpolator(new AccelerateDecelerateInterpolator());
		grow.setAnimationListener(
				new GrowEndListener(this, this.view, this.callback, this.animation));

		this.view.startAnimation(grow);
	}
}
