package com.qualezo.eyes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.qualezo.anim.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {
	@Before
	public void setLevelFive() {
		// Level 5 makes a pass 1000 ms, which the timings below assume.
		PrefsHelper.putInt(RuntimeEnvironment.getApplication(), "level", 5);
	}

	/**
	 * The countdown wins over the pause panel, and the pause panel wins over the draw state.
	 */
	private static String shown(DrawActivity activity) {
		if (activity.timeoutLayout.getVisibility() == View.VISIBLE) {
			return "count " + activity.timeText.getText();
		}
		if (activity.pauseLayout.getVisibility() == View.VISIBLE) {
			return "pause";
		}
		return "state " + activity.drawView.state;
	}

	@Test
	public void countsDownThenDrawsEachStageThenPauses() {
		// Frames run only as the test moves the clock on, so each change can be timed.
		ShadowChoreographer.setPaused(true);
		DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
		List<String> seen = new ArrayList<>();
		List<Long> times = new ArrayList<>();
		// 2400 steps of 15 ms is 36 s, past the 5 s countdown and the 21 s of drawing.
		for (int step = 0; step < 2400; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
			String now = shown(activity);
			// Records only changes, each with the clock time it was first seen.
			if (seen.isEmpty() || !now.equals(seen.get(seen.size() - 1))) {
				seen.add(now);
				times.add(SystemClock.uptimeMillis());
			}
		}
		assertEquals(Arrays.asList("count 5", "count 4", "count 3", "count 2", "count 1",
				"state 0", "state 1", "state 2", "state 3", "pause"), seen);
		// Robolectric's view animation runner hurries repeats of one animation, so only the first
		// second of the countdown keeps its length here.
		assertEquals(1000, times.get(1) - times.get(0), 50);
		// Level 5 gives 1000 ms a pass: three shrink-grow pairs, three pairs, three turns, three
		// pulse pairs, each pass a frame or two late.
		long[] lengths = { 6000, 6000, 3000, 6000 };
		for (int i = 0; i < lengths.length; i++) {
			// Index 5 is state 0, so each difference is how long one state was shown.
			assertEquals(lengths[i], times.get(6 + i) - times.get(5 + i), 300);
		}
	}

	@Test
	public void pausePanelRunsAgainSharesAndCancels() {
		RuntimeEnvironment.getApplication().getSharedPreferences("onlineconfig",
				Context.MODE_PRIVATE).edit().putString("share_content", "Try it").commit();
		// Unpaused frames play the whole drawing while the start idles.
		DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
		assertEquals("pause", shown(activity));

		activity.findViewById(R.id.again_btn).performClick();
		// Again hides the panel and restarts at state 0 with no countdown.
		assertEquals("state 0", shown(activity));
		// With frames unpaused, idling plays the whole drawing through to the pause again.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("pause", shown(activity));

		activity.findViewById(R.id.share_btn).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text is the "share_content" parameter written above.
		assertEquals("Try it", share.getStringExtra(Intent.EXTRA_TEXT));

		activity.findViewById(R.id.cannel_btn).performClick();
		// Cancel hides the panel and leaves the last stage, state 3, on screen.
		assertEquals("state 3", shown(activity));
	}
}
