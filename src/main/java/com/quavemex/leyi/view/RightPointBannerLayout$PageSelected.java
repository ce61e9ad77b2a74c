/*
 * Callback through which the banner layout reports the selected page, already wrapped by its point
 * count.
 */
package com.quavemex.leyi.view;

public interface RightPointBannerLayout$PageSelected {

    public abstract void onPageSelected(int pageIndex);
}
