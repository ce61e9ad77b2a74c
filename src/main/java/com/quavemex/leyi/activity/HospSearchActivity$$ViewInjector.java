/*
 * Binds HospSearchActivity's search box and result list from the given source and makes a click on
 * the cancel view call clickCancel. Each findRequiredView call is given a description naming the
 * field or method that the view is bound for.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class HospSearchActivity$$ViewInjector {
  public static void inject(Finder finder, final HospSearchActivity target, Object source) {
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.lv = (ListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    View view;
    view = finder.findRequiredView(source, R.id.tvCancel, "method 'clickCancel'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickCancel();
        }
      }
    );
  }

  /**
   * Only the two field references are cleared here. The cancel listener set in inject stays on its
   * view.
   */
  public static void reset(HospSearchActivity target) {
    target.etSearch = null;
    target.lv = null;
  }
}
