/*
 * Click listener that forwards a tap on its view to the Feedback screen's submit handler,
 * clicksubmit.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class Feedback$$ViewInjector$1 implements View.OnClickListener {
  final Feedback target;

  Feedback$$ViewInjector$1(Feedback target) {
    this.target = target;
  }

  public void onClick(View view) {
    target.clicksubmit();
  }
}
