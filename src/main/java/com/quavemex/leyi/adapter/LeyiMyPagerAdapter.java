/*
 * Pages through a fixed list of ready-made views. instantiateItem adds the view at an index to the
 * container and returns that same view as the page key, and isViewFromObject matches it by
 * identity. destroyItem removes the view again. Both counts report the list size.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LeyiMyPagerAdapter extends BasePagerAdapter {
	private List<View> views;

	public LeyiMyPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getPageCount() {
		return this.views.size();
	}

	public void setViews(List<View> views) {
		this.views = views;
		// Only the list is replaced; pages already added stay in the container until the pager
		// destroys them.
		notifyDataSetChanged();
	}

	@Override
	public void destroyItem(ViewGroup viewGroup, int i, Object o) {
		viewGroup.removeView(this.views.get(i));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup viewGroup, int i) {
		viewGroup.addView(this.views.get(i));
		return views.get(i);
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}
}
