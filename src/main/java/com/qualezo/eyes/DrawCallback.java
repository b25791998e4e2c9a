package com.qualezo.eyes;

/**
 * Called once when all the drawing stages are done.
 */
interface DrawCallback {
	/**
	 * Reached through DrawStageFourCallback once the checkerboard pulses end.
	 */
	void onDrawFinished();
}
