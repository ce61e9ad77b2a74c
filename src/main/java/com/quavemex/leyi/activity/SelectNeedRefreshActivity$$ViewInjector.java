/*
 * Binds SelectNeedRefreshActivity's views by id: inject stores the list view in listView and
 * attaches click listeners that call clickBack on the top-bar back button and clickAddHospital on
 * the add-hospital text. reset clears only listView, leaving both listeners on their views.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.PinnedSectionListView;

public class SelectNeedRefreshActivity$$ViewInjector {
  public static void inject(Finder finder, final SelectNeedRefreshActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_hospital, "field 'listView'");
    // The cast fails with a ClassCastException if list_hospital is not a PinnedSectionListView.
    target.listView = (PinnedSectionListView) view;
    view = finder.findRequiredView(source, R.id.topbar_back, "method 'clickBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.clickBack(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_addHospital, "method 'clickAddHospital'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.clickAddHospital(
          );
        }
      });
  }

  public static void reset(SelectNeedRefreshActivity target) {
    target.listView = null;
  }
}
