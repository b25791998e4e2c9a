/*
 * Checks that the help screen's pager holds four pages, that it has one indicator dot per page,
 * and that only the dot of the page shown is selected.
 */
package com.qualezo.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
	/**
	 * Each dot must be selected exactly when its index is the selected one.
	 */
	private static void assertSelectedDot(ViewGroup dots, int selected) {
		for (int i = 0; i < dots.getChildCount(); i++) {
			assertEquals(i == selected, dots.getChildAt(i).isSelected());
		}
	}

	@Test
	public void fourPagesWithOneDotEachFollowingThePageShown() {
		HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.vpager);
		ViewGroup dots = (ViewGroup) activity.findViewById(R.id.pageCount);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(4, dots.getChildCount());
		// Children in the pager show that the adapter has instantiated pages.
		assertTrue(pager.getChildCount() > 0);
		assertSelectedDot(dots, 0);

		// Moving the pager must move the selection to dot 2.
		pager.setCurrentItem(2);
		assertSelectedDot(dots, 2);
	}
}
