/*
 * Advances the owning banner's pager by one page on each timer tick, turning a countdown into a
 * repeating auto-scroll. RightPointBannerLayout.startAutoScroll creates it with a 5000 ms interval
 * and an Integer.MAX_VALUE span, and onDetachedFromWindow cancels it.
 */
package com.quavemex.leyi.view;

import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;

import com.quavemex.leyi.adapter.BannerPagerAdapter;

    class RightPointBannerLayout$BannerTimer extends CountDownTimer {

        final RightPointBannerLayout layout;

        public RightPointBannerLayout$BannerTimer(RightPointBannerLayout bannerLayout, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            layout = bannerLayout;
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (layout.viewPager != null) {
                PagerAdapter pager = layout.viewPager.getAdapter();
                if (pager != null) {
                    int count = 0;
                    // For a BannerPagerAdapter the count comes from getPageCount rather than
                    // getCount.
                    if (pager instanceof BannerPagerAdapter) {
                        count = ((BannerPagerAdapter) pager).getPageCount();
                    } else {
                        count = pager.getCount();
                    }
                    // A count of 0 or 1 leaves the pager where it is.
                    if (count > 1) {
                        // The index is not wrapped here; the layout's page listener reduces it
                        // modulo the point count.
                        layout.viewPager.setCurrentItem(layout.viewPager.getCurrentItem() + 1);
                    }
                }
            }
        }
    }
