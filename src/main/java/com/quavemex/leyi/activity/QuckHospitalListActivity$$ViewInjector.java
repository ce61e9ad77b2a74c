/*
 * Binds the seven views of QuckHospitalListActivity by resource id and attaches listeners for
 * back, department and date, while reset undoes the field bindings.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class QuckHospitalListActivity$$ViewInjector {
  public static void inject(Finder finder, final QuckHospitalListActivity target, Object source) {
    View view;
    // Each lookup fails if the id is missing from source, so the layout must contain all seven
    // views.
    view = finder.findRequiredView(source, 2131296366, "field 'lvHos'");
    target.lvHos = (ListView) view;
    view = finder.findRequiredView(source, 2131296287, "field 'btnBack' and method 'clickrefresh'");
    target.btnBack = (TextView) view;
    view.setOnClickListener(
      new QuckHospitalListActivity$$ViewInjector$1(target));
    view = finder.findRequiredView(source, 2131296409, "field 'selectDep' and method 'clickredep'");
    target.selectDep = (TextView) view;
    view.setOnClickListener(
      new QuckHospitalListActivity$$ViewInjector$2(target));
    view = finder.findRequiredView(source, 2131296410, "field 'selectTime' and method 'clickTime'");
    target.selectTime = (TextView) view;
    view.setOnClickListener(
      new QuckHospitalListActivity$$ViewInjector$3(target));
    view = finder.findRequiredView(source, 2131296411, "field 'noDataSearch'");
    // Stored as a plain View; the activity only switches its visibility in showEmpty.
    target.noDataSearch = view;
    view = finder.findRequiredView(source, 2131296636, "field 'tvNoDate'");
    target.tvNoDate = (TextView) view;
    view = finder.findRequiredView(source, 2131296408, "field 'header'");
    target.header = (FrameLayout) view;
  }

  /**
   * Clears all seven fields; listeners already set remain on the views and still reference target.
   */
  public static void reset(QuckHospitalListActivity target) {
    target.lvHos = null;
    target.btnBack = null;
    target.selectDep = null;
    target.selectTime = null;
    target.noDataSearch = null;
    target.tvNoDate = null;
    target.header = null;
  }
}
