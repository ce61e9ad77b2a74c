/*
 * Binds the title text, back button and pull-to-refresh list of NewsListActivity, and makes
 * back-button clicks call clickback. The back view is both stored in mBtnBack and given the
 * listener, so a missing btn_back fails with a message naming both the field and the method. reset
 * nulls all three fields.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.R;

public class NewsListActivity$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.NewsListActivity target, Object source) {
    target.mTvMainTitle = (TextView) finder.findRequiredView(source, R.id.tv_main_title, "field 'mTvMainTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickback'");
    target.mBtnBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickback();
        }
      });
    target.mLv = (PullToRefreshListView) finder.findRequiredView(source, R.id.lv, "field 'mLv'");
  }

  public static void reset(com.quavemex.leyi.activity.NewsListActivity target) {
    target.mTvMainTitle = null;
    target.mBtnBack = null;
    target.mLv = null;
  }
}
