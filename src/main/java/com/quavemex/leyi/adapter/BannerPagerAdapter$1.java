/*
 * Click listener for one banner page that logs the click and, if a BannerClick is set, reports the
 * index into the banner list rather than the raw pager position.
 */
package com.quavemex.leyi.adapter;

import android.view.View;

import com.quavemex.leyi.tools.L;

class BannerPagerAdapter$1 implements View.OnClickListener
{
  final BannerPagerAdapter adapter;
  final int position;

  BannerPagerAdapter$1(BannerPagerAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    L.log("banner view click");
    if (this.adapter.bannerClick != null)
      this.adapter.bannerClick.onBannerClick(this.position % this.adapter.banners.size());
  }
}
