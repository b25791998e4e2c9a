/*
 * Completion hook that the animation sequences call when their repeat counter reaches zero.
 */
package com.qualezo.anim;

public interface AnimationCallback {
	public void onFinished();
}
