/*
 * Click listener that forwards a tap on its view to the Feedback screen's back handler, clickback,
 * which closes the screen.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class Feedback$$ViewInjector$2 implements View.OnClickListener {
  final Feedback target;

  Feedback$$ViewInjector$2(Feedback target) {
    this.target = target;
  }

  public void onClick(View view) {
    target.clickback();
  }
}
