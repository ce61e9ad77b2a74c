/*
 * Binds a PatientList's list view and back button from the given source: inject looks up each
 * required view by id and makes a back-button click call clickback, while reset only clears the
 * list field.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class PatientList$$ViewInjector {
  public static void inject(Finder finder, final PatientList target, Object source) {
    target.lv = (ListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickback'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickback();
        }
      });
  }

  public static void reset(PatientList target) {
    target.lv = null;
  }
}
