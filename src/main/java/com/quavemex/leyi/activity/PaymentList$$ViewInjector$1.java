/*
 * Click listener that forwards each tap to PaymentList.clickBack on the held target, closing that
 * screen.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class PaymentList$$ViewInjector$1 implements View.OnClickListener {
PaymentList target;

  PaymentList$$ViewInjector$1(PaymentList target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    target.clickBack();
  }

}
