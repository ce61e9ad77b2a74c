/*
 * Binds PublicImgView's four required views (the title, the banner, and the caption title and
 * description) from its layout source; inject fails on any missing id, and reset clears all four
 * fields to null.
 */
package com.quavemex.leyi.view;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class PublicImgView$$ViewInjector {
  public static void inject(Finder finder, final PublicImgView target, Object source) {
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'");
    target.mBanner = (BannerLayout) finder.findRequiredView(source, R.id.mBanner, "field 'mBanner'");
    target.mContenttitle = (TextView) finder.findRequiredView(source, R.id.mContenttitle, "field 'mContenttitle'");
    target.mContentdesc = (TextView) finder.findRequiredView(source, R.id.mContentdesc, "field 'mContentdesc'");
  }

  public static void reset(PublicImgView target) {
    target.mTitle = null;
    target.mBanner = null;
    target.mContenttitle = null;
    target.mContentdesc = null;
  }
}
