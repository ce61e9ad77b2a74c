/*
 * Wires PublicDrsView to its layout: linLoadMore, mTv, mTitle and mDrBanner are required lookups,
 * and the required mMoreDr view gets a click listener that forwards to target.clickmoredr().
 * linLoadMore is kept as a plain View, so no cast is applied to it. reset nulls the four fields
 * but does not detach the click listener.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class PublicDrsView$$ViewInjector {
    public static void inject(Finder finder, final PublicDrsView target, Object source) {
        View view;
        target.linLoadMore = finder.findRequiredView(source, R.id.linLoadMore, "field 'linLoadMore'");
        target.mTv = (TextView) finder.findRequiredView(source, R.id.mTv, "field 'mTv'");
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'");
        target.mDrBanner = (BannerLayout) finder.findRequiredView(source, R.id.mDrBanner, "field 'mDrBanner'");
        view = finder.findRequiredView(source, R.id.mMoreDr, "method 'clickmoredr'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.clickmoredr();
                    }
                });
    }

    public static void reset(PublicDrsView target) {
        target.linLoadMore = null;
        target.mTv = null;
        target.mTitle = null;
        target.mDrBanner = null;
    }
}
