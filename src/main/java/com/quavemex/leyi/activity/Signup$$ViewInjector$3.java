/*
 * Click handler for the back image; Signup.startLocation only calls finish, which closes the
 * sign-up screen.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class Signup$$ViewInjector$3 implements View.OnClickListener {
  final Signup activity;

  Signup$$ViewInjector$3(Signup activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.startLocation();
  }
}
