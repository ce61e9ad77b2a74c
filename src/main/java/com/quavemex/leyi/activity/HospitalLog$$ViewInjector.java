/*
 * Binds HospitalLog's views by looking each one up in the source through the ButterKnife Finder,
 * casting it to the field's type, and wiring the back button's click to clickback. reset nulls the
 * same five fields so that the activity stops holding the views. findRequiredView is used for
 * every lookup, so each of these views must be present in the layout.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class HospitalLog$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.HospitalLog target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296286, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) view;
    // One lookup serves both the btnBack field and the click target.
    view = finder.findRequiredView(source, 2131296287, "field 'btnBack' and method 'clickback'");
    target.btnBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.clickback();
        }
      });
    view = finder.findRequiredView(source, 2131296290, "field 'lv'");
    target.lv = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, 2131296316, "field 'nodata'");
    target.nodata = view;
    view = finder.findRequiredView(source, 2131296367, "field 'hosp_left_line'");
    target.hosp_left_line = view;
  }

  /**
   * Clears only the fields; the click listener stays on the view.
   */
  public static void reset(com.quavemex.leyi.activity.HospitalLog target) {
    target.tvMainTitle = null;
    target.btnBack = null;
    target.lv = null;
    target.nodata = null;
    target.hosp_left_line = null;
  }
}
