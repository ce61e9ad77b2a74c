/*
 * Click listener that forwards a tap on its view to FillInfomationActivity's back handler,
 * clickback.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class FillInfomationActivity$$ViewInjector$1 implements View.OnClickListener {
  final FillInfomationActivity target;

  FillInfomationActivity$$ViewInjector$1(FillInfomationActivity target) {
    this.target = target;
  }

  public void onClick(View view) {
    target.clickback();
  }
}
