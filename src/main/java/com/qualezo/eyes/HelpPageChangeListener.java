package com.qualezo.eyes;

import android.support.v4.view.ViewPager;

/**
 * Keeps the page indicators in step with the help page shown.
 */
class HelpPageChangeListener implements ViewPager.OnPageChangeListener {
	final HelpActivity activity;

	HelpPageChangeListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Only a selected page moves the dot. Scroll and state changes are left empty.
		activity.selectIndicator(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
