/*
 * Binds the activity's list, empty-state view, title text and divider view by looking each one up
 * in the source through the finder, and routes clicks on one more view to the activity's
 * clickback(); reset nulls the same fields.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseSeachMenuActivity$$ViewInjector;

public class RegisterHistoryList$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.RegisterHistoryList target, Object source) {
    // Base-class fields are bound first, so the inherited views are set before this activity's own
    // views.
    BaseSeachMenuActivity$$ViewInjector.inject(finder, target, source);
    target.lv = (PullToRefreshListView) finder.findRequiredView(source, 2131296323, "field 'lv'");
    target.nodata = finder.findRequiredView(source, 2131296316, "field 'nodata'");
    target.mTvMainTitle = (TextView) finder.findRequiredView(source, 2131296286, "field 'mTvMainTitle'");
    target.mLeftLine = finder.findRequiredView(source, 2131296385, "field 'mLeftLine'");
    finder.findRequiredView(source, 2131296287, "method 'clickback'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickback();
        }
      });
  }

  /**
   * Clears the base fields first as well, mirroring inject, so the activity keeps none of the
   * looked-up views afterwards.
   */
  public static void reset(com.quavemex.leyi.activity.RegisterHistoryList target) {
    BaseSeachMenuActivity$$ViewInjector.reset(target);
    target.lv = null;
    target.nodata = null;
    target.mTvMainTitle = null;
    target.mLeftLine = null;
  }
}
