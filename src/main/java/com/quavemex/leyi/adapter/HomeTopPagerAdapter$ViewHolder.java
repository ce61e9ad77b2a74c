/*
 * Holds the image view of one pager page and the adapter that created it.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;

class HomeTopPagerAdapter$ViewHolder {
    ImageView imageView;
    final HomeTopPagerAdapter adapter;

    HomeTopPagerAdapter$ViewHolder(HomeTopPagerAdapter adapter) {
        this.adapter = adapter;
    }
}
