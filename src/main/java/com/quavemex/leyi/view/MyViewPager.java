package com.quavemex.leyi.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off and which can move through pages on a timer.
 */
public class MyViewPager extends ViewPager {

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyViewPager(Context context) {
		super(context);
	}

	private boolean scrollable = true;

	public boolean isScrollable() {
		return scrollable;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	private MyViewPager$BannerTimer bannerTimer = null;

	private boolean autoScroll = false;

	/**
	 * Starts at most one timer. It ticks every 5000 ms for Integer.MAX_VALUE ms, about 24.8 days.
	 * It is stopped when the pager is detached from its window and started again when attached.
	 */
	public void startAutoScroll() {
		autoScroll = true;
		if (bannerTimer == null) {
			bannerTimer = new MyViewPager$BannerTimer(this, Integer.MAX_VALUE, 5000);
			bannerTimer.start();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (autoScroll) {
			startAutoScroll();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (bannerTimer != null) {
			bannerTimer.cancel();
			bannerTimer = null;
		}
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When not scrollable the pager neither intercepts nor consumes touches, so they pass on
		// to other views.
		return isScrollable() && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return isScrollable() && super.onTouchEvent(ev);
	}

}
