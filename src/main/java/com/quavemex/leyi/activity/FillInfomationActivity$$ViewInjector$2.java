/*
 * Click listener that forwards a tap on its view to FillInfomationActivity's submit handler,
 * clicksubmit.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class FillInfomationActivity$$ViewInjector$2 implements View.OnClickListener {
  final FillInfomationActivity target;

  FillInfomationActivity$$ViewInjector$2(FillInfomationActivity target) {
    this.target = target;
  }

  public void onClick(View view) {
    target.clicksubmit();
  }
}
