/*
 * Base for pager adapters whose defaults show no pages and match no views; subclasses also report
 * their real item count through getPageCount.
 */
package com.quavemex.leyi.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;

public abstract class BasePagerAdapter extends PagerAdapter {

    public BasePagerAdapter() {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return false;
    }

    public abstract int getPageCount();
}
