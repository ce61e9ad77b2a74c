/*
 * Callback that receives the index into the banner list of the clicked page.
 */
package com.quavemex.leyi.adapter;

public  interface BannerPagerAdapter$BannerClick {

    public abstract void onBannerClick(int position);

}
