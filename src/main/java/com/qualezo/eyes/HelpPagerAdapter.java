/*
 * Serves a fixed list of ready-made page views, adding and removing them in the pager's container
 * as pages come and go.
 */
package com.qualezo.eyes;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shows the inflated help pages in the pager, one view a page.
 */
class HelpPagerAdapter extends PagerAdapter {
	final HelpActivity activity;
	private final List<View> pageViews;

	HelpPagerAdapter(HelpActivity activity, List<View> pageViews) {
		this.activity = activity;
		this.pageViews = pageViews;
	}

	@Override
	public int getCount() {
		return pageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so identity is the match.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pageViews.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view is only detached, and the list still holds it, so it can be added again when
		// its page returns.
		container.removeView((View) object);
	}
}
