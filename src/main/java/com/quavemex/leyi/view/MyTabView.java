/*
 * Builds a row of equally weighted tabs inside a given LinearLayout from a list of titles, with a
 * divider between neighbours, and keeps the selection in step with an optional ViewPager.
 * Construction inflates all tabs and selects the first. Each tab's click handler calls
 * setCurrentTab, which moves the pager, restyles every tab and notifies the listener.
 * selectedIndex is the single record of the current tab and makes repeated selection of the same
 * index do nothing.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

import java.util.ArrayList;
import java.util.List;

public class MyTabView {

	private Context context;
	private LayoutInflater inflater;
	private ViewPager viewPager;
	private LinearLayout container;
	private List<String> titles;
	/**
	 * Holds only tab views, not dividers, so position i here matches title i even though container
	 * children alternate with dividers.
	 */
	private List<View> tabViews = new ArrayList<View>();
	private MyTabView$TabClickListener tabClickListener;
	private int selectedIndex = -1;

	public MyTabView(Context context, List<String> titles, LinearLayout container, ViewPager viewpager) {
		this.context = context;
		this.container = container;
		this.viewPager = viewpager;
		inflater = LayoutInflater.from(context);
		this.titles = titles;
		addAllTabs();
		// Runs before any listener can be set, so the listener is never told about this first
		// selection of tab 0.
		if (tabViews != null && tabViews.size() > 0) {
			setCurrentTab(0);
		}
	}

	private void addAllTabs() {
		// Clears the container first so it ends up holding only these tabs and dividers.
		container.removeAllViews();
		if (titles != null && titles.size() != 0) {
			for (int i = 0; i < titles.size(); i++) {
				addTab(titles.get(i), i);
				// A divider follows every tab but the last; e.g. 3 titles give tab, divider, tab,
				// divider, tab.
				if (i < titles.size() - 1) {
					addDivider();
				}
			}
		}
	}

	private void highlightTab(View view) {
		TextView text = ButterKnife.findById(view, R.id.text);
		View indicator = ButterKnife.findById(view, R.id.indicator);
		text.setTextColor(context.getResources().getColor(R.color.text_blue));
		indicator.setVisibility(View.VISIBLE);

	}

	private void addTab(String tabTitle, final int position) {
		View view = inflater.inflate(R.layout.tab_item, null, false);
		TextView text = ButterKnife.findById(view, R.id.text);
		text.setText(tabTitle);
		tabViews.add(view);
		// Width 0 with weight 1 splits the row evenly among the tabs.
		container.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
		view.setOnClickListener(new MyTabView$1(this, position));

	}

	private void addDivider() {
		View view = inflater.inflate(R.layout.tab_divider, null, false);
		container.addView(view);
	}

	private void unhighlightTab(View view) {
		TextView text = ButterKnife.findById(view, R.id.text);
		View indicator = ButterKnife.findById(view, R.id.indicator);
		text.setTextColor(context.getResources().getColor(R.color.text_gray));
		indicator.setVisibility(View.GONE);
	}

	public void setTabClickListener(MyTabView$TabClickListener tabClickListener) {
		this.tabClickListener = tabClickListener;
	}

	public void setCurrentTab(int index) {
		// Reselecting the current tab is a no-op: no pager move, no restyling and no callback.
		if (selectedIndex != index) {
			selectedIndex = index;
			if (viewPager != null) {
				viewPager.setCurrentItem(index);
			}
			// An index at or past the title count skips restyling but still updates selectedIndex,
			// the pager and the listener.
			if (titles != null && index < titles.size()) {
				for (int i = 0; i < titles.size(); i++) {
					View view = tabViews.get(i);
					if (i == index) {
						highlightTab(view);
					} else {
						unhighlightTab(view);
					}
				}
			}
			if (tabClickListener != null) {
				// 监听tab index通知 如刷新某页数据等
				tabClickListener.onTabSelected(index);
			}
		}

	}
}
