/*
 * Binds the two required views of a PublicDmDrsView from its layout source, failing if either id
 * is missing, and reset clears both fields back to null.
 */
package com.quavemex.leyi.view;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class PublicDmDrsView$$ViewInjector {
    public static void inject(Finder finder, final PublicDmDrsView target, Object source) {
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'");
        target.mBanner = (BannerLayout) finder.findRequiredView(source, R.id.mBanner, "field 'mBanner'");
    }

    public static void reset(PublicDmDrsView target) {
        target.mTitle = null;
        target.mBanner = null;
    }
}
