/*
 * Binds InfoDrListActivity's title, back button and pull-to-refresh list through the ButterKnife
 * Finder, and routes the back button's click to clickback. reset nulls the same three fields.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class InfoDrListActivity$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.InfoDrListActivity target,
      Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296286, "field 'mTvMainTitle'");
    target.mTvMainTitle = (TextView) view;
    // A single lookup fills mBtnBack and receives the click listener.
    view = finder.findRequiredView(source, 2131296287, "field 'mBtnBack' and method 'clickback'");
    target.mBtnBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.clickback();
        }
      });
    view = finder.findRequiredView(source, 2131296290, "field 'mLv'");
    target.mLv = (PullToRefreshListView) view;
  }

  public static void reset(com.quavemex.leyi.activity.InfoDrListActivity target) {
    target.mTvMainTitle = null;
    target.mBtnBack = null;
    target.mLv = null;
  }
}
