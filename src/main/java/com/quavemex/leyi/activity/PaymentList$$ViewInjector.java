/*
 * Binds PaymentList's views from a source by resource id and wires its two click handlers, while
 * reset clears the same fields again.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class PaymentList$$ViewInjector {
  public static void inject(Finder finder, final PaymentList target, Object source) {
    View view;
    // findRequiredView fails on a missing id and uses the description text in its message, so each
    // binding here requires that view in the layout.
    view = finder.findRequiredView(source, 2131296286, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) view;
    view = finder.findRequiredView(source, 2131296287, "field 'btnBack' and method 'clickback'");
    target.btnBack = (TextView) view;
    view.setOnClickListener(
      new PaymentList$$ViewInjector$1(target));
    view = finder.findRequiredView(source, 2131296404, "field 'btnRight'");
    target.btnRight = (TextView) view;
    view = finder.findRequiredView(source, 2131296290, "field 'lv'");
    target.lv = (ListView) view;
    view = finder.findRequiredView(source, 2131296406, "field 'tvPayFee'");
    target.tvPayFee = (TextView) view;
    // This button only gets a listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, 2131296407, "method 'clickcfm'");
    view.setOnClickListener(
      new PaymentList$$ViewInjector$2(target));
  }

  /**
   * Nulls the five view fields; the click listeners set in inject stay attached to their views.
   */
  public static void reset(PaymentList target) {
    target.tvMainTitle = null;
    target.btnBack = null;
    target.btnRight = null;
    target.lv = null;
    target.tvPayFee = null;
  }
}
