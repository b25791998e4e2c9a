/*
 * Starts three looping view animations, a pulse, a spin and a shrink, each built as a chain of
 * listener objects that extend or restart the animation when it ends. Each start method stores its
 * repeat count in a static counter. The matching end listener decrements that counter and restarts
 * the same Animation object until the counter is zero, then calls the AnimationCallback. A repeat
 * count of n therefore gives n+1 runs of the cycle. Because the counters are static, starting the
 * same kind again replaces the count that any running sequence of that kind reads.
 */
package com.qualezo.anim;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {
	/**
	 * Scales the view from full size to fromScale; PulseEndListener then scales it back and
	 * PulseRestartListener decides whether to loop. With repeatCount 2 and duration 500, the view
	 * makes three out-and-back pulses of 1000 ms each.
	 */
	public static void startPulse(int duration, float fromScale, int repeatCount,
            final View targetView, final AnimationCallback callback) {
		pulseRepeats = repeatCount;

		// Pivots relative to self, so scaling is around the view centre.
		Animation anim = new ScaleAnimation(1.0F,
                fromScale, 1.0F,
                fromScale, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		anim.setDuration(duration);
		// Fill after keeps the view at fromScale until the return animation starts, so it does not
		// jump back to full size in between.
		anim.setFillEnabled(true);
		anim.setFillAfter(true);
		anim.setInterpolator(new AccelerateDecelerateInterpolator());
		anim.setAnimationListener(
				new PulseEndListener(targetView, fromScale, duration, callback, anim));

		targetView.startAnimation(anim);
	}

    // Remaining repeats, counted down by the end listeners of each animation kind
    static int pulseRepeats = 0;
    static int spinRepeats = 0;

    /**
     * Makes one full turn around the view centre per run, at constant speed; SpinListener restarts
     * it while spinRepeats is above zero.
     */
    public static void startSpin(int duration, int repeatCount, final View targetView,
                                  final AnimationCallback callback) {
		spinRepeats = repeatCount;

		Animation anim = new RotateAnimation(0.0F, 360.0F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        anim.setDuration(duration);
        anim.setInterpolator(new LinearInterpolator());
		anim.setAnimationListener(new SpinListener(callback, targetView, anim));

		targetView.startAnimation(anim);
    }
	
    /**
     * Read and decremented by GrowEndListener, not ShrinkEndListener, so one repeat covers a whole
     * shrink-and-grow cycle.
     */
    static int shrinkRepeats = 0;

    /**
     * Scales the view to zero about its centre; ShrinkEndListener grows it back and
     * GrowEndListener loops. Fill after holds the view at scale zero between the two halves.
     */
    public static void startShrink(int duration, int repeatCount, final View targetView,
            final AnimationCallback callback) {
		shrinkRepeats = repeatCount;

		Animation anim = new ScaleAnimation(1.0F,
                0.0F, 1.0F,
                0.0F, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		anim.setDuration(duration);
		anim.setFillEnabled(true);
		anim.setFillAfter(true);
		anim.setInterpolator(new AccelerateDecelerateInterpolator());
		anim.setAnimationListener(
				new ShrinkEndListener(targetView, duration, callback, anim));

		targetView.startAnimation(anim);
	}

}
