/*
 * Countdown timer that, on each tick, advances its pager to the next page and wraps from the last
 * page to the first; a pager with no adapter or fewer than two pages is left alone.
 */
package com.quavemex.leyi.view;

import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;

class MyViewPager$BannerTimer extends CountDownTimer {
    final MyViewPager pager;

    public MyViewPager$BannerTimer(MyViewPager pager, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.pager =pager;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            final int count = adapter.getCount();
            if (count > 1) {
                // E.g. 3 pages while on item 2: (2+1)%3 = 0, back to the first page.
                int nextPos = (pager.getCurrentItem() + 1) % count;
                pager.setCurrentItem(nextPos);
            }
        }
    }
}
