/*
 * Binds the list view of MyHospitalActivity and routes clicks on the add-hospital view and the
 * back button to its methods. inject must run after the layout is set, because findRequiredView
 * fails for any missing id and names the field or method in the error.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.PinnedSectionListView;

public class MyHospitalActivity$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.MyHospitalActivity target, Object source) {
    target.listView = (PinnedSectionListView) finder.findRequiredView(source, R.id.list, "field 'listView'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_select_hosp, "method 'clickAddHospital'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickAddHospital();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickBack();
        }
      });
  }

  /**
   * Only the list field is cleared here; the two click listeners stay attached to their views.
   */
  public static void reset(com.quavemex.leyi.activity.MyHospitalActivity target) {
    target.listView = null;
  }
}
