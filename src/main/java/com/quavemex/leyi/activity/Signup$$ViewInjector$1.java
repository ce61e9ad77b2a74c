/*
 * Click handler for the confirm button; every click goes to Signup.onRegisterClick, which
 * registers or resets the password.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class Signup$$ViewInjector$1 implements View.OnClickListener {
  final Signup activity;

  Signup$$ViewInjector$1(Signup activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.onRegisterClick();
  }
}
