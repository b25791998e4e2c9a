/*
 * Checks that startShrink calls back exactly once, just after its last pass. Frames run only as
 * idle moves the main looper's clock.
 */
package com.qualezo.anim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimationHelperTest {
	private int finished;

	/**
	 * Moves the clock in 15 ms frame steps and rounds up to whole steps: 5800 runs 387 steps, 5805
	 * ms.
	 */
	private void idle(long millis) {
		for (long t = 0; t < millis; t += 15) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
		}
	}

	@Test
	public void shrinkCallsBackOnceAfterTheThirdPair() {
		ShadowChoreographer.setPaused(true);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View view = new View(activity);
		activity.setContentView(view);
		AnimationHelper.startShrink(1000, 2, view, () -> finished++);
		// Three pairs of 1000 ms shrink and 1000 ms grow.
		idle(5800);
		// At about 5805 ms the 6000 ms run is not yet over.
		assertEquals(0, finished);
		idle(400);
		// At about 6210 ms it has ended.
		assertEquals(1, finished);
		idle(10000);
		// Ten more seconds bring no second callback.
		assertEquals(1, finished);
	}
}
