/*
 * Click listener that forwards each tap to PaymentList.startLocation, which confirms the chosen
 * payment type.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class PaymentList$$ViewInjector$2 implements View.OnClickListener {
PaymentList target;

  PaymentList$$ViewInjector$2(PaymentList target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    target.startLocation();
  }

}
