/*
 * Click handler for the terms checkbox; Signup.onAgreeClick sets the confirm button's background
 * to match the checked state.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class Signup$$ViewInjector$2 implements View.OnClickListener {
  final Signup activity;

  Signup$$ViewInjector$2(Signup activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.onAgreeClick();
  }
}
