/*
 * Binds HospitalList's hospital list, title and switch-city view from the given source. A click on
 * the switch-city view calls changeCity, and a click on the back view calls clickBack.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class HospitalList$$ViewInjector {
  public static void inject(Finder finder, final HospitalList target, Object source) {
    target.lvHos = (ListView) finder.findRequiredView(source, R.id.lvHos, "field 'lvHos'");
    View view;
    // The switch-city view serves both a field and a method. It is looked up once, stored in
    // tvSwitchCity, and given the changeCity listener.
    view = finder.findRequiredView(source, R.id.tvSwitchCity, "field 'tvSwitchCity' and method 'changeCity'");
    target.tvSwitchCity = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.changeCity();
        }
      }
    );
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // The back view is not stored in a field; it only gets the clickBack listener.
    view = finder.findRequiredView(source, R.id.llBack, "method 'clickBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickBack();
        }
      }
    );
  }

  /**
   * Only the three field references are cleared here. The listeners set in inject stay on their
   * views.
   */
  public static void reset(HospitalList target) {
    target.lvHos = null;
    target.tvSwitchCity = null;
    target.tvTitle = null;
  }
}
