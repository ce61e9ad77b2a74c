/*
 * Binds NewsFragment's refresh layout, banner, doctor section, doctor list and content container
 * by required id, and sets no listeners. reset nulls all five fields, and NewsFragment's callbacks
 * test refreshLayout for that null state before they touch any view.
 */
package com.quavemex.leyi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.RightPointBannerLayout;

public class NewsFragment$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from fragment_news, so the layout must keep all
   * five ids.
   */
  public static void inject(Finder finder, NewsFragment target, Object source) {
    target.refreshLayout = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.news_refresh, "field 'refreshLayout'");
    target.bannerLayout = (RightPointBannerLayout) finder.findRequiredView(source, R.id.news_banner, "field 'bannerLayout'");
    // Kept as a plain View, since NewsFragment only toggles its visibility.
    target.doctorsSection = finder.findRequiredView(source, R.id.news_doctors, "field 'doctorsSection'");
    target.doctorsLayout = (LinearLayout) finder.findRequiredView(source, R.id.news_doctor_list, "field 'doctorsLayout'");
    target.newsContent = (LinearLayout) finder.findRequiredView(source, R.id.news_content, "field 'newsContent'");
  }

  public static void reset(NewsFragment target) {
    target.refreshLayout = null;
    target.bannerLayout = null;
    target.doctorsSection = null;
    target.doctorsLayout = null;
    target.newsContent = null;
  }
}
